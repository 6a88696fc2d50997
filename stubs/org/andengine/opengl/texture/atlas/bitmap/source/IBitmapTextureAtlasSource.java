package org.andengine.opengl.texture.atlas.bitmap.source;

/** Stand-in for AndEngine's IBitmapTextureAtlasSource: only a type argument of the atlas builder. */
public interface IBitmapTextureAtlasSource {
}
