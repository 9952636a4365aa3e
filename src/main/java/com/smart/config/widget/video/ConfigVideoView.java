/*
 * Embeds a tutorial video player with play/pause, a seek bar, a full-screen toggle, a hand-off to
 * a floating-window service and an optional cancel button. The host must call setActivity before
 * the full-screen and floating buttons do anything, and setVideoPath to give the player a media
 * item; stopPlayback releases the player for good. A weak handler runs two timed messages: a 50 ms
 * seek-bar refresh loop, and a loading toast that buffering schedules and the ready or idle states
 * cancel. Full screen moves this view from its parent onto the activity content root, and exiting
 * moves it back.
 */
package com.smart.config.widget.video;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.smart.app.R;
import com.smart.app.utils.AnalyticsHelper;
import com.smart.common.utils.DensityUtils;
import com.smart.common.utils.WeakHandler;
import com.smart.config.utils.FloatingVideoService;
import com.smart.config.utils.WifiConfigUtils;

/**
 * 添加设备包含视频的页面
 */
public class ConfigVideoView extends FrameLayout implements Player.Listener {
    private StyledPlayerView videoView;
    private ExoPlayer player;
    private ImageView bgImage;
    private ImageView playImage;
    private ImageView fullImage;
    private ImageView floatImage;
    private ImageView cancelImage;
    private SeekBar playSeek;
    private CardView cardView;
    private ProgressBar progressBar;
    /**
     * Set when playback ends so the idle state that follows player.stop() does not show the
     * failure toast; cleared again when play is tapped.
     */
    private boolean isEnded;
    /**
     * Parent and layout params are captured by enterFullVideo so exitFullVideo can put the view
     * back where it was.
     */
    private ViewGroup.LayoutParams layoutParams;
    private ViewGroup parent;
    public static final int PLAYER_NORMAL = 1;
    public static final int PLAYER_FULL_SCREEN = 2;
    public static final int PLAYER_TINY_WINDOW = 3;
    /**
     * Holds PLAYER_NORMAL or PLAYER_FULL_SCREEN in the shown code; the full-screen button switches
     * between the two.
     */
    private int mPlayerState;
    private String videoPath;
    /**
     * Counts every tap on the play button, pauses included, so the analytics event fires only on
     * the first tap.
     */
    private int playCount;

    private VideoCancelListener videoCancelListener;
    private Activity activity;
    private String traceWhere;

    private static final int UPDATE_VIDEO_PROGRESS = 1;
    private static final int VIDEO_LOADING_TIP = 2;
    /**
     * The progress message reposts itself, so once sent it runs every 50 ms until something
     * removes it. Pause, the start of a seek drag, playback end and stopPlayback each remove it.
     */
    private WeakHandler handler = new WeakHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case UPDATE_VIDEO_PROGRESS:
                    // The seek bar uses milliseconds as its unit, so the player's duration and
                    // position map straight onto it and a dragged value can go back to seekTo.
                    playSeek.setMax((int) player.getDuration());
                    playSeek.setProgress((int) player.getCurrentPosition());
                    handler.sendEmptyMessageDelayed(UPDATE_VIDEO_PROGRESS, 50);
                    break;
                // Posted 5 s after buffering starts. It shows only if the ready or idle state has
                // not removed it first.
                case VIDEO_LOADING_TIP:
                    Toast.makeText(getContext(), getContext().getString(R.string.add_connection_video_tip),
                            Toast.LENGTH_LONG).show();
                    break;
            }
            return false;
        }
    });

    public ConfigVideoView(Context context) {
        super(context);
        init(context);
    }

    public ConfigVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ConfigVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Constructors call this before any setter can run, so activity and videoCancelListener are
     * still null here. The float and cancel buttons therefore start hidden until setActivity or
     * setVideoCancelListener shows them.
     */
    private void init(Context context) {
        mPlayerState = PLAYER_NORMAL;
        playCount = 0;
        // Inflated without attaching, then added with addView below.
        View videoLayout = LayoutInflater.from(context).inflate(R.layout.view_config_tutorrial_video, this, false);
        videoView = videoLayout.findViewById(R.id.video_tutorial);
        bgImage = videoLayout.findViewById(R.id.iv_background);
        playImage = videoLayout.findViewById(R.id.iv_play);
        fullImage = videoLayout.findViewById(R.id.iv_full);
        floatImage = videoLayout.findViewById(R.id.iv_float);
        cancelImage = videoLayout.findViewById(R.id.iv_cancel);
        playSeek = videoLayout.findViewById(R.id.video_seekbar);
        cardView = videoLayout.findViewById(R.id.video_cardView);
        progressBar = videoLayout.findViewById(R.id.video_progress_bar);

        // Built on the application context, with media loaded through the shared disk cache from
        // VideoCacheFactory.
        player = new ExoPlayer.Builder(context.getApplicationContext()).setMediaSourceFactory(new DefaultMediaSourceFactory(VideoCacheFactory.getCacheFactory(getContext()))).build();
        videoView.setPlayer(player);
        if (activity == null) {
            floatImage.setVisibility(View.GONE);
        } else {
            floatImage.setVisibility(View.VISIBLE);
        }

        if (videoCancelListener == null) {
            cancelImage.setVisibility(View.GONE);
        } else {
            cancelImage.setVisibility(View.VISIBLE);
        }
        addView(videoLayout);
        initListener();
    }


    private void initListener() {
        player.addListener(this);
        // The button toggles on isPlaying(). Pausing also stops the progress loop, and playing
        // restarts it.
        playImage.setOnClickListener(v -> {
            if (player.isPlaying()) {
                playImage.setImageResource(R.mipmap.connect_play);
                player.pause();
                progressBar.setVisibility(GONE);
                handler.removeMessages(UPDATE_VIDEO_PROGRESS);
            } else {
                isEnded = false;
                playImage.setImageResource(R.mipmap.connect_stop);
                // After playback ends, stop() leaves the player idle, so it must be prepared again
                // before play().
                if (!player.isLoading()) {
                    player.prepare();
                }
                player.play();
                videoView.setVisibility(VISIBLE);
                handler.sendEmptyMessage(UPDATE_VIDEO_PROGRESS);
            }
            if (playCount == 0) {
                //添加设备手动添加时视频播放数
                AnalyticsHelper.getInstance().setEvent("add_device_manu_video_start_click")
                        .setParam("where", traceWhere)
                        .traceLogEvent(getContext());
            }
            playCount++;
        });
        // Does nothing until setActivity has supplied an activity.
        fullImage.setOnClickListener(v -> {
            if (activity != null) {
                if (mPlayerState == PLAYER_NORMAL) {
                    enterFullVideo();
                } else if (mPlayerState == PLAYER_FULL_SCREEN) {
                    exitFullVideo();
                }
            }

        });
        floatImage.setOnClickListener(v -> {
            // Needs an activity, a video path and no running floating service. Without overlay
            // permission it opens the system permission screen instead. The host must pass the
            // result to onActivityResult, which repeats these checks and starts the service.
            if (activity != null && videoPath != null && !WifiConfigUtils.isServiceWork(activity, FloatingVideoService.class.getName())) {
                if (!Settings.canDrawOverlays(activity)) {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                            Uri.parse("package:" + activity.getPackageName()));
                    activity.startActivityForResult(intent, WifiConfigUtils.REQUEST_FLOATING_PERMISSION_CODE);
                } else {
                    // Pauses here first so the inline player and the floating window do not play
                    // at the same time.
                    pausePlay();
                    Intent it = new Intent(activity, FloatingVideoService.class);
                    it.putExtra("videoPath", videoPath);
                    activity.startService(it);
                }

            }
        });
        cancelImage.setOnClickListener(v -> {
            // Leaves full screen first so the window flags, orientation and view placement are
            // restored before the listener runs.
            if (mPlayerState == PLAYER_FULL_SCREEN) {
                exitFullVideo();
            }
            if (videoCancelListener != null) {
                videoCancelListener.cancel();
            }
        });
        playSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Stops the refresh loop while the user drags, so the timer does not move the
                // thumb under their finger.
                handler.removeMessages(UPDATE_VIDEO_PROGRESS);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                player.seekTo(seekBar.getProgress());
                // Restarts the refresh loop after the seek; this happens even if playback was
                // paused.
                handler.sendEmptyMessageDelayed(UPDATE_VIDEO_PROGRESS, 50);
            }
        });
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        switch (playbackState) {
            case Player.STATE_BUFFERING:
                progressBar.setVisibility(VISIBLE);
                // Schedules the loading toast; it appears only if buffering lasts 5 s without
                // reaching ready or idle.
                handler.sendEmptyMessageDelayed(VIDEO_LOADING_TIP, 5000);
                break;
            case Player.STATE_READY:
                // The first-frame thumbnail loaded in setVideoPath stays visible until the player
                // is ready to render.
                bgImage.setVisibility(GONE);
                progressBar.setVisibility(GONE);
                handler.removeMessages(VIDEO_LOADING_TIP);
                break;
            case Player.STATE_ENDED:
                isEnded = true;
                // Stop, then rewind to 0, so the next tap on play prepares again and starts from
                // the beginning. Clearing all messages ends both the progress loop and any pending
                // toast.
                player.stop();
                player.seekTo(0);
                playImage.setImageResource(R.mipmap.connect_play);
                handler.removeCallbacksAndMessages(null);
                break;
            // Reached on playback errors and after stop(). isEnded tells a normal finish apart
            // from a failure, and only a failure shows the toast.
            case Player.STATE_IDLE:
                playImage.setImageResource(R.mipmap.connect_play);
                progressBar.setVisibility(GONE);
                if (!isEnded) {
                    Toast.makeText(getContext(), getContext().getString(R.string.add_connection_video_failed_tip),
                            Toast.LENGTH_LONG).show();
                }
                handler.removeMessages(VIDEO_LOADING_TIP);
                break;
        }
    }

    /**
     * 切换到全屏视频
     */
    public void enterFullVideo() {
        mPlayerState = PLAYER_FULL_SCREEN;
        cancelImage.setVisibility(View.VISIBLE);
        floatImage.setVisibility(View.GONE);
        fullImage.setImageResource(R.mipmap.connect_small_window);
        setCardCornerRadius(0);
        // Casts to AppCompatActivity, so the activity passed to setActivity must be one.
        ActionBar supportActionBar = ((AppCompatActivity) activity).getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setShowHideAnimationEnabled(false);
            supportActionBar.hide();
        }
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // Parent and params must be read before removeView, because after it getParent() returns
        // null.
        parent = (ViewGroup) getParent();
        layoutParams = getLayoutParams();
        parent.removeView(this);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(this,
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    /**
     * 切换到小屏视频
     */
    public void exitFullVideo() {
        mPlayerState = PLAYER_NORMAL;
        cancelImage.setVisibility(videoCancelListener == null ? View.GONE : View.VISIBLE);
        floatImage.setVisibility(View.VISIBLE);
        fullImage.setImageResource(R.mipmap.connect_full_window);
        // 24 is in dp; setCardCornerRadius converts it to pixels.
        setCardCornerRadius(24f);
        ActionBar supportActionBar = ((AppCompatActivity) activity).getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setShowHideAnimationEnabled(false);
            supportActionBar.show();
        }
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Always sets portrait; the orientation from before full screen is not remembered.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        ((ViewGroup) activity.findViewById(android.R.id.content)).removeView(this);
        // Without a saved parent, for example if this runs without a prior enterFullVideo, the
        // view is only removed from the content root.
        if (parent!=null&&layoutParams!=null) {
            parent.addView(this, layoutParams);
        }
    }

    /**
     * 设置视频地址
     */
    public void setVideoPath(String uri) {
        videoPath = uri;
        // A null path still clears videoPath, which turns off the floating button's action, but
        // the player keeps its previous media item.
        if (uri != null) {
            player.setMediaItem(MediaItem.fromUri(uri));
            // frame(0) makes Glide decode the first video frame as the background image.
            Glide.with(getContext()).setDefaultRequestOptions(new RequestOptions().frame(0)).load(uri).into(bgImage);
        }
    }


    public void stopPlayback() {
        // The listener is removed first so the idle callback from stop() does not show the failure
        // toast. After release the player cannot be used again.
        player.removeListener(this);
        player.stop();
        player.release();
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * 暂停视频播放
     */
    public void pausePlay() {
        // Does nothing when not playing, so it is safe to call in any state.
        if (player.isPlaying()) {
            playImage.setImageResource(R.mipmap.connect_play);
            player.pause();
            progressBar.setVisibility(GONE);
            handler.removeMessages(UPDATE_VIDEO_PROGRESS);
        }
    }

    public int getPlayerState() {
        return mPlayerState;
    }

    public void setVideoCancelListener(VideoCancelListener videoCancelListener) {
        this.videoCancelListener = videoCancelListener;
        if (videoCancelListener == null) {
            cancelImage.setVisibility(View.GONE);
        } else {
            cancelImage.setVisibility(View.VISIBLE);
        }
    }

    public void setCardCornerRadius(float radius) {
        // The radius is given in dp and applied in pixels.
        cardView.setRadius(DensityUtils.dp2px(getContext(), radius));
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
        if (activity == null) {
            floatImage.setVisibility(View.GONE);
        } else {
            floatImage.setVisibility(View.VISIBLE);
        }
    }


    public void setTraceWhere(String traceWhere) {
        this.traceWhere = traceWhere;
    }

    /**
     * The host activity has to forward its onActivityResult here. Otherwise granting overlay
     * permission never starts the floating service.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == WifiConfigUtils.REQUEST_FLOATING_PERMISSION_CODE) {
            if (activity != null && videoPath != null && !WifiConfigUtils.isServiceWork(activity, FloatingVideoService.class.getName()) && Settings.canDrawOverlays(activity)) {
                pausePlay();
                Intent it = new Intent(activity, FloatingVideoService.class);
                it.putExtra("videoPath", videoPath);
                activity.startService(it);
            }
        }
    }

    public interface VideoCancelListener {
        void cancel();
    }

}
