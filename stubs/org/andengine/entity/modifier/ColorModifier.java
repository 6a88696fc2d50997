/*
 * Each update replaces the entity's colour with one blended at the current share.
 */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.color.Color;

/** Stand-in for AndEngine's ColorModifier: blends the entity's colour from pFromColor to pToColor. */
public class ColorModifier extends EntityModifier {

	private final Color mFromColor;
	private final Color mToColor;

	public ColorModifier(float pDuration, Color pFromColor, Color pToColor) {
		super(pDuration, 0, 1);
		mFromColor = pFromColor;
		mToColor = pToColor;
	}

	@Override
	protected void onSetValue(IEntity pItem, float pValue) {
		pItem.setColor(new Color(between(mFromColor.getRed(), mToColor.getRed(), pValue),
				between(mFromColor.getGreen(), mToColor.getGreen(), pValue),
				between(mFromColor.getBlue(), mToColor.getBlue(), pValue)));
	}
}
