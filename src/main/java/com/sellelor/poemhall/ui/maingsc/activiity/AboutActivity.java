/*
 * Shows an About screen with a white status bar and the app version, and opens the privacy and
 * protocol pages in WebActivity by passing each page's address in a url extra. onClickBack,
 * onClickPrivacy and onClickProtocol each take a View, which is the shape Android requires for
 * click handlers named in a layout's onClick attribute.
 */
package com.sellelor.poemhall.ui.maingsc.activiity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.sellelor.poemhall.R;
import com.sellelor.poemhall.base.AppBaseActivity;
import com.sellelor.poemhall.databinding.ActivityAboutBinding;
import com.zaltatra.commonlib.statusbar.StatusBarUtils;
import com.zaltatra.commonlib.util.AppUtils;
import com.zaltatra.commonlib.widget.TitleBar;

public class AboutActivity extends AppBaseActivity<ActivityAboutBinding> {

    @Override
    public TitleBar createTitleBar() {
        return null;
    }

    @Override
    public void initView() {
        StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.white));
        TextView textVersion = (TextView) findViewById(R.id.textVersion);
        // The version name gets a V prefix, so a version name of 1.2 is shown as V1.2.
        textVersion.setText("V" + AppUtils.getVersionName(activity));
    }

    public void onClickBack(View v) {
        onBackPressed();
    }

    public void onClickPrivacy(View v) {
        Intent intent = new Intent(activity, WebActivity.class);
        intent.putExtra("url", "https://www.app-site.example/ghpStock/privacy");
        activity.startActivity(intent);
    }

    public void onClickProtocol(View v) {
        Intent intent = new Intent(activity, WebActivity.class);
        intent.putExtra("url", "https://www.app-site.example/protocol");
        activity.startActivity(intent);
    }
    @Override
    public void initData() {

    }


}
