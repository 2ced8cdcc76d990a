package app.common.helpers;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The app's legislation database: the law index Fihrist and the case-law concepts KAVRAM. */
public class DbHelper extends SQLiteOpenHelper {
  public static final String DATABASE_NAME = "mevzuat.db";

  public DbHelper(Context context) {
    super(context, DATABASE_NAME, null, 1);
  }

  @Override
  public void onCreate(SQLiteDatabase db) {
    db.execSQL("CREATE TABLE Fihrist (MevzuatID INTEGER PRIMARY KEY, Adi TEXT, Numarasi TEXT,"
        + " RgTarihi TEXT, RgNo TEXT, GuncellenmeTarihi TEXT)");
    db.execSQL("CREATE TABLE KAVRAM (Kavram TEXT)");
  }

  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
  }

  /** Makes sure the database file and its tables exist before a screen opens it for reading. */
  public void prepareDatabase() {
    getWritableDatabase();
  }
}
