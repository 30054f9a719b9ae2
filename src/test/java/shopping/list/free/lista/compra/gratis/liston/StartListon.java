/*
 * Drives Liston to its first screen under Robolectric with native graphics. It then handles the
 * window's view tree in two ways: printTexts walks it depth-first and save draws it into a bitmap.
 * Both steps run again on the latest dialog, but only while that dialog still shows. save opens
 * its file directly, so the target folder must exist beforehand.
 */
package shopping.list.free.lista.compra.gratis.liston;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start command (see README): starts Liston under Robolectric, prints the texts the window
 * shows and writes PNGs of the window and of an open dialog under target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartListon {

	@Test
	public void start() throws Exception {
		Liston activity = Host.startListon(RuntimeEnvironment.getApplication()).get();
		// Runs the main looper's pending tasks, so layout and posted work finish before the views
		// are read and drawn.
		ShadowLooper.idleMainLooper();
		View window = activity.getWindow().getDecorView();
		System.out.println("== Liston window ==");
		printTexts(window);
		save(window, "target/liston-start.png");
		// The latest dialog may be null or already dismissed, which is why both are checked.
		Dialog dialog = ShadowDialog.getLatestDialog();
		if (dialog != null && dialog.isShowing()) {
			System.out.println("== Open dialog ==");
			printTexts(dialog.getWindow().getDecorView());
			save(dialog.getWindow().getDecorView(), "target/liston-dialog.png");
		}
	}

	private static void printTexts(View view) {
		// A view that is not visible skips its whole subtree, so texts inside a hidden container
		// never print.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println(((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				printTexts(((ViewGroup) view).getChildAt(i));
			}
		}
	}

	private static void save(View view, String file) throws Exception {
		// The size comes from layout, so a view with zero width or height makes createBitmap throw
		// IllegalArgumentException.
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream(file)) {
			// PNG is lossless, so the quality value 100 has no effect here.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Wrote " + file);
	}
}
