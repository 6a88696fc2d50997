package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/** Stand-in for AndEngine's SequenceEntityModifier: runs its modifiers one after the other. */
public class SequenceEntityModifier extends EntityModifier {

	private final EntityModifier[] mEntityModifiers;
	private int mCurrent;

	public SequenceEntityModifier(EntityModifier... pEntityModifiers) {
		super(sum(pEntityModifiers), 0, 1);
		mEntityModifiers = pEntityModifiers;
	}

	private static float sum(EntityModifier[] pEntityModifiers) {
		float duration = 0;
		for (EntityModifier modifier : pEntityModifiers) {
			duration += modifier.getDuration();
		}
		return duration;
	}

	@Override
	protected void onSetValue(IEntity pItem, float pValue) {
	}

	@Override
	public float onUpdate(float pSecondsElapsed, IEntity pItem) {
		float left = pSecondsElapsed;
		while (mCurrent < mEntityModifiers.length) {
			left -= mEntityModifiers[mCurrent].onUpdate(left, pItem);
			if (!mEntityModifiers[mCurrent].isFinished()) {
				break;
			}
			mCurrent++;
		}
		// Once the last one is done, so is the sequence, whatever float rounding left of the sum.
		return super.onUpdate(mCurrent == mEntityModifiers.length ? Float.MAX_VALUE : pSecondsElapsed - left, pItem);
	}
}
