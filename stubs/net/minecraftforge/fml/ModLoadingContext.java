// Forge stand-in.
package net.minecraftforge.fml;

public class ModLoadingContext {
    private static final ModLoadingContext INSTANCE = new ModLoadingContext();
    public String activeModId;
    public static ModLoadingContext get() { return INSTANCE; }

    /**
     * Loads the file at once and ignores the type, unlike Forge.
     */
    public void registerConfig(net.minecraftforge.fml.config.ModConfig.Type type, net.minecraftforge.common.ForgeConfigSpec spec) {
        spec.load(net.minecraftforge.fml.loading.FMLPaths.CONFIGDIR.get().resolve(activeModId + "-common.toml"));
    }
}
