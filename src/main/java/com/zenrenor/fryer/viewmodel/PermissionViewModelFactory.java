/*
 * Supplies PermissionViewModel to ViewModelProvider and hands each new instance the activity given
 * to this factory; a request for that class or a supertype such as ViewModel succeeds, and any
 * other class throws IllegalArgumentException.
 */
package com.zenrenor.fryer.viewmodel;

import android.app.Activity;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class PermissionViewModelFactory implements ViewModelProvider.Factory {

    private Activity mActivity;

    public PermissionViewModelFactory(Activity activity) {
        mActivity = activity;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (modelClass.isAssignableFrom(PermissionViewModel.class)) {
            //noinspection unchecked
            return (T) new PermissionViewModel(mActivity);
        } else {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }
}
