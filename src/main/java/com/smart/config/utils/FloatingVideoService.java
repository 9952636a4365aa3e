/*
 * Runs as a started service that shows a video in a small draggable overlay window above other
 * apps. onCreate builds a single set of window parameters. Each onStartCommand with an intent
 * reads the "videoPath" extra and rebuilds the overlay. The video's cancel callback stops playback
 * and stops the service, which leads to onDestroy removing the overlay. The touch listener moves
 * the window by editing the shared layoutParams.
 */
package com.smart.config.utils;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.smart.app.R;
import com.smart.common.utils.DensityUtils;
import com.smart.config.widget.video.ConfigVideoView;

public class FloatingVideoService extends Service {

    private View display;
    private WindowManager windowManager;
    private WindowManager.LayoutParams layoutParams;

    private ConfigVideoView videoView;
    private String videoPath;

    @Override
    public void onCreate() {
        super.onCreate();

        windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        // These parameters are created once and shared by every overlay view and by the drag
        // listener, so a dragged position carries over when a new video replaces the window.
        layoutParams = new WindowManager.LayoutParams();
        layoutParams.flags = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        layoutParams.format = PixelFormat.RGBA_8888;
        // With TOP|LEFT gravity, x and y are offsets from the screen's top-left corner.
        layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
        // NOT_FOCUSABLE keeps key input with the app below, and NOT_TOUCH_MODAL lets touches
        // outside the overlay reach the windows behind it.
        layoutParams.flags |= WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        layoutParams.width = DensityUtils.dp2px(this, 261.6f);
        layoutParams.height = DensityUtils.dp2px(this, 132.8f);
        layoutParams.x = DensityUtils.dp2px(this, 113.4f);
        layoutParams.y = DensityUtils.dp2px(this, 70);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent skips the overlay, so nothing is shown for that start.
        if (intent != null) {
            videoPath = intent.getStringExtra("videoPath");
            showFloatingWindow();
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        // The overlay is removed only if it was ever added; without overlay permission display
        // stays null.
        if (windowManager != null && display != null) {
            windowManager.removeView(display);
        }
        if (videoView != null)
            videoView.stopPlayback();
        super.onDestroy();
    }

    private void stopLittlePlay() {
        if (videoView != null)
            videoView.stopPlayback();
        stopSelf();
    }

    private void showFloatingWindow() {
        // Without overlay permission nothing is added, and the service keeps running with no
        // window.
        if (Settings.canDrawOverlays(this)) {
            // Any earlier overlay is removed and its playback stopped first, so a second start
            // replaces the window instead of stacking another.
            if (display != null) {
                windowManager.removeView(display);
                videoView.stopPlayback();
            }
            display = LayoutInflater.from(this).inflate(R.layout.layout_floating_tutorial_video, null);
            videoView = display.findViewById(R.id.floating_video);
            display.findViewById(R.id.iv_full).setVisibility(View.GONE);
            windowManager.addView(display, layoutParams);
            videoView.setCardCornerRadius(0);
            videoView.setVideoPath(videoPath);
            // Cancelling the video ends the service, and onDestroy then removes this overlay.
            videoView.setVideoCancelListener(this::stopLittlePlay);
            display.setOnTouchListener(new FloatingOnTouchListener());
        }
    }

    private class FloatingOnTouchListener implements View.OnTouchListener {
        private int x;
        private int y;

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            switch (event.getAction()) {

                case MotionEvent.ACTION_DOWN:
                    x = (int) event.getRawX();
                    y = (int) event.getRawY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    int nowX = (int) event.getRawX();
                    int nowY = (int) event.getRawY();
                    int movedX = nowX - x;
                    int movedY = nowY - y;
                    x = nowX;
                    y = nowY;
                    layoutParams.x = layoutParams.x + movedX;
                    layoutParams.y = layoutParams.y + movedY;
                    // 更新悬浮球控件位置
                    windowManager.updateViewLayout(view, layoutParams);
                    break;
                default:
                    break;
            }
            return false;
        }
    }
}
