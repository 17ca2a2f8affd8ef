/*
 * Decides at mixin load time whether the two Better Combat compatibility mixins apply. onLoad
 * probes for a marker class and stores the result in a static flag. shouldApplyMixin reads that
 * flag for those two mixins and lets every other mixin through. Mixin calls onLoad before it asks
 * shouldApplyMixin, and the flag depends on that order.
 */
package dev.belrara.bmcfix.mixin;

import dev.belrara.bmcfix.BetterCombatFix;

import java.util.List;
import java.util.Set;

import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.mixin.extensibility.IMixinConfigPlugin;
import org.spongepowered.asm.mixin.extensibility.IMixinInfo;

public class BetterCombatFixMixinPlugin implements IMixinConfigPlugin {
    private static final String BETTER_COMBAT_19_CLASS = "net.bettercombat.client.compat.FirstPersonAnimationCompatibility";
    /**
     * Stays false until onLoad runs, so both gated mixins are skipped unless the marker class is
     * found.
     */
    private static boolean isBetterCombat19OrNewer = false;

    @Override
    public void onLoad(String mixinPackage) {
        isBetterCombat19OrNewer = doesClassExist(BETTER_COMBAT_19_CLASS);
        if (isBetterCombat19OrNewer) {
            BetterCombatFix.LOGGER.info("Detected Better Combat 1.9.0 - applying compatibility fix");
        } else {
            BetterCombatFix.LOGGER.info("Better Combat 1.9.0 not detected - fix will be skipped if not needed");
        }
    }

    @Override
    public String getRefMapperConfig() {
        return null;
    }

    @Override
    public boolean shouldApplyMixin(String targetClassName, String mixinClassName) {
        // Matching is by fully qualified name, so a gated mixin that is renamed or moved would
        // apply unconditionally.
        if (mixinClassName.equals("dev.belrara.bmcfix.mixin.BetterMobCombatCompatibilityMixin")
                || mixinClassName.equals("dev.belrara.bmcfix.mixin.BMCPehkuiHelperMixin")) {
            return isBetterCombat19OrNewer;
        }
        return true;
    }

    @Override
    public void acceptTargets(Set<String> myTargets, Set<String> otherTargets) {

    }

    @Override
    public List<String> getMixins() {
        return null;
    }

    @Override
    public void preApply(String targetClassName, ClassNode targetClass, String mixinClassName, IMixinInfo mixinInfo) {

    }

    @Override
    public void postApply(String targetClassName, ClassNode targetClass, String mixinClassName, IMixinInfo mixinInfo) {

    }

    private static boolean doesClassExist(String className) {
        try {
            // Passing false loads the class without running its static initializers. Only
            // ClassNotFoundException is treated as absent.
            Class.forName(className, false, BetterCombatFixMixinPlugin.class.getClassLoader());
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
