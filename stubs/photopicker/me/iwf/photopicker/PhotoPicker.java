// Replacement for the PhotoPicker fork (me.iwf.photopicker) written for this project: only the members the app calls.
package me.iwf.photopicker;

import android.app.Activity;
import android.content.Intent;

public class PhotoPicker {
    public static final int REQUEST_CODE = 233;
    public static final String KEY_SELECTED_PHOTOS = "SELECTED_PHOTOS";
    static final String EXTRA_MAX_COUNT = "MAX_COUNT";
    static final String EXTRA_SHOW_CAMERA = "SHOW_CAMERA";
    static final String EXTRA_SHOW_GIF = "SHOW_GIF";
    static final String EXTRA_OPEN_CAMERA = "OPEN_CAMERA";
    static final String EXTRA_CAMERA_PATH = "CAMEAR_PATH"; // camera-mode result, spelled as the app reads it

    public static PhotoPickerBuilder builder() {
        return new PhotoPickerBuilder();
    }

    public static class PhotoPickerBuilder {
        private int photoCount = 9;
        private boolean showCamera, showGif, openCamera;

        public PhotoPickerBuilder setPhotoCount(int photoCount) {
            this.photoCount = photoCount;
            return this;
        }

        public PhotoPickerBuilder setShowCamera(boolean showCamera) {
            this.showCamera = showCamera;
            return this;
        }

        public PhotoPickerBuilder setShowGif(boolean showGif) {
            this.showGif = showGif;
            return this;
        }

        /** The app always passes false: there is no preview screen. */
        public PhotoPickerBuilder setPreviewEnabled(boolean previewEnabled) {
            return this;
        }

        /** Take one photo with the camera and return its path in "CAMEAR_PATH". */
        public PhotoPickerBuilder setOpenCamera(boolean openCamera) {
            this.openCamera = openCamera;
            return this;
        }

        /** The app always passes false: there is no crop step. */
        public PhotoPickerBuilder setCrop(boolean crop) {
            return this;
        }

        public void start(Activity activity, int requestCode) {
            Intent intent = new Intent(activity, PhotoPickerActivity.class);
            intent.putExtra(EXTRA_MAX_COUNT, photoCount);
            intent.putExtra(EXTRA_SHOW_CAMERA, showCamera);
            intent.putExtra(EXTRA_SHOW_GIF, showGif);
            intent.putExtra(EXTRA_OPEN_CAMERA, openCamera);
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
