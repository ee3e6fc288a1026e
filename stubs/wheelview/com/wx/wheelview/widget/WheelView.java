// Replacement for WheelView written for this project: only the members the app calls.
package com.wx.wheelview.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.wx.wheelview.adapter.ArrayWheelAdapter;

import java.util.List;

/**
 * A vertical picker showing wheelSize rows; the centre row is the selection. The listener gets
 * (position, item) whenever the wheel settles (scroll end, tap, setSelection) and when its data changes.
 */
public class WheelView<T> extends ListView {
    /**
     * Rows wraps the app's ArrayWheelAdapter; with loop on it repeats the items LOOP_TIMES times,
     * and moveTo starts in the middle copy so the wheel can turn either way. onMeasure pads top
     * and bottom by (height − rowHeight)/2, so the first visible row sits on the centre line.
     * moveTo clamps to the last item, stores the list position in pending for layoutChildren to
     * apply after measuring, and calls the listener.
     */
    private static final int LOOP_TIMES = 1000;

    /**
     * Only Holo is offered here, drawing two grey lines around the centre row; the library's
     * WheelView also has Common and None skins.
     */
    public enum Skin {
        Holo
    }

    public static class WheelViewStyle {
        public int textColor = Color.GRAY;
        public float selectedTextZoom = 1f;
    }

    public interface OnWheelItemSelectedListener<T> {
        void onItemSelected(int position, T t);
    }

    private final int rowHeight;
    private final Paint linePaint = new Paint();
    private final Rows rows = new Rows();
    private ArrayWheelAdapter<T> adapter;
    private Skin skin;
    private WheelViewStyle style = new WheelViewStyle();
    private OnWheelItemSelectedListener<T> listener;
    private int wheelSize = 3;
    private boolean loop;
    private int current;
    private int pending = -1;

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            rows.notifyDataSetChanged();
            moveTo(current);
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rowHeight = (int) (40 * getResources().getDisplayMetrics().density);
        linePaint.setColor(Color.LTGRAY);
        linePaint.setStrokeWidth(2);
        setDivider(null);
        setDividerHeight(0);
        setSelector(new ColorDrawable(Color.TRANSPARENT));
        setVerticalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        setClipToPadding(false);
        super.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (count() > 0) moveTo(position % count());
            }
        });
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int state) {
                if (state != SCROLL_STATE_IDLE || count() == 0) return;
                int row = centreRow();
                if (row >= 0) moveTo((getFirstVisiblePosition() + row) % count());
            }

            @Override
            public void onScroll(AbsListView view, int first, int visible, int total) {
                styleRows();
            }
        });
    }

    public void setSkin(Skin skin) {
        this.skin = skin;
        invalidate();
    }

    public void setStyle(WheelViewStyle style) {
        this.style = style;
        styleRows();
    }

    public void setWheelSize(int wheelSize) {
        this.wheelSize = wheelSize;
        requestLayout();
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
        rows.notifyDataSetChanged();
        moveTo(current);
    }

    public void setWheelAdapter(ArrayWheelAdapter<T> adapter) {
        if (this.adapter != null) this.adapter.unregisterDataSetObserver(observer);
        this.adapter = adapter;
        adapter.registerDataSetObserver(observer);
        super.setAdapter(rows);
    }

    /** The list is kept by reference: refill it and call the adapter's notifyDataSetChanged. */
    public void setWheelData(List<T> data) {
        adapter.setData(data);
    }

    public void setOnWheelItemSelectedListener(OnWheelItemSelectedListener<T> listener) {
        this.listener = listener;
    }

    @Override
    public void setSelection(int position) {
        if (position < 0) {
            super.setSelection(position);
            return;
        }
        moveTo(position);
    }

    private int count() {
        return adapter == null ? 0 : adapter.getCount();
    }

    /** Puts the item at position in the centre row and reports it. */
    private void moveTo(int position) {
        current = position;
        int n = count();
        if (n == 0) return;
        if (current >= n) current = n - 1;
        pending = loop ? (LOOP_TIMES / 2) * n + current : current;
        requestLayout();
        if (listener != null) listener.onItemSelected(current, adapter.getItem(current));
    }

    /** Index among the children of the row nearest the centre line, or -1. */
    private int centreRow() {
        int centre = getPaddingTop() + rowHeight / 2;
        int best = -1;
        int bestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int distance = Math.abs((child.getTop() + child.getBottom()) / 2 - centre);
            if (distance < bestDistance) {
                bestDistance = distance;
                best = i;
            }
        }
        return best;
    }

    private void styleRows() {
        int centre = centreRow();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean selected = i == centre;
            // The centre row's text is always black here, whereas the library takes it from the
            // style's selectedTextColor.
            if (child instanceof TextView) ((TextView) child).setTextColor(selected ? Color.BLACK : style.textColor);
            child.setScaleX(selected ? style.selectedTextZoom : 1f);
            child.setScaleY(selected ? style.selectedTextZoom : 1f);
        }
    }

    /** Positions are applied here, once the centring padding is measured. */
    @Override
    protected void layoutChildren() {
        if (pending >= 0 && pending < rows.getCount()) setSelectionFromTop(pending, 0);
        pending = -1;
        super.layoutChildren();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        int height = wheelSize * rowHeight;
        if (mode == MeasureSpec.EXACTLY) height = MeasureSpec.getSize(heightMeasureSpec);
        else if (mode == MeasureSpec.AT_MOST) height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
        int pad = Math.max(0, (height - rowHeight) / 2);
        if (getPaddingTop() != pad || getPaddingBottom() != pad) {
            setPadding(getPaddingLeft(), pad, getPaddingRight(), pad);
        }
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (skin == Skin.Holo) {
            int top = getPaddingTop();
            canvas.drawLine(0, top, getWidth(), top, linePaint);
            canvas.drawLine(0, top + rowHeight, getWidth(), top + rowHeight, linePaint);
        }
    }

    /** Rows of the app's adapter at the wheel's row height, repeated when looping. */
    private class Rows extends BaseAdapter {
        @Override
        public int getCount() {
            return loop ? count() * LOOP_TIMES : count();
        }

        @Override
        public Object getItem(int position) {
            return adapter.getItem(position % count());
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View row = adapter.getView(position % count(), convertView, parent);
            row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rowHeight));
            return row;
        }
    }
}
