package dev.belrara.bmcfix;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import example.ExampleHost;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Path;

import me.Thelnfamous1.bettermobcombat.api.MobAttackRangeExtensions;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;
import org.spongepowered.asm.mixin.extensibility.IMixinConfigPlugin;

class BetterCombatFixTest {
    private static String output(Executable run) throws Throwable {
        PrintStream out = System.out, err = System.err;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer, true));
        // stderr is pointed at the new buffered stream as well, so lines written to either stream
        // end up in the returned text.
        System.setErr(System.out);
        try {
            run.execute();
        } finally {
            System.setOut(out);
            System.setErr(err);
        }
        return buffer.toString();
    }

    private static String host(String mods, String... scales) throws Throwable {
        System.setProperty("mods", mods);
        // `SOURCES` is static and every host run appends to it. Without clearing it, the second
        // call in the next test would still print the modifier that the first call registered.
        MobAttackRangeExtensions.SOURCES.clear();
        return output(() -> ExampleHost.main(scales));
    }

    @Test
    void startLogsAndTurnsFirstPersonRenderOffForMobs() throws Throwable {
        String output = host("");
        assertTrue(output.contains("INFO bmcfix - Better Mob Combat Fix loaded - patching"), output);
        assertTrue(output.contains("Detected Better Combat 1.9.0 - applying compatibility fix"));
        // `CompatibilityFlags` returns true, so false here can only come from the mixin handler
        // that replaced the mob's own call.
        assertTrue(output.contains("attack animation: false"));
    }

    @Test
    void pehkuiScaleMultipliesMobReachOnlyWithPehkui() throws Throwable {
        // With pehkui loaded, the argument "2" builds a mob of scale 2 and prints a multiply
        // modifier of 2.0. The run without pehkui must print no modifier line at all.
        assertTrue(host("pehkui", "2").contains("Mob of scale 2: Modifier[value=2.0, operation=MULTIPLY]"));
        assertFalse(host("", "2").contains("Modifier"));
    }

    @Test
    void pluginKeepsGatedMixinsOffWithoutMarkerClass() throws Throwable {
        ClassLoader hiding = new ClassLoader(getClass().getClassLoader()) {
            @Override
            protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
                // `dev.belrara.` is hidden too because the URLClassLoader asks this parent first.
                // The plugin class is therefore defined from target/classes, and its lookups go
                // through this hiding loader.
                if (name.startsWith("net.bettercombat.") || name.startsWith("dev.belrara.")) {
                    throw new ClassNotFoundException(name);
                }
                return super.loadClass(name, resolve);
            }
        };
        String mixin = "dev.belrara.bmcfix.mixin.", mob = "net.minecraft.class_1308";
        // The cast to `IMixinConfigPlugin` works because that interface is not hidden, so both
        // loaders resolve it to the same class.
        IMixinConfigPlugin plugin = (IMixinConfigPlugin) new URLClassLoader(new URL[] {Path.of("target/classes").toUri().toURL()}, hiding)
                .loadClass(mixin + "BetterCombatFixMixinPlugin").getConstructor().newInstance();
        assertTrue(output(() -> plugin.onLoad(mixin)).contains("Better Combat 1.9.0 not detected - fix will be skipped"));
        // Only the two gated mixins are switched off, while an unrelated mixin name still applies.
        assertFalse(plugin.shouldApplyMixin(mob, mixin + "BetterMobCombatCompatibilityMixin"));
        assertFalse(plugin.shouldApplyMixin("BMCPehkuiHelper", mixin + "BMCPehkuiHelperMixin"));
        assertTrue(plugin.shouldApplyMixin(mob, mixin + "OtherMixin"));
    }
}
