/*
 * Opens the SQLite file zzz.db at schema version 1 through Android's SQLiteOpenHelper. It creates
 * both tables on first open and rebuilds them for any other target version.
 */
package com.zalvito.hauntedcarnival.screens;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

/**
 * Store helper.
 */
final class DatabaseHelper extends SQLiteOpenHelper {
	/**
	 * Repo.
	 */
	private PurchaseStore repository;

	public DatabaseHelper(PurchaseStore repo, Context context) {
		super(context, "zzz.db", null, 1);
		repository = repo;
	}

	@Override
	public final void onCreate(SQLiteDatabase db) {
		createTables(db);
	}

	@Override
	public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// For a target version other than 1, both tables are dropped and recreated empty, so their
		// rows are lost; IF EXISTS keeps the drop from failing when a table is absent.
		if (newVersion != 1) {
			Log.w("pd", "Database upgrade from old: " + oldVersion
					+ " to: " + newVersion);

			db.execSQL("DROP TABLE IF EXISTS xxx");
			db.execSQL("DROP TABLE IF EXISTS yyy");
			createTables(db);
		}
	}

	/**
	 * Create the tables.
	 * 
	 * @param db db
	 */
	private static void createTables(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE xxx(aaa TEXT PRIMARY KEY, eee INTEGER, ccc TEXT, "
				+ "bbb TEXT, fff TEXT, ggg INTEGER, ddd INTEGER)");
		db.execSQL("CREATE TABLE yyy(_id TEXT PRIMARY KEY, quantity INTEGER)");
	}
}
