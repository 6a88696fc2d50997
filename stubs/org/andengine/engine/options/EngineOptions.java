/*
 * Keeps only the sound and multi-touch switches; the constructor ignores orientation, policy and
 * camera.
 */
package org.andengine.engine.options;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.resolutionpolicy.IResolutionPolicy;

/** Stand-in for AndEngine's EngineOptions: the sound and multi-touch switches that the Engine obeys. */
public class EngineOptions {

	private final AudioOptions mAudioOptions = new AudioOptions();
	private final TouchOptions mTouchOptions = new TouchOptions();

	public EngineOptions(boolean pFullscreen, ScreenOrientation pScreenOrientation, IResolutionPolicy pResolutionPolicy, Camera pCamera) {
	}

	public AudioOptions getAudioOptions() {
		return mAudioOptions;
	}

	public TouchOptions getTouchOptions() {
		return mTouchOptions;
	}

	public static class AudioOptions {
		boolean mNeedsSound;

		public void setNeedsSound(boolean pNeedsSound) {
			mNeedsSound = pNeedsSound;
		}

		public boolean needsSound() {
			return mNeedsSound;
		}
	}

	public static class TouchOptions {
		boolean mNeedsMultiTouch;

		public void setNeedsMultiTouch(boolean pNeedsMultiTouch) {
			mNeedsMultiTouch = pNeedsMultiTouch;
		}

		public boolean needsMultiTouch() {
			return mNeedsMultiTouch;
		}
	}
}
