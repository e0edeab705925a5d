/*
 * Switches a server player into and out of a ghost state and remembers what game mode to give
 * back. The static map is the only record of who is a ghost: an entry is added on enable and
 * removed on disable, and isGhost just checks it. Entries live in memory only.
 */
package com.telsalia.jackies_weaponry_mod;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_1657;
import net.minecraft.class_1934;
import net.minecraft.class_3222;

public class GhostPlayerManager {
    /**
     * Maps each ghost's UUID to the game mode it had when ghost mode began.
     */
    private static final Map<UUID, class_1934> ghostPlayers = new HashMap<>();
    private static final float GHOST_SPEED = 0.1f;

    public static void setGhostMode(class_3222 player, boolean enabled) {
        UUID playerId = player.method_5667();
        // A second enable for a player already in the map does nothing, so the first saved mode is
        // kept.
        if (enabled && !ghostPlayers.containsKey(playerId)) {
            ghostPlayers.put(playerId, player.field_13974.method_14257());
            player.method_31549().field_7478 = true;
            player.method_31549().field_7479 = true;
            player.method_31549().method_7248(GHOST_SPEED);
            player.field_5960 = true;
            player.method_5648(true);
            player.method_7336(class_1934.field_9216);
        } else if (!enabled && ghostPlayers.containsKey(playerId)) {
            class_1934 originalGameMode = ghostPlayers.remove(playerId);
            // Players who were creative before ghost mode keep flight; the others get 0.05 back as
            // their fly speed. Each gets back the game mode it had.
            if (originalGameMode != class_1934.field_9220) {
                player.method_31549().field_7478 = false;
                player.method_31549().field_7479 = false;
                player.method_31549().method_7248(0.05f);
            }
            player.field_5960 = false;
            player.method_5648(false);
            player.method_7336(originalGameMode);
        }
        // Runs in every branch, including calls that changed nothing.
        player.method_7355();
    }

    public static boolean isGhost(class_1657 player) {
        return ghostPlayers.containsKey(player.method_5667());
    }
}
