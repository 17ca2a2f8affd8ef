/*
 * Redirects the CompatibilityFlags.firstPersonRender call inside class_1308's playAttackAnimation
 * so that it reads false. With require = 0, the mixin still loads when that call site is missing.
 */
package dev.belrara.bmcfix.mixin;

import net.minecraft.class_1308;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(value = class_1308.class, priority = 1500, remap = false)
public class BetterMobCombatCompatibilityMixin {
    @Redirect(
        method = "playAttackAnimation",
        at = @At(value = "INVOKE", target = "Lnet/bettercombat/compatibility/CompatibilityFlags;firstPersonRender()Z", remap = false),
        remap = false,
        require = 0
    )
    private boolean bmcfix$redirectFirstPersonRender() {
        return false;
    }
}
