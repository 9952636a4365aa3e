/*
 * Wraps one row view of BaseQuickAdapter: getView finds each child once and caches it by id, the
 * setters chain on that cache, and the listener methods send child events back through the adapter
 * set by setAdapter. Clicks and check changes read the row's position when the event happens, not
 * at bind time, so a recycled holder reports the row it shows now. The settingChecked flag links
 * setChecked and onCheckedChange, so that a state set from code is not reported as a user change.
 */
package com.smart.app.adapter;

import android.util.SparseArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import com.zcw.togglebutton.ToggleButton;

/**
 * View holder of BaseQuickAdapter: finds views by id once and sets them; child clicks and check
 * changes registered here are reported to the adapter's listeners with the row's position.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {
    /**
     * Cache from view id to child view; it lives as long as the holder, so a reused holder looks
     * each id up only once.
     */
    private final SparseArray<View> views = new SparseArray<>();
    /**
     * Set by BaseQuickAdapter.onCreateViewHolder; while it is null, child clicks and check changes
     * are dropped.
     */
    private BaseQuickAdapter adapter;
    /**
     * True only during the CompoundButton.setChecked call in setChecked, because that call runs
     * the check listener at once.
     */
    private boolean settingChecked;

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    void setAdapter(BaseQuickAdapter adapter) {
        this.adapter = adapter;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(@IdRes int viewId) {
        // An id that is not in the row yields null; it is stored, but it reads back the same as a
        // miss, so findViewById runs again on the next call.
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public BaseViewHolder setText(@IdRes int viewId, CharSequence value) {
        TextView view = getView(viewId);
        view.setText(value);
        return this;
    }

    public BaseViewHolder setText(@IdRes int viewId, @StringRes int strId) {
        TextView view = getView(viewId);
        view.setText(strId);
        return this;
    }

    public BaseViewHolder setTextColor(@IdRes int viewId, int color) {
        TextView view = getView(viewId);
        view.setTextColor(color);
        return this;
    }

    /**
     * Visible or invisible (keeps its space).
     */
    public BaseViewHolder setVisible(@IdRes int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        return this;
    }

    /**
     * Visible or gone.
     */
    public BaseViewHolder setVisibleGone(@IdRes int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public BaseViewHolder setSelect(@IdRes int viewId, boolean selected) {
        getView(viewId).setSelected(selected);
        return this;
    }

    public BaseViewHolder setEnabled(@IdRes int viewId, boolean enabled) {
        getView(viewId).setEnabled(enabled);
        return this;
    }

    /**
     * Sets the state of a switch (ToggleButton or CompoundButton) without reporting it.
     */
    public BaseViewHolder setChecked(@IdRes int viewId, boolean checked) {
        View view = getView(viewId);
        if (view instanceof ToggleButton) {
            if (checked) {
                ((ToggleButton) view).setToggleOn();
            } else {
                ((ToggleButton) view).setToggleOff();
            }
        } else if (view instanceof CompoundButton) {
            // Raised before and cleared after the call, so the listener installed by
            // addCheckedChangeListener returns early for this change.
            settingChecked = true;
            ((CompoundButton) view).setChecked(checked);
            settingChecked = false;
        }
        return this;
    }

    /**
     * Reports clicks on the child view to the adapter's OnItemChildClickListener.
     */
    public BaseViewHolder addOnClickListener(@IdRes int viewId) {
        View view = getView(viewId);
        view.setClickable(true);
        // This replaces any earlier click listener on the view, so calling it on every bind does
        // not stack listeners.
        view.setOnClickListener(v -> {
            // Read at click time: NO_POSITION means the row was removed, or the data changed and
            // no layout has run yet, and the click is then ignored.
            int position = getAdapterPosition();
            if (adapter != null && adapter.getOnItemChildClickListener() != null && position != RecyclerView.NO_POSITION) {
                adapter.getOnItemChildClickListener().onItemChildClick(adapter, v, position);
            }
        });
        return this;
    }

    /**
     * Reports the user's changes of the switch to the adapter's OnItemChildCheckedChangeListener.
     */
    public BaseViewHolder addCheckedChangeListener(@IdRes int viewId) {
        View view = getView(viewId);
        // Each call replaces the switch's previous listener; a view of any other type gets no
        // listener.
        if (view instanceof ToggleButton) {
            ((ToggleButton) view).setOnToggleChanged(on -> onCheckedChange(view, on));
        } else if (view instanceof CompoundButton) {
            ((CompoundButton) view).setOnCheckedChangeListener((buttonView, isChecked) -> onCheckedChange(buttonView, isChecked));
        }
        return this;
    }

    /**
     * Detaches the switch listener so that later changes of the switch are no longer reported.
     */
    public BaseViewHolder removeCheckedChangeListener(@IdRes int viewId) {
        View view = getView(viewId);
        if (view instanceof ToggleButton) {
            ((ToggleButton) view).setOnToggleChanged(null);
        } else if (view instanceof CompoundButton) {
            ((CompoundButton) view).setOnCheckedChangeListener(null);
        }
        return this;
    }

    private void onCheckedChange(View view, boolean checked) {
        // Changes made through setChecked on a CompoundButton stop here.
        if (settingChecked) {
            return;
        }
        int position = getAdapterPosition();
        if (adapter != null && adapter.getmOnCheckedChangeListener() != null && position != RecyclerView.NO_POSITION) {
            adapter.getmOnCheckedChangeListener().OnItemChildCheckedChange(adapter, view, position, checked);
        }
    }
}
