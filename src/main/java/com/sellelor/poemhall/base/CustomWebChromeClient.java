/*
 * Chrome client that answers page alert and confirm calls with native dialogs, passes page titles
 * to a TitleListener, denies geolocation and runs the file chooser. onShowFileChooser stores the
 * page's callback and starts the chooser with request code 5174. The host activity must forward
 * onActivityResult to handleActivityResult, which delivers the result and clears the callback.
 * Only one chooser is pending at a time.
 */
package com.sellelor.poemhall.base;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.KeyEvent;
import android.webkit.GeolocationPermissions;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.sellelor.poemhall.R;

/**
 * WebView处理各种事件的chromeClient
 */
public class CustomWebChromeClient extends WebChromeClient {

    /**
     * Used to build the alert dialog, read strings and start the chooser activity.
     */
    private Activity activity;
    private ValueCallback<Uri> fileCallback;
    /**
     * Non-null only while a chooser is open; it is cleared after one result.
     */
    private ValueCallback<Uri[]> fileCallbackArray;
    private TitleListener titleListener;

    public CustomWebChromeClient(Activity activity) {
        this.activity = activity;
    }

    /**
     * Each callback is cleared after it is answered, so a repeated result for the same code is
     * ignored.
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == 5173) {
            if (fileCallback != null) {
                // A cancelled chooser or a missing intent delivers null, which the page sees as no
                // file chosen.
                Uri result = intent == null || resultCode != Activity.RESULT_OK ? null : intent.getData();
                fileCallback.onReceiveValue(result);
                fileCallback = null;
            }
        } else if(requestCode == 5174){
            if (fileCallbackArray != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                    fileCallbackArray.onReceiveValue(WebChromeClient.FileChooserParams
                            .parseResult(resultCode, intent));
                fileCallbackArray = null;
            }
        }
    }

    public void setTitleListener(TitleListener titleListener) {
        this.titleListener = titleListener;
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin,
                                                   GeolocationPermissions.Callback callback) {
        // Denies access and does not remember the choice, so every request prompts again.
        callback.invoke(origin, false, false);
        super.onGeolocationPermissionsShowPrompt(origin, callback);
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message,
                             final JsResult result) {
        // Returning true takes over the alert; the script waits until OK calls confirm. The dialog
        // cannot be cancelled, so OK is the only way out.
        new AlertDialog.Builder(activity)
                .setTitle(activity.getString(R.string.tip))
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        result.confirm();
                    }
                })
                .setCancelable(false)
                .create()
                .show();
        return true;
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
        // The builder uses the WebView's context, while the title string comes from the activity.
        AlertDialog.Builder b = new AlertDialog.Builder(view.getContext());
        b.setTitle(activity.getString(R.string.tip)).setMessage(message)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        result.confirm();
                    }
                })
                .setNeutralButton("取消",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                result.cancel();
                            }
                        });
        // Cancelling also resolves the result, so the page's confirm call always gets an answer.
        b.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                result.cancel();
            }
        });

        // Every key is consumed, so the back key cannot dismiss the dialog.
        b.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode,
                                 KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_SEARCH) {
                    return true;
                }
                return true;
            }
        });
        b.create().show();
        return true;
    }

    @Override
    public void onReceivedTitle(WebView webView, String s) {
        super.onReceivedTitle(webView, s);
        // No listener means titles are ignored.
        if(titleListener!=null) titleListener.onTitleChanged(webView,s);
    }

    // Android 5.0+
    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public boolean onShowFileChooser(WebView webView,
                                     ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        if (fileCallbackArray != null) {// Make sure there is no existing
            // message
            fileCallbackArray.onReceiveValue(null);
            fileCallbackArray = null;
        }
        // Save the message somewhere
        fileCallbackArray = filePathCallback;
        // The intent is built from the page's chooser parameters, such as accepted types.
        Intent intent = fileChooserParams.createIntent();
        try {
            activity.startActivityForResult(intent, 5174);
        } catch (ActivityNotFoundException e) {
            // When no activity can handle the intent, the callback is dropped and false reports
            // that no chooser was shown.
            fileCallbackArray = null;
            return false;
        }
        return true;
    }

    /**
     * Receives each title the page reports, together with its WebView.
     */
    public interface TitleListener{
        void onTitleChanged(WebView webView,String title);
    }

}
