/*
 * Drives MainActivity under Robolectric with Play's simulated fingers and checks the notes
 * SoundPoolLog records, the key flashes, both game buttons, the more-games panel and the store
 * pages it opens. Scene children are found by attach order: background 0, keys 1 to 8, the
 * multi-touch button 9, the more button 10 and the panel 11. Time moves only through run, called
 * directly or inside tap and slide. Run idles the main looper, which ticks the engine, so a flash
 * or slide has advanced only as far as those calls allow.
 */
package tr.com.aldato.alper.toddlersukulele;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static tr.com.aldato.alper.toddlersukulele.Play.*;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.MotionEvent;

import org.andengine.audio.sound.Sound;
import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.TiledSprite;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import tr.com.aldato.alper.toddlersukulele.moregames.ResourceManagerMoreGames;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = SoundPoolLog.class)
public class GameTest {

	private MainActivity activity;
	private Scene scene;

	@Before
	public void start() {
		// GameResources and SoundPoolLog.EVENTS are static and outlive each activity, so they are
		// reset before a new activity reads them.
		GameResources.multiTouchPlay = true;
		GameResources.adScene = false;
		GameResources.xFloatList.clear();
		GameResources.yFloatList.clear();
		SoundPoolLog.EVENTS.clear();
		activity = Robolectric.setupActivity(MainActivity.class);
		scene = activity.getEngine().getScene();
	}

	/** The events logged since the last call. */
	private static String events() {
		String events = SoundPoolLog.EVENTS.toString();
		SoundPoolLog.EVENTS.clear();
		return events;
	}

	private static float keyX(int k) {
		// Keys sit at x 45 + 90k and are 70 wide, so this is the middle of key k: k 2 gives 260,
		// between 225 and 295.
		return 80 + 90 * k;
	}

	private Entity panel() {
		return scene.getChildByIndex(11);
	}

	private Uri nextPage() {
		// Each call consumes one started intent, so a page is seen once; null means none was
		// started since the last call.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		return intent == null ? null : intent.getData();
	}

	@Test
	public void startLoadsEverythingAndShowsTheGame() {
		ResourceManager resources = ResourceManager.getInstance();
		for (Sound sound : resources.mDrumSound) {
			assertNotNull(sound);
		}
		assertNotNull(resources.mAdsFreeRegion);
		assertNotNull(resources.mChangeScreenRegion);
		assertNotNull(ResourceManagerMoreGames.getInstance().mBackToGameButtonRegion);
		assertNotNull(ResourceManagerMoreGames.getInstance().mAppIcons[7]);
		// Background, eight keys, the two buttons and the panel.
		assertEquals(12, scene.getChildCount());
		for (int k = 0; k < 8; k++) {
			NotaSprite key = (NotaSprite) scene.getChildByIndex(1 + k);
			assertEquals(key.getX(), key.left, 0);
			assertEquals(key.getX() + 70, key.right, 0);
			// Key k is 360 − 20k tall: key 0 reaches 360 below its top, key 7 only 220.
			assertEquals(key.getY() + 360 - 20 * k, key.bottom, 0);
		}
		// snd.png, from gfx/, cut into two tiles.
		assertEquals(48, ((TiledSprite) scene.getChildByIndex(9)).getWidth(), 0);
		assertEquals(-800, panel().getX(), 0);
		assertFalse(panel().isVisible());
	}

	@Test
	public void aTapPlaysItsKeyOnceAndFlashes() {
		// Key 2 is scene child 3, and the expected file names count from 1, so it plays 3.ogg.
		tap(activity, keyX(2), 240);
		run(50);
		// 50 ms into the flash the red channel is below white's 1; after 500 more it is back, with
		// one play for the whole press.
		assertTrue(scene.getChildByIndex(3).getColor().getRed() < 1);
		run(500);
		assertEquals("[play 3.ogg]", events());
		assertEquals(1, scene.getChildByIndex(3).getColor().getRed(), 0);
	}

	@Test
	public void aSlidePlaysEachKeyOnceAndTwoFingersPlayTwo() {
		// The 180 pixels give 18 move steps, so the finger crosses keys 0, 1 and 2 one at a time.
		slide(activity, keyX(0), 240, keyX(2), 240);
		run(100);
		assertEquals("[play 1.ogg, play 2.ogg, play 3.ogg]", events());
		assertTrue(GameResources.xFloatList.isEmpty() && GameResources.yFloatList.isEmpty());

		touch(activity, MotionEvent.ACTION_DOWN, keyX(4), 240);
		touch(activity, pointer(MotionEvent.ACTION_POINTER_DOWN, 1), keyX(4), 240, keyX(6), 240);
		run(50);
		assertEquals("[play 5.ogg, play 7.ogg]", events());
		assertEquals(2, GameResources.yFloatList.size());

		// A key plays again only once every finger has left it.
		touch(activity, MotionEvent.ACTION_MOVE, keyX(4), 240, keyX(4), 240);
		run(50);
		touch(activity, pointer(MotionEvent.ACTION_POINTER_UP, 1), keyX(4), 240, keyX(4), 240);
		run(50);
		assertEquals("[]", events());
		touch(activity, MotionEvent.ACTION_UP, keyX(4), 240);
		run(50);
		tap(activity, keyX(4), 240);
		tap(activity, keyX(6), 240);
		assertEquals("[play 5.ogg, play 7.ogg]", events());
	}

	@Test
	public void aPointOnAKeysEdgeIsOutsideIt() {
		// A single 5-pixel step ends on x 45, key 0's left edge.
		slide(activity, 40, 240, 45, 240);
		run(50);
		assertEquals("[]", events());
	}

	@Test
	public void theMultiTouchButtonSwitchesToOnlyTheNewestNote() {
		// (30, 30) lies in the multi-touch button, which starts at (10, 10) and is 48 wide.
		tap(activity, 30, 30);
		assertFalse(GameResources.multiTouchPlay);
		assertEquals(1, ((TiledSprite) scene.getChildByIndex(9)).getCurrentTileIndex());
		tap(activity, keyX(0), 240);
		tap(activity, keyX(1), 240);
		run(50);
		// Only 1.ogg has a stream to stop, because Sound.stop skips a sound that was never played.
		assertEquals("[play 1.ogg, stop 1.ogg, play 2.ogg]", events());

		tap(activity, 30, 30);
		assertTrue(GameResources.multiTouchPlay);
		assertEquals(0, ((TiledSprite) scene.getChildByIndex(9)).getCurrentTileIndex());
		tap(activity, keyX(2), 240);
		run(50);
		assertEquals("[play 3.ogg]", events());
	}

	private void openPanel() {
		// (740, 30) is on the more button at (694, 10), and 300 ms covers the slide in.
		tap(activity, 740, 30);
		run(300);
	}

	@Test
	public void theMoreButtonOpensThePanelAndSilencesTheKeys() {
		openPanel();
		assertTrue(GameResources.adScene);
		assertEquals(0, panel().getX(), 0);
		assertTrue(panel().isVisible());
		for (Sound sound : ResourceManager.getInstance().mDrumSound) {
			assertEquals(0, sound.getVolume(), 0);
		}
		// Between the rows of icons, over the keys.
		slide(activity, keyX(0), 250, keyX(3), 250);
		// The panel has taken this button's touch area, so the tap leaves the flag on.
		tap(activity, 30, 30);
		run(100);
		assertEquals("[]", events());
		// The listener drops downs and moves while adScene is on, so no finger is kept.
		assertTrue(GameResources.xFloatList.isEmpty());
		assertTrue(GameResources.multiTouchPlay);
	}

	@Test
	public void theBackButtonClosesThePanelAndTheButtonsComeBackAfterTheSlide() {
		openPanel();
		// Tapped twice before the slide moves it.
		touch(activity, MotionEvent.ACTION_DOWN, 760, 35);
		touch(activity, MotionEvent.ACTION_UP, 760, 35);
		tap(activity, 760, 35);
		assertFalse(GameResources.adScene);
		// The slide out is still running, so the buttons have no touch areas yet and this tap does
		// nothing.
		tap(activity, 30, 30);
		assertTrue(GameResources.multiTouchPlay);
		run(300);
		assertEquals(-800, panel().getX(), 0);
		assertFalse(panel().isVisible());
		assertEquals(1, ResourceManager.getInstance().mDrumSound[7].getVolume(), 0);
		tap(activity, 30, 30);
		assertFalse(GameResources.multiTouchPlay);
		events();
		// No key has played in this test, so the stop before the note logs nothing.
		tap(activity, keyX(1), 240);
		assertEquals("[play 2.ogg]", events());
		// Opened again, the panel covers every game button.
		openPanel();
		tap(activity, 30, 30);
		assertFalse(GameResources.multiTouchPlay);
	}

	@Test
	public void anIconOpensItsStorePage() {
		openPanel();
		tap(activity, 100, 150);
		assertNull(nextPage());
		run(300);
		assertEquals("market://details?id=com.example.toddlersviolin", nextPage().toString());
		tap(activity, 300, 350);
		run(300);
		assertEquals("market://details?id=com.example.toddlersbanjo", nextPage().toString());

		// Without a store app, the web page; without a network, nothing.
		String web = "http://play.google.com/store/apps/details?id=com.example.toddlerssaxophone";
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new ActivityInfo();
		browser.activityInfo.packageName = "browser";
		browser.activityInfo.name = "Browser";
		// A browser now resolves the web page, and checkActivities makes Robolectric refuse
		// intents that nothing resolves, such as the store page.
		shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
		shadowOf(activity.getApplication()).checkActivities(true);
		tap(activity, 300, 150);
		run(300);
		assertEquals(web, nextPage().toString());
		// With no active network the icon opens nothing at all.
		shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		tap(activity, 300, 150);
		run(300);
		assertNull(nextPage());
	}
}
