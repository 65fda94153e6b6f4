// Stand-in for Minecraft's GameEvent: only what this mod calls.
package net.minecraft.world.level.gameevent;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;

public class GameEvent {
    public static final GameEvent f_157792_ = new GameEvent("block_change");
    public static final GameEvent f_157806_ = new GameEvent("eat");
    public static final GameEvent f_157810_ = new GameEvent("entity_place");
    public static final GameEvent f_223698_ = new GameEvent("block_activate");
    public static final GameEvent f_223704_ = new GameEvent("drink");
    public static final GameEvent f_238649_ = new GameEvent("jukebox_stop_play");
    public static final GameEvent f_238690_ = new GameEvent("jukebox_play");

    private final String name;

    /**
     * No notification radius is kept, unlike Minecraft, where each game event carries one.
     */
    public GameEvent(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "Game Event{ " + name + "}";
    }

    public record Context(@Nullable Entity f_223711_, @Nullable BlockState f_223712_) {
        public static Context m_223717_(@Nullable Entity sourceEntity) {
            return new Context(sourceEntity, null);
        }

        public static Context m_223722_(@Nullable BlockState affectedState) {
            return new Context(null, affectedState);
        }

        public static Context m_223719_(@Nullable Entity sourceEntity, @Nullable BlockState affectedState) {
            return new Context(sourceEntity, affectedState);
        }
    }
}
