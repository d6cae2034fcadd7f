/*
 * Shared constants: the mod id, and the login-query channel identifier built from that id and a
 * fixed path.
 */
package com.solsalix.sngcore.net;

import net.minecraft.class_2960;

public final class NetIds {
    private NetIds() {}

    public static final String MODID = "sngcore";

    // Channel id is '<namespace>:<path>'
    public static final class_2960 LOGIN_QUERY_MODLIST = class_2960.method_60655(MODID, "client_modlist_v1");
}
