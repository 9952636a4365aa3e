/*
 * Shows the signed-in user's profile: the account name, the nickname and the avatar. It lets the
 * user change the nickname and avatar, and opens the password and delete-account screens. onCreate
 * and onNewIntent fill the views from the launching intent's "user_name", "nick_name" and
 * "user_img" extras. One shared click listener, guarded by a network check, serves both the
 * profile rows and the buttons of the bottom picture dialog. The avatar path runs from a
 * permission check to the dialog, then the image selector, then onActivityResult, then a 200x200
 * JPEG data URI sent through UserHelper.setProfile, whose callback stores the returned URL in the
 * cached "user" bean and reloads the icon.
 */
package com.smart.app.activity.user;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.smart.app.BaseToolbarActivity;
import com.smart.app.R;
import com.smart.app.persional.Iview.UploadAvatarListener;
import com.smart.app.persional.presenter.PersonalInfoPresenter;
import com.smart.app.utils.ActivityUtils;
import com.smart.app.utils.ProgressUtil;
import com.smart.app.utils.StringSignature;
import com.smart.app.utils.imageselector.utils.ImageSelector;
import com.smart.app.utils.view.CopyShowUtil;
import com.smart.common.listener.SetProfileListener;
import com.smart.common.login.melvotix.User;
import com.smart.common.user.UserHelper;
import com.smart.common.utils.BottomDialogHelper;
import com.smart.common.utils.LogUtil;
import com.smart.common.utils.RegexUtil;
import com.smart.common.utils.SharedPreferencesUtil;
import com.smart.common.utils.ToastUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import pub.devrel.easypermissions.EasyPermissions;

public class UserInfoActivity extends BaseToolbarActivity implements UploadAvatarListener, EasyPermissions.PermissionCallbacks {
    /**
     * Request code for the nickname editor; onActivityResult reads the "nickname" extra only for
     * this code.
     */
    public static final int NICK_NAME_CODE = 11;
    /**
     * Request code handed to ImageSelector; the chosen paths come back under "select_result".
     */
    public static final int USER_IMG_CODE = 12;

    private CircleImageView iv_user_icon;

    private TextView tv_nackname;

    /**
     * Built once in initDialog, and shown only once the camera and image permissions are held.
     */
    private Dialog selectDialog;

    /**
     * Passed with both EasyPermissions requests in checkPermission.
     */
    final int PERMISSIONS_REQUEST_CODE = 104;

    private PersonalInfoPresenter mPresenter;

    private TextView tv_account;
    /**
     * Last known nickname; when null or empty, tv_nackname shows the user name instead.
     */
    private String nickname = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_user_info);
        setActivityTitle(getResources().getString(R.string.mine_user_profile));
        // initView must run before initData, which writes to the bound TextViews and reads
        // iv_user_icon's drawable.
        initPresenter();
        initView();
        initData();
        initDialog();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Repeats initData for a reused instance, but also sets an error image, so a failed load
        // shows the default portrait.
        nickname = intent.getStringExtra("nick_name");
        tv_account.setText(intent.getStringExtra("user_name"));
        if (TextUtils.isEmpty(nickname)) {
            tv_nackname.setText(intent.getStringExtra("user_name"));
        } else {
            tv_nackname.setText(nickname);
        }
        // A missing "user_img" extra loads null, which makes Glide show the fallback portrait.
        Uri imageUrl = intent.getStringExtra("user_img") == null ? null : Uri.parse(intent.getStringExtra("user_img"));
        // A fresh random signature gives every load a new cache key, so an avatar changed under
        // the same URL is fetched again. The current drawable serves as placeholder, so the old
        // picture stays visible while loading.
        Glide.with(this)
                .load(imageUrl)
                .signature(new StringSignature(UUID.randomUUID().toString()))
                .placeholder(iv_user_icon.getDrawable())
                .fallback(R.mipmap.my_headportrait)
                .error(R.mipmap.my_headportrait)
                .into(iv_user_icon);
    }

    private void initView() {
        RelativeLayout r_user_icon = findViewById(R.id.r_user_icon);
        RelativeLayout r_nick_name = findViewById(R.id.r_nick_name);
        RelativeLayout r_password = findViewById(R.id.r_password);
        RelativeLayout r_delete_account = findViewById(R.id.r_delete_account);

        r_user_icon.setOnClickListener(mClickListener);
        r_nick_name.setOnClickListener(mClickListener);
        r_password.setOnClickListener(mClickListener);
        r_delete_account.setOnClickListener(mClickListener);
        iv_user_icon = findViewById(R.id.iv_user_icon);
        tv_nackname = findViewById(R.id.tv_nackname);
        tv_account = findViewById(R.id.tv_account);
        //长按复制
        new CopyShowUtil().CopyShowUtil(this,tv_account);
    }

    private void initPresenter() {
        mPresenter = new PersonalInfoPresenter(this);
        // Registers this activity so uploadAvatarSuccess and uploadAvatarError receive the
        // presenter's results.
        mPresenter.setUploadAvatarListener(this);
    }

    private void initData() {
        nickname = getIntent().getStringExtra("nick_name");
        tv_account.setText(getIntent().getStringExtra("user_name"));
        // nickname为空的话显示用户名
        if (TextUtils.isEmpty(nickname)) {
            tv_nackname.setText(getIntent().getStringExtra("user_name"));
        } else {
            tv_nackname.setText(nickname);
        }
        Uri imageUrl = getIntent().getStringExtra("user_img") == null ? null : Uri.parse(getIntent().getStringExtra("user_img"));
        Glide.with(this)
                .load(imageUrl)
                .signature(new StringSignature(UUID.randomUUID().toString()))
                .placeholder(iv_user_icon.getDrawable())
                .fallback(R.mipmap.my_headportrait).into(iv_user_icon);
    }

    /**
     * Serves four profile rows and three picture dialog buttons; each is told apart by view id.
     */
    protected View.OnClickListener mClickListener = new View.OnClickListener() {
        public void onClick(View v) {
            // The offline check also covers the picture dialog's take and album buttons, which
            // share this listener.
            if (v.getId() != R.id.r_take_cancel && !RegexUtil.isnetwork(UserInfoActivity.this)) {
                ToastUtil.showToast(UserInfoActivity.this, getString(R.string.network_disable_check_now));
                return;
            }
            switch (v.getId()) {
                case R.id.r_user_icon:
                    // The avatar row opens the picture dialog only through the permission check.
                    checkPermission();
                    break;
                case R.id.r_nick_name:
                    Intent nickNameIntent = new Intent(UserInfoActivity.this, ChangeNickNameActivity.class);
                    // Passes the shown text, which is the user name when no nickname is set.
                    nickNameIntent.putExtra("nickname", tv_nackname.getText().toString().trim());
                    ActivityUtils.startActivityForResult(UserInfoActivity.this, nickNameIntent, NICK_NAME_CODE, 0, false);
                    break;
                case R.id.r_password:
                    Intent passwordIntent = new Intent(UserInfoActivity.this, ChangePasswordActivity.class);
                    // Request code 0 matches neither code in onActivityResult, so this screen's
                    // result is ignored.
                    ActivityUtils.startActivityForResult(UserInfoActivity.this, passwordIntent, 0, 0, false);
                    break;
                case R.id.r_delete_account:
                    startActivity(new Intent(UserInfoActivity.this, DeleteAccountActivity.class));
                    break;
                case R.id.r_album:
                    // Each dialog button dismisses the dialog before acting.
                    selectDialog.dismiss();
                    // Album picking keeps the in-grid camera option and single selection with
                    // cropping, but sets no crop ratio, unlike the camera path.
                    ImageSelector.builder()
                            .useCamera(true) // 设置是否使用拍照
                            .setCrop(true)  // 设置是否使用图片剪切功能。
                            .setSingle(true)  //设置是否单选
                            .canPreview(true) //是否可以预览图片
                            .start(UserInfoActivity.this, USER_IMG_CODE);
                    break;
                case R.id.r_take:
                    //拍摄
                    selectDialog.dismiss();
                    // Camera only, with a square 1.0 crop.
                    ImageSelector.builder()
                            .setCrop(true)  // 设置是否使用图片剪切功能。
                            .setCropRatio(1.0f) // 剪切比例
                            .onlyTakePhoto(true) // 仅拍照，不打开相册
                            .start(UserInfoActivity.this, USER_IMG_CODE);
                    break;
                case R.id.r_take_cancel:
                    // Cancel is exempt from the network check, so the dialog can be closed
                    // offline.
                    selectDialog.dismiss();
                    break;
            }
        }
    };


    private void checkPermission() {
        // SDK_INT above S_V2 means API 33 or later, where READ_MEDIA_IMAGES is asked for; older
        // releases ask for WRITE_EXTERNAL_STORAGE. Both permissions must be held to show the
        // dialog; otherwise they are requested with the rationale text, and the answer arrives in
        // onPermissionsGranted or onPermissionsDenied.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
            if (EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)) {
                selectDialog.show();
            } else {
                EasyPermissions.requestPermissions(this, getString(R.string.privacy_access_storage_function_normal_solution),
                        PERMISSIONS_REQUEST_CODE, Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
            }

        } else {
            if (EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                selectDialog.show();
            } else {
                EasyPermissions.requestPermissions(this, getString(R.string.privacy_access_storage_function_normal_solution),
                        PERMISSIONS_REQUEST_CODE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data leave the views unchanged.
        if (resultCode == RESULT_OK) {
            if (null != data) {
                if (requestCode == NICK_NAME_CODE) {
                    Bundle bundle = data.getExtras();
                    if (bundle != null) {
                        // A null bundle keeps the previous nickname; a bundle without the key
                        // yields null, and the label is cleared.
                        nickname = bundle.getString("nickname");
                    }
                    tv_nackname.setText(nickname);
                } else if (requestCode == USER_IMG_CODE) {
                    // Only the first selected path is used; an empty or null list does nothing.
                    ArrayList<String> imgUrl = data.getStringArrayListExtra("select_result");
                    if (imgUrl != null && imgUrl.size() >= 1) {

                        Bitmap bitmap = openImage(imgUrl.get(0));
                        // Scales to exactly 200x200 without keeping the aspect ratio, so a 400x300
                        // image is squeezed to 200x200. If decoding fails, the upload is skipped
                        // with no message.
                        Bitmap scaledBitmap = bitmap == null ? null : Bitmap.createScaledBitmap(bitmap, 200, 200, true);
                        if (scaledBitmap != null) {
                            // The indicator is shown only when an upload starts and is hidden by
                            // the setProfile callbacks.
                            ProgressUtil.showLoading(this, "");
                            setUserProfile(bitmaptoBaseString(scaledBitmap));
                        }
                    }
                }
            }
        }
    }

    private void setUserProfile(String encode) {

        // The encoded string is the data URI from bitmaptoBaseString.
        UserHelper.getInstance().setProfile(encode, new SetProfileListener() {
            @Override
            public void onSuccess(String url) {
                ProgressUtil.hideLoading();
                // Updates the cached "user" bean, so later reads of it see the new head URL.
                User user = SharedPreferencesUtil.getBean(UserInfoActivity.this, "user", User.class);
                user.setUser_head(url);
                SharedPreferencesUtil.putBean(UserInfoActivity.this, "user", user);
                Uri imageUrl = Uri.parse(url);
                Glide.with(UserInfoActivity.this)
                        .load(imageUrl)
                        .signature(new StringSignature(UUID.randomUUID().toString()))
                        .placeholder(iv_user_icon.getDrawable())
                        .into(iv_user_icon);
            }

            @Override
            public void onError(String message, String code) {
                ProgressUtil.hideLoading();
                // An error code of "-1" gets no toast; the code must be non-null, since equals is
                // called on it.
                if (!code.equals("-1")) {
                    ToastUtil.showToast(UserInfoActivity.this, getString(R.string.mine_toast_avatar_update_failed));
                }
            }
        });
    }

    /**
     * Encodes at JPEG quality 100. Base64.DEFAULT wraps lines every 76 characters, and the result
     * carries a "data:image/jpg;base64," prefix.
     */
    public String bitmaptoBaseString(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] bitmapBytes = baos.toByteArray();//将bitmap转成byte数组
        return "data:image/jpg;base64," + Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
    }


    /**
     * Returns null when the file cannot be opened (IOException) or the stream does not decode to a
     * bitmap.
     */
    public static Bitmap openImage(String path) {
        Bitmap bitmap = null;
        try {
            BufferedInputStream bis = new BufferedInputStream(new FileInputStream(path));
            bitmap = BitmapFactory.decodeStream(bis);
            bis.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return bitmap;
    }


    /**
     * Sends the file through the presenter; its outcome arrives in uploadAvatarSuccess or
     * uploadAvatarError.
     */
    private void uploadUserImage(String filepath) {
        File icon = new File(filepath);
        mPresenter.uploadUserAvatar(icon);
    }


    /**
     * 压缩大小
     *
     * @param reqWidth  要求的宽
     * @param reqHeight 要求的高
     */
    private Bitmap sizeCompres(String filePath, int reqWidth, int reqHeight) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        //为true 那么只需要解码边框,而不需要申请内存
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, this call only fills outWidth and outHeight.
        BitmapFactory.decodeFile(filePath, options);
        //原图的宽高
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;
        // A required size of zero disables subsampling. Otherwise, when the image is larger than
        // required, the smaller of the two rounded ratios is used. For a 4000x3000 image and a
        // 200x200 request, the height ratio is 15 and the width ratio is 20, so 15 is used, and
        // the decoder rounds it down to the power of two 8.
        if (reqWidth == 0 || reqHeight == 0) {
            inSampleSize = 1;
        } else {
            if (height > reqHeight || width > reqWidth) {
                //宽高比
                final int heightRatio = Math.round((float) height / (float) reqHeight);
                final int widthRatio = Math.round((float) width / (float) reqWidth);
                //压缩的 图片缩小的比例
                inSampleSize = heightRatio >= widthRatio ? widthRatio : heightRatio;
            }
        }
        options.inSampleSize = inSampleSize;
        return BitmapFactory.decodeFile(filePath, options);
    }


    private void initDialog() {
        View diaView = LayoutInflater.from(this).inflate(R.layout.dialog_select_picture, null);
        // The dialog's buttons share mClickListener, so its switch also handles r_take, r_album
        // and r_take_cancel.
        selectDialog = BottomDialogHelper.createDialog(this, diaView);
        RelativeLayout r_take = diaView.findViewById(R.id.r_take);
        RelativeLayout r_album = diaView.findViewById(R.id.r_album);
        RelativeLayout r_take_cancel = diaView.findViewById(R.id.r_take_cancel);
        r_take.setOnClickListener(mClickListener);
        r_album.setOnClickListener(mClickListener);
        r_take_cancel.setOnClickListener(mClickListener);
    }


    @Override
    public void uploadAvatarSuccess(File avatar) {
        // Shows the uploaded local file directly, without a signature.
        Glide.with(this).load(avatar).into(iv_user_icon);
    }

    @Override
    public void uploadAvatarError() {
        ToastUtil.showToast(this, getString(R.string.mine_toast_avatar_update_failed));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Finishes explicitly after the default back handling.
        finish();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Hides the indicator shown in onActivityResult when the screen leaves the foreground,
        // even if setProfile has not answered yet.
        if (ProgressUtil.isShowLoading()) {
            ProgressUtil.hideLoading();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets the presenter release what it holds.
        mPresenter.onDestroy();
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        LogUtil.loggerWTF(TAG, "allow permissions: " + perms);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
            // The dialog opens only when both needed permissions appear in the granted list; a
            // partial grant does nothing.
            if (perms.contains(Manifest.permission.CAMERA) && perms.contains(Manifest.permission.READ_MEDIA_IMAGES)) {
                selectDialog.show();
            }
        } else {
            if (perms.contains(Manifest.permission.CAMERA) && perms.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                selectDialog.show();
            }
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        LogUtil.loggerWTF(TAG, "denied permissions: " + perms);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
            // Shows the rationale text if either needed permission was denied.
            if (perms.contains(Manifest.permission.CAMERA) || perms.contains(Manifest.permission.READ_MEDIA_IMAGES)) {
                ToastUtil.showToast(this, getResources().getString(R.string.privacy_access_storage_function_normal_solution));
            }
        } else if (perms.contains(Manifest.permission.CAMERA) || perms.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            ToastUtil.showToast(this, getResources().getString(R.string.privacy_access_storage_function_normal_solution));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Hands the system result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}
