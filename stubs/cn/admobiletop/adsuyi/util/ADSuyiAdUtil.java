// Stand-in for the AdSuyi ad helpers (no ad is ever delivered, so none is shown).
package cn.admobiletop.adsuyi.util;

import android.app.Activity;

import cn.admobiletop.adsuyi.ad.data.ADSuyiAdInfo;
import cn.admobiletop.adsuyi.ad.data.ADSuyiRewardVodAdInfo;

public class ADSuyiAdUtil {

    /** A missing ad info counts as released. */
    public static boolean adInfoIsRelease(ADSuyiAdInfo adInfo) {
        return adInfo == null;
    }

    /**
     * Empty here; the SDK version shows the ad.
     */
    public static void showRewardVodAdConvenient(Activity activity, ADSuyiRewardVodAdInfo adInfo) {
    }
}
