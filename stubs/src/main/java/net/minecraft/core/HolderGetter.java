// Stand-in for Minecraft's HolderGetter: only what this mod calls.
package net.minecraft.core;

import net.minecraft.tags.TagKey;

public interface HolderGetter<T> {
    HolderSet<T> m_254956_(TagKey<T> tag);
}
