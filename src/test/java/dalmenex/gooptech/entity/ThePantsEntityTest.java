/*
 * Covers the Pants mob: posting the spawn-finalise event equips it with the pants item, its
 * attacks use the mod's own damage type, and the attributes given in the attribute creation event
 * replace the plain monster values. Both tests share one server level created once in boot.
 */
package dalmenex.gooptech.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import dalmenex.gooptech.damage.GTDamageTypes;
import dalmenex.gooptech.item.GTItems;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.living.MobSpawnEvent;
import net.minecraftforge.fml.loading.Launcher;

/** The Pants: its stats, the pants it spawns in, and its own damage type (DamageSourcesMixin). */
class ThePantsEntityTest {
    private static ServerLevel level;

    @BeforeAll
    static void boot() {
        Launcher.load(Dist.DEDICATED_SERVER);
        level = Launcher.startServer().m_129783_();
    }

    @Test
    void aSpawnedPantsWearsThePantsAndHitsWithItsOwnDamageType() {
        ThePantsEntity pants = GTEntityTypes.THE_PANTS.get().m_20615_(level);
        // The equipment is added by a handler of the posted FinalizeSpawn event, so creating the
        // entity alone would leave the leg slot empty.
        MinecraftForge.EVENT_BUS.post(new MobSpawnEvent.FinalizeSpawn(pants));
        assertSame(GTItems.THE_PANTS.get(), pants.m_6844_(EquipmentSlot.LEGS).m_41720_());

        // The attack source the level builds for the pants must carry the mod's THE_PANTS damage
        // type rather than a generic one, with the pants as its entity.
        DamageSource attack = level.m_269111_().m_269333_(pants);

        assertTrue(attack.m_276093_(GTDamageTypes.THE_PANTS));
        assertSame(pants, attack.m_7639_());
    }

    @Test
    void itsAttributesOverrideTheMonsterDefaults() {
        // Launcher.posted hands back the EntityAttributeCreationEvent fired at load, so the
        // supplier read is the one the mod registered for the type.
        AttributeSupplier stats = Launcher.posted(EntityAttributeCreationEvent.class).getAttributes().get(GTEntityTypes.THE_PANTS.get());

        // Five attribute values are checked against the registered supplier; the 0.3F value is a
        // float widened to double in the comparison.
        assertEquals(20.0, stats.m_22245_(Attributes.f_22276_));
        assertEquals(35.0, stats.m_22245_(Attributes.f_22277_));
        assertEquals(0.3F, stats.m_22245_(Attributes.f_22279_));
        assertEquals(7.0, stats.m_22245_(Attributes.f_22281_));
        assertEquals(0.5, stats.m_22245_(Attributes.f_22278_));
    }
}
