// Stand-in for the game's mob class.
package net.minecraft;

import net.bettercombat.compatibility.CompatibilityFlags;

public class class_1308 {
    public final double scale;

    /**
     * The game's mob is built from an entity type and a world, not from a scale.
     */
    public class_1308(double scale) {
        this.scale = scale;
    }

    public boolean playAttackAnimation() {
        return CompatibilityFlags.firstPersonRender();
    }
}
