// Stand-in for Tinkers' Construct's ModifierHooks: only what this mod calls.
package slimeknights.tconstruct.library.modifiers;

import net.minecraft.resources.ResourceLocation;

import slimeknights.tconstruct.TConstruct;
import slimeknights.tconstruct.library.modifiers.hook.armor.ModifyDamageModifierHook;
import slimeknights.tconstruct.library.modifiers.hook.behavior.AttributesModifierHook;
import slimeknights.tconstruct.library.modifiers.hook.build.ModifierRemovalHook;
import slimeknights.tconstruct.library.modifiers.hook.combat.MeleeHitModifierHook;
import slimeknights.tconstruct.library.modifiers.hook.combat.MonsterMeleeHitModifierHook;
import slimeknights.tconstruct.library.modifiers.hook.display.TooltipModifierHook;
import slimeknights.tconstruct.library.modifiers.hook.interaction.UsingToolModifierHook;
import slimeknights.tconstruct.library.modifiers.hook.mining.RemoveBlockModifierHook;
import slimeknights.tconstruct.library.modifiers.hook.ranged.ProjectileHitModifierHook;
import slimeknights.tconstruct.library.modifiers.hook.ranged.ProjectileLaunchModifierHook;
import slimeknights.tconstruct.library.module.ModuleHook;

public class ModifierHooks {
    public static final ModuleHook<AttributesModifierHook> ATTRIBUTES = register(TConstruct.getResource("attributes"), AttributesModifierHook.class, (tool, modifier, slot, consumer) -> {});
    public static final ModuleHook<TooltipModifierHook> TOOLTIP = register(TConstruct.getResource("tooltip"), TooltipModifierHook.class, (tool, modifier, player, tooltip, key, flag) -> {});
    public static final ModuleHook<MeleeHitModifierHook> MELEE_HIT = register(TConstruct.getResource("melee_hit"), MeleeHitModifierHook.class, new MeleeHitModifierHook() {});
    public static final ModuleHook<MonsterMeleeHitModifierHook> MONSTER_MELEE_HIT = register(TConstruct.getResource("monster_melee_hit"), MonsterMeleeHitModifierHook.class, (tool, modifier, context, damage) -> {});
    public static final ModuleHook<ProjectileLaunchModifierHook> PROJECTILE_LAUNCH = register(TConstruct.getResource("projectile_launch"), ProjectileLaunchModifierHook.class, new ProjectileLaunchModifierHook() {});
    public static final ModuleHook<ProjectileLaunchModifierHook> PROJECTILE_THROWN = register(TConstruct.getResource("projectile_thrown"), ProjectileLaunchModifierHook.class, new ProjectileLaunchModifierHook() {});
    public static final ModuleHook<ProjectileLaunchModifierHook> PROJECTILE_SHOT = register(TConstruct.getResource("projectile_shot"), ProjectileLaunchModifierHook.class, new ProjectileLaunchModifierHook() {});
    public static final ModuleHook<ProjectileHitModifierHook> PROJECTILE_HIT = register(TConstruct.getResource("projectile_hit"), ProjectileHitModifierHook.class, new ProjectileHitModifierHook() {});
    public static final ModuleHook<UsingToolModifierHook> TOOL_USING = register(TConstruct.getResource("tool_using"), UsingToolModifierHook.class, new UsingToolModifierHook() {});
    public static final ModuleHook<ModifyDamageModifierHook> MODIFY_HURT = register(TConstruct.getResource("modify_hurt"), ModifyDamageModifierHook.class, (tool, modifier, context, slot, source, amount, direct) -> amount);
    public static final ModuleHook<RemoveBlockModifierHook> REMOVE_BLOCK = register(TConstruct.getResource("remove_block"), RemoveBlockModifierHook.class, (tool, modifier, context) -> null);
    public static final ModuleHook<ModifierRemovalHook> REMOVE = register(TConstruct.getResource("remove"), ModifierRemovalHook.class, (tool, modifier) -> null);

    public static <T> ModuleHook<T> register(ResourceLocation name, Class<T> filter, T defaultInstance) {
        return new ModuleHook<>(name, filter, defaultInstance);
    }
}
