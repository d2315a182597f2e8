// Minecraft stand-in; start() and tick(n) are the host's.
package net.minecraft.server;

import com.mojang.brigadier.*;
import java.util.*;
import net.minecraft.commands.Commands.CommandSourceStack;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.level.storage.loot.*;
import net.minecraftforge.event.*;
import net.minecraftforge.event.server.*;
import net.minecraftforge.server.*;
import static net.minecraftforge.common.MinecraftForge.EVENT_BUS;

public class MinecraftServer {
    public final ServerLevel overworld = new ServerLevel(this);
    public final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
    public final List<ServerPlayer> players = new ArrayList<>();
    public MinecraftServer m_6846_() { return this; }
    public List<ServerPlayer> m_11314_() { return players; }
    public MinecraftServer m_278653_() { return this; }
    public LootTable m_278676_(ResourceLocation id) { return LootTable.load(id); }

    public void m_240416_(Component message, boolean overlay) {
        System.out.println("[broadcast] " + message);
        players.forEach(player -> player.messages.add(message.getString()));
    }

    public void start() {
        ServerLifecycleHooks.currentServer = this;
        EVENT_BUS.post(new ServerStartingEvent());
        EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
    }

    public void tick(int ticks) {
        // Each tick only posts one server tick event per phase; no level, entity or player updates
        // run.
        for (int i = 0; i < ticks * 2; i++) EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.values()[i % 2]));
    }
}
