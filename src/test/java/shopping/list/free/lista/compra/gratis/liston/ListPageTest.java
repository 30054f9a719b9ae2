/*
 * Exercises the list page through its real views on Robolectric. start launches Liston, add fills
 * and closes the add dialog, and tap and edit click or long-click a row's text. rows flattens the
 * whole list into one string, so a single assertion checks order, headers, quantities and totals.
 * q reads the database directly, so each test can compare what was stored with what is shown. Each
 * helper runs the main looper after acting, because dialogs, toasts and list refreshes are posted
 * to it.
 */
package shopping.list.free.lista.compra.gratis.liston;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The List page (ListaItem): J12-J17 and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class ListPageTest {
	/**
	 * Set by start, which may run again within a test to restart the activity on the same
	 * database.
	 */
	Liston a;

	void start() {
		a = Host.startListon(RuntimeEnvironment.getApplication()).get();
		idle();
	}

	static void idle() {
		ShadowLooper.idleMainLooper();
	}

	ListView lv() {
		return (ListView) a.findViewById(R.id.listView1);
	}

	View row(int i) {
		// Builds a fresh row view from the adapter on each call, so clicks reach the listeners the
		// adapter set on that view.
		return lv().getAdapter().getView(i, null, lv());
	}

	/** What the list shows: each row's visible texts, rows joined by "|". */
	String rows() {
		StringBuilder s = new StringBuilder();
		for (int i = 0; i < lv().getAdapter().getCount(); i++) {
			// Example: a header reading Dairy, [-] and 5.00 and an item row reading Milk, 2pcs and
			// 3.00 give "Dairy [-] 5.00|Milk 2pcs 3.00".
			s.append(i > 0 ? "|" : "").append(texts(row(i)).trim());
		}
		return s.toString();
	}

	static String texts(View v) {
		// Hidden views and their children add nothing, so a hidden price never appears in rows;
		// each non-empty text gets a trailing space that rows trims.
		if (v.getVisibility() != View.VISIBLE) return "";
		String s = v instanceof TextView && ((TextView) v).length() > 0 ? ((TextView) v).getText() + " " : "";
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			s += texts(((ViewGroup) v).getChildAt(i));
		}
		return s;
	}

	String text(int id) {
		TextView t = (TextView) a.findViewById(id);
		// A hidden total reads as empty, so an assertion of "" means the total is not shown.
		return t.getVisibility() == View.VISIBLE ? t.getText().toString() : "";
	}

	/** First column of the query's rows, joined by ",". */
	String q(String sql) {
		DatabaseHelper h = new DatabaseHelper(a);
		Cursor c = h.getReadableDatabase().rawQuery(sql, null);
		String s = "";
		while (c.moveToNext()) s += (s.isEmpty() ? "" : ",") + c.getString(0);
		c.close();
		h.close();
		return s;
	}

	static Dialog dialog() {
		return ShadowDialog.getLatestDialog();
	}

	Dialog openAdd() {
		a.findViewById(R.id.btnAddItem).performClick();
		idle();
		return dialog();
	}

	/** Types into the open add dialog and presses the given button. */
	static void type(Dialog d, String name, String qty, String price, int unit, int button) {
		// The quantity fields live in the Advanced section. It is opened first only when a
		// quantity is given and the section is hidden, since whether it is open carries over
		// between starts.
		if (qty != null && d.findViewById(R.id.Advanced).getVisibility() != View.VISIBLE) {
			d.findViewById(R.id.btnAdvanced).performClick();
		}
		((EditText) d.findViewById(R.id.etAddItem)).setText(name);
		if (qty != null) {
			((EditText) d.findViewById(R.id.et_can)).setText(qty);
			((EditText) d.findViewById(R.id.et_pre)).setText(price);
			((Spinner) d.findViewById(R.id.spi_medidas)).setSelection(unit);
		}
		// unit is a position in the units spinner, and button picks between add-and-close and
		// add-and-new.
		d.findViewById(button).performClick();
		idle();
	}

	void add(String name, String qty, String price, int unit) {
		type(openAdd(), name, qty, price, unit, R.id.btnAddAndClose);
	}

	void tap(int row) {
		row(row).findViewById(R.id.tvListItem).performClick();
		idle();
	}

	Dialog edit(int row) {
		row(row).findViewById(R.id.tvListItem).performLongClick();
		idle();
		return dialog();
	}

	void pickCategory(int position) {
		GridView grid = (GridView) dialog().findViewById(R.id.gridView1);
		// Calls the grid's item click directly with a freshly built view for that position, as a
		// tap on that category tile would.
		grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, 0);
		idle();
	}

	void clear(int radio) {
		// Opens the clear dialog, checks the given radio option and confirms; the radio chooses
		// which items the confirm moves.
		a.findViewById(R.id.btnToStockAll).performClick();
		idle();
		((RadioButton) dialog().findViewById(radio)).setChecked(true);
		dialog().findViewById(R.id.btnClear).performClick();
		idle();
	}

	static int icon(View row) {
		// Reads the resource id the row's category icon was created from, so tests compare
		// drawable ids instead of images.
		return shadowOf(((ImageView) row.findViewById(R.id.ico_cat1)).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void j12ListShowsCategoriesWithCountsAndTotals() {
		start();
		assertEquals("(Empty list)", rows());
		assertEquals("", text(R.id.tvPrecioTotal) + text(R.id.tvPrecioCesta));
		// Milk is 2 at 1.5, so its line shows 3.00. Yogurt is 4 at 0.5, which gives 2.00, and the
		// Dairy header sums them to 5.00. Rice has no price and adds nothing.
		add("Milk", "2", "1.5", 0);
		add("Rice", null, null, 0);
		add("Yogurt", "4", "0.5", 0);
		// Grocery sorts before Dairy, and each item lands in its suggested category (Milk and
		// Yogurt 12, Rice 1), as the database check below confirms.
		assertEquals("Grocery [-]|Rice|Dairy [-] 5.00|Milk 2pcs 3.00|Yogurt 4pcs 2.00", rows());
		assertEquals(R.drawable.magnets_cat_dairy_header, icon(row(2)));
		assertEquals("5.00", text(R.id.tvPrecioTotal));
		assertEquals("", text(R.id.tvPrecioCesta));
		assertEquals("Milk:12,Rice:1,Yogurt:12", q("SELECT item||':'||ID_CAT FROM LITE_ITEM ORDER BY item"));
	}

	@Test
	public void j13AddItemDialog() {
		start();
		// The placeholder row also opens the add dialog.
		row(0).findViewById(R.id.tvListItem).performClick(); // the placeholder row
		Dialog d = dialog();
		View advanced = d.findViewById(R.id.Advanced);
		assertEquals(View.INVISIBLE, advanced.getVisibility());
		d.findViewById(R.id.btnAdvanced).performClick();
		assertEquals(View.VISIBLE, advanced.getVisibility());
		assertEquals("0", q("SELECT opcion1 FROM LITE_OPTION2 WHERE ID=1"));
		AutoCompleteTextView name = (AutoCompleteTextView) d.findViewById(R.id.etAddItem);
		name.setText("Mil");
		assertEquals("Milk", name.getAdapter().getItem(0));
		// Add-and-new keeps the dialog open and clears the name for the next entry.
		type(d, "Milk", "2", "1.5", 0, R.id.btnAddAndNew);
		assertTrue(d.isShowing());
		assertEquals("", name.getText().toString());
		assertEquals("Added Milk", ShadowToast.getTextOfLatestToast());
		assertTrue(Liston.mpItemadded.isPlaying());
		// An empty name is submitted, and the rows checked later show it added nothing.
		type(d, "", null, null, 0, R.id.btnAddAndNew);
		// A name with no suggestion opens a category picker before the item is added; position 2
		// stores category 3, as the LITE_SUG_PRODUCT_TRA check shows.
		type(d, "Zorgle", null, null, 0, R.id.btnAddAndClose);
		assertFalse(d.isShowing());
		assertEquals("Zorgle", ((TextView) dialog().findViewById(R.id.tvNomItem)).getText().toString());
		pickCategory(2);
		assertEquals("Added Zorgle", ShadowToast.getTextOfLatestToast());
		// The case differs but it still counts as a duplicate, so no second Milk row appears.
		add("milk", null, null, 0);
		assertEquals("Already in your list milk", ShadowToast.getTextOfLatestToast());
		assertEquals("Baby [-]|Zorgle|Dairy [-] 3.00|Milk 2pcs 3.00", rows());
		// Zorgle, added without details, has quantity 1.0 and an empty price.
		assertEquals("Milk:12:2.0:1.5,Zorgle:3:1.0:", q("SELECT item||':'||ID_CAT||':'||cantidad||':'||precio"
				+ " FROM LITE_ITEM JOIN LITE_ITEM_detalle ON ID_item=ID ORDER BY item"));
		assertEquals("3", q("SELECT ID_CAT FROM LITE_SUG_PRODUCT_TRA WHERE NAME='Zorgle' AND ID_IDIOM=2"));
		start(); // the advanced choice is remembered
		assertEquals(View.VISIBLE, openAdd().findViewById(R.id.Advanced).getVisibility());
	}

	@Test
	public void j14TapCrossesAndUncrossesAnItem() {
		start();
		add("Milk", "2", "1.5", 0);
		add("Rice", null, null, 0);
		// Row 3 is Milk, after Grocery, Rice and the Dairy header.
		tap(3);
		// A crossed item moves under the Already in cart! header; its price leaves the list total
		// and shows in the cart total.
		assertEquals("Grocery [-]|Rice|Already in cart! 3.00|Milk 2pcs 3.00", rows());
		assertEquals(R.drawable.magnets_crossed, icon(row(2)));
		assertNotEquals(0, ((TextView) row(3).findViewById(R.id.tvListItem)).getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG);
		assertEquals("", text(R.id.tvPrecioTotal));
		assertEquals("3.00", text(R.id.tvPrecioCesta));
		// type 2 marks a crossed item and 1 an item on the list; the pantry tests below show 3.
		assertEquals("2", q("SELECT type FROM LITE_ITEM WHERE item='Milk'"));
		assertTrue(Liston.mpItemcrossed.isPlaying());
		tap(3);
		assertEquals("Grocery [-]|Rice|Dairy [-] 3.00|Milk 2pcs 3.00", rows());
		assertEquals("1", q("SELECT type FROM LITE_ITEM WHERE item='Milk'"));
	}

	@Test
	public void j15TapOnHeaderCollapsesAndExpands() {
		start();
		add("Milk", "2", "1.5", 0);
		add("Yogurt", null, null, 0);
		add("Rice", null, null, 0);
		// Row 2 is the Dairy header; collapsing hides its items and shows their count, here 2,
		// while keeping the 3.00 total.
		tap(2);
		assertEquals("Grocery [-]|Rice|Dairy (2) 3.00", rows());
		// VISIBLE 2 stores the collapsed state and 1 the expanded one.
		assertEquals("2", q("SELECT VISIBLE FROM LITE_SUG_CAT_SORT WHERE ID_CAT=12"));
		tap(2);
		assertEquals("Grocery [-]|Rice|Dairy [-] 3.00|Milk 2pcs 3.00|Yogurt", rows());
		assertEquals("1", q("SELECT VISIBLE FROM LITE_SUG_CAT_SORT WHERE ID_CAT=12"));
	}

	@Test
	public void j16LongPressEditsAndMovesToPantry() {
		start();
		add("Milk", null, null, 0);
		add("Rice", null, null, 0);
		// A long press on row 3, Milk, opens the edit dialog filled with its name.
		Dialog d = edit(3);
		EditText name = (EditText) d.findViewById(R.id.etEditItem);
		assertEquals("Milk", name.getText().toString());
		name.setText("Soy milk");
		((EditText) d.findViewById(R.id.et_can)).setText("3");
		((EditText) d.findViewById(R.id.et_pre)).setText("2");
		((Spinner) d.findViewById(R.id.spinner1)).setSelection(1);
		d.findViewById(R.id.btnChangeCat).performClick();
		idle();
		// Category position 15 stores ID_CAT 16, the Other category.
		pickCategory(15);
		d.findViewById(R.id.btnEditSave).performClick();
		idle();
		assertFalse(d.isShowing());
		assertEquals("Soy milk modified", ShadowToast.getTextOfLatestToast());
		// 3 at 2 gives 6.00, and spinner position 1 shows as kg.
		assertEquals("Grocery [-]|Rice|Other [-] 6.00|Soy milk 3kg 6.00", rows());
		assertEquals("Soy milk:16:3.0:2.0:1", q("SELECT item||':'||ID_CAT||':'||cantidad||':'||precio||':'||tipo"
				+ " FROM LITE_ITEM JOIN LITE_ITEM_detalle ON ID_item=ID WHERE item LIKE 'Soy%'"));
		assertEquals("16", q("SELECT ID_CAT FROM LITE_SUG_PRODUCT_TRA WHERE NAME='Soy milk'"));
		// Row 1 is Rice; the dialog's delete button moves it to the pantry, and its row stays in
		// the database with type 3.
		edit(1).findViewById(R.id.btnEditDelete).performClick();
		idle();
		assertEquals("Rice moved to pantry", ShadowToast.getTextOfLatestToast());
		assertTrue(Liston.mpItemToStock.isPlaying());
		assertEquals("Other [-] 6.00|Soy milk 3kg 6.00", rows());
		assertEquals("3", q("SELECT type FROM LITE_ITEM WHERE item='Rice'"));
	}

	@Test
	public void j17ClearMovesCrossedOrAllToPantry() {
		start();
		add("Milk", null, null, 0);
		add("Rice", null, null, 0);
		add("Apples", null, null, 0);
		// Row 5 is Milk; only that crossed item goes to the pantry with the first clear.
		tap(5);
		clear(R.id.radio0); // only crossed
		assertEquals("Milk:3,Rice:1,Apples:1", q("SELECT item||':'||type FROM LITE_ITEM"));
		assertEquals("Grocery [-]|Rice|Fruit & Vegs [-]|Apples", rows());
		assertEquals("Items moved to pantry", ShadowToast.getTextOfLatestToast());
		assertTrue(Liston.mpItemToStock.isPlaying());
		clear(R.id.radio1); // all
		// After clearing all, every item has type 3 and the list shows only the placeholder.
		assertEquals("3,3,3", q("SELECT type FROM LITE_ITEM"));
		assertEquals("(Empty list)", rows());
	}

	/** Grams count per kilo; a zero quantity counts the price once; crossed items go to the cart total. */
	@Test
	public void totalsWithGramsAndZeroQuantity() {
		start();
		// Unit 2 is grams, priced per kilo: 250 g at 12 gives 0.25 x 12 = 3.00. Ham's zero
		// quantity counts its price of 4 once, so Cold cuts totals 7.00, and Water's 1.5 at 2 adds
		// 3.00.
		add("Cheese", "250", "12", 2);
		add("Ham", "0", "4", 2);
		add("Water", "1.5", "2", 3);
		add("Bread", "0", "1", 0);
		assertEquals("Beverages [-] 3.00|Water 1.50l 3.00|Cold cuts [-] 7.00|Cheese 250g 3.00|Ham 4.00"
				+ "|Bakery [-] 1.00|Bread 1.00", rows());
		assertEquals("11.00", text(R.id.tvPrecioTotal));
		// Row 3 is Cheese, and once it is crossed Ham moves up to row 3. The second tap crosses
		// Ham, so the whole Cold cuts group goes to the cart: 7.00 in the cart, and 11 - 7 = 4.00
		// left.
		tap(3);
		tap(3);
		assertEquals("Beverages [-] 3.00|Water 1.50l 3.00|Bakery [-] 1.00|Bread 1.00"
				+ "|Already in cart! 7.00|Cheese 250g 3.00|Ham 4.00", rows());
		assertEquals("4.00", text(R.id.tvPrecioTotal));
		assertEquals("7.00", text(R.id.tvPrecioCesta));
	}

	/** Typed again while crossed or in the pantry: back to the list, its details kept. */
	@Test
	public void itemTypedAgainComesBackToTheList() {
		start();
		add("Milk", "2", "1.5", 0);
		add("Rice", null, null, 0);
		// Crosses Milk and moves Rice to the pantry, so both are off the plain list before they
		// are typed again.
		tap(3);
		edit(1).findViewById(R.id.btnEditDelete).performClick();
		idle();
		assertEquals("Milk:2,Rice:3", q("SELECT item||':'||type FROM LITE_ITEM WHERE ID_LIST=1"));
		SQLiteDatabase db = new DatabaseHelper(a).getWritableDatabase(); // the same names in another list
		// Rows in list 2 with the same names must keep their types; the final query shows that
		// only list 1's rows change.
		db.execSQL("INSERT INTO LITE_ITEM(item,type,ID_CAT,ID_LIST) VALUES('Milk',3,12,2),('Rice',2,1,2)");
		db.close();
		add("Milk", null, null, 0);
		assertEquals("Milk moved to list", ShadowToast.getTextOfLatestToast());
		add("rice", null, null, 0);
		assertEquals("rice moved to list", ShadowToast.getTextOfLatestToast());
		// Milk comes back uncrossed, with its 2 at 1.5 kept.
		assertEquals("Grocery [-]|Rice|Dairy [-] 3.00|Milk 2pcs 3.00", rows());
		assertEquals("1:Milk:1,1:Rice:1,2:Milk:3,2:Rice:2", q("SELECT ID_LIST||':'||item||':'||type FROM LITE_ITEM ORDER BY ID_LIST,item"));
	}

	/** Skin 1 (Inpen): its own layouts and icons for the same jobs. */
	@Test
	public void skinInpenWorks() {
		start();
		SQLiteDatabase db = new DatabaseHelper(a).getWritableDatabase();
		// The skin is read at start, so start runs again after the row is changed.
		db.execSQL("UPDATE LITE_LIST SET skin=1");
		db.close();
		start();
		add("Milk", "2", "1.5", 0);
		// Zorgle has no suggestion, so pickCategory answers the category dialog it opens.
		add("Zorgle", null, null, 0);
		pickCategory(15);
		tap(1);
		assertEquals("Other [-]|Zorgle|Already in cart! 3.00|Milk 2pcs 3.00", rows());
		assertEquals(R.drawable.inpen_cat_other_header, icon(row(0)));
		assertEquals(R.drawable.inpen_crossed, icon(row(2)));
		// Moves Zorgle to the pantry, then the clear moves the crossed Milk, leaving the list
		// empty with both items at type 3.
		edit(1).findViewById(R.id.btnEditDelete).performClick();
		idle();
		clear(R.id.radio0);
		assertEquals("(Empty list)", rows());
		assertEquals("3,3", q("SELECT type FROM LITE_ITEM"));
	}
}
