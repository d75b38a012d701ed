// Stand-in for Minecraft, not its code.
package net.minecraft.server.level;

import net.minecraft.client.Minecraft;
import net.minecraft.server.Main;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    public ServerPlayer(ServerLevel level, String name) {
        super(level, name);
    }

    public ServerLevel m_284548_() {
        return (ServerLevel) m_9236_();
    }

    /** Moves and turns the player, then sends both to its client, as the game's teleport packet does. */
    public void m_8999_(ServerLevel level, double x, double y, double z, float yRot, float xRot) {
        m_19890_(x, y, z, yRot, xRot);
        Player client = Minecraft.m_91087_().f_91074_;
        client.m_6034_(x, y, z);
        client.m_146922_(yRot);
        client.m_146926_(xRot);
        Main.say(this + "'s client now faces yaw " + yRot + " pitch " + xRot);
    }
}
