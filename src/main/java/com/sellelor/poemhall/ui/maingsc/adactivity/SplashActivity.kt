/*
 * Decides on launch between showing the permission tip and going straight to TabMainActivity,
 * using a first-run flag in shared preferences. On first run the tip dialog answers through
 * onAgreeResult, and the EasyPermissions callbacks that follow end in goToMain, which initializes
 * the App before opening the main screen after a delay.
 */
package com.sellelor.poemhall.ui.maingsc.adactivity

import android.Manifest
import android.os.Handler
import com.sellelor.poemhall.App
import com.sellelor.poemhall.base.AppBaseActivity
import com.sellelor.poemhall.databinding.ActivitySplashBinding
import com.sellelor.poemhall.dialog.PermissionTipDialog
import com.sellelor.poemhall.ui.maingsc.activiity.TabMainActivity
import com.zaltatra.commonlib.util.SharedPreferencesHelper
import com.zaltatra.commonlib.widget.TitleBar
import pub.devrel.easypermissions.EasyPermissions

class SplashActivity : AppBaseActivity<ActivitySplashBinding>(),
    PermissionTipDialog.PermissionListener {
    override fun createTitleBar(): TitleBar? {
        return null
    }

    override fun initView() {
        // The flag defaults to true, so a fresh install shows the tip; it is set to false only in
        // onAgreeResult when the user agrees.
        if (SharedPreferencesHelper.getInstance(activity).getBoolean("sp_key_is_first", true)) {
            Handler().postDelayed(Runnable {
                PermissionTipDialog(activity, this).show()
            }, 800)
        } else {
            Handler().postDelayed(Runnable {
                openActivity(TabMainActivity::class.java, null, true)
            }, 1000)
        }
    }

    override fun initData() {

    }

    /**
     * App.getInstance().init() runs only on this path, so the direct branch in initView opens the
     * main screen without calling it.
     */
    fun goToMain() {
        App.getInstance().init()
        Handler().postDelayed(Runnable {
            openActivity(TabMainActivity::class.java, null, true)
        }, 1000)
    }

    /**
     * Only READ_PHONE_STATE counts here; granting just the storage permissions does not open the
     * main screen from this callback.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        if (EasyPermissions.hasPermissions(
                this,
                Manifest.permission.READ_PHONE_STATE
            )
        ) {
            goToMain()
        }
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        // Some permissions have been denied
        EasyPermissions.somePermissionPermanentlyDenied(this, perms)
        // Without READ_PHONE_STATE the main screen still opens, as it does when the tip is declined.
        if (perms.contains(Manifest.permission.READ_PHONE_STATE)) {
            goToMain()
        }
    }


    /**
     * Declining skips the request and leaves the first-run flag true, so the tip shows again on
     * the next launch.
     */
    override fun onAgreeResult(agree: Boolean) {
        if (agree) {
            SharedPreferencesHelper.getInstance(activity)
                .putBoolean("sp_key_is_first", false)
            EasyPermissions.requestPermissions(
                this, "申请权限", 0,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        } else {
            goToMain()
        }
    }

}
