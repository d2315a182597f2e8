// Minecraft stand-in.
package net.minecraft.world.inventory;

import java.util.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

public abstract class AbstractContainerMenu {
    public final List<Slot> f_38839_ = new ArrayList<>();
    public final MenuType<?> menuType;
    public ItemStack carried = ItemStack.f_41583_;
    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) { this.menuType = menuType; }
    protected Slot m_38897_(Slot slot) { f_38839_.add(slot); return slot; }
    public abstract ItemStack m_7648_(Player player, int index);
    public abstract boolean m_6875_(Player player);

    public void m_150399_(int slotId, int button, ClickType clickType, Player player) {
        Slot slot = f_38839_.get(slotId);
        ItemStack in = slot.m_7993_();
        if (clickType == ClickType.QUICK_MOVE) {
            if (slot.m_8010_(player)) m_7648_(player, slotId);
        } else if (button == 1 && carried.m_41619_()) {
            if (slot.m_8010_(player)) carried = in.split((in.m_41613_() + 1) / 2);
        } else if ((in.m_41619_() || slot.m_8010_(player)) && (carried.m_41619_() || slot.m_5857_(carried))) {
            slot.m_269060_(carried);
            carried = in;
        }
    }

    /**
     * What does not fit is lost; the game drops it.
     */
    public void m_6877_(Player player) { player.m_150109_().m_36054_(carried); carried = ItemStack.f_41583_; }

    protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) {
        int before = stack.m_41613_(), size = end - start;
        for (int i = 0; i < 2 * size && !stack.m_41619_(); i++) {
            Slot slot = f_38839_.get(reverse ? end - 1 - i % size : start + i % size);
            ItemStack in = slot.m_7993_();
            if (i < size ? ItemStack.isSameItemSameTags(in, stack) : in.m_41619_() && slot.m_5857_(stack)) slot.m_269060_(in.merge(stack));
        }
        return stack.m_41613_() != before;
    }
}
