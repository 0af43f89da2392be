// Stand-in for the AdSuyi native ad: loadAd answers "no ad".
package cn.admobiletop.adsuyi.ad;

import androidx.fragment.app.Fragment;

import cn.admobiletop.adsuyi.ad.listener.ADSuyiNativeAdListener;

public class ADSuyiNativeAd extends ADSuyiBaseAd<ADSuyiNativeAdListener> {

    public ADSuyiNativeAd(Fragment fragment) {
    }

    public void loadAd(String posId, int count) {
        answerNoAd(posId);
    }
}
