/*
 * Supplies SelectDeviceViewModel to ViewModelProvider and passes each new instance the Context
 * given to this factory; a request for that class or a supertype such as ViewModel succeeds, and
 * any other class throws IllegalArgumentException.
 */
package com.zenrenor.fryer.viewmodel;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class SelectDeviceFactory implements ViewModelProvider.Factory {

    private Context mContext;

    public SelectDeviceFactory(Context context) {
        mContext = context;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (modelClass.isAssignableFrom(SelectDeviceViewModel.class)) {
            //noinspection unchecked
            return (T) new SelectDeviceViewModel(mContext);
        } else {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }
}
