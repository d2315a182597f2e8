// Forge stand-in.
package net.minecraftforge.registries;

import net.minecraft.resources.*;
import net.minecraft.world.item.*;

public class ForgeRegistries {
    public static final Registry<net.minecraft.world.level.block.Block> BLOCKS = new Registry<>();
    public static final Registry<Item> ITEMS = new Registry<>();
    public static final Registry<net.minecraft.world.level.block.entity.BlockEntityType<?>> BLOCK_ENTITY_TYPES = new Registry<>();
    public static final Registry<net.minecraft.world.inventory.MenuType<?>> MENU_TYPES = new Registry<>();

    public static class Registry<T> extends java.util.HashMap<ResourceLocation, T> {
        @SuppressWarnings("unchecked")
        public T getValue(ResourceLocation id) {
            // Any minecraft item id gives a placeholder item made on first lookup, and other
            // unknown ids give null, where Forge's item registry gives air.
            return this == ITEMS && id.namespace().equals("minecraft") ? computeIfAbsent(id, k -> (T) new Item(null)) : get(id);
        }

        public ResourceLocation getKey(T value) {
            return entrySet().stream().filter(e -> e.getValue() == value).map(Entry::getKey).findAny().orElse(null);
        }
    }

    public record RegisterEvent(Registry<?> registry) {}
}
