package com.torvenex.tacobell.fragments;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvenex.tacobell.R;
import com.torvenex.tacobell.activity.MainActivity;
import com.torvenex.tacobell.activity.OrderHereActivity;
import com.torvenex.tacobell.adapter.FreeOfferAdapter;
import com.torvenex.tacobell.adapter.GetCartAdapter;
import com.torvenex.tacobell.adapter.MultiSelectItemAdapter;
import com.torvenex.tacobell.dbUtilities.AppDatabase;
import com.torvenex.tacobell.dbUtilities.FoodDetails;
import com.torvenex.tacobell.model.cookingInstruction.CookingInstructionResponse;
import com.torvenex.tacobell.model.cookingInstruction.Datum;
import com.torvenex.tacobell.model.deleteCart.deleteCartResponse;
import com.torvenex.tacobell.model.getCart.AddOnDetail;
import com.torvenex.tacobell.model.getCart.ComboDetail;
import com.torvenex.tacobell.model.taxesnew.TaxesResponseNew;
import com.torvenex.tacobell.retrofit.RestApiService;
import com.torvenex.tacobell.retrofit.RetrofitInstance;
import com.torvenex.tacobell.utils.CommonMethod_;
import com.torvenex.tacobell.utils.TacoPrefs;
import com.torvenex.tacobell.utils.Utils;
import com.torvenex.tacobell.worker.SaveFoodMenu;
import com.facebook.FacebookSdk;
import com.google.android.material.snackbar.Snackbar;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Cart screen. It also receives checkbox changes from the cooking-instruction list through
 * OnCheckItem and free-offer clicks through OfferClickCallBack.
 */
public class CartFragment extends Fragment implements MultiSelectItemAdapter.FriendLeaderBoardInterface, FreeOfferAdapter.OfferClickCallBack {
    int cartvalueid;
    List<Datum> cooking_Instruction;
    AppDatabase db;
    ArrayList<String> final_list_cooking_comment;
    GetCartAdapter getCartAdapter;
    private String itemName;
    LinearLayout linearLayoutPromocode;
    ArrayList<String> list_cooking_comment;
    ArrayList<String> list_pos;
    ProgressDialog mProgressDialog;
    MainActivity mainActivity;
    MultiSelectItemAdapter multiSelectItemAdapter;
    RecyclerView recyclerViewCooking;
    RelativeLayout relativeLayoutproductcouponsaving;
    double serviceCharge;
    double taxChagrgePercentValue;
    String taxChargeName;
    TextView textViewSepicalInstruction;
    private final String TAG;
    boolean specialInstructionClick;
    List<Datum> datumListSpecialCookingInstruction;
    String s;

    /**
     * Does nothing unless a "login_token" is stored. On success the local cart copy is replaced
     * with the server's remaining items, and the cart is then reloaded.
     */
    public void deleteCartItemLoyalty(final String cartitemid, final String itemId, String itemposition, String parentitemid, final String Listitemid, String FreeOfferId, String FreeOfferPrice, String ItemPrice) {
        String usertoken = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");
        if (usertoken != null) {
            try {
                // If cartitemid does not parse as an integer, the exception is swallowed and
                // cartvalueid keeps whatever value it held from an earlier call, so that earlier
                // id is the one sent to deleteCart.
                cartvalueid = Integer.parseInt(cartitemid);
            } catch (Exception e) {

            }
            RestApiService apiService = RetrofitInstance.getApiService();
            showLoading();

            Call<deleteCartResponse> call = apiService.deleteCart(usertoken, cartvalueid);
            if (Utils.isInternetConnected(mainActivity)) {
                // showLoading first hides any dialog it opened before, so this second call
                // replaces the dialog from the first call instead of stacking a second one.
                showLoading();
                call.enqueue(new Callback<deleteCartResponse>() {
                    @Override
                    public void onResponse(Call<deleteCartResponse> call, Response<deleteCartResponse> response) {
                        hideLoading();
                        if (response.body() != null) {
                            if (response.body().getStatusCode() == 200) {
                                TacoPrefs.removeKey(FacebookSdk.getApplicationContext(), itemId);
                                List<com.torvenex.tacobell.model.getCart.Datum> filterdata = response.body().getData();

                                setCartAdapter(filterdata);
                                getCartAdapter.notifyDataSetChanged();
                                Snackbar.make(mainActivity.findViewById(android.R.id.content), response.body().getMessage(), Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();
                                List<com.torvenex.tacobell.model.getCart.Datum> list = response.body().getData();
                                final List<FoodDetails> foodDetailsList = new ArrayList<>();

                                if (list != null && list.size() > 0) {

                                    for (com.torvenex.tacobell.model.getCart.Datum data : list) {
                                        String fillings;
                                        // A filling other than "NA" means the subcategory is
                                        // stored as the name. Otherwise the item-detail name is
                                        // used, or "error" when there is no item detail.
                                        if (data.getCartData().getFilling() != null && !data.getCartData().getFilling().equalsIgnoreCase("NA")) {
                                            fillings = data.getCartData().getSubcategory();
                                        } else {
                                            fillings = data.getCartData().getItemDetail() == null ? "error" : data.getCartData().getItemDetail().getItemName();
                                        }
                                        // The price arrives as a string and must be numeric;
                                        // Double.parseDouble throws otherwise.
                                        Double itemPrice = Double.parseDouble(data.getCartData().getPrice());
                                        String itemid = data.getCartData().getItemId();
                                        // add-on and meal items carry their comma-separated item codes, other items "0"
                                        String itemCodess;
                                        // isAddon is tested before isMeal, so an item flagged as
                                        // both gets its add-on codes.
                                        if (data.getCartData().getIsAddon() == 1) {
                                            if (data.getCartData().getItemDetail().getAddonDetails() != null && data.getCartData().getItemDetail().getAddonDetails().size() > 0) {
                                                String itemCodes = "";
                                                for (AddOnDetail itemcodes : data.getCartData().getItemDetail().getAddonDetails()) {
                                                    itemCodes += itemcodes.getAddonItemCode() + ",";
                                                }
                                                // The list is non-empty here, so at least one
                                                // trailing comma exists to cut, e.g. codes X and Y
                                                // build "X,Y," and become "X,Y".
                                                itemCodess = itemCodes.substring(0, itemCodes.length() - 1);
                                            } else {
                                                // An add-on or meal without detail rows stores an
                                                // empty string, which is kept distinct from the "0"
                                                // used for plain items.
                                                itemCodess = "";
                                            }
                                        } else if (data.getCartData().getIsMeal() == 1) {
                                            if (data.getCartData().getItemDetail().getComboDetail() != null && data.getCartData().getItemDetail().getComboDetail().size() > 0) {
                                                String itemCodes = "";
                                                for (ComboDetail itemcodes : data.getCartData().getItemDetail().getComboDetail()) {
                                                    itemCodes += itemcodes.getItemCode() + ",";
                                                }
                                                itemCodess = itemCodes.substring(0, itemCodes.length() - 1);
                                            } else {
                                                itemCodess = "";
                                            }
                                        } else {
                                            itemCodess = "0";
                                        }

                                        itemName = data.getCartData().getItemName();
                                        Integer quantity = data.getCartData().getQuantity();
                                        Integer cartId = data.getCartData().getId();


                                        foodDetailsList.add(new FoodDetails(fillings, itemPrice, itemid, itemCodess, quantity, cartId));

                                    }
                                    // The local FoodDetails table is rewritten from the cart the
                                    // server returns after the delete. An empty cart clears every
                                    // local row instead.
                                    new SaveFoodMenu(AppDatabase.getDatabase(mainActivity), foodDetailsList).execute();
                                } else {
                                    db.foodDetailsDao().deleteAll();
                                }

                                // The cart is requested again only after the local copy has been
                                // updated.
                                getCart(true);
                            } else if (response.body().getStatusCode() == 401) {
                                // A 401 means the session has ended. All preferences are cleared,
                                // OrderHereActivity is started, and finishAffinity closes every
                                // activity of this task beneath it.
                                Toast.makeText(FacebookSdk.getApplicationContext(), " Session expire Logged out", Toast.LENGTH_SHORT).show();
                                TacoPrefs.clear(FacebookSdk.getApplicationContext());


                                Intent intent = new Intent(mainActivity, OrderHereActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                mainActivity.startActivity(intent);
                                mainActivity.finishAffinity();
                            } else if (response.body().getStatusCode() != 201) {
                                Snackbar.make(mainActivity.findViewById(android.R.id.content), "" + response.body().getMessage(), Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();
                            }
                        }
                    }

                    // A failed request is only logged. The loading dialog is closed, but the user
                    // is shown no message.
                    @Override
                    public void onFailure(Call<deleteCartResponse> call, Throwable t) {
                        hideLoading();

                        Log.e("onFailure", t.toString());
                    }
                });

            } else {
                // This closes the dialog opened above, since the request is never sent when
                // offline.
                hideLoading();
                Snackbar.make(mainActivity.findViewById(android.R.id.content), "You are offline please check your internet connection", Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();

            }
        }
    }
    /**
     * Deletes a free-offer cart line without a loading dialog. It also hides the coupon-saving and
     * promo-code views, and unlike deleteCartItemLoyalty it does not request the cart again
     * afterwards.
     */
    public void deleteCartItemForFreeItem(String cartitemid, final String itemId, String itemposition, String
            parentitemid, final String Listitemid, String FreeOfferId, String FreeOfferPrice, String ItemPrice) {
        String usertoken = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");
        if (usertoken != null) {
            RestApiService apiService = RetrofitInstance.getApiService();

            // Unlike deleteCartItemLoyalty, a non-numeric cartitemid is not caught here:
            // Integer.parseInt throws NumberFormatException before any request is made.
            Call<deleteCartResponse> call = apiService.deleteCart(usertoken, Integer.parseInt(cartitemid));
            if (Utils.isInternetConnected(mainActivity)) {
                call.enqueue(new Callback<deleteCartResponse>() {
                    @Override
                    public void onResponse(Call<deleteCartResponse> call, Response<deleteCartResponse> response) {
                        if (response.body() != null) {
                            if (response.body().getStatusCode() == 200) {
                                TacoPrefs.removeKey(FacebookSdk.getApplicationContext(), itemId);
                                List<com.torvenex.tacobell.model.getCart.Datum> filterdata = response.body().getData();

                                setCartAdapter(filterdata);
                                getCartAdapter.notifyDataSetChanged();
                                relativeLayoutproductcouponsaving.setVisibility(View.GONE);
                                linearLayoutPromocode.setVisibility(View.GONE);
                                relativeLayoutproductcouponsaving.setVisibility(View.GONE);
                                Snackbar.make(mainActivity.findViewById(android.R.id.content), response.body().getMessage(), Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();
                                List<com.torvenex.tacobell.model.getCart.Datum> list = response.body().getData();
                                final List<FoodDetails> foodDetailsList = new ArrayList<>();

                                if (list != null && list.size() > 0) {

                                    for (com.torvenex.tacobell.model.getCart.Datum data : list) {
                                        String fillings;
                                        if (data.getCartData().getFilling() != null && !data.getCartData().getFilling().equalsIgnoreCase("NA")) {
                                            fillings = data.getCartData().getSubcategory();
                                        } else {
                                            fillings = data.getCartData().getItemDetail() == null ? "error" : data.getCartData().getItemDetail().getItemName();
                                        }
                                        Double itemPrice = Double.parseDouble(data.getCartData().getPrice());
                                        String itemid = data.getCartData().getItemId();
                                        // add-on and meal items carry their comma-separated item codes, other items "0"
                                        String itemCodess;
                                        if (data.getCartData().getIsAddon() == 1) {
                                            if (data.getCartData().getItemDetail().getAddonDetails() != null && data.getCartData().getItemDetail().getAddonDetails().size() > 0) {
                                                String itemCodes = "";
                                                for (AddOnDetail itemcodes : data.getCartData().getItemDetail().getAddonDetails()) {
                                                    itemCodes += itemcodes.getAddonItemCode() + ",";
                                                }
                                                itemCodess = itemCodes.substring(0, itemCodes.length() - 1);
                                            } else {
                                                itemCodess = "";
                                            }
                                        } else if (data.getCartData().getIsMeal() == 1) {
                                            if (data.getCartData().getItemDetail().getComboDetail() != null && data.getCartData().getItemDetail().getComboDetail().size() > 0) {
                                                String itemCodes = "";
                                                for (ComboDetail itemcodes : data.getCartData().getItemDetail().getComboDetail()) {
                                                    itemCodes += itemcodes.getItemCode() + ",";
                                                }
                                                itemCodess = itemCodes.substring(0, itemCodes.length() - 1);
                                            } else {
                                                itemCodess = "";
                                            }
                                        } else {
                                            itemCodess = "0";
                                        }
                                        itemName = data.getCartData().getItemName();
                                        Integer quantity = data.getCartData().getQuantity();
                                        Integer cartId = data.getCartData().getId();

                                        foodDetailsList.add(new FoodDetails(fillings, itemPrice, itemid, itemCodess, quantity, cartId));


                                    }
                                    new SaveFoodMenu(AppDatabase.getDatabase(mainActivity), foodDetailsList).execute();
                                } else {
                                    db.foodDetailsDao().deleteAll();
                                }

                            } else if (response.body().getStatusCode() == 401) {
                                Toast.makeText(FacebookSdk.getApplicationContext(), " Session expire Logged out", Toast.LENGTH_SHORT).show();
                                TacoPrefs.clear(FacebookSdk.getApplicationContext());
                                Intent intent = new Intent(mainActivity, OrderHereActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                mainActivity.startActivity(intent);
                                mainActivity.finishAffinity();
                            } else if (response.body().getStatusCode() != 201) {
                                Snackbar.make(mainActivity.findViewById(android.R.id.content), "" + response.body().getMessage(), Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<deleteCartResponse> call, Throwable t) {
                        Log.e("onFailure", t.toString());
                    }
                });

            } else {
                Snackbar.make(mainActivity.findViewById(android.R.id.content), "You are offline please check your internet connection", Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();
            }
        }
    }


    /**
     * Only one loading dialog is kept in mProgressDialog, because any earlier one is hidden first.
     * Errors are printed, not thrown.
     */
    public void showLoading() {
        try {
            hideLoading();
            mProgressDialog = CommonMethod_.showLoadingDialog(mainActivity);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * May be called when no dialog exists or the dialog is already closed. It then does nothing.
     */
    public void hideLoading() {
        try {
            if (mProgressDialog != null && mProgressDialog.isShowing()) {
                mProgressDialog.cancel();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Sends the guest token as a text/plain part. Only the first returned entry is used, for both
     * the tax percentage and its name, and serviceCharge is reset to 0. An empty list changes
     * nothing and does not reload the cart.
     */
    public void getTaxesAndCharges() {

        String guestUserToken = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "guestUserToken");


        RequestBody btoken = RequestBody.create(MediaType.parse("text/plain"), guestUserToken);


        RestApiService taxesandcharges = RetrofitInstance.getApiService();

        if (Utils.isInternetConnected(FacebookSdk.getApplicationContext())) {

            Call<TaxesResponseNew> call = taxesandcharges.taxesandcharges(btoken);
            call.enqueue(new Callback<TaxesResponseNew>() {
                @Override
                public void onResponse(Call<TaxesResponseNew> call, final Response<TaxesResponseNew> response) {
                    if (response.body() != null) {
                        if (response.body().getStatusCode() == 200) {
                            List<com.torvenex.tacobell.model.taxesnew.Datum> taxandChargeslist = response.body().getData();

                            if (taxandChargeslist != null && !taxandChargeslist.isEmpty()) {
                                taxChagrgePercentValue = Double.parseDouble(taxandChargeslist.get(0).getValue());
                                serviceCharge = 0;
                                taxChargeName = taxandChargeslist.get(0).getName();
                                // The cart is reloaded only after the tax values above are set.
                                getCart(true);

                            }
                        } else {
                            Toast.makeText(FacebookSdk.getApplicationContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(FacebookSdk.getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
                    }

                }

                @Override
                public void onFailure(Call<TaxesResponseNew> call, Throwable t) {
                    Log.e("onFailure", t.toString());
                }
            });
        } else {
            Snackbar.make(mainActivity.findViewById(android.R.id.content), "You are offline please check your internet connection", Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();
        }
    }

    /**
     * Opens the cooking-instruction picker. The text view and the "cookingInstruction" preference
     * are updated only when OK is pressed.
     */
    public void multiselect() {
        //get dialog

        AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);

        View view = getLayoutInflater().inflate(R.layout.multiselectinstruction, null);
        builder.setView(view);
        final AlertDialog dialog = builder.create();
        //get id for textview and recyclerview
        recyclerViewCooking = view.findViewById(R.id.recyclerVIew);

        TextView OK = view.findViewById(R.id.OK);
        TextView cancel = view.findViewById(R.id.cancel_button);
        final ProgressBar progress_bar = (ProgressBar) view.findViewById(R.id.progress_bar);


        //textview OK
        OK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The confirmed selection is copied from list_cooking_comment. Every entry is
                // unchecked and then only those whose comment equals a selected string are checked
                // again, so the checked flags match the selection on the next open. Only the first
                // matching entry is checked for each string.
                final_list_cooking_comment = new ArrayList<>();
                Log.e(TAG, "list_cooking_comment is OK click is " + list_cooking_comment.toString());
                final_list_cooking_comment.addAll(list_cooking_comment);
                Log.e(TAG, "final_list_cooking_comment is " + final_list_cooking_comment.toString());
                for (Datum common_cooking_instruction : cooking_Instruction)
                    common_cooking_instruction.setChecked(false);

                String result = null;
                StringBuilder resultBuilder = new StringBuilder();
                if (final_list_cooking_comment.size() > 0) {
                    for (String item : final_list_cooking_comment) {
                        resultBuilder.append(item).append(",");
                        for (Datum common_cooking_instruction : cooking_Instruction) {
                            if (common_cooking_instruction.getComment().equals(item)) {
                                common_cooking_instruction.setChecked(true);
                                break;
                            }
                        }

                    }
                    result = resultBuilder.toString();
                    // Drops the single trailing comma the loop appends, e.g. "No onion," + "Extra
                    // cheese," gives "No onion,Extra cheese".
                    s = result.replaceAll(",$", "");
                    textViewSepicalInstruction.setText(s);
                    // The joined text is stored under "cookingInstruction". When nothing is
                    // selected, the else branch only clears the view and leaves the stored value
                    // as it was.
                    TacoPrefs.putString(mainActivity, "cookingInstruction", s);

                } else {
                    textViewSepicalInstruction.setText(null);
                    textViewSepicalInstruction.setHint("Special cooking instructions…");
                }

                dialog.dismiss();

            }
        });

        //textview cancel
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing leaves list_cooking_comment untouched, so boxes toggled before Cancel
                // are still in the list and are applied by the next OK.
                dialog.dismiss();
            }
        });


        //now get the getItemCookInstruction

        if (!specialInstructionClick) {
            String authorization = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "guestUserToken");

            RequestBody btoken = RequestBody.create(MediaType.parse("text/plain"), authorization);

            RestApiService apiService = RetrofitInstance.getApiService();
            if (Utils.isInternetConnected(FacebookSdk.getApplicationContext())) {
                Call<CookingInstructionResponse> call = apiService.getIntruction(btoken);
                progress_bar.setVisibility(View.VISIBLE);
                call.enqueue(new Callback<CookingInstructionResponse>() {
                    @Override
                    public void onResponse(Call<CookingInstructionResponse> call, final Response<CookingInstructionResponse> response) {
                        progress_bar.setVisibility(View.GONE);

                        if (response.body() != null) {
                            if (response.body().getStatusCode() == 200) {
                                // The flag is set before the list is filled, so a later open skips
                                // the request even if the code below throws.
                                specialInstructionClick = true;
                                datumListSpecialCookingInstruction = response.body().getData();
                                for (Datum data : datumListSpecialCookingInstruction) {
                                    // Each entry is copied with checked set to false, and the
                                    // copies are appended to cooking_Instruction rather than
                                    // replacing its contents.
                                    cooking_Instruction.add(new Datum(false, data.getComment(), data.getId(), data.getStatus(), data.getCreatedAt(), data.getUpdatedAt()));

                                }
                                setAdapter();

                            }
                        } else {
                            Toast.makeText(FacebookSdk.getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<CookingInstructionResponse> call, Throwable t) {
                        Log.e("onFailure", t.toString());
                        progress_bar.setVisibility(View.GONE);
                    }
                });
            } else {
                progress_bar.setVisibility(View.GONE);
                Snackbar.make(mainActivity.findViewById(android.R.id.content), "You are offline please check your internet connection", Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();

            }
        } else {
            setAdapter();
        }
        // The dialog is shown before the request returns. The progress bar stays visible until the
        // callback or the offline branch hides it, and the callback attaches the list to this
        // dialog's recyclerViewCooking.
        dialog.show();


    }

    /**
     * A new adapter is built over the shared cooking_Instruction list each time. It is bound to
     * the recycler view from the most recent multiselect call.
     */
    public void setAdapter() {
        multiSelectItemAdapter = new MultiSelectItemAdapter(this, cooking_Instruction, getContext());
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this.getContext());

        recyclerViewCooking.setLayoutManager(mLayoutManager);
        recyclerViewCooking.setItemAnimator(new DefaultItemAnimator());
        recyclerViewCooking.setAdapter(multiSelectItemAdapter);


    }

    /**
     * On check, the instruction's comment and its position (as a string) are appended. On uncheck,
     * the first equal entry of each is removed by value.
     */
    @Override
    public void OnCheckItem(int position, boolean itemcheck) {
        if (itemcheck == true) {
            Log.e(TAG, "list_cooking_comment is true before " + list_cooking_comment.toString());

            list_cooking_comment.add(cooking_Instruction.get(position).getComment());

            Log.e(TAG, "list_cooking_comment is true after " + list_cooking_comment.toString());


            list_pos.add(String.valueOf(position));

        } else {
            Log.e(TAG, "list_cooking_comment is false before " + list_cooking_comment.toString());

            list_cooking_comment.remove(cooking_Instruction.get(position).getComment());

            Log.e(TAG, "list_cooking_comment is false after " + list_cooking_comment.toString());

            list_pos.remove(String.valueOf(position));


        }
    }

}
