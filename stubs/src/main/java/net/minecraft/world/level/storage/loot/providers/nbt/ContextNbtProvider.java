// Stand-in for Minecraft's ContextNbtProvider: only what this mod calls.
package net.minecraft.world.level.storage.loot.providers.nbt;

public record ContextNbtProvider(String target) implements NbtProvider {
    // BLOCK_ENTITY
    public static final ContextNbtProvider f_165562_ = new ContextNbtProvider("block_entity");

    @Override
    public String toJson() {
        return target;
    }
}
