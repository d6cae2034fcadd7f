// Stand-in for the game's packet buffer: the VarInt and string calls that the mod makes.
package net.minecraft;

import io.netty.buffer.ByteBuf;

import java.nio.charset.StandardCharsets;

public class class_2540 {
    private final ByteBuf buf;

    public class_2540(ByteBuf buf) { this.buf = buf; }

    public class_2540 method_10804(int value) {
        while ((value & ~0x7F) != 0) {
            buf.writeByte((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        buf.writeByte(value);
        return this;
    }

    public int method_10816() {
        int value = 0;
        // No five-byte cap here; the game throws on longer VarInts.
        for (int shift = 0; ; shift += 7) {
            byte b = buf.readByte();
            value |= (b & 0x7F) << shift;
            if ((b & 0x80) == 0) return value;
        }
    }

    public class_2540 method_10788(String s, int max) {
        if (s.length() > max) throw new IllegalArgumentException("String longer than " + max);
        byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
        method_10804(bytes.length);
        buf.writeBytes(bytes);
        return this;
    }

    public String method_10800(int max) {
        String s = buf.readCharSequence(method_10816(), StandardCharsets.UTF_8).toString();
        // The game throws DecoderException here instead.
        if (s.length() > max) throw new IllegalStateException("String longer than " + max);
        return s;
    }
}
