/*
 * Shows nutrition and allergen information as two tabs that take turns in one fragment container
 * and recolor a two-button tab strip to mark the active one. Each tab switch goes through
 * replaceFragmentWithStack, which pushes a back stack entry named by the fragment's tag.
 * onBackPressed reads those names to recolor the tabs before popping, and so does the restore path
 * in onCreate. The highlight lives only in the views, so it is rebuilt from the back stack rather
 * than saved.
 */
package com.torvenex.tacobell.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.torvenex.tacobell.R;
import com.torvenex.tacobell.fragments.Allergenfragment;
import com.torvenex.tacobell.fragments.Nutritionfragment;

public class NutritionandAlegrenActivity extends AppCompatActivity {
    ImageView imageViewBack;
    LinearLayout linearLayoutAlergionInfo,linearLayoutNutritonInfo;
    TextView textViewalergin,textViewnutrition;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nutritionand_alegren);
        imageViewBack = findViewById(R.id.back);
        linearLayoutAlergionInfo = findViewById(R.id.alegrioninfo);
        linearLayoutNutritonInfo = findViewById(R.id.nutritioninfo);
        textViewalergin = findViewById(R.id.allergen);
        textViewnutrition = findViewById(R.id.nutrition);

        imageViewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Nutrition is pushed first and onto the back stack on first creation, so the stack holds one
        // entry from the start; onBackPressed relies on that count to decide when to close.
        if (savedInstanceState == null) {
            replaceFragmentWithStack(R.id.container_nutrition, Nutritionfragment.newInstance(null), "Nutritionfragment");
        } else {
            // After recreation the fragment manager brings back its back stack, but the colors set
            // in code are not restored. The top entry's name therefore decides whether the
            // allergen tab must be highlighted again.
            int restored = getSupportFragmentManager().getBackStackEntryCount();
            if (restored > 0 && "Allergenfragment".equals(getSupportFragmentManager().getBackStackEntryAt(restored - 1).getName())) {
                highlightAllergenTab();
            }
        }

        linearLayoutAlergionInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A tap creates a new fragment and pushes another back stack entry, unless that tab
                // is already showing.
                if (getSupportFragmentManager().findFragmentById(R.id.container_nutrition) instanceof Allergenfragment) {
                    return;
                }
                replaceFragmentWithStack(R.id.container_nutrition, Allergenfragment.newInstance(null), "Allergenfragment");

                // Colors change only after a real switch, because the early return above leaves
                // both tabs as they are.
                textViewalergin.setTextColor(getResources().getColor(R.color.white));
                linearLayoutAlergionInfo.setBackgroundResource(R.drawable.round_background_for_delivery_home);
                textViewnutrition.setTextColor(getResources().getColor(R.color.black_color));
                linearLayoutNutritonInfo.setBackgroundResource(R.drawable.round_background_for_selfpickup);

            }
        });

        linearLayoutNutritonInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (getSupportFragmentManager().findFragmentById(R.id.container_nutrition) instanceof Nutritionfragment) {
                    return;
                }
                replaceFragmentWithStack(R.id.container_nutrition, Nutritionfragment.newInstance(null), "Nutritionfragment");


                textViewnutrition.setTextColor(getResources().getColor(R.color.white));
                linearLayoutNutritonInfo.setBackgroundResource(R.drawable.round_background_for_delivery_home);

                textViewalergin.setTextColor(getResources().getColor(R.color.black_color));
                linearLayoutAlergionInfo.setBackgroundResource(R.drawable.round_background_for_selfpickup);




            }
        });




    }




    /**
     * The back stack entry gets the same name as the fragment tag, which is what onBackPressed and
     * onCreate compare against. Callers always pass a fresh instance from newInstance, so isAdded
     * is false and the commit happens. An already added fragment would commit nothing, not even
     * the replace. commitAllowingStateLoss lets a tap after state saving still switch. An
     * IllegalStateException is only printed, leaving the screen unchanged.
     */
    public void replaceFragmentWithStack(int containerResId, Fragment frag, String tag) {
        try {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.replace(containerResId, frag, tag);
            if (!frag.isAdded()) {
                ft.addToBackStack(tag);
                ft.commitAllowingStateLoss();
            }
        } catch (IllegalStateException ise) {
            ise.printStackTrace();
        }
    }




    @Override
    public void onBackPressed() {
        // On every back press the highlight is set to the nutrition tab before the count is
        // checked. With one entry left, back closes the activity; otherwise it pops one entry and
        // highlights the allergen tab if that is the entry uncovered.
        int count = getSupportFragmentManager().getBackStackEntryCount();
        textViewnutrition.setTextColor(getResources().getColor(R.color.white));
        linearLayoutNutritonInfo.setBackgroundResource(R.drawable.round_background_for_delivery_home);

        textViewalergin.setTextColor(getResources().getColor(R.color.black_color));
        linearLayoutAlergionInfo.setBackgroundResource(R.drawable.round_background_for_selfpickup);
        if (count == 1) {
            textViewnutrition.setTextColor(getResources().getColor(R.color.white));
            linearLayoutNutritonInfo.setBackgroundResource(R.drawable.round_background_for_delivery_home);

            textViewalergin.setTextColor(getResources().getColor(R.color.black_color));
            linearLayoutAlergionInfo.setBackgroundResource(R.drawable.round_background_for_selfpickup);

            finish(); // close this activity
        } else {
            // The entry at count - 2 is the one uncovered by the pop. With the stack [Nutrition,
            // Allergen, Nutrition], count is 3 and entry 1 is Allergen, so that tab is
            // highlighted. With [Nutrition, Allergen], entry 0 is Nutrition and the nutrition
            // highlight set above stays.
            if (count >= 2 && "Allergenfragment".equals(getSupportFragmentManager().getBackStackEntryAt(count - 2).getName())) {
                highlightAllergenTab();
            }
            getSupportFragmentManager().popBackStack();
        }
    }

    /**
     * This matches the styling of the allergen tap. The chosen tab gets white text and the
     * delivery-home background; the other gets black text and the self-pickup background.
     */
    private void highlightAllergenTab() {
        textViewalergin.setTextColor(getResources().getColor(R.color.white));
        linearLayoutAlergionInfo.setBackgroundResource(R.drawable.round_background_for_delivery_home);
        textViewnutrition.setTextColor(getResources().getColor(R.color.black_color));
        linearLayoutNutritonInfo.setBackgroundResource(R.drawable.round_background_for_selfpickup);
    }
}
