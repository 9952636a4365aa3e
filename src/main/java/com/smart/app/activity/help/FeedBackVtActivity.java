/*
 * Collects a feedback report and sends it through UserHelper.feedBack, with an optional separate
 * log upload. The fields are the shared state: type from the three buttons, productInfo from the
 * product dialog via LiveEventBus, and the two picture lists. pictures and pictureUris are added
 * to together in addPicture and removed from together by the adapter's delete button, so index i
 * in one always matches index i in the other. updateSubmit recomputes Submit's state whenever the
 * text or the product changes, and pictures chosen in the system picker come back through
 * onActivityResult under REQUEST_PICTURE.
 */
package com.smart.app.activity.help;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.smart.app.BaseToolbarActivity;
import com.smart.app.BuildConfig;
import com.smart.app.R;
import com.smart.app.activity.help.upload.AwsS3Helper;
import com.smart.app.databinding.ActivityFeedBackVtBinding;
import com.smart.app.databinding.ItemPublishedGridaBinding;
import com.smart.app.utils.ProgressUtil;
import com.smart.app.view.ProductListDialog;
import com.smart.common.bean.ProductBean;
import com.smart.common.listener.FeedBackListener;
import com.smart.common.user.UserHelper;
import com.smart.common.utils.LogUtil;
import com.smart.common.utils.ToastUtil;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * 意见反馈: the kind of problem, a text of up to 500 characters, up to three pictures, the product
 * it is about (from the product list) and, if ticked, the app's logs. Submit is enabled once there
 * is text and a product. The pictures go with the feedback as JPEG data URIs; the logs are zipped
 * and uploaded to the log storage on their own, alongside the feedback.
 */
public class FeedBackVtActivity extends BaseToolbarActivity {

    /**
     * Caps the input filter and is shown in the counter text.
     */
    private static final int MAX_TEXT = 500;
    /**
     * The add cell appears only while fewer pictures than this are held.
     */
    private static final int MAX_PICTURES = 3;
    /**
     * Request code that onActivityResult matches for picker results.
     */
    private static final int REQUEST_PICTURE = 101;
    /**
     * feedback_type: 1 connection, 2 optimization, 3 other.
     */
    private static final int TYPE_CONNECT = 1;
    private static final int TYPE_OPTIMIZATION = 2;
    private static final int TYPE_OTHER = 3;

    private ActivityFeedBackVtBinding binding;
    /**
     * Starts at connection, matching the selectType call in initView.
     */
    private int type = TYPE_CONNECT;
    /**
     * Off until the log row is tapped; the icon and the text both toggle it.
     */
    private boolean uploadLog;
    /**
     * Null until a product is chosen; Submit stays disabled while it is null.
     */
    private ProductBean.ProductInfo productInfo;
    private ProductListDialog productListDialog;
    /**
     * The pictures as shown, and as sent (data URIs), index for index.
     */
    private final List<Bitmap> pictures = new ArrayList<>();
    private final ArrayList<String> pictureUris = new ArrayList<>();
    private PictureAdapter pictureAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_feed_back_vt);
        setActivityTitle(getString(R.string.feedback_title));
        binding = ActivityFeedBackVtBinding.bind(contentView);
        initView();
        // The product list dialog posts the chosen product here.
        LiveEventBus.get("select_product", ProductBean.ProductInfo.class).observe(this, info -> {
            // Observed with this activity as owner, so delivery follows its lifecycle; each choice
            // replaces the product and re-checks Submit.
            productInfo = info;
            binding.tvModel.setText(info.getProduct_name());
            updateSubmit();
        });
    }

    private void initView() {
        binding.connectIssue.setOnClickListener(v -> selectType(TYPE_CONNECT));
        binding.optimizationIssue.setOnClickListener(v -> selectType(TYPE_OPTIMIZATION));
        binding.otherIssue.setOnClickListener(v -> selectType(TYPE_OTHER));
        // Sets the highlighted button before any tap.
        selectType(TYPE_CONNECT);

        // LengthFilter stops input at 500 characters, so the counter never goes past 500/500.
        binding.feedbackEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_TEXT)});
        binding.feedbackEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts raw length including spaces, while updateSubmit checks trimmed text;
                // whitespace alone moves the counter but doesn't enable Submit.
                binding.textCount.setText(s.length() + "/" + MAX_TEXT);
                updateSubmit();
            }
        });
        binding.textCount.setText("0/" + MAX_TEXT);

        pictureAdapter = new PictureAdapter();
        binding.gridView.setAdapter(pictureAdapter);
        binding.gridView.setOnItemClickListener((parent, view, position, id) -> {
            // Only the trailing "add" cell opens the picker.
            if (position == pictures.size()) {
                // With two pictures the add cell is position 2; with three there is no such cell,
                // since getCount returns 3.
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                startActivityForResult(intent, REQUEST_PICTURE);
            }
        });
        // Shows 0/3 before any picture is added.
        updatePictureNum();

        View.OnClickListener logClick = v -> {
            uploadLog = !uploadLog;
            binding.ivLog.setImageResource(uploadLog ? R.mipmap.login_protocol_selected : R.mipmap.login_protocol_unchecked);
        };
        binding.ivLog.setOnClickListener(logClick);
        binding.tvLog.setOnClickListener(logClick);
        // Starts unchecked, matching uploadLog being false.
        binding.ivLog.setImageResource(R.mipmap.login_protocol_unchecked);

        binding.rSelectModel.setOnClickListener(v -> showProductList());
        binding.tvSubmit.setOnClickListener(v -> submit());
        // Starts disabled, since no product is chosen yet.
        updateSubmit();
    }

    private void selectType(int type) {
        this.type = type;
        binding.connectIssue.setSelected(type == TYPE_CONNECT);
        binding.optimizationIssue.setSelected(type == TYPE_OPTIMIZATION);
        binding.otherIssue.setSelected(type == TYPE_OTHER);
    }

    private void updateSubmit() {
        // Text is trimmed, so spaces alone keep Submit off; alpha 0.5 dims it while disabled.
        boolean enable = productInfo != null && !TextUtils.isEmpty(binding.feedbackEt.getText().toString().trim());
        binding.tvSubmit.setEnabled(enable);
        binding.tvSubmit.setAlpha(enable ? 1f : 0.5f);
    }

    private void updatePictureNum() {
        binding.picNum.setText(pictures.size() + "/" + MAX_PICTURES);
    }

    /**
     * One dialog for the screen's life, so the list it fetched is kept between openings.
     */
    private void showProductList() {
        if (productListDialog == null) {
            productListDialog = new ProductListDialog();
            // Shown when the dialog reports that the network is unavailable.
            productListDialog.setToastNetworkListener(() -> ToastUtil.showToast(this, getString(R.string.network_disable_check_now)));
        }
        // isAdded prevents showing the same fragment a second time while it is already attached.
        if (!productListDialog.isAdded()) {
            productListDialog.show(getSupportFragmentManager(), "product_list");
        }
    }

    private void submit() {
        // Loading is hidden only in the feedback callbacks; the log upload never hides it.
        ProgressUtil.showLoading(this, "");
        if (uploadLog) {
            // The upload runs on its own; the feedback does not wait for it.
            AwsS3Helper.Companion.getInstance().uploadFeedbackRes(this, (success, key) -> {
                LogUtil.logggerD(TAG, "log upload %s, key--%s", success, key);
                // The Kotlin callback has to return Unit; the result is only logged.
                return Unit.INSTANCE;
            });
        }
        String content = binding.feedbackEt.getText().toString().trim();
        // Sends trimmed text, selected type, app version name, an empty string, the data URIs and
        // the product; both callbacks hide the loading.
        UserHelper.getInstance().feedBack(content, type, BuildConfig.VERSION_NAME, "", pictureUris, productInfo, new FeedBackListener() {
            @Override
            public void onSuccess() {
                ProgressUtil.hideLoading();
                ToastUtil.showToast(FeedBackVtActivity.this, getString(R.string.feedback_toast_success));
                // Closes the screen only on success; on error the inputs stay so the user can
                // submit again.
                finish();
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                ProgressUtil.hideLoading();
                LogUtil.logggerE(TAG, "feedback failed: %s %s", errorCode, errorMessage);
                ToastUtil.showToast(FeedBackVtActivity.this, getString(R.string.feedback_failed_retry));
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and results without a Uri are ignored.
        if (requestCode == REQUEST_PICTURE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            addPicture(data.getData());
        }
    }

    /**
     * Scaled so that its longer side is at most 1080 px, and sent as a JPEG data URI like the
     * avatar.
     */
    private void addPicture(Uri uri) {
        Bitmap bitmap;
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            // decodeStream yields null for undecodable data, handled below; open and read errors
            // are only logged.
            bitmap = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            LogUtil.logggerE(TAG, "picture read error: %s", e.getMessage());
            return;
        }
        if (bitmap == null) {
            return;
        }
        int side = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (side > 1080) {
            // Both sides are scaled by 1080/side with integer division, e.g. 4000x3000 becomes
            // 1080x810 (3000*1080/4000).
            bitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() * 1080 / side, bitmap.getHeight() * 1080 / side, true);
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // JPEG at quality 80; NO_WRAP keeps the Base64 on one line inside the data URI.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos);
        // Both lists are appended in the same step so their indexes stay aligned.
        pictures.add(bitmap);
        pictureUris.add("data:image/jpg;base64," + Base64.encodeToString(baos.toByteArray(), Base64.NO_WRAP));
        pictureAdapter.notifyDataSetChanged();
        updatePictureNum();
    }

    /**
     * The pictures, each with its delete button, then an "add" cell while fewer than three.
     */
    private class PictureAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // One extra cell for adding while under the limit, e.g. 2 pictures give 3 cells and 3
            // pictures give 3.
            return pictures.size() < MAX_PICTURES ? pictures.size() + 1 : pictures.size();
        }

        @Override
        public Object getItem(int position) {
            // The add cell has no item and returns null.
            return position < pictures.size() ? pictures.get(position) : null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled view is bound again rather than inflated anew.
            ItemPublishedGridaBinding item = convertView == null
                    ? ItemPublishedGridaBinding.inflate(getLayoutInflater(), parent, false)
                    : ItemPublishedGridaBinding.bind(convertView);
            if (position < pictures.size()) {
                item.ivImage.setImageBitmap(pictures.get(position));
                item.btDel.setVisibility(View.VISIBLE);
                // Removes from both lists at this position so they stay aligned, then redraws the
                // grid, which brings the add cell back once fewer than three remain.
                item.btDel.setOnClickListener(v -> {
                    pictures.remove(position);
                    pictureUris.remove(position);
                    notifyDataSetChanged();
                    updatePictureNum();
                });
            } else {
                // The add cell hides the delete button, so a click listener left over from a
                // recycled picture cell can't be reached.
                item.ivImage.setImageResource(R.mipmap.home_add_btn);
                item.btDel.setVisibility(View.GONE);
            }
            return item.getRoot();
        }
    }
}
