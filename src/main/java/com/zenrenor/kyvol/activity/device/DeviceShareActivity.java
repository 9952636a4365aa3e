/*
 * Shows the users a device is shared with. Pulling to refresh reloads the list, swiping a row
 * removes that share after confirmation, and a button opens the screen for adding a share. The
 * list arrives on two paths: the refresh listener asks the Tuya interface directly, and an
 * EventBus subscriber handles share-list and removal messages. Both paths fill the adapter, toggle
 * the empty image and rebuild ShareNames, which is passed to the add screen. onResume calls
 * autoRefresh, so the list reloads whenever the screen comes back to the front.
 */
package com.zenrenor.kyvol.activity.device;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tuya.smart.android.common.utils.ValidatorUtil;
import com.tuya.smart.home.sdk.bean.SharedUserInfoBean;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import com.tuya.smart.sdk.api.IResultCallback;
import com.melvotix.common.device.DeviceInformationManager;
import com.melvotix.common.device.IKyvolTuya;
import com.melvotix.common.device.KYSweeper;
import com.melvotix.common.device.KyvolTuya;
import com.melvotix.common.utils.RegexUtil;
import com.melvotix.common.utils.ToastUtil;
import com.zenrenor.kyvol.BaseToolbarActivity;
import com.zenrenor.kyvol.R;
import com.zenrenor.kyvol.adapter.ShareUserAdapter;
import com.zenrenor.kyvol.event.MsgEvent;
import com.zenrenor.kyvol.utils.ActivityUtils;
import com.zenrenor.kyvol.utils.ProgressUtil;
import com.zenrenor.kyvol.view.ConfirmDialog;
import com.zenrenor.kyvol.view.ConfirmDialogLogOut;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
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

public class DeviceShareActivity extends BaseToolbarActivity{
    private SmartRefreshLayout refreshLayout;

    private SwipeRecyclerView recyclerView;
    private ShareUserAdapter adapter;
    private WaterDropHeader water;
    private Button btnAddShare;
    /**
     * Device id used as the key for removing local share records and passed on to the add screen
     * as the "DID" extra.
     */
    private String did;
    protected RecyclerView.ItemDecoration mItemDecoration;
    protected RecyclerView.LayoutManager mLayoutManager;
    private ImageView ivShareEmpty;
    /**
     * Set to true only when the direct fetch in the refresh listener succeeds, and never reset.
     * The add button ignores taps until then.
     */
    private boolean isGetShareUser;
    public static List<SharedUserInfoBean> users = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_device_share);
        // Paired with the unregister in onDestroy, so the subscriber receives messages only
        // between those two calls.
        EventBus.getDefault().register(this);

        setActivityTitle(getString(R.string.device_title_share));

        initView();
        initLiveEventBus();
    }

    private void initView() {
        // The KYSweeper id is preferred. The "DID" intent extra is read only when that id is null,
        // so did stays null if both are missing.
        did = KYSweeper.getInstance().getId();
        if (did==null){
            did= getIntent().getStringExtra("DID");
        }
        refreshLayout = findViewById(R.id.refreshLayout_share);
        //通知SmartRefreshLayout将RefreshHeader或RefreshFooter高度的多少区域用于显示内容
        refreshLayout.setEnableHeaderTranslationContent(true);
        // Direct fetch path. It is started by the autoRefresh calls in onResume and after a
        // removal, as well as by the user pulling down.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                IKyvolTuya ityTuya = KyvolTuya.getInstance().getiKyvolTuya();
                // Without a Tuya interface nothing is fetched and the refresh ends at once.
                if (ityTuya==null){
                    refreshLayout.finishRefresh();
                    return;
                }
                ityTuya.getShareUsers(new ITuyaResultCallback<List<SharedUserInfoBean>>() {
                    @Override
                    public void onSuccess(List<SharedUserInfoBean> result) {
                        refreshLayout.finishRefresh();
                        // The empty image is shown only when the result list has no entries.
                        if(result.size()>0){
                            ivShareEmpty.setVisibility(View.GONE);
                        }else {
                            ivShareEmpty.setVisibility(View.VISIBLE);
                        }
                        // Joins the user names with commas and drops the trailing comma. For users
                        // a, b and c the builder holds "a,b,c," and ShareNames becomes "a,b,c". A
                        // single user's name is copied directly and the builder goes unused. An
                        // empty list leaves ShareNames as "".
                        ShareNames = "";
                        StringBuilder builder = new StringBuilder();
                        if (result.size()>0){
                            for (int i = 0; i <result.size(); i++) {
                                if (result.size()!=1) {
                                    builder.append(result.get(i).getUserName());
                                    builder.append(",");
                                }else {
                                    ShareNames = result.get(i).getUserName();
                                }
                            }

                            if (result.size()!=1){
                                ShareNames =builder.substring(0,builder.length()-1);

                            }
                        }
                        // This is the only place the add button is unlocked. The EventBus success
                        // path does not set this flag.
                        isGetShareUser = true;
                        adapter.setData(result);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(String code, String error) {
                        refreshLayout.finishRefresh();
                        // Error code "103" shows the app's localized network message instead of
                        // the SDK's error text.
                        if ("103".equals(code)){
                            ToastUtil.showToast(DeviceShareActivity.this,getResources().getString(R.string.network_disable_check_now));
                            return;
                        }
                        ToastUtil.showToast(DeviceShareActivity.this, error);
                        Log.i("ttt", "share onError: "+error);
                    }
                });
            }
        });

        adapter = new ShareUserAdapter(this);

        mLayoutManager = createLayoutManager();
        mItemDecoration = createItemDecoration();
        water = findViewById(R.id.water);
        ivShareEmpty = findViewById(R.id.iv_share_empty);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setItemAnimator(new DefaultItemAnimator());//设置item增删动画的
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setSwipeMenuCreator(swipeMenuCreator);
        recyclerView.setOnItemMenuClickListener(mItemMenuClickListener);
        recyclerView.setAdapter(adapter);

        btnAddShare = findViewById(R.id.btn_add_share);
        btnAddShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a completed fetch, ShareNames could be stale or empty, so the tap is
                // dropped.
                if (!isGetShareUser){
                    return;
                }
                Intent intent = new Intent(DeviceShareActivity.this, DeviceSharingActivity.class);
                intent.putExtra("DID",did);
                intent.putExtra("shareNames",ShareNames);
                // The screen is opened with request code 0. When it closes, onResume refreshes the
                // list again.
                ActivityUtils.startActivityForResult(DeviceShareActivity.this,intent,0,0,false);
            }
        });



    }

    /**
     * Protected factory, so a subclass can return a different layout manager. This class uses a
     * vertical linear list.
     */
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this);
    }

    protected RecyclerView.ItemDecoration createItemDecoration() {
        return new DefaultItemDecoration(ContextCompat.getColor(this, R.color.blue));
    }

    /**
     * position is the adapter index of the swiped row. The member id and account are read from the
     * adapter only when OK is pressed, so they reflect the data held at that moment.
     */
    private void showDelDialog(int position){
        ConfirmDialogLogOut dialog = new ConfirmDialogLogOut(DeviceShareActivity.this);
        dialog.setTitle(getResources().getString(R.string.device_alert_share_delete));
        dialog.setOnDialogClickListener(new ConfirmDialog.OnDialogClickListener(){

            @Override
            public void onOKClick() {
                dialog.dismiss();
                // The loading indicator stays up until one of the removal callbacks hides it, or
                // until onStop hides it.
                ProgressUtil.showLoading(DeviceShareActivity.this,"");
                long memeberId = adapter.getShareUser(position).getMemeberId();
                String account = adapter.getShareUser(position).getUserName();
                String type = ValidatorUtil.isEmail(account)?"email":"phone";
                KyvolTuya.getInstance().getiKyvolTuya().removeUserShare(memeberId, new IResultCallback() {
                    @Override
                    public void onError(String code, String error) {
                        ProgressUtil.hideLoading();
                        if ("103".equals(code)){
                            ToastUtil.showToast(DeviceShareActivity.this,getResources().getString(R.string.network_disable_check_now));
                            return;
                        }
                        ToastUtil.showToast(DeviceShareActivity.this,error);
                    }

                    @Override
                    public void onSuccess() {
                        // Local share records are removed only after the SDK confirms. They are
                        // keyed by did, the id this screen was opened with.
                        DeviceInformationManager.getManager().removeShareUser(did,account,type);
                        ProgressUtil.hideLoading();
                        // Refreshing again makes the list drop the removed user once the server
                        // confirms.
                        refreshLayout.autoRefresh();
                    }
                });
            }

            @Override
            public void onCancelClick() {
                dialog.dismiss();
            }
        });
        // Not cancelable, so only the OK or Cancel button closes the dialog.
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Gives each row one delete item, as wide as the wh_100 dimension and as tall as the row.
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
            int width = getResources().getDimensionPixelSize(R.dimen.wh_100);
            SwipeMenuItem deleteItem = new SwipeMenuItem(DeviceShareActivity.this)
                    .setBackground(R.drawable.msg_menu_delete_bg)
                    .setImage(R.mipmap.image_delete)
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);


            // 阿拉伯语等从右到左布局时菜单放在左侧
            if (RegexUtil.isAr(DeviceShareActivity.this)){
                leftMenu.addMenuItem(deleteItem);
            }else {
                rightMenu.addMenuItem(deleteItem);
            }
        }
    };

    /**
     * 每个条目被点击时
     */
    OnItemMenuClickListener mItemMenuClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int position) {
            menuBridge.closeMenu(); // 任何操作必须先关闭菜单，否则可能出现Item菜单打开状态错乱。
            menuBridge.getDirection(); // 左侧还是是右侧菜单。
            menuBridge.getPosition(); // 菜单在RecyclerView的Item中的位置。
            // Only one menu item exists per row, so any menu click means delete for the item at
            // this adapter position.
            showDelDialog(position);
        }
    };


    /**
     * Runs on the main thread. Every message ends any running refresh first, whatever its id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgEvent(MsgEvent msg){
        refreshLayout.finishRefresh();

        if (msg.getId().equals("getShareUsersSuccess")){
            Log.i("ttt", " getShareUsersSuccess ");
            List<SharedUserInfoBean> result = (List<SharedUserInfoBean>) msg.getContent();

            // Reverses the received list in place. Rows appear in the opposite order from how they
            // arrived, and the list held by the message is changed too.
            Collections.reverse(result);
            if(result.size()>0){
                ivShareEmpty.setVisibility(View.GONE);
            }else {
                ivShareEmpty.setVisibility(View.VISIBLE);
            }
            // Same name-joining as the direct fetch. For example, two users x and y give "x,y".
            ShareNames = "";
            StringBuilder builder = new StringBuilder();
            if (result.size()>0){
                for (int i = 0; i <result.size(); i++) {
                    if (result.size()!=1) {
                        builder.append(result.get(i).getUserName());
                        builder.append(",");
                    }else {
                        ShareNames = result.get(i).getUserName();
                    }
                }

                if (result.size()!=1){
                    ShareNames =builder.substring(0,builder.length()-1);

                }
            }
            adapter.setData(result);
            adapter.notifyDataSetChanged();
        }else if (msg.getId().equals("getShareUsersFailed")){

            // For the failure ids, the message content is the error text, cast to String and shown
            // as a toast.
            Log.i("ttt", " getShareUsersFailed "+(String)msg.getContent());
            ToastUtil.showToast(this,(String)msg.getContent());
        }else if (msg.getId().equals("removeShareUsersSuccess")){

            // Mirrors the direct removal callback: hide loading, then reload the list.
            ProgressUtil.hideLoading();
            refreshLayout.autoRefresh();

        }else if (msg.getId().equals("removeShareUsersFailed")){
            ProgressUtil.hideLoading();
            ToastUtil.showToast(this, (String)msg.getContent());
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after onCreate, which starts the initial
        // load.
        refreshLayout.autoRefresh();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Hides a loading indicator left over from a removal still in progress when the screen
        // stops.
        if (ProgressUtil.isShowLoading()){
            ProgressUtil.hideLoading();
        }
        if (recyclerView !=null) {
            // Closes any open swipe menu, so rows are not left half-open when the user returns.
            recyclerView.smoothCloseMenu();
        }
    }

    /**
     * Comma-separated names of the current share users, or "" when there are none or no fetch has
     * completed.
     */
    String ShareNames = "";

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy, so no message reaches this activity after it is torn
        // down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Empty. The call in onCreate has no effect.
     */
    private void initLiveEventBus() {
    }
}
