/*
 * Application base that creates the shared AppData on startup. BaseActivity reaches it by casting
 * getApplication() to this type.
 */
package com.zaltatra.commonlib.ui;

import android.app.Application;

public abstract class Applications extends Application {
    
    protected AppData appData;
   

    public AppData getAppData() {
        return appData;
    }

    public void setAppData(AppData appData) {
        this.appData = appData;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appData=new AppData(getApplicationContext());
    }
}
