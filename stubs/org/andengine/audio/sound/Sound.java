/*
 * Plays its sample; stop and setVolume act on the last stream only.
 */
package org.andengine.audio.sound;

import android.media.SoundPool;

/** Stand-in for AndEngine's Sound: one sample in the SoundManager's SoundPool and its last stream. */
public class Sound {

	private final SoundPool mSoundPool;
	private final int mSoundID;
	private int mStreamID;
	private float mVolume = 1;

	Sound(SoundManager pSoundManager, int pSoundID) {
		mSoundPool = pSoundManager.getSoundPool();
		mSoundID = pSoundID;
	}

	public void play() {
		mStreamID = mSoundPool.play(mSoundID, mVolume, mVolume, 1, 0, 1);
	}

	public void stop() {
		if (mStreamID != 0) {
			mSoundPool.stop(mStreamID);
		}
	}

	public float getVolume() {
		return mVolume;
	}

	public void setVolume(float pVolume) {
		mVolume = pVolume;
		if (mStreamID != 0) {
			mSoundPool.setVolume(mStreamID, pVolume, pVolume);
		}
	}
}
