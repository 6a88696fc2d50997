package org.andengine.engine.camera;

/** Stand-in for AndEngine's Camera: the scene area shown. With no renderer, scene and view pixels are one. */
public class Camera {

	public Camera(float pX, float pY, float pWidth, float pHeight) {
	}
}
