/*
 * A base activity that adds a shared toolbar, a slot for child content, device alert dialogs and
 * keyboard handling on top of TotalActivity. baseInitView overrides TotalActivity's hook. It binds
 * the toolbar views, styles the status bar, builds the warning and offline dialogs, prepares the
 * broadcast filter and subscribes to offline events. onResume registers the alert receiver with
 * the filter built there, and onPause unregisters it. The right toolbar item is driven by stored
 * flags and titles. Each setter saves its value and re-runs onPrepareOptionsMenu on the cached
 * menu, so the change shows without waiting for the framework. Subclasses customise through
 * getMenuIcon, setRightTitle, menuOnClick, needLogin and setBaseContentView.
 */
package com.zenrenor.kyvol;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.melvotix.common.utils.BottomDialogHelper;
import com.melvotix.common.utils.RegexUtil;
import com.zenrenor.kyvol.activity.MainActivity;
import com.zenrenor.kyvol.activity.TotalActivity;
import com.zenrenor.kyvol.activity.device.DeviceReNameActivity;
import com.zenrenor.kyvol.utils.ActivityUtils;
import com.zenrenor.kyvol.utils.Constant;
import com.zenrenor.kyvol.utils.LoginHelper;
import com.zenrenor.kyvol.utils.MsgReceiver;
import com.zenrenor.kyvol.utils.StatusBarUtil;
import com.zenrenor.kyvol.utils.view.CustomTypefaceSpan;
import com.zenrenor.kyvol.view.TitleTextView;
import com.zenrenor.kyvol.view.WarmingDialog;

/**
 * 基Activity
 */
public class BaseToolbarActivity extends TotalActivity {

    /**
     * When true, onPrepareOptionsMenu shows the right item and sets its title; when false, it
     * hides the item.
     */
    protected volatile boolean mIsText = false;
    protected volatile boolean isCheck = true;
    /**
     * Holds the styled span built by CustomTypefaceSpan, not the raw string.
     */
    protected CharSequence rightBtnContent;
    /**
     * HTML-coloured title used while the right item is enabled; the next field is used while it is
     * disabled.
     */
    protected Spanned rightTextColorEnable;
    protected Spanned rightTextColorUnEnable;
    /**
     * Saved on each onPrepareOptionsMenu call. It stays null until the menu is first prepared, and
     * the setters check for that.
     */
    protected Menu mMenu;
    protected MenuItem rightTextBtn = null;
    protected volatile boolean isRightBtnEnable = true;
    /**
     * When true, rightBtnContent is applied on every prepare, even if it is empty. When false,
     * empty content falls back to setRightTitle.
     */
    protected volatile boolean isUpdateRightBtnTitle = false;
    /**
     * Built in initBroadcast with the single action "DEVICE.WARMING.MESSAGE" and used for the
     * registration in onResume.
     */
    private IntentFilter intentFilter;
    private WarmingDialog warningDialog;
    private Dialog offlineDialog;
    private TextView tv_offline_info;
    private ImageView iv_offline_close;
    private Button btn_ok1;
    private WarmingDialog tokenExpiredDialog;

    /**
     * Shows the WARMING_INFO extra in the warning dialog, except when the context is a
     * DeviceReNameActivity, where alerts are ignored.
     */
    MsgReceiver msgReceiver = new MsgReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            super.onReceive(context, intent);
            if (context instanceof DeviceReNameActivity) {
                return;
            }
            String content = intent.getStringExtra("WARMING_INFO");
            showWarningMessage(content);
        }
    };


    protected CharSequence getRightBtnContent() {
        return rightBtnContent;
    }

    /**
     * 设置右侧按钮文字内容
     *
     * @param content              内容文字
     * @param isUpdateRightBtnTitle 是否每次都更新右侧按钮的文字
     */
    protected void setRightBtnContent(String content, boolean isUpdateRightBtnTitle) {
        // Only the styled copy is kept; the plain string is not stored.
        this.rightBtnContent = CustomTypefaceSpan.setSpannableString(content);
        this.isUpdateRightBtnTitle = isUpdateRightBtnTitle;
        // If the menu is not prepared yet, the stored values are picked up when the framework
        // first prepares it.
        if (mMenu != null) {
            onPrepareOptionsMenu(mMenu);
        }
    }

    protected void setRightEnableTextColor(String content, String HexText) {
        // Wraps the content in a font tag of the given colour. For example, ("Save", "#FF0000")
        // gives "Save" rendered in red.
        rightTextColorEnable = Html.fromHtml("<font color='" + HexText + "'>" + content + "</font>");
    }

    protected void setRightUnEnableTextColor(String content, String HexText) {
        rightTextColorUnEnable = Html.fromHtml("<font color='" + HexText + "'>" + content + "</font>");
    }

    private void initBroadcast() {
        intentFilter = new IntentFilter();
        // This is the only action the receiver listens for.
        intentFilter.addAction("DEVICE.WARMING.MESSAGE");
    }

    /**
     * 菜单按钮是否可用
     */
    protected boolean isRightBtnEnable() {
        return isRightBtnEnable;
    }

    protected void setRightBtnEnable(boolean rightBtnEnable) {
        isRightBtnEnable = rightBtnEnable;
        // Re-preparing applies the enabled state and picks the matching coloured title straight
        // away.
        if (mMenu != null) {
            onPrepareOptionsMenu(mMenu);
        }
    }


    protected boolean IsText() {
        return mIsText;
    }

    protected void setIsText(boolean mIsText) {
        // Stores the flag only. Use setRightBtnIsVisibly to also refresh the menu.
        this.mIsText = mIsText;
    }

    /**
     * 设置是否显示右菜单文字按钮
     *
     * @param isText
     */
    protected void setRightBtnIsVisibly(boolean isText) {
        setIsText(isText);
        if (mMenu != null) {
            onPrepareOptionsMenu(mMenu);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The receiver is registered only while the activity is resumed. Because it is not
        // exported, broadcasts from other apps are not delivered to it.
        ContextCompat.registerReceiver(this, msgReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with the registration in onResume, so each resume and pause cycle registers and
        // unregisters once.
        unregisterReceiver(msgReceiver);
    }

    /**
     * 初始化View
     *
     * @see TotalActivity#baseInitView()
     */
    @Override
    protected void baseInitView() {
        // Order matters. initBaseView must bind mToolbar before setStatusBar uses it.
        // initOfflineDialog must create offlineDialog before the offline observer can show or
        // dismiss it. initBroadcast must build the filter before onResume registers with it.
        Constant.attachActivity(this);
        initBaseView();
        setStatusBar();
        initWarningDialog();
        initOfflineDialog();
        initBroadcast();
        initOfflineObserve();
    }

    private void initOfflineObserve() {
        LiveEventBus.get(" device_offline", Boolean.class).observe(this, aBoolean -> {
            // A false value means offline and shows the dialog; true dismisses it. The isShowing
            // checks keep repeated events from calling show or dismiss again.
            if (!aBoolean) {
                if (!offlineDialog.isShowing()) offlineDialog.show();
            }else {
                if (offlineDialog.isShowing()) offlineDialog.dismiss();
            }
        });

    }

    protected void setStatusBar(){
        StatusBarUtil.setTransparentForImageView(BaseToolbarActivity.this,mToolbar);
    }
    /**
     * 公共标题布局初始化
     */
    private void initBaseView() {
        mToolbar = findViewById(R.id.toolbar);
        tv_title = findViewById(R.id.tv_title);
        fActivityConnect = findViewById(R.id.f_activity_connect);
        // The toolbar must be installed as the support action bar before getSupportActionBar below
        // returns it.
        setSupportActionBar(mToolbar);
        backFinish();
        mActionBar = getSupportActionBar();
        // Shows the up arrow. Its click is handled by the listener set in backFinish.
        mActionBar.setDisplayHomeAsUpEnabled(true);
        ctl_base_container = findViewById(R.id.ctl_base_container);
    }

    protected void backFinish() {
        mToolbar.setNavigationOnClickListener(v -> ActivityUtils.back(BaseToolbarActivity.this));
    }


    /**
     * activity 右边按钮布局资源id
     *
     * @return
     */
    protected int getMenuIcon() {
        // -1 means no custom icon, so onCreateOptionsMenu keeps the icon from the menu XML.
        return -1;
    }


    protected void setNavigationIcon(@DrawableRes int drawable) {
        mToolbar.setNavigationIcon(drawable);
    }

    protected ConstraintLayout ctl_base_container;
    protected View contentView;
    protected ActionBar mActionBar;
    protected Toolbar mToolbar;
    protected TitleTextView tv_title;
    protected FrameLayout fActivityConnect;

    protected void setBaseContentView(int layoutResId) {
        final LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with a null parent drops the root layout's own parameters, which is why
        // MATCH_PARENT parameters are set explicitly before the view is added.
        contentView = inflater.inflate(layoutResId, null);
        FrameLayout.LayoutParams paramsCL = new FrameLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
        contentView.setLayoutParams(paramsCL);
        // If the layout has no f_activity_connect container, the view is inflated but never
        // attached.
        if (fActivityConnect != null)
            fActivityConnect.addView(contentView);
    }

    /**
     * 设置Activity标题
     * 使用 toolbar.xml 中的自定义标题组件
     *
     * @param activityTitle
     */
    protected void setActivityTitle(String activityTitle) {
        tv_title.setText(activityTitle);
    }

    /**
     * 设置标题是否不可见
     *
     * @param isVisibly true 可见  false  不可见
     */
    protected void setActivityTitleVisibly(boolean isVisibly) {
        if (isVisibly) {
            tv_title.setVisibility(View.VISIBLE);
        } else {
            tv_title.setVisibility(View.GONE);
        }
        // Requests a new layout pass after the visibility change.
        tv_title.requestLayout();

    }

    protected void setToolBarTitle(String title) {
        mToolbar.setTitle(title);
    }

    /**
     * 校验是否登录
     */
    private void checkLogin() {
        if (needLogin() && !TuyaHomeSdk.getUserInstance().isLogin()) {
            LoginHelper.reLogin(this);
        }
    }

    /**
     * 子类是否需要进行登录拦截
     *
     * @return
     */
    public boolean needLogin() {
        // Returns true by default; subclasses override it to skip the login check.
        return true;
    }

    /**
     * 目的：解决点击EditText之外的区域的时候收起键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only a press (ACTION_DOWN) is checked. The event always goes on to super, so normal
        // touch handling continues either way.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }


    /**
     * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘
     *
     * @param v     当前的焦点视图对象
     * @param event 当前的触摸事件
     * @return true 焦点在EditText上且点击在其之外，需要隐藏键盘；否则 false
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        // The hit test uses strict comparisons, so a touch exactly on an edge counts as outside.
        // Example: an EditText at window position (100,200) sized 300x50 keeps the keyboard for
        // 100<x<400 and 200<y<250; a press at (50,220) hides it.
        if ((v != null) && (v instanceof EditText)) {
            int[] leftTop = {0, 0}; //获取焦点所在view的位置。
            //获取视图在窗口中的位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0],
                    top = leftTop[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            //获取当前触摸坐标点
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 说明当前点击坐标在焦点视图之内，那么就不隐藏键盘
                return false;
            } else {
                return true;
            }
        }
        // 如果焦点不是EditText那么就不隐藏键盘
        return false;
    }

    /**
     * 隐藏键盘
     *
     * @param token 窗口令牌
     */
    private void hideKeyboard(IBinder token) {
        // A null token, which means the view is not attached to a window, skips hiding.
        if (token != null) {
            // 获取输入法管理器 类
            final InputMethodManager inputM = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            // 隐藏软键盘
            inputM.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }




    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.toolbar_menu, menu);
        // A subclass icon replaces the XML icon only when getMenuIcon returns something other than
        // -1.
        if (getMenuIcon() != -1) {
            menu.findItem(R.id.action_edit).setIcon(getMenuIcon());
        }
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The menu and item are cached on every prepare, so the setters can call this method again
        // directly.
        mMenu = menu;
        rightTextBtn = mMenu.findItem(R.id.action_edit);
        if (mIsText) {
            rightTextBtn.setVisible(true);
            rightTextBtn.setEnabled(isRightBtnEnable);
            // The coloured title for the current enabled state is applied first. The content rules
            // below can overwrite it. For example, with isUpdateRightBtnTitle true,
            // rightBtnContent always replaces the coloured title.
            if (rightTextBtn.isEnabled() && rightTextColorEnable != null) {
                rightTextBtn.setTitle(rightTextColorEnable);
            } else if (!rightTextBtn.isEnabled() && rightTextColorUnEnable != null) {
                rightTextBtn.setTitle(rightTextColorUnEnable);
            }
            if (isUpdateRightBtnTitle) {
                rightTextBtn.setTitle(getRightBtnContent());
            } else {
                // With per-update titles off, non-empty content is used. Empty or null content
                // falls back to the setRightTitle hook.
                if (getRightBtnContent() != "" && !TextUtils.isEmpty(getRightBtnContent())) {
                    rightTextBtn.setTitle(getRightBtnContent());
                }else {
                    setRightTitle(mMenu,rightTextBtn);
                }
            }
        } else {
            rightTextBtn.setVisible(false);
        }
        // The cached menu is passed on to the superclass's menu preparation.
        return super.onPrepareOptionsMenu(mMenu);
    }

    /**
     * 设置右侧按钮描述文字 每次进入页面只设置一次的情况
     * @param mMenu
     */
    protected void setRightTitle(Menu mMenu,MenuItem item ){

    }

    @Override
    public boolean onMenuOpened(int featureId, Menu menu) {
        return super.onMenuOpened(featureId, menu);
    }

    /**
     * Does nothing by default. It is called only for the action_edit item.
     */
    protected void menuOnClick(MenuItem item) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_edit) {
            // The subclass hook runs first, then the superclass handles the item as usual.
            menuOnClick(item);
        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * 初始化token过期的 dialog
     */
    private void initDialog() {
        tokenExpiredDialog = new WarmingDialog(this);
        tokenExpiredDialog.setContent(getResources().getString(R.string.common_token_invalid));
        tokenExpiredDialog.setOnDialogClickListener(new WarmingDialog.OnDialogClickListener() {
            @Override
            public void onOKClick() {
                tokenExpiredDialog.dismiss();
                LoginHelper.reLogin(BaseToolbarActivity.this, true);
            }

            @Override
            public void onCancelClick() {
                tokenExpiredDialog.dismiss();
                LoginHelper.reLogin(BaseToolbarActivity.this, true);
            }
        });
        tokenExpiredDialog.setCancelable(false);
    }

    //警告弹框初始化
    private void initWarningDialog() {
        // Built once and reused. showWarningMessage only swaps the text. Both buttons just
        // dismiss, and making it non-cancelable stops back and outside touches from closing it.
        warningDialog = new WarmingDialog(this);
        warningDialog.setTitle(getString(R.string.device_alert_delete));
        warningDialog.setOnDialogClickListener(new WarmingDialog.OnDialogClickListener() {
            @Override
            public void onOKClick() {
                warningDialog.dismiss();
            }

            @Override
            public void onCancelClick() {
                warningDialog.dismiss();
            }
        });
        warningDialog.setCancelable(false);
    }

    /**
     * 展示设备报警消息
     */
    private void showWarningMessage(String message) {
        // The content is replaced even if the dialog is already showing, so the newest alert is
        // shown without a second show call.
        warningDialog.setContent(message);
        if (!warningDialog.isShowing()) {
            warningDialog.show();
        }
    }

    /**
     * 设备离线显示 dialog
     */
    private void initOfflineDialog(){
        // The null check lets repeated calls reuse the one dialog and its bound views.
        if (offlineDialog == null){
            View inflate = LayoutInflater.from(this).inflate(R.layout.device_offline_dialog, null);
            offlineDialog = BottomDialogHelper.createDialog(this, inflate, null);
            offlineDialog.setCanceledOnTouchOutside(false);
            tv_offline_info = inflate.findViewById(R.id.offline_info);
            // Makes long offline text scrollable inside the fixed dialog area.
            tv_offline_info.setMovementMethod(ScrollingMovementMethod.getInstance());
            iv_offline_close = inflate.findViewById(R.id.iv_offline_close);
            iv_offline_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                            offlineDialog.dismiss();
                }
            });
            btn_ok1 = inflate.findViewById(R.id.btn_ok);
            btn_ok1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The OK button leaves for MainActivity through ActivityUtils.gotoActivity.
                    ActivityUtils.gotoActivity(BaseToolbarActivity.this, MainActivity.class, 0,true);
                }
            });
            offlineDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // Consumes only the back key, so back cannot close the dialog. Together with
                    // outside touches being off, only the close icon or OK leave it.
                    return (keyCode == KeyEvent.KEYCODE_BACK);
                }
            });
        }

    }

    protected boolean isConnectNetWork() {
        // Delegates to RegexUtil, passing the network_disable_check_now message resource.
        return RegexUtil.networkIsConnected(this, R.string.network_disable_check_now, 0);
    }

    @Override
    protected int setLayoutResourceID() {
        // Base layout that holds the toolbar, title and content frame that initBaseView looks up.
        return R.layout.activity_base_toolbar;
    }

}
