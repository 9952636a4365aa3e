/*
 * Factory that builds AddFryerDeviceViewModel with its no-argument constructor. Any requested
 * class that is neither that model nor one of its supertypes throws IllegalArgumentException.
 */
package com.smart.fryer.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class AddFryerDeviceViewModelFactory implements ViewModelProvider.Factory {

    public AddFryerDeviceViewModelFactory() {
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        if (modelClass.isAssignableFrom(AddFryerDeviceViewModel.class)) {
            return (T)new AddFryerDeviceViewModel();
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
