// Stand-in for Minecraft's InteractionResultHolder: only what this mod calls.
package net.minecraft.world;

public class InteractionResultHolder<T> {
    private final InteractionResult result;
    private final T object;

    public InteractionResultHolder(InteractionResult result, T object) {
        this.result = result;
        this.object = object;
    }

    public InteractionResult m_19089_() {
        return this.result;
    }

    public T m_19095_() {
        return this.object;
    }
}
