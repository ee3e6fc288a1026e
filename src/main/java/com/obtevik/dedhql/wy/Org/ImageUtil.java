package com.obtevik.dedhql.wy.Org;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shrinks photos before upload into a temp dir that MainActivity empties at start-up.
 */
public class ImageUtil {
    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 80;

    public static String getAppRootPath(Context context) {
        File base = context.getExternalCacheDir();
        if (base == null) {
            base = context.getCacheDir();
        }
        return new File(base, "img").getAbsolutePath();
    }

    /**
     * Writes a JPEG of at most MAX_SIDE px on the long side and returns its path; null when the
     * source cannot be read as an image or the copy cannot be written.
     */
    public static String getCompressedImgPath(Context context, String srcPath) {
        if (srcPath == null || !new File(srcPath).isFile()) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(srcPath, options);
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, options);
        if (bitmap == null) {
            return null;
        }
        File dir = new File(getAppRootPath(context));
        dir.mkdirs();
        FileOutputStream fos = null;
        try {
            File out = File.createTempFile("img_", ".jpg", dir);
            fos = new FileOutputStream(out);
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, fos);
            return out.getAbsolutePath();
        } catch (IOException e) {
            return null;
        } finally {
            bitmap.recycle();
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
