// Minecraft stand-in.
package net.minecraft.world.level.block;

public class Blocks {
    /**
     * Plain blocks with no vanilla behavior, unlike Minecraft's.
     */
    public static final Block AIR = block(), STONE = block(), f_49990_ = block(), f_49991_ = block(), f_50618_ = block();
    private static Block block() { return new Block(new net.minecraft.world.level.block.state.BlockBehaviour.Properties()); }
}
