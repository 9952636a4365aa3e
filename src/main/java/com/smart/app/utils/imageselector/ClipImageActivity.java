/*
 * Starts the system picker as soon as it is created and finishes with the chosen pictures copied
 * into the app's cache folder, so callers get plain file paths whatever the source was.
 * onActivityResult gathers the paths, then either returns them at once or shows the first one in
 * the ClipImageView. In that case the toolbar's confirm button returns either the gathered paths
 * or, when cutting, one new file holding the framed part. The paths list is filled only by
 * onActivityResult and read on confirm.
 */
package com.smart.app.utils.imageselector;

import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.MenuItem;

import com.smart.app.BaseToolbarActivity;
import com.smart.app.R;
import com.smart.app.utils.imageselector.utils.ImageSelector;
import com.smart.app.utils.imageselector.view.ClipImageView;
import com.smart.common.utils.LogUtil;
import com.smart.common.utils.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Runs a pick for ImageSelector: the camera or the album of the system, then, when cutting or
 * previewing, shows the picture and returns it on confirm. The pictures are returned as files of
 * the cache folder under ImageSelector.SELECT_RESULT; a cancelled pick returns nothing.
 */
public class ClipImageActivity extends BaseToolbarActivity {
    private static final int REQUEST_PICK = 1;

    private ClipImageView processImg;
    private boolean isCrop;
    private final ArrayList<String> paths = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_clip_image);
        setActivityTitleVisibly(false);
        setIsText(true);
        setRightBtnContent(getString(R.string.common_confirm), true);
        processImg = findViewById(R.id.process_img);
        Intent intent = getIntent();
        isCrop = intent.getBooleanExtra(ImageSelector.IS_CROP, false);
        // Ratio 0 tells ClipImageView to draw no frame and treat the whole view as the cut area,
        // which is how preview without cutting works.
        processImg.setRatio(isCrop ? intent.getFloatExtra(ImageSelector.CROP_RATIO, 1.0f) : 0);
        // After recreation the earlier picker's result is delivered here, so the pick is started
        // only on a first create.
        if (savedInstanceState == null) {
            pick(intent);
        }
    }

    private void pick(Intent options) {
        Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (options.getBooleanExtra(ImageSelector.ONLY_TAKE_PHOTO, false)) {
            startActivityForResult(camera, REQUEST_PICK);
            return;
        }
        Intent album = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        // Several pictures are allowed only when the caller asked for more than one and no cutting
        // is done; IS_SINGLE defaults to true.
        album.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, !isCrop && !options.getBooleanExtra(ImageSelector.IS_SINGLE, true));
        Intent chooser = Intent.createChooser(album, null);
        if (options.getBooleanExtra(ImageSelector.USE_CAMERA, false)) {
            // The camera is added as an extra entry in the chooser next to the album apps.
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{camera});
        }
        startActivityForResult(chooser, REQUEST_PICK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK) {
            return;
        }
        // A cancelled or empty answer ends the activity without setting a result, so the caller
        // receives the default canceled result.
        if (resultCode != RESULT_OK || data == null) {
            finish();
            return;
        }
        try {
            // The camera answers with a picture in "data"; the album with one uri or several.
            Bitmap photo = data.getParcelableExtra("data");
            ClipData clipData = data.getClipData();
            if (photo != null) {
                paths.add(save(photo));
            } else if (clipData != null) {
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    paths.add(copy(clipData.getItemAt(i).getUri()));
                }
            } else if (data.getData() != null) {
                paths.add(copy(data.getData()));
            }
        } catch (IOException e) {
            LogUtil.logggerE(TAG, "picture read error: %s", e.getMessage());
        }
        // Decoding the first file checks that at least one picture was read; if reading failed
        // part-way, the paths saved before the failure are still used.
        Bitmap shown = paths.isEmpty() ? null : BitmapFactory.decodeFile(paths.get(0));
        if (shown == null) {
            ToastUtil.showToast(this, getString(R.string.common_save_failed));
            finish();
        } else if (isCrop || getIntent().getBooleanExtra(ImageSelector.CAN_PREVIEW, false)) {
            processImg.setImageBitmap(shown);
        } else {
            finishWith(paths);
        }
    }

    @Override
    protected void menuOnClick(MenuItem item) {
        // Confirm does nothing until a picture is shown.
        if (processImg.getDrawable() == null) {
            return;
        }
        if (!isCrop) {
            finishWith(paths);
            return;
        }
        try {
            ArrayList<String> clipped = new ArrayList<>();
            // Only the cut part is returned; the source files stay in the cache folder.
            clipped.add(save(processImg.clipImage()));
            finishWith(clipped);
        } catch (IOException e) {
            ToastUtil.showToast(this, getString(R.string.common_save_failed));
        }
    }

    private void finishWith(ArrayList<String> result) {
        setResult(RESULT_OK, new Intent().putStringArrayListExtra(ImageSelector.SELECT_RESULT, result));
        finish();
    }

    private File newFile() {
        // nanoTime keeps names apart when several pictures are saved within one result.
        return new File(getCacheDir(), "image_select_" + System.nanoTime() + ".jpg");
    }

    private String save(Bitmap bitmap) throws IOException {
        File file = newFile();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        return file.getPath();
    }

    private String copy(Uri uri) throws IOException {
        File file = newFile();
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            // Copies in 8 KB blocks until read returns no more bytes.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
        return file.getPath();
    }
}
