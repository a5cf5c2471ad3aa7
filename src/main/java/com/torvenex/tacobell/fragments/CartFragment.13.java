package com.torvenex.tacobell.fragments;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.torvenex.tacobell.activity.MainActivity;
import com.torvenex.tacobell.activity.OrderHereActivity;
import com.torvenex.tacobell.adapter.FreeOfferAdapter;
import com.torvenex.tacobell.adapter.GetCartAdapter;
import com.torvenex.tacobell.adapter.MultiSelectItemAdapter;
import com.torvenex.tacobell.dbUtilities.AppDatabase;
import com.torvenex.tacobell.dbUtilities.FoodDetails;
import com.torvenex.tacobell.model.addToCartResponse.AddToCartRequest;
import com.torvenex.tacobell.model.addToCartResponse.AddToCartResponse;
import com.torvenex.tacobell.model.deleteCart.deleteCartResponse;
import com.torvenex.tacobell.model.getCart.AddOnDetail;
import com.torvenex.tacobell.model.getCart.ComboDetail;
import com.torvenex.tacobell.model.getCart.GetCartResponse;
import com.torvenex.tacobell.model.getCart.Product__1;
import com.torvenex.tacobell.retrofit.RestApiService;
import com.torvenex.tacobell.retrofit.RetrofitInstance;
import com.torvenex.tacobell.utils.CommonMethod_;
import com.torvenex.tacobell.utils.FirebaseEvents;
import com.torvenex.tacobell.utils.TacoPrefs;
import com.torvenex.tacobell.utils.Utils;
import com.torvenex.tacobell.worker.SaveFoodMenu;
import com.facebook.FacebookSdk;
import com.google.android.material.snackbar.Snackbar;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Cart screen. It handles multi-select and free-offer adapter callbacks and keeps the local food
 * table in step with the server cart.
 */
public class CartFragment extends Fragment implements MultiSelectItemAdapter.FriendLeaderBoardInterface, FreeOfferAdapter.OfferClickCallBack {



    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroying this fragment always finishes the host activity too, so the activity never
        // outlives the cart screen.
        getActivity().finish();
    }

    FirebaseEvents firebaseEvents;
    AppDatabase db;
    AlertDialog freeItemDialog;
    MainActivity mainActivity;

    public OpenMenu openMenu;
    public OpenRewardsFromCart openRewardsFromCart;
    public RewardsUpgradePointsNew rewardsUpgradePointsNew;

    private Integer cart_id;
    private String name, itemName;
    String s;
    private double price;
    int quantity;

    String tabType;
    String offerCode;
    int store_id;
    String store_id_new;
    GetCartAdapter getCartAdapter;

    private GetCartResponse cartResponse;

    private void addItemToCart(int position, Product__1 d, Integer maxallowcartquantity, String current_applied_offer) {
        String login_token = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");
        String SelfPickuporDeliver = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "SelfPickuporDeliver");
        // Only "selfpickup" and "Deliver" (ignoring case) set tabType. Any other value leaves the
        // previous tabType in place.
        if (SelfPickuporDeliver.equalsIgnoreCase("selfpickup")) {
            tabType = "take_out";
        } else if (SelfPickuporDeliver.equalsIgnoreCase("Deliver")) {
            tabType = "delivery";
        }
        try {
            // The store id may be saved either as an int or as a string. Reading a string as an
            // int throws ClassCastException, so the fallback parses the string, e.g. "42" gives
            // 42. If no string is saved either, store_id keeps its previous value.
            store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id", 0);
        } catch (ClassCastException e) {
            store_id_new = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "store_id");
            if (store_id_new != null) {
                store_id = Integer.parseInt(store_id_new);
            }
        }
        AddToCartRequest addToCartRequest = new AddToCartRequest();
        addToCartRequest.setToken(login_token);
        addToCartRequest.setItemId(d.getCatalogue().getItemCode());
        // Free popup items are always added one at a time, as a non-loyalty, non-free-product
        // request flagged as coming from the free popup.
        addToCartRequest.setQuantity(1);
        addToCartRequest.setStoreId(store_id);
        addToCartRequest.setTabType(tabType);
        addToCartRequest.setIsLoyality(false);
        addToCartRequest.setFreeProduct(false);
        addToCartRequest.setIsProductList(0);
        // cartResponse and its pop-offer data must already be loaded before a free item is added,
        // because the offer code is read from them.
        addToCartRequest.setOfferCode(cartResponse.getCartPopOfferData().getOfferCode());
        addToCartRequest.setIsFreePopupProducts(1);
        addToCartRequest.setCurrent_applied_offer(offerCode);
        Log.e("RequestJson add to cart", addToCartRequest.toString());
        RestApiService restApiService = RetrofitInstance.getApiService();
        showLoading();
        Call<AddToCartResponse> call = restApiService.addItemsToFree(addToCartRequest);
        call.enqueue(new Callback<AddToCartResponse>() {
            @Override
            public void onResponse(Call<AddToCartResponse> call, Response<AddToCartResponse> response) {
                hideLoading();
                // Success needs both HTTP 200 and a status code of 200 in the body. A 200 response
                // with any other body status goes to the else branch.
                if (response.body() != null && response.code() == 200 && response.body().getStatusCode() == 200) {
                    if (freeItemDialog != null) {
                        freeItemDialog.dismiss();
                    }
                    Toast.makeText(mainActivity, "Item added to cart successfully", Toast.LENGTH_SHORT).show();
                    List<com.torvenex.tacobell.model.addToCartResponse.Datum> d = response.body().getData();
                    List<FoodDetails> foodDetailsList = new ArrayList<>();
                    if (d != null && d.size() > 0) {
                        // name, price and cart_id are fields overwritten on each pass. After the
                        // loop they hold the last item's values, and the add-to-cart event below
                        // reports those. If the data list is empty, they keep values from an
                        // earlier call.
                        for (com.torvenex.tacobell.model.addToCartResponse.Datum data : d) {
                            // A filling other than "NA" means the subcategory is shown as the
                            // name. Otherwise the item detail's name is used, or "" when there is
                            // no detail.
                            if (data.getCartData().getFilling() != null && !data.getCartData().getFilling().equalsIgnoreCase("NA"))
                                name = data.getCartData().getSubcategory();
                            else {
                                if (data.getCartData().getItemDetail() == null) {
                                    name = "";
                                } else {
                                    name = data.getCartData().getItemDetail().getItemName();
                                }
                            }
                            // The price comes as a string, e.g. "149.00" gives 149.0. A
                            // non-numeric value throws NumberFormatException.
                            price = Double.parseDouble(data.getCartData().getPrice());
                            String itemid = data.getCartData().getItemId();
                            Integer quantity = data.getCartData().getQuantity();
                            cart_id = data.getCartData().getId();
                            FoodDetails foodDetails = new FoodDetails(name, price, itemid, "", quantity, cart_id);
                            foodDetailsList.add(foodDetails);
                        }
                        // The server's cart list is written to the local database so that the
                        // local copy matches the server after the add.
                        new SaveFoodMenu(AppDatabase.getDatabase(mainActivity), foodDetailsList).execute();
                        if (response.body().getIsFreeProductAdded() == 1 && response.body().getFreeItemText() != null) {
                            CommonMethod_.freeProductItems(mainActivity, response.body().getFreeItemText());
                        }
                    }
                    firebaseEvents.logAddToCartEvent(name,"1",String.valueOf(cart_id),"INR",price);
                } else {
                    // A failed add is logged as a promo-code event with the offer that was applied
                    // at the time.
                    firebaseEvents.logApplyPromoCodeEventFirebase("", current_applied_offer, TacoPrefs.getString(getActivity(), "mobile"));
                    if (response.body() != null) {
                        Toast.makeText(mainActivity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<AddToCartResponse> call, Throwable t) {
                hideLoading();
                Log.e("onFailure", t.toString());
            }
        });
    }

    /**
     * Removes a cart entry by id with the saved login token. Nothing happens when there is no
     * token.
     */
    private void callDeleteApi(Integer itemId) {
        String login_token = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");
        if (login_token != null) {
            RestApiService restApiService = RetrofitInstance.getApiService();
            showLoading();
            Call<deleteCartResponse> call = restApiService.deleteCart(login_token, itemId);
            // The call is built before the connectivity check, but it is only enqueued when
            // online. Offline, the loader is hidden and a message is shown instead.
            if (Utils.isInternetConnected(mainActivity)) {
                showLoading();
                call.enqueue(new Callback<deleteCartResponse>() {
                    @Override
                    public void onResponse(Call<deleteCartResponse> call, Response<deleteCartResponse> response) {
                        hideLoading();
                        if (response.body() != null) {
                            if (response.body().getStatusCode() == 200) {
                                List<com.torvenex.tacobell.model.getCart.Datum> datumList = response.body().getData();
                                // The adapter is rebuilt from the list in the delete response, so
                                // the screen shows the server's cart after removal.
                                setCartAdapter(datumList);
                                getCartAdapter.notifyDataSetChanged();
                                Snackbar snackbar = Snackbar.make(mainActivity.findViewById(android.R.id.content), response.body().getMessage(), Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE);
                                snackbar.show();
                                // This is to update db after item removed from cart
                                List<com.torvenex.tacobell.model.getCart.Datum> d = response.body().getData();
                                List<FoodDetails> foodDetailsList = new ArrayList<>();

                                if (d != null && d.size() > 0) {
                                    for (com.torvenex.tacobell.model.getCart.Datum data : d) {

                                        String name;
                                        if (data.getCartData().getFilling() != null && !data.getCartData().getFilling().equalsIgnoreCase("NA"))
                                            name = data.getCartData().getSubcategory();
                                        else {
                                            if (data.getCartData().getItemDetail() == null) {
                                                name = "error";
                                            } else {
                                                name = data.getCartData().getItemDetail().getItemName();
                                            }
                                        }
                                        Double price = Double.parseDouble(data.getCartData().getPrice());
                                        String itemid = data.getCartData().getItemId();
                                        String addonCode = "";
                                        // Add-ons are checked before meals, so an entry flagged as
                                        // both uses its add-on codes. Codes are joined with
                                        // commas, e.g. add-ons X1 and X2 give "X1,X2". An add-on
                                        // or meal with no details gives "", and a plain item gives
                                        // "0".
                                        if (data.getCartData().getIsAddon() == 1) {
                                            if (data.getCartData().getItemDetail().getAddonDetails() != null && data.getCartData().getItemDetail().getAddonDetails().size() > 0) {
                                                Iterator<AddOnDetail> itr = data.getCartData().getItemDetail().getAddonDetails().iterator();
                                                while (itr.hasNext()) {
                                                    AddOnDetail addOnDetail = itr.next();
                                                    addonCode += addOnDetail.getAddonItemCode() + ",";
                                                }
                                                // Drops the trailing comma. The list is known to be
                                                // non-empty here, so the string has at least one
                                                // character.
                                                addonCode = addonCode.substring(0, addonCode.length() - 1);
                                            } else {
                                                addonCode = "";
                                            }
                                        } else if (data.getCartData().getIsMeal() == 1) {
                                            if (data.getCartData().getItemDetail().getComboDetail() != null && data.getCartData().getItemDetail().getComboDetail().size() > 0) {
                                                Iterator<ComboDetail> itr = data.getCartData().getItemDetail().getComboDetail().iterator();
                                                while (itr.hasNext()) {
                                                    ComboDetail comboDetail = itr.next();
                                                    addonCode += comboDetail.getItemCode() + ",";

                                                }
                                                addonCode = addonCode.substring(0, addonCode.length() - 1);
                                            } else {
                                                addonCode = "";
                                            }
                                        } else {
                                            addonCode = "0";
                                        }
                                        itemName = data.getCartData().getItemName();
                                        Integer quantity = data.getCartData().getQuantity();
                                        Integer cart_id = data.getCartData().getId();
                                        FoodDetails foodDetails = new FoodDetails(name, price, itemid, addonCode, quantity, cart_id);
                                        foodDetailsList.add(foodDetails);
                                    }
                                    new SaveFoodMenu(AppDatabase.getDatabase(mainActivity), foodDetailsList).execute();
                                } else {
                                    // An empty cart from the server clears the local food table so
                                    // that no removed items stay behind.
                                    db.foodDetailsDao().deleteAll();
                                }
                                // Refresh cart items
                                getCart(true);
                            } else if (response.body().getStatusCode() == 401) {
                                Toast.makeText(FacebookSdk.getApplicationContext(), " Session expire Logged out", Toast.LENGTH_SHORT).show();
                                TacoPrefs.clear(FacebookSdk.getApplicationContext());

                                Intent intent = new Intent(mainActivity, OrderHereActivity.class);
                                // CLEAR_TOP reuses an existing OrderHereActivity in the task and
                                // removes the activities above it.
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                mainActivity.startActivity(intent);
                                mainActivity.finishAffinity();
                            } else if (response.body().getStatusCode() == 201) {
                                // 201: nothing to show
                            } else {
                                Snackbar snackbar = Snackbar.make(mainActivity.findViewById(android.R.id.content), "" + response.body().getMessage(), Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE);
                                snackbar.show();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<deleteCartResponse> call, Throwable t) {
                        hideLoading();
                        Log.e("onFailure", t.toString());
                    }
                });
            } else {
                hideLoading();
                Snackbar snackbar = Snackbar.make(mainActivity.findViewById(android.R.id.content), "You are offline please check your internet connection", Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE);
                snackbar.show();
            }
        }
    }



    /**
     * Callbacks the host sets on the public fields below to react to actions taken from the cart.
     */
    public interface RewardsUpgradePointsNew {
        void rewardsUpgradePointsNew();
    }

    public interface ChangesBadgeStatus {
        void changebadge();
    }

    public interface OpenMenu {
        void openMenu();
    }

    public interface OpenRewardsFromCart {
        void openRewardsFromCart();
    }
}
