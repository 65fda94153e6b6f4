// Stand-in for Minecraft's PackSource: only what this mod calls.
package net.minecraft.server.packs.repository;

import net.minecraft.network.chat.Component;

public interface PackSource {
    // BUILT_IN
    PackSource f_10528_ = name -> name;

    // decorate
    Component m_10540_(Component name);
}
