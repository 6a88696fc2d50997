/*
 * A note key that plays a shared sound and flashes when touched. A touch arrives either as a down
 * event in onAreaTouched or, each frame in onManagedUpdate, as any point of the paired
 * GameResources x and y lists lying strictly inside the key's stored bounds. Both routes call cal,
 * whose press flag lets a held finger sound only once; cek clears that flag on the first frame
 * with no point inside. The texture comes from drumindex and the sound from a separate index.
 */
package tr.com.aldato.alper.toddlersukulele;

import org.andengine.engine.Engine;
import org.andengine.entity.modifier.ColorModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.color.Color;

public class NotaSprite extends Sprite {

	private SequenceEntityModifier mNoteSequenceModifier = null;

	private boolean press = false;

	private int mSound;

	public NotaSprite(float pX, float pY, int drumindex, int sound, final Engine engine) {
		super(pX, pY, ResourceManager.getInstance().mDrumTextureRegion[drumindex], engine.getVertexBufferObjectManager());
		loadXY(pX, pY);
		mSound = sound;
	}

	/**
	 * Acts once per press: until cek clears press, later calls from a held touch, or a down event
	 * plus that frame's update, do nothing. Sound indices outside 0–7 play no sound but still
	 * flash.
	 */
	private void cal() {

		if (!press) {
			// With multi-touch play off, all eight sounds are stopped first so only the newest
			// note rings.
			if (GameResources.multiTouchPlay == false) {
				// Genel Tüm Sesleri Durdur!
				for (int i = 0; i < ResourceManager.getInstance().mDrumSound.length; i++) {
					ResourceManager.getInstance().mDrumSound[i].stop();
				}
			}
			if (mSound == 0) {
				ResourceManager.getInstance().mDrumSound[0].play();
			}
			if (mSound == 1) {
				ResourceManager.getInstance().mDrumSound[1].play();
			}
			if (mSound == 2) {
				ResourceManager.getInstance().mDrumSound[2].play();
			}
			if (mSound == 3) {
				ResourceManager.getInstance().mDrumSound[3].play();
			}
			if (mSound == 4) {
				ResourceManager.getInstance().mDrumSound[4].play();
			}
			if (mSound == 5) {
				ResourceManager.getInstance().mDrumSound[5].play();
			}
			if (mSound == 6) {
				ResourceManager.getInstance().mDrumSound[6].play();
			}
			if (mSound == 7) {
				ResourceManager.getInstance().mDrumSound[7].play();
			}
			press = true;
			// Unregistering the running flash keeps two colour sequences from overlapping on the
			// same key.
			if (mNoteSequenceModifier != null) {
				this.unregisterEntityModifier(mNoteSequenceModifier);
			}
			ColorModifier first = new ColorModifier(0.1f, Color.WHITE, Color.BLACK);

			ColorModifier second = new ColorModifier(0.1f, Color.BLACK, Color.WHITE);

			this.registerEntityModifier(mNoteSequenceModifier = new SequenceEntityModifier(first, second));
		}

	}

	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		switch (pSceneTouchEvent.getAction()) {
			case TouchEvent.ACTION_DOWN:
				cal();

		}
		return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
	}

	private boolean inArea;
	float left;
	float right;
	float top;
	float bottom;

	/**
	 * Bounds are taken once from the constructor position and the texture size: x 100 with width
	 * 80 gives 100 to 180. They do not follow later moves.
	 */
	private void loadXY(float pX, float pY) {
		left = pX;
		right = pX + getWidth();
		top = pY;
		bottom = pY + getHeight();
	}

	private void cek() {
		if (press) {
			press = false;
		}
	}

	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
		inArea = false;
		for (int j = 0; j < GameResources.xFloatList.size(); j++) {
			if (GameResources.xFloatList.get(j) > left && GameResources.xFloatList.get(j) < right) {
				if (GameResources.yFloatList.get(j) > top && GameResources.yFloatList.get(j) < bottom) {
					inArea = true;
				}
			}
		}
		if (inArea) {
			cal();
		} else {
			cek();
		}
		super.onManagedUpdate(pSecondsElapsed);
	}
}
