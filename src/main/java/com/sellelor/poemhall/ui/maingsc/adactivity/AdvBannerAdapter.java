/*
 * Banner adapter that shows one native express ad per page. It inflates an ad-container layout for
 * each holder, and on bind it places the ad's view inside that container and renders it.
 */
package com.sellelor.poemhall.ui.maingsc.adactivity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.admobiletop.adsuyi.ad.data.ADSuyiNativeExpressAdInfo;
import cn.admobiletop.adsuyi.util.ADSuyiAdUtil;
import cn.admobiletop.adsuyi.util.ADSuyiViewUtil;

import com.sellelor.poemhall.R;
import com.youth.banner.adapter.BannerAdapter;

public class AdvBannerAdapter extends BannerAdapter<ADSuyiNativeExpressAdInfo, AdvBannerAdapter.BannerViewHolder> {
    private Context context;

    protected AdvBannerAdapter() {
        super(null);
    }

    @Override
    public void onBindView(BannerViewHolder holder, ADSuyiNativeExpressAdInfo info, int position, int size) {
        // Released ad info is skipped and the container is left unchanged, so no view is taken
        // from or rendered for a released ad.
        if (ADSuyiAdUtil.adInfoIsRelease(info)){
            return;
        }
        // The view is requested for this holder's container, added to it, and then rendered there,
        // in that order.
        View splashAdView = info.getNativeExpressAdView(holder.adContainer);
        ADSuyiViewUtil.addAdViewToAdContainer(holder.adContainer, splashAdView);
        info.render(holder.adContainer);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_native_ad_express_ad, parent, false);
        return new BannerViewHolder(view);
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout adContainer;
        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            // rlAdContainer must be a RelativeLayout in item_native_ad_express_ad, or this cast
            // fails.
            adContainer = (RelativeLayout) itemView.findViewById(R.id.rlAdContainer);
        }
    }

}
