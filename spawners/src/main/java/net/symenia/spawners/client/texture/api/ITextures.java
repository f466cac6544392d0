/*
 * Binds a texture by panel number; the plain form binds panel 0.
 */
package net.symenia.spawners.client.texture.api;

public interface ITextures {

    void bind(int panel);

    default void bind() {
        bind(0);
    }

}
