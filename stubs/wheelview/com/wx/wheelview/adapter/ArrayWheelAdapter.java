// Replacement for WheelView's ArrayWheelAdapter written for this project: only the members the app calls.
package com.wx.wheelview.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/** Shows each item's text; the list given to setData is kept by reference. */
public class ArrayWheelAdapter<T> extends BaseAdapter {
    private final Context context;
    private List<T> data;

    public ArrayWheelAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<T> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView text = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        text.setGravity(Gravity.CENTER);
        text.setSingleLine(true);
        text.setTextSize(16);
        text.setText(String.valueOf(getItem(position)));
        return text;
    }
}
