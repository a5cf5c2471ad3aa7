package com.torvenex.tacobell.worker;

import android.os.AsyncTask;

import com.torvenex.tacobell.dbUtilities.AppDatabase;
import com.torvenex.tacobell.dbUtilities.FoodDetails;

import java.util.List;

/**
 * Adds the lines of a reordered order to the local cart mirror, off the main thread. A reorder
 * adds to the server cart, so the lines already there stay.
 */
public class SaveReorderToFoodMenu extends AsyncTask<Void, Void, Void> {

    private final AppDatabase db;
    private final List<FoodDetails> foodDetailsList;

    public SaveReorderToFoodMenu(AppDatabase db, List<FoodDetails> foodDetailsList) {
        this.db = db;
        this.foodDetailsList = foodDetailsList;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        db.foodDetailsDao().insertAll(foodDetailsList);
        return null;
    }
}
