// Stand-in for Minecraft 1.12.2.
package net.minecraft.client;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import org.lwjgl.opengl.GL11;

/** The client, which also holds the integrated server's world and player. */
public class Minecraft {
    private static Minecraft instance;
    public EntityPlayerSP field_71439_g;
    public World field_71441_e;
    public GuiScreen field_71462_r;
    public final FontRenderer field_71466_p = new FontRenderer();
    public final TextureManager field_71446_o = new TextureManager();
    private final RenderManager renderManager = new RenderManager();
    /** Host: the integrated server's world and player; the two players share one inventory. */
    public World serverWorld;
    public EntityPlayerMP serverPlayer;

    public static Minecraft func_71410_x() {
        return instance;
    }

    /** Host: registers the vanilla content, loads the mods, makes the worlds; once a JVM. */
    public static synchronized Minecraft boot() throws Exception {
        if (instance == null) {
            ForgeRegistries.BLOCKS.register(Blocks.field_150350_a.setRegistryName(new ResourceLocation("air")));
            ForgeRegistries.BLOCKS.register(Blocks.field_150348_b.setRegistryName(new ResourceLocation("stone")));
            ForgeRegistries.ITEMS.register(Items.field_151045_i.setRegistryName(new ResourceLocation("diamond")));
            ForgeRegistries.ITEMS.register(Items.field_151103_aS.setRegistryName(new ResourceLocation("bone")));
            ForgeRegistries.ITEMS.register(Items.field_151078_bh.setRegistryName(new ResourceLocation("rotten_flesh")));
            ForgeRegistries.ENTITIES.register(new EntityEntry(EntityZombie.class, "Zombie").setRegistryName(new ResourceLocation("zombie")));
            ForgeRegistries.ENTITIES.register(new EntityEntry(EntitySkeleton.class, "Skeleton").setRegistryName(new ResourceLocation("skeleton")));
            ForgeRegistries.ENTITIES.register(new EntityEntry(EntityPig.class, "Pig").setRegistryName(new ResourceLocation("pig")));
            ForgeRegistries.ENTITIES.register(new EntityEntry(EntityItem.class, "Item").setRegistryName(new ResourceLocation("item")));
            instance = new Minecraft();
            Loader.load();
            instance.newWorlds();
            Loader.serverStarting();
        }
        return instance;
    }

    /** Host: fresh server and client worlds, the players at (0.5, 64, 0.5) in creative mode, no screen open. */
    public void newWorlds() {
        serverWorld = new World(false);
        field_71441_e = new World(true);
        serverWorld.client = field_71441_e;
        InventoryPlayer inventory = new InventoryPlayer();
        serverPlayer = new EntityPlayerMP(serverWorld, inventory);
        field_71439_g = new EntityPlayerSP(field_71441_e, inventory);
        for (EntityPlayer player : new EntityPlayer[]{serverPlayer, field_71439_g}) {
            player.func_70107_b(0.5, 64, 0.5);
            player.field_70170_p.func_72838_d(player);
        }
        field_71462_r = null;
    }

    public TextureManager func_110434_K() {
        return field_71446_o;
    }

    public RenderManager func_175598_ae() {
        return renderManager;
    }

    /** Resources are read from assets/DOMAIN/PATH on the class path. */
    public IResourceManager func_110442_L() {
        return location -> {
            InputStream in = Minecraft.class.getResourceAsStream("/assets/" + location.func_110624_b() + "/" + location.func_110623_a());
            if (in == null) {
                throw new FileNotFoundException(location.toString());
            }
            return () -> in;
        };
    }

    public void func_147108_a(GuiScreen gui) {
        // A null screen is passed on as it is, while Minecraft first swaps in the main menu when
        // there is no world, or the game-over screen when the player is dead.
        GuiOpenEvent event = new GuiOpenEvent(gui);
        if (MinecraftForge.EVENT_BUS.post(event)) {
            return;
        }
        gui = event.getGui();
        if (field_71462_r != null && gui != field_71462_r) {
            field_71462_r.func_146281_b();
        }
        field_71462_r = gui;
        if (gui != null) {
            // Every screen gets a fixed 427 by 240 size, while Minecraft passes the scaled size of
            // the window.
            gui.func_146280_a(this, 427, 240);
        }
    }

    /** Host: one game tick, the server's and then the client's. */
    public void runTick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
        // The server and the client tick one after the other on this one thread, while Minecraft
        // runs the integrated server on its own thread.
        serverWorld.tick();
        InventoryPlayer inventory = serverPlayer.field_71071_by;
        for (int i = 0; i < inventory.field_70462_a.size(); i++) {
            ItemStack stack = inventory.field_70462_a.get(i);
            if (!stack.func_190926_b()) {
                // Only the server player's stacks get their item update here, while Minecraft
                // updates every player's inventory on both sides.
                stack.func_77973_b().func_77663_a(stack, serverWorld, serverPlayer, i, i == inventory.field_70461_c);
            }
        }
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        field_71441_e.tick();
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }

    /** Host: one frame of the open screen, or else of the client world's tile entity renderers; answers what it drew. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public List<String> draw(int mouseX, int mouseY) {
        Tessellator.frame.clear();
        GL11.translation = new double[3];
        if (field_71462_r != null) {
            field_71462_r.func_73863_a(mouseX, mouseY, 0);
        } else {
            for (TileEntity tileEntity : field_71441_e.field_147482_g) {
                // Each client tile entity with a registered renderer is drawn, with no distance
                // limit, while Minecraft's dispatcher skips those beyond the render distance.
                TileEntitySpecialRenderer renderer = ClientRegistry.RENDERERS.get(tileEntity.getClass());
                if (renderer != null) {
                    Entity eye = field_71439_g;
                    renderer.func_192841_a(tileEntity, tileEntity.func_174877_v().func_177958_n() - eye.field_70165_t,
                            tileEntity.func_174877_v().func_177956_o() - eye.field_70163_u, tileEntity.func_174877_v().func_177952_p() - eye.field_70161_v, 0, -1, 1);
                }
            }
        }
        return new ArrayList<>(Tessellator.frame);
    }

    /** Host: every tile entity goes through NBT into a fresh one, as on a world reload; answers how many. */
    public int saveAndLoad() {
        int count = 0;
        for (World world : new World[]{serverWorld, field_71441_e}) {
            for (TileEntity tileEntity : new ArrayList<>(world.field_147482_g)) {
                world.replaceTileEntity(TileEntity.func_190200_a(world, tileEntity.func_189515_b(new NBTTagCompound())));
                count++;
            }
        }
        return count;
    }
}
