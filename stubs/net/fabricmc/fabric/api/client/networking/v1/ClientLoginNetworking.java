// Stand-in for the loader API's client login networking: one receiver a channel, and the game's side (query).
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import net.minecraft.class_2540;
import net.minecraft.class_2960;

public final class ClientLoginNetworking {
    private static final Map<class_2960, LoginQueryRequestHandler> RECEIVERS = new HashMap<>();

    public interface LoginQueryRequestHandler {
        CompletableFuture<class_2540> receive(Object client, Object handler, class_2540 buf, Object responseSender);
    }

    public static void registerGlobalReceiver(class_2960 channel, LoginQueryRequestHandler handler) {
        // Replaces any earlier receiver, unlike Fabric API, which keeps it and returns false.
        RECEIVERS.put(channel, handler);
    }

    public static CompletableFuture<class_2540> query(class_2960 channel, class_2540 buf) {
        return RECEIVERS.get(channel).receive(null, null, buf, null);
    }
}
