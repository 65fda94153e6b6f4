// Stand-in for Minecraft's JukeboxBlock: only what this mod calls.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.BooleanProperty;

public class JukeboxBlock {
    public static final BooleanProperty f_54254_ = BooleanProperty.m_61465_("has_record");
}
