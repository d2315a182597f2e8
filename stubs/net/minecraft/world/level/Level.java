// Minecraft stand-in: flat, stone up to y 63 (there topBlock), air above, until blocks are set.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public class Level {
    public final boolean f_46443_;
    public final net.minecraft.util.RandomSource f_46441_ = new net.minecraft.util.RandomSource();
    public final Map<BlockPos, BlockState> blocks = new HashMap<>();
    public Block topBlock = Blocks.STONE;
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    public Level(boolean clientSide) { this.f_46443_ = clientSide; }

    public BlockState m_8055_(BlockPos pos) {
        return blocks.getOrDefault(pos, (pos.y() > 63 ? Blocks.AIR : pos.y() == 63 ? topBlock : Blocks.STONE).m_49966_());
    }

    /**
     * The flags are ignored and only the old block's m_6810_ runs, with no neighbor updates,
     * unlike Minecraft.
     */
    public void m_7731_(BlockPos pos, BlockState state, int flags) {
        BlockState old = m_8055_(pos);
        if (old.equals(state)) return;
        blocks.put(pos, state);
        old.m_60734_().m_6810_(old, this, pos, state, false);
        if (state.m_60734_() instanceof EntityBlock block) blockEntities.computeIfAbsent(pos, p -> block.m_142194_(p, state));
    }

    /** The position just above the highest block that is not air, below the build limit of 320. */
    public BlockPos m_5452_(net.minecraft.world.level.levelgen.Heightmap.Types type, BlockPos pos) {
        // The heightmap type is ignored, so any non-air block counts, unlike Minecraft's
        // motion-blocking heightmap.
        int y = 320;
        while (m_8055_(new BlockPos(pos.x(), y - 1, pos.z())).m_60795_()) y--;
        return new BlockPos(pos.x(), y, pos.z());
    }

    public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }
    public void m_46747_(BlockPos pos) { blockEntities.remove(pos); }
}
