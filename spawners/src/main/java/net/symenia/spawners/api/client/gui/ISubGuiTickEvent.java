/*
 * Client-only listener for two things. At the start of each client tick, it ticks the elements of
 * the open screen if that screen implements ICustomGuiScreen. When a screen change is requested
 * while an unclosed NarutoCraftGuiScreen is open, it cancels the change so that screen stays up.
 */
package net.symenia.spawners.api.client.gui;

import net.symenia.spawners.DecentSpawnersMod;
import net.symenia.spawners.client.gui.ICustomGuiScreen;
import net.symenia.spawners.client.gui.NarutoCraftGuiScreen;
import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;

@Mod.EventBusSubscriber(modid = DecentSpawnersMod.MOD_ID, value = Side.CLIENT)
public class ISubGuiTickEvent {
    @SubscribeEvent
    public static void clientTickEvent(TickEvent.ClientTickEvent event) {
        // The tick event fires in both START and END phases, so checking the phase ticks the
        // elements once per tick.
        if (event.phase == TickEvent.Phase.START && Minecraft.func_71410_x().field_71462_r != null && Minecraft.func_71410_x().field_71462_r instanceof ICustomGuiScreen)
            ((ICustomGuiScreen) Minecraft.func_71410_x().field_71462_r).tickElements();
    }

    @SubscribeEvent
    public static void guiOpenEvent(GuiOpenEvent event) {
        if (Minecraft.func_71410_x().field_71462_r instanceof NarutoCraftGuiScreen) {
            NarutoCraftGuiScreen gui = (NarutoCraftGuiScreen) Minecraft.func_71410_x().field_71462_r;
            if (gui.isUnclosed()) {
                // Cancelling blocks every screen change, including closing to no screen, until
                // setUnclosed(false).
                event.setCanceled(true);
            }
        }
    }

}
