/*
 * Loads the signed-in user's order history from the server into a list, and sends each tapped
 * order to live tracking, a payment-status dialog or the detail screen. A reorder first goes
 * through a confirmation dialog, then calls the server with the stored store id and pickup or
 * delivery mode. On success the items are copied into local FoodDetails rows and the host activity
 * is notified through PastOrderInterface. The fragment must be attached to a PastOrderActivity,
 * which onAttach caches and every later step uses as context, preference source and listener. The
 * history request starts as soon as the view is created; a shimmer placeholder covers the list
 * while it loads, and one shared progress dialog covers the reorder call.
 */
package com.torvenex.tacobell.fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvenex.tacobell.R;
import com.torvenex.tacobell.activity.OrderDetailActivity;
import com.torvenex.tacobell.activity.PastOrderActivity;
import com.torvenex.tacobell.activity.TrackOrderActivity;
import com.torvenex.tacobell.adapter.PastOrderAdapter;
import com.torvenex.tacobell.databinding.PastorderBinding;
import com.torvenex.tacobell.dbUtilities.AppDatabase;
import com.torvenex.tacobell.dbUtilities.FoodDetails;
import com.torvenex.tacobell.model.orderhistory.Datum;
import com.torvenex.tacobell.model.orderhistory.Item;
import com.torvenex.tacobell.model.orderhistory.OrderHistoryResposne;
import com.torvenex.tacobell.model.reorderResponse.ReOrderResponse;
import com.torvenex.tacobell.retrofit.RestApiService;
import com.torvenex.tacobell.retrofit.RetrofitInstance;
import com.torvenex.tacobell.utils.CommonMethod_;
import com.torvenex.tacobell.utils.TacoPrefs;
import com.torvenex.tacobell.worker.SaveReorderToFoodMenu;
import com.facebook.FacebookSdk;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PastOrderFragment extends Fragment {

    RecyclerView recyclerView;
    TextView textViewnopastorder;
    /**
     * Set in onCreateView to the host activity and called after a successful reorder, once its
     * items have been handed to SaveReorderToFoodMenu.
     */
    public PastOrderInterface pastOrderInterface;
    /**
     * Cached in onAttach and used as the Context for preferences, adapters, dialogs, toasts and
     * intents, so the rest of the fragment relies on it being non-null.
     */
    PastOrderActivity pastOrderActivity;
    PastOrderAdapter orderHistoryAdapter;
    /**
     * Filled by reOrder from the "SelfPickuporDeliver" preference; if that preference matches
     * neither known value, the field keeps what an earlier call left in it, which is null on the
     * first call.
     */
    String tabType;
    /**
     * Shared between the two ways reOrder can read the store id: as an int, or as a string parsed
     * into this field.
     */
    int store_id;
    String store_id_new;
    ProgressDialog mProgressDialog;
    ShimmerFrameLayout shimmerFrameLayout;
    ImageView imageView;
    LinearLayout linearViewDetail;

    /**
     * Implemented by the host activity; the cast in onCreateView compiles only because
     * PastOrderActivity implements it.
     */
    public interface PastOrderInterface {
        void pastOrderInterface();
    }

    public PastOrderFragment() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is hosted by any activity other than
        // PastOrderActivity.
        pastOrderActivity = (PastOrderActivity) getActivity();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = PastorderBinding.inflate(inflater, container, false).getRoot();
        // Works only because onAttach runs before onCreateView, so pastOrderActivity is already
        // set here.
        pastOrderInterface = pastOrderActivity;
        recyclerView = view.findViewById(R.id.recyclerviewpastorder);
        textViewnopastorder = view.findViewById(R.id.nopastorder);
        shimmerFrameLayout = view.findViewById(R.id.shimmer_view_container);

        // The history request is sent every time the view is created, so returning to this
        // fragment after its view was destroyed loads the list again.
        OrderHistory();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Stores the argument under the key "name" in the fragment's arguments Bundle.
     */
    public static PastOrderFragment newInstance(String param1) {
        PastOrderFragment fragment = new PastOrderFragment();
        Bundle args = new Bundle();
        args.putString("name", param1);
        fragment.setArguments(args);
        return fragment;
    }

    public void OrderHistory() {

        // Without a non-empty login token the method does nothing, and the shimmer is never shown.
        String loginToken = TacoPrefs.getString(pastOrderActivity, "login_token");

        if (!TextUtils.isEmpty(loginToken)) {

            RestApiService apiService = RetrofitInstance.getApiService();

            // The token is sent as a text/plain request body instead of a plain string parameter,
            // as order_history expects.
            RequestBody token = RequestBody.create(MediaType.parse("text/plain"), loginToken);

            Call<OrderHistoryResposne> call = apiService.order_history(token);

            shimmerFrameLayout.setVisibility(View.VISIBLE);
            shimmerFrameLayout.startShimmerAnimation();

            call.enqueue(new Callback<OrderHistoryResposne>() {
                @Override
                public void onResponse(Call<OrderHistoryResposne> call, final Response<OrderHistoryResposne> response) {

                    // A null body covers non-2xx HTTP replies and bodies that could not be parsed,
                    // and both fall through to the generic error toast.
                    if (response.body() != null) {

                        shimmerFrameLayout.setVisibility(View.GONE);
                        if (response.body().getStatusCode() == 200) {

                            List<Datum> data = response.body().getData();
                            // The empty-state label is hidden first and shown again only when the
                            // list turns out to be empty.
                            textViewnopastorder.setVisibility(View.GONE);
                            // A fresh adapter and layout manager are built on each successful load
                            // instead of updating an existing adapter.
                            if (data != null && data.size() > 0) {

                                orderHistoryAdapter = new PastOrderAdapter(data, pastOrderActivity);
                                recyclerView.setLayoutManager(new LinearLayoutManager(pastOrderActivity, RecyclerView.VERTICAL, false));
                                recyclerView.setItemAnimator(new DefaultItemAnimator());
                                recyclerView.setAdapter(orderHistoryAdapter);

                                // Each row tap reports its order's flags and payment status here;
                                // an order counts as active when it is not delivered, cancelled or
                                // rejected, with all three flags at 0.
                                orderHistoryAdapter.OrderList(new PastOrderAdapter.OrderHistoryInterface() {
                                    @Override
                                    public void OrderList(String orderID, int isDeliverd, int isCancelle, int isRejected, int isAccepted, String address, String deliveryAddress, String paymentstatus) {
                                        if (isDeliverd == 0 && isCancelle == 0 && isRejected == 0) {

                                                // For an active order, only a successful payment
                                                // opens tracking; any payment status other than the
                                                // three matched ones does nothing.
                                                if (paymentstatus.equalsIgnoreCase("TXN_SUCCESS")) {
                                                    Intent intent = new Intent(pastOrderActivity, TrackOrderActivity.class);
                                                    // TrackOrderActivity gets the order id and status
                                                    // flags from preferences rather than from intent
                                                    // extras, so they are written before startActivity.
                                                    TacoPrefs.putString(pastOrderActivity, "orderId", orderID);
                                                    TacoPrefs.putString(pastOrderActivity, "customerAddress", deliveryAddress);
                                                    TacoPrefs.putString(pastOrderActivity, "deliveryAddress", address);
                                                    TacoPrefs.putInt(pastOrderActivity, "isDelivered", isDeliverd);
                                                    TacoPrefs.putInt(pastOrderActivity, "isCancelled", isCancelle);
                                                    TacoPrefs.putInt(pastOrderActivity, "isRejected", isRejected);
                                                    startActivity(intent);
                                                }
                                                else if (paymentstatus.equalsIgnoreCase("TXN_FAILURE")) {

                                                    showDialogPending_Incomplete_Failure("Your transaction for this order was failed");
                                                }
                                                else if (paymentstatus.equalsIgnoreCase("PENDING")) {

                                                    showDialogPending_Incomplete_Failure("Looks like the payment is not complete. If money has been deducted from your account, your bank will inform us within 48 hrs and we will refund the same.");

                                                }
                                        } else {

                                            // Finished, cancelled or rejected orders open the
                                            // detail screen, and the order id is passed as an
                                            // intent extra.
                                            Intent intent = new Intent(pastOrderActivity, OrderDetailActivity.class);
                                            intent.putExtra("orderId", orderID);
                                            startActivity(intent);
                                        }


                                    }
                                });

                                orderHistoryAdapter.ReOrderList(new PastOrderAdapter.ReOrderInterface() {
                                    @Override
                                    public void ReOrderList(String orderId, List<Item> itemList) {

                                        // orderId must be a decimal string, so "1045" becomes
                                        // 1045; the reorder is sent only after the user confirms
                                        // the price-change dialog.
                                        showReOrderPriceVaryDialog(Integer.parseInt(orderId), itemList);
                                    }
                                });
                            } else {

                                textViewnopastorder.setVisibility(View.VISIBLE);
                            }

                        } else if (response.body().getStatusCode() == 201) {

                            Toast.makeText(pastOrderActivity, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    } else {

                        shimmerFrameLayout.setVisibility(View.GONE);
                        Toast.makeText(pastOrderActivity, "Something went wrong !!", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<OrderHistoryResposne> call, Throwable t) {

                    // On a network or conversion failure the shimmer is hidden so the screen does
                    // not stay in its loading state.
                    shimmerFrameLayout.setVisibility(View.GONE);
                    Toast.makeText(pastOrderActivity, "Something went wrong !!", Toast.LENGTH_SHORT).show();

                }
            });
        }

    }

    public void reOrder(int orderID, List<Item> itemList) {


        String loginToken = TacoPrefs.getString(pastOrderActivity, "login_token");

        // The store id may be stored as an int or as a string; if reading it as an int throws
        // ClassCastException, it is read as a string and parsed, so "12" becomes 12.
        try {
            store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id", 0);

        } catch (ClassCastException e) {

            // If the string is also absent, store_id keeps its previous value, which is 0 on a
            // fresh fragment.
            store_id_new = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "store_id");
            if (store_id_new != null) {

                store_id = Integer.parseInt(store_id_new);
            }
        }
        String selfPickuporDeliver = TacoPrefs.getString(pastOrderActivity, "SelfPickuporDeliver");

        // Maps the pickup or delivery choice to the value the reorder endpoint expects:
        // "selfpickup" becomes "take_out" and "Deliver" becomes "delivery", ignoring case.
        if (selfPickuporDeliver.equalsIgnoreCase("selfpickup"))
            tabType = "take_out";

        else if (selfPickuporDeliver.equalsIgnoreCase("Deliver"))
            tabType = "delivery";

        if (!TextUtils.isEmpty(loginToken)) {

            RestApiService apiService = RetrofitInstance.getApiService();

            // Unlike the history call, the login token is passed here as a plain string.
            Call<ReOrderResponse> call = apiService.reOrder(loginToken, orderID, store_id, tabType);


            showLoading();

            call.enqueue(new Callback<ReOrderResponse>() {
                @Override
                public void onResponse(Call<ReOrderResponse> call, final Response<ReOrderResponse> response) {

                    // Status codes 200 to 203 each have their own branch, and any other code only
                    // closes the loading dialog.
                    if (response.body() != null) {
                        hideLoading();
                        if (response.body().getStatusCode() == 200) {

                            Toast.makeText(pastOrderActivity, "Succesfully add products to cart", Toast.LENGTH_SHORT).show();

                            List<FoodDetails> foodDetails = new ArrayList<>();
                            // Local cart rows are written, and the host is notified, only when the
                            // original order had items; an empty list still shows the success
                            // toast.
                            if (itemList != null && itemList.size() > 0) {

                                for (Item orderitem : itemList) {

                                    // Items with a filling are saved under their sub-category;
                                    // items without one are saved under their item name.
                                    String name = orderitem.getItemDetails().getFilling() == null ?
                                            orderitem.getItemDetails().getItemName() : orderitem.getItemDetails().getSubCategory();
                                    // Price and quantity arrive as strings and are parsed, so
                                    // "4.50" becomes 4.5 and "2" becomes 2; a non-numeric value
                                    // throws inside the callback.
                                    Double price = Double.parseDouble(orderitem.getPrice());
                                    // The item id string is stored in the image slot of
                                    // FoodDetails, and the string quantity slot is left empty.
                                    String image = orderitem.getItemId();
                                    String qauntity = "";
                                    Integer quantity = Integer.parseInt(orderitem.getQuantity());
                                    Integer storedItemID = orderitem.getId();

                                    FoodDetails foodDetail = new FoodDetails(name, price, image, qauntity, quantity, storedItemID);
                                    foodDetails.add(foodDetail);
                                }

                                SaveReorderToFoodMenu saveReorderTask = new SaveReorderToFoodMenu(AppDatabase.getDatabase(pastOrderActivity), foodDetails);
                                saveReorderTask.execute();

                                // The host activity is notified right after the save task is
                                // started, not after it completes.
                                pastOrderInterface.pastOrderInterface();

                            }

                        } else if (response.body().getStatusCode() == 201) {

                            Toast.makeText(pastOrderActivity, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        } else if (response.body().getStatusCode() == 202) {

                            Toast.makeText(pastOrderActivity, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        } else if (response.body().getStatusCode() == 203) {

                            // A 203 status opens a dialog that shows the server's message about
                            // items that are no longer available.
                            itemNotAvailable(response.body().getMessage());
                        }
                    } else {

                        hideLoading();
                        Toast.makeText(pastOrderActivity, "Something went wrong !!", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<ReOrderResponse> call, Throwable t) {

                    hideLoading();
                    Toast.makeText(pastOrderActivity, "Something went wrong !!", Toast.LENGTH_SHORT).show();

                }
            });
        }

    }

    public void showLoading() {
        // Cancels any dialog that is still showing before the field is replaced, so an earlier
        // dialog is not left on screen without a reference to close it.
        hideLoading();
        mProgressDialog = CommonMethod_.showLoadingDialog(pastOrderActivity);
    }

    public void hideLoading() {
        // Both checks let this be called at any time, including when no dialog was ever created or
        // it was already closed.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.cancel();
        }
    }

    public void showDialogPending_Incomplete_Failure(String mssg) {

        AlertDialog.Builder builder;
        AlertDialog dialog;
        builder = new AlertDialog.Builder(pastOrderActivity, R.style.CustomAlertDialog);
        View view = getLayoutInflater().inflate(R.layout.payment_status, null);
        builder.setView(view);
        dialog = builder.create();
        // Made non-cancelable so only the OK button closes this dialog; back presses and outside
        // taps are ignored.
        dialog.setCancelable(false);
        TextView msg = view.findViewById(R.id.tabChangetext);
        TextView txtOk = view.findViewById(R.id.text_logout);
        TextView txtTitle = view.findViewById(R.id.txt_title);

        txtTitle.setText("Transaction Incomplete");
        msg.setText(mssg);

        txtOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Shows the server's message in a dialog that, unlike the payment dialog, keeps the default
     * cancelable behaviour.
     */
    public void itemNotAvailable(String mssg) {

        AlertDialog.Builder builder;
        AlertDialog dialog;
        builder = new AlertDialog.Builder(pastOrderActivity, R.style.CustomAlertDialog);
        View view = getLayoutInflater().inflate(R.layout.itemnotavailable, null);
        builder.setView(view);
        dialog = builder.create();
        TextView msg = view.findViewById(R.id.tabChangetext);
        TextView text_ok = view.findViewById(R.id.text_ok);

        msg.setText(mssg);

        text_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public void showReOrderPriceVaryDialog(int OrderId, List<Item> itemList) {

        AlertDialog.Builder builder;
        AlertDialog dialog;
        builder = new AlertDialog.Builder(pastOrderActivity, R.style.CustomAlertDialog);
        View view = getLayoutInflater().inflate(R.layout.reorderpricevary, null);
        builder.setView(view);
        dialog = builder.create();
        TextView msg = view.findViewById(R.id.tabChangetext);
        TextView text_Nowant = view.findViewById(R.id.noiwanttocontinuee);
        TextView txtOk = view.findViewById(R.id.text_logout);
        TextView txtTitle = view.findViewById(R.id.txt_title);

        // Confirming starts the reorder and then closes the dialog; the progress dialog from
        // reOrder then stays on screen until the response arrives.
        txtOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                reOrder(OrderId, itemList);
                dialog.dismiss();
            }
        });

        // Declining only closes the dialog, and no request is sent.
        text_Nowant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
            }
        });
        dialog.show();
    }

}
