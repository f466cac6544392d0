/*
 * Static entry point that loads a custom model from a resource through one shared OBJ loader,
 * created when the class initializes.
 */
package net.symenia.spawners.client.util.obj;

import net.minecraft.util.ResourceLocation;

public class AdvancedModelLoader {

    public static ObjModelLoader ObjLoader;

    public AdvancedModelLoader() {
    }

    public static IModelCustom loadModel(ResourceLocation resource) {
        return ObjLoader.loadInstance(resource);
    }

    static {
        ObjLoader = new ObjModelLoader();
    }
}
