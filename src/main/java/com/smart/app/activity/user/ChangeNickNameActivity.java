/*
 * Lets the user edit their nickname and returns the new name to the screen that opened this one.
 * The field is prefilled from the "nickname" intent extra. The clear icon is shown only while the
 * field has text. Pressing OK validates the text locally, then sends it through
 * UserHelper.SetNickName. On success the cached User bean in shared preferences is updated, and
 * the name goes back with RESULT_OK before the activity finishes. A PersonalInfoPresenter is
 * created after the views and registered as this activity's ReNickNameListener. Its callbacks end
 * the screen the same way, and the presenter is released in onDestroy.
 */
package com.smart.app.activity.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.smart.app.BaseToolbarActivity;
import com.smart.app.R;
import com.smart.app.persional.Iview.ReNickNameListener;
import com.smart.app.persional.presenter.PersonalInfoPresenter;
import com.smart.app.utils.ProgressUtil;
import com.smart.app.utils.UiUtils;
import com.smart.common.listener.SetNickNameListener;
import com.smart.common.login.melvotix.User;
import com.smart.common.user.UserHelper;
import com.smart.common.utils.RegexUtil;
import com.smart.common.utils.SharedPreferencesUtil;
import com.smart.common.utils.ToastUtil;
import com.smart.common.widget.CommonConfirmDialog;

public class ChangeNickNameActivity extends BaseToolbarActivity implements ReNickNameListener {


    private EditText et_nick_name;
    private ImageView iv_clear;
    private Button btn_ok;
    /**
     * Created in onCreate and released in onDestroy, so onDestroy relies on onCreate having
     * reached initPresenter.
     */
    private PersonalInfoPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_change_nick_name);
        setActivityTitle(getResources().getString(R.string.common_nickname_change));
        // Must follow setBaseContentView, because findViewById only resolves views from the layout
        // set there.
        initView();
        initPresenter();
    }

    private void initPresenter() {
        mPresenter = new PersonalInfoPresenter(this);
        mPresenter.setReNickNameListener(this);
    }

    private void initView() {
        et_nick_name = findViewById(R.id.et_nick_name);
        iv_clear = findViewById(R.id.iv_clear);
        btn_ok = findViewById(R.id.btn_ok);
        // When RegexUtil.isAr reports true, text aligns to the view's start edge and takes its
        // direction from the first strong character, falling back to left-to-right.
        if (RegexUtil.isAr(this)) {
            et_nick_name.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
            et_nick_name.setTextDirection(View.TEXT_DIRECTION_FIRST_STRONG_LTR);
        }
        iv_clear.setOnClickListener(mClickListener);
        btn_ok.setOnClickListener(mClickListener);
        // The watcher is attached before setText, so the prefilled value already fires
        // onTextChanged and shows the clear icon.
        et_nick_name.addTextChangedListener(watcher);
        String nickname = getIntent().getStringExtra("nickname");
        et_nick_name.setText(nickname);
        // Places the caret after the prefilled text, e.g. for "Alice" the selection index is 5.
        if (!TextUtils.isEmpty(nickname) && nickname != "") {
            et_nick_name.requestFocus();
            et_nick_name.setSelection(nickname.length());
        }

    }

    /**
     * Dispatches on the clicked view's id; OK hands the field's current text to setVtNickName.
     */
    protected View.OnClickListener mClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.iv_clear) {
                et_nick_name.getText().clear();
            } else if (view.getId() == R.id.btn_ok) {
                setVtNickName(et_nick_name.getText().toString());
            } else if (view.getId() == R.id.iv_return) {
                finish();
            }
        }
    };
    protected TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // GONE rather than INVISIBLE, so the icon takes no layout space while the field is
            // empty.
            if (et_nick_name.getText().length() > 0) {
                iv_clear.setVisibility(View.VISIBLE);
            } else {
                iv_clear.setVisibility(View.GONE);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * Presenter route: results come back asynchronously through reNickNameSuccess or
     * reNickNameFailed.
     */
    private void reNickName(String nick_name) {
        if (nick_name != null && !nick_name.equals("")) {
            mPresenter.reNickName(nick_name);
        } else {
            ToastUtil.showToast(this, getString(R.string.common_nickname_empty));
        }
    }

    /**
     * Checks run in order (empty, longer than 15, contains emoji), and the first failure shows a
     * tip dialog and stops. Length counts UTF-16 units, so 15 characters pass and 16 are rejected.
     */
    private void setVtNickName(String nick_name) {
        if (nick_name == null || nick_name.equals("")) {
            showTipDialog(getString(R.string.common_nickname_empty));
            return;
        }
        if (nick_name.length() > 15) {
            showTipDialog(getString(R.string.device_area_rename_maximum));
            return;
        }
        if (UiUtils.isContainsEmoji(nick_name)) {
            showTipDialog(getString(R.string.register_contain_emoji));
            return;
        }
        // The loading indicator is hidden in both the success and the error callback.
        ProgressUtil.showLoading(this, "");
        UserHelper.getInstance().SetNickName(nick_name, new SetNickNameListener() {
            @Override
            public void onSuccess() {

                ProgressUtil.hideLoading();
                // The toast is posted through runOnUiThread; the other steps in this callback are
                // not wrapped.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.showToast(ChangeNickNameActivity.this, getString(R.string.register_edit_success));
                    }
                });
                // Rewrites the cached "user" bean so later reads of it see the new nickname.
                User user = SharedPreferencesUtil.getBean(ChangeNickNameActivity.this, "user", User.class);
                user.setUser_nickname(nick_name);
                SharedPreferencesUtil.putBean(ChangeNickNameActivity.this, "user", user);

                // Reuses the launching intent with a "nickname" extra, which the caller reads in
                // its activity result.
                Intent intent = getIntent();
                Bundle bundle = new Bundle();
                bundle.putString("nickname", nick_name);
                intent.putExtras(bundle);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }

            @Override
            public void onError(String e1, String e2) {
                ProgressUtil.hideLoading();
                Log.i("xxc", "onError: " + e1 + "  " + e2);
                // An e2 of "-1" ends the error handling silently after the loader is hidden, with
                // no toast.
                if (e2.equals("-1")) {
                    return;
                }
                ToastUtil.showToast(ChangeNickNameActivity.this, getString(R.string.common_nickname_update_failed));

            }
        });
    }

    /**
     * Returns the result like the SetNickName success path but leaves the cached User bean
     * unchanged.
     */
    @Override
    public void reNickNameSuccess(String nickName) {
        Intent intent = getIntent();
        Bundle bundle = new Bundle();
        bundle.putString("nickname", nickName);
        intent.putExtras(bundle);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void reNickNameFailed(String message) {
        ToastUtil.showToast(this, message);
    }


    private void showTipDialog(String content) {
        CommonConfirmDialog tipDialog = new CommonConfirmDialog.Builder()
                .setType(2)
                .setCancelOutSide(true)
                .setShowTitle(false)
                .setBoldContent(true)
                .setContent(content)
                .build();

        // The tag "user_rename_tip" identifies the dialog in the fragment manager.
        tipDialog.show(getSupportFragmentManager(), "user_rename_tip");
    }

    @Override
    public void onBackPressed() {
        // Finishes without calling setResult, so the caller receives Android's default
        // RESULT_CANCELED.
        finish();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is released after the superclass teardown.
        mPresenter.onDestroy();
    }
}
