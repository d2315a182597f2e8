// Minecraft stand-in.
package net.minecraft.world.item;

public class Item {
    public Item(Properties properties) {}
    /**
     * Full namespaced id; the game prints only the path.
     */
    public String toString() { return String.valueOf(net.minecraftforge.registries.ForgeRegistries.ITEMS.getKey(this)); }
    public static class Properties {}
}
