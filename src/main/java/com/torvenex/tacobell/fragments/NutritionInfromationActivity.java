/*
 * Detail screen for one nutrition item. onCreate binds the layout, reads the item's fields from
 * TacoPrefs, where Nutritionfragment stored them just before starting this activity, and writes
 * them into the text views. Because the Intent carries no extras, the prefs must hold the
 * selection before launch. The back image closes the screen.
 */
package com.torvenex.tacobell.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.torvenex.tacobell.databinding.ActivityNutritionInfromationBinding;
import com.torvenex.tacobell.utils.TacoPrefs;

import java.text.DecimalFormat;

public class NutritionInfromationActivity extends AppCompatActivity {
    TextView textViewcategory, textViewproduct, textViewweight_in_grams, textViewprotein_in_grams, textViewtotal_sugar, textViewsodium, textViewgrain, textViewfruit_or_vegetable, textViewdairy, textViewcategoryy, textViewprotien, textViewprotein_calculation, textViewprotein_classification;

    TextView textViewcalories, textViewsaturated_fat;

    ActivityNutritionInfromationBinding binding;

    ImageView imageView;
    TextView textView;

    /**
     * Formats numbers with at most two decimals and no trailing zeros, so 3.14159 shows as 3.14
     * and 250.0 shows as 250. Being static, it is shared by every instance.
     */
    private static DecimalFormat df2 = new DecimalFormat("#.##");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityNutritionInfromationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        textViewcategory = binding.category;
        textViewproduct = binding.subcategory;
        textViewweight_in_grams = binding.weightingram;
        textViewprotein_in_grams = binding.weightinprotien;
        textViewcategoryy = binding.categoryyy;
        imageView = binding.back;
        textViewcalories = binding.calories;
        textViewsaturated_fat = binding.saturatedFat;
        textViewtotal_sugar = binding.totalSugar;
        textViewsodium = binding.sodium;
        textViewgrain = binding.grain;
        textViewfruit_or_vegetable = binding.fruitOrVegetable;
        textViewdairy = binding.dairy;
        textViewprotien = binding.protein;
        textViewprotein_calculation = binding.proteinCalculation;
        textViewprotein_classification = binding.proteinClassification;

        // Details of the selected item were stored in prefs by the list screen
        String category = TacoPrefs.getString(getApplicationContext(), "category");
        String product = TacoPrefs.getString(getApplicationContext(), "product");
        String weight_in_grams = TacoPrefs.getString(getApplicationContext(), "weight_in_grams");
        String protein_in_grams = TacoPrefs.getString(getApplicationContext(), "protein_in_grams");
        String calories = TacoPrefs.getString(getApplicationContext(), "calories");
        String saturated_fat = TacoPrefs.getString(getApplicationContext(), "saturated_fat");
        String total_sugar = TacoPrefs.getString(getApplicationContext(), "total_sugar");
        String sodium = TacoPrefs.getString(getApplicationContext(), "sodium");
        String grain = TacoPrefs.getString(getApplicationContext(), "grain");
        String fruit_or_vegetable = TacoPrefs.getString(getApplicationContext(), "fruit_or_vegetable");
        String dairy = TacoPrefs.getString(getApplicationContext(), "dairy");
        String protein = TacoPrefs.getString(getApplicationContext(), "protein");
        String protein_calculation = TacoPrefs.getString(getApplicationContext(), "protein_calculation");
        String protein_classification = TacoPrefs.getString(getApplicationContext(), "protein_classification");


        // calories, protein_calculation, saturated_fat and protein_in_grams go through
        // Double.parseDouble, so these four prefs must hold numeric text. The other values are
        // shown exactly as stored.
        textViewcalories.setText("Cal " + df2.format(Double.parseDouble(calories)));
        // The category view always gets the fixed label "Calories"; the stored category goes to
        // the categoryyy view instead.
        textViewcategory.setText("Calories");
        textViewdairy.setText(dairy);
        textViewfruit_or_vegetable.setText(fruit_or_vegetable);
        textViewgrain.setText(grain);
        textViewtotal_sugar.setText(total_sugar);
        textViewsodium.setText(sodium);
        textViewprotein_classification.setText(protein_classification);
        textViewprotein_calculation.setText(df2.format(Double.parseDouble(protein_calculation)));
        textViewprotien.setText(protein);
        textViewcategoryy.setText(category);
        textViewsaturated_fat.setText(df2.format(Double.parseDouble(saturated_fat)));
        textViewproduct.setText(product);
        textViewprotein_in_grams.setText(df2.format(Double.parseDouble(protein_in_grams)));
        textViewprotien.setText(protein);
        textViewweight_in_grams.setText(weight_in_grams);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish closes this activity and returns to the screen beneath it.
                finish();
            }
        });


    }

}
