/*
 * Shows the signed-in user's profile and routes each row to its editor. Nickname, account name and
 * avatar URL arrive as intent extras, in initData and again in onNewIntent, and a missing nickname
 * falls back to the account name. The nickname row returns its result through onActivityResult.
 * The avatar row goes through a network check, a camera and storage permission check and a bottom
 * picker dialog before ImageSelector returns an image path. That image is decoded, scaled to 200
 * by 200, encoded as a base64 JPEG data URL and sent through UserHelper.setProfile, and the URL it
 * returns is saved into the stored user bean and reloaded into the avatar view.
 */
package com.zenrenor.kyvol.activity.user;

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
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.melvotix.common.listener.SetProfileListener;
import com.melvotix.common.login.melvotix.User;
import com.melvotix.common.user.UserHelper;
import com.melvotix.common.utils.BottomDialogHelper;
import com.melvotix.common.utils.LogUtil;
import com.melvotix.common.utils.RegexUtil;
import com.melvotix.common.utils.SharedPreferencesUtil;
import com.melvotix.common.utils.ToastUtil;
import com.zenrenor.kyvol.BaseToolbarActivity;
import com.zenrenor.kyvol.R;
import com.zenrenor.kyvol.activity.account.LoginActivity;
import com.zenrenor.kyvol.persional.Iview.UploadAvatarListener;
import com.zenrenor.kyvol.persional.presenter.PersonalInfoPresenter;
import com.zenrenor.kyvol.utils.ActivityUtils;
import com.zenrenor.kyvol.utils.ProgressUtil;
import com.zenrenor.kyvol.utils.StringSignature;
import com.zenrenor.kyvol.utils.imageselector.utils.ImageSelector;
import com.zenrenor.kyvol.utils.view.CopyShowUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import pub.devrel.easypermissions.EasyPermissions;

public class UserInfoActivity extends BaseToolbarActivity implements UploadAvatarListener, EasyPermissions.PermissionCallbacks {

    private RelativeLayout r_user_icon;
    private RelativeLayout r_nick_name;
    private RelativeLayout r_account;
    private RelativeLayout r_password;
    private RelativeLayout r_delete_account;

    private CircleImageView iv_user_icon;
    private TextView tv_nackname;
    private TextView tv_account;

    /**
     * The bottom picker is built once in initDialog and must exist before checkPermission or
     * onPermissionsGranted calls show().
     */
    private Dialog selectDialog;
    private RelativeLayout r_take, r_album, r_cancel;

    private PersonalInfoPresenter mPresenter;
    /**
     * These request codes are matched in onActivityResult; the password screen is started with 0,
     * which matches neither, so its result is ignored.
     */
    public static final int NICK_NAME_CODE = 11;
    public static final int USER_IMG_CODE = 12;

    private Uri uri;
    /**
     * This request code is passed to EasyPermissions, but the granted and denied callbacks do not
     * check it.
     */
    private final int PERMISSIONS_REQUEST_CODE = 1670;
    /**
     * Last known nickname, updated from incoming intents and from the nickname screen's result.
     */
    private String nickname = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_user_info);
        setActivityTitle(getResources().getString(R.string.mine_user_profile));

        // initView must run before initData, which writes into the views it binds; initDialog
        // creates selectDialog, which the avatar row later shows.
        initPresenter();
        initView();
        initData();
        initDialog();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Repeats the initData work for an already running instance, and also sets an error image,
        // so a failed load shows the default avatar as well.
        nickname = intent.getStringExtra("nick_name");
        tv_account.setText(intent.getStringExtra("user_name"));
        if (TextUtils.isEmpty(nickname) || nickname.equals("")) {
            tv_nackname.setText(intent.getStringExtra("user_name"));
        } else {
            tv_nackname.setText(nickname);
        }
        // A missing user_img extra becomes a null Uri, which Glide answers with the fallback
        // image. The current drawable stays as the placeholder while the new image loads, and
        // every load gets a fresh random UUID signature.
        Uri url = intent.getStringExtra("user_img") == null ? null : Uri.parse(intent.getStringExtra("user_img"));
        Glide.with(this).load(url).signature(new StringSignature(UUID.randomUUID().toString()))
                .placeholder(iv_user_icon.getDrawable()).fallback(R.mipmap.user_img_default).error(R.mipmap.user_img_default).into(iv_user_icon);
    }

    private void initView() {
        r_user_icon = findViewById(R.id.r_user_icon);
        r_nick_name = findViewById(R.id.r_nick_name);
        r_account = findViewById(R.id.r_account);
        r_password = findViewById(R.id.r_password);
        r_delete_account = findViewById(R.id.r_delete_account);

        r_user_icon.setOnClickListener(mClickListener);
        r_nick_name.setOnClickListener(mClickListener);
        r_password.setOnClickListener(mClickListener);
        r_delete_account.setOnClickListener(mClickListener);

        iv_user_icon = findViewById(R.id.iv_user_icon);
        tv_nackname = findViewById(R.id.tv_nackname);
        tv_account = findViewById(R.id.tv_account);
        new CopyShowUtil().CopyShowUtil(UserInfoActivity.this,tv_account);
    }

    private void initPresenter() {
        mPresenter = new PersonalInfoPresenter(this);
        mPresenter.setUploadAvatarListener(this);
    }

    private void initData() {
        nickname = getIntent().getStringExtra("nick_name");

        tv_account.setText(getIntent().getStringExtra("user_name"));
        // TextUtils.isEmpty already covers both null and empty, so any blank nickname shows the
        // account name instead.
        if (TextUtils.isEmpty(nickname) || nickname.equals("")) {
            tv_nackname.setText(getIntent().getStringExtra("user_name"));
        } else {
            tv_nackname.setText(nickname);
        }
        Uri url = getIntent().getStringExtra("user_img") == null ? null : Uri.parse(getIntent().getStringExtra("user_img"));
        Glide.with(this).load(url).signature(new StringSignature(UUID.randomUUID().toString()))
                .placeholder(iv_user_icon.getDrawable()).fallback(R.mipmap.user_img_default).into(iv_user_icon);
    }

    /**
     * The dialog buttons share this listener, so the network check runs first for take and album
     * too. Cancel closes the dialog even while offline.
     */
    protected View.OnClickListener mClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() != R.id.r_take_cancel && !RegexUtil.isnetwork(UserInfoActivity.this)) {
                // 检查网络是否可用,网络不可用就直接返回
                ToastUtil.showToast(UserInfoActivity.this, getString(R.string.network_disable_check_now));
                return;
            }
            switch (v.getId()) {
                case R.id.r_user_icon:
                    // 先判断有没有权限
                    checkPermission();
                    break;
                case R.id.r_nick_name:
                    Intent intent = new Intent(UserInfoActivity.this, ChangeNickNameActivity.class);
                    // The trimmed nickname currently on screen is passed to the editor, and its
                    // reply comes back under NICK_NAME_CODE.
                    intent.putExtra("nickname", tv_nackname.getText().toString().trim());
                    ActivityUtils.startActivityForResult(UserInfoActivity.this, intent, NICK_NAME_CODE, 0, false);
                    break;
                case R.id.r_password:
                    Intent changePass = new Intent(UserInfoActivity.this, ChangePasswordActivity.class);
                    // The password screen receives FUN_MODE set to RESET_PASS_MODE and is started
                    // with request code 0.
                    changePass.putExtra(LoginActivity.FUN_MODE, LoginActivity.RESET_PASS_MODE);
                    ActivityUtils.startActivityForResult(UserInfoActivity.this, changePass, 0, 0, false);
                    break;
                case R.id.r_delete_account:
                    // 删除账号页面
                    startActivity(new Intent(UserInfoActivity.this, DeleteAccountActivity.class));
                    break;
                case R.id.r_take:
                    // The picker is dismissed before ImageSelector launches, and both image
                    // choices reply under USER_IMG_CODE.
                    selectDialog.dismiss();
                    // 拍照
                    ImageSelector.builder().onlyTakePhoto(true).setCrop(true).setCropRatio(1).start(UserInfoActivity.this, USER_IMG_CODE);
                    break;
                case R.id.r_album:
                    selectDialog.dismiss();
                    // Gallery pick with a camera option, cropping and single selection; no crop
                    // ratio is set on this path.
                    ImageSelector.builder()
                            // 使用相机
                            .useCamera(true)
                            // 设置是否裁剪图片
                            .setCrop(true)
                            // 设置是否单选
                            .setSingle(true)
                            // 是否预览图片
                            .canPreview(true).start(UserInfoActivity.this, USER_IMG_CODE);
                    break;
                case R.id.r_take_cancel:
                    selectDialog.dismiss();
                    break;
                default:
                    break;
            }
        }
    };

    private void checkPermission() {
        // Below API 23 permissions are granted at install time, so the picker opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //执行自己申请权限的逻辑
            if (EasyPermissions.hasPermissions(UserInfoActivity.this, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                //有权限
                selectDialog.show();
            } else {
                // Both camera and storage are needed. If either is missing, both are requested,
                // and the answer arrives through onRequestPermissionsResult.
                EasyPermissions.requestPermissions(UserInfoActivity.this,
                        getString(R.string.privacy_access_storage_function_normal_solution),
                        PERMISSIONS_REQUEST_CODE,
                        Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        } else {
            //6.0以下版本，直接可以弹出dialog
            selectDialog.show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result that is not RESULT_OK, or that has a null Intent, is ignored for every request
        // code.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == NICK_NAME_CODE) {
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    // With no extras, the previous nickname is written to the view again.
                    nickname = bundle.getString("nickname");
                }
                tv_nackname.setText(nickname);
            } else if (requestCode == USER_IMG_CODE) {
                // select_result is read without a null check, so the picker must always supply the
                // list; an empty list ends the handling here.
                ArrayList<String> images = data.getStringArrayListExtra("select_result");
                //是否是拍照的照片
                boolean isCameraImage = data.getBooleanExtra(
                        "is_camera_image", false);
                if (images.size() < 1) {
                    return;
                }
                // Only the first path is used. A null bitmap means the file could not be opened or
                // decoded, and then nothing is uploaded.
                Bitmap bitmap = openImage(images.get(0));
                if (bitmap != null) {
                    // Scaled to exactly 200 by 200 whatever the source's aspect, so a 400 by 300
                    // picture is shrunk by 1/2 horizontally and by 2/3 vertically.
                    bitmap = Bitmap.createScaledBitmap(bitmap, 200, 200, true);
                    // The loading indicator shown here is hidden in both setProfile callbacks, or
                    // in onStop if the screen stops first.
                    ProgressUtil.showLoading(this, "");
                    String encodeImage = bitmaptoBaseString(bitmap);
                    setUserProfile(encodeImage);
                }
            }
        }
    }

    private void setUserProfile(String baseStrUserImage) {
        // setProfile takes the data URL string and answers with either an image URL or an error
        // code and text.
        UserHelper.getInstance().setProfile(baseStrUserImage, new SetProfileListener() {
            @Override
            public void onSuccess(String imageUrl) {
                ProgressUtil.hideLoading();
                Log.i("rrr","setProfile onSuccess: "+imageUrl);
                // The stored user bean under the key user is read, given the new head URL and
                // written back, so later reads of that bean see the new avatar.
                User user = SharedPreferencesUtil.getBean(UserInfoActivity.this, "user", User.class);
                user.setUser_head(imageUrl);
                SharedPreferencesUtil.putBean(UserInfoActivity.this, "user", user);
                Uri uri1 = Uri.parse(imageUrl);
                Glide.with(UserInfoActivity.this).load(uri1).signature(new StringSignature(UUID.randomUUID().toString()))
                        .placeholder(iv_user_icon.getDrawable()).into(iv_user_icon);
            }

            @Override
            public void onError(String code, String error) {
                ProgressUtil.hideLoading();
                Log.i("rrr","setProfile onError: "+code+"  "+error);
                // An error text of -1 gets no toast, while any other text shows the failure toast;
                // error must be non-null here.
                if (!error.equals("-1")){
                    ToastUtil.showToast(UserInfoActivity.this,getString(R.string.mine_toast_avatar_update_failed));
                }
            }
        });
    }

    /**
     * 获取编码字串
     *
     * @param bitmap 编码的bitmap
     * @return 已经编码的字串
     */
    public String bitmaptoBaseString(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Quality 100 is the highest JPEG setting; the output size is bounded by the 200 by 200
        // bitmap passed in from onActivityResult.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
        byte[] imageBytes = byteArrayOutputStream.toByteArray();
        //返回base64
        int flags = Base64.DEFAULT;
        // The result is a data URL: the data:image/jpg;base64, prefix followed by the encoded
        // bytes.
        return "data:image/jpg;base64," + Base64.encodeToString(imageBytes, flags);
    }

    /**
     * Returns null when the file cannot be opened or read, and BitmapFactory also yields null for
     * data it cannot decode.
     */
    public static Bitmap openImage(String path) {
        try {

            BufferedInputStream bis = new BufferedInputStream(new FileInputStream(path));

            Bitmap bitmap = BitmapFactory.decodeStream(bis);

            bis.close();

            return bitmap;

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }

    private void uploadUserImage(String imagePath) {

        // The presenter uploads the file itself, and the result comes back through
        // uploadAvatarSuccess or uploadAvatarError.
        File photo = new File(imagePath);

        mPresenter.uploadUserAvatar(photo);

    }

    /*
     * 进行尺寸压缩
     */
    private Bitmap sizeCompres(String imagePath, int width, int height) {
        //通过这个bitmap获取图片的宽和高
        //只是解析图片边沿获取宽高值
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass only reads the image's dimensions into options and does not allocate
        // pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);
        int imageHeight = options.outHeight;
        int imageWidth = options.outWidth;

        //缩放值
        int inSampleSize = 1;

        // A target width or height of zero turns off downsampling.
        if (width == 0 || height == 0) {
            //不进行尺寸压缩
            options.inSampleSize = 1;
        } else {
            // An image no larger than the target in either dimension keeps inSampleSize at 1.
            if (imageHeight > height || imageWidth > width) {
                // widthRatio is built from the heights and heightRatio from the widths, and the
                // smaller one is used. For a 4000 by 3000 image with a 1000 by 1000 target,
                // widthRatio = round(3000/1000) = 3 and heightRatio = round(4000/1000) = 4, so
                // inSampleSize is 3.
                final int widthRatio = Math.round((float) imageHeight / (float) height);
                final int heightRatio = Math.round((float) imageWidth / (float) width);
                //以宽和高度比中的较小的为依据，保证宽和高都是不小于所需尺寸的
                inSampleSize = heightRatio >= widthRatio ? widthRatio : heightRatio;
            }
            options.inSampleSize = inSampleSize;
        }
        // The second pass decodes the pixels using the chosen sample size.
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(imagePath, options);
    }

    private void initDialog() {
        View dialog = LayoutInflater.from(this).inflate(R.layout.dialog_select_picture, null);
        // BottomDialogHelper turns the inflated layout into the picker dialog that checkPermission
        // and onPermissionsGranted show.
        selectDialog = BottomDialogHelper.createDialog(this, dialog);

        // 拍照
        r_take = dialog.findViewById(R.id.r_take);
        // 从相册选择
        r_album = dialog.findViewById(R.id.r_album);
        // 取消
        r_cancel = dialog.findViewById(R.id.r_take_cancel);

        r_take.setOnClickListener(mClickListener);
        r_album.setOnClickListener(mClickListener);
        r_cancel.setOnClickListener(mClickListener);
    }

    @Override
    public void uploadAvatarSuccess(File imageFile) {
        // On the presenter's success path, the local file is shown rather than a server URL.
        Glide.with(this).load(imageFile).into(iv_user_icon);
    }

    @Override
    public void uploadAvatarError() {
        ToastUtil.showToast(this, getString(R.string.mine_toast_avatar_update_failed));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Hides any loading indicator when the screen stops, so it is not left showing while the
        // screen is hidden.
        if (ProgressUtil.isShowLoading()) {
            ProgressUtil.hideLoading();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter created in initPresenter is told that the activity is being destroyed.
        mPresenter.onDestroy();
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        LogUtil.loggerWTF(TAG, "allow permissions: " + perms.toString());
        // The picker opens only when both camera and storage appear in the granted list; a list
        // holding only one of them does nothing.
        if (perms.contains(Manifest.permission.CAMERA) && perms.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            //有权限
            selectDialog.show();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        LogUtil.loggerWTF(TAG, "denied permissions: " + perms.toString());
        // If either permission is in the denied list, the explanation text is shown as a toast.
        if (perms.contains(Manifest.permission.CAMERA) || perms.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            //无权限逻辑
            ToastUtil.showToast(this, getResources().getString(R.string.privacy_access_storage_function_normal_solution));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // Hands the system result to EasyPermissions, which calls onPermissionsGranted and
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}
