/*
 * Shows cloud maps as map_list_item rows for picking a map to replace. Each row has a non-scalable
 * map preview, its creation time, a name built from the row position and a single set button. The
 * list is held by reference and swapped through setData or notifyDataSetChanged(list), or refilled
 * in place by updateData. A tap on the set button goes to the MapListClickListener with the
 * holder's adapter position and 0.
 */
package com.zenrenor.kyvol.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvotix.common.lasermap.CloudMap;
import com.melvotix.common.map.LaserSweepMapView;
import com.zenrenor.kyvol.R;
import com.zenrenor.kyvol.device.listener.MapListClickListener;
import com.zenrenor.kyvol.view.MyTextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class SelectMapListAdapter extends MapBaseAdapter<SelectMapListAdapter.ViewHolder> {

    /**
     * The delete flag is static, so it is shared by every instance; each instance holds its own
     * list and click listener.
     */
    private List<CloudMap> maps;
    static boolean isDelModel;
    private Context context;


    /**
     * Read with no null check when a set button is tapped, so it must be set before any row can be
     * tapped.
     */
    MapListClickListener mClickListener;


    public SelectMapListAdapter(Context context, List<CloudMap> maps) {
        super(context);
        this.context = context;
        this.maps = maps;
    }

    public void setData(List<CloudMap> maps) {
        this.maps = maps;
        notifyDataSetChanged();
    }

    @Override
    public void notifyDataSetChanged(List<CloudMap> maps) {
        this.maps = maps;
        super.notifyDataSetChanged();
    }


    public CloudMap getMap(int position) {
        return maps.get(position);
    }

    public void setOnMapItemClickListener(MapListClickListener mClickListener) {
        this.mClickListener = mClickListener;
    }

    @Override
    public int getItemCount() {
        return maps == null ? 0 : maps.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = getInflater().inflate(R.layout.map_list_item, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.setData(context, maps.get(position),position);
    }


    /**
     * Formats with the default locale and has no special case for -1; a time of 0, for example,
     * formats as the epoch in the device's time zone.
     */
    public static String getDateToString(long time) {
        Date d = new Date(time);
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return sf.format(d);
    }

    /**
     * 更新数据
     *
     * @param datas
     */
    public void updateData(List<CloudMap> datas) {
        // Clears and refills the held list object itself, so a list passed to the constructor or
        // to setData changes too; that list must be non-null and mutable.
        maps.clear();
        maps.addAll(datas);
        notifyDataSetChanged();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        LaserSweepMapView mapView;
        RelativeLayout rSetMap, rDelMap, rSaveMap, rDivide;
        MyTextView tv_set;
        TextView tvMapName,tvMapCreatTime;

        public ViewHolder(View itemView) {
            super(itemView);
            mapView = itemView.findViewById(R.id.mapView);
            // Idle mode and disabled scaling are set once per holder, because they are the same
            // for every row.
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
                    // The position is read when the tap happens, not captured at bind time.
                    mClickListener.OnMapItemClick(getAdapterPosition(), 0);
                }
            });
        }

        public void setData(Context context, CloudMap cloudMap,int position) {
            // The map data is applied 100 ms after binding through the view's queue, not during
            // the bind itself.
            mapView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mapView.setMapData(cloudMap.getMap());
                }
            },100);
            tvMapCreatTime.setText(getDateToString(cloudMap.getTime()));
            // The name comes from the row position, not from the map: position 0 gets the
            // clean-map string followed by 1.
            tvMapName.setText(context.getResources().getString(R.string.device_clean_map)+(position+1));
                // Every row shows only the set button, labelled with the replace string; the
                // divide, delete and save views are hidden again on each bind.
                rDivide.setVisibility(View.GONE);
                rDelMap.setVisibility(View.GONE);
                rSaveMap.setVisibility(View.GONE);
                rSetMap.setVisibility(View.VISIBLE);
                tv_set.setText(context.getResources().getString(R.string.device_replace));


        }
    }

}
