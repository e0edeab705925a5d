/*
 * Declares an empty class with no fields or methods.
 */
package com.telsalia.jackies_weaponry_mod;

public class ModKeybinds {
}
