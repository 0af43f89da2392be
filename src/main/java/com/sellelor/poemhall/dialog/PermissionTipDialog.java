/*
 * Agreement prompt shown as a bottom sheet that cannot be dismissed, with the user agreement and
 * privacy policy titles in its text linked to WebActivity. Agreeing reports true to the
 * PermissionListener and closes the sheet. Declining closes it and opens PermissionTipDialog2 with
 * the same listener, which asks again. Neither dialog ever passes false; a final refusal in
 * PermissionTipDialog2 ends the process instead.
 */
package com.sellelor.poemhall.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sellelor.poemhall.R;
import com.sellelor.poemhall.ui.maingsc.activiity.WebActivity;
import com.zaltatra.commonlib.ui.activity.BaseActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class PermissionTipDialog extends BottomSheetDialog {

  /**
   * Callback shared by both agreement dialogs; it must be non-null, because the agree handlers
   * call it without a check.
   */
  public interface PermissionListener {
    void onAgreeResult(boolean isAgree);
  }

  private PermissionListener listener;

  /**
   * Holds the activity so that showSecondTipDialog can build the follow-up dialog after this one
   * is cancelled.
   */
  private Context context;

  public PermissionTipDialog(final BaseActivity activity, PermissionListener listener) {
    super(activity);

    this.context = activity;
    this.listener = listener;

    new PermissionCancelTipDialog(activity, this);

    View layout = getLayoutInflater().inflate(R.layout.award_tip_dialog, null);

    setContentView(layout);

    TextView tvContent = (TextView) layout.findViewById(R.id.tvContent);
    TextView tvCancel = (TextView) layout.findViewById(R.id.tvCancel);//不同意
    TextView tvAgree = (TextView) layout.findViewById(R.id.tvAgree);//同意


    String mmsgmsg="感谢您信任并使用诗词馆APP。我们非常重视您的个人信息和隐私保护。我们将通过《用户协议》与《隐私政策》帮助您了解我们如何收集、处理个人信息。请您充分阅读并理解上述协议，点击同意按钮即表示您已同意上述协议及以上约定。";
    SpannableString ss = new SpannableString(mmsgmsg);
    // The offsets are character indices into mmsgmsg, with the end excluded: 38 to 44 covers
    // 《用户协议》 including both brackets, and 45 to 51 covers 《隐私政策》. Any edit to the text before or
    // inside those titles must move these numbers.
    ss.setSpan(new ClickableSpan() {
      @Override
      public void onClick(@NonNull View widget) {
        Intent intent = new Intent(activity, WebActivity.class);
        intent.putExtra("url", "https://www.poemhall.example/protocol");

        activity.startActivity(intent);
      }

      // This override does not call super, so the link gets only the blue colour and not the
      // default underline.
      @Override
      public void updateDrawState(TextPaint ds) {
        ds.setColor(Color.parseColor("#0b72ea"));
      }
    }, 38, 44, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
    ss.setSpan(new ClickableSpan() {
      @Override
      public void onClick(@NonNull View widget) {

        Intent intent = new Intent(activity, WebActivity.class);
        intent.putExtra("url", "https://www.poemhall.example/ghpStock/privacy");
        activity.startActivity(intent);
      }

      @Override
      public void updateDrawState(TextPaint ds) {
        ds.setColor(Color.parseColor("#0b72ea"));
      }
    }, 45, 51, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

    // LinkMovementMethod routes taps to the ClickableSpans; without it the titles are coloured but
    // do nothing.
    tvContent.setMovementMethod(LinkMovementMethod.getInstance());
    tvContent.setHighlightColor(Color.WHITE);
    tvContent.setText(ss);

    //点击不同意
    tvCancel.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Cancelling first keeps the two sheets from stacking, and the second dialog reuses the
        // stored listener.
        cancel();
        showSecondTipDialog();
      }
    });

    //点击同意
    tvAgree.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

        PermissionTipDialog.this.listener.onAgreeResult(true);

        cancel();
      }
    });

    try {
      ((ViewGroup) layout.getParent()).setBackgroundResource(android.R.color.transparent);
    } catch (Exception e) {
      e.printStackTrace();
    }
    disableCancel();
  }

  public void disableCancel(){
    setCancelable(false);
    setCanceledOnTouchOutside(false);
  }
  //展示二次同意弹框
  public void showSecondTipDialog() {
    PermissionTipDialog2 dialog2 = new PermissionTipDialog2(context, R.style.StyleDialog, listener);
    dialog2.setCanceledOnTouchOutside(false);
    dialog2.setCancelable(false);
    Window window = dialog2.getWindow();
    window.setGravity(Gravity.CENTER);
    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    dialog2.show();
  }

}
