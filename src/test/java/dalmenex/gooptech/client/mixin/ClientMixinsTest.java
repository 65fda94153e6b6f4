/*
 * Drives client renderers and a container screen directly, then checks the textures, tooltips and
 * render layers that the gooptech client hooks change. The pet tests give a cat or wolf a literal
 * name and compare the renderer's texture location as a string. The aura test fills the local
 * player's first two inventory slots, builds a screen with an aura on the cursor, and reads the
 * tooltip that a draw at a given mouse point records in a GuiGraphics. The armour test points the
 * static AbstractArmorModel.buffer at a Buffers collector and reads which render types received
 * vertices. All tests use the level and localPlayer() inherited from ClientTest.
 */
package dalmenex.gooptech.client.mixin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.vertex.PoseStack;

import dalmenex.gooptech.client.Buffers;
import dalmenex.gooptech.client.ClientTest;
import dalmenex.gooptech.item.GTItems;
import dalmenex.gooptech.sound.GTSoundEvents;
import dalmenex.gooptech.tinkers.modifiers.GTModifierIds;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.CatRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.WolfRenderer;
import net.minecraft.client.resources.model.ModelManager;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.Cat;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import slimeknights.tconstruct.library.client.armor.AbstractArmorModel;
import slimeknights.tconstruct.library.client.armor.MultilayerArmorModel;
import slimeknights.tconstruct.library.client.armor.texture.ArmorTextureSupplier.TextureType;
import slimeknights.tconstruct.library.tools.nbt.ToolStack;

/** The client mixins as the client's renderers and screens reach them: named pets, carried-aura tooltips, armour overlays. */
class ClientMixinsTest extends ClientTest {
    /**
     * One renderer context, shared by every renderer built in this class, made from a fresh model
     * set and a fresh model manager.
     */
    private static final EntityRendererProvider.Context CONTEXT = new EntityRendererProvider.Context(new EntityModelSet(), new ModelManager());

    /**
     * Gives the entity a literal text name and returns the same instance, so an entity can be
     * built and named inline inside an assertion.
     */
    static <E extends net.minecraft.world.entity.Entity> E named(E entity, String name) {
        entity.m_6593_(Component.m_237113_(name));
        return entity;
    }

    @Test
    void namedCatsWearTheirOwnCoat() {
        // Caly maps to calypso and the colour-coded Fig Newton maps to newton, so the file name is
        // not simply the lowercased name. Lowercase penny and an unnamed cat both fall back to the
        // vanilla tabby texture.
        CatRenderer renderer = new CatRenderer(CONTEXT);
        assertEquals("gooptech:textures/entity/cat/calypso.png", renderer.m_5478_(named(new Cat(null, level), "Caly")).toString());
        assertEquals("gooptech:textures/entity/cat/newton.png", renderer.m_5478_(named(new Cat(null, level), "\u00a7aFig Newton")).toString(), "colour codes are ignored");
        assertEquals("minecraft:textures/entity/cat/tabby.png", renderer.m_5478_(named(new Cat(null, level), "penny")).toString(), "names match exactly");
        assertEquals("minecraft:textures/entity/cat/tabby.png", renderer.m_5478_(new Cat(null, level)).toString());
    }

    @Test
    void namedWolvesAreTameAngryOrWild() {
        // One wolf goes through three states: named only, then angry after m_7870_(100), then tame
        // after m_7105_(true). The last assertion shows that the tame texture wins while the anger
        // value is still set. Rex, a name with no coat of its own, gets the vanilla wolf texture.
        WolfRenderer renderer = new WolfRenderer(CONTEXT);
        Wolf ruby = named(new Wolf(null, level), "Ruby");
        assertEquals("gooptech:textures/entity/dog/ruby.png", renderer.m_5478_(ruby).toString());
        ruby.m_7870_(100);
        assertEquals("gooptech:textures/entity/dog/ruby_angry.png", renderer.m_5478_(ruby).toString());
        ruby.m_7105_(true);
        assertEquals("gooptech:textures/entity/dog/ruby_tame.png", renderer.m_5478_(ruby).toString(), "tame wins over angry");
        assertEquals("minecraft:textures/entity/wolf/wolf.png", renderer.m_5478_(named(new Wolf(null, level), "Rex")).toString());
    }

    /** A container screen over the local player's first inventory slots, as the inventory screen shows them. */
    static AbstractContainerScreen<?> inventoryScreen(ItemStack carried) {
        Player player = localPlayer();
        // The menu covers player inventory slots 0 to 8 in one row at y = 142, each 18 pixels
        // further right starting from x = 8. Slot 0 therefore starts at x 8 and slot 1 at x 26,
        // which is why the mouse points (10, 144) and (28, 144) land on them.
        AbstractContainerMenu menu = new AbstractContainerMenu(null, 0) {
            { for (int i = 0; i < 9; i++) m_38897_(new Slot(player.m_150109_(), i, 8 + i * 18, 142)); }
            // Quick-move returns the empty stack and the validity check always passes, so the menu
            // never closes itself during the test.
            public ItemStack m_7648_(Player p, int index) { return ItemStack.f_41583_; }
            public boolean m_6875_(Player p) { return true; }
        };
        // The stack is placed on the cursor before the screen exists, so every later draw sees it
        // as carried.
        menu.m_142503_(carried);
        AbstractContainerScreen<?> screen = new AbstractContainerScreen<>(menu, player.m_150109_(), Component.m_237113_("Inventory")) {
            // The background draws nothing; the tests assert on the tooltip, not on pixels.
            protected void m_7286_(GuiGraphics g, float partialTick, int mouseX, int mouseY) { }
        };
        // The 176 by 166 passed here is the size the slot layout above is placed in, so mouse
        // coordinates and slot coordinates coincide.
        screen.m_6575_(net.minecraft.client.Minecraft.m_91087_(), 176, 166);
        return screen;
    }

    @Test
    void carryingAnAuraShowsTheTooltipOfWhatItCanReroll() {
        // Slot 0 gets a death action button holding the id of the first registered sound effect,
        // and slot 1 gets a plain magic wand. The carried aura is then checked against each slot.
        var button = GTItems.DEATH_SOUND_EFFECT_ACTION_BUTTON.get();
        localPlayer().m_150109_().m_6836_(0, button.putSoundEffectId(new ItemStack(button), GTSoundEvents.SOUND_EFFECTS.get(0).get().m_11660_()));
        localPlayer().m_150109_().m_6836_(1, new ItemStack(GTItems.MAGIC_WAND.get()));
        AbstractContainerScreen<?> screen = inventoryScreen(new ItemStack(GTItems.AURA.get()));

        GuiGraphics overButton = new GuiGraphics();
        // With the mouse at (10, 144) over slot 0, the tooltip must be exactly one line: the name
        // the button stack reports.
        screen.m_88315_(overButton, 10, 144, 0);
        ItemStack hovered = localPlayer().m_150109_().m_8020_(0);
        assertEquals(List.of(hovered.m_41786_().getString()), overButton.getTooltip().stream().map(Component::getString).toList(),
                "the rerollable button's tooltip shows while the aura is carried");

        GuiGraphics overWand = new GuiGraphics();
        // At (28, 144) the mouse is over the wand, which the aura cannot reroll, so no tooltip
        // line is recorded at all.
        screen.m_88315_(overWand, 28, 144, 0);
        assertTrue(overWand.getTooltip().isEmpty(), "nothing an aura can change: no tooltip while carrying");
    }

    @Test
    void tinkersArmourShowsTheLayersOfItsGtModifiers() {
        // The stack gets two gooptech modifiers at level 1 each, and each modifier has a layer for
        // only one texture type.
        ItemStack leggings = new ItemStack(GTItems.MAGIC_WAND.get());
        ToolStack.from(leggings).addModifier(GTModifierIds.GANGSTA, 1);
        ToolStack.from(leggings).addModifier(GTModifierIds.VICTORIOUS, 1);
        HumanoidModel<?> base = new HumanoidModel<>(new ModelPart());
        Buffers buffers = new Buffers();
        // The armour model writes through the static buffer, so the collector is installed before
        // any rendering and set back to null at the end, keeping later tests from drawing into it.
        AbstractArmorModel.buffer = buffers;
        MultilayerArmorModel model = new MultilayerArmorModel();

        // Three passes run: leggings, wings, and a modifier-free wand as armour. The expected keys
        // show gangsta drawn only on the leggings pass and victorious only on the wings pass, and
        // nothing drawn for the plain stack.
        model.setup(leggings, base, TextureType.LEGGINGS, false).m_7695_(new PoseStack(), null, 0, 0, 1, 1, 1, 1);
        model.setup(leggings, base, TextureType.WINGS, false).m_7695_(new PoseStack(), null, 0, 0, 1, 1, 1, 1);
        model.setup(new ItemStack(GTItems.MAGIC_WAND.get()), base, TextureType.ARMOR, false).m_7695_(new PoseStack(), null, 0, 0, 1, 1, 1, 1);

        assertEquals(List.of("entity_cutout_no_cull[gooptech:textures/models/armor/modifiers/leggings_gangsta.png]",
                "entity_cutout_no_cull[gooptech:textures/models/armor/modifiers/wings_victorious.png]"), List.copyOf(buffers.vertices.keySet()));

        // Listing gangsta under tconstruct:invisible_modifiers in the persistent data hides it. A
        // fresh collector then shows that the leggings pass draws nothing, since victorious has no
        // leggings layer either.
        ListTag hidden = new ListTag();
        hidden.add(StringTag.m_129297_(GTModifierIds.GANGSTA.toString()));
        ToolStack.from(leggings).getPersistentData().put(new ResourceLocation("tconstruct", "invisible_modifiers"), hidden);
        Buffers afterHiding = new Buffers();
        AbstractArmorModel.buffer = afterHiding;
        model.setup(leggings, base, TextureType.LEGGINGS, false).m_7695_(new PoseStack(), null, 0, 0, 1, 1, 1, 1);
        assertTrue(afterHiding.vertices.isEmpty(), "a modifier hidden at the worktable shows no layer");
        AbstractArmorModel.buffer = null;
    }
}
