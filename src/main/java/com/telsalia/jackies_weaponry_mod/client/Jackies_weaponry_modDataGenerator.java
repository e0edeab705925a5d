/*
 * Fabric data generation entry point, marked client-only, which prepares a single pack when the
 * generator runs.
 */
package com.telsalia.jackies_weaponry_mod.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

@Environment(EnvType.CLIENT)
public class Jackies_weaponry_modDataGenerator implements DataGeneratorEntrypoint {
    @Override
    public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {
        // No providers are added to the pack here, so it stays empty.
        fabricDataGenerator.createPack();
    }
}
