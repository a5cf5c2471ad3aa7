package com.torvenex.tacobell.fragments;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import androidx.fragment.app.Fragment;

import com.torvenex.tacobell.R;
import com.torvenex.tacobell.activity.LoginActivity;
import com.torvenex.tacobell.activity.MainActivity;
import com.torvenex.tacobell.activity.OrderHereActivity;
import com.torvenex.tacobell.adapter.FreeOfferAdapter;
import com.torvenex.tacobell.adapter.GetCartAdapter;
import com.torvenex.tacobell.adapter.MultiSelectItemAdapter;
import com.torvenex.tacobell.dbUtilities.AppDatabase;
import com.torvenex.tacobell.dbUtilities.FoodDetails;
import com.torvenex.tacobell.model.AddOnDataParam;
import com.torvenex.tacobell.model.MeaslModel.ComboDetail5;
import com.torvenex.tacobell.model.MeaslModel.UpdateMealAddInCart5;
import com.torvenex.tacobell.model.UpdateAddAddOn;
import com.torvenex.tacobell.model.deleteCart.deleteCartResponse;
import com.torvenex.tacobell.model.getCart.AddOnDetail;
import com.torvenex.tacobell.model.getCart.CartData;
import com.torvenex.tacobell.model.getCart.ComboDetail;
import com.torvenex.tacobell.model.getCart.Datum;
import com.torvenex.tacobell.model.updateCardResponse.UpdateCartResponse;
import com.torvenex.tacobell.retrofit.RestApiService;
import com.torvenex.tacobell.retrofit.RetrofitInstance;
import com.torvenex.tacobell.utils.FirebaseEvents;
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
 * Cart screen logic for updating and deleting cart lines on the server. After each change it
 * mirrors the returned cart into TacoPrefs, the adapter and the local FoodDetails table. It also
 * serves as the callback target for the multi-select item adapter and the free-offer adapter.
 */
public class CartFragment extends Fragment implements MultiSelectItemAdapter.FriendLeaderBoardInterface, FreeOfferAdapter.OfferClickCallBack {

    MainActivity mainActivity;
    private String itemName;
    CartData cartData;
    TextView textViewitemCount;

    int cartvalueid;
    int isUpgrade,store_id;
    String store_id_new;
    GetCartAdapter getCartAdapter;
    AppDatabase db;

    FirebaseEvents firebaseEvents;

    ProgressBar progressBar;

    ArrayList<AddOnDetail> comboDetailList;
    String s;

  /**
   * Updates a meal (combo) line already in the cart. itemId and quantity must be numeric strings
   * and itemPrice must parse as a double, or the parse calls throw before or after the request.
   * comboDetailList may be null or empty; the request then carries an empty combo list.
   */
  public void updateItemCartMeal(int cartId, final String itemId, String quantity,String categoryname,
                           final String subCatrgory, String fillings, String sauce, String itemPrice,String isveg,final List<Datum> dataCart, final int pos,List<ComboDetail> comboDetailList,
                                 int isUpgrade_cart) {
        String loginToken = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");
        String bearerToken = "Bearer "+ loginToken;
        String deliveryMode = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "SelfPickuporDeliver");
        // Self pickup maps to "take_out". The deliver setting and any other or unknown value both
        // map to "delivery". A null deliveryMode throws here, before the login check.
        String orderType;
        if (deliveryMode.equalsIgnoreCase(getString(R.string.selfpickup)))
        {
            orderType = "take_out";
        }
        else if (deliveryMode.equalsIgnoreCase(getString(R.string.deliver))){
            orderType=  "delivery";
        }
        else {
            orderType=  "delivery";
        }

        // An empty or null token opens login and sends no request.
        if (TextUtils.isEmpty(loginToken)) {
            Intent intent = new Intent(mainActivity, LoginActivity.class);
            startActivity(intent);
        }
        else if (loginToken != null) {
            try {
                store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id",0);
            }
            catch (ClassCastException cce)
            {
                // store_id may have been saved as a string
                store_id_new = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "store_id");
                // If the string form is also missing, store_id keeps whatever the field held from
                // an earlier call. A non-numeric string throws NumberFormatException.
                if(store_id_new !=null)
                    store_id= Integer.parseInt(store_id_new);
            }
            int item_id = Integer.parseInt(itemId);
            int quantity1 = Integer.parseInt(quantity);
            RestApiService apiService = RetrofitInstance.getApiService();
            List<ComboDetail5> comboDetail5List = new ArrayList<>();
            // Each combo entry becomes one ComboDetail5 carrying its item code, quantity,
            // per-entry upgrade flag and upgrade option id.
            if(comboDetailList!=null && comboDetailList.size()>0)
            {
                for(ComboDetail comboDetail:comboDetailList)
                {
                    String item_code=String.valueOf(comboDetail.getItemCode());
                    String combo_quantity=comboDetail.getComboQuantity();
                 // A missing upgrade flag is sent as 0. The isUpgrade field is overwritten on
                 // every pass, so after the loop it holds the last entry's flag. isUpgrade_cart is
                 // the separate line-level flag.
                 if (comboDetail.getIsUpgrade()!=null)   {
                     isUpgrade=comboDetail.getIsUpgrade();
                 }
                 else {
                     isUpgrade=0;
                 }
                    // getUpgradeOptionId is unboxed into an int here.
                    int itemUpgrade=comboDetail.getUpgradeOptionId();

                    comboDetail5List.add(new ComboDetail5(item_code,combo_quantity,isUpgrade,itemUpgrade));
                }
            }
            // Argument order follows the UpdateMealAddInCart5 constructor: item id, line upgrade
            // flag, cart id, order type, quantity, store id, combo list.
            UpdateMealAddInCart5 updateMealAddInCart=new
                    UpdateMealAddInCart5(item_id,isUpgrade_cart,cartId,orderType,quantity1,store_id,
                    comboDetail5List);

            showLoading();
            apiService.updateCartFormealsAlreadyAdd5(bearerToken,updateMealAddInCart).enqueue(new Callback<UpdateCartResponse>() {
                @Override
                public void onResponse(Call<UpdateCartResponse> call, Response<UpdateCartResponse> response) {
                    // Retrofit returns a null body for non-2xx HTTP replies. In that case nothing
                    // below runs, including hideLoading. The status checks that follow read the
                    // code inside the response body, not the HTTP status.
                    if(response.body() !=null) {
                        textViewitemCount.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.GONE);
                        hideLoading();


                        if (response.body().getStatusCode() == 200) {

                            List<Datum> data = response.body().getData();

                            // Each returned line is saved in prefs under its item id.
                            for (Datum datum : data) {

                                CartData cartData = datum.getCartData();
                                TacoPrefs.saveProduct(FacebookSdk.getApplicationContext(), datum, cartData.getItemId());

                                // Only a non-loyalty line priced "0" has its id stored under
                                // "cartId". If several lines match, the last one wins.
                                if (cartData.getIsloyality().equals(0) && cartData.getPrice().equalsIgnoreCase("0")) {
                                    TacoPrefs.putCartId(mainActivity, "cartId", String.valueOf(cartData.getId()));
                                }
                            }

                            // The cart is refreshed from the server and the adapter is also
                            // rebuilt from the data in this response.
                            getCart(true);

                            setCartAdapter(data);
                            getCartAdapter.notifyDataSetChanged();

                            Snackbar.make(mainActivity.findViewById(android.R.id.content), response.body().getMessage(), Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();

                            List<Datum> datumList = response.body().getData();
                            List<FoodDetails> foodDetailsList = new ArrayList<>();
                            if (datumList != null && datumList.size()>0) {

                                // Builds the FoodDetails rows that replace the local copy of the
                                // cart. An empty response list skips this block, so the local
                                // table is left unchanged.
                                for (Datum datum : datumList) {

                                    String name;
                                    // Lines without a real filling ("NA" or null) take the item's
                                    // own name, or "" if there is no item detail. Lines with a
                                    // filling take the subcategory name.
                                    if (datum.getCartData().getFilling() == null || datum.getCartData().getFilling().equalsIgnoreCase("NA")) {

                                        if(datum.getCartData().getItemDetail() != null) {
                                            name = datum.getCartData().getItemDetail().getItemName();
                                        } else {
                                            name = "";
                                        }
                                    } else {
                                        name = datum.getCartData().getSubcategory();
                                    }

                                    // The price comes back as a string. It must be numeric, or
                                    // parseDouble throws.
                                    Double price = Double.parseDouble(datum.getCartData().getPrice());

                                    String item_id = datum.getCartData().getItemId();
                                    String item_code;
                                    // For add-on lines, item_code is the add-on codes joined by
                                    // commas. The final substring drops the trailing comma: codes
                                    // 101 and 205 build "101,205," and store "101,205". Meal lines
                                    // do the same with combo item codes. Plain items store "0",
                                    // and add-on or meal lines with no codes store "".
                                    if (datum.getCartData().getIsAddon() == 1) {
                                        // getItemDetail() is dereferenced here without the null
                                        // check used for the name above.
                                        List<AddOnDetail> list5 = datum.getCartData().getItemDetail().getAddonDetails();

                                        if (list5 != null && list5.size()>0) {
                                            String item_Status = "";
                                            for (AddOnDetail addOnDetail : datum.getCartData().getItemDetail().getAddonDetails()) {
                                                item_Status = item_Status + addOnDetail.getAddonItemCode() + ",";

                                            }
                                            item_code = item_Status.substring(0, item_Status.length() - 1);
                                        } else {
                                            item_code = "";
                                        }
                                    } else {
                                        if (datum.getCartData().getIsMeal() ==1) {
                                            List<ComboDetail> combocodedetail = datum.getCartData().getItemDetail().getComboDetail();
                                            if (combocodedetail!=null && combocodedetail.size()>0) {
                                                String item_Status = "";
                                                for (ComboDetail addOnDetail : datum.getCartData().getItemDetail().getComboDetail()) {
                                                    item_Status = item_Status + addOnDetail.getItemCode() + ",";

                                                }
                                                item_code = item_Status.substring(0, item_Status.length() - 1);
                                            } else {
                                                item_code = "";
                                            }
                                        } else {
                                            item_code = "0";
                                        }
                                    }


                                    // itemName is a field, so after the loop it holds the name of
                                    // the last line processed. That value is what the analytics
                                    // event below reports.
                                    itemName = datum.getCartData().getItemName();
                                    Integer quantity = datum.getCartData().getQuantity();

                                    Integer cart_id_int = datum.getCartData().getId();
                                    foodDetailsList.add(new FoodDetails(name, price, item_id, item_code, quantity,cart_id_int));

                                }
                                new SaveFoodMenu(AppDatabase.getDatabase(mainActivity), foodDetailsList).execute();

                            }
                            // quantity here is the String parameter, since the loop's Integer
                            // quantity is out of scope. The event therefore logs the requested
                            // quantity and price, not the server's values.
                            firebaseEvents.logModifiedCartEvent(itemName, quantity, itemId, "INR", Double.parseDouble(itemPrice));

                        } else if (response.body().getStatusCode() == 401) {
                            Toast.makeText(mainActivity, " Session expire Logged out", Toast.LENGTH_SHORT).show();
                            TacoPrefs.clear(FacebookSdk.getApplicationContext());
                            Intent intent3 = new Intent(getActivity(), OrderHereActivity.class);
                            intent3.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent3);
                            mainActivity.finishAffinity();
                        } else if (response.body().getStatusCode() == 400) {
                            Toast.makeText(mainActivity, "error occcur while updating cart!!", Toast.LENGTH_SHORT).show();
                        } else if (response.body().getStatusCode() == 203) {
                            Toast.makeText(mainActivity, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();

                        }
                        else if (response.body().getStatusCode() == 201) {
                            Toast.makeText(mainActivity, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();

                        }
                        else {
                            Toast.makeText(FacebookSdk.getApplicationContext(), ""+response.body().getMessage(), Toast.LENGTH_SHORT).show();

                        }
                    }
                }

                @Override
                public void onFailure(Call<UpdateCartResponse> call, Throwable t) {
                    Log.e("onFailure", t.toString());
                }
            });
        }
    }
    /**
     * Updates a regular or add-on line. is_addon and addOnDataParamList are passed through to the
     * request unchanged. The same numeric-string rules as updateItemCartMeal apply to itemId,
     * quantity, cartId and itemPrice.
     */
    public void updateItemCart(String cartId, final String itemId, String quantity, String categoryname,
                               final String subCatrgory, String fillings, String sauce, String itemPrice,String isveg,int is_addon,List<AddOnDataParam> addOnDataParamList) {
        String loginToken = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");
        String bearerToken = "Bearer "+ loginToken;
        String deliveryMode = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "SelfPickuporDeliver");
        String orderType;
        if (deliveryMode.equalsIgnoreCase(getString(R.string.selfpickup)))
        {
            orderType = "take_out";
        }
        else if (deliveryMode.equalsIgnoreCase(getString(R.string.deliver))){
            orderType=  "delivery";
        }
        else {
            orderType=  "delivery";
        }
        // Only a null token takes the else branch. An empty token still sends the request with
        // "Bearer " and no value.
        if (loginToken != null) {
            try {
                store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id",0);
            }
            catch (ClassCastException cce)
            {
                // store_id may have been saved as a string
                store_id_new = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "store_id");
                if(store_id_new !=null)
                    store_id= Integer.parseInt(store_id_new);
            }
            int item_id = Integer.parseInt(itemId);
            int quantity1 = Integer.parseInt(quantity);
            RestApiService apiService = RetrofitInstance.getApiService();
            // Argument order follows the UpdateAddAddOn constructor: item id, cart id, order type,
            // store id, quantity, add-on flag, add-on list.
            UpdateAddAddOn updateCartRequestParms = new UpdateAddAddOn(item_id,Integer.parseInt(cartId),
                    orderType,store_id,quantity1,is_addon, addOnDataParamList);
            showLoading();
            apiService.updateCart_(bearerToken,updateCartRequestParms).enqueue(new Callback<UpdateCartResponse>() {
                @Override
                public void onResponse(Call<UpdateCartResponse> call, Response<UpdateCartResponse> response) {
                    // A null body skips all handling, as in updateItemCartMeal.
                    if(response.body()!=null) {
                      hideLoading();
                        textViewitemCount.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.GONE);

                        if (response.body().getStatusCode() == 200) {


                            List<Datum> data = response.body().getData();

                            for (Datum datum:data){

                                CartData cartData = datum.getCartData();
                                TacoPrefs.saveProduct(FacebookSdk.getApplicationContext(),datum,cartData.getItemId());
                                if (datum.getCartData().getIsloyality().equals(0)&&
                                        datum.getCartData().getPrice().equalsIgnoreCase("0"))
                                {
                                    TacoPrefs.putCartId(mainActivity,"cartId",
                                            String.valueOf(datum.getCartData().getId()));
                                }




                            }
                            getCart(true);
                            setCartAdapter(data);
                            getCartAdapter.notifyDataSetChanged();


                            Snackbar.make(mainActivity.findViewById(android.R.id.content), response.body().getMessage(), Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();

                            List<Datum> datumList = response.body().getData();
                            List<FoodDetails> foodDetailsList = new ArrayList<>();
                            if (datumList != null && datumList.size()>0) {

                                for (Datum datum : datumList) {

                                    String name;
                                    if (datum.getCartData().getFilling() == null || datum.getCartData().getFilling().equalsIgnoreCase("NA")) {

                                        if(datum.getCartData().getItemDetail() != null) {
                                            name = datum.getCartData().getItemDetail().getItemName();
                                        } else {
                                            name = "";
                                        }
                                    } else {
                                        name = datum.getCartData().getSubcategory();
                                    }

                                    Double price = Double.parseDouble(datum.getCartData().getPrice());

                                    String item_id = datum.getCartData().getItemId();
                                    // Starts as "", so add-on or meal lines with no codes keep ""
                                    // and only plain items get "0".
                                    String item_code = "";
                                    if (datum.getCartData().getIsAddon() == 1) {
                                        if (datum.getCartData().getItemDetail().getAddonDetails() != null && datum.getCartData().getItemDetail().getAddonDetails().size() > 0) {
                                            String item_Status = "";
                                            for (AddOnDetail addOnDetail : datum.getCartData().getItemDetail().getAddonDetails()) {
                                                item_Status = item_Status + addOnDetail.getAddonItemCode() + ",";

                                            }
                                            item_code = item_Status.substring(0, item_Status.length() - 1);
                                        }

                                    } else {
                                        if (datum.getCartData().getIsMeal() ==1) {
                                            if (datum.getCartData().getItemDetail().getComboDetail() != null && datum.getCartData().getItemDetail().getComboDetail().size() > 0) {
                                                String item_Status = "";
                                                for (ComboDetail addOnDetail : datum.getCartData().getItemDetail().getComboDetail()) {
                                                    item_Status = item_Status + addOnDetail.getItemCode() + ",";

                                                }
                                                item_code = item_Status.substring(0, item_Status.length() - 1);
                                            }

                                        } else {
                                            item_code = "0";
                                        }
                                    }


                                    itemName = datum.getCartData().getItemName();
                                    Integer quantity = datum.getCartData().getQuantity();

                                    Integer cart_id_int = datum.getCartData().getId();
                                    foodDetailsList.add(new FoodDetails(name, price, item_id, item_code, quantity,cart_id_int));

                                }
                                new SaveFoodMenu(AppDatabase.getDatabase(mainActivity), foodDetailsList).execute();

                            }
                            // As above, quantity and itemPrice are the caller's strings, and
                            // itemName is the last line's name.
                            firebaseEvents.logModifiedCartEvent(itemName, quantity, itemId, "INR", Double.parseDouble(itemPrice));


                        } else if (response.body().getStatusCode() == 401) {
                            Toast.makeText(FacebookSdk.getApplicationContext(), " Session expire Logged out", Toast.LENGTH_SHORT).show();
                            TacoPrefs.clear(FacebookSdk.getApplicationContext());
                            Intent intent3 = new Intent(mainActivity, OrderHereActivity.class);
                            intent3.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            mainActivity.startActivity(intent3);
                            mainActivity.finishAffinity();
                        } else if (response.body().getStatusCode() == 400) {
                            Snackbar.make(mainActivity.findViewById(android.R.id.content), "error occcur while updating cart!!", Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();
                        }


                    }


                }

                @Override
                public void onFailure(Call<UpdateCartResponse> call, Throwable t) {
                    hideLoading();
                    Log.e("onFailure", t.toString());
                }
            });
        } else {
            hideLoading();

            Snackbar.make(mainActivity.findViewById(android.R.id.content), "You are offline please check your internet connection", Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();

        }
    }
    /**
     * Deletes one cart line by id and rebuilds the adapter, prefs and local table from the cart
     * the server returns.
     */
    public void deleteCartItem(String cartId, final String itemId, String quantity,String categoryname,
                               final String subCatrgory, String fillings, String sauce, String itemPrice) {
        String loginToken = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");
        if (loginToken != null) {

            // If cartId is not numeric, the exception is swallowed and cartvalueid keeps its
            // previous value from an earlier call.
            try {
                cartvalueid = Integer.parseInt(cartId);
            } catch (Exception e) {
            }

            RestApiService apiService = RetrofitInstance.getApiService();
            showLoading();
            // The token is passed as stored, without the "Bearer " prefix used by the update
            // calls. The call is built before the connectivity check but is enqueued only when
            // online.
            Call<deleteCartResponse> call = apiService.deleteCart(loginToken,cartvalueid);

            if (Utils.isInternetConnected(mainActivity))
            {
                showLoading();
                call.enqueue(new Callback<deleteCartResponse>() {
                    @Override
                    public void onResponse(Call<deleteCartResponse> call, Response<deleteCartResponse> response) {
                        hideLoading();

                        if (response.body() != null) {
                            if (response.body().getStatusCode() == 200) {
                                // Removes the pref entry that saveProduct stored under this item
                                // id.
                                TacoPrefs.removeKey(FacebookSdk.getApplicationContext(), itemId);
                                List<Datum> datumList = response.body().getData();
                                setCartAdapter(datumList);
                                getCartAdapter.notifyDataSetChanged();

                                Snackbar.make(mainActivity.findViewById(android.R.id.content), response.body().getMessage(), Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();

                                List<Datum> datumList1 = response.body().getData();
                                List<FoodDetails> foodDetailsList = new ArrayList<>();
                                if (datumList1 != null && datumList1.size()>0) {

                                    for (Datum datum : datumList1) {

                                        String name;
                                        if (datum.getCartData().getFilling() == null || datum.getCartData().getFilling().equalsIgnoreCase("NA")) {

                                            if(datum.getCartData().getItemDetail() != null) {
                                                name = datum.getCartData().getItemDetail().getItemName();
                                            } else {
                                                // Unlike the update paths, a missing item detail is
                                                // stored with the name "error".
                                                name = "error";
                                            }
                                        } else {
                                            name = datum.getCartData().getSubcategory();
                                        }

                                        Double price = Double.parseDouble(datum.getCartData().getPrice());

                                        String item_id = datum.getCartData().getItemId();
                                        String item_code = "";
                                        if (datum.getCartData().getIsAddon() == 1) {
                                            if (datum.getCartData().getItemDetail().getAddonDetails() != null && datum.getCartData().getItemDetail().getAddonDetails().size() > 0) {
                                                String item_Status = "";
                                                for (AddOnDetail addOnDetail : datum.getCartData().getItemDetail().getAddonDetails()) {
                                                    item_Status = item_Status + addOnDetail.getAddonItemCode() + ",";

                                                }
                                                item_code = item_Status.substring(0, item_Status.length() - 1);
                                            }

                                        } else {
                                            if (datum.getCartData().getIsMeal() ==1) {
                                                if (datum.getCartData().getItemDetail().getComboDetail() != null && datum.getCartData().getItemDetail().getComboDetail().size() > 0) {
                                                    String item_Status = "";
                                                    for (ComboDetail addOnDetail : datum.getCartData().getItemDetail().getComboDetail()) {
                                                        item_Status = item_Status + addOnDetail.getItemCode() + ",";

                                                    }
                                                    item_code = item_Status.substring(0, item_Status.length() - 1);
                                                }

                                            } else {
                                                item_code = "0";
                                            }
                                        }


                                        itemName = datum.getCartData().getItemName();
                                        Integer quantity = datum.getCartData().getQuantity();

                                        Integer cart_id_int = datum.getCartData().getId();
                                        foodDetailsList.add(new FoodDetails(name, price, item_id, item_code, quantity, cart_id_int));

                                    }
                                    new SaveFoodMenu(AppDatabase.getDatabase(mainActivity), foodDetailsList).execute();

                                } else {
                                    db.foodDetailsDao().deleteAll();
                                }

                                // Runs after the local table is rewritten or cleared, whichever
                                // applied.
                                getCart(true);


                            } else if (response.body().getStatusCode() == 401) {
                                Toast.makeText(FacebookSdk.getApplicationContext(), " Session expire Logged out", Toast.LENGTH_SHORT).show();
                                TacoPrefs.clear(FacebookSdk.getApplicationContext());
                                Intent intent3 = new Intent(mainActivity, OrderHereActivity.class);
                                intent3.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                mainActivity.startActivity(intent3);
                                mainActivity.finishAffinity();


                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<deleteCartResponse> call, Throwable t) {
                        hideLoading();
                        Log.e("onFailure", t.toString());
                    }
                });
            }
            else {
                hideLoading();
                Snackbar.make(mainActivity.findViewById(android.R.id.content), "You are offline please check your internet connection", Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();

            }

        }
    }

}
