package com.nornerix.mbankcore.utility;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import com.nornerix.mbankcore.model.DaoMaster;

import org.greenrobot.greendao.database.Database;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens the app database. An upgrade rebuilds every table in the current schema and copies over
 * the columns the old and new tables share, so saved favourites, reminders and payments survive.
 */
public class DatabaseUpgradeHelper extends DaoMaster.OpenHelper {

    private static final String OLD_PREFIX = "OLD_";

    public DatabaseUpgradeHelper(Context context, String name) {
        super(context, name);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        List<String> tables = new ArrayList<>();
        Cursor cursor = db.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table'"
                + " AND name NOT LIKE 'sqlite\\_%' ESCAPE '\\' AND name <> 'android_metadata'", null);
        try {
            while (cursor.moveToNext()) {
                tables.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
        }
        for (String table : tables) {
            db.execSQL("ALTER TABLE \"" + table + "\" RENAME TO \"" + OLD_PREFIX + table + "\"");
        }
        DaoMaster.createAllTables(db, false);
        for (String table : tables) {
            String old = OLD_PREFIX + table;
            List<String> oldColumns = columns(db, old, false);
            List<String> shared = columns(db, table, false);
            shared.retainAll(oldColumns);
            if (!shared.isEmpty()) {
                String into = "\"" + TextUtils.join("\",\"", shared) + "\"";
                String select = into;
                // A NOT NULL column the old table lacks (a primitive field) starts at 0.
                for (String column : columns(db, table, true)) {
                    if (!oldColumns.contains(column)) {
                        into += ",\"" + column + "\"";
                        select += ",0";
                    }
                }
                db.execSQL("INSERT INTO \"" + table + "\" (" + into + ") SELECT " + select + " FROM \"" + old + "\"");
            }
            db.execSQL("DROP TABLE \"" + old + "\"");
        }
    }

    /**
     * Column names of the table (none when it does not exist); with notNullOnly, only the NOT NULL
     * columns that have no default.
     */
    private static List<String> columns(Database db, String table, boolean notNullOnly) {
        List<String> names = new ArrayList<>();
        Cursor cursor = db.rawQuery("PRAGMA table_info(\"" + table + "\")", null);
        try {
            while (cursor.moveToNext()) {
                boolean required = cursor.getInt(cursor.getColumnIndex("notnull")) == 1
                        && cursor.isNull(cursor.getColumnIndex("dflt_value"));
                if (!notNullOnly || required) {
                    names.add(cursor.getString(cursor.getColumnIndex("name")));
                }
            }
        } finally {
            cursor.close();
        }
        return names;
    }
}
