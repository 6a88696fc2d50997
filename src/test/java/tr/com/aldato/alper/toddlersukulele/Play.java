package tr.com.aldato.alper.toddlersukulele;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The start: brings MainActivity up under Robolectric, plays the touches given in -Dtouches, such as
 * "tap 80 240, slide 80 240 350 240" (scene coordinates), lets the engine run after each, and prints
 * each note played or stopped and each page opened. The tests use its fingers too.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SoundPoolLog.class)
public class Play {

	@Test
	public void play() {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		for (String touch : System.getProperty("touches").split(",")) {
			String[] words = touch.trim().split("\\s+");
			float[] xy = new float[words.length - 1];
			for (int i = 1; i < words.length; i++) {
				xy[i - 1] = Float.parseFloat(words[i]);
			}
			if (words[0].equals("tap")) {
				tap(activity, xy[0], xy[1]);
			} else {
				slide(activity, xy);
			}
			run(500);
			System.out.println(touch.trim());
			for (String event : SoundPoolLog.EVENTS) {
				System.out.println("  " + event);
			}
			SoundPoolLog.EVENTS.clear();
			for (Intent page; (page = shadowOf(activity).getNextStartedActivity()) != null;) {
				System.out.println("  open " + page.getData());
			}
		}
	}

	/** Finger i is at xy[2i], xy[2i + 1]. */
	public static void touch(Activity pActivity, int pAction, float... pXY) {
		int count = pXY.length / 2;
		MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
		for (int i = 0; i < count; i++) {
			properties[i] = new MotionEvent.PointerProperties();
			properties[i].id = i;
			properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = pXY[2 * i];
			coords[i].y = pXY[2 * i + 1];
		}
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, pAction, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
		pActivity.dispatchTouchEvent(event);
		event.recycle();
	}

	/** The action of finger pIndex going down or up while others stay. */
	public static int pointer(int pAction, int pIndex) {
		return pAction | (pIndex << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
	}

	public static void tap(Activity pActivity, float pX, float pY) {
		touch(pActivity, MotionEvent.ACTION_DOWN, pX, pY);
		run(50);
		touch(pActivity, MotionEvent.ACTION_UP, pX, pY);
	}

	/** One finger down at the first point, moved through the others in 10-pixel steps, one frame each. */
	public static void slide(Activity pActivity, float... pXY) {
		touch(pActivity, MotionEvent.ACTION_DOWN, pXY[0], pXY[1]);
		for (int i = 2; i < pXY.length; i += 2) {
			float dx = pXY[i] - pXY[i - 2];
			float dy = pXY[i + 1] - pXY[i - 1];
			int steps = (int) Math.ceil(Math.max(Math.abs(dx), Math.abs(dy)) / 10);
			for (int step = 1; step <= steps; step++) {
				run(16);
				touch(pActivity, MotionEvent.ACTION_MOVE, pXY[i - 2] + dx * step / steps, pXY[i - 1] + dy * step / steps);
			}
		}
		run(16);
		touch(pActivity, MotionEvent.ACTION_UP, pXY[pXY.length - 2], pXY[pXY.length - 1]);
	}

	public static void run(long pMillis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(pMillis));
	}
}
