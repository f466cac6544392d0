/*
 * A model that is drawn whole in a single call.
 */
package net.symenia.spawners.client.util.obj;

public interface IModelCustom {
    void renderAll();
}
