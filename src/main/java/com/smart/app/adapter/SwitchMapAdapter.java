/*
 * Shows cloud maps as rows with a preview, and marks the one whose map id matches the current map
 * that LaserSweeper holds. Only that row gets the current area info and a visible selection mark.
 * Taps on the preview are registered as child clicks through the base adapter. updateData refills
 * the list in place, and getMap returns null past the end.
 */
package com.smart.app.adapter;

import android.content.Context;

import com.smart.app.R;
import com.smart.common.device.sweeper.LaserSweeper;
import com.smart.common.lasermap.CloudMap;
import com.smart.common.map.LaserSweepMapView;

import java.util.List;

public class SwitchMapAdapter extends BaseQuickAdapter<CloudMap, BaseViewHolder> {

    private Context context;

    public SwitchMapAdapter(int layoutResId, List<CloudMap> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, int position) {
        CloudMap item = data.get(position);
        LaserSweepMapView mapView = helper.getView(R.id.ls_mapView);
        // LaserSweeper must already hold a map, because every bind reads its map id.
        boolean isCurrentMap = item.getMap().getMapId() == LaserSweeper.getInstance().getMap().getMapId();
        mapView.setCleanModel("idle");
        // The map data is applied 30 ms later on the view's queue, after the idle mode set just
        // before it.
        mapView.postDelayed(() -> mapView.setMapData(item.getMap()), 30);
        mapView.setmCanScale(false);
        if (isCurrentMap) {
            mapView.setAreaInfo(LaserSweeper.getInstance().getMap().getAreaInfo());
        }
        // An index below 1 is labelled as the current map; any other index is appended to the
        // clean-map text, for example 2 gives "<clean map>2".
        if (item.getMapNameIndex() < 1) {
            helper.setText(R.id.tv_current_map, context.getResources().getString(R.string.device_current_map));
        } else {
            helper.setText(R.id.tv_current_map, context.getResources().getString(R.string.device_clean_map) + item.getMapNameIndex());
        }
        helper.addOnClickListener(R.id.ls_mapView);
        helper.setVisible(R.id.iv_switch_map_select, isCurrentMap);
    }

    public void updateData(List<CloudMap> cloudMapList) {
        data.clear();
        data.addAll(cloudMapList);
        notifyDataSetChanged();
    }

    public CloudMap getMap(int position){
        // For a list of 3, position 3 fails 2 >= 3 and returns null instead of throwing.
        if (data.size()-1>=position){
           return data.get(position);
        }
        return null;
    }
}
