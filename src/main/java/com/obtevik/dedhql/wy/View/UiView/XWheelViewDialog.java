/*
 * Shows a modal picker built from the dialog_xwheelview layout, which holds a title, a wheel of
 * strings and a button inside a Dialog styled CustomDialog. The constructor builds everything
 * once. The chained setters change the title, button, wheel size, looping, selection and items,
 * and each returns the same object so calls can be chained before show. The wheel's selection
 * listener keeps the latest position and text; pressing the button closes the dialog and hands
 * those two values to the registered listener, while tapping the translucent background closes it
 * without notifying anyone.
 */
package com.obtevik.dedhql.wy.View.UiView;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obtevik.dedhql.wy.R;
import com.wx.wheelview.adapter.ArrayWheelAdapter;
import com.wx.wheelview.widget.WheelView;

import java.util.Arrays;
import java.util.List;

/**
 * An Android Wheel dialog.
 */
public class XWheelViewDialog implements View.OnClickListener {

    private Context mContext;
    private Dialog mDialog;

    /**
     * Written only by the wheel's selection listener; until that fires they stay null and 0, and
     * those are the values onClick passes on.
     */
    private String mSelectedText;
    private int mSelectedPos;
    private LinearLayout diaoLinear;
    TextView mTitle;
    WheelView<String> mWheelView;
    Button mButton;

    private OnDialogItemClickListener mOnDialogItemClickListener;

    private WheelView.WheelViewStyle mStyle;

    public XWheelViewDialog(Context context) {

        mContext = context;
        init();
    }

    private void init() {
        View rootView = View.inflate(mContext, R.layout.dialog_xwheelview, null);

        mTitle = rootView.findViewById(R.id.diao_xwheeview_title);
        mWheelView = rootView.findViewById(R.id.diao_xwheeview);
        mButton = rootView.findViewById(R.id.diao_button);

        mWheelView.setSkin(WheelView.Skin.Holo);
        // The adapter starts without data; the rows come later from setItems.
        mWheelView.setWheelAdapter(new ArrayWheelAdapter(mContext));
        // Unselected rows are drawn gray, and the selected row's text is zoomed to 1.2 times their
        // size.
        mStyle = new WheelView.WheelViewStyle();
        mStyle.textColor = Color.GRAY;
        mStyle.selectedTextZoom = 1.2f;
        mWheelView.setStyle(mStyle);

        mWheelView.setOnWheelItemSelectedListener(new WheelView
                .OnWheelItemSelectedListener<String>() {
            @Override
            public void onItemSelected(int position, String text) {
                mSelectedPos = position;
                mSelectedText = text;
            }
        });
        diaoLinear = rootView.findViewById(R.id.diao_bg);
        // Alpha runs from 0 to 255, so 100 leaves the background drawable about 39% opaque.
        diaoLinear.getBackground().setAlpha(100);
        // Making the background clickable lets it take taps and route them to the dismiss listener
        // set below.
        diaoLinear.setClickable(true);
        mButton.setOnClickListener(this);
        // Replaces whatever text the layout gives the button; setButtonText can change it
        // afterwards.
        mButton.setText("OK");
        mDialog = new Dialog(mContext, com.obtevik.dedhql.wy.R.style.CustomDialog);
        mDialog.setContentView(rootView);
        // Background taps only close the dialog; mOnDialogItemClickListener is not called on this
        // path.
        diaoLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });
    }

    public XWheelViewDialog setOnDialogItemClickListener(OnDialogItemClickListener
                                                                 onDialogItemClickListener) {
        mOnDialogItemClickListener = onDialogItemClickListener;
        return this;
    }

    public XWheelViewDialog setTitle(String title) {
        mTitle.setText(title);
        return this;
    }

    public XWheelViewDialog setTextColor(int color) {
        mTitle.setTextColor(color);
        return this;
    }

    public XWheelViewDialog setTextSize(int size) {
        mTitle.setTextSize(size);
        return this;
    }

    public XWheelViewDialog setButtonText(String text) {
        mButton.setText(text);
        return this;
    }

    public XWheelViewDialog setButtonColor(int color) {
        mButton.setTextColor(color);
        return this;
    }

    public XWheelViewDialog setButtonSize(int size) {
        mButton.setTextSize(size);
        return this;
    }

    public XWheelViewDialog setCount(int count) {
        // count is how many rows the wheel shows at once.
        mWheelView.setWheelSize(count);
        return this;
    }

    public XWheelViewDialog setLoop(boolean loop) {
        mWheelView.setLoop(loop);
        return this;
    }

    public XWheelViewDialog setSelection(int selection) {
        mWheelView.setSelection(selection);
        return this;
    }

    public XWheelViewDialog setItems(String[] arrays) {
        // Arrays.asList wraps the array without copying it, so later writes to the array show
        // through the wheel's list.
        mWheelView.setWheelData(Arrays.asList(arrays));
        return this;
    }

    public XWheelViewDialog setItems(List<String> list) {
        mWheelView.setWheelData(list);
        return this;
    }

    public XWheelViewDialog show() {
        // Checking isShowing turns a repeat show into a no-op; dismiss below uses the same guard.
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
        return this;
    }

    public XWheelViewDialog dismiss() {
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
        return this;
    }

    @Override
    public void onClick(View v) {
        // Closes first, then reports the last position and text the wheel reported; if the wheel
        // never fired, that is 0 and null.
        dismiss();
        if (mOnDialogItemClickListener != null) {
            mOnDialogItemClickListener.onItemClick(mSelectedPos, mSelectedText);
        }
    }

    public interface OnDialogItemClickListener {
        /**
         * When dialog item clicked.
         *
         * @param position The item position
         * @param text     The item text
         */
        void onItemClick(int position, String text);
    }
}
