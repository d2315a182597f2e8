// Minecraft stand-in.
package net.minecraft.world.level.storage.loot.parameters;

public class LootContextParamSets {
    /**
     * A plain name, not Minecraft's parameter set object.
     */
    public static final String f_81411_ = "chest";
}
