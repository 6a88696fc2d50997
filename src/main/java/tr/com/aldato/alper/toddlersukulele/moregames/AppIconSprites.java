/*
 * An icon in the more-games panel that opens a store page for the app its index maps to. A down
 * event starts a 0.2 s pulse (scale 1 to 1.1 and back). Only when that pulse finishes does the
 * index become a package name and goToMarket run. goToMarket does nothing without an active
 * network; it tries a market: link first and falls back to the web store page when no app handles
 * that link.
 */
package tr.com.aldato.alper.toddlersukulele.moregames;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class AppIconSprites extends Sprite {


	private SequenceEntityModifier sequenceEntityModifier;
	private Activity mActivity;
	private int mIndex;

	/**
	 * The index picks both the icon texture from ResourceManagerMoreGames and, later, the package
	 * name.
	 */
	public AppIconSprites(float pX, float pY, int index, VertexBufferObjectManager vertexBufferObjectManager, final Activity activity) {

		super(pX, pY, ResourceManagerMoreGames.getInstance().mAppIcons[index],
				vertexBufferObjectManager);
		mActivity = activity;
		sequenceEntityModifier = null;
		mIndex = index;
	}


	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {

		// Each down event registers its own pulse, so two quick taps open the store twice.
		// Returning true keeps the touch from reaching areas below.
		if (pSceneTouchEvent.isActionDown()) {
			this.registerEntityModifier(sequenceEntityModifier = new SequenceEntityModifier(new ScaleModifier(0.1f, 1, 1.1f),
					new ScaleModifier(0.1f, 1.1f, 1)) {
				@Override
				protected void onModifierFinished(IEntity pItem) {
					super.onModifierFinished(pItem);

					// Indices outside 0–7 leave the package name empty.
					String url = "";
					if (mIndex == 0) {
						url = "com.example.toddlersviolin";
					}
					if (mIndex == 1) {
						url = "com.example.toddlerssaxophone";
					}
					if (mIndex == 2) {
						url = "com.example.toddlersclarinet";
					}
					if (mIndex == 3) {
						url = "com.example.toddlersflute";
					}
					if (mIndex == 4) {
						url = "com.example.toddlerscello";
					}
					if (mIndex == 5) {
						url = "com.example.toddlersbanjo";
					}
					if (mIndex == 6) {
						url = "com.example.toddlersbasoon";
					}
					if (mIndex == 7) {
						url = "com.example.toddlersmandolin";
					}
					goToMarket(url);
				}
			});

			return true;
		}
		return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
	}

	private void goToMarket(String packageName) {
		if (isNetworkAvailable(mActivity)) {
			final Uri marketUri = Uri.parse("market://details?id=" + packageName);
			final Intent marketIntent = new Intent(Intent.ACTION_VIEW, marketUri);
			// The three flags are distinct bits, so adding them equals or-ing them. Together they
			// open the store as a separate task that is not kept in history.
			marketIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY + Intent.FLAG_ACTIVITY_NEW_DOCUMENT + Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
			try {
				mActivity.startActivity(marketIntent);
			} catch (ActivityNotFoundException e) {
				mActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
			}
		}
	}

	private boolean isNetworkAvailable(Context context) {
		ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Only checks that some network is active, not that it reaches the internet.
		NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
		return activeNetworkInfo != null;
	}
}
