/*
 * Second, full-screen confirmation of the user agreement and privacy policy, reached when the
 * first prompt is declined. Its two bracketed titles open WebActivity. Agreeing dismisses the
 * sheet and reports true to the listener handed on from PermissionTipDialog, while declining
 * dismisses it and ends the process with System.exit(0). Back press and outside taps are disabled,
 * so one of the two buttons has to be chosen.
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
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sellelor.poemhall.R;
import com.sellelor.poemhall.ui.maingsc.activiity.WebActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class PermissionTipDialog2 extends BottomSheetDialog {

  private PermissionTipDialog.PermissionListener listener;


  public PermissionTipDialog2(@NonNull Context context, int themeResId, PermissionTipDialog.PermissionListener listener) {
    super(context, themeResId);
    this.listener = listener;

    View layout = getLayoutInflater().inflate(R.layout.award_tip_dialog2, null);

    setContentView(layout);

    TextView tvContent = (TextView) layout.findViewById(R.id.tvContent);
    TextView tvAgree = (TextView) layout.findViewById(R.id.tvAgree);
    TextView tvCancel = (TextView) layout.findViewById(R.id.tvCancel);


    String mmsgmsg="为了更好的保障您的合法权益，请仔细阅读我们的《用户协议》与《隐私政策》。请您充分阅读并理解上述协议，点击同意按钮即表示您已同意上述协议及以上约定。";
    SpannableString ss = new SpannableString(mmsgmsg);
    // These are indices into mmsgmsg, with the end excluded: 22 to 28 spans 《用户协议》 and 29 to 35
    // spans 《隐私政策》. They differ from the first dialog's offsets because the lead-in text here is
    // shorter.
    ss.setSpan(new ClickableSpan() {
      @Override
      public void onClick(@NonNull View widget) {
        // The context is the activity stored by PermissionTipDialog, so startActivity is called
        // from an activity context.
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("url", "https://www.poemhall.example/protocol");

        context.startActivity(intent);
      }

      @Override
      public void updateDrawState(TextPaint ds) {
        ds.setColor(Color.parseColor("#0b72ea"));
      }
    }, 22, 28, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
    ss.setSpan(new ClickableSpan() {
      @Override
      public void onClick(@NonNull View widget) {

        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("url", "https://www.poemhall.example/ghpStock/privacy");
        context.startActivity(intent);
      }

      @Override
      public void updateDrawState(TextPaint ds) {
        ds.setColor(Color.parseColor("#0b72ea"));
      }
    }, 29, 35, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

    tvContent.setMovementMethod(LinkMovementMethod.getInstance());
    tvContent.setHighlightColor(Color.WHITE);
    tvContent.setText(ss);

    //同意
    tvAgree.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The sheet is dismissed before the callback, so the callback runs with the prompt already
        // closed.
        dismiss();
        PermissionTipDialog2.this.listener.onAgreeResult(true);
      }
    });

    //不同意
    tvCancel.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dismiss();
        // A second refusal ends the whole process with status 0 instead of reporting false to the
        // listener.
        System.exit(0);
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
}
