// Minecraft stand-in.
package net.minecraft.sounds;

public class SoundEvents {
    /**
     * Plain strings, not SoundEvent objects.
     */
    public static final String f_11725_ = "block.barrel.open", f_11724_ = "block.barrel.close";
}
