/*
 * Keeps a process-wide handle to the application and the current account, and holds back the
 * CrashHandler set-up until first-run consent. onCreate stores the instance, sets up xUtils, reads
 * the saved account, and calls init at once only when the first-run flag is already false.
 * Otherwise onPhoneStatePermissionGranted or a direct init call finishes the set-up later, and the
 * initialized flag keeps it to one run.
 */
package com.sellelor.poemhall;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.sellelor.poemhall.been.user.Account;
import com.zaltatra.commonlib.common.CrashHandler;
import com.zaltatra.commonlib.ui.Applications;
import com.zaltatra.commonlib.util.SharedPreferencesHelper;

import org.xutils.x;

/**
 * The application. Holds the signed-in account (null when signed out), restored at start from the
 * preference "sp_key_lr_acct" that the login, register and profile screens write.
 */
public class App extends Applications {

    /**
     * Null until onCreate runs, so getInstance and getAppContext return null if called earlier.
     */
    private static App instance;
    private Account account;
    private boolean initialized;

    public static App getInstance() {
        return instance;
    }

    /**
     * The application Context.
     */
    public static Context getAppContext() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // xUtils must be set up before CacheRepository opens its database.
        x.Ext.init(this);
        account = SharedPreferencesHelper.getInstance(this).getObject("sp_key_lr_acct", new TypeToken<Account>() {
        });
        // The first-run consent was answered on an earlier launch.
        if (!SharedPreferencesHelper.getInstance(this).getBoolean("sp_key_is_first", true)) {
            init();
        }
    }

    public Account getAccount() {
        return account;
    }

    public void setAccount(Account account) {
        this.account = account;
    }

    /**
     * Set-up that waits for the first-run consent; runs once per process.
     */
    public void init() {
        // The flag is set before the handler is installed, so a second call from either path
        // returns early.
        if (initialized) {
            return;
        }
        initialized = true;
        CrashHandler.getInstance().init(this);
    }

    public void onPhoneStatePermissionGranted() {
        init();
    }
}
