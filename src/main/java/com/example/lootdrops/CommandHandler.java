/*
 * Registers a "lootdrops" command that opens the loot pool menu for the player who runs it, and
 * clears the cached pool data on each server start so the next LootPoolData.get() reads the file
 * again.
 */
package com.example.lootdrops;

import com.example.lootdrops.menu.LootPoolMenu;

import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class CommandHandler {

    @SubscribeEvent
    public void onRegisterCommands(RegisterCommandsEvent event) {
        event.getDispatcher().register(Commands.m_82127_("lootdrops")
                .requires(source -> source.m_6761_(2))
                .executes(ctx -> {
                    ServerPlayer player = ctx.getSource().m_81375_();
                    player.m_5893_(new SimpleMenuProvider((id, inv, p) -> new LootPoolMenu(id, inv),
                            Component.m_237115_("gui.lootdrops.title")));
                    return 1;
                }));
    }

    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event) {
        LootPoolData.reset();
    }
}
