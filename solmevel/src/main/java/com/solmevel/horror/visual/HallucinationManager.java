/*
 * Exposes a single static hook that takes a server player; its body is empty.
 */
package com.solmevel.horror.visual;

import net.minecraft.server.level.ServerPlayer;

public class HallucinationManager {

    // 预留方法，目前不做任何事
    public static void spawnPhantomShadow(ServerPlayer player) {
    }
}
