package com.cyrilix.hmasnet.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import com.cyrilix.hmasnet.R;

/**
 * Blocking spinner shown while a request runs: a dialog on layout_dialog_progress that the user
 * cannot cancel. dismiss() may be called more than once, and before or after the dialog shows.
 */
public class ProgressBar {

    private Dialog mDialog;

    public ProgressBar(Context context) {
        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setCancelable(false);
        mDialog.setContentView(R.layout.layout_dialog_progress);
        if (mDialog.getWindow() != null) {
            mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public void showProgressBar() {
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    public void dismiss() {
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }
}
