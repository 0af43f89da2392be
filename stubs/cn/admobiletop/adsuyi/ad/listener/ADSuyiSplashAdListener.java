// Stand-in for the AdSuyi splash ad listener.
package cn.admobiletop.adsuyi.ad.listener;

import cn.admobiletop.adsuyi.ad.data.ADSuyiAdInfo;

public interface ADSuyiSplashAdListener extends ADSuyiAdListener {
    void onADTick(long seconds);

    void onAdClick(ADSuyiAdInfo adInfo);

    void onAdClose(ADSuyiAdInfo adInfo);

    void onAdExpose(ADSuyiAdInfo adInfo);

    void onAdReceive(ADSuyiAdInfo adInfo);

    void onAdSkip(ADSuyiAdInfo adInfo);
}
