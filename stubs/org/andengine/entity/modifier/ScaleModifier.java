package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/** Stand-in for AndEngine's ScaleModifier: scales the entity from pFromScale to pToScale. */
public class ScaleModifier extends EntityModifier {

	public ScaleModifier(float pDuration, float pFromScale, float pToScale) {
		super(pDuration, pFromScale, pToScale);
	}

	@Override
	protected void onSetValue(IEntity pItem, float pValue) {
		pItem.setScale(pValue);
	}
}
