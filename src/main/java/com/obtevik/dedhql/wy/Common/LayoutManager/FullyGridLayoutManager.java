package com.obtevik.dedhql.wy.Common.LayoutManager;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * Grid that takes the height of all its rows when wrap_content, e.g. inside a list header.
 * RecyclerView 28 auto-measure already lays out every item under an unbounded height.
 */
public class FullyGridLayoutManager extends GridLayoutManager {
    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}
