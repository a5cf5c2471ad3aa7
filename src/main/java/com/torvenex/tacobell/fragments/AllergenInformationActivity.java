/*
 * Shows one product's allergen details. In onCreate it reads the category, the product and seven
 * allergen values from TacoPrefs and sets each into its text view. The back image finishes the
 * activity.
 */
package com.torvenex.tacobell.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.torvenex.tacobell.databinding.ActivityAllergenInformationBinding;
import com.torvenex.tacobell.utils.TacoPrefs;

public class AllergenInformationActivity extends AppCompatActivity {

    ImageView imageView;
    /**
     * Each field points at one text view of the binding, set once in onCreate.
     */
    TextView textViewcategory,textViewproduct,textViewcelery,textViewegg,textViewgluten,textViewCategoryy, textViewmilk,textViewsoy,textViewmustard,textViewsulphur_dioxide;
    ActivityAllergenInformationBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAllergenInformationBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        textViewcategory = binding.category;
        textViewproduct = binding.subcategory;
        textViewcelery = binding.celery;
        textViewegg = binding.egg;
        textViewgluten = binding.gluten;
        textViewCategoryy = binding.categoryyy;
        textViewmilk = binding.milk;
        textViewmustard = binding.mustard;
        textViewsulphur_dioxide = binding.sulpher;
        textViewsoy = binding.soy;
        imageView = binding.back;
        // Preferences are read once at creation, so values stored later appear only when the
        // activity is created again. A key with no value shows whatever TacoPrefs returns for it.
        String category =TacoPrefs.getString(getApplicationContext(),"category");
        String product = TacoPrefs.getString(getApplicationContext(),"product");
        String gluten = TacoPrefs.getString(getApplicationContext(),"gluten");
        String egg = TacoPrefs.getString(getApplicationContext(),"egg");
        String milk = TacoPrefs.getString(getApplicationContext(),"milk");
        String soy = TacoPrefs.getString(getApplicationContext(),"soy");
        String celery = TacoPrefs.getString(getApplicationContext(),"celery");
        String mustard = TacoPrefs.getString(getApplicationContext(),"mustard");
        String sulphur_dioxide = TacoPrefs.getString(getApplicationContext(),"sulphur_dioxide");
        textViewcategory.setText(category);
        textViewproduct.setText(product);
        textViewcelery.setText(celery);
        textViewegg.setText(egg);
        textViewgluten.setText(gluten);
        textViewmilk.setText(milk);
        textViewmustard.setText(mustard);
        textViewsoy.setText(soy);
        textViewsulphur_dioxide.setText(sulphur_dioxide);

        // The category is shown in two views: the top category field and categoryyy.
        textViewCategoryy.setText(category);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing only closes this screen and returns to the screen that opened it.
                finish();
            }
        });

    }
}
