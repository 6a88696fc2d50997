/*
 * Each tick passes the scene the time since the last, in seconds, so idling the main looper 50 ms
 * gives three updates; setScene must come before the first tick.
 */
package org.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Stand-in for AndEngine's Engine, with no renderer: while started it ticks the scene from a
 * Handler on the main looper, and it hands the view's touches to the scene, one TouchEvent per
 * finger, in scene coordinates equal to the view's pixels.
 */
public class Engine implements View.OnTouchListener, Runnable {

	private static final long TICK_MILLIS = 16;

	private final EngineOptions mEngineOptions;
	private final VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();
	private final TextureManager mTextureManager = new TextureManager();
	private final SoundManager mSoundManager;
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private Scene mScene;
	private long mLastTick;

	public Engine(EngineOptions pEngineOptions) {
		mEngineOptions = pEngineOptions;
		mSoundManager = pEngineOptions.getAudioOptions().needsSound() ? new SoundManager() : null;
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return mVertexBufferObjectManager;
	}

	public TextureManager getTextureManager() {
		return mTextureManager;
	}

	public SoundManager getSoundManager() {
		if (mSoundManager == null) {
			throw new IllegalStateException("To enable the SoundManager, check the EngineOptions!");
		}
		return mSoundManager;
	}

	public Scene getScene() {
		return mScene;
	}

	public void setScene(Scene pScene) {
		mScene = pScene;
	}

	public void start() {
		mLastTick = SystemClock.uptimeMillis();
		mHandler.postDelayed(this, TICK_MILLIS);
	}

	public void stop() {
		mHandler.removeCallbacks(this);
	}

	@Override
	public void run() {
		long now = SystemClock.uptimeMillis();
		mScene.onUpdate((now - mLastTick) / 1000f);
		mLastTick = now;
		mHandler.postDelayed(this, TICK_MILLIS);
	}

	@Override
	public boolean onTouch(View pView, MotionEvent pMotionEvent) {
		int action = pMotionEvent.getActionMasked();
		boolean allPointers = action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_CANCEL;
		for (int i = 0; i < pMotionEvent.getPointerCount(); i++) {
			int pointerID = pMotionEvent.getPointerId(i);
			if ((allPointers || i == pMotionEvent.getActionIndex())
					&& (pointerID == 0 || mEngineOptions.getTouchOptions().needsMultiTouch())) {
				int touchAction = action == MotionEvent.ACTION_POINTER_DOWN ? TouchEvent.ACTION_DOWN
						: action == MotionEvent.ACTION_POINTER_UP ? TouchEvent.ACTION_UP : action;
				mScene.onSceneTouchEvent(new TouchEvent(pMotionEvent.getX(i), pMotionEvent.getY(i), touchAction, pointerID));
			}
		}
		return true;
	}
}
