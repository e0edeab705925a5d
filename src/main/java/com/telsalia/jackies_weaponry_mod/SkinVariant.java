/*
 * Gives each skin variant a fixed integer, the form ScytheItem reads from stack NBT, and maps
 * integers back to variants.
 */
package com.telsalia.jackies_weaponry_mod;

public enum SkinVariant {
    DEFAULT(0),
    JACK(1);

    private final int value;

    SkinVariant(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Scans the values in order; an unknown number such as 7 falls back to DEFAULT instead of
     * failing.
     */
    public static SkinVariant fromValue(int value) {
        for (SkinVariant variant : values()) {
            if (variant.value == value) {
                return variant;
            }
        }
        return DEFAULT;
    }
}
