/*
 * Builds the learning tab: a two-column grid of channels from ChannelConfig.mainChannels, a top
 * image, and, when the stored "sp_key_is_adv" flag is true, a native ad request. Tapping a channel
 * routes by its id either to the poem main screen or to a record list with a content type.
 * initView does all the setup and calls loadNativeAd last. The listener in loadNativeAd hands
 * template ads to showNativeAds, which binds each one into a page of binding.bannerViewPager.
 */
package com.sellelor.poemhall.ui.maingsc.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.admobiletop.adsuyi.ad.ADSuyiNativeAd;
import cn.admobiletop.adsuyi.ad.data.ADSuyiNativeAdInfo;
import cn.admobiletop.adsuyi.ad.data.ADSuyiNativeExpressAdInfo;
import cn.admobiletop.adsuyi.ad.entity.ADSuyiAdSize;
import cn.admobiletop.adsuyi.ad.entity.ADSuyiExtraParams;
import cn.admobiletop.adsuyi.ad.error.ADSuyiError;
import cn.admobiletop.adsuyi.ad.listener.ADSuyiNativeAdListener;
import cn.admobiletop.adsuyi.util.ADSuyiAdUtil;
import cn.admobiletop.adsuyi.util.ADSuyiViewUtil;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.sellelor.poemhall.R;
import com.sellelor.poemhall.admobile.AdConfig;
import com.sellelor.poemhall.config.ChannelConfig;
import com.sellelor.poemhall.base.AppBaseFragment;
import com.sellelor.poemhall.been.ChannelItem;
import com.sellelor.poemhall.databinding.FragmentLexueBinding;
import com.sellelor.poemhall.share.XShapeUrls;
import com.sellelor.poemhall.ui.maingsc.activiity.PoemMainActivity;
import com.sellelor.poemhall.ui.maingsc.activiity.RecordListActivity;
import com.sellelor.poemhall.ui.maingsc.adapter.TabChannelAdapter;
import com.zaltatra.commonlib.util.SharedPreferencesHelper;
import com.zaltatra.commonlib.util.AppUtils;
import com.zaltatra.commonlib.widget.dragrecyclerview.DividerGridItemDecoration;
import com.zhengsr.viewpagerlib.callback.PageHelperListener;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class TabLeXueFragment extends AppBaseFragment<FragmentLexueBinding> {
    /**
     * Kept so the item touch listener can look up the tapped ChannelItem by position.
     */
    private TabChannelAdapter adapter;
    /**
     * Created only in loadNativeAd, so it stays null when the ad flag is false.
     */
    private ADSuyiNativeAd nativeAd;


    private void loadNativeAd() {
        // Screen width in pixels, used for both the ad size and the media view size.
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        nativeAd = new ADSuyiNativeAd(this);
        // The ad width is the full screen width with a height of 0. The media view is the screen
        // width less 24dp in pixels: for example, 1080px at density 3 gives 1080 - 72 = 1008px.
        ADSuyiExtraParams extraParams = new ADSuyiExtraParams.Builder().adSize(new ADSuyiAdSize(screenWidth, 0))
                .nativeAdMediaViewSize(new ADSuyiAdSize((int) (screenWidth - 24 * getResources().getDisplayMetrics().density)))
                .nativeAdPlayWithMute(AdConfig.defaultEnabled)
                .build();
        nativeAd.setLocalExtraParams(extraParams);
        // Passes the configured AdConfig value as the only platform the loader may use.
        nativeAd.setOnlySupportPlatform(AdConfig.placeholderText);
        nativeAd.setListener(new ADSuyiNativeAdListener() {

            @Override
            public void onAdReceive(List<ADSuyiNativeAdInfo> adInfoList) {
                Log.d("ADSuyiDemoLog", "onAdReceive: " + adInfoList.size());
                // 优先渲染模版广告，自渲染广告类，需根据实际情况进行处理
                List<ADSuyiNativeExpressAdInfo> expressAdInfoList = new ArrayList<>();
                // The cast below is valid only because isNativeExpress() gates it; ads that are
                // not template ads are dropped, since nothing here renders them.
                for (int i = 0; i < adInfoList.size(); i++) {
                    ADSuyiNativeAdInfo adInfo = adInfoList.get(i);
                    if (adInfo.isNativeExpress()) {
                        expressAdInfoList.add((ADSuyiNativeExpressAdInfo) adInfo);
                    }
                }
                // If the filtered list is empty, the banner pager is left untouched.
                if (expressAdInfoList.size() > 0) {
                    showNativeAds(expressAdInfoList);
                }

            }

            @Override
            public void onAdFailed(ADSuyiError error) {
                // The failure is logged only when an error object is supplied.
                if (error != null)
                    Log.d("ADSuyiDemoLog", "onAdFailed: " + error.toString());
            }

            @Override
            public void onAdClose(ADSuyiNativeAdInfo nativeAdInfo) {
                Log.d("ADSuyiDemoLog", "onAdClose: " + nativeAdInfo.hashCode());

            }

            @Override
            public void onAdExpose(ADSuyiNativeAdInfo nativeAdInfo) {
                Log.d("ADSuyiDemoLog", "onAdExpose: " + nativeAdInfo.hashCode());
            }

            @Override
            public void onAdClick(ADSuyiNativeAdInfo nativeAdInfo) {
                Log.d("ADSuyiDemoLog", "onAdClick: " + nativeAdInfo.hashCode());

            }

            @Override
            public void onRenderFailed(ADSuyiNativeAdInfo nativeAdInfo, ADSuyiError error) {
                Log.d("ADSuyiDemoLog", "onRenderFailed: " + error.toString());
            }

        });
        // The second argument is the number of ads requested, so the pager gets at most that many
        // pages.
        nativeAd.loadAd("YOUR_NATIVE_AD_POS_ID", 3);
    }

    private void showNativeAds(List<ADSuyiNativeExpressAdInfo> expressAdInfoList) {
        // Each ad info becomes one page, inflated from item_native_ad_express_ad.
        binding.bannerViewPager.setPageListener(R.layout.item_native_ad_express_ad, expressAdInfoList, new PageHelperListener<ADSuyiNativeExpressAdInfo>() {

            @Override
            public void bindView(View view, ADSuyiNativeExpressAdInfo t, int position) {
                RelativeLayout rlAdContainer = view.findViewById(R.id.rlAdContainer);
                // Ads already released are skipped, which leaves that page's container empty.
                if (!ADSuyiAdUtil.adInfoIsRelease(t)) {
                    // The ad view is placed in the container before render, because render is
                    // given that same container.
                    ADSuyiViewUtil.addAdViewToAdContainer(rlAdContainer, t.getNativeExpressAdView(rlAdContainer));
                    t.render(rlAdContainer);
                }
            }

            @Override
            public void onItemClick(View view, ADSuyiNativeExpressAdInfo t, int position) {
                // Keeps only the default click behaviour; the ad handles its own clicks.
                super.onItemClick(view, t, position);
            }
        });


    }


    /**
     * 栏目点击
     */
    private void onChannelClick(ChannelItem item) {
        Bundle bundle = new Bundle();
        bundle.putString("title", item.getTitle());
        // Channel 101 gets only a title. Channels 102 to 104 add a contentType equal to the last
        // digit, for example 103 gives contentType 3. Any other id does nothing.
        switch (item.getChannelId()) {
            case 101:
                openActivity(PoemMainActivity.class, bundle, false);
                break;
            case 102:
                bundle.putInt("contentType", 2);
                openActivity(RecordListActivity.class, bundle, false);
                break;
            case 103:
                bundle.putInt("contentType", 3);
                openActivity(RecordListActivity.class, bundle, false);
                break;
            case 104:
                bundle.putInt("contentType", 4);
                openActivity(RecordListActivity.class, bundle, false);
                break;
        }
    }

    @Override
    public void initView() {
        // Pads the root by the status bar height so the content starts below the status bar.
        int statusBarHeight = (int) AppUtils.getStatusBarHeight(activity);
        binding.getRoot().setPadding(0, statusBarHeight, 0, 0);

        Glide.with(activity).load(R.drawable.pic_div_default).into(binding.ivTopAdv);

        // Two columns per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        int rightColor = getResources().getColor(R.color.white);
        int homeSpace = AppUtils.dpToPx(activity, 16);
        // Draws white 16dp dividers between grid cells.
        binding.recyclerView.addItemDecoration(new DividerGridItemDecoration(rightColor, homeSpace));
        adapter = new TabChannelAdapter(ChannelConfig.mainChannels);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Uses the outer field through TabLeXueFragment.this, because the callback
                // parameter has the same name.
                onChannelClick(TabLeXueFragment.this.adapter.getItem(position));
            }
        });
        // The top image is hidden whenever XShapeUrls reports its key as missing.
        if (XShapeUrls.isKeyMissing()) {
            binding.ivTopAdv.setVisibility(View.GONE);
        }

        SharedPreferencesHelper sphelper = SharedPreferencesHelper.getInstance(activity);
        // Defaults to false, so no ad is requested unless the flag was stored as true.
        boolean isAdv = sphelper.getBoolean("sp_key_is_adv", false);
        if (isAdv) {
            loadNativeAd();
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
