/*
 * Draws the loot-pool editing screen with the vanilla 54-slot chest texture, cut down to three
 * menu rows plus the player inventory.
 */
package com.example.lootdrops.client;

import com.example.lootdrops.menu.LootPoolMenu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class LootPoolScreen extends AbstractContainerScreen<LootPoolMenu> {
    private static final ResourceLocation CONTAINER_BACKGROUND = new ResourceLocation("textures/gui/container/generic_54.png");

    public LootPoolScreen(LootPoolMenu menu, Inventory playerInventory, Component title) {
        super(menu, playerInventory, title);
        // A height of 168 fits three 18-pixel menu rows above the player inventory. The inventory
        // label then lands at 168 − 94 = 74.
        this.f_97727_ = 168;
        this.f_97731_ = f_97727_ - 94;
    }

    @Override
    protected void m_7286_(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY) {
        // Halving the spare width and height centers the panel on screen.
        int x = (f_96543_ - f_97726_) / 2;
        int y = (f_96544_ - f_97727_) / 2;
        guiGraphics.m_280218_(CONTAINER_BACKGROUND, x, y, 0, 0, f_97726_, f_97727_);
        // Paints the inventory part of the texture (rows from 126, 96 tall) at 168 − 97 = 71
        // pixels down. This covers the chest rows the first draw left below the third menu row.
        guiGraphics.m_280218_(CONTAINER_BACKGROUND, x, y + f_97727_ - 97, 0, 126, f_97726_, 96);
    }
}
