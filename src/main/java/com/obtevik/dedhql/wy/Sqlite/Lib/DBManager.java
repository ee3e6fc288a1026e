/*
 * Opens the app database "wy.db" once and holds the greenDAO session for the rest of the process.
 * getInstance is a synchronized lazy singleton; the first call opens a writable database, creating
 * or upgrading its tables through DaoMaster.DevOpenHelper.
 */
package com.obtevik.dedhql.wy.Sqlite.Lib;

import android.content.Context;

import com.obtevik.dedhql.wy.Sqlite.Fields.DaoMaster;
import com.obtevik.dedhql.wy.Sqlite.Fields.DaoSession;

/**
 * Holds the one DaoSession of the app database; kept in Constants.dbManager.
 */
public class DBManager {
    private static final String DB_NAME = "wy.db";
    private static DBManager instance;
    private final DaoSession daoSession;

    private DBManager(Context context) {
        // The application context is used so the helper does not keep a caller's activity alive.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context.getApplicationContext(), DB_NAME);
        // getWritableDb opens the file, running onCreate on first use and the drop-and-recreate
        // onUpgrade when the schema version rises.
        daoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }

    public static synchronized DBManager getInstance(Context context) {
        if (instance == null) {
            instance = new DBManager(context);
        }
        return instance;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
