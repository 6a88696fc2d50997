package org.andengine.audio.sound;

import android.media.SoundPool;

/** Stand-in for AndEngine's SoundManager: owns the Android SoundPool that every Sound plays through. */
public class SoundManager {

	private final SoundPool mSoundPool = new SoundPool.Builder().setMaxStreams(8).build();

	public SoundPool getSoundPool() {
		return mSoundPool;
	}
}
