/*
 * Holds the shared mod id and logger, and logs a single info line when the Fabric entry point
 * calls init.
 */
package dev.belrara.bmcfix;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class BetterCombatFix {
    public static final String MOD_ID = "bmcfix";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    public static void init() {
        LOGGER.info("Better Mob Combat Fix loaded - patching Better Mob Combat for Better Combat 1.9.0 compatibility");
    }
}
