/*
 * Reads only PNG headers to size regions and ignores the atlas argument, whereas AndEngine adds
 * each source to that atlas.
 */
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;

/**
 * Stand-in for AndEngine's BitmapTextureAtlasTextureRegionFactory: a region gets the size that the
 * PNG under the base path gives in its header; a missing file fails here.
 */
public class BitmapTextureAtlasTextureRegionFactory {

	private static String sAssetBasePath = "";

	public static void setAssetBasePath(String pAssetBasePath) {
		sAssetBasePath = pAssetBasePath;
	}

	public static ITextureRegion createFromAsset(BuildableBitmapTextureAtlas pBuildableBitmapTextureAtlas, Context pContext, String pAssetPath) {
		return createTiledFromAsset(pBuildableBitmapTextureAtlas, pContext.getAssets(), pAssetPath, 1, 1);
	}

	public static ITiledTextureRegion createTiledFromAsset(BuildableBitmapTextureAtlas pBuildableBitmapTextureAtlas, AssetManager pAssetManager, String pAssetPath, int pTileColumns, int pTileRows) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		try (InputStream in = pAssetManager.open(sAssetBasePath + pAssetPath)) {
			BitmapFactory.decodeStream(in, null, options);
		} catch (IOException e) {
			throw new IllegalArgumentException("Failed loading Bitmap. AssetPath: " + sAssetBasePath + pAssetPath, e);
		}
		float width = options.outWidth / pTileColumns;
		float height = options.outHeight / pTileRows;
		return new ITiledTextureRegion() {
			@Override
			public float getWidth() {
				return width;
			}

			@Override
			public float getHeight() {
				return height;
			}
		};
	}
}
