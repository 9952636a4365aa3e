/*
 * Shows a finished cleaning record: the area and time come from an underscore-separated "extend"
 * intent extra, and the map comes from a byte file fetched through the sweeper SDK by bucket and
 * file name. The downloaded bytes are parsed in three passes by the LaserSweepDataParse singleton:
 * the base map, then a path section, then a remainder section. Each section is a tail of the whole
 * buffer whose length the previous pass returns. Each parsed result is pushed into the
 * LaserSweepMapView as soon as it is ready.
 */
package com.smart.app.device.sweeper;

import android.os.Bundle;
import android.widget.TextView;

import com.smart.app.BaseToolbarActivity;
import com.smart.app.R;
import com.smart.common.utils.LogUtil;
import com.smart.common.utils.Utils;
import com.calverex.smart.android.sweeper.IThingByteDataListener;
import com.calverex.smart.optimus.sdk.ThingOptimusSdk;
import com.calverex.smart.optimus.sweeper.api.IThingSweeperKitSdk;

public class LaserCleanDetailActivity extends BaseToolbarActivity {

    private LaserSweepMapView lsw_clean_map;
    private TextView tv_clean_detail_area_value;
    private TextView tv_clean_detail_time_value;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_laser_clean_detail);
        initView();
        initData();
    }

    private void initView() {
        lsw_clean_map = findViewById(R.id.lsw_clean_map);
        // Lets the user zoom the map and turns off sweep-zone drawing for this read-only view.
        lsw_clean_map.setmCanScale(true);
        lsw_clean_map.setShowSweepZone(false);
        tv_clean_detail_area_value = findViewById(R.id.tv_clean_detail_area_value);
        tv_clean_detail_time_value = findViewById(R.id.tv_clean_detail_time_value);
        setActivityTitle(getResources().getString(R.string.device_clean_map_detail));
    }

    private void initData() {

        String extendData = getIntent().getStringExtra("extend");
        String fileName = getIntent().getStringExtra("file");
        String bucket = getIntent().getStringExtra("bucket");

        // Without the extra, both text views keep their layout defaults.
        if (extendData != null) {
            // Needs at least five fields; with "a_b_c_45_120", index 3 gives time 45 minutes and
            // index 4 gives area 120. Both fields must be decimal integers, since parseInt here
            // runs outside any try.
            String[] listInfo = extendData.split("_");
            if (listInfo.length > 4) {
                String area = listInfo[4];
                tv_clean_detail_area_value.setText(Utils.formatArea(Integer.parseInt(area), this));
                String time = listInfo[3];
                tv_clean_detail_time_value.setText(Utils.formatMinute(Integer.parseInt(time), this));
            }
        }

        // The download is started only when both the bucket and the file name are present;
        // otherwise only the text fields are filled.
        if (fileName != null && bucket != null) {
            ThingOptimusSdk
                    .getManager(IThingSweeperKitSdk.class)
                    .getSweeperInstance()
                    .getSweeperByteData(bucket, fileName, new IThingByteDataListener() {
                        @Override
                        public void onFailure(int i, String s) {

                        }

                        @Override
                        public void onSweeperByteData(byte[] bytes) {
                            // An empty or null payload is logged, and the map stays blank.
                            if (bytes == null || bytes.length < 1) {
                                LogUtil.logggerD(TAG, "mapDataS32Handle: data null");
                                return;
                            }

                            try {
                                // 解析基础地图数据
                                LaserSweepMap sweeperMap = new LaserSweepMap();
                                // The first call fills the map object from the start of the
                                // buffer; the second returns the byte length of the path section,
                                // which sits at the end of the buffer.
                                LaserSweepDataParse.getInstance().dataHandleByteFirst(sweeperMap, bytes);
                                int mapPathLength = LaserSweepDataParse.getInstance().dataHandleByteTwo(sweeperMap, bytes);
                                lsw_clean_map.setMapData(sweeperMap);

                                // 解析路径数据
                                byte[] pathDataByte = new byte[mapPathLength];
                                // Takes the last mapPathLength bytes; for a 1000-byte buffer and
                                // mapPathLength 300 this copies indices 700 to 999.
                                System.arraycopy(bytes, bytes.length - mapPathLength, pathDataByte, 0, mapPathLength);
                                LaserSweepPathBean sweeperPath = new LaserSweepPathBean();
                                // Returns the length of the remaining wall and forbidden-zone
                                // section, which is again measured from the end of the full
                                // buffer, not from pathDataByte.
                                int pathLength = LaserSweepDataParse.getInstance().dataHandleSweeperPath(pathDataByte, sweeperPath);
                                lsw_clean_map.setPathData(sweeperPath);

                                // 解析虚拟墙/禁扫区数据
                                byte[] remainDataByte = new byte[pathLength];
                                // With pathLength 80 and the same 1000 bytes, indices 920 to 999
                                // are copied.
                                System.arraycopy(bytes, bytes.length - pathLength, remainDataByte, 0, pathLength);
                                LaserSweepDataParse.getInstance().remainDataHandle(remainDataByte, sweeperMap);
                                lsw_clean_map.setVirtualWallInfo(sweeperMap);
                                lsw_clean_map.setForbidAreaInfo(sweeperMap);
                            } catch (Exception e) {
                                LogUtil.logggerE(TAG, "mapDataS32Handle: " + e.getMessage());
                            }
                        }

                    });
        }
    }
}
