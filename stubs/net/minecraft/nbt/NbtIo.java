// Minecraft stand-in: Java serialization, read back only here.
package net.minecraft.nbt;

import java.io.*;

public class NbtIo {
    /**
     * A missing file throws here; the game's read returns null.
     */
    public static CompoundTag m_128937_(File file) throws IOException {
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return (CompoundTag) in.readObject();
        } catch (ClassNotFoundException e) { throw new IOException(e); }
    }

    public static void m_128944_(CompoundTag tag, File file) throws IOException {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) { out.writeObject(tag); }
    }
}
