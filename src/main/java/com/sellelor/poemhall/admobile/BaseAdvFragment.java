/*
 * Gives fragments a reward-video ad flow. A subclass calls initRewardAd once to build the ad with
 * the mute flag and platform filter from AdConfig and to register itself as the listener, then
 * calls loadRewardAd to request the configured slot. The SDK reports back through the listener
 * methods here. onAdReceive shows the ad as soon as it arrives, and the other callbacks only log.
 * Because the fragment itself is the listener, a subclass can override any callback to act on a
 * reward or a failure.
 */
package com.sellelor.poemhall.admobile;

import android.util.Log;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import cn.admobiletop.adsuyi.ad.ADSuyiRewardVodAd;
import cn.admobiletop.adsuyi.ad.data.ADSuyiRewardVodAdInfo;
import cn.admobiletop.adsuyi.ad.entity.ADSuyiExtraParams;
import cn.admobiletop.adsuyi.ad.error.ADSuyiError;
import cn.admobiletop.adsuyi.ad.listener.ADSuyiRewardVodAdListener;
import cn.admobiletop.adsuyi.util.ADSuyiAdUtil;

import com.sellelor.poemhall.base.AppBaseFragment;

public abstract class BaseAdvFragment<T extends ViewBinding> extends AppBaseFragment<T> implements View.OnClickListener, ADSuyiRewardVodAdListener {

    /**
     * Created by initRewardAd and used by loadRewardAd, so initRewardAd must run before any load.
     */
    private  ADSuyiRewardVodAd rewardAd;

    @Override
    public void onAdClick(ADSuyiRewardVodAdInfo adInfo) {
        Log.d("ADSuyiDemoLog", "onAdClick...");
    }

    @Override
    public void onAdClose(ADSuyiRewardVodAdInfo adInfo) {
        Log.d("ADSuyiDemoLog", "onAdClose...");
    }

    @Override
    public void onAdExpose(ADSuyiRewardVodAdInfo adInfo) {
        Log.d("ADSuyiDemoLog", "onAdExpose...");
    }

    @Override
    public void onAdFailed(ADSuyiError adsuyiError) {
        if(adsuyiError != null) {
            Log.d("ADSuyiDemoLog", "onAdFailed..." + adsuyiError.toString());
        }
    }

    @Override
    public void onAdReceive(ADSuyiRewardVodAdInfo adInfo) {
        Log.d("ADSuyiDemoLog", "onAdReceive...");
        //此时广告素材已准备完成，进行展示
        ADSuyiAdUtil.showRewardVodAdConvenient(activity,adInfo);
    }

    @Override
    public void onReward(ADSuyiRewardVodAdInfo adInfo) {
        Log.d("ADSuyiDemoLog", "onReward...");
    }

    @Override
    public void onVideoCache(ADSuyiRewardVodAdInfo adInfo) {
        Log.d("ADSuyiDemoLog", "onVideoCache...");
    }

    @Override
    public void onVideoComplete(ADSuyiRewardVodAdInfo adInfo) {
        Log.d("ADSuyiDemoLog", "onVideoComplete...");
    }

    @Override
    public void onVideoError(ADSuyiRewardVodAdInfo adInfo, ADSuyiError adSuyiError) {
        Log.d("ADSuyiDemoLog", "onVideoError..." + adSuyiError.toString());
    }


    public void initRewardAd(){
        rewardAd = new ADSuyiRewardVodAd(this);
        //配置广告相关参数
        ADSuyiExtraParams extraParams = new ADSuyiExtraParams.Builder()
                //设置激励视频是否静音播放
                .setVideoWithMute(AdConfig.rewardVideoMuted)
                .build();
        rewardAd.setLocalExtraParams(extraParams);
        // The mute flag and platform filter are read only here, so a later change to AdConfig
        // takes effect only after initRewardAd runs again.
        rewardAd.setOnlySupportPlatform(AdConfig.rewardPlatform);
        //设置广告监听
        rewardAd.setListener(this);
    }


    public void  loadRewardAd(){
        //设置场景id
        rewardAd.setSceneId(AdConfig. rewardSceneId);
        rewardAd.loadAd( AdConfig.rewardSlotId);
    }

}
