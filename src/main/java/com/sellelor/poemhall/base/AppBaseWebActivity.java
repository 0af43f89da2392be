/*
 * Web activity base on the common library's BaseWebViewActivity. It makes the progress dialog
 * non-cancelable after creation and sets a search icon as the title bar's left button before
 * returning the superclass's bar.
 */
package com.sellelor.poemhall.base;

import android.os.Bundle;
import android.view.View;

import com.sellelor.poemhall.R;
import com.zaltatra.commonlib.widget.TitleBar;

public abstract class AppBaseWebActivity extends com.zaltatra.commonlib.ui.activity.BaseWebViewActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        progressDialog.setCancelable(false);
    }

    @Override
    public TitleBar createTitleBar() {
        TitleBar mTitleBar = new TitleBar(activity);
        setTitleLeftButton(R.drawable.icon_search, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        return super.createTitleBar();
    }

}
