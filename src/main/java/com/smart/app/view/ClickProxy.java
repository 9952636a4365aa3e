package com.smart.app.view;

import android.view.View;

import com.yanzhenjie.recyclerview.OnItemClickListener;

/**
 * Passes item clicks on, but drops a click that comes within 500 ms of the one before (a double
 * tap opens a screen only once).
 */
public class ClickProxy implements OnItemClickListener {
    private static final long MIN_INTERVAL = 500;
    private final OnItemClickListener origin;
    private long lastClick;

    public ClickProxy(OnItemClickListener origin) {
        this.origin = origin;
    }

    @Override
    public void onItemClick(View view, int adapterPosition) {
        long now = System.currentTimeMillis();
        if (now - lastClick >= MIN_INTERVAL) {
            lastClick = now;
            origin.onItemClick(view, adapterPosition);
        }
    }
}
