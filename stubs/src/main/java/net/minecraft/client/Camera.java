// Stand-in for Minecraft's Camera: a position in a field, set each frame from the entity it follows.
package net.minecraft.client;

import net.minecraft.world.phys.Vec3;

public class Camera {
    private Vec3 position = new Vec3(0.0, 0.0, 0.0);

    // setup: first person, at the followed entity's eyes (1.62 above its feet, a player's)
    public void m_90575_(net.minecraft.world.level.BlockGetter level, net.minecraft.world.entity.Entity entity, boolean detached, boolean mirrored, float partialTick) {
        // Ignores detached, mirrored and partialTick, unlike Minecraft.
        this.position = new Vec3(entity.m_20185_(), entity.m_20186_() + 1.62, entity.m_20189_());
    }

    // getPosition
    public Vec3 m_90583_() {
        return position;
    }
}
