/*
 * Lets the user choose one of three voice prompt volumes for the laser sweeper. A click sends the
 * matching level to the sweeper. The highlighted option changes only when a value arrives on the
 * sticky "voice_volume" channel, so the selection shows the last reported level, not the last
 * click.
 */
package com.zenrenor.kyvol.activity.device;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.melvotix.common.device.KYSweeper;
import com.melvotix.common.device.sweeper.LaserSweeper;
import com.zenrenor.kyvol.BaseToolbarActivity;
import com.zenrenor.kyvol.R;

public class VoiceVolumeActivity extends BaseToolbarActivity implements View.OnClickListener {

    private TextView tv_volume_small,tv_volume_medium,tv_volume_max;

    /**
     * Device volume levels sent by each button and matched against incoming values. Any other
     * value leaves all three options unselected.
     */
    private final int VOICE_SMALL = 5,  VOICE_MEDIUM = 8, VOICE_MAX = 9;
    private LaserSweeper laserSweeper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_voice_volume);
        setActivityTitle(getResources().getString(R.string.device_title_voice_prompt));
        initData();
        initView();
    }

    private void initView() {
        tv_volume_small = (TextView) findViewById(R.id.tv_volume_small);
        tv_volume_medium = (TextView) findViewById(R.id.tv_volume_medium);
        tv_volume_max = (TextView) findViewById(R.id.tv_volume_max);
        tv_volume_small.setOnClickListener(this);
        tv_volume_medium.setOnClickListener(this);
        tv_volume_max.setOnClickListener(this);
        // The medium option is shown as selected until a volume value is delivered.
        tv_volume_medium.setSelected(true);
    }

    private void initData() {
        laserSweeper = (LaserSweeper) KYSweeper.getInstance().getISweeper();
        // Sticky observation also delivers the last value posted before this screen opened. Tying
        // it to this activity's lifecycle ends the subscription with the screen.
        LiveEventBus.get("voice_volume", Integer.class).observeSticky(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                tv_volume_small.setSelected(integer == VOICE_SMALL);
                tv_volume_medium.setSelected(integer == VOICE_MEDIUM);
                tv_volume_max.setSelected(integer == VOICE_MAX);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Ids other than the three options fall through and send nothing.
        switch (v.getId()) {
            case R.id.tv_volume_small:
                laserSweeper.setVoiceVolume(VOICE_SMALL);
                break;
            case R.id.tv_volume_medium:
                laserSweeper.setVoiceVolume(VOICE_MEDIUM);
                break;
            case R.id.tv_volume_max:
                laserSweeper.setVoiceVolume(VOICE_MAX);
                break;
        }
    }
}
