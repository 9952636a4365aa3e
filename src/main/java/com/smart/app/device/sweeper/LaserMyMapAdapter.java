/*
 * Renders the map list as a multi-type RecyclerView list in which each row type is chosen from a
 * marker id on the LaserCloudMap: a title row, a foot row saying the map limit is reached, an
 * empty foot row, and ordinary map rows. Map rows draw the stored map into a non-scalable
 * LaserSweepMapView. They show set, save or delete buttons according to delete mode and whether
 * the row is the robot's current map, which is read from the LaserSweepDataParse singleton.
 * Callers replace the whole list through updateData, and toggling delete mode redraws every row.
 */
package com.smart.app.device.sweeper;

import android.content.Context;

import com.smart.app.R;
import com.smart.app.adapter.BaseQuickAdapter;
import com.smart.app.adapter.BaseViewHolder;
import com.smart.app.utils.UnicodeUtils;
import com.smart.common.utils.RegexUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class LaserMyMapAdapter extends BaseQuickAdapter<LaserCloudMap, BaseViewHolder> {

    /**
     * Switches map rows between showing the set button and showing the delete button; it is
     * changed only through setDelModel, which redraws all rows.
     */
    private boolean isDelModel = false;//当前是否为删除模式
    private Context mContext;
    /**
     * Type codes returned by getItemViewType; the two foot types share one layout and differ only
     * in the text convert puts into it.
     */
    private int TYPE_MAP = 0x01;
    private int TYPE_TITLE = 0x02;
    private int TYPE_FOOT = 0x03;
    private int TYPE_EMPTY_FOOT = 0x04;

    public LaserMyMapAdapter(Context context, int itemLayoutResId, int itemTitleResId, List<LaserCloudMap> data) {
        super(data);
        this.mContext = context;
        addItemType(TYPE_MAP, itemLayoutResId);
        addItemType(TYPE_TITLE, itemTitleResId);
        addItemType(TYPE_FOOT, R.layout.item_my_map_foot);
        addItemType(TYPE_EMPTY_FOOT, R.layout.item_my_map_foot);
    }

    @Override
    protected void convert(BaseViewHolder helper, int position) {
        // Title rows get no binding here, so their layout is shown exactly as inflated.
        if (helper.getItemViewType() == TYPE_MAP) {
            LaserCloudMap map = data.get(position);
            LaserSweepMapView mapView = helper.getView(R.id.mapView);
            mapView.setCleanModel("standby");
            mapView.setmCanScale(false);
            // Map data is set in a posted runnable, so it runs later on the UI thread, after this
            // bind call has returned.
            mapView.post(() -> {
                mapView.setMapData(map.getMap());
                mapView.setVirtualWallInfo(map.getMap());
                mapView.setForbidAreaInfo(map.getMap());
            });
            // In an Arabic locale the date is formatted with English digits and then passed
            // through UnicodeUtils before it is displayed.
            if (RegexUtil.isAr(mContext)) {
                helper.setText(R.id.tvMapCreatTime, UnicodeUtils.setArabTextA(getDateToString(map.getTime(), mContext)));
            } else {
                helper.setText(R.id.tvMapCreatTime, getDateToString(map.getTime(), mContext));
            }
            // A creation time of -1 marks the row for the robot's live, unsaved map: it has no
            // date and no set or delete button, and it shows a save button only when the live
            // map's area info has at least one auto area.
            if (map.getTime() == -1) {
                helper.setVisibleGone(R.id.rSetMap, false);
                helper.setVisibleGone(R.id.rDelMap, false);
                helper.setText(R.id.tvMapName, R.string.device_current_map);
                mapView.setAreaInfo(LaserSweepDataParse.getInstance().getMap().getAreaInfo());
                if (LaserSweepDataParse.getInstance().getMap().getAreaInfo() != null && LaserSweepDataParse.getInstance().getMap().getAreaInfo().getAutoAreaValue().size() > 0) {
                    helper.setVisibleGone(R.id.rSaveMap, true);
                    helper.addOnClickListener(R.id.rSaveMap);
                    helper.setVisible(R.id.tv_current_map, false);
                } else {
                    helper.setVisibleGone(R.id.rSaveMap, false);
                    helper.setVisible(R.id.tv_current_map, true);
                }
            } else {
                // Saved maps are titled with the localized map label plus the 1-based index the
                // activity assigned after sorting, so the second newest map gets the label
                // followed by 2.
                helper.setText(R.id.tvMapName, mContext.getResources().getString(R.string.device_clean_map) + map.getMapNameIndex());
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
                // Listeners are registered on both buttons whatever their visibility; only the one
                // left visible can be tapped.
                helper.addOnClickListener(R.id.rSetMap);
                helper.addOnClickListener(R.id.rDelMap);
                // Outside delete mode, the saved map whose id equals the live map's id hides its
                // set button and shows the current-map label instead.
                if (!isDelModel && LaserSweepDataParse.getInstance().getMap() != null) {
                    int mapID = map.getMap().getMapId();
                    int currentMapID = LaserSweepDataParse.getInstance().getMap().getMapId();
                    if (mapID == currentMapID) {
                        helper.setVisibleGone(R.id.rSetMap, false);
                        helper.setVisible(R.id.tv_current_map, true);
                    }
                }
            }
        } else if (helper.getItemViewType() == TYPE_EMPTY_FOOT) {
            helper.setText(R.id.tv_foot, "");
        } else if (helper.getItemViewType() == TYPE_FOOT) {
            helper.setText(R.id.tv_foot, mContext.getResources().getString(R.string.device_toast_map_maximum));
        }
    }

    public void notifyDataLChange() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Marker ids: -100 gives the title row, -200 the limit-reached foot and -300 the empty
        // foot; any other id is a real map.
        LaserCloudMap map = data.get(position);
        int id = map.getId();
        if (id == -100) {
            return TYPE_TITLE;
        }
        if (id == -200) {
            return TYPE_FOOT;
        }
        if (id == -300) {
            return TYPE_EMPTY_FOOT;
        }
        return TYPE_MAP;
    }

    public LaserCloudMap getMap(int postion) {
        // Only the upper bound is checked: with four items, position 3 returns the last item and
        // position 4 returns null.
        if (data.size() - 1 >= postion) {
            return data.get(postion);
        }
        return null;
    }

    public void setDelModel(boolean delModel) {
        isDelModel = delModel;
        notifyDataSetChanged();
    }

    public boolean isDelModel() {
        return isDelModel;
    }

    private String getDateToString(long time, Context mContext) {
        // A time of -1 yields an empty string, which matches the live-map row that shows no date.
        if (time == -1) {
            return "";
        }
        Date d = new Date(time);
        SimpleDateFormat sf = RegexUtil.isAr(mContext) ? new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH) : new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return sf.format(d);
    }

    /**
     * Copies the given entries into the adapter's own list, replacing what was there, and redraws
     * every row.
     */
    public void updateData(List<LaserCloudMap> cMapList) {
        data.clear();
        data.addAll(cMapList);
        notifyDataLChange();
    }
}
