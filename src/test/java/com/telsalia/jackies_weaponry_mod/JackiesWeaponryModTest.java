/*
 * Runs the mod's main entrypoints once, then drives its enchantments, items, ghost mode and back
 * slot through the same game calls the mod answers, on a server world (world) and a second world
 * (client) where uses must not spawn entities or play sounds. The helpers hold and use put a stack
 * in hand slot field_6173 and trigger it, keeping only the result constant, so tests compare enum
 * values. Every test reads the static objects imported from Jackies_weaponry_mod and expects the
 * registries to hold them after the @BeforeClass run.
 */
package com.telsalia.jackies_weaponry_mod;

import static com.telsalia.jackies_weaponry_mod.Jackies_weaponry_mod.*;
import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.loader.Launcher;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

import org.junit.BeforeClass;
import org.junit.Test;

public class JackiesWeaponryModTest {
    /**
     * These are instance fields, and JUnit 4 builds a new test object for each test method, so
     * entity lists, sounds, particles, cooldowns and player stats start fresh in every test.
     */
    private final MinecraftServer server = new MinecraftServer();
    private final class_1937 world = new class_3218(1, server);
    private final class_1937 client = new class_1937(true, 1, null);
    private final class_3222 player = new class_3222(world);
    private final class_3222 other = new class_3222(world);

    @BeforeClass
    public static void initialize() throws Exception {
        // Runs once for the whole class, so registration happens once before any test reads the
        // registries.
        Launcher.entrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
    }

    /**
     * A level of 0 or less skips enchanting, which is why callers may pass a null enchantment with
     * level 0; the stack returned is the one placed in the slot, so later checks see NBT written
     * through the holder.
     */
    private static class_1799 hold(class_1657 holder, class_1792 item, class_1887 enchantment, int level) {
        class_1799 stack = new class_1799(item);
        if (level > 0) {
            stack.method_7978(enchantment, level);
        }
        holder.method_5673(class_1304.field_6173, stack);
        return stack;
    }

    /**
     * Always uses hand field_5808 and keeps only method_5467 of what the item returns.
     */
    private static class_1269 use(class_1792 item, class_1937 world, class_1657 user) {
        return item.method_7836(world, user, class_1268.field_5808).method_5467();
    }

    @Test
    public void initializeRegistersEnchantmentsAndItems() {
        Object[] entries = {SPLITSHOT, VOID_TIDE, EFFECTIVE_SAPPING, COLLECT, VOIDSEERS_BLADE, SCYTHE, JACK_SCYTHE, VOIDSEERS_EVERDEATH_SWORD};
        String[] ids = {"splitshot", "void_tide", "effective_sapping", "collect", "voidseers_blade", "scythe", "jack_scythe", "voidseers_everdeath_sword"};
        for (int i = 0; i < ids.length; i++) {
            // Entries and ids pair by index: the four enchantments (i < 4) are looked up in
            // field_41176 and the four items in field_41178, and assertSame demands the very
            // object the mod keeps in its constant.
            assertSame(entries[i], (i < 4 ? class_7923.field_41176 : class_7923.field_41178).method_10223(new class_2960(MOD_ID, ids[i])));
        }
        assertSame(SkinVariant.JACK, JACK_SCYTHE.getSkinVariant());
        assertSame(SkinVariant.DEFAULT, SCYTHE.getSkinVariant());
    }

    @Test
    public void clientAndDatagenEntrypointsRun() throws Exception {
        Launcher.entrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
        FabricDataGenerator generator = new FabricDataGenerator();
        Launcher.entrypoints("fabric-datagen", DataGeneratorEntrypoint.class).forEach(entrypoint -> entrypoint.onInitializeDataGenerator(generator));
        // Each createPack call adds one entry to packs, so exactly one call must happen across all
        // datagen entrypoints.
        assertEquals(1, generator.packs.size());
    }

    @Test
    public void bladeFiresTwoVoidProjectilesPerSplitShotLevel() {
        hold(player, VOIDSEERS_BLADE, SPLITSHOT, 0);
        assertEquals(class_1269.field_5812, use(VOIDSEERS_BLADE, world, player));
        // With level 0, hold adds no enchantment, and one use spawns a single projectile.
        assertEquals(1, world.entities.size());
        hold(player, VOIDSEERS_BLADE, SPLITSHOT, 3);
        use(VOIDSEERS_BLADE, world, player);
        // 7 is the size of world.entities after both uses, with no tick in between; both uses also
        // play a sound, so the cooldown set by the first use does not block the second here.
        assertEquals(7, world.entities.size());
        for (class_1297 projectile : world.entities) {
            assertTrue(projectile instanceof VoidProjectileEntity);
            // Every spawned projectile, from either use, must have speed 1.5 within 0.05.
            assertEquals(1.5, projectile.method_18798().method_1033(), 0.05);
        }
        // The cooldown of 20 is recorded against the blade item itself, not the stack.
        assertEquals(Integer.valueOf(20), player.method_7357().cooldowns.get(VOIDSEERS_BLADE));
        assertEquals(List.of(class_3417.field_14757, class_3417.field_14757), world.sounds);

        // On client the use still reports field_5812 but must spawn nothing and play no sound.
        assertEquals(class_1269.field_5812, use(VOIDSEERS_BLADE, client, new class_3222(client)));
        assertTrue(client.entities.isEmpty() && client.sounds.isEmpty());
    }

    @Test
    public void voidProjectileFliesLevelAndVanishesAfter40Ticks() {
        VoidProjectileEntity projectile = new VoidProjectileEntity(world, player);
        projectile.method_7485(0, 0, 1, 1.5f, 0);
        world.method_8649(projectile);
        for (int tick = 0; tick < 40; tick++) {
            world.tick();
        }
        // After exactly 40 ticks the projectile is still the only entity and its y is still 0, so
        // it neither drops nor expires early.
        assertEquals(List.of(projectile), world.entities);
        assertEquals(0, projectile.method_23318(), 0);
        world.tick();
        // The 41st tick removes it without leaving particles on the server world, and its
        // method_7445 stack is empty.
        assertTrue(world.entities.isEmpty() && world.particles.isEmpty());
        assertTrue(projectile.method_7445().method_7960());

        // One tick of a projectile on client adds exactly one field_11214 particle.
        new VoidProjectileEntity(client, new class_3222(client)).method_5773();
        assertEquals(List.of(class_2398.field_11214), client.particles);
    }

    @Test
    public void splitShotRules() {
        assertEquals(3, SPLITSHOT.method_8183());
        assertArrayEquals(new int[]{10, 50, 61, 81}, new int[]{SPLITSHOT.method_8182(1), SPLITSHOT.method_8182(3), SPLITSHOT.method_20742(1), SPLITSHOT.method_20742(3)});
        // Split Shot accepts a blade stack but refuses a scythe stack.
        assertTrue(SPLITSHOT.method_8192(new class_1799(VOIDSEERS_BLADE)));
        assertFalse(SPLITSHOT.method_8192(new class_1799(SCYTHE)));
    }

    @Test
    public void voidTideTridentTradesMaxHealthForALaunch() throws Exception {
        class_1835 trident = new class_1835(new class_1792.class_1793());
        class_1324 maxHealth = player.method_5996(class_5134.field_23716);
        hold(player, trident, VOID_TIDE, 3);
        // In the class_1297 stub, yaw 90 with pitch 0 gives the look vector (-sin 90°, 0, cos 90°)
        // = (-1, 0, 0), so the whole 4.8 launch lands in the x component as -4.8.
        player.method_36456(90);
        assertEquals(class_1269.field_5812, use(trident, world, player));
        // Level 3 takes max health from 20 down to 8, and current health follows to 8.
        assertArrayEquals(new double[]{8, 8, -4.8, 4.8}, new double[]{maxHealth.method_6201(), player.method_6032(), player.method_18798().field_1352, player.method_18798().method_1033()}, 1e-5);
        // A tick straight after the use restores nothing.
        server.tick();
        assertEquals(8, maxHealth.method_6201(), 0);
        use(trident, world, player);
        // A second use while already cut lowers max health further, from 8 to 2.
        assertEquals(2, maxHealth.method_6201(), 0);
        // Only one tick separates the readings of 2 and 20, so the restore waits on elapsed real
        // time that server.tick checks; the 1.1 s sleep must outlast that delay, and both cuts are
        // undone together, back to 20.
        Thread.sleep(1100);
        server.tick();
        assertEquals(20, maxHealth.method_6201(), 0);
        class_1657 onClient = new class_1657(client);
        hold(onClient, trident, VOID_TIDE, 1);
        use(trident, client, onClient);
        // Level 1 still launches on client, at speed 3.6, so the launch is not limited to the
        // server world.
        assertEquals(3.6, onClient.method_18798().method_1033(), 1e-5);

        hold(other, trident, VOID_TIDE, 0);
        // Without Void Tide the trident use returns field_21466 and costs no health.
        assertEquals(class_1269.field_21466, use(trident, world, other));
        assertEquals(20, other.method_6032(), 0);
        assertFalse(((VoidTideEnchantment) VOID_TIDE).method_8180(class_1893.field_9104));
        assertTrue(((VoidTideEnchantment) VOID_TIDE).method_8180(SPLITSHOT));
    }

    @Test
    public void effectiveSappingMovesTheAttackersEffectsToTheTarget() {
        class_1293 effect = new class_1293(new class_1291(), 200, 1, false, true);
        player.method_6092(effect);
        hold(player, SCYTHE, EFFECTIVE_SAPPING, 1);
        // The attack moves the effect instance itself: the attacker ends with none and the target
        // holds the same object.
        player.method_7324(other);
        assertTrue(player.method_6026().isEmpty());
        assertEquals(List.of(effect), List.copyOf(other.method_6026()));

        player.method_6092(effect);
        // Against a bare class_1297 target nothing moves, so the re-added effect stays on the
        // attacker.
        player.method_7324(new class_1297(world));
        assertEquals(List.of(effect), List.copyOf(player.method_6026()));
        assertTrue(EFFECTIVE_SAPPING.method_8192(new class_1799(JACK_SCYTHE)));
        assertFalse(EFFECTIVE_SAPPING.method_8192(new class_1799(VOIDSEERS_BLADE)));
    }

    @Test
    public void collectReleasesTheSumOfEveryFiveHitsOnce() {
        class_1799 blade = hold(player, VOIDSEERS_BLADE, COLLECT, 1);
        // Five hits of 2 + 3 + 1 + 4 + 5 = 15.
        for (float amount : new float[]{2, 3, 1, 4, 5}) {
            player.method_5643(new class_1282(), amount);
        }
        // The fifth hit resets the CollectHits count on the held stack to 0 and keeps the sum of
        // 15 for release.
        assertEquals(0, blade.method_7969().method_10550("CollectHits"));
        assertEquals(15, CollectEnchantment.getAndClearReleaseDamage(blade), 0);
        // Reading the release clears it, so a second read gives 0.
        assertEquals(0, CollectEnchantment.getAndClearReleaseDamage(blade), 0);

        other.method_5643(new class_1282(), 3);
        assertNull(hold(other, VOIDSEERS_BLADE, COLLECT, 0).method_7969());
    }

    @Test
    public void everdeathSwordCondemnsOnlyPlayers() {
        hold(player, VOIDSEERS_EVERDEATH_SWORD, null, 0);
        // Attacking a class_1309 target spawns no particles and plays no sounds; only the player
        // target is condemned.
        player.method_7324(new class_1309(world));
        assertTrue(world.particles.isEmpty() && world.sounds.isEmpty());
        player.method_7324(other);
        assertTrue(GhostPlayerManager.isGhost(other));
        // The condemned player gets exactly one message.
        assertEquals(List.of(class_2561.method_43470("§5You have been condemned to eternal ghosthood!")), other.messages);
    }

    @Test
    public void ghostModeTurnsOnOnceAndOffAgain() {
        class_1656 abilities = player.method_31549();
        GhostPlayerManager.setGhostMode(player, true);
        assertTrue(abilities.field_7478 && abilities.field_7479 && player.field_5960 && player.method_5767() && GhostPlayerManager.isGhost(player));
        assertEquals(0.1f, abilities.method_7252(), 0);
        assertEquals(class_1934.field_9216, player.field_13974.method_14257());
        // With invisibility cleared by hand, a second turn-on leaves it off, so setGhostMode does
        // not repeat its setup for a player who is already a ghost.
        player.method_5648(false);
        GhostPlayerManager.setGhostMode(player, true);
        assertFalse(player.method_5767());

        // Turning off clears every flag set above, puts method_7252 back to 0.05 and, for a player
        // who started in the default mode, sets game mode field_9215.
        GhostPlayerManager.setGhostMode(player, false);
        assertFalse(abilities.field_7478 || abilities.field_7479 || player.field_5960 || GhostPlayerManager.isGhost(player));
        assertEquals(0.05f, abilities.method_7252(), 0);
        assertEquals(class_1934.field_9215, player.field_13974.method_14257());
        // other starts in field_9220 and after ghost mode on and off still has field_7478 set,
        // unlike player above, so turning off does not reset every player the same way.
        other.method_7336(class_1934.field_9220);
        GhostPlayerManager.setGhostMode(other, true);
        GhostPlayerManager.setGhostMode(other, false);
        assertTrue(other.method_7337() && other.method_31549().field_7478);
    }

    @Test
    public void scytheTooltipAndTextures() {
        class_1799 stack = new class_1799(SCYTHE);
        List<class_2561> tooltip = new ArrayList<>();
        // Variant -1 leaves the stack without a SkinVariant tag, then 0 and 1 are written; the
        // tooltip list is shared across all three calls, so only the value 1 may add a line.
        for (int variant = -1; variant < 2; variant++) {
            if (variant >= 0) {
                stack.method_7948().method_10569("SkinVariant", variant);
            }
            SCYTHE.method_7851(stack, world, tooltip, class_1836.field_8934);
        }
        assertEquals(List.of(class_2561.method_43470("Jack's Variant")), tooltip);

        for (ScytheItem scythe : List.of(SCYTHE, JACK_SCYTHE)) {
            class_2960 texture = scythe.getTextureLocation();
            assertEquals(new class_2960(MOD_ID, scythe == SCYTHE ? "textures/item/scythe.png" : "textures/item/scythe_jack.png"), texture);
            // Each texture must exist as a resource under /assets/<MOD_ID>/ on the test class
            // path.
            assertNotNull(getClass().getResource("/assets/" + MOD_ID + "/" + texture.method_12832()));
        }
    }

    @Test
    public void skinVariantValuesRoundTrip() {
        assertSame(SkinVariant.DEFAULT, SkinVariant.fromValue(SkinVariant.DEFAULT.getValue()));
        assertSame(SkinVariant.JACK, SkinVariant.fromValue(1));
        // An unknown value such as 7 falls back to DEFAULT rather than failing.
        assertSame(SkinVariant.DEFAULT, SkinVariant.fromValue(7));
    }

    @Test
    public void backSlotEquipsOnlyAnEmptyChestSlot() {
        class_1799 scythe = new class_1799(SCYTHE);
        BackSlotFeature.equipToBack(player, scythe);
        // The chest slot already holds the scythe, so the blade is not equipped.
        BackSlotFeature.equipToBack(player, new class_1799(VOIDSEERS_BLADE));
        assertSame(scythe, BackSlotFeature.getBackSlotItem(player));
        // The back slot is the chest slot field_6174 itself, holding the very stack passed in.
        assertSame(scythe, player.method_6118(class_1304.field_6174));
    }

    @Test
    public void backSlotInventoryHoldsOneStackInSlotZero() {
        BackSlotInventory inventory = new BackSlotInventory();
        inventory.method_5447(0, new class_1799(SCYTHE, 3));
        // Slot 1 lies outside the single slot: the write is dropped and every read or removal
        // there returns an empty stack.
        inventory.method_5447(1, new class_1799(SCYTHE));
        assertTrue(inventory.method_5438(1).method_7960() && inventory.method_5434(1, 1).method_7960() && inventory.method_5441(1).method_7960());
        // Taking 2 from a stack of 3 leaves 1; asking for 5 then returns only that 1, and the
        // emptied slot holds the shared field_8037 stack.
        assertEquals(2, inventory.method_5434(0, 2).method_7947());
        assertEquals(1, inventory.method_5434(0, 5).method_7947());
        assertSame(class_1799.field_8037, inventory.method_5438(0));

        inventory.method_5447(0, new class_1799(SCYTHE, 2));
        // method_5441 takes the whole stack of 2 and leaves the inventory empty.
        assertEquals(2, inventory.method_5441(0).method_7947());
        assertTrue(inventory.method_5442());
        inventory.method_5447(0, new class_1799(SCYTHE));
        // method_5448 empties the slot as well.
        inventory.method_5448();
        assertTrue(inventory.method_5442());
    }
}
