// Replacement for NineGridView's ImagePreviewActivity written for this project: a full-screen view of one image.
package com.lzy.ninegrid.preview;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lzy.ninegrid.ImageInfo;

import java.util.List;

/** Shows the big image at CURRENT_ITEM of the IMAGE_INFO list; a tap closes it. */
public class ImagePreviewActivity extends Activity {
    public static final String IMAGE_INFO = "IMAGE_INFO";
    public static final String CURRENT_ITEM = "CURRENT_ITEM";

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView image = new ImageView(this);
        image.setBackgroundColor(Color.BLACK);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setContentView(image);
        List<ImageInfo> images = (List<ImageInfo>) getIntent().getSerializableExtra(IMAGE_INFO);
        int index = getIntent().getIntExtra(CURRENT_ITEM, 0);
        if (images != null && index >= 0 && index < images.size()) {
            Glide.with(this).load(images.get(index).getBigImageUrl()).into(image);
        }
    }
}
