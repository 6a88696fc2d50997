/*
 * Sizes a sprite from its texture region and draws nothing.
 */
package org.andengine.entity.sprite;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/** Stand-in for AndEngine's Sprite, with no renderer: a rectangle of its texture region's size. */
public class Sprite extends Entity implements ITouchArea {

	private final ITextureRegion mTextureRegion;

	public Sprite(float pX, float pY, ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY);
		mTextureRegion = pTextureRegion;
	}

	public float getWidth() {
		return mTextureRegion.getWidth();
	}

	public float getHeight() {
		return mTextureRegion.getHeight();
	}

	/** With no renderer, a flip changes nothing. */
	public void setFlippedVertical(boolean pFlippedVertical) {
	}

	@Override
	public boolean contains(float pX, float pY) {
		// Unlike AndEngine, which converts the point through rotation and scale, this tests an
		// unturned box at the scene position.
		float left = getSceneX();
		float top = getSceneY();
		return pX >= left && pX <= left + getWidth() && pY >= top && pY <= top + getHeight();
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		return false;
	}
}
