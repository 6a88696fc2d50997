/*
 * The more button that opens the panel. A down event marks the panel open in
 * GameResources.adScene, pulses the button from 1 to 1.3 and back over 0.4 s, and shows the panel.
 * It then mutes all sounds, takes touch away from the game buttons and slides the panel from x
 * -800 to 0 over 0.2 s. BackToGameSprite reverses all of these steps except the pulse.
 */
package tr.com.aldato.alper.toddlersukulele.moregames;

import java.util.List;

import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import tr.com.aldato.alper.toddlersukulele.GameResources;
import tr.com.aldato.alper.toddlersukulele.ResourceManager;

public class MoreGameSprite extends Sprite {

	private MoreGameEntity mMoreGameEntity;
	private List<Sprite> mSpriteList;
	private Scene mScene;

	public MoreGameSprite(float pX, float pY, VertexBufferObjectManager vertexBufferObjectManager, MoreGameEntity moreGameEntity, Scene scene, List<Sprite> buttonList) {

		super(pX, pY, ResourceManager.getInstance().mMoreRegion, vertexBufferObjectManager);
		mMoreGameEntity = moreGameEntity;
		mSpriteList = buttonList;
		mScene = scene;
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {

		if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
			GameResources.adScene = true;
			this.registerEntityModifier(new SequenceEntityModifier(new ScaleModifier(0.2f, 1, 1.3f),
					new ScaleModifier(0.2f, 1.3f, 1)));
			mMoreGameEntity.setVisible(true);
			volumeOff();
			// With the game buttons' touch areas removed, taps over the open panel reach only the
			// panel's own items.
			for (Sprite moreGameSpriteOldMenu : mSpriteList) {
				mScene.unregisterTouchArea(moreGameSpriteOldMenu);
			}
			mMoreGameEntity.registerEntityModifier(new MoveXModifier(0.2f, -800, 0));
			return true;
		}
		// Other actions return false without calling super.
		return false;
	}

	private void volumeOff() {
		for (int i = 0; i < ResourceManager.getInstance().mDrumSound.length; i++) {
			ResourceManager.getInstance().mDrumSound[i].setVolume(0);
		}
	}

}
