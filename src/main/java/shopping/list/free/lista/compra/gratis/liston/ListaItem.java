/*
 * Shows the current shopping list as rows parsed from Liston.Listafilas and lets the user add,
 * edit, cross off and move items, writing each change straight to the SQLite tables and then
 * reloading the rows through Method.cargarlistview. onCreateView inflates the skin's layout, finds
 * the shared static views and builds miAdapter. The adapter's constructor wires the add and clear
 * buttons, so those views must be found first. Every adapter refresh goes through
 * notifyDataSetChanged, which also recomputes the footer totals in calculartotal. getView parses
 * each row into static parallel arrays by position, and the click, long-click and dialog handlers
 * read those arrays to know which item or category header they act on.
 */
package shopping.list.free.lista.compra.gratis.liston;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

public class ListaItem extends Fragment {
	static Button btnadditem;
	private static Button btnToStockAll;
	private ViewGroup root;
	static TextView tvtotalcarro, tvTotal;
	/**
	 * Shared "0.00" formatter for prices and totals, e.g. 3.5 formats as 3.50; it is assigned in
	 * onCreateView before calculartotal or any row uses it.
	 */
	static NumberFormat df;
	private static Context clasemi2;
	/**
	 * Static so the static añadiritem2 can put a new adapter on the list without an instance.
	 */
	public static ListView listaitem1;
	/**
	 * Parallel per-row arrays that getView writes at each row's position and the click handlers
	 * read later; they must hold at least as many entries as Liston.Listafilas, because getView
	 * indexes them directly.
	 */
	public static String[] itemname;
	public static float[] itemprecio, itemcantidad;
	public static int[] itemid, itemcat, itemtipo, tipomedida;
	/**
	 * Category ids of items this screen moved to type 3, each id added once thanks to the contains
	 * checks.
	 */
	public static ArrayList<Integer> pantrynew = new ArrayList<Integer>();
	static ImageView  imgPreciocesta,imgPreciototal;
	/**
	 * Names offered by the add dialog's autocomplete; adding through the category picker or
	 * renaming an item updates it here.
	 */
	static ArrayList<String> product = new ArrayList<String>();
	/**
	 * Returns a new fragment; the context argument is not used.
	 */
	public static Fragment newInstance(Context context) {
		ListaItem f = new ListaItem();

		return (f);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		clasemi2 = getActivity();
		// ESTABLECER IDIOMA
		DatabaseHelper databaseHelper = new DatabaseHelper(clasemi2);
		SQLiteDatabase db = databaseHelper.getWritableDatabase();
		// Reads the language code stored in LITE_OPTION2 row 2. When it is non-empty, it becomes
		// the default locale and the resources are updated, so strings loaded after this point use
		// that language.
		Cursor optionsql3 = db.rawQuery("SELECT opcion3 from LITE_OPTION2 WHERE ID=2 AND opcion3!=''", null);
		if (optionsql3.moveToFirst()) {
			Locale locale = new Locale(optionsql3.getString(0));
			Locale.setDefault(locale);
			Configuration config = new Configuration();
			config.locale = locale;
			clasemi2.getResources().updateConfiguration(config, clasemi2.getResources().getDisplayMetrics());
		}
		optionsql3.close();
		databaseHelper.close();

		df = new DecimalFormat("0.00");
		// Skins 1 and 2 each inflate their own layout; the view ids looked up below are the same
		// in both.
		if (Liston.skin == 1)
			root = (ViewGroup) inflater.inflate(R.layout.listaitemxml, null);
		if (Liston.skin == 2)
			 root = (ViewGroup) inflater.inflate(R.layout.listaitemxml_magnets, null);

		imgPreciocesta=(ImageView)root.findViewById(R.id.imgPrecioCesta);
		imgPreciototal=(ImageView)root.findViewById(R.id.imgPrecioTotal);
		
		
		// Both buttons must be found before the adapter is created below, because miAdapter's
		// constructor sets their click listeners.
		btnadditem = (Button) root.findViewById(R.id.btnAddItem);
		btnToStockAll = (Button) root.findViewById(R.id.btnToStockAll);
	
		listaitem1 = (ListView) root.findViewById(R.id.listView1);
		// The adapter gets Liston.Listafilas, the same list that getCount measures.
		listaitem1.setAdapter(new miAdapter(getActivity(), Liston.Listafilas));
		
		tvTotal = (TextView) root.findViewById(R.id.tvPrecioTotal);
		tvtotalcarro = (TextView) root.findViewById(R.id.tvPrecioCesta);
		
		btnadditem.setTypeface(Liston.tf);
		btnToStockAll.setTypeface(Liston.tf);
		tvTotal.setTypeface(Liston.tf);
		tvtotalcarro.setTypeface(Liston.tf);
	
		// Runs only after all four footer views and df are set, since calculartotal reads them
		// through static fields.
		calculartotal(clasemi2);
		return (root);
	}

	/**
	 * Builds a fresh banner for the current skin each time the fragment resumes and adds it to
	 * Liston.banner2; onPause destroys it and removes it from that container.
	 */
	@Override
	public void onResume() {
		super.onResume();
		if (Liston.skin == 1)
			Liston.adView = new AdView(getActivity(), AdSize.BANNER, "YOUR_ADMOB_ID_LIST");
		if (Liston.skin == 2)
			Liston.adView = new AdView(getActivity(), AdSize.BANNER, "YOUR_ADMOB_ID_LIST_MAGNETS");
		Liston.banner2.addView(Liston.adView);
		Liston.adView.loadAd(new AdRequest());

	}

	/**
	 * Tears down the banner that onResume added, so the next resume starts with a new one.
	 */
	@Override
	public void onPause() {
		super.onPause();
		if (Liston.adView != null) {
			Liston.adView.removeAllViews();
			Liston.adView.destroy();
			Liston.banner2.removeView(Liston.adView);
		}
	}

	/**
	 * Shows Liston.totalcesta and Liston.totallista in the footer and hides each text with its
	 * icon when that total is zero. The basket text normally sits left of the list-total icon.
	 * When only the basket total is non-zero, it is pinned to the parent's right edge instead;
	 * e.g. basket 12.50 with list 0 shows just 12.50 at the right. The context argument is not
	 * read.
	 */
	public static void calculartotal(Context clasemi2) {		
			RelativeLayout.LayoutParams mLayoutParams2 = (android.widget.RelativeLayout.LayoutParams) tvtotalcarro.getLayoutParams();
			if (Liston.totalcesta != 0) {
				tvtotalcarro.setVisibility(View.VISIBLE);
				imgPreciocesta.setVisibility(View.VISIBLE);
				tvtotalcarro.setText(df.format(Liston.totalcesta));
				mLayoutParams2.addRule(RelativeLayout.LEFT_OF, R.id.imgPrecioTotal);
				// A value of 0 removes the right-edge rule that the else branch below may have
				// added on an earlier call.
				mLayoutParams2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
			} else {

				tvtotalcarro.setText("");
				tvtotalcarro.setVisibility(View.INVISIBLE);
				imgPreciocesta.setVisibility(View.INVISIBLE);
			}
			if (Liston.totallista != 0) {
				tvTotal.setVisibility(View.VISIBLE);
				imgPreciototal.setVisibility(View.VISIBLE);
				tvTotal.setText(df.format(Liston.totallista));
				
			} else {
				if (Liston.totalcesta != 0) {
					// LEFT_OF is cleared before ALIGN_PARENT_RIGHT is added, so the two placement
					// rules are not both in force.
					mLayoutParams2.addRule(RelativeLayout.LEFT_OF, 0);
					mLayoutParams2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
				}
			
				tvTotal.setText("");
				tvTotal.setVisibility(View.INVISIBLE);
				imgPreciototal.setVisibility(View.INVISIBLE);
			}

		
	}

	/**
	 * Turns each row string into a list row: category headers (cat field 2) with a category
	 * subtotal, item rows with quantity and price, and an id -1 row with text only that opens the
	 * add dialog. Its handlers write changes to the database, reload Liston.Listafilas through
	 * Method.cargarlistview, then call notifyDataSetChanged.
	 */
	public static class miAdapter extends BaseAdapter {
		private float dinerototal = 0;
		Dialog dialoglong;
		Context clasemi;
		String mynameitem ;
		int myitemid;
		/**
		 * Category picked in the edit dialog's grid; it is written to the item only when Save runs
		 * with cambiarcat true.
		 */
		protected int poscambiado;
		boolean cambiarcat;
		private String[] campos;
		private ArrayList<String> datas;
		private LayoutInflater mInflater;
		/**
		 * Whether the item being edited already has a LITE_ITEM_detalle row; Save uses it to
		 * choose between INSERT and UPDATE.
		 */
		boolean existe;
		/**
		 * Running subtotal for the header being drawn, reset before each sum.
		 */
		private float contacat;
		public miAdapter(Context context, ArrayList<String> filas) {
			mInflater = LayoutInflater.from(context);
			datas = filas;
			clasemi = context;
			// The listeners go on the fragment's static buttons, so each newly built adapter
			// replaces the previous adapter's listeners.
			btnadditem.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					crearitem();
				}

			});
			
			// Clear dialog: radio0 moves only crossed-off items (type 2) to type 3; radio1 moves
			// type 1 and type 2 items to type 3.
			btnToStockAll.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					final Dialog dialog1 = new Dialog(clasemi, android.R.style.Theme_Translucent_NoTitleBar);
					if (Liston.skin == 1)
						dialog1.setContentView(R.layout.dialog_clear);
					if (Liston.skin == 2)
						dialog1.setContentView(R.layout.dialog_clear_magnets);
					dialog1.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
					dialog1.show();

					final RadioButton rbtncleanall = (RadioButton) dialog1.findViewById(R.id.radio1);
					final RadioButton rbtncleancrossed = (RadioButton) dialog1.findViewById(R.id.radio0);
					Button btnClear = (Button) dialog1.findViewById(R.id.btnClear);
					btnClear.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							if (Liston.sound == 1)
								Liston.mpItemToStock.start();
							DatabaseHelper databaseHelper = new DatabaseHelper(clasemi);
							SQLiteDatabase db = databaseHelper.getWritableDatabase();
							Cursor quecat;
							if (rbtncleancrossed.isChecked()) {

								// Categories are collected before the UPDATE, because afterwards
								// the rows no longer match type=2.
								quecat = db.rawQuery("SELECT ID_CAT from Lite_ITEM WHERE type=2 AND ID_LIST=" + Liston.Mylist, null);
								while (quecat.moveToNext()) {
									if (!pantrynew.contains(quecat.getInt(0)))
										pantrynew.add(quecat.getInt(0));
								}
								quecat.close();
								db.execSQL("UPDATE LITE_ITEM SET type = 3 WHERE type=2 AND ID_LIST=" + Liston.Mylist);

							}

							if (rbtncleanall.isChecked()) {
								// Collects the category of every row not yet type 3, before the
								// two updates below change them.
								quecat = db.rawQuery("SELECT ID_CAT from Lite_ITEM  WHERE type!=3  AND ID_LIST=" + Liston.Mylist, null);
								while (quecat.moveToNext()) {
									if (!pantrynew.contains(quecat.getInt(0)))
										pantrynew.add(quecat.getInt(0));
								}
								quecat.close();
								db.execSQL("UPDATE LITE_ITEM SET type = 3 WHERE type=2 AND ID_LIST=" + Liston.Mylist);
								db.execSQL("UPDATE LITE_ITEM SET type = 3 WHERE type=1 AND ID_LIST=" + Liston.Mylist);

							}
							// Reloads the row strings from the database before
							// notifyDataSetChanged, which also recomputes the footer totals.
							Method.cargarlistview(clasemi);
							notifyDataSetChanged();
							databaseHelper.close();
							// Raises cargardespensa after the bulk move, as the other
							// item-changing paths in this class do.
							Liston.cargardespensa = true;
							Toast.makeText(clasemi, Idiom.jv_moveall, Toast.LENGTH_SHORT).show();
							dialog1.dismiss();

						}
					});
					
					

				}
				
			});
			

		}

		/**
		 * Opens the add-item dialog. The name field autocompletes from product, and on each
		 * keystroke it prefills quantity, price and measure from an item of the same name already
		 * in this list. Both add buttons pass the fields to añadiritem with category 0, so the
		 * category comes from the suggestion table or from the category picker.
		 */
		protected void crearitem() {
			final Dialog dialog1 = new Dialog(clasemi, android.R.style.Theme_Translucent_NoTitleBar);
			if (Liston.skin == 1)
				dialog1.setContentView(R.layout.dialog_additem);
			if (Liston.skin == 2)
				dialog1.setContentView(R.layout.dialog_additem_magnets);
			dialog1.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
			dialog1.show();

			// AnhadirBanner
			WebView banner2 = (WebView) dialog1.findViewById(R.id.webviewpublif);
			banner2.setBackgroundColor(Color.TRANSPARENT);
			final AdView adView = new AdView((Activity) clasemi, AdSize.BANNER, "YOUR_ADMOB_ID_DIALOG");
			banner2.addView(adView);
			adView.loadAd(new AdRequest());
			// However the dialog closes, its banner goes with it.
			dialog1.setOnDismissListener(new DialogInterface.OnDismissListener() {
				public void onDismiss(DialogInterface d) {
					adView.destroy();
				}
			});

			final TextView tvAddItemTitle = (TextView) dialog1.findViewById(R.id.tvAddItemTitle);
			final TextView tvMedidas = (TextView) dialog1.findViewById(R.id.tvMedidas);
			final EditText et_can = (EditText) dialog1.findViewById(R.id.et_can);
			final EditText et_pre = (EditText) dialog1.findViewById(R.id.et_pre);

			tvAddItemTitle.setTypeface(Liston.tf);

			final Button btnadditemdia = (Button) dialog1.findViewById(R.id.btnAddAndClose);
			btnadditemdia.setTypeface(Liston.tf);
			final Button btnadditemnew = (Button) dialog1.findViewById(R.id.btnAddAndNew);
			Button btnavance = (Button) dialog1.findViewById(R.id.btnAdvanced);
			final LinearLayout rl_avance = (LinearLayout) dialog1.findViewById(R.id.Advanced);
			final LinearLayout rl_botones = (LinearLayout) dialog1.findViewById(R.id.linearLayout1);

			btnadditemnew.setTypeface(Liston.tf);

			final Spinner spinner = (Spinner) dialog1.findViewById(R.id.spi_medidas);
			ArrayAdapter<CharSequence> adpspinner = ArrayAdapter.createFromResource(clasemi, R.array.medidas, android.R.layout.simple_spinner_item);
			adpspinner.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			spinner.setAdapter(adpspinner);

			// mostrarnumeros 0 means the advanced quantity and price panel opens visible, with the
			// buttons pushed down 48dp to make room.
			if (Liston.mostrarnumeros == 0) {
				rl_avance.setVisibility(View.VISIBLE);
				DisplayMetrics displayMetrics = clasemi.getResources().getDisplayMetrics();
				// Converts dp to pixels with rounding, e.g. density 1.5 gives 48*1.5+0.5 = 72.5,
				// truncated to 72.
				int top = (int) (48 * displayMetrics.density + 0.5);
				rl_botones.setPadding(0, top, 0, 0);
			}

			// Toggles the advanced panel and saves the choice both in LITE_OPTION2 row 1 (opcion1
			// '1' hidden, '0' shown) and in Liston.mostrarnumeros, so the next dialog opens the
			// same way.
			btnavance.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {

					if (Liston.mostrarnumeros == 0) {
						rl_avance.setVisibility(View.INVISIBLE);
						DisplayMetrics displayMetrics = clasemi.getResources().getDisplayMetrics();
						int bottom = (int) (48 * displayMetrics.density + 0.5);
						// When the panel is hidden, the 48dp moves from top padding to bottom
						// padding.
						rl_botones.setPadding(0, 0, 0, bottom);
						DatabaseHelper databaseHelper = new DatabaseHelper(clasemi);
						SQLiteDatabase db = databaseHelper.getWritableDatabase();
						db.execSQL("UPDATE LITE_OPTION2 SET opcion1='1' WHERE ID=1");
						Liston.mostrarnumeros = 1;
						db.close();
					}

					else {
						rl_avance.setVisibility(View.VISIBLE);
						DisplayMetrics displayMetrics = clasemi.getResources().getDisplayMetrics();
						int top = (int) (48 * displayMetrics.density + 0.5);
						rl_botones.setPadding(0, top, 0, 0);
						DatabaseHelper databaseHelper = new DatabaseHelper(clasemi);
						SQLiteDatabase db = databaseHelper.getWritableDatabase();
						db.execSQL("UPDATE LITE_OPTION2 SET opcion1='0' WHERE ID=1");
						Liston.mostrarnumeros = 0;
						db.close();
					}
				}
			});

			spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
				@Override
				public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
					// Unit label beside the price: index 0 shows its first two characters plus a
					// dot, index 2 reuses the label of index 1, and any other index shows its own
					// label.
					if (position == 0) {
						tvMedidas.setText("/" + Liston.arraymedidas.get(position).substring(0, 2) + ".");
					}
					else if (position == 2) {
						tvMedidas.setText("/" + Liston.arraymedidas.get(1));
					} else {
						tvMedidas.setText("/" + Liston.arraymedidas.get(position));
					}

				}

				@Override
				public void onNothingSelected(AdapterView<?> parentView) {
				}
			});
			final AutoCompleteTextView etAddItem = (AutoCompleteTextView) dialog1.findViewById(R.id.etAddItem);
			ArrayAdapter<String> adapter = new ArrayAdapter<String>(clasemi, R.layout.lv_autocomplete, product);
			etAddItem.setAdapter(adapter);
			etAddItem.addTextChangedListener(new TextWatcher() {
				public void afterTextChanged(Editable s) {

				}

				public void beforeTextChanged(CharSequence s, int start, int count, int after) {

				}

				public void onTextChanged(CharSequence s, int start, int before, int count) {
					// Escaped the same way as in añadiritem, so the lookup compares against the
					// stored form of the name.
					String texto = ("" + s).replace("'", "´").replace("-,-", ",");

					DatabaseHelper databaseHelper = new DatabaseHelper(clasemi);
					SQLiteDatabase db = databaseHelper.getWritableDatabase();
					// SQLite's LIKE ignores ASCII case by default, so typing "milk" also finds a
					// stored "Milk".
					Cursor cogerid = db.rawQuery("SELECT ID from LITE_ITEM WHERE ITEM LIKE '" + texto + "' AND ID_LIST=" + Liston.Mylist, null);
					if (cogerid.moveToNext()) {
						Cursor cogervalores = db.rawQuery("SELECT cantidad,precio,tipo from LITE_ITEM_detalle  WHERE ID_ITEM=" + cogerid.getInt(0), null);
						if (cogervalores.moveToNext()) {
							// The stored float is shown as is, e.g. 2 appears as "2.0"; a zero
							// price leaves the price field empty.
							et_can.setText("" + cogervalores.getFloat(0));

							if (cogervalores.getFloat(1) == 0)
								et_pre.setText("");
							else
								et_pre.setText("" + cogervalores.getFloat(1));
							// The measure prefill below applies the same label rule as the spinner
							// listener.
							spinner.setSelection(cogervalores.getInt(2));
							if (cogervalores.getInt(2) == 0)
								tvMedidas.setText("/" + Liston.arraymedidas.get(0).substring(0, 2) + ".");
							else if (cogervalores.getInt(2) == 2)
								tvMedidas.setText("/" + Liston.arraymedidas.get(1));
							else tvMedidas.setText("/" + Liston.arraymedidas.get(cogervalores.getInt(2)));
						}
						cogervalores.close();

					} else {
						// No item of that name exists: reset the measure to index 0 and clear
						// quantity and price, undoing any earlier prefill.
						tvMedidas.setText("/" + Liston.arraymedidas.get(0).substring(0, 2) + ".");
						spinner.setSelection(0);
						et_can.setText("");
						et_pre.setText("");
					}
					cogerid.close();

					db.close();
				}
			});

			// Adds the item and keeps the dialog open: the fields are cleared and focus returns to
			// the name for the next item.
			btnadditemnew.setOnClickListener(new View.OnClickListener() {
				String cantii;

				@Override
				public void onClick(View arg0) {
					// An empty quantity is sent as "1".
					if (et_can.getText().length() == 0)
						cantii = "1";
					else
						cantii = et_can.getText().toString();

					añadiritem(etAddItem.getText().toString(), clasemi, 0, cantii, et_pre.getText().toString(), spinner.getSelectedItemPosition());
					notifyDataSetChanged();
					// Clearing the name fires onTextChanged, which then finds no match and also
					// resets the measure spinner.
					etAddItem.setText("");
					et_can.setText("");
					et_pre.setText("");

					etAddItem.requestFocus();

				}
			});

			// Adds the item and closes the dialog; this button does not call notifyDataSetChanged
			// itself and relies on the calls inside añadiritem.
			btnadditemdia.setOnClickListener(new View.OnClickListener() {
				String cantii;

				@Override
				public void onClick(View arg0) {

					if (et_can.getText().length() == 0)
						cantii = "1";
					else
						cantii = et_can.getText().toString();

					añadiritem(etAddItem.getText().toString(), clasemi, 0, cantii, et_pre.getText().toString(), spinner.getSelectedItemPosition());
					etAddItem.setText("");
					et_can.setText("");
					et_pre.setText("");

					dialog1.dismiss();
					if (adView != null) {
						adView.removeAllViews();
						adView.destroy();
					}

				}
			});

		}

		/**
		 * Adds a name to the current list or brings it back to type 1. The name is escaped and
		 * looked up in this list; tipo stays 0 when it is absent. An absent name takes its
		 * category from LITE_SUG_PRODUCT_TRA for the current language, or from the category picker
		 * when none is stored, and is inserted as type 1 with a detail row. A present name gets
		 * its detail row written and, if it is type 2 or 3, is set back to 1. Empty input does
		 * nothing.
		 */
		public void añadiritem(String string, Context clasemi2, int cat, String cantidad, String precio, int medida) {

			int tipo = 0;
			int id = 0;
			// Apostrophes become ´ because the name is placed inside quoted SQL literals below.
			// -,- becomes a comma because it separates the fields of each row string that getView
			// parses.
			String item = string.replace("'", "´").replace("-,-", ",");
			if (string.length() != 0) {
				DatabaseHelper databaseHelper = new DatabaseHelper(clasemi2);
				SQLiteDatabase db = databaseHelper.getWritableDatabase();
				Cursor existesql = db.rawQuery("SELECT type,ID from LITE_ITEM WHERE ITEM LIKE '" + item + "' AND ID_LIST=" + Liston.Mylist, null);
				if (existesql.moveToNext()) {
					tipo = existesql.getInt(0);
					id = existesql.getInt(1);
				}
				existesql.close();
				// tipo 0: the name is not in this list yet.
				if (tipo == 0) {
					Cursor existesql2 = db.rawQuery("SELECT ID_CAT from LITE_SUG_PRODUCT_TRA WHERE NAME LIKE '" + item + "' AND ID_IDIOM=" + Idiom.idioma, null);
					if (existesql2.moveToNext())
						cat = existesql2.getInt(0);
					existesql2.close();
					// No suggested category: the insert waits for a pick in the grid, and this
					// call returns with the dialog still open. The click handler opens its own
					// database helper because this method's helper is closed by then.
					if (cat == 0) {
						final Dialog dialog2 = new Dialog(clasemi2, android.R.style.Animation_Translucent);
						if (Liston.skin == 1)
							dialog2.setContentView(R.layout.dialog_addcat);
						if (Liston.skin == 2)
							dialog2.setContentView(R.layout.dialog_addcat_magnets);
						dialog2.show();

						final GridView gridview = (GridView) dialog2.findViewById(R.id.gridView1);
						TextView tvNomItem = (TextView) dialog2.findViewById(R.id.tvNomItem);
						tvNomItem.setText(item);
						tvNomItem.setTypeface(Liston.tf);
						TextView tvNomItemTag = (TextView) dialog2.findViewById(R.id.tvNomItemTag);
						tvNomItemTag.setTypeface(Liston.tf);
						TextView tvChooseCat = (TextView) dialog2.findViewById(R.id.tvChooseCat);
						tvChooseCat.setTypeface(Liston.tf);

						gridview.setAdapter(new ImageAdapter(clasemi2));

						gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
							public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
								// The grid shows categories in categoriasordenadas order, so the
								// clicked position is mapped back to a category id through that
								// list.
								int cat = Liston.categoriasordenadas.get(position);
								DatabaseHelper databaseHelper = new DatabaseHelper(clasemi2);
								SQLiteDatabase db1 = databaseHelper.getWritableDatabase();
								ContentValues cv = new ContentValues();
								cv.put("item", item);
								cv.put("ID_LIST", Liston.Mylist);
								cv.put("type", 1);
								cv.put("ID_CAT", cat);
								db1.insert("LITE_ITEM", "id", cv);
								ContentValues cv2 = new ContentValues();
								cv2.put("NAME", item);
								cv2.put("ID_IDIOM", Idiom.idioma);
								cv2.put("ID_CAT", cat);
								// The name is also saved as a suggestion with the chosen category,
								// so the next add of the same name in this language skips the
								// picker.
								db1.insert("LITE_SUG_PRODUCT_TRA", "ID_PRODUCT", cv2);

								SQLiteDatabase db2 = databaseHelper.getWritableDatabase();
								// Reads the new row's id back by exact name to attach its detail
								// row; if a detail row already exists, it is updated rather than
								// duplicated.
								Cursor cogerid = db1.rawQuery("SELECT ID from LITE_ITEM WHERE ITEM='" + item + "' AND ID_LIST=" + Liston.Mylist, null);
								if (cogerid.moveToNext()) {
									Cursor existedetalle = db2.rawQuery("SELECT * from LITE_ITEM_detalle WHERE ID_ITEM=" + cogerid.getInt(0), null);
									if (existedetalle.getCount() == 0) {
										ContentValues cv4 = new ContentValues();
										cv4.put("ID_ITEM", cogerid.getInt(0));
										cv4.put("cantidad", cantidad);
										cv4.put("tipo", medida);
										cv4.put("precio ", precio);
										db2.insert("LITE_ITEM_detalle ", "ID_ITEM", cv4);
									} else
										db2.execSQL("UPDATE LITE_ITEM_detalle SET cantidad=? , precio=?, tipo ='" + medida + "' WHERE ID_ITEM="
												+ cogerid.getInt(0), new Object[] { cantidad, precio });
									existedetalle.close();
								}
								cogerid.close();
								db2.close();
								db1.close();

								Method.cargarlistview(clasemi2);
								Toast.makeText(clasemi2, (Idiom.jv_add) + " " + item, Toast.LENGTH_SHORT).show();
								notifyDataSetChanged();
								// In this method, only the picker path adds the name to the
								// autocomplete list.
								product.add(item);
								Liston.cargardespensa = true;
								if (Liston.sound == 1)
									Liston.mpItemadded.start();

								dialog2.dismiss();
							}

						});

					} else {
						// Category known from the suggestions: insert directly as type 1, then
						// write the detail row the same way as the picker path.
						ContentValues cv = new ContentValues();
						cv.put("item", item);
						cv.put("type", 1);
						cv.put("ID_LIST", Liston.Mylist);
						cv.put("ID_CAT", cat);
						db.insert("LITE_ITEM", "id", cv);

						Cursor cogerid = db.rawQuery("SELECT ID from LITE_ITEM WHERE ITEM='" + item + "' AND ID_LIST=" + Liston.Mylist, null);
						if (cogerid.moveToNext()) {
							Cursor existedetalle = db.rawQuery("SELECT * from LITE_ITEM_detalle WHERE ID_ITEM=" + cogerid.getInt(0), null);
							if (existedetalle.getCount() == 0) {
								ContentValues cv2 = new ContentValues();
								cv2.put("ID_ITEM", cogerid.getInt(0));
								cv2.put("cantidad", cantidad);
								cv2.put("tipo", medida);
								cv2.put("precio ", precio);
								db.insert("LITE_ITEM_detalle ", "ID_ITEM", cv2);
							} else
								db.execSQL("UPDATE LITE_ITEM_detalle SET cantidad=? , precio=?, tipo ='" + medida + "' WHERE ID_ITEM="
										+ cogerid.getInt(0), new Object[] { cantidad, precio });
							existedetalle.close();
						}
						cogerid.close();

						Toast.makeText(clasemi2, (Idiom.jv_add) + " " + item, Toast.LENGTH_SHORT).show();
						Method.cargarlistview(clasemi2);
						notifyDataSetChanged();
						Liston.cargardespensa = true;
						if (Liston.sound == 1)
							Liston.mpItemadded.start();
					}
				} else {
					// Existing item: its details are written first, then the switch below acts on
					// its type.
					Cursor cogerid = db.rawQuery("SELECT ID from LITE_ITEM WHERE ITEM='" + item + "' AND ID_LIST=" + Liston.Mylist, null);
					if (cogerid.moveToNext()) {
						Cursor existedetalle = db.rawQuery("SELECT * from LITE_ITEM_detalle WHERE ID_ITEM=" + cogerid.getInt(0), null);
						if (existedetalle.getCount() == 0) {
							ContentValues cv2 = new ContentValues();
							cv2.put("ID_ITEM", cogerid.getInt(0));
							cv2.put("cantidad", cantidad);
							cv2.put("tipo", medida);
							cv2.put("precio ", precio);
							db.insert("LITE_ITEM_detalle ", "ID_ITEM", cv2);
						} else
							db.execSQL("UPDATE LITE_ITEM_detalle SET cantidad=? , precio=?, tipo ='" + medida + "' WHERE ID_ITEM=" + id, new Object[] { cantidad, precio });
						existedetalle.close();
					}
					cogerid.close();
					// Type 1 only reports the duplicate; types 2 and 3 are set back to 1, and type
					// 3 also raises cargardespensa.
					switch (tipo) {
					case 1: // exists
						Toast.makeText(clasemi2, (Idiom.jv_exist) + " " + item, Toast.LENGTH_SHORT).show();
						Method.cargarlistview(clasemi2);
						notifyDataSetChanged();
						break;
					case 2: // shopping
						Toast.makeText(clasemi2, item + " " + ListaItem2.jv_movelist, Toast.LENGTH_SHORT).show();
						db.execSQL("UPDATE LITE_ITEM SET type = 1 WHERE ITEM LIKE '" + item + "' AND ID_LIST=" + Liston.Mylist);
						Method.cargarlistview(clasemi2);
						notifyDataSetChanged();
						if (Liston.sound == 1)
							Liston.mpItemadded.start();
						break;
					case 3: // despensa

						Toast.makeText(clasemi2, item + " " + ListaItem2.jv_movelist, Toast.LENGTH_SHORT).show();
						db.execSQL("UPDATE LITE_ITEM SET type = 1 WHERE ITEM LIKE '" + item + "' AND ID_LIST=" + Liston.Mylist);
						Method.cargarlistview(clasemi2);
						notifyDataSetChanged();
						if (Liston.sound == 1)
							Liston.mpItemadded.start();
						Liston.cargardespensa = true;
						break;
					}
				}

				databaseHelper.close();
			}
		}
		
		
		/**
		 * Static variant of añadiritem with the same lookup, insert and type handling, but it
		 * reloads the list only on the category-picker path. When existe is true, it also writes
		 * quantity, price and a measure found by label: gettipo is searched in
		 * Liston.arraymedidas, and an unknown label falls back to index 0.
		 */
		static void añadiritem2(String string, Context clasemi2, int cat, boolean existe, String getcantidad,String gettipo,String getprecio) {

			int tipo = 0;
		
			String item = string.replace("'", "´").replace("-,-", ",");
			if (string.length() != 0) {
				DatabaseHelper databaseHelper = new DatabaseHelper(clasemi2);
				SQLiteDatabase db = databaseHelper.getWritableDatabase();
				Cursor existesql = db.rawQuery("SELECT ID,type from LITE_ITEM WHERE ITEM LIKE '" + item + "' AND ID_LIST=" + Liston.Mylist, null);
				
				if (existesql.moveToNext())
					tipo = existesql.getInt(1);
				existesql.close();
				
				if (tipo == 0) {
					Cursor existesql2 = db.rawQuery("SELECT ID_CAT from LITE_SUG_PRODUCT_TRA WHERE NAME LIKE '" + item + "' AND ID_IDIOM=" + Idiom.idioma, null);
					if (existesql2.moveToNext())
						cat = existesql2.getInt(0);
					existesql2.close();
					if (cat == 0) {
						final Dialog dialog2 = new Dialog(clasemi2, android.R.style.Animation_Translucent);
						if (Liston.skin == 1)
							dialog2.setContentView(R.layout.dialog_addcat);
						if (Liston.skin == 2)
							dialog2.setContentView(R.layout.dialog_addcat_magnets);
						dialog2.show();

						final GridView gridview = (GridView) dialog2.findViewById(R.id.gridView1);
						TextView tvNomItem = (TextView) dialog2.findViewById(R.id.tvNomItem);
						tvNomItem.setText(item);
						

						gridview.setAdapter(new ImageAdapter(clasemi2));

						gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
							public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
								int cat = Liston.categoriasordenadas.get(position);
								DatabaseHelper databaseHelper = new DatabaseHelper(clasemi2);
								SQLiteDatabase db = databaseHelper.getWritableDatabase();
								ContentValues cv = new ContentValues();
								cv.put("item", item);
								cv.put("ID_LIST", Liston.Mylist);
								cv.put("type", 1);
								cv.put("ID_CAT", cat);
								db.insert("LITE_ITEM", "id", cv);
								ContentValues cv2 = new ContentValues();
								cv2.put("NAME", item);
								cv2.put("ID_IDIOM", Idiom.idioma);
								cv2.put("ID_CAT", cat);
								db.insert("LITE_SUG_PRODUCT_TRA", "ID_PRODUCT", cv2);
								product.add(item);
								db.close();

								Method.cargarlistview(clasemi2);
								// This method is static and has no adapter instance to notify, so
								// it puts a new adapter on the shared list and recomputes the
								// totals directly.
								listaitem1.setAdapter(new miAdapter(clasemi2, Liston.Listafilas));
								Liston.cargardespensa = true;

								calculartotal(clasemi2);
								Toast.makeText(clasemi2, (Idiom.jv_add) + " " + item, Toast.LENGTH_SHORT).show();

								
		
									// The helper is asked for a database again because db was
									// closed above.
									final SQLiteDatabase db2 = databaseHelper.getWritableDatabase();
									if(existe){
									
									int iditem = 0;
									Cursor existesql = db2.rawQuery("SELECT ID from LITE_ITEM WHERE ITEM LIKE '" + item + "' AND ID_LIST=" + Liston.Mylist, null);
									if (existesql.moveToNext())
										iditem = existesql.getInt(0);
									existesql.close();
									// A label found at index 2 of arraymedidas stores tipo 2; a
									// label missing from the list stores 0.
									int idx = Liston.arraymedidas.indexOf(gettipo);
									if (idx == -1)
										idx = 0;
									Cursor itemsql2 = db2.rawQuery("SELECT * from Lite_ITEM_detalle  WHERE ID_ITEM=" + iditem, null);
									if (itemsql2.getCount() == 0) {
										ContentValues cv3 = new ContentValues();
										cv3.put("ID_item", iditem);
										cv3.put("cantidad", getcantidad);
										cv3.put("tipo", idx);
										cv3.put("precio", getprecio);
										db2.insert("LITE_ITEM_detalle", "ID_item", cv3);
										System.out.println("añadido cant="+getcantidad+" tipo="+idx+" precio="+getprecio);
									} else {
										db2.execSQL("UPDATE LITE_ITEM_detalle SET cantidad=? , precio=? , tipo=" + idx + " WHERE ID_ITEM="
												+ iditem, new Object[] { getcantidad, getprecio });
										System.out.println("actualizado cant="+getcantidad+" tipo="+idx+" precio="+getprecio);
									}
									itemsql2.close();
								

								}
								db2.close();

								dialog2.dismiss();
							}

						});

					} else {
						// Category known from suggestions: inserted as type 1. Details are written
						// by the existe block further down, because cat is non-zero here.
						ContentValues cv = new ContentValues();
						cv.put("item", item);
						cv.put("type", 1);
						cv.put("ID_LIST", Liston.Mylist);
						cv.put("ID_CAT", cat);
						db.insert("LITE_ITEM", "id", cv);
						
						Toast.makeText(clasemi2, (Idiom.jv_add) + " " + item, Toast.LENGTH_SHORT).show();
					}
				} else {	
					// Same type handling as añadiritem, but the list is not reloaded here.
					switch (tipo) {
					case 1: // exists
						Toast.makeText(clasemi2, (Idiom.jv_exist) + " " + item, Toast.LENGTH_SHORT).show();
				
						break;
					case 2: // shopping
						Toast.makeText(clasemi2, item + " " + ListaItem2.jv_movelist, Toast.LENGTH_SHORT).show();
						db.execSQL("UPDATE LITE_ITEM SET type = 1 WHERE ITEM LIKE '" + item + "' AND ID_LIST=" + Liston.Mylist);
						
						break;
					case 3: // despensa

						Toast.makeText(clasemi2, item + " " + ListaItem2.jv_movelist, Toast.LENGTH_SHORT).show();
						db.execSQL("UPDATE LITE_ITEM SET type = 1 WHERE ITEM LIKE '" + item + "' AND ID_LIST=" + Liston.Mylist);
					
						
						break;
					}
				}
				// An unknown name waits in the category dialog, which stores its details itself.
				if(existe && (tipo != 0 || cat != 0)){
					

					
					int iditem = 0;
					Cursor existesql3 = db.rawQuery("SELECT ID from LITE_ITEM WHERE ITEM LIKE '" + item + "' AND ID_LIST=" + Liston.Mylist, null);
					if (existesql3.moveToNext())
						iditem = existesql3.getInt(0);
					existesql3.close();
					int idx = Liston.arraymedidas.indexOf(gettipo);
					if (idx == -1)
						idx = 0;
					Cursor itemsql2 = db.rawQuery("SELECT * from Lite_ITEM_detalle  WHERE ID_ITEM=" + iditem, null);
					if (itemsql2.getCount() == 0) {
						ContentValues cv3 = new ContentValues();
						cv3.put("ID_item", iditem);
						cv3.put("cantidad", getcantidad);
						cv3.put("tipo", idx);
						cv3.put("precio", getprecio);
						db.insert("LITE_ITEM_detalle", "ID_item", cv3);
						System.out.println("añadido cant="+getcantidad+" tipo="+idx+" precio="+getprecio);
					} else {
						db.execSQL("UPDATE LITE_ITEM_detalle SET cantidad=? , precio=? , tipo=" + idx + " WHERE ID_ITEM="
								+ iditem, new Object[] { getcantidad, getprecio });
						System.out.println("actualizado cant="+getcantidad+" tipo="+idx+" precio="+getprecio);
					}
					itemsql2.close();
				}
		
				databaseHelper.close();
			}
		}

		/**
		 * Every refresh also recomputes the footer totals, so handlers need only this one call
		 * after reloading the rows.
		 */
		@Override
		public void notifyDataSetChanged() {
			super.notifyDataSetChanged();
			calculartotal(clasemi);
		}

		/**
		 * With skin 1 or 2, each row is inflated from scratch rather than reusing convertView. The
		 * row string is first parsed into the static arrays at this position. Headers show a
		 * category subtotal computed by query, a type 99 header sums crossed-off items instead,
		 * item rows show quantity and line price, and type 2 items are struck through.
		 */
		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			final DatabaseHelper databaseHelper = new DatabaseHelper(clasemi);
			TextView total = null;
			TextView textprecio = null;
			ImageView imgPrecio = null;
			TextView textcantidad = null;

			// Row format is name-,-id-,-type-,-cat-,-price-,-quantity-,-measure; e.g.
			// "Milk-,-7-,-1-,-4-,-1.2-,-2-,-0" gives id 7, type 1, cat 4, price 1.2, quantity 2
			// and measure 0.
			campos = datas.get(position).split("-,-");
			itemid[position] = Integer.parseInt(campos[1]);
			itemtipo[position] = Integer.parseInt(campos[2]);
			itemcat[position] = Integer.parseInt(campos[3]);
			itemprecio[position] = Float.parseFloat(campos[4]);
			itemcantidad[position] = Float.parseFloat(campos[5]);
			tipomedida[position] = Integer.parseInt(campos[6]);
			itemname[position] = campos[0];

			TextView text;
			// SI ES CATEGORIA
			if (itemcat[position] == 2) {
				if (Liston.skin == 1)
					convertView = mInflater.inflate(R.layout.lv_cat, null);
				if (Liston.skin == 2)
					convertView = mInflater.inflate(R.layout.lv_cat_magnets, null);
				text = (TextView) convertView.findViewById(R.id.tvListItem);
				total = (TextView) convertView.findViewById(R.id.tv_total);
				total.setTypeface(Liston.tfHeader);
				ImageView imageView = (ImageView) convertView.findViewById(R.id.ico_cat1);
				// Tapping the header icon updates LITE_SUG_CAT_SORT.VISIBLE for ID_CAT id + 1: a
				// type 1 header sets it to 2 and any other sets it to 1, as clickenproducto does
				// for the title.
				imageView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View arg0) {
						SQLiteDatabase db = databaseHelper.getWritableDatabase();

						if (itemtipo[position] == 1) {
							db.execSQL("UPDATE LITE_SUG_CAT_SORT SET VISIBLE = 2 WHERE ID_CAT=" + (itemid[position] + 1));
							Method.cargarlistview(clasemi);
							notifyDataSetChanged();
						} else {
							db.execSQL("UPDATE LITE_SUG_CAT_SORT SET VISIBLE = 1 WHERE ID_CAT=" + (itemid[position] + 1));
							Method.cargarlistview(clasemi);
							notifyDataSetChanged();
						}
						db.close();
					}
				});

				// Type 99 is the header whose subtotal sums crossed-off items; it shows the skin's
				// crossed icon instead of a category image.
				if (itemtipo[position] == 99) {
					if (Liston.skin == 1)
						imageView.setImageResource(R.drawable.inpen_crossed);
					if (Liston.skin == 2)
						imageView.setImageResource(R.drawable.magnets_crossed);
				} else {
					imageView.setImageResource(Liston.listCatImgheader.get(itemid[position]));
				}
			} else {

				if (Liston.skin == 1)
					convertView = mInflater.inflate(R.layout.lv_item, null);
				if (Liston.skin == 2)
					convertView = mInflater.inflate(R.layout.lv_item_magnets, null);
				text = (TextView) convertView.findViewById(R.id.tvListItem);
				if (itemcat[position] != 2) {
					textprecio = (TextView) convertView.findViewById(R.id.txtprecio);
					imgPrecio = (ImageView) convertView.findViewById(R.id.imgPrecio);
					textprecio.setTypeface(Liston.tfLite);
					textcantidad = (TextView) convertView.findViewById(R.id.txtcantidad);
					textcantidad.setTypeface(Liston.tfLite);

					// Id -1 marks a row that has only text, with no quantity or price; clicking it
					// opens the add dialog.
					if (itemid[position] == -1) {
						textprecio.setVisibility(View.INVISIBLE);
						textcantidad.setVisibility(View.INVISIBLE);
						imgPrecio.setVisibility(View.INVISIBLE);
						text.setText(itemname[position]);

					} else {
						textcantidad.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View arg0) {
								clickenproducto(position);
							}

						});
						textcantidad.setOnLongClickListener(new View.OnLongClickListener() {
							@Override
							public boolean onLongClick(View arg0) {
								longproducto(position);
								return true;
							}
						});

						textprecio.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View arg0) {
								clickenproducto(position);
							}
						});
						textprecio.setOnLongClickListener(new View.OnLongClickListener() {
							@Override
							public boolean onLongClick(View arg0) {
								longproducto(position);
								return true;
							}
						});

						imgPrecio.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View arg0) {
								clickenproducto(position);
							}
						});
						imgPrecio.setOnLongClickListener(new View.OnLongClickListener() {
							@Override
							public boolean onLongClick(View arg0) {
								longproducto(position);
								return true;
							}
						});
						textprecio.setVisibility(View.VISIBLE);			
						textcantidad.setVisibility(View.VISIBLE);
						imgPrecio.setVisibility(View.VISIBLE);
						float cantidadreal;

						// Measure 2 quantities are divided by 1000 before pricing, e.g. 500 at
						// 4.00 gives 0.5*4.00 = 2.00; a zero quantity shows the unit price itself.
						if (tipomedida[position] == 2)
							cantidadreal = itemcantidad[position] / 1000;
						else
							cantidadreal = itemcantidad[position];
						if (cantidadreal == 0) {
							textprecio.setText( "" + df.format(itemprecio[position]));
						} else  {
							
							textprecio.setText(""+df.format(itemprecio[position] * cantidadreal));
						} 
						// A zero price overrides the text set above and hides the price icon.
						if(itemprecio[position]==0){
							textprecio.setText("");
							imgPrecio.setVisibility(View.INVISIBLE);
						
						}
							
							
						text.setText(itemname[position]);
						// Whole quantities 0 and 1 show nothing unless the 1 has a non-zero
						// measure, e.g. 1 with measure 1 shows "1" plus that label. Other whole
						// numbers show as an integer plus the label, e.g. 3.0 shows "3". Fractions
						// use two decimals, e.g. 1.5 shows "1.50".
						if ((itemcantidad[position] % 1) == 0) {
							if (itemcantidad[position] == 1 || itemcantidad[position] == 0) {
								if (itemcantidad[position] == 1 && tipomedida[position] != 0)
									textcantidad.setText((int) itemcantidad[position] + Liston.arraymedidas.get(tipomedida[position]));
								else
									textcantidad.setText("");
							} else
								textcantidad.setText((int) itemcantidad[position] + Liston.arraymedidas.get(tipomedida[position]));

						} else {

							textcantidad.setText( df.format(itemcantidad[position]) + Liston.arraymedidas.get(tipomedida[position]));

						}
					}
				}
			}
			if (itemcat[position] == 2) {
				text.setTextColor(Liston.colorListTransp);
				text.setText(itemname[position]);
			}

			// Subtotal of the type 1 items in this header's category (ID_CAT = id + 1).
			// Zero-quantity items count their price once; the others count price × quantity, with
			// the same /1000 rule for measure 2. E.g. 2×1.50 plus a 0-quantity 3.00 gives 6.00.
			if (itemcat[position] == 2 && itemtipo[position] != 99) {
				final SQLiteDatabase db = databaseHelper.getWritableDatabase();
				Cursor existesql = db.rawQuery("SELECT DET.precio,DET.cantidad,DET.tipo from LITE_ITEM_detalle DET join LITE_ITEM ITEM WHERE ITEM.ID=DET.ID_ITEM AND ITEM.TYPE=1 AND ITEM.ID_CAT="
						+ (itemid[position] + 1) + "  AND ID_LIST=" + Liston.Mylist, null);
				contacat = 0;
				float cantidadreal;
				while (existesql.moveToNext()) {
					if (existesql.getInt(2) == 2)
						cantidadreal = existesql.getFloat(1) / 1000;
					else
						cantidadreal = existesql.getFloat(1);

					if (existesql.getFloat(1) == 0) {
						contacat = contacat + existesql.getFloat(0);

					} else
						contacat = contacat + existesql.getFloat(0) * cantidadreal;

				}
				existesql.close();

				db.close();

				// The title is the category name from listCat followed by the row's own text.
				text.setText(Liston.listCat.get(itemid[position]) + itemname[position]);
				if (contacat != 0) {
					dinerototal += contacat;
					total.setText("" + df.format(contacat));
					
				} else {
					total.setText("");
				}
			}
			
			// The type 99 header sums every type 2 item of the list by the same rule, whatever its
			// category.
			if (itemtipo[position] == 99) {
				final SQLiteDatabase db = databaseHelper.getWritableDatabase();
				Cursor existesql = db.rawQuery("SELECT DET.precio,DET.cantidad,DET.tipo from LITE_ITEM_detalle DET join LITE_ITEM ITEM WHERE ITEM.ID=DET.ID_ITEM AND ITEM.TYPE=2 AND ID_LIST="
						+ Liston.Mylist, null);
				contacat = 0;
				float cantidadreal;
				while (existesql.moveToNext()) {
					if (existesql.getInt(2) == 2)
						cantidadreal = existesql.getFloat(1) / 1000;
					else
						cantidadreal = existesql.getFloat(1);
					
					
					if (existesql.getFloat(1) == 0) {

						contacat = contacat + existesql.getFloat(0);
					
					} else
						contacat = contacat + existesql.getFloat(0) * cantidadreal;

				}
				existesql.close();
			
				db.close();
			
				text.setText(itemname[position]);
				if (contacat != 0) {
					total.setText("" + df.format(contacat));
					
				} else {
					total.setText("");
				}
			}

			text.setTypeface(Liston.tf);
			text.setPaintFlags(text.getPaintFlags());
			// Headers get the header colour; type 2 items are struck through and faded; all other
			// rows clear the strike flag and use the normal colour.
			if (itemcat[position] == 2) {
				text.setTextColor(Liston.colorListCatHeader);
			} else if (itemtipo[position] == 2) {
				text.setPaintFlags(text.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
				text.setTextColor(Liston.colorListTransp);
				textcantidad.setTextColor(Liston.colorListTransp);
				textprecio.setTextColor(Liston.colorListTransp);
				imgPrecio.setImageDrawable(Liston.priceStriked);
			} else {
				text.setPaintFlags(text.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
				text.setTextColor(Liston.colorList);
			}
			// The name text gets the same click and long-click actions as the quantity, price and
			// price icon.
			text.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					clickenproducto(position);
				}
			});

			text.setOnLongClickListener(new View.OnLongClickListener() {
				@Override
				public boolean onLongClick(View arg0) {

					longproducto(position);

					return true;
				}
			});

			databaseHelper.close();

			return convertView;
		}

		/**
		 * Opens the edit dialog for item rows only, not headers or the id -1 row. It prefills
		 * name, quantity, price, measure and category icon. It offers three actions: move the item
		 * to type 3, pick a new category, or Save, which writes the name, the details and any new
		 * category. The item's id and stored name are kept in myitemid and mynameitem for Save.
		 */
		protected void longproducto(final int position) {
			if (itemcat[position] != 2 && itemid[position] != -1) {
				dialoglong = new Dialog(clasemi, android.R.style.Theme_Translucent_NoTitleBar);
				if (Liston.skin == 1)
					dialoglong.setContentView(R.layout.dialog_edititem_sug);
				if (Liston.skin == 2)
					dialoglong.setContentView(R.layout.dialog_edititem_sug_magnets);

				dialoglong.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
				dialoglong.show();

				// AnhadirBanner
				WebView banner2 = (WebView) dialoglong.findViewById(R.id.webviewpublif);
				banner2.setBackgroundColor(Color.TRANSPARENT);
				final AdView adView = new AdView((Activity) clasemi, AdSize.BANNER, "YOUR_ADMOB_ID_DIALOG");
				banner2.addView(adView);
				adView.loadAd(new AdRequest());
				// However the dialog closes, its banner goes with it.
				dialoglong.setOnDismissListener(new DialogInterface.OnDismissListener() {
					public void onDismiss(DialogInterface d) {
						adView.destroy();
					}
				});

				final Button btnEditSave = (Button) dialoglong.findViewById(R.id.btnEditSave);
				final Button btnEditDelete = (Button) dialoglong.findViewById(R.id.btnEditDelete);
				final EditText etEditItem = (EditText) dialoglong.findViewById(R.id.etEditItem);
				final ImageView iv_changecat = (ImageView) dialoglong.findViewById(R.id.iv_changecat);
				Button btnChangeCat = (Button) dialoglong.findViewById(R.id.btnChangeCat);
				final EditText et_can = (EditText) dialoglong.findViewById(R.id.et_can);
				final EditText et_pre = (EditText) dialoglong.findViewById(R.id.et_pre);
				final Spinner spinner = (Spinner) dialoglong.findViewById(R.id.spinner1);
				ArrayAdapter<CharSequence> adpspinner = ArrayAdapter.createFromResource(clasemi, R.array.medidas, android.R.layout.simple_spinner_item);
				adpspinner.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
				spinner.setAdapter(adpspinner);
				final EditText tvMedidas = (EditText) dialoglong.findViewById(R.id.tvMedidas);
				spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
					@Override
					public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
						// Same label rule as the add dialog's spinner.
						if (position == 0)
							tvMedidas.setText("/" + Liston.arraymedidas.get(position).substring(0, 2) + ".");
						else if (position == 2) {
							tvMedidas.setText("/" + Liston.arraymedidas.get(1));
						} else
							tvMedidas.setText("/" + Liston.arraymedidas.get(position));

					}

					@Override
					public void onNothingSelected(AdapterView<?> parentView) {
					}
				});

				final DatabaseHelper databaseHelper = new DatabaseHelper(clasemi);
				final SQLiteDatabase db = databaseHelper.getWritableDatabase();

				// existe records whether a detail row exists; the fields stay empty when it does
				// not.
				Cursor itemsql3 = db.rawQuery("SELECT cantidad,precio,tipo from Lite_ITEM_detalle  WHERE ID_ITEM=" + itemid[position], null);
				if (itemsql3.getCount() != 0) {
					existe = true;
					if (itemsql3.moveToFirst()) {

						et_can.setText("" + itemsql3.getFloat(0));

						if (itemsql3.getFloat(1) == 0)
							et_pre.setText("");
						else
							et_pre.setText("" + itemsql3.getFloat(1));
						spinner.setSelection(itemsql3.getInt(2));

						tvMedidas.setText("/" + Liston.arraymedidas.get(itemsql3.getInt(2)));

					}

				} else
					existe = false;
				itemsql3.close();

				btnEditDelete.setBackgroundDrawable(Liston.btnEditToStock);
				btnEditDelete.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						if (Liston.sound == 1)
							Liston.mpItemToStock.start();

						DatabaseHelper databaseHelper = new DatabaseHelper(clasemi);
						SQLiteDatabase db = databaseHelper.getWritableDatabase();
						// The item's category is recorded in pantrynew before its type changes to
						// 3.
						Cursor quecat = db.rawQuery("SELECT ID_CAT from Lite_ITEM  WHERE ID=" + itemid[position], null);
						if (quecat.moveToFirst())
							if (!pantrynew.contains(quecat.getInt(0)))
								pantrynew.add(quecat.getInt(0));

						Toast.makeText(clasemi, itemname[position] + " " + Idiom.jv_movepan, Toast.LENGTH_SHORT).show();
						db.execSQL("UPDATE LITE_ITEM SET type = 3 WHERE ID=" + (itemid[position]) + ";");
						Method.cargarlistview(clasemi);
						databaseHelper.close();
						// The database helper is closed before the refresh; notifyDataSetChanged
						// redraws rows, and getView opens its own helpers.
						notifyDataSetChanged();
						Liston.cargardespensa = true;
						dialoglong.dismiss();

					}
				});

				etEditItem.setText(itemname[position]);

				Cursor cat = db.rawQuery("SELECT ID_CAT,item from Lite_ITEM  WHERE ID=" + itemid[position], null);
				if (cat.moveToFirst()) {
					myitemid = itemid[position];
					mynameitem = cat.getString(1);
					// Category ids start at 1 while listCatImg is indexed from 0, hence the -1.
					iv_changecat.setImageResource(Liston.listCatImg.get(cat.getInt(0) - 1));

				}
				cat.close();

				databaseHelper.close();

				// Reset for each dialog, so a category picked during an earlier edit is not
				// applied.
				cambiarcat = false;

				btnChangeCat.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View arg0) {
						final Dialog dialog2 = new Dialog(clasemi, android.R.style.Animation_Translucent);
						if (Liston.skin == 1)
							dialog2.setContentView(R.layout.dialog_addcat);
						if (Liston.skin == 2)
							dialog2.setContentView(R.layout.dialog_addcat_magnets);
						dialog2.show();

						final GridView gridview = (GridView) dialog2.findViewById(R.id.gridView1);
						TextView tvNomItem = (TextView) dialog2.findViewById(R.id.tvNomItem);
						tvNomItem.setText(itemname[position]);
						tvNomItem.setTypeface(Liston.tf);
						TextView tvNomItemTag = (TextView) dialog2.findViewById(R.id.tvNomItemTag);
						tvNomItemTag.setTypeface(Liston.tf);
						TextView tvChooseCat = (TextView) dialog2.findViewById(R.id.tvChooseCat);
						tvChooseCat.setTypeface(Liston.tf);

						gridview.setAdapter(new ImageAdapter(clasemi));

						gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
							public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
								// Only remembers the choice and shows its icon; nothing is written
								// until Save.
								cambiarcat = true;
								poscambiado = Liston.categoriasordenadas.get(position);

								iv_changecat.setImageResource(Liston.listCatImg.get(poscambiado - 1));
								dialog2.dismiss();
							}
						});

					}
				});

				btnEditSave.setOnClickListener(new View.OnClickListener() {
					private String cantidadreal;
					private String precioreal;

					@Override
					public void onClick(View arg0) {
						String item = etEditItem.getText().toString().replace("'", "´").replace("-,-", ",");

						DatabaseHelper databaseHelper = new DatabaseHelper(clasemi);
						SQLiteDatabase db = databaseHelper.getWritableDatabase();
						db.execSQL("UPDATE LITE_ITEM SET item ='" + item + "' WHERE ID=" + myitemid);
						// The matching suggestion is found by the old stored name and renamed, so
						// later adds of the new name find its category.
						db.execSQL("UPDATE LITE_SUG_PRODUCT_TRA SET NAME ='" + item + "' WHERE NAME LIKE'" + mynameitem + "'  AND ID_IDIOM=" + Idiom.idioma);

						// An empty quantity is saved as "1" and an empty price as an empty string.
						if (et_can.getText().length() == 0)
							cantidadreal = "1";
						else
							cantidadreal = et_can.getText().toString();

						if (et_pre.getText().length() == 0)
							precioreal = "";
						else
							precioreal = et_pre.getText().toString();

						if (!existe)
							db.execSQL("INSERT INTO LITE_ITEM_detalle VALUES(" + itemid[position] + ",?,'" + spinner.getSelectedItemPosition() + "',?"
									+ ")", new Object[] { cantidadreal, precioreal });
						else
							db.execSQL("UPDATE LITE_ITEM_detalle SET cantidad=? , precio=? , tipo=" + spinner.getSelectedItemPosition()
									+ " WHERE ID_ITEM=" + itemid[position], new Object[] { cantidadreal, precioreal });

						if (cambiarcat) {
							db.execSQL("UPDATE LITE_ITEM SET ID_CAT =" + poscambiado + " WHERE ID=" + myitemid);
							// The suggestion is matched by the new name, since it was renamed
							// above.
							db.execSQL("UPDATE LITE_SUG_PRODUCT_TRA SET ID_CAT =" + poscambiado + " WHERE NAME LIKE'" + item + "'  AND ID_IDIOM=" + Idiom.idioma);
						}

						Toast.makeText(clasemi, item + " " + Idiom.jv_modifieditem, Toast.LENGTH_SHORT).show();

						Method.cargarlistview(clasemi);
						notifyDataSetChanged();
						// Swaps the old name for the new one in the autocomplete list.
						product.remove(mynameitem);
						product.add(item);
						Liston.cargardespensa = true;
						dialoglong.dismiss();
						if (adView != null) {
							adView.removeAllViews();
							adView.destroy();
						}

						dialoglong.dismiss();
						databaseHelper.close();
						Method.recargarsugerencias(clasemi);

					}
				});

			}
		}

		/**
		 * A click on a header updates LITE_SUG_CAT_SORT.VISIBLE for ID_CAT id + 1: a type 1 header
		 * sets it to 2, any other sets it to 1. A click on an item switches type 1 to 2 and any
		 * other type to 1. A click on the id -1 row opens the add dialog.
		 */
		protected void clickenproducto(int position) {

			if (itemcat[position] == 2) {
				DatabaseHelper databaseHelper = new DatabaseHelper(clasemi);
				SQLiteDatabase db = databaseHelper.getWritableDatabase();
				if (itemtipo[position] == 1) {
					db.execSQL("UPDATE LITE_SUG_CAT_SORT SET VISIBLE = 2 WHERE ID_CAT=" + (itemid[position] + 1));
					Method.cargarlistview(clasemi);
					notifyDataSetChanged();
				} else {
					db.execSQL("UPDATE LITE_SUG_CAT_SORT SET VISIBLE = 1 WHERE ID_CAT=" + (itemid[position] + 1));
					Method.cargarlistview(clasemi);
					notifyDataSetChanged();
				}
				databaseHelper.close();
			} else {
				if (itemid[position] != -1) {
					if (Liston.sound == 1)
						Liston.mpItemcrossed.start();
					DatabaseHelper databaseHelper = new DatabaseHelper(clasemi);
					SQLiteDatabase db = databaseHelper.getWritableDatabase();
					if (itemtipo[position] == 1) {
						db.execSQL("UPDATE LITE_ITEM SET type = 2 WHERE ID=" + itemid[position]);

					} else {
						db.execSQL("UPDATE LITE_ITEM SET type = 1 WHERE ID=" + itemid[position]);
					}
					databaseHelper.close();
					Method.cargarlistview(clasemi);
					notifyDataSetChanged();
				} else
					crearitem();
			}
		}

		/**
		 * Counts Liston.Listafilas directly; every adapter built in this class is given that same
		 * list as datas.
		 */
		@Override
		public int getCount() {
			return Liston.Listafilas.size();

		}

		/**
		 * Returns the position itself rather than the row data.
		 */
		@Override
		public Object getItem(int position) {
			return position;
		}

		/**
		 * Returns the parsed item id at a position; -1 marks the text-only row.
		 */
		public int getvacio(int position) {
			return itemid[position];
		}

		@Override
		public long getItemId(int position) {
			return position;
		}
	}

}
