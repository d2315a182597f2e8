// Minecraft stand-in; open() is the client opening a menu's screen.
package net.minecraft.client.gui.screens;

import java.util.*;
import net.minecraft.client.gui.screens.inventory.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;

public class MenuScreens {
    private static final Map<MenuType<?>, ScreenConstructor<?, ?>> SCREENS = new HashMap<>();

    public static <M extends AbstractContainerMenu, U extends AbstractContainerScreen<M>> void m_96206_(MenuType<? extends M> type, ScreenConstructor<M, U> screen) {
        // A repeat registration silently replaces the first; the game's register throws on
        // duplicates.
        SCREENS.put(type, screen);
    }

    @SuppressWarnings("unchecked")
    public static <M extends AbstractContainerMenu> AbstractContainerScreen<?> open(MenuType<M> type, Component title) {
        ScreenConstructor<M, ?> screen = (ScreenConstructor<M, ?>) SCREENS.get(type);
        Inventory inventory = new Player(new net.minecraft.world.level.Level(true), null).m_150109_();
        return screen == null ? null : screen.create(type.factory().create(1, inventory), inventory, title);
    }

    public interface ScreenConstructor<T extends AbstractContainerMenu, U extends AbstractContainerScreen<T>> {
        U create(T menu, Inventory inventory, Component title);
    }
}
