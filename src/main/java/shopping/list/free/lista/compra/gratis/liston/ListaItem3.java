/*
 * Fragment that exchanges the current shopping list as plain text in both directions. Share reads
 * the list's rows and detail rows from the database, writes them as text with 'Category' headers
 * and "-name" lines, and hands the text to the Android share chooser. Copy reads the clipboard
 * through getText and parses that layout into the parallel static lists Listimport and
 * Listimportdetalle. It then shows a dialog with one checkbox per item, backed by MyCustomAdapter
 * and checkeados, and confirming adds the checked items through ListaItem.miAdapter and refreshes
 * the list screens. The static fields therefore hold only the latest paste.
 */
package shopping.list.free.lista.compra.gratis.liston;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.ClipboardManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

public class ListaItem3 extends Fragment {
	
	
	
	
	
	 /**
	  * Item names parsed from the clipboard, in text order; cleared at the start of each paste.
	  */
	 static ArrayList<String> Listimport = new ArrayList<String>();
	 /**
	  * Parallel to Listimport: the same index holds that item's detail line, or "X" when it has
	  * none. Only the categorised format fills it, and only that format's confirm path reads it.
	  */
	 static ArrayList<String> Listimportdetalle = new ArrayList<String>();
	 static ArrayList<String> Listimport2 = new ArrayList<String>();
	 /**
	  * One flag per imported item, indexed like Listimport. MyCustomAdapter creates it all true,
	  * row checkboxes toggle it, and the confirm handler reads it.
	  */
	 private static boolean[] checkeados;
	 
	
	/**
	 * The Android framework recreates fragments through a public no-argument constructor.
	 */
	public ListaItem3(){}
	private Button btshare, btcopyshare, bthelp;
	 
	 /**
	  * Loaded from resources in onCreateView and read later by the click handlers.
	  */
	 static String jv_listvacia, share_subject, share_title, share_text_cab,
				share_text_pie, share_text_url, clipboardvacia, clipboardnoformato;
	 /**
	  * Share text under construction; emptied at each Share press before rows are appended.
	  */
	 protected static String mylist;
	 
	 /** create a new instance of the fragment */
		public static Fragment newInstance(Context context) {
			ListaItem3 f = new ListaItem3();
			return f;
		}
	    
		private View root;

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container,
				Bundle savedInstanceState) {
			
			// Reloaded on every view creation, so the static texts follow the current resources
			// before any button can be pressed.
			jv_listvacia = getString(R.string.jv_listvacia);
			share_subject = getString(R.string.share_subject);
			share_title = getString(R.string.share_title);
			share_text_cab = getString(R.string.share_text_cab);
			share_text_pie = getString(R.string.share_text_pie);
			share_text_url = getString(R.string.share_text_url);
			clipboardvacia = getString(R.string.clipboardvacia);
			clipboardnoformato = getString(R.string.clipboardnoformato);

			
			// The layout depends on Liston.skin. Only values 1 and 2 assign root here, and both
			// layouts must contain the three button ids looked up below.
			if (Liston.skin==1){
			root = (ViewGroup) inflater.inflate(R.layout.listaitemxml3, null);
		
			} 
			
if (Liston.skin==2){
				
				root = (ViewGroup) inflater.inflate(R.layout.listaitemxml3_magnets, null);
			
			} 
			
			 
			
			    btshare = (Button) root.findViewById(R.id.btshare);
			    btcopyshare = (Button) root.findViewById(R.id.btn_copyshare);
			    bthelp = (Button) root.findViewById(R.id.btn_help);
			    
			    bthelp.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View arg0) {
						  // A new translucent dialog without a title bar is built on each tap, so
						  // each tap needs a layout that contains btn_ok.
						  final Dialog dialog1 = new Dialog(getActivity(),android.R.style.Theme_Translucent_NoTitleBar);	
						  
						  if (Liston.skin==1){  
						  dialog1.setContentView(R.layout.dialog_help_shareimport);
						  }
						  
						  if (Liston.skin==2){  
							  dialog1.setContentView(R.layout.dialog_help_shareimport_magnets);
							  }
						  
						  
						  // Resizes the dialog window when the soft keyboard opens.
						  dialog1.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
						  Button btn_ok = (Button) dialog1.findViewById(R.id.btn_ok);
						
						  btn_ok.setOnClickListener(new OnClickListener() {
							  
									
									@Override
									public void onClick(View arg0) {
										dialog1.dismiss();						
									}
							  });
						  
						  dialog1.show();
						
					}
				});
			  
			    
			    btcopyshare.setOnClickListener(new OnClickListener() {
					// Format found by the latest parse: 1 without category headers, 2 with them.
					// It lives on this listener, so the confirm handler below reads the value set
					// by the same paste.
					private int version;
				
					@Override
					public void onClick(View arg0) {
						// Clearing first makes a new paste replace the previous import instead of
						// appending to it.
						Listimport.clear();
						Listimportdetalle.clear();
						
						String copia;
						copia=getText();
						
						// Fewer than 10 characters counts as an empty clipboard. An empty clip
						// gives length 0 and shows clipboardvacia.
						if (copia.length()<10){
							Toast.makeText(getActivity(), clipboardvacia, Toast.LENGTH_SHORT).show();
						} else {
							
							
							// The list body must lie between a colon ending a line and a line
							// starting with ListOn. Any other text shows clipboardnoformato.
							if (copia.contains(":\n") && copia.contains("\nListOn")){//Estructura de la lista copiada válida
							
								
								
							// Both indexOf calls take the first match, so a colon earlier in the
							// text moves the start. If "\nListOn" comes before the first ':',
							// substring throws StringIndexOutOfBoundsException.
							int inicio= copia.indexOf(":");
							int fin=copia.indexOf("\nListOn");
							
							String cadenlista=copia.substring(inicio, fin);
					
							
							// An apostrophe marks category headers written as 'Name' by Share.
							// Splitting ":\n'Fruit'\n-apple\n" on ' gives [":\n", "Fruit",
							// "\n-apple\n"]. Odd indices are names and even indices hold items,
							// index 0 those before any header, so a ' inside a category name
							// misaligns every later block.
							if (cadenlista.contains("'"))//Si Version find'\nListON -> es version 2 con cat
							{
								version=2;//Estructura de la lista compatible con detalles
								String[] bloques = cadenlista.split("'");
									
								for(int i=0; i<bloques.length;i++){
								
								// Odd blocks are category names and are skipped; items come only
								// from even blocks.
								if (i%2!=1){
									
								// Each item starts with '-', so trozos[0] is the text before the
								// first item and is skipped. Share writes '-' inside names as '_',
								// and confirm turns '_' back into '-'.
								String[] trozos=bloques[i].split("-");
									
								for(int e=1; e<trozos.length;e++){
									// "apple\n2 kg     3($)\n" splits into ["apple", "2 kg
									// 3($)"], giving the name and the detail line. "apple\n" gives
									// only ["apple"] because split drops trailing empty strings,
									// so the detail becomes "X".
									String[] item =trozos[e].split("\n");
									if (item.length==1){
										Listimport.add(item[0]);
										Listimportdetalle.add("X");
									} else {
									Listimport.add(item[0]);
									Listimportdetalle.add(item[1]);
								} 
								}
								
							
						}
								
							
							
							} 
								
							} else //SI no tiene find'ListINO ->Es Version1 sin cat
							{
								
								version=1;	
								
								
								 // Same '-' split without headers. Only the first line of each
								 // item is kept, so any detail lines are dropped.
								 String[] trozos = cadenlista.split("-");
									
									for(int e=1; e<trozos.length;e++){
										String[] item =trozos[e].split("\n");
										Listimport.add(item[0]);
										
														
										
								}
									
							}
							
							
							// The import dialog is built per paste; its layout must hold lv_import
							// and both buttons.
							final Dialog dialog1 = new Dialog(getActivity(),android.R.style.Theme_Translucent_NoTitleBar);	
							dialog1.setContentView(R.layout.dialog_import);
							dialog1.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
							
							dialog1.show();
							Button btn_no = (Button) dialog1.findViewById(R.id.btn_no_import);
							Button btn_si = (Button) dialog1.findViewById(R.id.btn_si_import);
							
							
							
							ListView lv_import=(ListView) dialog1.findViewById(R.id.lv_import);
							
							// The adapter constructor sizes checkeados to Listimport and sets
							// every flag true, so the dialog opens with every item selected.
							MyCustomAdapter adapter = new MyCustomAdapter(getActivity(), Listimport);
							lv_import.setAdapter(adapter);
							
												
							btn_si.setOnClickListener(new OnClickListener() {
								
									private int findetalle;
									private String getcantidad;
									private String getprecio;
									private String gettipo;
									private boolean tienedetalles;
								
										@Override
										public void onClick(View v) {						
											
											// Stays false when nothing was checked, which skips
											// the refresh below.
											boolean anadido = false;
										    if (version==1){	
											for (int e=0;e<Listimport.size();e++){
												if (checkeados[e]){
													 
													// Without details the item is added with
													// tienedetalles false and "0" for quantity, unit and
													// price.
													ListaItem.miAdapter.añadiritem2(Listimport.get(e).replace("_", "-"), getActivity(), 0, false, "0", "0", "0");		
													anadido=true;
												}
													 
													 }	
										    } else{
										    for (int e=0;e<Listimport.size();e++){
										    	
												if (checkeados[e]) {
												
													
													 // == compares references. It matches here because
													 // the parser stored this same "X" literal, and Java
													 // interns string literals.
													 if (Listimportdetalle.get(e)=="X"){
													 // The three fields below keep the values from the
													 // previous detailed item in this handler, or null
													 // before any, and are passed with tienedetalles
													 // false.
													 tienedetalles=false;
												 } else {
												 
												 tienedetalles=true;
												  findetalle=0;
												 
												 // Detail lines follow the share format "qty unit
												 // price($)". Split on single spaces, "2 kg     3($)"
												 // gives ["2","kg","","","","","3($)"]. The price is
												 // the last part, also where a copy has narrowed
												 // the five-space gap; the unit must contain no
												 // space.
												 String[] detalles = Listimportdetalle.get(e).split(" ");
												 
												 // detalles2[0] is the price before "(": "3($)" gives
												 // "3".
												 String[] detalles2 =detalles[detalles.length-1].split("\\(");
												 
												
												// A decimal comma becomes a dot for parsing: "1,5"
												// becomes "1.5".
												getcantidad =detalles[0].replace(",",".");
												
												System.out.println("Detalles cat="+getcantidad);
												
												 
												
	
												 // The unit is the second space-separated part. A
												 // detail line without a space throws
												 // ArrayIndexOutOfBoundsException here.
												 gettipo = detalles[1];
													 
													 System.out.println("Detalles tipo="+gettipo);
												
												 gettipo = gettipo.replace(" ","");
												
												 
												 
												 float total ;
												
												//Calculo el precio por cada unidad (depende el tipo)	
												 if (Liston.arraymedidas.indexOf(gettipo)==2){
													 // Share divided the line total for unit index 2 by
													 // 1000, so multiplying by 1000 and dividing by the
													 // quantity restores the unit price. With quantity
													 // 500 and a shared total of 1.5, 1500 / 500 gives 3.
													 float preciogr=Float.parseFloat(detalles2[0].replace(",","."))*1000;
													 
													 
												 
												 total=(preciogr/Float.parseFloat(detalles[0].replace(",",".")));												
												
												 System.out.println("Detalles precio gr="+total);
												
												 
													 } else {
													
													 
												 // Unit price = line total / quantity: total 6 for
												 // quantity 2 gives 3. Share writes quantity 1 when
												 // the stored quantity is 0, so text it produced
												 // never divides by zero.
												 total=(Float.parseFloat(detalles2[0].replace(",","."))/Float.parseFloat(detalles[0].replace(",","."))) ;
												 
													
													 } 
												
												 
												 
												 
												 // The price is formatted with ListaItem.df, then any
												 // comma becomes a dot so the stored price uses a
												 // dot.
												 getprecio=""+ ListaItem.df.format(total).replace(",","."); 												
												 
												 System.out.println("Detalles precio="+getprecio);
												 
												
												 
												gettipo=gettipo.replace(" ","");
											
												
											 }
												 
												 
												
												
												
												anadido=true;
												 // '_' is turned back into '-', reversing the
												 // replacement Share made in item names.
												 ListaItem.miAdapter.añadiritem2(Listimport.get(e).replace("_", "-"), getActivity(), 0, tienedetalles, getcantidad, gettipo, getprecio);
												  
												}
												 
										    }	
										    }
												// The item list is reloaded and rebound only if
												// something was added. The open category view is
												// rebuilt and the total recomputed only when a
												// category is selected (mycategoria not 0).
												if (anadido) {
													Method.cargarlistview(getActivity());
												   	
													ListaItem.listaitem1.setAdapter(new ListaItem.miAdapter(getActivity(),Liston.Listafilas));
																							
													if (ListaItem2.mycategoria!=0){
											 		   ListaItem2.cargaritemdecat(ListaItem2.mycategoria, getActivity(),ListaItem2.sugerencias);
											 		  ListaItem2.listaitem2_V2.setAdapter(new ListaItem2.miAdapterV2(getActivity(), ListaItem2.Listacate));
											 		   
										            	ListaItem.calculartotal(getActivity());	
										            }
												  }
												
												
												// Closes the dialog whether or not any item was
												// added.
												dialog1.dismiss();						

										}
								});
							
							// Cancel only closes the dialog; the parsed lists stay until the next
							// paste clears them.
							btn_no.setOnClickListener(new OnClickListener() {
								  public void onClick(View v) {
										
								
										
										dialog1.dismiss();
									
											
								  }
						  	});
							
							} else 
							Toast.makeText(getActivity(), clipboardnoformato, Toast.LENGTH_SHORT).show();
						}
					}
				});
			    
			    
			    
			    
			   
			    btshare.setTypeface(Liston.tf);
			    btcopyshare.setTypeface(Liston.tf);
				btshare.setOnClickListener(new OnClickListener() { 
				  public void onClick(View arg0) {
						Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND); 
						
						// Start empty so each press builds the text from scratch.
						mylist="";
							// Creo la base de datos                		   
							DatabaseHelper  databaseHelper = new DatabaseHelper(getActivity());
				            // A new writable connection per press, closed once the text is built.
				            SQLiteDatabase db = databaseHelper.getWritableDatabase();
		    
				            // Only type=1 items of the current list are shared, ordered by
				            // category id and then name, so items of one category sit together in
				            // ascending id order.
				            Cursor itemshare=db.rawQuery("SELECT item,ID_CAT,ID from Lite_ITEM WHERE type=1 AND ID_LIST=" + Liston.Mylist + " ORDER BY ID_CAT,item " , null);
				            
				            // An empty list still produces a full message: header, the empty-list
				            // line and the footer.
				            if (itemshare.getCount()==0){
				                      mylist =jv_listvacia+"\n";                            
				              }
				            
				            // A header is written when the category id rises. Since rows are
				            // sorted, each category gets one header. Ids are 1-based, so id 3
				            // reads listCat index 2. Items with id 0 never trigger a header and
				            // land in block 0, which import still reads.
				            int micat=0;
				            while(itemshare.moveToNext()) {
				            	  if (micat<itemshare.getInt(1)){
				                         	micat=itemshare.getInt(1);
				                         	mylist +="'"+Liston.listCat.get(micat-1)+"'\n";
				                         }
				            	 
				            	  // '-' becomes '_' so a name cannot break import's split on '-'.
				            	  mylist +="-"+itemshare.getString(0).replace("-", "_")+"\n";
				            	  
				            	  // Reads columns by position: 1 is the quantity, 2 the unit index
				            	  // and 3 the unit price.
				            	  Cursor itemdetalle=db.rawQuery("SELECT * from Lite_ITEM_detalle WHERE ID_item=" + itemshare.getInt(2)  , null);
				            	  
				            	  if (itemdetalle.moveToNext()){
				            		  // A detail line is written only if the quantity or the price
				            		  // is non-zero.
				            		  if (itemdetalle.getFloat(1)!=0 || itemdetalle.getFloat(3)!=0){
				            			  
				            		  float cantidad;
				            		  
				            		  // A quantity of 0 with a non-zero price is written as 1.
				            		  if (itemdetalle.getFloat(1)==0){
				            			  cantidad= 1;
				            		  } else {
				            			  cantidad=itemdetalle.getFloat(1);
				            		  }
				             				            		
				            	  // Line format is "qty unit", five spaces, then "total($)". For
				            	  // unit index 2 the total is price*qty/1000: price 3 with qty 500
				            	  // gives 1.5. Other units use price*qty: 3 with qty 2 gives 6.
				            	  if (itemdetalle.getInt(2)==2){//Convierto a KG
				            		  mylist +=ListaItem.df.format(cantidad)+" " +Liston.arraymedidas.get(itemdetalle.getInt(2))+ "     " + ListaItem.df.format((itemdetalle.getFloat(3)*cantidad)/1000)+ "($)\n";
				            	  } else 
				            		  mylist +=ListaItem.df.format(cantidad)+" " +Liston.arraymedidas.get(itemdetalle.getInt(2))+ "     " + ListaItem.df.format(itemdetalle.getFloat(3)*cantidad)+ "($)\n";
				              
				            		  }
				            	  }
				            	  // The per-item cursor is closed inside the loop, so only one
				            	  // stays open at a time.
				            	  itemdetalle.close();
				              }
				            itemshare.close();
					
					        db.close();
					
				// The body is the share header, the list, the footer and the URL, offered in a
				// chooser titled share_title.
				sharingIntent.setType("text/plain");
				sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, share_subject);
				sharingIntent.putExtra(android.content.Intent.EXTRA_TITLE, share_title);
				sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT,  share_text_cab+"\n"+mylist+share_text_pie+"\n"+share_text_url);
				startActivity(Intent.createChooser(sharingIntent, share_title));
				 } });
				
				
				return root;
			
			}

		
		@SuppressLint("NewApi")
		@SuppressWarnings("deprecation")
		public String getText(){
			// Stays empty when there is no text, which the caller's length check treats as an
			// empty clipboard.
			String text="";
		   // Before Honeycomb only the text-based clipboard exists; later versions read the
		   // ClipData, turning its first item into text.
		   if( Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB){
		        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE); 
		        CharSequence clipText = clipboard.getText();
		        if (clipText != null) {
		            text = clipText.toString();
		        }
		    }
		    else {
		        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE); 


		        ClipData clip = clipboard.getPrimaryClip();

		        // No clip: the text stays empty
		        if (clip == null) {
		            text="";
		        } else {

		        // Gets the first item from the clipboard data
		        ClipData.Item item = clip.getItemAt(0);
		        
		        // Tries to get the item's contents as a CharSequence
		        text = item.coerceToText(getActivity()).toString();
		        }
		        }
			return text;
		}
		
		/**
		 * Import list adapter: one row per parsed item, with a checkbox backed by checkeados.
		 */
		private class MyCustomAdapter extends BaseAdapter {
		 
			private ArrayList<String> datas = new ArrayList<String>();
			private LayoutInflater mInflater;
		 
			public MyCustomAdapter(Context context, ArrayList<String> filas) {
				// Each new adapter resets Listimport2 and rebuilds checkeados with one true flag
				// per row.
				Listimport2.clear();
				mInflater = LayoutInflater.from(context);
			
				// Keeps the list that was passed in, so the rows show Listimport's current
				// contents.
				this.datas=filas;
				checkeados=new boolean[datas.size()];
				for (int i=0;i<datas.size();i++){
					checkeados[i]=true;
			}
			   
			}
			
			@Override
			public int getCount() {
				return datas.size();
			}
		 
			@Override
			public Object getItem(int arg0) {
				return null;
			}
		 
			@Override
			public long getItemId(int position) {
				return 0;
			}
		 
			
			@Override
			public View getView(final int position, View convertView, ViewGroup parent) {
				ViewHolder holder;
				
				
				
				// Inflates a row only when no recycled view is offered, keeping its widgets in a
				// ViewHolder tag.
				if (convertView == null) {
					convertView = mInflater.inflate(R.layout.lv_import, null);
					holder = new ViewHolder();
					holder.item = (TextView) convertView.findViewById(R.id.tv_tvimport);
					holder.check = (CheckBox) convertView.findViewById(R.id.tv_chekimport);
			
					
					
					convertView.setTag(holder);
				} else {
					holder = (ViewHolder) convertView.getTag();
				}
			
				// Recycled rows keep an old checkbox state, so each bind sets it from checkeados.
				holder.check.setChecked(checkeados[position]);
				  holder.item.setText(datas.get(position));
				  Listimport2.add(datas.get(position));
			
				// The listener is replaced on every bind so it captures this row's position. Each
				// click flips that flag.
				holder.check.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						if (!checkeados[position]) {
							checkeados[position]=true;			
						} else {
							checkeados[position]=false;
							
						}
						
					}
				});
				   
				
				return convertView;
			}
			
			private class ViewHolder {
				TextView item;
				
				CheckBox check;
			}
			
			

}
}
