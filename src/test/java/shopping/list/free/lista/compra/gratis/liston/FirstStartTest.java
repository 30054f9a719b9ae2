/*
 * Starts the launcher activity on a fresh Robolectric database, then checks the seeded rows and
 * the screen it shows. count runs a query and returns its number of rows, so each assertion states
 * how many rows match the expected seed values. The second half drives the pager, once by tapping
 * its tab text and once by setting the page directly, and checks which tab markers become visible.
 */
package shopping.list.free.lista.compra.gratis.liston;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** J1: the first start creates and seeds the database and shows the three pages in skin 2. */
@RunWith(RobolectricTestRunner.class)
public class FirstStartTest {

	private static int count(SQLiteDatabase db, String sql) {
		Cursor c = db.rawQuery(sql, null);
		int n = c.getCount();
		c.close();
		return n;
	}

	@Test
	public void firstStartSeedsAndShowsThePages() {
		Liston activity = Host.startListon(RuntimeEnvironment.getApplication()).get();
		SQLiteDatabase db = new DatabaseHelper(activity).getReadableDatabase();
		assertEquals(1, count(db, "SELECT * FROM LITE_OPTION WHERE ID=1 AND sound=1 AND new=1 AND count=1"));
		// All 16 categories start visible and sorted by their own id, so SORT equals ID_CAT on
		// every row.
		assertEquals(16, count(db, "SELECT * FROM LITE_SUG_CAT_SORT WHERE SORT=ID_CAT AND VISIBLE=1 AND VISIBLE2=1"));
		assertEquals(1, count(db, "SELECT * FROM LITE_LIST WHERE activa=1 AND skin=2 AND Name='My List'"));
		// Checks only that more than 16 suggested products exist for language 2.
		assertEquals(true, count(db, "SELECT * FROM LITE_SUG_PRODUCT_TRA WHERE ID_IDIOM=2") > 16);
		assertEquals("Dairy", Liston.listCat.get(11));

		ListView list = (ListView) activity.findViewById(R.id.listView1);
		// A new list has no items, so its single row is the placeholder text.
		assertEquals(1, list.getAdapter().getCount());
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("(Empty list)", ((TextView) row.findViewById(R.id.tvListItem)).getText().toString());
		assertEquals(3, Liston._mViewPager.getAdapter().getCount());

		activity.findViewById(R.id.tvMagnetsMidespensa).performClick();
		// The page change is posted, so the main looper is run before reading the current item.
		ShadowLooper.idleMainLooper();
		assertEquals(1, Liston._mViewPager.getCurrentItem());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.tvMagnetsMidespensaActive).getVisibility());
		assertEquals(View.INVISIBLE, activity.findViewById(R.id.tvMagnetsMilistaActive).getVisibility());

		Liston._mViewPager.setCurrentItem(2);
		ShadowLooper.idleMainLooper();
		assertEquals(View.VISIBLE, activity.findViewById(R.id.tvMagnetsCompartirActive).getVisibility());
		assertEquals(View.INVISIBLE, activity.findViewById(R.id.tvMagnetsMidespensaActive).getVisibility());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.btshare).getVisibility());
	}
}
