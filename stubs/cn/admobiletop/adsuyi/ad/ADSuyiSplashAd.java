// Stand-in for the AdSuyi splash ad: loadAd answers "no ad".
package cn.admobiletop.adsuyi.ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import cn.admobiletop.adsuyi.ad.listener.ADSuyiSplashAdListener;

public class ADSuyiSplashAd extends ADSuyiBaseAd<ADSuyiSplashAdListener> {

    public ADSuyiSplashAd(Activity activity, ViewGroup container) {
    }

    public void setImmersive(boolean immersive) {
    }

    public void setSkipView(View skipView) {
    }

    /**
     * Unlike AdSuyi, shows no splash; only reports failure.
     */
    public void loadAd(String posId) {
        answerNoAd(posId);
    }
}
