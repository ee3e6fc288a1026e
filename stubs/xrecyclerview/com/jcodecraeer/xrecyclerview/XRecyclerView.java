// Replacement for XRecyclerView written for this project: only the members the app calls.
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView that shows header views before the app adapter's rows, calls onRefresh when the
 * list is pulled down at its top and onLoadMore when its last row is reached.
 */
public class XRecyclerView extends RecyclerView {
    /**
     * WrapAdapter puts the refresh spinner at position 0 and the headers after it, then the app's
     * rows, then the load-more spinner. So offset() is 1 plus the header count, and every range
     * notification from the inner adapter is shifted by it. Header view types count down from
     * TYPE_HEADER_BASE, and onCreateViewHolder maps them back to the header list. The spinner
     * views themselves serve as holder views. refreshing and loadingMore block repeat calls until
     * refreshComplete or loadMoreComplete, and load-more is skipped while a refresh runs.
     */
    private static final int TYPE_REFRESH = -10001;
    private static final int TYPE_FOOTER = -10002;
    private static final int TYPE_HEADER_BASE = -20000;

    private final List<View> headers = new ArrayList<>();
    private final View refreshView;
    private final View footerView;
    private final int pullDistance;
    private Adapter inner;
    private final WrapAdapter wrap = new WrapAdapter();
    private View emptyView;
    private LoadingListener listener;
    private boolean pullRefreshEnabled = true;
    private boolean loadingMoreEnabled = true;
    private boolean refreshing;
    private boolean loadingMore;
    private float downY = -1;

    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            wrap.notifyDataSetChanged();
            updateEmptyView();
        }

        @Override
        public void onItemRangeChanged(int start, int count) {
            wrap.notifyItemRangeChanged(start + offset(), count);
        }

        @Override
        public void onItemRangeChanged(int start, int count, Object payload) {
            wrap.notifyItemRangeChanged(start + offset(), count, payload);
        }

        @Override
        public void onItemRangeInserted(int start, int count) {
            wrap.notifyItemRangeInserted(start + offset(), count);
            updateEmptyView();
        }

        @Override
        public void onItemRangeRemoved(int start, int count) {
            wrap.notifyItemRangeRemoved(start + offset(), count);
            updateEmptyView();
        }

        @Override
        public void onItemRangeMoved(int from, int to, int count) {
            wrap.notifyDataSetChanged();
        }
    };

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getLayoutManager() == null) setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        pullDistance = (int) (50 * getResources().getDisplayMetrics().density);
        refreshView = spinner(context);
        footerView = spinner(context);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int state) {
                LayoutManager lm = getLayoutManager();
                if (state != SCROLL_STATE_IDLE || !(lm instanceof LinearLayoutManager)) return;
                int last = ((LinearLayoutManager) lm).findLastVisibleItemPosition();
                if (last >= lm.getItemCount() - 2 && lm.getItemCount() > lm.getChildCount()) startLoadMore();
            }
        });
    }

    private static View spinner(Context context) {
        FrameLayout box = new FrameLayout(context);
        box.addView(new ProgressBar(context), new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        box.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        box.setVisibility(GONE);
        return box;
    }

    /** A GONE row still takes space in a RecyclerView, so the height is switched too. */
    private static void show(View box, boolean visible) {
        box.getLayoutParams().height = visible ? ViewGroup.LayoutParams.WRAP_CONTENT : 0;
        box.setVisibility(visible ? VISIBLE : GONE);
        box.requestLayout();
    }

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    public void setLoadingListener(LoadingListener listener) {
        this.listener = listener;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        loadingMoreEnabled = enabled;
        if (!enabled) loadMoreComplete();
    }

    /** There is one spinner style; the style number is accepted and not used. */
    public void setRefreshProgressStyle(int style) {
    }

    /** There is one spinner style; the style number is accepted and not used. */
    public void setLoadingMoreProgressStyle(int style) {
    }

    public void addHeaderView(View view) {
        headers.add(view);
        wrap.notifyDataSetChanged();
    }

    public void setEmptyView(View view) {
        emptyView = view;
        updateEmptyView();
    }

    public void refreshComplete() {
        refreshing = false;
        show(refreshView, false);
    }

    public void loadMoreComplete() {
        loadingMore = false;
        show(footerView, false);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (inner != null) inner.unregisterAdapterDataObserver(observer);
        inner = adapter;
        if (inner != null) inner.registerAdapterDataObserver(observer);
        super.setAdapter(wrap);
        updateEmptyView();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                float dy = downY < 0 ? 0 : ev.getY() - downY;
                downY = -1;
                // Refresh starts only when the finger lifts after a drag of more than 50dp at the
                // top, and then just a spinner shows; the library's header instead follows the
                // finger with an arrow and text while pulling.
                if (dy > pullDistance && atEdge(true)) startRefresh();
                else if (dy < -pullDistance && atEdge(false)) startLoadMore();
                break;
            case MotionEvent.ACTION_CANCEL:
                downY = -1;
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /** canScrollVertically miscounts the zero-height spinner rows, so the edge rows are checked directly. */
    private boolean atEdge(boolean top) {
        if (getChildCount() == 0) return true;
        View child = getChildAt(top ? 0 : getChildCount() - 1);
        if (top) return getChildAdapterPosition(child) == 0 && child.getTop() >= getPaddingTop();
        return getChildAdapterPosition(child) == wrap.getItemCount() - 1 && child.getBottom() <= getHeight() - getPaddingBottom();
    }

    private void startRefresh() {
        if (!pullRefreshEnabled || refreshing || listener == null) return;
        refreshing = true;
        show(refreshView, true);
        listener.onRefresh();
    }

    private void startLoadMore() {
        if (!loadingMoreEnabled || loadingMore || refreshing || listener == null) return;
        loadingMore = true;
        show(footerView, true);
        listener.onLoadMore();
    }

    private int offset() {
        return 1 + headers.size();
    }

    private void updateEmptyView() {
        if (emptyView == null || inner == null) return;
        boolean empty = inner.getItemCount() == 0;
        emptyView.setVisibility(empty ? VISIBLE : GONE);
        setVisibility(empty ? GONE : VISIBLE);
    }

    private static class FixedHolder extends ViewHolder {
        FixedHolder(View view) {
            super(view);
        }
    }

    /** Position 0 is the refresh spinner, then the headers, the app's rows and the load-more spinner. */
    private class WrapAdapter extends Adapter<ViewHolder> {
        private int innerCount() {
            return inner == null ? 0 : inner.getItemCount();
        }

        @Override
        public int getItemCount() {
            return offset() + innerCount() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) return TYPE_REFRESH;
            if (position < offset()) return TYPE_HEADER_BASE - (position - 1);
            if (position >= offset() + innerCount()) return TYPE_FOOTER;
            return inner.getItemViewType(position - offset());
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View fixed = null;
            if (viewType == TYPE_REFRESH) fixed = refreshView;
            else if (viewType == TYPE_FOOTER) fixed = footerView;
            else if (viewType <= TYPE_HEADER_BASE && TYPE_HEADER_BASE - viewType < headers.size()) {
                fixed = headers.get(TYPE_HEADER_BASE - viewType);
            }
            if (fixed == null) return inner.onCreateViewHolder(parent, viewType);
            if (fixed.getParent() instanceof ViewGroup) ((ViewGroup) fixed.getParent()).removeView(fixed);
            if (fixed.getLayoutParams() == null) {
                fixed.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            return new FixedHolder(fixed);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            onBindViewHolder(holder, position, new ArrayList<>());
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
            if (holder instanceof FixedHolder) return;
            inner.onBindViewHolder(holder, position - offset(), payloads);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onViewRecycled(ViewHolder holder) {
            if (!(holder instanceof FixedHolder) && inner != null) inner.onViewRecycled(holder);
        }
    }
}
