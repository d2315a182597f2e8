/*
 * Defines a barrel block that hands out loot once per stored use and then shows as empty. Its
 * block state carries an EMPTY flag, and each placed barrel gets a LootBarrelBlockEntity that
 * counts the uses left. Interaction is handled only on the server: an empty barrel answers with a
 * message, and otherwise the block entity's plunder rolls the loot and sets EMPTY once the count
 * runs out.
 */
package com.example.lootdrops.block;

import com.example.lootdrops.blockentity.LootBarrelBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.BlockHitResult;

public class LootBarrelBlock extends Block implements EntityBlock {
    /**
     * Defaults to false in the constructor, so a newly placed barrel is full; only plunder sets it
     * to true.
     */
    public static final BooleanProperty EMPTY = BooleanProperty.m_61465_("empty");

    public LootBarrelBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // The default state must include EMPTY, which is why the builder override below has to
        // register the property.
        this.m_49959_(this.m_49965_().m_61090_().m_61124_(EMPTY, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(EMPTY);
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new LootBarrelBlockEntity(pos, state);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player,
                                 InteractionHand hand, BlockHitResult hit) {
        // Loot is rolled only on the server; the client falls through to the shared return so both
        // sides report the same result type.
        if (!level.f_46443_ && level instanceof ServerLevel serverLevel) {
            if (state.m_61143_(EMPTY)) {
                player.m_5661_(Component.m_237115_("message.lootdrops.empty"), true);
                return InteractionResult.m_19078_(level.f_46443_);
            }
            BlockEntity blockEntity = level.m_7702_(pos);
            // The instanceof check skips plunder if no matching block entity sits at this
            // position.
            if (blockEntity instanceof LootBarrelBlockEntity barrel) {
                barrel.plunder(serverLevel, player, pos, state);
            }
        }
        return InteractionResult.m_19078_(level.f_46443_);
    }

    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        // Runs only when the position now holds a different block. Plunder replaces the state with
        // the same block and EMPTY set to true, and that change must not drop the block entity or
        // its stored use count.
        if (!state.m_60713_(newState.m_60734_())) {
            level.m_46747_(pos);
        }
        super.m_6810_(state, level, pos, newState, isMoving);
    }
}
