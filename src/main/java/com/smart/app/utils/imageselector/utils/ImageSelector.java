package com.smart.app.utils.imageselector.utils;

import android.app.Activity;
import android.content.Intent;

import com.smart.app.utils.imageselector.ClipImageActivity;

/**
 * Picks pictures for an activity. The chosen options go to ClipImageActivity, which answers the
 * caller's onActivityResult with the picture files under SELECT_RESULT.
 *
 * <pre>
 * ImageSelector.builder().setCrop(true).setCropRatio(1.0f).onlyTakePhoto(true).start(activity, requestCode);
 * </pre>
 */
public class ImageSelector {

    public static final String SELECT_RESULT = "select_result";

    public static final String USE_CAMERA = "use_camera";
    public static final String IS_CROP = "is_crop";
    public static final String CROP_RATIO = "crop_ratio";
    public static final String IS_SINGLE = "is_single";
    public static final String CAN_PREVIEW = "can_preview";
    public static final String ONLY_TAKE_PHOTO = "only_take_photo";

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private final Intent options = new Intent();

        private Builder() {
        }

        /** The album also offers the camera. */
        public Builder useCamera(boolean useCamera) {
            options.putExtra(USE_CAMERA, useCamera);
            return this;
        }

        /** The picture is cut to a frame the user places; one picture only. */
        public Builder setCrop(boolean crop) {
            options.putExtra(IS_CROP, crop);
            return this;
        }

        /** Width to height of the cutting frame; 1.0 unless set. */
        public Builder setCropRatio(float ratio) {
            options.putExtra(CROP_RATIO, ratio);
            return this;
        }

        /** One picture, or several when false and not cutting. */
        public Builder setSingle(boolean single) {
            options.putExtra(IS_SINGLE, single);
            return this;
        }

        /** The picture is shown for confirmation before it is returned. */
        public Builder canPreview(boolean canPreview) {
            options.putExtra(CAN_PREVIEW, canPreview);
            return this;
        }

        /** Only the camera, no album. */
        public Builder onlyTakePhoto(boolean onlyTakePhoto) {
            options.putExtra(ONLY_TAKE_PHOTO, onlyTakePhoto);
            return this;
        }

        public void start(Activity activity, int requestCode) {
            Intent intent = new Intent(options).setClass(activity, ClipImageActivity.class);
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
