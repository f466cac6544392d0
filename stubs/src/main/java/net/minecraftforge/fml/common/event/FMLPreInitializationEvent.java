// Stand-in for Forge 14.23.
package net.minecraftforge.fml.common.event;

/**
 * Lacks Forge's getModLog.
 */
public class FMLPreInitializationEvent {
}
