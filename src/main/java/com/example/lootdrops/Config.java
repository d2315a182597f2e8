/*
 * Defines the common config: the drop interval in minutes and a minimum and maximum drop distance
 * in blocks, each bounded by its range in the spec, with getters used by DropScheduler's position
 * search and by LootPoolData's fallback interval.
 */
package com.example.lootdrops;

import net.minecraftforge.common.ForgeConfigSpec;

public class Config {

    public static final ForgeConfigSpec SPEC;

    public static final ForgeConfigSpec.IntValue DROP_INTERVAL_MINUTES;
    public static final ForgeConfigSpec.IntValue MIN_DISTANCE;
    public static final ForgeConfigSpec.IntValue MAX_DISTANCE;

    static {
        ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();

        DROP_INTERVAL_MINUTES = builder
                .comment("Abstand zwischen Loot-Barrel-Drops in Minuten")
                .defineInRange("dropIntervalMinutes", 5, 1, 60);

        MIN_DISTANCE = builder
                .comment("Minimale Entfernung des Drops zum Spieler in Bloecken")
                .defineInRange("minDistance", 50, 10, 1000);

        MAX_DISTANCE = builder
                .comment("Maximale Entfernung des Drops zum Spieler in Bloecken")
                .defineInRange("maxDistance", 150, 20, 5000);

        SPEC = builder.build();
    }

    /**
     * Minutes times 60 seconds times 20 ticks per second, so the default 5 gives 6000 ticks and
     * the maximum 60 gives 72000.
     */
    public static int intervalTicks() {
        return DROP_INTERVAL_MINUTES.get() * 60 * 20;
    }

    public static int minDistance() {
        return MIN_DISTANCE.get();
    }

    public static int maxDistance() {
        return MAX_DISTANCE.get();
    }
}
