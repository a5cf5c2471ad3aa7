package com.torvenex.tacobell.fragments;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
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
import com.torvenex.tacobell.adapter.AddMoreAdapter;
import com.torvenex.tacobell.adapter.FreeOfferAdapter;
import com.torvenex.tacobell.adapter.MultiSelectItemAdapter;
import com.torvenex.tacobell.dbUtilities.AppDatabase;
import com.torvenex.tacobell.dbUtilities.FoodDetails;
import com.torvenex.tacobell.dialogsAdd.CustomizationDialog;
import com.torvenex.tacobell.dialogsAdd.CustomizationDialogForMeals;
import com.torvenex.tacobell.model.AddOnDataParam;
import com.torvenex.tacobell.model.categoryandsubcategory.subcategories.Subcategory;
import com.torvenex.tacobell.model.deleteCart.deleteCartResponse;
import com.torvenex.tacobell.model.getCart.AddOnDetail;
import com.torvenex.tacobell.model.getCart.CartData;
import com.torvenex.tacobell.model.getCart.ComboDetail;
import com.torvenex.tacobell.model.getCart.Datum;
import com.torvenex.tacobell.model.updateCardResponse.UpdateCartResponse;
import com.torvenex.tacobell.retrofit.RestApiService;
import com.torvenex.tacobell.retrofit.RetrofitInstance;
import com.torvenex.tacobell.utils.TacoPrefs;
import com.torvenex.tacobell.worker.SaveFoodMenu;
import com.facebook.FacebookSdk;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Cart screen fragment. It also receives the multi-select and free-offer adapter callbacks.
 */
public class CartFragment extends Fragment implements MultiSelectItemAdapter.FriendLeaderBoardInterface, FreeOfferAdapter.OfferClickCallBack {
    CartData cartData;
    AppDatabase db;
    List<Datum> datumListCart;
    MainActivity mainActivity;
    private double price;
    private String itemName;
    BottomSheetDialog bottomSheetDialogCart;
    View bottomDialougeCustomization;
    RecyclerView rv_bottom_add_more;
    LinearLayout ll_custom, linearLayout_close_more;
    TextView tv_name, textViewitemCount;
    String s;
    ProgressBar progressBar;
    int store_id;
    String store_id_new;

    /**
     * Fills the bottom sheet with the rows of one subcategory and wires the add, remove and
     * customize actions. It does not show the sheet itself. subcategory_meals must be non-null
     * once the customize row is tapped.
     */
    private void openAddMoreDialog(String subcategory, List<Datum> datumList, com.torvenex.tacobell.model.ordergoesbestwith.Datum subcategoryCustomization, boolean isItemAdded, Subcategory subcategory_meals) {

        ll_custom.setVisibility(View.VISIBLE);
        tv_name.setVisibility(View.GONE);
        AddMoreAdapter addMoreAdapterLeaderBoard = new AddMoreAdapter(datumList, FacebookSdk.getApplicationContext());
        LinearLayoutManager layoutManagerFriends = new LinearLayoutManager(FacebookSdk.getApplicationContext());
        rv_bottom_add_more.setLayoutManager(layoutManagerFriends);
        rv_bottom_add_more.setItemAnimator(new DefaultItemAnimator());
        rv_bottom_add_more.setAdapter(addMoreAdapterLeaderBoard);
        addMoreAdapterLeaderBoard.SubcategoryAddItemList(new AddMoreAdapter.SubCategoryAddItemInterface() {
            @Override
            public void SubcategoryAddItemList(Datum subcategoryList, int position, boolean isDelete, int mquantity, TextView tvViewitemCount, ProgressBar progressBarCart) {
                String cartId = String.valueOf(subcategoryList.getCartData().getId());
                String price = subcategoryList.getCartData().getPrice();
                String category = subcategoryList.getCartData().getCategory();
                String subcategoryName = subcategoryList.getCartData().getSubcategory();
                String filling = subcategoryList.getCartData().getFilling();
                String sauce = subcategoryList.getCartData().getSauce();
                String itemId = subcategoryList.getCartData().getItemId();
                // This is the adapter's new count for the row, not the quantity stored in the cart
                // data.
                String quantity = String.valueOf(mquantity);
                String isveg = subcategoryList.getCartData().getIsveg();
                int isMeal = subcategoryList.getCartData().getIsMeal();
                int isUpgrade = subcategoryList.getCartData().getIsUpgrade();
                int isAddon = subcategoryList.getCartData().getIsAddon();
                // The tapped row's views are kept so the response handlers can hide the spinner
                // and show the count again.
                textViewitemCount = tvViewitemCount;
                progressBar = progressBarCart;
                List<ComboDetail> comboDetail = subcategoryList.getCartData().getItemDetail().getComboDetail();

                Log.e("Gatisha", "isUpgrade_cart is " + isUpgrade);
                // Dispatch order: delete first, then a meal update, then an add-on update, then a
                // plain update.
                if (isDelete) {
                    Log.i("PPP", "Going 16");

                    deleteCartItemOrder(cartId, itemId, quantity, category, subcategoryName, filling, sauce, price, addMoreAdapterLeaderBoard, datumList, position,bottomSheetDialogCart);
                } else {
                    if (isMeal == 1) {
                        updateItemCartMeal(Integer.parseInt(cartId), itemId, quantity, category, subcategoryName, filling, sauce, price, isveg, datumList, position, comboDetail, isUpgrade);
                    } else {
                        if (subcategoryList.getCartData().getIsAddon() == 1) {
                            // An add-on row with no add-on details sends no update at all.
                            if (subcategoryList.getCartData().getItemDetail().getAddonDetails()!=null && subcategoryList.getCartData().getItemDetail().getAddonDetails().size()>0){
                                ArrayList<AddOnDataParam> addOnDataParamsList = new ArrayList<>();
                                for (AddOnDetail addOnDetail : subcategoryList.getCartData().getItemDetail().getAddonDetails()) {
                                    // Every add-on is sent with the row's new quantity, not a
                                    // quantity of its own.
                                    addOnDataParamsList.add(new AddOnDataParam(String.valueOf(addOnDetail.getAddonItemName()), String.valueOf(addOnDetail.getAddonItemCode()), quantity, String.valueOf(addOnDetail.getAddonPrice())));
                                }

                                updateItemCart(cartId, itemId, quantity, category, subcategoryName, filling, sauce, price, isveg,isAddon, addOnDataParamsList);
                            }
                        } else {
                            updateItemCart(cartId, itemId, quantity, category, subcategoryName, filling, sauce, price, isveg,isAddon, null);
                        }
                    }



                }
            }
        });
        tv_name.setText(subcategory);
        linearLayout_close_more.setOnClickListener(view -> bottomSheetDialogCart.dismiss());

        ll_custom.setOnClickListener(view -> {
            bottomSheetDialogCart.dismiss();
            // The sheet is dismissed before the customization dialog opens. Meal subcategories get
            // the meal dialog together with the current cart rows; all others get the plain
            // dialog.
            if (subcategory_meals.getIsMeal().equals(1)) {
                CustomizationDialogForMeals customizationDialog = new CustomizationDialogForMeals(getActivity(), datumList,
                        subcategory_meals, isItemAdded);
            } else {
                CustomizationDialog customizationDialog = new CustomizationDialog(getActivity(), subcategory_meals, isItemAdded);
            }
        });
    }

    /**
     * Binds the sheet's views from bottomDialougeCustomization. This must run before
     * openAddMoreDialog or setDialogDefault, which both use these fields.
     */
    private void setBottomDialog() {
        ll_custom = bottomDialougeCustomization.findViewById(R.id.ll_new_custom);
        tv_name = bottomDialougeCustomization.findViewById(R.id.tv_name);
        rv_bottom_add_more = bottomDialougeCustomization.findViewById(R.id.rv_bottom_add_more);
        linearLayout_close_more = bottomDialougeCustomization.findViewById(R.id.ll_close);
        linearLayout_close_more.setOnClickListener(view -> bottomSheetDialogCart.dismiss());
        ll_custom.setVisibility(View.GONE);
    }

    /**
     * Resets the sheet to an empty state. The adapter is set to null so rows from an earlier
     * subcategory do not stay visible.
     */
    private void setDialogDefault() {
        bottomSheetDialogCart.show();
        ll_custom.setVisibility(View.GONE);
        tv_name.setVisibility(View.GONE);
        LinearLayoutManager layoutManagerFriends = new LinearLayoutManager(FacebookSdk.getApplicationContext());
        rv_bottom_add_more.setLayoutManager(layoutManagerFriends);
        rv_bottom_add_more.setItemAnimator(new DefaultItemAnimator());
        rv_bottom_add_more.setAdapter(null);
    }

    /**
     * Sends a new quantity for one cart row. On 200 it saves each returned product under its item
     * id, refetches the cart and rebuilds the local food table. cartId, itemId and quantity must
     * be integer strings or parseInt throws before the request is sent.
     */
    public void updateItemCartOrder(String cartId, final String itemId, String quantity, String categoryname, final String subCatrgory, String fillings, String sauce, String itemPrice, String isveg, AddMoreAdapter adapter, List<Datum> dataCart, int pos) {
        String loginToken = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");
        String orderMode = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "SelfPickuporDeliver");
        String orderType;
        // Only the self-pickup label maps to "take_out". Every other stored mode is sent as
        // "delivery".
        if (orderMode.equalsIgnoreCase(getString(R.string.selfpickup))) {
            orderType = "take_out";
        } else {
            orderMode.equalsIgnoreCase(getString(R.string.deliver));
            orderType = "delivery";
        }

        // Without a login token the user is sent to LoginActivity and no request is made.
        if (TextUtils.isEmpty(loginToken)) {
            Intent intent = new Intent(mainActivity, LoginActivity.class);
            startActivity(intent);
        } else {
            if (loginToken != null) {
                try {
                    // The store id is read as an int first. If it was stored as a string, the
                    // ClassCastException path parses that string instead. If the string is also
                    // absent, store_id keeps its previous field value, which starts at 0.
                    store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id", 0);
                } catch (ClassCastException e) {
                    // the store id may have been saved as a string
                    store_id_new = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "store_id");
                    if (store_id_new != null) {
                        store_id = Integer.parseInt(store_id_new);
                    }
                }
                int item_id = Integer.parseInt(itemId);
                int itemQuantity = Integer.parseInt(quantity);
                RestApiService service = RetrofitInstance.getApiService();
                // The loading state is shown just before the request is queued.
                showLoading();
                Call<UpdateCartResponse> call = service.updateCart(loginToken, orderType, Integer.parseInt(cartId), item_id, itemQuantity, store_id);
                call.enqueue(new Callback<UpdateCartResponse>() {
                    @Override
                    public void onResponse(Call<UpdateCartResponse> call, Response<UpdateCartResponse> response) {
                        // A response with a null body changes nothing, including the row's
                        // spinner.
                        if (response.body() != null) {
                            // These are the count view and spinner of the row last tapped in the
                            // add-more sheet. Only the add-more callback in openAddMoreDialog
                            // assigns them.
                            textViewitemCount.setVisibility(View.VISIBLE);
                            progressBar.setVisibility(View.GONE);
                            if (response.body().getStatusCode() == 200) {
                                List<Datum> datumListNew = response.body().getData();
                                if (datumListNew != null) {
                                    for (Datum d : datumListNew) {
                                        CartData cartData = d.getCartData();
                                        TacoPrefs.saveProduct(FacebookSdk.getApplicationContext(), d, cartData.getItemId());
                                    }
                                }
                                getCart(true);
                                List<FoodDetails> foodDetailsList = new ArrayList<>();
                                if (datumListNew != null && datumListNew.size() > 0) {
                                    for (Datum d : datumListNew) {
                                        String itemname;
                                        // A row with a real filling is stored under its
                                        // subcategory name. A null filling or "NA", in any case,
                                        // falls back to the item detail's own name.
                                        if (d.getCartData().getFilling()!= null && !d.getCartData().getFilling().equalsIgnoreCase("NA")) {
                                            itemname = d.getCartData().getSubcategory();
                                        } else {
                                            itemname = d.getCartData().getItemDetail().getItemName();
                                        }
                                        // The price arrives as a string and is parsed here. A
                                        // value that is not a plain number throws
                                        // NumberFormatException inside the callback.
                                        Double itemprice = Double.parseDouble(d.getCartData().getPrice());
                                        String item_id = d.getCartData().getItemId();

                                        String shortCodes = "";
                                        if (d.getCartData().getIsAddon()==1){
                                            if (d.getCartData().getItemDetail().getAddonDetails()!=null && d.getCartData().getItemDetail().getAddonDetails().size()>0){
                                                for (AddOnDetail addOnDetail: d.getCartData().getItemDetail().getAddonDetails()){
                                                    shortCodes = shortCodes+addOnDetail.getAddonItemCode()+",";
                                                }
                                                // Drops the trailing comma left by the loop. This
                                                // line is reached only when the list has at least
                                                // one entry, so the string is never empty here. For
                                                // example, codes 11 and 12 build "11,12," and become
                                                // "11,12".
                                                shortCodes = shortCodes.substring(0,shortCodes.length()-1);
                                            }
                                        }else if (d.getCartData().getIsMeal() == 1){ //for a meal the short codes are its combo item codes
                                            if (d.getCartData().getItemDetail().getComboDetail()!=null && d.getCartData().getItemDetail().getComboDetail().size()>0){
                                                for (ComboDetail comboDetail: d.getCartData().getItemDetail().getComboDetail()){
                                                    shortCodes = shortCodes+comboDetail.getItemCode()+",";
                                                }
                                                shortCodes = shortCodes.substring(0,shortCodes.length()-1);
                                            }
                                        }else {
                                            // Items that are neither add-ons nor meals get the
                                            // code "0". An add-on or meal whose detail list is
                                            // null or empty keeps the empty string "".
                                            shortCodes = "0";
                                        }
                                        Integer quantity = d.getCartData().getQuantity();
                                        Integer cartvalues = d.getCartData().getId();
                                        FoodDetails foodDetails = new FoodDetails(itemname, itemprice, item_id, shortCodes, quantity, cartvalues);
                                        foodDetailsList.add(foodDetails);
                                    }
                                    // Writes the rebuilt list to the local database through the
                                    // SaveFoodMenu task.
                                    new SaveFoodMenu(AppDatabase.getDatabase(mainActivity), foodDetailsList).execute();

                                    if (subCatrgory != null) {
                                        if (datumListCart.size() > 0) {
                                            List<Datum> filterDatum = new ArrayList<>();
                                            for (Datum datumList : datumListCart) {
                                                if (datumList.getCartData().getSubcategory().equals(subCatrgory)) {
                                                    filterDatum.add(datumList);
                                                }
                                            }
                                        }
                                    }
                                }
                                Toast.makeText(mainActivity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            } else if (response.body().getStatusCode() == 401) {
                                Toast.makeText(FacebookSdk.getApplicationContext(), " Session expire Logged out", Toast.LENGTH_SHORT).show();
                                // Stored preferences are cleared first. finishAffinity then closes
                                // every activity in this task, so Back cannot return to the cart.
                                TacoPrefs.clear(FacebookSdk.getApplicationContext());
                                Intent intent = new Intent(mainActivity, OrderHereActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                mainActivity.startActivity(intent);
                                // Clearing preferences and finishing the task leaves the user at
                                // OrderHereActivity with no earlier screens behind it.
                                mainActivity.finishAffinity();

                            } else if (response.body().getStatusCode() == 400) {
                                Toast.makeText(mainActivity, "error occcur while updating cart!!", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(FacebookSdk.getApplicationContext(), response.body().getMessage() + "", Toast.LENGTH_SHORT).show();

                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<UpdateCartResponse> call, Throwable t) {
                        // A network failure is only logged; the row's spinner and count view stay
                        // as they were.
                        Log.e("onFailure", t.toString());
                    }
                });
            }
        }
    }

    /**
     * Deletes one cart row on the server, then rebuilds the local food table from the rows the
     * server returns. The bottomSheetDialogCart parameter shadows the field, so the dialog passed
     * in is the one dismissed. cartId must be an integer string or parseInt throws before any
     * request is sent.
     */
    public void deleteCartItemOrder(String cartId, final String itemId, String quantity, String categoryname, final String subCatrgory, String fillings, String sauce, String itemPrice, AddMoreAdapter adapter, List<Datum> dataCart, int pos, BottomSheetDialog bottomSheetDialogCart) {
        String loginToken = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");

        if (TextUtils.isEmpty(loginToken)) {
            Intent intent = new Intent(mainActivity, LoginActivity.class);
            startActivity(intent);
        } else {
            if (loginToken != null) {
                RestApiService service = RetrofitInstance.getApiService();
                Call<deleteCartResponse> call = service.deleteCart(loginToken, Integer.parseInt(cartId));
                call.enqueue(new Callback<deleteCartResponse>() {
                    @Override
                    public void onResponse(Call<deleteCartResponse> call, Response<deleteCartResponse> response) {
                        if (response.body() != null) {
                            if (response.body().getStatusCode() == 200) {
                                if (textViewitemCount != null) {
                                    textViewitemCount.setVisibility(View.VISIBLE);
                                }
                                if (progressBar != null) {
                                    progressBar.setVisibility(View.GONE);
                                }
                                // Removes the product that the update path stores with saveProduct
                                // under the same item id, so both paths use the item id as the
                                // key.
                                TacoPrefs.removeKey(FacebookSdk.getApplicationContext(), itemId);
                                List<Datum> datumListNew = response.body().getData();
                                List<FoodDetails> foodDetailsList = new ArrayList<>();
                                // A non-empty list is the cart that remains after the delete and
                                // is written back to the local table. A null or empty list means
                                // the cart is now empty, so the sheet is closed and the local food
                                // table is wiped.
                                if (datumListNew != null && datumListNew.size() > 0) {
                                    for (Datum d : datumListNew) {
                                        String itemname;
                                        if (d.getCartData().getFilling()!= null && !d.getCartData().getFilling().equalsIgnoreCase("NA")) {
                                            itemname = d.getCartData().getSubcategory();
                                        } else {
                                            itemname = d.getCartData().getItemDetail().getItemName();
                                        }
                                        Double itemprice = Double.parseDouble(d.getCartData().getPrice());
                                        String item_id = d.getCartData().getItemId();

                                        String shortCodes = "";
                                        if (d.getCartData().getIsAddon()==1){
                                            if (d.getCartData().getItemDetail().getAddonDetails()!=null && d.getCartData().getItemDetail().getAddonDetails().size()>0){
                                                for (AddOnDetail addOnDetail: d.getCartData().getItemDetail().getAddonDetails()){
                                                    shortCodes = shortCodes+addOnDetail.getAddonItemCode()+",";
                                                }
                                                    shortCodes = shortCodes.substring(0,shortCodes.length()-1);
                                            }
                                        }else if (d.getCartData().getIsMeal() == 1){ //for a meal the short codes are its combo item codes
                                            if (d.getCartData().getItemDetail().getComboDetail()!=null && d.getCartData().getItemDetail().getComboDetail().size()>0){
                                                for (ComboDetail comboDetail: d.getCartData().getItemDetail().getComboDetail()){
                                                    shortCodes = shortCodes+comboDetail.getItemCode()+",";
                                                }
                                                shortCodes = shortCodes.substring(0,shortCodes.length()-1);
                                            }
                                        }else {
                                            shortCodes = "0";
                                        }
                                        // After the loop, the itemName field holds the name of the
                                        // last row in the response.
                                        itemName = d.getCartData().getItemName();
                                        Integer quantity = d.getCartData().getQuantity();
                                        Integer cartvalues = d.getCartData().getId();
                                        FoodDetails foodDetails = new FoodDetails(itemname, itemprice, item_id, shortCodes, quantity, cartvalues);
                                        foodDetailsList.add(foodDetails);
                                    }
                                    new SaveFoodMenu(AppDatabase.getDatabase(mainActivity), foodDetailsList).execute();

                                    if (subCatrgory != null) {
                                        if (datumListCart.size() > 0) {
                                            List<Datum> filterDatum = new ArrayList<>();
                                            for (Datum datumList : datumListCart) {
                                                if (datumList.getCartData().getSubcategory().equals(subCatrgory)) {
                                                    filterDatum.add(datumList);
                                                }
                                            }
                                        }
                                    }
                                    if (adapter != null) {
                                        // dataCart is the same list that openAddMoreDialog hands
                                        // to the AddMoreAdapter. The size check skips the removal
                                        // when pos no longer points into the list. Removing the
                                        // last row closes the sheet.
                                        if (dataCart.size() > pos) {
                                            dataCart.remove(pos);
                                        }
                                        Log.e("Gatisha", "dataCart is " + dataCart);
                                        Log.e("Gatisha", "dataCart size is " + dataCart.size());
                                        adapter.notifyDataSetChanged();
                                        if (dataCart.size() == 0) {
                                            bottomSheetDialogCart.dismiss();
                                        }
                                    }

                                }else {
                                    bottomSheetDialogCart.dismiss();
                                    // Runs only when the server reports no rows left in the cart.
                                    db.foodDetailsDao().deleteAll();
                                }
                                Toast.makeText(mainActivity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            } else if (response.body().getStatusCode() == 401) {
                                Toast.makeText(FacebookSdk.getApplicationContext(), " Session expire Logged out", Toast.LENGTH_SHORT).show();
                                TacoPrefs.clear(FacebookSdk.getApplicationContext());
                                Intent intent = new Intent(mainActivity, OrderHereActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                mainActivity.startActivity(intent);
                                mainActivity.finishAffinity();

                            } else if (response.body().getStatusCode() == 201) {
                                Toast.makeText(mainActivity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(FacebookSdk.getApplicationContext(), response.body().getMessage() + "", Toast.LENGTH_SHORT).show();

                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<deleteCartResponse> call, Throwable t) {
                        Log.e("onFailure", t.toString());
                    }
                });
            }
        }
    }
}
