// Stand-in for Minecraft's GameRenderer: only what this mod calls.
package net.minecraft.client.renderer;

import net.minecraft.client.Camera;

public class GameRenderer {
    private final Camera mainCamera = new Camera();

    // getMainCamera
    public Camera m_109153_() {
        return mainCamera;
    }
}
