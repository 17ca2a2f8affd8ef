// Example host: does Fabric Loader's and Mixin's part for the mod over the stand-ins in stubs/.
package example;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import dev.belrara.bmcfix.mixin.BMCPehkuiHelperMixin;
import dev.belrara.bmcfix.mixin.BetterMobCombatCompatibilityMixin;

import java.io.InputStreamReader;
import java.lang.reflect.Method;

import me.Thelnfamous1.bettermobcombat.api.MobAttackRangeExtensions;
import me.Thelnfamous1.bettermobcombat.compatibility.BMCPehkuiHelper;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1308;

import org.spongepowered.asm.mixin.extensibility.IMixinConfigPlugin;

public class ExampleHost {
    public static void main(String[] args) throws Exception {
        JsonObject mod = read("fabric.mod.json");
        ((ModInitializer) create(mod.getAsJsonObject("entrypoints").getAsJsonArray("main").get(0))).onInitialize();
        JsonObject config = read(mod.getAsJsonArray("mixins").get(0).getAsString());
        IMixinConfigPlugin plugin = (IMixinConfigPlugin) create(config.get("plugin"));
        plugin.onLoad(config.get("package").getAsString());

        if (applies(config, plugin, BMCPehkuiHelperMixin.class, BMCPehkuiHelper.class)) {
            BMCPehkuiHelperMixin.load();
        } else {
            BMCPehkuiHelper.load();
        }
        for (String scale : args) {
            for (var source : MobAttackRangeExtensions.SOURCES) {
                System.out.println("Mob of scale " + scale + ": " + source.apply(new MobAttackRangeExtensions.Context(new class_1308(Double.parseDouble(scale)))));
            }
        }
        // Unlike Mixin, which weaves this handler into the mob class, the host calls it
        // reflectively on a fresh mixin instance.
        Method handler = BetterMobCombatCompatibilityMixin.class.getDeclaredMethod("bmcfix$redirectFirstPersonRender");
        handler.setAccessible(true);
        boolean firstPersonRender = applies(config, plugin, BetterMobCombatCompatibilityMixin.class, class_1308.class)
                ? (boolean) handler.invoke(new BetterMobCombatCompatibilityMixin()) : new class_1308(1).playAttackAnimation();
        System.out.println("First-person render in a mob's attack animation: " + firstPersonRender);
    }

    private static JsonObject read(String resource) {
        return new JsonParser().parse(new InputStreamReader(ExampleHost.class.getResourceAsStream("/" + resource))).getAsJsonObject();
    }

    private static Object create(JsonElement className) throws Exception {
        return Class.forName(className.getAsString()).getConstructor().newInstance();
    }

    private static boolean applies(JsonObject config, IMixinConfigPlugin plugin, Class<?> mixin, Class<?> target) {
        for (JsonElement name : config.getAsJsonArray("mixins")) {
            if ((config.get("package").getAsString() + "." + name.getAsString()).equals(mixin.getName())) {
                return plugin.shouldApplyMixin(target.getName(), mixin.getName());
            }
        }
        return false;
    }
}
