// Stands in for the game: fills the loader, starts the mod's client entrypoint as the loader does,
// then plays the server's login query on the mod's channel and prints the answer, a line a mod.
package example;

import com.solsalix.sngcore.client.SngCoreClient;
import com.solsalix.sngcore.net.ModEntry;
import com.solsalix.sngcore.net.ModListCodec;
import com.solsalix.sngcore.net.NetIds;

import io.netty.buffer.Unpooled;

import net.fabricmc.fabric.api.client.networking.v1.ClientLoginNetworking;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2540;

public final class GameClient {
    public static void main(String[] args) throws Exception {
        FabricLoader loader = FabricLoader.getInstance();
        loader.addMod("minecraft", "Minecraft", "1.21.1");
        loader.addMod("fabricloader", "Fabric Loader", "0.16.5");
        loader.addMod("sngcore", "SNGCore", "1.0.0");
        new SngCoreClient().onInitializeClient();

        class_2540 answer = ClientLoginNetworking.query(NetIds.LOGIN_QUERY_MODLIST, new class_2540(Unpooled.buffer())).get();
        for (ModEntry mod : ModListCodec.read(answer)) {
            System.out.println(mod.id() + " " + mod.name() + " " + mod.version());
        }
    }
}
