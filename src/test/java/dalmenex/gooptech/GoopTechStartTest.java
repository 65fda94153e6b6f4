/*
 * Boots the mod loader as a dedicated server. It checks that gooptech and customrecords load and
 * that registry objects resolve to the same instances the registries hold. It also checks that the
 * entity attribute event was posted with an entry for one of the mod's entities.
 */
package dalmenex.gooptech;

import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import dalmenex.gooptech.entity.GTEntityTypes;
import dalmenex.gooptech.item.GTItems;
import dalmenex.gooptech.tinkers.modifiers.GTModifiers;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.loading.Launcher;
import net.minecraftforge.registries.ForgeRegistries;
import slimeknights.tconstruct.library.modifiers.ModifierManager;

/** The launcher's start: the mods are found and constructed, then the registry and lifecycle events reach GoopTech. */
class GoopTechStartTest {
    @Test
    void theStartConstructsTheModsAndFillsTheRegistries() {
        Launcher.load(Dist.DEDICATED_SERVER);

        assertTrue(ModList.get().isLoaded("gooptech"));
        assertTrue(ModList.get().isLoaded("customrecords"), "the author's other mods come along");
        assertSame(GTItems.MAGIC_WAND.get(), ForgeRegistries.ITEMS.getValue(new ResourceLocation("gooptech", "magic_wand")));
        // Modifiers are looked up by id through the Tinkers modifier manager, not through a Forge
        // registry.
        assertSame(GTModifiers.MANA_DRAIN.get(), ModifierManager.getValue(GTModifiers.MANA_DRAIN.getId()));
        // Reads the event as it was posted, to confirm that attributes were registered for this
        // entity type.
        assertTrue(Launcher.posted(EntityAttributeCreationEvent.class).getAttributes().containsKey(GTEntityTypes.THE_PANTS.get()));
    }
}
