package shopping.list.free.lista.compra.gratis.liston;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "Liston.db";
    static String jv_translationthanks;
    private String jv_defaultlist;
    int num;

    public DatabaseHelper(Context context) {
        // Version 15 is the schema version; raising it makes SQLiteOpenHelper call onUpgrade on
        // existing databases instead of onCreate.
        super(context, DATABASE_NAME, null, 15);
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public void onCreate(SQLiteDatabase db) {
        // Dropping first lets onCreate run against a database that already holds these tables
        // without the create statements failing.
        db.execSQL("drop table if exists LITE_ITEM");
        db.execSQL("drop table if exists LITE_LIST");
        db.execSQL("drop table if exists LITE_OPTION");
        db.execSQL("drop table if exists LITE_SUG_PRODUCT_TRA");
        db.execSQL("drop table if exists LITE_SUG_CAT_TRA");
        db.execSQL("drop table if exists LITE_SUG_IDIOM");
        db.execSQL("drop table if exists LITE_SUG_CAT_SORT");

        db.execSQL("create table LITE_ITEM(ID INTEGER PRIMARY KEY AUTOINCREMENT,item text,type int,ID_CAT int,ID_LIST int)");
        db.execSQL("create table LITE_LIST(ID_LIST INTEGER PRIMARY KEY AUTOINCREMENT, Name TEXT,activa int,skin int)");
        db.execSQL("create table LITE_OPTION(ID INTEGER PRIMARY KEY AUTOINCREMENT,sound int,new int,count int)");
        db.execSQL("create table LITE_SUG_PRODUCT_TRA(ID_PRODUCT INTEGER PRIMARY KEY AUTOINCREMENT,NAME TEXT,ID_CAT INT,ID_IDIOM INT)");
        // The composite key allows one name per category and language, so a second translation for
        // the same pair is rejected.
        db.execSQL("create table LITE_SUG_CAT_TRA(ID_CAT INT,NAME TEXT,ID_IDIOM INT, PRIMARY KEY (ID_CAT, ID_IDIOM))");
        db.execSQL("create table LITE_SUG_IDIOM(ID_IDIOM INT PRIMARY KEY,IDIOM TEXT)");
        db.execSQL("create table LITE_SUG_CAT_SORT (ID_CAT INT PRIMARY KEY,SORT INT,VISIBLE INT,VISIBLE2 INT)");

        db.execSQL("create table LITE_ITEM_detalle (ID_item INTEGER PRIMARY KEY, cantidad real,tipo int,precio real)");
        db.execSQL("create table LITE_OPTION2(ID INTEGER PRIMARY KEY AUTOINCREMENT,name TEXT,opcion1 int,opcion2 int,opcion3 text)");

        // The default list name is translated text and is bound rather than concatenated
        db.execSQL("INSERT INTO LITE_LIST VALUES(1,?,1,2)", new Object[]{Idiom.jv_defaultlist});

        // These run only after every table exists, inside the transaction SQLiteOpenHelper opens
        // around onCreate.
        insertsug(db);
        allproduct(db);
        insertaritem(db);
    }
}
