// Stand-in for Minecraft's EntityType: only what this mod calls.
package net.minecraft.world.entity;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.decoration.Painting;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    public static final EntityType<ItemEntity> f_20461_ = new EntityType<>(ItemEntity::new, MobCategory.MISC, new EntityDimensions(0.25F, 0.25F), "minecraft:item");
    public static final EntityType<ExperienceOrb> f_20570_ = new EntityType<>(ExperienceOrb::new, MobCategory.MISC, new EntityDimensions(0.5F, 0.5F), "minecraft:experience_orb");
    public static final EntityType<Painting> f_20506_ = new EntityType<>(Painting::new, MobCategory.MISC, new EntityDimensions(0.5F, 0.5F), "minecraft:painting");
    public static final EntityType<Player> f_20532_ = new EntityType<>(null, MobCategory.MISC, new EntityDimensions(0.6F, 1.8F), "minecraft:player");

    private final EntityFactory<T> factory;
    private final MobCategory category;
    private final EntityDimensions dimensions;
    private final String id;

    public EntityType(@Nullable EntityFactory<T> factory, MobCategory category, EntityDimensions dimensions, String id) {
        this.factory = factory;
        this.category = category;
        this.dimensions = dimensions;
        this.id = id;
    }

    @Nullable
    public T m_20615_(Level level) { return factory == null ? null : factory.m_20721_(this, level); }
    public MobCategory m_20674_() { return category; }
    public EntityDimensions m_20680_() { return dimensions; }
    public Component m_20676_() { return Component.m_237115_("entity." + id.replace(':', '.')); }

    public interface EntityFactory<T extends Entity> {
        T m_20721_(EntityType<T> type, Level level);
    }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private final MobCategory category;
        private EntityDimensions dimensions = new EntityDimensions(0.6F, 1.8F);
        private boolean serialize = true;
        private int clientTrackingRange = 5;

        private Builder(EntityFactory<T> factory, MobCategory category) {
            this.factory = factory;
            this.category = category;
        }

        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
            return new Builder<>(factory, category);
        }

        public Builder<T> m_20699_(float width, float height) {
            this.dimensions = new EntityDimensions(width, height);
            return this;
        }

        public Builder<T> m_20698_() {
            this.serialize = false;
            return this;
        }

        public Builder<T> m_20702_(int range) {
            this.clientTrackingRange = range;
            return this;
        }

        public EntityType<T> m_20712_(String id) {
            // The built type drops the no-save flag and client tracking range set on this builder,
            // while Minecraft's build keeps both on the EntityType it returns.
            return new EntityType<>(factory, category, dimensions, id);
        }
    }
}
