package com.example.lootdrops.client;

import com.example.lootdrops.LootDropsMod;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

/** Binds LootPoolScreen to the pool menu; on the client only. */
public class ClientSetup {

    @SubscribeEvent
    public void onClientSetup(FMLClientSetupEvent event) {
        event.enqueueWork(() -> MenuScreens.m_96206_(LootDropsMod.LOOT_POOL_MENU.get(), LootPoolScreen::new));
    }
}
