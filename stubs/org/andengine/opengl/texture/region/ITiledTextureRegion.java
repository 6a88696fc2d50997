package org.andengine.opengl.texture.region;

/** Stand-in for AndEngine's ITiledTextureRegion: an image cut into tiles; the size is one tile's. */
public interface ITiledTextureRegion extends ITextureRegion {
}
