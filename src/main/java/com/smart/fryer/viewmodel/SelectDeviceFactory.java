/*
 * Builds SelectDeviceViewModel with a Context given at construction, which it uses to read string
 * resources. create throws for any requested class that SelectDeviceViewModel cannot be assigned
 * to.
 */
package com.smart.fryer.viewmodel;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class SelectDeviceFactory implements ViewModelProvider.Factory {

    private Context mContext;

    public SelectDeviceFactory(Context context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        if (!modelClass.isAssignableFrom(SelectDeviceViewModel.class)) {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
        return (T) new SelectDeviceViewModel(mContext);
    }
}
