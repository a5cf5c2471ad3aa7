/*
 * Passes product-list requests from the UI to UserRepository on a single background thread, and
 * hands back the repository's LiveData, which receives Loading and then Success or Error for each
 * request. Requests go through one executor, so getProduct calls start their repository work in
 * the order they were submitted. The executor is shut down when the ViewModel is cleared.
 */
package com.torvenex.tacobell.fragments.newHomePageInfinite.viewModal;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.torvenex.tacobell.model.infinitescroll.InfiniteScrollModel;
import com.torvenex.tacobell.retrofit.NetworkResult;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AuthViewModel extends ViewModel {

    private final UserRepository userRepository;
    private final ExecutorService executorService; // Executor for managing threads

    public AuthViewModel(UserRepository userRepository) {
        this.userRepository = userRepository;
        executorService = Executors.newSingleThreadExecutor(); // Initialize the executor service
    }

    public LiveData<NetworkResult<InfiniteScrollModel>> getGetCatgAndProductLiveData() {
        return this.userRepository.getProductData();
    }

    public void getProduct(String guestToken, int storeId, String tabType) {
        executorService.submit(() -> {
            try {
                userRepository.getCategoriesProduct(guestToken, storeId, tabType);
                Log.e("Pass data", storeId + "," + tabType);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Tasks already queued still run after shutdown, and any getProduct call made after this
        // throws RejectedExecutionException.
        executorService.shutdown();
    }
}
