/*
 * Shows a non-cancelable dialog with a title, a message and confirm and cancel buttons, laid out
 * from pop_update. Texts and click callbacks are passed in through the setters before the dialog
 * is first shown; onCreate then finds the views, puts any non-null texts over the layout defaults
 * and sends each button click to its callback.
 */
package com.obtevik.dedhql.wy.Org;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.obtevik.dedhql.wy.R;

public class UpdateDialog extends Dialog{
    private String titleStr;
    private String messageStr;
    private String cancelStr;
    private String sureStr;
    private TextView sure;
    private TextView cancel;
    private TextView title;
    private TextView message;

    private onSureListener sureOnclickListener;
    private onCancelListener cancelOnclickListener;

    public UpdateDialog(@NonNull Context context) {
        super(context,R.style.UiViewDialogLoading);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pop_update);
        // Back key and outside taps don't close it, and the button handlers don't dismiss it
        // either, so a callback has to call dismiss().
        setCancelable(false);
        // Must run first, because initData and initListener use the view fields it fills.
        initView();
        // Runs once at creation, so setTitle, setMessage and the listener setters only take effect
        // if called before the first show.
        initData();
        initListener();
    }

    private void initView() {
        sure = findViewById(R.id.update_sure);
        cancel=findViewById(R.id.update_cancel);
        title=findViewById(R.id.update_title);
        message=findViewById(R.id.update_message);
    }
    private void initData() {
        if (titleStr != null) {
            title.setText(titleStr);
        }
        if (messageStr != null) {
            message.setText(messageStr);
        }
        if (sureStr != null) {
            sure.setText(sureStr);
        }
        if (cancelStr != null) {
            cancel.setText(cancelStr);
        }
    }
    private void initListener() {
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a click does nothing.
                if (sureOnclickListener != null) {
                    sureOnclickListener.onSureClick();
                }
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelOnclickListener != null) {
                    cancelOnclickListener.onCancelClick();
                }
            }
        });

    }
    /**
     * A null str keeps the earlier label, while the listener is replaced even when null. It fires
     * only for the cancel button, not when the Dialog itself is cancelled.
     */
    public void setOnCancelListener(String str, onCancelListener cancelOnclickListener) {
        if (str != null) {
            cancelStr = str;
        }
        this.cancelOnclickListener = cancelOnclickListener;

    }

    public void setOnSureListener(String str, onSureListener sureOnclickListener) {
        if (str != null) {
            sureStr = str;
        }
        this.sureOnclickListener = sureOnclickListener;

    }

    /**
     * Takes a String, so String arguments call this rather than Dialog.setTitle(CharSequence); it
     * only stores text for the layout's title view and leaves the window title unchanged.
     */
    public void setTitle(String title){
        titleStr = title;
    }

    public void setMessage(String message){
        messageStr = message;
    }

    public interface onSureListener {
        void onSureClick();
    }

    public interface onCancelListener {
        void onCancelClick();
    }
}
