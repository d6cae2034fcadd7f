/*
 * Puts three mods into the shared stub loader and runs the client entrypoint so that it registers
 * its login receiver. It then sends an empty login query on the mod-list channel and decodes the
 * reply. The reply must list the mods in loader order, with the null name sent as empty and the
 * 65-character version cut to 64.
 */
package com.solsalix.sngcore.client;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.solsalix.sngcore.net.ModEntry;
import com.solsalix.sngcore.net.ModListCodec;
import com.solsalix.sngcore.net.NetIds;

import io.netty.buffer.Unpooled;

import java.util.List;

import net.fabricmc.fabric.api.client.networking.v1.ClientLoginNetworking;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2540;

import org.junit.jupiter.api.Test;

class SngCoreClientTest {
    @Test
    void answersLoginQueryWithLoadedMods() throws Exception {
        // The loader is a static singleton, so these mods stay in it for any later test in the
        // same JVM.
        FabricLoader.getInstance().addMod("a", "A", "1");
        FabricLoader.getInstance().addMod("b", null, "2");
        FabricLoader.getInstance().addMod("c", "C", "3".repeat(65));
        new SngCoreClient().onInitializeClient();

        // get() returns as soon as the receiver's future completes; the query fails if the
        // entrypoint registered nothing on this channel.
        class_2540 answer = ClientLoginNetworking.query(NetIds.LOGIN_QUERY_MODLIST, new class_2540(Unpooled.buffer())).get();
        assertEquals(List.of(new ModEntry("a", "A", "1"), new ModEntry("b", "", "2"),
                new ModEntry("c", "C", "3".repeat(64))), ModListCodec.read(answer));
    }
}
