/*
 * Fills a picker list with repair classes, one row per WorkClass.DataBean, each row showing its
 * repair class name.
 */
package com.obtevik.dedhql.wy.View.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtevik.dedhql.wy.R;
import com.obtevik.dedhql.wy.Sqlite.Fields.WorkClass;

import java.util.List;

/**
 * Repair class picker rows: one repair class name per row.
 */
public class PopRepairAdapter extends BaseListAdapter<WorkClass.DataBean> {

    /**
     * Takes its arguments in the opposite order to the base setData and passes the activity on as
     * the inflation context.
     */
    public void setData(List<WorkClass.DataBean> data, Activity activity) {
        setData(activity, data);
    }

    @Override
    public View getItemView(int i, View view, ViewGroup viewGroup) {
        if (view == null)
            view = LayoutInflater.from(context).inflate(R.layout.pop_item_view, viewGroup, false);
        ((TextView) view.findViewById(R.id.item_view_text)).setText(list.get(i).getRepairClassName());
        return view;
    }
}
