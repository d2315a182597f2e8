// Minecraft stand-in.
package net.minecraft.world.level.storage.loot;

import java.io.*;
import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraftforge.registries.*;

public record LootTable(List<Pool> pools) {
    record Pool(int rolls, List<Entry> entries) {}
    record Entry(String type, String name, Integer weight) {}

    /**
     * Read straight from the classpath, not through Minecraft's loot data loading.
     */
    public static LootTable load(ResourceLocation id) {
        InputStream in = LootTable.class.getResourceAsStream("/data/" + id.namespace() + "/loot_tables/" + id.path() + ".json");
        return in == null ? new LootTable(List.of()) : new com.google.gson.Gson().fromJson(new InputStreamReader(in), LootTable.class);
    }

    /**
     * Only item entries, their weights and whole-number rolls count: conditions, functions and
     * other entry types are ignored, unlike Minecraft.
     */
    public List<ItemStack> m_287195_(LootParams params) {
        List<ItemStack> items = new ArrayList<>();
        for (Pool pool : pools) {
            List<String> names = new ArrayList<>();
            for (Entry entry : pool.entries()) {
                if (entry.type().equals("minecraft:item")) names.addAll(Collections.nCopies(entry.weight() == null ? 1 : entry.weight(), entry.name()));
            }
            for (int roll = 0; roll < pool.rolls() && !names.isEmpty(); roll++) {
                String name = names.get(params.level().f_46441_.m_188503_(names.size()));
                items.add(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(name)), 1));
            }
        }
        return items;
    }
}
