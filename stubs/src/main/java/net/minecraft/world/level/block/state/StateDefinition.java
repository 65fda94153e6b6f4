// Stand-in for Minecraft's StateDefinition: only what this mod calls.
package net.minecraft.world.level.block.state;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S> {
    private final List<BlockState> states = new ArrayList<>();

    StateDefinition(Block owner, List<Property<?>> properties) {
        List<Map<Property<?>, Comparable<?>>> combos = new ArrayList<>();
        combos.add(new LinkedHashMap<>());
        // Properties keep the order they were added in, while Minecraft sorts them by name.
        for (Property<?> property : properties) {
            List<Map<Property<?>, Comparable<?>>> next = new ArrayList<>();
            for (Map<Property<?>, Comparable<?>> combo : combos) {
                for (Comparable<?> value : property.m_6908_()) {
                    Map<Property<?>, Comparable<?>> values = new LinkedHashMap<>(combo);
                    values.put(property, value);
                    next.add(values);
                }
            }
            combos = next;
        }
        Map<Map<Property<?>, Comparable<?>>, BlockState> table = new HashMap<>();
        for (Map<Property<?>, Comparable<?>> values : combos) {
            BlockState state = new BlockState(owner, values, table);
            table.put(values, state);
            states.add(state);
        }
    }

    @SuppressWarnings("unchecked")
    public S m_61090_() {
        return (S) states.get(0);
    }

    public static class Builder<O, S> {
        private final O owner;
        private final List<Property<?>> properties = new ArrayList<>();

        public Builder(O owner) {
            this.owner = owner;
        }

        public Builder<O, S> m_61104_(Property<?>... properties) {
            for (Property<?> property : properties) {
                // A repeated property is skipped silently; Minecraft's builder throws
                // IllegalArgumentException for a duplicate property name.
                if (!this.properties.contains(property)) {
                    this.properties.add(property);
                }
            }
            return this;
        }

        public StateDefinition<O, S> create() {
            return new StateDefinition<>((Block) owner, properties);
        }
    }
}
