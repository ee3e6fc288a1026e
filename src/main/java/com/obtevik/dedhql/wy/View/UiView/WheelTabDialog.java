/*
 * Shows a dialog holding a row of equally wide wheel pickers, one per column, and reports the
 * picked names. Callers first call setCount to build the columns, fill each column with setData,
 * call notifyData for that column to copy its names into the wheel, and finally show. Per column,
 * tabActions holds the items, lists holds the strings the wheel displays and vSelectStr holds the
 * current pick. Scrolling a wheel updates vSelectStr and notifies the select listener; the OK
 * button passes vSelectStr to the OK listener and closes the dialog.
 */
package com.obtevik.dedhql.wy.View.UiView;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obtevik.dedhql.wy.Action.WheelTabAction;
import com.obtevik.dedhql.wy.Org.LogUtil;
import com.obtevik.dedhql.wy.R;
import com.wx.wheelview.adapter.ArrayWheelAdapter;
import com.wx.wheelview.widget.WheelView;

import java.util.ArrayList;

public class WheelTabDialog {
    private int count;
    /**
     * Per-column strings shown by each wheel, refilled in place by notifyData.
     */
    private ArrayList<ArrayList<String>> lists;
    ArrayList<WheelView<String>> wheelViews;
    ArrayList<ArrayWheelAdapter> arrayWheelAdapters;
    /**
     * Per-column items; once notifyData has run, an item's index here is the wheel position it is
     * shown at.
     */
    public ArrayList<ArrayList<WheelTabAction>> tabActions;
    private WheelTabSelectListener wheelTabSelectListener;
    private WheelTabOkListener wheelTabOkListener;
    /**
     * Current pick per column, sized by setCount; this same array is handed to the OK listener.
     */
    private String[] vSelectStr;
    private Context mContext;
    @BindView(R.id.select_whwile)
    LinearLayout selectWhwile;
    @BindView(R.id.diao_bg)
    View diaoBg;
    @BindView(R.id.diao_xwheeview_close)
    LinearLayout diaoXwheeviewClose;
    @BindView(R.id.diao_xwheeview_ok)
    LinearLayout diaoXwheeviewOk;
    private Dialog mDialog;

    public WheelTabDialog(Context context) {
        mContext = context;
        init();
    }

    private void init() {
        View view = View.inflate(mContext, R.layout.diaolog_xwheeltabview, null);
        ButterKnife.bind(this,view);
        mDialog = new Dialog(mContext,R.style.CustomDialog);
        mDialog.setContentView(view);
        ButterKnife.bind(this, view);
        // Alpha 100 of 255 dims the backdrop, and making it clickable keeps taps on it from
        // reaching the views behind.
        diaoBg.getBackground().setAlpha(100);
        diaoBg.setClickable(true);
        tabActions = new ArrayList<>();
        wheelViews = new ArrayList<>();
        arrayWheelAdapters =new ArrayList<>();
        lists = new ArrayList<>();
    }

    public void addWheelTabSelectListener(WheelTabSelectListener wheelTabSelectListener) {
        this.wheelTabSelectListener = wheelTabSelectListener;
    }

    public void addWheelTabOkListener(WheelTabOkListener wheelTabOkListener) {
        this.wheelTabOkListener = wheelTabOkListener;
    }

    /**
     * @param Count 构建一个轮播控件
     */
    public void setCount(int Count) {
        // The lists and the wheels already added to selectWhwile are reset, so a second call
        // replaces the wheels.
        selectWhwile.removeAllViews();
        tabActions.clear();
        wheelViews.clear();
        arrayWheelAdapters.clear();
        lists.clear();
        // Every per-column method indexes these structures by roly, so roly must be below Count or
        // the lookup throws.
        vSelectStr = new String[Count];
        for (int j=0;j<Count;j++) {
            ArrayList<WheelTabAction> ts = new ArrayList<>();
            tabActions.add(ts);
            WheelView<String> wheelView = new WheelView<>(mContext);
            wheelView.setSkin(WheelView.Skin.Holo);
            ArrayWheelAdapter adapter = new ArrayWheelAdapter(mContext);
            ArrayList<String> list = new ArrayList<>();
            // Each wheel starts with a single empty entry, which the select handler treats as no
            // pick.
            list.add("");
            wheelView.setWheelAdapter(adapter); // 文本数据源
            wheelView.setWheelData(list);  // 数据集合
            WheelView.WheelViewStyle mStyle = new WheelView.WheelViewStyle();
            mStyle.textColor = Color.GRAY;
            mStyle.selectedTextZoom = 1.3f;
            wheelView.setStyle(mStyle);
            wheelView.setBackgroundColor(Color.BLUE);
            // Width 0 with weight 1 splits the row equally among the wheels.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT,1);
            wheelView.setLayoutParams(layoutParams);
            OnWheelItemSelect(wheelView,j);
            selectWhwile.addView(wheelView);
            lists.add(list);
            arrayWheelAdapters.add(adapter);
            wheelViews.add(wheelView);
        }
        this.count = Count;
    }

    /**
     * With no select listener set nothing is recorded, so vSelectStr keeps its setData value.
     * Otherwise a position inside the column's tabActions with a non-empty label records that
     * item's name and notifies, and any other case records an empty string; for example column 0
     * holding 3 items with the wheel at position 5 stores an empty string.
     */
    private void OnWheelItemSelect(WheelView wheelView, final int index) {
        wheelView.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int position, Object o) {
                if (wheelTabSelectListener!=null){
                    if (tabActions.size()>index){
                        if (tabActions.get(index).size()>position&&!"".equals(o.toString())){
                            if (vSelectStr.length>index){
                                vSelectStr[index] = tabActions.get(index).get(position).getName();
                                wheelTabSelectListener.Select(tabActions.get(index).get(position),position,index);
                            }
                        } else {
                            vSelectStr[index] = "";
                        }
                        LogUtil.i("selectStr",vSelectStr[index]);
                    }
                }
            }
        });
    }


    public WheelTabDialog setData(WheelTabAction wheelTabAction, int roly) {
        this.tabActions.get(roly).add(wheelTabAction);
        return this;
    }

    /**
     * For columns 0 to 2 the pick is reset to the column's first item, giving a default before any
     * scroll; higher columns and the overload above leave vSelectStr unchanged.
     */
    public WheelTabDialog setData(String name,String code , int roly) {
        WheelTabAction tabAction = new WheelTabAction();
        tabAction.setCode(code);
        tabAction.setName(name);
        tabActions.get(roly).add(tabAction);
        if (roly==0) {
            vSelectStr[roly] = tabActions.get(roly).get(0).getName();
        } else if (roly==1){
            vSelectStr[roly] = tabActions.get(roly).get(0).getName();
        } else if (roly==2){
            vSelectStr[roly] = tabActions.get(roly).get(0).getName();
        }
        return this;
    }

    /**
     * Only the items are cleared; the wheel keeps showing the old names until notifyData runs.
     */
    public void clear(int roly) {
        tabActions.get(roly).clear();
    }

    public void remove(WheelTabAction wheelTabAction,int roly) {
        tabActions.get(roly).remove(wheelTabAction);
    }

    /**
     * Removes only the first item with a matching code; code must not be null, since equals is
     * called on it.
     */
    public void remove(String code , int roly){
        for (int j=0;j<tabActions.get(roly).size();j++){
            if (code.equals(tabActions.get(roly).get(j).getCode())){
                tabActions.get(roly).remove(j);
                break;
            }
        }
    }

    public WheelTabDialog show() {
        if (!mDialog.isShowing()){
            mDialog.show();
        }
        return this;
    }

    public WheelTabDialog dismiss() {
        if (mDialog.isShowing()){
            mDialog.dismiss();
        }
        return this;
    }


    @OnClick(R.id.diao_xwheeview_close)
    public void onClick() {
        dismiss();
    }

    @OnClick(R.id.diao_xwheeview_ok)
    public void onClick2() {
        // The array is passed as is, so a listener that keeps it sees later changes. The dialog
        // closes whether or not a listener is set.
        if (wheelTabOkListener!=null) {
            wheelTabOkListener.Click(vSelectStr);
        }
        mDialog.dismiss();
    }

    public void notifyData(int roly){
        // Indexes beyond the built columns are ignored. Refilling from an empty column leaves the
        // wheel list empty, without the initial empty placeholder.
        if (roly<wheelViews.size()){
            ArrayWheelAdapter wheelAdapter = arrayWheelAdapters.get(roly);
            lists.get(roly).clear();
            ArrayList<WheelTabAction> tb = tabActions.get(roly);
            for (int i = 0;i<tb.size();i++){
                lists.get(roly).add(tb.get(i).getName());
            }
            wheelAdapter.notifyDataSetChanged();
        }

    }

    public interface WheelTabSelectListener{
        void Select(WheelTabAction wheelTabAction,int position ,int x);
    }

    public interface WheelTabOkListener{
        void Click(String[] selectStr);
    }
}
