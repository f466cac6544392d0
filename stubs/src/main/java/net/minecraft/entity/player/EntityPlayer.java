// Stand-in for Minecraft 1.12.2.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;
import net.minecraftforge.fml.common.network.NetworkRegistry;

public abstract class EntityPlayer extends EntityLivingBase {
    public InventoryPlayer field_71071_by;
    public Container field_71070_bA;
    public int field_71067_cb;
    /** Host: the game mode, and the chat messages this player was sent. */
    public boolean creative = true;
    public final List<String> chat = new ArrayList<>();

    public EntityPlayer(World world, InventoryPlayer inventory) {
        super(world);
        this.field_71071_by = inventory;
    }

    @Override
    public ItemStack func_184614_ca() {
        return field_71071_by.func_70448_g();
    }

    public boolean func_184812_l_() {
        return creative;
    }

    /**
     * Only the total grows, while Minecraft also caps it at the int maximum and updates level and
     * progress.
     */
    public void func_71023_q(int amount) {
        field_71067_cb += amount;
    }

    @Override
    public void func_145747_a(ITextComponent component) {
        chat.add(component.func_150260_c());
        System.out.println("[chat] " + component.func_150260_c());
    }

    @Override
    public float func_70047_e() {
        // A fixed height, while Minecraft lowers it for sneaking and sleeping.
        return 1.62F;
    }

    @Override
    public String func_70005_c_() {
        // Minecraft answers the name from the player's profile instead.
        return "Player";
    }

    /** On the server: opens the handler's container for this player, then its screen on the client. */
    public void openGui(Object mod, int modGuiId, World world, int x, int y, int z) {
        IGuiHandler handler = NetworkRegistry.INSTANCE.guiHandlers.get(mod);
        Container container = (Container) handler.getServerGuiElement(modGuiId, this, world, x, y, z);
        if (container != null) {
            field_71070_bA = container;
            Minecraft mc = Minecraft.func_71410_x();
            mc.func_147108_a((GuiScreen) handler.getClientGuiElement(modGuiId, mc.field_71439_g, mc.field_71441_e, x, y, z));
        }
    }
}
