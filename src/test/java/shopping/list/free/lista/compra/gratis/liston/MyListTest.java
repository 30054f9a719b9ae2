/*
 * Robolectric tests for the My Lists screen. Each test starts the main activity and calls its menu
 * handler with the My List item, then builds MyList from the intent that handler started. The
 * tests then work the add field, the grid's cards and the dialogs, and check both the cards and
 * the LITE_LIST and LITE_ITEM tables. Fields a and gv are shared by the helpers, and show()
 * replaces them whenever a new MyList instance is built, so card() and name() always read the
 * latest grid. The db() and exec() helpers open and close their own DatabaseHelper on each call.
 */
package shopping.list.free.lista.compra.gratis.liston;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Environment;
import android.view.Menu;
import android.view.View;
import android.widget.*;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** My Lists (J26-J33), opened from the main screen's menu. */
@RunWith(RobolectricTestRunner.class)
public class MyListTest {
	private Liston main;
	/**
	 * Set by show(). A test replaces it when it rebuilds the screen, as after a direct insert or
	 * an import.
	 */
	private MyList a;
	private GridView gv;

	@Before
	public void open() {
		main = Host.startListon(RuntimeEnvironment.getApplication()).get();
		// menu() gets the item from the activity's own options menu, so the real handler runs
		// without a visible menu.
		main.onOptionsItemSelected(menu(main, R.id.menuMyList));
		show(shadowOf(main).getNextStartedActivity());
	}

	private void show(Intent i) {
		// setup() runs create, start and resume, so the grid is filled before a test reads it. The
		// intent may be null, as in j26's reload.
		a = Robolectric.buildActivity(MyList.class, i).setup().get();
		gv = a.findViewById(R.id.gv_mylist);
	}

	private static android.view.MenuItem menu(Activity act, int id) {
		// The PopupMenu only supplies an empty Menu for onCreateOptionsMenu to inflate into, so
		// that items can be found by id.
		Menu m = new PopupMenu(act, null).getMenu();
		act.onCreateOptionsMenu(m);
		return m.findItem(id);
	}

	private void add(String name) {
		((EditText) a.findViewById(R.id.ed_addlist)).setText(name);
		// The button reads the field's text as it is, so an empty name is sent too, which j27
		// checks.
		click(a.findViewById(R.id.btn_addlist));
	}

	private static void click(View v) {
		v.performClick();
		// Idling runs whatever the click queued on the main looper before the assertions read the
		// result.
		ShadowLooper.idleMainLooper();
	}

	private View card(int pos, int id) {
		// Asks the adapter for a fresh view rather than a laid-out grid child, so no layout pass
		// is needed; clicks on the returned view run the listeners the adapter set on it.
		return gv.getAdapter().getView(pos, null, gv).findViewById(id);
	}

	private String name(int pos) {
		return ((TextView) card(pos, R.id.tv_mylist_name)).getText().toString();
	}

	/** The first column of all rows, joined by ",". */
	private String db(String sql) {
		DatabaseHelper h = new DatabaseHelper(a);
		Cursor c = h.getReadableDatabase().rawQuery(sql, null);
		StringBuilder s = new StringBuilder();
		while (c.moveToNext()) {
			// The comma goes only between values, so one row gives "Milk" and no rows give "".
			s.append(s.length() > 0 ? "," : "").append(c.getString(0));
		}
		h.close();
		return s.toString();
	}

	private void exec(String sql) {
		DatabaseHelper h = new DatabaseHelper(a);
		h.getWritableDatabase().execSQL(sql);
		h.close();
	}

	private void items() {
		// Cards count only type-1 rows. List 1 shows 2 (egg and ham, not tea), and list 2, the
		// first list added in a test, shows 1 for rice.
		exec("INSERT INTO LITE_ITEM(item,type,ID_CAT,ID_LIST) VALUES('egg',1,1,1),('ham',1,1,1),('tea',2,1,1),('rice',1,1,2)");
	}

	private Dialog dialog() {
		// This returns the dialog shown most recently, so it must be called after the action that
		// opens the dialog wanted.
		return ShadowDialog.getLatestDialog();
	}

	@Test
	public void j26_fourNewestListsAsCards() {
		items();
		add("Milk");
		add("Party");
		add("Cafe");
		assertEquals(4, gv.getAdapter().getCount());
		// Cards run newest first, so the default list from the first start comes last.
		assertEquals("Cafe,Party,Milk,My List", name(0) + "," + name(1) + "," + name(2) + "," + name(3));
		assertEquals("2", ((TextView) card(3, R.id.tv_mylist_product)).getText().toString());
		assertEquals("1", ((TextView) card(2, R.id.tv_mylist_product)).getText().toString());
		// My List starts with skin 2 and shows magnets_blue; lists added here get skin 1 (see j27)
		// and show inpen_blue.
		assertEquals(a.getColor(R.color.magnets_blue), ((TextView) card(3, R.id.tv_mylist_name)).getCurrentTextColor());
		assertEquals(a.getColor(R.color.inpen_blue), ((TextView) card(0, R.id.tv_mylist_name)).getCurrentTextColor());
		// The active list, which is the one added last, hides its off marker and delete icon;
		// inactive lists show both.
		assertEquals(View.INVISIBLE, card(0, R.id.mylist_off).getVisibility());
		assertEquals(View.INVISIBLE, card(0, R.id.iv_mylist_delete).getVisibility());
		assertEquals(View.VISIBLE, card(3, R.id.mylist_off).getVisibility());
		assertEquals(View.VISIBLE, card(3, R.id.iv_mylist_delete).getVisibility());
		// a fifth list (as a full-version backup may hold): only the 4 newest show
		exec("INSERT INTO LITE_LIST VALUES(9,'Fifth',0,1)");
		// The rebuild reloads from the table, and with five rows the oldest, My List, is left out.
		show(null);
		assertEquals(4, gv.getAdapter().getCount());
		assertEquals("Fifth,Cafe,Party,Milk", name(0) + "," + name(1) + "," + name(2) + "," + name(3));
	}

	@Test
	public void j27_addList_emptyName_unlockDialogAtFour() {
		add("");
		// An empty name inserts nothing, so the table still holds only the default list.
		assertEquals("My List", db("SELECT Name FROM LITE_LIST"));
		add("Milk");
		// Adding makes the new list the only active one, gives it skin 1, puts it first and clears
		// the field.
		assertEquals("Milk", db("SELECT Name FROM LITE_LIST WHERE activa=1"));
		assertEquals("1", db("SELECT skin FROM LITE_LIST WHERE Name='Milk'"));
		assertEquals("Milk", name(0));
		assertEquals("", ((EditText) a.findViewById(R.id.ed_addlist)).getText().toString());
		add("B");
		add("C");
		// After Milk, B and C there are four lists, so adding D opens the unlock dialog instead of
		// inserting.
		add("D");
		Dialog d = dialog();
		assertTrue(d.isShowing());
		click(d.findViewById(R.id.btn_no));
		assertFalse(d.isShowing());
		// The dialog opens again on each add at four lists. Unlock starts a view intent for the
		// upgrade URL and closes the dialog, and the count stays 4.
		add("D");
		d = dialog();
		click(d.findViewById(R.id.btn_unlock));
		Intent i = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, i.getAction());
		assertEquals(Idiom.share_text_url_upgrate, i.getDataString());
		assertFalse(d.isShowing());
		assertEquals("4", db("SELECT COUNT(*) FROM LITE_LIST"));
		assertEquals(4, gv.getAdapter().getCount());
	}

	@Test
	public void j28_tapMakesActive_tapActiveReturnsToMain() {
		items();
		add("Milk");
		// Card 1 is My List, which is inactive once Milk exists; tapping it makes it active and
		// the screen stays.
		click(card(1, R.id.Relative_mylist));
		assertEquals("My List", db("SELECT Name FROM LITE_LIST WHERE activa=1"));
		assertEquals(View.INVISIBLE, card(1, R.id.mylist_off).getVisibility());
		assertEquals(View.VISIBLE, card(0, R.id.mylist_off).getVisibility());
		assertFalse(a.isFinishing());
		// Tapping the card of the list that is now active starts Liston and finishes this screen.
		click(card(1, R.id.Relative_mylist));
		Intent i = shadowOf(a).getNextStartedActivity();
		assertEquals(Liston.class.getName(), i.getComponent().getClassName());
		assertTrue(a.isFinishing());
		// Building Liston from that intent loads list 1, so Liston.Mylist is 1 and egg appears at
		// row 1 of the item list.
		Robolectric.buildActivity(Liston.class, i).setup();
		ShadowLooper.idleMainLooper();
		assertEquals(1, Liston.Mylist);
		ListView lv = ListaItem.listaitem1;
		assertEquals("egg", ((TextView) lv.getAdapter().getView(1, null, lv).findViewById(R.id.tvListItem)).getText().toString());
	}

	@Test
	public void j29_longPressRenames() {
		add("Milk");
		// A long press opens an edit dialog filled with the current name; saving renames that row
		// in place and closes the dialog.
		card(1, R.id.Relative_mylist).performLongClick();
		Dialog d = dialog();
		EditText e = d.findViewById(R.id.etEditItem);
		assertEquals("My List", e.getText().toString());
		e.setText("Party");
		click(d.findViewById(R.id.btnEditSave));
		assertFalse(d.isShowing());
		assertEquals("Party,Milk", db("SELECT Name FROM LITE_LIST ORDER BY ID_LIST"));
		assertEquals("Party", name(1));
	}

	@Test
	public void j30_skinIconTogglesSkin() {
		add("Milk");
		// Each skin icon flips its list between skin 1 and 2: My List goes from 2 to 1 and Milk
		// from 1 to 2, then Milk's second click sets it back to 1.
		click(card(1, R.id.iv_myskin));
		click(card(0, R.id.iv_myskin));
		assertEquals("1,2", db("SELECT skin FROM LITE_LIST ORDER BY ID_LIST"));
		assertEquals(a.getColor(R.color.inpen_blue), ((TextView) card(1, R.id.tv_mylist_name)).getCurrentTextColor());
		assertEquals(a.getColor(R.color.magnets_blue), ((TextView) card(0, R.id.tv_mylist_name)).getCurrentTextColor());
		click(card(0, R.id.iv_myskin));
		assertEquals("1,1", db("SELECT skin FROM LITE_LIST ORDER BY ID_LIST"));
	}

	@Test
	public void j31_deleteNonActiveListWithItems() {
		items();
		add("Milk");
		// Deleting the inactive My List asks first. "No" keeps both cards; "yes" removes the list
		// and its items, leaving Milk active and list 2's rice.
		click(card(1, R.id.iv_mylist_delete));
		Dialog d = dialog();
		assertEquals(a.getString(R.string.jv_deletelist), ((TextView) d.findViewById(R.id.tv_list_delete)).getText());
		click(d.findViewById(R.id.btn_del_list_no));
		assertFalse(d.isShowing());
		assertEquals(2, gv.getAdapter().getCount());
		click(card(1, R.id.iv_mylist_delete));
		d = dialog();
		click(d.findViewById(R.id.btn_del_list_si));
		assertFalse(d.isShowing());
		assertEquals("Milk", db("SELECT Name FROM LITE_LIST WHERE activa=1"));
		assertEquals("Milk", db("SELECT Name FROM LITE_LIST"));
		assertEquals("rice", db("SELECT item FROM LITE_ITEM"));
		assertEquals(1, gv.getAdapter().getCount());
		assertEquals("Milk", name(0));
	}

	@Test
	public void j32_exportImport_missingBackupFails() {
		// Before any export no backup file exists, so the import shows the failure toast and the
		// screen stays open.
		a.onOptionsItemSelected(menu(a, R.id.menuImport));
		assertEquals("Import from SD unsuccessful", ShadowToast.getTextOfLatestToast());
		assertFalse(a.isFinishing());
		add("Milk");
		a.onOptionsItemSelected(menu(a, R.id.menuExport));
		assertEquals("Export to SD done successfully!", ShadowToast.getTextOfLatestToast());
		// Export writes the backup to Liston_DB/Liston.backup under external storage.
		assertTrue(new File(Environment.getExternalStorageDirectory(), "Liston_DB/Liston.backup").isFile());
		add("Party");
		click(card(1, R.id.iv_mylist_delete));
		click(dialog().findViewById(R.id.btn_del_list_si));
		assertEquals("My List,Party", db("SELECT Name FROM LITE_LIST ORDER BY ID_LIST"));
		// Import restores the exported rows (My List, and Milk as active), so Party is gone, then
		// finishes; the intent it started is built to show the restored grid.
		a.onOptionsItemSelected(menu(a, R.id.menuImport));
		assertEquals("Import from SD done successfully!", ShadowToast.getTextOfLatestToast());
		assertTrue(a.isFinishing());
		show(shadowOf(a).getNextStartedActivity());
		assertEquals("My List,Milk", db("SELECT Name FROM LITE_LIST ORDER BY ID_LIST"));
		assertEquals("Milk", db("SELECT Name FROM LITE_LIST WHERE activa=1"));
		assertEquals("Milk,My List", name(0) + "," + name(1));
	}

	@Test
	public void j33_backReturnsToMain() {
		add("Milk");
		// Back starts Liston and finishes this screen, rather than only closing it.
		a.onBackPressed();
		Intent i = shadowOf(a).getNextStartedActivity();
		assertEquals(Liston.class.getName(), i.getComponent().getClassName());
		assertTrue(a.isFinishing());
	}
}
