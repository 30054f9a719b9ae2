/*
 * Keeps shared interface texts and a table of language codes in static fields that other classes
 * read directly. cargartextos fills them from a Resources object, so it has to run before any of
 * these fields is read. Until then the strings and arrays are null and idioma is 0.
 */
package shopping.list.free.lista.compra.gratis.liston;

import android.content.res.Resources;

import java.util.ArrayList;

public class Idiom {

	static String Tutofinish, menu_Tutorial, jv_exit_toast, share_subject,
			share_text_cab, share_text_pie, share_text_url_upgrate,
			share_text_url, jv_listvacia, jv_pantryvacia, share_title,
			jv_crossed, Tuto_MenuFinish, jv_translationthanks, jv_exist,
			jv_add, jv_movepan, Mynamelist, jv_moveall, jv_modifieditem,
			jv_defaultlist;
	static String[] arraymedidas2;

	/**
	 * Whole number parsed from the idioma string resource; 0 until cargartextos runs.
	 */
	static int idioma;

	/**
	 * A code's position in this list is its number: get(9) returns "es" and indexOf("es") returns
	 * 9.
	 */
	static ArrayList<String> idiomarrayiso = new ArrayList<String>();

	/**
	 * Loads the texts and refills idiomarrayiso, so each call leaves its 37 codes.
	 */
	static void cargartextos(Resources r) {

		
		
		jv_translationthanks = r.getString(R.string.jv_translationthanks);
		jv_exit_toast = r.getString(R.string.jv_exit_toast);
		Tutofinish = r.getString(R.string.Tuto_Finish);
		jv_listvacia = r.getString(R.string.jv_listvacia);
		jv_pantryvacia = r.getString(R.string.jv_pantryvacia);
		share_subject = r.getString(R.string.share_subject);
		share_title = r.getString(R.string.share_title);
		share_text_cab = r.getString(R.string.share_text_cab);
		share_text_pie = r.getString(R.string.share_text_pie);
		share_text_url = r.getString(R.string.share_text_url);
		jv_crossed = r.getString(R.string.jv_crossed);
		share_text_url_upgrate = r.getString(R.string.share_text_url_upgrate);
		menu_Tutorial = r.getString(R.string.menu_Tutorial);
		Tuto_MenuFinish = r.getString(R.string.Tuto_MenuFinish);
		// If the resource is not a plain integer, parseInt throws NumberFormatException here, and
		// every field assigned after this line keeps its previous value.
		idioma = Integer.parseInt(r.getString(R.string.idioma));
		// Unit names from the medidas array resource, kept as a plain array.
		arraymedidas2 = r.getStringArray(R.array.medidas);
		jv_exist = r.getString(R.string.jv_exist);
		jv_add = r.getString(R.string.jv_itemadd);
		jv_movepan = r.getString(R.string.jv_movepantry);
		jv_moveall = r.getString(R.string.jv_moveall);
		jv_modifieditem = r.getString(R.string.jv_modifieditem);
		
		
		
		

		/* CARGO LOS ID ISOMDIOMAS ARRAY INVERSO de LAS TRADUCCIONES */
		idiomarrayiso.clear();

		// Insertion order fixes each index, so adding a code anywhere but the end shifts every
		// later number.
		idiomarrayiso.add("en"); // 0
		idiomarrayiso.add("af"); // 1
		idiomarrayiso.add("ar"); // 2
		idiomarrayiso.add("bg"); // 3
		idiomarrayiso.add("ca"); // 4
		idiomarrayiso.add("cs"); // 5
		idiomarrayiso.add("da"); // 6
		idiomarrayiso.add("de"); // 7
		idiomarrayiso.add("el"); // 8
		idiomarrayiso.add("es"); // 9
		idiomarrayiso.add("fi"); // 10
		idiomarrayiso.add("fr"); // 11
		idiomarrayiso.add("hi"); // 12
		idiomarrayiso.add("hr"); // 13
		idiomarrayiso.add("hu"); // 14
		// "in" and "iw" are the legacy codes that java.util.Locale has long returned for
		// Indonesian and Hebrew.
		idiomarrayiso.add("in"); // 15
		idiomarrayiso.add("it"); // 16
		idiomarrayiso.add("iw"); // 17
		idiomarrayiso.add("ja"); // 18
		idiomarrayiso.add("ko"); // 19
		idiomarrayiso.add("lt"); // 20
		idiomarrayiso.add("lv"); // 21
		idiomarrayiso.add("no"); // 22
		idiomarrayiso.add("nl"); // 23
		idiomarrayiso.add("pl"); // 24
		idiomarrayiso.add("pt"); // 25
		idiomarrayiso.add("ro"); // 26
		idiomarrayiso.add("ru"); // 27
		idiomarrayiso.add("sk"); // 28
		idiomarrayiso.add("sl"); // 29
		idiomarrayiso.add("sr"); // 30
		idiomarrayiso.add("sv"); // 31
		idiomarrayiso.add("th"); // 32
		idiomarrayiso.add("tr"); // 33
		idiomarrayiso.add("uk"); // 34
		idiomarrayiso.add("vi"); // 35
		idiomarrayiso.add("zh"); // 36

	}

}
