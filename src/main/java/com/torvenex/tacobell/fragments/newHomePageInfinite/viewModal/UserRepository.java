/*
 * Fetches product data for a store and tab over Retrofit and publishes each stage into one shared
 * LiveData, which callers observe through getProductData. Each request first posts Loading. It
 * then runs the blocking call on a new thread and posts either Success or an Error built from the
 * HTTP code and the error body.
 */
package com.torvenex.tacobell.fragments.newHomePageInfinite.viewModal;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.torvenex.tacobell.model.infinitescroll.InfiniteScrollModel;
import com.torvenex.tacobell.retrofit.NetworkResult;
import com.torvenex.tacobell.retrofit.RestApiService;

import java.io.IOException;

import retrofit2.Response;

public class UserRepository {

    private final RestApiService apiInterface; // Retrofit interface for API calls
    private final MutableLiveData<NetworkResult<InfiniteScrollModel>> getCatgAndProductLiveData = new MutableLiveData<>();

    public UserRepository(RestApiService apiInterface) {
        this.apiInterface = apiInterface;
    }

    public LiveData<NetworkResult<InfiniteScrollModel>> getProductData() {
        return this.getCatgAndProductLiveData;
    }

    public void getCategoriesProduct(String guestToken, int storeId, String tabType) {
        // Uses postValue rather than setValue because this method is reached off the main thread
        // from AuthViewModel's executor.
        getCatgAndProductLiveData.postValue(new NetworkResult.Loading<>());
        // Using Thread to make the API call asynchronously
        new Thread(() -> {
            try {
                // execute() blocks this thread. Network failures surface as exceptions handled
                // below, where the message passed to Error may be null.
                Response<InfiniteScrollModel> response = apiInterface.getProduct(guestToken, storeId, tabType).execute();
                NetworkResult<InfiniteScrollModel> result = handleApiResponse(response);
                getCatgAndProductLiveData.postValue(result);
            } catch (Exception e) {
                e.printStackTrace();
                getCatgAndProductLiveData.postValue(new NetworkResult.Error<>(e.getMessage()));
            }
        }).start();
    }

    private <T> NetworkResult<T> handleApiResponse(Response<T> response) {
        if (response.isSuccessful() && response.body() != null) {
            return new NetworkResult.Success<>(response.body());
        } else {
            String errorMessage = null;
            try {
                if(response.errorBody()!=null){
                    errorMessage = response.errorBody().string();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            // For example, a 404 whose error body reads Not found yields 404 Not found. With no
            // readable body, the fixed text shown follows the code instead.
            errorMessage = (errorMessage == null) ? "AppConstant.SOMETHING_WENT_WRONG" : errorMessage;
            return new NetworkResult.Error<>(response.code() + " " + errorMessage);
        }
    }
}
