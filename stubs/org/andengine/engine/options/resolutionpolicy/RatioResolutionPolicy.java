package org.andengine.engine.options.resolutionpolicy;

/** Stand-in for AndEngine's RatioResolutionPolicy: keeps no state, as nothing is rendered. */
public class RatioResolutionPolicy implements IResolutionPolicy {

	public RatioResolutionPolicy(float pWidthRatio, float pHeightRatio) {
	}
}
