// Minecraft stand-in.
package net.minecraft.util;

public class RandomSource {
    private final java.util.Random random = new java.util.Random();
    public double m_188500_() { return random.nextDouble(); }
    public int m_188503_(int bound) { return random.nextInt(bound); }
}
