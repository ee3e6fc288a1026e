package com.obtevik.dedhql.wy.Common.LayoutManager;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * Vertical list that takes the height of all its rows when wrap_content.
 * RecyclerView 28 auto-measure already lays out every item under an unbounded height.
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {
    public FullyLinearLayoutManager(Context context) {
        super(context);
    }
}
