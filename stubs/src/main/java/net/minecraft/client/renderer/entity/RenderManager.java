// Stand-in for Minecraft 1.12.2.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.settings.GameSettings;

public class RenderManager {
    public float field_78735_i;
    public float field_78732_j;
    public GameSettings field_78733_k = new GameSettings();
}
