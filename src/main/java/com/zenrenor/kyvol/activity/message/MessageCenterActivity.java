/*
 * Shows the user's messages from the Tuya message service in a pull-to-refresh, swipe-menu list.
 * Each refresh fetches the full list, replaces the static msgBeans and rebinds the adapter with
 * it. Tapping a row opens MessageShowActivity with that message's text. The swipe menu's delete
 * item asks for confirmation, deletes that one message's id on the server, and only then removes
 * it from the local list.
 */
package com.zenrenor.kyvol.activity.message;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tuya.smart.android.user.api.IBooleanCallback;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.api.ITuyaDataCallback;
import com.tuya.smart.sdk.bean.message.MessageBean;
import com.melvotix.common.net.ResultCode;
import com.melvotix.common.utils.DensityUtils;
import com.melvotix.common.utils.RegexUtil;
import com.melvotix.common.utils.ToastUtil;
import com.zenrenor.kyvol.BaseToolbarActivity;
import com.zenrenor.kyvol.R;
import com.zenrenor.kyvol.adapter.MsgAdapter;
import com.zenrenor.kyvol.adapter.SpaceItemDecoration;
import com.zenrenor.kyvol.utils.ActivityUtils;
import com.zenrenor.kyvol.utils.ProgressUtil;
import com.zenrenor.kyvol.view.ClickProxy;
import com.zenrenor.kyvol.view.ConfirmDialog;
import com.zenrenor.kyvol.view.ConfirmDialogLogOut;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class MessageCenterActivity extends BaseToolbarActivity {

    private SwipeRecyclerView recyclerView;
    /**
     * Static, so it outlives this activity and is shared by every instance. A successful fetch
     * replaces it wholesale, and a delete removes from it in place.
     */
    public static List<MessageBean> msgBeans=new ArrayList<>();
    private MsgAdapter adapter;
    private SmartRefreshLayout refreshLayout;
    protected RecyclerView.LayoutManager mLayoutManager;    // 布局管理器
    protected RecyclerView.ItemDecoration mItemDecoration;
    /**
     * Maps SDK error codes to display text in both error callbacks.
     */
    private ResultCode resultCode;
    private LinearLayout noRecord;  //没有记录
    /**
     * Cleared and refilled with exactly one id before each delete request.
     */
    List<String> mIds = new ArrayList<>();//删除消息的id


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_message_center);
        setActivityTitle(getString(R.string.common_message_center));
        resultCode = new ResultCode(this);
        initView();
    }

    private void initView() {
        refreshLayout=findViewById(R.id.refreshLayout);
        noRecord = (LinearLayout)findViewById(R.id.r_no_record);
        refreshLayout.setEnableHeaderTranslationContent(true);//内容随刷新下移
        refreshLayout.autoRefresh();//自动刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getMsgList();//刷新数据
            }
        });

        //消息
        adapter=new MsgAdapter(this,msgBeans);
        // The empty view stays hidden until the first fetch reports an empty result.
        noRecord.setVisibility(View.GONE);

        mLayoutManager = createLayoutManager();
        mItemDecoration = createItemDecoration();
        recyclerView = (SwipeRecyclerView)findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemViewSwipeEnabled(false);
        // Spacing between rows is 20dp converted to pixels for this device.
        recyclerView.addItemDecoration(new SpaceItemDecoration(DensityUtils.dp2px(MessageCenterActivity.this,20f)));
        recyclerView.setSwipeMenuCreator(swipeMenuCreator);
        recyclerView.setOnItemMenuClickListener(mItemMenuClickListener);
        recyclerView.setOnItemClickListener(new ClickProxy(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                Intent intent = new Intent(MessageCenterActivity.this, MessageShowActivity.class);
                // The extra keys "title", "content" and "date" are the ones MessageShowActivity
                // reads back.
                intent.putExtra("title",adapter.getMsg(position).getMsgTypeContent());
                intent.putExtra("content",adapter.getMsg(position).getMsgContent());
                intent.putExtra("date",adapter.getMsg(position).getDateTime());
                ActivityUtils.startActivityForResult(MessageCenterActivity.this, intent,0, 0, false);
            }
        }));
        recyclerView.setAdapter(adapter);
    }

    /**
     * 创建LayoutManager
     */
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this);
    }

    /**
     * 创建条目分割线
     */
    protected RecyclerView.ItemDecoration createItemDecoration() {
        DefaultItemDecoration itemDecoration = new DefaultItemDecoration(ContextCompat.getColor(this, R.color.blue));
        return itemDecoration;
    }

    private SwipeMenuCreator swipeMenuCreator=new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
            // The delete item is wh_100 wide and as tall as the row. For Arabic (RegexUtil.isAr)
            // it goes in the left menu, otherwise in the right one.
            int width=getResources().getDimensionPixelSize(R.dimen.wh_100);
            SwipeMenuItem deleteItem=new SwipeMenuItem(MessageCenterActivity.this)
                    .setBackground(R.drawable.msg_menu_delete_bg)
                    .setImage(R.mipmap.image_delete)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            if(RegexUtil.isAr(MessageCenterActivity.this)){
                swipeLeftMenu.addMenuItem(deleteItem);
            }else{
                swipeRightMenu.addMenuItem(deleteItem);
            }
        }
    };

    OnItemMenuClickListener mItemMenuClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {

            //先关闭菜单
            menuBridge.closeMenu();

            //左或右菜单
            int direction = menuBridge.getDirection();
            int position = menuBridge.getPosition();

            // Closes the menu first, then asks for confirmation. The adapter position is carried
            // through the dialog to DataFilling.
            showDeleteDialog(adapterPosition);
        }
    };
    /**
     * 获取数据
     */
    private void getMsgList(){
        // Both callbacks call finishRefresh, so the refresh header stops whether the fetch
        // succeeds or fails.
        TuyaHomeSdk.getMessageInstance().getMessageList(new ITuyaDataCallback<List<MessageBean>>() {
            @Override
            public void onSuccess(List<MessageBean> result) {
                refreshLayout.finishRefresh();//数据加载完成
                // A null result is treated as an empty list, so the size check and the rebind
                // below never see null.
                msgBeans = result != null ? result : new ArrayList<MessageBean>();
                // The empty view is shown when the new result is empty; the adapter is rebound
                // either way.
                if(msgBeans.size() == 0){
                    noRecord.setVisibility(View.VISIBLE);
                }else {
                    noRecord.setVisibility(View.GONE);
                }
                adapter.notifyDataSetChanged(msgBeans);
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                refreshLayout.finishRefresh();//数据加载完成(不管成不成功都执行这句代码)
                // The error code is looked up through ResultCode, with the SDK's own errorMsg as
                // the fallback text for the toast.
                String errMsg = resultCode.getMsg(errorCode);
                if (errMsg == "")
                {
                    errMsg = errorMsg;
                }
                ToastUtil.showToast(MessageCenterActivity.this, errMsg);
            }
        });
    }

    /**
     * Resolves the row to its MessageBean, makes mIds hold only that message's id and starts the
     * delete. For example, position 2 gives mIds holding only the third message's id.
     */
    private void  DataFilling(int position){
        MessageBean Msg=adapter.getMsg(position);
        mIds.clear();//删除消息的id
        mIds.add(Msg.getId());
        delMsg(Msg);
    }
    /**
     * Shows a loading indicator for the server call. The loading indicator is hidden on both
     * success and error.
     */
    private void delMsg(final MessageBean Msg){
        ProgressUtil.showLoading(MessageCenterActivity.this, "");
        TuyaHomeSdk.getMessageInstance().deleteMessages(mIds, new IBooleanCallback() {
            @Override
            public void onSuccess() {
                ProgressUtil.hideLoading();
                 // The local list changes only after the server confirms. remove(Object) drops the
                 // first element equal to Msg, then the adapter is rebound with the list.
                 msgBeans.remove(Msg);
                 adapter.notifyDataSetChanged(msgBeans);
                // The empty view appears only when both msgBeans and the adapter's own list are
                // empty.
                if (msgBeans == null || msgBeans.size() == 0)
                {
                    if(adapter.getMsgBeanList() == null || adapter.getMsgBeanList().size() == 0)
                    {
                        noRecord.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                ProgressUtil.hideLoading();
                String errMsg = resultCode.getMsg(errorCode);
                if (errMsg == "")
                {
                    errMsg = errorMsg;
                }
                ToastUtil.showToast(MessageCenterActivity.this, errMsg);
            }
        });
    }

    /**
     * The position is captured by the OK callback. The dialog is dismissed before the delete
     * starts, and Cancel only dismisses. setCancelable(true) lets the back key close it too.
     */
    private void showDeleteDialog(int position){
        ConfirmDialogLogOut confirmDialog = new ConfirmDialogLogOut(MessageCenterActivity.this);
        confirmDialog.setTitle(getString(R.string.message_delete_alert));
        confirmDialog.setOnDialogClickListener(new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void onOKClick() {
                confirmDialog.dismiss();
                DataFilling(position);
            }

            @Override
            public void onCancelClick() {
                confirmDialog.dismiss();
            }
        });
        confirmDialog.setCancelable(true);
        confirmDialog.show();
    }

}
