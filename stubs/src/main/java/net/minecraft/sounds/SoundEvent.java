// Stand-in for Minecraft's SoundEvent: only what this mod calls.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvent {
    /**
     * Only the location is kept; the game's class also stores a hearing range.
     */
    private final ResourceLocation location;

    private SoundEvent(ResourceLocation location) {
        this.location = location;
    }

    // createVariableRangeEvent
    public static SoundEvent m_262824_(ResourceLocation location) {
        return new SoundEvent(location);
    }

    // getLocation
    public ResourceLocation m_11660_() {
        return location;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SoundEvent s && s.location.equals(location);
    }

    @Override
    public int hashCode() {
        return location.hashCode();
    }

    @Override
    public String toString() {
        return "SoundEvent[" + location + "]";
    }
}
