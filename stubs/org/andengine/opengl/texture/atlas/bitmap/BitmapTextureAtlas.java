package org.andengine.opengl.texture.atlas.bitmap;

/** Stand-in for AndEngine's BitmapTextureAtlas: only a type argument of the atlas builder. */
public class BitmapTextureAtlas {
}
