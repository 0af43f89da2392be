package com.zaltatra.commonlib.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;

import com.zaltatra.commonlib.util.AppUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Paths, screen size and version info are computed once at construction. The activity list holds
 * activities passed to addActivity until they are destroyed.
 */
public class AppData implements Serializable {
    private static final long serialVersionUID = 4781703146829526802L;

    private Context mContext;

    public AppData(Context context) {
        this.mContext = context;

        init();

    }

    private List<Activity> mActivityList;
    private String mMemoryDir;
    private String mSdcardAppDir;
    private String mSdcardDownloadDir;// 下载目录


    private int mScreenWidth;// 屏幕宽度
    private int mScreenHeight;// 屏幕高度

    private String mVersionName;// 软件当前版本名称
    private int mVersionCode;// 软件当前版本号

    private void init() {
        mActivityList = new ArrayList<Activity>();
        // The app's own files directory, e.g. "/data/data/" + pkg + "/files/". The trailing slash
        // lets file names be appended directly.
        mMemoryDir = mContext.getFilesDir() + "/";
        mSdcardAppDir = Environment.getExternalStorageDirectory() + "/" + mContext.getPackageName() + "/";
        // Always a child of mSdcardAppDir, e.g. ".../pkg/download/".
        mSdcardDownloadDir = mSdcardAppDir + "download/";

        // Index 0 is the width, index 1 the height.
        int[] screenSize = AppUtils.getScreenSize(mContext);
        mScreenWidth = screenSize[0];
        mScreenHeight = screenSize[1];

        mVersionCode = AppUtils.getVersionCode(mContext);
        mVersionName = AppUtils.getVersionName(mContext);
    }

    public void addActivity(Activity act) {
        // Duplicates are kept; BaseActivity removes each activity again when it is destroyed.
        mActivityList.add(act);
    }

    public void existApp() {
        // One activity throwing does not stop the rest, and null entries are skipped. The list
        // itself is not cleared.
        for (Activity activity : mActivityList) {
            try {
                if (activity != null) {
                    activity.finish();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public List<Activity> getmActivityList() {
        return mActivityList;
    }

    public Context getmContext() {
        return mContext;
    }

    public String getmMemoryDir() {
        return mMemoryDir;
    }

    public int getmScreenHeight() {
        return mScreenHeight;
    }

    public int getmScreenWidth() {
        return mScreenWidth;
    }

    public String getmSdcardAppDir() {
        return mSdcardAppDir;
    }

    public String getmSdcardDownloadDir() {
        return mSdcardDownloadDir;
    }

    public int getmVersionCode() {
        return mVersionCode;
    }

    public String getmVersionName() {
        return mVersionName;
    }

}
