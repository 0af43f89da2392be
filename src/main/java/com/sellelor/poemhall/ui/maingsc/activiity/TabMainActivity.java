/*
 * Hosts the main screen: three fragment pages in a swipeable ViewPager, tied to a tab strip whose
 * background is the home color on page 0 and white on the other pages. On start it also loads ad
 * configuration and checks for an update through AppRepository. An accepted upgrade downloads the
 * APK with FileDownloader, shows progress through UpgradeDialogHelper, and installs the file only
 * if its version code matches the one in the update info. After the first-use agreement it
 * requests phone and storage permissions. It registers AppMessager listeners for login and logout
 * and unregisters them in onDestroy.
 */
package com.sellelor.poemhall.ui.maingsc.activiity;

import android.Manifest;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.sellelor.poemhall.App;
import com.sellelor.poemhall.R;
import com.sellelor.poemhall.base.AppBaseActivity;
import com.sellelor.poemhall.been.AppVersion;
import com.sellelor.poemhall.presenter.AppRepository;
import com.sellelor.poemhall.databinding.ActivityContentMainBinding;
import com.sellelor.poemhall.dialog.PermissionTipDialog;
import com.sellelor.poemhall.dialog.UpgradeDialogHelper;
import com.sellelor.poemhall.ui.maingsc.fragment.TabHomeCardFragment;
import com.sellelor.poemhall.ui.maingsc.fragment.TabLeXueFragment;
import com.sellelor.poemhall.ui.maingsc.fragment.TabPersonalFragment;
import com.zaltatra.commonlib.util.AppUtils;
import com.zaltatra.commonlib.util.SharedPreferencesHelper;
import com.zaltatra.commonlib.statusbar.StatusBarUtils;
import com.zaltatra.commonlib.common.AppMessager;
import com.zaltatra.commonlib.common.MessageCallback;
import com.zaltatra.commonlib.widget.TitleBar;
import com.zaltatra.commonlib.widget.tabstrip.ImageTextTab;
import com.zaltatra.commonlib.widget.tabstrip.Tab;
import com.zaltatra.commonlib.widget.tabstrip.TabFragmentPagerAdapter;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class TabMainActivity extends AppBaseActivity<ActivityContentMainBinding> implements View.OnClickListener, PermissionTipDialog.PermissionListener {
    /**
     * Built once in setupViewPager from createTabs and createFragments, which it pairs by index.
     */
    private TabFragmentPagerAdapter pagerAdapter;
    private AppRepository versionChecker;

    @Override
    public void initView() {
        StatusBarUtils.setTransparent(this);
        StatusBarUtils.setLightMode(this, true);
        setupViewPager();
        // Selects the first page, and the tab background is set to the home color separately
        // below. The initial look therefore does not depend on a page-selected event firing.
        binding.pager.setCurrentItem(0);
        registerAppMessages();
        binding.tabs.setBackgroundResource(R.color.bg_tab_home);
        versionChecker = new AppRepository(this);
        versionChecker.loadAdvConfig();
        versionChecker.checkUpdate(new MessageCallback<AppVersion>() {
            @Override
            public void onMessage(AppVersion versionInfo) {
                // The dialog gets the APK URL and calls back with a URL to download. The version
                // code is captured from versionInfo so the finished file can be checked against
                // it.
                UpgradeDialogHelper.showUpgradeDialog(TabMainActivity.this, versionInfo.getApkUrl(), new MessageCallback<String>() {
                    @Override
                    public void onMessage(String url) {
                        downloadAndInstallApk(url, versionInfo.getVersionCode());
                    }
                });
            }
        });

    }

    /**
     * Page i here is shown under tab i from createTabs, so both lists must keep the same length
     * and order.
     */
    private List<Fragment> createFragments() {
        List<Fragment> pages = new ArrayList<Fragment>();
        pages.add(new TabHomeCardFragment());
        pages.add(new TabLeXueFragment());
        pages.add(new TabPersonalFragment());
        return pages;
    }

    private List<Tab> createTabs() {
        List<Tab> tabs = new ArrayList<Tab>();
        // Each tab puts its icon on top, with a plain and a filled drawable, default and main text
        // colors, and the two 12 values passed to ImageTextTab.
        Tab tab1 = new ImageTextTab(Tab.ImageLocation.TOP, R.drawable.icon_tab_live, R.drawable.icon_tab_live_fill, R.color.text_tab_default, R.color.text_tab_main, 12, 12, getString(R.string.app_tab1));
        Tab tab2 = new ImageTextTab(Tab.ImageLocation.TOP, R.drawable.icon_tab_study, R.drawable.icon_tab_study_fill, R.color.text_tab_default, R.color.text_tab_main, 12, 12, getString(R.string.app_tab2));
        Tab tab4 = new ImageTextTab(Tab.ImageLocation.TOP, R.drawable.icon_tab_signal, R.drawable.icon_tab_signal_fill, R.color.text_tab_default, R.color.text_tab_main, 12, 12, getString(R.string.app_tab4));
        tabs.add(tab1);
        tabs.add(tab2);
        tabs.add(tab4);
        return tabs;
    }

    /**
     * Both listeners are added to the AppMessager instance for this activity, and onDestroy calls
     * unregister on that same instance.
     */
    private void registerAppMessages() {
        AppMessager.getInstance(activity).addListener("appmsg_action_login", new MessageCallback<Intent>() {
            @Override
            public void onMessage(Intent data) {
                //登录成功
            }
        });
        AppMessager.getInstance(activity).addListener("appmsg_action_loginout", new MessageCallback<Intent>() {
            @Override
            public void onMessage(Intent data) {
                //退出登录
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View view) {
        // Every click routed to this listener opens the search screen, whichever view was clicked.
        startActivity(PoemSearchActivity.class);
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy so the listeners from registerAppMessages do not
        // outlive the activity.
        AppMessager.getInstance(activity).unregister();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public TitleBar createTitleBar() {
        return null;
    }

    ///////////////'权限申请'////////////////////////////////////////////////
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // The granted list may cover only the storage permissions from the combined request, so
        // phone-state access is checked directly before App is notified.
        if (EasyPermissions.hasPermissions(this, Manifest.permission.READ_PHONE_STATE)) {
            App.getInstance().onPhoneStatePermissionGranted();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // 权限被拒绝
        EasyPermissions.somePermissionPermanentlyDenied(this, perms);
    }

    /**
     * Records that first use is over, then requests phone state plus external storage read and
     * write together under request code 0, with "申请权限" as the rationale text.
     */
    @Override
    public void onAgreeResult(boolean agree) {
        //存储首次使用
        SharedPreferencesHelper.getInstance(activity).putBoolean("sp_key_is_first", false);
        //多个权限一起请求
        EasyPermissions.requestPermissions(this, "申请权限", 0, Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private void setupViewPager() {
        binding.pager.setCanScroll(true);
        // A limit of 3 with only three pages keeps every fragment alive, so switching tabs does
        // not recreate them.
        binding.pager.setOffscreenPageLimit(3);
        pagerAdapter = new TabFragmentPagerAdapter(getSupportFragmentManager(), createTabs(), createFragments());
        binding.pager.setAdapter(pagerAdapter);
        // Called after setAdapter so that the pager the strip binds to already has its pages.
        setupTabLayout();
        binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 gets the home tab color and pages 1 and 2 get white. For example, swiping
                // from home to the second page switches the strip to bg_tab_white.
                if (position == 0) {
                    binding.tabs.setBackgroundResource(R.color.bg_tab_home);
                } else {
                    binding.tabs.setBackgroundResource(R.color.bg_tab_white);
                }
            }
        });
    }

    private void setupTabLayout() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        binding.tabs.setShowDriver(false);
        binding.tabs.setShouldExpand(true);
        binding.tabs.setShowUnderLine(true);
        // Zero dip converts to 0 px at any density, so the underline and indicator take no height
        // even though the underline is enabled.
        binding.tabs.setUnderlineHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, dm));
        binding.tabs.setIndicatorHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, dm));
        binding.tabs.setTabBackground(0);
        binding.tabs.setTabPaddingLeftRight(0);
        binding.tabs.setViewPager(binding.pager);
    }

    ///////////////'下载更新'////////////////////////////////////////////////
    protected void downloadAndInstallApk(String url, int versionCode) {
        // Names the file by version code, so each version downloads to its own path. For example,
        // versionCode 42 gives xpt_42.apk in the external cache directory.
        String fileName = String.format("xpt_%s.apk", versionCode);
        File file = new File(getExternalCacheDir() + File.separator + fileName);
        // The downloader is set up with this context before getImpl is used to create the task.
        FileDownloader.setup(this);
        BaseDownloadTask task = FileDownloader.getImpl().create(url);
        task.setPath(file.getAbsolutePath());
        // Asks for about ten progress callbacks over the download, and each one updates the
        // dialog's progress.
        task.setCallbackProgressTimes(10)
                .setListener(new FileDownloadListener() {
                    @Override
                    protected void blockComplete(BaseDownloadTask task) {
                    }

                    @Override
                    protected void connected(BaseDownloadTask task, String etag, boolean fromBeginning,
                                     int soFarBytes, int totalBytes) {
                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable ex) {
                        // On failure the dialog is closed and a "下载失败" toast is shown. No retry is
                        // started here.
                        UpgradeDialogHelper.dismissDialog();
                        showToast("下载失败");
                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        // The division is done in double so it is not truncated to zero. For
                        // example, 512 of 2048 bytes gives 0.25 × 100 = 25 percent.
                        int percent = (int) ((soFarBytes / 1.0 / totalBytes) * 100);
                        UpgradeDialogHelper.updateProgress(percent);
                    }

                    @Override
                    protected void retry(BaseDownloadTask task, Throwable ex, int soFarBytes, int totalBytes) {

                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {

                    }


                    @Override
                    protected void completed(BaseDownloadTask task) {
                        // The dialog closes before the version check, so a file that does not
                        // match ends the flow with nothing installed and no message.
                        UpgradeDialogHelper.dismissDialog();
                        //检测下载的安装包版本号，是否和刚下载的安装包版本号一致
                        boolean aPkMatchVersionCode = AppUtils.isApkVersionMatch(TabMainActivity.this, task.getPath(), versionCode);
                        // Installs only when the APK's version code equals the one from the update
                        // info, passing the com.sellelor.poemhall.provider authority.
                        if (aPkMatchVersionCode) {
                            AppUtils.installApk(TabMainActivity.this, task.getPath(), "com.sellelor.poemhall" + ".provider");
                        }
                    }
                });

        // Starts the download in the background, and the listener callbacks above carry the rest
        // of the flow.
        task.start();
    }
}
