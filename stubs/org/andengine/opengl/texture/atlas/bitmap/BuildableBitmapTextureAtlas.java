/*
 * build never throws here, while AndEngine's throws when the sources do not fit the atlas size.
 */
package org.andengine.opengl.texture.atlas.bitmap;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;

/** Stand-in for AndEngine's BuildableBitmapTextureAtlas: with no renderer, build places nothing and load uploads nothing. */
public class BuildableBitmapTextureAtlas {

	public BuildableBitmapTextureAtlas(TextureManager pTextureManager, int pWidth, int pHeight, TextureOptions pTextureOptions) {
	}

	public void build(ITextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas> pTextureAtlasBuilder) throws ITextureAtlasBuilder.TextureAtlasBuilderException {
	}

	public void load() {
	}
}
