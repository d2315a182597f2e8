// Minecraft stand-in.
package net.minecraft.commands;

import com.mojang.brigadier.CommandDispatcher.*;
import net.minecraft.server.level.*;

public class Commands {
    public static LiteralArgumentBuilder<CommandSourceStack> m_82127_(String name) { return new LiteralArgumentBuilder<>(name); }

    public record CommandSourceStack(ServerPlayer player, int permission) {
        public boolean m_6761_(int level) { return permission >= level; }

        public ServerPlayer m_81375_() throws CommandSyntaxException {
            if (player == null) throw new CommandSyntaxException("A player is required to run this command here");
            return player;
        }
    }
}
