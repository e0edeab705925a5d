/*
 * Entry point that sets up the mod's enchantments and items. The four enchantments are registered
 * while the class's static fields initialise, before onInitialize runs; the four items are built
 * then but only registered inside onInitialize, each under an id in the MOD_ID namespace.
 * JACK_SCYTHE gets its skin variant before its registration, and VoidTideEnchantment,
 * VoidseersBladeItem and the others read these shared instances through the static fields.
 */
package com.telsalia.jackies_weaponry_mod;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1792;
import net.minecraft.class_1834;
import net.minecraft.class_1887;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class Jackies_weaponry_mod implements ModInitializer {
	public static final String MOD_ID = "jackies_weaponry_mod";
	/**
	 * The registry call returns the entry it registers, so each field holds the same instance the
	 * registry holds.
	 */
	public static final class_1887 SPLITSHOT = class_2378.method_10230(class_7923.field_41176, new class_2960(MOD_ID, "splitshot"), new SplitShotEnchantment());
	public static final class_1887 VOID_TIDE = class_2378.method_10230(class_7923.field_41176, new class_2960(MOD_ID, "void_tide"), new VoidTideEnchantment());
	public static final class_1887 EFFECTIVE_SAPPING = class_2378.method_10230(class_7923.field_41176, new class_2960(MOD_ID, "effective_sapping"), new EffectiveSappingEnchantment());
	public static final class_1887 COLLECT = class_2378.method_10230(class_7923.field_41176, new class_2960(MOD_ID, "collect"), new CollectEnchantment());

	/**
	 * Both scythes share one material; JACK_SCYTHE gets 6 damage instead of 5 and -2.6 attack
	 * speed instead of -2.8.
	 */
	public static final ScytheItem SCYTHE = new ScytheItem(class_1834.field_8923, 5, -2.8f, new class_1792.class_1793());
	public static final ScytheItem JACK_SCYTHE = new ScytheItem(class_1834.field_8923, 6, -2.6f, new class_1792.class_1793());
	public static final VoidseersBladeItem VOIDSEERS_BLADE = new VoidseersBladeItem(class_1834.field_22033, 8, -2.4f, new class_1792.class_1793());
	/**
	 * Stack size is capped at 1 for this sword.
	 */
	public static final VoidseersEverdeathSwordItem VOIDSEERS_EVERDEATH_SWORD = new VoidseersEverdeathSwordItem(class_1834.field_22033, 10, -2.4f, new class_1792.class_1793().method_7889(1).method_24359());

	@Override
	public void onInitialize() {
		// Blade and scythe
		class_2378.method_10230(class_7923.field_41178, new class_2960(MOD_ID, "voidseers_blade"), VOIDSEERS_BLADE);
		// SCYTHE keeps the DEFAULT skin from ScytheItem's field.
		class_2378.method_10230(class_7923.field_41178, new class_2960(MOD_ID, "scythe"), SCYTHE);

		// Jack's scythe and the Everdeath Sword
		JACK_SCYTHE.setSkinVariant(SkinVariant.JACK);
		// The variant lives on the shared item object, so every JACK_SCYTHE stack carries it.
		class_2378.method_10230(class_7923.field_41178, new class_2960(MOD_ID, "jack_scythe"), JACK_SCYTHE);
		class_2378.method_10230(class_7923.field_41178, new class_2960(MOD_ID, "voidseers_everdeath_sword"), VOIDSEERS_EVERDEATH_SWORD);
	}
}
