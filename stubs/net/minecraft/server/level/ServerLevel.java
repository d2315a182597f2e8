// Minecraft stand-in: keeps and prints the sounds played and the items dropped.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.server.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.player.*;

public class ServerLevel extends net.minecraft.world.level.Level {
    public final List<String> sounds = new ArrayList<>();
    public final List<ItemEntity> entities = new ArrayList<>();
    private final MinecraftServer server;
    public ServerLevel(MinecraftServer server) { super(false); this.server = server; }
    public MinecraftServer m_7654_() { return server; }

    /**
     * Sounds and entities are only recorded and printed; nothing reaches players.
     */
    public void m_5594_(Player player, BlockPos pos, String sound, SoundSource source, float volume, float pitch) {
        sounds.add(sound);
        System.out.println("[sound] " + sound + " at " + pos);
    }

    public void m_7967_(ItemEntity entity) {
        entities.add(entity);
        System.out.println("[dropped] " + entity.item() + " at " + entity.x() + " " + entity.y() + " " + entity.z());
    }
}
