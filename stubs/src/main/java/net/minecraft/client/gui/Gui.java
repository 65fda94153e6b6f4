// Stand-in for Minecraft's Gui (the HUD): only what this mod calls.
package net.minecraft.client.gui;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;

public class Gui {
    @Nullable
    private Component nowPlaying;

    // setNowPlaying
    public void m_93055_(Component component) {
        this.nowPlaying = component;
    }

    @Nullable
    public Component getNowPlaying() {
        return nowPlaying;
    }
}
