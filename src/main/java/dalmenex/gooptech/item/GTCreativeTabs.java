/*
 * Registers one creative mode tab for the gooptech namespace through a Forge DeferredRegister. The
 * tab's items come from a lambda that pulls each registered item from GTItems, plus single entries
 * from FTItems and CRItems, and passes them to output.m_246326_ one at a time in source order.
 * Every item is fetched with get() inside a lambda, so registry objects are resolved only when
 * those lambdas run, not when this class loads. CREATIVE_MODE_TABS still has to be registered with
 * a mod event bus for the tab to exist.
 */
package dalmenex.gooptech.item;

import dalmenex.customrecords.item.CRItems;
import dalmenex.forbiddentinkers.item.FTItems;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class GTCreativeTabs {

    /**
     * Creates the deferred register for creative tabs under the gooptech mod id. The
     * RegistryObject below has no value until Forge fires the registry event for this register.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(Registries.f_279569_, "gooptech");

    /**
     * Gives the tab the registry name gooptech. Its first builder call takes a Component made from
     * the string itemGroup.gooptech.gooptech. The next call takes a supplier that makes a stack
     * from DERSEL_BRICKS, so that item must stay registered for the tab to build.
     */
    public static final RegistryObject<CreativeModeTab> GOOPTECH_TAB = CREATIVE_MODE_TABS.register("gooptech", () -> CreativeModeTab.builder()
            .m_257941_(Component.m_237115_("itemGroup.gooptech.gooptech"))
            .m_257737_(() -> GTItems.DERSEL_BRICKS.get().m_7968_())
            .m_257501_((parameters, output) -> {
                // Single items come first, then groups of four brick blocks, then the
                // cross-package and jukebox entries. Removing an item from GTItems without
                // deleting its line here breaks compilation.
                output.m_246326_(GTItems.FRIED_PIKACHU.get());
                output.m_246326_(GTItems.VALOR_BLOCK.get());
                output.m_246326_(GTItems.VALOR_NUGGET.get());
                output.m_246326_(GTItems.VALOR_INGOT.get());
                output.m_246326_(GTItems.MOLTEN_VALOR_BUCKET.get());
                output.m_246326_(GTItems.GLEAMING_BEETROOT.get());
                output.m_246326_(GTItems.AURA.get());

                // Every brick group follows the same order of bricks, stairs, slab and wall. Keep
                // this order when adding a material as a block of four lines.
                output.m_246326_(GTItems.BRETANIUM_BRICKS.get());
                output.m_246326_(GTItems.BRETANIUM_BRICK_STAIRS.get());
                output.m_246326_(GTItems.BRETANIUM_BRICK_SLAB.get());
                output.m_246326_(GTItems.BRETANIUM_BRICK_WALL.get());

                output.m_246326_(GTItems.CRUBIDIUM_BRICKS.get());
                output.m_246326_(GTItems.CRUBIDIUM_BRICK_STAIRS.get());
                output.m_246326_(GTItems.CRUBIDIUM_BRICK_SLAB.get());
                output.m_246326_(GTItems.CRUBIDIUM_BRICK_WALL.get());

                output.m_246326_(GTItems.DAVITHIUM_BRICKS.get());
                output.m_246326_(GTItems.DAVITHIUM_BRICK_STAIRS.get());
                output.m_246326_(GTItems.DAVITHIUM_BRICK_SLAB.get());
                output.m_246326_(GTItems.DAVITHIUM_BRICK_WALL.get());

                output.m_246326_(GTItems.DEANODYMIUM_BRICKS.get());
                output.m_246326_(GTItems.DEANODYMIUM_BRICK_STAIRS.get());
                output.m_246326_(GTItems.DEANODYMIUM_BRICK_SLAB.get());
                output.m_246326_(GTItems.DEANODYMIUM_BRICK_WALL.get());

                // DERSEL_BRICKS is listed like any other brick here, even though it also supplies
                // the tab's stack above.
                output.m_246326_(GTItems.DERSEL_BRICKS.get());
                output.m_246326_(GTItems.DERSEL_BRICK_STAIRS.get());
                output.m_246326_(GTItems.DERSEL_BRICK_SLAB.get());
                output.m_246326_(GTItems.DERSEL_BRICK_WALL.get());

                output.m_246326_(GTItems.EILUMINUM_BRICKS.get());
                output.m_246326_(GTItems.EILUMINUM_BRICK_STAIRS.get());
                output.m_246326_(GTItems.EILUMINUM_BRICK_SLAB.get());
                output.m_246326_(GTItems.EILUMINUM_BRICK_WALL.get());

                output.m_246326_(GTItems.ELLURIUM_BRICKS.get());
                output.m_246326_(GTItems.ELLURIUM_BRICK_STAIRS.get());
                output.m_246326_(GTItems.ELLURIUM_BRICK_SLAB.get());
                output.m_246326_(GTItems.ELLURIUM_BRICK_WALL.get());

                output.m_246326_(GTItems.ERIDIUM_BRICKS.get());
                output.m_246326_(GTItems.ERIDIUM_BRICK_STAIRS.get());
                output.m_246326_(GTItems.ERIDIUM_BRICK_SLAB.get());
                output.m_246326_(GTItems.ERIDIUM_BRICK_WALL.get());

                output.m_246326_(GTItems.ETHALLIUM_BRICKS.get());
                output.m_246326_(GTItems.ETHALLIUM_BRICK_STAIRS.get());
                output.m_246326_(GTItems.ETHALLIUM_BRICK_SLAB.get());
                output.m_246326_(GTItems.ETHALLIUM_BRICK_WALL.get());

                output.m_246326_(GTItems.EVANADIUM_BRICKS.get());
                output.m_246326_(GTItems.EVANADIUM_BRICK_STAIRS.get());
                output.m_246326_(GTItems.EVANADIUM_BRICK_SLAB.get());
                output.m_246326_(GTItems.EVANADIUM_BRICK_WALL.get());

                output.m_246326_(GTItems.HANTHANUM_BRICKS.get());
                output.m_246326_(GTItems.HANTHANUM_BRICK_STAIRS.get());
                output.m_246326_(GTItems.HANTHANUM_BRICK_SLAB.get());
                output.m_246326_(GTItems.HANTHANUM_BRICK_WALL.get());

                output.m_246326_(GTItems.HARRISTEEL_BRICKS.get());
                output.m_246326_(GTItems.HARRISTEEL_BRICK_STAIRS.get());
                output.m_246326_(GTItems.HARRISTEEL_BRICK_SLAB.get());
                output.m_246326_(GTItems.HARRISTEEL_BRICK_WALL.get());

                output.m_246326_(GTItems.HAYDEN_BRICKS.get());
                output.m_246326_(GTItems.HAYDEN_BRICK_STAIRS.get());
                output.m_246326_(GTItems.HAYDEN_BRICK_SLAB.get());
                output.m_246326_(GTItems.HAYDEN_BRICK_WALL.get());

                output.m_246326_(GTItems.JAVSMIUM_BRICKS.get());
                output.m_246326_(GTItems.JAVSMIUM_BRICK_STAIRS.get());
                output.m_246326_(GTItems.JAVSMIUM_BRICK_SLAB.get());
                output.m_246326_(GTItems.JAVSMIUM_BRICK_WALL.get());

                output.m_246326_(GTItems.JOEDIUM_BRICKS.get());
                output.m_246326_(GTItems.JOEDIUM_BRICK_STAIRS.get());
                output.m_246326_(GTItems.JOEDIUM_BRICK_SLAB.get());
                output.m_246326_(GTItems.JOEDIUM_BRICK_WALL.get());

                output.m_246326_(GTItems.JUNGSTEN_BRICKS.get());
                output.m_246326_(GTItems.JUNGSTEN_BRICK_STAIRS.get());
                output.m_246326_(GTItems.JUNGSTEN_BRICK_SLAB.get());
                output.m_246326_(GTItems.JUNGSTEN_BRICK_WALL.get());

                output.m_246326_(GTItems.LOGALLIUM_BRICKS.get());
                output.m_246326_(GTItems.LOGALLIUM_BRICK_STAIRS.get());
                output.m_246326_(GTItems.LOGALLIUM_BRICK_SLAB.get());
                output.m_246326_(GTItems.LOGALLIUM_BRICK_WALL.get());

                output.m_246326_(GTItems.LUINDIUM_BRICKS.get());
                output.m_246326_(GTItems.LUINDIUM_BRICK_STAIRS.get());
                output.m_246326_(GTItems.LUINDIUM_BRICK_SLAB.get());
                output.m_246326_(GTItems.LUINDIUM_BRICK_WALL.get());

                output.m_246326_(GTItems.MAGGSNESIUM_BRICKS.get());
                output.m_246326_(GTItems.MAGGSNESIUM_BRICK_STAIRS.get());
                output.m_246326_(GTItems.MAGGSNESIUM_BRICK_SLAB.get());
                output.m_246326_(GTItems.MAGGSNESIUM_BRICK_WALL.get());

                output.m_246326_(GTItems.RYRON_BRICKS.get());
                output.m_246326_(GTItems.RYRON_BRICK_STAIRS.get());
                output.m_246326_(GTItems.RYRON_BRICK_SLAB.get());
                output.m_246326_(GTItems.RYRON_BRICK_WALL.get());

                // COLEBALT is placed after RYRON rather than in alphabetical order, so it is the
                // last brick group before the cross-package entries.
                output.m_246326_(GTItems.COLEBALT_BRICKS.get());
                output.m_246326_(GTItems.COLEBALT_BRICK_STAIRS.get());
                output.m_246326_(GTItems.COLEBALT_BRICK_SLAB.get());
                output.m_246326_(GTItems.COLEBALT_BRICK_WALL.get());

                // Forbidden Tinkers
                output.m_246326_(FTItems.CHAMPIONS_MEDAL.get());

                // Audio
                output.m_246326_(GTItems.GLOBAL_JUKEBOX.get());
                // This entry comes from CRItems rather than GTItems and sits between two GT
                // jukebox items. Like FTItems above, its registry must be filled before the tab's
                // items are gathered, or its get() call cannot return an item.
                output.m_246326_(CRItems.PORTABLE_GLOBAL_JUKEBOX.get());
                output.m_246326_(GTItems.ULTIMATE_PORTABLE_JUKEBOX.get());

            }).m_257652_()
    );
}
