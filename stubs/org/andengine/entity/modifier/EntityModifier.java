package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/**
 * Stand-in for AndEngine's EntityModifier: moves a value from pFrom to pTo on an entity over
 * pDuration seconds of updates, then calls onModifierFinished once.
 */
public abstract class EntityModifier {

	private final float mDuration;
	private final float mFrom;
	private final float mTo;
	private float mSecondsElapsed;
	private boolean mFinished;

	protected EntityModifier(float pDuration, float pFrom, float pTo) {
		mDuration = pDuration;
		mFrom = pFrom;
		mTo = pTo;
	}

	public float getDuration() {
		return mDuration;
	}

	public boolean isFinished() {
		return mFinished;
	}

	/** Returns the seconds this modifier used of pSecondsElapsed. */
	public float onUpdate(float pSecondsElapsed, IEntity pItem) {
		if (mFinished) {
			return 0;
		}
		float before = mSecondsElapsed;
		mSecondsElapsed = Math.min(before + pSecondsElapsed, mDuration);
		onSetValue(pItem, between(mFrom, mTo, mDuration == 0 ? 1 : mSecondsElapsed / mDuration));
		if (mSecondsElapsed == mDuration) {
			mFinished = true;
			onModifierFinished(pItem);
		}
		return mSecondsElapsed - before;
	}

	protected abstract void onSetValue(IEntity pItem, float pValue);

	protected void onModifierFinished(IEntity pItem) {
	}

	protected static float between(float pFrom, float pTo, float pShare) {
		return pFrom + (pTo - pFrom) * pShare;
	}
}
