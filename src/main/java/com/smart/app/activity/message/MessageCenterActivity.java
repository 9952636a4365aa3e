/*
 * Shows one list in the message center that mixes two sources of entries. getMsgList loads account
 * messages from ThingHomeSdk, then calls NetHelper.getNoticeList. The observer set up in
 * messageObserve turns each NoticeInfo list it receives into notices, merges them into msgBeans by
 * date and refreshes the adapter. A swipe menu or a confirmation dialog leads to deleteMsgAt and
 * delMsg, which remove one message on the server and then from the list. Tapping an entry opens
 * its link or MessageShowActivity.
 */
package com.smart.app.activity.message;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.smart.app.BaseToolbarActivity;
import com.smart.app.R;
import com.smart.app.activity.message.bean.NoticeMessageBean;
import com.smart.app.adapter.MsgAdapter;
import com.smart.app.adapter.SpaceItemDecoration;
import com.smart.app.utils.ActivityUtils;
import com.smart.app.utils.ProgressUtil;
import com.smart.app.view.ClickProxy;
import com.smart.app.view.ConfirmDialog;
import com.smart.app.view.ConfirmDialogLogOut;
import com.smart.common.bean.NoticeInfo;
import com.smart.common.net.NetHelper;
import com.smart.common.net.ResultCode;
import com.smart.common.utils.DensityUtils;
import com.smart.common.utils.RegexUtil;
import com.smart.common.utils.ToastUtil;
import com.calverex.smart.android.user.api.IBooleanCallback;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.sdk.api.IThingDataCallback;
import com.calverex.smart.sdk.bean.message.MessageBean;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MessageCenterActivity extends BaseToolbarActivity {

    /**
     * The list shown by the adapter. It is static, so it outlives this activity and is shared by
     * every instance of it; getMsgList replaces it with a new list on each load.
     */
    public static List<NoticeMessageBean> msgBeans = new ArrayList<>();
    /**
     * Holds notices waiting to be merged. The observer fills it and mixNotice empties it once they
     * are placed in msgBeans.
     */
    public static List<NoticeMessageBean> msgTmpBeans = new ArrayList<>();
    private SmartRefreshLayout refreshLayout;
    private SwipeRecyclerView recyclerView;
    private LinearLayout noRecord;
    private MsgAdapter adapter;
    protected RecyclerView.ItemDecoration mItemDecoration;
    protected RecyclerView.LayoutManager mLayoutManager;
    /**
     * The ids for the next delete request; deleteMsgAt resets it so that each request carries one
     * id.
     */
    List<String> mIds = new ArrayList<>();
    private ResultCode resultCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_message_center);
        setActivityTitle(getString(R.string.common_message_center));
        // Turns SDK error codes into messages for the user; both error callbacks use it.
        resultCode = new ResultCode(this);
        initView();
        messageObserve();
    }

    private void messageObserve() {
        // Bound to this activity's lifecycle. The success path of a refresh is finished only here,
        // because getMsgList's onSuccess does not call finishRefresh.
        LiveEventBus.get(" message_list", ArrayList.class).observe(this, new Observer<ArrayList>() {
            @Override
            public void onChanged(ArrayList list) {
                List<NoticeInfo> noticeList = list;
                for (NoticeInfo notice : noticeList) {
                    // An inlinks value of "1" marks a link to open inside the app; any other value
                    // opens it in an outside app.
                    boolean isInLink = notice.getInlinks().equals("1");
                    NoticeMessageBean tmpNotice = new NoticeMessageBean(isInLink, notice.getLink(), notice.getNotice_title(), notice.getNotice_content(), notice.getPush_time(), notice.getNotice_id(), notice.getNotice_key(), MessageCenterActivity.this);
                    msgTmpBeans.add(tmpNotice);
                }
                try {
                    mixNotice();
                } catch (ParseException e) {
                    e.printStackTrace();
                } finally {
                    refreshLayout.finishRefresh();
                    noRecord.setVisibility(msgBeans.isEmpty() ? View.VISIBLE : View.GONE);
                    adapter.notifyDataSetChanged(msgBeans);
                }
            }
        });
    }

    // Inserts pending notices into msgBeans, newest first by date
    private void mixNotice() throws ParseException {
        // With nothing pending, msgBeans is left untouched.
        if (msgTmpBeans.isEmpty()) {
            return;
        }

        // Dates are compared to the minute, so two entries in the same minute count as equal and a
        // new one goes after them.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        for (NoticeMessageBean newMsg : msgTmpBeans) {
            boolean mIsSortedFlag = true;
            // Each notice goes before the first entry that is older than it. Example: for [10:00,
            // 08:00] and a new 09:00, index 0 fails (09:00 is not after 10:00) and index 1
            // matches, giving [10:00, 09:00, 08:00].
            for (int index = 0; index < msgBeans.size(); index++) {
                Date date = sdf.parse(msgBeans.get(index).getDateTime());
                if (sdf.parse(newMsg.getDateTime()).getTime() > date.getTime()) {
                    msgBeans.add(index, newMsg);
                    mIsSortedFlag = false;
                    break;
                }
                // The flag is true only after the last index is checked without a match, so a
                // notice older than every entry is appended at the end. An empty msgBeans skips
                // the loop, the flag stays true, and the notice is appended.
                mIsSortedFlag = index == msgBeans.size() - 1;
            }
            if (mIsSortedFlag) {
                msgBeans.add(newMsg);
            }
        }
        // Clearing afterwards keeps the same notices from being merged again when the next list
        // arrives.
        msgTmpBeans.clear();
    }

    private void initView() {
        refreshLayout = findViewById(R.id.refreshLayout);
        noRecord = findViewById(R.id.r_no_record);
        refreshLayout.setEnableHeaderTranslationContent(true);
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getMsgList();
            }
        });
        adapter = new MsgAdapter(this, msgBeans);
        noRecord.setVisibility(View.GONE);
        mLayoutManager = createLayoutManager();
        mItemDecoration = createItemDecoration();
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemViewSwipeEnabled(false);
        // Puts 20 dp of space between items, converted to pixels for this screen.
        recyclerView.addItemDecoration(new SpaceItemDecoration(DensityUtils.dp2px(this, 20)));
        recyclerView.setSwipeMenuCreator(swipeMenuCreator);
        recyclerView.setOnItemMenuClickListener(mItemMenuClickListener);
        recyclerView.setOnItemClickListener(new ClickProxy(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                NoticeMessageBean msg = adapter.getMsg(position);
                // Custom notices report the click through NetHelper.clickAD with their notice key
                // before the link is opened.
                if (msg.getMsgType() == NoticeMessageBean.MSG_TYPE_CUSTOM) {
                    NetHelper.clickAD(MessageCenterActivity.this, msg.getNoticeKey());
                    if (msg.isInlinks()) {
                        ActivityUtils.gotoWebsiteWarrantyActivity(MessageCenterActivity.this, msg.getTitle(), msg.getLink());
                    } else {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(msg.getLink()));
                        startActivity(intent);
                    }
                } else {
                    // Other messages open MessageShowActivity, which reads back these three extra
                    // keys.
                    Intent intent = new Intent(MessageCenterActivity.this, MessageShowActivity.class);
                    intent.putExtra("title", msg.getMsgTypeContent());
                    intent.putExtra("content", msg.getMsgContent());
                    intent.putExtra("date", msg.getDateTime());
                    ActivityUtils.startActivityForResult(MessageCenterActivity.this, intent, 0, 0, false);
                }
            }
        }));
        recyclerView.setAdapter(adapter);
    }

    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this);
    }

    protected RecyclerView.ItemDecoration createItemDecoration() {
        return new DefaultItemDecoration(ContextCompat.getColor(this, R.color.blue));
    }

    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
            // viewType is used as an index into msgBeans. When it points at a custom notice, no
            // menu item is added, so that row shows no delete button.
            if (msgBeans.size() > viewType) {
                NoticeMessageBean msg = msgBeans.get(viewType);
                if (msg.getMsgType() == NoticeMessageBean.MSG_TYPE_CUSTOM) {
                    return;
                }
            }

            // The delete button is wh_100 wide and, with MATCH_PARENT, as tall as the item.
            int width = getResources().getDimensionPixelSize(R.dimen.wh_100);

            // 1. MATCH_PARENT 自适应高度，保持和Item一样高;
            // 2. 指定具体的高，比如80;
            // 3. WRAP_CONTENT，自身高度，不推荐;
            SwipeMenuItem deleteItem = new SwipeMenuItem(MessageCenterActivity.this).setBackground(R.drawable.msg_menu_delete_bg)
                    .setImage(R.mipmap.rv_mymap_dle)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            // When RegexUtil.isAr reports true, the delete button goes in the left menu; otherwise
            // it goes in the right one.
            if (RegexUtil.isAr(MessageCenterActivity.this)) {
                swipeLeftMenu.addMenuItem(deleteItem);
            } else {
                swipeRightMenu.addMenuItem(deleteItem);// 右侧菜单
            }
        }
    };

    OnItemMenuClickListener mItemMenuClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int position) {
            // The menu is closed first, and the message is deleted only after the user confirms it
            // in the dialog.
            menuBridge.closeMenu();

            int direction = menuBridge.getDirection(); // left or right
            int index = menuBridge.getPosition();
            showDeleteDialog(position);
        }
    };

    private void deleteMsgAt(int position) {
        MessageBean msg = adapter.getMsg(position);
        // Only this message's id is sent, so each delete removes a single message. msg is a
        // NoticeMessageBean, kept so the same object can be taken out of msgBeans on success.
        mIds.clear();
        mIds.add(msg.getId());
        delMsg(msg);
    }

    // message list
    private void getMsgList() {
        ThingHomeSdk.getMessageInstance().getMessageList(new IThingDataCallback<List<MessageBean>>() {
            @Override
            public void onSuccess(List<MessageBean> list) {
                // A new list replaces the old one, so repeated refreshes don't pile up duplicates.
                // Notices are added to it later, when the observer runs.
                msgBeans = new ArrayList<>();
                for (MessageBean bean : list) {
                    msgBeans.add(new NoticeMessageBean(bean));
                }
                noRecord.setVisibility(View.GONE);
                // get notice
                NetHelper.getNoticeList(MessageCenterActivity.this);
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                refreshLayout.finishRefresh();
                // A mapped message from ResultCode replaces the SDK's text; otherwise the SDK's
                // errorMessage is shown.
                String showMsg = resultCode.getMsg(errorCode);
                if (showMsg != "") {
                    errorMessage = showMsg;
                }
                ToastUtil.showToast(MessageCenterActivity.this, errorMessage);
            }
        });
    }

    private void delMsg(MessageBean msg) {
        ProgressUtil.showLoading(this, "");
        ThingHomeSdk.getMessageInstance().deleteMessages(mIds, new IBooleanCallback() {
            @Override
            public void onSuccess() {
                ProgressUtil.hideLoading();
                // The message leaves the local list only after the server confirms the delete; on
                // error the list stays as it was.
                msgBeans.remove(msg);
                adapter.notifyDataSetChanged(msgBeans);
                // The empty view is shown only when both msgBeans and the adapter's own list hold
                // no entries.
                if ((msgBeans == null || msgBeans != null && msgBeans.size() == 0)
                        && (adapter.getMsgBeanList() == null || adapter.getMsgBeanList().size() == 0)) {
                    noRecord.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                ProgressUtil.hideLoading();
                String showMsg = resultCode.getMsg(errorCode);
                if (showMsg != "") {
                    errorMessage = showMsg;
                }
                ToastUtil.showToast(MessageCenterActivity.this, errorMessage);
            }
        });
    }

    /**
     * position is kept from the swipe and used only if the user taps OK; cancel just closes the
     * dialog.
     */
    private void showDeleteDialog(int position) {
        ConfirmDialogLogOut confirmDialog = new ConfirmDialogLogOut(MessageCenterActivity.this);
        confirmDialog.setTitle(getString(R.string.message_delete_alert));
        confirmDialog.setOnDialogClickListener(new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void onOKClick() {
                confirmDialog.dismiss();
                deleteMsgAt(position);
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
