/*
 * Shows the "mine" tab: a profile header filled from the app-wide account, entries that open list,
 * profile, about and feedback screens, and a reward-ad entry shown only when "sp_key_is_adv" is
 * true. onCreate registers the login and logout messages, and each one reruns refreshUserInfo.
 * initView calls refreshUserInfo first, then wires the clicks and decides whether the ad entry is
 * visible. The account field set by refreshUserInfo gates onClick: with no account, every entry
 * except settings goes to login.
 */
package com.sellelor.poemhall.ui.maingsc.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.sellelor.poemhall.App;
import com.sellelor.poemhall.R;
import com.sellelor.poemhall.admobile.BaseAdvFragment;
import com.sellelor.poemhall.been.user.Account;
import com.sellelor.poemhall.databinding.FragmentTabPersonalBinding;
import com.sellelor.poemhall.ui.maingsc.activiity.AboutActivity;
import com.sellelor.poemhall.ui.maingsc.activiity.FavoriteActivity;
import com.sellelor.poemhall.ui.maingsc.activiity.InformationActivity;
import com.sellelor.poemhall.ui.maingsc.activiity.LoginActivity;
import com.sellelor.poemhall.ui.maingsc.activiity.SuggestActivity;
import com.zaltatra.commonlib.common.AppMessager;
import com.zaltatra.commonlib.common.MessageCallback;
import com.zaltatra.commonlib.util.Logger;
import com.zaltatra.commonlib.util.SharedPreferencesHelper;
import com.zaltatra.commonlib.widget.TitleBar;

/**
 * 「我的」页面
 */
public class TabPersonalFragment extends BaseAdvFragment<FragmentTabPersonalBinding> implements View.OnClickListener {
    /**
     * Set by refreshUserInfo; null means no user is logged in.
     */
    private Account account;


    private void goToLogin() {
        openActivity(LoginActivity.class, null, false);
    }

    @Override
    public void initView() {
        // Runs before the click listeners are wired, so the account field already reflects the
        // login state when a tap arrives.
        refreshUserInfo();
        binding.layoutGetMoeny.setOnClickListener(this);
        binding.tvMyBookshelf.setOnClickListener(this);
        binding.tvMyNote.setOnClickListener(this);
        binding.tvMyReward.setOnClickListener(this);
        binding.layoutUserInfo.setOnClickListener(this);
        binding.layoutFavorite.setOnClickListener(this);
        binding.layoutHistory.setOnClickListener(this);
        binding.layoutSetting.setOnClickListener(this);
        binding.layoutFeedback.setOnClickListener(this);
        // Both VIP labels are always hidden on this page.
        binding.tvVip1.setVisibility(View.GONE);
        binding.tvVip2.setVisibility(View.GONE);


        boolean isAdv = SharedPreferencesHelper.getInstance(activity).getBoolean("sp_key_is_adv", false);
        if (isAdv) {
            binding.layoutGetMoeny.setVisibility(View.VISIBLE);
            // Reward-ad setup from the base class runs only when the entry is visible, and a gone
            // entry cannot be tapped, so loadRewardAd in onClick is reached only after this setup.
            initRewardAd();
        } else {
            binding.layoutGetMoeny.setVisibility(View.GONE);
        }

    }

    @Override
    public void initData() {

    }

    @Override
    public TitleBar createTitleBar() {
        return null;
    }

    @Override
    public void onClick(View v) {
        // Settings stays reachable while logged out. For example, tapping favorites with no
        // account opens LoginActivity instead of the list.
        if (account == null && v.getId() != R.id.layoutSetting) {
            goToLogin();
            return;
        }

        // Built for every case, though the settings case passes null instead.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.layoutGetMoeny:
                loadRewardAd();
                break;
            case R.id.tv_my_bookshelf: //书架
                bundle.putString("title", "我的书架");
                // Bookshelf, note, reward and favorites all open FavoriteActivity with opType 2
                // and differ only in title; history uses opType 1.
                bundle.putInt("opType", 2);
                openActivity(FavoriteActivity.class, bundle, false);
                break;
            case R.id.tv_my_note: //笔记
                bundle.putString("title", "我的笔记");
                bundle.putInt("opType", 2);
                openActivity(FavoriteActivity.class, bundle, false);
                break;
            case R.id.tv_my_reward: //奖励
                bundle.putString("title", "我的奖励");
                bundle.putInt("opType", 2);
                openActivity(FavoriteActivity.class, bundle, false);
                break;
            case R.id.layoutUserInfo:
                bundle.putString("title", "个人信息");
                openActivity(InformationActivity.class, bundle, false);
                break;
            case R.id.layoutFavorite:
                bundle.putString("title", "我的收藏");
                bundle.putInt("opType", 2);
                openActivity(FavoriteActivity.class, bundle, false);
                break;
            case R.id.layoutHistory:
                bundle.putString("title", "我的历史");
                bundle.putInt("opType", 1);
                openActivity(FavoriteActivity.class, bundle, false);
                break;
            case R.id.layoutSetting:
                // No bundle is passed, so AboutActivity receives no title.
                openActivity(AboutActivity.class, null, false);
                break;
            case R.id.layoutFeedback:
                bundle.putString("title", "意见反馈");
                openActivity(SuggestActivity.class, bundle, false);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both message listeners only rerun refreshUserInfo, so the header and the account gate
        // follow login and logout.
        AppMessager.getInstance(activity).addListener("appmsg_action_login", new MessageCallback<Intent>() {
            @Override
            public void onMessage(Intent data) {
                refreshUserInfo();
            }
        });

        AppMessager.getInstance(activity).addListener("appmsg_action_loginout", new MessageCallback<Intent>() {
            @Override
            public void onMessage(Intent data) {
                refreshUserInfo();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * 刷新用户信息
     */
    public void refreshUserInfo() {
        // Read fresh from App on every call, so the field never outlives a login or logout
        // message.
        account = App.getInstance().getAccount();
        if (account != null) {
            Logger.warnDefaultTag(account.toString());
            binding.tvNickName.setText(account.getNickName());
            // A null or empty signature shows the prompt text instead.
            if (TextUtils.isEmpty(account.getSignature())) {
                binding.tvDesc.setText("设置个性签名");
            } else {
                binding.tvDesc.setText(account.getSignature());
            }
        } else {
            binding.tvNickName.setText("未登录");
            binding.tvDesc.setText("设置个性签名");
        }
    }
}
