// Replacement for NineGridView written for this project: only the members the app calls.
package com.lzy.ninegrid;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lzy.ninegrid.preview.NineGridViewClickAdapter;

import java.util.List;

/** Up to nine thumbnails in a grid of three columns; a single image is shown larger. */
public class NineGridView extends ViewGroup {
    private static final int MAX = 9;
    private static final int COLUMNS = 3;
    private final int gap;

    public NineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gap = (int) (3 * getResources().getDisplayMetrics().density);
    }

    /** Replaces the grid's images; a tap on image i hands i to the adapter. */
    public void setAdapter(final NineGridViewClickAdapter adapter) {
        removeAllViews();
        final List<ImageInfo> images = adapter.getImageInfo();
        int count = images == null ? 0 : Math.min(images.size(), MAX);
        for (int i = 0; i < count; i++) {
            final int index = i;
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    adapter.onImageItemClick(index);
                }
            });
            addView(image);
            // Thumbnails are loaded with Glide directly, unlike NineGridView, which loads them
            // through the ImageLoader the app registers with setImageLoader.
            Glide.with(getContext()).load(images.get(i).getThumbnailUrl()).into(image);
        }
        requestLayout();
    }

    private int cellSize(int width) {
        int inner = width - getPaddingLeft() - getPaddingRight();
        int cell = Math.max(0, (inner - gap * (COLUMNS - 1)) / COLUMNS);
        return getChildCount() == 1 ? cell * 2 + gap : cell;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int count = getChildCount();
        int height = getPaddingTop() + getPaddingBottom();
        if (count > 0) {
            int cell = cellSize(width);
            int rows = (count + COLUMNS - 1) / COLUMNS;
            int spec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
            for (int i = 0; i < count; i++) getChildAt(i).measure(spec, spec);
            height += rows * cell + (rows - 1) * gap;
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cell = cellSize(r - l);
        for (int i = 0; i < getChildCount(); i++) {
            int left = getPaddingLeft() + (i % COLUMNS) * (cell + gap);
            int top = getPaddingTop() + (i / COLUMNS) * (cell + gap);
            getChildAt(i).layout(left, top, left + cell, top + cell);
        }
    }
}
