// Minecraft stand-in.
package net.minecraft.world.item;

public class Items {
    /**
     * Each is a placeholder item made on first lookup, unlike Minecraft's registered items.
     */
    public static final Item f_42516_ = get("paper"), f_42517_ = get("book"), f_42616_ = get("emerald"), f_42524_ = get("clock");
    private static Item get(String path) { return net.minecraftforge.registries.ForgeRegistries.ITEMS.getValue(new net.minecraft.resources.ResourceLocation(path)); }
}
