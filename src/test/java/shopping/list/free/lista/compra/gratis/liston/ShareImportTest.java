/*
 * Robolectric tests for the main activity's Share tab. start() seeds list 1 with items and
 * optional detail rows, sets the skin and taps that skin's Share tab. The tests then press share,
 * import from the clipboard or open help. shareText() takes the sent text out of the chooser
 * intent, importText() sets the clipboard before pressing import, and items() reads type-1 items
 * with their details, so stored results can be compared, including across a share-then-import
 * round trip.
 */
package shopping.list.free.lista.compra.gratis.liston;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** J23-J25: the Share page (share my list, import from the clipboard, help). */
@RunWith(RobolectricTestRunner.class)
public class ShareImportTest {

	private final Context app = RuntimeEnvironment.getApplication();
	private Liston act;

	private SQLiteDatabase db() {
		// Each call opens a new connection, which the caller closes.
		return new DatabaseHelper(app).getWritableDatabase();
	}

	/** Puts items (name, category[, qty, unit, price]) in list 1, starts in that skin, taps the Share tab. */
	private void start(int skin, Object[]... items) {
		SQLiteDatabase db = db();
		db.execSQL("UPDATE LITE_LIST SET skin=" + skin);
		for (Object[] it : items) {
			// Items go into list 1 as type 1. A detail row, when given, is keyed by
			// last_insert_rowid(), so it must follow its own item's insert directly.
			db.execSQL("INSERT INTO LITE_ITEM(item,type,ID_CAT,ID_LIST) VALUES(?,1,?,1)", new Object[] {it[0], it[1]});
			if (it.length > 2)
				db.execSQL("INSERT INTO LITE_ITEM_detalle VALUES(last_insert_rowid(),?,?,?)", new Object[] {it[2], it[3], it[4]});
		}
		db.close();
		act = Host.startListon(app).get();
		// The two skins use different tab ids.
		click(skin == 1 ? R.id.tvCompartir : R.id.tvMagnetsCompartir);
	}

	private void click(int id) {
		act.findViewById(id).performClick();
		ShadowLooper.idleMainLooper();
	}

	private String shareText() {
		click(R.id.btshare);
		Intent chooser = shadowOf(act).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The share goes through a chooser, so the send intent is read from the chooser's
		// EXTRA_INTENT.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		return send.getStringExtra(Intent.EXTRA_TEXT);
	}

	private Dialog importText(String text) {
		((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("l", text));
		// The import reads the primary clip when this button is pressed, so the clip is set first.
		click(R.id.btn_copyshare);
		return ShadowDialog.getLatestDialog();
	}

	private String rows(ListView lv, int id) {
		String s = "";
		for (int i = 0; i < lv.getAdapter().getCount(); i++)
			s += ((TextView) lv.getAdapter().getView(i, null, lv).findViewById(id)).getText() + ";";
		return s;
	}

	private String items() {
		SQLiteDatabase db = db();
		// The LEFT JOIN keeps items that have no detail row; their null detail columns read as 0
		// through getInt and getFloat.
		Cursor c = db.rawQuery("SELECT item,ID_CAT,cantidad,tipo,precio FROM LITE_ITEM LEFT JOIN LITE_ITEM_detalle"
				+ " ON ID=ID_item WHERE type=1 ORDER BY item", null);
		String s = "";
		while (c.moveToNext())
			s += c.getString(0) + " " + c.getInt(1) + " " + c.getFloat(2) + " " + c.getInt(3) + " " + c.getFloat(4) + ";";
		db.close();
		return s;
	}

	@Test
	public void j23ShareMyList() {
		start(1, new Object[] {"Apples", 10, 2, 1, 3}, new Object[] {"Milk", 12}, new Object[] {"Beer", 4, 0, 0, 1.5});
		// Categories come in the order Beverages (4), Fruit & Vegs (10), Dairy (12). A detail line
		// shows the quantity, the unit name (0 as pcs, 1 as kg) and quantity times price: Apples 2
		// at 3 gives 6.00. Milk has no detail row, so it has no line.
		assertEquals(act.getString(R.string.share_text_cab) + "\n'Beverages'\n-Beer\n1.00 pcs     1.50($)\n'Fruit & Vegs'\n"
				+ "-Apples\n2.00 kg     6.00($)\n'Dairy'\n-Milk\n" + act.getString(R.string.share_text_pie) + "\n"
				+ act.getString(R.string.share_text_url), shareText());
	}

	@Test
	public void j24ImportFromClipboard() {
		start(2);
		String text = "Hi:\n'Fruit & Vegs'\n-Apples\n2.00 kg     6.00($)\n-Bananas\n'Dairy'\n-Milk\nListOn";
		Dialog d = importText(text);
		// "No" closes the dialog and imports nothing.
		d.findViewById(R.id.btn_no_import).performClick();
		assertFalse(d.isShowing());
		d = importText(text);
		ListView lv = d.findViewById(R.id.lv_import);
		assertEquals("Apples;Bananas;Milk;", rows(lv, R.id.tv_tvimport));
		for (int i = 0; i < 3; i++)
			assertTrue(((CheckBox) lv.getAdapter().getView(i, null, lv).findViewById(R.id.tv_chekimport)).isChecked());
		// Unchecking Bananas leaves it out. Each imported item takes the category of the heading
		// above it and the unit price from its line: 6.00 / 2.00 = 3.
		lv.getAdapter().getView(1, null, lv).findViewById(R.id.tv_chekimport).performClick();
		d.findViewById(R.id.btn_si_import).performClick();
		assertFalse(d.isShowing());
		assertEquals("Apples 10 2.0 1 3.0;Milk 12 0.0 0 0.0;", items());
		// the older form without categories; its detail lines are skipped
		importText("Hi:\n-Rice\n2 kg     3($)\n-Water\nListOn").findViewById(R.id.btn_si_import).performClick();
		assertEquals("Apples 10 2.0 1 3.0;Milk 12 0.0 0 0.0;Rice 1 0.0 0 0.0;Water 4 0.0 0 0.0;", items());
		// items before any category, and a detail line whose gap a copy has narrowed
		importText("Hi:\n-Bread\n'Dairy'\n-Butter\n2.00 pcs 3.00($)\nListOn").findViewById(R.id.btn_si_import).performClick();
		// Bread, which comes before any heading, gets category 11. Butter's narrowed line still
		// parses: 2 pcs, and 3.00 / 2 gives 1.5.
		assertEquals("Apples 10 2.0 1 3.0;Bread 11 0.0 0 0.0;Butter 12 2.0 0 1.5;Milk 12 0.0 0 0.0;Rice 1 0.0 0 0.0;"
				+ "Water 4 0.0 0 0.0;", items());
		// The main list shows the imported items, without the unchecked Bananas.
		String list = rows(ListaItem.listaitem1, R.id.tvListItem);
		assertTrue(list, list.contains("Apples;") && list.contains("Rice;") && !list.contains("Bananas"));
	}

	@Test
	public void j25Help() {
		for (int skin = 1; skin <= 2; skin++) {
			// Each pass restarts Liston in the next skin and checks that the help dialog opens and
			// its OK button closes it.
			start(skin);
			click(R.id.btn_help);
			Dialog d = ShadowDialog.getLatestDialog();
			assertTrue(d.isShowing());
			d.findViewById(R.id.btn_ok).performClick();
			assertFalse(d.isShowing());
		}
	}

	@Test
	public void roundTripKeepsQuantitiesUnitsPricesAndDashes() {
		start(2, new Object[] {"Apples", 10, 2, 1, 3}, new Object[] {"Milk", 12}, new Object[] {"T-shirt", 16, 500, 2, 4},
				new Object[] {"Beer", 4, 3, 0, 1.5});
		String before = items(), text = shareText();
		SQLiteDatabase db = db();
		db.execSQL("DELETE FROM LITE_ITEM");
		db.execSQL("DELETE FROM LITE_ITEM_detalle");
		db.close();
		importText(text).findViewById(R.id.btn_si_import).performClick();
		// T-shirt is no suggestion here: its category is asked
		GridView cats = ShadowDialog.getLatestDialog().findViewById(R.id.gridView1);
		// The picker's position for category 16 is that category's index in
		// Liston.categoriasordenadas.
		cats.performItemClick(null, Liston.categoriasordenadas.indexOf(16), 0);
		// The restored items match those saved before sharing, so quantities, units, prices and
		// the dash in T-shirt all survive the round trip.
		assertEquals(before, items());
	}

	@Test
	public void shortOrForeignClipboardToasts() {
		start(2);
		importText("ListOn:\n");
		// A header with nothing after it gives the clipboardvacia toast; item lines with no final
		// ListOn line give the clipboardnoformato toast.
		assertEquals(app.getString(R.string.clipboardvacia), ShadowToast.getTextOfLatestToast());
		importText("Hi:\n-Rice\n-Water");
		assertEquals(app.getString(R.string.clipboardnoformato), ShadowToast.getTextOfLatestToast());
	}
}
