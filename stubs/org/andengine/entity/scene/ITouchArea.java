package org.andengine.entity.scene;

import org.andengine.input.touch.TouchEvent;

/** Stand-in for AndEngine's ITouchArea: a part of the scene that a touch on it is offered to. */
public interface ITouchArea {

	boolean contains(float pX, float pY);

	/** Returns true when the touch is handled, so that nothing else is offered it. */
	boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY);
}
