/*
 * Hooks every ForgeConfigSpec.ConfigValue.get call. On a running server where RULE_DO_GUN_DAMAGE
 * is off, it returns false for five griefing settings of the gun config. These settings are
 * matched by reference against the fields of Config.COMMON.gameplay.griefing. Any other value, or
 * any read with no current server, returns what is stored.
 */
package dalmenex.gooptech.mixin;

import dalmenex.gooptech.level.GTGameRules;

import net.minecraft.server.MinecraftServer;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.server.ServerLifecycleHooks;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import top.ribs.scguns.Config;

@Mixin(ForgeConfigSpec.ConfigValue.class) 
public abstract class ForgeConfigValueMixin<T> {

    @Inject(method = "get", at = @At("HEAD"), cancellable = true, remap = false)
    private void disableGunGriefing(CallbackInfoReturnable<Object> cir) {
        MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
        // With no current server, for example before one starts, every config value reads
        // normally.
        if (server == null) return;

        Config.Griefing griefing = Config.COMMON.gameplay.griefing;
        // Held as Object so that the mixin instance can be compared by reference with the griefing
        // config fields.
        Object self = this;

        // Griefing config values read as false while the gun damage game rule is off.
        if (self == griefing.enableGlassBreaking ||
            self == griefing.enableBlockBreaking || 
            self == griefing.enableBlockRemovalOnExplosions ||
            self == griefing.enableMobExplosionBlockRemoval ||
             self == griefing.enableBeamMining
        ) {
            // The rule is checked on every get, so toggling it affects the next read of these
            // settings.
            if (!server.m_129900_().m_46207_(GTGameRules.RULE_DO_GUN_DAMAGE)) {
                cir.setReturnValue(false);
                return;
            }
        }
    }
}
