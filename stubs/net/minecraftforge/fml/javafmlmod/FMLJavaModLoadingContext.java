// Forge stand-in; load() is Forge's loading, once: the mod, its registries in order, the client.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.registries.*;

public class FMLJavaModLoadingContext {
    private static final FMLJavaModLoadingContext INSTANCE = new FMLJavaModLoadingContext();
    private final IEventBus modEventBus = new IEventBus();
    private boolean loaded;
    public static FMLJavaModLoadingContext get() { return INSTANCE; }
    public IEventBus getModEventBus() { return modEventBus; }

    public static synchronized void load(Class<?> mod) throws ReflectiveOperationException {
        if (INSTANCE.loaded) return;
        INSTANCE.loaded = true;
        net.minecraftforge.fml.ModLoadingContext.get().activeModId = mod.getAnnotation(net.minecraftforge.fml.common.Mod.class).value();
        mod.getConstructor().newInstance();
        // Only these four registries get a RegisterEvent, unlike Forge, which posts one per
        // registry.
        for (var registry : new ForgeRegistries.Registry<?>[] {ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.BLOCK_ENTITY_TYPES, ForgeRegistries.MENU_TYPES}) {
            INSTANCE.modEventBus.post(new ForgeRegistries.RegisterEvent(registry));
        }
        // Only client setup follows; no common setup event is posted, unlike Forge.
        INSTANCE.modEventBus.post(new net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent());
    }
}
