/*
 * Checks ModListCodec by round-tripping lists through a fresh buffer, and by decoding a buffer
 * built by hand. Written lists must read back in order, with a null name as empty and a null list
 * as empty. A 5000-entry list must come back as only its first 4096 entries.
 */
package com.solsalix.sngcore.net;

import static org.junit.jupiter.api.Assertions.assertEquals;

import io.netty.buffer.Unpooled;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2540;

import org.junit.jupiter.api.Test;

class ModListCodecTest {
    /**
     * One buffer is written and then read, so reading starts at index 0, where writing began.
     */
    private static List<ModEntry> roundTrip(List<ModEntry> mods) {
        class_2540 buf = new class_2540(Unpooled.buffer());
        ModListCodec.write(buf, mods);
        return ModListCodec.read(buf);
    }

    @Test
    void writtenListsReadBackInOrderCappedAndNullAsEmpty() {
        List<ModEntry> mods = List.of(new ModEntry("a", "A", "1"), new ModEntry("b", null, "2"));
        assertEquals(List.of(mods.get(0), new ModEntry("b", "", "2")), roundTrip(mods));
        assertEquals(List.of(), roundTrip(null));

        List<ModEntry> many = new ArrayList<>();
        for (int i = 0; i < 5000; i++) many.add(new ModEntry("m" + i, "M", "1"));
        assertEquals(many.subList(0, 4096), roundTrip(many));
    }

    @Test
    void badFieldOrEmptyBufferReadsAsEmpty() {
        class_2540 buf = new class_2540(Unpooled.buffer());
        // A count of 1 is followed by a 129-character id; the test expects only that id to come
        // back empty while the name and version survive.
        buf.method_10804(1).method_10788("x".repeat(129), 200).method_10788("Name", 256).method_10788("1", 64);
        assertEquals(List.of(new ModEntry("", "Name", "1")), ModListCodec.read(buf));
        // A buffer with no bytes must give an empty list, although reading its first byte would
        // throw.
        assertEquals(List.of(), ModListCodec.read(new class_2540(Unpooled.buffer())));
    }
}
