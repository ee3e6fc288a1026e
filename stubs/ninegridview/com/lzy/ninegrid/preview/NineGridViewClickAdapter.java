// Replacement for NineGridView's NineGridViewClickAdapter written for this project: only the members the app calls.
package com.lzy.ninegrid.preview;

import android.content.Context;
import android.content.Intent;

import com.lzy.ninegrid.ImageInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** Feeds a NineGridView; a tapped image opens ImagePreviewActivity at that index. */
public class NineGridViewClickAdapter {
    private final Context context;
    private final List<ImageInfo> imageInfo;

    public NineGridViewClickAdapter(Context context, List<ImageInfo> imageInfo) {
        this.context = context;
        this.imageInfo = imageInfo;
    }

    public List<ImageInfo> getImageInfo() {
        return imageInfo;
    }

    public void onImageItemClick(int index) {
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        intent.putExtra(ImagePreviewActivity.IMAGE_INFO, (Serializable) new ArrayList<>(imageInfo));
        intent.putExtra(ImagePreviewActivity.CURRENT_ITEM, index);
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
