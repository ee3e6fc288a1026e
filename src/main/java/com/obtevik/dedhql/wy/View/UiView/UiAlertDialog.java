/*
 * General prompt dialog with a message and OK and No buttons, whose views ButterKnife binds from
 * the ui_dialog_alert layout. Callers set the text, button labels and type, then call ShowData.
 * Either button reports ALERT_OK or ALERT_NO to the registered listener and then dismisses the
 * dialog.
 */
package com.obtevik.dedhql.wy.View.UiView;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obtevik.dedhql.wy.R;

/**
 * 通用提示对话框
 */

public class UiAlertDialog extends Dialog {
    /**
     * Codes passed to UiAlertDialogLinster.Click to tell which button was pressed.
     */
    public static int ALERT_OK = 1;
    public static int ALERT_NO = 2;
    /**
     * A value of 1 makes ShowData hide the No button, leaving OK alone; other values leave both
     * visible.
     */
    int TypeInf;//选择
    private UiAlertDialogLinster uiAlertDialogLinster;
    @BindView(R.id.alert_title)
    TextView alertTitle;
    @BindView(R.id.alert_no)
    Button alertNo;
    @BindView(R.id.alert_ok)
    Button alertOk;

    /**
     * Only this constructor sets the layout and binds the views; the other two leave alertTitle,
     * alertNo and alertOk unassigned, so SetText, SetBtn and ShowData rely on this one.
     */
    public UiAlertDialog(Context context) {
        super(context, R.style.UiViewDialogLoading);
        setContentView(R.layout.ui_dialog_alert);
        ButterKnife.bind(this);
    }

    public void addUiAlertDialogLinster(UiAlertDialogLinster uiAlertDialogLinster) {
        this.uiAlertDialogLinster = uiAlertDialogLinster;
    }

    public UiAlertDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }


    protected UiAlertDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public void SetType(int type) {
        this.TypeInf = type;
    }

    public void SetText(String text) {
        alertTitle.setText(text);
    }

    public void SetBtn(String Name) {
        alertOk.setText(Name);
    }

    public void SetBtn(String Name1, String Name2) {
        alertOk.setText(Name1);
        alertNo.setText(Name2);
    }

    /**
     * The No button is hidden here but never made visible again, so reusing an instance after a
     * type 1 call keeps it hidden. show is skipped when the dialog is already visible.
     */
    public void ShowData() {
        if (TypeInf == 1) {
            alertNo.setVisibility(View.GONE);
        }
        if (!isShowing()) {
            this.show();
        }
    }

    /**
     * The listener runs before dismiss, so it sees the dialog still open; without a listener a tap
     * just dismisses.
     */
    @OnClick({R.id.alert_no, R.id.alert_ok})
    public void AlertClick(View view) {
        switch (view.getId()) {
            case R.id.alert_no:
                if (uiAlertDialogLinster!=null){
                    uiAlertDialogLinster.Click(UiAlertDialog.ALERT_NO);
                    dismiss();
                } else {
                    dismiss();
                }
                break;
            case R.id.alert_ok:
                if (uiAlertDialogLinster!=null){
                    uiAlertDialogLinster.Click(UiAlertDialog.ALERT_OK);
                    dismiss();
                } else {
                    dismiss();
                }
                break;
        }
    }

    public interface UiAlertDialogLinster{
        /**
         *
         * @param Num ALERT_OK 或 ALERT_NO
         */
        void Click (int Num);
    }
}
