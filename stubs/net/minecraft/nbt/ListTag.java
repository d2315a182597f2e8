// Minecraft stand-in.
package net.minecraft.nbt;

public class ListTag extends java.util.ArrayList<Object> {
    /**
     * A non-compound entry throws here; the game returns an empty tag.
     */
    public CompoundTag m_128728_(int index) { return (CompoundTag) get(index); }
}
