package tr.com.aldato.alper.toddlersukulele;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.SoundPool;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSoundPool;

/**
 * Test shadow: Robolectric's SoundPool loads nothing from an AssetFileDescriptor and records no
 * stops. This one logs each play and stop by the sfx/ file that the sound was loaded from. A
 * stream's ID is its sound's.
 */
@Implements(SoundPool.class)
public class SoundPoolLog extends ShadowSoundPool {

	public static final List<String> EVENTS = new ArrayList<String>();

	private final HashMap<Integer, String> mNames = new HashMap<Integer, String>();

	@Implementation
	protected int load(AssetFileDescriptor pAssetFileDescriptor, int pPriority) throws IOException {
		int soundID = load("", pPriority);
		AssetManager assets = RuntimeEnvironment.getApplication().getAssets();
		for (String name : assets.list("sfx")) {
			try (AssetFileDescriptor file = assets.openFd("sfx/" + name)) {
				if (file.getStartOffset() == pAssetFileDescriptor.getStartOffset()) {
					mNames.put(soundID, name);
				}
			}
		}
		return soundID;
	}

	@Implementation
	@Override
	protected int _play(int pSoundID, float pLeftVolume, float pRightVolume, int pPriority, int pLoop, float pRate) {
		EVENTS.add("play " + mNames.get(pSoundID) + (pLeftVolume == 0 ? " muted" : ""));
		super._play(pSoundID, pLeftVolume, pRightVolume, pPriority, pLoop, pRate);
		return pSoundID;
	}

	@Implementation
	protected void stop(int pStreamID) {
		EVENTS.add("stop " + mNames.get(pStreamID));
	}
}
