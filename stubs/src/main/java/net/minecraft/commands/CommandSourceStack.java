// Stand-in for Minecraft, not its code.
package net.minecraft.commands;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.server.Main;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

/** Who runs a command: an entity (or none, for the console), its level and its permission level. */
public class CommandSourceStack {
    private final Entity entity;
    private final ServerLevel level;
    private final int permission;

    public CommandSourceStack(Entity entity, ServerLevel level, int permission) {
        this.entity = entity;
        this.level = level;
        this.permission = permission;
    }

    public boolean m_6761_(int level) {
        return permission >= level;
    }

    public ServerPlayer m_81375_() throws CommandSyntaxException {
        if (entity instanceof ServerPlayer player) return player;
        throw new CommandSyntaxException("A player is required to run this command here");
    }

    public ServerLevel m_81372_() {
        return level;
    }

    /**
     * broadcastToOps is ignored and the text goes only to standard output; the game sends it to
     * the source and, if asked, to operators.
     */
    public void m_288197_(Supplier<Component> message, boolean broadcastToOps) {
        Main.say("chat to " + (entity == null ? "Server" : entity) + ": " + message.get());
    }
}
