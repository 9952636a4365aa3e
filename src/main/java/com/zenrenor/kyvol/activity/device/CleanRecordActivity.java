/*
 * Shows the sweeper's cleaning records as a swipeable list and lets the owner delete one record or
 * all of them. Requests go out through KYSweeper on create, on pull-to-refresh and on delete.
 * Replies come back as MsgEvent posts on the main thread, where onMsgEvent routes them. A fetched
 * JSON page is parsed by DataParser into CleanRecordBean rows, and a successful delete triggers an
 * auto-refresh that fetches the list again. The mIsShare flag, taken from the sticky current
 * device, turns off the swipe delete menu and keeps the delete button hidden. Tapping a row opens
 * the detail screen with that record's duration, area and id.
 */
package com.zenrenor.kyvol.activity.device;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.melvotix.common.device.KYSweeper;
import com.melvotix.common.utils.DensityUtils;
import com.melvotix.common.utils.LogUtil;
import com.melvotix.common.utils.RegexUtil;
import com.melvotix.common.utils.ToastUtil;
import com.melvotix.common.utils.Utils;
import com.zenrenor.kyvol.BaseToolbarActivity;
import com.zenrenor.kyvol.R;
import com.zenrenor.kyvol.adapter.SpaceItemDecoration;
import com.zenrenor.kyvol.adapter.SweeperRecoedAdapter;
import com.zenrenor.kyvol.device.model.CleanRecordBean;
import com.zenrenor.kyvol.event.MsgEvent;
import com.zenrenor.kyvol.utils.ActivityUtils;
import com.zenrenor.kyvol.utils.ProgressUtil;
import com.zenrenor.kyvol.utils.view.CountDownTimerUtil;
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 清扫扫记录列表
 */
public class CleanRecordActivity extends BaseToolbarActivity {

    protected RecyclerView.LayoutManager mLayoutManager;
    protected RecyclerView.ItemDecoration mItemDecoration;
    /**
     * 刷新控件
     */
    private SmartRefreshLayout refreshLayout;
    private SweeperRecoedAdapter adapter;
    private SwipeRecyclerView recyclerView;
    private SimpleDateFormat sf;
    private LinearLayout rNoRecord;
    /**
     * True when the current device is shared; DataParser reads it when deciding whether the delete
     * button may show.
     */
    private boolean mIsShare;
    /*
    倒计时
     */
    private CountDownTimerUtil countDownTimerUtil;

    /**
     * 菜单创建器，在Item要创建菜单的时候调用。
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu sideViewMenu, SwipeMenu contentViewMenu, int i) {
            int width = CleanRecordActivity.this.getResources().getDimensionPixelSize(R.dimen.wh_100);
            SwipeMenuItem menu = new SwipeMenuItem(CleanRecordActivity.this)
                    .setBackground(R.drawable.msg_menu_delete_bg)
                    .setImage(R.mipmap.image_delete)
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            // When RegexUtil.isAr holds, the delete item goes on the side menu, otherwise on the
            // content menu, so each row gets the item in exactly one place.
            if (RegexUtil.isAr(CleanRecordActivity.this)) {
                sideViewMenu.addMenuItem(menu);
            } else {
                contentViewMenu.addMenuItem(menu);
            }
        }
    };

    /**
     * RecyclerView的Item的Menu点击监听。
     */
    OnItemMenuClickListener mItemMenuClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(final SwipeMenuBridge menuBridge, final int position) {
            // Asks before deleting the swiped record; nothing is sent unless OK is pressed.
            final ConfirmDialogLogOut deleteCleanRecordDialog = new ConfirmDialogLogOut(CleanRecordActivity.this);
            deleteCleanRecordDialog.setTitle(getString(R.string.device_clean_map_delete));
            deleteCleanRecordDialog.setOnDialogClickListener(new ConfirmDialog.OnDialogClickListener() {
                @Override
                public void onOKClick() {

                    // 任何操作必须先关闭菜单，否则可能出现Item菜单打开状态错乱。
                    menuBridge.closeMenu();

                    int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
                    int adapterPosition = menuBridge.getPosition(); // RecyclerView的Item的position。
                    // The loading indicator is hidden again by onMsgEvent when any reply arrives.
                    ProgressUtil.showLoading(CleanRecordActivity.this, "");

                    // A row may stand for several merged duplicate entries, so every uuid it holds
                    // is sent, copied into a new list.
                    List<String> list = new ArrayList<>(adapter.getReaord(position).getUuid());
                    KYSweeper.getInstance().delSweepRecord(list);
                }


                @Override
                public void onCancelClick() {
                    deleteCleanRecordDialog.dismiss();

                }
            });
            // The dialog cannot be dismissed by back or by an outside touch, only through its
            // buttons.
            deleteCleanRecordDialog.setCancelable(false);
            deleteCleanRecordDialog.show();


        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_clean_record);
        // Registered before the first fetch below so its reply is not missed; unregistered in
        // onDestroy.
        EventBus.getDefault().register(this);
        setActivityTitle(getString(R.string.device_clean_records));
        initData();
        initView();
        // 获取扫地机清扫记录
        KYSweeper.getInstance().getSweepRecord();
    }

    private void initView() {
        rNoRecord = findViewById(R.id.r_no_record);
        setIsText(true);
        setRightBtnIsVisibly(false);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        refreshLayout.setEnableHeaderTranslationContent(true);

        // Pull-to-refresh only sends the request; finishRefresh is called in onMsgEvent when a
        // reply comes back.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                KYSweeper.getInstance().getSweepRecord();
            }
        });

        adapter = new SweeperRecoedAdapter(CleanRecordActivity.this);
        mLayoutManager = createLayoutManager();
        mItemDecoration = createItemDecoration();

        recyclerView = findViewById(R.id.recyclerView_record);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemViewSwipeEnabled(false);
        recyclerView.addItemDecoration(new SpaceItemDecoration(DensityUtils.dp2px(this, 20)));
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        recyclerView.setSwipeMenuCreator(swipeMenuCreator);
        recyclerView.setOnItemMenuClickListener(mItemMenuClickListener);
        recyclerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // position indexes the adapter's list. The record's duration, formatted area and
                // id are passed under the keys TIME, AREA and ID, which CleanRecordDetailsActivity
                // reads back.
                CleanRecordBean bean = adapter.getReaord(position);
                int area = bean.getCleanArea();
                Intent test1 = new Intent(CleanRecordActivity.this, CleanRecordDetailsActivity.class);
                test1.putExtra("TIME", bean.getCleanDuration());
                test1.putExtra("AREA", Utils.formatArea(bean.getCleanArea(), CleanRecordActivity.this));
                test1.putExtra("ID", bean.getRecordId());
                ActivityUtils.startActivityForResult(CleanRecordActivity.this, test1, 0, 0, false);
            }
        });
        recyclerView.setAdapter(adapter);
    }

    private void initData() {
        LiveEventBus.get("current_device", DeviceBean.class).observeSticky(this, new Observer<DeviceBean>() {
            @Override
            public void onChanged(DeviceBean bean) {
                // Only a shared device changes anything here: it disables the swipe delete menu on
                // the list.
                mIsShare = bean.isShare;
                if (mIsShare) {
                    recyclerView.setSwipeItemMenuEnabled(false);
                }
            }
        });
    }

    /**
     * Overridable factories; the defaults give a vertical linear list and a blue divider.
     */
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this);
    }

    protected RecyclerView.ItemDecoration createItemDecoration() {
        return new DefaultItemDecoration(ContextCompat.getColor(this, R.color.blue));
    }

    /**
     * 删除全部记录
     */
    private void delAllRecord() {
        // Collects every uuid of every row, merged duplicates included, so a single request covers
        // all shown records.
        List<String> list = new ArrayList<>();
        for (int i = 0; i < adapter.getList().size(); i++) {
            list.addAll(adapter.getList().get(i).getUuid());
        }

        ProgressUtil.showLoading(this, "");

        KYSweeper.getInstance().delSweepRecord(list);
    }

    /**
     * 删除全部的确认框
     */
    private void showDellDialog() {

        final ConfirmDialog confirmDialog = new ConfirmDialog(this);
        confirmDialog.setTitle(getResources().getString(R.string.device_records_delete_failed));
        confirmDialog.setContent("");
        confirmDialog.cancelContentShow();
        confirmDialog.setOnDialogClickListener(new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void onOKClick() {
                confirmDialog.dismiss();
                delAllRecord();
            }

            @Override
            public void onCancelClick() {
                confirmDialog.dismiss();
            }
        });
        confirmDialog.setCancelable(false);
        confirmDialog.show();
    }

    /**
     * 修改右上角菜单
     *
     * @param menu
     * @param item
     */
    @Override
    protected void setRightTitle(Menu menu, MenuItem item) {
        item.setTitle(getResources().getString(R.string.delete));
    }

    @Override
    protected void menuOnClick(MenuItem item) {
        super.menuOnClick(item);

        // With no rows the button only shows a toast; otherwise it asks for confirmation before
        // deleting everything.
        if (adapter.getList() == null || adapter.getList().size() < 1) {
            ToastUtil.showToast(CleanRecordActivity.this, getString(R.string.device_no_clean_records));
        } else {
            showDellDialog();
        }

    }

    /**
     * ///////////////////////////////////////////////////////////////////////
     * //                          网络回调事件
     * ///////////////////////////////////////////////////////////////////////
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgEvent(MsgEvent event) {
        // Any reply ends the pull-to-refresh animation and the loading indicator, whichever
        // request it answers.
        refreshLayout.finishRefresh();
        ProgressUtil.hideLoading();
        if (event.getId().equals("getSweepRecordSuccess")) {
            DataParser(event.getContent().toString());
        } else if (event.getId().equals("getSweepRecordFailed")) {
            // Error code 103, or that exact message text, is shown as the app's own network
            // message; any other failure shows the raw content.
            if (event.getCodeStr().equals("103") || event.getContent().equals("Network error, please retry. 103")) {
                ToastUtil.showToast(CleanRecordActivity.this, getResources().getString(R.string.network_disable_check_now));
            } else {
                ToastUtil.showToast(CleanRecordActivity.this, "" + event.getContent());
            }

        } else if (event.getId().equals("delSweepRecordSuccess")) {
            // autoRefresh runs the refresh listener, so the list is fetched again and reflects the
            // deletion.
            refreshLayout.autoRefresh();
        } else if (event.getId().equals("delSweepRecordFailed")) {
            ToastUtil.showToast(CleanRecordActivity.this, "" + event.getContent());
        }
    }


    /**
     * 解析全部的清扫记录数据
     *
     * @param str
     */
    private void DataParser(String str) {
        // Rows are added to the same list object handed to setData, and the adapter is notified
        // once at the end, or in the catch.
        List<CleanRecordBean> list = new ArrayList<>();
        adapter.setData(list);
        try {
            Map<String, CleanRecordBean> listRecordBeanMap = new HashMap<>();
            JSONObject re = new JSONObject(str);
            int totalCount = re.getInt("totalCount");

            // The delete button shows only when the server reports records and the device is not
            // shared.
            if (totalCount > 0 && !mIsShare) {
                setRightBtnIsVisibly(true);
            } else {
                setRightBtnIsVisibly(false);
            }
            // Re-runs options menu preparation on the base class's mMenu so the new button state
            // is applied.
            onPrepareOptionsMenu(mMenu);

            if (totalCount == 0) {
                rNoRecord.setVisibility(View.VISIBLE);
                // The list was already emptied by setData; the adapter is told before returning.
                adapter.notifyDataSetChanged();
                return;
            } else {
                rNoRecord.setVisibility(View.GONE);
            }

            JSONArray datas = re.getJSONArray("datas");
            for (int i = 0; i < datas.length(); i++) {
                // Each entry is parsed inside its own try, so one bad entry is skipped without
                // losing the rest of the page.
                try {
                JSONObject jObject = datas.getJSONObject(i);
                JSONObject jdpData = new JSONObject(jObject.get("dpData").toString());

                // dpData 15: 可选的 yyyyMMddHHmm 开始时间，随后 3 位清扫时间、3 位清扫面积
                String cleanCode = jdpData.getString("15");
                // The uuid identifies the server entry and is what delete requests send.
                String uuid = jObject.getString("uuid");

                //创建时间
                String createDate = getDateToString(Long.parseLong(jObject.getString("gmtCreate")));

                //清扫记录Id
                String cleanId = cleanCode.substring(cleanCode.length() - 5);

                // The cleanId above is the code's last five characters, meaning the last two
                // digits of time plus the three of area. For example, both yyyyMMddHHmm045120 and
                // 045120 give 45120. cleanDate stays empty for short codes, so the bean falls back
                // to the gmtCreate time.
                String cleanDate = "";
                String cleanStringTime;
                //清扫面积，平方
                int cleanArea;

                // Codes of 13 or more characters start with a twelve-digit yyyyMMddHHmm start
                // time, which puts time at 12–15 and area at 15–18. A long code shorter than 18
                // characters, or a short code under 6, throws here. The catch then skips only
                // that entry.
                if ((cleanCode.length() >= 13)) {
                    String year = cleanCode.substring(0, 4);
                    String mon = cleanCode.substring(4, 6);
                    String day = cleanCode.substring(6, 8);
                    String hour = cleanCode.substring(8, 10);
                    String m = cleanCode.substring(10, 12);
                    cleanDate = year + "-" + mon + "-" + day + " " + hour + ":" + m;
                    // Leading zeros drop in the parse: with trailing digits 045120, time becomes
                    // "45" and area 120.
                    cleanStringTime = "" + Integer.parseInt(cleanCode.substring(12, 15));
                    cleanArea = Integer.parseInt(cleanCode.substring(15, 18));
                } else {
                    // Short codes carry no date: 045120 gives time "45" and area 120.
                    cleanStringTime = "" + Integer.parseInt(cleanCode.substring(0, 3));
                    cleanArea = Integer.parseInt(cleanCode.substring(3, 6));
                }
                LogUtil.logggerD("CLEAN_RECORD", "DATA: %s  id:  %s   clean time  %s  clean area %s  ", cleanCode, cleanId, cleanStringTime, cleanArea);
                //面积或者时间都为0
                if (Integer.parseInt(cleanStringTime) == 0 || cleanArea == 0) {
                    continue;
                }


                //过滤重复记录
                if (listRecordBeanMap.get(cleanCode) != null) {
                    // Entries with the same full code count as one record. The later uuid is
                    // attached to the first bean, and no new row is added.
                    CleanRecordBean recordBean = listRecordBeanMap.get(cleanCode);
                    if (recordBean != null) {
                        recordBean.addUUid(uuid);
                    }
                    continue;
                }

                // The code's own start time is preferred; gmtCreate is used only when the code had
                // none.
                CleanRecordBean bean = new CleanRecordBean(TextUtils.isEmpty(cleanDate) ? createDate :
                        cleanDate, cleanArea, cleanStringTime, cleanId, uuid);
                listRecordBeanMap.put(cleanCode, bean);
                list.add(bean);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            // Every entry may be filtered out or fail even when totalCount is positive. In that
            // case the empty view returns and the delete button hides.
            if (list.size() == 0) {
                setRightBtnIsVisibly(false);
                rNoRecord.setVisibility(View.VISIBLE);
            }
            adapter.notifyDataSetChanged();

        } catch (Exception e) {
            // On any other parse error, the rows added so far are shown and the error is told.
            e.printStackTrace();
            adapter.notifyDataSetChanged();
            ToastUtil.showToast(CleanRecordActivity.this, e.getMessage() + "");
        }
    }


    /**
     * 时间戳转化为yyyy-MM-dd HH:mm时间
     */
    public String getDateToString(long time) {
        Date d = new Date(time);
        // A new formatter is made on each call and kept in sf; the time, read as epoch
        // milliseconds, is formatted in the device's default time zone.
        sf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return sf.format(d);
    }

    @Override
    protected void onDestroy() {
        // Unregisters so later replies no longer reach this screen's views.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


}
