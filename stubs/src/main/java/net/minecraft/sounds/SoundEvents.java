// Stand-in for Minecraft's SoundEvents: only what this mod calls.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public final class SoundEvents {
    // BUCKET_EMPTY
    public static final SoundEvent f_11780_ = of("item.bucket.empty");
    // BUCKET_FILL
    public static final SoundEvent f_11783_ = of("item.bucket.fill");
    // PAINTING_PLACE
    public static final SoundEvent f_12175_ = of("entity.painting.place");

    private SoundEvents() {
    }

    private static SoundEvent of(String path) {
        return SoundEvent.m_262824_(new ResourceLocation("minecraft", path));
    }
}
