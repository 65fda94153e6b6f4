// Stand-in for Minecraft's EntityRendererProvider: only what this mod calls.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.resources.model.ModelManager;
import net.minecraft.world.entity.Entity;

@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
    // create
    EntityRenderer<T> m_174009_(Context context);

    class Context {
        private final EntityModelSet modelSet;
        private final ModelManager modelManager;

        /**
         * Minecraft's Context also holds dispatchers, the item renderer, resource manager and
         * font; here only these two.
         */
        public Context(EntityModelSet modelSet, ModelManager modelManager) {
            this.modelSet = modelSet;
            this.modelManager = modelManager;
        }

        // bakeLayer
        public ModelPart m_174023_(ModelLayerLocation layer) {
            return modelSet.m_171103_(layer);
        }

        // getModelManager
        public ModelManager m_266367_() {
            return modelManager;
        }
    }
}
