/*
 * Crops the centre square of a bitmap and paints it as an anti-aliased circle for Glide 3. The
 * square's side is the shorter image edge, so outWidth and outHeight are not used. A pooled bitmap
 * is reused when Glide has one of that size, and getId gives Glide the key under which results are
 * cached.
 */
package com.obtevik.dedhql.wy.Org;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Glide 3 transformation that crops the centre square of an image to a circle.
 */
public class GlideCircleTransform extends BitmapTransformation {

    public GlideCircleTransform(Context context) {
        super(context);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        if (toTransform == null) {
            return null;
        }
        // For example a 400x300 image gives size 300, x 50 and y 0, cutting 50 px from each side
        // horizontally.
        int size = Math.min(toTransform.getWidth(), toTransform.getHeight());
        int x = (toTransform.getWidth() - size) / 2;
        int y = (toTransform.getHeight() - size) / 2;
        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        }
        BitmapShader shader = new BitmapShader(toTransform, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP);
        Matrix matrix = new Matrix();
        // The shader draws the source at the canvas origin; shifting it by -x, -y moves the chosen
        // square to 0,0.
        matrix.setTranslate(-x, -y);
        shader.setLocalMatrix(matrix);
        Paint paint = new Paint();
        paint.setShader(shader);
        paint.setAntiAlias(true);
        float r = size / 2f;
        // A circle centred at r with radius r fills the square; the corners outside it are not
        // drawn.
        new Canvas(result).drawCircle(r, r, r, paint);
        return result;
    }

    @Override
    public String getId() {
        // Every instance returns the same id, so Glide treats all circle crops as one
        // transformation in its cache keys.
        return getClass().getName();
    }
}
