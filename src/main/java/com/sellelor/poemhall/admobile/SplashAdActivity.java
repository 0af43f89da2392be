/*
 * Runs the launch screen and decides whether a splash ad comes before the tabbed main screen.
 * initView reads two saved flags. On a later launch with ads switched on, it starts the ad SDK,
 * collects any phone-state permission still missing, builds the splash ad, and then either asks
 * for that permission or loads the ad. Otherwise it waits one second and shows the permission tip
 * dialog on a first launch, or opens the main screen. Agreeing in the dialog clears the
 * first-launch flag and requests the permission through EasyPermissions. Ad close, skip and
 * failure all end in openMainActivity, which finishes this activity.
 */
package com.sellelor.poemhall.admobile;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import cn.admobiletop.adsuyi.ADSuyiSdk;
import cn.admobiletop.adsuyi.ad.ADSuyiSplashAd;
import cn.admobiletop.adsuyi.ad.data.ADSuyiAdInfo;
import cn.admobiletop.adsuyi.ad.entity.ADSuyiAdSize;
import cn.admobiletop.adsuyi.ad.entity.ADSuyiExtraParams;
import cn.admobiletop.adsuyi.ad.error.ADSuyiError;
import cn.admobiletop.adsuyi.ad.listener.ADSuyiSplashAdListener;
import cn.admobiletop.adsuyi.config.ADSuyiInitConfig;

import com.sellelor.poemhall.App;
import com.sellelor.poemhall.R;
import com.sellelor.poemhall.base.AppBaseActivity;
import com.sellelor.poemhall.databinding.ActivitySplashAdBinding;
import com.sellelor.poemhall.dialog.PermissionTipDialog;
import com.sellelor.poemhall.ui.maingsc.activiity.TabMainActivity;
import com.zaltatra.commonlib.util.SharedPreferencesHelper;
import com.zaltatra.commonlib.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class SplashAdActivity extends AppBaseActivity<ActivitySplashAdBinding> implements PermissionTipDialog.PermissionListener {

    private FrameLayout adContainer;
    private TextView skipButton;
    private static final String[] phonePermissions = { Manifest.permission.READ_PHONE_STATE };
    private ADSuyiSplashAd splashAd;
    private PermissionTipDialog permissionDialog;
    /**
     * Filled by setupSplashAd with permissions not yet granted; when it is non-empty, the ad load
     * waits for the system permission result.
     */
    private List<String> pendingPermissions = new ArrayList();

    /**
     * Initialises the SDK with the application context and then goes straight to setupSplashAd, so
     * the SDK is ready before any ad object is built.
     */
    private void initAdSdk() {
        ADSuyiInitConfig initConfig = (new ADSuyiInitConfig.Builder())
                .appId("YOUR_ADSUYI_APP_ID") //您的媒体Id
                .debug(false) //调试日志
                .agreePrivacyStrategy(true) //同意隐私政策
                .isCanUseOaid(true)//是否允许采集设备OAID
                .isCanUseWifiState(true)//是否允许采集Wifi信息
                .isCanUseLocation(true)//是否允许采集设备定位信息
                .isCanUsePhoneState(true)//是否允许获取手机状态信息
                .filterThirdQuestion(true)
                .floatingAdBlockList(false, SplashAdActivity.class.getName())//过滤指定页面的全局广告
                .build();

        ADSuyiSdk.getInstance().init(App.getAppContext(), initConfig);
        setupSplashAd();
    }

    private void setupSplashAd() {
        // Runtime permissions exist only from API 23. On older devices nothing is pending, so the
        // ad loads at once. A result other than PERMISSION_GRANTED marks the permission as
        // still needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] permissions = phonePermissions;
            int count = permissions.length;

            for(int index = 0; index < count; ++index) {
                String phonePermission = permissions[index];
                if (ContextCompat.checkSelfPermission(this, phonePermission) != PackageManager.PERMISSION_GRANTED) {
                    pendingPermissions.add(phonePermission);
                }
            }
        }

        splashAd = new ADSuyiSplashAd(this, adContainer);
        int width = this.getResources().getDisplayMetrics().widthPixels;
        int height = this.getResources().getDisplayMetrics().heightPixels;
        // The ad size is the screen width by the screen height less 136 pixels; a 1080x2400
        // display gives 1080x2264.
        ADSuyiExtraParams params = (new ADSuyiExtraParams.Builder()).adSize(new ADSuyiAdSize(width, height - 136)).build();
        splashAd.setLocalExtraParams(params);
        splashAd.setImmersive(false);//关闭沉浸式开屏
        splashAd.setOnlySupportPlatform(AdConfig.splashPlatform);
        // The skip view goes to the SDK only when skipping is enabled; the tick and receive
        // callbacks check the same flag before touching it.
        if (AdConfig.skipEnabled) {
            splashAd.setSkipView(skipButton);
        }

        splashAd.setListener(new ADSuyiSplashAdListener() {

            @Override
            public void onADTick(long l) {
                // The label shows the seconds left, so a tick of 3 gives 跳过3s.
                Log.d("ADSuyiDemoLog", "倒计时剩余时长（单位秒）" + l);
                /* 根据剩余时长，设置skipView的内容 */
                if (AdConfig.skipEnabled&&skipButton != null) {
                    skipButton.setText("跳过" + l + "s");
                }
            }

            @Override
            public void onAdClick(ADSuyiAdInfo adInfo) {
                Log.d("ADSuyiDemoLog", "广告点击回调，有点击回调不一定是有效点击，如网络等情况导致上报失败");
            }

            @Override
            public void onAdClose(ADSuyiAdInfo adInfo) {
                Log.d("ADSuyiDemoLog", "广告关闭回调，需要在此进行页面跳转");
                scheduleNextStep(false,0L);
            }

            @Override
            public void onAdExpose(ADSuyiAdInfo adInfo) {

                Log.d("ADSuyiDemoLog", "广告展示回调，有展示回调不一定是有效曝光，如网络等情况导致上报失败");
            }

            @Override
            public void onAdFailed(ADSuyiError adsuyiError) {
                if (adsuyiError != null) {
                    Log.d("ADSuyiDemoLog", "onAdFailed----->" + adsuyiError.toString());
                }
                // A failed ad waits 500 ms before opening the main screen, while close and skip go
                // on at once, so every ad outcome ends on the main screen.
                scheduleNextStep(false,500L);
            }


            @Override
            public void onAdReceive(ADSuyiAdInfo adInfo) {
                Log.d("ADSuyiDemoLog", "广告获取成功回调... ");
                /* 广告获取成功，显示自定义skipView */
                if (AdConfig.skipEnabled&&skipButton != null) {
                    skipButton.setVisibility(View.VISIBLE);
                    skipButton.setAlpha(1.0F);
                }
            }

            @Override
            public void onAdSkip(ADSuyiAdInfo adInfo) {

                Log.d("ADSuyiDemoLog", "广告跳过回调，不一定准确，埋点数据仅供参考... ");
                scheduleNextStep(false,0L);
            }

        });

        // With a permission missing, the ad is not loaded here; onRequestPermissionsResult loads
        // it once the user answers, whether or not it was granted.
        if (!pendingPermissions.isEmpty()) {
            ActivityCompat.requestPermissions(this, pendingPermissions.toArray(new String[0]), 7722);
        } else {
            loadSplashAd();
        }

    }

    /**
     * isFirst chooses the tip dialog over the main screen, and delay is in milliseconds; the new
     * Handler is bound to the calling thread's looper.
     */
    private void scheduleNextStep(boolean isFirst, long delay) {

        (new Handler()).postDelayed(new Runnable() {

            public void run() {
                if (isFirst) {
                    // The activity is the dialog's listener, so the user's choice comes back in
                    // onAgreeResult.
                    permissionDialog = new PermissionTipDialog(activity, SplashAdActivity.this);
                    permissionDialog.show();
                } else {
                    openMainActivity();
                }

            }
        }, delay);
    }

    private void loadSplashAd() {
        splashAd.loadAd(AdConfig.splashSlotId);
    }


    private void openMainActivity() {
        startActivity(new Intent(this, TabMainActivity.class));
        // Finishing removes the splash from the back stack, so Back on the main screen does not
        // return here.
        finish();
    }

    @Override
    public TitleBar createTitleBar() {
        return null;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        adContainer = (FrameLayout) findViewById(R.id.flContainer);
        skipButton = (TextView) findViewById(R.id.tvSkip);
        // First launch defaults to true and the ad switch to false. A fresh install therefore
        // waits one second and shows the dialog; first=false with isAdv=false waits and opens the
        // main screen.
        boolean first = SharedPreferencesHelper.getInstance(this).getBoolean("sp_key_is_first", true);
        boolean isAdv = SharedPreferencesHelper.getInstance(this).getBoolean("sp_key_is_adv", false);
        if (!first && isAdv) {
            initAdSdk();
        } else {
            scheduleNextStep(first,1000L);
        }

    }


    /**
     * The empty override swallows Back, so the splash cannot be left before its flow ends.
     */
    public void onBackPressed() {
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        openMainActivity();
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // A denied READ_PHONE_STATE still opens the main screen, so the splash never stays up.
        openMainActivity();
    }

    @Override
    public void onAgreeResult(boolean isAgree) {
        // Declining changes nothing here; the first-launch flag stays true, so the next launch
        // returns to the dialog.
        if(isAgree){
            SharedPreferencesHelper.getInstance(activity).putBoolean("sp_key_is_first", false);
            // The flag is cleared before asking, so later launches skip the dialog even if the
            // permission is then denied.
            EasyPermissions.requestPermissions(this.activity, "申请权限", 0, phonePermissions);
        }
    }

    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the request code is matched and the grant results are not read, so the ad loads
        // whether or not the permission was given.
        if (7722 == requestCode) {
            loadSplashAd();
        }

    }
}
