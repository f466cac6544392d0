// Stand-in for Forge 14.23.
package net.minecraftforge.fml.common;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Stream;

import hohserg.elegant.networking.impl.IPacketProvider;
import hohserg.elegant.networking.impl.PacketProviderMark;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.relauncher.Side;

/** Finds the @Mod classes in the class path's folders, wires them up as a client, and runs their lifecycle. */
public class Loader {
    public static final List<Object> MODS = new ArrayList<>();
    private static final Set<Class<?>> PACKETS = new HashSet<>();

    public static void load() throws Exception {
        Path host = Paths.get(Loader.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
            Path root = Paths.get(entry).toAbsolutePath();
            // Only folders on the class path are scanned here, while Forge also loads mods from
            // jar files.
            if (!Files.isDirectory(root) || root.equals(host)) {
                continue;
            }
            List<Class<?>> classes = new ArrayList<>();
            try (Stream<Path> files = Files.walk(root)) {
                for (Path file : (Iterable<Path>) files::iterator) {
                    String bytes = file.toString().endsWith(".class") ? new String(Files.readAllBytes(file), StandardCharsets.ISO_8859_1) : "";
                    // Classes are picked by a plain search of their bytes for these names, not by
                    // Forge's annotation scan.
                    if (bytes.contains("net/minecraftforge/fml/common/Mod") || bytes.contains("PacketProviderMark")) {
                        String name = root.relativize(file).toString().replace(File.separatorChar, '.');
                        classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, Loader.class.getClassLoader()));
                    }
                }
            }
            for (Class<?> cls : classes) {
                if (cls.isAnnotationPresent(Mod.class)) {
                    construct(cls, classes);
                }
            }
        }
        // Only these three lifecycle events reach the mods here; Forge also sends construction and
        // load-complete events.
        fire(new FMLPreInitializationEvent());
        fire(new FMLInitializationEvent());
        fire(new FMLPostInitializationEvent());
    }

    public static void serverStarting() throws Exception {
        fire(new FMLServerStartingEvent());
    }

    /** Sending a packet that no provider registered fails, as it does in ElegantNetworking. */
    public static void checkRegistered(Object packet) {
        if (!PACKETS.contains(packet.getClass())) {
            throw new IllegalStateException("Packet not registered: " + packet.getClass().getName());
        }
    }

    private static void construct(Class<?> modClass, List<Class<?>> classes) throws Exception {
        Object mod = modClass.getConstructor().newInstance();
        MODS.add(mod);
        for (Field field : modClass.getDeclaredFields()) {
            field.setAccessible(true);
            if (field.isAnnotationPresent(Mod.Instance.class)) {
                field.set(mod, mod);
            }
            if (field.isAnnotationPresent(SidedProxy.class)) {
                // Only the clientSide proxy is built, since this stub always runs as a client.
                field.set(mod, Class.forName(field.getAnnotation(SidedProxy.class).clientSide()).getConstructor().newInstance());
            }
        }
        for (Class<?> cls : classes) {
            Mod.EventBusSubscriber subscriber = cls.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && Arrays.asList(subscriber.value()).contains(Side.CLIENT)) {
                MinecraftForge.EVENT_BUS.register(cls);
            }
            if (cls.isAnnotationPresent(PacketProviderMark.class)) {
                PACKETS.add(((IPacketProvider) cls.getConstructor().newInstance()).getPacketClass());
            }
        }
    }

    private static void fire(Object event) throws Exception {
        for (Object mod : MODS) {
            for (Method method : mod.getClass().getDeclaredMethods()) {
                if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass()) {
                    method.invoke(mod, event);
                }
            }
        }
    }
}
