// Minecraft stand-in.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.world.level.block.state.properties.*;

/**
 * Holds only one state, unlike Minecraft, which builds every combination of property values.
 */
public record StateDefinition<O, S>(S m_61090_) {
    public static class Builder<O, S> {
        private final O owner;
        private final Map<BooleanProperty, Boolean> values = new HashMap<>();
        public Builder(O owner) { this.owner = owner; }

        public Builder<O, S> m_61104_(BooleanProperty... properties) {
            for (BooleanProperty property : properties) values.put(property, false);
            return this;
        }

        @SuppressWarnings("unchecked")
        public StateDefinition<O, S> create() { return new StateDefinition<>((S) new BlockState((net.minecraft.world.level.block.Block) owner, values)); }
    }
}
