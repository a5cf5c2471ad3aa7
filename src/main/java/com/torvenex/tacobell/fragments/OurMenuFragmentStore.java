/*
 * Shows a store's menu. It inflates the layout, builds a customization bottom sheet that cannot be
 * cancelled and has close and nutrition actions, and fills a two-column grid of subcategory
 * products whose taps open a product description screen. onAttach gets a FoodDetailViewModel
 * scoped to this fragment and observes its food-detail live data. getCategorySubProductsMvvm
 * depends on onCreateView having run first, because it uses the grid RecyclerView bound there. The
 * full-menu button starts its activity through the host, so the result goes to the host activity.
 */
package com.torvenex.tacobell.fragments;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvenex.tacobell.R;
import com.torvenex.tacobell.activity.FullMenuActivity;
import com.torvenex.tacobell.activity.NutritionandAlegrenActivity;
import com.torvenex.tacobell.activity.ProductDescriptionActivity;
import com.torvenex.tacobell.activity.SelectedStoreActivity;
import com.torvenex.tacobell.adapter.OurMenuRecyclerItem;
import com.torvenex.tacobell.adapter.SubCategoryProductAdapter;
import com.torvenex.tacobell.databinding.FragmentOurmenusBinding;
import com.torvenex.tacobell.dbUtilities.FoodDetailViewModel;
import com.torvenex.tacobell.dbUtilities.FoodDetails;
import com.torvenex.tacobell.model.categoryandsubcategory.Product;
import com.torvenex.tacobell.model.categoryandsubcategory.Subcategory;
import com.facebook.FacebookSdk;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OurMenuFragmentStore extends Fragment {


    FragmentOurmenusBinding binding;
    SelectedStoreActivity homeMainActivity;
    OurMenuRecyclerItem ourMenuRecyclerItemAdapter;
    String veg_items = "All";
    SubCategoryProductAdapter subCategoryProductAdapter;
    RecyclerView recyclerView,recyclerViewSubProduct,  recyclerViewFilllingDial, recyclerViewSauceDial;
    BottomSheetDialog bottomSheetDialog;
    LinearLayout linearLayoutClose, linearLayoutChoiceOfFillling,linearLayoutChoiceOfSauce;
    RelativeLayout relativeLayoutNutrition;
    ImageView ivCloseBottom, imageViewDialougeVeg, ivDialougeNonVeg,ivCategoryImage;
    TextView tvProductName, tvPrdoductDescription, tvProductPrice,tvCategoryName;
    String catName,displayNameCat;
    LinearLayout linearLayoutCatName;
    ShimmerFrameLayout shimmerFrameLayout;
    int quantity = 0;
    List<Subcategory> data = new ArrayList<Subcategory>();
    List<Subcategory> productList1;
    List<Subcategory> productListNew = new ArrayList<>();
    List<Product> productArrayList = new ArrayList<>();
/**
 * Obtained with ViewModelProviders.of(this), so this instance belongs to this fragment and is not
 * shared with the host activity.
 */
private FoodDetailViewModel foodDetailViewModel;
    Observer<List<FoodDetails>> foodDetailObserver;
    SwitchCompat mySwitch;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host to be a SelectedStoreActivity, or attaching throws
        // ClassCastException.
        this.homeMainActivity = (SelectedStoreActivity) getActivity();
        foodDetailViewModel = ViewModelProviders.of(this).get(FoodDetailViewModel.class);
        foodDetailViewModel.subscribeForFoodDetails();
        foodDetailObserver = new Observer<List<FoodDetails>>() {
            @Override
            public void onChanged(List<FoodDetails> foodDetails) {

            }
        };

        // Because the fragment is the lifecycle owner, updates reach the observer only while the
        // fragment is at least started, and the observer is removed when the fragment is
        // destroyed.
        foodDetailViewModel.getFoodDetailsLiveData().observe(this, foodDetailObserver);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentOurmenusBinding.inflate(inflater, container, false);
        View view = binding.getRoot();
        linearLayoutCatName = binding.catNameCatIconll;
        // A new dialog is built each time the view is created, and it is bound to this view's
        // context.
        bottomSheetDialog = new BottomSheetDialog(getContext());
        View bottomSheet = getLayoutInflater().inflate(R.layout.customization_bottom_sheet, null);
        bottomSheetDialog.setContentView(bottomSheet);
        // The back key and outside taps do not close the sheet, so it closes only through the
        // close icon and the close layout listeners below.
        bottomSheetDialog.setCancelable(false);
        relativeLayoutNutrition = bottomSheet.findViewById(R.id.nutrition_rl);
        recyclerViewFilllingDial = bottomSheet.findViewById(R.id.rv_fillings_dialouge);
        recyclerViewSauceDial = bottomSheet.findViewById(R.id.rv_sauces_dialuge);
        tvProductPrice = bottomSheet.findViewById(R.id.price);
        tvProductName = bottomSheet.findViewById(R.id.tv_name_product_dail);
        tvPrdoductDescription = bottomSheet.findViewById(R.id.description_tv_di);
        imageViewDialougeVeg = bottomSheet.findViewById(R.id.ic_veg_iv);
        ivDialougeNonVeg = bottomSheet.findViewById(R.id.ic_nonveg_iv);
        ivCloseBottom = bottomSheet.findViewById(R.id.close_bottom);
        linearLayoutClose = bottomSheet.findViewById(R.id.ll_close);

        relativeLayoutNutrition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This uses the application context from FacebookSdk to build the intent, but the
                // launch goes through the fragment's startActivity.
                Intent intent = new Intent(FacebookSdk.getApplicationContext(), NutritionandAlegrenActivity.class);
                startActivity(intent);
            }
        });

        linearLayoutClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });

        linearLayoutChoiceOfFillling = bottomSheet.findViewById(R.id.choiceoffillingsBottom);
        linearLayoutChoiceOfSauce = bottomSheet.findViewById(R.id.choiceofsaucesBottom);

        ivCloseBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });

        recyclerView = binding.ourmenurecycler;
        recyclerViewSubProduct=binding.subCategoryrv;
        ivCategoryImage=binding.categoryImage;
        tvCategoryName=binding.categoryName;
        shimmerFrameLayout = binding.shimmerViewContainer;
        mySwitch = binding.switch1;
        binding.fullmenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(homeMainActivity, FullMenuActivity.class);
                // Launching through the host activity with request code 404 sends the result to
                // SelectedStoreActivity's onActivityResult, not to this fragment.
                homeMainActivity.startActivityForResult(intent,404);
            }
        });
        return view;
    }

    public static OurMenuFragmentStore newInstance(String name) {

        OurMenuFragmentStore fragment = new OurMenuFragmentStore();
        Bundle args = new Bundle();
        args.putString("name", name);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * This returns true only when an active network exists and reports that it is connected or
     * connecting, and false when there is no active network.
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null &&
                activeNetwork.isConnectedOrConnecting();
    }


    public void replaceFragmentWithStack(int id, Fragment fragmentClass, String TAG) {
        /* Replace fragment with backstack.*/
        try {
            FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
            fragmentTransaction.replace(id, fragmentClass, TAG);
            // If the fragment is already added, the transaction is never committed, so the replace
            // is dropped as well.
            if (!fragmentClass.isAdded()) {
                fragmentTransaction.addToBackStack(TAG);
                // Lets the commit go through after onSaveInstanceState, although the back stack
                // entry may then be lost on restore.
                fragmentTransaction.commitAllowingStateLoss();
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * The parameter shadows the productList1 field and uses a different Subcategory type, from the
     * subcategories package. Each call builds a new adapter, so it replaces whatever the grid
     * showed before.
     */
    public void getCategorySubProductsMvvm(List<com.torvenex.tacobell.model.categoryandsubcategory.subcategories.Subcategory> productList1){


      subCategoryProductAdapter=new SubCategoryProductAdapter(productList1,FacebookSdk.getApplicationContext());
      // This gives a grid of two columns, so for example six items fill three rows.
      recyclerViewSubProduct.setLayoutManager(new GridLayoutManager(FacebookSdk.getApplicationContext(), 2));
      recyclerViewSubProduct.setAdapter(subCategoryProductAdapter);
      subCategoryProductAdapter.SubcategoryList(new SubCategoryProductAdapter.SubCategoryListInterface() {
          @Override
          public void subCategoryList(int layoutPosition) {
              Intent intent = new Intent(getActivity(), ProductDescriptionActivity.class);

              intent.putExtra("vegNonVegFilter", productList1.get(layoutPosition).getVegNonveg());
              intent.putExtra("categoryProductName", productList1.get(layoutPosition).getSubCategory());
              // The fillings and sauces objects must implement Serializable, or these casts throw
              // ClassCastException at runtime.
              intent.putExtra("list", (Serializable) productList1.get(layoutPosition).getFilling());
              intent.putExtra("listSauce", (Serializable) productList1.get(layoutPosition).getSauce());
              intent.putExtra("basicPrice", productList1.get(layoutPosition).getBasicPrice());
              intent.putExtra("description", productList1.get(layoutPosition).getDescription());
              intent.putExtra("itemName", productList1.get(layoutPosition).getItemName());
              // This depends on the fragment still being attached when the tap arrives, because
              // getActivity() returns null once the fragment is detached.
              getActivity().startActivity(intent);

          }
      });
    }
}
