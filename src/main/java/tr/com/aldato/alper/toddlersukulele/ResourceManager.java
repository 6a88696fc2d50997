/*
 * A lazily created singleton holding the textures and sounds the game scenes draw and play from.
 * Each texture loader creates its own atlas, registers asset regions on it, packs them with a
 * black-pawn builder and loads the atlas; the sound loader fills the eight-slot sound array.
 * Sprites such as NotaSprite read these public fields in their constructors, so the matching
 * loader must run before they are built. Asset base paths are static on the factories, so a loader
 * that sets none inherits the last path set by any other loader.
 */
package tr.com.aldato.alper.toddlersukulele;

import android.content.Context;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.io.IOException;

import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.Engine;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;

public class ResourceManager {

	public static ResourceManager INSTANCE;

	/**
	 * Creates the instance on the first call and returns that same one on every later call.
	 */
	public static ResourceManager getInstance() {
		if (INSTANCE == null) {
			INSTANCE = new ResourceManager();
		}
		return INSTANCE;
	}

	// ===========================================================
	// Fields
	// ===========================================================
	public ITextureRegion mAdsFreeRegion;

	public ITextureRegion mBackgroundTextureRegion;
	public ITiledTextureRegion mButtonTextureRegion;
	/**
	 * Eight note-key textures, slot i loaded from x(i+1).png; NotaSprite picks one by its
	 * drumindex.
	 */
	public ITextureRegion[] mDrumTextureRegion = new ITextureRegion[8];
	public ITextureRegion mChangeScreenRegion;
	public ITextureRegion mMoreRegion;
	public ITextureRegion mBackRegion;

	/**
	 * Eight note sounds, slot i loaded from (i+1).ogg. NotaSprite plays them by index, and the
	 * more-games sprites mute and restore all of them together.
	 */
	public Sound[] mDrumSound = new Sound[8];

	public InterstitialAd mInterstitialAd;

	// ===========================================================
	// Methods
	// ===========================================================

	private ResourceManager() {

	}

	public synchronized void loadGameButtonTextures(final Engine _Engine, final Context _Context) {
		BuildableBitmapTextureAtlas bgButtonTBTA;
		// A 96×48 atlas sized for one two-tile strip: the image is split into 2 columns and 1 row,
		// so an image filling the atlas gives two 48×48 tiles.
		bgButtonTBTA = new BuildableBitmapTextureAtlas(_Engine.getTextureManager(), 96, 48, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// No base path is set here, so snd.png is looked up under whatever path the factory last
		// had. If another loader ran first, that is gfx/ or gfx/moregames/.
		mButtonTextureRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(bgButtonTBTA, _Context.getAssets(), "snd.png", 2, 1);
		try {
			// Zero border, spacing and padding pack the tiles edge to edge. The other atlases use
			// 1 pixel of each so that bilinear filtering does not blend neighbouring images.
			bgButtonTBTA.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 0, 0));
		} catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
			// A packing failure is only printed, and load still runs on the atlas.
			e.printStackTrace();
		}
		bgButtonTBTA.load();
	}

	public synchronized void loadBackgroundTextures(final Engine p_Engine, final Context p_Context) {
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		BuildableBitmapTextureAtlas bgBitmapTextureAtlas;
		bgBitmapTextureAtlas = new BuildableBitmapTextureAtlas(p_Engine.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Three images share one 1024×1024 atlas. If they do not fit, build throws and the catch
		// below only prints it.
		mAdsFreeRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(bgBitmapTextureAtlas, p_Context, "adsfree.png");
		mBackgroundTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(bgBitmapTextureAtlas, p_Context, "xylophone.png");
		mMoreRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(bgBitmapTextureAtlas, p_Context, "more.png");

		try {
			bgBitmapTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(1, 1, 1));
		} catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
			e.printStackTrace();
		}
		bgBitmapTextureAtlas.load();
	}

	public synchronized void loadDrumTextures(final Engine p_Engine, final Context p_Context) {
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		BuildableBitmapTextureAtlas bgTextureAtlas;
		bgTextureAtlas = new BuildableBitmapTextureAtlas(p_Engine.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mDrumTextureRegion[0] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(bgTextureAtlas, p_Context, "x1.png");
		mDrumTextureRegion[1] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(bgTextureAtlas, p_Context, "x2.png");
		mDrumTextureRegion[2] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(bgTextureAtlas, p_Context, "x3.png");
		mDrumTextureRegion[3] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(bgTextureAtlas, p_Context, "x4.png");
		mDrumTextureRegion[4] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(bgTextureAtlas, p_Context, "x5.png");
		mDrumTextureRegion[5] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(bgTextureAtlas, p_Context, "x6.png");
		mDrumTextureRegion[6] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(bgTextureAtlas, p_Context, "x7.png");
		mDrumTextureRegion[7] = BitmapTextureAtlasTextureRegionFactory.createFromAsset(bgTextureAtlas, p_Context, "x8.png");
		mChangeScreenRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(bgTextureAtlas, p_Context, "change.png");

		try {
			bgTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(1, 1, 1));
		} catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
			e.printStackTrace();
		}
		bgTextureAtlas.load();
	}

	public synchronized void loadSounds(final Engine p_Engine, final Context p_Context) {

		// Sound paths are relative to sfx/, so 1.ogg resolves to sfx/1.ogg.
		SoundFactory.setAssetBasePath("sfx/");
		try {
			mDrumSound[0] = SoundFactory.createSoundFromAsset(p_Engine.getSoundManager(), p_Context, "1.ogg");
			mDrumSound[1] = SoundFactory.createSoundFromAsset(p_Engine.getSoundManager(), p_Context, "2.ogg");
			mDrumSound[2] = SoundFactory.createSoundFromAsset(p_Engine.getSoundManager(), p_Context, "3.ogg");
			mDrumSound[3] = SoundFactory.createSoundFromAsset(p_Engine.getSoundManager(), p_Context, "4.ogg");
			mDrumSound[4] = SoundFactory.createSoundFromAsset(p_Engine.getSoundManager(), p_Context, "5.ogg");
			mDrumSound[5] = SoundFactory.createSoundFromAsset(p_Engine.getSoundManager(), p_Context, "6.ogg");
			mDrumSound[6] = SoundFactory.createSoundFromAsset(p_Engine.getSoundManager(), p_Context, "7.ogg");
			mDrumSound[7] = SoundFactory.createSoundFromAsset(p_Engine.getSoundManager(), p_Context, "8.ogg");

		} catch (final IllegalStateException e) {
			e.printStackTrace();
		} catch (final IOException e) {
			e.printStackTrace();
		}

	}

}
