/*
 * Builds a product detail screen entirely from intent extras in onCreate: name, price,
 * description, a veg or non-veg icon, and the lists of fillings and sauces. Each list gets its own
 * vertical RecyclerView, or its whole section is hidden when the list is missing or empty. A
 * horizontal "goes best with" list is filled with five fixed identical entries.
 */
package com.torvenex.tacobell.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvenex.tacobell.R;
import com.torvenex.tacobell.adapter.FellingStoreAdapter;
import com.torvenex.tacobell.adapter.FillingAdapter;
import com.torvenex.tacobell.adapter.ProductDescription;
import com.torvenex.tacobell.adapter.SauceAdapter;
import com.torvenex.tacobell.adapter.SauceStoreAdapter;
import com.torvenex.tacobell.model.MyListData;
import com.torvenex.tacobell.model.storeproductsubcategory.Filling;
import com.torvenex.tacobell.model.storeproductsubcategory.Sauce;

import java.util.ArrayList;
import java.util.List;

public class ProductDescriptionStoreActivity extends AppCompatActivity {
    TextView tvDescriptionProduct, productNameTv, productPriceTv;
    ImageView imageViewNonVeg, imageViewVeg;
    LinearLayout linearLayoutChoiceOfFillings, linearLayoutChoiceOfSauces;
    /**
     * These empty lists are replaced in onCreate by the intent values, which can be null.
     */
    List<Filling> fillingList = new ArrayList<>();
    List<Sauce> sauceList = new ArrayList<>();
    String descriptionProduct;
    RecyclerView recyclerView, recyclerViewFilling, recyclerViewSauce;
    FillingAdapter fillingAdapter;
    SauceAdapter sauceAdapter;
    String productName;
    String productPrice;
    String isVegNonVeg;
    FrameLayout flFlag;
    ImageView imageFlag;
    TextView textviewFlag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_description);
        recyclerView = findViewById(R.id.order_goes_best_with);
        tvDescriptionProduct = findViewById(R.id.description_tv);
        productNameTv = findViewById(R.id.tv_name_product);
        productPriceTv = findViewById(R.id.tv_basic_price);
        imageViewNonVeg = findViewById(R.id.ic_nonveg_iv);
        imageViewVeg = findViewById(R.id.ic_veg_iv);
        linearLayoutChoiceOfFillings = findViewById(R.id.choiceoffillings);
        linearLayoutChoiceOfSauces = findViewById(R.id.choiceofsauces);
        recyclerViewFilling = findViewById(R.id.rv_fillings_dialouge);
        recyclerViewSauce = findViewById(R.id.rv_sauces_dialuge);

        // getExtras() must be non-null here. The casts are unchecked, so a list holding the wrong
        // element type fails only when an adapter reads an item.
        fillingList = (List<Filling>) getIntent().getExtras().getSerializable("list");
        sauceList = (List<Sauce>) getIntent().getExtras().getSerializable("listSauce");
        // getStringExtra returns null for any key that is absent.
        descriptionProduct = getIntent().getStringExtra("description");
        productName = getIntent().getStringExtra("categoryProductName");
        productPrice = getIntent().getStringExtra("basicPrice");
        isVegNonVeg = getIntent().getStringExtra("vegNonVegFilter");

        flFlag = findViewById(R.id.flFlag);
        textviewFlag = findViewById(R.id.textviewFlag);
        imageFlag = findViewById(R.id.imageFlag);

        // isVegNonVeg must be non-null or this call throws. The match ignores case, so "veg" or
        // "Veg" shows the veg icon, and any other value, including "NONVEG" or "", shows the
        // non-veg icon.
        if (isVegNonVeg.equalsIgnoreCase("VEG")) {
            imageViewNonVeg.setVisibility(View.GONE);
            imageViewVeg.setVisibility(View.VISIBLE);
        } else {
            imageViewVeg.setVisibility(View.GONE);
            imageViewNonVeg.setVisibility(View.VISIBLE);
        }


        // Only the description is null-checked; appending "" turns it into a String for setText.
        if (descriptionProduct != null) tvDescriptionProduct.setText(descriptionProduct + "");
        // productName and productPrice must be non-null because isEmpty is called on them; an
        // empty value leaves the layout's default text.
        if (!productName.isEmpty()) productNameTv.setText(productName);
        if (!productPrice.isEmpty()) productPriceTv.setText(productPrice);

        // Example: a null list or a list of size 0 hides the whole fillings block, heading
        // included, instead of showing an empty list.
        if (fillingList != null && fillingList.size() > 0) {
            FellingStoreAdapter fellingStoreAdapter = new FellingStoreAdapter(fillingList, getApplicationContext());
            // setHasFixedSize tells the RecyclerView that changes to its items never change its
            // own size.
            recyclerViewFilling.setHasFixedSize(true);
            recyclerViewFilling.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false));
            recyclerViewFilling.setAdapter(fellingStoreAdapter);
        } else {
            linearLayoutChoiceOfFillings.setVisibility(View.GONE);
        }

        // Sauces follow the same rule as fillings: the section shows only when the list has at
        // least one item.
        if (sauceList != null && sauceList.size() > 0) {
            SauceStoreAdapter sauceStoreAdapter = new SauceStoreAdapter(sauceList, getApplicationContext());
            recyclerViewSauce.setHasFixedSize(true);
            recyclerViewSauce.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false));
            recyclerViewSauce.setAdapter(sauceStoreAdapter);
        } else {
            linearLayoutChoiceOfSauces.setVisibility(View.GONE);
        }

        // The five hard-coded entries are the same name and image, so this list does not depend on
        // the product shown.
        MyListData[] myListData = new MyListData[]{

                new MyListData("MEXICAN FRIES", R.drawable.taco),
                new MyListData("MEXICAN FRIES", R.drawable.taco),
                new MyListData("MEXICAN FRIES", R.drawable.taco),
                new MyListData("MEXICAN FRIES", R.drawable.taco),
                new MyListData("MEXICAN FRIES", R.drawable.taco)
        };
        ProductDescription productDescription = new ProductDescription(myListData);
        recyclerView.setHasFixedSize(true);

        // The list scrolls horizontally and is not reversed, so the first entry sits at the start
        // edge.
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(productDescription);
    }

}
