// Stand-in for the AdSuyi ad request base: every load answers "no ad" through the listener on the main thread.
package cn.admobiletop.adsuyi.ad;

import android.os.Handler;
import android.os.Looper;

import cn.admobiletop.adsuyi.ad.entity.ADSuyiExtraParams;
import cn.admobiletop.adsuyi.ad.error.ADSuyiError;
import cn.admobiletop.adsuyi.ad.listener.ADSuyiAdListener;

/**
 * Every load fails with "no ad" through onAdFailed, unlike AdSuyi, which requests a real ad; the
 * settings calls below are ignored.
 */
public abstract class ADSuyiBaseAd<L extends ADSuyiAdListener> {
    private static final int ERROR_NO_AD = -1;

    private L listener;

    public void setLocalExtraParams(ADSuyiExtraParams params) {
    }

    public void setOnlySupportPlatform(String platform) {
    }

    public void setListener(L listener) {
        this.listener = listener;
    }

    protected void answerNoAd(final String posId) {
        final L target = listener;
        if (target == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                target.onAdFailed(new ADSuyiError(ERROR_NO_AD, "no ad for position " + posId));
            }
        });
    }
}
