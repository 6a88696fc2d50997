/*
 * The panel's back button. When the panel is open, a down event pulses the button and slides the
 * panel 800 px left over 0.2 s. Once the slide ends, it unmutes all sounds, gives touch back to
 * the game buttons and hides the panel. GameResources.adScene is the open flag shared with
 * MoreGameSprite, which sets it true when it slides the panel in.
 */
package tr.com.aldato.alper.toddlersukulele.moregames;

import java.util.List;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import tr.com.aldato.alper.toddlersukulele.GameResources;
import tr.com.aldato.alper.toddlersukulele.ResourceManager;

public class BackToGameSprite extends Sprite {

	private Scene mScene;
	private List<Sprite> mButtonList;
	private MoreGameEntity mMoreGameEntity;
	private SequenceEntityModifier sequenceEntityModifier;

	public BackToGameSprite(float pX, float pY, VertexBufferObjectManager vertexBufferObjectManager, MoreGameEntity moreGameEntity, Scene scene, List<Sprite> buttonList) {

		super(pX, pY, ResourceManagerMoreGames.getInstance().mBackToGameButtonRegion,
				vertexBufferObjectManager);
		mScene = scene;
		mButtonList = buttonList;
		mMoreGameEntity = moreGameEntity;
		sequenceEntityModifier = null;
		// The back image is drawn flipped top to bottom.
		this.setFlippedVertical(true);
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {

		if (pSceneTouchEvent.isActionDown()) {
			// A second tap during the slide is taken, but starts no second slide.
			if (!GameResources.adScene) {
				return true;
			}
			GameResources.adScene = false;
			this.registerEntityModifier(sequenceEntityModifier = new SequenceEntityModifier(new ScaleModifier(0.1f, 1, 1.1f),
					new ScaleModifier(0.1f, 1.1f, 1)));
			// The game buttons are re-registered only after the panel has left, so they cannot be
			// tapped through it while it moves.
			mMoreGameEntity.registerEntityModifier(new MoveXModifier(0.2f, 0, -800) {
				@Override
				protected void onModifierFinished(IEntity pItem) {
					super.onModifierFinished(pItem);
					volumeOn();
					for (Sprite moreGameSpriteOldMenu : mButtonList) {
						mScene.registerTouchArea(moreGameSpriteOldMenu);
					}
					mMoreGameEntity.setVisible(false);
				}
			});
			return true;
		}
		return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
	}

	/**
	 * Sets all eight sounds back to full volume, undoing MoreGameSprite's mute.
	 */
	private void volumeOn() {
		for (int i = 0; i < ResourceManager.getInstance().mDrumSound.length; i++) {
			ResourceManager.getInstance().mDrumSound[i].setVolume(1);
		}
	}

}
