// Minecraft stand-in.
package net.minecraft.world.level.storage.loot.parameters;

public class LootContextParams {
    /**
     * Plain names, not Minecraft's typed parameter objects.
     */
    public static final String f_81460_ = "origin", f_81455_ = "this_entity";
}
