/*
 * Dialog for sharing a link to WeChat friends or Moments through ShareSDK, with a QR code of the
 * link shown inside it. The constructor inflates and wires the views. setShareInfo must be called
 * before any share, copy or QR use, because those read shareInfo; it stores the info and at once
 * writes a QR image to the external cache and loads it with Glide. Clicks go through the single
 * onClick switch, and releasing a touch above or below the content area closes the dialog.
 */
package com.sellelor.poemhall.dialog;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.bumptech.glide.Glide;
import com.sellelor.poemhall.R;
import com.zaltatra.commonlib.ui.activity.BaseActivity;
import com.zaltatra.commonlib.util.AppUtils;
import com.zaltatra.commonlib.util.Logger;

import java.io.File;
import java.util.HashMap;

import qr.code.image.QRCodeEncoder;

public class WeixinShareDialog extends Dialog implements View.OnClickListener {

  private ImageButton cancelButton;
  private View rootView;
  private LinearLayout friendCircleButton;
  private LinearLayout friendButton;
  private TextView copyText;
  private BaseActivity activity;
  private ShareInfo shareInfo;
  ImageView qrCodeView;
  /**
   * Each outcome only writes a log line; nothing is shown to the user or passed back to a caller.
   */
  private PlatformActionListener shareListener = new PlatformActionListener() {
    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
      Logger.warnDefaultTag("onComplete plat.getName()--->" + platform.getName());
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
      Logger.warnDefaultTag("onError plat.getName()--->" + platform.getName());
    }

    @Override
    public void onCancel(Platform platform, int i) {
      Logger.warnDefaultTag("onCancel plat.getName()--->" + platform.getName());
    }
  };

  public WeixinShareDialog(BaseActivity activity) {
    super(activity, R.style.MyCustomDialog);
    this.activity = activity;
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    initViews();
    bindListeners();
    // The copy button is hidden here, so the btn_copy branch in onClick is only reachable if the
    // button is made visible again.
    copyText.setVisibility(View.GONE);
  }

  private void close() {
    dismiss();
  }

  private void initViews() {
    LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    rootView = inflater.inflate(R.layout.dialog_weixin_share, null);
    cancelButton = (ImageButton) rootView.findViewById(R.id.btn_cancel);
    copyText = (TextView) rootView.findViewById(R.id.btn_copy);
    friendCircleButton = (LinearLayout) rootView.findViewById(R.id.item_friend_circle);
    friendButton = (LinearLayout) rootView.findViewById(R.id.item_friend);
    qrCodeView =(ImageView) rootView.findViewById(R.id.qrcode);
    setContentView(rootView);
    bindListeners();
  }
  public static Uri toFileUri(String path) {
    return Uri.parse("file://" + path);
  }
  private void generateQrCode(){
    File file = new File(getContext().getExternalCacheDir(), "qrshareimage_" + System.currentTimeMillis());
    // mkdirs creates the cache directory chain but also a directory at the target path itself.
    // Deleting that empty directory keeps the parents and leaves the path free for the encoder to
    // write a file.
    file.mkdirs();
    if (file.exists()) {
      file.delete();
    }

    String filePath = file.getAbsolutePath();

    // The image is 100 dp square converted to pixels, and it is loaded into qrCodeView only when
    // the encoder reports success; on failure the view stays as it was.
    boolean createSuccess = QRCodeEncoder.encodeToFile(shareInfo.getUrl(), AppUtils.dpToPx(getContext(), 100), AppUtils.dpToPx(getContext(), 100), null, filePath);
    if (createSuccess) {
      Glide.with(activity).load(toFileUri(filePath)).into(qrCodeView);
    }
  }
  private void bindListeners() {
    cancelButton.setOnClickListener(this);
    copyText.setOnClickListener(this);
    friendButton.setOnClickListener(this);
    friendCircleButton.setOnClickListener(this);
    rootView.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        View insideView = rootView.findViewById(R.id.content);
        int top = insideView.getTop();
        int bottom = insideView.getBottom();
        // y is relative to rootView, while top and bottom give the content view's position in its
        // own parent, so the test lines up when content sits directly in rootView. For example,
        // with content spanning 400 to 900, a release at 300 closes the dialog and a release at
        // 600 does not.
        int y = (int) event.getY();
        if (event.getAction() == MotionEvent.ACTION_UP) {
          if (y < top || y > bottom) {
            close();
          }
        }
        // Returning true consumes every touch that reaches rootView, not only the ones that close
        // the dialog.
        return true;
      }
    });
  }

  private void shareToMoments(String title, String text, String images, String url) {
    // Without the WeChat package a toast is shown and nothing is shared, yet onClick still
    // dismisses the dialog afterwards.
    if (!AppUtils.isPackageInstalled(activity, "com.tencent.mm")) {
      activity.showToast("请先安装微信");
      return;
    }

    Platform wechatMoments = ShareSDK.getPlatform(WechatMoments.NAME);
    Platform.ShareParams sp = new Platform.ShareParams();
    sp.setShareType(4);
    sp.setTitle(title);
    sp.setText(text);
    sp.setImageUrl(images);
    // No local image path is set, so ShareSDK gets the image only from the URL.
    sp.setImagePath(null);
    sp.setUrl(url);
    wechatMoments.setPlatformActionListener(shareListener);
    wechatMoments.share(sp);
  }

  private void shareToWechat(String title, String text, String images, String url) {
    if (!AppUtils.isPackageInstalled(activity, "com.tencent.mm")) {
      activity.showToast("请先安装微信");
      return;
    }

    Platform mShare = ShareSDK.getPlatform(Wechat.NAME);
    Platform.ShareParams sp = new Platform.ShareParams();
    sp.setShareType(4);
    sp.setTitle(title);
    sp.setText(text);
    sp.setImageUrl(images);
    sp.setImagePath(null);
    sp.setUrl(url);
    mShare.setPlatformActionListener(shareListener);
    mShare.share(sp);
  }

  private void shareInfoToWechat() {
    shareToWechat(shareInfo.getTitle(), shareInfo.getText(), shareInfo.getImageUrl(), shareInfo.getUrl());
  }

  private void shareInfoToMoments() {
    shareToMoments(shareInfo.getTitle(), shareInfo.getText(), shareInfo.getImageUrl(), shareInfo.getUrl());
  }

  public void setShareInfo(ShareInfo info) {
    this.shareInfo = info;
    generateQrCode();
  }

  @Override
  public void onClick(View view) {
    int viewId = view.getId();
    switch (viewId) {
      case R.id.btn_cancel:
        close();
        break;
      case R.id.btn_copy:
        com.litesuits.common.utils.ClipboardUtil.copyToClipboard(activity, shareInfo.getUrl());
        Toast.makeText(activity, "复制成功", Toast.LENGTH_SHORT).show();
        break;
      case R.id.item_friend:
        // The share is started and the dialog is dismissed right away; the outcome arrives later
        // in shareListener.
        shareInfoToWechat();
        dismiss();
        break;
      case R.id.item_friend_circle:
        shareInfoToMoments();
        dismiss();
        break;
    }

  }

  public static class ShareInfo {
    private String text;
    private String imageUrl;
    private String title;
    private String url;

    /**
     * The parameters run title, url, imageUrl, text, which differs from shareToWechat's title,
     * text, images, url, so callers must match this order.
     */
    public ShareInfo(String title, String url, String imageUrl, String text) {
      this.title = title;
      this.url = url;
      this.imageUrl = imageUrl;
      this.text = text;
    }

    public String getText() {
      return text;
    }

    public String getImageUrl() {
      return imageUrl;
    }

    public String getTitle() {
      return title;
    }

    public String getUrl() {
      return url;
    }
  }
}
