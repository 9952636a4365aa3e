/*
 * Shows a full-width, bottom-aligned dialog with two tabbed pages: one edits a time and one edits
 * repeat days. Values set through setTimerSetDialogArgs are copied into the pages' argument
 * bundles when the view is built. The update button reads a time string and a repeat string back
 * from the pages and hands them to the listener, and the dialog stays open. show replaces any
 * fragment under the same tag, and dismiss acts only while the host activity is alive, allowing
 * state loss.
 */
package com.smart.app.view;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.smart.app.R;
import com.smart.app.activity.device.ReserveTimeFragment;
import com.smart.app.activity.device.ReserveWeekFragment;

import java.util.ArrayList;
import java.util.List;

public class TimerSetDialog extends DialogFragment {

    private TimerSetConfirmClickListener listener;
    /**
     * These values live only in fields, not in the dialog's arguments, so they must be set before
     * onCreateView runs to reach the pages.
     */
    private int hour;
    private int minutes;
    private String loops;

    /**
     * Call before showing; onCreateView copies these into the pages' bundles, and later calls do
     * not reach pages already created.
     */
    public void setTimerSetDialogArgs(int hour, int minutes, String loops) {
        this.hour = hour;
        this.minutes = minutes;
        this.loops = loops;

    }

    public void setConfirmClickListener(TimerSetConfirmClickListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_timer_set, container, false);
        //头部试图 关闭dialog
        View headView = view.findViewById(R.id.headView);
        headView.setOnClickListener(view1 -> {
            dismiss();
        });
        TabLayout tabLayout = view.findViewById(R.id.tab_timer_set);
        ViewPager mViewPager = view.findViewById(R.id.viewpager_timer);

        //初始化fragment数据
        List<Fragment> fragments = new ArrayList<>();
        // Fresh page instances are made each time the view is built, and the update listener keeps
        // references to these exact two.
        ReserveTimeFragment reserveTimeFragment = ReserveTimeFragment.newInstance();
        Bundle time_args = new Bundle();
        time_args.putInt(ReserveTimeFragment.KEY_TIME_HOUR, hour);
        time_args.putInt(ReserveTimeFragment.KEY_TIME_MINUTES, minutes);
        reserveTimeFragment.setArguments(time_args);
        fragments.add(reserveTimeFragment);
        ReserveWeekFragment reserveWeekFragment = ReserveWeekFragment.newInstance();

        Bundle week_args = new Bundle();
        week_args.putString(ReserveWeekFragment.KEY_STRING_LOOPS, loops);
        reserveWeekFragment.setArguments(week_args);
        fragments.add(reserveWeekFragment);

        List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.vacuum_schedule_change_time));
        titles.add(getString(R.string.device_schedules_repeat));

        //初始化adapter
        TimerPagerAdapter adapter = new TimerPagerAdapter(getChildFragmentManager(), fragments, titles);
        mViewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(mViewPager);

        view.findViewById(R.id.btn_update).setOnClickListener(v -> {
            if (listener != null) {
                // Values are read live from the pages at click time; nothing here dismisses the
                // dialog, so the listener decides whether to close it.
                listener.onConfirmClick(reserveTimeFragment.getTime(), reserveWeekFragment.getRepeat());
            }
        });

        return view;

    }

    /**
     * 重写onCreateDialog(Bundle savedInstanceState), 设置dialog参数<br/>
     * 对话框宽度占满屏,在屏幕底部显示,并去除外边框
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        // The theme background is replaced with a transparent one so the layout's own shape shows
        // without the default frame.
        if (window != null) {
            //去除外边框
            window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent)));

            DisplayMetrics dm = new DisplayMetrics();
            if (getActivity() != null) {
                WindowManager windowManager = getActivity().getWindowManager();
                if (windowManager != null) {
                    windowManager.getDefaultDisplay().getMetrics(dm);

                    WindowManager.LayoutParams wl = window.getAttributes();
                    // Bottom gravity, match-parent width and wrap-content height make the dialog
                    // span the screen width and sit at the bottom edge.
                    wl.gravity = Gravity.BOTTOM;
                    wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    window.setAttributes(wl);
                }
            }

            //设置dialog进出动画
            window.setWindowAnimations(R.style.BottomDialog_Animation);
        }
        return dialog;
    }

    /**
     * 使用默认tag显示dialog
     */
    public void show(@NonNull FragmentManager manager) {
        // The fixed tag lets show find and remove a previous instance of this dialog.
        show(manager, "TimerSetDialog");
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        Fragment fragment = manager.findFragmentByTag(tag);
        if (fragment != null) {
            FragmentTransaction ft = manager.beginTransaction();
            ft.remove(fragment);
            // The removal is committed asynchronously here, so it may still be pending when
            // super.show adds the new fragment under the same tag.
            ft.commitAllowingStateLoss();
        }
        try {
            super.show(manager, tag);
        } catch (IllegalStateException e) {
            // An IllegalStateException, such as one thrown after the host saved its state, is
            // printed and the dialog is not shown.
            e.printStackTrace();
        }
    }

    //重写dismiss(), 仅在Activity存活时关闭dialog
    @Override
    public void dismiss() {
        if (isActivityAlive()) {
            // The state-loss variant avoids the exception that a plain dismiss throws once the
            // host has saved its state.
            dismissAllowingStateLoss();
        }
    }

    private boolean isActivityAlive() {
        // False when the fragment is detached (no activity), or when the activity is finishing or
        // destroyed.
        return getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed();
    }

    static class TimerPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments;
        private List<String> tabNames;

        public TimerPagerAdapter(@NonNull FragmentManager fm, List<Fragment> fragments, List<String> tabNames) {
            // With this behavior only the visible page is resumed; the other page is held at
            // STARTED.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.fragments = fragments;
            this.tabNames = tabNames;
        }

        @Override
        public Fragment getItem(int position) {
            // Null is returned only for an empty or null list, and in that case getCount reports
            // 0, so the pager never asks.
            return fragments != null && fragments.size() > 0 ? fragments.get(position) : null;
        }

        @Override
        public int getCount() {
            return fragments == null || fragments.size() == 0 ? 0 : fragments.size();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            super.destroyItem(container, position, object);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // tabNames needs one entry per fragment index; here titles and fragments are both
            // built with two entries in the same order.
            return tabNames.get(position);
        }
    }

    public interface TimerSetConfirmClickListener {
        void onConfirmClick(String time, String weeks);
    }
}
