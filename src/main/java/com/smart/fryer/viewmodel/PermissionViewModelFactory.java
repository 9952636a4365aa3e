/*
 * Factory that passes the activity given at construction to each PermissionViewModel it creates,
 * so the model can register receivers and request permissions through it. Any other class throws
 * IllegalArgumentException.
 */
package com.smart.fryer.viewmodel;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class PermissionViewModelFactory implements ViewModelProvider.Factory {
    private Activity mActivity;
    public PermissionViewModelFactory(Activity activity) {
        mActivity = activity;
    }
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        if (modelClass.isAssignableFrom(PermissionViewModel.class)) {
            return (T)new PermissionViewModel(mActivity);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
