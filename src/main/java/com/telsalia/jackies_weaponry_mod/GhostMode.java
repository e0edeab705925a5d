/*
 * Names two states, NONE and GHOST, with no data or behaviour.
 */
package com.telsalia.jackies_weaponry_mod;

public enum GhostMode {
    NONE,
    GHOST
}
