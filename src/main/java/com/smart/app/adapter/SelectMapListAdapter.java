/*
 * Shows saved cloud maps as RecyclerView rows, each with a small map preview, a numbered name, a
 * creation time and a single visible "replace" action. The list can be swapped with setData or
 * notifyDataSetChanged(List), or refilled in place with updateData. A tap on the replace area is
 * forwarded to the registered MapListClickListener with the holder's current adapter position and
 * action code 0.
 */
package com.smart.app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.smart.app.R;
import com.smart.app.device.listener.MapListClickListener;
import com.smart.app.view.MyTextView;
import com.smart.common.lasermap.CloudMap;
import com.smart.common.map.LaserSweepMapView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class SelectMapListAdapter extends MapBaseAdapter<SelectMapListAdapter.ViewHolder> {

    /**
     * Each instance holds its own list and listener, set by the constructor, setData or
     * setOnMapItemClickListener.
     */
    private List<CloudMap> maps;
    private Context context;
    static boolean isDelModel;
    MapListClickListener mClickListener;

    public SelectMapListAdapter(Context context, List<CloudMap> maps) {
        super(context);
        this.context = context;
        this.maps = maps;
    }

    public void setData(List<CloudMap> list) {
        this.maps = list;
        notifyDataSetChanged();
    }

    @Override
    public void notifyDataSetChanged(List<CloudMap> list) {
        this.maps = list;
        super.notifyDataSetChanged();
    }

    public CloudMap getMap(int index) {
        // No bounds check here: an index outside the list throws from List.get.
        return maps.get(index);
    }

    public void setOnMapItemClickListener(MapListClickListener mClickListener) {
        this.mClickListener = mClickListener;
    }

    @Override
    public int getItemCount() {
        // A null list is shown as empty rather than failing.
        return maps == null ? 0 : maps.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = getInflater().inflate(R.layout.map_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        CloudMap cloudMap = maps.get(position);
        holder.setData(context, cloudMap, position);
    }

    /**
     * A new SimpleDateFormat is built on every call, using the default locale and time zone, so a
     * millisecond time prints as, for example, "2020-01-31 08:05" in local time.
     */
    public static String getDateToString(long time) {
        Date d = new Date(time);
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return sf.format(d);
    }

    public void updateData(List<CloudMap> cloudMapList) {
        // Clears and refills whatever list maps currently references, so the list object passed in
        // earlier is itself modified. maps must be non-null here.
        maps.clear();
        maps.addAll(cloudMapList);
        notifyDataSetChanged();
    }

    /********
     * 定义一个ViewHolder
     **********************/
    class ViewHolder extends RecyclerView.ViewHolder {
        LaserSweepMapView mapView;
        RelativeLayout rSetMap, rDelMap, rSaveMap, rDivide;
        MyTextView tv_set;
        TextView tvMapName, tvMapCreatTime;

        public ViewHolder(View itemView) {
            super(itemView);
            mapView = (LaserSweepMapView) itemView.findViewById(R.id.mapView);
            // The preview is put in idle mode with scaling turned off once, when the holder is
            // created, rather than on each bind.
            mapView.setCleanModel("idle");
            mapView.setmCanScale(false);
            rSetMap = itemView.findViewById(R.id.rSetMap);
            rDelMap = itemView.findViewById(R.id.rDelMap);
            rSaveMap = itemView.findViewById(R.id.rSaveMap);
            rDivide = itemView.findViewById(R.id.rDivide);
            tv_set = itemView.findViewById(R.id.tv_set);
            tvMapName = itemView.findViewById(R.id.tvMapName);
            tvMapCreatTime = itemView.findViewById(R.id.tvMapCreatTime);
            rSetMap.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Action code 0 is the only code sent from this holder; getAdapterPosition is
                    // read at tap time, so it reflects later moves of the row.
                    mClickListener.OnMapItemClick(getAdapterPosition(), 0);
                }
            });
        }

        public void setData(Context context, final CloudMap map, int position) {
            // The map data is applied 100 ms after binding, and only when both the map and its map
            // data are non-null.
            mapView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (map != null && map.getMap() != null) {
                        mapView.setMapData(map.getMap());
                    }
                }
            }, 100);
            if (map != null) {
                tvMapCreatTime.setText(getDateToString(map.getTime()));
            }
            // Rows are named by list position rather than by a map field, so position 0 shows the
            // clean-map text followed by 1.
            tvMapName.setText(context.getResources().getString(R.string.device_clean_map) + (position + 1));
            // Every row hides the divide, delete and save actions and shows only the set action,
            // relabelled with the replace text.
            rDivide.setVisibility(View.GONE);
            rDelMap.setVisibility(View.GONE);
            rSaveMap.setVisibility(View.GONE);
            rSetMap.setVisibility(View.VISIBLE);
            tv_set.setText(context.getResources().getString(R.string.device_replace));
        }
    }
}
