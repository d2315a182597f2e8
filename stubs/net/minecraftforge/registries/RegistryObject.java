// Forge stand-in.
package net.minecraftforge.registries;

public class RegistryObject<T> {
    final String name;
    final java.util.function.Supplier<? extends T> supplier;
    T value;
    RegistryObject(String name, java.util.function.Supplier<? extends T> supplier) { this.name = name; this.supplier = supplier; }
    /**
     * Throws IllegalStateException, where Forge throws NullPointerException.
     */
    public T get() { if (value == null) throw new IllegalStateException("Not registered yet: " + name); return value; }
}
