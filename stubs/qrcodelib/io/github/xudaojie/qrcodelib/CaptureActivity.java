// Replacement for qrcodelib's CaptureActivity written for this project: decodes a photo with zxing core.
package io.github.xudaojie.qrcodelib;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.widget.TextView;
import android.widget.Toast;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.io.File;
import java.io.InputStream;
import java.util.EnumMap;
import java.util.Map;

/**
 * Takes a photo with the camera (through the FileProvider "<package>.fileprovider" when declared, else the camera's "data"
 * bitmap), and returns the text in the "result" extra with RESULT_OK; RESULT_CANCELED otherwise.
 */
public class CaptureActivity extends Activity {
    private static final int REQ_CAMERA = 1;
    private File photoFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView tip = new TextView(this);
        tip.setText("请拍摄二维码");
        setContentView(tip);
        // Unlike the library's CaptureActivity, which decodes frames from a live camera preview,
        // this stub hands off to the system camera app for a single still photo and decodes that
        // image once. If no code is found in it, the activity ends with RESULT_CANCELED instead of
        // letting the user keep scanning.
        takePhoto();
    }

    private void takePhoto() {
        File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) dir = getCacheDir();
        dir.mkdirs();
        photoFile = new File(dir, "QR_" + System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        try {
            Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", photoFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } catch (RuntimeException e) {
            // No such provider: the camera's small "data" bitmap is decoded instead.
        }
        try {
            startActivityForResult(intent, REQ_CAMERA);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "没有可用的相机", Toast.LENGTH_SHORT).show();
            finishWith(null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQ_CAMERA) return;
        Bitmap bitmap = null;
        if (resultCode == RESULT_OK) {
            if (photoFile != null && photoFile.length() > 0) {
                bitmap = load(Uri.fromFile(photoFile));
            } else if (data != null && data.getExtras() != null && data.getExtras().get("data") instanceof Bitmap) {
                bitmap = (Bitmap) data.getExtras().get("data");
            }
        }
        if (photoFile != null) photoFile.delete();
        String text = decode(bitmap);
        if (resultCode == RESULT_OK && text == null) Toast.makeText(this, "未识别到二维码", Toast.LENGTH_SHORT).show();
        finishWith(text);
    }

    private void finishWith(String text) {
        if (text != null) setResult(RESULT_OK, new Intent().putExtra("result", text));
        else setResult(RESULT_CANCELED);
        finish();
    }

    /** Loads the image scaled down to at most about 1600 px on its long side. */
    private Bitmap load(Uri uri) {
        try {
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, o);
            }
            o.inSampleSize = 1;
            while (Math.max(o.outWidth, o.outHeight) / o.inSampleSize > 1600) o.inSampleSize *= 2;
            o.inJustDecodeBounds = false;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(in, null, o);
            }
        } catch (Exception e) {
            return null;
        }
    }

    static String decode(Bitmap bitmap) {
        if (bitmap == null) return null;
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        try {
            return new MultiFormatReader().decode(
                    new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels))), hints).getText();
        } catch (Exception e) {
            return null;
        }
    }
}
