// Stand-in for the AdSuyi ad SDK entry point (no ad service: every ad load answers "no ad").
package cn.admobiletop.adsuyi;

import android.content.Context;

import cn.admobiletop.adsuyi.config.ADSuyiInitConfig;

public class ADSuyiSdk {
    private static final ADSuyiSdk INSTANCE = new ADSuyiSdk();

    private ADSuyiInitConfig config;

    public static ADSuyiSdk getInstance() {
        return INSTANCE;
    }

    /**
     * Only stores the config; no SDK initialisation happens.
     */
    public void init(Context context, ADSuyiInitConfig config) {
        this.config = config;
    }
}
