/*
 * A lazily created singleton holding the textures for the more-games panel, loaded from
 * gfx/moregames/ into two separate 1024×1024 atlases. MoreGameEntity, BackToGameSprite and
 * AppIconSprites read these fields in their constructors, so both loaders must run before the
 * panel is built.
 */
package tr.com.aldato.alper.toddlersukulele.moregames;

import android.content.Context;

import org.andengine.engine.Engine;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.region.ITextureRegion;

public class ResourceManagerMoreGames {


	public ITextureRegion mMoreGamesEntityBackgroundTextureRegion;
	/**
	 * Eight icons, slot i loaded from i.png; AppIconSprites picks one by its index.
	 */
	public ITextureRegion[] mAppIcons = new ITextureRegion[8];
	public ITextureRegion mBackToGameButtonRegion;
	public static ResourceManagerMoreGames INSTANCE;

	// ===========================================================
	// Methods
	// ===========================================================

	public static ResourceManagerMoreGames getInstance() {
		if (INSTANCE == null) {
			INSTANCE = new ResourceManagerMoreGames();
		}
		return INSTANCE;
	}

	private ResourceManagerMoreGames() {

	}

	public synchronized void loadBackgroundTextures(final Engine p_Engine, final Context p_Context) {
		// The base path is static on the factory, so it stays gfx/moregames/ for any later loader
		// that sets none of its own, such as ResourceManager.loadGameButtonTextures.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/moregames/");
		BuildableBitmapTextureAtlas bgBitmapTextureAtlas;
		bgBitmapTextureAtlas = new BuildableBitmapTextureAtlas(p_Engine.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mMoreGamesEntityBackgroundTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(bgBitmapTextureAtlas, p_Context, "morebackground.png");
		mBackToGameButtonRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(bgBitmapTextureAtlas, p_Context, "backbutton.png");

		try {
			// Each image gets one pixel of border, spacing and padding. A packing failure is only
			// printed, and load still runs.
			bgBitmapTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(1, 1, 1));
		} catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
			e.printStackTrace();
		}
		bgBitmapTextureAtlas.load();
	}

	public synchronized void loadAppIconTextures(final Engine p_Engine, final Context p_Context) {
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/moregames/");
		BuildableBitmapTextureAtlas bgTextureAtlas;
		bgTextureAtlas = new BuildableBitmapTextureAtlas(p_Engine.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		for (int i = 0; i < 8; i++) {
			// Names come from the loop counter, so i = 3 gives 3.png and the files must be
			// numbered 0 to 7.
			mAppIcons[i] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(bgTextureAtlas, p_Context, i + ".png");
		}

		try {
			// All eight icons must fit one 1024×1024 atlas, or build throws and the failure is
			// only printed.
			bgTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(1, 1, 1));
		} catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
			e.printStackTrace();
		}
		bgTextureAtlas.load();
	}

}
