/*
 * Keeps at most one loading dialog in a static field. Each show first dismisses the current
 * dialog, then builds a new one in the given context and returns it. hide dismisses the dialog and
 * forgets it, and isShow reports whether it is on screen.
 */
package com.obtevik.dedhql.wy.View.UiView;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.obtevik.dedhql.wy.R;

/**
 * One shared, non-cancelable loading dialog. A new show replaces the previous dialog.
 */
public class DialogFactory {
    private static Dialog dialog;

    public static Dialog showRequestDialog(Context context) {
        return showRequestDialog(context, "加载中");
    }

    public static Dialog showRequestDialog(Context context, String msg) {
        hideRequestDialog();
        dialog = new Dialog(context, R.style.UiViewDialogLoading);
        dialog.setContentView(R.layout.dialog_loading);
        dialog.setCancelable(false);
        ((TextView) dialog.findViewById(R.id.dialog_text)).setText(msg);
        dialog.show();
        return dialog;
    }

    public static void hideRequestDialog() {
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
        // Cleared even when the dialog was already dismissed, so isShow stays false and the old
        // context is no longer referenced here.
        dialog = null;
    }

    public static boolean isShow() {
        return dialog != null && dialog.isShowing();
    }
}
