package com.torvenex.tacobell.worker;

import android.os.AsyncTask;

import com.torvenex.tacobell.dbUtilities.AppDatabase;
import com.torvenex.tacobell.dbUtilities.FoodDetails;

import java.util.List;

/**
 * Rewrites the local cart mirror, off the main thread, with the cart lines of a server reply.
 */
public class SaveFoodMenu extends AsyncTask<Void, Void, Void> {

    private final AppDatabase db;
    private final List<FoodDetails> foodDetailsList;

    public SaveFoodMenu(AppDatabase db, List<FoodDetails> foodDetailsList) {
        this.db = db;
        this.foodDetailsList = foodDetailsList;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        db.foodDetailsDao().replaceAll(foodDetailsList);
        return null;
    }
}
