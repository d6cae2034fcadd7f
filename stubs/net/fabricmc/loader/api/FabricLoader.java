// Stand-in for the mod loader: reports, in order, the mods that the game put into it.
package net.fabricmc.loader.api;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.fabricmc.loader.api.metadata.ModMetadata;

public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();
    private final List<ModContainer> mods = new ArrayList<>();

    public static FabricLoader getInstance() { return INSTANCE; }

    public Collection<ModContainer> getAllMods() { return mods; }

    public void addMod(String id, String name, String version) {
        ModMetadata meta = new ModMetadata(id, name, () -> version);
        mods.add(() -> meta);
    }
}
