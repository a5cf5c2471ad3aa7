package com.torvenex.tacobell.fragments;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import androidx.fragment.app.Fragment;

import com.torvenex.tacobell.R;
import com.torvenex.tacobell.activity.MainActivity;
import com.torvenex.tacobell.activity.OrderHereActivity;
import com.torvenex.tacobell.adapter.GetCartAdapter;
import com.torvenex.tacobell.adapter.MultiSelectItemAdapter;
import com.torvenex.tacobell.dbUtilities.AppDatabase;
import com.torvenex.tacobell.dbUtilities.FoodDetails;
import com.torvenex.tacobell.model.AddOnDataParam;
import com.torvenex.tacobell.model.UpdateAddAddOn;
import com.torvenex.tacobell.model.cookingInstruction.Datum;
import com.torvenex.tacobell.model.deleteCart.deleteCartResponse;
import com.torvenex.tacobell.model.getCart.AddOnDetail;
import com.torvenex.tacobell.model.getCart.CartData;
import com.torvenex.tacobell.model.getCart.ComboDetail;
import com.torvenex.tacobell.model.updateCardResponse.UpdateCartResponse;
import com.torvenex.tacobell.retrofit.RestApiService;
import com.torvenex.tacobell.retrofit.RetrofitInstance;
import com.torvenex.tacobell.utils.TacoPrefs;
import com.torvenex.tacobell.utils.Utils;
import com.torvenex.tacobell.worker.SaveFoodMenu;
import com.facebook.FacebookSdk;
import com.google.android.material.snackbar.Snackbar;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * This cart screen keeps three copies of the cart in step: the server cart, the per-item
 * preference entries and the local food table. It acts as the item-selection callback for
 * MultiSelectItemAdapter.
 */
public class CartFragmentOld extends Fragment implements MultiSelectItemAdapter.FriendLeaderBoardInterface {

    String s = "";
    GetCartAdapter getCartAdapter;
    ProgressBar progressBar;
    TextView textViewitemCount;

    MainActivity mainActivity;
    int cartvalueid;
    String store_id_new;
    int store_id;
    CartData cartData;

    AppDatabase db;


    /**
     * Sends the new quantity and add-on list for one cart line. On a 200 body status it refreshes
     * the list and then re-syncs the preference cache and the local food table from the returned
     * cart.
     */
    public void updateItemCart(final String cartId, final String itemId, String quantity, String categoryname, final String subCatrgory, String fillings, String sauce, String itemPrice, String isveg, final int is_addon, List<AddOnDataParam> addOnDataParamList) {
        String token = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");
        String authorizationToken = String.format("Bearer %s", token);

        String deliver_mode = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "SelfPickuporDeliver");

        String isRewards;

        // Self pickup maps to "take_out". Every other mode, including an unrecognised one, is sent
        // as "delivery".
        if (deliver_mode.equalsIgnoreCase(getString(R.string.selfpickup))) {
            isRewards = "take_out";
        } else if (deliver_mode.equalsIgnoreCase(getString(R.string.deliver))) {
            isRewards = "delivery";
        } else {
            isRewards = "delivery";
        }

        if (token != null) {
            try {
                // store_id may have been saved either as an int or as a string. A
                // ClassCastException from getInt sends it down the string path. If the string is
                // also absent, store_id keeps whatever value this field already held.
                store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id", 0);
            } catch (ClassCastException e) {
                store_id_new = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "store_id");
                if (store_id_new != null) {
                    // A stored store id that is not a decimal integer throws NumberFormatException
                    // here. That exception is not caught, so no request is sent.
                    store_id = Integer.parseInt(store_id_new);
                }
            }


            // itemId, quantity and cartId must be decimal integer strings. A NumberFormatException
            // from any of them escapes before the loading indicator is shown.
            int item_id = Integer.parseInt(itemId);
            int qty = Integer.parseInt(quantity);

            RestApiService apiService = RetrofitInstance.getApiService();


            UpdateAddAddOn updateAddOn = new UpdateAddAddOn(item_id, Integer.parseInt(cartId), isRewards, store_id, qty, is_addon, addOnDataParamList);
            showLoading();

            Call<UpdateCartResponse> call1 = apiService.updateCart_(authorizationToken, updateAddOn);

            call1.enqueue(new Callback<UpdateCartResponse>() {

                @Override
                public void onResponse(Call<UpdateCartResponse> call, Response<UpdateCartResponse> response) {

                    if (response.body() != null) {

                        hideLoading();
                        textViewitemCount.setVisibility(View.VISIBLE);


                        progressBar.setVisibility(View.GONE);

                        // The branch depends on the status code inside the response body, not the
                        // HTTP status. A body is required, because a null body skips every branch.
                        if (response.body().getStatusCode() == 200) {


                            List<com.torvenex.tacobell.model.getCart.Datum> datumList = response.body().getData();
                            for (com.torvenex.tacobell.model.getCart.Datum datum : datumList) {
                                CartData cartData = datum.getCartData();

                                // Each returned line is cached in preferences under its item id.
                                // The delete paths remove it by that same key.
                                TacoPrefs.saveProduct(FacebookSdk.getApplicationContext(), datum, cartData.getItemId());

                                // Only a non-loyalty line whose price string is exactly "0"
                                // updates the stored "cartId". The match is on text, so a price of
                                // "0.00" does not match and leaves the stored id as it was.
                                if (datum.getCartData().getIsloyality().equals(0) && datum.getCartData().getPrice().equalsIgnoreCase("0")) {
                                    TacoPrefs.putCartId(mainActivity, "cartId", String.valueOf(datum.getCartData().getId()));

                                }

                            }

                            // The server cart is refetched, and the adapter is also rebuilt at
                            // once from the list this response returned.
                            getCart();
                            setCartAdapter(datumList);


                            getCartAdapter.notifyDataSetChanged();

                            // The snackbar text comes from the server message in the body.
                            Snackbar snackBar = Snackbar.make(mainActivity.findViewById(android.R.id.content), response.body().getMessage(), Snackbar.LENGTH_LONG);
                            snackBar.setActionTextColor(Color.WHITE);
                            snackBar.show();

                            // This is the same list as datumList and is read again from the body
                            // to build the local rows.
                            List<com.torvenex.tacobell.model.getCart.Datum> cartItem = response.body().getData();

                            List<FoodDetails> foodList = new ArrayList<>();
                            if (cartItem != null && cartItem.size() > 0) {
                                for (com.torvenex.tacobell.model.getCart.Datum data : cartItem) {

                                    String comboitems = "";
                                    String product;
                                    String addon = "";
                                    String meal = "";
                                    // The display name is the subcategory when a filling is
                                    // present and is not "NA" in any letter case. Otherwise it is
                                    // the item name, or "" when there is no item detail.
                                    if (data.getCartData().getFilling() != null && !data.getCartData().getFilling().equalsIgnoreCase("NA"))
                                        product = data.getCartData().getSubcategory();
                                    else {
                                        if (data.getCartData().getItemDetail() == null) {
                                            product = "";
                                        } else {
                                            product = data.getCartData().getItemDetail().getItemName();
                                        }
                                    }

                                    // The server sends the price as text, so "12.50" becomes 12.5.
                                    // Text that is not a number throws NumberFormatException and
                                    // aborts the rest of this callback.
                                    double price = Double.parseDouble(data.getCartData().getPrice());
                                    String item_code = data.getCartData().getItemId();

                                    // The add-on flag is checked before the meal flag, so an item
                                    // marked as both stores its add-on codes. An item with neither
                                    // flag stores "0". A flagged item with an empty code list
                                    // stores "".
                                    if (data.getCartData().getIsAddon() == 1) {
                                        if (data.getCartData().getItemDetail().getAddonDetails() != null && data.getCartData().getItemDetail().getAddonDetails().size() > 0) {

                                            for (AddOnDetail addOnDetail : data.getCartData().getItemDetail().getAddonDetails()) {
                                                // Codes are joined with a trailing comma, which the
                                                // substring below removes. For example, codes A1 and
                                                // B2 give "A1,B2," and then "A1,B2".
                                                addon = addon + addOnDetail.getAddonItemCode() + ",";

                                            }

                                            // The size check above guarantees at least one code,
                                            // so the string ends in a comma and cutting one
                                            // character never goes below index 0.
                                            addon = addon.substring(0, addon.length() - 1);

                                            meal = addon;
                                        }
                                    } else {
                                        if (data.getCartData().getIsMeal() == 1) {
                                            if (data.getCartData().getItemDetail().getComboDetail() != null && data.getCartData().getItemDetail().getComboDetail().size() > 0) {

                                                for (ComboDetail comboDetail : data.getCartData().getItemDetail().getComboDetail()) {
                                                    comboitems = comboitems + comboDetail.getItemCode() + ",";

                                                }

                                                comboitems = comboitems.substring(0, comboitems.length() - 1);

                                                meal = comboitems;
                                            }
                                        } else {
                                            meal = "0";
                                        }
                                    }

                                    Integer quantity = data.getCartData().getQuantity();

                                    Integer cart_id = data.getCartData().getId();


                                    foodList.add(new FoodDetails(product, price, item_code, meal, quantity, cart_id));

                                }


                                // The local food table is rewritten only when the returned cart is
                                // non-empty. This path leaves the table untouched on an empty
                                // cart, unlike the delete paths, which clear it.
                                new SaveFoodMenu(AppDatabase.getDatabase(mainActivity), foodList).execute();
                            }
                        } else if (response.body().getStatusCode() == 401) {
                            Toast.makeText(FacebookSdk.getApplicationContext(), " Session expire Logged out", Toast.LENGTH_SHORT).show();
                            TacoPrefs.clear(FacebookSdk.getApplicationContext());
                            Intent intent = new Intent(mainActivity, OrderHereActivity.class);
                            // CLEAR_TOP removes any activities above an existing OrderHereActivity
                            // instead of stacking a second one.
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            mainActivity.startActivity(intent);
                            mainActivity.finishAffinity();
                        } else if (response.body().getStatusCode() == 400) {
                            Snackbar snackBar = Snackbar.make(mainActivity.findViewById(android.R.id.content), "error occcur while updating cart!!", Snackbar.LENGTH_LONG);
                            snackBar.setActionTextColor(Color.WHITE);
                            snackBar.show();
                        } else {
                            Snackbar snackBar = Snackbar.make(mainActivity.findViewById(android.R.id.content), "Something went wrong !!", Snackbar.LENGTH_LONG);
                            snackBar.setActionTextColor(Color.WHITE);
                            snackBar.show();
                        }


                    }

                }

                @Override
                public void onFailure(Call<UpdateCartResponse> call, Throwable t) {
                    hideLoading();
                    Snackbar snackBar = Snackbar.make(mainActivity.findViewById(android.R.id.content), "Something went wrong !!", Snackbar.LENGTH_LONG);
                    snackBar.setActionTextColor(Color.WHITE);
                    snackBar.show();
                }
            });

        } else {
            hideLoading();
            Snackbar snackBar = Snackbar.make(mainActivity.findViewById(android.R.id.content), "You are offline please check your internet connection", Snackbar.LENGTH_LONG);
            snackBar.setActionTextColor(Color.WHITE);
            snackBar.show();
        }
    }

    /**
     * Deletes one cart line on the server. The remaining cart it returns then becomes the source
     * for the list, the preference cache and the local food table.
     */
    public void deleteCartItem(final String cartId, final String itemId, String quantity, String categoryname, final String subCatrgory, String fillings, String sauce, String itemPrice) {
        final String token = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");

        if (token != null) {
            try {
                // If cartId does not parse, the failure is swallowed and cartvalueid keeps the
                // value from the previous call. For example, after deleting cart 57, an unparsable
                // id sends 57 again.
                cartvalueid = Integer.parseInt(cartId);
            } catch (Exception e) {

            }

            RestApiService apiService = RetrofitInstance.getApiService();
            showLoading();
            // The raw token is sent here, while updateItemCart sends it as "Bearer <token>". The
            // two endpoints are given different authorization formats.
            Call<deleteCartResponse> call = apiService.deleteCart(token, cartvalueid);

            // The call object is built before the connectivity check. It is only enqueued when
            // connected, and otherwise it is dropped without being executed.
            if (Utils.isInternetConnected(mainActivity)) {
                showLoading();
                call.enqueue(new Callback<deleteCartResponse>() {
                    @Override
                    public void onResponse(Call<deleteCartResponse> call, Response<deleteCartResponse> response) {
                        hideLoading();
                        if (response.body() != null) {

                            if (response.body().getStatusCode() == 200) {
                                // Drops the preference entry saved under this item id by
                                // saveProduct when the item was added or updated.
                                TacoPrefs.removeKey(FacebookSdk.getApplicationContext(), itemId);

                                List<com.torvenex.tacobell.model.getCart.Datum> datumList = response.body().getData();

                                setCartAdapter(datumList);


                                getCartAdapter.notifyDataSetChanged();


                                Snackbar snackBar = Snackbar.make(mainActivity.findViewById(android.R.id.content), response.body().getMessage(), Snackbar.LENGTH_LONG);
                                snackBar.setActionTextColor(Color.WHITE);
                                snackBar.show();


                                List<com.torvenex.tacobell.model.getCart.Datum> cartItem = response.body().getData();

                                List<FoodDetails> foodList = new ArrayList<>();
                                if (cartItem != null && cartItem.size() > 0) {

                                    for (com.torvenex.tacobell.model.getCart.Datum data : cartItem) {

                                        String product = null;

                                        if (data.getCartData().getFilling() != null && !data.getCartData().getFilling().equalsIgnoreCase("NA")) {
                                            product = data.getCartData().getSubcategory();
                                        } else {
                                            if (data.getCartData().getItemDetail() == null) {
                                                // Unlike updateItemCart, which uses "", a missing
                                                // item detail is recorded under the name "error"
                                                // here.
                                                product = "error";
                                            } else {
                                                product = data.getCartData().getItemDetail().getItemName();
                                            }

                                        }

                                        double price = Double.parseDouble(data.getCartData().getPrice());
                                        String item_code = data.getCartData().getItemId();

                                        String addon = "";
                                        String comboitems = "";
                                        String meal = "";
                                        if (data.getCartData().getIsAddon() == 1) {
                                            if (data.getCartData().getItemDetail().getAddonDetails() != null && data.getCartData().getItemDetail().getAddonDetails().size() > 0) {

                                                for (AddOnDetail addOnDetail : data.getCartData().getItemDetail().getAddonDetails()) {
                                                    addon = addon + addOnDetail.getAddonItemCode() + ",";

                                                }

                                                addon = addon.substring(0, addon.length() - 1);

                                                meal = addon;
                                            }
                                        } else {
                                            if (data.getCartData().getIsMeal() == 1) {
                                                if (data.getCartData().getItemDetail().getComboDetail() != null && data.getCartData().getItemDetail().getComboDetail().size() > 0) {

                                                    for (ComboDetail comboDetail : data.getCartData().getItemDetail().getComboDetail()) {
                                                        comboitems = comboitems + comboDetail.getItemCode() + ",";

                                                    }

                                                    comboitems = comboitems.substring(0, comboitems.length() - 1);

                                                    meal = comboitems;


                                                }
                                            } else {
                                                meal = "0";
                                            }
                                        }

                                        Integer quantity = data.getCartData().getQuantity();

                                        Integer cart_id = data.getCartData().getId();

                                        foodList.add(new FoodDetails(product, price, item_code, meal, quantity, cart_id));

                                    }


                                    new SaveFoodMenu(AppDatabase.getDatabase(mainActivity), foodList).execute();
                                } else {
                                    // No items remain on the server, so the local food table is
                                    // emptied to match.
                                    db.foodDetailsDao().deleteAll();
                                }

                                // The cart is refetched only after the local table has been
                                // rewritten or cleared.
                                getCart();
                            } else if (response.body().getStatusCode() == 401) {
                                Toast.makeText(FacebookSdk.getApplicationContext(), " Session expire Logged out", Toast.LENGTH_SHORT).show();
                                TacoPrefs.clear(FacebookSdk.getApplicationContext());
                                Intent intent = new Intent(mainActivity, OrderHereActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                mainActivity.startActivity(intent);
                                mainActivity.finishAffinity();

                            } else if (response.body().getStatusCode() != 201) {
                                Snackbar snackBar = Snackbar.make(mainActivity.findViewById(android.R.id.content), "Something went wrong !!", Snackbar.LENGTH_LONG);
                                snackBar.setActionTextColor(Color.WHITE);
                                snackBar.show();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<deleteCartResponse> call, Throwable t) {
                        hideLoading();
                        Snackbar snackBar = Snackbar.make(mainActivity.findViewById(android.R.id.content), "Something went wrong !!", Snackbar.LENGTH_LONG);
                        snackBar.setActionTextColor(Color.WHITE);
                        snackBar.show();
                    }
                });
            } else {
                hideLoading();
                Snackbar snackBar = Snackbar.make(mainActivity.findViewById(android.R.id.content), "You are offline please check your internet connection", Snackbar.LENGTH_LONG);
                snackBar.setActionTextColor(Color.WHITE);
                snackBar.show();
            }
        }
    }

    /**
     * This follows the same steps and calls the same deleteCart endpoint as deleteCartItem.
     * Loyalty lines differ only in which caller invokes it.
     */
    public void deleteCartItemLoyalty(final String cartId, final String itemId, String quantity, String categoryname, final String subCatrgory, String fillings, String sauce, String itemPrice) {
        final String token = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");

        if (token != null) {
            try {
                cartvalueid = Integer.parseInt(cartId);
            } catch (Exception e) {

            }

            RestApiService apiService = RetrofitInstance.getApiService();
            showLoading();
            Call<deleteCartResponse> call = apiService.deleteCart(token, cartvalueid);

            if (Utils.isInternetConnected(mainActivity)) {
                showLoading();
                call.enqueue(new Callback<deleteCartResponse>() {
                    @Override
                    public void onResponse(Call<deleteCartResponse> call, Response<deleteCartResponse> response) {
                        hideLoading();
                        if (response.body() != null) {

                            if (response.body().getStatusCode() == 200) {
                                TacoPrefs.removeKey(FacebookSdk.getApplicationContext(), itemId);

                                List<com.torvenex.tacobell.model.getCart.Datum> datumList = response.body().getData();

                                setCartAdapter(datumList);


                                getCartAdapter.notifyDataSetChanged();


                                Snackbar snackBar = Snackbar.make(mainActivity.findViewById(android.R.id.content), response.body().getMessage(), Snackbar.LENGTH_LONG);
                                snackBar.setActionTextColor(Color.WHITE);
                                snackBar.show();


                                List<com.torvenex.tacobell.model.getCart.Datum> cartItem = response.body().getData();

                                List<FoodDetails> foodList = new ArrayList<>();
                                if (cartItem != null && cartItem.size() > 0) {

                                    for (com.torvenex.tacobell.model.getCart.Datum data : cartItem) {

                                        String product = null;

                                        if (data.getCartData().getFilling() != null && !data.getCartData().getFilling().equalsIgnoreCase("NA")) {
                                            product = data.getCartData().getSubcategory();
                                        } else {
                                            if (data.getCartData().getItemDetail() == null) {
                                                product = "error";
                                            } else {
                                                product = data.getCartData().getItemDetail().getItemName();
                                            }

                                        }

                                        double price = Double.parseDouble(data.getCartData().getPrice());
                                        String item_code = data.getCartData().getItemId();

                                        String addon = "";
                                        String comboitems = "";
                                        String meal = "";
                                        if (data.getCartData().getIsAddon() == 1) {
                                            if (data.getCartData().getItemDetail().getAddonDetails() != null && data.getCartData().getItemDetail().getAddonDetails().size() > 0) {

                                                for (AddOnDetail addOnDetail : data.getCartData().getItemDetail().getAddonDetails()) {
                                                    addon = addon + addOnDetail.getAddonItemCode() + ",";

                                                }

                                                addon = addon.substring(0, addon.length() - 1);

                                                meal = addon;
                                            }
                                        } else {
                                            if (data.getCartData().getIsMeal() == 1) {
                                                if (data.getCartData().getItemDetail().getComboDetail() != null && data.getCartData().getItemDetail().getComboDetail().size() > 0) {

                                                    for (ComboDetail comboDetail : data.getCartData().getItemDetail().getComboDetail()) {
                                                        comboitems = comboitems + comboDetail.getItemCode() + ",";

                                                    }

                                                    comboitems = comboitems.substring(0, comboitems.length() - 1);

                                                    meal = comboitems;


                                                }
                                            } else {
                                                meal = "0";
                                            }
                                        }

                                        Integer quantity = data.getCartData().getQuantity();

                                        Integer cart_id = data.getCartData().getId();

                                        foodList.add(new FoodDetails(product, price, item_code, meal, quantity, cart_id));

                                    }


                                    new SaveFoodMenu(AppDatabase.getDatabase(mainActivity), foodList).execute();
                                } else {
                                    // An empty remaining cart clears every local food row.
                                    db.foodDetailsDao().deleteAll();
                                }

                                // The cart is refetched after the local table has been brought in
                                // line with the server's remaining items.
                                getCart();
                            } else if (response.body().getStatusCode() == 401) {
                                Toast.makeText(FacebookSdk.getApplicationContext(), " Session expire Logged out", Toast.LENGTH_SHORT).show();
                                TacoPrefs.clear(FacebookSdk.getApplicationContext());
                                Intent intent = new Intent(mainActivity, OrderHereActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                mainActivity.startActivity(intent);
                                mainActivity.finishAffinity();

                            } else if (response.body().getStatusCode() != 201) {
                                Snackbar snackBar = Snackbar.make(mainActivity.findViewById(android.R.id.content), "Something went wrong !!", Snackbar.LENGTH_LONG);
                                snackBar.setActionTextColor(Color.WHITE);
                                snackBar.show();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<deleteCartResponse> call, Throwable t) {
                        hideLoading();
                        Snackbar snackBar = Snackbar.make(mainActivity.findViewById(android.R.id.content), "Something went wrong !!", Snackbar.LENGTH_LONG);
                        snackBar.setActionTextColor(Color.WHITE);
                        snackBar.show();
                    }
                });
            } else {
                hideLoading();
                Snackbar snackBar = Snackbar.make(mainActivity.findViewById(android.R.id.content), "You are offline please check your internet connection", Snackbar.LENGTH_LONG);
                snackBar.setActionTextColor(Color.WHITE);
                snackBar.show();
            }
        }
    }
}
