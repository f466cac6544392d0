/*
 * Builds an OBJ model from a resource. Format or read failures are printed and give null, so
 * callers such as AdvancedModelLoader must handle a null model.
 */
package net.symenia.spawners.client.util.obj;

import java.io.IOException;

import net.minecraft.util.ResourceLocation;

public class ObjModelLoader implements IModelCustomLoader {
    public ObjModelLoader() {
    }

    @Override
    public IModelCustom loadInstance(ResourceLocation resource) {
        try {
            return new ObjModel(resource);
        } catch (ModelFormatException | IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
