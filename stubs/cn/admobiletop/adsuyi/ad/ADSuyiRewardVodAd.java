// Stand-in for the AdSuyi reward video ad: loadAd answers "no ad".
package cn.admobiletop.adsuyi.ad;

import androidx.fragment.app.Fragment;

import cn.admobiletop.adsuyi.ad.listener.ADSuyiRewardVodAdListener;

public class ADSuyiRewardVodAd extends ADSuyiBaseAd<ADSuyiRewardVodAdListener> {

    public ADSuyiRewardVodAd(Fragment fragment) {
    }

    public void setSceneId(String sceneId) {
    }

    public void loadAd(String posId) {
        answerNoAd(posId);
    }
}
