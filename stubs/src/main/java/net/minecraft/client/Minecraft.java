// Stand-in for Minecraft's Minecraft: the client singleton; holds client state, draws nothing.
package net.minecraft.client;

import javax.annotation.Nullable;

import net.minecraft.client.gui.Gui;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.resources.PaintingTextureManager;
import net.minecraft.client.sounds.SoundManager;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    @Nullable
    public LocalPlayer f_91074_;
    @Nullable
    public ClientLevel f_91073_;
    @Nullable
    public net.minecraft.client.gui.screens.Screen f_91080_;
    public final Gui f_91065_ = new Gui();
    public final GameRenderer f_91063_ = new GameRenderer();
    private final SoundManager soundManager = new SoundManager();
    private final EntityModelSet entityModels = new EntityModelSet();
    private final PaintingTextureManager paintingTextures = new PaintingTextureManager();
    private final TextureManager textureManager = new TextureManager();

    // getInstance
    public static Minecraft m_91087_() {
        return INSTANCE;
    }

    // setScreen: the new screen is laid out in a window of 854 x 480 GUI pixels
    public void m_91152_(@Nullable net.minecraft.client.gui.screens.Screen screen) {
        // The old screen is just replaced; Minecraft first calls its removed hook and, given null
        // with no level loaded, opens the title screen.
        this.f_91080_ = screen;
        if (screen != null) screen.m_6575_(this, 854, 480);
    }

    // getSoundManager
    public SoundManager m_91106_() {
        return soundManager;
    }

    // getEntityModels
    public EntityModelSet m_167973_() {
        return entityModels;
    }

    // getPaintingTextures
    public PaintingTextureManager m_91305_() {
        return paintingTextures;
    }

    // getTextureManager
    public TextureManager m_91097_() {
        return textureManager;
    }
}
