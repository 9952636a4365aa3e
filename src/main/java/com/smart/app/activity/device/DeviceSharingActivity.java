/*
 * Lets the user share one device with another account: a bottom-sheet dialog lists countries
 * loaded in the background, and submitting validates the chosen country and typed account before
 * calling the SDK's addUserShare. The dialog's item click writes countryCode, tvCountry and the
 * account hint, and submit reads countryCode, so a country must be picked first. On success the
 * shared user is stored through DeviceInformationManager and the screen closes; SDK error codes
 * become localized toasts. The screen also reacts to MsgEvent posts named addShareSuccess or
 * addShareFailed, and the scroll listener and the search filter share the isStop flag.
 */
package com.smart.app.activity.device;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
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

import com.smart.app.BaseToolbarActivity;
import com.smart.app.R;
import com.smart.app.SmartApp;
import com.smart.app.adapter.CountryListAdapter;
import com.smart.app.adapter.SpaceItemDecoration;
import com.smart.app.event.MsgEvent;
import com.smart.app.family.FamilyManager;
import com.smart.app.utils.GetCountiesInfo;
import com.smart.app.utils.ProgressUtil;
import com.smart.app.utils.view.SectionDecoration;
import com.smart.common.bean.CountryBean;
import com.smart.common.device.DeviceInformationManager;
import com.smart.common.device.SmartTuya;
import com.smart.common.listener.GetCountriesListener;
import com.smart.common.user.UserHelper;
import com.smart.common.utils.BottomDialogHelper;
import com.smart.common.utils.DensityUtils;
import com.smart.common.utils.RegexUtil;
import com.smart.common.utils.ToastUtil;
import com.calverex.smart.android.common.utils.ValidatorUtil;
import com.calverex.smart.home.sdk.bean.SharedUserInfoBean;
import com.calverex.smart.home.sdk.callback.IThingResultCallback;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeviceSharingActivity extends BaseToolbarActivity {
    private static final String TAG = "DeviceSharingActivity";
    private Dialog countryDialog;
    private CountryListAdapter countryListAdapter;
    /**
     * Holds only the device id from the intent, wrapped in a list because addUserShare takes a
     * list of device ids.
     */
    private List<String> devsIdList = new ArrayList<>();
    private String DID;
    /**
     * Empty means no country chosen yet; addUserShare refuses to run until the dialog stores a
     * dialing code here without its leading character.
     */
    private String countryCode = "";
    private TextView tvCountry;
    private EditText etAccount;
    private EditText et_search;
    private ImageView iv_close;
    /**
     * Written by the list's scroll listener and read by the search idle handler; starts true so
     * typing filters at once before any scroll has happened.
     */
    private volatile boolean isStop = true;
    /**
     * Comma-separated accounts that already share the device; an entry may itself hold
     * hyphen-separated parts, which addUserShare splits when comparing.
     */
    private String ShareNames;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_device_sharing);
        // Registration here is paired with the unregister in onDestroy, so onMsgEvent receives
        // events only while the activity exists.
        EventBus.getDefault().register(this);
        setActivityTitle(getString(R.string.device_share_addition));
        initView();
        // Building the dialog also starts the country download, so the list can fill while the
        // screen is already showing.
        initCountryDialog();
    }

    private void initView() {
        DID = getIntent().getStringExtra("DID");
        ShareNames = getIntent().getStringExtra("shareNames");
        devsIdList.add(DID);
        RelativeLayout rCountry = findViewById(R.id.r_country);
        tvCountry = findViewById(R.id.tv_country);
        etAccount = findViewById(R.id.et_account);
        Button btnSummit = findViewById(R.id.btn_summit);
        rCountry.setOnClickListener(mClickListener);
        btnSummit.setOnClickListener(mClickListener);
        if (RegexUtil.isAr(this)) {
            RegexUtil.setRLT(etAccount);
        }
        // Phone hint when the logged-in user's country code is "86", email hint otherwise,
        // including when no user is logged in; the dialog applies the same rule to the picked
        // country.
        String placeholder = getString(
                (UserHelper.getInstance().getUser() != null && UserHelper.getInstance().getUser().getTuyaCountryCode().equals("86")) ? R.string.device_share_placeholder_phone : R.string.device_share_placeholder_email);
        etAccount.setHint(placeholder);
        tvCountry.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Grey while the label still shows the selection prompt, dark once a country is
                // shown; this only runs on text changes, so the first colour comes from the
                // layout.
                if (tvCountry.getText().toString().equals(getResources().getString(R.string.login_country_selection))) {
                    tvCountry.setTextColor(getResources().getColor(R.color.black_20));
                } else {
                    tvCountry.setTextColor(getResources().getColor(R.color.color_2C3335));
                }

            }

        });
    }

    protected View.OnClickListener mClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.r_country) {
                countryDialog.show();
            } else if (v.getId() == R.id.btn_summit) {
                addUserShare();
            }
        }
    };

    private void addUserShare() {
        // Checks run in order: country chosen, account not empty, account not already shared; each
        // failure shows a toast and stops before any loading or network call.
        if (countryCode.equals("")) {
            ToastUtil.showToast(this, getString(R.string.login_country_selection));
            return;
        }
        if (TextUtils.isEmpty(etAccount.getText().toString())) {
            ToastUtil.showToast(this, getString(countryCode.equals("86") ? R.string.login_placeholder_phone : R.string.login_placeholder_email));
            return;
        }
        if (ShareNames != null) {
            if (ShareNames.contains(",")) {
                for (String s : ShareNames.split(",")) {
                    if (RegexUtil.isEmailRegex(etAccount.getText().toString().trim())) {
                        if (s.equals(etAccount.getText().toString().trim())) {
                            ToastUtil.showToast(this, getResources().getString(R.string.device_toast_share_exist));
                            return;
                        }
                    } else {
                        if (s.contains("-")) {
                            for (String ss : s.split("-")) {
                                if (etAccount.getText().toString().trim().equals(ss)) {
                                    ToastUtil.showToast(this, getResources().getString(R.string.device_toast_share_exist));
                                    return;
                                }
                            }
                        }
                    }
                }
            } else {
                // With a single shared name, the whole name is compared to the trimmed input,
                // whatever its form.
                if (ShareNames.equals(etAccount.getText().toString().trim())) {
                    ToastUtil.showToast(this, getResources().getString(R.string.device_toast_share_exist));
                    return;
                }
            }
        }
        // Loading is shown before the SDK check, so the early return below must hide it again.
        ProgressUtil.showLoading(this, "");
        // The current home id is sent as the group id for the share.
        long groupId = FamilyManager.getInstance().getCurrentHomeId();
        if (SmartTuya.getInstance().getSmartTuya() == null) {
            ProgressUtil.hideLoading();
            return;
        }
        SmartTuya.getInstance().getSmartTuya().addUserShare(groupId, countryCode, etAccount.getText().toString().trim(), devsIdList, new IThingResultCallback<SharedUserInfoBean>() {

            @Override
            public void onSuccess(SharedUserInfoBean sharedUserInfoBean) {
                ProgressUtil.hideLoading();
                // The returned user name is stored along with its kind, "email" when it passes the
                // email validator and "phone" in every other case.
                String name = sharedUserInfoBean.getUserName();
                String target = name;
                if (ValidatorUtil.isEmail(target)) {
                    target = "email";
                } else {
                    target = "phone";
                }
                DeviceInformationManager.getManager().addShareUser(DID, name, target);
                // No success toast is shown on this path; the success toast comes only from
                // onMsgEvent.
                finish();

            }

            @Override
            public void onError(String s, String msg) {
                ProgressUtil.hideLoading();
                // Known error codes replace the server message with a localized one; any other
                // code keeps the msg passed in by the SDK.
                if (s.equals("GROUP_CAN_NOT_BE_ADD_SELF")) {
                    msg = getResources().getString(R.string.device_share_account_to_self);
                } else if (s.equals("AFTER_USER_REG_INVITE")) {
                    msg = getResources().getString(R.string.common_account_do_not_exist_retry);
                } else if ("103".equals(s)) {
                    msg = getResources().getString(R.string.network_disable_check_now);
                } else if (s.equals("EMAIL_WRONG")) {
                    msg = getResources().getString(R.string.device_toast_email_wrong_format);
                } else if (s.equals("USER_DIFFIENT_COUNTRY")) {
                    msg = getResources().getString(R.string.device_share_different_region);
                } else if (s.equals("REPETITION_SHARE")) {
                    msg = getResources().getString(R.string.device_toast_share_exist);
                }
                Log.e(TAG, "onError: msg" + msg + ",errorCode: " + s);
                ToastUtil.showToast(DeviceSharingActivity.this, msg);
            }
        });
    }

    /**
     * Runs on the main thread and hides loading for every event, including ids it does not handle.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgEvent(MsgEvent event) {
        ProgressUtil.hideLoading();
        if (event.getId().equals("addShareSuccess")) {
            ToastUtil.showToast(this, getString(R.string.device_share_success));
            finish();
        } else if (event.getId().equals("addShareFailed")) {
            // The event content is cast to String, so failure events are expected to carry the
            // message text.
            Log.e(TAG, (String) event.getContent());
            ToastUtil.showToast(this, (String) event.getContent());
        }
    }

    private void initCountryDialog() {
        // Inflating with a null root leaves no layout params, so the cast below relies on
        // createDialog having attached the view with margin params.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_country_select, null);
        countryDialog = BottomDialogHelper.createDialog(this, view);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // The sheet spans the full screen width and sits on the bottom edge with zero margin.
        layoutParams.width = dm.widthPixels;
        layoutParams.bottomMargin = DensityUtils.dp2px(this, 0);
        view.setLayoutParams(layoutParams);
        // The adapter must exist before getCountryList, because its success callback writes into
        // it.
        countryListAdapter = new CountryListAdapter(this);
        getCountryList();
        et_search = view.findViewById(R.id.et_search);
        if (RegexUtil.isAr(this)) {
            RegexUtil.setRLT(et_search);
        }

        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Filter once the main thread is idle and the list is not scrolling
                Looper.myQueue().addIdleHandler(() -> {
                    if (isStop) {
                        countryListAdapter.getFilter().filter(charSequence.toString().trim());
                        return false;
                    }
                    return true;
                });

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mLayoutManager = createLayoutManager();
        mItemDecoration = createItemDecoration();
        SwipeRecyclerView mRecyclerView = view.findViewById(R.id.recyclerView);

        // Section headers are 30dp tall and keyed per filtered position: the region letter in
        // Chinese, otherwise the first character of the English name, with null for positions past
        // the filtered list.
        mRecyclerView.addItemDecoration(new SectionDecoration(DensityUtils.dp2px(this, 30f), this, position -> {
            if (countryListAdapter.getFilterList() == null || position >= countryListAdapter.getFilterList().size()) {
                return null;
            }

            CountryBean stickyObject = countryListAdapter.getFilterList().get(position);
            return SmartApp.isZh ? stickyObject.getRegion_letter() : stickyObject.getRegion_name().substring(0, 1);

        }));

        mRecyclerView.addItemDecoration(new SpaceItemDecoration(DensityUtils.dp2px(this, 0f)));

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rvi, int newState) {
                super.onScrollStateChanged(rvi, newState);
                // Filtering is allowed only while the list is fully at rest; dragging and settling
                // both block it.
                isStop = newState == RecyclerView.SCROLL_STATE_IDLE;
            }
        });
        mRecyclerView.setOnItemClickListener((itemView, position) -> {
            CountryBean countryBean = countryListAdapter.getCountryBean(position);
            // The zone string is stored without its first character, e.g. "+86" becomes "86",
            // which is the form the phone-hint checks and addUserShare use.
            countryCode = countryBean.getRegion_zone().substring(1);
            String placeholder = getString(
                    countryCode.equals("86") ? R.string.device_share_placeholder_phone : R.string.device_share_placeholder_email);
            etAccount.setHint(placeholder);

            String countryName = SmartApp.isZh ? countryBean.region_name_cn : countryBean.region_name;
            // The label reads the country name, two spaces, then the full zone, e.g. "China  +86".
            tvCountry.setText(MessageFormat.format("{0}  {1}", countryName, countryBean.getRegion_zone()));

            // Clearing the search fires onTextChanged, which queues an empty filter so the full
            // list shows the next time the dialog opens.
            et_search.getText().clear();

            countryDialog.dismiss();
        });
        mRecyclerView.setAdapter(countryListAdapter);
    }

    protected RecyclerView.ItemDecoration createItemDecoration() {
        // Returns a blue item divider; an override can supply another.
        return new DefaultItemDecoration(ContextCompat.getColor(this, R.color.blue));
    }


    protected RecyclerView.LayoutManager mLayoutManager;
    protected RecyclerView.ItemDecoration mItemDecoration;

    /**
     * Subclasses can override this to change how the country list is laid out.
     */
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this);
    }

    private List<CountryBean> countryList = new ArrayList<>();

    private void getCountryList() {
        GetCountiesInfo.getInstance(this).setGetCountriesListener(new GetCountriesListener() {
            @Override
            public void onSuccess(List<CountryBean> countryBeans) {
                // The countries are sorted with getCollectionSort before they reach the adapter,
                // so the section headers follow that order.
                countryList = CountryListAdapter.getCollectionSort(countryBeans);
                countryListAdapter.setData(countryList);
                countryListAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String error, String msg) {
                // Error "-6" is shown as the network-unavailable message; other errors show their
                // own msg.
                if (error.equals("-6")) {
                    msg = getString(R.string.network_disable_check_now);
                }
                ToastUtil.showToast(DeviceSharingActivity.this, msg);
            }
        });
        // The listener is set on the shared instance before the request starts, so the result
        // reaches this activity's callbacks.
        GetCountiesInfo.getInstance(this).getCountries();
    }


    @Override
    protected void onStop() {
        super.onStop();
        // Hides a loading spinner that is still showing when the screen stops, for example while a
        // share request is pending.
        if (ProgressUtil.isShowLoading()) {
            ProgressUtil.hideLoading();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy so no further events reach the activity while it is
        // being torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
