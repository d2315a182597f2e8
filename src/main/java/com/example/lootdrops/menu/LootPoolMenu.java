/*
 * Provides a 27-slot editing menu for the shared LootPoolData. Slots 0–17 hold pool items, slot
 * 18's stack size sets items per barrel and slot 21's sets the interval in minutes. Slots 19, 20
 * and 22–26 cannot be changed. Changes are written back by save(), which runs when the save marker
 * is clicked and again when the menu is removed.
 */
package com.example.lootdrops.menu;

import com.example.lootdrops.LootDropsMod;
import com.example.lootdrops.LootPoolData;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class LootPoolMenu extends AbstractContainerMenu {
    /**
     * Menu slot indices 0–26 come first, then 36 player slots at 27–62. The quick-move ranges
     * depend on this order.
     */
    public static final int POOL_START = 0;
    public static final int POOL_END = 17;
    public static final int COUNT_SLOT = 18;
    public static final int INFO_SLOT = 19;
    public static final int SAVE_SLOT = 20;
    public static final int INTERVAL_SLOT = 21;
    public static final int MENU_SLOTS = 27;
    public static final int PLAYER_SLOTS = 36;

    private final Container pool = new SimpleContainer(MENU_SLOTS);
    private final LootPoolData data;
    private final Player player;

    public LootPoolMenu(int containerId, Inventory playerInventory) {
        this(containerId, playerInventory, LootPoolData.get());
    }

    public LootPoolMenu(int containerId, Inventory playerInventory, LootPoolData data) {
        super(LootDropsMod.LOOT_POOL_MENU.get(), containerId);
        this.data = data;
        this.player = playerInventory.f_35978_;

        // Only the first 18 pool entries fit into the editable slots.
        for (int i = 0; i < Math.min(18, data.pool().size()); i++) {
            pool.m_6836_(POOL_START + i, data.pool().get(i).m_41777_());
        }
        pool.m_6836_(COUNT_SLOT, markerItem(Items.f_42516_, data.itemsPerBarrel(), "gui.lootdrops.count_item", "gui.lootdrops.count_lore"));
        pool.m_6836_(INFO_SLOT, markerItem(Items.f_42517_, 1, "gui.lootdrops.info_item", "gui.lootdrops.info_lore"));
        pool.m_6836_(SAVE_SLOT, markerItem(Items.f_42616_, 1, "gui.lootdrops.save_item", "gui.lootdrops.save_lore"));
        pool.m_6836_(INTERVAL_SLOT, markerItem(Items.f_42524_, data.intervalMinutes(), "gui.lootdrops.interval_item", "gui.lootdrops.interval_lore"));

        for (int i = 0; i < MENU_SLOTS; i++) {
            final int slotIndex = i;
            // Locked slots refuse both placing and taking, so info, save and the filler slots
            // 22–26 stay fixed.
            if (slotIndex == INFO_SLOT || slotIndex == SAVE_SLOT || slotIndex > INTERVAL_SLOT) {
                // Laid out nine per row: slot 21 sits at column 3, row 2, that is (62, 54).
                this.m_38897_(new Slot(pool, i, 8 + i % 9 * 18, 18 + i / 9 * 18) {
                    @Override
                    public boolean m_5857_(ItemStack stack) { return false; }
                    @Override
                    public boolean m_8010_(Player pPlayer) { return false; }
                });
            } else {
                this.m_38897_(new Slot(pool, i, 8 + i % 9 * 18, 18 + i / 9 * 18));
            }
        }

        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                // The player's main inventory indices 9–35 go in three rows from y 84; the hotbar
                // indices 0–8 follow at y 142.
                this.m_38897_(new Slot(playerInventory, col + row * 9 + 9, 8 + col * 18, 84 + row * 18));
            }
        }
        for (int col = 0; col < 9; col++) {
            this.m_38897_(new Slot(playerInventory, col, 8 + col * 18, 142));
        }
    }

    private static ItemStack markerItem(Item item, int count, String nameKey, String loreKey) {
        ItemStack stack = new ItemStack(item, count);
        stack.m_41714_(Component.m_237115_(nameKey));
        // The lore line is stored as a JSON text string in the display tag's Lore list.
        CompoundTag display = stack.m_41698_("display");
        ListTag lore = new ListTag();
        lore.add(StringTag.m_129297_(Component.Serializer.m_130703_(Component.m_237115_(loreKey))));
        display.m_128365_("Lore", lore);
        return stack;
    }

    @Override
    public void m_150399_(int slotId, int button, ClickType clickType, Player pPlayer) {
        // A normal click or shift-click on the save marker saves and returns before the default
        // click handling. That handling would reject it anyway, because the slot is locked.
        if (slotId == SAVE_SLOT && (clickType == ClickType.PICKUP || clickType == ClickType.QUICK_MOVE)) {
            save();
            this.player.m_6915_();
            return;
        }
        super.m_150399_(slotId, button, clickType, pPlayer);
    }

    @Override
    public void m_6877_(Player pPlayer) {
        super.m_6877_(pPlayer);
        save();
    }

    private void save() {
        // Only the server writes the shared data.
        if (this.player.m_9236_().f_46443_) {
            return;
        }
        data.pool().clear();
        // Rebuilds the pool from non-empty slots 0–17 in order, skipping gaps: items in slots 0, 4
        // and 9 become entries 0, 1 and 2.
        for (int i = 0; i <= POOL_END; i++) {
            ItemStack stack = pool.m_8020_(i);
            if (!stack.m_41619_()) {
                data.pool().add(stack.m_41777_());
            }
        }
        // Settings are read from the marker stack sizes. An emptied slot gives a count of 0.
        data.setItemsPerBarrel(pool.m_8020_(COUNT_SLOT).m_41613_());
        data.setIntervalMinutes(pool.m_8020_(INTERVAL_SLOT).m_41613_());
        data.save();
        if (this.player instanceof ServerPlayer serverPlayer) {
            serverPlayer.m_5661_(Component.m_237115_("message.lootdrops.saved"), true);
        }
    }

    @Override
    public ItemStack m_7648_(Player pPlayer, int index) {
        ItemStack itemStack = ItemStack.f_41583_;
        Slot slot = this.f_38839_.get(index);
        if (slot != null && slot.m_6657_()) {
            ItemStack stackInSlot = slot.m_7993_();
            itemStack = stackInSlot.m_41777_();
            if (index < MENU_SLOTS) {
                // from menu slots to player inventory
                if (!this.m_38903_(stackInSlot, MENU_SLOTS, MENU_SLOTS + PLAYER_SLOTS, true)) {
                    return ItemStack.f_41583_;
                }
            } else {
                // from player inventory to pool slots
                if (!this.m_38903_(stackInSlot, POOL_START, COUNT_SLOT, false)) {
                    return ItemStack.f_41583_;
                }
            }

            if (stackInSlot.m_41619_()) {
                slot.m_269060_(ItemStack.f_41583_);
            } else {
                slot.m_6654_();
            }
            // If nothing moved, empty is returned so the caller stops repeating the transfer.
            if (stackInSlot.m_41613_() == itemStack.m_41613_()) {
                return ItemStack.f_41583_;
            }
            slot.m_142406_(pPlayer, stackInSlot);
        }
        return itemStack;
    }

    @Override
    public boolean m_6875_(Player pPlayer) {
        // The menu stays valid for as long as it is open, with no distance or block check.
        return true;
    }
}
