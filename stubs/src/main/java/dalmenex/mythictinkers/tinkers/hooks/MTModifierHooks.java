// Stand-in for the author's Mythic Tinkers mod's MTModifierHooks: only what this mod calls.
package dalmenex.mythictinkers.tinkers.hooks;

import net.minecraft.resources.ResourceLocation;
import slimeknights.tconstruct.library.module.ModuleHook;

public class MTModifierHooks {
    public static final ModuleHook<ThrownToolHitModifierHook> THROWN_TOOL_HIT = new ModuleHook<>(
            new ResourceLocation("mythictinkers", "thrown_tool_hit"), ThrownToolHitModifierHook.class, new ThrownToolHitModifierHook() {});
    public static final ModuleHook<ShieldBlockModifierHook> SHIELD_BLOCK = new ModuleHook<>(
            new ResourceLocation("mythictinkers", "shield_block"), ShieldBlockModifierHook.class, new ShieldBlockModifierHook() {});
}
