// Stand-in for the loader's mod metadata: id, name and version.
package net.fabricmc.loader.api.metadata;

public record ModMetadata(String id, String name, Version version) {
    public interface Version {
        String getFriendlyString();
    }

    public String getId() { return id; }
    public String getName() { return name; }
    public Version getVersion() { return version; }
}
