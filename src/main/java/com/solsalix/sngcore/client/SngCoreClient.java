/*
 * Answers a server's login-phase query on the mod-list channel with a list of all mods loaded on
 * this client. At client start it registers one global login receiver. Each query it gets is
 * answered off the login thread: the receiver gathers each mod's id, name and version from the
 * Fabric loader, encodes them with ModListCodec into a fresh buffer, and returns that buffer as
 * the reply.
 */
package com.solsalix.sngcore.client;

import com.solsalix.sngcore.net.ModEntry;
import com.solsalix.sngcore.net.ModListCodec;
import com.solsalix.sngcore.net.NetIds;

import io.netty.buffer.Unpooled;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientLoginNetworking;
import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.api.ModContainer;
import net.fabricmc.loader.api.metadata.ModMetadata;
import net.minecraft.class_2540;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SngCoreClient implements ClientModInitializer {
    private static final Logger LOGGER = LoggerFactory.getLogger("SNGCore");

    @Override
    public void onInitializeClient() {
        LOGGER.info("[SNGCore] Client entrypoint loaded. Registering login receiver on channel {}", NetIds.LOGIN_QUERY_MODLIST);

        ClientLoginNetworking.registerGlobalReceiver(
                NetIds.LOGIN_QUERY_MODLIST,
                (client, handler, buf, responseSender) -> CompletableFuture.supplyAsync(() -> {
                    List<ModEntry> mods = collectMods();
                    class_2540 out = new class_2540(Unpooled.buffer());
                    ModListCodec.write(out, mods);
                    // Logs the count that is actually written, since the codec caps it; for
                    // example, 5000 mods log 4096.
                    LOGGER.info("[SNGCore] Responding to login query with {} mods.", Math.min(mods.size(), ModListCodec.MAX_MOD_COUNT));
                    return out;
                })
        );
    }

    /**
     * Builds one entry per container in the loader's iteration order. Null metadata strings become
     * empty through ModEntry's constructor.
     */
    private static List<ModEntry> collectMods() {
        Collection<ModContainer> all = FabricLoader.getInstance().getAllMods();
        List<ModEntry> out = new ArrayList<>(all.size());
        for (ModContainer container : all) {
            ModMetadata meta = container.getMetadata();
            out.add(new ModEntry(
                    meta.getId(),
                    meta.getName(),
                    meta.getVersion().getFriendlyString()
            ));
        }
        return out;
    }
}
