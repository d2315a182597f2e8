/*
 * Spawns a loot barrel near a random online player at a fixed tick interval. onServerTick counts
 * end-of-tick events and, once the count reaches the interval held by LootPoolData, resets it and
 * calls spawnDrop, which picks the player, asks findDropPos for a free surface spot within the
 * configured distance ring, places the barrel and broadcasts its coordinates. Each registered
 * instance keeps its own counter.
 */
package com.example.lootdrops;

import java.util.List;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.server.ServerLifecycleHooks;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DropScheduler {

    private static final Logger LOGGER = LoggerFactory.getLogger(DropScheduler.class);

    private int tickCounter = 0;

    @SubscribeEvent
    public void onServerTick(TickEvent.ServerTickEvent event) {
        // Counting only the END phase gives one increment per server tick, since the event fires
        // for both phases.
        if(event.phase != TickEvent.Phase.END) return;

        MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
        if(server == null) return;

        tickCounter++;
        // The interval is read every tick, so a change through LootPoolData applies at once; if it
        // drops below the current count, the drop fires on the next tick.
        if(tickCounter < LootPoolData.get().intervalTicks()) return;

        tickCounter = 0;
        spawnDrop(server);
    }

    private void spawnDrop(MinecraftServer server) {
        if(server.m_6846_().m_11314_().isEmpty()) return;

        List<ServerPlayer> players = server.m_6846_().m_11314_();
        // With a single player the index is 0 without a random draw; otherwise each player is
        // equally likely.
        ServerPlayer target = players.get(players.size() > 1 ? new Random().nextInt(players.size()) : 0);

        ServerLevel level = target.m_284548_();
        BlockPos origin = target.m_20183_();

        BlockPos pos = findDropPos(level, origin);
        if(pos == null) {
            LOGGER.warn("Konnte keine gueltige Position fuer einen Loot-Drop finden.");
            return;
        }

        level.m_7731_(pos, LootDropsMod.LOOT_BARREL_BLOCK.get().m_49966_(), 3);

        Component message = Component.m_237110_("message.lootdrops.drop",
                pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
        server.m_6846_().m_240416_(message, false);

        LOGGER.info("Loot-Barrel bei X: {}, Y: {}, Z: {} gespawnt.",
                pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
    }

    private BlockPos findDropPos(ServerLevel level, BlockPos around) {
        RandomSource random = level.f_46441_;
        for(int attempt = 0; attempt < 12; attempt++) {
            double angle = random.m_188500_() * Math.PI * 2;
            // Distance is uniform between min and max: with 50 and 150 a draw of 0.4 gives 90
            // blocks, and an angle of 0 then puts the spot 90 blocks along +X from the player.
            double distance = Config.minDistance() + random.m_188500_()
                    * (Config.maxDistance() - Config.minDistance());

            int x = around.m_123341_() + (int) (Math.cos(angle) * distance);
            int z = around.m_123343_() + (int) (Math.sin(angle) * distance);

            BlockPos ground = level.m_5452_(
                    Heightmap.Types.MOTION_BLOCKING,
                    new BlockPos(x, 0, z)).m_7495_();
            BlockPos pos = ground.m_7494_();

            // Skip water and lava surfaces; the drop needs two free blocks above the ground
            BlockState below = level.m_8055_(ground);
            if(below.m_60713_(Blocks.f_49990_) || below.m_60713_(Blocks.f_49991_)) continue;

            if(!level.m_8055_(pos).m_60795_()) continue;
            if(!level.m_8055_(pos.m_7494_()).m_60795_()) continue;

            return pos;
        }
        // After 12 failed tries null is returned and spawnDrop only logs a warning; the counter
        // was already reset, so the next attempt waits a full interval.
        return null;
    }
}
