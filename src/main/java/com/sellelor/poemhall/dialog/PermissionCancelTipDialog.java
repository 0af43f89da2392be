/*
 * Bottom sheet shown after the first agreement prompt is declined. Its agree button shows the
 * given PermissionTipDialog again and cancels this sheet, and neither a back press nor an outside
 * tap can close it.
 */
package com.sellelor.poemhall.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sellelor.poemhall.R;
import com.zaltatra.commonlib.ui.activity.BaseActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * 二次权限提示dialog
 */
public class PermissionCancelTipDialog extends BottomSheetDialog {
  public PermissionCancelTipDialog(BaseActivity activity, PermissionTipDialog tipDialog) {
    super(activity);
    View layout = getLayoutInflater().inflate(R.layout.protocol_canceltip_dialog, null);
    setContentView(layout);
    //同意
    TextView tvAgree = (TextView) layout.findViewById(R.id.tvAgree);
    tvAgree.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        tipDialog.show();
        cancel();
      }
    });
    // After setContentView the inflated layout sits inside the bottom sheet's container, and
    // clearing that parent's background lets the layout's own background show; a null or
    // non-ViewGroup parent is only logged.
    try {
      ((ViewGroup) layout.getParent()).setBackgroundResource(android.R.color.transparent);
    } catch (Exception e) {
      e.printStackTrace();
    }
    disableCancel();
  }

  public void disableCancel() {
    setCancelable(false);
    setCanceledOnTouchOutside(false);
  }
}
