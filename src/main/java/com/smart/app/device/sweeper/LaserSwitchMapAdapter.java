/*
 * Binds each cloud map entry to a list row holding a map view, a name label and a selection mark.
 * The row counts as the current map when its map id equals the id of the map held by
 * LaserSweepDataParse; that row gets live area info and a visible mark. Taps on the map view go to
 * the owner through the child-click listener.
 */
package com.smart.app.device.sweeper;

import android.content.Context;

import com.smart.app.R;
import com.smart.app.adapter.BaseQuickAdapter;
import com.smart.app.adapter.BaseViewHolder;

import java.util.List;

public class LaserSwitchMapAdapter extends BaseQuickAdapter<LaserCloudMap, BaseViewHolder> {

    private Context context;

    public LaserSwitchMapAdapter(int layoutResId, List<LaserCloudMap> data, Context context) {
        super(layoutResId, data);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, int position) {
        LaserCloudMap baseDeviceMap = getData().get(position);
        LaserSweepMapView baseMapView = helper.getView(R.id.ls_mapView);
        // Compares ids only; entries are matched against the singleton's map, so that map must be
        // non-null here.
        boolean isCurrentMap = baseDeviceMap.getMap().getMapId() == LaserSweepDataParse.getInstance().getMap().getMapId();
        baseMapView.setCleanModel("idle");
        // Map, virtual wall and forbidden areas are applied 30 ms later, while the idle mode,
        // disabled scaling and area info are set right away.
        baseMapView.postDelayed(() -> {
            baseMapView.setMapData(baseDeviceMap.getMap());
            baseMapView.setVirtualWallInfo(baseDeviceMap.getMap());
            baseMapView.setForbidAreaInfo(baseDeviceMap.getMap());
        }, 30);
        baseMapView.setmCanScale(false);
        if (isCurrentMap) {
            baseMapView.setAreaInfo(LaserSweepDataParse.getInstance().getMap().getAreaInfo());
        }
        // A name index below 1 marks the entry built from the current device map (the list
        // fragment gives it -1), which is labelled as the current map; index 2, for example, shows
        // the clean-map label followed by 2.
        if (baseDeviceMap.getMapNameIndex() < 1) {
            helper.setText(R.id.tv_current_map, context.getResources().getString(R.string.device_current_map));
        } else {
            helper.setText(R.id.tv_current_map, context.getResources().getString(R.string.device_clean_map) + baseDeviceMap.getMapNameIndex());
        }
        helper.addOnClickListener(R.id.ls_mapView);
        helper.setVisible(R.id.iv_switch_map_select, isCurrentMap);
    }

    /**
     * Clears the held list and copies in every element of the argument, then redraws all rows.
     */
    public void updateData(List<LaserCloudMap> data) {
        this.getData().clear();
        this.getData().addAll(data);
        notifyDataSetChanged();
    }

    public LaserCloudMap getMap(int pos){
       // Returns null when pos is past the last index; with three items, pos 3 gives null.
       if(getData().size()-1 >= pos){
          return  getData().get(pos);
       }
       return null;
    }

}
