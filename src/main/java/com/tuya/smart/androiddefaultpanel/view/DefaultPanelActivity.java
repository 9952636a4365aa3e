/*
 * Shows a device control panel: a RecyclerView list built from the device's SchemaBean entries,
 * topped by an overlay that shows loading or offline states. onCreate inflates the layout, wires
 * up the views and adapter, and hands the launching Intent to c.a, and c is assigned in the
 * overridden c(). The adapter callbacks and the input and bottom dialogs each pass a schema id (or
 * a dps string) and a value to c.a. updateDevice fills the title and list, while the show and hide
 * methods switch the overlay. Intent extras can add a menu item that opens a named activity, and a
 * successful return from that activity closes this panel.
 */
package com.tuya.smart.androiddefaultpanel.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tuya.smart.android.common.utils.L;
import com.tuya.smart.android.device.bean.SchemaBean;
import com.tuya.smart.androiddefaultpanel.R;
import com.tuya.smart.androiddefaultpanel.base.view.loading.LVCircularRing;
import com.tuya.smart.panel.i18n.b;
import com.tuya.smart.panel.i18n.g;
import com.tuya.smart.panel.i18n.j;
import com.tuya.smart.panel.i18n.o;
import com.tuya.smart.panel.i18n.v;
import com.tuya.smart.panel.i18n.w;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.List;
import java.util.Map;

/**
 * Panel Activity
 */
public class DefaultPanelActivity extends b<DefaultPanelActivity, o> {

    public static final String TAG = "DefaultPanelActivity";

    /**
     * Overlay that holds the loading and offline views; it is shown or hidden as a whole by the
     * methods below.
     */
    public FrameLayout bgContainer = null;
    public LVCircularRing loadingView = null;
    public AppCompatTextView offlineView = null;
    public RecyclerView recyclerView = null;

    public w adapter = null;
    public g bottomDialog = null;

    private void initViews() {
        bgContainer = findViewById(R.id.flBgContainer);
        loadingView = findViewById(R.id.vLoading);
        offlineView = findViewById(R.id.tvOffline);
        recyclerView = findViewById(R.id.rvContainer);

        // Returning true consumes every touch on the overlay, so touches are not passed on to
        // views behind it while it is visible.
        bgContainer.setOnTouchListener((v, event) -> true);

        loadingView.setViewColor(ContextCompat.getColor(this, R.color.tuya_default_panel_color_minor_loading));
        loadingView.setBarColor(ContextCompat.getColor(this, R.color.tuya_default_panel_color_primary_loading));

        adapter = new w();
        // The two overloaded a callbacks forward either a schema id with a boolean, or a dps
        // string with its SchemaBean, to c.a.
        adapter.a(new w.a() {
            @Override
            public void a(SchemaBean schemaBean, boolean newValue) {
                c.a(schemaBean.getId(), newValue);
            }

            @Override
            public void a(String dps, SchemaBean schemaBean) {
                c.a(dps, schemaBean);
            }
        });
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // A v instance with vertical orientation serves as the list divider and is drawn with the
        // drawable set on the next line.
        DividerItemDecoration interval = new v(this, DividerItemDecoration.VERTICAL);
        interval.setDrawable(getResources().getDrawable(R.drawable.tuya_default_panel_activity_recyclerview_divider));
        recyclerView.addItemDecoration(interval);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void c() {
        // c is assigned here and then used by onCreate, onDestroy and every callback, all of which
        // call it without a null check.
        c = new o();
    }

    /**
     * Calls g on the loading view and hides all three overlay parts; resetViews below has the same
     * body.
     */
    public void hideContent() {
        if (loadingView != null) {
            loadingView.g();
            loadingView.setVisibility(View.GONE);
        }
        if (offlineView != null) {
            offlineView.setVisibility(View.GONE);
        }
        if (bgContainer != null) {
            bgContainer.setVisibility(View.GONE);
        }
    }

    public void resetViews() {
        if (loadingView != null) {
            loadingView.g();
            loadingView.setVisibility(View.GONE);
        }
        if (offlineView != null) {
            offlineView.setVisibility(View.GONE);
        }
        if (bgContainer != null) {
            bgContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the overlay with the loading view, after calling a(1000) on it, and hides the offline
     * text.
     */
    public void showLoading() {
        if (loadingView != null) {
            loadingView.a(1000);
            loadingView.setVisibility(View.VISIBLE);
        }

        if (offlineView != null) {
            offlineView.setVisibility(View.GONE);
        }
        if (bgContainer != null) {
            bgContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 2001 is the request code used in onOptionsItemSelected, so a RESULT_OK return from that
        // launched activity finishes this panel.
        if (requestCode == 2001 && resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tuya_default_panel_activity_layout);
        initViews();
        c.a(getIntent());

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The default 0 stands for an absent extra; in that case no custom menu is inflated and
        // the superclass handles the menu.
        int menuResId = getIntent().getIntExtra("EXTRA_MENU_RES_ID_KEY", 0);
        if (menuResId != 0) {
            getMenuInflater().inflate(menuResId, menu);
            return true;
        } else {
            return super.onCreateOptionsMenu(menu);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and also calls g on the loading view if it exists.
        c.b();
        if (loadingView != null) {
            loadingView.g();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int expectedMenuId = getIntent().getIntExtra("EXTRA_MENU_ITEM_ID_KEY", 0);
        String activityClassName = getIntent().getStringExtra("EXTRA_ACTIVITY_CLASS_NAME_KEY");
        Bundle menubeanbundle = getIntent().getBundleExtra("MENUBEAN_BUNDLE_KEY");
        // Handles the item only when a nonzero expected id matches the selected item and a
        // non-empty class name is given; otherwise the superclass handles it.
        if (expectedMenuId != 0 && expectedMenuId == item.getItemId() && activityClassName != null && !activityClassName.isEmpty()) {
            Class targetACtivity;
            try {
                // Resolves the class by name at runtime; if it is missing, a warning is logged and
                // true is still returned, so the item counts as handled.
                targetACtivity = Class.forName(activityClassName);
                Intent intent = new Intent(this, targetACtivity);
                // Passes the incoming bundle on under the same key; it is null if the launching
                // intent had none.
                intent.putExtra("MENUBEAN_BUNDLE_KEY", menubeanbundle);
                startActivityForResult(intent, 2001);
            } catch (ClassNotFoundException e) {
                L.w(TAG, "activityClassName:" + activityClassName + " not found");
            }
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * adapter is created in initViews, so this must run after onCreate or it throws
     * NullPointerException.
     */
    public void updateDevice(DeviceBean deviceBean, List<SchemaBean> schemaBeans, Map<String, Map<String, Object>> cacheMap) {
        setTitle(deviceBean.getName());
        adapter.a(schemaBeans, deviceBean, cacheMap);
    }

    /**
     * Calls g on the loading view and hides it, then shows the overlay with the given offline
     * text.
     */
    public void showOffline(String offlineText) {
        if (loadingView != null) {
            loadingView.g();
            loadingView.setVisibility(View.GONE);
        }
        if (offlineView != null) {
            offlineView.setVisibility(View.VISIBLE);
            offlineView.setText(offlineText);
        }
        if (bgContainer != null) {
            bgContainer.setVisibility(View.VISIBLE);
        }
    }


    public void showInputDialog(String title, SchemaBean schemaBean) {
        // The lambda passes the text it receives, together with the schema id, to c.a.
        j dialog = new j(this, title, text -> c.a(schemaBean.getId(), text));
        dialog.show();
    }

    public void showBottomDialog(String title, SchemaBean schemaBean, int showIndex, List<Object> options, List<Object> rangeOptions) {
        // The listener sends the item it receives, or options.get(position) when item is null, to
        // c.a; for example position 2 with a null item sends options.get(2), so position must be
        // within the size of options.
        bottomDialog = new g(rangeOptions, showIndex, title,
                (position, item) -> c.a(schemaBean.getId(), item == null ? options.get(position) : item));
        // bottomDialog holds only the most recently created dialog, which replaces any earlier
        // reference.
        if (!bottomDialog.isAdded()) {
            bottomDialog.a(showIndex);
            bottomDialog.show(getSupportFragmentManager(), "bottom_dialog");
        }

    }

    public void showBottomDialogWithRange(String title, SchemaBean schemaBean, int showIndex, int min, int max, String unit, List<Object> options) {
        // Unlike showBottomDialog, the same options list serves both as the dialog's content and
        // as the fallback for a null item, and true, min, max and unit are also passed to the
        // dialog.
        bottomDialog = new g(options, showIndex, title,
                (position, item) -> c.a(schemaBean.getId(), item == null ? options.get(position) : item),
                true, min, max, unit);
        if (!bottomDialog.isAdded()) {
            bottomDialog.a(showIndex);
            bottomDialog.show(getSupportFragmentManager(), "bottom_dialog");
        }

    }
}
