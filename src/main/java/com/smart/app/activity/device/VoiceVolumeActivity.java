/*
 * Lets the user pick one of three voice volume levels for the laser sweeper and choose a voice
 * language pack to download. initData reads the current volume from the device's data points. It
 * then subscribes to LiveEventBus channels for volume, download progress and the language list,
 * and only then asks LaserSweeper for voice info. The inner adapter keeps its own list of
 * VoiceBean rows, each UNUSED, DOWNLOADING or IN_USE. A tap on an UNUSED row starts a download,
 * and progress events move that row to IN_USE when it finishes.
 */
package com.smart.app.activity.device;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.smart.app.BaseToolbarActivity;
import com.smart.app.R;
import com.smart.app.activity.VoiceBean;
import com.smart.common.device.sweeper.LaserSweeper;
import com.smart.common.utils.LanguageUtils;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.optimus.sweeper.api.bean.SweeperFileListInfoBean;
import com.calverex.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.List;

public class VoiceVolumeActivity extends BaseToolbarActivity implements View.OnClickListener {

    private TextView tv_volume_small, tv_volume_medium, tv_volume_max;
    /**
     * These are the levels sent to the device and compared against reported values; any other
     * reported value leaves all three buttons unselected.
     */
    private final int VOICE_SMALL = 5;
    private final int VOICE_MEDIUM = 8;
    private final int VOICE_MAX = 9;
    private VoiceLanguageAdapter adapter;
    private LinearLayout languageLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_voice_volume);
        setActivityTitle(getResources().getString(R.string.device_title_voice_prompt));
        initView();
        initData();
    }

    private void initView() {
        tv_volume_small = findViewById(R.id.tv_volume_small);
        tv_volume_medium = findViewById(R.id.tv_volume_medium);
        tv_volume_max = findViewById(R.id.tv_volume_max);
        languageLayout = findViewById(R.id.ll_voice_language);
        RecyclerView rv_languages = findViewById(R.id.rv_language);
        tv_volume_small.setOnClickListener(this);
        tv_volume_medium.setOnClickListener(this);
        tv_volume_max.setOnClickListener(this);
        // Medium is shown selected until initData or a voice_volume event reports the device's
        // real level.
        tv_volume_medium.setSelected(true);
        adapter = new VoiceLanguageAdapter();
        rv_languages.setLayoutManager(new LinearLayoutManager(this));
        // Turning off change animations stops a cross-fade on every notifyItemChanged that
        // progress updates trigger.
        if (rv_languages.getItemAnimator() != null)
            ((SimpleItemAnimator) rv_languages.getItemAnimator()).setSupportsChangeAnimations(false);
        rv_languages.setAdapter(adapter);
    }

    private void initData() {
        DeviceBean deviceBean = ThingHomeSdk.getDataInstance().getDeviceBean(LaserSweeper.getInstance().getmDevId());
        // Without a device bean there is no state to show, so the screen closes before any
        // observer is registered.
        if (deviceBean == null) {
            finish();
            return;
        }
        // "114" is the volume data point
        Object o = deviceBean.getDps().get("114");
        if (o != null) {
            // The data point value must be an Integer for this unboxing cast.
            int volume = (int) o;
            tv_volume_small.setSelected(volume == VOICE_SMALL);
            tv_volume_medium.setSelected(volume == VOICE_MEDIUM);
            tv_volume_max.setSelected(volume == VOICE_MAX);
        }

        // Observers are bound to this activity's lifecycle, so they are removed when it is
        // destroyed.
        LiveEventBus.get("voice_volume", Integer.class).observe(this, (Observer<Integer>) integer -> {
            tv_volume_small.setSelected(integer == VOICE_SMALL);
            tv_volume_medium.setSelected(integer == VOICE_MEDIUM);
            tv_volume_max.setSelected(integer == VOICE_MAX);
        });
        LiveEventBus.get("voice_download_progress", ArrayList.class).observe(this, new Observer<ArrayList>() {
            @Override
            public void onChanged(ArrayList arrayList) {
                // The event list carries two Integers: the index of the pack being downloaded,
                // then its percentage.
                adapter.setProgress((Integer) arrayList.get(0), (Integer) arrayList.get(1));
            }
        });
        // Each language-list event shows the language section and rebuilds the adapter's rows from
        // scratch.
        LiveEventBus.get("voice_language_info", ArrayList.class).observe(this, (Observer<ArrayList>) arrayList -> {
            languageLayout.setVisibility(View.VISIBLE);
            List<VoiceBean> voiceBeans = new ArrayList<>();
            String currentLanguage = LaserSweeper.getInstance().getCurrentVoice();
            // The "S60" mode takes a pack's id from the extendId field of its extendData JSON.
            // Other modes parse the id from the file name.
            if (LaserSweeper.getInstance().getRobotBean() != null && LaserSweeper.getInstance().getRobotBean().getMode().equals("S60")) {
                for (int i = 0; i < arrayList.size(); i++) {
                    SweeperFileListInfoBean fileListInfoBean = (SweeperFileListInfoBean) arrayList.get(i);
                    VoiceBean voiceBean = new VoiceBean();
                    voiceBean.setName(fileListInfoBean.getName());
                    voiceBean.setInfoBean(fileListInfoBean);
                    // Entries with empty extendData are still listed, but get no id or status
                    // here.
                    if (!TextUtils.isEmpty(fileListInfoBean.getExtendData())) {
                        JSONObject jsonObject = JSON.parseObject(fileListInfoBean.getExtendData());
                        voiceBean.setId(String.valueOf(jsonObject.getInteger("extendId")));
                        if (currentLanguage.equals(voiceBean.getId())) {
                            voiceBean.setStatus(VoiceBean.VoiceStatus.IN_USE);
                        } else {
                            voiceBean.setStatus(VoiceBean.VoiceStatus.UNUSED);
                        }
                    }
                    voiceBeans.add(voiceBean);
                }
            } else {
                // File names have the form "name-id"
                for (int i = 0; i < arrayList.size(); i++) {
                    SweeperFileListInfoBean fileListInfoBean = (SweeperFileListInfoBean) arrayList.get(i);
                    if (!TextUtils.isEmpty(fileListInfoBean.getName()) && fileListInfoBean.getName().contains("-")) {
                        // "English-3" gives name "English" and id "3". With more dashes, parts
                        // after the second are ignored. Names without a dash are skipped entirely.
                        String[] voiceInfo = fileListInfoBean.getName().split("-");
                        if (voiceInfo.length >= 2) {
                            VoiceBean voiceBean = new VoiceBean();
                            voiceBean.setName(voiceInfo[0]);
                            voiceBean.setId(voiceInfo[1]);
                            voiceBean.setInfoBean(fileListInfoBean);
                            if (voiceBean.getId().equals(currentLanguage)) {
                                voiceBean.setStatus(VoiceBean.VoiceStatus.IN_USE);
                            } else {
                                voiceBean.setStatus(VoiceBean.VoiceStatus.UNUSED);
                            }
                            voiceBeans.add(voiceBean);
                        }
                    }
                }
            }
            adapter.setBeans(voiceBeans);
        });
        // The request is sent after all observers are attached, so its replies reach them.
        LaserSweeper.getInstance().getVoiceInfo();
    }

    @Override
    public void onClick(View view) {
        // A click only sends the level. The highlighted button changes when the device echoes it
        // on voice_volume.
        if (view.getId() == R.id.tv_volume_small) {
            LaserSweeper.getInstance().setVoiceVolume(VOICE_SMALL);
        } else if (view.getId() == R.id.tv_volume_medium) {
            LaserSweeper.getInstance().setVoiceVolume(VOICE_MEDIUM);
        } else if (view.getId() == R.id.tv_volume_max) {
            LaserSweeper.getInstance().setVoiceVolume(VOICE_MAX);
        }
    }

    private class VoiceLanguageAdapter extends RecyclerView.Adapter<VoiceLanguageAdapter.VoiceLanguageHolder> {

        /**
         * The adapter copies incoming lists into this one, so callers' lists are never modified
         * here.
         */
        private List<VoiceBean> beans = new ArrayList<>();

        /**
         * While true, download buttons on UNUSED rows are disabled, so only one download is
         * started at a time.
         */
        private boolean isDownloading = false;

        public void setBeans(List<VoiceBean> beans) {
            this.beans.clear();
            this.beans.addAll(beans);
            notifyDataSetChanged();
        }

        /**
         * A row matches if it is already DOWNLOADING or its id, parsed as an integer, equals
         * downloadIndex; ids must be numeric. For example, (3,40) sets row "3" to DOWNLOADING at
         * 40. A later (3,100) followed by (3,0) marks it IN_USE, sets every other row UNUSED, and
         * clears isDownloading.
         */
        public void setProgress(int downloadIndex, int progress) {
            for (int i = 0; i < beans.size(); i++) {
                if (beans.get(i).getStatus() == VoiceBean.VoiceStatus.DOWNLOADING || (beans.get(i).getId() != null && Integer.parseInt(beans.get(i).getId()) == downloadIndex)) {
                    // Progress dropping from 100 back to 0 means the download finished
                    if (beans.get(i).getProgress() == 100 && progress == 0) {
                        beans.get(i).setStatus(VoiceBean.VoiceStatus.IN_USE);
                        for (int j = 0; j < beans.size(); j++) {
                            if (j != i) {
                                beans.get(j).setStatus(VoiceBean.VoiceStatus.UNUSED);
                            }
                        }
                        beans.get(i).setProgress(progress);
                        isDownloading = false;
                        // A full refresh is needed because every other row's status changed and
                        // their buttons must be re-enabled.
                        notifyDataSetChanged();
                    } else {
                        beans.get(i).setStatus(VoiceBean.VoiceStatus.DOWNLOADING);
                        beans.get(i).setProgress(progress);
                        // Only the matched row is redrawn for ordinary progress steps.
                        notifyItemChanged(i);
                    }

                }
            }
        }

        @NonNull
        @Override
        public VoiceLanguageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new VoiceLanguageHolder(LayoutInflater.from(VoiceVolumeActivity.this)
                    .inflate(R.layout.item_sweeper_voice_language, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull VoiceLanguageHolder holder, int position) {
            VoiceBean bean = beans.get(position);
            holder.nameText.setText(LanguageUtils.enToLocalLanguage(bean.getName()));
            if (bean.getStatus() == VoiceBean.VoiceStatus.UNUSED) {
                // UNUSED rows can start a download only while no other download is running.
                holder.statusText.setEnabled(!isDownloading);
                holder.statusText.setSelected(false);
                holder.statusText.setVisibility(View.VISIBLE);
                holder.downloadPb.setVisibility(View.GONE);
                holder.statusText.setTextColor(getResources().getColor(R.color.color_theme));
                holder.statusText.setText(getString(R.string.device_voice_download));
            } else if (bean.getStatus() == VoiceBean.VoiceStatus.DOWNLOADING) {
                holder.statusText.setVisibility(View.GONE);
                holder.downloadPb.setVisibility(View.VISIBLE);
                holder.downloadPb.setProgress(bean.getProgress());
            } else if (bean.getStatus() == VoiceBean.VoiceStatus.IN_USE) {
                holder.statusText.setEnabled(false);
                holder.statusText.setSelected(true);
                holder.statusText.setVisibility(View.VISIBLE);
                holder.downloadPb.setVisibility(View.GONE);
                holder.statusText.setTextColor(getResources().getColor(R.color.white));
                holder.statusText.setText(getString(R.string.device_voice_in_use));
            }
            // The listener is set again on each bind and captures this position's bean. Only
            // UNUSED rows react; IN_USE rows are also disabled above.
            holder.statusText.setOnClickListener(v -> {
                if (bean.getStatus() == VoiceBean.VoiceStatus.UNUSED) {
                    bean.setStatus(VoiceBean.VoiceStatus.DOWNLOADING);
                    bean.setProgress(0);
                    isDownloading = true;
                    // Redrawing all rows disables every other UNUSED row's button now that
                    // isDownloading is set.
                    notifyDataSetChanged();
                    // The device receives the pack id together with the file's official URL and
                    // description from its file info.
                    LaserSweeper.getInstance().setVoiceLanguage(bean.getId(), bean.getInfoBean().getOfficialUrl(), bean.getInfoBean().getDesc());
                }
            });
        }

        @Override
        public int getItemCount() {
            return beans.size();
        }

        /**
         * Holds the row's name text, status button and progress bar, so onBindViewHolder skips
         * repeated view lookups.
         */
        private class VoiceLanguageHolder extends RecyclerView.ViewHolder {
            TextView nameText;
            TextView statusText;
            ProgressBar downloadPb;

            public VoiceLanguageHolder(@NonNull View itemView) {
                super(itemView);
                nameText = itemView.findViewById(R.id.tv_voice_name);
                statusText = itemView.findViewById(R.id.tv_voice_status);
                downloadPb = itemView.findViewById(R.id.pb_voice_download);
            }
        }
    }
}
