/*
 * Covers a RelativeLayout with loading overlays that block touches. Each start adds a new
 * full-size overlay holding the loading layout and the given text, so repeated calls stack. Close
 * removes every overlay added since the last Close.
 */
package com.obtevik.dedhql.wy.Org;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtevik.dedhql.wy.R;

import java.util.ArrayList;
import java.util.List;

public class LoadTip {

    private RelativeLayout view;
    private Context mContext;
    private LinearLayout layout;
    private List<LinearLayout> list;

    public LoadTip(Context context, RelativeLayout View) {
        mContext=context;
        view=View;

        list=new ArrayList<LinearLayout>();
    }

    public void start(String Text){
        layout = new LinearLayout(mContext);
        // MATCH_PARENT on both sides, so the overlay covers the whole container.
        RelativeLayout.LayoutParams linearParams =  new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        layout.setGravity(Gravity.CENTER);
        layout.setClickable(false);
        // Returning true consumes every touch, so views under the overlay receive none while it is
        // shown.
        layout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        // Inflated without a parent; the overlay's center gravity positions it.
        View child= LayoutInflater.from(mContext).inflate(R.layout.dialog_loading, null, false);
        TextView textView=child.findViewById(R.id.dialog_text);
        textView.setText(Text);
        layout.addView(child);
        list.add(layout);
        view.addView(layout,linearParams);
    }

    /**
     * With no overlays it does nothing; clearing the list afterwards stops later calls from
     * removing the same views again.
     */
    public void Close(){
        int size=list.size();
        for (int i=0;i<size;i++){
            if(list.get(i)!=null) {
                view.removeView(list.get(i));
            }
        }
        list.clear();
    }
}
