/*
 * Fabric entry point that passes initialization straight to the shared BetterCombatFix.init.
 */
package dev.belrara.bmcfix.fabric;

import dev.belrara.bmcfix.BetterCombatFix;

import net.fabricmc.api.ModInitializer;

public final class BetterCombatFixFabric implements ModInitializer {
    @Override
    public void onInitialize() {
        BetterCombatFix.init();
    }
}
