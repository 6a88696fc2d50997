package tr.com.aldato.alper.toddlersukulele;

import java.util.ArrayList;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.sprite.TiledSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.activity.SimpleBaseGameActivity;

import tr.com.aldato.alper.toddlersukulele.moregames.MoreGameEntity;
import tr.com.aldato.alper.toddlersukulele.moregames.MoreGameSprite;
import tr.com.aldato.alper.toddlersukulele.moregames.ResourceManagerMoreGames;

/**
 * The game: eight note keys, the multi-touch button, the more-games button and the hidden
 * more-games panel. The scene touch listener keeps GameResources' finger lists, which the keys read.
 */
public class MainActivity extends SimpleBaseGameActivity implements IOnSceneTouchListener {

	private static final int CAMERA_WIDTH = 800;
	private static final int CAMERA_HEIGHT = 480;

	/** The game buttons, whose touch areas the more-games panel takes away while it is open. */
	private final ArrayList<Sprite> mButtonList = new ArrayList<Sprite>();
	/** The pointer ID of each entry of GameResources.xFloatList and yFloatList. */
	private final ArrayList<Integer> mPointerIDs = new ArrayList<Integer>();

	@Override
	public EngineOptions onCreateEngineOptions() {
		Camera camera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		EngineOptions engineOptions = new EngineOptions(true, ScreenOrientation.LANDSCAPE_FIXED, new RatioResolutionPolicy(CAMERA_WIDTH, CAMERA_HEIGHT), camera);
		engineOptions.getAudioOptions().setNeedsSound(true);
		engineOptions.getTouchOptions().setNeedsMultiTouch(true);
		return engineOptions;
	}

	@Override
	protected void onCreateResources() {
		// loadGameButtonTextures sets no base path and reads snd.png from gfx/, so it follows the
		// game's own loaders, after the more-games ones have set theirs.
		ResourceManagerMoreGames.getInstance().loadBackgroundTextures(mEngine, this);
		ResourceManagerMoreGames.getInstance().loadAppIconTextures(mEngine, this);
		ResourceManager.getInstance().loadBackgroundTextures(mEngine, this);
		ResourceManager.getInstance().loadDrumTextures(mEngine, this);
		ResourceManager.getInstance().loadGameButtonTextures(mEngine, this);
		ResourceManager.getInstance().loadSounds(mEngine, this);
	}

	@Override
	protected Scene onCreateScene() {
		VertexBufferObjectManager vbom = getVertexBufferObjectManager();
		Scene scene = new Scene();
		scene.attachChild(new Sprite(0, 0, ResourceManager.getInstance().mBackgroundTextureRegion, vbom));
		for (int k = 0; k < 8; k++) {
			// Key k plays note k; the keys shorten from left to right, centred on the height.
			float height = ResourceManager.getInstance().mDrumTextureRegion[k].getHeight();
			mButtonList.add(new NotaSprite(45 + k * 90, (CAMERA_HEIGHT - height) / 2, k, k, mEngine));
		}
		TiledSprite multiTouchButton = new TiledSprite(10, 10, ResourceManager.getInstance().mButtonTextureRegion, vbom) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					GameResources.multiTouchPlay = !GameResources.multiTouchPlay;
					setCurrentTileIndex(GameResources.multiTouchPlay ? 0 : 1);
					return true;
				}
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			}
		};
		multiTouchButton.setCurrentTileIndex(GameResources.multiTouchPlay ? 0 : 1);
		mButtonList.add(multiTouchButton);
		MoreGameEntity moreGameEntity = new MoreGameEntity(vbom, scene, mButtonList, this);
		mButtonList.add(new MoreGameSprite(694, 10, vbom, moreGameEntity, scene, mButtonList));
		for (Sprite button : mButtonList) {
			scene.attachChild(button);
			scene.registerTouchArea(button);
		}
		// The panel waits off screen; MoreGameSprite slides it in from here.
		moreGameEntity.setX(-CAMERA_WIDTH);
		moreGameEntity.setVisible(false);
		scene.attachChild(moreGameEntity);
		scene.setOnSceneTouchListener(this);
		return scene;
	}

	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		int index = mPointerIDs.indexOf(pSceneTouchEvent.getPointerID());
		int action = pSceneTouchEvent.getAction();
		if (action == TouchEvent.ACTION_UP || action == TouchEvent.ACTION_CANCEL) {
			// A lifted finger leaves the lists even while the panel is open, so no key stays held.
			if (index >= 0) {
				mPointerIDs.remove(index);
				GameResources.xFloatList.remove(index);
				GameResources.yFloatList.remove(index);
			}
		} else if (GameResources.adScene) {
			return false;
		} else if (index < 0) {
			mPointerIDs.add(pSceneTouchEvent.getPointerID());
			GameResources.xFloatList.add(pSceneTouchEvent.getX());
			GameResources.yFloatList.add(pSceneTouchEvent.getY());
		} else {
			GameResources.xFloatList.set(index, pSceneTouchEvent.getX());
			GameResources.yFloatList.set(index, pSceneTouchEvent.getY());
		}
		return true;
	}
}
