/*
 * Exposes Room LiveData for the local cart table. Each query is created the first time it is asked
 * for and then reused, so every observer of one view model shares the same query. The DAO comes
 * from the app-wide database singleton.
 */
package com.torvenex.tacobell.dbUtilities;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.List;

/**
 * Live views of the local cart mirror: its lines and its line count.
 */
public class FoodDetailViewModel extends AndroidViewModel {

    private final FoodDetailsDao foodDetailsDao;
    private LiveData<List<FoodDetails>> foodDetailsLiveData;
    private LiveData<Integer> cartCount;

    public FoodDetailViewModel(@NonNull Application application) {
        super(application);
        foodDetailsDao = AppDatabase.getDatabase(application).foodDetailsDao();
    }

    /**
     * The getter calls this as well, so it does not matter whether callers subscribe first or ask
     * for the data directly.
     */
    public void subscribeForFoodDetails() {
        if (foodDetailsLiveData == null) {
            foodDetailsLiveData = foodDetailsDao.getFoodDetailsLiveData();
        }
    }

    public LiveData<List<FoodDetails>> getFoodDetailsLiveData() {
        subscribeForFoodDetails();
        return foodDetailsLiveData;
    }

    public void subscribeForCartCount() {
        if (cartCount == null) {
            cartCount = foodDetailsDao.getCartCount();
        }
    }

    /**
     * This is the number of rows from COUNT(*), not the sum of their quantities. Two lines with
     * quantity 3 each give 2.
     */
    public LiveData<Integer> getCartCount() {
        subscribeForCartCount();
        return cartCount;
    }
}
