/*
 * Base activity that wraps each screen's ViewBinding in the ActivityContentHolder frame and ties
 * the activity into the shared AppData list and the EventBus. onCreate fixes the order: register,
 * add to AppData, build the progress dialog, then build the holder, which calls createTitleBar. It
 * then inflates the binding by reflection into the content area, sets the frame as the content
 * view, and calls initView and initData. Helpers cover the title bar, fragments, the progress
 * dialog, toasts and starting activities with a slide transition. Permission results are forwarded
 * to EasyPermissions.
 */
package com.zaltatra.commonlib.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import com.zaltatra.commonlib.R;
import com.zaltatra.commonlib.ui.AppData;
import com.zaltatra.commonlib.ui.Applications;
import com.zaltatra.commonlib.util.AppUtils;
import com.zaltatra.commonlib.util.BindingUtils;
import com.zaltatra.commonlib.widget.ProgressDialog;
import com.zaltatra.commonlib.widget.TitleBar;

import java.lang.reflect.ParameterizedType;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 
 * 基础Activity
 * */
public abstract class BaseActivity<T extends ViewBinding> extends AppCompatActivity implements ActivityCallbacks, EasyPermissions.PermissionCallbacks {

	protected T binding;// 视图绑定
	protected BaseActivity activity;
	protected ActivityContentHolder contentHolder;// 内容承载器
	protected ProgressDialog progressDialog; // 进度条对话框

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set first because getAppData, the progress dialog and createTitleBar, called from the
		// holder's constructor, all use activity.
		activity = this;
		org.simple.eventbus.EventBus.getDefault().register(this);
		// Both the EventBus registration and this list entry are undone in onDestroy.
		getAppData().addActivity(activity);

		// If creation fails, the exception is ignored and progressDialog stays null. The show and
		// dismiss helpers catch the exceptions that follow.
		try {
			progressDialog = new ProgressDialog(activity); // 创建进度条对话框
			progressDialog.setCancelable(false);
		} catch (Exception e) {
		}
		contentHolder = new ActivityContentHolder(activity, this);
		// binding is assigned before initView and initData, so subclasses can use it there. A
		// reflection failure surfaces as a RuntimeException and stops onCreate.
		contentHolder.setContent((this.binding = createBinding()).getRoot());
		setContentView(contentHolder.getRootView());
		initView();
		initData();
	}

	@Override
	protected void onDestroy() {
		org.simple.eventbus.EventBus.getDefault().unregister(this);
		// List.remove drops only the first matching entry, so an activity that was added twice
		// leaves one entry behind.
		getAppData().getmActivityList().remove(activity);
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
										   @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// EasyPermissions matches the result and calls onPermissionsGranted or onPermissionsDenied
		// on this activity.
		EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		// If the Application holds no AppData, a new one is built with this activity as its
		// context.
		if (this.getAppData() == null)
			this.initAppData();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	@Override
	public TitleBar createTitleBar() {
		TitleBar commonTitleBar = new TitleBar(activity);
		commonTitleBar.setBackgroundColor(R.color.white);
		return commonTitleBar;
	}

	/**
	 * Goes through this activity's startActivity(Intent) override, so the slide transition
	 * applies. isFinish closes this activity after the start.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public <T> void openActivity(Class<T> pClass, Bundle pBundle, boolean isFinish) {
		Intent intent = new Intent(activity, pClass);
		if (pBundle != null) {
			intent.putExtras(pBundle);
		}
		activity.startActivity(intent);
		if (isFinish) {
			activity.finish();
		}
	}

	public AppData getAppData() {
		// The app's Application class must extend Applications, or this cast throws
		// ClassCastException.
		return ((Applications) activity.getApplication()).getAppData();
	}

	public TitleBar getTitleBar() {
		// Null when createTitleBar returned null.
		return this.contentHolder.titleBar;
	}

	/***
	 * 接入标题栏，启用标题栏后调用，以便更新标题
	 * 
	 * @param msg
	 */
	protected void setTitleBarTitle(String msg) {
		TitleBar bar = this.contentHolder.titleBar;
		// Does nothing when there is no title bar or msg is null.
		if (null != bar && null != msg) {
			bar.setTitle(msg);
		}
	}

	protected void setTitleRightButton(int resId, View.OnClickListener listener) {
		TitleBar bar = this.contentHolder.titleBar;
		if (null != bar) {
			bar.setRightSecondButton(resId, listener);
		}
	}

	protected void setTitleLeftButton(int resId, View.OnClickListener listener) {
		TitleBar bar = this.contentHolder.titleBar;
		if (null != bar) {
			bar.setRightFirstButton(resId, listener);
		}
	}

	@Override
	public void onPermissionsGranted(int requestCode, List<String> list) {

	}

	@Override
	public void onPermissionsDenied(int requestCode, List<String> list) {

	}

	// 添加一个Fragment，addToBackStack: true 添加到堆栈中可退格到上一个Fragment
	public void switchFragment(int id, Fragment fragment, boolean addToBackStack) {
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		// With addToBackStack, the fragment is added on top of the container and Back pops it.
		// Otherwise replace removes whatever the container holds.
		if (addToBackStack) {
			transaction.add(id, fragment);
			transaction.addToBackStack(null);
		} else
			transaction.replace(id, fragment);
		transaction.commit();
	}

	private void initAppData() {
		((Applications) activity.getApplication()).setAppData(new AppData(activity));
	}

	/**
	 * 显示加载框
	 */
	public void showProgress() {
		// The progress helpers print and swallow any exception, including one from a null dialog.
		try {
			progressDialog.showLoading();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 显示加载提示语
	 */
	public void showProgressMessage(String msg) {
		try {
			progressDialog.showMessage(msg);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 取消加载框
	 */
	public void dismissProgress() {
		try {
			progressDialog.dismiss();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void showToast(String msg) {
		AppUtils.showToastOnUiThread(activity, msg, false);
	}

	public void startActivity(Class pClass) {
		// Both Class overloads end in the startActivity(Intent) override below, so they get the
		// same transition.
		startActivity(pClass, null);
	}

	public void startActivity(Class pClass, Bundle pBundle) {
		Intent intent = new Intent();
		intent.setClass(this, pClass);
		if (pBundle != null) {
			intent.putExtras(pBundle);
		}
		startActivity(intent);
	}

	@Override
	public void startActivity(Intent intent) {
		// The transition is set right after starting, so it applies to this switch.
		super.startActivity(intent);
		// 顺序：入场动画，退场动画
		overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
	}

	// 适配ViewBinding，通过BindingUtils.getRawClass()从泛型获取class，才能获取bind的inflater
	protected T createBinding()  {
		try {
			// The subclass must extend BaseActivity<X> directly with a concrete X that has a
			// static inflate(LayoutInflater). Any failure is thrown on with its cause.
			return (T) BindingUtils.getRawClass(((ParameterizedType) getClass().getGenericSuperclass())
					.getActualTypeArguments()[0]).getMethod("inflate", LayoutInflater.class)
					.invoke(null, LayoutInflater.from(activity));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
