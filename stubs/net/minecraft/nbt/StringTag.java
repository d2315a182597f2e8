// Minecraft stand-in.
package net.minecraft.nbt;

public record StringTag(String value) implements java.io.Serializable {
    /**
     * Accepts null, unlike Minecraft, whose StringTag rejects a null string.
     */
    public static StringTag m_129297_(String value) { return new StringTag(value); }
}
