package org.andengine.opengl.texture.atlas.buildable.builder;

/** Stand-in for AndEngine's BlackPawnTextureAtlasBuilder: with no renderer there is nothing to place. */
public class BlackPawnTextureAtlasBuilder<S, A> implements ITextureAtlasBuilder<S, A> {

	public BlackPawnTextureAtlasBuilder(int pTextureAtlasBorderSpacing, int pTextureAtlasSourceSpacing, int pTextureAtlasSourcePadding) {
	}
}
