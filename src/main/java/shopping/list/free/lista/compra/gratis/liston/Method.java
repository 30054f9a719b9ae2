/*
 * Static helpers for the shopping-list screens. They check connectivity, run a translation dialog
 * that posts user-edited text to a server, page through a four-step tutorial dialog, and reload
 * category order, suggestion names, list rows, list totals and category icons from the local
 * SQLite database into static collections on Liston and ListaItem. Each database helper opens its
 * own DatabaseHelper, clears the shared collection, fills it from a raw query and closes the
 * database before returning. In aportar, both send buttons call enviar, which calls estadoRedes
 * first and posts only when a network is up. cargarlistview and recargarsugerencias read
 * Liston.Mylist and Idiom.idioma, so those must be set before the call.
 */
package shopping.list.free.lista.compra.gratis.liston;

import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;

/**
 * Holds no instance state: all fields and methods are static, so callers use them through the
 * class name.
 */
public class Method {

	/**
	 * Key of the entry last picked in the translation spinner. onItemSelected sets it on every
	 * selection, and both send buttons read it, so a send always carries whichever key was
	 * selected most recently, even across dialogs.
	 */
	protected static String titulotx;
	/** Shown when no network is connected, and when a translation post fails. */
	private static final String SIN_RED = "No hay red, comprueba tu conexi\u00f3n";
	public Method() {
	}

	/**
	 * Returns true at the first network whose state is CONNECTED. A null connectivity manager, a
	 * null network array or no connected entry all reach the toast and return false, so callers
	 * need no message of their own.
	 */
	public static boolean estadoRedes(Context clase) {
		//Comprobar estado de conexion a las redes
		ConnectivityManager connectivityManager = (ConnectivityManager) clase
				.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
		if (connectivityManager != null) {
			NetworkInfo[] redes = connectivityManager.getAllNetworkInfo();
			if (redes != null) {
				for (int i = 0; i < redes.length; i++) {
					if (redes[i].getState() == NetworkInfo.State.CONNECTED) {
						return true;
					}
				}
			}
		}
		// The toast is shown here rather than by callers, so enviar can just skip the post when
		// this returns false.
		Toast.makeText(clase, SIN_RED,
				Toast.LENGTH_SHORT).show();
		return false;
	}

	/**
	 * Builds two parallel lists, arrayid holding string-resource keys and arrayingles their
	 * English texts, and shows the English texts in a spinner. The selected position indexes both
	 * lists, so each add to one list must be paired with an add to the other. Adding to only one
	 * would shift every later key against its text.
	 */
	public static void aportar(final Context clase, final Dialog dialog1) {
		dialog1.setContentView(R.layout.dialog_translate);

		ArrayList<String> arrayingles = new ArrayList<String>();
		ArrayList<String> arrayid = new ArrayList<String>();
		arrayingles.clear();
		arrayid.clear();
		// The first two keys, cat and medidas, are handled specially in onItemSelected instead of
		// being looked up as string resources.
		arrayid.add("cat");
		arrayingles.add("Name category");

		arrayid.add("medidas");
		arrayingles.add("Measures");
		
		arrayingles.add("Remove ads!");
		arrayid.add("menu_upgrade");
				
		arrayingles.add("Import from SD");
		arrayid.add("menuImport");
		
		arrayingles.add("Export to SD");
		arrayid.add("menuExport");
		
		arrayid.add("backup_false");
		arrayingles.add("unsuccessful");
		
		arrayid.add("backup_true");
		arrayingles.add("done successfully! ");
		
		arrayid.add("unlock_title");
		arrayingles.add("Need more lists? ");
		
		arrayid.add("unlock_desc");
		arrayingles.add("Download now the full version and forget about banner advertisements. " +
				"Also, you will be able to enjoy all features of ListOn without limits! ");
		
		arrayid.add("unlock_cancel");
		arrayingles.add("Cancel ");
		
		arrayid.add("unlock_purchase");
		arrayingles.add("Yes! ");
		
		arrayid.add("menu_Tutorial");
		arrayingles.add("Tutorial ");
		
		arrayid.add("help_tuto_title");
		arrayingles.add("Before you start... ");
		
		arrayid.add("Tuto_Prev");
		arrayingles.add("Previous ");
		
		arrayid.add("Tuto_Next");
		arrayingles.add("Next ");
		
		arrayid.add("Tuto_Finish");
		arrayingles.add("Start! ");

		arrayid.add("Tuto_MenuFinish");
		arrayingles.add("Finish ");
		
		arrayid.add("jv_exit_toast");
		arrayingles.add("Press Back again to exit ListOn ");
		
		arrayid.add("rating_title");
		arrayingles.add("Got a minute? ");
		
		arrayid.add("rating_desc");
		arrayingles.add("Do you like ListOn? Please, rate it in ");
		
		arrayid.add("rating_desc2");
		arrayingles.add("and ensure its development. Thank you! ");
		
		arrayid.add("rating_notnow");
		arrayingles.add("Later ");
		
		arrayid.add("rating_rateit");
		arrayingles.add("Rate ListOn! ");
		
		arrayid.add("clipboardvacia");
		arrayingles.add("Nothing to copy ");
		
		arrayid.add("clipboardnoformato");
		arrayingles.add("Not ListOn format! ");

		arrayid.add("jv_exist");
		arrayingles.add("Already in your list ");
		
		arrayid.add("Product_pendient");
		arrayingles.add("Pending items ");
		
		arrayid.add("choose_cat_tagitem");
		arrayingles.add("Item not classified: ");
		
		arrayid.add("help_shareimport_title");
		arrayingles.add("Share and Import ");
		
		arrayid.add("help_share_title");
		arrayingles.add("Share my list! ");
		
		arrayid.add("help_import_title");
		arrayingles.add("Import from clipboard ");
		
		arrayid.add("choose_cat");
		arrayingles.add("Select category: ");
		
		arrayid.add("menu_Sort");
		arrayingles.add("Sort ");
		
		arrayid.add("menu_Mylist");
		arrayingles.add("My Lists ");

		arrayid.add("jv_crossed");
		arrayingles.add("Already in cart! ");
		
		arrayid.add("sort_cat");
		arrayingles.add("Sort your list! ");
		
		arrayid.add("jv_sugges");
		arrayingles.add("Suggestions ");

		arrayid.add("new_list");
		arrayingles.add("New List ");
		
		arrayid.add("edit_list_title");
		arrayingles.add("Edit List ");
		
		arrayid.add("edit_cat");
		arrayingles.add("Category ");
				
		arrayid.add("import_title");
		arrayingles.add("Import ");	
				
		arrayid.add("import_desc");
		arrayingles.add("Check items to import: ");	
				
		arrayid.add("btn_import");
		arrayingles.add("Import copied data ");	
		
		arrayid.add("jv_deletelist");
		arrayingles.add("Do you want to delete this list? ");	

		arrayid.add("add_item_title");
		arrayingles.add("Add item ");
				
		arrayid.add("add_and_close");
		arrayingles.add("Add and Close ");
				
		arrayid.add("list_tab");
		arrayingles.add("List ");	
				
		arrayid.add("stock_tab");
		arrayingles.add("Pantry ");	
		
		arrayid.add("share_tab");
		arrayingles.add("Share! ");	
		
		arrayid.add("tostock_all");
		arrayingles.add("Clear ");	
		
		arrayid.add("add_and_new");
		arrayingles.add("Add and New ");	
		
		arrayid.add("add_item_et");
		arrayingles.add("Enter item name! ");
				
		arrayid.add("settings_title");
		arrayingles.add("Settings ");	
				
		arrayid.add("settings_save");
		arrayingles.add("Save settings ");	
		
		arrayid.add("settings_skin_wood");
		arrayingles.add("Inpen ");	
		
		arrayid.add("settings_skin_magnets");
		arrayingles.add("Magnets ");	
		
		arrayid.add("settings_skin");
		arrayingles.add("Choose your Style: ");	
		
		arrayid.add("btn_share");
		arrayingles.add("Share my list! ");			
		
		arrayid.add("jv_itemadd");
		arrayingles.add("Added ");	
				
		arrayid.add("jv_movepantry");
		arrayingles.add("moved to pantry ");
		
		arrayid.add("jv_movelist");
		arrayingles.add("moved to list ");
		
		arrayid.add("jv_moveall");
		arrayingles.add("Items moved to pantry ");
		
		arrayid.add("jv_deleteitem");
		arrayingles.add("deleted ");
		
		arrayid.add("jv_modifieditem");
		arrayingles.add("modified ");
				
		arrayid.add("share_subject");
		arrayingles.add("ListOn Shopping ");
		
		arrayid.add("share_title");
		arrayingles.add("ListOn Shopping, Your list always on hand ");
								
		arrayid.add("share_text_cab");
		arrayingles.add("Hi! I want to share my list with you!: ");
		
		arrayid.add("share_text_pie");
		arrayingles.add("ListOn Shopping always on hand! Download at: ");								
		
		arrayid.add("sounds_enabled");
		arrayingles.add("Sounds enabled ");
		
		arrayid.add("edit_item_title");
		arrayingles.add("Edit item ");
				
		arrayid.add("edit_save");
		arrayingles.add("Save ");
				
		arrayid.add("clear_title");
		arrayingles.add("Clear list ");
		
		arrayid.add("clear_all");
		arrayingles.add("Move all items ");
		
		arrayid.add("clear_only_crossed");
		arrayingles.add("Move only crossed ");						
		
		arrayid.add("clear_confirm");
		arrayingles.add("Clear list now ");	
		
		arrayid.add("save_choice");
		arrayingles.add("Don't ask me again for this session ");	

		arrayid.add("confirm");
		arrayingles.add("Yes ");	
			
		arrayid.add("cancel");
		arrayingles.add("Cancel ");	
				
		arrayid.add("delete_item_title");
		arrayingles.add("Are you sure you want to remove item? ");
				
		arrayid.add("menu_settings");
		arrayingles.add("Settings ");
		
		
		arrayid.add("menu_exit");
		arrayingles.add("Exit ");

		arrayid.add("menu_shareapp");
		arrayingles.add("Tell a friend ");
		
		arrayid.add("welcome_finish");
		arrayingles.add("Start using ListOn Shopping ");

		arrayid.add("jv_listvacia");
		arrayingles.add("(Empty list)");
		
		arrayid.add("jv_pantryvacia");
		arrayingles.add("(Empty category)");

		arrayid.add("tuto_basic_1");
		arrayingles.add("Welcome to ListOn! Follow this tutorial and make your shopping easier.");
		
		arrayid.add("tuto_basic_1a");
		arrayingles.add("Using ListOn is very simple: List allows you to target items to buy, whereas Pantry helps you to recover them for future shoppings. With the last tab, Share!,  " +
				"you will be able to send the list to any contact. Find out how in the following steps.");
		
		arrayid.add("tuto_basic_1b");
		arrayingles.add("Before you continue, remember that you can find this tutorial and other functions, such as 'My Lists' " +
				"on the menu button on your phone.");
		
		arrayid.add("tuto_basic_2a");
		arrayingles.add("Add new items or bring them from the Pantry. This is the information you take with you to the store.");

		arrayid.add("tuto_basic_2b");
		arrayingles.add("Press 'Add item' or press any empty space of the list to add a new item to your list.");	

		arrayid.add("tuto_basic_2c");
		arrayingles.add("If you press an item it will be crossed out and displaced to the tail of your list so that way you know what you have left to buy.");

		arrayid.add("tuto_basic_2d");
		arrayingles.add("When done, you can move all items to pantry by pressing 'Empty'. You can also move them individually by pressing the arrow to the right of each item.");

		arrayid.add("tuto_basic_3a");
		arrayingles.add("Here are stored the items have moved from the List after finish your shopping,   " +
				"making Pantry the best assistant when planning the next shopping.");
		
		arrayid.add("tuto_basic_3b");
		arrayingles.add("Browse through the different categories and click on each item to be automatically record in the List.");

		arrayid.add("tuto_basic_3c");
		arrayingles.add("Press and hold a category to sort the Pantry to your liking. The changes will also apply to the List");

		arrayid.add("tuto_basic_3d");
		arrayingles.add("If you do not want to think too much, click 'Suggestions' to show a full catalog of items you can add to the List");

		arrayid.add("tuto_basic_4a");
		arrayingles.add("Once you have prepared your shopping list, you can send it to  a contact via SMS, e-mail, Whatsapp, etc.");
		
		arrayid.add("tuto_basic_4b");
		arrayingles.add("But that's not all: you can also add items automatically from  a list which has shared with you " +
				"by another contact. For more information, click the information icon which you will find on this tab.");
		
		arrayid.add("tuto_basic_4c");
		arrayingles.add("Congratulations, you're ready to use ListOn! Just one last detail: select a visual style for your ListOn! (you can change it from the settings menu):");

		arrayid.add("help_share_desc");
		arrayingles.add("1. Press 'Share my list!'\n" +
				"2. Choose a way to share\n" +
				"3. A message with your list will send to your contact");

		arrayid.add("help_import_desc");
		arrayingles.add("If you have received a message with the list from a friend," +
				" then you can import to your own list in ListOn.\n" +
				" 1. Copy to clipboard the full message.\n" +
				"2. In ListOn, navigate to the 'Share!' tab and press 'Import from clipboard'.\n" +
				" 3. Select items you want to import and press 'OK'.\n" +
				"4. Items are added to your list. If your already have some don't worry, items will not be duplicated");

		arrayid.add("mylists_title");
		arrayingles.add("My Lists");
				
		arrayid.add("jv_defaultlist");
		arrayingles.add("My List");
		
		arrayid.add("jv_translationthanks");
		arrayingles.add("Thank you! :-)");
		
		arrayid.add("etQty");
		arrayingles.add("QTY");
		
		arrayid.add("etPrice");
		arrayingles.add("Price/Pc.");
						
		// These lookups must follow setContentView at the top of the method, since they search the
		// layout that call installed.
		final EditText ettexto = (EditText) dialog1.findViewById(R.id.et_translate);		
		final TextView tvtranslate = (TextView) dialog1
				.findViewById(R.id.tv_translate);
		final Button btn_sendnew = (Button) dialog1.findViewById(R.id.btn_sendnew);
		final Button btn_sendclose = (Button) dialog1
				.findViewById(R.id.btn_sendclose);
		final Spinner spi = (Spinner) dialog1.findViewById(R.id.spi_translate);
		// The adapter is built on arrayingles, so a spinner position maps straight back to arrayid
		// through the same index.
		ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(clase,
				android.R.layout.simple_spinner_item, arrayingles);
		spinnerArrayAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spi.setAdapter(spinnerArrayAdapter);
		dialog1.show();
		
		// Fills the editable field with the current text for the chosen key and the read-only view
		// with a reference text. Three cases are handled: the cat key lists category names, the
		// medidas key lists measures, and any other key shows its English text beside the
		// current-language resource.
		spi.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parentView,
					View selectedItemView, int position, long id) {
				if (position >= 0) {
					if (arrayid.get(position) == "cat") {//texto catfija
						ArrayList<String> listCat2 = new ArrayList<String>();
						DatabaseHelper databaseHelper= new DatabaseHelper(clase);
						SQLiteDatabase db=databaseHelper.getWritableDatabase();
						listCat2.clear();
						// Reference category names are read for idiom 2, while the editable field
						// gets the current-language names already loaded into Liston.listCat. Each
						// name is prefixed by its index and followed by two tabs. For two names A
						// and B the text is "0.A\t\t1.B\t\t".
						Cursor sqlidicatfija = db.rawQuery(
								"SELECT NAME from LITE_SUG_CAT_TRA WHERE ID_IDIOM=2", null);
						while (sqlidicatfija.moveToNext()) {
							listCat2.add(sqlidicatfija.getString(0));
						}
						sqlidicatfija.close();
						db.close();
						String cate = "";
						for (int x = 0; x < Liston.listCat.size(); x++) {
							cate += x + "." + Liston.listCat.get(x) + "\t\t";
						}
						ettexto.setText(cate);
						// Reset so the reference list starts empty instead of appending to the
						// editable text.
						cate="";
						for (int x = 0; x < listCat2.size(); x++) {
							cate += x + "." + listCat2.get(x) + "\t\t";
						}
						tvtranslate.setText(cate);
					} else if (arrayid.get(position) == "medidas") {//texto medidas
						String medidas = "";
						// Each measure goes on its own line behind a dash, and both views get the
						// same text.
						for (int i = 0; Idiom.arraymedidas2.length > i; i++) {
							medidas += "-" + Idiom.arraymedidas2[i] + "\n";
						}
						ettexto.setText(medidas);
						tvtranslate.setText(medidas);
					} else {
						tvtranslate.setText(arrayingles.get(position));
						// In idiom 2 the editable field starts from the same English text shown as
						// reference.
						if (Idiom.idioma == 2) {
							ettexto.setText(arrayingles.get(position));
						} else if (position<=84) {
							// getIdentifier resolves the key name to a resource id in this
							// package's string table at run time.
							int resId = clase.getResources()
									.getIdentifier(arrayid.get(position), "string",
											clase.getPackageName()); 
							ettexto.setText(clase.getString(resId));
						}else{
							ettexto.setText("");
						}
					}
				} else {
					tvtranslate.setText("");
					ettexto.setText("");
				}
				// Stored for every selection, including the cat and medidas keys, so their text
				// can be sent like any other.
				titulotx = arrayid.get(position);
			}
			@Override
			public void onNothingSelected(AdapterView<?> parentView) {
				tvtranslate.setText("");
				ettexto.setText("");
			}
		});
		// Sends the edited text under the last selected key, then closes the dialog.
		btn_sendclose.setOnClickListener(new View.OnClickListener() { 
					@Override
					public void onClick(View v) {
						String textotx = ettexto.getText().toString();
						enviar(clase, titulotx, textotx);
						dialog1.dismiss();
					}
				});
		// Sends without closing, so the user can pick another key and send again.
		btn_sendnew.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						String textotx = ettexto.getText().toString();
						enviar(clase, titulotx, textotx);
					}
				});
	}
	
	/**
	 * Posts the idiom id, the key and the text as a UTF-8 form. Nothing is sent when offline;
	 * estadoRedes has already shown its toast in that case. The post runs on its own thread, as
	 * Android allows no network call on the UI thread, and its toast is shown back on that thread.
	 */
	protected static void enviar(final Context clase, String titulotx,
			String textotx) {
		// Envia al servidor las modificaciones sobre el texto anterior
		String url = "http://translations.example/Idiomas/translateuser.php";
		if (estadoRedes(clase)) {
			final HttpClient httpClient = new DefaultHttpClient();
			final HttpPost httpPost = new HttpPost(url);
			// The current idiom number is sent as a decimal string.
			String id = Idiom.idioma + "";
			final ArrayList<NameValuePair> postparameters2send = new ArrayList<NameValuePair>();
			postparameters2send.add(new BasicNameValuePair("id", id));
			postparameters2send.add(new BasicNameValuePair("titulo", titulotx));
			postparameters2send.add(new BasicNameValuePair("texto", textotx));
			// The form is built on the calling thread, and only encoding and the request run on
			// the worker thread.
			new Thread() {
				public void run() {
					// Thanks only once the server has taken the text; a failed post gets the
					// no-network toast.
					String aviso = SIN_RED;
					try {
						UrlEncodedFormEntity entity = new UrlEncodedFormEntity(
								postparameters2send, "UTF-8");
						httpPost.setEntity(entity);
						HttpResponse httpResponse = httpClient.execute(httpPost);
						HttpEntity httpEntity = httpResponse.getEntity();
						// The response body is not used. Closing its stream releases the
						// connection before the status is checked.
						httpEntity.getContent().close();
						// Only status 200 switches the message to the thanks text. Any other
						// status, and each caught exception, leaves aviso at the no-network text.
						if (httpResponse.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
							aviso = clase.getString(R.string.jv_translationthanks);
						}
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
					} catch (ClientProtocolException e) {
						e.printStackTrace();
					} catch (IOException e) {
						e.printStackTrace();
					} finally {
						// Each call creates its own client, so shutting it down here affects only
						// this request.
						httpClient.getConnectionManager().shutdown();
					}
					// Copied into a final local so the inner Runnable can capture it.
					final String texto = aviso;
					// Toast needs a thread with a looper. The worker thread has none, so the toast
					// is posted to the main looper.
					new Handler(Looper.getMainLooper()).post(new Runnable() {
						public void run() {
							Toast.makeText(clase, texto, Toast.LENGTH_SHORT).show();
						}
					});
				}
			}.start();
		}
	}
	/**
	 * Replaces Liston.categoriasordenadas with category ids in ascending SORT order. Position in
	 * the list is the display position, and the value is ID_CAT.
	 */
	public static void recargarcategorias(Context clase) { //Recarga el orden de las categorias
		DatabaseHelper databaseHelper= new DatabaseHelper(clase);
		SQLiteDatabase db=databaseHelper.getWritableDatabase();
		// Cleared first so the list holds only this query's rows, in SORT order.
		Liston.categoriasordenadas.clear();
		Cursor sqlidicat = db.rawQuery("SELECT SORT.ID_CAT, SORT.SORT from  LITE_SUG_CAT_SORT SORT ORDER BY SORT.SORT", null);
			while (sqlidicat.moveToNext()) {
				Liston.categoriasordenadas.add(sqlidicat.getInt(0));
			}
		sqlidicat.close();
		db.close();
	}
	
	/**
	 * Shows one step of a four-step tutorial in the given dialog. Each call re-inflates the
	 * layout, so the views, button states and listeners from the previous step are replaced. Next
	 * and Previous call this method again with step plus or minus one. Next on step 4 dismisses
	 * the dialog instead.
	 */
	public static void tutorial_basic_menu (final int step, final Context clase, final Dialog Dialog1){
		Dialog1.setContentView(R.layout.dialog_tutorial_basic_menu);
		Button btn_next = (Button)Dialog1.findViewById(R.id.btn_next);
		Button btn_prev = (Button)Dialog1.findViewById(R.id.btn_prev);
		TextView tv_paso = (TextView)Dialog1.findViewById(R.id.tv_paso);
		RelativeLayout R1 = (RelativeLayout)Dialog1.findViewById(R.id.Layout_Paso_1);
		RelativeLayout R2 = (RelativeLayout)Dialog1.findViewById(R.id.Layout_Paso_2);
		RelativeLayout R3 = (RelativeLayout)Dialog1.findViewById(R.id.Layout_Paso_3);
		RelativeLayout R4 = (RelativeLayout)Dialog1.findViewById(R.id.Layout_Paso_4);

		TextView tv_tuto_title = (TextView)Dialog1.findViewById(R.id.tv_tuto_title);
		tv_tuto_title.setText(Idiom.menu_Tutorial);
		Dialog1.show();
		switch(step){
			case 1:
				// Previous is disabled only on step 1, so the Previous button cannot take step
				// below 1.
				btn_prev.setEnabled(false);
				R1.setVisibility(View.VISIBLE);
				tv_paso.setText("1/4");
				break;
			case 2:
				R2.setVisibility(View.VISIBLE);
				// Steps 2 to 4 also replace their layout's parameters with WRAP_CONTENT in both
				// directions, while step 1 keeps the parameters from XML.
				R2.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
				tv_paso.setText("2/4");
				break;
			case 3:
				R3.setVisibility(View.VISIBLE);
				R3.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
				tv_paso.setText("3/4");
				break;
			case 4:
				R4.setVisibility(View.VISIBLE);
				R4.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
				// On the last step Next is relabelled with the finish text, matching the dismiss
				// branch in its listener.
				btn_next.setText(Idiom.Tuto_MenuFinish);
				tv_paso.setText("4/4");
				break;
		}
		btn_next.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				 // Step 4 is the last one, so Next closes the dialog instead of loading step 5.
				 if (step==4){
					Dialog1.dismiss();
				}else{
					tutorial_basic_menu(step+1, clase, Dialog1);
				}
			}
		});
		btn_prev.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
					tutorial_basic_menu(step-1, clase, Dialog1);
			}
		});
		
		}
	
	/**
	 * Replaces ListaItem.product with the product names of the current Idiom.idioma. The
	 * collection is cleared just before the refill, so it holds only names for that idiom.
	 */
	public static void recargarsugerencias(Context clase) { // Refresca la sugerencia por palabra
		DatabaseHelper databaseHelper= new DatabaseHelper(clase);
		SQLiteDatabase db=databaseHelper.getWritableDatabase();
		Cursor sqlsug = db.rawQuery("SELECT NAME FROM LITE_SUG_PRODUCT_TRA WHERE ID_IDIOM="+ Idiom.idioma, null);
		ListaItem.product.clear();
		while (sqlsug.moveToNext()) {
			ListaItem.product.add(sqlsug.getString(0));
		}
		sqlsug.close();
		db.close();
	}
	
  /**
   * Rebuilds Liston.Listafilas for list Liston.Mylist. Each row is seven fields joined by "-,-",
   * and the fourth field is 1 for item rows and 2 for header rows. Example: item "Milk", id 7,
   * column 2 "1", price 1.5, qty 2, unit type 0 gives "Milk-,-7-,-1-,-1-,-1.5-,-2.0-,-0". Rows of
   * type 3 are excluded. The type-1 and type-2 price totals are recomputed at the end.
   */
  public static void cargarlistview(Context clase){
	Liston.Listafilas.clear();
	float precio=0;
	float cantidad=0;
	int tipo=0;
	int micat=0;
	int pasos=0;
	int paso=0;
	DatabaseHelper databaseHelper= new DatabaseHelper(clase);
	SQLiteDatabase db=databaseHelper.getWritableDatabase();

		// Rows come out with type 1 first, then by category SORT, then by item name. That order
		// lets the loop emit a category header whenever the sort value rises, and one header
		// before the type-2 block. Columns beyond ITEM.* are SORT.SORT and SORT.VISIBLE, and the
		// loop reads them by index.
		Cursor itemsql = db.rawQuery("SELECT ITEM.*,SORT.SORT,SORT.VISIBLE from Lite_ITEM ITEM Join LITE_SUG_CAT_SORT SORT  WHERE ITEM.type!=3 AND ITEM.ID_LIST="+Liston.Mylist+" AND ITEM.ID_CAT=SORT.ID_CAT  ORDER BY ITEM.type,SORT.SORT, ITEM.item", null);
			// An empty list still gets one placeholder row, so Listafilas is never empty.
			if (itemsql.getCount()==0){
				// The placeholder has id -1 and a fourth field of 0, so it is neither an item row
				// nor a header row.
				Liston.Listafilas.add(Idiom.jv_listvacia+"-,--1-,-0-,-0-,-0-,-0-,-0");
				pasos++;
			}
			while(itemsql.moveToNext()){
				// Reads one item's details. When no detail row exists, the defaults are price 0,
				// quantity 1 and unit type 0. When rows exist, only the first is used.
				Cursor itemsql3 = db.rawQuery("SELECT PRECIO,cantidad,tipo from Lite_ITEM_detalle  WHERE ID_ITEM="+itemsql.getString(0), null);
				if (itemsql3.getCount()!=0){
					if(itemsql3.moveToFirst()){
						precio=itemsql3.getFloat(0);
						cantidad=itemsql3.getFloat(1);
						tipo=itemsql3.getInt(2);
					}
				}else{
					precio=0;
					cantidad=1;
					tipo=0;
				}
				itemsql3.close();
				// Rows whose column 2 is 1 are grouped under per-category headers. All other rows
				// fall to the else branch.
				if (itemsql.getInt(2)==1){	
					// micat starts at 0 and only grows, so a header is emitted once each time
					// column 5 rises above the last value seen. For sort values 1, 1, 3, headers
					// come before the first and third rows. A category with column 5 at 0 or less
					// gets no header.
					if (micat<itemsql.getInt(5)){					
						// When column 6 is 1, the header text is " [-]" and the category's items
						// follow. Otherwise the header shows a count and its items are left out at
						// the check below.
						if(itemsql.getInt(6)==1){
							pasos++;
							micat=itemsql.getInt(5);
							Liston.Listafilas.add(" [-]-,-"+(itemsql.getInt(3)-1)+"-,-"+itemsql.getInt(6)+"-,-2-,-0-,-0-,-0");
						}else{
							// Counts this list's type-1 items in the category for the header text.
							// With 3 items, ID_CAT 5 and column 6 at 0, the row is "
							// (3)-,-4-,-0-,-2-,-0-,-0-,-0".
							Cursor numcat = db.rawQuery("SELECT ITEM  from Lite_ITEM  WHERE type="+1+" AND ID_CAT="+itemsql.getInt(3)+" AND ID_LIST="+Liston.Mylist, null);
							pasos++;
							micat=itemsql.getInt(5);
							Liston.Listafilas.add(" ("+numcat.getCount()+")-,-"+(itemsql.getInt(3)-1)+"-,-"+itemsql.getInt(6)+"-,-2-,-0-,-0-,-0");
							numcat.close();
						}
					}
					// Items are added only when column 6 is 1, so a category with any other value
					// shows just its count header.
					if(itemsql.getInt(6)==1){
						pasos++;
						Liston.Listafilas.add(itemsql.getString(1)+"-,-"+itemsql.getString(0)+"-,-"+itemsql.getString(2)+"-,-1-,-"+precio+"-,-"+cantidad+"-,-"+tipo);
					}		
					
				}else{
					// A single jv_crossed header, with 99 as its id and third field, goes before
					// the first row of this block. paso counts the rows so the header is not
					// repeated.
					if (paso==0){
						Liston.Listafilas.add(Idiom.jv_crossed+"-,-99-,-99-,-2-,-0-,-0-,-0");
						pasos++;
					}
					paso++;			
					// Rows in this block get no per-category headers, and column 6 is not checked,
					// so every one of them is listed.
					Liston.Listafilas.add(itemsql.getString(1)+"-,-"+itemsql.getString(0)+"-,-"+itemsql.getString(2)+"-,-1-,-"+precio+"-,-"+cantidad+"-,-"+tipo);
					pasos++;
				}
			}	
			itemsql.close();
			// One slot per row of Listafilas, headers and placeholder included. Fresh arrays, so
			// earlier values are discarded.
			ListaItem.itemtipo = new int[Liston.Listafilas.size()];
			ListaItem.itemid = new int[Liston.Listafilas.size()];
			ListaItem.tipomedida = new int[Liston.Listafilas.size()];
			ListaItem.itemcat = new int[Liston.Listafilas.size()];
			ListaItem.itemname = new String[Liston.Listafilas.size()];
			ListaItem.itemprecio = new float[Liston.Listafilas.size()];
			ListaItem.itemcantidad = new float[Liston.Listafilas.size()];
			float cantidadreal;
			System.out.println("Cargado cargalistview");
			// totallista totals type-1 items and totalcesta totals type-2 items. Unit type 2
			// quantities are divided by 1000. A quantity of 0 adds the price once; any other
			// quantity adds price × quantity. Examples: price 3, qty 0 adds 3; price 3, qty 2 adds
			// 6; price 4, qty 500, unit type 2 adds 2.
			Liston.totallista=0;
			Liston.totalcesta=0;
			// Sums the detail rows of this list's type-1 items. Items without a detail row add
			// nothing here, although the rows above gave them quantity 1.
			Cursor existesql = db.rawQuery("SELECT DET.precio,DET.cantidad,DET.tipo from LITE_ITEM_detalle DET join LITE_ITEM ITEM WHERE ITEM.ID=DET.ID_ITEM AND ITEM.TYPE=1  AND ID_LIST="+Liston.Mylist, null);
   			while(existesql.moveToNext()){
   				if(existesql.getInt(2)==2){
   					// Unit type 2 quantities are scaled by 1000 before multiplying. Quantity 500
   					// becomes 0.5.
   					cantidadreal=existesql.getFloat(1)/1000;
   				}else{
   					cantidadreal=existesql.getFloat(1);
   				}
   				// The whole-number check only matters for 0, which adds the price once. Any other
   				// quantity, whole or not, multiplies: price 2 with quantity 0.5 adds 1. Price 4
   				// with quantity 0 and unit type 2 also adds 4.
   				if (existesql.getFloat(1)%1==0){
	   				if (existesql.getFloat(1)==0){
	   					Liston.totallista=Liston.totallista+existesql.getFloat(0);
	   				}else{
	   					Liston.totallista=Liston.totallista+(existesql.getFloat(0)*cantidadreal);
	   				}
   				}else{
   					Liston.totallista=Liston.totallista+(existesql.getFloat(0)*cantidadreal);
   				}
   			}
   			existesql.close();
   			// Same rules as the type-1 sum, applied to type-2 items and accumulated in totalcesta.
   			Cursor existesql2 = db.rawQuery("SELECT DET.precio,DET.cantidad,DET.tipo  from LITE_ITEM_detalle DET join LITE_ITEM ITEM WHERE ITEM.ID=DET.ID_ITEM AND ITEM.TYPE=2  AND ID_LIST="+Liston.Mylist, null);
   			while(existesql2.moveToNext()){
   				if(existesql2.getInt(2)==2){
   					cantidadreal=existesql2.getFloat(1)/1000;
   				}else{
   					cantidadreal=existesql2.getFloat(1);
   				}
   				if (existesql2.getFloat(1)%1==0){
   					if (existesql2.getFloat(1)==0){
   						Liston.totalcesta=Liston.totalcesta+existesql2.getFloat(0);
   					}else{
   						Liston.totalcesta=Liston.totalcesta+(existesql2.getFloat(0)*cantidadreal);
   					}
   				}else{
   					Liston.totalcesta=Liston.totalcesta+(existesql2.getFloat(0)*cantidadreal);
   				}
   			}
   			existesql2.close();
  		// Closing the helper also closes the database opened at the start, after both total
  		// cursors are closed.
  		databaseHelper.close();
	}

	/**
	 * Refills Liston.listCat with category names for the given idiom on every call. The icon lists
	 * are rebuilt only when skin differs from Liston.skinanterior, so repeat calls with the same
	 * skin keep the current icons. A skin other than 1 or 2 leaves the icon lists as they were.
	 */
	public static void prepararCategorias(int skin, int idioma, Context clase) {
		// Preparar icono para categorias y nombres e categorias dependiendo de 
		// skin e idioma
		
			//Obtener nombres de categorias (fruta, carne, pescado...)
			DatabaseHelper databaseHelper= new DatabaseHelper(clase);
			SQLiteDatabase db=databaseHelper.getWritableDatabase();
			Liston.listCat.clear();
			Cursor sqlidicatfija = db.rawQuery("SELECT NAME from LITE_SUG_CAT_TRA WHERE ID_IDIOM="+idioma, null);
			while (sqlidicatfija.moveToNext()) {
				Liston.listCat.add(sqlidicatfija.getString(0));
			}
			sqlidicatfija.close();
			db.close();

			// skinanterior is updated together with the refill, so the next call with skin 1 skips
			// this block.
			if(skin==1&&Liston.skinanterior!=1){
				Liston.listCatImg.clear();
				Liston.skinanterior=1;
				// Sixteen icons in a fixed order, and the header list below uses the same order,
				// so index i of listCatImg and index i of listCatImgheader belong together.
				Liston.listCatImg.add(R.drawable.inpen_cat_grocery);
				Liston.listCatImg.add(R.drawable.inpen_cat_snacks);
				Liston.listCatImg.add(R.drawable.inpen_cat_baby);
				Liston.listCatImg.add(R.drawable.inpen_cat_beverages);
				Liston.listCatImg.add(R.drawable.inpen_cat_butchery);
				Liston.listCatImg.add(R.drawable.inpen_cat_coldcuts);
				Liston.listCatImg.add(R.drawable.inpen_cat_homecare);
				Liston.listCatImg.add(R.drawable.inpen_cat_frozen);
				Liston.listCatImg.add(R.drawable.inpen_cat_manteinance);
				Liston.listCatImg.add(R.drawable.inpen_cat_fruitvegs);
				Liston.listCatImg.add(R.drawable.inpen_cat_bakery);
				Liston.listCatImg.add(R.drawable.inpen_cat_dairy);
				Liston.listCatImg.add(R.drawable.inpen_cat_pets);
				Liston.listCatImg.add(R.drawable.inpen_cat_toiletries);
				Liston.listCatImg.add(R.drawable.inpen_cat_fish);
				Liston.listCatImg.add(R.drawable.inpen_cat_other);
				
				Liston.listCatImgheader.clear();
				Liston.listCatImgheader.add(R.drawable.inpen_cat_grocery_header);
				Liston.listCatImgheader.add(R.drawable.inpen_cat_snacks_header);
				Liston.listCatImgheader.add(R.drawable.inpen_cat_baby_header);
				Liston.listCatImgheader.add(R.drawable.inpen_cat_beverages_header);
				Liston.listCatImgheader.add(R.drawable.inpen_cat_butchery_header);
				Liston.listCatImgheader.add(R.drawable.inpen_cat_coldcuts_header);
				Liston.listCatImgheader.add(R.drawable.inpen_cat_homecare_header);
				Liston.listCatImgheader.add(R.drawable.inpen_cat_frozen_header);
				Liston.listCatImgheader.add(R.drawable.inpen_cat_manteinance_header);
				Liston.listCatImgheader.add(R.drawable.inpen_cat_fruitvegs_header);
				Liston.listCatImgheader.add(R.drawable.inpen_cat_bakery_header);
				Liston.listCatImgheader.add(R.drawable.inpen_cat_dairy_header);
				Liston.listCatImgheader.add(R.drawable.inpen_cat_pets_header);
				Liston.listCatImgheader.add(R.drawable.inpen_cat_toiletries_header);
				Liston.listCatImgheader.add(R.drawable.inpen_cat_fish_header);
				Liston.listCatImgheader.add(R.drawable.inpen_cat_other_header);
				
				
			}
			// Same sixteen-entry order as skin 1, so switching skin changes the images but keeps
			// each index on the same position.
			if (skin==2&&Liston.skinanterior!=2){
				Liston.listCatImg.clear();
				Liston.skinanterior=2;
				Liston.listCatImg.add(R.drawable.magnets_cat_grocery);
				Liston.listCatImg.add(R.drawable.magnets_cat_snacks);
				Liston.listCatImg.add(R.drawable.magnets_cat_baby);
				Liston.listCatImg.add(R.drawable.magnets_cat_beverages);
				Liston.listCatImg.add(R.drawable.magnets_cat_butchery);
				Liston.listCatImg.add(R.drawable.magnets_cat_coldcuts);
				Liston.listCatImg.add(R.drawable.magnets_cat_homecare);
				Liston.listCatImg.add(R.drawable.magnets_cat_frozen);
				Liston.listCatImg.add(R.drawable.magnets_cat_manteinance);
				Liston.listCatImg.add(R.drawable.magnets_cat_fruitvegs);
				Liston.listCatImg.add(R.drawable.magnets_cat_bakery);
				Liston.listCatImg.add(R.drawable.magnets_cat_dairy);
				Liston.listCatImg.add(R.drawable.magnets_cat_pets);
				Liston.listCatImg.add(R.drawable.magnets_cat_toiletries);
				Liston.listCatImg.add(R.drawable.magnets_cat_fish);
				Liston.listCatImg.add(R.drawable.magnets_cat_other);
				
				Liston.listCatImgheader.clear();
				Liston.listCatImgheader.add(R.drawable.magnets_cat_grocery_header);
				Liston.listCatImgheader.add(R.drawable.magnets_cat_snacks_header);
				Liston.listCatImgheader.add(R.drawable.magnets_cat_baby_header);
				Liston.listCatImgheader.add(R.drawable.magnets_cat_beverages_header);
				Liston.listCatImgheader.add(R.drawable.magnets_cat_butchery_header);
				Liston.listCatImgheader.add(R.drawable.magnets_cat_coldcuts_header);
				Liston.listCatImgheader.add(R.drawable.magnets_cat_homecare_header);
				Liston.listCatImgheader.add(R.drawable.magnets_cat_frozen_header);
				Liston.listCatImgheader.add(R.drawable.magnets_cat_manteinance_header);
				Liston.listCatImgheader.add(R.drawable.magnets_cat_fruitvegs_header);
				Liston.listCatImgheader.add(R.drawable.magnets_cat_bakery_header);
				Liston.listCatImgheader.add(R.drawable.magnets_cat_dairy_header);
				Liston.listCatImgheader.add(R.drawable.magnets_cat_pets_header);
				Liston.listCatImgheader.add(R.drawable.magnets_cat_toiletries_header);
				Liston.listCatImgheader.add(R.drawable.magnets_cat_fish_header);
				Liston.listCatImgheader.add(R.drawable.magnets_cat_other_header);
			}
	}
}
