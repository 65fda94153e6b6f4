/*
 * Hooks dispenser handling for two mod items once mod loading completes. The cancer arrow is fired
 * as a projectile entity that players can pick up again, and the molten valor bucket reuses a
 * bucket behavior from another mod. Both registrations are queued through enqueueWork rather than
 * run directly inside the event handler.
 */
package dalmenex.gooptech.block.dispenser;

import dalmenex.gooptech.entity.CancerArrowEntity;
import dalmenex.gooptech.item.GTItems;
import dalmenex.mythictinkers.block.dispenser.BucketDispenserBehavior;

import net.minecraft.core.Position;
import net.minecraft.core.dispenser.AbstractProjectileDispenseBehavior;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraftforge.fml.event.lifecycle.FMLLoadCompleteEvent;

public class GTDispenserBehavior {
    public static void init(FMLLoadCompleteEvent event) {
        event.enqueueWork(() -> {
            DispenserBlock.m_52672_(GTItems.CANCER_ARROW::get, new AbstractProjectileDispenseBehavior() {

                @Override
                protected Projectile m_6895_(Level world, Position position, ItemStack stack) {
                    // The arrow is spawned at the dispenser's position coordinates, and the
                    // returned entity is handed back to the base projectile behavior.
                    CancerArrowEntity arrow = new CancerArrowEntity(world, position.m_7096_(), position.m_7098_(), position.m_7094_());
                    // Lets players collect the arrow after it lands, so dispensed ammunition can
                    // be recovered.
                    arrow.f_36705_ = AbstractArrow.Pickup.ALLOWED;
                    return arrow;
                }
            });

            DispenserBlock.m_52672_(GTItems.MOLTEN_VALOR_BUCKET::get, new BucketDispenserBehavior());
        });
    }
}
