/*
 * Holds the loot pool, items per barrel and drop interval in one lazily created instance, stored
 * as NBT in lootdrops-pool.dat under the Forge config directory. get() creates and loads it on
 * first use, reset() discards it so the next get() rereads the file, and save() writes the current
 * state back.
 */
package com.example.lootdrops;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.NbtIo;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.loading.FMLPaths;

public class LootPoolData {

    private static final Path FILE = FMLPaths.CONFIGDIR.get().resolve("lootdrops-pool.dat");

    private final List<ItemStack> pool = new ArrayList<>();
    private int itemsPerBarrel = 4;
    private int intervalMinutes = 5;

    private static LootPoolData instance;

    public static LootPoolData get() {
        if(instance == null) {
            instance = new LootPoolData();
            instance.load();
        }
        return instance;
    }

    public static void reset() {
        instance = null;
    }

    /**
     * Returns the backing list itself, so edits by callers change the pool and are written by the
     * next save().
     */
    public List<ItemStack> pool() {
        return pool;
    }

    public int itemsPerBarrel() {
        return itemsPerBarrel;
    }

    public void setItemsPerBarrel(int itemsPerBarrel) {
        // Clamps to at least 1: 0 or a negative value becomes 1.
        this.itemsPerBarrel = Math.max(1, itemsPerBarrel);
    }

    public int intervalMinutes() {
        return intervalMinutes;
    }

    public int intervalTicks() {
        return intervalMinutes * 60 * 20;
    }

    public void setIntervalMinutes(int minutes) {
        // Clamps to 1..60 like the config range: 0 becomes 1 and 90 becomes 60.
        this.intervalMinutes = Math.max(1, Math.min(60, minutes));
    }

    public boolean isEmpty() {
        return pool.isEmpty();
    }

    public void load() {
        // Without a file the defaults of 4 items and 5 minutes stay.
        if(!Files.exists(FILE)) return;
        try {
            CompoundTag tag = NbtIo.m_128937_(FILE.toFile());
            // The stored value passes through the setter, so a stored 0 still becomes 1.
            setItemsPerBarrel(tag.m_128451_("ItemsPerBarrel"));
            if(tag.m_128441_("IntervalMinutes")) {
                setIntervalMinutes(tag.m_128451_("IntervalMinutes"));
            } else {
                // Older files without an interval fall back to the config value
                setIntervalMinutes(Config.intervalTicks() / (20 * 60));
            }
            // Clearing first keeps a second load from appending duplicates to the pool.
            pool.clear();
            // 10 = compound tag type
            ListTag list = tag.m_128437_("Pool", 10);
            for(int i = 0; i < list.size(); i++) {
                ItemStack stack = ItemStack.m_41712_(list.m_128728_(i));
                if(!stack.m_41619_()) pool.add(stack);
            }
        } catch(IOException e) {
            LootDropsMod.LOGGER.error("Konnte Loot-Pool nicht laden: {}", FILE, e);
        }
    }

    public void save() {
        CompoundTag tag = new CompoundTag();
        tag.m_128405_("ItemsPerBarrel", itemsPerBarrel);
        tag.m_128405_("IntervalMinutes", intervalMinutes);
        ListTag list = new ListTag();
        for(ItemStack stack : pool) {
            if(!stack.m_41619_()) {
                list.add(stack.m_41739_(new CompoundTag()));
            }
        }
        tag.m_128365_("Pool", list);
        try {
            // Creating the parent directory first lets the save succeed even when the directory is
            // missing; on failure only the error is logged.
            Files.createDirectories(FILE.getParent());
            NbtIo.m_128944_(tag, FILE.toFile());
        } catch(IOException e) {
            LootDropsMod.LOGGER.error("Konnte Loot-Pool nicht speichern: {}", FILE, e);
        }
    }
}
