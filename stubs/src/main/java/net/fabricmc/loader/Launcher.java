// Stand-in for Fabric Loader's launch and the game: calls the mod's entrypoints, then plays one short example session.
package net.fabricmc.loader;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

public class Launcher {
    private static final String MOD = "jackies_weaponry_mod";

    /**
     * A client launch: the main entrypoints, then the client ones; with -Dfabric-api.datagen=true
     * the datagen entrypoints follow, otherwise the example session.
     */
    public static void main(String[] args) throws Exception {
        entrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        entrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
        if (Boolean.getBoolean("fabric-api.datagen")) {
            FabricDataGenerator generator = new FabricDataGenerator();
            entrypoints("fabric-datagen", DataGeneratorEntrypoint.class).forEach(entrypoint -> entrypoint.onInitializeDataGenerator(generator));
            System.out.println("Datagen: " + generator.packs.size() + " pack(s) made");
        } else {
            play();
        }
    }

    /**
     * Creates, by class name, each entrypoint of one kind that a fabric.mod.json lists.
     */
    public static <T> List<T> entrypoints(String kind, Class<T> type) throws Exception {
        List<T> found = new ArrayList<>();
        for (JsonObject mod : MixinAgent.modJsons()) {
            // A fabric.mod.json with no entrypoints object makes this throw a
            // NullPointerException, whereas Fabric Loader reads a missing object as no
            // entrypoints.
            JsonArray names = mod.getAsJsonObject("entrypoints").getAsJsonArray(kind);
            for (int i = 0; names != null && i < names.size(); i++) {
                // Only plain class-name strings are read, each built through a public no-argument
                // constructor; Fabric Loader also accepts objects naming a language adapter and
                // Class::member references to a static field or method.
                found.add(type.cast(Class.forName(names.get(i).getAsString()).getConstructor().newInstance()));
            }
        }
        return found;
    }

    /**
     * Two players on a server world, each job reached through the game's own path.
     */
    private static void play() throws Exception {
        MinecraftServer server = new MinecraftServer();
        class_1937 world = new class_3218(42, server);
        class_3222 alex = new class_3222(world);
        class_3222 steve = new class_3222(world);

        class_1269 result = use(alex, enchant(item("voidseers_blade"), "splitshot", 2));
        int fired = world.entities.size();
        int ticks = 0;
        for (; !world.entities.isEmpty(); ticks++) {
            world.tick();
        }
        System.out.println("Blade with Split Shot II, right-click: " + result + ", " + fired + " projectiles, gone after " + ticks + " ticks, sounds " + world.sounds + ", cooldown " + alex.method_7357().cooldowns.values());

        class_1324 maxHealth = alex.method_5996(class_5134.field_23716);
        result = use(alex, enchant(new class_1799(new class_1835(new class_1792.class_1793())), "void_tide", 3));
        String cut = maxHealth.method_6201() + ", health " + alex.method_6032() + ", launched at " + String.format("%.2f", alex.method_18798().method_1033());
        Thread.sleep(1100);
        server.tick();
        System.out.println("Trident with Void Tide III, right-click: " + result + ", max health " + cut + "; 1.1 s later max health " + maxHealth.method_6201());

        alex.method_6092(new class_1293(new class_1291(), 200, 1, false, true));
        hold(alex, enchant(item("scythe"), "effective_sapping", 1));
        alex.method_7324(steve);
        System.out.println("Scythe with Effective Sapping, attack: attacker effects " + alex.method_6026().size() + ", target effects " + steve.method_6026().stream().map(effect -> effect.method_5584() + " ticks, amplifier " + effect.method_5578()).toList() + ", target health " + steve.method_6032());

        hold(alex, item("voidseers_everdeath_sword"));
        alex.method_7324(steve);
        System.out.println("Everdeath Sword, attack: target " + steve.field_13974.method_14257() + ", invisible " + steve.method_5767() + ", told \"" + steve.messages.get(0).method_10851() + "\", particles " + world.particles.size());

        class_3222 holder = new class_3222(world);
        class_1799 collect = hold(holder, enchant(item("voidseers_blade"), "collect", 1));
        for (float amount : new float[]{2, 3, 1, 4, 5}) {
            holder.method_5643(new class_1282(), amount);
        }
        System.out.println("Collect, hits 2+3+1+4+5: release " + call(null, "CollectEnchantment", "getAndClearReleaseDamage", collect) + ", then " + call(null, "CollectEnchantment", "getAndClearReleaseDamage", collect));

        class_1799 scythe = item("scythe");
        scythe.method_7948().method_10569("SkinVariant", 1);
        List<class_2561> tooltip = new ArrayList<>();
        scythe.method_7909().method_7851(scythe, world, tooltip, class_1836.field_8934);
        System.out.println("Scythe tooltip with SkinVariant 1: " + tooltip.stream().map(class_2561::method_10851).toList());

        for (String id : new String[]{"scythe", "jack_scythe"}) {
            class_2960 texture = (class_2960) call(item(id).method_7909(), "ScytheItem", "getTextureLocation");
            System.out.println("Texture of " + id + ": " + texture + ", in the mod: " + (ClassLoader.getSystemResource("assets/" + texture.method_12836() + "/" + texture.method_12832()) != null));
        }

        call(null, "BackSlotFeature", "equipToBack", steve, scythe);
        call(null, "BackSlotFeature", "equipToBack", steve, item("voidseers_blade"));
        class_1263 inventory = (class_1263) Class.forName("com.telsalia." + MOD + ".BackSlotInventory").getConstructor().newInstance();
        inventory.method_5447(0, new class_1799(scythe.method_7909(), 3));
        int split = inventory.method_5434(0, 2).method_7947();
        System.out.println("Back slot, scythe then blade: keeps the scythe " + (call(null, "BackSlotFeature", "getBackSlotItem", steve) == scythe) + "; inventory of 3 split 2 gives " + split + ", leaves " + inventory.method_5441(0).method_7947() + ", then empty " + inventory.method_5442());
    }

    private static class_1799 item(String id) {
        return new class_1799(class_7923.field_41178.method_10223(new class_2960(MOD, id)));
    }

    /**
     * Puts an enchantment on the stack by its registry id, where the enchantment accepts the item.
     */
    private static class_1799 enchant(class_1799 stack, String id, int level) {
        class_1887 enchantment = class_7923.field_41176.method_10223(new class_2960(MOD, id));
        if (enchantment.method_8192(stack)) {
            stack.method_7978(enchantment, level);
        }
        return stack;
    }

    private static class_1799 hold(class_3222 player, class_1799 stack) {
        player.method_5673(class_1304.field_6173, stack);
        return stack;
    }

    private static class_1269 use(class_3222 player, class_1799 stack) {
        return hold(player, stack).method_7909().method_7836(player.method_37908(), player, class_1268.field_5808).method_5467();
    }

    /**
     * Calls a mod method by name; the host does not link against the mod.
     */
    private static Object call(Object target, String className, String name, Object... args) throws Exception {
        for (Method method : Class.forName("com.telsalia." + MOD + "." + className).getMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                return method.invoke(target, args);
            }
        }
        throw new NoSuchMethodException(name);
    }
}
