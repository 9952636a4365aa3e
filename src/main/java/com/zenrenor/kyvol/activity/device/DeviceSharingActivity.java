/*
 * Shows a screen that shares one device with another account: the user picks a country from a
 * bottom-sheet list, types an account and submits. onCreate registers with EventBus, looks up the
 * views, then builds the country dialog, which loads its list on its own and fills the adapter
 * when the list arrives. Choosing a country sets countryCode and the account hint. Submitting
 * checks the input against the names the device is already shared with, then asks the Tuya wrapper
 * to share it in the current home. A volatile isStop flag, written by the list's scroll listener,
 * holds back search filtering until scrolling stops.
 */
package com.zenrenor.kyvol.activity.device;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Looper;
import android.os.MessageQueue;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tuya.smart.android.common.utils.ValidatorUtil;
import com.tuya.smart.home.sdk.bean.SharedUserInfoBean;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import com.melvotix.common.bean.CountryBean;
import com.melvotix.common.device.DeviceInformationManager;
import com.melvotix.common.device.KYSweeper;
import com.melvotix.common.device.KyvolTuya;
import com.melvotix.common.listener.GetCountriesListener;
import com.melvotix.common.user.UserHelper;
import com.melvotix.common.utils.BottomDialogHelper;
import com.melvotix.common.utils.DensityUtils;
import com.melvotix.common.utils.RegexUtil;
import com.melvotix.common.utils.ToastUtil;
import com.zenrenor.kyvol.BaseToolbarActivity;
import com.zenrenor.kyvol.KyvolApp;
import com.zenrenor.kyvol.R;
import com.zenrenor.kyvol.adapter.CountryListAdapter;
import com.zenrenor.kyvol.adapter.SpaceItemDecoration;
import com.zenrenor.kyvol.event.MsgEvent;
import com.zenrenor.kyvol.family.FamilyManager;
import com.zenrenor.kyvol.utils.GetCountiesInfo;
import com.zenrenor.kyvol.utils.ProgressUtil;
import com.zenrenor.kyvol.utils.view.GroupListener;
import com.zenrenor.kyvol.utils.view.SectionDecoration;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeviceSharingActivity extends BaseToolbarActivity {
    private static final String TAG = "DeviceSharingActivity";
    private String DID;
    /**
     * Existing share names from the intent, split first on "," and then, for non-email input, on
     * "-".
     */
    private String ShareNames;
    private EditText etAccount;
    private Button btnSummit;
    /**
     * Empty until a country is picked; addUserShare refuses to submit while it is empty. It holds
     * the region zone without its first character, e.g. "+44" becomes "44".
     */
    private String countryCode = "";
    private TextView tvCountry;
    private RelativeLayout rCountry;
    private Dialog countryDialog;
    private SwipeRecyclerView recyclerView;
    private ImageView iv_close;
    private EditText et_search;
    private CountryListAdapter countryListAdapter;
    /**
     * Holds only the single DID added in initView, even when that extra is null; it is the device
     * list sent to addUserShare.
     */
    private List<String> devsIdList = new ArrayList<>();
    protected RecyclerView.LayoutManager mLayoutManager;
    protected RecyclerView.ItemDecoration mItemDecoration;
    /**
     * 页面是否滑动停止
     */
    private volatile boolean isStop = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_device_sharing);
        // Paired with the unregister in onDestroy, so onMsgEvent only receives events while the
        // activity exists.
        EventBus.getDefault().register(this);
        setActivityTitle(getString(R.string.device_share_addition));
        initView();
        // The dialog's item click writes into etAccount and tvCountry, which initView looks up
        // first.
        initcountryDialog();
    }

    private void initView() {
        DID = getIntent().getStringExtra("DID");
        ShareNames = getIntent().getStringExtra("shareNames");
        devsIdList.add(DID);
        rCountry = findViewById(R.id.r_country);
        tvCountry = findViewById(R.id.tv_country);
        etAccount = findViewById(R.id.et_account);
        btnSummit = findViewById(R.id.btn_summit);
        rCountry.setOnClickListener(mClickListener);
        btnSummit.setOnClickListener(mClickListener);

        if (RegexUtil.isAr(this)) {
            RegexUtil.setRLT(etAccount);
        }

        // This local shadows the countryCode field and holds a string resource id. The hint
        // follows the user's own Tuya country ("86" gives the phone hint) until a country is
        // chosen in the dialog.
        int countryCode = UserHelper.getInstance().getUser().getTuyaCountryCode().equals("86") ? R.string.device_share_placeholder_phone : R.string.device_share_placeholder_email;
        etAccount.setHint(getString(countryCode));
        tvCountry.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The "select country" placeholder text is drawn in the lighter color and any
                // chosen country in the darker one.
                if (tvCountry.getText().toString().equals(getResources().getString(R.string.login_country_selection))) {
                    tvCountry.setTextColor(getResources().getColor(R.color.black_20));
                } else {
                    tvCountry.setTextColor(getResources().getColor(R.color.color_2C3335));
                }
            }
        });


    }


    private void addUserShare() {
        // Checks run in order: country chosen, account not empty, account not already shared. Each
        // failure shows a toast and returns before any request.
        if (countryCode.equals("")) {
            ToastUtil.showToast(this, getString(R.string.login_country_selection));
            return;
        }
        if (etAccount.getText().toString() == null || etAccount.getText().toString().equals("")) {
            ToastUtil.showToast(this, getString(countryCode.equals("86") ? R.string.login_placeholder_phone : R.string.login_placeholder_email));
            return;
        }

        if (ShareNames != null) {
            if (ShareNames.contains(",")) {
                String[] tempNames = ShareNames.split(",");
                for (int i = 0; i < tempNames.length; i++) {
                    if (RegexUtil.isEmailRegex(etAccount.getText().toString().trim())) {
                        if (tempNames[i].equals(etAccount.getText().toString().trim())) {
                            ToastUtil.showToast(this, getResources().getString(R.string.device_toast_share_exist));
                            return;
                        }
                    } else {
                        if (tempNames[i].contains("-")) {
                            String[] tempSameNames = tempNames[i].split("-");
                            for (int j = 0; j < tempSameNames.length; j++) {
                                if (etAccount.getText().toString().trim().equals(tempSameNames[j])) {
                                    ToastUtil.showToast(this, getResources().getString(R.string.device_toast_share_exist));
                                    return;
                                }
                            }
                        }
                    }
                }
            } else {
                // A single name is compared whole, whatever the input type.
                if (ShareNames.equals(etAccount.getText().toString().trim())) {
                    ToastUtil.showToast(this, getResources().getString(R.string.device_toast_share_exist));
                    return;
                }
            }
        }

        Log.e(TAG, "dsfdsfsfdsfdsfsdfs");
        // The spinner is hidden in both callbacks, in onMsgEvent and in onStop.
        ProgressUtil.showLoading(this, "");
        long homeId = FamilyManager.getInstance().getCurrentHomeId();
        // Shares devsIdList in the current home, using the chosen country code and the trimmed
        // account.
        KyvolTuya.getInstance().getiKyvolTuya().addUserShare(homeId, countryCode, etAccount.getText().toString().trim(), devsIdList, new ITuyaResultCallback<SharedUserInfoBean>() {
            @Override
            public void onSuccess(SharedUserInfoBean sharedUserInfoBean) {
                ProgressUtil.hideLoading();
                String userName = sharedUserInfoBean.getUserName();
                // The share type comes from the user name the server returns, not from the typed
                // input.
                String shareType = ValidatorUtil.isEmail(userName) ? "email" : "phone";
                // Records the new share under the current KYSweeper id, then closes the screen
                // without a toast.
                DeviceInformationManager.getManager().addShareUser(KYSweeper.getInstance().getId(), userName, shareType);
                DeviceSharingActivity.this.finish();
            }

            @Override
            public void onError(String code, String error) {
                ProgressUtil.hideLoading();
                // Known server codes are replaced with localized messages. Any other code shows
                // the server's own error text unchanged.
                if (code.equals("GROUP_CAN_NOT_BE_ADD_SELF")) {
                    error = getResources().getString(R.string.device_share_account_to_self);
                } else if (code.equals("AFTER_USER_REG_INVITE")) {
                    error = getResources().getString(R.string.common_account_do_not_exist_retry);
                } else if ("103".equals(code)) {
                    error = getResources().getString(R.string.network_disable_check_now);
                } else if (code.equals("EMAIL_WRONG")) {
                    error = getResources().getString(R.string.device_toast_email_wrong_format);
                } else if (code.equals("USER_DIFFIENT_COUNTRY")) {
                    error = getResources().getString(R.string.device_share_different_region);
                } else if (code.equals("REPETITION_SHARE")) {
                    error = getResources().getString(R.string.device_toast_share_exist);
                }
                Log.e(TAG, "onError: msg" + error + ",errorCode: " + code);
                ToastUtil.showToast(DeviceSharingActivity.this, error);
            }
        });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgEvent(MsgEvent event) {
        ProgressUtil.hideLoading();
        if (event.getId().equals("addShareSuccess")) {
            ToastUtil.showToast(this, getString(R.string.device_share_success));
            finish();
        } else if (event.getId().equals("addShareFailed")) {
            Log.e(TAG, (String) event.getContent());
            ToastUtil.showToast(this, (String) event.getContent());
        }
    }

    private void initcountryDialog() {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_country_select, null);
        // The dialog is built once and reused each time the country row is clicked.
        countryDialog = BottomDialogHelper.createDialog(this, dialogView);
        // 设置屏幕宽度
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) dialogView.getLayoutParams();
        // Stretches the sheet to the full screen width with no bottom margin.
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        layoutParams.bottomMargin = DensityUtils.dp2px(this, 0);
        dialogView.setLayoutParams(layoutParams);
        countryListAdapter = new CountryListAdapter(this);
        // The request runs asynchronously, so the adapter stays empty until onSuccess delivers the
        // sorted list.
        getCountryList();
        et_search = dialogView.findViewById(R.id.et_search);

        if (RegexUtil.isAr(this)) {
            RegexUtil.setRLT(et_search);
        }

        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(final CharSequence s, int start, int before, int count) {
                // Each keystroke queues its own idle handler carrying the text from that moment.
                // If the list is not scrolling, it filters and returns false, so the queue drops
                // it. If the list is scrolling, it returns true and stays queued, then tries again
                // on a later idle pass.
                Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
                    @Override
                    public boolean queueIdle() {
                        if (isStop) {
                            countryListAdapter.getFilter().filter(s.toString().trim());
                            return false;
                        } else {
                            return true;
                        }
                    }
                });

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        mLayoutManager = createLayoutManager();
        mItemDecoration = createItemDecoration();
        recyclerView = dialogView.findViewById(R.id.recyclerView);

        // Section headers are 30dp tall. A group name is the region letter in Chinese and the
        // first character of the region name otherwise, or null for positions past the filtered
        // list.
        SectionDecoration decoration = new SectionDecoration(DensityUtils.dp2px(this, 30), this, new GroupListener() {
            @Override
            public String groupName(int position) {
                //根据position获取分类的名称
                if (countryListAdapter.getFilterList() != null) {
                    if (countryListAdapter.getFilterList() != null && position < countryListAdapter.getFilterList().size()) {
                        if (KyvolApp.isZh) {
                            return countryListAdapter.getFilterList().get(position).getRegion_letter();
                        }

                        return countryListAdapter.getFilterList().get(position).getRegion_name().substring(0, 1);
                    }
                }
                return null;
            }
        });
        recyclerView.addItemDecoration(decoration);
        recyclerView.addItemDecoration(new SpaceItemDecoration(DensityUtils.dp2px(this, 0)));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(mLayoutManager);
        //添加滚动监听，记录列表是否停止滑动
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Dragging and settling both count as moving; only SCROLL_STATE_IDLE lets
                // filtering run.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    isStop = true;
                } else {
                    isStop = false;
                }
            }
        });

        recyclerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                CountryBean bean = countryListAdapter.getCountryBean(position);
                // Drops the leading character of the zone, so "+86" becomes "86". That value then
                // picks the phone hint rather than the email hint.
                countryCode = bean.getRegion_zone().substring(1);
                int zn;
                if (countryCode.equals("86")) {
                    zn = R.string.device_share_placeholder_phone;
                } else {
                    zn = R.string.device_share_placeholder_email;
                }
                String account = getString(zn);
                etAccount.setHint(account);
                String content;
                if (KyvolApp.isZh) {
                    content = bean.region_name_cn;
                } else {
                    content = bean.region_name;
                }
                // Shows the name, two spaces and the zone, e.g. "Spain  +34". Setting this text
                // fires the tvCountry watcher, which recolors it.
                tvCountry.setText(content + "  " + bean.getRegion_zone());
                // Clearing the search fires onTextChanged, which queues a filter with an empty
                // string before the dialog closes.
                et_search.getText().clear();
                countryDialog.dismiss();
            }
        });
        recyclerView.setAdapter(countryListAdapter);
    }

    /**
     * Create LayoutManager.
     */
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this);
    }

    /**
     * Create ItemDecoration.
     */
    protected RecyclerView.ItemDecoration createItemDecoration() {
        return new DefaultItemDecoration(ContextCompat.getColor(this, R.color.blue));
    }

    /**
     * The sorted list from the last successful load, which is also handed to the adapter.
     */
    private List<CountryBean> countryList = new ArrayList<>();

    private void getCountryList() {
        // The listener is set on the shared GetCountiesInfo instance before getCountries is
        // called, so the result is delivered here.
        GetCountiesInfo.getInstance(this).setGetCountriesListener(new GetCountriesListener() {
            @Override
            public void onSuccess(List<CountryBean> list) {
                // Sorts before setData, so positions in the adapter follow the sorted order that
                // the section headers read.
                countryList = CountryListAdapter.getCollectionSort(list);
                countryListAdapter.setData(countryList);
                countryListAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String errorCode, String error) {
                String msg = error;
                // Error code "-6" is shown as the network message; any other failure shows the
                // error text it came with.
                if (errorCode.equals("-6")) {
                    msg = getString(R.string.network_disable_check_now);
                }
                ToastUtil.showToast(DeviceSharingActivity.this, msg);
            }
        });
        GetCountiesInfo.getInstance(this).getCountries();
    }

    /**
     * Handles the two views wired in initView: the country row opens the dialog and the submit
     * button starts addUserShare.
     */
    protected View.OnClickListener mClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.r_country:
                    countryDialog.show();
                    break;
                case R.id.btn_summit:
                    addUserShare();
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onStop() {
        super.onStop();
        // Hides a spinner still showing when the screen is left; a late callback may call
        // hideLoading again afterwards.
        if (ProgressUtil.isShowLoading()) {
            ProgressUtil.hideLoading();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy, so no event is delivered to an activity that is
        // already torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
