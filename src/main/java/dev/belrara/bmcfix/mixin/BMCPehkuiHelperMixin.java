/*
 * Replaces BMCPehkuiHelper.load so that, when Pehkui is loaded, it registers a mob attack range
 * modifier built from the attacking mob's Pehkui scale with the MULTIPLY operation.
 */
package dev.belrara.bmcfix.mixin;

import me.Thelnfamous1.bettermobcombat.api.MobAttackRangeExtensions;
import me.Thelnfamous1.bettermobcombat.compatibility.BMCPehkuiHelper;

import net.bettercombat.Platform;
import net.bettercombat.api.client.AttackRangeExtensions;
import net.bettercombat.client.compat.PehkuiHelper;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

@Mixin(value = BMCPehkuiHelper.class, priority = 1500, remap = false)
public class BMCPehkuiHelperMixin {
	/**
	 * Overwrite swaps in this whole body, so the target's own load logic does not run.
	 */
	@Overwrite(remap = false)
	public static void load() {
		if (Platform.isModLoaded("pehkui")) {
			try {
				// The modifier is built per attack context from context.mob().
				MobAttackRangeExtensions.register(context -> new AttackRangeExtensions.Modifier(PehkuiHelper.getScale(context.mob()), AttackRangeExtensions.Operation.MULTIPLY));
			}
			catch (SecurityException | IllegalArgumentException e) {
			}
		}
	}
}
