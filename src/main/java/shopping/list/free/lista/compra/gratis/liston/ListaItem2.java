/*
 * Shows one shopping list's items grouped by category: a paged drag-and-drop grid comes first, and
 * cargarlistview swaps it for a ListView of one category's items followed by its suggestions.
 * cargaritemdecat reads the database into Listacate as records joined by "-,-" (name, row kind,
 * id, price, quantity, measure). The adapter miAdapterV2 splits each record in getView, stores its
 * fields in static per-position arrays and builds the row from them. Taps and long presses expand
 * or collapse suggestions, move items or open an edit dialog; each change writes the database,
 * reruns cargaritemdecat with the current mycategoria and sugerencias, then refreshes the adapter.
 * All views and state are shared through static fields, so onCreateView must run before any static
 * method here is called.
 */
package shopping.list.free.lista.compra.gratis.liston;

import DragandDrop.PagedDragDropGrid;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import java.util.ArrayList;

@SuppressWarnings("deprecation")
public class ListaItem2 extends Fragment implements View.OnClickListener{
	
	/**
	 * btn_volver leads back from the category list to the grid, and btn_cat shows the header image
	 * that cargaritemdecat sets for the category.
	 */
	static Button btn_volver,btn_cat;
	/**
	 * List for the chosen category; it is hidden while the grid is shown, and the reverse.
	 */
	public static ListView listaitem2_V2;
	private ViewGroup root;
	static LinearLayout lineacat;
	static TextView tv_mycat;
	/**
	 * Rows built by cargaritemdecat, each "name-,-kind-,-id-,-price-,-quantity-,-measure". The
	 * adapter keeps this same list object, so clearing and refilling it changes what the adapter
	 * shows after notifyDataSetChanged.
	 */
	public static ArrayList<String> Listacate = new ArrayList <String>();
    /**
     * Lower-cased names of every item of the current list and category, of any type; used to leave
     * out suggestions already in the list.
     */
    static ArrayList<String> Listaensug = new ArrayList <String>();
	/**
	 * Context for databases, toasts and dialogs; set in onCreateView and set again by each adapter
	 * constructor.
	 */
	static Context clasemi;
	/**
	 * Scratch values for the row being built; when an item has no detail row they take 0, 1 and 0.
	 */
	private static float precio,cantidad;
	private static int tipo;
	static PagedDragDropGrid gridview;
	/**
	 * Localized texts loaded in onCreateView so the static methods can use them without a context;
	 * they are null until then.
	 */
	static String jv_pantryvacia,jv_modifieditem,jv_deleteitem,jv_movelist,jv_sugges;
	/**
	 * True while the grid is shown, false while the category list is shown.
	 */
	static boolean viewmagnet;
	/**
	 * mycategoria is the category last loaded, 1-based because lists are indexed with it minus 1;
	 * sugerencias is 1 when suggestions are expanded and 0 when they are collapsed.
	 */
	public static int mycategoria=0,sugerencias=0;
	
	/**
	 * The context argument is not used; the fragment gets its context in onCreateView.
	 */
	public static Fragment newInstance(Context context) {
		ListaItem2 f = new ListaItem2();
	   return f;
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
		clasemi=getActivity();
		Liston.view=2;
		jv_pantryvacia = getString(R.string.jv_pantryvacia);
		jv_modifieditem = getString(R.string.jv_modifieditem);
		jv_deleteitem = getString(R.string.jv_deleteitem);
		jv_movelist = getString(R.string.jv_movelist);
		jv_sugges = getString(R.string.jv_sugges);
		if(Liston.view==2){
			// Only skins 1 and 2 inflate a layout, and the view lookups below need one of them.
			if(Liston.skin==1){
				root = (ViewGroup)inflater.inflate(R.layout.listaitemxml2_view2, null);
			}
			if(Liston.skin==2){
				root = (ViewGroup)inflater.inflate(R.layout.listaitemxml2_view2_magnets, null);
			}
			lineacat = (LinearLayout)root.findViewById(R.id.linearcat);		
			listaitem2_V2 = ((ListView)root.findViewById(R.id.listView1));
	        btn_volver = (Button)root.findViewById(R.id.btn_volver);
	        btn_cat = (Button)root.findViewById(R.id.btn_catv2);
	        tv_mycat = (TextView)root.findViewById(R.id.tv_mycat);
	        viewmagnet=true;
	        // A new page shows the grid, so the next category opens with its suggestions collapsed.
	        sugerencias=0;
	        // The list and its category header start hidden; cargarlistview shows them when a
	        // category is chosen.
	        listaitem2_V2.setVisibility(View.INVISIBLE);
	        lineacat.setVisibility(View.INVISIBLE);
	        tv_mycat.setTextColor(Liston.colorListCatHeader);
	        tv_mycat.setTypeface(Liston.tf);
			gridview = (PagedDragDropGrid) root.findViewById(R.id.gridView1);
			gridview.setVisibility(View.VISIBLE);
			gridview.setAdapter(new ExamplePagedDragDropGridAdapter(getActivity()));
			gridview.setClickListener(this);
		}
        return root;
    }
	/**
	 * Rebuilds Listacate for one category in this order: type-3 items as kind 1, other items as
	 * kind 2, a kind-0 placeholder if both are empty, then the suggestions block. It then
	 * reallocates the adapter arrays to the new row count. btn_cat and tv_mycat are set here, so
	 * onCreateView must have run, and categoria must be at least 1.
	 */
	public static void cargaritemdecat(int categoria,Context clase,int suge){
		Listacate.clear();
		DatabaseHelper databaseHelper=new DatabaseHelper(clase);
		SQLiteDatabase db=databaseHelper.getWritableDatabase();
		Cursor itemsql2=db.rawQuery("SELECT * from Lite_ITEM " +" " +
				" WHERE type=3 AND ID_LIST="+Liston.Mylist+"  AND ID_CAT="+categoria+" ORDER BY item", null);
		mycategoria=categoria;
		// Categories are 1-based, so category 1 takes element 0 of both header lists.
		btn_cat.setBackgroundResource(Liston.listCatImgheader.get(categoria-1));
		tv_mycat.setText(Liston.listCat.get(categoria-1));
		while(itemsql2.moveToNext()){
			Cursor itemsql3=db.rawQuery("SELECT PRECIO,cantidad,tipo from Lite_ITEM_detalle " +" " +
			" WHERE ID_ITEM="+itemsql2.getString(0),null);
			// Only the first detail row counts; an item without one is shown with price 0,
			// quantity 1 and measure 0.
			if(itemsql3.getCount()!=0){
				if(itemsql3.moveToFirst()){
					precio=itemsql3.getFloat(0);
					cantidad=itemsql3.getFloat(1);
					tipo=itemsql3.getInt(2);
				}
			}else{
				precio=0;cantidad=1;tipo=0;
			}
			itemsql3.close();
			// For example an item with id 42, name Milk, price 1.5 and quantity 2 gives
			// "Milk-,-1-,-42-,-1.5-,-2.0-,-0".
			Listacate.add(itemsql2.getString(1)+"-,-"+"1"+"-,-"+itemsql2.getString(0)+"-,-"+precio+"-,-"+cantidad+"-,-"+tipo);
		}
		Cursor itemsql5=db.rawQuery("SELECT * from Lite_ITEM " +" " +
				" WHERE type!=3 AND ID_LIST="+Liston.Mylist+"  AND ID_CAT="+categoria+" ORDER BY item", null);
		while(itemsql5.moveToNext()){
			Cursor itemsql3=db.rawQuery("SELECT PRECIO,cantidad,tipo from Lite_ITEM_detalle " +" " +
			" WHERE ID_ITEM="+itemsql5.getString(0),null);
			if(itemsql3.getCount()!=0){
				if(itemsql3.moveToFirst()){
					precio=itemsql3.getFloat(0);
					cantidad=itemsql3.getFloat(1);
					tipo=itemsql3.getInt(2);	
				}
			}else{
				precio=0;cantidad=1;tipo=0;
			}
			itemsql3.close();
			// Same lookup as the first pass, but kind 2, which getView draws in the faded stock
			// colour.
			Listacate.add(itemsql5.getString(1)+"-,-"+"2"+"-,-"+itemsql5.getString(0)+"-,-"+precio+"-,-"+cantidad+"-,-"+tipo);
		}
		// Counts are read before the cursors are closed; only a category with no items at all gets
		// the kind-0 placeholder, whose id 0 stops longenproducto from opening an editor.
		if(itemsql2.getCount()==0 && itemsql5.getCount()==0){
			Listacate.add(jv_pantryvacia+"-,-"+"0"+"-,-"+"0"+"-,-"+"0"+"-,-"+"0"+"-,-"+"0");
		}
		itemsql2.close();
		itemsql5.close();
		///SUGERENCIAS
		Cursor itemsql3=db.rawQuery("SELECT * from LITE_SUG_PRODUCT_TRA  WHERE ID_IDIOM=" + Idiom.idioma + " AND ID_CAT="+categoria +" ORDER BY name", null);
		int nsugerencias=itemsql3.getCount();
		itemsql2=db.rawQuery("SELECT * from Lite_ITEM " +"  WHERE  " +
		" ID_LIST="+Liston.Mylist+" AND  ID_CAT="+categoria, null);
		// This counts the suggestions that no item of this category in the list, whatever its
		// type, already names (compared in lower case, as the expanded rows below are). For
		// example, 12 suggestions of which 5 are in the list give 7. When the result is 0, no
		// suggestion rows or header appear. The same names hide the expanded rows.
		Listaensug.clear();
		while(itemsql2.moveToNext()){
			Listaensug.add(itemsql2.getString(1).toLowerCase());
		}
		itemsql2.close();
		while(itemsql3.moveToNext()){
			if(Listaensug.indexOf(itemsql3.getString(1).toLowerCase())!=-1) nsugerencias--;
		}
		// The counting loop left the cursor after the last row; moving back to -1 lets the listing
		// loop below start again from the first suggestion.
		itemsql3.moveToPosition(-1);
		// Expanded: a kind-4 "[-]" header, then each suggestion whose name is not in Listaensug as
		// a kind-5 row. Collapsed: one kind-3 header with the count, for example "(7)".
		if (nsugerencias>0 ){
			if(suge==1){
			    // pase makes the header appear once, before the first suggestion; as nsugerencias
			    // is above 0 the cursor has at least one row, so the header is always added here.
			    int pase=1;
				while(itemsql3.moveToNext()){	
					if(pase==1){
						Listacate.add(jv_sugges+" [-]"+"-,-"+"4"+"-,-"+"0"+"-,-"+"0"+"-,-"+"0"+"-,-"+"0");
						pase=0;
					}			
					if(Listaensug.indexOf(itemsql3.getString(1).toLowerCase())==-1){ 
					Listacate.add(itemsql3.getString(1)+"-,-"+"5"+"-,-"+itemsql3.getString(0)+"-,-"+"0"+"-,-"+"0"+"-,-"+"0");
					}
				}
			}else{
				Listacate.add(jv_sugges+" ("+nsugerencias+")"+"-,-"+"3"+"-,-"+"0"+"-,-"+"0"+"-,-"+"0"+"-,-"+"0");
			}
		}
		// The arrays come back zeroed with one slot per row; getView fills a slot when it draws
		// that position, and the click handlers read it from there.
		miAdapterV2.itemnamecat = new String[Listacate.size()];
		miAdapterV2.itemtipocat = new int[Listacate.size()];
		miAdapterV2.itemidcat = new int[Listacate.size()];
		miAdapterV2.itemprecio = new float[Listacate.size()];
		miAdapterV2.itemcantidad = new float[Listacate.size()];
		miAdapterV2.tipomedida2 = new int[Listacate.size()];
		System.out.println("Cargado despensa");
		itemsql3.close();
		db.close();
	}
	public void onClick(View v){
		
	}
	/**
	 * Switches from the grid to the list of category cat, loads it with the current sugerencias
	 * state and sets a new adapter over the shared Listacate. Each call replaces the back button's
	 * listener.
	 */
	public static void cargarlistview (int cat,Context context) {
		gridview.setVisibility(View.INVISIBLE);
		viewmagnet=false;
		lineacat.setVisibility(View.VISIBLE);
		listaitem2_V2.setVisibility(View.VISIBLE);	
		cargaritemdecat(cat,context,sugerencias);
		listaitem2_V2.setAdapter(new miAdapterV2(context, Listacate));
		btn_volver.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Going back only hides the list and shows the grid again; the list keeps its rows
				// until the next cargarlistview reloads them.
				ListaItem.pantrynew.clear();
				gridview.setVisibility(View.VISIBLE);
				viewmagnet=true;
				sugerencias=0;
				listaitem2_V2.setVisibility(View.INVISIBLE);
				lineacat.setVisibility(View.INVISIBLE);
			}
		});
	}
 /**
  * Adapter for the category list. Because its per-row arrays are static, the values getView parses
  * for a position are what the click and dialog handlers later read for that position. The
  * instance fields hold the views and choices of the edit dialog that is currently open.
  */
 public static class miAdapterV2 extends BaseAdapter{
		public static float[] itemprecio,itemcantidad;
		static String[] itemnamecat;		
		static int[] itemidcat;
		static int[]itemtipocat;
		private String[] campos;
		private LayoutInflater mInflater;
		private ArrayList<String> datas;
		private static int[] tipomedida2;
		EditText et_pre=null;Spinner spinner=null;
        EditText et_can=null;	
        TextView tvMedidas=null;
        /**
         * poscambiado is the category picked in the change-category sub-dialog, taken from
         * Liston.categoriasordenadas; existe tells Save whether to INSERT or UPDATE the detail
         * row; id_producto is the suggestion id found when the dialog opens.
         */
        int poscambiado;
        String myitem; boolean cambiarcat;
        boolean existe; 
        int id_producto;
		/**
		 * datas is the caller's list itself, so refilling Listacate and calling
		 * notifyDataSetChanged shows the new rows.
		 */
		public miAdapterV2(Context context,ArrayList<String> filas) {
			mInflater = LayoutInflater.from(context);
			datas =filas;
			clasemi=context;
		}
		@Override
		public void notifyDataSetChanged() { 
		    super.notifyDataSetChanged();
		    ListaItem.calculartotal(clasemi);
		}
		
		@Override
		public int getCount() {
			return datas.size();
		}
		@Override
		public Object getItem(int position) {
			// Returns the position itself; rows are read from the static arrays, not through
			// getItem.
			return position;
		}
		@Override
		public long getItemId(int position) {
			return position;
		}
		@SuppressWarnings("rawtypes")
		public View getView(final int position, View convertView,final ViewGroup parent) {
			DatabaseHelper databaseHelper=new DatabaseHelper(clasemi);
			TextView text,textprecio=null,textcantidad=null;
			ImageView imgprecio=null;
		    campos = datas.get(position).split("-,-");
		    itemnamecat[position]=campos[0];
		    itemtipocat[position]=Integer.parseInt(campos[1]);
		    itemidcat[position]=Integer.parseInt(campos[2]);
		    itemprecio[position]=Float.parseFloat(campos[3]);
		    itemcantidad[position]=Float.parseFloat(campos[4]);
		    tipomedida2[position]=Integer.parseInt(campos[5]);
			if((itemtipocat[position]!=3 && itemtipocat[position]!=4)){
				if(Liston.skin==1){
					convertView=mInflater.inflate(R.layout.lv_item2, null);
				}
				if(Liston.skin==2){
					convertView=mInflater.inflate(R.layout.lv_item2_magnets, null);
				}
			    text=(TextView) convertView.findViewById(R.id.tvStockItem);
			    textprecio=(TextView) convertView.findViewById(R.id.txtprecio);
			    textprecio.setTypeface(Liston.tfLite);
			    imgprecio=(ImageView) convertView.findViewById(R.id.imgPrecio);
			    textcantidad=(TextView) convertView.findViewById(R.id.txtcantidad);
			    textcantidad.setTypeface(Liston.tfLite);			    
			}else{
				if(Liston.skin==1){
					convertView=mInflater.inflate(R.layout.lv_cat2, null);
				}
				if(Liston.skin==2){
					convertView=mInflater.inflate(R.layout.lv_cat2_magnets, null);
				}
				ImageView iv=(ImageView) convertView.findViewById(R.id.ico_cat2);
				if(Liston.skin==1){iv.setImageResource(R.drawable.inpen_suggestions);}
				if(Liston.skin==2){iv.setImageResource(R.drawable.magnets_suggestions);}
				text=(TextView) convertView.findViewById(R.id.tvStockItem);
				text.setTextColor(Liston.colorListCatHeader);
				// The suggestions icon does the same as tapping the header text: kind 3 expands
				// the block and kind 4 collapses it, each time by reloading Listacate.
				iv.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View arg0) {						
						if(miAdapterV2.itemtipocat[position]==3){
							sugerencias=1;
							cargaritemdecat(mycategoria,clasemi,sugerencias);
							notifyDataSetChanged();
						}else if(miAdapterV2.itemtipocat[position]==4){
							sugerencias=0;
							cargaritemdecat(mycategoria,clasemi,sugerencias);
							notifyDataSetChanged();
						}
					}
				});
			}
			text.setTypeface(Liston.tf);
			text.setText(itemnamecat[position]);
			// Suggestion rows show only their name, in larger text.
			if(itemtipocat[position]==5){
				text.setTextSize(20);
				textprecio.setVisibility(View.INVISIBLE);
				imgprecio.setVisibility(View.INVISIBLE);
				textcantidad.setVisibility(View.INVISIBLE);
			}
			// Kind-2 rows are drawn faded and with the stock price icon.
			if(itemtipocat[position]==2){
				text.setTextColor(Liston.colorStockTransp);
				textcantidad.setTextColor(Liston.colorStockTransp);
				textprecio.setTextColor(Liston.colorStockTransp);
				imgprecio.setImageDrawable(Liston.priceStock);
			}
			// For kinds 0, 1 and 2 a tap on quantity, price or icon goes to clickenproducto, and a
			// long press opens the editor; the placeholder (kind 0) has id 0, so its long press
			// does nothing.
			if(itemtipocat[position]==2 || itemtipocat[position]==1 || itemtipocat[position]==0){						
				textcantidad.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View arg0) {							
						clickenproducto(position);
					}
				});	
				textcantidad.setOnLongClickListener(new View.OnLongClickListener() {    				
					@Override
					public boolean onLongClick(View arg0) {
						Dialog dialog = new Dialog(clasemi, android.R.style.Theme_Translucent_NoTitleBar);
						longenproducto(position,dialog);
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
						Dialog dialog = new Dialog(clasemi, android.R.style.Theme_Translucent_NoTitleBar);
						longenproducto(position,dialog);
						return true;
					}
				});
				imgprecio.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View arg0) {							
						clickenproducto(position);
					}
				});	
				imgprecio.setOnLongClickListener(new View.OnLongClickListener() {    				
					@Override
					public boolean onLongClick(View arg0) {
						Dialog dialog = new Dialog(clasemi, android.R.style.Theme_Translucent_NoTitleBar);
						longenproducto(position,dialog);
						return true;
					}
				});
				// With measure 2 the stored quantity is divided by 1000 before it is multiplied by
				// the price: price 3.00 and quantity 500 give 0.5, shown as 1.50. A quantity of 0
				// shows the unit price alone.
				float cantidadreal;
				if(tipomedida2[position]==2){
					cantidadreal=(itemcantidad[position]/1000);
				}else{
					cantidadreal=itemcantidad[position];
				}
				if(cantidadreal==0){
	        		textprecio.setText(""+ListaItem.df.format(itemprecio[position]));    
		        }else{
	        		textprecio.setText(""+ListaItem.df.format((itemprecio[position]*cantidadreal)));     		
		        }
				// A price of 0 hides both the price and its icon.
				if(itemprecio[position]==0){
					imgprecio.setVisibility(View.INVISIBLE);
					textprecio.setVisibility(View.INVISIBLE);
				}		
				// Whole quantities print as an integer plus the unit text for the measure: 3 with
				// measure 0 gives "3" followed by unit 0's text. A quantity of 0, or of 1 with
				// measure 0, shows nothing, and 1.5 is printed through ListaItem.df.
				if(itemcantidad[position]%1==0){
					if(itemcantidad[position]!=1 && itemcantidad[position]!=0){
						textcantidad.setText((int)itemcantidad[position]+Liston.arraymedidas.get(tipomedida2[position]));
					}else if(itemcantidad[position]==1 && tipomedida2[position]!=0){
						textcantidad.setText((int)itemcantidad[position]+Liston.arraymedidas.get(tipomedida2[position]));
					}else{
						textcantidad.setText("");
					}
				}else{
					textcantidad.setText(ListaItem.df.format(itemcantidad[position])+Liston.arraymedidas.get(tipomedida2[position]));
				}			
			}
			// Every row's name goes through clickenproducto, which chooses what to do from the row
			// kind.
			text.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {							
					clickenproducto(position);
				}
			});
			// Only kinds 1, 2, 5 and 6 open the editor on a long press of the name; headers and
			// the placeholder do not.
			if(itemtipocat[position]==6 || itemtipocat[position]==5 || itemtipocat[position]==2 || itemtipocat[position]==1){
				text.setOnLongClickListener(new View.OnLongClickListener() {    				
					@Override
					public boolean onLongClick(View arg0) {
						Dialog dialog = new Dialog(clasemi, android.R.style.Theme_Translucent_NoTitleBar);
						longenproducto(position,dialog);
						return true;
					}
				});
			}			
			databaseHelper.close();
			return convertView;
			}
		/**
		 * Opens the edit dialog for a row; rows with id 0 (placeholder and headers) are ignored.
		 * Kinds 1 and 2 get quantity, price and measure fields, and kinds 5 and 6 the suggestion
		 * layout. The dialog shows a banner, fills in the current values and category icon, and
		 * wires Save, Change category and, for kinds 1 and 5, Delete.
		 */
		protected void longenproducto(final int position,final Dialog dialog) {
			if(itemidcat[position]!=0){
				if(itemtipocat[position]==2 || itemtipocat[position]==1){
					if(Liston.skin==1){
						dialog.setContentView(R.layout.dialog_edititem_sug);
					}
					if(Liston.skin==2){
						dialog.setContentView(R.layout.dialog_edititem_sug_magnets);
					}
					et_can=(EditText)dialog.findViewById(R.id.et_can);
					et_pre=(EditText)dialog.findViewById(R.id.et_pre);
					spinner = (Spinner) dialog.findViewById(R.id.spinner1);
					ArrayAdapter<CharSequence> adpspinner = ArrayAdapter.createFromResource(
							clasemi, R.array.medidas,android.R.layout.simple_spinner_item);
					adpspinner.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					spinner.setAdapter(adpspinner);
					tvMedidas = (TextView)dialog.findViewById(R.id.tvMedidas);
					// The listener's position is the spinner index, not the row. Index 0 shows the
					// first two letters of its unit plus a dot, and index 2 shows the unit text of
					// index 1.
					spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			    			@Override
			    			public void onItemSelected(AdapterView<?> parentView,View selectedItemView, int position,long id) {				
			    				if(position==0){
			    					tvMedidas.setText("/"+Liston.arraymedidas.get(position).substring(0, 2)+".");
			    				}else if (position==2){
			    					tvMedidas.setText("/"+Liston.arraymedidas.get(1));
			    				}else{
			    					tvMedidas.setText("/"+Liston.arraymedidas.get(position));
			    				}	    				
			    			}
			    			@Override
			    			public void onNothingSelected(AdapterView<?> parentView) {
			    		
			    			}
			    		});
				}
				if(itemtipocat[position]==5 || itemtipocat[position]==6){
					dialog.setContentView(R.layout.dialog_edititem_suggestions);
				}
				// Resizing keeps the edit fields above the soft keyboard.
				dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
				dialog.show();
				// The banner is added inside the dialog layout's WebView, so the layout must
				// contain webviewpublif.
				WebView banner2 = (WebView)dialog.findViewById(R.id.webviewpublif);
				banner2.setBackgroundColor(Color.TRANSPARENT);
				final AdView adView = new AdView((Activity) clasemi, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID"); 
				banner2.addView(adView);
			    AdRequest request = new AdRequest();
			    adView.loadAd(request);
			    // However the dialog closes, its banner goes with it.
			    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			    	public void onDismiss(DialogInterface d) {
			    		adView.destroy();
			    	}
			    });
				Button btnEditSave =(Button) dialog.findViewById(R.id.btnEditSave);
				Button btnEditDelete =(Button) dialog.findViewById(R.id.btnEditDelete);
				final EditText etEditItem =(EditText) dialog.findViewById(R.id.etEditItem);
				final ImageView iv_changecat=(ImageView)dialog.findViewById(R.id.iv_changecat);
				final Button btnChangeCat=(Button)dialog.findViewById(R.id.btnChangeCat);			
				// Delete starts hidden and is shown below only for kinds 1 and 5; myitem keeps the
				// name as opened, so Save can find the rows after the user edits the field.
				etEditItem.setText(itemnamecat[position]);
				btnEditDelete.setVisibility(View.INVISIBLE);
				myitem=itemnamecat[position];
				DatabaseHelper databaseHelper=new DatabaseHelper(clasemi);
				SQLiteDatabase db=databaseHelper.getWritableDatabase();
				if(itemtipocat[position]==2 || itemtipocat[position]==1 ){
					// Fills the fields from the detail row, showing a stored price of 0 as an
					// empty field; the measure index selects both the spinner entry and the unit
					// label.
					Cursor itemsql55=db.rawQuery("SELECT cantidad,precio,tipo from Lite_ITEM_detalle " +" " +
			        " WHERE ID_ITEM="+itemidcat[position],null);
			        if(itemsql55.getCount()!=0){
			        	existe=true;
				        if(itemsql55.moveToFirst()){
				    		et_can.setText(""+itemsql55.getFloat(0));
				    		if(itemsql55.getFloat(1)==0){
				    			et_pre.setText("");
				    		}else{
				    			et_pre.setText(""+itemsql55.getFloat(1));
				    		}
				    		spinner.setSelection(itemsql55.getInt(2));
				    		tvMedidas.setText("/"+Liston.arraymedidas.get(itemsql55.getInt(2)));
				        }	
			        }else{existe=false;}
			        itemsql55.close();
				}
				btnEditDelete.setBackgroundDrawable(Liston.btnEditDelete);
				if(itemtipocat[position]==2 || itemtipocat[position]==1 ){
					// The category icon comes from the first item with a LIKE match on the name in
					// any list. For suggestions the product id is also kept in id_producto for
					// Save and Delete.
					Cursor cat=db.rawQuery("SELECT ID_CAT,item from Lite_ITEM " +" " +
			        " WHERE item LIKE ?", new String[]{itemnamecat[position]});
			        if(cat.moveToFirst()){
			        	iv_changecat.setImageResource(Liston.listCatImg.get(cat.getInt(0)-1));
			        }
			        cat.close();
				}else{
					Cursor cat=db.rawQuery("SELECT ID_CAT,ID_PRODUCT from LITE_SUG_PRODUCT_TRA " +" " +
			        " WHERE NAME=? AND ID_IDIOM=" + Idiom.idioma, new String[]{itemnamecat[position]});
			        if(cat.moveToFirst()){
			        	iv_changecat.setImageResource(Liston.listCatImg.get(cat.getInt(0)-1));
			        	id_producto=cat.getInt(1);
			        }
			        cat.close();
				}
			    databaseHelper.close();
			    cambiarcat=false;
			    // Opens a category grid; picking a cell maps its position through
			    // Liston.categoriasordenadas to a category id, updates the icon and closes the
			    // grid. Nothing is written until Save.
			    btnChangeCat.setOnClickListener(new View.OnClickListener() {				  
					@Override
					public void onClick(View arg0) {				
				        final Dialog dialog = new Dialog(clasemi, android.R.style.Animation_Translucent);	        	
			        	if(Liston.skin==1){
			        		dialog.setContentView(R.layout.dialog_addcat);
						}
						if(Liston.skin==2){
							dialog.setContentView(R.layout.dialog_addcat_magnets);
						}
				        dialog.show();
				        GridView gridview = (GridView) dialog.findViewById(R.id.gridView1);
				        TextView tvNomItem=(TextView)dialog.findViewById(R.id.tvNomItem);
				        tvNomItem.setText(itemnamecat[position]);
				        gridview.setAdapter(new ImageAdapter(clasemi));
				        cambiarcat=false;
				    	gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {				
				            public void onItemClick(AdapterView parent, View v, int position2, long id) {
		            			cambiarcat=true;
		            			poscambiado=Liston.categoriasordenadas.get(position2);
		            			iv_changecat.setImageResource(Liston.listCatImg.get(poscambiado-1));
		            			dialog.dismiss();
				            }
				        });	
					}
				  });
				// Save renames every item whose name matches the old name by LIKE, then renames
				// the suggestion: by id for suggestion rows, or by old name and language for
				// items. For kinds 1 and 2 it writes the detail row, then applies any category
				// change, reloads the list and closes the dialog.
				btnEditSave.setOnClickListener(new View.OnClickListener() {
					String precioreal,cantidadreal;
					@Override
					public void onClick(View arg0) {	
						// The separator "-,-" is turned into a comma because a name containing it
						// would split its row record into extra fields when getView parses it.
						// Apostrophes become ´ because the name is also pasted inside quoted SQL
						// below.
						String item=etEditItem.getText().toString().replace("'", "´").replace("-,-", ",");						
						DatabaseHelper databaseHelper=new DatabaseHelper(clasemi);
						SQLiteDatabase db=databaseHelper.getWritableDatabase();
						db.execSQL("UPDATE LITE_ITEM" +
				        " SET item=? " +
				        "WHERE item LIKE ?", new Object[]{item, myitem});
						if(itemtipocat[position]!=2 && itemtipocat[position]!=1 ){
							db.execSQL("UPDATE LITE_SUG_PRODUCT_TRA" +
								        " SET NAME ='"+item+"' WHERE ID_PRODUCT="+id_producto);
						}else{
							db.execSQL("UPDATE LITE_SUG_PRODUCT_TRA" +
							        " SET NAME =? WHERE NAME LIKE ?  AND ID_IDIOM=" + Idiom.idioma, new Object[]{item, itemnamecat[position]});
						}
						if(itemtipocat[position]==2 || itemtipocat[position]==1 ){
							// An empty quantity is saved as "1" and an empty price as an empty
							// string; the measure saved is the spinner index.
							if(et_can.getText().length()==0){cantidadreal="1";}else{cantidadreal=et_can.getText().toString();}
							if(et_pre.getText().length()==0){precioreal="";}else{precioreal=et_pre.getText().toString();}
							if(!existe){
								// The INSERT names no columns, so its values follow the table's
								// column order: the item id, then the three values given here.
								db.execSQL("INSERT INTO LITE_ITEM_detalle VALUES"+"("+itemidcat[position]+",?,?,?)",
										new Object[]{cantidadreal, String.valueOf(spinner.getSelectedItemPosition()), precioreal});				      
				            }else{
				            	db.execSQL("UPDATE LITE_ITEM_detalle" +
						        " SET cantidad=? , precio=?, tipo=? " +
						        "WHERE ID_ITEM="+itemidcat[position],
						        new Object[]{cantidadreal, precioreal, String.valueOf(spinner.getSelectedItemPosition())});				      
				            }	
						}
						Toast.makeText(clasemi,item+" "+jv_modifieditem, Toast.LENGTH_SHORT).show();
						// cambiarcat is set only when a category is picked in the sub-dialog, and
						// it is reset each time this dialog or that sub-dialog opens.
						if(cambiarcat){
							//actualizamos categorias
							db.execSQL("UPDATE LITE_ITEM" +
				            " SET ID_CAT ="+poscambiado+" WHERE item='"+item+"'");
							if(itemtipocat[position]!=2 && itemtipocat[position]!=1 ){
								db.execSQL("UPDATE LITE_SUG_PRODUCT_TRA" +
								" SET ID_CAT ="+poscambiado+" WHERE ID_PRODUCT="+id_producto);
							}else{
								db.execSQL("UPDATE LITE_SUG_PRODUCT_TRA" +
								" SET ID_CAT ="+poscambiado+" WHERE NAME LIKE '"+item+"' AND ID_IDIOM=" + Idiom.idioma);
							}
						}
		                // The reload uses mycategoria, so an item moved to another category drops
		                // out of the list shown.
		                cargaritemdecat(mycategoria,clasemi,sugerencias);
					    notifyDataSetChanged();
					    Liston.cargarlista=true; 
					    if (adView != null) {
							adView.removeAllViews();
							adView.destroy();
						}
					    databaseHelper.close();
				    	dialog.dismiss();
						Method.recargarsugerencias(clasemi);
					}
				});	
				if(itemtipocat[position]==1){
					btnEditDelete.setVisibility(View.VISIBLE);
					// Deleting a kind-1 row removes the item and its detail rows by id, then
					// reloads.
					btnEditDelete.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View arg0) {
							if(Liston.sound==1){Liston.mpItemdeleted.start();}	
							DatabaseHelper databaseHelper=new DatabaseHelper(clasemi);
							SQLiteDatabase db=databaseHelper.getWritableDatabase();
							Toast.makeText(clasemi,itemnamecat[position]+" "+jv_deleteitem, Toast.LENGTH_SHORT).show();
							db.execSQL("DELETE FROM LITE_ITEM WHERE ID="+itemidcat[position]);
							db.execSQL("DELETE FROM LITE_ITEM_detalle WHERE ID_ITEM="+itemidcat[position]);
			                cargaritemdecat(mycategoria,clasemi,sugerencias);
						    notifyDataSetChanged();
						    dialog.dismiss();
						    databaseHelper.close();
						}
					});
				}
				if(itemtipocat[position]==5){
					btnEditDelete.setVisibility(View.VISIBLE);
					// Deleting a kind-5 row removes the suggestion product found when the dialog
					// opened.
					btnEditDelete.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View arg0) {
							DatabaseHelper databaseHelper=new DatabaseHelper(clasemi);
							SQLiteDatabase db=databaseHelper.getWritableDatabase();
							db.execSQL("DELETE FROM LITE_SUG_PRODUCT_TRA WHERE ID_PRODUCT="+id_producto);
			                cargaritemdecat(mycategoria,clasemi,sugerencias);
						    notifyDataSetChanged();
						    databaseHelper.close();
						    dialog.dismiss();
						}
					});
				}
			}
		}
		/**
		 * Chooses by row kind: 0 and 2 do nothing, 3 expands and 4 collapses the suggestions.
		 * Other kinds play the add sound: kind 5 adds the suggestion to the list, and kind 1
		 * changes the item's type to 1.
		 */
		protected void clickenproducto(final int position) {
			if(itemtipocat[position]==2 || itemtipocat[position]==0){
			}else if(itemtipocat[position]==3){	
				sugerencias=1;
				cargaritemdecat(mycategoria,clasemi,sugerencias);
				notifyDataSetChanged();
			}else if(itemtipocat[position]==4){
				sugerencias=0;
				cargaritemdecat(mycategoria,clasemi,sugerencias);
				notifyDataSetChanged();
			}else{
				if(Liston.sound==1){Liston.mpItemadded.start();}
				if(itemtipocat[position]==5){								
					DatabaseHelper databaseHelper=new DatabaseHelper(clasemi);
					SQLiteDatabase db=databaseHelper.getWritableDatabase();
					Cursor comprobaritem=db.rawQuery("SELECT * from Lite_ITEM " +" " +
							" WHERE item LIKE ? AND ID_LIST="+Liston.Mylist, new String[]{itemnamecat[position]});				
					// A new name is inserted as a type-1 item in the current list and category,
					// then read back by exact name to create its detail row with quantity 1,
					// measure 0 and price 0.
					if(comprobaritem.getCount()==0){
						ContentValues cv=new ContentValues();	
						cv.put("item",itemnamecat[position]);			
						cv.put("type",1);
						cv.put("ID_LIST",Liston.Mylist);
						cv.put("ID_CAT",mycategoria);
						db.insert("LITE_ITEM", "id", cv);									
						Cursor cogerid=db.rawQuery("SELECT ID from LITE_ITEM " +
								" WHERE ITEM=? AND ID_LIST="+Liston.Mylist, new String[]{itemnamecat[position]});						
						if (cogerid.moveToNext()){
							ContentValues cv2=new ContentValues();	
							cv2.put("ID_ITEM",cogerid.getInt(0));			
							cv2.put("cantidad",1.0);
							cv2.put("tipo",0);
							cv2.put("precio ",0.0);
							db.insert("LITE_ITEM_detalle ", "ID_ITEM", cv2);
						}
						cogerid.close();
					    db.close();
					}else{
						Toast.makeText(clasemi,itemnamecat[position]+" "+jv_movelist, Toast.LENGTH_SHORT).show();
						// If the name already exists, the items of this list matching it by LIKE
						// are switched to type 1.
						db.execSQL("UPDATE LITE_ITEM " +
						"SET type = 1 WHERE item LIKE ? AND ID_LIST=?", new Object[]{itemnamecat[position], Liston.Mylist});
					}
					comprobaritem.close();
	                cargaritemdecat(mycategoria,clasemi,sugerencias);
	                databaseHelper.close();  
	                Liston.cargarlista=true; 
				    notifyDataSetChanged();
				}else if(itemtipocat[position]==6 || itemtipocat[position]==2){
					Toast.makeText(clasemi,Idiom.jv_exist+" "+itemnamecat[position], Toast.LENGTH_SHORT).show();
				}else{
					// The item becomes type 1, so after the reload it leaves the kind-1 group and
					// appears among the kind-2 rows in the faded colour.
					DatabaseHelper databaseHelper=new DatabaseHelper(clasemi);
					SQLiteDatabase db=databaseHelper.getWritableDatabase();
					Toast.makeText(clasemi,itemnamecat[position]+" "+jv_movelist, Toast.LENGTH_SHORT).show();
					db.execSQL("UPDATE LITE_ITEM " +
		            "SET type = 1 WHERE ID="+itemidcat[position]);
	                cargaritemdecat(mycategoria,clasemi,sugerencias);
	                databaseHelper.close();  
	                Liston.cargarlista=true; 
				    notifyDataSetChanged();
				}
			}
		}
	}
}
