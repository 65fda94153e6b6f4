// Stand-in for Minecraft's DamageType: only what this mod calls. The message id's component is named for vanilla's JSON key, message_id.
package net.minecraft.world.damagesource;

public record DamageType(String messageId, DamageScaling scaling, float exhaustion, DamageEffects effects) {
    public DamageType(String messageId, DamageScaling scaling, float exhaustion) {
        this(messageId, scaling, exhaustion, DamageEffects.HURT);
    }

    public DamageType(String messageId, float exhaustion) {
        this(messageId, DamageScaling.WHEN_CAUSED_BY_LIVING_NON_PLAYER, exhaustion, DamageEffects.HURT);
    }
}
