/*
 * Base fragment that shows a ViewBinding-typed layout inside the same ActivityContentHolder frame
 * that BaseActivity uses. onAttach takes the host as a BaseActivity and builds the holder, and
 * onCreate registers with the EventBus. onCreateView inflates the binding from the generic type
 * argument, puts it in the holder, runs initView and initData, and returns the holder's root.
 * Navigation and toasts go through the host activity, and permission results go to
 * EasyPermissions.
 */
package com.zaltatra.commonlib.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import com.zaltatra.commonlib.R;
import com.zaltatra.commonlib.util.AppUtils;
import com.zaltatra.commonlib.util.BindingUtils;
import com.zaltatra.commonlib.widget.ProgressDialog;
import com.zaltatra.commonlib.widget.TitleBar;

import java.lang.reflect.ParameterizedType;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public abstract class BaseFragment<T extends ViewBinding> extends Fragment implements ActivityCallbacks, EasyPermissions.PermissionCallbacks {

    protected BaseActivity activity;
    protected T binding;
    protected ActivityContentHolder contentHolder; // 内容承载器

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a BaseActivity; any other context throws ClassCastException here.
        activity = (BaseActivity) context;
        try {
            new ProgressDialog(activity); // 创建进度条对话框
        } catch (Exception e) {
        }
        // Built after activity is set, because the holder calls createTitleBar, which passes
        // activity to TitleBar. Creating it here also means it exists before onCreateView uses it.
        contentHolder = new ActivityContentHolder(activity, this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister call in onDestroy.
        org.simple.eventbus.EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        org.simple.eventbus.EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // A failure in the binding, initView or initData is thrown on, so no empty view is shown.
        try {
            // binding is assigned before initView and initData run, so both can use it.
            contentHolder.setContent((this.binding = createBinding()).getRoot());
            initView();
            initData();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // The holder's root, not the binding root, becomes the fragment's view, so the title bar
        // area is part of it.
        return contentHolder.getRootView();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions matches the result and calls onPermissionsGranted or onPermissionsDenied
        // on this fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public TitleBar createTitleBar() {
        TitleBar commonTitleBar = new TitleBar(activity);
        commonTitleBar.setBackgroundColor(R.color.white);
        return commonTitleBar;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public <T> void openActivity(Class<T> pClass, Bundle pBundle, boolean isFinish) {
        Intent intent = new Intent(activity, pClass);
        if (pBundle != null) {
            intent.putExtras(pBundle);
        }
        // This call reaches BaseActivity's startActivity override, so the slide transition
        // applies.
        activity.startActivity(intent);
        if (isFinish) {
            activity.finish();
        }
    }

    // 添加一个Fragment，addToBackStack: true 添加到堆栈中可退格到上一个Fragment
    public void switchFragment(int id, Fragment fragment, boolean addToBackStack) {
        // The transaction goes to the host activity's fragment manager, not this fragment's child
        // manager.
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        if (addToBackStack) {
            // With a back stack entry, the fragment is added on top and Back pops it. Otherwise
            // replace clears the container first.
            transaction.add(id, fragment);
            transaction.addToBackStack(null);
        } else
            transaction.replace(id, fragment);
        transaction.commit();
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
    }

    protected void showToast(String msg) {
        AppUtils.showToastOnUiThread(activity, msg, false);
    }

    // 适配ViewBinding，通过BindingUtils.getRawClass()从泛型获取class，才能获取bind的inflater
    protected T createBinding() {
        try {
            // Uses the same lookup as BaseActivity.createBinding. The subclass's direct superclass
            // must be BaseFragment with a concrete binding type that has a static
            // inflate(LayoutInflater).
            return (T) BindingUtils.getRawClass(((ParameterizedType) getClass().getGenericSuperclass())
                    .getActualTypeArguments()[0]).getMethod("inflate", LayoutInflater.class)
                    .invoke(null, LayoutInflater.from(activity));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


}
