/*
 * Shows and changes a sweeper's voice-prompt volume and its voice language pack. On start it reads
 * the device from the home SDK and marks one of three volume buttons from the current value. It
 * then subscribes to three LiveEventBus keys bound to this activity's lifecycle, and only after
 * that asks LaserSweepDataParse for voice info. Volume taps send 33, 66 or 99 to the device, and
 * the buttons are re-marked only when a voice_volume event arrives. Language rows are built from
 * voice_language_info events and moved between unused, downloading and in use by
 * language_download_progress events.
 */
package com.smart.app.device.sweeper;

import android.os.Bundle;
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
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.smart.app.BaseToolbarActivity;
import com.smart.app.R;
import com.smart.app.activity.VoiceBean;
import com.smart.common.utils.LanguageUtils;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.optimus.sweeper.api.bean.SweeperFileListInfoBean;
import com.calverex.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.List;

public class LaserVoiceVolumeActivity extends BaseToolbarActivity implements View.OnClickListener {
    private TextView tv_volume_small, tv_volume_medium, tv_volume_max;

    /**
     * Values sent for the three buttons, also used as upper bounds when mapping a reported volume
     * back to a button: up to 33 is small, 34 to 66 is medium, anything above 66 is max, so a
     * reported 50 selects medium.
     */
    private final int VOICE_SMALL = 33, VOICE_MEDIUM = 66, VOICE_MAX = 99;
    /**
     * Made visible only when the first language list arrives.
     */
    private LinearLayout languageLayout;
    private VoiceLanguageAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_laser_voice_volume);
        setActivityTitle(getResources().getString(R.string.device_title_voice_prompt));
        // initView must run first, because the observers registered in initData use the views and
        // the adapter it creates.
        initView();
        initData();
    }

    private void initData() {
        // The device id comes from the LaserSweepDataParse singleton. If the SDK has no bean for
        // it, the screen closes at once and no observers are registered.
        DeviceBean deviceBean = ThingHomeSdk.getDataInstance().getDeviceBean(LaserSweepDataParse.getInstance().getDeviceID());
        if (deviceBean == null) {
            finish();
            return;
        }

        // Entry "26" of the data-point map is read as the volume. When it is absent, no button is
        // selected until a voice_volume event arrives.
        Object value = deviceBean.getDps().get("26");
        if (value != null) {
            int volume = (int)value;
            if (volume <= VOICE_SMALL) {
                tv_volume_small.setSelected(true);
                tv_volume_medium.setSelected(false);
                tv_volume_max.setSelected(false);
            } else if (volume <= VOICE_MEDIUM) {
                tv_volume_small.setSelected(false);
                tv_volume_medium.setSelected(true);
                tv_volume_max.setSelected(false);
            } else {
                tv_volume_small.setSelected(false);
                tv_volume_medium.setSelected(false);
                tv_volume_max.setSelected(true);
            }
        }

        // Uses the same mapping as above for later volume reports. Observers bound to this
        // activity stop when it is destroyed.
        LiveEventBus.get("voice_volume", Integer.class).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer volume) {
                if (volume <= VOICE_SMALL) {
                    tv_volume_small.setSelected(true);
                    tv_volume_medium.setSelected(false);
                    tv_volume_max.setSelected(false);
                } else if (volume <= VOICE_MEDIUM) {
                    tv_volume_small.setSelected(false);
                    tv_volume_medium.setSelected(true);
                    tv_volume_max.setSelected(false);
                } else {
                    tv_volume_small.setSelected(false);
                    tv_volume_medium.setSelected(false);
                    tv_volume_max.setSelected(true);
                }
            }
        });

        // Each progress event is a list of three ints in the order id, status, progress, passed
        // straight to setProgress.
        LiveEventBus.get("language_download_progress", ArrayList.class).observe(this, new Observer<ArrayList>() {
            @Override
            public void onChanged(ArrayList progressInfo) {
               adapter.setProgress((int)progressInfo.get(0),(int)progressInfo.get(1),(int)progressInfo.get(2));
            }
        });

        // Every language-list event replaces all rows. Each row keeps the file's name, its extend
        // data as the id (a JSON text with an extendId field, parsed later), and the file bean
        // itself for its URL and description.
        LiveEventBus.get("voice_language_info", ArrayList.class).observe(this, new Observer<ArrayList>() {
            @Override
            public void onChanged(ArrayList list) {
                languageLayout.setVisibility(View.VISIBLE);
                List<VoiceBean> voiceBeans = new ArrayList<>();
                for(int i=0;i<list.size();i++) {
                    SweeperFileListInfoBean bean = (SweeperFileListInfoBean) list.get(i);
                    VoiceBean voiceBean = new VoiceBean();
                    voiceBean.setName(bean.getName());
                    voiceBean.setId(bean.getExtendData());
                    voiceBean.setInfoBean((SweeperFileListInfoBean) list.get(i));
                    voiceBeans.add(voiceBean);
                }
                adapter.setBeans(voiceBeans);
                // The current language is requested only after the rows have been handed to the
                // adapter.
                LaserSweepDataParse.getInstance().getCurrentLanguage();
            }
        });

        // Requested last, after all three subscriptions are in place.
        LaserSweepDataParse.getInstance().getVoiceInfo();
    }

    /**
     * Only sends the new level. The button selection is not changed here; it waits for the
     * voice_volume event.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_volume_small) {
            LaserSweepDataParse.getInstance().setVoiceVolume(VOICE_SMALL);
        } else if (v.getId() == R.id.tv_volume_medium) {
            LaserSweepDataParse.getInstance().setVoiceVolume(VOICE_MEDIUM);
        } else if (v.getId() == R.id.tv_volume_max) {
            LaserSweepDataParse.getInstance().setVoiceVolume(VOICE_MAX);
        }
    }

    private void initView() {
        tv_volume_small = findViewById(R.id.tv_volume_small);
        tv_volume_medium = findViewById(R.id.tv_volume_medium);
        tv_volume_max = findViewById(R.id.tv_volume_max);
        languageLayout = findViewById(R.id.ll_voice_language);
        RecyclerView rv_language = findViewById(R.id.rv_language);

        tv_volume_small.setOnClickListener(this);
        tv_volume_medium.setOnClickListener(this);
        tv_volume_max.setOnClickListener(this);

        adapter = new VoiceLanguageAdapter();
        rv_language.setLayoutManager(new LinearLayoutManager(this));
        // Change animations are turned off so the frequent notifyItemChanged calls from download
        // progress redraw a row in place instead of cross-fading it.
        if (rv_language.getItemAnimator() != null) {
            ((SimpleItemAnimator)rv_language.getItemAnimator()).setSupportsChangeAnimations(false);
        }
        rv_language.setAdapter(adapter);
    }

    /**
     * Holds its own copy of the rows and one isDownloading flag shared by all rows. While the flag
     * is true, the download buttons of unused rows are shown disabled, so this screen starts only
     * one download at a time.
     */
    private class VoiceLanguageAdapter extends RecyclerView.Adapter<VoiceLanguageAdapter.VoiceLanguageHolder> {
        private List<VoiceBean> beans = new ArrayList<>();
        private boolean isDownloading = false;

        /**
         * Copies the given rows into the adapter's own list and redraws everything.
         */
        public void setBeans(List<VoiceBean> list) {
            beans.clear();
            beans.addAll(list);
            notifyDataSetChanged();
        }

        /**
         * A row is touched if it is already downloading or its extendId equals id. Status 1 or 2
         * only updates that row's progress. For example, setProgress(7, 3, 100) marks the row with
         * extendId 7 in use, marks every other row unused and clears isDownloading. Any status
         * other than 1, 2 or 3 puts the row back to unused and clears isDownloading.
         */
        public void setProgress (int id,int status,int progress) {
            for (int i = 0;i<beans.size();i++) {
                if (beans.get(i).getStatus() == VoiceBean.VoiceStatus.DOWNLOADING || JSON.parseObject(beans.get(i).getId()).getInteger("extendId") == id) {
                    if (status == 1||status==2) {
                        beans.get(i).setStatus(VoiceBean.VoiceStatus.DOWNLOADING);
                        beans.get(i).setProgress(progress);
                        notifyItemChanged(i);
                    }else if (status == 3) {//完成
                        beans.get(i).setStatus(VoiceBean.VoiceStatus.IN_USE);
                        // Only one row may be in use, so all other rows are reset to unused.
                        for(int j=0;j<beans.size();j++) {
                            if (i!=j) {
                                beans.get(j).setStatus(VoiceBean.VoiceStatus.UNUSED);
                            }
                        }
                        beans.get(i).setProgress(progress);
                        isDownloading = false;
                        notifyDataSetChanged();
                    } else {//下载失败
                        beans.get(i).setStatus(VoiceBean.VoiceStatus.UNUSED);

                        isDownloading = false;
                        notifyDataSetChanged();
                    }
                }
            }
        }


        @NonNull
        @Override
        public VoiceLanguageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new VoiceLanguageHolder(LayoutInflater.from(LaserVoiceVolumeActivity.this).inflate(R.layout.item_sweeper_voice_language, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull VoiceLanguageHolder holder, int position) {
            // Each status shows either the text button or the progress bar, never both. An unused
            // row's button is enabled only while no download runs.
            VoiceBean voiceBean = beans.get(position);
            holder.nameText.setText(LanguageUtils.enToLocalLanguage(voiceBean.getName()));

            if (voiceBean.getStatus() == VoiceBean.VoiceStatus.UNUSED) {
                holder.statusText.setEnabled(!isDownloading);
                holder.statusText.setSelected(false);
                holder.statusText.setVisibility(View.VISIBLE);
                holder.downloadPb.setVisibility(View.GONE);
                holder.statusText.setTextColor(LaserVoiceVolumeActivity.this.getResources().getColor(R.color.color_theme));
                holder.statusText.setText(LaserVoiceVolumeActivity.this.getString(R.string.device_voice_download));
            } else if (voiceBean.getStatus()==VoiceBean.VoiceStatus.DOWNLOADING) {
                holder.statusText.setVisibility(View.GONE);
                holder.downloadPb.setVisibility(View.VISIBLE);
                holder.downloadPb.setProgress(voiceBean.getProgress());
            } else if (voiceBean.getStatus()==VoiceBean.VoiceStatus.IN_USE) {
                    //当前选择的语言
                    holder.statusText.setEnabled(false);
                    holder.statusText.setSelected(true);
                    holder.statusText.setVisibility(View.VISIBLE);
                    holder.downloadPb.setVisibility(View.GONE);
                    holder.statusText.setTextColor(LaserVoiceVolumeActivity.this.getResources().getColor(R.color.white));
                    holder.statusText.setText(LaserVoiceVolumeActivity.this.getString(R.string.device_voice_in_use));
            }
            // The listener checks the bean's status at tap time, so taps on rows that are
            // downloading or in use do nothing.
            holder.statusText.setOnClickListener(view ->{
                if (voiceBean.getStatus() == VoiceBean.VoiceStatus.UNUSED) {
                    // The row is marked and every row is redrawn before the request is sent, so
                    // other unused rows are disabled at once. The extendId is parsed again from
                    // the row's id JSON.
                    voiceBean.setStatus(VoiceBean.VoiceStatus.DOWNLOADING);
                    voiceBean.setProgress(0);
                    isDownloading = true;
                    notifyDataSetChanged();
                    LaserSweepDataParse.getInstance().setVoiceLanguage(JSON.parseObject(voiceBean.getId()).getInteger("extendId"),voiceBean.getInfoBean().getOfficialUrl(),voiceBean.getInfoBean().getDesc());
                }
            });
        }

        @Override
        public int getItemCount() {
            return beans.size();
        }

        private class VoiceLanguageHolder extends RecyclerView.ViewHolder {
            TextView nameText, statusText;
            ProgressBar downloadPb;

            public VoiceLanguageHolder(View itemView) {
                super(itemView);
                nameText = itemView.findViewById(R.id.tv_voice_name);
                statusText = itemView.findViewById(R.id.tv_voice_status);
                downloadPb = itemView.findViewById(R.id.pb_voice_download);
            }
        }
    }
}
