package org.andengine.entity.scene;

import java.util.ArrayList;

import org.andengine.entity.Entity;
import org.andengine.input.touch.TouchEvent;

/**
 * Stand-in for AndEngine's Scene: offers a touch to its touch areas that contain the point, newest
 * first, and to its scene touch listener when none of them returns true.
 */
public class Scene extends Entity {

	private final ArrayList<ITouchArea> mTouchAreas = new ArrayList<ITouchArea>();
	private IOnSceneTouchListener mOnSceneTouchListener;

	public void registerTouchArea(ITouchArea pTouchArea) {
		mTouchAreas.add(pTouchArea);
	}

	public boolean unregisterTouchArea(ITouchArea pTouchArea) {
		return mTouchAreas.remove(pTouchArea);
	}

	public void setOnSceneTouchListener(IOnSceneTouchListener pOnSceneTouchListener) {
		mOnSceneTouchListener = pOnSceneTouchListener;
	}

	public boolean onSceneTouchEvent(TouchEvent pSceneTouchEvent) {
		float x = pSceneTouchEvent.getX();
		float y = pSceneTouchEvent.getY();
		ArrayList<ITouchArea> areas = new ArrayList<ITouchArea>(mTouchAreas);
		for (int i = areas.size() - 1; i >= 0; i--) {
			ITouchArea area = areas.get(i);
			// Nothing here reads an area's local coordinates, so the scene's are passed on.
			if (area.contains(x, y) && area.onAreaTouched(pSceneTouchEvent, x, y)) {
				return true;
			}
		}
		return mOnSceneTouchListener != null && mOnSceneTouchListener.onSceneTouchEvent(this, pSceneTouchEvent);
	}
}
