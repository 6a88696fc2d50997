package org.andengine.opengl.texture;

/** Stand-in for AndEngine's TextureManager: there are no GPU textures without a renderer. */
public class TextureManager {
}
