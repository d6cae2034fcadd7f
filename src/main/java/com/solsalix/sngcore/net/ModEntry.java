/*
 * Holds one mod's id, name and version, storing any null field as an empty string.
 */
package com.solsalix.sngcore.net;

public record ModEntry(String id, String name, String version) {
    public ModEntry {
        id      = nullToEmpty(id);
        name    = nullToEmpty(name);
        version = nullToEmpty(version);
    }
    private static String nullToEmpty(String s) { return s == null ? "" : s; }
}
