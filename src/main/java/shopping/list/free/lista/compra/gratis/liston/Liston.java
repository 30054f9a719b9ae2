/*
 * Runs the main shopping-list screen: onCreate reads the stored language, sound, launch counter
 * and active list from SQLite, applies the locale, then picks skin 1 or 2, which fixes the layout,
 * sounds, colours, drawables and fonts. A ViewPager shows pages 0, 1 and 2, and each page has an
 * inactive and an active icon-and-label pair that cargatabs swaps whenever the page changes,
 * whether by swipe or by tab tap. Many fields are static so that ListaItem, ListaItem2 and Method
 * can read the skin colours, typefaces, grid sizes and reload flags this activity sets. The
 * settings dialog writes its choices to the database and restarts the activity, so every setting
 * takes effect only through a fresh onCreate.
 */
package shopping.list.free.lista.compra.gratis.liston;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.ads.AdView;

import java.util.ArrayList;
import java.util.Locale;

public class Liston extends FragmentActivity{

	/**
	 * Shared sound players, created in onCreate only when sound is 1, for the current skin where
	 * the skin has its own sound; a restart releases the old players before replacing them.
	 */
	static MediaPlayer mpItemadded;
	static MediaPlayer mpItemcrossed;
	static MediaPlayer mpItemdeleted;
	static MediaPlayer mpItemToStock;
	/**
	 * Read from LITE_OPTION2 row ID=1 (opcion1); if that row is missing it keeps its earlier
	 * value.
	 */
	static int mostrarnumeros;
    /**
     * Taken from the first LITE_OPTION row; 1 means on, and the settings dialog stores 2 for off.
     */
    static int sound;
    /**
     * When 1, onCreate opens the tutorial; finishing the tutorial stores new=2, so it does not
     * open again.
     */
    static int Inew;
    /**
     * Launch counter: incremented on each start until it holds 9999, which stops both counting and
     * the rating prompt.
     */
    static int count;
    /**
     * tf and tfLite depend on the language and skin; tfHeader is the same for every language.
     */
    static Typeface tf;
	static Typeface tfLite;
	static Typeface tfHeader;
	/**
	 * Rows that ListaItem.miAdapter receives when cargatabs reloads page 0.
	 */
	public static ArrayList<String> Listafilas=new ArrayList<String>(); 
	public static ArrayList<Integer> categoriasordenadas = new ArrayList<Integer>();

	public static ArrayList<String> listCat = new ArrayList<String>();
	static ArrayList<Integer> listCatImg = new ArrayList<Integer>();
	static ArrayList<Integer> listCatImgheader = new ArrayList<Integer>();
	static ArrayList<String> arraymedidas = new ArrayList<String>();
	static boolean recordardelete;
	/**
	 * Column 3 of the active LITE_LIST row; 1 and 2 select the layout and resource set in
	 * onCreate.
	 */
	public static int skin;
	/**
	 * ID of the active list (column 0), used in the WHERE ID_LIST clauses when the skin is
	 * written.
	 */
	static int Mylist;
	static WebView banner2;
	protected int pageviewnum;
	static int skinanterior;
	/**
	 * Grid and cell sizes in pixels, filled by cargarmedidas.
	 */
	public static int heightcasilla;
	public static int heightgrid;
	public static int widthcasilla;
	public static int widthgrid;
	static int widthPxGridView;
	static int heightPxGridView;
	/**
	 * Overlay made visible just before MyList opens.
	 */
	static RelativeLayout Relativescirculo;
	static Drawable btnEditToStock,btnEditDelete;
	private ViewPagerAdapter _adapter;
	private long lastBackPressTime;
	private ImageButton icoList, icoShare, icoStock,btnmenu;
	private ImageButton icoListActive, icoShareActive, icoStockActive;
	public static ViewPager _mViewPager;
	/**
	 * Reload flags: when one is true, cargatabs rebuilds that page's adapter the next time the
	 * page is selected, then clears the flag.
	 */
	static boolean cargarlista,cargardespensa;
	/**
	 * Compared with 2 in onBackPressed to decide whether back closes the category item list.
	 */
	static int view;
	static float totallista,totalcesta;
	/**
	 * Skin-dependent colours, assigned in the skin branch of onCreate.
	 */
	static int colorListCatHeader,colorList,colorListTransp,colorCatText,colorStock,colorStockTransp;
	static Drawable priceStriked,priceStock;
	final boolean versionfree = true;
	private TextView tvList, tvStock, tvShare, tvListActive, tvStockActive,
			tvShareActive;
	private Toast toast;
	static Resources r;
	String myidioma;
	Context clase=this;
	static AdView adView;
	Intent intent2 = getIntent();

	/**
	 * Language codes held as strings, so the lookup below compares them with ""+Idiom.idioma.
	 */
	ArrayList<String> idiomasespeciales = new ArrayList<String>();
	
	private void limpiarram(){
	}
	/**
	 * Applies the stored language before inflating, so the menu titles come out in it; when no
	 * language is stored, the locale is left as it is.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		DatabaseHelper myDbHelper = null;
    	myDbHelper = new DatabaseHelper(getApplicationContext());
    	SQLiteDatabase db = myDbHelper.getWritableDatabase();
		Cursor optionsql3 = db.rawQuery("SELECT opcion3 from LITE_OPTION2 WHERE ID=2 AND opcion3!=''", null);	
		if (optionsql3.moveToFirst()){
			Locale locale = new Locale(optionsql3.getString(0));
			Locale.setDefault(locale);			
			Configuration config = new Configuration();
			config.locale = locale ;
			getApplicationContext().getResources().updateConfiguration(config, getApplicationContext().getResources().getDisplayMetrics());
		}
		optionsql3.close();
		myDbHelper.close();
		// Inflate the menu; this adds items to the action bar if it is present.		 
		getMenuInflater().inflate(R.menu.menu, menu);
		return true;
	}

	/**
	 * Each handled item returns true; any other id goes to the superclass.
	 */
	@Override
	 public boolean onOptionsItemSelected(MenuItem item) {
	  // Handle item selection
	  switch (item.getItemId()) {
	  	case R.id.menuMyList:
	  		{  		
	  			// The overlay is shown before this activity finishes and MyList opens.
	  			Relativescirculo.setVisibility(View.VISIBLE);
	  			Intent intent = new Intent(this, MyList.class);
				startActivity(intent);
				finish();
	  		}
	  		break;
	  	// Same settings dialog as the on-screen menu button.
	  	case R.id.menuajustes:
	  		cargardialogajustes();
	  		break;
	  	case R.id.menuTutorial:
	  	{
			Dialog dialog2 = new Dialog(clase
					,android.R.style.Theme_Translucent_NoTitleBar);
			Method.tutorial_basic_menu(1,this,dialog2);	   
	  	}
	  		break;
	  	case R.id.menuSalir:
	  		limpiarram();
	  		finish();	   
	  		break;
	  	case R.id.menuAporte:
	  	{
			Dialog dialog2 = new Dialog(clase
					,android.R.style.Theme_Translucent_NoTitleBar);
	  		Method.aportar(this,dialog2);
	  	}
	  		break;
	  	// Shares the app's text through the system chooser.
	  	case R.id.menuShareapp:
	  	{
	  		Intent secompartir = new Intent(android.content.Intent.ACTION_SEND); 
	  		secompartir.setType("text/plain");
	  		secompartir.putExtra(Intent.EXTRA_SUBJECT, Idiom.share_subject);
	  		secompartir.putExtra(Intent.EXTRA_TITLE, Idiom.share_title);
	  		secompartir.putExtra(Intent.EXTRA_TEXT, Idiom.share_text_pie+ "\n"+Idiom.share_text_url);
	  		startActivity(Intent.createChooser(secompartir, Idiom.share_title));
	  	}
	   	break;
	  	// Opens the upgrade address in whatever app handles ACTION_VIEW.
	  	case R.id.menuUpgrate:
	   	{
			Intent i = new Intent(Intent.ACTION_VIEW);
			i.setData(Uri.parse(Idiom.share_text_url_upgrate));
			startActivity(i);
	   	}
			break;
	  	default:
		return super.onOptionsItemSelected(item);
	  	}
	 return true;
	}

	public Liston() {
	}
	/**
	 * Order matters: the stored locale is applied before super.onCreate and before
	 * Idiom.cargartextos runs, and requestWindowFeature has to come before setContentView, which
	 * Android requires.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		r=getResources();
		Idiom.jv_defaultlist = getString(R.string.jv_defaultlist);
		DatabaseHelper myDbHelper = new DatabaseHelper(clase); 
    	SQLiteDatabase db = myDbHelper.getWritableDatabase();	
		// opcion3 of row ID=2 holds a language code; empty means none chosen.
		Cursor optionsql3 = db.rawQuery("SELECT opcion3 from LITE_OPTION2 WHERE ID=2 AND opcion3!=''", null);		
		if (optionsql3.moveToFirst()){
			Locale locale = new Locale(optionsql3.getString(0));
			Locale.setDefault(locale);			
			Configuration config = new Configuration();
			config.locale = locale;
			getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
			myidioma = locale.getLanguage();
		}else{
			Locale locale = Locale.getDefault();
			myidioma = locale.getLanguage();
		}
		optionsql3.close();
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		Idiom.cargartextos(r);
		recordardelete = true;
		// A restart (after saving settings) runs this again: the unit names start afresh in the
		// language just loaded.
		arraymedidas.clear();
		for (int i = 0; Idiom.arraymedidas2.length > i; i++) {
			arraymedidas.add(Idiom.arraymedidas2[i]);
		}
		
		// language codes that use a fallback font
		idiomasespeciales.add("11");
		idiomasespeciales.add("13");
		idiomasespeciales.add("15");
		idiomasespeciales.add("17");
		idiomasespeciales.add("22");
		idiomasespeciales.add("23");
		idiomasespeciales.add("26");
		idiomasespeciales.add("27");
		idiomasespeciales.add("29");
		idiomasespeciales.add("30");
		idiomasespeciales.add("35");
		idiomasespeciales.add("36");
		idiomasespeciales.add("37");
		
		Method.recargarsugerencias(getApplicationContext());


	   	// moveToNext on a fresh cursor moves to the first row, so only the first match is read.
	   	Cursor optionsql2 = db.rawQuery("SELECT opcion1 from LITE_OPTION2 Where ID=1", null);	
		if (optionsql2.moveToNext()) {
			mostrarnumeros = optionsql2.getInt(0);
		}
		optionsql2.close();		

	   	Cursor optionsql = db.rawQuery("SELECT sound,new,count from LITE_OPTION", null);	
		if (optionsql.moveToNext()) {
			sound = optionsql.getInt(0);
			Inew = optionsql.getInt(1);
			count = optionsql.getInt(2);
		}	
		// The value read above is the one from before this increment. For example, 20 is read and
		// 21 is stored, so the prompt (count > 20) does not show on this launch but does on the
		// next one.
		if(count!=9999){
			db.execSQL("UPDATE LITE_OPTION SET count=count+1");
		}
		optionsql.close();

		// SELECT * is read by position (0 id, 1 name, 3 skin), so the column order of LITE_LIST
		// must stay as it is.
		Cursor mylistactiva = db.rawQuery(
				"SELECT * from LITE_LIST WHERE activa=1", null);
		if (mylistactiva.moveToNext()) {
			skin = mylistactiva.getInt(3);
			Mylist = mylistactiva.getInt(0);
			Idiom.Mynamelist = mylistactiva.getString(1);
		}
		SystemClock.sleep(250);
		
		// Needs skin, which is read just above.
		Method.prepararCategorias(skin, Idiom.idioma, clase);
		
		mylistactiva.close();
		db.close();
		
		// Shows before the layout is set; the dialog is a separate window.
		if (Inew ==1){
			Dialog dialog = new Dialog(clase
					,android.R.style.Theme_Translucent_NoTitleBar);
			tutorial_basic(1,this,dialog);	   
		}
		
		// Players of an earlier start are replaced below, so they are freed first.
		if (sound == 1) {
			if (mpItemadded != null) mpItemadded.release();
			if (mpItemcrossed != null) mpItemcrossed.release();
		}
		// View ids differ between the two layouts, so every view lookup and resource for a skin
		// must sit in the same branch as its setContentView.
		if (skin == 1) {
			setContentView(R.layout.inicio);
			if (sound == 1) {
				mpItemadded = MediaPlayer.create(this,R.raw.wood_itemadded);
				mpItemcrossed = MediaPlayer.create(this,R.raw.wood_itemcrossed);
			}

			icoList = (ImageButton) findViewById(R.id.icoEnLinea);
			icoListActive = (ImageButton) findViewById(R.id.icoEnLineaActive);
			icoStock = (ImageButton) findViewById(R.id.icoFinalizadas);
			icoStockActive = (ImageButton) findViewById(R.id.icoFinalizadasActive);
			icoShare = (ImageButton) findViewById(R.id.icoInfoGrupo);
			icoShareActive = (ImageButton) findViewById(R.id.icoInfoGrupoActive);
			tvList = (TextView) findViewById(R.id.tvMilista);
			tvListActive = (TextView) findViewById(R.id.tvMilistaActive);
			tvStock = (TextView) findViewById(R.id.tvMidespensa);
			tvStockActive = (TextView) findViewById(R.id.tvMidespensaActive);
			tvShare = (TextView) findViewById(R.id.tvCompartir);
			tvShareActive = (TextView) findViewById(R.id.tvCompartirActive);

			colorList=getResources().getColor(R.color.inpen_red);
			colorListTransp=getResources().getColor(R.color.inpen_red_transp);
			colorListCatHeader=getResources().getColor(R.color.inpen_list_cat_header);
			colorStock=getResources().getColor(R.color.inpen_blue);
			colorStockTransp=getResources().getColor(R.color.inpen_blue_transp);
			colorCatText=getResources().getColor(R.color.inpen_blue);
			priceStriked=getResources().getDrawable(R.drawable.inpen_price_striked);
			priceStock=getResources().getDrawable(R.drawable.inpen_stock_price_striked);
			btnEditToStock=getResources().getDrawable(R.drawable.alc_inpen_tostock);
			btnEditDelete=getResources().getDrawable(R.drawable.alc_deleteitem_dialog);
		}
		// The magnets skin uses the same field names with its own view ids, colours and drawables.
		if (skin == 2) {
			setContentView(R.layout.inicio_magnets);
			if (sound == 1) {
				mpItemadded = MediaPlayer.create(this,R.raw.magnets_itemadded);
				mpItemcrossed = MediaPlayer.create(this,R.raw.magnets_itemcrossed);
			}

			icoList = (ImageButton) findViewById(R.id.icoMagnetsEnLinea);
			icoListActive = (ImageButton) findViewById(R.id.icoMagnetsEnLineaActive);
			icoStock = (ImageButton) findViewById(R.id.icoMagnetsFinalizadas);
			icoStockActive = (ImageButton) findViewById(R.id.icoMagnetsFinalizadasActive);
			icoShare = (ImageButton) findViewById(R.id.icoMagnetsInfoGrupo);
			icoShareActive = (ImageButton) findViewById(R.id.icoMagnetsInfoGrupoActive);
			tvList = (TextView) findViewById(R.id.tvMagnetsMilista);
			tvListActive = (TextView) findViewById(R.id.tvMagnetsMilistaActive);
			tvStock = (TextView) findViewById(R.id.tvMagnetsMidespensa);
			tvStockActive = (TextView) findViewById(R.id.tvMagnetsMidespensaActive);
			tvShare = (TextView) findViewById(R.id.tvMagnetsCompartir);
			tvShareActive = (TextView) findViewById(R.id.tvMagnetsCompartirActive);

			colorList=getResources().getColor(R.color.magnets_red);
			colorListTransp=getResources().getColor(R.color.magnets_red_transp);
			colorListCatHeader=getResources().getColor(R.color.magnets_list_cat_header);
			colorStock=getResources().getColor(R.color.magnets_blue);
			colorStockTransp=getResources().getColor(R.color.magnets_blue_transp);
			colorCatText=getResources().getColor(R.color.magnets_blue);
			priceStriked=getResources().getDrawable(R.drawable.magnets_price_striked);
			priceStock=getResources().getDrawable(R.drawable.magnets_price_striked);
			btnEditToStock=getResources().getDrawable(R.drawable.alc_magnets_tostock);
			btnEditDelete=getResources().getDrawable(R.drawable.alc_magnets_stock_deleteitem);
		}
		// Languages in the special list never get the skin fonts: 37 uses the system fonts, 15 the
		// fallback font, and the rest the comic pair. Other languages get the skin's font, Swagger
		// for skin 2 and Peax for skin 1.
		if(idiomasespeciales.indexOf(""+Idiom.idioma)>-1){
			if(Idiom.idioma==37){
				tf = Typeface.DEFAULT; 			
				tfLite = Typeface.DEFAULT_BOLD;
			}else{
				if(Idiom.idioma==15){
					tf = Typeface.createFromAsset(getAssets(), "fuentes/DroidSansFallback.ttf");			
					tfLite = Typeface.createFromAsset(getAssets(), "fuentes/DroidSansFallback.ttf");
				}else{
					tf = Typeface.createFromAsset(getAssets(), "fuentes/comic.ttf");			
					tfLite = Typeface.createFromAsset(getAssets(), "fuentes/comicbd.ttf");
				}
			}
		}else{
			if(skin==2){
				tf = Typeface.createFromAsset(getAssets(), "fuentes/Swagger.ttf");				
				tfLite = Typeface.createFromAsset(getAssets(), "fuentes/SwaggerBold.ttf");
			}
			if(skin==1){
				tf = Typeface.createFromAsset(getAssets(), "fuentes/PeaxHandwritinglight.ttf");				
				tfLite = Typeface.createFromAsset(getAssets(), "fuentes/PeaxHandwritinglight.ttf");
			}
		}
		tfHeader = Typeface.createFromAsset(getAssets(),"fuentes/Ubuntu-Title.ttf");


		_mViewPager = (ViewPager) findViewById(R.id.viewPager);
		r = getResources();
		// The delete and to-stock sounds are the same for both skins; they are freed before being
		// recreated on a restart.
		if (sound == 1) {
			if (mpItemdeleted != null) mpItemdeleted.release();
			if (mpItemToStock != null) mpItemToStock.release();
			mpItemdeleted = MediaPlayer.create(this, R.raw.itemdeleted);
			mpItemToStock = MediaPlayer.create(this, R.raw.itemtostock);
		}

		banner2 = (WebView) findViewById(R.id.webviewpublif);
		banner2.setBackgroundColor(Color.TRANSPARENT);
        Relativescirculo =(RelativeLayout)findViewById(R.id.Relativescirculo);
        
		// Fills the shared list and category data before setUpView gives the pager its adapter.
		Method.cargarlistview(this);
		Method.recargarcategorias(this);


		// The page-change listener is attached only after the first page is set, so that first
		// selection does not go through cargatabs.
		setUpView(0);

			setTab();
	   	 db.close();
		
	   	// Rating prompt. "Rate" opens the store address and stores 9999 so the prompt never
	   	// returns; "not now" stores 0. After 0 is stored, the next launch reads 0 and stores 1, so
	   	// the prompt shows again on the 22nd launch, when 21 is read.
	   	if (count > 20 && count != 9999) {
				Dialog dialog = new Dialog(clase, android.R.style.Theme_Translucent_NoTitleBar);
				dialog.setContentView(R.layout.dialog_valorar);
				dialog.show();
				Button btn_valorar = (Button) dialog.findViewById(R.id.btn_valorar);
				Button btn_ahora = (Button) dialog.findViewById(R.id.btn_no);
				TextView textovalorar = (TextView) dialog.findViewById(R.id.textView1);

				textovalorar.setText(getString(R.string.rating_desc) + " " + getString(R.string.namemarket) + " " + getString(R.string.rating_desc2));

				btn_valorar.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						Intent i = new Intent(Intent.ACTION_VIEW);
						i.setData(Uri.parse(Idiom.share_text_url));
						startActivity(i);
						DatabaseHelper myDbHelper = new DatabaseHelper(getApplicationContext());
						SQLiteDatabase db = myDbHelper.getWritableDatabase();
						db.execSQL("UPDATE LITE_OPTION SET count=9999");
						db.close();
						dialog.dismiss();
					}
				});

				btn_ahora.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						DatabaseHelper myDbHelper = new DatabaseHelper(getApplicationContext());
						SQLiteDatabase db = myDbHelper.getWritableDatabase();
						db.execSQL("UPDATE LITE_OPTION SET count=0");
						db.close();
						dialog.dismiss();
					}
				});
			}

		// The tab labels use the font chosen above, so they follow both the language and the skin.
		tvList.setTypeface(tf);		
		tvStock.setTypeface(tf);
		tvShare.setTypeface(tf);
		tvListActive.setTypeface(tf);
		tvStockActive.setTypeface(tf);
		tvShareActive.setTypeface(tf);		
		btnmenu = (ImageButton) findViewById(R.id.btnMenu);
		

		
		// The list tab only reacts when page 0 is not already showing, while the stock and share
		// tabs rebuild the pager on every tap.
		tvList.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if(!(pageviewnum==0)){
					setUpView(0);
					setTab2(0);
				}
			}
		});
		
		icoList.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if(!(pageviewnum==0)){
					setUpView(0);
					setTab2(0);
				}
			}
		});


		tvStock.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				setUpView(1);
				setTab2(1);
			}
		});

		icoStock.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				setUpView(1);
				setTab2(1);
			}
		});


		tvShare.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				setUpView(2);
				setTab2(2);
			}
		});

		icoShare.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				setUpView(2);
				setTab2(2);
			}
		});

		// The on-screen menu button opens the same settings dialog.
		btnmenu.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				cargardialogajustes();
			}
		});

	}

	/**
	 * Shows skin, sound and language set to the current values. Saving writes them to the
	 * database, then finishes and restarts this activity with its own intent, so onCreate reads
	 * everything back.
	 */
	protected void cargardialogajustes() {


		Dialog dialog = new Dialog(clase
				,android.R.style.Theme_Translucent_NoTitleBar);
		dialog.setContentView(R.layout.dialog_ajustes);
		dialog.show();


		final Spinner spiidiom = (Spinner)dialog.findViewById(R.id.spiidiom);
		Button btnguardar = (Button)dialog.findViewById(R.id.btnguardarajustes);
		final RadioButton rbtnskin1 = (RadioButton)dialog.findViewById(R.id.radio0);
		final RadioButton rbtnskin2 = (RadioButton)dialog.findViewById(R.id.radio1);
		final CheckBox cbsound = (CheckBox)dialog.findViewById(R.id.cbsound);
		if(skin==1){rbtnskin1.setChecked(true);rbtnskin2.setChecked(false);}else{rbtnskin2.setChecked(true);rbtnskin1.setChecked(false);}
		if(sound==1){cbsound.setChecked(true);}else{cbsound.setChecked(false);}
		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.arrayidiom, android.R.layout.simple_spinner_item);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spiidiom.setAdapter(adapter);

		// Finds the current language among the ISO codes; since only an index above 0 is applied,
		// a missing language or index 0 leaves the spinner on its first item.
		int posidioma = -1;
		for(int i =0;i<=Idiom.idiomarrayiso.size()-1;i++){
			  if (Idiom.idiomarrayiso.get(i).equals(myidioma)){
				  posidioma = i;
				  break;
			  }
		}
		if(posidioma>0){
			spiidiom.setSelection(posidioma);
		}
	    	
	    	btnguardar.setOnClickListener(new View.OnClickListener() {
				private int sound2;
				public void onClick(View v) {
					DatabaseHelper myDbHelper = new DatabaseHelper(getApplicationContext()); 
				    // Stores 1 or 2 to match the sound == 1 test in onCreate.
				    if(cbsound.isChecked()){sound2=1;}else{sound2=2;}
					// Writes the skin only when it changed, and only for the active list.
					if(rbtnskin1.isChecked() && skin !=1){
						SQLiteDatabase db = myDbHelper.getWritableDatabase();
						db.execSQL("UPDATE LITE_LIST SET skin=1 WHERE ID_LIST="+Mylist);
						db.close();
					}
					if(rbtnskin2.isChecked() && skin != 2){
						SQLiteDatabase db = myDbHelper.getWritableDatabase();
						db.execSQL("UPDATE LITE_LIST SET skin=2 WHERE ID_LIST="+Mylist);
						db.close();
					}
					SQLiteDatabase db = myDbHelper.getWritableDatabase();
					db.execSQL("UPDATE LITE_OPTION SET sound="+sound2+" WHERE ID=1");
		    		// For an ArrayAdapter the item id is the position, so R.array.arrayidiom must
		    		// list languages in the same order as Idiom.idiomarrayiso.
		    		int ididioma  = (int)spiidiom.getSelectedItemId();

		    		db.execSQL("UPDATE LITE_OPTION2 SET opcion3='"+Idiom.idiomarrayiso.get(ididioma)+"' WHERE ID=2");
					db.close();
					
					Liston.this.finish();
					Liston.this.startActivity(Liston.this.getIntent());	
					dialog.dismiss();
				}
			});

	}
	
	
	/**
	 * Static and depends on r and a laid-out _mViewPager; before layout the width is 0, which
	 * picks the small grid. Width is compared in pixels, while the sizes are in dp. For example,
	 * at density 2.0 the small grid is 544 x 696 px, giving 4 x 4 cells of 136 x 174 px.
	 */
	public static void cargarmedidas(){
			if(_mViewPager.getWidth()>=600){//GALAXY TAB O TABLET
				widthPxGridView= (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 310, r.getDisplayMetrics());
				heightPxGridView= (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 390, r.getDisplayMetrics());
			}else{
					widthPxGridView= (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 272, r.getDisplayMetrics());
					heightPxGridView= (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 348, r.getDisplayMetrics()); 
			}
			
			heightgrid=heightPxGridView;
			widthgrid=widthPxGridView;
			widthcasilla=(widthgrid/4);
			heightcasilla=(heightgrid/4);
	}	

	/**
	 * Asks the launcher, through its install-shortcut broadcast, to add a home-screen icon that
	 * starts this activity; it is called when the tutorial finishes.
	 */
	private void crearAccesoDirectoEnEscritorio() {
	       Intent shortcutIntent = new Intent(getApplicationContext(), Liston.class);
	       shortcutIntent.setAction(Intent.ACTION_MAIN);
	       shortcutIntent.setClassName(this, this.getClass().getName());
	       Intent intent = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
	       intent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutIntent);
	       intent.putExtra(Intent.EXTRA_SHORTCUT_NAME, "Liston");
	       Parcelable iconResource = Intent.ShortcutIconResource.fromContext(this, R.drawable.ic_launcher);
	       intent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, iconResource);
	       sendBroadcast(intent);
	}	
	
	/**
	 * Wobbles the active tab icon between -5 and 5 degrees about its centre: 80 ms per pass,
	 * reversing, with 3 repeats, so 4 passes take about 320 ms.
	 */
	private Animation createFastRotateAnimation() {
		Animation rotate = new RotateAnimation(-5, 5f, Animation.RELATIVE_TO_SELF,
				0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		rotate.setRepeatMode(Animation.REVERSE);
		rotate.setRepeatCount(3);
		rotate.setDuration(80);
		rotate.setInterpolator(new AccelerateDecelerateInterpolator());
		return rotate;
	}
	
	/**
	 * From and to scales are both 1.1 around the pixel point (60, 20), so the active label stays
	 * 10% larger (fill-after) until cargatabs clears the animation.
	 */
	private Animation createScaleAnimation() {
		Animation animatescl = new ScaleAnimation(1.1f, 1.1f, 1.1f, 1.1f, 60f,20f);	
		animatescl.setDuration(100);
		animatescl.setFillAfter(true);
		animatescl.setFillEnabled(true);
		return animatescl;

	}
	
	/**
	 * For the page in pageviewnum, it reloads that page's adapter if its flag is set. It then
	 * animates that page's active icon and label, clears the animation on the others, and shows
	 * the active member of each pair while hiding the inactive one.
	 */
	public void cargatabs() {
		
		Animation rotateAnimation = createFastRotateAnimation();
		Animation scaleAnimation = createScaleAnimation();
		
		if (pageviewnum == 0) {
			if (cargarlista) {
				Method.cargarlistview(clase);
				ListaItem.listaitem1.setAdapter(new ListaItem.miAdapter(this,
						Listafilas));
				cargarlista = false;
			}

				// The pantry additions list is emptied every time page 0 is shown.
				ListaItem.pantrynew.clear();

			
				icoListActive.startAnimation(rotateAnimation);
				icoStockActive.clearAnimation();
				icoShareActive.clearAnimation();
				
				tvListActive.startAnimation(scaleAnimation);
				tvStockActive.clearAnimation();
				tvShareActive.clearAnimation();
				
				icoList.setVisibility(View.INVISIBLE);
				icoListActive.setVisibility(View.VISIBLE);
				icoStock.setVisibility(View.VISIBLE);
				icoStockActive.setVisibility(View.INVISIBLE);
				icoShare.setVisibility(View.VISIBLE);
				icoShareActive.setVisibility(View.INVISIBLE);
				
				tvList.setVisibility(View.INVISIBLE);
				tvListActive.setVisibility(View.VISIBLE);
				tvStock.setVisibility(View.VISIBLE);
				tvStockActive.setVisibility(View.INVISIBLE);
				tvShare.setVisibility(View.VISIBLE);
				tvShareActive.setVisibility(View.INVISIBLE);

		}
		if (pageviewnum == 1) {
			// The stock page reloads only when a category is selected (not 0) and its flag is set.
			if (ListaItem2.mycategoria!=0 && cargardespensa) {
				ListaItem2.cargaritemdecat(ListaItem2.mycategoria,this,ListaItem2.sugerencias);
				ListaItem2.listaitem2_V2.setAdapter(new ListaItem2.miAdapterV2(this,
						ListaItem2.Listacate));
				cargardespensa = false;
			}

			icoListActive.clearAnimation();
			icoStockActive.startAnimation(rotateAnimation);
			icoShareActive.clearAnimation();
			
			tvListActive.clearAnimation();
			tvStockActive.startAnimation(scaleAnimation);
			tvShareActive.clearAnimation();
			
			icoList.setVisibility(View.VISIBLE);
			icoListActive.setVisibility(View.INVISIBLE);
			icoStock.setVisibility(View.INVISIBLE);
			icoStockActive.setVisibility(View.VISIBLE);
			icoShare.setVisibility(View.VISIBLE);
			icoShareActive.setVisibility(View.INVISIBLE);
			
			tvList.setVisibility(View.VISIBLE);
			tvListActive.setVisibility(View.INVISIBLE);
			tvStock.setVisibility(View.INVISIBLE);
			tvStockActive.setVisibility(View.VISIBLE);
			tvShare.setVisibility(View.VISIBLE);
			tvShareActive.setVisibility(View.INVISIBLE);
		}



		// The share page has no data to reload; only the tab look changes.
		if (pageviewnum == 2) {
			icoListActive.clearAnimation();
			icoStockActive.clearAnimation();
			icoShareActive.startAnimation(rotateAnimation);
			
			tvListActive.clearAnimation();
			tvStockActive.clearAnimation();
			tvShareActive.startAnimation(scaleAnimation);
			
			icoList.setVisibility(View.VISIBLE);
			icoListActive.setVisibility(View.INVISIBLE);
			icoStock.setVisibility(View.VISIBLE);
			icoStockActive.setVisibility(View.INVISIBLE);
			icoShare.setVisibility(View.INVISIBLE);
			icoShareActive.setVisibility(View.VISIBLE);
			
			tvList.setVisibility(View.VISIBLE);
			tvListActive.setVisibility(View.INVISIBLE);
			tvStock.setVisibility(View.VISIBLE);
			tvStockActive.setVisibility(View.INVISIBLE);
			tvShare.setVisibility(View.INVISIBLE);
			tvShareActive.setVisibility(View.VISIBLE);		
		}	

	}
	
	
	
	/**
	 * Builds a new adapter on each call, so a tab tap rebuilds the pages rather than only
	 * scrolling to one.
	 */
	private void setUpView(int position) {
		_mViewPager.setOffscreenPageLimit(2);
		_mViewPager.setHorizontalFadingEdgeEnabled(true);

		_adapter = new ViewPagerAdapter(getApplicationContext(),
				getSupportFragmentManager());
		_mViewPager.setAdapter(_adapter);
		_mViewPager.setCurrentItem(position);
	}

	/**
	 * Swipes update pageviewnum and the tab look here; taps do the same through setTab2.
	 */
	private void setTab() {
		_mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

					@Override
					public void onPageScrollStateChanged(int position) {
					}

					@Override
					public void onPageScrolled(int position, float arg1, int arg2) {
					}

					@Override
					public void onPageSelected(int position) {


						pageviewnum = position;
						cargatabs();

					}
				});
	}
	private void setTab2(int position) {
		pageviewnum = position;
		cargatabs();

	}
	

	/**
	 * Draws one step of a two-step tutorial into the same dialog, and next and previous redraw it
	 * by calling this method again with step ± 1. Finishing stores skin 2 for the active list and
	 * new=2, then requests the shortcut.
	 */
	public void tutorial_basic(final int step,final Context clase,final Dialog dialog){
		dialog.setContentView(R.layout.dialog_tutorial_basic);
		Button btn_next = (Button)dialog.findViewById(R.id.btn_next);
		Button btn_prev = (Button)dialog.findViewById(R.id.btn_prev);
		TextView tv_paso = (TextView)dialog.findViewById(R.id.tv_paso);
		RadioButton radioSkin1 = (RadioButton)dialog.findViewById(R.id.radio0);
		RadioButton radioSkin2 = (RadioButton)dialog.findViewById(R.id.radio1);
		
		RelativeLayout R1 = (RelativeLayout)dialog.findViewById(R.id.Layout_Paso_1);
		RelativeLayout R2 = (RelativeLayout)dialog.findViewById(R.id.Layout_Paso_2);
		RelativeLayout R3 = (RelativeLayout)dialog.findViewById(R.id.Layout_Paso_3);
		RelativeLayout R4 = (RelativeLayout)dialog.findViewById(R.id.Layout_Paso_4);

		dialog.show();
		switch(step){
		case 1:
			// On step 1 the previous button is disabled, so step never drops below 1.
			btn_prev.setEnabled(false);
			R1.setVisibility(View.VISIBLE);
			tv_paso.setText("1/2");
		break;
		case 2:
			// Step 2 also sizes its panel to wrap its content and relabels the next button as
			// finish.
			R2.setVisibility(View.VISIBLE);
	        R2.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
			tv_paso.setText("2/2");
			btn_next.setText(Idiom.Tutofinish);
		break;
		}
		btn_next.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Only the last step writes to the database; the skin written here is read on the
				// next start.
				if(step==2){
					boolean cambio=false;
					DatabaseHelper myDbHelper = null;
					myDbHelper = new DatabaseHelper(clase); 
		        	SQLiteDatabase db = myDbHelper.getWritableDatabase();								
					db.execSQL("UPDATE LITE_LIST SET skin=2 WHERE ID_LIST="+Mylist);
					db.execSQL("UPDATE LITE_OPTION SET new=2 WHERE ID=1");
					db.close();
				if(cambio){
					Liston.this.finish();
					Liston.this.startActivity(Liston.this.getIntent());
				}
								
					crearAccesoDirectoEnEscritorio();
					
					dialog.dismiss();
				}else{
					// setContentView inflates fresh views, so this call attaches new listeners for
					// the next step.
					tutorial_basic(step+1,clase,dialog);
				}
			}
		});
		btn_prev.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				tutorial_basic(step-1,clase,dialog);
			}
		});
		
	}
	/**
	 * On page 1 with view 2, while the category item list is showing (viewmagnet false), back
	 * returns to the grid instead of leaving.
	 */
	@Override
	public void onBackPressed() {
		if(view==2 && pageviewnum==1 && !ListaItem2.viewmagnet){
			ListaItem2.gridview.setVisibility(View.VISIBLE);
			ListaItem2.viewmagnet=true;
			ListaItem2.sugerencias=0;
			ListaItem2.listaitem2_V2.setVisibility(View.INVISIBLE);
			ListaItem2.lineacat.setVisibility(View.INVISIBLE);
		}else{
			// Otherwise two presses within 1500 ms are needed to leave. lastBackPressTime starts
			// at 0, so the first press always shows the toast. With a toast at t=0, a press at
			// t=1000 ms leaves, because 0 < -500 is false, while a press at t=2000 ms shows the
			// toast again.
			if(lastBackPressTime < System.currentTimeMillis() - 1500){
				toast = Toast.makeText(this, Idiom.jv_exit_toast, Toast.LENGTH_SHORT);
				toast.show();
				lastBackPressTime = System.currentTimeMillis();
			}else{
				if(toast != null){
					toast.cancel();
				}
				limpiarram();
				super.onBackPressed();
			}
		}
	}

}
