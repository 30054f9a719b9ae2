/*
 * Robolectric tests for the main activity's Pantry page in both skins. open() seeds the database
 * through a first start, restarts Liston, taps the Pantry tab for the skin and draws the window,
 * leaving the grid and list fields set. Touches on the grid are sent through the decor view, so
 * taps, long presses and drags take the real gesture path through the pager. Category rows are
 * clicked on fresh adapter views instead. texts() flattens visible text into one string for layout
 * checks, and query() reads tables directly to check what each action stored.
 */
package shopping.list.free.lista.compra.gratis.liston;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.database.sqlite.SQLiteDatabase;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The Pantry page (J18-J22): the category grid and a category's list, in both skins. */
@RunWith(RobolectricTestRunner.class)
public class PantryTest {

	private Liston a;
	private ViewGroup grid;
	private ListView list;

	/**
	 * First start; then the skin and the rows (LITE_ITEM as "'name',type,category", type 3 = in the
	 * pantry) are stored, the app starts again and the Pantry tab is tapped.
	 */
	private void open(int skin, String... sql) {
		// The first start creates the schema and default list 1. The seed connection is closed
		// before the second start so that start reads the new rows.
		SQLiteDatabase db = new DatabaseHelper(Host.startListon(RuntimeEnvironment.getApplication()).get())
				.getWritableDatabase();
		// Sets the skin of every list, which decides below which tab id is tapped.
		db.execSQL("UPDATE LITE_LIST SET skin=" + skin);
		for (String s : sql) {
			// A string that starts with UPDATE runs as is; any other is a VALUES tuple of name,
			// type and category, with ID_LIST 1 appended. For example "'Eggs',3,12" inserts Eggs
			// as type 3 in category 12 of list 1.
			db.execSQL(s.startsWith("UPDATE") ? s : "INSERT INTO LITE_ITEM(item,type,ID_CAT,ID_LIST) VALUES(" + s + ",1)");
		}
		db.close();
		a = Host.startListon(RuntimeEnvironment.getApplication()).get();
		a.findViewById(skin == 1 ? R.id.tvMidespensa : R.id.tvMagnetsMidespensa).performClick();
		ShadowLooper.idleMainLooper();
		grid = (ViewGroup) a.findViewById(R.id.gridView1);
		// Searched from the grid's parent because listView1 also names the main list's view (j19
		// reads that one through the activity), so a lookup across the whole activity could return
		// the wrong view.
		list = (ListView) ((View) grid.getParent()).findViewById(R.id.listView1);
		// the frames the device draws let the pager scroll to the page and settle
		View window = a.getWindow().getDecorView();
		Canvas c = new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888));
		window.draw(c);
		// The one-second idle between the two draws lets timed work queued by the first frame run
		// before the final frame.
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		window.draw(c);
	}

	/** A touch on the window at a point of the grid: it reaches the grid through the pager. */
	private void touch(int action, float x, float y) {
		int[] at = new int[2];
		// Grid-relative points are shifted by the grid's position in the window, so the event
		// dispatched at the decor view lands on the grid through its parents.
		grid.getLocationInWindow(at);
		a.getWindow().getDecorView().dispatchTouchEvent(
				MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, at[0] + x, at[1] + y, 0));
	}

	private void touch(int action, View tile) {
		// Aims at the tile's centre, using its bounds relative to the grid.
		touch(action, (tile.getLeft() + tile.getRight()) / 2f, (tile.getTop() + tile.getBottom()) / 2f);
	}

	private void tap(int tile) {
		View v = grid.getChildAt(tile);
		// Down and up are sent with no idle between them, so this is a tap; j19 idles 600 ms after
		// a down to start a drag.
		touch(MotionEvent.ACTION_DOWN, v);
		touch(MotionEvent.ACTION_UP, v);
		ShadowLooper.idleMainLooper();
	}

	/** The visible texts of a view, or of each row of a list ("|" before each row). */
	private static String texts(View v) {
		String s = "";
		// The ListView branch ignores visibility, so a hidden list still reports its rows. Other
		// views add text only when they are visible, and an invisible or gone group hides all its
		// children.
		if (v instanceof ListView) {
			ListView l = (ListView) v;
			for (int i = 0; i < l.getAdapter().getCount(); i++) {
				// Each row is built fresh and trimmed, so a list reads like "|Eggs|Suggestions
				// (3)".
				s += "|" + texts(l.getAdapter().getView(i, null, l)).trim();
			}
		} else if (v.getVisibility() == View.VISIBLE && v instanceof TextView) {
			s = ((TextView) v).getText().length() > 0 ? ((TextView) v).getText() + " " : "";
		} else if (v.getVisibility() == View.VISIBLE && v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				s += texts(((ViewGroup) v).getChildAt(i));
			}
		}
		return s;
	}

	/** The name view of the category list's row showing this text. */
	private TextView row(String text) {
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			TextView t = (TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.tvStockItem);
			// The view comes fresh from the adapter, so clicks on it run the listeners for that
			// row; if no row matches, the error lists every row's text.
			if (t.getText().toString().equals(text)) {
				return t;
			}
		}
		throw new AssertionError(text + " not in " + texts(list));
	}

	private void click(View v) {
		v.performClick();
		ShadowLooper.idleMainLooper();
	}

	private static String query(String sql) {
		// Uses the application context, so it works before field a is set.
		Cursor c = new DatabaseHelper(RuntimeEnvironment.getApplication()).getReadableDatabase().rawQuery(sql, null);
		String s = "";
		while (c.moveToNext()) {
			for (int i = 0; i < c.getColumnCount(); i++) {
				// Each row starts with "|" and its columns are joined by ",", so two rows of two
				// columns read "|12,1|1,12", and no rows give "".
				s += (i == 0 ? "|" : ",") + c.getString(i);
			}
		}
		c.close();
		return s;
	}

	@Test
	public void j18GridShowsSavedOrderAndTapOpensCategory() {
		// SORT = 17 - ID_CAT reverses the order, so the 16 tiles run from ID 16 (Other) down to ID
		// 1 (Grocery), and tile 4 is Dairy, ID 12, with SORT 5.
		open(1, "UPDATE LITE_SUG_CAT_SORT SET SORT=17-ID_CAT", "'Eggs',3,12");
		assertEquals("Other Fish Toiletries Pets Dairy Bakery Fruit & Vegs Manteinance Frozen Home care Cold cuts "
				+ "Butchery Beverages Baby Snacks Grocery ", texts(grid));
		ImageView icon = (ImageView) grid.getChildAt(4).findViewById(R.id.CatImage);
		assertEquals(a.getDrawable(R.drawable.inpen_cat_dairy).getConstantState(), icon.getDrawable().getConstantState());
		// Tapping a tile hides the grid and shows the category's list under its name: pantry items
		// first, then a collapsed suggestions row with its count.
		tap(4);
		assertEquals(View.INVISIBLE, grid.getVisibility());
		assertEquals(View.VISIBLE, list.getVisibility());
		assertEquals("Dairy", ((TextView) a.findViewById(R.id.tv_mycat)).getText().toString());
		assertEquals("|Eggs|Suggestions (3)", texts(list));
	}

	@Test
	public void j19DragSwapsTilesSavesOrderAndDeleteZoneWorks() {
		open(2, "'Rice',1,1", "'Milk',1,12");
		// 16 category tiles come before the delete zone, which is child 16. In this default order
		// tile 0 is Grocery, tile 2 is Baby and tile 11 is Dairy.
		View zone = grid.getChildAt(16), dairy = grid.getChildAt(11), baby = grid.getChildAt(2);
		// A point 4 px above the grid's bottom edge, inside the zone.
		float zoneY = grid.getHeight() - 4;
		touch(MotionEvent.ACTION_DOWN, grid.getChildAt(0));
		// Holding the press for 600 ms starts a drag and shows the delete zone.
		ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
		assertEquals(View.VISIBLE, zone.getVisibility());
		// The invalidation flag shows whether the zone was redrawn. A move over Baby leaves the
		// zone alone, while entering the zone and then moving out onto Dairy each redraw it.
		shadowOf(zone).clearWasInvalidated();
		touch(MotionEvent.ACTION_MOVE, baby);
		assertFalse(shadowOf(zone).wasInvalidated());
		touch(MotionEvent.ACTION_MOVE, 100, zoneY); // highlight()
		assertTrue(shadowOf(zone).wasInvalidated());
		shadowOf(zone).clearWasInvalidated();
		touch(MotionEvent.ACTION_MOVE, dairy); // smother()
		assertTrue(shadowOf(zone).wasInvalidated());
		// Dropping on Dairy swaps it with the dragged Grocery tile and hides the zone. Their SORT
		// values swap, so Dairy now has 1 and Grocery 12.
		touch(MotionEvent.ACTION_UP, dairy);
		ShadowLooper.idleMainLooper();
		assertEquals(View.GONE, zone.getVisibility());
		assertTrue(texts(grid).startsWith("Dairy Snacks Baby Beverages Butchery Cold cuts Home care Frozen Manteinance "
				+ "Fruit & Vegs Bakery Grocery Pets "));
		assertEquals("|12,1|1,12", query("SELECT ID_CAT,SORT FROM LITE_SUG_CAT_SORT WHERE ID_CAT IN (1,12) ORDER BY SORT"));
		// a drop on the delete zone takes the tile off the grid
		touch(MotionEvent.ACTION_DOWN, grid.getChildAt(1));
		ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
		touch(MotionEvent.ACTION_MOVE, 100, zoneY);
		touch(MotionEvent.ACTION_UP, 100, zoneY);
		assertTrue(texts(grid).startsWith("Dairy Baby Beverages "));
		// 15 tiles plus the zone remain after Snacks is removed.
		assertEquals(16, grid.getChildCount());
		click(a.findViewById(R.id.tvMagnetsMilista));
		// On the main list, Dairy's header now comes before Grocery's, matching the swapped order.
		assertEquals("|Dairy [-]|Milk|Grocery [-]|Rice", texts(a.findViewById(R.id.listView1)));
	}

	@Test
	public void j20CategoryListBringsBackPantryItemsAndAddsSuggestions() {
		open(1, "'Milk',3,12");
		tap(11);
		// The count leaves out names already in the category: Dairy has three suggestions (Butter,
		// Milk, Yogurt), and with Milk present 3 - 1 = 2.
		assertEquals("|Milk|Suggestions (2)", texts(list));
		click(row("Suggestions (2)"));
		assertEquals("|Milk|Suggestions [-]|Butter|Yogurt", texts(list));
		// A tapped suggestion becomes a row in the list and drops out of the suggestions.
		click(row("Butter"));
		assertEquals("|Milk|Butter|Suggestions [-]|Yogurt", texts(list));
		// Tapping a pantry item moves it to the shopping list as type 1 and shows a toast.
		// LITE_ITEM_detalle then holds one row: quantity 1.0, unit 0, price 0.0.
		click(row("Milk"));
		assertEquals("Milk moved to list", ShadowToast.getTextOfLatestToast());
		assertEquals("|Butter,1,12|Milk,1,12", query("SELECT item,type,ID_CAT FROM LITE_ITEM ORDER BY item"));
		assertEquals("|1.0,0,0.0", query("SELECT cantidad||','||tipo||','||precio FROM LITE_ITEM_detalle"));
		// Collapsing recounts: Butter and Milk are both listed now, so only Yogurt is left, giving
		// (1).
		click(row("Suggestions [-]"));
		assertEquals("|Butter|Milk|Suggestions (1)", texts(list));
		// a suggestion that this list holds in another category comes back in this list only
		SQLiteDatabase db = new DatabaseHelper(a).getWritableDatabase();
		db.execSQL("INSERT INTO LITE_ITEM(item,type,ID_CAT,ID_LIST) VALUES('Yogurt',2,16,1),('Yogurt',3,12,2)");
		db.close();
		click(row("Suggestions (1)"));
		click(row("Yogurt"));
		// Only list 1's Yogurt, which was type 2 in category 16, becomes type 1; list 2's pantry
		// Yogurt keeps type 3.
		assertEquals("|1,1|2,3", query("SELECT ID_LIST,type FROM LITE_ITEM WHERE item='Yogurt' ORDER BY ID_LIST"));
	}

	@Test
	public void j21LongPressEditsAndDeletesPantryItemsAndSuggestions() {
		open(2, "'Eggs',3,12", "'Ham',3,12");
		tap(11);
		// A long press on a pantry row opens the edit dialog filled with the item's name.
		assertTrue(row("Eggs").performLongClick());
		Dialog d = ShadowDialog.getLatestDialog();
		assertEquals("Eggs", ((EditText) d.findViewById(R.id.etEditItem)).getText().toString());
		((EditText) d.findViewById(R.id.etEditItem)).setText("Brown eggs");
		((EditText) d.findViewById(R.id.et_can)).setText("6");
		((EditText) d.findViewById(R.id.et_pre)).setText("0.5");
		click(d.findViewById(R.id.btnChangeCat));
		GridView cats = (GridView) ShadowDialog.getLatestDialog().findViewById(R.id.gridView1);
		// The category picker is a second dialog, and its item 0 is Grocery, ID 1. The pick takes
		// effect when the edit dialog is saved.
		cats.performItemClick(null, 0, 0); // Grocery
		// The save keeps type 3 and writes the new name, category 1, and a detail row with
		// quantity 6 and price 0.5.
		click(d.findViewById(R.id.btnEditSave));
		assertEquals("Brown eggs modified", ShadowToast.getTextOfLatestToast());
		assertEquals("|Brown eggs,3,1|Ham,3,12", query("SELECT item,type,ID_CAT FROM LITE_ITEM ORDER BY item"));
		assertEquals("|6.0,0.5", query("SELECT cantidad||','||precio FROM LITE_ITEM_detalle"));
		row("Ham").performLongClick();
		// Deleting Ham removes its row. With no pantry item left in Dairy, the list shows a
		// placeholder row before the suggestions.
		click(ShadowDialog.getLatestDialog().findViewById(R.id.btnEditDelete));
		assertEquals("", query("SELECT * FROM LITE_ITEM WHERE item='Ham'"));
		assertEquals("|(Empty category)|Suggestions (3)", texts(list));
		// suggestions: rename one, delete another
		click(row("Suggestions (3)"));
		row("Butter").performLongClick();
		d = ShadowDialog.getLatestDialog();
		((EditText) d.findViewById(R.id.etEditItem)).setText("Ghee");
		click(d.findViewById(R.id.btnEditSave));
		row("Yogurt").performLongClick();
		click(ShadowDialog.getLatestDialog().findViewById(R.id.btnEditDelete));
		assertEquals("|(Empty category)|Suggestions [-]|Ghee|Milk", texts(list));
		// Suggestion edits change LITE_SUG_PRODUCT_TRA for idiom 2 and category 12: Butter is
		// renamed Ghee and Yogurt is removed.
		assertEquals("|Ghee|Milk", query("SELECT NAME FROM LITE_SUG_PRODUCT_TRA WHERE ID_CAT=12 AND ID_IDIOM=2 ORDER BY NAME"));
	}

	@Test
	public void j22BackButtonAndBackKeyReturnToGrid() {
		open(2);
		// Captured before a category is opened, to check that it is hidden again on return.
		View bar = a.findViewById(R.id.linearcat);
		tap(11);
		click(row("Suggestions (3)"));
		// The bar's back button returns to the grid and hides the list and the bar.
		click(a.findViewById(R.id.btn_volver));
		assertEquals(View.VISIBLE, grid.getVisibility());
		assertEquals(View.INVISIBLE, list.getVisibility());
		assertEquals(View.INVISIBLE, bar.getVisibility());
		tap(0);
		assertEquals("|(Empty category)|Suggestions (3)", texts(list)); // opens collapsed again
		// A back key down and up while a category is shown returns to the grid the same way, and
		// does not finish the activity.
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertEquals(View.VISIBLE, grid.getVisibility());
		assertEquals(View.INVISIBLE, list.getVisibility());
		assertEquals(View.INVISIBLE, bar.getVisibility());
		assertFalse(a.isFinishing());
	}

	@Test
	public void suggestionCountLeavesOutListedNamesInAnyCase() {
		open(2, "'yogurt',1,12", "'Eggs',3,12");
		tap(11);
		// A listed "yogurt" in lower case still removes Yogurt from the count, so 3 - 1 = 2.
		assertEquals("|Eggs|yogurt|Suggestions (2)", texts(list));
		click(row("Suggestions (2)"));
		assertEquals("|Eggs|yogurt|Suggestions [-]|Butter|Milk", texts(list));
		click(row("Butter"));
		assertEquals("|Eggs|Butter|yogurt|Suggestions [-]|Milk", texts(list));
		click(row("Milk"));
		// Once the last suggestion is taken, the suggestions row is no longer shown.
		assertEquals("|Eggs|Butter|Milk|yogurt", texts(list));
	}
}
