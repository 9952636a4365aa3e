/*
 * Lists the users a device is shared with, in a swipeable list with pull-to-refresh. A refresh,
 * which onResume also triggers automatically, asks the SmartTuya instance for the share users. The
 * result fills the adapter, toggles the empty-state image and builds ShareNames, a comma-joined
 * list of user names. The add button passes ShareNames and the device id to DeviceSharingActivity.
 * Swiping a row offers delete; after confirmation, removeUserShare runs, DeviceInformationManager
 * drops the user and the list refreshes. EventBus MsgEvent messages can also supply a list or
 * removal results through onMsgEvent.
 */
package com.smart.app.activity.device;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.smart.app.BaseToolbarActivity;
import com.smart.app.R;
import com.smart.app.adapter.ShareUserAdapter;
import com.smart.app.event.MsgEvent;
import com.smart.app.utils.ActivityUtils;
import com.smart.app.utils.CommonUtil;
import com.smart.app.utils.ProgressUtil;
import com.smart.app.view.ConfirmDialog;
import com.smart.app.view.ConfirmDialogLogOut;
import com.smart.common.device.DeviceInformationManager;
import com.smart.common.device.ISmartTuya;
import com.smart.common.device.SmartTuya;
import com.smart.common.utils.RegexUtil;
import com.smart.common.utils.ToastUtil;
import com.calverex.smart.android.common.utils.ValidatorUtil;
import com.calverex.smart.home.sdk.bean.SharedUserInfoBean;
import com.calverex.smart.home.sdk.callback.IThingResultCallback;
import com.calverex.smart.sdk.api.IResultCallback;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeviceShareActivity extends BaseToolbarActivity {

    public static List<SharedUserInfoBean> users = new ArrayList();
    protected RecyclerView.LayoutManager mLayoutManager;
    protected RecyclerView.ItemDecoration mItemDecoration;

    private SmartRefreshLayout refreshLayout;
    private ImageView ivShareEmpty;
    private WaterDropHeader water;

    private SwipeRecyclerView recyclerView;
    private ShareUserAdapter adapter;

    private String did;
    /**
     * Set only by a successful SDK refresh. Until then the add-share button does nothing, so
     * DeviceSharingActivity never opens without a filled ShareNames.
     */
    private boolean isGetShareUser;
    /**
     * Builds one delete item, as wide as the wh_100 dimension and as tall as the row. It goes on
     * the left side when RegexUtil.isAr holds and on the right otherwise.
     */
    private SwipeMenuCreator swipeMenuCreator = (leftMenu, rightMenu, viewType) -> {
        int width = getResources().getDimensionPixelSize(R.dimen.wh_100);
        SwipeMenuItem deleteItem = new SwipeMenuItem(DeviceShareActivity.this)
                .setBackground(R.drawable.msg_menu_delete_bg)
                .setImage(R.mipmap.rv_mymap_dle)
                .setTextColor(Color.WHITE)
                .setWidth(width)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        if(RegexUtil.isAr(this)){
            leftMenu.addMenuItem(deleteItem);
        }else {
            rightMenu.addMenuItem(deleteItem);
        }
    };

    /**
     * Closes the swiped menu first, then asks for confirmation to delete the adapter row at
     * position.
     */
    OnItemMenuClickListener mItemMenuClickListener = (menuBridge, position) -> {
        menuBridge.closeMenu();
        int direction = menuBridge.getDirection();
        int menuPosition = menuBridge.getPosition();
        showDelDialog(position);
    };

    /**
     * Comma-joined user names from the latest list, for example "a,b,c" for three users, the bare
     * name for one user, and "" for none.
     */
    String ShareNames = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_device_share);
        EventBus.getDefault().register(this);
        setActivityTitle(getString(R.string.device_title_share));

        initView();
        initLiveEventBus();
    }

    private void initLiveEventBus() {
    }

    private void initView() {
        did = getIntent().getStringExtra("DID");

        refreshLayout = findViewById(R.id.refreshLayout_share);
        refreshLayout.setEnableHeaderTranslationContent(true);
        // Pull-to-refresh reloads the share list. With no SDK instance nothing is requested and
        // the refresh ends at once.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            ISmartTuya scTuya = SmartTuya.getInstance().getSmartTuya();
            if (scTuya == null) {
                refreshLayout.finishRefresh();
                return;
            }
            scTuya.getShareUsers(new IThingResultCallback<List<SharedUserInfoBean>>() {
                @Override
                public void onSuccess(List<SharedUserInfoBean> result) {
                    // Stops the refresh spinner before anything else, so it ends whether or not
                    // the list is empty.
                    refreshLayout.finishRefresh();
                    if (result.size() > 0) {
                        ivShareEmpty.setVisibility(View.GONE);
                    } else {
                        ivShareEmpty.setVisibility(View.VISIBLE);
                    }
                    ShareNames = "";
                    StringBuilder stringBuilder = new StringBuilder();
                    // With more than one user, each name is followed by a comma and the trailing
                    // comma is cut off. With exactly one user, the name is stored directly and the
                    // builder stays empty.
                    if (result.size() > 0) {
                        for (int i = 0; i < result.size(); i++) {
                            if (result.size() != 1) {
                                stringBuilder.append(result.get(i).getUserName()).append(",");
                            } else {
                                ShareNames = result.get(i).getUserName();
                            }
                        }
                        if (result.size() != 1) {
                            ShareNames = stringBuilder.substring(0, stringBuilder.length() - 1);
                        }
                    }
                    isGetShareUser = true;
                    adapter.setData(result);
                    adapter.notifyDataSetChanged();
                }

                @Override
                public void onError(String code, String error) {
                    refreshLayout.finishRefresh();
                    // Error code "103" shows the app's network-disabled text instead of the SDK
                    // message.
                    if ("103".equals(code)) {
                        ToastUtil.showToast(DeviceShareActivity.this, getResources().getString(R.string.network_disable_check_now));
                        return;
                    }
                    ToastUtil.showToast(DeviceShareActivity.this, error);
                    Log.i("ttt", "share onError: " + error);
                }
            });
        });

        // The adapter is created before the recycler view gets it, and before any refresh can call
        // setData on it.
        adapter = new ShareUserAdapter(this);
        mLayoutManager = createLayoutManager();
        mItemDecoration = createItemDecoration();
        water = findViewById(R.id.water);
        ivShareEmpty = findViewById(R.id.iv_share_empty);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setSwipeMenuCreator(swipeMenuCreator);
        recyclerView.setOnItemMenuClickListener(mItemMenuClickListener);
        recyclerView.setAdapter(adapter);

        // Started with request code 0. Returning here triggers onResume, which reloads the list.
        findViewById(R.id.btn_add_share).setOnClickListener(v -> {
            if (!isGetShareUser) {
                return;
            }
            final Intent intent = new Intent(this, DeviceSharingActivity.class);
            intent.putExtra("DID", did);
            intent.putExtra("shareNames", ShareNames);
            ActivityUtils.startActivityForResult(this, intent, 0, 0, false);
        });

    }

    /**
     * Protected, so a subclass can supply a different layout manager; here it is a vertical linear
     * list.
     */
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this);
    }

    protected RecyclerView.ItemDecoration createItemDecoration() {
        return new DefaultItemDecoration(ContextCompat.getColor(this, R.color.blue));
    }

    private void showDelDialog(int position) {
        ConfirmDialogLogOut confirmDialog = new ConfirmDialogLogOut(this);
        confirmDialog.setTitle(getResources().getString(R.string.device_alert_share_delete));
        confirmDialog.setOnDialogClickListener(new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void onOKClick() {
                confirmDialog.dismiss();
                ProgressUtil.showLoading(DeviceShareActivity.this, "");
                // The row is looked up by the position captured at swipe time, when OK is pressed.
                // Its member id drives the SDK removal, and its user name is used for the local
                // removal.
                long memberId = adapter.getShareUser(position).getMemeberId();
                String account = adapter.getShareUser(position).getUserName();
                // The account is classed as "email" when ValidatorUtil accepts it as one,
                // otherwise as "phone"; this type goes to DeviceInformationManager along with the
                // account.
                String accountType = ValidatorUtil.isEmail(account) ? "email" : "phone";
                SmartTuya.getInstance().getSmartTuya().removeUserShare(memberId, new IResultCallback() {
                    @Override
                    public void onError(String code, String error) {
                        ProgressUtil.hideLoading();

                        if ("103".equals(code)) {
                            ToastUtil.showToast(DeviceShareActivity.this, getResources().getString(R.string.network_disable_check_now));
                            return;
                        }
                        ToastUtil.showToast(DeviceShareActivity.this, error);
                    }

                    @Override
                    public void onSuccess() {
                        // The local record is removed only after the SDK confirms. autoRefresh
                        // then reloads the list from the SDK.
                        DeviceInformationManager.getManager().removeShareUser(did, account, accountType);

                        ProgressUtil.hideLoading();
                        refreshLayout.autoRefresh();
                    }
                });
            }

            @Override
            public void onCancelClick() {
                confirmDialog.dismiss();
            }
        });
        // The dialog cannot be dismissed with back, so it closes only through its two buttons.
        confirmDialog.setCancelable(false);
        confirmDialog.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgEvent(MsgEvent msgEvent) {
        // Any event ends a running refresh, even if its id matches none of the branches below.
        refreshLayout.finishRefresh();
        if (msgEvent.getId().equals("getShareUsersSuccess")) {
            Log.i("ttt", " getShareUsersSuccess ");
            List<SharedUserInfoBean> sharedUserInfoBeanList = CommonUtil.castList(msgEvent.getContent(), SharedUserInfoBean.class);
            // Reverses the list in place, so rows appear in the opposite order from the event
            // content; the ShareNames order follows the reversed list too.
            Collections.reverse(sharedUserInfoBeanList);
            if (sharedUserInfoBeanList.size() > 0) {
                ivShareEmpty.setVisibility(View.GONE);
            } else {
                ivShareEmpty.setVisibility(View.VISIBLE);
            }
            ShareNames = "";
            StringBuilder stringBuilder = new StringBuilder();
            if (sharedUserInfoBeanList.size() > 0) {
                for (int i = 0; i < sharedUserInfoBeanList.size(); i++) {
                    if (sharedUserInfoBeanList.size() != 1) {
                        stringBuilder.append(sharedUserInfoBeanList.get(i).getUserName()).append(",");
                    } else {
                        ShareNames = sharedUserInfoBeanList.get(i).getUserName();
                    }
                }
                if (sharedUserInfoBeanList.size() != 1) {
                    ShareNames = stringBuilder.substring(0, stringBuilder.length() - 1);
                }
            }
            // Unlike the SDK refresh path, this path leaves isGetShareUser unchanged.
            adapter.setData(sharedUserInfoBeanList);
            adapter.notifyDataSetChanged();
        } else if (msgEvent.getId().equals("getShareUsersFailed")) {
            Log.i("ttt", " getShareUsersFailed " + (String) msgEvent.getContent());
            ToastUtil.showToast(this, (String) msgEvent.getContent());
        } else if (msgEvent.getId().equals("removeShareUsersSuccess")) {
            ProgressUtil.hideLoading();
            refreshLayout.autoRefresh();
        } else if (msgEvent.getId().equals("removeShareUsersFailed")) {
            ProgressUtil.hideLoading();
            ToastUtil.showToast(this, (String) msgEvent.getContent());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, including the first one after onCreate, so no separate initial
        // load is needed.
        refreshLayout.autoRefresh();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (ProgressUtil.isShowLoading()) {
            ProgressUtil.hideLoading();
        }
        if (this.recyclerView != null) {
            // Closes any open swipe menu so a row is not left half-revealed when the screen comes
            // back.
            this.recyclerView.smoothCloseMenu();
        }
    }

    @Override
    protected void onDestroy() {
        // Balances the register call in onCreate, so no events arrive after destruction.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
