// Minecraft stand-in.
package net.minecraft.nbt;

public class CompoundTag extends java.util.HashMap<String, Object> {
    public void m_128405_(String key, int value) { put(key, value); }
    public int m_128451_(String key) { return get(key) instanceof Integer i ? i : 0; }
    public boolean m_128441_(String key) { return containsKey(key); }
    public void m_128365_(String key, Object tag) { put(key, tag); }
    /**
     * Ignores type; the game gives an empty list on a type mismatch.
     */
    public ListTag m_128437_(String key, int type) { return get(key) instanceof ListTag list ? list : new ListTag(); }

    public CompoundTag m_6426_() {
        CompoundTag copy = new CompoundTag();
        forEach((key, tag) -> copy.put(key, tag instanceof CompoundTag compound ? compound.m_6426_() : tag));
        return copy;
    }
}
