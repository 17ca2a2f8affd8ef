// Stand-in for the combat mod's attack range API.
package net.bettercombat.api.client;

public interface AttackRangeExtensions {
    record Modifier(double value, Operation operation) {
    }

    enum Operation {
        MULTIPLY
    }
}
