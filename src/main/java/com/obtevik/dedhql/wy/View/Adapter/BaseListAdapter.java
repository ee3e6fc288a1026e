/*
 * Base for ListView adapters. setData swaps in the context and the list, getCount treats a null
 * list as empty, and getView hands every row to the subclass's getItemView. Subclasses inflate
 * rows with the stored context, so setData must run before rows are drawn.
 */
package com.obtevik.dedhql.wy.View.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * List adapter over list; subclasses build each row in getItemView.
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {
    Context context;
    List<T> list;

    public void setData(Context context, List<T> list) {
        this.context = context;
        this.list = list;
        notifyDataSetChanged();
    }

    public abstract View getItemView(int i, View view, ViewGroup viewGroup);

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public T getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        return getItemView(i, view, viewGroup);
    }
}
