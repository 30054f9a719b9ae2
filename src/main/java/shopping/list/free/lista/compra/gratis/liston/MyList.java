/*
 * Shows the shopping lists stored in the app's SQLite database as a grid of tiles, at most the
 * four with the highest ID_LIST. From here the user can add, rename, delete, re-skin and activate
 * lists, and can copy the database file to or from external storage. onCreate applies a stored
 * locale and loads strings, fonts and colours into static fields. It then calls recargarlistas,
 * which fills listaList with one encoded string per list and sizes the parallel arrays.
 * miAdapter.getView decodes each string into those arrays by position. Every handler writes to the
 * database, calls recargarlistas and then notifyDataSetChanged, so the grid always redraws from a
 * fresh query.
 */
package shopping.list.free.lista.compra.gratis.liston;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Most state is static so that the static nested miAdapter and its click handlers can reach views,
 * strings and list data without holding an instance of this activity.
 */
public class MyList extends Activity {
	private AdView adView3;

	private TextView titulo_texto;
	private ImageView titulo_imagen;

	static RelativeLayout Relativesemi;
	static Typeface tfInpen;
	static Typeface tfMagnets;
	static int colorTextMagnets;
	static int colorTextInpen;
	/**
	 * Holds the active flag of the row being encoded as "1" or "0"; it is rewritten for each row
	 * in recargarlistas.
	 */
	private static String activa;
	private static Button btnadd;
	static EditText etAddlist;
	static WebView banner3;
	static String jv_deletelist;
	static String jv_export;
	static String jv_import;
	static String backup_false;
	static String backup_true;
	/**
	 * One entry per list, with fields joined by "-,-" in the order name, ID_LIST, skin, active
	 * flag, item count. The same object is handed to miAdapter, so clearing and refilling it here
	 * updates the adapter's data.
	 */
	static ArrayList<String> listaList = new ArrayList<String>();
	/**
	 * Parallel to idlist, skinlist, namelist and activalist: all are indexed by grid position,
	 * sized by recargarlistas and filled by getView.
	 */
	private static int listcount[];

	static int idlist[];
	static int[] skinlist;
	static String[] namelist;
	static int[] activalist;
	/**
	 * Number of rows loaded by the last recargarlistas, so 0 to 4; the add button compares it to
	 * 4.
	 */
	static int i;

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_mylist, menu);
		return true;
	}

	/**
	 * Returns true for the import and export items and the superclass result for anything else.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean devolver = true;
		switch (item.getItemId()) {
		case R.id.menuImport: {
			importar();
			break;
		}
		case R.id.menuExport: {
			exportar();
			break;
		}
		default:
			devolver = super.onOptionsItemSelected(item);
			break;
		}
		return devolver;
	}

	/**
	 * Copies the database file byte for byte to Liston_DB/Liston.backup on external storage. It
	 * then shows a single toast that pairs jv_export with backup_true or backup_false.
	 */
	private void exportar() {
		boolean error = false;
		File directory = new File(Environment.getExternalStorageDirectory(), "Liston_DB");

		// If the directory can't be made, opening the output stream throws FileNotFoundException
		// and the failure toast appears.
		if (!directory.exists())
			directory.mkdirs();

		// Both streams are closed however the copy ends.
		try (FileInputStream myInput = new FileInputStream(
					getDatabasePath("Liston.db"));
				OutputStream myOutput = new FileOutputStream(directory.getPath()
					+ "/Liston.backup")) {

			// read returns -1 at end of file, which ends the loop, and each write uses the
			// returned length so the last chunk is not padded. For example, a 2500-byte file is
			// written as 1024, 1024 and 452 bytes.
			byte[] buffer = new byte[1024];
			int length;
			while ((length = myInput.read(buffer)) > 0) {
				myOutput.write(buffer, 0, length);
			}

			myOutput.flush();
		} catch (FileNotFoundException e) {
			Toast.makeText(this, jv_export + " " + backup_false,
					Toast.LENGTH_LONG).show();
			error = true;
			e.printStackTrace();
		} catch (IOException e) {
			Toast.makeText(this, jv_export + " " + backup_false,
					Toast.LENGTH_LONG).show();
			error = true;
			e.printStackTrace();
		}
		// Reached with error still false only when neither catch ran, so the success and failure
		// toasts never both show.
		if (!error) {
			Toast.makeText(this, jv_export + " " + backup_true,
					Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Does the reverse of exportar: the backup file replaces the database file. When no backup
	 * exists, only the failure toast is shown and the database is left alone.
	 */
	private void importar() {
		boolean error = false;
		final File file = new File(Environment.getExternalStorageDirectory(),
				"Liston_DB/Liston.backup");
		if (file.exists()) {

			final File directory = new File(
					Environment.getExternalStorageDirectory(), "Liston_DB");
			// The backup is opened before the database, which is only overwritten once the
			// backup can be read; both streams are closed however the copy ends.
			try (InputStream myInput = new FileInputStream(
						directory.getPath() + "/Liston.backup");
					OutputStream myOutput = new FileOutputStream(
						getDatabasePath("Liston.db"))) {

				byte[] buffer = new byte[1024];
				int length;
				while ((length = myInput.read(buffer)) > 0) {
					myOutput.write(buffer, 0, length);
				}

				myOutput.flush();
			} catch (FileNotFoundException e) {
				Toast.makeText(this, jv_import + " " + backup_false,
						Toast.LENGTH_LONG).show();
				error = true;
				e.printStackTrace();
			} catch (IOException e) {
				Toast.makeText(this, jv_import + " " + backup_false,
						Toast.LENGTH_LONG).show();
				error = true;
				e.printStackTrace();
			}
			if (!error) {
				Toast.makeText(this, jv_import + " " + backup_true,
						Toast.LENGTH_LONG).show();

				// Relaunching this activity and finishing the current one makes onCreate and
				// recargarlistas run again against the restored file.
				Intent intent = new Intent(MyList.this, MyList.class);
				startActivity(intent);
				MyList.this.finish();

			}
		} else {
			Toast.makeText(this, jv_import + " " + backup_false,
					Toast.LENGTH_LONG).show();
		}

	}

	/**
	 * Leaves for the Liston activity after releasing the banner; onBackPressed routes here.
	 */
	private void cerrar() {
		Relativesemi.setVisibility(View.VISIBLE);
		if (adView3 != null) {
			adView3.removeAllViews();
			adView3.destroy();
		}
		Intent i = new Intent(this, Liston.class);
		startActivity(i);
		finish();
	}

	@Override
	public void onResume() {
		super.onResume();

		// A new banner is built on every resume and removed and destroyed in onPause, so the two
		// methods must stay paired or banners pile up in banner3.
		adView3 = new AdView(MyList.this, AdSize.BANNER,
				"YOUR_ADMOB_PUBLISHER_ID");
		MyList.banner3.addView(adView3);
		adView3.loadAd(new AdRequest());
	}

	@Override
	public void onPause() {
		super.onPause();
		if (adView3 != null) {
			adView3.removeAllViews();
			adView3.destroy();
			MyList.banner3.removeView(adView3);
		}
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The locale is read and applied before super.onCreate and setContentView, so the layout
		// and getString calls below use that language. The query returns a row only when opcion3
		// is non-empty; otherwise the device locale stays.
		final DatabaseHelper myDbHelper = new DatabaseHelper(
				getApplicationContext());
		SQLiteDatabase db2 = myDbHelper.getWritableDatabase();
		Cursor optionsql3 = db2
				.rawQuery(
						"SELECT opcion3 from LITE_OPTION2 WHERE ID=2 AND opcion3!=''",
						null);
		if (optionsql3.moveToFirst()) {
			Locale locale = new Locale(optionsql3.getString(0));
			Locale.setDefault(locale);
			Configuration config = new Configuration();
			config.locale = locale;
			getApplicationContext().getResources().updateConfiguration(config,
					getApplicationContext().getResources()
							.getDisplayMetrics());
		}
		optionsql3.close();
		myDbHelper.close();

		// Android requires window features to be requested before content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mylist);

		// Cached in statics so the static adapter's dialogs and toasts can use them.
		jv_deletelist = getString(R.string.jv_deletelist);
		jv_import = getString(R.string.menuImport);
		jv_export = getString(R.string.menuExport);
		backup_false = getString(R.string.backup_false);
		backup_true = getString(R.string.backup_true);

		btnadd = (Button) findViewById(R.id.btn_addlist);
		etAddlist = (EditText) findViewById(R.id.ed_addlist);

		tfInpen = Typeface.createFromAsset(getAssets(),
				"fuentes/PeaxHandwritinglight.ttf");
		tfMagnets = Typeface.createFromAsset(getAssets(),
				"fuentes/Swagger.ttf");
		colorTextMagnets = getResources().getColor(R.color.magnets_blue);
		colorTextInpen = getResources().getColor(R.color.inpen_blue);

		banner3 = (WebView) findViewById(R.id.webviewpublif);
		banner3.setBackgroundColor(Color.TRANSPARENT);
		Relativesemi = (RelativeLayout) findViewById(R.id.Relativesemi);
		GridView gv_mylist = (GridView) findViewById(R.id.gv_mylist);
		titulo_texto = (TextView) findViewById(R.id.titulo_texto);
		titulo_imagen = (ImageView) findViewById(R.id.titulo_imagen);
		// When Idiom.idioma is 6 or less the title is drawn as an image; otherwise the text view
		// shows the localized title.
		if (Idiom.idioma <= 6) {
			titulo_texto.setVisibility(View.INVISIBLE);
			titulo_imagen.setVisibility(View.VISIBLE);
		} else {
			titulo_texto.setVisibility(View.VISIBLE);
			titulo_imagen.setVisibility(View.INVISIBLE);
			titulo_texto.setText(getString(R.string.mylists_title));
		}

		// Must run before the adapter is built, because getView writes into the arrays that
		// recargarlistas allocates.
		recargarlistas(this);
		gv_mylist.setAdapter(new miAdapter(this, listaList));
	}

	/**
	 * Rebuilds listaList from LITE_LIST, newest ID_LIST first, at most four rows. The code reads
	 * column 0 as the id, 1 as the name, 2 as the active flag and 3 as the skin, so it depends on
	 * the table's column order under SELECT *. Example: id 7 "Market", active, skin 2, with 3
	 * type-1 items, gives "Market-,-7-,-2-,-1-,-3".
	 */
	static void recargarlistas(Context clase) {
		listaList.clear();

		final DatabaseHelper myDbHelper = new DatabaseHelper(clase);
		SQLiteDatabase db = myDbHelper.getWritableDatabase();

		Cursor mylistactiva = db.rawQuery(
				"SELECT * from LITE_LIST ORDER BY ID_LIST DESC LIMIT 0,4", null);
		i = 0;
		while (mylistactiva.moveToNext()) {
			if (mylistactiva.getInt(2) == 1) {
				activa = "1";
			} else {
				activa = "0";
			}
			// One count query per list; only items with type=1 are counted.
			Cursor mylistcount = db.rawQuery(
					"SELECT * from LITE_ITEM "
							+ " WHERE type=1 AND ID_LIST="
							+ mylistactiva.getInt(0), null);
			int count = mylistcount.getCount();
			mylistcount.close();
			listaList.add(mylistactiva.getString(1) + "-,-"
					+ mylistactiva.getInt(0) + "-,-" + mylistactiva.getInt(3)
					+ "-,-" + activa + "-,-" + count);
			i++;
		}
		mylistactiva.close();
		db.close();

		// The arrays are reallocated with zeros and hold real values only once getView has run for
		// each position.
		skinlist = new int[i];
		namelist = new String[i];
		idlist = new int[i];
		activalist = new int[i];
		listcount = new int[i];
	}

	@Override
	public void onBackPressed() {
		cerrar();
	}

	/**
	 * Besides supplying the tiles, the constructor wires the static add button, so a new adapter
	 * replaces its listener.
	 */
	static class miAdapter extends BaseAdapter {
		Context clasemi;
		/**
		 * Skin value 2 selects the magnets look; the getView code treats 1 as the inpen look.
		 */
		private static final int MAGNETS = 2;

		private LayoutInflater mInflater;
		private ArrayList<String> datas;
		private String campos[];

		public miAdapter(Context context, ArrayList<String> filas) {
			mInflater = LayoutInflater.from(context);
			datas = filas;
			clasemi = context;

			btnadd.setOnClickListener(new OnClickListener() {
				public void onClick(View arg0) {
					// With four lists already loaded, an upgrade dialog is shown instead of
					// inserting, and its unlock button opens Idiom.share_text_url_upgrate.
					if (MyList.i == 4) {

						final Dialog dialog1 = new Dialog(clasemi,
								android.R.style.Theme_Translucent_NoTitleBar);
						dialog1.setContentView(R.layout.dialog_unlockliston);
						dialog1.getWindow().setSoftInputMode(
								WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
						dialog1.show();

						Button btn_no = (Button) dialog1
								.findViewById(R.id.btn_no);
						Button btn_unlock = (Button) dialog1
								.findViewById(R.id.btn_unlock);

						btn_unlock.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View arg0) {
								Intent i = new Intent(
										"android.intent.action.VIEW");
								i.setData(Uri
										.parse(Idiom.share_text_url_upgrate));
								clasemi.startActivity(i);
								dialog1.dismiss();
							}
						});
						btn_no.setOnClickListener(new OnClickListener() {
							public void onClick(View v) {
								dialog1.dismiss();	
							}
						});

					
					} else{
					// Replacing "-,-" keeps the name from adding separators, so splitting in
					// getView still gives exactly five fields.
					String item = etAddlist.getText().toString()
							.replace("'", "´").replace("-,-", ",");
					// Empty input does nothing; the check uses the raw text, before replacement.
					if (etAddlist.getText().length() != 0) {

						final DatabaseHelper myDbHelper = new DatabaseHelper(
								clasemi);
						SQLiteDatabase db = myDbHelper.getWritableDatabase();
						ContentValues cv = new ContentValues();
						// Every list is cleared first, so the inserted row, created with Activa 1
						// and skin 1, is the only active one.
						db.execSQL("UPDATE LITE_LIST SET activa=0");

						cv.put("NAME", item);
						cv.put("Activa", 1);
						cv.put("skin", 1);
						db.insert("LITE_LIST", "ID_LIST", cv);
						db.close();
						// Reloading before notifying matters because getCount and getView read
						// listaList and the arrays.
						recargarlistas(clasemi);
						MyList.miAdapter.this.notifyDataSetChanged();
						etAddlist.setText("");
					}
					}
				}
			});
		}

		@Override
		public void notifyDataSetChanged() {
			super.notifyDataSetChanged();
		}

		/**
		 * Reads the static listaList, which is the same object as datas when built from onCreate.
		 */
		public int getCount() {
			return listaList.size();
		}

		/**
		 * Returns the position itself; no caller in this code uses it.
		 */
		public Object getItem(int arg0) {
			return arg0;
		}

		public long getItemId(int arg0) {
			return arg0;
		}

		/**
		 * Ignores the recycled view and inflates a fresh tile each time. It decodes the row into
		 * the parallel arrays at this position, and every handler below reads those arrays by
		 * position.
		 */
		public View getView(final int position, View v, ViewGroup parent) {
			campos = datas.get(position).split("-,-");

			namelist[position] = campos[0];
			idlist[position] = Integer.parseInt(campos[1]);
			skinlist[position] = Integer.parseInt(campos[2]);
			activalist[position] = Integer.parseInt(campos[3]);
			listcount[position] = Integer.parseInt(campos[4]);

			v = mInflater.inflate(R.layout.gv_mylist, null);

			ImageView delete = (ImageView) v
					.findViewById(R.id.iv_mylist_delete);
			ImageView myskin = (ImageView) v.findViewById(R.id.iv_myskin);
			TextView text = (TextView) v.findViewById(R.id.tv_mylist_name);
			TextView text2 = (TextView) v.findViewById(R.id.tv_mylist_product);
			TextView text3 = (TextView) v.findViewById(R.id.tv_mylist_desc);

			RelativeLayout myListOff = (RelativeLayout) v
					.findViewById(R.id.mylist_off);

			text.setTypeface(Liston.tf);

			final RelativeLayout layout_mylist = (RelativeLayout) v
					.findViewById(R.id.Relative_mylist);

			// Shows the count of type-1 items computed in recargarlistas.
			text2.setText(""+(listcount[position]));

			// //////////////////////////////////////////////////////
			// //////////////// MAGNETS SKIN ////////////////////////
			// //////////////////////////////////////////////////////

			if (skinlist[position] == MAGNETS) {

				layout_mylist.setBackgroundResource(R.drawable.mylists_magnets_bg);
				myskin.setImageResource(R.drawable.magnets_mylists_skin);
				delete.setImageResource(R.drawable.magnets_mylists_delete);

				text.setTypeface(tfMagnets);
				text.setTextColor(colorTextMagnets);
				text2.setTypeface(tfMagnets);
				text2.setTextColor(colorTextMagnets);
				text3.setTypeface(tfMagnets);
				text3.setTextColor(colorTextMagnets);
				myListOff
						.setBackgroundResource(R.drawable.mylists_magnets_bg_off);
			}

			// //////////////////////////////////////////////////////
			// //////////////// INPEN SKIN //////////////////////////
			// //////////////////////////////////////////////////////

			if (skinlist[position] == 1) {

				// Skin values other than 1 and 2 leave the inflated layout's defaults.
				layout_mylist
						.setBackgroundResource(R.drawable.mylists_inpen_bg);
				myskin.setImageResource(R.drawable.inpen_mylists_skin);
				delete.setImageResource(R.drawable.inpen_mylists_delete);

				text.setTypeface(tfInpen);
				text.setTextColor(colorTextInpen);
				text2.setTypeface(tfInpen);
				text2.setTextColor(colorTextInpen);
				text3.setTypeface(tfInpen);
				text3.setTextColor(colorTextInpen);
				myListOff
						.setBackgroundResource(R.drawable.mylists_inpen_bg_off);
			}

			text.setText(namelist[position]);
			// The active list gets no "off" overlay and no delete icon, so it cannot be deleted
			// from its tile.
			if (activalist[position] == 1) {
				myListOff.setVisibility(View.INVISIBLE);
				delete.setVisibility(View.INVISIBLE);
			} else {
				myListOff.setVisibility(View.VISIBLE);
			}

			delete.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {

					final Dialog dialog2 = new Dialog(
							clasemi, android.R.style.Theme_Translucent_NoTitleBar);
					dialog2.setContentView(R.layout.dialog_list_delete);
					dialog2.getWindow()
							.setSoftInputMode(
									WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
					dialog2.show();

					Button btn_del_list_no = (Button) dialog2
							.findViewById(R.id.btn_del_list_no);
					Button btn_del_list_si = (Button) dialog2
							.findViewById(R.id.btn_del_list_si);
					final TextView tv_list_delete = (TextView) dialog2
							.findViewById(R.id.tv_list_delete);

					tv_list_delete.setText(jv_deletelist);

					btn_del_list_no.setOnClickListener(new OnClickListener() {
						public void onClick(View v) {
							dialog2.dismiss();
						}
					});

					// If the deleted list was active, one other list is marked active first; then
					// its items are removed before the list row itself.
					btn_del_list_si.setOnClickListener(new OnClickListener() {
						public void onClick(View v) {
							final DatabaseHelper myDbHelper = new DatabaseHelper(
									clasemi);
							SQLiteDatabase db = myDbHelper
									.getWritableDatabase();
							Cursor eslistactiva = db
									.rawQuery(
											"SELECT activa from LITE_LIST WHERE ID_LIST="
													+ idlist[position], null);
							if (eslistactiva.moveToNext()) {
								if (eslistactiva.getInt(0) == 1) {
									db.execSQL("UPDATE LITE_LIST SET activa=1 WHERE ID_LIST IN(SELECT ID_LIST FROM LITE_LIST WHERE ID_LIST!="
											+ idlist[position] + " LIMIT 0,1)");
								}
							}
							eslistactiva.close();
							db.execSQL("DELETE FROM LITE_ITEM WHERE ID_LIST="
									+ idlist[position]);
							db.execSQL("DELETE FROM LITE_LIST WHERE ID_LIST="
									+ idlist[position]);
							db.close();
							recargarlistas(clasemi);
							MyList.miAdapter.this.notifyDataSetChanged();
							dialog2.dismiss();
						}
					});
				}
			});

			layout_mylist.setOnLongClickListener(new OnLongClickListener() {

				@Override
				public boolean onLongClick(View arg0) {
					// A rename dialog with its own banner, prefilled with the current name.
					final Dialog dialog1 = new Dialog(clasemi,
							android.R.style.Theme_Translucent_NoTitleBar);
					dialog1.setContentView(R.layout.dialog_edititem);
					dialog1.getWindow().setSoftInputMode(
							WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
					dialog1.show();

					// ADVIEW BANNER WEBVIEW
					WebView banner2 = (WebView) dialog1
							.findViewById(R.id.webviewpublif);
					banner2.setBackgroundColor(Color.TRANSPARENT);

					final AdView adView = new AdView((Activity) clasemi,
							AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
					banner2.addView(adView);
					adView.loadAd(new AdRequest());
					// However the dialog closes, its banner goes with it.
					dialog1.setOnDismissListener(new DialogInterface.OnDismissListener() {
						public void onDismiss(DialogInterface d) {
							adView.destroy();
						}
					});

					Button btnEditSave = (Button) dialog1
							.findViewById(R.id.btnEditSave);
					final EditText etEditItem = (EditText) dialog1
							.findViewById(R.id.etEditItem);
					etEditItem.setText(namelist[position]);
					btnEditSave.setOnClickListener(new OnClickListener() {
						public void onClick(View v) {
							String item = etEditItem.getText().toString()
									.replace("'", "´").replace("-,-", ",");
							final DatabaseHelper myDbHelper = new DatabaseHelper(
									clasemi);
							SQLiteDatabase db = myDbHelper
									.getWritableDatabase();

							// The edited name is written straight into the statement; the
							// apostrophe was replaced above so it cannot end the quoted literal.
							db.execSQL("UPDATE LITE_LIST SET name ='"
									+ item
									+ "' WHERE ID_LIST=" + idlist[position]);
							recargarlistas(clasemi);
							MyList.miAdapter.this.notifyDataSetChanged();
							dialog1.dismiss();
							myDbHelper.close();
						}
					});

					return true;
				}
			});

			myskin.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					final DatabaseHelper myDbHelper = new DatabaseHelper(
							clasemi);
					SQLiteDatabase db = myDbHelper.getWritableDatabase();

					// Toggles between skins 1 and 2. The second check still reads the in-memory
					// array, which the first update doesn't change, so one tap flips the skin
					// exactly once.
					if (skinlist[position] == 2) {
						db.execSQL("UPDATE LITE_LIST SET skin=1 WHERE ID_LIST="
								+ idlist[position]);
					}
					if (skinlist[position] == 1) {
						db.execSQL("UPDATE LITE_LIST SET skin=2 WHERE ID_LIST="
								+ idlist[position]);
					}
					db.close();
					recargarlistas(clasemi);
					MyList.miAdapter.this.notifyDataSetChanged();
				}
			});

			layout_mylist.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					// Tapping the already active list returns to Liston and finishes this
					// activity. The flag updates below still run in either case.
					if (activalist[position] == 1) {
						MyList.Relativesemi.setVisibility(View.VISIBLE);
						Intent i = new Intent(clasemi, Liston.class);
						clasemi.startActivity(i);
						((Activity) clasemi).finish();
					}

					final DatabaseHelper myDbHelper = new DatabaseHelper(
							clasemi);
					SQLiteDatabase db = myDbHelper.getWritableDatabase();
					// All lists are cleared before this one is set, so exactly one list ends up
					// active.
					db.execSQL("UPDATE LITE_LIST SET activa=0");
					db.execSQL("UPDATE LITE_LIST SET activa=1 WHERE ID_LIST="
							+ idlist[position]);
					db.close();
					recargarlistas(clasemi);
					MyList.miAdapter.this.notifyDataSetChanged();
				}
			});

			return v;
		}
	}

}
