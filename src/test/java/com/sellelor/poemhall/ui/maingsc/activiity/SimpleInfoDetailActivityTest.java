/*
 * SimpleInfoDetailActivity, opened for a Chengyu with id 999 and contentType 2, shows a
 * ProgressDialog while it loads, and that dialog is gone after the detail request fails.
 */
package com.sellelor.poemhall.ui.maingsc.activiity;

import android.content.Intent;

import com.sellelor.poemhall.AppTestRunner;
import com.sellelor.poemhall.AppTestSupport;
import com.sellelor.poemhall.been.Chengyu;
import com.zaltatra.commonlib.widget.ProgressDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertTrue;

@RunWith(AppTestRunner.class)
public class SimpleInfoDetailActivityTest {

    /** A favourite whose item the server no longer has: the failed detail load ends the loading dialog. */
    @Test
    public void failedDetailLoadDismissesLoading() {
        Chengyu gone = new Chengyu();
        // The server has no item for this id, so the detail request is expected to fail.
        gone.setId(999);
        Intent start = new Intent(RuntimeEnvironment.getApplication(), SimpleInfoDetailActivity.class)
                .putExtra("dataItem", gone).putExtra("contentType", 2).putExtra("isShowBottom", false);
        Robolectric.buildActivity(SimpleInfoDetailActivity.class, start).setup();
        // This is checked right after setup, before any idling, so it sees the loading dialog
        // while the request is still pending.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        // If the failure path never dismisses the dialog, showingDialog stays non-null and the
        // wait fails.
        assertTrue(AppTestSupport.idleUntil(() -> AppTestSupport.showingDialog() == null));
    }
}
