package com.torvenex.tacobell.dbUtilities;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Transaction;

import java.util.List;

/**
 * Access to the local cart mirror.
 */
@Dao
public abstract class FoodDetailsDao {

    @Query("DELETE FROM food_details")
    public abstract void deleteAll();

    @Insert
    public abstract void insertAll(List<FoodDetails> foodDetails);

    /**
     * Replaces the whole mirror with the given lines in one transaction.
     */
    @Transaction
    public void replaceAll(List<FoodDetails> foodDetails) {
        deleteAll();
        insertAll(foodDetails);
    }

    @Query("SELECT * FROM food_details ORDER BY id")
    public abstract List<FoodDetails> getFoodListCart();

    @Query("SELECT * FROM food_details ORDER BY id")
    public abstract LiveData<List<FoodDetails>> getFoodDetailsLiveData();

    @Query("SELECT COUNT(*) FROM food_details")
    public abstract LiveData<Integer> getCartCount();

    /**
     * The name and summed quantity of the lines stored under that name; with no such line the
     * name is null and the total 0.
     */
    @Query("SELECT name, SUM(quantity) AS total FROM food_details WHERE name = :name")
    public abstract SumQuantity getFoodsByQuantity(String name);
}
