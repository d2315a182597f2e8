/*
 * Holds the per-barrel loot state and does the actual plundering. plunder pulls the shared
 * LootPoolData: it picks random copies from the configured pool, or rolls the bundled loot table
 * when the pool is empty. Each result goes to the player's inventory or is dropped on the barrel.
 * The remaining-use count is saved to and loaded from NBT, and when it reaches zero the block's
 * EMPTY property is set.
 */
package com.example.lootdrops.blockentity;

import com.example.lootdrops.LootDropsMod;
import com.example.lootdrops.LootPoolData;
import com.example.lootdrops.block.LootBarrelBlock;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.Vec3;

public class LootBarrelBlockEntity extends BlockEntity {
    public static final ResourceLocation LOOT_TABLE = new ResourceLocation("lootdrops", "chests/loot_barrel");
    /**
     * With one use, a single plunder exhausts the barrel and sets EMPTY.
     */
    private static final int USES_PER_BARREL = 1;
    private int dropsLeft = 0;

    public LootBarrelBlockEntity(BlockPos pos, BlockState state) {
        super(LootDropsMod.LOOT_BARREL_BE.get(), pos, state);
        this.dropsLeft = USES_PER_BARREL;
    }

    public void plunder(ServerLevel level, Player player, BlockPos pos, BlockState state) {
        // Covers a barrel whose count is already zero but whose state was never flagged. It syncs
        // the flag and gives nothing.
        if (dropsLeft <= 0) {
            level.m_7731_(pos, state.m_61124_(LootBarrelBlock.EMPTY, true), 3);
            return;
        }

        LootPoolData data = LootPoolData.get();
        // Counts rolls, not stacks. With the fallback, each roll can yield several stacks. With a
        // pool of 5 entries and a value of 3, three independent uniform picks are made, so the
        // same entry can come up twice.
        int items = data.itemsPerBarrel();
        if (data.isEmpty()) {
            for (int i = 0; i < items; i++) {
                rollFallbackLoot(level, player, pos);
            }
        } else {
            for (int i = 0; i < items; i++) {
                // The copy keeps the inventory insert from changing the stored pool entry.
                ItemStack stack = data.pool().get(level.f_46441_.m_188503_(data.pool().size())).m_41777_();
                giveOrDrop(level, player, pos, stack);
            }
        }

        dropsLeft--;
        level.m_5594_(null, pos, SoundEvents.f_11725_, SoundSource.BLOCKS, 1.0F, 1.0F);
        // Marks the entity dirty so the lowered count is written out with the chunk.
        m_6596_();
        if (dropsLeft <= 0) {
            level.m_7731_(pos, state.m_61124_(LootBarrelBlock.EMPTY, true), 3);
            level.m_5594_(null, pos, SoundEvents.f_11724_, SoundSource.BLOCKS, 1.0F, 1.0F);
        }
    }

    private void rollFallbackLoot(ServerLevel level, Player player, BlockPos pos) {
        // Looked up on every roll; the player is passed in as the entity in the loot parameters.
        LootTable lootTable = level.m_7654_().m_278653_().m_278676_(LOOT_TABLE);
        LootParams params = new LootParams.Builder(level)
                .m_287286_(LootContextParams.f_81460_, Vec3.m_82512_(pos))
                .m_287286_(LootContextParams.f_81455_, player)
                .m_287235_(LootContextParamSets.f_81411_);
        List<ItemStack> items = lootTable.m_287195_(params);
        for (ItemStack stack : items) {
            giveOrDrop(level, player, pos, stack);
        }
    }

    private void giveOrDrop(ServerLevel level, Player player, BlockPos pos, ItemStack stack) {
        // Anything the inventory insert does not take is spawned at x+0.5, y+1.0, z+0.5, which is
        // centered on the barrel's top face.
        if (!player.m_150109_().m_36054_(stack)) {
            ItemEntity entity = new ItemEntity(level, pos.m_123341_() + 0.5D, pos.m_123342_() + 1.0D, pos.m_123343_() + 0.5D, stack);
            level.m_7967_(entity);
        }
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        tag.m_128405_("DropsLeft", dropsLeft);
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        // Replaces the constructor default. A tag without the key reads as 0, so that barrel
        // counts as exhausted on its next use.
        this.dropsLeft = tag.m_128451_("DropsLeft");
    }
}
