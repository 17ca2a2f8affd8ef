// Stand-in for the mob combat mod's attack range API: it keeps what is registered.
package me.Thelnfamous1.bettermobcombat.api;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import net.bettercombat.api.client.AttackRangeExtensions;
import net.minecraft.class_1308;

public class MobAttackRangeExtensions {
    public static final List<Function<Context, AttackRangeExtensions.Modifier>> SOURCES = new ArrayList<>();

    public static void register(Function<Context, AttackRangeExtensions.Modifier> source) {
        SOURCES.add(source);
    }

    public record Context(class_1308 mob) {
    }
}
