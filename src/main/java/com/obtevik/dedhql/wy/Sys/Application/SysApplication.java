/*
 * Process start-up hook that sets shared state in Constants and starts libraries before any screen
 * runs. It installs LeakCanary outside its analyzer process, stores the application context,
 * storage helper, location holder and database manager, initialises OkGo, and routes uncaught
 * crashes to CrashActivity with RunStartActivity as the restart target. getRefWatcher lets any
 * code holding a context reach the leak watcher.
 */
package com.obtevik.dedhql.wy.Sys.Application;

import android.app.Application;
import android.content.Context;

import com.obtevik.dedhql.wy.Action.LocationAction;
import com.obtevik.dedhql.wy.Config.Constants;
import com.obtevik.dedhql.wy.Org.SharedStorage;
import com.obtevik.dedhql.wy.Sqlite.Lib.DBManager;
import com.obtevik.dedhql.wy.View.Activity.Crash.CrashActivity;
import com.obtevik.dedhql.wy.View.Activity.Main.RunStartActivity;
import com.lzy.okgo.OkGo;
import com.squareup.leakcanary.LeakCanary;
import com.squareup.leakcanary.RefWatcher;

import cat.ereza.customactivityoncrash.config.CaocConfig;

/**
 * Sets the process-wide state that no screen sets (context, storage, location holder, database)
 * and starts OkGo, LeakCanary and the crash screen.
 */
public class SysApplication extends Application {
    /**
     * Stays null when onCreate runs in LeakCanary's analyzer process, since install is skipped
     * there.
     */
    private RefWatcher refWatcher;

    @Override
    public void onCreate() {
        super.onCreate();
        // LeakCanary runs its heap analysis in a separate process; the rest of onCreate still runs
        // there too.
        if (!LeakCanary.isInAnalyzerProcess(this)) {
            refWatcher = LeakCanary.install(this);
        }
        // Set first, since other code such as Comm.getUuid() reads this context.
        Constants.ApplicationContenxt = getApplicationContext();
        Constants.storage = new SharedStorage(this);
        Constants.location = new LocationAction();
        Constants.dbManager = DBManager.getInstance(this);
        OkGo.getInstance().init(this);
        // An uncaught crash opens CrashActivity, and restarting from it goes to RunStartActivity.
        CaocConfig.Builder.create()
                .errorActivity(CrashActivity.class)
                .restartActivity(RunStartActivity.class)
                .apply();
    }

    /**
     * Never null: RefWatcher.DISABLED when LeakCanary is not installed.
     */
    public static RefWatcher getRefWatcher(Context context) {
        // Any context works, since the application object is reached through
        // getApplicationContext; a null context gives the disabled watcher.
        Context app = context != null ? context.getApplicationContext() : null;
        if (app instanceof SysApplication && ((SysApplication) app).refWatcher != null) {
            return ((SysApplication) app).refWatcher;
        }
        return RefWatcher.DISABLED;
    }
}
