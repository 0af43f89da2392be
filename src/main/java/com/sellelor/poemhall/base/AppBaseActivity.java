/*
 * Base activity that wraps the context with ViewPump, reads the signed-in account from App, styles
 * the status bar, makes the progress dialog cancelable and titles the screen from the "title"
 * intent extra. Subclasses read the account through the account field or getAccountId.
 */
package com.sellelor.poemhall.base;

import android.content.Context;
import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.sellelor.poemhall.App;
import com.sellelor.poemhall.R;
import com.sellelor.poemhall.been.user.Account;
import com.zaltatra.commonlib.statusbar.StatusBarUtils;
import com.zaltatra.commonlib.ui.activity.BaseActivity;
import com.zaltatra.commonlib.widget.TitleBar;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public abstract class AppBaseActivity<T extends ViewBinding> extends BaseActivity<T> {

    protected Account account;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        account = App.getInstance().getAccount();

        // The status bar is styled before super.onCreate runs.
        StatusBarUtils.setLightMode(this, true);
        StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.colorPrimaryDark));

        super.onCreate(savedInstanceState);

        progressDialog.setCancelable(true);

        setTitleBarTitle(getIntent().getStringExtra("title"));
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reread on every resume so that an account change made on another screen is seen here.
        account = App.getInstance().getAccount();
    }

    public int getAccountId() {
        // Returns 0 when no account is held.
        return account == null ? 0 : account.getId();
    }

    @Override
    public TitleBar createTitleBar() {
        TitleBar titleBar = new TitleBar(activity);
        titleBar.setTitleColor(R.color.black);
        titleBar.setBackgroundColor(R.color.colorPrimary);
        return titleBar;
    }

}
