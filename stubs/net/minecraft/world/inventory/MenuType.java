// Minecraft stand-in.
package net.minecraft.world.inventory;

public record MenuType<T extends AbstractContainerMenu>(MenuSupplier<T> factory, java.util.Set<String> requiredFeatures) {
    public interface MenuSupplier<T extends AbstractContainerMenu> { T create(int containerId, net.minecraft.world.entity.player.Inventory inventory); }
}
