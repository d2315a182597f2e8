// Minecraft stand-in.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.*;
import net.minecraft.world.inventory.*;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> {
    public final T menu;
    protected int f_97726_ = 176, f_97727_ = 166, f_97731_ = 72, f_96543_ = 427, f_96544_ = 240;
    protected AbstractContainerScreen(T menu, net.minecraft.world.entity.player.Inventory inventory, net.minecraft.network.chat.Component title) { this.menu = menu; }

    protected abstract void m_7286_(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY);
    /**
     * Only the background is drawn; the game's render also draws slots and labels.
     */
    public GuiGraphics render() { GuiGraphics graphics = new GuiGraphics(); m_7286_(graphics, 0, 0, 0); return graphics; }
}
