/*
 * Contract for turning a resource location into a custom model, which may fail with IOException.
 */
package net.symenia.spawners.client.util.obj;

import java.io.IOException;

import net.minecraft.util.ResourceLocation;

public interface IModelCustomLoader {
    IModelCustom loadInstance(ResourceLocation resource) throws IOException;

}
