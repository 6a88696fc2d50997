package org.andengine.opengl.texture.atlas.buildable.builder;

/** Stand-in for AndEngine's ITextureAtlasBuilder: places the images of an atlas. */
public interface ITextureAtlasBuilder<S, A> {

	class TextureAtlasBuilderException extends Exception {
	}
}
