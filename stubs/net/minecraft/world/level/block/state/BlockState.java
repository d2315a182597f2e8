// Minecraft stand-in.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.*;

public record BlockState(Block block, Map<BooleanProperty, Boolean> values) {
    /**
     * An unknown property gives null here, where Minecraft throws.
     */
    public Boolean m_61143_(BooleanProperty property) { return values.get(property); }

    /**
     * Adds an unknown property instead of throwing, unlike Minecraft.
     */
    public BlockState m_61124_(BooleanProperty property, Boolean value) {
        Map<BooleanProperty, Boolean> changed = new HashMap<>(values);
        changed.put(property, value);
        return new BlockState(block, changed);
    }

    public boolean m_60713_(Block other) { return block == other; }
    public boolean m_60795_() { return block == Blocks.AIR; }
    public Block m_60734_() { return block; }
}
