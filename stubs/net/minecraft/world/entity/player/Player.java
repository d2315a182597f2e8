// Minecraft stand-in.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.level.*;

public class Player {
    public final List<String> messages = new ArrayList<>();
    public AbstractContainerMenu containerMenu;
    private final Inventory inventory = new Inventory(this);
    private final Level level;
    private final BlockPos position;
    public Player(Level level, BlockPos position) { this.level = level; this.position = position; }
    public BlockPos m_20183_() { return position; }
    public Level m_9236_() { return level; }
    public Inventory m_150109_() { return inventory; }
    public void m_5661_(Component message, boolean actionBar) { messages.add(message.getString()); System.out.println("[to player] " + message); }
    /**
     * Leaves containerMenu null; the game sets it back to the inventory menu.
     */
    public void m_6915_() { AbstractContainerMenu menu = containerMenu; containerMenu = null; if (menu != null) menu.m_6877_(this); }
}
