package shopping.list.free.lista.compra.gratis.liston;

import android.content.Context;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The host's part: what the device gives the app, here under Robolectric. */
public class Host {

	private static final int[] SOUNDS = {R.raw.itemdeleted, R.raw.itemtostock, R.raw.magnets_itemadded,
			R.raw.magnets_itemcrossed, R.raw.wood_itemadded, R.raw.wood_itemcrossed};

	/** The device plays the raw sounds; Robolectric's MediaPlayer needs each one registered. */
	public static void registerSounds(Context context) {
		for (int sound : SOUNDS) {
			ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://"
					+ context.getPackageName() + "/" + sound), new ShadowMediaPlayer.MediaInfo(500, 0));
		}
	}

	/** Starts the launcher activity the way the device does. */
	public static ActivityController<Liston> startListon(Context context) {
		registerSounds(context);
		return Robolectric.buildActivity(Liston.class).setup();
	}
}
