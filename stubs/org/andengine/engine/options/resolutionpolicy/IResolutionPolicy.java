package org.andengine.engine.options.resolutionpolicy;

/** Stand-in for AndEngine's IResolutionPolicy, which sizes the render view: there is none here. */
public interface IResolutionPolicy {
}
