// Minecraft stand-in; the client opens a menu's screen; use(pos) right-clicks a block.
package net.minecraft.server.level;

import net.minecraft.client.gui.screens.*;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.level.block.state.*;

public class ServerPlayer extends net.minecraft.world.entity.player.Player {
    public final int opLevel;
    private int containerCounter;
    public ServerPlayer(net.minecraft.server.MinecraftServer server, BlockPos position, int opLevel) { super(server.overworld, position); this.opLevel = opLevel; }
    public ServerLevel m_284548_() { return (ServerLevel) m_9236_(); }

    public void m_5893_(SimpleMenuProvider provider) {
        m_6915_();
        containerMenu = provider.menuConstructor().createMenu(++containerCounter, m_150109_(), this);
        // Also builds and renders the client screen in-process, which the game does only on the
        // client after a packet.
        var screen = MenuScreens.open(containerMenu.menuType, provider.title());
        System.out.println("[menu opens] " + provider.title() + ", screen: " + (screen == null ? "none registered" : screen.getClass().getSimpleName()));
        if (screen != null) screen.render();
    }

    public void use(BlockPos pos) {
        BlockState state = m_9236_().m_8055_(pos);
        state.m_60734_().m_6227_(state, m_9236_(), pos, this, InteractionHand.MAIN_HAND, new net.minecraft.world.phys.BlockHitResult());
    }
}
