/*
 * Plays the setup tutorial video for the product whose pid arrives in the launching intent.
 * Playback follows the activity lifecycle: it pauses when the screen is left and stops on destroy.
 * Activity results are passed on to the player view.
 */
package com.smart.config.activity;

import android.content.Intent;
import android.os.Bundle;

import com.smart.app.BaseToolbarActivity;
import com.smart.app.R;
import com.smart.app.utils.UiUtils;
import com.smart.common.product.ProductInfo;
import com.smart.config.utils.WifiConfigUtils;
import com.smart.config.widget.video.ConfigVideoView;

public class TutorialVideoActivity extends BaseToolbarActivity {
    private ConfigVideoView videoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBaseContentView(R.layout.activity_tutorial_video);
        setActivityTitle(getResources().getString(R.string.add_tutorial_video));
        videoView = findViewById(R.id.config_video);

        String pid = getIntent().getStringExtra(WifiConfigUtils.CONFIG_PID);
        videoView.setTraceWhere("Reset Page");
        // The pid must map to a product in ProductInfo; its bind video name is resolved through
        // UiUtils to a string resource whose text is the video path.
        videoView.setVideoPath(getString(UiUtils.getString(ProductInfo.getRobotBean(pid).getBindVideo())));

        videoView.setActivity(this);
    }

    @Override
    public void onBackPressed() {
        // Back first leaves full-screen playback, and finishes the activity only when the player
        // is not in full screen.
        if (videoView != null && videoView.getPlayerState() == ConfigVideoView.PLAYER_FULL_SCREEN) {
            videoView.exitFullVideo();
        } else {
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (videoView != null) {
            videoView.pausePlay();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (videoView != null) {
            videoView.stopPlayback();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (videoView != null) {
            videoView.onActivityResult(requestCode, resultCode, data);
        }
    }
}
