/*
 * Creates and seeds the local SQLite database of a shopping-list app, at schema version 15. When
 * the framework first opens the database file, onCreate drops seven tables if present and creates
 * nine. It then inserts a default list row and calls three private seeders in a fixed order.
 * insertsug writes two settings rows and 608 category names: 16 category IDs for each of 38 idiom
 * IDs. allproduct writes 96 suggested products from two constant string tables. insertaritem
 * writes the single option row and one sort row per category. onUpgrade discards the whole schema
 * and re-runs onCreate, so an upgrade never keeps lists or items. The instance field num only
 * carries an idiom ID between statements inside insertsug.
 */
package shopping.list.free.lista.compra.gratis.liston;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Android's SQLiteOpenHelper decides which callback runs by comparing the file's stored
 * user_version with the version passed to super. Callers get a database through
 * getWritableDatabase or getReadableDatabase. Creation or upgrade happens lazily on the first such
 * call, not when the constructor runs.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    /**
     * The file name is resolved against the app's private database directory. Every instance of
     * this helper opens the same file. Renaming it would make the next open create an empty,
     * freshly seeded database beside the old one.
     */
    private static final String DATABASE_NAME = "Liston.db";
    /**
     * num is set to 8 and then to 19 inside insertsug and is concatenated into the idiom column of
     * the INSERT text. It is never reset, so after onCreate returns it still holds 19. The other
     * idiom blocks use literal numbers and ignore it.
     */
    int num;

    /**
     * A null cursor factory selects the framework's default cursors. Version 15 is written to the
     * file once onCreate or onUpgrade finishes. Any future schema change has to raise this number,
     * or onUpgrade will not run on devices that already have the file.
     */
    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, 15);
    }

    /**
     * SQLiteOpenHelper runs this callback inside one transaction. If any execSQL call throws,
     * every drop, create and insert made here is rolled back, and the version stays unset so the
     * next open tries again. Statements run in order, so each table must be created before the
     * seeding calls that write to it.
     */
    @Override // android.database.sqlite.SQLiteOpenHelper
    public void onCreate(SQLiteDatabase db) {
        // The drops do nothing on a brand-new file, where none of these tables exist. They matter
        // because onUpgrade calls onCreate on a file that already holds the full schema. Without
        // them, each create table statement below would fail with a table-exists error and abort
        // the transaction.
        db.execSQL("drop table if exists LITE_ITEM");
        db.execSQL("drop table if exists LITE_LIST");
        db.execSQL("drop table if exists LITE_OPTION");
        db.execSQL("drop table if exists LITE_SUG_PRODUCT_TRA");
        db.execSQL("drop table if exists LITE_SUG_CAT_TRA");
        db.execSQL("drop table if exists LITE_SUG_IDIOM");
        db.execSQL("drop table if exists LITE_SUG_CAT_SORT");

        // Each shopping item gets its own ID from AUTOINCREMENT. The item's list and category are
        // kept as plain integers in ID_LIST and ID_CAT. No foreign key ties them to LITE_LIST or
        // to the category tables, so the database itself does not reject an item pointing at a
        // missing list or category.
        db.execSQL("create table LITE_ITEM(ID INTEGER PRIMARY KEY AUTOINCREMENT,item text,type int,ID_CAT int,ID_LIST int)");
        // ID_LIST is AUTOINCREMENT. The default row inserted below uses ID 1 explicitly, so the
        // next list created without an ID receives 2. The columns activa and skin are plain ints
        // whose meaning is set by the code that reads them.
        db.execSQL("create table LITE_LIST(ID_LIST INTEGER PRIMARY KEY AUTOINCREMENT, Name TEXT,activa int,skin int)");
        // The option table holds settings as one row with ID 1, written by insertaritem. The
        // columns sound, new and count are integers. Code that reads a setting has to look up that
        // row by its ID.
        db.execSQL("create table LITE_OPTION(ID INTEGER PRIMARY KEY AUTOINCREMENT,sound int,new int,count int)");
        // ID_PRODUCT is generated by SQLite, which is why allproduct names only the three other
        // columns. Products refer to a category and an idiom by number, matching the ID_CAT and
        // ID_IDIOM values written into LITE_SUG_CAT_TRA.
        db.execSQL("create table LITE_SUG_PRODUCT_TRA(ID_PRODUCT INTEGER PRIMARY KEY AUTOINCREMENT,NAME TEXT,ID_CAT INT,ID_IDIOM INT)");
        // The composite key allows a category ID once per idiom. Category 1 can therefore have 38
        // rows, one per idiom 1..38. Inserting the same (ID_CAT, ID_IDIOM) pair twice would make
        // execSQL throw and roll back all of onCreate.
        db.execSQL("create table LITE_SUG_CAT_TRA(ID_CAT INT,NAME TEXT,ID_IDIOM INT, PRIMARY KEY (ID_CAT, ID_IDIOM))");
        // This table is created empty. No statement in onCreate or its helpers inserts into it.
        db.execSQL("create table LITE_SUG_IDIOM(ID_IDIOM INT PRIMARY KEY,IDIOM TEXT)");
        // One row per category ID, keyed by ID_CAT, so a second row for the same category is
        // rejected. The helpers fill SORT, VISIBLE and VISIBLE2 with integers, and insertaritem
        // seeds them for IDs 1..16.
        db.execSQL("create table LITE_SUG_CAT_SORT (ID_CAT INT PRIMARY KEY,SORT INT,VISIBLE INT,VISIBLE2 INT)");

        // LITE_ITEM_detalle and LITE_OPTION2 are created without "if not exists" and are not in
        // the drop list above. They rely on onUpgrade dropping them before it calls onCreate.
        // ID_item is an INTEGER PRIMARY KEY without AUTOINCREMENT, so SQLite assigns a key only
        // when none is given. The two quantity columns are declared real, so numeric values are
        // stored as floating point.
        db.execSQL("create table LITE_ITEM_detalle (ID_item INTEGER PRIMARY KEY, cantidad real,tipo int,precio real)");
        // LITE_OPTION2 stores named settings as rows rather than columns, each with three loosely
        // typed option values. insertsug writes its first two rows with explicit IDs 1 and 2.
        db.execSQL("create table LITE_OPTION2(ID INTEGER PRIMARY KEY AUTOINCREMENT,name TEXT,opcion1 int,opcion2 int,opcion3 text)");

        // The default list name is translated text and is bound rather than concatenated
        db.execSQL("INSERT INTO LITE_LIST VALUES(1,?,1,2)", new Object[]{Idiom.jv_defaultlist});

        // The three seeders run only after every table exists. insertsug writes LITE_OPTION2 and
        // LITE_SUG_CAT_TRA. allproduct writes LITE_SUG_PRODUCT_TRA. insertaritem writes
        // LITE_OPTION and LITE_SUG_CAT_SORT. Each writes different tables, so their relative order
        // does not change the result, but all three must come after the create statements.
        insertsug(db);
        allproduct(db);
        insertaritem(db);
    }

    /**
     * oldVersion and newVersion are not read. Any step up to version 15, from any earlier version,
     * takes the same path and deletes every user list, item and setting. The data is then replaced
     * by the same seed rows a new install gets.
     */
    @Override // android.database.sqlite.SQLiteOpenHelper
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // onCreate drops and rebuilds every other table, so the schema is built anew.
        db.execSQL("drop table if exists LITE_ITEM_detalle");
        // Both drops must come before onCreate. onCreate re-creates these two tables without
        // dropping them first, and would throw if they were still present.
        db.execSQL("drop table if exists LITE_OPTION2");
        // Because this runs inside the helper's upgrade transaction, a failure anywhere in
        // onCreate rolls back these drops too. The file then keeps its old schema and old version.
        onCreate(db);
    }

	// Fills the option table and the translated suggestion category table with their starting rows.
	private void insertsug(SQLiteDatabase db){
		// SQLiteDatabase.insert reports failure by returning -1 instead of throwing, unlike
		// execSQL. A failed settings row here would be logged and skipped without aborting
		// onCreate. Its return value is ignored.
		ContentValues cv = new ContentValues();
		cv.put("ID", 1);
		// opcion1 is passed as the string "1" into a column declared int. SQLite's INTEGER
		// affinity converts text that looks like a whole number, so the stored value is the
		// integer 1. A comparison such as opcion1 = 1 therefore matches this row.
		cv.put("name", "mostrar numeros");
		cv.put("opcion1", "1");
		// The second argument, "ID", is the null-column hack. SQLiteDatabase uses it only when the
		// ContentValues is empty, to build a valid INSERT. Here ID is always present, so it has no
		// effect.
		db.insert("LITE_OPTION2", "ID", cv);
		
		// This row sets only ID and name. opcion1, opcion2 and opcion3 stay NULL until other code
		// updates them.
		ContentValues cv3 = new ContentValues();
		cv3.put("ID", 2);
		cv3.put("name", "mi idioma");
		db.insert("LITE_OPTION2", "ID", cv3);

        // The category names are written in blocks of 16 rows per idiom, with category IDs 1
        // through 16 in the same order in every block. The same ID_CAT therefore means the same
        // category in every idiom, and only the NAME and ID_IDIOM values change. Names are inlined
        // as SQL string literals, so any name containing a single quote must have it doubled.
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(1,'Alimentaci\u00f3n',1)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(2,'Aperitivos',1)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(3,'Bebes',1)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(4,'Bebidas',1)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(5,'Carnes',1)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(6,'Charcuter\u00eda',1)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(7,'Hogar',1)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(8,'Congelados',1)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(9,'Droguer\u00eda',1)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(10,'Frutas y Verduras',1)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(11,'Horno y Boller\u00eda',1)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(12,'L\u00e1cteos',1)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(13,'Mascotas',1)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(14,'Perfumeria',1)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(15,'Pescaderia',1)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(16,'Otro',1)");
        // Idiom 2 block. It repeats IDs 1..16, so a lookup by (ID_CAT, ID_IDIOM) returns one name
        // for each category and idiom pair.
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(1,'Grocery',2)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(2,'Snacks',2)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(3,'Baby',2)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(4,'Beverages',2)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(5,'Butchery',2)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(6,'Cold cuts',2)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(7,'Home care',2)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(8,'Frozen',2)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(9,'Manteinance',2)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(10,'Fruit & Vegs',2)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(11,'Bakery',2)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(12,'Dairy',2)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(13,'Pets',2)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(14,'Toiletries',2)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(15,'Fish',2)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(16,'Other',2)");
        // Idiom 3 block, again categories 1 through 16 in the same order.
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(1,'Lebensmittel',3)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(2,'Snacks',3)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(3,'Baby',3)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(4,'Getr\u00e4nke',3)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(5,'Fleischer',3)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(6,'Wurst-K\u00e4se',3)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(7,'Haushalt',3)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(8,'Tiefk\u00fchlwaren',3)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(9,'Wartung',3)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(10,'Obst & Gem\u00fcse',3)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(11,'Backwaren',3)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(12,'Molkerei',3)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(13,'Tierbedarf',3)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(14,'K\u00f6rperpflege',3)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(15,'Fisch',3)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(16,'Andere',3)");
        // Idiom 4 block. Its accented characters are written as Unicode escapes in the Java source
        // and reach SQLite as ordinary UTF-16 text in the statement.
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(1,'\u00c9picerie',4)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(2,'Snacks',4)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(3,'B\u00e9b\u00e9',4)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(4,'Boissons',4)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(5,'Boucherie',4)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(6,'Charcuterie',4)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(7,'Maison',4)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(8,'Surgel\u00e9',4)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(9,'Entretien',4)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(10,'Fruits et l\u00e9gumes',4)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(11,'Boulangerie',4)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(12,'Cr\u00e9merie',4)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(13,'Animaux',4)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(14,'Salle de bain',4)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(15,'Poissonnerie',4)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(16,'Autre',4)");
        // Idiom 5 block.
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(1,'Alimentari',5)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(2,'Snack',5)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(3,'Bambino',5)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(4,'Bevande',5)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(5,'Carne',5)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(6,'Salumeria',5)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(7,'Casa',5)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(8,'Surgelati',5)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(9,'Manutenzione',5)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(10,'Frutta e verdura',5)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(11,'Panetteria',5)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(12,'Latticini',5)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(13,'Animali',5)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(14,'Toeletta',5)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(15,'Pesce',5)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(16,'Altro',5)");
        // Idiom 6 block. This is the last block whose names have no surrounding spaces.
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(1,'Mercearia',6)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(2,'Lanches',6)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(3,'Bab\u00e9',6)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(4,'Bebidas',6)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(5,'Carnes',6)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(6,'Fiambreria',6)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(7,'Casa',6)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(8,'Congelados',6)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(9,'Manuten\u00e7\u00e3o',6)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(10,'Frutas e Vegetais',6)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(11,'Padaria',6)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(12,'Latic\u00ednios',6)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(13,'Animais',6)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(14,'Higiene',6)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(15,'Peixe',6)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(16,'Outro',6)");


        // From this block on, most names are stored with a leading space and often a trailing one.
        // SQLite keeps the spaces as part of the value, so length(' Baby ') is 6, not 4. An exact
        // comparison on NAME has to include them unless the reader trims the text.
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(1,' Grocery ',7)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(2,' Snacks ',7)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(3,' Baby ',7)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(4,' Beverages ',7)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(5,' Slaghuis ',7)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(6,' Koue sny ',7)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(7,' Home Care ',7)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(8,' Bevrore ',7)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(9,' Onderhoud ',7)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(10,' Vrugte en groente ',7)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(11,' Bakery ',7)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(12,' Dairy ',7)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(13,' Troeteldiere ',7)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(14,' Toiletware ',7)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(15,' Fish ',7)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(16,' Ander ',7)");
		// The idiom ID for this block comes from the field. With num at 8, the concatenation gives
		// statements ending in ",8)", the same as writing the literal 8.
		num=8;
        // The string is concatenated into the SQL text, not bound as a parameter. The statement's
        // quoting therefore depends on the escaped characters containing no single quote.
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(1,' \u0628\u0642\u0627\u0644\u0629 ',"+num+")");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(2,' \u0648\u062c\u0628\u0627\u062a \u062e\u0641\u064a\u0641\u0629 ',"+num+")");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(3,' \u0637\u0641\u0644 ',"+num+")");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(4,' \u0645\u0634\u0631\u0648\u0628\u0627\u062a ',"+num+")");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(5,' \u0645\u062c\u0632\u0631\u0629 ',"+num+")");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(6,' \u062a\u062e\u0641\u064a\u0636\u0627\u062a \u0627\u0644\u0628\u0627\u0631\u062f\u0629 ',"+num+")");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(7,' \u0627\u0644\u0631\u0639\u0627\u064a\u0629 \u0627\u0644\u0645\u0646\u0632\u0644\u064a\u0629 ',"+num+")");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(8,' \u062a\u062c\u0645\u064a\u062f ',"+num+")");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(9,' \u0635\u064a\u0627\u0646\u0629 ',"+num+")");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(10,' \u0627\u0644\u0641\u0648\u0627\u0643\u0647 \u0648\u0627\u0644\u062e\u0636\u0631\u0648\u0627\u062a ',"+num+")");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(11,' \u0645\u062e\u0628\u0632 ',"+num+")");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(12,' \u0627\u0644\u0623\u0644\u0628\u0627\u0646 ',"+num+")");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(13,' \u0627\u0644\u062d\u064a\u0648\u0627\u0646\u0627\u062a \u0627\u0644\u0623\u0644\u064a\u0641\u0629 ',"+num+")");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(14,' \u0645\u0633\u062a\u0644\u0632\u0645\u0627\u062a ',"+num+")");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(15,' \u0633\u0645\u0643 ',"+num+")");
        // The last name in this block has a leading space but no trailing one, unlike the other
        // 15. Exact string matching sees the difference.
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(16,' \u0622\u062e\u0631',"+num+")");

        // Idiom 9 goes back to a literal number. num still holds 8 at this point but is not used
        // until it is reassigned to 19.
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(1,' \u0425\u0440\u0430\u043d\u0438\u0442\u0435\u043b\u043d\u0438 \u0441\u0442\u043e\u043a\u0438 ',9)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(2,' \u0417\u0430\u043a\u0443\u0441\u043a\u0438 ',9)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(3,' \u0411\u0435\u0431\u0435 ',9)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(4,' \u041d\u0430\u043f\u0438\u0442\u043a\u0438 ',9)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(5,' \u041a\u043b\u0430\u043d\u0435 ',9)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(6,' \u041a\u043e\u043b\u0431\u0430\u0441\u0438 ',9)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(7,' \u041d\u0430\u0447\u0430\u043b\u043e \u0433\u0440\u0438\u0436\u0438 ',9)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(8,' \u0417\u0430\u043c\u0440\u0430\u0437\u0435\u043d\u0438 ',9)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(9,' \u043f\u043e\u0434\u0434\u0440\u044a\u0436\u043a\u0430 ',9)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(10,' \u041f\u043b\u043e\u0434\u043e\u0432\u0435 \u0438 \u0437\u0435\u043b\u0435\u043d\u0447\u0443\u0446\u0438 ',9)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(11,' \u0424\u0443\u0440\u043d\u0430 ',9)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(12,' \u041c\u0430\u043d\u0434\u0440\u0430 ',9)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(13,' \u0414\u043e\u043c\u0430\u0448\u043d\u0438 ',9)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(14,' \u0422\u043e\u0430\u043b\u0435\u0442\u043d\u0438 \u043f\u0440\u0438\u043d\u0430\u0434\u043b\u0435\u0436\u043d\u043e\u0441\u0442\u0438 ',9)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(15,' \u0420\u0438\u0431\u0430 ',9)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(16,' \u0414\u0440\u0443\u0433',9)");


        // Idiom 10 block. Like the blocks before it, only category 16's name omits the trailing
        // space.
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(1,' Queviures ',10)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(2,' Aperitius ',10)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(3,' Beb\u00e8 ',10)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(4,' Begudes ',10)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(5,' Carnisseria ',10)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(6,' Embotits ',10)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(7,' Neteja de la Llar ',10)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(8,' Congelats ',10)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(9,' Manteniment ',10)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(10,' Fruites i verdures ',10)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(11,' Forn ',10)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(12,' L\u00e0ctics ',10)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(13,' Animals ',10)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(14,' Articles de tocador ',10)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(15,' Peixeteria ',10)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(16,' Altres',10)");

        // Idiom 11 block.
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(1,' Potraviny ',11)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(2,' Obcerstven\u00ed ',11)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(3,' D\u00edte ',11)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(4,' N\u00e1poje ',11)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(5,' Reznictv\u00ed ',11)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(6,' Uzeniny ',11)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(7,' Dom\u00e1cnost ',11)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(8,' Mra\u017een\u00e9 ',11)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(9,' \u00dadr\u017eba ',11)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(10,' Ovoce a zelenina ',11)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(11,' Pekarstv\u00ed ',11)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(12,' Ml\u00e9k\u00e1rna ',11)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(13,' Dom\u00e1c\u00ed zv\u00edrata ',11)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(14,' Toaletn\u00ed ',11)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(15,' Ryby ',11)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(16,' Dal\u0161\u00ed',11)");

        // Idiom 12 block. Here category 16 keeps its trailing space, so the spacing pattern
        // differs between blocks.
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(1,' Kolonial ',12)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(2,' Snacks ',12)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(3,' Baby ',12)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(4,' Drikkevarer ',12)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(5,' K\u00f8d ',12)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(6,' P\u00e5l\u00e6g ',12)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(7,' Hjemmeplejen ',12)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(8,' Frosset ',12)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(9,' Vedligeholdelse ',12)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(10,' Frugt og gr\u00f8ntsager ',12)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(11,' Bager ',12)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(12,' Mejeriprodukter ',12)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(13,' K\u00e6ledyr ',12)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(14,' Toiletries ',12)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(15,' Fisk ',12)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(16,' Andet ',12)");

        // Idiom 13 block, categories 1 through 16.
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(1,' \u03a0\u03b1\u03bd\u03c4\u03bf\u03c0\u03c9\u03bb\u03b5\u03af\u03bf ',13)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(2,' \u03a3\u03bd\u03b1\u03ba ',13)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(3,' \u039c\u03c9\u03c1\u03cc ',13)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(4,' \u03a0\u03bf\u03c4\u03ac ',13)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(5,' \u039a\u03c1\u03b5\u03bf\u03c0\u03c9\u03bb\u03b5\u03af\u03bf ',13)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(6,' \u0391\u03bb\u03bb\u03b1\u03bd\u03c4\u03b9\u03ba\u03ac ',13)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(7,' \u03a6\u03c1\u03bf\u03bd\u03c4\u03af\u03b4\u03b1 \u03a3\u03c0\u03b9\u03c4\u03b9\u03bf\u03cd ',13)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(8,' \u039a\u03b1\u03c4\u03b5\u03c8\u03c5\u03b3\u03bc\u03ad\u03bd\u03b1 ',13)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(9,' \u03c3\u03c5\u03bd\u03c4\u03ae\u03c1\u03b7\u03c3\u03b7 ',13)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(10,' \u03a6\u03c1\u03bf\u03cd\u03c4\u03b1 \u03ba\u03b1\u03b9 \u03bb\u03b1\u03c7\u03b1\u03bd\u03b9\u03ba\u03ac ',13)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(11,' \u03a6\u03bf\u03cd\u03c1\u03bd\u03bf\u03c2 ',13)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(12,' \u0393\u03b1\u03bb\u03b1\u03ba\u03c4\u03bf\u03ba\u03bf\u03bc\u03b9\u03ba\u03ac ',13)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(13,' \u039a\u03b1\u03c4\u03bf\u03b9\u03ba\u03af\u03b4\u03b9\u03b1 ',13)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(14,' \u039a\u03b1\u03bb\u03bb\u03c5\u03bd\u03c4\u03b9\u03ba\u03ac ',13)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(15,' \u0399\u03c7\u03b8\u03c5\u03bf\u03c0\u03c9\u03bb\u03b5\u03af\u03bf ',13)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(16,' \u0386\u03bb\u03bb\u03bf',13)");

        // Idiom 14 block. Category 10's name omits the trailing space here as well as category
        // 16's.
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(1,' Ruokakauppa ',14)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(2,' Snacks ',14)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(3,' Vauva ',14)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(4,' Juomat ',14)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(5,' Teurastus ',14)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(6,' Leikkeleet ',14)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(7,' Kotihoito ',14)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(8,' Frozen ',14)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(9,' Huolto ',14)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(10,' Hedelm\u00e4t ja vihannekset',14)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(11,' Leipomo ',14)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(12,' Meijeri ',14)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(13,' Lemmikit ',14)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(14,' Hygieniatuotteet ',14)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(15,' Kala ',14)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(16,' Muut',14)");

        // Idiom 15 block.
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(1,' \u0915\u093f\u0930\u093e\u0928\u093e ',15)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(2,' \u0938\u094d\u0928\u0948\u0915\u094d\u0938 ',15)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(3,' \u092c\u091a\u094d\u091a\u093e ',15)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(4,' \u092a\u0947\u092f ',15)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(5,' \u0915\u0938\u093e\u0908\u0916\u093e\u0928\u093e ',15)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(6,' \u0920\u0902\u0921\u093e \u0915\u091f\u094c\u0924\u0940 ',15)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(7,' \u0939\u094b\u092e \u0915\u0947\u092f\u0930 ',15)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(8,' \u092b\u094d\u0930\u094b\u091c\u0928 ',15)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(9,' \u0930\u0916\u0930\u0916\u093e\u0935 ',15)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(10,' \u092b\u0932\u094b\u0902 \u0914\u0930 \u0938\u092c\u094d\u091c\u093f\u092f\u094b\u0902',15)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(11,' \u092c\u0947\u0915\u0930\u0940 ',15)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(12,' \u0921\u0947\u0930\u0940 ',15)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(13,' \u092a\u093e\u0932\u0924\u0942 \u091c\u093e\u0928\u0935\u0930 ',15)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(14,' \u091f\u0949\u092f\u0932\u0947\u091f\u0930\u0940\u091c\u093c ',15)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(15,' \u092e\u091b\u0932\u0940 ',15)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(16,' \u0905\u0928\u094d\u092f',15)");

        // Idiom 16 block.
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(1,' Mje\u0161ovita roba ',16)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(2,' Grickalice ',16)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(3,' Beba ',16)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(4,' Napici ',16)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(5,' Klaonica ',16)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(6,' Konzerviranih mesnih ',16)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(7,' Kucanstvo ',16)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(8,' Zale\u0111eni ',16)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(9,' Odr\u017eavanje ',16)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(10,' Vo\u0107e i povr\u0107e',16)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(11,' Pekarnica ',16)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(12,' Mljekara ',16)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(13,' Ku\u0107ni ljubimci ',16)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(14,' Kupaonske ',16)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(15,' Riba ',16)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(16,' Drugi',16)");

        // Idiom 17 block.
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(1,' \u00c9lelmiszer ',17)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(2,' R\u00e1gcs\u00e1lnival\u00f3k ',17)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(3,' Baba ',17)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(4,' Italok ',17)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(5,' M\u00e9sz\u00e1rsz\u00e9k ',17)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(6,' Felv\u00e1gottak ',17)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(7,' Otthoni \u00e1pol\u00e1s ',17)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(8,' Fagyasztva ',17)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(9,' Karbantart\u00e1s ',17)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(10,' Gy\u00fcm\u00f6lcs \u00e9s z\u00f6lds\u00e9g ',17)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(11,' P\u00e9ks\u00e9g ',17)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(12,' Tejcsarnok ',17)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(13,' H\u00e1zi\u00e1llatok ',17)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(14,' Pipere ',17)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(15,' Hal ',17)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(16,' M\u00e1s',17)");

        // Idiom 18 block.
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(1,' Toko bahan makanan ',18)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(2,' Snacks ',18)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(3,' Bayi ',18)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(4,' Minuman ',18)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(5,' Pemotongan ',18)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(6,' Dingin pemotongan ',18)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(7,' Perawatan rumah ',18)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(8,' Beku ',18)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(9,' Pemeliharaan ',18)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(10,' Buah & Sayuran ',18)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(11,' Toko roti ',18)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(12,' Perusahaan susu ',18)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(13,' Hewan ',18)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(14,' Toiletries ',18)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(15,' Ikan ',18)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(16,' Lain',18)");

		// num is reassigned for the idiom 19 block, so its statements end in ",19)". It keeps this
		// value after insertsug returns.
		num=19;
        // As in the idiom 8 block, each name is inlined into the SQL text, and the concatenated
        // num supplies ID_IDIOM.
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(1,' \u05de\u05db\u05d5\u05dc\u05ea ',"+num+")");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(2,' \u05d7\u05d8\u05d9\u05e4\u05d9\u05dd ',"+num+")");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(3,' \u05ea\u05d9\u05e0\u05d5\u05e7 ',"+num+")");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(4,' \u05de\u05e9\u05e7\u05d0\u05d5\u05ea ',"+num+")");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(5,' \u05d1\u05e9\u05e8 \u05d5\u05e2\u05d5\u05e3 ',"+num+")");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(6,' \u05e0\u05e7\u05e0\u05d9\u05e7\u05d9\u05dd ',"+num+")");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(7,' \u05d8\u05d9\u05e4\u05d5\u05d7 \u05d4\u05d1\u05d9\u05ea ',"+num+")");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(8,' \u05e7\u05e4\u05d5\u05d0 ',"+num+")");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(9,' \u05ea\u05d7\u05d6\u05d5\u05e7\u05d4 ',"+num+")");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(10,' \u05e4\u05e8\u05d5\u05ea \u05d5\u05d9\u05e8\u05e7\u05d5\u05ea',"+num+")");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(11,' \u05de\u05d0\u05e4\u05d9\u05d9\u05d4 ',"+num+")");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(12,' \u05d7\u05dc\u05d1\u05d9 ',"+num+")");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(13,' \u05d7\u05d9\u05d5\u05ea ',"+num+")");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(14,' \u05de\u05d5\u05e6\u05e8\u05d9 \u05d8\u05d9\u05e4\u05d5\u05d7 ',"+num+")");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(15,' \u05d3\u05d2 ',"+num+")");
        // This statement uses spaces around the plus signs. The resulting SQL text is identical to
        // the other rows in the block.
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(16,' \u05d0\u05d7\u05e8'," + num + ")");


        // Idiom 20 returns to literal idiom numbers, which continue through 38.
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(1,' \u98df\u6599\u54c1 ',20)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(2,' \u30b9\u30ca\u30c3\u30af ',20)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(3,' \u8d64\u3061\u3083\u3093 ',20)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(4,' \u98f2\u7269 ',20)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(5,' \u8089 ',20)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(6,' \u30cf\u30e0 ',20)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(7,' \u30db\u30fc\u30e0\u30b1\u30a2 ',20)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(8,' \u51b7\u51cd\u98df\u54c1 ',20)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(9,' \u65e5\u7528\u54c1 ',20)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(10,' \u9752\u679c\u7269',20)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(11,' \u30d1\u30f3 ',20)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(12,' \u4e73\u88fd\u54c1 ',20)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(13,' \u30da\u30c3\u30c8 ',20)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(14,' \u5316\u7ca7\u54c1 ',20)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(15,' \u9b5a ',20)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(16,' \u305d\u306e\u4ed6',20)");


        // Idiom 21 block. Categories 9 and 10 have no trailing space here.
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(1,' \uc2dd\ub8cc\ud488 \uc810 ',21)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(2,' \uac04\uc2dd ',21)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(3,' \uc544\uac00 ',21)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(4,' \uc74c\ub8cc\uc218 ',21)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(5,' \ub3c4\uc0b4\uc7a5 ',21)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(6,' \uc587\uac8c \uc800\uba70 \uc775\ud78c \ub0c9\uc721 ',21)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(7,' \ud648 \ucf00\uc5b4 ',21)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(8,' \uace0\uc815 ',21)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(9,' \uc720\uc9c0',21)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(10,' \uacfc\uc77c\uacfc \uc57c\ucc44',21)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(11,' \uc81c\uacfc\uc810 ',21)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(12,' \ub099\ub18d ',21)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(13,' \uc560\uc644 \ub3d9\ubb3c ',21)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(14,' \uc138\uba74 \uc6a9\ud488 ',21)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(15,' \ubb3c\uace0\uae30 ',21)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(16,' \ub2e4\ub978',21)");

        // Idiom 22 block.
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(1,' Bakal\u0117jos parduotuv\u0117 ',22)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(2,' U\u017ekand\u017eiai ',22)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(3,' K\u016bdikis ',22)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(4,' G\u0117rimai ',22)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(5,' \u017dalia m\u0117sa ',22)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(6,' M\u0117sos gaminiai ',22)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(7,' Namu apyvokos daiktai',22)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(8,' Su\u0161aldytos ',22)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(9,' Prie\u017ei\u016bra ',22)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(10,' Vaisiai ir dar\u017eov\u0117s ',22)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(11,' Kepykla ',22)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(12,' Pienin\u0117 ',22)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(13,' Naminiai gyv\u016bnai ',22)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(14,' Tualeto reikmenys ',22)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(15,' \u017duvis ',22)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(16,' Kitas',22)");

        // Idiom 23 block.
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(1,' P\u0101rtikas veikals ',23)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(2,' Na\u0161\u0137i ',23)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(3,' Mazulis ',23)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(4,' Dz\u0113rieni ',23)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(5,' Lopkautuve ',23)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(6,' Cold gabali ',23)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(7,' Apr\u016bpe m\u0101j\u0101s ',23)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(8,' Sald\u0113ti ',23)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(9,' Uztur\u0113\u0161ana ',23)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(10,' Aug\u013ci un d\u0101rze\u0146i ',23)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(11,' Maizn\u012bca ',23)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(12,' Pienotava ',23)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(13,' M\u0101jdz\u012bvnieki ',23)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(14,' Tualetes piederumi ',23)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(15,' Zivs ',23)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(16,' Cits',23)");

        // Idiom 24 block.
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(1,' Dagligvarer ',24)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(2,' Snacks ',24)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(3,' Babyen ',24)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(4,' Drikkevarer ',24)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(5,' Kj\u00f8ttvarer ',24)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(6,' Oppsk\u00e5ret ',24)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(7,' Hjemmesykepleie ',24)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(8,' Frysevare ',24)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(9,' Vedlikehold ',24)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(10,' Frukt & Gr\u00f8nt ',24)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(11,' Br\u00f8d og bakevare ',24)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(12,' Melkevare ',24)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(13,' Dyrehold ',24)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(14,' Toalettsaker ',24)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(15,' Fisk ',24)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(16,' Annet',24)");

        // Idiom 25 block.
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(1,' Kruidenierswinkel ',25)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(2,' Snacks ',25)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(3,' Baby ',25)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(4,' Dranken ',25)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(5,' Slagerij ',25)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(6,' Vleeswaren ',25)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(7,' Home Care ',25)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(8,' Bevroren ',25)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(9,' Onderhoud ',25)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(10,' Groenten en fruit ',25)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(11,' Bakkerij ',25)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(12,' Zuivel ',25)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(13,' Huisdieren ',25)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(14,' Toiletartikelen ',25)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(15,' Vis ',25)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(16,' Ander',25)");

        // Idiom 26 block.
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(1,' Spo\u017cywczy ',26)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(2,' Przek\u0105ski ',26)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(3,' Niemowl\u0119 ',26)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(4,' Napoje ',26)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(5,' Rze\u017a ',26)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(6,' W\u0119dliny ',26)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(7,' Home Care ',26)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(8,' Zamro\u017cone ',26)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(9,' Konserwacja ',26)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(10,' Owoce i warzywa ',26)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(11,' Piekarnia ',26)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(12,' Mleczarnia ',26)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(13,' Zwierz\u0119ta ',26)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(14,' Toaletowe ',26)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(15,' Ryba ',26)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(16,' Inne',26)");

        // Idiom 27 block.
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(1,' Conserve ',27)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(2,' Gust\u0103ri ',27)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(3,' Pat ',27)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(4,' B\u0103uturi ',27)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(5,' M\u0103cel\u0103rie ',27)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(6,' Preparate ',27)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(7,' Housewares ',27)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(8,' Congelate ',27)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(9,' Casnice ',27)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(10,' Fructe si legume ',27)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(11,' Panifica\u021bie ',27)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(12,' Lactate ',27)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(13,' Animale ',27)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(14,' Igien\u0103 ',27)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(15,' Pe\u0219te ',27)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(16,' Altele',27)");

        // Idiom 28 block.
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(1,' \u041f\u0440\u043e\u0434\u0443\u043a\u0442\u043e\u0432\u044b\u0439 ',28)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(2,' \u0417\u0430\u043a\u0443\u0441\u043a\u0438 ',28)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(3,' \u0420\u0435\u0431\u0435\u043d\u043e\u043a ',28)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(4,' \u041d\u0430\u043f\u0438\u0442\u043a\u0438 ',28)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(5,' \u041c\u044f\u0441\u043e ',28)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(6,' \u041a\u043e\u043b\u0431\u0430\u0441\u043d\u044b\u0435 ',28)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(7,' \u0423\u0445\u043e\u0434 \u043d\u0430 \u0434\u043e\u043c\u0443 ',28)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(8,' \u0417\u0430\u043c\u043e\u0440\u043e\u0436\u0435\u043d\u043d\u043e\u0435 ',28)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(9,' O\u0431\u0441\u043b\u0443\u0436\u0438\u0432\u0430\u043d\u0438\u0435 ',28)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(10,' \u0424\u0440\u0443\u043a\u0442\u044b \u0438 \u043e\u0432\u043e\u0449\u0438 ',28)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(11,' \u0411\u0443\u043b\u043e\u0447\u043d\u0430\u044f ',28)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(12,' \u041c\u043e\u043b\u043e\u0447\u043d\u044b\u0439 ',28)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(13,' \u0414\u043e\u043c\u0430\u0448\u043d\u0438\u0435 \u0436\u0438\u0432\u043e\u0442\u043d\u044b\u0435 ',28)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(14,' \u0422\u0443\u0430\u043b\u0435\u0442\u043d\u044b\u0435 \u043f\u0440\u0438\u043d\u0430\u0434\u043b\u0435\u0436\u043d\u043e\u0441\u0442\u0438 ',28)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(15,' \u0420\u044b\u0431\u0430 ',28)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(16,' \u0414\u0440\u0443\u0433\u043e\u0439',28)");

        // Idiom 29 block. Several names here end in two spaces, which are stored as written. For
        // example, ' Ryby  ' has length 7.
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(1,' Potraviny ',29)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(2,' Ob\u010derstvenie ',29)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(3,' Die\u0165a ',29)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(4,' N\u00e1poje ',29)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(5,' M\u00e4siarstvo ',29)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(6,' \u00dadeniny ',29)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(7,' Dom\u00e1ca starostlivos\u0165 ',29)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(8,' Mrazen\u00e9 ',29)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(9,' \u00dadr\u017eba ',29)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(10,' Ovocie a zelenina ',29)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(11,' Pek\u00e1re\u0148  ',29)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(12,' Mliekare\u0148 ',29)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(13,' Dom\u00e1ce zvierat\u00e1 ',29)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(14,' Toaletn\u00e9  ',29)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(15,' Ryby  ',29)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(16,' \u010eal\u0161ie',29)");

        // Idiom 30 block.
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(1,' Trgovina ',30)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(2,' Prigrizki ',30)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(3,' Otro\u0161ka ',30)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(4,' Pija\u010de ',30)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(5,' Mesarstvo ',30)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(6,' Narezek ',30)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(7,' Osebna nega ',30)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(8,' Zamrznjena ',30)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(9,' Vzdr\u017eevanje ',30)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(10,' Sadje in zelenjava ',30)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(11,' Pekarna ',30)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(12,' Mle\u010dni ',30)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(13,' \u017divali ',30)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(14,' Toaletni ',30)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(15,' Ribe ',30)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(16,' Drugo',30)");

        // Idiom 31 block.
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(1,' \u0411\u0430\u043a\u0430\u043b\u043d\u0438\u0446\u0430 ',31)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(2,' \u0413\u0440\u0438\u0446\u043a\u0430\u043b\u0438\u0446\u0435 ',31)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(3,' \u0411\u0435\u0431\u0430 ',31)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(4,' \u041d\u0430\u043f\u0438\u0446\u0438 ',31)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(5,' \u041a\u043b\u0430\u043d\u0438\u0446\u0430 ',31)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(6,' \u0425\u043b\u0430\u0434\u043d\u0438 \u0440\u0435\u0437\u043e\u0432\u0438 ',31)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(7,' \u041a\u0443\u045b\u043d\u0430 \u043d\u0435\u0433\u0430 ',31)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(8,' \u0424\u0440\u043e\u0437\u0435\u043d ',31)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(9,' \u041e\u0434\u0440\u0436\u0430\u0432\u0430\u045a\u0435 ',31)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(10,' \u0412\u043e\u045b\u0435 \u0438 \u043f\u043e\u0432\u0440\u045b\u0435 ',31)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(11,' \u041f\u0435\u043a\u0430\u0440\u0430 ',31)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(12,' \u041c\u043b\u0435\u043a\u0430\u0440\u0430 ',31)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(13,' \u041a\u0443\u045b\u043d\u0438 \u0459\u0443\u0431\u0438\u043c\u0446\u0438 ',31)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(14,' \u0421\u0440\u0435\u0434\u0441\u0442\u0432\u0430 \u0437\u0430 \u043b\u0438\u0447\u043d\u0443 \u0445\u0438\u0433\u0438\u0458\u0435\u043d\u0443 ',31)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(15,' \u0420\u0438\u0431\u0430 ',31)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(16,' \u0414\u0440\u0443\u0433\u0438',31)");

        // Idiom 32 block.
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(1,' Matvaror ',32)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(2,' Snacks ',32)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(3,' Bebis ',32)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(4,' Drycker ',32)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(5,' Butchery ',32)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(6,' Kallskuret ',32)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(7,' Hemv\u00e5rd ',32)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(8,' Fryst ',32)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(9,' Underh\u00e5ll ',32)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(10,' Frukt & Gr\u00f6nt ',32)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(11,' Bageri ',32)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(12,' Mejeri ',32)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(13,' Husdjur ',32)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(14,' Toalettartiklar ',32)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(15,' Fisk ',32)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(16,' Andra',32)");

        // Idiom 33 block.
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(1,' \u0e23\u0e49\u0e32\u0e19\u0e02\u0e32\u0e22\u0e02\u0e2d\u0e07\u0e0a\u0e33 ',33)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(2,' \u0e2d\u0e32\u0e2b\u0e32\u0e23\u0e27\u0e48\u0e32\u0e07 ',33)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(3,' \u0e17\u0e32\u0e23\u0e01 ',33)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(4,' \u0e40\u0e04\u0e23\u0e37\u0e48\u0e2d\u0e07\u0e14\u0e37\u0e48\u0e21 ',33)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(5,' \u0e40\u0e19\u0e37\u0e49\u0e2d\u0e2a\u0e31\u0e15\u0e27\u0e4c ',33)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(6,' \u0e15\u0e31\u0e14\u0e40\u0e22\u0e47\u0e19 ',33)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(7,' \u0e01\u0e32\u0e23\u0e14\u0e39\u0e41\u0e25\u0e1a\u0e49\u0e32\u0e19 ',33)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(8,' \u0e41\u0e0a\u0e48\u0e41\u0e02\u0e47\u0e07 ',33)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(9,' \u0e01\u0e32\u0e23\u0e1a\u0e33\u0e23\u0e38\u0e07\u0e23\u0e31\u0e01\u0e29\u0e32 ',33)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(10,' \u0e1c\u0e25\u0e44\u0e21\u0e49\u0e41\u0e25\u0e30\u0e1c\u0e31\u0e01 ',33)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(11,' \u0e40\u0e1a\u0e40\u0e01\u0e2d\u0e23\u0e35\u0e48 ',33)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(12,' \u0e42\u0e23\u0e07\u0e23\u0e35\u0e14\u0e19\u0e21 ',33)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(13,' \u0e19\u0e33\u0e2a\u0e31\u0e15\u0e27\u0e4c\u0e40\u0e25\u0e35\u0e49\u0e22\u0e07\u0e40\u0e02\u0e49\u0e32 ',33)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(14,' \u0e2d\u0e38\u0e1b\u0e01\u0e23\u0e13\u0e4c\u0e2d\u0e32\u0e1a\u0e19\u0e49\u0e33 ',33)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(15,' \u0e1b\u0e25\u0e32 ',33)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(16,' \u0e2d\u0e37\u0e48\u0e19 \u0e46',33)");

        // Idiom 34 block. Category 16 keeps its trailing space here.
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(1,' Groseri ',34)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(2,' Meryenda ',34)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(3,' Sanggol ',34)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(4,' Inumin ',34)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(5,' Pagpatayan ',34)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(6,' Cold cut ',34)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(7,' Home Care ',34)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(8,' Namatay sa lamig ',34)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(9,' Pagpapanatili ',34)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(10,' Prutas at Gulay ',34)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(11,' Panaderya ',34)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(12,' Pagawaan ng gatas ',34)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(13,' Mga Alagang Hayop ',34)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(14,' Toiletry ',34)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(15,' Isda ',34)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(16,' Iba ',34)");

        // Idiom 35 block.
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(1,' Bakkal ',35)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(2,' Aperatifler ',35)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(3,' Bebek ',35)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(4,' I\u00e7ecekler ',35)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(5,' Kasap ',35)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(6,' \u015eark\u00fcteri ',35)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(7,' Ev+ ',35)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(8,' Dondurulmu\u015f gida ',35)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(9,' Hirdavat temizlik ',35)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(10,' Meyve ve Sebze ',35)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(11,' F\u0131r\u0131n ',35)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(12,' Pastane ',35)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(13,' Evcil hayvan ',35)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(14,' Parf\u00fcmeri ',35)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(15,' Balik\u00e7i ',35)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(16,' \u00d6tekiler',35)");



        // Idiom 36 block.
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(1,' \u041f\u0440\u043e\u0434\u0443\u043a\u0442\u043e\u0432\u0438\u0439 ',36)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(2,' \u0417\u0430\u043a\u0443\u0441\u043a\u0438 ',36)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(3,' \u0414\u0438\u0442\u0438\u043d\u0430 ',36)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(4,' \u041d\u0430\u043f\u043e\u0457 ',36)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(5,' \u0411\u0456\u0439\u043d\u044f ',36)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(6,' \u041a\u043e\u0432\u0431\u0430\u0441\u043d\u0456 ',36)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(7,' \u0414\u043e\u0433\u043b\u044f\u0434 \u043d\u0430 \u0434\u043e\u043c\u0443 ',36)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(8,' \u0417\u0430\u043c\u043e\u0440\u043e\u0436\u0435\u043d\u0435 ',36)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(9,' \u041e\u0431\u0441\u043b\u0443\u0433\u043e\u0432\u0443\u0432\u0430\u043d\u043d\u044f ',36)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(10,' \u0424\u0440\u0443\u043a\u0442\u0438 \u0456 \u043e\u0432\u043e\u0447\u0456 ',36)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(11,' \u0411\u0443\u043b\u043e\u0447\u043d\u0430 ',36)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(12,' \u041c\u043e\u043b\u043e\u0447\u043d\u0438\u0439 ',36)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(13,' \u0414\u043e\u043c\u0430\u0448\u043d\u0456 \u0442\u0432\u0430\u0440\u0438\u043d\u0438 ',36)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(14,' \u0422\u0443\u0430\u043b\u0435\u0442\u043d\u0456 \u043f\u0440\u0438\u043d\u0430\u043b\u0435\u0436\u043d\u043e\u0441\u0442\u0456 ',36)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(15,' \u0420\u0438\u0431\u0430 ',36)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(16,' \u0406\u043d\u0448\u0438\u0439',36)");

        // Idiom 37 block.
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(1,' C\u1eeda h\u00e0ng t\u1ea1p h\u00f3a ',37)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(2,' \u0110\u1ed3 \u0103n nh\u1eb9 ',37)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(3,' B\u00e9 ',37)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(4,' \u0110\u1ed3 u\u1ed1ng ',37)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(5,' B\u00e1n s\u1ec9 ',37)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(6,' Th\u1ecbt ngu\u1ed9i ',37)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(7,' Ch\u0103m s\u00f3c ',37)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(8,' \u0110\u00f4ng l\u1ea1nh ',37)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(9,' B\u1ea3o tr\u00ec ',37)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(10,' Tr\u00e1i c\u00e2y v\u00e0 rau qu\u1ea3 ',37)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(11,' Bakery ',37)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(12,' S\u1eefa ',37)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(13,' V\u1eadt nu\u00f4i ',37)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(14,' \u0110\u1ed3 v\u1ec7 sinh c\u00e1 nh\u00e2n ',37)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(15,' C\u00e1 ',37)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(16,' Kh\u00e1c',37)");

        // Idiom 38 block, the highest idiom ID written. Across all blocks insertsug writes 38 × 16
        // = 608 category rows, and every (ID_CAT, ID_IDIOM) pair is distinct, which the composite
        // primary key requires.
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(1,' \u6742\u8d27 ',38)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(2,' \u5c0f\u5403 ',38)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(3,' \u5b9d\u5b9d ',38)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(4,' \u996e\u6599 ',38)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(5,' \u5c60\u6740 ',38)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(6,' \u51b7\u76d8 ',38)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(7,' \u5bb6\u5ead\u62a4\u7406 ',38)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(8,' \u51b7\u51bb ',38)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(9,' \u4fdd\u517b ',38)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(10,' \u6c34\u679c\u548c\u852c\u83dc ',38)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(11,' \u9762\u5305\u5e97 ',38)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(12,' \u4e73\u5236\u54c1 ',38)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(13,' \u5e26\u5ba0\u7269 ',38)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(14,' \u5316\u5986\u54c1 ',38)");
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(15,' \u9c7c ',38)");
        // Last category row. insertsug ends here, so the only side effect beyond the inserted rows
        // is num being left at 19.
        db.execSQL("INSERT INTO LITE_SUG_CAT_TRA VALUES(16,' \u5176\u4ed6',38)");

	}

    // Suggested products of each category (1..16), for Spanish (idiom 1) and English (idiom 2).
    private static final String[][] PRODUCTS_ES = {
        {"Arroz", "Aceite", "Az\u00facar"}, {"Patatas fritas", "Aceitunas", "Frutos secos"},
        {"Pa\u00f1ales", "Toallitas", "Potitos"}, {"Agua", "Zumo", "Cerveza"},
        {"Pollo", "Ternera", "Cerdo"}, {"Jam\u00f3n", "Chorizo", "Queso"},
        {"Servilletas", "Papel de cocina", "Bolsas de basura"}, {"Helado", "Pizza", "Guisantes congelados"},
        {"Bombillas", "Pilas", "Pegamento"}, {"Manzanas", "Pl\u00e1tanos", "Tomates"},
        {"Pan", "Galletas", "Magdalenas"}, {"Leche", "Yogur", "Mantequilla"},
        {"Comida para perro", "Comida para gato", "Arena para gato"}, {"Champ\u00fa", "Pasta de dientes", "Jab\u00f3n"},
        {"Merluza", "Salm\u00f3n", "Gambas"}, {"Pilas de reloj", "Regalo", "Flores"}};
    /**
     * PRODUCTS_EN has the same shape as PRODUCTS_ES: 16 rows of three names. Row i belongs to
     * category i + 1. allproduct walks both arrays with the same indexes, so adding or reordering
     * a row moves every later product to a different ID_CAT.
     */
    private static final String[][] PRODUCTS_EN = {
        {"Rice", "Oil", "Sugar"}, {"Chips", "Olives", "Nuts"},
        {"Diapers", "Baby wipes", "Baby food"}, {"Water", "Juice", "Beer"},
        {"Chicken", "Beef", "Pork"}, {"Ham", "Salami", "Cheese"},
        {"Napkins", "Kitchen paper", "Trash bags"}, {"Ice cream", "Frozen pizza", "Frozen peas"},
        {"Light bulbs", "Batteries", "Glue"}, {"Apples", "Bananas", "Tomatoes"},
        {"Bread", "Cookies", "Muffins"}, {"Milk", "Yogurt", "Butter"},
        {"Dog food", "Cat food", "Cat litter"}, {"Shampoo", "Toothpaste", "Soap"},
        {"Hake", "Salmon", "Shrimps"}, {"Watch batteries", "Gift", "Flowers"}};

    // Fills the suggested products for idioms 1 and 2.
    private void allproduct(SQLiteDatabase db) {
        // The position in this array becomes ID_IDIOM. Index 0, PRODUCTS_ES, is stored as idiom 1
        // and index 1, PRODUCTS_EN, as idiom 2. Appending a third table would write idiom 3, but
        // the reordering of the two existing tables would swap their IDs.
        String[][][] products = {PRODUCTS_ES, PRODUCTS_EN};
        // Both loops count from 1 because the stored IDs start at 1, and they subtract 1 to index
        // the arrays. Take idiom 2 and category 4: the lookup is products[1][3], which is
        // {"Water", "Juice", "Beer"}, and each of those names is inserted with ID_CAT 4 and
        // ID_IDIOM 2.
        for (int idiom = 1; idiom <= products.length; idiom++) {
            // The category bound comes from the array length, not the constant 16. A 17th row in
            // either table would insert products with ID_CAT 17, for which insertsug writes no
            // category name and insertaritem writes no sort row.
            for (int cat = 1; cat <= products[idiom - 1].length; cat++) {
                for (String name : products[idiom - 1][cat - 1]) {
                    // Values are bound as parameters, so names need no quote escaping. ID_PRODUCT
                    // is assigned by AUTOINCREMENT in insertion order. In the newly created table,
                    // the 48 Spanish rows get IDs 1..48, so "Arroz" is 1. The English rows follow,
                    // so "Rice" is 49, for 96 rows in total.
                    db.execSQL("INSERT INTO LITE_SUG_PRODUCT_TRA(NAME,ID_CAT,ID_IDIOM) VALUES(?,?,?)",
                            new Object[]{name, cat, idiom});
                }
            }
        }
    }

    // The option row (sound on, new=1 so the first-run tutorial shows, count 0) and the order of
    // the 16 categories, each shown on the list page (VISIBLE) and in the pantry (VISIBLE2).
    private void insertaritem(SQLiteDatabase db) {
        // The option row is inserted with an explicit ID of 1 and bound integer values, so readers
        // can select it by that ID. Because ID is AUTOINCREMENT, any row added later without an ID
        // would get 2.
        db.execSQL("INSERT INTO LITE_OPTION(ID,sound,new,count) VALUES(?,?,?,?)", new Object[]{1, 1, 1, 0});
        // The fixed bound of 16 must match the category IDs 1..16 written for every idiom in
        // insertsug and the 16 rows of the product tables. Changing the number of categories means
        // changing all three.
        for (int cat = 1; cat <= 16; cat++) {
            // SORT starts equal to the category ID, so the initial order is the ID order; for
            // example, category 10 gets SORT 10. Both visibility flags start at 1. ID_CAT is the
            // primary key, so running this loop twice on the same table would fail on the first
            // duplicate.
            db.execSQL("INSERT INTO LITE_SUG_CAT_SORT(ID_CAT,SORT,VISIBLE,VISIBLE2) VALUES(?,?,?,?)",
                    new Object[]{cat, cat, 1, 1});
        }
    }
}
