/*
 * Supplies the grid with category tiles from a single page, which holds a copy of
 * Liston.categoriasordenadas. Each tile is built from Liston's lists, indexed by category number
 * minus one. The grid reports deletes, swaps and page moves as page-relative positions, and the
 * adapter applies them to its pages lists. Only a swap writes through to the database: it numbers
 * the categories 1, 2, 3 and so on in their new order, then calls Method.recargarcategorias and
 * sets Liston.cargarlista.
 */
package shopping.list.free.lista.compra.gratis.liston;

import DragandDrop.PagedDragDropGridAdapter;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The pantry's category tiles, one page of 4 x 4 cells in the saved category order
 * (Liston.categoriasordenadas). Swapping two tiles stores the new order in LITE_SUG_CAT_SORT.
 */
public class ExamplePagedDragDropGridAdapter implements PagedDragDropGridAdapter {

	private Context context;
	/**
	 * Each inner list holds category numbers in display order; the constructor makes exactly one
	 * page, so with it the page moves change nothing.
	 */
	private List<List<Integer>> pages = new ArrayList<List<Integer>>();

	public ExamplePagedDragDropGridAdapter(Context context) {
		this.context = context;
		// A copy, so grid edits reorder this list and not the static one.
		pages.add(new ArrayList<Integer>(Liston.categoriasordenadas));
		Liston.cargarmedidas();
	}

	@Override
	public int pageCount() {
		return pages.size();
	}

	@Override
	public int itemCountInPage(int pageNumber) {
		return pages.get(pageNumber).size();
	}

	@Override
	public View view(int pageNumber, int position) {
		// Category numbers start at 1, so category 12 reads entry 11 of listCatImg and listCat.
		final int cat = pages.get(pageNumber).get(position);
		View tile = LayoutInflater.from(context).inflate(R.layout.gv_cat2, null);
		ImageView image = (ImageView) tile.findViewById(R.id.CatImage);
		TextView text = (TextView) tile.findViewById(R.id.CatText);
		image.setImageResource(Liston.listCatImg.get(cat - 1));
		text.setText(Liston.listCat.get(cat - 1));
		text.setTypeface(Liston.tf);
		text.setTextColor(Liston.colorCatText);
		// Every tile gets the same fixed cell size from Liston, which the grid's measuring uses.
		tile.setLayoutParams(new ViewGroup.LayoutParams(Liston.widthcasilla, Liston.heightcasilla));
		tile.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ListaItem2.cargarlistview(cat, context);
			}
		});
		return tile;
	}

	@Override
	public void deleteItem(int pageNumber, int position) {
		// Changes only the in-memory page; no stored order is written here.
		pages.get(pageNumber).remove(position);
	}

	@Override
	public void swapItems(int pageNumber, int positionA, int positionB) {
		Collections.swap(pages.get(pageNumber), positionA, positionB);
		DatabaseHelper databaseHelper = new DatabaseHelper(context);
		SQLiteDatabase db = databaseHelper.getWritableDatabase();
		// Sort values start at 1 and run across all pages. Example: swapping positions 0 and 1 of
		// [3, 1, 2] gives [1, 3, 2], stored as category 1 sort 1, category 3 sort 2 and category 2
		// sort 3.
		int sort = 1;
		for (List<Integer> page : pages) {
			for (int cat : page) {
				db.execSQL("UPDATE LITE_SUG_CAT_SORT SET SORT=? WHERE ID_CAT=?", new Object[]{sort++, cat});
			}
		}
		db.close();
		Method.recargarcategorias(context);
		Liston.cargarlista = true;
	}

	@Override
	public void moveItemToNextPage(int pageNumber, int position) {
		// On the last page the item stays where it is.
		if (pageNumber + 1 < pages.size()) {
			pages.get(pageNumber + 1).add(pages.get(pageNumber).remove(position));
		}
	}

	@Override
	public void moveItemToPreviousPage(int pageNumber, int position) {
		if (pageNumber > 0) {
			pages.get(pageNumber - 1).add(pages.get(pageNumber).remove(position));
		}
	}

	@Override
	public int columnCount() {
		// A fixed count, so the grid never uses its AUTOMATIC sizing for this adapter.
		return 4;
	}

	@Override
	public int rowCount() {
		return 4;
	}

	@Override
	public void printLayout() {
		for (int page = 0; page < pages.size(); page++) {
			System.out.println("Page " + page + ": " + pages.get(page));
		}
	}
}
