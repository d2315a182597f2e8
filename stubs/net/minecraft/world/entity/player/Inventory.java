// Minecraft stand-in.
package net.minecraft.world.entity.player;

import net.minecraft.world.item.*;

public class Inventory extends net.minecraft.world.SimpleContainer {
    public final Player f_35978_;
    /**
     * Only the 36 main slots; no armor or offhand.
     */
    public Inventory(Player player) { super(36); this.f_35978_ = player; }

    public boolean m_36054_(ItemStack stack) {
        for (int i = 0; i < 72 && !stack.m_41619_(); i++) {
            ItemStack in = m_8020_(i % 36);
            if (i < 36 ? ItemStack.isSameItemSameTags(in, stack) : in.m_41619_()) m_6836_(i % 36, in.merge(stack));
        }
        return stack.m_41619_();
    }
}
