/*
 * Edits the user's nickname: the field is filled from the "nickname" intent extra, the input is
 * checked locally, and it is submitted through UserHelper. The checks reject empty text, more than
 * 15 characters, and text containing emoji, each with a tip dialog, before the loading indicator
 * is shown. On success the cached "user" bean in SharedPreferences is updated, and the new
 * nickname goes back to the caller as a RESULT_OK extra. A PersonalInfoPresenter is also wired to
 * this activity as its ReNickNameListener, and its success callback returns a result of the same
 * shape.
 */
package com.zenrenor.kyvol.activity.user;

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

import com.melvotix.common.listener.SetNickNameListener;
import com.melvotix.common.login.melvotix.User;
import com.melvotix.common.user.UserHelper;
import com.melvotix.common.utils.RegexUtil;
import com.melvotix.common.utils.SharedPreferencesUtil;
import com.melvotix.common.utils.ToastUtil;
import com.melvotix.common.widget.CommonConfirmDialog;
import com.zenrenor.kyvol.BaseToolbarActivity;
import com.zenrenor.kyvol.R;
import com.zenrenor.kyvol.persional.Iview.ReNickNameListener;
import com.zenrenor.kyvol.persional.presenter.PersonalInfoPresenter;
import com.zenrenor.kyvol.utils.ProgressUtil;
import com.zenrenor.kyvol.utils.UiUtils;

public class ChangeNickNameActivity extends BaseToolbarActivity implements ReNickNameListener {

    private Button btn_ok;
    private EditText et_nick_name;
    private ImageView iv_clear;
    private PersonalInfoPresenter mPresenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_change_nick_name);
        setActivityTitle(getResources().getString(R.string.common_nickname_change));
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
        // When RegexUtil.isAr returns true, the text starts at the view's start edge and its
        // direction comes from the first strong character, falling back to left-to-right.
        if (RegexUtil.isAr(this)) {
            et_nick_name.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
            et_nick_name.setTextDirection(View.TEXT_DIRECTION_FIRST_STRONG_LTR);
        }
        iv_clear.setOnClickListener(mClickListener);
        btn_ok.setOnClickListener(mClickListener);
        // The watcher is attached before setText, so filling the field from the extra already runs
        // onTextChanged and shows the clear icon when the nickname is non-empty.
        et_nick_name.addTextChangedListener(watcher);
        String nick_name = getIntent().getStringExtra("nickname");
        et_nick_name.setText(nick_name);
        if (!TextUtils.isEmpty(nick_name) && nick_name != "") {
            //光标置于最后
            et_nick_name.requestFocus();
            et_nick_name.setSelection(nick_name.length());
        }
    }
    protected View.OnClickListener mClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.iv_clear) {
                et_nick_name.getText().clear();
            } else if (v.getId() == R.id.btn_ok) {
                setVtNickName(et_nick_name.getText().toString());
            }else if (v.getId() == R.id.iv_return) {
                finish();
            }
        }
    };

    /**
     * A second submit path through PersonalInfoPresenter; an empty name only shows a toast, and
     * the outcome arrives in reNickNameSuccess or reNickNameFailed.
     */
    private void reNickName(String nickName) {
        if (nickName == null || nickName.equals("")) {
            ToastUtil.showToast(ChangeNickNameActivity.this, getString(R.string.common_nickname_empty));
            return;
        }
        mPresenter.reNickName(nickName);
    }
    /**
     * The checks run in order, and the first one that fails shows its tip and stops; a
     * 16-character name with an emoji, for example, gets the length tip, not the emoji tip.
     */
    private void setVtNickName(String nickName) {
        if (nickName == null || nickName.equals("")) {
            showTipDialog(getString(R.string.common_nickname_empty));
            return;
        }
        // length counts UTF-16 code units, so 15 letters pass while 16 are rejected.
        if(nickName.length() > 15){
            showTipDialog(getString(R.string.device_area_rename_maximum));
            return;
        }

        if(UiUtils.isContainsEmoji(nickName)){
            showTipDialog(getString(R.string.register_contain_emoji));
            return;
        }
        ProgressUtil.showLoading(this,"");
        // The loading indicator shown just above is hidden in both callbacks.
        UserHelper.getInstance().SetNickName(nickName, new SetNickNameListener() {
            @Override
            public void onSuccess() {
                // 修改成功.
                ProgressUtil.hideLoading();
                // Only the toast is posted through runOnUiThread; the preference update, setResult
                // and finish run directly inside the callback.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.showToast(ChangeNickNameActivity.this, getString(R.string.register_edit_success));
                    }
                });

                // Read-modify-write of the cached bean, so later reads of "user" see the new
                // nickname; this relies on a "user" bean already being stored.
                User u = SharedPreferencesUtil.getBean(ChangeNickNameActivity.this,"user",User.class);
                u.setUser_nickname(nickName);
                SharedPreferencesUtil.putBean(ChangeNickNameActivity.this,"user",u);
                // Reusing the launching intent as the result keeps its original extras, with
                // "nickname" overwritten by the new value.
                Intent intent = getIntent();
                Bundle bundle = new Bundle();
                bundle.putString("nickname", nickName);
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void onError(String code, String error) {
                ProgressUtil.hideLoading();
                Log.i("xxc", "onError: "+ code + "  " + error);
                // An error string equal to "-1" shows no toast; any other error shows the generic
                // update-failed message, not the server's text.
                if(!error.equals("-1")){
                    ToastUtil.showToast(ChangeNickNameActivity.this, getString(R.string.common_nickname_update_failed));
                }

            }
        });
    }
    protected TextWatcher watcher = new TextWatcher() { //自动检测输入框
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // The check reads the field itself rather than s; both hold the same current text.
            if (et_nick_name.getText().length() > 0) {
                iv_clear.setVisibility(View.VISIBLE);
            } else {
                iv_clear.setVisibility(View.GONE);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    };

    @Override
    public void onBackPressed() {
        // Finishing without setResult leaves the default result, RESULT_CANCELED, for the caller.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.onDestroy();
    }

    @Override
    public void reNickNameSuccess(String nickName) {
        Intent intent = getIntent();
        Bundle bundle = new Bundle();
        bundle.putString("nickname", nickName);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void reNickNameFailed(String failed) {
        ToastUtil.showToast(ChangeNickNameActivity.this, failed);
    }

    /**
     * The tip dialog has no title, shows its content in bold, can be closed by tapping outside,
     * and is shown under the tag "user_rename_tip".
     */
    private void showTipDialog(String content) {
        CommonConfirmDialog m_setDialog = new CommonConfirmDialog.Builder().
                setType(2)
                .setCancelOutSide(true)
                .setShowTitle(false)
                .setBoldContent(true)
                .setContent(content)
                .build();

        m_setDialog.show(getSupportFragmentManager(),"user_rename_tip");
    }
}
