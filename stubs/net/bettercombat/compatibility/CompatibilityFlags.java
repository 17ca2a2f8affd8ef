// Stand-in for the combat mod's compatibility flags.
package net.bettercombat.compatibility;

public class CompatibilityFlags {
    public static boolean firstPersonRender() {
        return true;
    }
}
