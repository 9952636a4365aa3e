/*
 * Lists cleaning maps as rows with a non-scalable map preview and set, delete and save actions.
 * Each tap goes to a MapListClickListener with the current adapter position and one of the CLICK_
 * codes. The map list, delete mode, multiple-map flag and listener are static, so all instances
 * and all ViewHolders share them, and a new adapter replaces the list seen by earlier ones. A map
 * whose time is -1 is the unsaved current map and can only be saved. Saved maps offer set or
 * delete depending on delete mode.
 */
package com.zenrenor.kyvol.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melvotix.common.device.KYSweeper;
import com.melvotix.common.lasermap.CloudMap;
import com.melvotix.common.map.LaserSweepMapView;
import com.zenrenor.kyvol.R;
import com.zenrenor.kyvol.device.listener.MapListClickListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MapListAdapter extends MapBaseAdapter<MapListAdapter.ViewHolder> {
    /**
     * Action codes passed to OnMapItemClick.
     */
    public static final int CLICK_SET = 1;
    public static final int CLICK_DEL = 2;
    public static final int CLICK_SAVE = 3;


    /**
     * These are static because the static ViewHolder reads them directly in setData.
     */
    static boolean isDelModel;
    static boolean isMultipleMap;
    private static List<CloudMap> maps;
    private Context context;
    /**
     * Holder click handlers call this without a null check, so it must be set before any action
     * button is tapped.
     */
    static MapListClickListener mClickListener;

    public MapListAdapter(Context context, List<CloudMap> maps) {
        super(context);
        this.context = context;
        this.maps = maps;
    }

    public void setData(List<CloudMap> data) {
        this.maps = data;
        notifyDataSetChanged();
    }

    @Override
    public void notifyDataSetChanged(List<CloudMap> list) {
        // Writes the shared static list, then refreshes through the base RecyclerView method.
        this.maps = list;
        super.notifyDataSetChanged();
    }


    public CloudMap getMap(int position) {
        return maps.get(position);
    }

    public void setOnMapItemClickListener(MapListClickListener listener) {
        mClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return maps == null ? 0 : maps.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new ViewHolder(getInflater().inflate(R.layout.map_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.setData(context, maps.get(position), position);
    }

    public void setDelModel(boolean sick) {
        // Refreshes all rows so each one swaps between the set and delete buttons.
        isDelModel = sick;
        notifyDataSetChanged();
    }

    public void setMultipleMap(boolean multipleMap) {
        // No refresh here; the flag takes effect at the next bind.
        isMultipleMap = multipleMap;

    }

    public boolean isDelModel() {

        return isDelModel;
    }


    static class ViewHolder extends RecyclerView.ViewHolder {

        LaserSweepMapView mapView;
        RelativeLayout rSetMap;
        RelativeLayout rDelMap;
        RelativeLayout rSaveMap;
        RelativeLayout rDivide;
        TextView tvMapName;
        TextView tvMapCreatTime;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mapView = itemView.findViewById(R.id.mapView);
            // Previews are fixed at the idle clean model and cannot be zoomed.
            mapView.setmCanScale(false);
            mapView.setCleanModel("idle");
            rSetMap = itemView.findViewById(R.id.rSetMap);
            rDelMap = itemView.findViewById(R.id.rDelMap);
            rSaveMap = itemView.findViewById(R.id.rSaveMap);
            rDivide = itemView.findViewById(R.id.rDivide);
            tvMapName = itemView.findViewById(R.id.tvMapName);
            tvMapCreatTime = itemView.findViewById(R.id.tvMapCreatTime);
            rSetMap.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition gives the row's position when tapped, not when it was
                    // bound.
                    mClickListener.OnMapItemClick(getAdapterPosition(), CLICK_SET);
                }
            });
            rDelMap.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mClickListener.OnMapItemClick(getAdapterPosition(), CLICK_DEL);
                }
            });
            rSaveMap.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mClickListener.OnMapItemClick(getAdapterPosition(), CLICK_SAVE);
                }
            });
        }

        public void setData(Context context, CloudMap map, int position) {
            mapView.setMapData(map.getMap());
            tvMapCreatTime.setText(getDateToString(map.getTime()));
            // Time -1 marks the unsaved current map, which uses KYSweeper's live area info and
            // hides set and delete. Save appears only with multiple maps enabled and a non-empty
            // auto-area list.
            if (map.getTime() == -1) {
                mapView.setAreaInfo(KYSweeper.getInstance().getMap().getAreaInfo());
                tvMapName.setText(R.string.device_unsaved_map);
                rDivide.setVisibility(View.VISIBLE);
                rSetMap.setVisibility(View.GONE);
                rDelMap.setVisibility(View.GONE);
                if (isMultipleMap && KYSweeper.getInstance().getMap().getAreaInfo() != null && KYSweeper.getInstance().getMap().getAreaInfo().getAutoAreaValue().size() > 0)
                    rSaveMap.setVisibility(View.VISIBLE);
                else
                    rSaveMap.setVisibility(View.GONE);

            } else {
                // Saved maps are labelled by position plus 1, so position 0 shows 1.
                tvMapName.setText("地图" + (position + 1));
                rDivide.setVisibility(View.GONE);
                // Delete mode shows only the delete action; otherwise only set is shown.
                if (isDelModel) {
                    rSetMap.setVisibility(View.GONE);
                    rSaveMap.setVisibility(View.GONE);
                    rDelMap.setVisibility(View.VISIBLE);
                } else {
                    rDelMap.setVisibility(View.GONE);
                    rSaveMap.setVisibility(View.GONE);
                    rSetMap.setVisibility(View.VISIBLE);
                }
                // Outside delete mode, set is also hidden for the map whose id equals KYSweeper's
                // current map id.
                if (!isDelModel && (map.getMap().getMapId() == KYSweeper.getInstance().getMap().getMapId())) {
                    rSetMap.setVisibility(View.GONE);
                }
            }
        }

    }

    /**
     * -1 returns an empty string. Any other value is read as epoch milliseconds and formatted as
     * "yyyy-MM-dd HH:mm" using the default time zone, with a new formatter built for each call.
     */
    public static String getDateToString(long time) {
        if (time == -1) {

            return "";

        }

        Date d = new Date(time);

        String s = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(d);

        return s;

    }

}
