/*
 * Renders each map as a card with a non-scalable map preview, its creation time and a name
 * numbered from one, with only the set button shown. Clicking set reports the holder's adapter
 * position to the MapListClickListener with operate 0. The backing list is a static field, so all
 * instances read and write the same list. The constructor, setData and notifyDataSetChanged(List)
 * replace that list, while updateData copies items into it.
 */
package com.smart.app.device.sweeper;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.smart.app.R;
import com.smart.app.device.listener.MapListClickListener;
import com.smart.app.view.MyTextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class LaserSelectMapListAdapter extends LaserMapBaseAdapter<LaserSelectMapListAdapter.ViewHolder> {
    /**
     * Needs to be set before the first set-button click, because onClick calls it with no null
     * check.
     */
    MapListClickListener mClickListener; // 地图item点击事件回调接口
    /**
     * Static, so every adapter instance shares this list.
     */
    private static List<LaserCloudMap> maps; // 数据集合
    private Context context;

    public LaserSelectMapListAdapter(Context context, List<LaserCloudMap> maps) {
        super(context);
        this.context = context;
        // Replacing the shared list here also changes what any earlier adapter instance shows.
        LaserSelectMapListAdapter.maps = maps;
    }

    /**
     * 设置数据集
     */
    public void setData(List<LaserCloudMap> maps) {
        LaserSelectMapListAdapter.maps = maps;
        notifyDataSetChanged();
    }

    @Override
    public void notifyDataSetChanged(List<LaserCloudMap> maps) {
        LaserSelectMapListAdapter.maps = maps;
        super.notifyDataSetChanged();
    }

    public LaserCloudMap getMap(int position) {
        // Throws for a position outside 0 to size minus one.
        return maps.get(position);
    }

    /**
     * 设置 item 点击事件.
     */
    public void setOnMapItemClickListener(MapListClickListener clickListener) {
        mClickListener = clickListener;
    }

    /**
     * 返回地图数量.
     */
    @Override
    public int getItemCount() {
        // A null list counts as zero items.
        return maps == null ? 0: maps.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.map_list_item_laser, parent, false);

        return new ViewHolder(view);
    }

    /**
     * 填充地图条数据
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.setData(context, maps.get(position), position);
    }

    public static String getDateToString(long time) {
        Date d = new Date(time);
        // Formats epoch milliseconds in the device's default time zone and locale, building a new
        // formatter on each call.
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return sf.format(d);
    }

    public void updateData(List<LaserCloudMap> maps) {
        // Copies into the existing shared list instead of keeping the caller's list. Clearing the
        // caller's list at the next refresh therefore does not empty the display.
        this.maps.clear();
        this.maps.addAll(maps);
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        LaserSweepMapView mapView;
        TextView tvMapName;
        TextView tvMapCreateTime;
        MyTextView tv_set;

        RelativeLayout rSetMap, rDelMap, rSaveMap, rDivide;

        public ViewHolder(View itemView) {
            super(itemView);
            mapView = itemView.findViewById(R.id.mapView);

            // Previews are drawn in the idle model.
            mapView.setCleanModel("idle");
            // 地图禁止缩放
            mapView.setmCanScale(false);

            rSetMap = itemView.findViewById(R.id.rSetMap);
            rDelMap = itemView.findViewById(R.id.rDelMap);
            rSaveMap = itemView.findViewById(R.id.rSaveMap);
            rDivide = itemView.findViewById(R.id.rDivide);

            tv_set = itemView.findViewById(R.id.tv_set);
            tvMapName = itemView.findViewById(R.id.tvMapName);
            tvMapCreateTime = itemView.findViewById(R.id.tvMapCreatTime);

            rSetMap.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mClickListener.OnMapItemClick(getAdapterPosition(), 0);
                }
            });
        }

        public void setData(Context context, LaserCloudMap map, int position) {
            // Map data is applied 100 ms later through a post on the view, not during binding
            // itself.
            mapView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mapView.setMapData(map.getMap());
                }
            }, 100);

            tvMapCreateTime.setText(getDateToString(map.getTime()));
            // Numbering starts at one: position 0 shows the map name string followed by 1.
            tvMapName.setText(context.getResources().getString(R.string.device_clean_map) + (position + 1));

            // Divide, delete and save are hidden for every item, so set is the only action
            // reachable from a card.
            rDivide.setVisibility(View.GONE);
            rDelMap.setVisibility(View.GONE);
            rSaveMap.setVisibility(View.GONE);
            rSetMap.setVisibility(View.VISIBLE);
            tv_set.setText(context.getResources().getString(R.string.device_replace));
        }
    }
}
