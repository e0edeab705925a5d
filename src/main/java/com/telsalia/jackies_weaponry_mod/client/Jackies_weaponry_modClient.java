/*
 * Fabric client entry point, marked client-only, whose initializer performs no setup.
 */
package com.telsalia.jackies_weaponry_mod.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class Jackies_weaponry_modClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
    }
}
