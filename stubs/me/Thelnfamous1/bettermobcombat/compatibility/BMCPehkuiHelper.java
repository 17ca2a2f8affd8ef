// Stand-in for the mob combat mod's Pehkui helper, the overwrite's target.
package me.Thelnfamous1.bettermobcombat.compatibility;

public class BMCPehkuiHelper {
    public static void load() {
    }
}
