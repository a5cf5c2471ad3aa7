/*
 * Reads four string extras from the launching intent and builds, in code, a vertical column of
 * four text views that is added to the binding's root. addText sets each text's size, and a
 * missing extra shows as empty text instead of failing.
 */
package com.torvenex.tacobell.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvenex.tacobell.databinding.ActivityCartItemDescriptionBinding;

/**
 * Shows one cart line as the cart passes it: the product name ("categoryProductName"), its
 * veg/non-veg mark ("vegNonVegFilter"), its price ("basicPrice") and its description
 * ("description"). The layout has only its root, so the texts are laid out here.
 */
public class CartItemDescriptionActivity extends AppCompatActivity {

    ActivityCartItemDescriptionBinding binding;
    TextView textViewName, textViewVegNonVeg, textViewPrice, textViewDescription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCartItemDescriptionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        String name = getIntent().getStringExtra("categoryProductName");
        String vegNonVeg = getIntent().getStringExtra("vegNonVegFilter");
        String price = getIntent().getStringExtra("basicPrice");
        String description = getIntent().getStringExtra("description");

        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        // Converts 16 dp to pixels for the current screen density; at density 2.0 the padding is
        // 32 px on every side.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        linearLayout.setPadding(padding, padding, padding, padding);

        textViewName = addText(linearLayout, name, 20);
        textViewVegNonVeg = addText(linearLayout, vegNonVeg, 14);
        // The rupee sign is added only when a price exists, so "120" becomes "₹120", while a null
        // or empty price gives an empty line.
        textViewPrice = addText(linearLayout, TextUtils.isEmpty(price) ? "" : "\u20B9" + price, 16);
        textViewDescription = addText(linearLayout, description, 14);

        // The column fills the root's width and wraps its height; with no constraints set, the
        // ConstraintLayout places it at the top left.
        binding.getRoot().addView(linearLayout, new ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Appends a full-width text view sized in sp, so the text follows the user's font scale, and
     * returns it so onCreate can keep a reference in its field.
     */
    private TextView addText(LinearLayout parent, String text, int sizeSp) {
        TextView textView = new TextView(this);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        // A null extra is shown as empty text.
        textView.setText(text == null ? "" : text);
        parent.addView(textView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return textView;
    }
}
