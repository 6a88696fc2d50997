package org.andengine.entity.scene;

import org.andengine.input.touch.TouchEvent;

/** Stand-in for AndEngine's IOnSceneTouchListener: is given each touch that no touch area handled. */
public interface IOnSceneTouchListener {

	boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent);
}
