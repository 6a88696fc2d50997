package tr.com.aldato.alper.toddlersukulele;

import java.util.ArrayList;

/**
 * The game's shared state. MainActivity's scene touch listener keeps the finger lists; the sprites
 * read them and the two flags.
 */
public class GameResources {

	/** On, notes sound over each other; off, each new note stops every sound first. */
	public static boolean multiTouchPlay = true;

	/** True while the more-games panel is open. */
	public static boolean adScene = false;

	/** The fingers' current points, one entry per finger, the same index in both lists. */
	public static ArrayList<Float> xFloatList = new ArrayList<Float>();
	public static ArrayList<Float> yFloatList = new ArrayList<Float>();
}
