/*
 * Starts the mod in ExampleServer and checks it through typed host lines and what they print. It
 * covers registrations and the client screen, the timed barrel drop and its announcement, what a
 * barrel hands out from the pool or the loot table, pool editing with its marker slots, command
 * permissions and reading a saved pool file back. Each test gets a new host and no pool file,
 * while the config written once before all tests sets the drop distances and the interval that a
 * pool file without one falls back to.
 */
package com.example.lootdrops;

import static com.example.lootdrops.LootDropsMod.*;
import static org.junit.jupiter.api.Assertions.*;

import com.example.lootdrops.blockentity.*;
import com.example.lootdrops.client.*;
import com.mojang.brigadier.CommandDispatcher.CommandSyntaxException;
import example.*;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.commands.Commands.CommandSourceStack;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.level.block.*;
import net.minecraftforge.fml.loading.*;
import net.minecraftforge.registries.*;
import org.junit.jupiter.api.*;

// Drives the host as the README does; ticks go by whole intervals, as the drop count outlives servers
class LootDropsTest {
    /**
     * Sits beside the toml written below; tests delete it, write it by hand or read it back
     * through a new host.
     */
    static final Path POOL_FILE = FMLPaths.CONFIGDIR.get().resolve("lootdrops-pool.dat");
    ExampleServer host;

    @BeforeAll
    static void writeConfig() throws IOException {
        Files.createDirectories(POOL_FILE.getParent());
        Files.write(POOL_FILE.resolveSibling("lootdrops-common.toml"), List.of("minDistance = 12", "maxDistance = 20", "dropIntervalMinutes = 7"));
    }

    @BeforeEach
    void startHost() throws Exception {
        // Clears any pool saved by an earlier test; tests that need the file across hosts make
        // their second host directly instead of calling this.
        Files.deleteIfExists(POOL_FILE);
        host = new ExampleServer();
    }

    /**
     * Host lines print their results rather than return them, so System.out is swapped for a
     * buffer; handle prints exceptions as [error] lines instead of throwing them.
     */
    String send(String... lines) {
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out));
        for (String line : lines) host.handle(line);
        System.setOut(console);
        return out.toString();
    }

    static List<String> inventory(String out) {
        List<String> items = new ArrayList<>();
        // Turns each "[inventory N] C id" line into C copies of id, e.g. "[inventory 0] 2
        // minecraft:diamond" adds two entries; menu and carried lines never match.
        Matcher stack = Pattern.compile("\\[inventory \\d+] (\\d+) (\\S+)").matcher(out);
        while (stack.find()) items.addAll(Collections.nCopies(Integer.parseInt(stack.group(1)), stack.group(2)));
        return items;
    }

    BlockPos drop() {
        send("tick 6000");
        // The level's block map starts empty, so the new barrel is its only key.
        return host.server.overworld.blocks.keySet().iterator().next();
    }

    @Test
    void loadsTheBarrelThePoolMenuAndItsClientScreen() {
        ResourceLocation barrel = new ResourceLocation("lootdrops:loot_barrel");
        assertSame(LOOT_BARREL_BLOCK.get(), ForgeRegistries.BLOCKS.getValue(barrel));
        assertSame(LOOT_BARREL_ITEM.get(), ForgeRegistries.ITEMS.getValue(barrel));
        assertSame(LOOT_POOL_MENU.get(), ForgeRegistries.MENU_TYPES.getValue(new ResourceLocation("lootdrops:loot_pool")));
        assertInstanceOf(LootBarrelBlockEntity.class, ForgeRegistries.BLOCK_ENTITY_TYPES.getValue(barrel).factory().create(null, null));
        // Returns null, which fails this check, unless client setup has bound LootPoolScreen to
        // the pool menu.
        var screen = assertInstanceOf(LootPoolScreen.class, MenuScreens.open(LOOT_POOL_MENU.get(), null));
        assertTrue(screen.render().blits.get(0).startsWith("minecraft:textures/gui/container/generic_54.png"));
        // Closing a menu that was never saved must not create the pool file.
        screen.menu.m_6877_(host.player);
        assertFalse(Files.exists(POOL_FILE));
    }

    @Test
    void barrelDropsOnTheGroundAtTheConfiguredDistanceWithAnAnnouncement() {
        assertEquals("", send("tick 5999"));
        String out = send("tick 1");
        BlockPos pos = host.server.overworld.blocks.keySet().iterator().next();
        assertEquals("[broadcast] A loot barrel has dropped at " + pos + "!", out.trim());
        assertEquals(List.of(out.substring(12).trim()), host.player.messages);
        // On the stone below y 64; each coordinate is truncated toward the player by less than a block
        assertEquals(64, pos.y());
        double distance = Math.hypot(pos.x(), pos.z());
        // Truncating x and z by under one block each shortens the distance by under √2, so 12 may
        // become about 10.59, while 20 is never exceeded.
        assertTrue(distance >= 12 - Math.sqrt(2) && distance <= 20, "distance " + distance);
    }

    @Test
    void nothingDropsWithNoPlayerOrOnWaterOrLava() throws Exception {
        // Only the stone pass has no player: startHost at the end of each pass brings one back, so
        // the later passes test the top block alone.
        host.server.players.clear();
        for (var top : List.of(Blocks.STONE, Blocks.f_49990_, Blocks.f_49991_)) {
            host.server.overworld.topBlock = top;
            send("tick 6000");
            assertTrue(host.server.overworld.blocks.isEmpty());
            startHost();
        }
    }

    @Test
    void barrelGivesPoolItemsOnceThenSaysEmpty() {
        // Quick-moving menu slots 54 and 55 puts the two given stacks in the pool, and click 20
        // saves it.
        send("give minecraft:diamond 1", "give minecraft:apple 1", "lootdrops", "click 54 quick", "click 55 quick", "click 20");
        BlockPos pos = drop();
        String out = send("use " + pos, "inv");
        List<String> items = inventory(out);
        // Four items, as many as the paper a fresh pool menu shows in slot 18, each taken from the
        // pool's two entries.
        assertEquals(4, items.size());
        assertTrue(List.of("minecraft:diamond", "minecraft:apple").containsAll(items));
        assertTrue(out.startsWith("[sound] block.barrel.open at " + pos + "\n[sound] block.barrel.close at " + pos));
        assertEquals("[1 minecraft:diamond, 1 minecraft:apple]", LootPoolData.get().pool().toString());
        out = send("use " + pos, "inv");
        assertTrue(out.startsWith("[to player] This loot barrel is empty."));
        assertEquals(items, inventory(out));
    }

    @Test
    void emptyPoolRollsTheLootTableAndAFullInventoryDropsItAboveTheBarrel() {
        BlockPos pos = drop();
        String above = Pattern.quote(" at " + (pos.x() + 0.5) + " " + (pos.y() + 1.0) + " " + (pos.z() + 0.5));
        // 2304 is 36 slots of 64, so the inventory is full and all four rolled items must drop
        // above the barrel.
        String out = send("give minecraft:stone 2304", "use " + pos);
        assertEquals(4, out.lines().filter(line -> line.matches("\\[dropped] 1 minecraft:(bread|iron_ingot|gold_ingot|diamond)" + above)).count());
    }

    @Test
    void savedBarrelWithNoUseLeftGivesNothingAndBreakingRemovesIt() {
        BlockPos pos = drop(), other = pos.m_7494_();
        send("use " + pos);
        var level = host.server.overworld;
        // The barrel's data after its one use goes into a second barrel placed above it.
        CompoundTag saved = level.m_7702_(pos).saveWithoutMetadata();
        level.m_7731_(other, LOOT_BARREL_BLOCK.get().m_49966_(), 3);
        level.m_7702_(other).m_142466_(saved);
        // Two uses of the copy give one empty message and no sound or item.
        assertEquals("[to player] This loot barrel is empty.\n", send("use " + other, "use " + other));
        level.m_7731_(other, Blocks.STONE.m_49966_(), 3);
        assertNull(level.m_7702_(other));
    }

    @Test
    void operatorEditsAndSavesThePool() throws Exception {
        // click 18 right takes (4 + 1) / 2 = 2 of the four paper, leaving 2 items per barrel to
        // save.
        String out = send("give minecraft:diamond 5", "give minecraft:apple 3", "lootdrops", "click 54 quick", "click 55 quick", "click 18 right", "click 20");
        assertTrue(out.endsWith("[to player] Loot pool saved.\n"));
        assertNull(host.player.containerMenu);
        host = new ExampleServer();
        out = send("lootdrops", "inv");
        assertTrue(out.contains("[menu slot 0] 5 minecraft:diamond\n[menu slot 1] 3 minecraft:apple\n[menu slot 18] 2 minecraft:paper"));
        assertTrue(out.contains("[menu slot 21] 5 minecraft:clock"));
    }

    @Test
    void playersWithoutPermissionAndTheConsoleAreRefused() {
        ServerPlayer guest = new ServerPlayer(host.server, null, 0);
        // Runs on the dispatcher itself, since handle would print the exception instead of
        // throwing it.
        assertThrows(CommandSyntaxException.class, () -> host.server.dispatcher.execute("lootdrops", new CommandSourceStack(guest, 0)));
        assertNull(guest.containerMenu);
        assertThrows(CommandSyntaxException.class, () -> host.server.dispatcher.execute("lootdrops", new CommandSourceStack(null, 4)));
    }

    @Test
    void infoAndSaveMarkersStaySpareSlotsRefuseItemsAndAnEmptiedCountSavesAsOne() throws Exception {
        // Book clicks move nothing; click 18 picks up all four paper and click 22 will not take
        // them, so they stay carried.
        String out = send("lootdrops", "click 19", "click 19 quick", "click 18", "click 22", "inv");
        assertTrue(out.contains("[menu slot 19] 1 minecraft:book \"Loot Pool\"\n[menu slot 20] 1 minecraft:emerald"));
        assertTrue(out.contains("[carried] 4 minecraft:paper"));
        // Saving with slot 18 empty closes the menu, so no menu lines follow.
        assertFalse(send("click 20", "inv").contains("emerald"));
        host = new ExampleServer();
        assertTrue(send("lootdrops", "inv").contains("[menu slot 18] 1 minecraft:paper"));
    }

    @Test
    void poolFileWithoutIntervalTakesTheConfigInterval() throws Exception {
        CompoundTag tag = new CompoundTag();
        tag.m_128405_("ItemsPerBarrel", 3);
        NbtIo.m_128944_(tag, POOL_FILE.toFile());
        host = new ExampleServer();
        String out = send("lootdrops", "inv");
        // Paper shows the file's 3 items per barrel, and clocks show the config's interval of 7.
        assertTrue(out.contains("[menu slot 18] 3 minecraft:paper") && out.contains("[menu slot 21] 7 minecraft:clock"));
    }
}
