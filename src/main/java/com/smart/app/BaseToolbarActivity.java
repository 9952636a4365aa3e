/*
 * Provides a base screen with a toolbar, a centered title, a configurable right-hand text menu
 * item, a host area for a subclass layout, and shared warning and offline dialogs. baseInitView
 * finds the views, styles the status bar, builds the dialogs and the broadcast filter, and starts
 * the offline observer, in that order, because setStatusBar needs the toolbar and title found
 * first. The right-item setters store a flag and then re-run onPrepareOptionsMenu on the cached
 * menu, so a change shows at once. While resumed, a local warning broadcast opens the warning
 * dialog, and a false offline event opens a bottom dialog that the back key cannot close.
 */
package com.smart.app;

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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.smart.app.activity.MainActivity;
import com.smart.app.activity.TotalActivity;
import com.smart.app.activity.device.DeviceReNameActivity;
import com.smart.app.utils.ActivityUtils;
import com.smart.app.utils.Constant;
import com.smart.app.utils.LoginHelper;
import com.smart.app.utils.MsgReceiver;
import com.smart.app.utils.StatusBarUtil;
import com.smart.app.utils.view.CustomTypefaceSpan;
import com.smart.app.view.TitleTextView;
import com.smart.app.view.WarmingDialog;
import com.smart.common.utils.BottomDialogHelper;
import com.smart.common.utils.RegexUtil;
import com.calverex.smart.home.sdk.ThingHomeSdk;

public class BaseToolbarActivity extends TotalActivity {
    /**
     * Built once by initOfflineDialog, then shown or dismissed only by the offline observer and
     * its own buttons.
     */
    private Dialog offlineDialog;
    private TextView tv_offline_info;
    private Button btn_offline_ok;
    private ImageView iv_offline_close;
    protected volatile boolean mIsText = false;  //默认右简单文本为隐藏状态
    protected volatile boolean isCheck = true;  //默认右简单文本为已勾选
    protected LinearLayout ctl_base_container;   //添加控件的布局
    protected View contentView;                   //布局xml
    private IntentFilter intentFilter;
    /**
     * Host for the layout inflated in setBaseContentView; findViewById leaves it null if the base
     * layout lacks that id.
     */
    protected FrameLayout fActivityConnect;

    protected TitleTextView tv_title;             //显示在中间的标题

    protected Menu mMenu;
    /**
     * Looked up again on every onPrepareOptionsMenu, so it stays null until the menu has been
     * prepared once.
     */
    protected MenuItem rightTextBtn = null;       //右简单文本的显示
    protected volatile boolean isRightBtnEnable = true;//右简单文本的可利用状态
    protected volatile boolean isUpdateRightBtnTitle = false;//是否更新右简单文本的文字,启用后，菜单状态改变不会变回原来的文字
    private WarmingDialog tokenExpiredDialog; //token过期弹窗
    private WarmingDialog warningDialog;

    protected ActionBar mActionBar;
    protected Toolbar mToolbar;

    /**
     * Styled titles picked by the item's enabled state; a null value leaves the current title in
     * place.
     */
    protected Spanned rightTextColorEnable;
    protected Spanned rightTextColorUnEnable;
    protected CharSequence rightBtnContent;

    protected CharSequence getRightBtnContent() {
        return rightBtnContent;
    }

    /**
     * The text is wrapped by CustomTypefaceSpan before storing. Passing true makes this text win
     * over the styled titles on every prepare. Without a prepared menu the change waits for the
     * next onPrepareOptionsMenu.
     */
    protected void setRightBtnContent(String rightBtnContent, boolean updateRightBtnTitle) {
        this.rightBtnContent = CustomTypefaceSpan.setSpannableString(rightBtnContent);
        isUpdateRightBtnTitle = updateRightBtnTitle;
        if (mMenu != null) {
            onPrepareOptionsMenu(mMenu);
        }
    }

    //设置右简单文本可利用状态下的字体样式
    protected void setRightEnableTextColor(String right, String colorCode) {
        // The text and color are joined into one font tag, so "Save" and "#FF0000" become red
        // "Save". The title is only seen when the content text is empty and setRightTitle leaves
        // it alone, because onPrepareOptionsMenu sets the content title after this one.
        this.rightTextColorEnable = Html.fromHtml("<font color='" + colorCode + "'>" + right + "</font>");
    }

    //设置右简单文本不可利用状态下的字体样式
    protected void setRightUnEnableTextColor(String right, String colorCode) {
        this.rightTextColorUnEnable = Html.fromHtml("<font color='" + colorCode + "'>" + right + "</font>");
    }

    /**
     * Only the "DEVICE.WARMING.MESSAGE" action reaches msgReceiver; onResume needs this filter, so
     * baseInitView must run before the first resume.
     */
    private void initBroadcast() {
        intentFilter = new IntentFilter();
        intentFilter.addAction("DEVICE.WARMING.MESSAGE");
    }

    protected boolean isRightBtnEnable() {
        return isRightBtnEnable;
    }

    /**
     * Re-running prepare applies both the enabled flag and the matching styled title at once.
     */
    protected void setRightBtnEnable(boolean rightBtnEnable) {
        this.isRightBtnEnable = rightBtnEnable;
        if (mMenu != null) {
            onPrepareOptionsMenu(mMenu);
        }
    }

    protected boolean IsText() {
        return mIsText;
    }

    /**
     * Unlike setRightBtnIsVisibly, this does not refresh the menu; the flag is read on the next
     * prepare.
     */
    protected void setIsText(boolean mIsText) {
        this.mIsText = mIsText;
    }

    protected void setRightBtnIsVisibly(boolean isVisibly) {
        setIsText(isVisibly);
        if (mMenu != null) {
            onPrepareOptionsMenu(mMenu);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the unregister in onPause, so warnings arrive only while this screen is in
        // the foreground.
        LocalBroadcastManager.getInstance(this).registerReceiver(msgReceiver, intentFilter);
    }

    /**
     * Runs the parent handling first, then shows the "WARMING_INFO" extra in the warning dialog,
     * except on the rename screen, which returns without showing anything.
     */
    MsgReceiver msgReceiver = new MsgReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            super.onReceive(context, intent);
            if (BaseToolbarActivity.this instanceof DeviceReNameActivity) {
                return;
            }
            String warmingInfo = intent.getStringExtra("WARMING_INFO");
            showWarningMessage(warmingInfo);
        }
    };

    @Override
    protected void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(msgReceiver);
    }

    @Override
    protected void baseInitView() {

        Constant.attachActivity(this);
        initBaseView();
        setStatusBar();

        initWarningDialog();
        initOfflineDialog();
        initBroadcast();
        initOfflineObserve();
    }

    /**
     * Bound to this activity's lifecycle. The key must match the poster's string exactly, leading
     * space included. True dismisses the dialog, false shows it, and the isShowing checks stop a
     * repeated value from showing it twice.
     */
    private void initOfflineObserve() {
        LiveEventBus
                .get(" device_offline", Boolean.class)
                .observe(BaseToolbarActivity.this, isOnline -> {
                    if (isOnline) {
                        if (offlineDialog.isShowing()) {
                            offlineDialog.dismiss();
                        }
                    } else {
                        if (!offlineDialog.isShowing()) {
                            offlineDialog.show();
                        }
                    }
                });
    }

    /**
     * Needs mToolbar and tv_title, so it must run after initBaseView; subclasses may override it
     * for other colors.
     */
    protected void setStatusBar() {
        StatusBarUtil.setTransparentForImageView(this, mToolbar);
        //设置状态栏透明
        StatusBarUtil.setLightMode(this);
        //设置状态栏黑色字体
        tv_title.setTextColor(getResources().getColor(R.color.color_2C3335));
        //设置标题颜色
    }

    /**
     * setSupportActionBar must come before getSupportActionBar, or the action bar is null and
     * setDisplayHomeAsUpEnabled fails. backFinish runs after it so its listener is the last one
     * set on the toolbar.
     */
    private void initBaseView() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        tv_title = (TitleTextView) findViewById(R.id.tv_title);
        fActivityConnect = (FrameLayout) findViewById(R.id.f_activity_connect);
        setSupportActionBar(mToolbar);//将toolbar与ActionBar关联
        backFinish();//实现返回事件
        mActionBar = getSupportActionBar();
        mActionBar.setDisplayHomeAsUpEnabled(true);//给左上角图标的左边加上一个返回的图标，对应ActionBar.DISPLAY_HOME_AS_UP
        ctl_base_container = (LinearLayout) findViewById(R.id.ctl_base_container);
    }

    protected void backFinish() {
        mToolbar.setNavigationOnClickListener(v -> ActivityUtils.back(BaseToolbarActivity.this));
    }

    protected void setNavigationIcon(int drawable) {
        mToolbar.setNavigationIcon(drawable);
    }

    /**
     * The inflater gets a null parent, so the root's XML layout params are dropped and
     * MATCH_PARENT is set instead. If the host frame is missing, contentView is still kept but is
     * never attached.
     */
    protected void setBaseContentView(int layoutResID) {
        LayoutInflater layoutInflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = layoutInflater.inflate(layoutResID, null);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        contentView.setLayoutParams(layoutParams);
        if (fActivityConnect != null) {
            fActivityConnect.addView(contentView);
        }
    }


    @Override
    protected int setLayoutResourceID() {
        // The layout must hold the ids toolbar, tv_title, f_activity_connect and
        // ctl_base_container used by initBaseView.
        return R.layout.activity_base_toolbar;
    }

    protected void setActivityTitle(String title) {
        tv_title.setText(title);
    }

    /**
     * 设置Activity标题的显示状态
     */
    protected void setActivityTitleVisibly(boolean visibly) {
        // GONE frees the title's space, unlike INVISIBLE, and requestLayout makes the toolbar lay
        // out again.
        if (visibly) {
            tv_title.setVisibility(View.VISIBLE);
        } else {
            tv_title.setVisibility(View.GONE);
        }
        tv_title.requestLayout();
    }

    protected void setToolBarTitle(String title) {
        mToolbar.setTitle(title);
    }

    /**
     * Hook called from onPrepareOptionsMenu only when update mode is off and the content text is
     * null or empty; subclasses set the item's title here.
     */
    protected void setRightTitle(Menu menu, MenuItem item) {

    }

    /**
     * Starts re-login only when the screen needs login and the SDK reports no logged-in user.
     */
    private void checkLogin() {
        if (needLogin()) {
            if (!ThingHomeSdk.getUserInstance().isLogin()) {
                LoginHelper.reLogin(BaseToolbarActivity.this);
            }
        }
    }

    //隐藏键盘
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked, and the event is always passed to super, so the touched
        // view still gets the tap that hides the keyboard.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                IBinder token = v.getWindowToken();
                hideKeyboard(token);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * True when the focused view is an EditText and the touch falls outside its on-screen box. For
     * a field at (100,200) that is 300 wide and 50 tall, the box is x 100–400 and y 200–250. A
     * touch at (150,260) fails y<250, so the keyboard hides. The edges count as outside.
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getX() > left) || !(event.getX() < right) || !(event.getY() > top) || !(event.getY() < bottom);
        }
        return false;
    }

    /**
     * HIDE_NOT_ALWAYS hides the keyboard unless it was shown with SHOW_FORCED; a null token does
     * nothing.
     */
    private void hideKeyboard(IBinder token) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu resource must contain action_edit; a getMenuIcon result of -1 keeps its default
        // icon.
        getMenuInflater().inflate(R.menu.toolbar_menu, menu);
        if (getMenuIcon() != -1) {
            menu.findItem(R.id.action_edit).setIcon(getMenuIcon());
        }
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The menu is cached so the setters can re-run this method later.
        mMenu = menu;
        rightTextBtn = menu.findItem(R.id.action_edit);

        //非编辑状态隐藏右上角简单文本
        if (mIsText) {
            rightTextBtn.setVisible(true);
            // isEnabled is read back from the item, so the styled title always follows
            // isRightBtnEnable.
            rightTextBtn.setEnabled(isRightBtnEnable);
            if (rightTextBtn.isEnabled() && rightTextColorEnable != null) {
                rightTextBtn.setTitle(rightTextColorEnable);
            } else if (!rightTextBtn.isEnabled() && rightTextColorUnEnable != null) {
                rightTextBtn.setTitle(rightTextColorUnEnable);
            }

            // Title order: update mode always uses the content text. Otherwise an empty content
            // calls setRightTitle, and any other content replaces the styled title. So with update
            // mode off and content "Done", "Done" is shown whatever the enabled state.
            if (isUpdateRightBtnTitle) {
                rightTextBtn.setTitle(getRightBtnContent());
            } else if (getRightBtnContent() == "" || TextUtils.isEmpty(getRightBtnContent())) {
                setRightTitle(mMenu, rightTextBtn);
            } else {
                rightTextBtn.setTitle(getRightBtnContent());
            }
        } else {
            rightTextBtn.setVisible(false);
        }

        return super.onPrepareOptionsMenu(mMenu);
    }

    @Override
    public boolean onMenuOpened(int featureId, Menu menu) {

        return super.onMenuOpened(featureId, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the right text item reaches menuOnClick; every item still goes on to super.
        if (item.getItemId() == R.id.action_edit) {
            menuOnClick(item);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * -1 means no custom icon; subclasses return a drawable id to replace it.
     */
    protected int getMenuIcon() {
        return -1;
    }

    /**
     * Click hook for the right text item; does nothing here.
     */
    protected void menuOnClick(MenuItem item) {

    }

    /**
     * Read by checkLogin; subclasses return false for screens usable without a login.
     */
    public boolean needLogin() {
        return true;
    }

    //token过期弹窗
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

    /**
     * The title is fixed here; showWarningMessage supplies the text for each message.
     */
    private void initWarningDialog() {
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
     * The content is replaced even while the dialog is open, so a new warning updates the visible
     * dialog instead of stacking a second one.
     */
    private void showWarningMessage(String content) {
        warningDialog.setContent(content);
        if (!warningDialog.isShowing()) {
            warningDialog.show();
        }
    }

    /**
     * The null check makes repeated calls do nothing, so the listeners are attached only once.
     */
    private void initOfflineDialog() {
        if (offlineDialog == null) {
            View bottomView = LayoutInflater.from(this).inflate(R.layout.device_offline_dialog, null);
            offlineDialog = BottomDialogHelper.createDialog(this, bottomView, null);
            offlineDialog.setCanceledOnTouchOutside(false);
            tv_offline_info = bottomView.findViewById(R.id.offline_info);
            //content内容滚动
            tv_offline_info.setMovementMethod(ScrollingMovementMethod.getInstance());

            iv_offline_close = bottomView.findViewById(R.id.iv_offline_close);
            iv_offline_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    offlineDialog.dismiss();
                }
            });
            btn_offline_ok = bottomView.findViewById(R.id.btn_ok);
            btn_offline_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ActivityUtils.gotoActivity(BaseToolbarActivity.this, MainActivity.class, 0, true);
                }
            });

            // Consumes every back-key event, both down and up, so only the close icon or the OK
            // button can leave the dialog; other keys pass through.
            offlineDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        return true;
                    }
                    return false;
                }
            });
        }
    }

    /**
     * The result comes wholly from RegexUtil.networkIsConnected, given this activity and the
     * network-disabled message id.
     */
    protected boolean isConnectNetWork() {
        return RegexUtil.networkIsConnected(this, R.string.network_disable_check_now, 0);
    }
}
