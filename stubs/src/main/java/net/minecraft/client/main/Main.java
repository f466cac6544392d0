// Stand-in for Minecraft 1.12.2.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import org.lwjgl.input.Mouse;

/** Boots the host and the mods, then plays the commands on standard input, one a line, printing what each changed. */
public class Main {
    /**
     * The game's entry point parses its launch options and starts the client; this one ignores
     * args. It boots the host, prints each loaded mod and plays standard input, where a failing
     * command prints its error and the next line still runs.
     */
    public static void main(String[] args) throws Exception {
        Minecraft.boot();
        for (Object mod : Loader.MODS) {
            Mod about = mod.getClass().getAnnotation(Mod.class);
            System.out.println("loaded mod " + about.modid() + " (" + about.name() + " " + about.version() + ")");
        }
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            if (!line.trim().isEmpty()) {
                System.out.println("> " + line);
                try {
                    run(line).forEach(System.out::println);
                } catch (Exception e) {
                    System.out.println("error: " + e);
                }
            }
        }
    }

    /** Runs one command as the player; answers the lines it prints: its own, then each thing it changed. */
    public static List<String> run(String command) throws Exception {
        // The game's Main has no such method. The world is snapshotted before the command and
        // again after it; every key that vanished is reported as gone and every new or changed
        // value is printed, so a command that changes nothing answers only its own lines.
        Minecraft mc = Minecraft.func_71410_x();
        String[] a = command.trim().split(" +");
        List<String> out = new ArrayList<>();
        Map<String, String> before = state(mc);
        switch (a[0]) {
            case "give":
                Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(a[1]));
                if (item == null) {
                    throw new IllegalArgumentException("no item " + a[1]);
                }
                mc.serverPlayer.field_71071_by.func_70441_a(new ItemStack(item, a.length > 2 ? Integer.parseInt(a[2]) : 1));
                break;
            case "gamemode":
                mc.serverPlayer.creative = mc.field_71439_g.creative = a[1].equals("creative");
                break;
            case "use":
                ItemStack held = mc.serverPlayer.func_184614_ca();
                int count = held.func_190916_E();
                out.add("use: " + (held.func_190926_b() ? "nothing held" : held.func_77973_b().func_180614_a(mc.serverPlayer, mc.serverWorld, pos(a), EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1.0F, 0.5F)));
                if (mc.serverPlayer.creative) {
                    held.func_190920_e(count);
                }
                break;
            case "break":
                mc.serverWorld.func_175656_a(pos(a), Blocks.field_150350_a.func_176223_P());
                break;
            case "click":
            case "shiftclick":
                Mouse.leftDown = true;
                GuiScreen.shift = a[0].equals("shiftclick");
                screen(mc).click(number(a, 1), number(a, 2), a.length > 3 ? number(a, 3) : 0);
                Mouse.leftDown = GuiScreen.shift = false;
                break;
            case "wheel":
                Mouse.wheel = number(a, 3);
                mc.draw(number(a, 1), number(a, 2));
                Mouse.wheel = 0;
                break;
            case "type":
                // The text after the word is typed a character at a time with key code 0, so "type
                // Bob" sends B, o and b, and inner spaces are typed too.
                for (char c : command.trim().substring(4).trim().toCharArray()) {
                    screen(mc).key(c, 0);
                }
                break;
            case "key":
                screen(mc).key('\0', number(a, 1));
                break;
            case "tick":
                for (int i = a.length > 1 ? number(a, 1) : 1; i > 0; i--) {
                    mc.runTick();
                }
                break;
            case "draw":
                out.add("frame of " + (mc.field_71462_r == null ? "the world" : mc.field_71462_r.getClass().getSimpleName()) + ":");
                out.addAll(mc.draw(a.length > 2 ? number(a, 1) : 0, a.length > 2 ? number(a, 2) : 0));
                break;
            case "entities":
                List<Entity> entities = entities(mc);
                for (int i = 0; i < entities.size(); i++) {
                    out.add(i + ": " + describe(entities.get(i)));
                }
                break;
            case "tp":
                // For "tp player", both the server and the client player are moved, so the two
                // stay in step.
                for (Entity entity : a[1].equals("player") ? new Entity[]{mc.serverPlayer, mc.field_71439_g} : new Entity[]{entities(mc).get(number(a, 1))}) {
                    entity.func_70107_b(Double.parseDouble(a[2]), Double.parseDouble(a[3]), Double.parseDouble(a[4]));
                }
                break;
            case "kill":
                Entity victim = entities(mc).get(number(a, 1));
                if (victim instanceof EntityLivingBase) {
                    ((EntityLivingBase) victim).func_70645_a(DamageSource.func_76365_a(mc.serverPlayer));
                } else {
                    victim.func_70106_y();
                }
                break;
            case "player":
                out.add("player: " + before.get("player"));
                break;
            case "save":
                out.add("saved and loaded " + mc.saveAndLoad() + " tile entities");
                break;
            default:
                throw new IllegalArgumentException("unknown command " + a[0]);
        }
        Map<String, String> after = state(mc);
        before.keySet().stream().filter(key -> !after.containsKey(key)).forEach(key -> out.add(key + ": gone"));
        after.forEach((key, value) -> {
            if (!Objects.equals(before.get(key), value)) {
                out.add(key + ": " + value);
            }
        });
        return out;
    }

    /** The entities of the server world other than the players, in the order the commands number them. */
    public static List<Entity> entities(Minecraft mc) {
        return mc.serverWorld.field_72996_f.stream().filter(entity -> !(entity instanceof EntityPlayer)).collect(Collectors.toList());
    }

    private static Map<String, String> state(Minecraft mc) {
        Map<String, String> state = new LinkedHashMap<>();
        state.put("screen", mc.field_71462_r == null ? "none" : mc.field_71462_r.getClass().getSimpleName());
        InventoryPlayer inventory = mc.serverPlayer.field_71071_by;
        StringBuilder player = new StringBuilder("at " + place(mc.serverPlayer) + ", " + (mc.serverPlayer.creative ? "creative" : "survival")
                + ", experience " + mc.serverPlayer.field_71067_cb + ", holding slot " + inventory.field_70461_c
                + (mc.serverPlayer.field_71070_bA == null ? "" : ", in " + mc.serverPlayer.field_71070_bA.getClass().getSimpleName()) + "; inventory:");
        for (int i = 0; i < inventory.field_70462_a.size(); i++) {
            if (!inventory.field_70462_a.get(i).func_190926_b()) {
                player.append(" [").append(i).append("] ").append(inventory.field_70462_a.get(i));
            }
        }
        state.put("player", player.toString());
        for (TileEntity tileEntity : mc.serverWorld.field_147482_g) {
            state.put("tile entity at " + tileEntity.func_174877_v(), tileEntity.func_189515_b(new NBTTagCompound()).toString());
        }
        List<Entity> entities = entities(mc);
        for (int i = 0; i < entities.size(); i++) {
            state.put("entity " + i, describe(entities.get(i)));
        }
        return state;
    }

    private static String describe(Entity entity) {
        String target = entity instanceof EntityLiving && ((EntityLiving) entity).func_70638_az() != null ? ", attacking " + ((EntityLiving) entity).func_70638_az().func_70005_c_() : "";
        return entity.func_70005_c_() + (entity instanceof EntityItem ? " " + ((EntityItem) entity).func_92059_d() : "") + " at " + place(entity) + target + (entity.field_70128_L ? ", dead" : "");
    }

    private static String place(Entity entity) {
        return entity.field_70165_t + " " + entity.field_70163_u + " " + entity.field_70161_v;
    }

    private static GuiScreen screen(Minecraft mc) {
        if (mc.field_71462_r == null) {
            throw new IllegalStateException("no screen is open");
        }
        return mc.field_71462_r;
    }

    private static BlockPos pos(String[] a) {
        return new BlockPos(number(a, 1), number(a, 2), number(a, 3));
    }

    private static int number(String[] a, int index) {
        return Integer.parseInt(a[index]);
    }
}
