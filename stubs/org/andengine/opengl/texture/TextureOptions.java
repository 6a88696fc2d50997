package org.andengine.opengl.texture;

/** Stand-in for AndEngine's TextureOptions: the filtering options, unused without a renderer. */
public class TextureOptions {

	public static final TextureOptions BILINEAR_PREMULTIPLYALPHA = new TextureOptions();
}
