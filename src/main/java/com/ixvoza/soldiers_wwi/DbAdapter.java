/*
 * Opens the app's SQLite file soldiers.db through an inner SQLiteOpenHelper and answers the unit
 * queries: all units, the favourites, one unit's favourite flag, and writing that flag. The helper
 * fills a new file from the asset only once. After that the file keeps its rows between runs,
 * favourites included. openDB must run before any query, because only it sets db. Each returned
 * Cursor belongs to the caller to close.
 */
package com.ixvoza.soldiers_wwi;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * The units database. It is created on first use from assets/units.sql, one statement a line;
 * the units table's columns are _id, unit_id, unit_name, unit_text, unit_img and unit_fav.
 */
public class DbAdapter {
    private static final String DB_NAME = "soldiers.db";
    private final DbHelper dbHelper;
    private SQLiteDatabase db;

    public DbAdapter(Context context) {
        dbHelper = new DbHelper(context);
    }

    public void openDB() {
        db = dbHelper.getWritableDatabase();
    }

    public void closeDB() {
        dbHelper.close();
    }

    public Cursor getUnits() {
        return db.rawQuery("SELECT * FROM units", null);
    }

    public Cursor getAllFav() {
        return db.rawQuery("SELECT * FROM units WHERE unit_fav = ?", new String[]{"1"});
    }

    public Cursor getStatFav(int idUnit) {
        // Gives one row with the single column unit_fav. It gives no rows when no unit has that
        // unit_id, such as 99.
        return db.rawQuery("SELECT unit_fav FROM units WHERE unit_id = ?", new String[]{String.valueOf(idUnit)});
    }

    public void updateFavs(int value, int idUnit) {
        ContentValues values = new ContentValues();
        values.put("unit_fav", value);
        // A unit_id that matches no row updates nothing and raises no error.
        db.update("units", values, "unit_id = ?", new String[]{String.valueOf(idUnit)});
    }

    private static class DbHelper extends SQLiteOpenHelper {
        private final Context context;

        DbHelper(Context context) {
            // This is version 1, so onCreate runs only when the file does not exist yet.
            super(context, DB_NAME, null, 1);
            this.context = context;
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            try (BufferedReader reader = new BufferedReader(
                    new InputStreamReader(context.getAssets().open("units.sql"), "UTF-8"))) {
                String line;
                // Each non-blank line runs as one statement, so a statement in the asset must not
                // span two lines.
                while ((line = reader.readLine()) != null) {
                    if (!line.trim().isEmpty()) {
                        db.execSQL(line);
                    }
                }
            } catch (IOException e) {
                // The exception is rethrown unchecked, so opening the database fails.
                // SQLiteOpenHelper runs onCreate inside a transaction, and that transaction is
                // then not committed.
                throw new RuntimeException(e);
            }
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
