/*
 * Renders each CloudMap as a fixed-scale preview in a LaserSweepMapView. It marks the map whose id
 * matches the map held by the KYSweeper singleton as the current one. Only the current map
 * receives area info, the current-map label and a visible selection icon. Other maps are labelled
 * with the clean-map string followed by getMapNameIndex. The list lives in the inherited data
 * field, which updateData refills in place.
 */
package com.zenrenor.kyvol.adapter;

import android.content.Context;

import com.melvotix.common.device.KYSweeper;
import com.melvotix.common.lasermap.CloudMap;
import com.melvotix.common.map.LaserSweepMapView;
import com.zenrenor.kyvol.R;

import java.util.List;

public class SwitchMapAdapter extends BaseQuickAdapter<CloudMap, BaseViewHolder> {

    private Context context;

    public SwitchMapAdapter(int layoutResId, List<CloudMap> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, int position) {
        final CloudMap cloudMap = data.get(position);
        final LaserSweepMapView mapView = (LaserSweepMapView) helper.getView(R.id.ls_mapView);
        boolean isCurrentMap = false;
        // A row counts as current only when its map id equals the id of KYSweeper's active map.
        if (cloudMap.getMap().getMapId() == KYSweeper.getInstance().getMap().getMapId()) {
            isCurrentMap = true;
        }

        mapView.setCleanModel("idle");
        // Map data is applied 30 ms after binding. The runnable captures this row's cloudMap, so
        // it draws that map even though it runs after convert returns.
        mapView.postDelayed(new Runnable() {
            @Override
            public void run() {
                mapView.setMapData(cloudMap.getMap());
            }
        }, 30);

        mapView.setmCanScale(false);


        if (isCurrentMap) {
            mapView.setAreaInfo(KYSweeper.getInstance().getMap().getAreaInfo());
            helper.setText(R.id.tv_current_map, context.getResources().getString(R.string.device_current_map));
        } else {
            helper.setText(R.id.tv_current_map, context.getResources().getString(R.string.device_clean_map) + cloudMap.getMapNameIndex());
        }

        if (isCurrentMap) {
            mapView.setAreaInfo(KYSweeper.getInstance().getMap().getAreaInfo());
            helper.setText(R.id.tv_current_map, context.getResources().getString(R.string.device_current_map));
        } else {
            helper.setText(R.id.tv_current_map, context.getResources().getString(R.string.device_clean_map) + cloudMap.getMapNameIndex());
        }

        // Registers the map view as a clickable child, so taps on the preview reach the base
        // adapter's child-click handling.
        helper.addOnClickListener(R.id.ls_mapView);
        helper.setVisible(R.id.iv_switch_map_select, isCurrentMap);
    }

    /**
     * The existing list is cleared and refilled rather than replaced, so the base adapter keeps
     * the same list object.
     */
    public void updateData(List<CloudMap> cloudMaps) {
        data.clear();
        data.addAll(cloudMaps);
        notifyDataSetChanged();
    }

    /**
     * A position past the end returns null: with 3 maps, position 3 gives 2 >= 3, which is false,
     * so the result is null. A negative position still reaches data.get and throws.
     */
    public CloudMap getMap(int position) {
        if ((data.size() - 1) >= position) {
            return data.get(position);
        }
        return null;
    }
}
