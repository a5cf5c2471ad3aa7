/*
 * Holds a login result in LiveData so that screens sharing this ViewModel can observe it.
 */
package com.torvenex.tacobell.model;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class SharedViewModel extends ViewModel {
    private final MutableLiveData<Boolean> loginSuccess = new MutableLiveData<>();

    /**
     * setValue must run on the main thread.
     */
    public void setLoginSuccess(boolean success) {
        loginSuccess.setValue(success);
    }

    public LiveData<Boolean> getLoginSuccess() {
        return loginSuccess;
    }
}
