package org.andengine.engine.options;

/** Stand-in for AndEngine's ScreenOrientation; the manifest fixes the activity's orientation. */
public enum ScreenOrientation {
	LANDSCAPE_FIXED
}
