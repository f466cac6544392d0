// Stand-in for Minecraft 1.12.2.
package net.minecraft.inventory;

/**
 * Only two of the game's click kinds exist here; others, such as swap and throw, are absent.
 */
public enum ClickType {
    PICKUP,
    QUICK_MOVE
}
