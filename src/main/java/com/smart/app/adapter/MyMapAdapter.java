/*
 * Lists the sweeper's saved maps together with title and footer rows. getItemViewType picks each
 * row's type from sentinel ids on CloudMap: -100 is a title, -200 a footer with the maximum-maps
 * message, -300 an empty footer, and anything else a map. convert draws map rows as previews. A
 * time of -1 marks the unsaved current map, which may offer a save button. Other maps show a
 * numbered name and either a set or a delete button, depending on isDelModel. The map whose id
 * equals the live sweeper map's id is marked current.
 */
package com.smart.app.adapter;

import android.content.Context;
import android.util.SparseIntArray;

import com.smart.app.R;
import com.smart.app.utils.UnicodeUtils;
import com.smart.common.device.sweeper.LaserSweeper;
import com.smart.common.lasermap.CloudMap;
import com.smart.common.map.LaserSweepMapView;
import com.smart.common.utils.RegexUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 保留的地图
 */
public class MyMapAdapter extends BaseQuickAdapter<CloudMap, BaseViewHolder> {
    /**
     * Set only by the four-layout constructor; convert and getDateToString both read it.
     */
    private Context mContext;
    /**
     * View-type ids returned by getItemViewType and registered with addItemType; TYPE_TITLE rows
     * get no binding in convert.
     */
    private int TYPE_MAP = 1;
    private int TYPE_TITLE = 2;
    private int TYPE_FOOT = 3;
    private int TYPE_EMPTY_FOOT = 4;
    private int saveMapIndex;
    /**
     * Set by setMultipleMap without a redraw; it decides whether the unsaved map can show the save
     * button.
     */
    private boolean isMultipleMap;
    /**
     * In delete mode, saved maps show only the delete button; setDelModel changes it and redraws.
     */
    private boolean isDelModel = false;

    public MyMapAdapter(int layoutResId, List<CloudMap> data, SparseIntArray layoutId) {
        super(layoutResId, data, layoutId);
    }

    /**
     * Registers the four view types. TYPE_FOOT and TYPE_EMPTY_FOOT share one layout and differ
     * only in the text convert puts in tv_foot.
     */
    public MyMapAdapter(Context context, int typeLayout, int typeTitle, List<CloudMap> data) {
        super(data);
        mContext = context;
        addItemType(TYPE_MAP, typeLayout);
        addItemType(TYPE_TITLE, typeTitle);
        addItemType(TYPE_FOOT, R.layout.item_my_map_foot);
        addItemType(TYPE_EMPTY_FOOT, R.layout.item_my_map_foot);
    }

    public MyMapAdapter(List<CloudMap> data) {
        super(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, int position) {
        if (helper.getItemViewType() == TYPE_MAP) {
            final CloudMap cloudMap = data.get(position);
            LaserSweepMapView laserMapView = helper.getView(R.id.mapView);
            // Previews are fixed at idle mode with zoom disabled. The map data is posted so it is
            // applied later on the view's UI thread rather than during binding.
            laserMapView.setCleanModel("idle");
            laserMapView.setmCanScale(false);
            laserMapView.post(() -> laserMapView.setMapData(cloudMap.getMap()));
            if(RegexUtil.isAr(mContext)){
                helper.setText(R.id.tvMapCreatTime, UnicodeUtils.setArabTextA(getDateToString(cloudMap.getTime(), mContext)));
            }else {
                helper.setText(R.id.tvMapCreatTime, getDateToString(cloudMap.getTime(), mContext));
            }
            // The unsaved map has no set or delete button, a fixed name, and area info taken from
            // the sweeper's live map.
            if (cloudMap.getTime() == -1L) {
                helper.setVisibleGone(R.id.rSetMap, false);
                helper.setVisibleGone(R.id.rDelMap, false);
                helper.setText(R.id.tvMapName, R.string.device_unsaved_map);
                laserMapView.setAreaInfo(LaserSweeper.getInstance().getMap().getAreaInfo());
                // The save button appears only in multiple-map mode when the live map has area
                // info with at least one auto-area value; the current-map label is then hidden.
                if (isMultipleMap && LaserSweeper.getInstance().getMap().getAreaInfo() != null && LaserSweeper.getInstance().getMap().getAreaInfo().getAutoAreaValue().size() > 0) {
                    helper.setVisibleGone(R.id.rSaveMap, true);
                    helper.addOnClickListener(R.id.rSaveMap);
                    helper.setVisible(R.id.tv_current_map, false);
                } else {
                    helper.setVisibleGone(R.id.rSaveMap, false);
                    helper.setVisible(R.id.tv_current_map, true);
                }
            } else {
                saveMapIndex++;
                // The name is the resource text followed directly by the index, with no separator;
                // e.g. "Map" and 2 give "Map2".
                helper.setText(R.id.tvMapName, mContext.getResources().getString(R.string.device_clean_map) + cloudMap.getMapNameIndex());
                helper.setVisible(R.id.tv_current_map, false);
                if (isDelModel) {
                    helper.setVisibleGone(R.id.rSetMap, false);
                    helper.setVisibleGone(R.id.rSaveMap, false);
                    helper.setVisibleGone(R.id.rDelMap, true);
                } else {
                    helper.setVisibleGone(R.id.rSetMap, true);
                    helper.setVisibleGone(R.id.rSaveMap, false);
                    helper.setVisibleGone(R.id.rDelMap, false);
                }
                // Both listeners are registered in every mode; the visibility set above decides
                // which button can be seen and tapped.
                helper.addOnClickListener(R.id.rSetMap);
                helper.addOnClickListener(R.id.rDelMap);
                // Outside delete mode, the saved map matching the sweeper's map id swaps its set
                // button for the current-map label.
                if (!isDelModel && cloudMap.getMap().getMapId() == LaserSweeper.getInstance().getMap().getMapId()) {
                    helper.setVisibleGone(R.id.rSetMap, false);
                    helper.setVisible(R.id.tv_current_map, true);
                }
            }
        } else if (helper.getItemViewType() == TYPE_EMPTY_FOOT) {
            helper.setText(R.id.tv_foot, "");
        } else if (helper.getItemViewType() == TYPE_FOOT) {
            helper.setText(R.id.tv_foot, mContext.getResources().getString(R.string.device_toast_map_maximum));
        }
    }
    public void  notifyDataLChange(){
        // Resets saveMapIndex before the full redraw.
        saveMapIndex=0;
        notifyDataSetChanged();
    }
    /**
     * Maps the sentinel ids -100, -200 and -300 to title, footer and empty-footer rows; any other
     * id is a map row.
     */
    @Override
    public int getItemViewType(int position) {
        CloudMap cloudMap = data.get(position);
        if (cloudMap.getId() == -100) {
            return TYPE_TITLE;
        }
        if (cloudMap.getId() == -200) {
            return TYPE_FOOT;
        }
        if (cloudMap.getId() == -300) {
            return TYPE_EMPTY_FOOT;
        }
        return TYPE_MAP;
    }

    public CloudMap getMap(int position) {
        // Returns null when position is past the last index.
        if (data.size() - 1 >= position) {
            return data.get(position);
        }
        return null;
    }

    public void setMultipleMap(boolean multipleMap) {
        isMultipleMap = multipleMap;
    }

    public void setDelModel(boolean delModel) {
        isDelModel = delModel;
        notifyDataSetChanged();
    }

    public boolean isDelModel() {
        return isDelModel;
    }

    private String getDateToString(long dateTime, Context context) {
        // -1 marks the unsaved map and gives an empty string. Other values are milliseconds,
        // formatted as yyyy-MM-dd HH:mm; Arabic mode uses Locale.ENGLISH and other modes the
        // default locale.
        if (dateTime == -1) return "";
        Date dat = new Date(dateTime);
        SimpleDateFormat simpleDateFormat;
        if(RegexUtil.isAr(context)){
            simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH);
        }else {
            simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        }
        return simpleDateFormat.format(dat);
    }

    public void updateData(List<CloudMap> cloudMapList) {
        // Replaces the contents of the existing data list in place; cloudMapList must not be null,
        // or addAll throws.
        data.clear();
        data.addAll(cloudMapList);
        notifyDataLChange();
    }

}
