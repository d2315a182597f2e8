/*
 * Mod entry point: declares deferred registers for blocks, items, block entity types and menu
 * types, each with one loot barrel or loot pool entry, and in the constructor registers the common
 * config, attaches the registers to the mod event bus, hooks client setup on the client and puts
 * the drop scheduler and command handler on the game event bus. Entries are built lazily through
 * suppliers, so the item and block entity type reach the block only when registration runs.
 */
package com.example.lootdrops;

import com.example.lootdrops.block.LootBarrelBlock;
import com.example.lootdrops.blockentity.LootBarrelBlockEntity;
import com.example.lootdrops.client.ClientSetup;
import com.example.lootdrops.menu.LootPoolMenu;
import com.mojang.logging.LogUtils;

import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.slf4j.Logger;

@Mod(LootDropsMod.MOD_ID)
public class LootDropsMod {
    public static final String MOD_ID = "lootdrops";
    public static final Logger LOGGER = LogUtils.getLogger();

    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, MOD_ID);
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, MOD_ID);
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, MOD_ID);
    public static final DeferredRegister<MenuType<?>> MENUS =
            DeferredRegister.create(ForgeRegistries.MENU_TYPES, MOD_ID);

    /**
     * The block copies the properties of a vanilla block and then adjusts one of them with 2.5F.
     */
    public static final RegistryObject<Block> LOOT_BARREL_BLOCK =
            BLOCKS.register("loot_barrel", () -> new LootBarrelBlock(
                    BlockBehaviour.Properties.m_60926_(Blocks.f_50618_)
                            .m_60978_(2.5F)));

    /**
     * LOOT_BARREL_BLOCK.get() inside the supplier needs the block to be registered already; Forge
     * registers blocks before items, so the call succeeds when this supplier runs.
     */
    public static final RegistryObject<Item> LOOT_BARREL_ITEM =
            ITEMS.register("loot_barrel", () -> new BlockItem(
                    LOOT_BARREL_BLOCK.get(),
                    new Item.Properties()));

    /**
     * Binds LootBarrelBlockEntity::new to the barrel block, so this block entity type is valid
     * only for that block.
     */
    public static final RegistryObject<BlockEntityType<LootBarrelBlockEntity>> LOOT_BARREL_BE =
            BLOCK_ENTITIES.register("loot_barrel", () -> BlockEntityType.Builder
                    .m_155273_(LootBarrelBlockEntity::new, LOOT_BARREL_BLOCK.get())
                    .m_58966_(null));

    /**
     * The factory uses the same two-argument LootPoolMenu constructor as the command, so both
     * sides build the menu from just the container id and player inventory.
     */
    public static final RegistryObject<MenuType<LootPoolMenu>> LOOT_POOL_MENU =
            MENUS.register("loot_pool", () -> new MenuType<>(
                    (containerId, playerInventory) -> new LootPoolMenu(containerId, playerInventory),
                    FeatureFlags.f_244377_));

    public LootDropsMod() {
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Config.SPEC);

        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        // Each deferred register has to be attached to the mod bus here, during construction, or
        // its entries are never registered.
        BLOCKS.register(modBus);
        ITEMS.register(modBus);
        BLOCK_ENTITIES.register(modBus);
        MENUS.register(modBus);
        // On the client only: a dedicated server must not load the client classes.
        if (FMLEnvironment.dist == Dist.CLIENT) modBus.register(new ClientSetup());

        // DropScheduler and CommandHandler use instance @SubscribeEvent methods, so objects are
        // registered rather than classes.
        MinecraftForge.EVENT_BUS.register(new DropScheduler());
        MinecraftForge.EVENT_BUS.register(new CommandHandler());
    }
}
