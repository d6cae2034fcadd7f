/*
 * Encodes and decodes the mod list as a count, then id, name and version strings for each entry.
 * Both sides use the same caps. write trims strings to fit those caps. read clamps the count and
 * turns an unreadable string into an empty one. A failed count read gives an empty list.
 */
package com.solsalix.sngcore.net;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2540;

public final class ModListCodec {
    private ModListCodec() {}

    // Guards
    private static final int MAX_ID_LEN   = 128;
    private static final int MAX_NAME_LEN = 256;
    private static final int MAX_VER_LEN  = 64;
    public static final int MAX_MOD_COUNT = 4096;

    public static void write(class_2540 buf, List<ModEntry> mods) {
        if (mods == null) {
            buf.method_10804(0);
            return;
        }
        // Entries past the cap are dropped: with 5000 mods, the count written is 4096 and only the
        // first 4096 entries follow.
        int count = Math.min(mods.size(), MAX_MOD_COUNT);
        buf.method_10804(count);
        for (int i = 0; i < count; i++) {
            ModEntry m = mods.get(i);
            // safe cuts each string to the same limit passed to the write, so a 300-character name
            // is sent as its first 256 characters.
            buf.method_10788(safe(m.id(), MAX_ID_LEN),       MAX_ID_LEN);
            buf.method_10788(safe(m.name(), MAX_NAME_LEN),   MAX_NAME_LEN);
            buf.method_10788(safe(m.version(), MAX_VER_LEN), MAX_VER_LEN);
        }
    }

    public static List<ModEntry> read(class_2540 buf) {
        try {
            int n = buf.method_10816();
            // Clamping bounds the allocation and the loop, so a peer claiming 10000 entries gets
            // at most 4096 reads.
            if (n < 0) n = 0;
            if (n > MAX_MOD_COUNT) n = MAX_MOD_COUNT;

            List<ModEntry> mods = new ArrayList<>(n);
            for (int i = 0; i < n; i++) {
                String id   = safeRead(buf, MAX_ID_LEN);
                String name = safeRead(buf, MAX_NAME_LEN);
                String ver  = safeRead(buf, MAX_VER_LEN);
                mods.add(new ModEntry(id, name, ver));
            }
            return mods;
        } catch (Exception ignored) {
            return List.of();
        }
    }

    private static String safeRead(class_2540 buf, int maxLen) {
        // A failed string read gives an empty string, so one bad field doesn't end the whole list.
        try { return buf.method_10800(maxLen); } catch (Exception ignored) { return ""; }
    }
    private static String safe(String s, int max) { return s == null ? "" : s.length() > max ? s.substring(0, max) : s; }
}
