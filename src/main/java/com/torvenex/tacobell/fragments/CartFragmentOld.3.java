package com.torvenex.tacobell.fragments;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvenex.tacobell.R;
import com.torvenex.tacobell.activity.LoginActivity;
import com.torvenex.tacobell.activity.MainActivity;
import com.torvenex.tacobell.activity.OrderHereActivity;
import com.torvenex.tacobell.adapter.GetCartAdapter;
import com.torvenex.tacobell.adapter.MultiSelectItemAdapter;
import com.torvenex.tacobell.dbUtilities.AppDatabase;
import com.torvenex.tacobell.dbUtilities.FoodDetails;
import com.torvenex.tacobell.model.MeaslModel.ComboDetail5;
import com.torvenex.tacobell.model.MeaslModel.UpdateMealAddInCart5;
import com.torvenex.tacobell.model.categoryandsubcategory.subcategories.Filling;
import com.torvenex.tacobell.model.categoryandsubcategory.subcategories.Product;
import com.torvenex.tacobell.model.categoryandsubcategory.subcategories.Sauce;
import com.torvenex.tacobell.model.getCart.AddOnDetail;
import com.torvenex.tacobell.model.getCart.CartData;
import com.torvenex.tacobell.model.getCart.ComboDetail;
import com.torvenex.tacobell.model.updateCardResponse.UpdateCartResponse;
import com.torvenex.tacobell.retrofit.RestApiService;
import com.torvenex.tacobell.retrofit.RetrofitInstance;
import com.torvenex.tacobell.utils.TacoPrefs;
import com.torvenex.tacobell.worker.SaveFoodMenu;
import com.facebook.FacebookSdk;
import com.google.android.material.snackbar.Snackbar;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Cart screen fragment: it lists the cart entries and sends meal quantity and combo changes to the
 * server.
 */
public class CartFragmentOld extends Fragment implements MultiSelectItemAdapter.FriendLeaderBoardInterface {

  CartData cartData;
  List<com.torvenex.tacobell.model.getCart.Datum> datumListCart;
  GetCartAdapter getCartAdapter;
  int isUpgrade;
  MainActivity mainActivity;
  ProgressBar progressBar;
  RecyclerView recyclerView;
  int store_id;
  String store_id_new;
  TextView textViewitemCount;
  ArrayList<AddOnDetail> comboDetailList = new ArrayList<>();

  private void setCartAdapter(List<com.torvenex.tacobell.model.getCart.Datum> data) {
    //set adapter
    getCartAdapter = null;
    // A null list leaves getCartAdapter null and the RecyclerView unchanged.
    if (data != null) {
      getCartAdapter = new GetCartAdapter(data, mainActivity);
      // The layout manager is built on the application context, not on the hosting activity.
      RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(
          FacebookSdk.getApplicationContext());

      recyclerView.setLayoutManager(mLayoutManager);
      recyclerView.setItemAnimator(new DefaultItemAnimator());
      recyclerView.setAdapter(getCartAdapter);

      getCartAdapter.SubcategoryAddItemList(new GetCartAdapter.SubCategoryAddItemInterface() {
        @Override
        public void SubcategoryAddItemList(com.torvenex.tacobell.model.getCart.Datum subcategoryList, int position,
            boolean isDelete, int mquantity, TextView tvViewitemCount, ProgressBar progressBarCart) {

          // Keep the row's own progress bar so the update response can hide the spinner of the row
          // that was tapped.
          progressBar = progressBarCart;

          if (subcategoryList.getCartData().getItemId() != null) {
            setDialogDefault();
          }

          // cart entries sharing the item id or the subcategory of the tapped one
          List<com.torvenex.tacobell.model.getCart.Datum> beforefilter_subcat = new ArrayList<>();

          // Collect every cart entry whose item id or subcategory matches the tapped one; these
          // are passed on to the add-more dialog.
          if (datumListCart != null && datumListCart.size() > 0) {
            for (com.torvenex.tacobell.model.getCart.Datum data : datumListCart) {

              if (data.getCartData().getItemId().equals(subcategoryList.getCartData().getItemId())
                  || data.getCartData().getSubcategory()
                  .equals(subcategoryList.getCartData().getSubcategory())) {
                beforefilter_subcat.add(data);
              }
            }
          }

          // Copy the first subcategory of the entry at position from the cart model into the
          // catalogue model, field by field. Any further subcategories of that entry are ignored.
          com.torvenex.tacobell.model.categoryandsubcategory.subcategories.Subcategory subCatData =
              new com.torvenex.tacobell.model.categoryandsubcategory.subcategories.Subcategory();
          subCatData.setItemCode(datumListCart.get(position).getSubcategory().get(0).getItemCode());
          subCatData.setIsMeal(datumListCart.get(position).getSubcategory().get(0).getIsMeal());
          subCatData.setVegNonveg(datumListCart.get(position).getSubcategory().get(0).getVegNonveg());
          subCatData.setIsAddon(datumListCart.get(position).getSubcategory().get(0).getIsAddon());
          subCatData.setBestseller(datumListCart.get(position).getSubcategory().get(0).getBestseller());
          subCatData.setCalories(datumListCart.get(position).getSubcategory().get(0).getCalories());
          subCatData.setBasicPrice(datumListCart.get(position).getSubcategory().get(0).getBasicPrice());
          subCatData.setCategory(datumListCart.get(position).getSubcategory().get(0).getCategory());
          subCatData.setCreatedAt(datumListCart.get(position).getSubcategory().get(0).getCreatedAt());
          subCatData.setDeletedAt(datumListCart.get(position).getSubcategory().get(0).getDeletedAt());
          subCatData.setDelivery(datumListCart.get(position).getSubcategory().get(0).getDelivery());
          subCatData.setDeliveryPrice(datumListCart.get(position).getSubcategory().get(0).getDeliveryPrice());
          subCatData.setDescription(datumListCart.get(position).getSubcategory().get(0).getDescription());
          subCatData.setDiscount(datumListCart.get(position).getSubcategory().get(0).getDiscount());
          subCatData.setDisplayName(datumListCart.get(position).getSubcategory().get(0).getDisplayName());
          subCatData.setFillingImage(datumListCart.get(position).getSubcategory().get(0).getFillingImage());
          subCatData.setGstPercentage(datumListCart.get(position).getSubcategory().get(0).getGstPercentage());
          subCatData.setHsnCode(datumListCart.get(position).getSubcategory().get(0).getHsnCode());
          subCatData.setId(datumListCart.get(position).getSubcategory().get(0).getId());
          subCatData.setImage(datumListCart.get(position).getSubcategory().get(0).getImage());
          subCatData.setIngredients(datumListCart.get(position).getSubcategory().get(0).getIngredients());
          subCatData.setIsUpgrade(datumListCart.get(position).getSubcategory().get(0).getIsUpgrade());
          subCatData.setItemName(datumListCart.get(position).getSubcategory().get(0).getItemName());
          subCatData.setJustLaunch(datumListCart.get(position).getSubcategory().get(0).getJustLaunch());
          subCatData.setMustHave(datumListCart.get(position).getSubcategory().get(0).getMustHave());
          subCatData.setOfferActive(datumListCart.get(position).getSubcategory().get(0).getOfferActive());
          subCatData.setOrderBestWith(datumListCart.get(position).getSubcategory().get(0).getOrderBestWith());
          subCatData.setOrderby(datumListCart.get(position).getSubcategory().get(0).getOrderby());
          subCatData.setPreperationTime(datumListCart.get(position).getSubcategory().get(0).getPreperationTime());
          subCatData.setTopItemDescription(datumListCart.get(position).getSubcategory().get(0).getTopItemDescription());
          subCatData.setPriceType(datumListCart.get(position).getSubcategory().get(0).getPriceType());
          subCatData.setRecommended(datumListCart.get(position).getSubcategory().get(0).getRecommended());
          subCatData.setSauceImage(datumListCart.get(position).getSubcategory().get(0).getSauceImage());
          subCatData.setStatus(datumListCart.get(position).getSubcategory().get(0).getStatus());
          subCatData.setTakeAway(datumListCart.get(position).getSubcategory().get(0).getTakeAway());
          subCatData.setTakeAwayPrice(datumListCart.get(position).getSubcategory().get(0).getTakeAwayPrice());
          subCatData.setSubCategory(datumListCart.get(position).getSubcategory().get(0).getSubCategory());
          subCatData.setUpdatedAt(datumListCart.get(position).getSubcategory().get(0).getUpdatedAt());
          subCatData.setWeekend(datumListCart.get(position).getSubcategory().get(0).getWeekend());
          // Fillings and sauces carry over only their name and image.
          List<Filling> filling_list = new ArrayList<>();
          for (com.torvenex.tacobell.model.getCart.Filling filling : datumListCart.get(position).getSubcategory().get(0).getFilling()) {
            com.torvenex.tacobell.model.categoryandsubcategory.subcategories.Filling data = new Filling();
            data.setFilling(filling.getFilling());
            data.setImage(filling.getImage());

            filling_list.add(data);
          }
          subCatData.setFilling(filling_list);

          List<Sauce> sauce_list = new ArrayList<>();
          for (com.torvenex.tacobell.model.getCart.Sauce sauceOld : datumListCart.get(position).getSubcategory().get(0).getSauce()) {
            Sauce sauce = new Sauce();
            sauce.setSauce(sauceOld.getSauce());
            sauce.setImage(sauceOld.getImage());
            sauce_list.add(sauce);
          }
          subCatData.setSauce(sauce_list);

          List<Product> products_list = new ArrayList<>();
          // Each product is copied field by field into the catalogue Product type.
          for (com.torvenex.tacobell.model.getCart.Product productOld : datumListCart.get(position).getSubcategory().get(0).getProducts()) {
            Product product = new Product();
            product.setBasicPrice(productOld.getBasicPrice());
            product.setFilling(productOld.getFilling());
            product.setBestseller(productOld.getBestseller());
            product.setCalories(productOld.getCalories());
            product.setCategory(productOld.getCategory());
            product.setDelivery(productOld.getDelivery());
            product.setDeliveryPrice(productOld.getDeliveryPrice());
            product.setDescription(productOld.getDescription());
            product.setDiscount(productOld.getDiscount());
            product.setDisplayName(productOld.getDisplayName());
            product.setFillingImage(productOld.getFillingImage());
            product.setId(productOld.getId());
            product.setVegNonveg(productOld.getVegNonveg());
            product.setWeekend(productOld.getWeekend());
            product.setTakeAwayPrice(productOld.getTakeAwayPrice());
            product.setSubCategory(productOld.getSubCategory());
            product.setSauceImage(productOld.getSauceImage());
            product.setSauce(productOld.getSauce());
            product.setRecommended(productOld.getRecommended());
            product.setStatus(productOld.getStatus());
            product.setPriceType(productOld.getPriceType());
            product.setPreperationTime(productOld.getPreperationTime());
            product.setOrderBestWith(productOld.getOrderBestWith());
            product.setMustHave(productOld.getMustHave());
            product.setJustLaunch(productOld.getJustLaunch());
            product.setItemName(productOld.getItemName());
            product.setItemCode(productOld.getItemCode());
            product.setIsUpgrade(productOld.getIsUpgrade());
            product.setIsMeal(productOld.getIsMeal());
            product.setIsAddon(productOld.getIsAddon());
            product.setImage(productOld.getImage());
            product.setUpdatedAt(productOld.getUpdatedAt());
            product.setTopItemDescription(productOld.getTopItemDescription());
            product.setOrderby(productOld.getOrderby());
            product.setOfferActive(productOld.getOfferActive());
            product.setIngredients(productOld.getIngredients());
            product.setGstPercentage(productOld.getGstPercentage());
            product.setHsnCode(productOld.getHsnCode());
            product.setCreatedAt(productOld.getCreatedAt());
            products_list.add(product);
          }
          subCatData.setProducts(products_list);

          // The dialog flag is the inverse of isDelete: true when the tap was not a delete.
          openAddMoreDialog(subcategoryList.getCartData().getItemId(), beforefilter_subcat,
              null, isDelete == false, subCatData);

        }
      });
    }
  }

  /**
   * Sends one meal cart update for cartId. On a 200 it refreshes the stored products, the cart
   * list and the local food table; other status codes only show a message, except 401, which logs
   * the user out.
   */
  public void updateItemCartMeal(int cartId, final String itemId, String quantity, String categoryname,
      final String subCatrgory, String fillings, String sauce, String itemPrice, String isveg,
      final List<com.torvenex.tacobell.model.getCart.Datum> data, final int pos, List<ComboDetail> comboDetailList,
      int isUpgrade_cart) {
    String token2 = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");

    String isLocal = TacoPrefs
        .getString(FacebookSdk.getApplicationContext(), "SelfPickuporDeliver");
    String ordertype;
    // Only the self-pickup label maps to "take_out". Every other value, the deliver label
    // included, is sent as "delivery".
    if (isLocal.equalsIgnoreCase(getString(R.string.selfpickup))) {
      ordertype = "take_out";
    } else {
      isLocal.equalsIgnoreCase(getString(R.string.deliver));
      ordertype = "delivery";
    }

    // Without a login token no request is made, and the user is sent to the login screen.
    if (TextUtils.isEmpty(token2)) {
      startActivity(new Intent(mainActivity, LoginActivity.class));
    } else {
      //update basket data
      if (token2 != null) {
        // The API expects the token with the "Bearer " prefix in the auth header.
        String token = "Bearer " + token2;


        try {
          // The store id is read as an int first and falls back to the string form. If the string
          // is also absent, store_id keeps whatever value the field already had, initially 0.
          store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id", 0);

        } catch (ClassCastException e) {
          // store id may have been saved as a string
          store_id_new = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "store_id");
          if (store_id_new != null) {
            // A non-numeric stored string throws NumberFormatException here.
            store_id = Integer.parseInt(store_id_new);
          }

        }

        //create json obj pass
        int itemId_product = Integer.parseInt(itemId);

        // quantity must be a decimal integer string; "2" becomes 2, anything else throws before
        // any request is sent.
        int quantity_new = Integer.parseInt(quantity);
        RestApiService apiService = RetrofitInstance.getApiService();
        List<ComboDetail5> comboDetailList5 = new ArrayList<>();
        if (comboDetailList != null && comboDetailList.size() > 0) {
          // Convert each combo entry into the request form as item code, quantity, upgrade flag
          // and upgrade option id.
          for (ComboDetail comboDetail : comboDetailList) {
            String itemcode = String.valueOf(comboDetail.getItemCode());
            String qty = (comboDetail.getComboQuantity());
            // A missing upgrade flag counts as 0. The field isUpgrade is shared, so after the loop
            // it holds the last combo entry's value.
            if (comboDetail.getIsUpgrade() != null) {
              isUpgrade = comboDetail.getIsUpgrade();
            } else {
              isUpgrade = 0;
            }

            int isProductUpgraded = comboDetail.getUpgradeOptionId();
            comboDetailList5
                .add(new ComboDetail5(itemcode, qty, isUpgrade, isProductUpgraded));

          }

        }

        // The argument order must match the UpdateMealAddInCart5 constructor: item, upgrade flag,
        // cart id, order type, quantity, store, combos.
        UpdateMealAddInCart5 updateMealAddInCart5 = new UpdateMealAddInCart5(
            itemId_product,
            isUpgrade_cart,
            cartId,
            ordertype,
            quantity_new,
            store_id,
            comboDetailList5);

        showLoading();

        Call<UpdateCartResponse> paymentResponseCall = apiService
            .updateCartFormealsAlreadyAdd5(token, updateMealAddInCart5);
        paymentResponseCall.enqueue(new Callback<UpdateCartResponse>() {
          @Override
          public void onResponse(Call<UpdateCartResponse> call,
              Response<UpdateCartResponse> response) {
            // With Retrofit, a non-2xx HTTP reply has a null body. In that case nothing here runs
            // and the progress views stay as they were.
            if (response.body() != null) {

              // progressBar is the one handed over by the adapter callback, not one owned by this
              // fragment.
              textViewitemCount.setVisibility(View.VISIBLE);
              progressBar.setVisibility(View.GONE);

              hideLoading();

              // The branch is chosen by the status code inside the body, not by the HTTP status.
              if (response.body().getStatusCode() == 200) {
                List<com.torvenex.tacobell.model.getCart.Datum> data = response.body()
                    .getData();
                for (com.torvenex.tacobell.model.getCart.Datum datum : data) {
                  CartData cartData = datum.getCartData();
                  // Every returned entry is saved under its own item id, so entries sharing an
                  // item id overwrite one another.
                  TacoPrefs.saveProduct(FacebookSdk.getApplicationContext(), datum,
                      cartData.getItemId());

                  // The cart id is stored only for entries with isloyality 0 and a price string of
                  // "0". When several entries match, each write replaces the last, so the final
                  // match wins.
                  if (cartData.getIsloyality() == 0 && cartData.getPrice()
                      .equalsIgnoreCase("0")) {
                    TacoPrefs.putCartId(mainActivity, "cartId",
                        String.valueOf(cartData.getId()));
                  }
                }
                // The list is rebuilt from the entries returned by this update, so it shows the
                // server's view of the cart right away.
                getCart();
                setCartAdapter(data);

                getCartAdapter.notifyDataSetChanged();

                Snackbar snackbar = Snackbar
                    .make(mainActivity.findViewById(android.R.id.content),
                        response.body().getMessage(),
                        Snackbar.LENGTH_LONG);

                snackbar.setActionTextColor(Color.WHITE);
                snackbar.show();

                // This is the same list as data above, read from the body again.
                List<com.torvenex.tacobell.model.getCart.Datum> data_new = response
                    .body().getData();

                List<FoodDetails> productDataArrayList = new ArrayList<>();
                // The local food table is rewritten only when the response holds at least one
                // entry. An empty cart leaves earlier rows in place.
                if (data_new != null && data_new.size() > 0) {

                  for (com.torvenex.tacobell.model.getCart.Datum datum : data_new) {
                    String entityName = "";
                    Double price = 0.0;
                    String entityItemCode = "";
                    String entityItemCode_addon = "";
                    Integer quantity_new = 0;
                    Integer cart_id = 0;

                    // Name rule: a filling other than "NA" means the entry is named by its
                    // subcategory. Otherwise the item detail name is used, or "" when there is no
                    // item detail.
                    if (datum.getCartData().getFilling() != null && !datum
                        .getCartData().getFilling()
                        .equalsIgnoreCase("NA")) {
                      entityName = datum.getCartData()
                          .getSubcategory();
                    } else {
                      if (datum.getCartData().getItemDetail() == null) {
                        entityName = "";
                      } else {
                        entityName = datum.getCartData()
                            .getItemDetail().getItemName();
                      }
                    }

                    // Prices arrive as strings; "149.00" becomes 149.0, and a non-numeric price
                    // throws NumberFormatException.
                    Double price_new = Double
                        .parseDouble(datum.getCartData().getPrice());
                    price = price_new;

                    entityItemCode = datum.getCartData().getItemId();

                    if (datum.getCartData().getIsAddon() == 1) {
                      //add addon items
                      String codes = "";
                      List<AddOnDetail> addonDetailsArrayList = datum
                          .getCartData()
                          .getItemDetail().getAddonDetails();
                      if (addonDetailsArrayList != null
                          && addonDetailsArrayList.size() > 0) {
                        for (AddOnDetail addonDetails : addonDetailsArrayList) {
                          codes = codes + addonDetails.getAddonItemCode() + ",";
                        }
                        // Drop the trailing comma left by the loop, e.g. "12,34," becomes "12,34".
                        // It only runs when the list has at least one entry, so the string is
                        // never empty here.
                        codes = codes
                            .substring(0, codes.length() - 1);

                        entityItemCode_addon = codes;
                      } else {
                        entityItemCode_addon = "";
                      }
                    } else {
                      //add meal items
                      if (datum.getCartData().getIsMeal() == 1) {
                        String codes = "";
                        List<ComboDetail> comboDetailArrayList = datum
                            .getCartData().getItemDetail().getComboDetail();
                        if (comboDetailArrayList != null
                            && comboDetailArrayList.size() > 0) {
                          for (ComboDetail comboDetail : comboDetailArrayList) {
                            codes = codes + comboDetail.getItemCode() + ",";
                          }
                          // Same trim as for add-ons: combo codes "5,7," become "5,7".
                          codes = codes
                              .substring(0, codes.length() - 1);

                          entityItemCode_addon = codes;
                        } else {
                          entityItemCode_addon = "";
                        }
                      } else {
                        // Plain items get "0" as their add-on code. Add-on and meal entries with
                        // an empty detail list get "" instead, so the two cases stay
                        // distinguishable in the local table.
                        entityItemCode_addon = "0";
                      }

                    }

                    quantity_new = datum.getCartData().getQuantity();
                    cart_id = datum.getCartData().getId();
                    productDataArrayList
                        .add(new FoodDetails(entityName, price, entityItemCode,
                            entityItemCode_addon, quantity_new, cart_id));
                  }

                  // Hands the built rows to the worker together with the app database.
                  new SaveFoodMenu(
                      AppDatabase.getDatabase(mainActivity),
                      productDataArrayList).execute();
                }

              } else if (response.body().getStatusCode() == 401) {

                Toast.makeText(mainActivity, " Session expire Logged out", Toast.LENGTH_SHORT)
                    .show();

                // A 401 clears all saved preferences, restarts at OrderHereActivity and closes
                // every activity in the task, so no logged-in screen stays on the back stack.
                TacoPrefs.clear(FacebookSdk.getApplicationContext());
                Intent i = new Intent(getActivity(), OrderHereActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                mainActivity.finishAffinity();

              } else if (response.body().getStatusCode() == 400) {

                Toast.makeText(mainActivity, "error occcur while updating cart!!", Toast.LENGTH_SHORT)
                    .show();

              } else if (response.body().getStatusCode() == 203) {

                Toast.makeText(mainActivity, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();

              } else if (response.body().getStatusCode() == 201) {

                Toast.makeText(mainActivity, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();

              } else {

                Toast.makeText(FacebookSdk.getApplicationContext(), "Something went wrong !!",
                    Toast.LENGTH_SHORT).show();

              }
              //end of response handler
            }
          }

          @Override
          public void onFailure(Call<UpdateCartResponse> call, Throwable t) {
            // Network or parse failures show only a toast. The progress views are not touched
            // here.
            Toast.makeText(FacebookSdk.getApplicationContext(), "Something went wrong !!",
                Toast.LENGTH_SHORT).show();
          }
        });
      }

    }
    //end of else part
  }


}
