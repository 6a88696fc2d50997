/*
 * Builds the more-games panel: a background, the back button and eight app icons attached as
 * children. The button and icons are registered as touch areas on the given scene so that they
 * receive taps.
 */
package tr.com.aldato.alper.toddlersukulele.moregames;

import android.app.Activity;

import java.util.List;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class MoreGameEntity extends Entity {

	private VertexBufferObjectManager vbom;
	private Scene mScene;
	private Activity mActivity;

	public MoreGameEntity(VertexBufferObjectManager pVbom, Scene pScene, List<Sprite> buttonList, final Activity activity) {
		vbom = pVbom;
		mScene = pScene;
		mActivity = activity;
		Sprite moreGamesEntityBackgroundSprite = new Sprite(0, 0, ResourceManagerMoreGames.getInstance().mMoreGamesEntityBackgroundTextureRegion, vbom);
		attachChild(moreGamesEntityBackgroundSprite);
		BackToGameSprite backToGameSprite = new BackToGameSprite(730, 3, vbom, this, mScene, buttonList);
		attachChild(backToGameSprite);
		mScene.registerTouchArea(backToGameSprite);
		// Two rows of four app icons
		AppIconSprites[] appIconSprites = new AppIconSprites[8];
		// Icons are 200 px apart, with the first row at y 60 and the second at y 260. For example,
		// index 5 gives column 5 % 4 = 1, so x = 10 + 200 = 210 and y = 260.
		for (int i = 0; i < appIconSprites.length; i++) {
			if (i < 4) {
				appIconSprites[i] = new AppIconSprites(10 + (i * 200), 60, i, vbom, mActivity);
			} else {
				appIconSprites[i] = new AppIconSprites(10 + ((i % 4) * 200), 260, i, vbom, mActivity);
			}
			attachChild(appIconSprites[i]);
			mScene.registerTouchArea(appIconSprites[i]);
		}
	}

}
