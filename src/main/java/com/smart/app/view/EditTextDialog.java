/*
 * Dialog for entering a name of at most 15 characters, optionally prefilled from the
 * KEY_DEFAULT_TEXT argument. A text watcher cuts longer input back to 15 characters and shows a
 * toast. A posted task fills in the default text and raises the soft keyboard. Confirm checks the
 * trimmed text, then dismisses the dialog and posts the text on the "room_name_customise"
 * LiveEventBus channel. setFocus must be called before the view is created, because initView reads
 * the flag only once.
 */
package com.smart.app.view;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Selection;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.smart.app.R;
import com.smart.common.utils.RegexUtil;
import com.smart.common.utils.ToastUtil;

/**
 * 输入框弹窗
 */
public class EditTextDialog extends DialogFragment implements View.OnClickListener {
    /**
     * Argument key for the prefilled text; a longer value is cut to its first 15 characters.
     */
    public static final String KEY_DEFAULT_TEXT = "default_text";
    private EditText et_text;
    /**
     * Read once in initView; changing it after the view exists has no effect.
     */
    private boolean isFocus = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_TITLE removes the dialog's title bar; the rest of its look comes from the
        // universal_dialog theme.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.universal_dialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.dialog_edit_text, container, false);
        initView(inflate);
        return inflate;
    }

    /**
     * 是否让输入框获取焦点并将光标移到末尾
     */
    public void setFocus(boolean focus) {
        isFocus = focus;
    }

    private void initView(View view) {
        et_text = (EditText) view.findViewById(R.id.et_text);

        // When RegexUtil.isAr reports true for the context, text aligns to the view's start side
        // and its direction follows the first strong character, defaulting to left-to-right.
        if (RegexUtil.isAr(getContext())) {
            //ar环境下，按视图起始方向对齐
            et_text.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
            et_text.setTextDirection(View.TEXT_DIRECTION_FIRST_STRONG_LTR);
        }
        et_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Editable editable = et_text.getText();
                int len = editable.length();
                // The setText below fires this callback again, but the text is then exactly 15
                // characters, so the check fails and the recursion stops.
                if (len > 15) {
                    ToastUtil.showToast(getActivity(), getActivity().getResources().getString(R.string.device_area_rename_maximum));
                    // The cursor is saved before setText replaces the text; pasting up to 20
                    // characters with the cursor at 20 puts it back at 15, while a cursor at 5
                    // stays at 5.
                    int selEndIndex = Selection.getSelectionEnd(editable);
                    String str = editable.toString();
                    //截取新字符串
                    String newStr = str.substring(0, 15);

                    et_text.setText(newStr);
                    editable = et_text.getText();

                    //新字符串的长度
                    int newLen = editable.length();
                    //旧光标位置超过字符串长度
                    if (selEndIndex > newLen) {
                        selEndIndex = editable.length();
                    }
                    //设置新光标所在的位置
                    Selection.setSelection(editable, selEndIndex);

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Focuses the box and puts the cursor after the trimmed text; this runs before the posted
        // task below sets any default text.
        if (isFocus) {
            et_text.setFocusable(true);
            et_text.requestFocus();
            Editable editable = et_text.getText();
            if (editable != null) {
                String trim = editable.toString().trim();
                et_text.setSelection(trim.length());
            }
        }

        // Posted to the EditText's queue, so it runs after this setup returns and the view is
        // attached.
        et_text.post(new Runnable() {
            @Override
            public void run() {
                String defaultText = "";
                Bundle arguments = getArguments();
                if (arguments != null) {
                    defaultText = arguments.getString(KEY_DEFAULT_TEXT);
                    if (!TextUtils.isEmpty(defaultText) && defaultText.length() > 15) {
                        defaultText = defaultText.substring(0, 15);
                    }
                }
                // The cursor goes to the end of the default text; with no arguments or an empty
                // value, the box keeps its current text.
                if (!TextUtils.isEmpty(defaultText)) {
                    et_text.setText(defaultText);
                    et_text.setSelection(defaultText.length());
                }
                //弹起键盘
                showSoftInputFromWindow(et_text);
            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
        view.findViewById(R.id.tv_confirm).setOnClickListener(this);
    }

    /**
     * 显示软键盘
     *
     * @param editText 输入框
     */
    public void showSoftInputFromWindow(EditText editText) {
        // Focusable in touch mode is set first, because requestFocus fails in touch mode on a view
        // that is not focusable in touch mode.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_cancel) { //取消
            dismissAllowingStateLoss();
        } else if (id == R.id.tv_confirm) { //确定
            onConfirmClick();
        }
    }

    private void onConfirmClick() {
        // Returns early when the dialog is not attached to an activity, since the toasts need its
        // resources.
        if (getActivity() == null) return;

        // Checks run on the trimmed text, so input of only spaces counts as empty, and surrounding
        // spaces do not count toward the 15 limit.
        String text = et_text.getText().toString().trim();
        if (text.length() == 0) {
            ToastUtil.showToast(getActivity(), getActivity().getResources().getString(R.string.device_toast_name_empty));
            return;
        } else if (text.length() > 15) {
            ToastUtil.showToast(getActivity(), getActivity().getResources().getString(R.string.device_area_rename_maximum));
            return;
        }
        // The dialog is dismissed before the text is posted on the bus.
        dismissAllowingStateLoss();
        LiveEventBus.get("room_name_customise", String.class).post(text);
    }

    /**
     * Installs a 15 character LengthFilter; the anonymous subclass passes every call straight to
     * the standard filter.
     */
    private void setFilter() {
        //设置最多输入的字符个数，等效于xml的android:maxLength属性
        InputFilter lengthFilter = new InputFilter.LengthFilter(15) {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                return super.filter(source, start, end, dest, dstart, dend);
            }
        };
        et_text.setFilters(new InputFilter[]{lengthFilter});
    }
}
