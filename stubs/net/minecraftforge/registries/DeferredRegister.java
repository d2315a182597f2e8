// Forge stand-in.
package net.minecraftforge.registries;

import java.util.*;
import net.minecraftforge.eventbus.api.*;

public record DeferredRegister<T>(ForgeRegistries.Registry<T> registry, String modId, List<RegistryObject<? extends T>> objects) {
    public static <T> DeferredRegister<T> create(ForgeRegistries.Registry<T> registry, String modId) { return new DeferredRegister<>(registry, modId, new ArrayList<>()); }

    /**
     * Duplicate names are not rejected here, unlike Forge, which throws.
     */
    public <I extends T> RegistryObject<I> register(String name, java.util.function.Supplier<? extends I> supplier) {
        RegistryObject<I> object = new RegistryObject<>(name, supplier);
        objects.add(object);
        return object;
    }

    public void register(IEventBus bus) { bus.register(this); }

    @SubscribeEvent
    public void onRegister(ForgeRegistries.RegisterEvent event) {
        if (event.registry() == registry) objects.forEach(object -> registry.put(new net.minecraft.resources.ResourceLocation(modId, object.name), create(object)));
    }

    private static <I> I create(RegistryObject<I> object) { return object.value = object.supplier.get(); }
}
