/*
 * Stores search keywords per user name in a SQLite table and returns the newest first, with
 * duplicates moved to the top. An optional listener is told after each write. The methods are
 * synchronized on the instance, so calls through one RecordsDao never overlap. closeDatabase
 * releases the helper.
 */
package com.telsavo.xchshop.ui.fragment.home.activity.search;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Search history of one user name, newest first, kept in SQLite.
 */
public class RecordsDao {

    private static final String TABLE = "records";

    /**
     * Fired after addRecords and deleteUsernameAllRecords; reads never fire it.
     */
    public interface NotifyDataChanged {
        void notifyDataChanged();
    }

    private final SQLiteOpenHelper mHelper;
    private final String mUsername;
    /**
     * Null until a listener is set, and again after removeNotifyDataChanged; notifyDataChanged
     * checks for null first.
     */
    private NotifyDataChanged mNotifyDataChanged;

    public RecordsDao(Context context, String username) {
        mUsername = username;
        // Every user shares one database file and one table, and the username column keeps their
        // rows apart. The version is 1 and onUpgrade does nothing.
        mHelper = new SQLiteOpenHelper(context, "search_records.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                        + " username TEXT, keyword TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public void setNotifyDataChanged(NotifyDataChanged notifyDataChanged) {
        mNotifyDataChanged = notifyDataChanged;
    }

    public void removeNotifyDataChanged() {
        mNotifyDataChanged = null;
    }

    private void notifyDataChanged() {
        if (mNotifyDataChanged != null) {
            mNotifyDataChanged.notifyDataChanged();
        }
    }

    /** Adds a keyword; a keyword searched before moves to the top. */
    public synchronized void addRecords(String keyword) {
        // Delete then insert gives the keyword a new, higher _id. For example, "shoes" saved
        // earlier with _id 3 comes back as _id 10 and sorts first. This is why one keyword never
        // appears twice for a user.
        SQLiteDatabase db = mHelper.getWritableDatabase();
        db.delete(TABLE, "username = ? AND keyword = ?", new String[]{mUsername, keyword});
        ContentValues values = new ContentValues();
        values.put("username", mUsername);
        values.put("keyword", keyword);
        db.insert(TABLE, null, values);
        notifyDataChanged();
    }

    /** The newest keywords, at most length of them, in a new list. */
    public synchronized List<String> getRecordsByNumber(int length) {
        List<String> list = new ArrayList<>();
        // Sorting by _id DESC puts the newest first, and LIMIT caps the count: a length of 0 gives
        // an empty list, and a negative length means no limit in SQLite. Try-with-resources closes
        // the cursor.
        try (Cursor cursor = mHelper.getReadableDatabase().query(TABLE, new String[]{"keyword"},
                "username = ?", new String[]{mUsername}, null, null, "_id DESC", String.valueOf(length))) {
            while (cursor.moveToNext()) {
                list.add(cursor.getString(0));
            }
        }
        return list;
    }

    /**
     * Removes only this instance's user's rows; other users' history stays.
     */
    public synchronized void deleteUsernameAllRecords() {
        mHelper.getWritableDatabase().delete(TABLE, "username = ?", new String[]{mUsername});
        notifyDataChanged();
    }

    public synchronized void closeDatabase() {
        mHelper.close();
    }
}
