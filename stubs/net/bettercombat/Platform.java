// Stand-in for the combat mod's platform helper: the loaded mod ids come from the mods system property.
package net.bettercombat;

import java.util.Arrays;

public class Platform {
    public static boolean isModLoaded(String modId) {
        return Arrays.asList(System.getProperty("mods", "").split(",")).contains(modId);
    }
}
