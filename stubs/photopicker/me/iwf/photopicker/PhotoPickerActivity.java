// Replacement for the PhotoPicker fork's picker screen, written for this project (views built in code).
package me.iwf.photopicker;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Picker mode lists the device's images (MediaStore, or the Pictures/DCIM folders when it gives
 * none) and returns the ticked paths in KEY_SELECTED_PHOTOS. Camera mode takes one
 * photo into the app's files dir and returns its path in "CAMEAR_PATH". Camera output goes through
 * the FileProvider with authority "<package>.fileprovider" when one is declared.
 */
public class PhotoPickerActivity extends Activity {
    private static final int REQ_CAMERA = 1;

    private int maxCount;
    private boolean showCamera, showGif, openCamera;
    private final List<String> photos = new ArrayList<>();
    private ArrayList<String> selected = new ArrayList<>();
    private File photoFile;
    private Button done;
    private PhotoAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        maxCount = in.getIntExtra(PhotoPicker.EXTRA_MAX_COUNT, 9);
        showCamera = in.getBooleanExtra(PhotoPicker.EXTRA_SHOW_CAMERA, false);
        showGif = in.getBooleanExtra(PhotoPicker.EXTRA_SHOW_GIF, false);
        openCamera = in.getBooleanExtra(PhotoPicker.EXTRA_OPEN_CAMERA, false);
        if (openCamera) {
            takePhoto();
            return;
        }
        buildViews();
        // Images are read on the main thread into one flat grid. The PhotoPicker library loads
        // them in the background through a loader and groups them by folder behind a folder
        // selector.
        loadPhotos();
    }

    private void buildViews() {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(Color.DKGRAY);
        TextView title = new TextView(this);
        title.setText("选择图片");
        title.setTextColor(Color.WHITE);
        title.setTextSize(18);
        title.setPadding(24, 0, 0, 0);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        done = new Button(this);
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!selected.isEmpty()) {
                    setResult(RESULT_OK, new Intent().putStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS, selected));
                }
                finish();
            }
        });
        bar.addView(done);
        root.addView(bar);
        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        adapter = new PhotoAdapter();
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String path = adapter.getItem(position);
                if (path == null) {
                    takePhoto();
                } else if (selected.contains(path)) {
                    selected.remove(path);
                } else if (selected.size() >= maxCount) {
                    Toast.makeText(PhotoPickerActivity.this, "最多选择" + maxCount + "张", Toast.LENGTH_SHORT).show();
                } else {
                    selected.add(path);
                }
                refresh();
            }
        });
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        refresh();
    }

    private void refresh() {
        done.setText("完成(" + selected.size() + "/" + maxCount + ")");
        adapter.notifyDataSetChanged();
    }

    private void loadPhotos() {
        Cursor c = null;
        try {
            c = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Images.Media.DATA},
                    showGif ? null : MediaStore.Images.Media.MIME_TYPE + "!=?",
                    showGif ? null : new String[]{"image/gif"},
                    MediaStore.Images.Media.DATE_ADDED + " DESC");
        } catch (SecurityException e) {
            Toast.makeText(this, "没有读取图片的权限", Toast.LENGTH_SHORT).show();
        }
        if (c != null) {
            while (c.moveToNext()) {
                String p = c.getString(0);
                if (p != null && new File(p).isFile()) photos.add(p);
            }
            c.close();
        }
        if (photos.isEmpty()) {
            listImages(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), 2);
            listImages(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), 2);
        }
        refresh();
    }

    private void listImages(File dir, int depth) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) return;
        for (File f : files) {
            String n = f.getName().toLowerCase();
            if (f.isDirectory()) {
                if (depth > 0) listImages(f, depth - 1);
            } else if (n.endsWith(".jpg") || n.endsWith(".jpeg") || n.endsWith(".png") || n.endsWith(".webp")
                    || (showGif && n.endsWith(".gif"))) {
                photos.add(f.getAbsolutePath());
            }
        }
    }

    private void takePhoto() {
        File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) dir = getCacheDir();
        dir.mkdirs();
        photoFile = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        try {
            Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", photoFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } catch (RuntimeException e) {
            // No such provider: the camera's small "data" bitmap is saved instead.
        }
        try {
            startActivityForResult(intent, REQ_CAMERA);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "没有可用的相机", Toast.LENGTH_SHORT).show();
            if (openCamera) finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQ_CAMERA) return;
        String path = resultCode == RESULT_OK ? savePhoto(data) : null;
        if (path == null && photoFile != null) photoFile.delete();
        if (openCamera) {
            if (path != null) setResult(RESULT_OK, new Intent().putExtra(PhotoPicker.EXTRA_CAMERA_PATH, path));
            finish();
        } else if (path != null) {
            photos.add(0, path);
            if (selected.size() < maxCount) selected.add(path);
            refresh();
        }
    }

    private String savePhoto(Intent data) {
        if (photoFile == null) return null;
        if (photoFile.length() > 0) return photoFile.getAbsolutePath();
        Object bmp = data != null && data.getExtras() != null ? data.getExtras().get("data") : null;
        if (!(bmp instanceof Bitmap)) return null;
        try (FileOutputStream out = new FileOutputStream(photoFile)) {
            ((Bitmap) bmp).compress(Bitmap.CompressFormat.JPEG, 90, out);
            return photoFile.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }

    private class PhotoAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return photos.size() + (showCamera ? 1 : 0);
        }

        @Override
        public String getItem(int position) {
            return showCamera ? (position == 0 ? null : photos.get(position - 1)) : photos.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            int size = parent.getResources().getDisplayMetrics().widthPixels / 3;
            FrameLayout cell = new FrameLayout(PhotoPickerActivity.this);
            cell.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
            String path = getItem(position);
            if (path == null) {
                TextView camera = new TextView(PhotoPickerActivity.this);
                camera.setText("拍照");
                camera.setGravity(Gravity.CENTER);
                camera.setBackgroundColor(Color.LTGRAY);
                cell.addView(camera, new FrameLayout.LayoutParams(-1, -1));
                return cell;
            }
            ImageView image = new ImageView(PhotoPickerActivity.this);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            cell.addView(image, new FrameLayout.LayoutParams(-1, -1));
            Glide.with(PhotoPickerActivity.this).load(new File(path)).centerCrop().into(image);
            CheckBox check = new CheckBox(PhotoPickerActivity.this);
            check.setClickable(false);
            check.setFocusable(false);
            check.setChecked(selected.contains(path));
            cell.addView(check, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
            return cell;
        }
    }
}
