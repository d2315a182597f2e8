// Minecraft stand-in.
package net.minecraft.client.gui;

public class GuiGraphics {
    public final java.util.List<String> blits = new java.util.ArrayList<>();

    /**
     * Records and prints each blit instead of drawing.
     */
    public void m_280218_(net.minecraft.resources.ResourceLocation texture, int x, int y, int u, int v, int width, int height) {
        blits.add(texture + " at " + x + " " + y + ", uv " + u + " " + v + ", " + width + "x" + height);
        System.out.println("[blit] " + blits.get(blits.size() - 1));
    }
}
