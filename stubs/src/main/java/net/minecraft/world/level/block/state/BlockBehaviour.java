// Stand-in for Minecraft's BlockBehaviour: only what this mod calls.
package net.minecraft.world.level.block.state;

import java.util.function.ToIntFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.BlockHitResult;

public abstract class BlockBehaviour {
    protected final Properties f_60439_;
    protected final boolean f_60443_;

    protected BlockBehaviour(Properties properties) {
        this.f_60439_ = properties;
        this.f_60443_ = properties.hasCollision;
    }

    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hitResult) {
        return InteractionResult.PASS;
    }

    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        // Drops the block entity on any change of block, without Minecraft's check that the old
        // state has a block entity.
        if (!state.m_60713_(newState.m_60734_())) {
            level.m_46747_(pos);
        }
    }

    public boolean m_7899_(BlockState state) {
        return false;
    }

    public int m_6378_(BlockState state, BlockGetter level, BlockPos pos, Direction direction) {
        return 0;
    }

    public boolean m_7278_(BlockState state) {
        return false;
    }

    public int m_6782_(BlockState state, Level level, BlockPos pos) {
        return 0;
    }

    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }

    public FluidState m_5888_(BlockState state) {
        return Fluids.f_76191_.m_76145_();
    }

    // getLootTable: minecraft:empty for a block made without one, else <ns>:blocks/<path>
    public final net.minecraft.resources.ResourceLocation m_60589_() {
        if (f_60439_.noLootTable) {
            return new net.minecraft.resources.ResourceLocation("minecraft", "empty");
        }
        net.minecraft.resources.ResourceLocation id = net.minecraftforge.registries.ForgeRegistries.BLOCKS.getKey((net.minecraft.world.level.block.Block) this);
        return new net.minecraft.resources.ResourceLocation(id.m_135827_(), "blocks/" + id.m_135815_());
    }

    public static class Properties {
        private MapColor mapColor = MapColor.f_283808_;
        private boolean hasCollision = true;
        private SoundType soundType = SoundType.f_56742_;
        private ToIntFunction<BlockState> lightEmission = state -> 0;
        private float destroyTime;
        private float explosionResistance;
        private boolean requiresCorrectToolForDrops;
        private boolean noLootTable;
        private boolean liquid;
        private boolean replaceable;
        private PushReaction pushReaction = PushReaction.NORMAL;

        private Properties() {
        }

        public static Properties m_284310_() {
            return new Properties();
        }

        public static Properties m_60926_(BlockBehaviour behaviour) {
            Properties from = behaviour.f_60439_;
            Properties copy = new Properties();
            copy.mapColor = from.mapColor;
            copy.hasCollision = from.hasCollision;
            copy.soundType = from.soundType;
            copy.lightEmission = from.lightEmission;
            copy.destroyTime = from.destroyTime;
            copy.explosionResistance = from.explosionResistance;
            copy.requiresCorrectToolForDrops = from.requiresCorrectToolForDrops;
            copy.noLootTable = from.noLootTable;
            copy.liquid = from.liquid;
            copy.replaceable = from.replaceable;
            copy.pushReaction = from.pushReaction;
            return copy;
        }

        public Properties m_284180_(MapColor mapColor) {
            this.mapColor = mapColor;
            return this;
        }

        public Properties m_60910_() {
            // Only clears collision; Minecraft's method also stops the block occluding.
            this.hasCollision = false;
            return this;
        }

        public Properties m_60999_() {
            this.requiresCorrectToolForDrops = true;
            return this;
        }

        public Properties m_60913_(float destroyTime, float explosionResistance) {
            this.destroyTime = destroyTime;
            this.explosionResistance = Math.max(0.0F, explosionResistance);
            return this;
        }

        public Properties m_60978_(float strength) {
            return m_60913_(strength, strength);
        }

        public Properties m_60918_(SoundType soundType) {
            this.soundType = soundType;
            return this;
        }

        public Properties m_222994_() {
            this.noLootTable = true;
            return this;
        }

        public Properties m_280170_() {
            this.liquid = true;
            return this;
        }

        public Properties m_278788_() {
            this.replaceable = true;
            return this;
        }

        public Properties m_60953_(ToIntFunction<BlockState> lightEmission) {
            this.lightEmission = lightEmission;
            return this;
        }

        public Properties m_278166_(PushReaction pushReaction) {
            this.pushReaction = pushReaction;
            return this;
        }
    }
}
