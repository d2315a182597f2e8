// Minecraft stand-in.
package net.minecraft.world.item;

import net.minecraft.nbt.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraftforge.registries.*;

public class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(null, 0);
    private final Item item;
    private int count;
    private CompoundTag tag;
    public ItemStack(Item item, int count) { this.item = item; this.count = count; }
    public boolean m_41619_() { return item == null || count <= 0; }
    public int m_41613_() { return m_41619_() ? 0 : count; }
    public ItemStack m_41777_() { ItemStack copy = new ItemStack(item, count); copy.tag = tag == null ? null : tag.m_6426_(); return copy; }

    public ItemStack split(int amount) {
        ItemStack part = m_41777_();
        // No clamp: the game's split takes at most the stack's count.
        part.count = amount;
        count -= amount;
        return part;
    }

    public ItemStack merge(ItemStack from) {
        ItemStack into = m_41619_() ? from.split(0) : this;
        // Every item caps at 64 here; the game uses each item's own stack limit.
        int moved = Math.min(from.m_41613_(), 64 - into.count);
        into.count += moved;
        from.count -= moved;
        return into;
    }

    public static boolean isSameItemSameTags(ItemStack a, ItemStack b) { return !a.m_41619_() && a.item == b.item && java.util.Objects.equals(a.tag, b.tag); }
    public void m_41714_(Component name) { m_41698_("display").put("Name", new StringTag(Component.Serializer.m_130703_(name))); }

    public CompoundTag m_41698_(String key) {
        if (tag == null) tag = new CompoundTag();
        return (CompoundTag) tag.computeIfAbsent(key, k -> new CompoundTag());
    }

    public CompoundTag m_41739_(CompoundTag out) {
        out.put("id", new StringTag(item.toString()));
        out.put("Count", count);
        if (tag != null) out.put("tag", tag.m_6426_());
        return out;
    }

    public static ItemStack m_41712_(CompoundTag in) {
        ItemStack stack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(((StringTag) in.get("id")).value())), in.m_128451_("Count"));
        stack.tag = (CompoundTag) in.get("tag");
        return stack.m_41619_() ? f_41583_ : stack;
    }

    public String toString() {
        // Adds the custom name in quotes, which the game's toString leaves out.
        String name = tag != null && tag.get("display") instanceof CompoundTag display && display.get("Name") instanceof StringTag json
                ? " \"" + Component.Serializer.fromJson(json.value()) + "\"" : "";
        return m_41613_() + " " + item + name;
    }
}
