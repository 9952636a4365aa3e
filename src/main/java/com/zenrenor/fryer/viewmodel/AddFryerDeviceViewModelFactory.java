/*
 * Creates AddFryerDeviceViewModel for ViewModelProvider; with isAssignableFrom, a request for that
 * class or a supertype such as ViewModel succeeds, and any other class throws
 * IllegalArgumentException.
 */
package com.zenrenor.fryer.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class AddFryerDeviceViewModelFactory implements ViewModelProvider.Factory {
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (modelClass.isAssignableFrom(AddFryerDeviceViewModel.class)) {
            //noinspection unchecked
            return (T) new AddFryerDeviceViewModel();
        } else {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }
}
