// Stand-in for the combat mod's version marker class.
package net.bettercombat.client.compat;

public class FirstPersonAnimationCompatibility {
}
