/*
 * Drives the main activity's menu, dialogs and restarts on Robolectric and checks both the screen
 * and the stored options. start launches a fresh activity on the same database and runs the
 * looper. restart instead follows the intent that a finishing activity started, which is how
 * saving settings comes back. q and exec open their own DatabaseHelper for each statement, so
 * tests can set counters or skins between starts. menu fills a menu through the activity's own
 * onCreateOptionsMenu and selects one item.
 */
package shopping.list.free.lista.compra.gratis.liston;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.PopupMenu;
import android.widget.Spinner;
import android.widget.TextView;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import translations.TranslationServer;

/** The main screen's own jobs J2..J11 and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class ListonMainScreenTest {

	private final Application app = RuntimeEnvironment.getApplication();

	private Liston start() {
		Liston a = Host.startListon(app).get();
		ShadowLooper.idleMainLooper();
		return a;
	}

	/** Starts the Liston that a finished one asked for (the restart after saving settings). */
	private Liston restart(Liston old) {
		assertTrue(old.isFinishing());
		// The next activity must be Liston again, and its intent is used as it is, so any extras
		// it carries reach the new instance.
		Intent next = shadowOf(old).getNextStartedActivity();
		assertEquals(Liston.class.getName(), next.getComponent().getClassName());
		// Sounds are registered again because this path does not go through Host.startListon.
		Host.registerSounds(app);
		Liston a = Robolectric.buildActivity(Liston.class, next).setup().get();
		ShadowLooper.idleMainLooper();
		return a;
	}

	private String q(String sql) {
		DatabaseHelper h = new DatabaseHelper(app);
		Cursor c = h.getReadableDatabase().rawQuery(sql, null);
		// Reads only the first column of the first row; no rows give null.
		String v = c.moveToFirst() ? c.getString(0) : null;
		c.close();
		h.close();
		return v;
	}

	private void exec(String sql) {
		DatabaseHelper h = new DatabaseHelper(app);
		h.getWritableDatabase().execSQL(sql);
		h.close();
	}

	private static void menu(Liston a, int id) {
		// The menu comes from a PopupMenu with no anchor view; onOptionsItemSelected must return
		// true for the item.
		Menu m = new PopupMenu(a, null).getMenu();
		a.onCreateOptionsMenu(m);
		assertTrue(a.onOptionsItemSelected(m.findItem(id)));
		ShadowLooper.idleMainLooper();
	}

	private static Dialog dialog() {
		return ShadowDialog.getLatestDialog();
	}

	private static void click(Dialog d, int id) {
		d.findViewById(id).performClick();
		ShadowLooper.idleMainLooper();
	}

	/** Taps a send button: the post runs off the UI thread, whose toast comes back to it later. */
	private static String send(Dialog d, int id) throws InterruptedException {
		// The toast count must not change during the click itself, which shows the post did not
		// finish on the UI thread.
		int shown = ShadowToast.shownToastCount();
		d.findViewById(id).performClick();
		assertEquals(shown, ShadowToast.shownToastCount());
		// Polls up to 500 times at 10 ms, about five seconds, running the looper each time so the
		// posted toast can show; on timeout the latest earlier toast is returned.
		for (int i = 0; i < 500 && ShadowToast.shownToastCount() == shown; i++) {
			Thread.sleep(10);
			ShadowLooper.idleMainLooper();
		}
		return ShadowToast.getTextOfLatestToast();
	}

	private static String text(Dialog d, int id) {
		return ((TextView) d.findViewById(id)).getText().toString();
	}

	private static void select(Dialog d, int id, int position) {
		((Spinner) d.findViewById(id)).setSelection(position);
		ShadowLooper.idleMainLooper();
	}

	private static boolean checked(Dialog d, int id) {
		return ((CompoundButton) d.findViewById(id)).isChecked();
	}

	private static TextView find(View v, String text) {
		// Searches depth-first and returns the first TextView whose text equals the string
		// exactly.
		if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
			return (TextView) v;
		}
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			TextView t = find(((ViewGroup) v).getChildAt(i), text);
			if (t != null) {
				return t;
			}
		}
		return null;
	}

	private static long ratingDialogs() {
		// Counts every dialog shown so far that holds the rate button, so the count only grows
		// across starts within a test.
		return ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.btn_valorar) != null).count();
	}

	@Test
	public void j2FirstRunTutorialTwoStepsThenShortcutAndNeverAgain() {
		start();
		Dialog d = dialog();
		// Right after start, the first-run tutorial is the latest dialog, with two steps and no
		// previous step from the first.
		assertEquals("1/2", text(d, R.id.tv_paso));
		assertFalse(d.findViewById(R.id.btn_prev).isEnabled());
		click(d, R.id.btn_next);
		assertEquals("2/2", text(d, R.id.tv_paso));
		assertEquals("Start!", text(d, R.id.btn_next));
		click(d, R.id.btn_prev);
		assertEquals("1/2", text(d, R.id.tv_paso));
		click(d, R.id.btn_next);
		// The skin is changed in the database just before finishing; the check below shows that
		// finishing the tutorial leaves 2 on the active list.
		exec("UPDATE LITE_LIST SET skin=1");
		click(d, R.id.btn_next);
		assertFalse(d.isShowing());
		// new is 2 once the tutorial is done, and the later start in this test shows no further
		// dialog.
		assertEquals("2", q("SELECT skin FROM LITE_LIST WHERE activa=1"));
		assertEquals("2", q("SELECT new FROM LITE_OPTION"));
		List<Intent> sent = shadowOf(app).getBroadcastIntents();
		// The last broadcast is the launcher shortcut request, named Liston and opening Liston.
		Intent shortcut = sent.get(sent.size() - 1);
		assertEquals("com.android.launcher.action.INSTALL_SHORTCUT", shortcut.getAction());
		assertEquals("Liston", shortcut.getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
		Intent opens = shortcut.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
		assertEquals(Liston.class.getName(), opens.getComponent().getClassName());

		int shown = ShadowDialog.getShownDialogs().size();
		Liston again = start();
		assertEquals(shown, ShadowDialog.getShownDialogs().size());
		assertNotNull(again.findViewById(R.id.icoMagnetsEnLinea));
	}

	@Test
	public void j3RatingPromptRateAndLater() {
		start();
		// With count above 20 and new at 2, the next start shows the rating dialog.
		exec("UPDATE LITE_OPTION SET count=21, new=2");
		Liston a = start();
		Dialog d = dialog();
		assertTrue(d.isShowing());
		assertEquals("Do you like ListOn? Please, rate it in Google Play and ensure its development. Thank you!",
				text(d, R.id.textView1));
		click(d, R.id.btn_valorar);
		Intent store = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals(app.getString(R.string.share_text_url), store.getDataString());
		// Rating stores 9999 in count; declining resets it to 0, as the second half shows.
		assertEquals("9999", q("SELECT count FROM LITE_OPTION"));
		assertFalse(d.isShowing());

		exec("UPDATE LITE_OPTION SET count=21");
		Liston b = start();
		d = dialog();
		click(d, R.id.btn_no);
		assertFalse(d.isShowing());
		assertNull(shadowOf(b).getNextStartedActivity());
		assertEquals("0", q("SELECT count FROM LITE_OPTION"));
	}

	@Test
	public void ratingPromptOnlyOnceCountPasses20AndNeverAfterRating() {
		start();
		// From 20, a start counts up to 21 without prompting, and the next start from 21 prompts;
		// from 9999 nothing is shown and count stays 9999.
		exec("UPDATE LITE_OPTION SET count=20, new=2");
		start();
		assertEquals(0, ratingDialogs());
		assertEquals("21", q("SELECT count FROM LITE_OPTION"));
		start();
		assertEquals(1, ratingDialogs());
		exec("UPDATE LITE_OPTION SET count=9999");
		start();
		assertEquals(1, ratingDialogs());
		assertEquals("9999", q("SELECT count FROM LITE_OPTION"));
	}

	@Test
	public void j4BackClosesPantryCategoryThenNeedsTwoPresses() {
		Liston a = start();
		a.findViewById(R.id.tvMagnetsMidespensa).performClick();
		ShadowLooper.idleMainLooper();
		((View) find(ListaItem2.gridview, "Dairy").getParent()).performClick();
		ShadowLooper.idleMainLooper();
		assertEquals(View.INVISIBLE, ListaItem2.gridview.getVisibility());
		assertEquals(View.VISIBLE, ListaItem2.listaitem2_V2.getVisibility());

		// The first back only closes the category. The second shows a toast and leaves the
		// activity running, and the third finishes it.
		a.onBackPressed();
		assertEquals(View.VISIBLE, ListaItem2.gridview.getVisibility());
		assertEquals(View.INVISIBLE, ListaItem2.listaitem2_V2.getVisibility());
		assertNull(ShadowToast.getLatestToast());
		a.onBackPressed();
		assertEquals("Press Back again to exit ListOn", ShadowToast.getTextOfLatestToast());
		assertFalse(a.isFinishing());
		a.onBackPressed();
		assertTrue(a.isFinishing());
	}

	@Test
	public void j5SettingsSavedAndShownAfterRestart() {
		Liston a = start();
		a.findViewById(R.id.btnMenu).performClick();
		ShadowLooper.idleMainLooper();
		Dialog d = dialog();
		assertTrue(checked(d, R.id.radio1) && checked(d, R.id.cbsound));
		// Spinner position 9 saves the code es, radio0 saves skin 1, and unchecking the sound box
		// saves sound 2.
		select(d, R.id.spiidiom, 9);
		click(d, R.id.radio0);
		click(d, R.id.cbsound);
		click(d, R.id.btnguardarajustes);
		assertEquals("es", q("SELECT opcion3 FROM LITE_OPTION2 WHERE ID=2"));
		assertEquals("1", q("SELECT skin FROM LITE_LIST WHERE activa=1"));
		assertEquals("2", q("SELECT sound FROM LITE_OPTION"));
		Liston b = restart(a);
		// After the restart, the units array and category names come from the Spanish resources,
		// and the skin 1 layout is in use, checked through icoEnLinea.
		assertEquals(List.of(b.getResources().getStringArray(R.array.medidas)), Liston.arraymedidas);
		assertNotNull(b.findViewById(R.id.icoEnLinea));
		assertNotNull(find(b.getWindow().getDecorView(), "L\u00e1cteos"));

		menu(b, R.id.menuajustes);
		d = dialog();
		assertEquals("Spanish", ((Spinner) d.findViewById(R.id.spiidiom)).getSelectedItem());
		assertTrue(checked(d, R.id.radio0) && !checked(d, R.id.cbsound));
		select(d, R.id.spiidiom, 7);
		click(d, R.id.radio1);
		click(d, R.id.cbsound);
		click(d, R.id.btnguardarajustes);
		assertEquals("de", q("SELECT opcion3 FROM LITE_OPTION2 WHERE ID=2"));
		assertEquals("1", q("SELECT sound FROM LITE_OPTION"));
		Liston c = restart(b);
		assertNotNull(c.findViewById(R.id.icoMagnetsEnLinea));
		assertNotNull(find(c.getWindow().getDecorView(), "Lebensmittel"));
	}

	@Test
	public void everyLanguagePositionIsSavedAsItsCodeWithCategoryNames() {
		Liston a = start();
		// Walks all 37 spinner positions. For each, the saved code must name the same language in
		// English as the spinner item, only en may map to language id 2, and 16 category names
		// must exist for that id.
		for (int i = 0; i < 37; i++) {
			a.findViewById(R.id.btnMenu).performClick();
			ShadowLooper.idleMainLooper();
			Dialog d = dialog();
			Spinner spinner = (Spinner) d.findViewById(R.id.spiidiom);
			select(d, R.id.spiidiom, i);
			click(d, R.id.btnguardarajustes);
			String code = q("SELECT opcion3 FROM LITE_OPTION2 WHERE ID=2");
			assertEquals(spinner.getItemAtPosition(i), new Locale(code).getDisplayLanguage(Locale.ENGLISH));
			Configuration config = new Configuration();
			config.setLocale(new Locale(code));
			String idioma = app.createConfigurationContext(config).getString(R.string.idioma);
			// The code is the failure message, so a failing language is named in the report.
			assertEquals(code, code.equals("en"), idioma.equals("2"));
			assertEquals(code, "16", q("SELECT COUNT(*) FROM LITE_SUG_CAT_TRA WHERE ID_IDIOM=" + idioma));
		}
	}

	@Test
	public void j6MenuTutorialFourSteps() {
		Liston a = start();
		// The menu tutorial has four steps, unlike the two of the first run, and its last next
		// button reads Finish.
		menu(a, R.id.menuTutorial);
		Dialog d = dialog();
		assertEquals("1/4", text(d, R.id.tv_paso));
		assertFalse(d.findViewById(R.id.btn_prev).isEnabled());
		for (int step = 2; step <= 4; step++) {
			click(d, R.id.btn_next);
			assertEquals(step + "/4", text(d, R.id.tv_paso));
		}
		assertEquals("Finish", text(d, R.id.btn_next));
		click(d, R.id.btn_prev);
		assertEquals("3/4", text(d, R.id.tv_paso));
		click(d, R.id.btn_next);
		click(d, R.id.btn_next);
		assertFalse(d.isShowing());
	}

	@Test
	public void j7ContributeTranslationPostsToServer() throws Exception {
		// The file is created and then deleted, so the server starts with a path where no file
		// exists yet.
		Path file = Files.createTempFile("translations", ".txt");
		Files.delete(file);
		// A local server on port 80 writes what it receives to the file; the finally block stops
		// it even when an assertion fails.
		TranslationServer server = new TranslationServer(80, file);
		server.start();
		try {
			start();
			// Spanish is set, so the translation dialog shows Spanish texts next to the English
			// ones.
			exec("UPDATE LITE_OPTION2 SET opcion3='es' WHERE ID=2");
			Liston a = start();
			menu(a, R.id.menuAporte);
			Dialog d = dialog();
			select(d, R.id.spi_translate, 0);
			assertTrue(text(d, R.id.et_translate).startsWith("0.Alimentaci\u00f3n\t\t1.Aperitivos\t\t"));
			assertTrue(text(d, R.id.tv_translate).startsWith("0.Grocery\t\t1.Snacks\t\t"));
			select(d, R.id.spi_translate, 1);
			assertTrue(text(d, R.id.tv_translate).startsWith("-" + app.getResources().getStringArray(R.array.medidas)[0] + "\n"));
			((TextView) d.findViewById(R.id.et_translate)).setText("-Stk\n-kg");
			// btn_sendnew keeps the dialog open, and btn_sendclose closes it.
			assertEquals("Thank you! :-)", send(d, R.id.btn_sendnew));
			assertTrue(d.isShowing());
			select(d, R.id.spi_translate, 2);
			assertEquals("Remove ads!", text(d, R.id.tv_translate));
			assertEquals(app.getString(R.string.menu_upgrade), text(d, R.id.et_translate));
			((TextView) d.findViewById(R.id.et_translate)).setText("Sin anuncios");
			assertEquals("Thank you! :-)", send(d, R.id.btn_sendclose));
			assertFalse(d.isShowing());
			// A typed newline is stored as a backslash and n, and each line holds 1, the resource
			// name and the text, separated by tabs.
			assertEquals(List.of("1\tmedidas\t-Stk\\n-kg", "1\tmenu_upgrade\tSin anuncios"), Files.readAllLines(file));

			// With every network marked disconnected, the send shows the no-network toast at once
			// and the file keeps its two lines.
			for (NetworkInfo n : ((ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE)).getAllNetworkInfo()) {
				shadowOf(n).setConnectionStatus(NetworkInfo.State.DISCONNECTED);
			}
			menu(a, R.id.menuAporte);
			d = dialog();
			int toasts = ShadowToast.shownToastCount();
			click(d, R.id.btn_sendclose);
			assertEquals(toasts + 1, ShadowToast.shownToastCount());
			assertEquals("No hay red, comprueba tu conexi\u00f3n", ShadowToast.getTextOfLatestToast());
			assertEquals(2, Files.readAllLines(file).size());
		} finally {
			server.stop();
		}
	}

	@Test
	public void j8TellAFriendOpensShareChooser() {
		Liston a = start();
		menu(a, R.id.menuShareapp);
		Intent chooser = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser wraps a plain-text send intent whose text is the share text, a newline, and
		// the URL.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals(app.getString(R.string.share_subject), send.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals(app.getString(R.string.share_text_pie) + "\n" + app.getString(R.string.share_text_url),
				send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void j9RemoveAdsOpensFullVersionPage() {
		Liston a = start();
		menu(a, R.id.menuUpgrate);
		Intent store = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals(app.getString(R.string.share_text_url_upgrate), store.getDataString());
	}

	@Test
	public void j10ExitFinishes() {
		Liston a = start();
		menu(a, R.id.menuSalir);
		assertTrue(a.isFinishing());
	}

	@Test
	public void j11MyListsOpensMyListAndFinishes() {
		Liston a = start();
		menu(a, R.id.menuMyList);
		// Opening My lists starts MyList and finishes this activity.
		assertEquals(MyList.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		assertTrue(a.isFinishing());
	}
}
