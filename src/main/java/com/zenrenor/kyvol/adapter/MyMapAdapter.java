/*
 * Lists cloud maps in a multi-type list where each CloudMap's id picks the row layout: three
 * sentinel ids give a title, a foot with a maximum-maps notice and an empty foot, and every other
 * id gives a map row. Map rows draw the map into a LaserSweepMapView and show its creation time,
 * name and action buttons. A time of -1 marks the unsaved map, which takes its area info from
 * KYSweeper's current map. Delete mode and multiple-map mode are flags set from outside;
 * setDelModel redraws at once, setMultipleMap does not.
 */
package com.zenrenor.kyvol.adapter;

import android.content.Context;
import android.util.SparseIntArray;

import com.melvotix.common.device.KYSweeper;
import com.melvotix.common.lasermap.CloudMap;
import com.melvotix.common.map.LaserSweepMapView;
import com.melvotix.common.utils.RegexUtil;
import com.zenrenor.kyvol.R;
import com.zenrenor.kyvol.utils.UnicodeUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MyMapAdapter extends BaseQuickAdapter<CloudMap, BaseViewHolder> {
    /**
     * When true, saved-map rows show only the delete button and none is marked as current.
     */
    private boolean isDelModel = false;
    private Context mContext;
    private int TYPE_MAP = 1;
    private int TYPE_TITLE = 2;
    private int TYPE_FOOT = 3;
    private int TYPE_EMPTY_FOOT = 4;
    private boolean isMultipleMap;
    /**
     * Counts saved-map rows bound since the last notifyDataLChange. It is reset only there, not
     * per bind, so rebinding rows while scrolling keeps raising it.
     */
    private int saveMapIndex;

    /**
     * Registers the four row types against their layouts; both foot types share one layout and
     * differ only in the text convert writes. This is the only constructor that sets mContext,
     * which convert and getDateToString read.
     */
    public MyMapAdapter(Context mContext, int layoutId, int titleLayout, List<CloudMap> data) {
        super(data);
        this.mContext = mContext;
        addItemType(TYPE_MAP, layoutId);
        addItemType(TYPE_TITLE, titleLayout);
        addItemType(TYPE_FOOT, R.layout.item_my_map_foot);
        addItemType(TYPE_EMPTY_FOOT, R.layout.item_my_map_foot);

    }

    public MyMapAdapter(List<CloudMap> data) {
        super(data);
    }

    public MyMapAdapter(int layoutResId, List<CloudMap> data, SparseIntArray layoutIds) {
        super(layoutResId, data, layoutIds);
    }

    @Override
    protected void convert(BaseViewHolder helper, int position) {
        if (helper.getItemViewType() == TYPE_MAP) {
            CloudMap map = data.get(position);
            LaserSweepMapView mapView = (LaserSweepMapView) helper.getView(R.id.mapView);
            mapView.setCleanModel("idle");
            mapView.setmCanScale(false);
            // Setting the map data in a posted Runnable defers it to a later pass of the UI
            // thread's message queue instead of running it during the bind.
            mapView.post(new Runnable() {
                @Override
                public void run() {
                    mapView.setMapData(map.getMap());
                }
            });

            if (RegexUtil.isAr(mContext)){
                helper.setText(R.id.tvMapCreatTime, UnicodeUtils.setArabTextA(getDateToString(map.getTime(), mContext)));
            }else {
                helper.setText(R.id.tvMapCreatTime, getDateToString(map.getTime(), mContext));
            }
            // A time of -1 marks the unsaved map: it gets no set or delete button, a fixed name,
            // and the area info of KYSweeper's current map.
            if (map.getTime() == -1) {
                helper.setVisibleGone(R.id.rSetMap, false);
                helper.setVisibleGone(R.id.rDelMap, false);
                helper.setText(R.id.tvMapName, R.string.device_unsaved_map);
                mapView.setAreaInfo(KYSweeper.getInstance().getMap().getAreaInfo());
                // The save button appears only in multiple-map mode, when the current map has area
                // info with at least one auto area; otherwise the row is labelled as the current
                // map.
                if (isMultipleMap&&KYSweeper.getInstance().getMap().getAreaInfo()!=null&&KYSweeper.getInstance().getMap().getAreaInfo().getAutoAreaValue().size()>0){
                    helper.setVisibleGone(R.id.rSaveMap, true);
                    helper.addOnClickListener(R.id.rSaveMap);
                    helper.setVisible(R.id.tv_current_map,false);

                } else {
                    helper.setVisibleGone(R.id.rSaveMap, false);
                    helper.setVisible(R.id.tv_current_map,true);
                }
            } else {
                saveMapIndex++;
                // The name is the clean-map string followed by the map's own name index, not by
                // the row position.
                helper.setText(R.id.tvMapName, mContext.getResources().getString(R.string.device_clean_map) + map.getMapNameIndex());
                helper.setVisible(R.id.tv_current_map,false);
                if (isDelModel) {
                    helper.setVisibleGone(R.id.rSetMap, false);
                    helper.setVisibleGone(R.id.rSaveMap, false);
                    helper.setVisibleGone(R.id.rDelMap, true);
                } else {
                    helper.setVisibleGone(R.id.rSetMap, true);
                    helper.setVisibleGone(R.id.rSaveMap, false);
                    helper.setVisibleGone(R.id.rDelMap, false);
                }
                // Both click listeners are registered in either mode; the button hidden with GONE
                // cannot be tapped.
                helper.addOnClickListener(R.id.rSetMap);
                helper.addOnClickListener(R.id.rDelMap);

                // Outside delete mode, the saved map whose map id equals the device's current map
                // id hides its set button and shows the current-map label.
                if (!isDelModel && map.getMap().getMapId() == KYSweeper.getInstance().getMap().getMapId()) {
                    helper.setVisibleGone(R.id.rSetMap, false);
                    helper.setVisible(R.id.tv_current_map,true);
                }
            }

        } else if (helper.getItemViewType() == TYPE_EMPTY_FOOT) {
            helper.setText(R.id.tv_foot, "");
        } else if (helper.getItemViewType() == TYPE_FOOT) {
            helper.setText(R.id.tv_foot, mContext.getResources().getString(R.string.device_toast_map_maximum));
        }

    }

    public void notifyDataLChange() {
        saveMapIndex = 0;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Sentinel ids pick the non-map rows: an entry with id -200, for example, binds as the
        // maximum-maps foot, and any id other than the three sentinels binds as a map.
        if (data.get(position).getId() == -100) {
            return TYPE_TITLE;
        } else if (data.get(position).getId() == -200){
            return TYPE_FOOT;
        } else if(data.get(position).getId() == -300){
            return TYPE_EMPTY_FOOT;
        }else {
            return TYPE_MAP;
        }
    }

    public CloudMap getMap(int position) {
        // Returns null for a position past the end, such as position 5 in a list of 5; a negative
        // position is not checked.
        if (data.size() - 1 >= position) {
            return data.get(position);
        } else {
            return null;
        }
    }

    public void setMultipleMap(boolean isMUltipleMap){
        this.isMultipleMap = isMUltipleMap;
    }
    public void setDelModel(boolean isDelModel) {
        this.isDelModel = isDelModel;
        notifyDataSetChanged();
    }

    public boolean isDelModel() {
        return isDelModel;
    }


    private String getDateToString(long time, Context context) {
        // -1 is the unsaved map's time and yields an empty string.
        if (time == -1) return "";
        Date d = new Date(time);
        // Under an Arabic locale the pattern is built with Locale.ENGLISH, so digits come out as
        // Western digits; otherwise the default locale applies.
        SimpleDateFormat sf = RegexUtil.isAr(context)? new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH):new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return sf.format(d);
    }

    /**
     * 更新数据
     *
     * @param datas
     */
    public void updateData(List<CloudMap> datas) {
        // Clears and refills the adapter's own list in place, then resets the counter and redraws
        // through notifyDataLChange.
        data.clear();
        data.addAll(datas);
        notifyDataLChange();
    }
}
