// Stand-in for the combat mod's Pehkui helper.
package net.bettercombat.client.compat;

import net.minecraft.class_1308;

public class PehkuiHelper {
    public static double getScale(class_1308 mob) {
        return mob.scale;
    }
}
