// Minecraft stand-in.
package net.minecraft.world.level.block.state;

public class BlockBehaviour {
    /**
     * Copying and strength do nothing here, unlike Minecraft.
     */
    public static class Properties {
        public static Properties m_60926_(net.minecraft.world.level.block.Block block) { return new Properties(); }
        public Properties m_60978_(float strength) { return this; }
    }
}
