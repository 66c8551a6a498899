/*
 * The helper's create and upgrade hooks are both empty, so opening makes a database file with no
 * tables, and a version bump changes nothing.
 */
package com.norlemex.cardiovasculardiseasesfree;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens and closes the app's SQLite database for a condition screen. No screen names a table, so
 * the database holds none.
 */
public class DBAdapter {
	/**
	 * Package-visible so tests can find the file through getDatabasePath.
	 */
	static final String DATABASE_NAME = "cardiovasculardiseases.db";
	private static final int DATABASE_VERSION = 1;

	private final SQLiteOpenHelper myDBHelper;
	/**
	 * Null before open(); close() leaves the reference set, so callers must check isOpen().
	 */
	SQLiteDatabase db;

	public DBAdapter(Context context) {
		myDBHelper = new SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {
			@Override
			public void onCreate(SQLiteDatabase database) {
			}

			@Override
			public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
			}
		};
	}

	public void open() {
		db = myDBHelper.getWritableDatabase();
	}

	public void close() {
		myDBHelper.close();
	}
}
