/*
 * Shows the logged-in user's past orders in a horizontal list loaded from the order-history
 * endpoint, and lets them open, track or reorder an order. Tapping an order sends it to tracking,
 * to a payment-status dialog or to the detail screen. Reordering first asks for confirmation, then
 * asks the server to add the order to the cart and copies its items into the local database.
 * Without a token, the empty label opens a login bottom sheet, and its result is forwarded to the
 * host. The host must be a MainActivity implementing RecentlyOrderedLoginCallback; it is cached in
 * onAttach and used as the context everywhere.
 */
package com.torvenex.tacobell.fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvenex.tacobell.R;
import com.torvenex.tacobell.activity.MainActivity;
import com.torvenex.tacobell.activity.OrderDetailActivity;
import com.torvenex.tacobell.activity.OrderHereActivity;
import com.torvenex.tacobell.activity.TrackOrderActivity;
import com.torvenex.tacobell.adapter.OrderHistoryAdapter;
import com.torvenex.tacobell.databinding.FragmentRecentlyOrderedBinding;
import com.torvenex.tacobell.dbUtilities.AppDatabase;
import com.torvenex.tacobell.dbUtilities.FoodDetails;
import com.torvenex.tacobell.dialogsAdd.LoginBottomDialog;
import com.torvenex.tacobell.model.orderhistory.Datum;
import com.torvenex.tacobell.model.orderhistory.Item;
import com.torvenex.tacobell.model.orderhistory.ItemDetails;
import com.torvenex.tacobell.model.orderhistory.OrderHistoryResposne;
import com.torvenex.tacobell.model.reorderResponse.ReOrderResponse;
import com.torvenex.tacobell.retrofit.RestApiService;
import com.torvenex.tacobell.retrofit.RetrofitInstance;
import com.torvenex.tacobell.utils.CommonMethod_;
import com.torvenex.tacobell.utils.Constants;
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

public class Recentlyordered extends Fragment implements LoginBottomDialog.LoginCallback{

    /**
     * View binding inflated in onCreateView; the list, shimmer and empty-label fields below are
     * all taken from it.
     */
    FragmentRecentlyOrderedBinding binding;
    OrderHistoryAdapter orderHistoryAdapter;
    TextView noItemFound;
    RecyclerView cardRecyclerView;
    ShimmerFrameLayout shimmerFrameLayout;
    List<ItemDetails> itemDetails = new ArrayList<>();
    ProgressDialog mProgressDialog;
    /**
     * Store sent with a reorder; reOrder fills it from preferences, where it may be saved as an
     * int or a string.
     */
    int store_id;
    String store_id_new;
    /**
     * Host activity cast in onAttach and used for preferences, toasts, dialogs and the adapter.
     */
    MainActivity homeMainActivity;
    /**
     * Order type sent with a reorder, derived in reOrder from the saved pickup or delivery choice.
     */
    String tabType;
    /**
     * Set to the host in onCreateView and notified once a reorder succeeds.
     */
    public ReOrderInterface reOrderInterface;
    /**
     * Created in onViewCreated with this fragment as its login callback; userLogin shows it.
     */
    private LoginBottomDialog loginBottomDialog;

    private boolean isSuccessLogin;
    /**
     * The host's login listener, set in onAttach and cleared in onDetach, so login results after
     * detaching go nowhere.
     */
    private RecentlyOrderedLoginCallback recentlyOrderCallback;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host is not a MainActivity, and the check
        // below fails attachment unless it implements the login callback.
        homeMainActivity= (MainActivity) getActivity();

        if (context instanceof RecentlyOrderedLoginCallback) {
            recentlyOrderCallback = (RecentlyOrderedLoginCallback) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement RecommendedLoginCallback");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentRecentlyOrderedBinding.inflate(inflater, container, false);
        View root = binding.getRoot();

        // This assignment compiles only because MainActivity is a ReOrderInterface;
        // homeMainActivity is already set, since onAttach runs before onCreateView.
        reOrderInterface=homeMainActivity;
        cardRecyclerView = binding.orderHistory;
        shimmerFrameLayout=binding.shimmerViewContainer;
        noItemFound = binding.noItemFound;
        // The empty label is visible only when there is no token, so tapping it serves as the
        // login prompt.
        noItemFound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                userLogin();
            }
        });
        // onResume follows onCreateView, so a fresh display sends two history requests, and each
        // response rebuilds the adapter.
        OrderHistory();

        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here also picks up new orders or a new login after returning from another
        // screen.
        OrderHistory();
    }

    /**
     * Puts text into the arguments under the key "name".
     */
    public static Recentlyordered newInstance(String text) {
        Recentlyordered fragment = new Recentlyordered();
        Bundle b = new Bundle();
        b.putString("name", text);

        fragment.setArguments(b);

        return fragment;
    }

    /**
     * With an empty or missing token it only shows the empty label and sends no request; otherwise
     * it hides the label and shows the shimmer until a response or failure arrives.
     */
    public void OrderHistory(){
        String token = TacoPrefs.getString(homeMainActivity, "login_token");
        if (TextUtils.isEmpty(token)){
            noItemFound.setVisibility(View.VISIBLE);
        }
        else {
            noItemFound.setVisibility(View.GONE);
            RestApiService apiService = RetrofitInstance.getApiService();
            // The token goes to the endpoint as a text/plain request body rather than a plain
            // string.
            RequestBody Token = RequestBody.create(MediaType.parse("text/plain"), token);
            shimmerFrameLayout.setVisibility(View.VISIBLE);
            shimmerFrameLayout.startShimmerAnimation();
            Call<OrderHistoryResposne> call = apiService.order_history(Token);
            call.enqueue(new Callback<OrderHistoryResposne>() {
                @Override
                public void onResponse(Call<OrderHistoryResposne> call, Response<OrderHistoryResposne> response) {
                    if (response.body() != null) {
                        // The shimmer placeholder is hidden here, and also when the body is null
                        // or the request fails.
                        shimmerFrameLayout.setVisibility(View.GONE);
                        if (Constants.isNullorZero(response.body().getStatusCode()) == 200) {
                            List<Datum> orderHistory = response.body().getData();
                            // A new adapter and layout manager are built on every successful load,
                            // replacing whatever list was shown.
                            orderHistoryAdapter = new OrderHistoryAdapter(orderHistory,homeMainActivity);
                            cardRecyclerView.setLayoutManager(new LinearLayoutManager(homeMainActivity, LinearLayoutManager.HORIZONTAL, false));
                            cardRecyclerView.setItemAnimator(new DefaultItemAnimator());
                            cardRecyclerView.setAdapter(orderHistoryAdapter);
                            // Routing example: delivered 0, cancelled 0, rejected 0 and status
                            // "txn_success" (case ignored) opens tracking; delivered 1 opens the
                            // detail screen; an active order with any other status string does
                            // nothing.
                            orderHistoryAdapter.OrderList(new OrderHistoryAdapter.OrderHistoryInterface() {
                                @Override
                                public void OrderList(String orderId, int is_delivered, int is_cancelled, int isRejected, int isAccepted, String deliveryAddress, String storeAddress, String tax, String total, String Amounttobepaid, String paymentStatus) {
                                    if (is_delivered == 0 && is_cancelled == 0&& isRejected == 0) {
                                        if(paymentStatus.equalsIgnoreCase("TXN_SUCCESS")){
                                            Intent intent = new Intent(homeMainActivity, TrackOrderActivity.class);
                                            // Tracking gets its order data through TacoPrefs
                                            // rather than Intent extras, so each tap overwrites
                                            // the values saved for the previously tracked order.
                                            TacoPrefs.putString(homeMainActivity, "orderId", orderId);
                                            TacoPrefs.putString(homeMainActivity, "customerAddress", storeAddress);
                                            TacoPrefs.putString(homeMainActivity, "deliveryAddress", deliveryAddress);
                                            TacoPrefs.putInt(homeMainActivity, "isDelivered", is_delivered);
                                            TacoPrefs.putInt(homeMainActivity, "isCancelled", is_cancelled);
                                            TacoPrefs.putInt(homeMainActivity, "isAccepted", isAccepted);
                                            TacoPrefs.putString(homeMainActivity, "taxAmount", tax);
                                            TacoPrefs.putString(homeMainActivity, "totalAmount", total);
                                            TacoPrefs.putString(homeMainActivity, "Amounttobepaid", Amounttobepaid);
                                            startActivity(intent);
                                        }
                                        else if(paymentStatus.equalsIgnoreCase("TXN_FAILURE")){
                                            showDialogPending_Incomplete_Failure("Your transaction for this order was failed");
                                        }
                                        else if(paymentStatus.equalsIgnoreCase("PENDING")){
                                            showDialogPending_Incomplete_Failure("Looks like the payment is not complete. If money has been deducted from your account, your bank will inform us within 48 hrs and we will refund the same.");
                                        }
                                    } else {
                                        // Finished, cancelled or rejected orders pass only the
                                        // order id, as an extra.
                                        Intent intent = new Intent(homeMainActivity, OrderDetailActivity.class);
                                        intent.putExtra("orderId", orderId);
                                        startActivity(intent);
                                    }
                                }
                            });
                            orderHistoryAdapter.ReOrderList(new OrderHistoryAdapter.ReOrderInterface() {

                                @Override
                                public void ReOrderList(String orderId, List<Item> itemList) {
                                    // Handle the ReOrderList callback
                                    int reOrderId = Integer.parseInt(orderId);
                                    showReOrderPriceVaryDialog(reOrderId, itemList);
                                }
                            });


                        } else if (response.body().getStatusCode() == 201) {
                            Toast.makeText(homeMainActivity, ""+response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                        else if (response.body().getStatusCode() == 401) {
                            // A 401 clears every preference, token included, and opens
                            // OrderHereActivity; status codes other than 200, 201 and 401 leave
                            // the list as it was.
                            Toast.makeText(homeMainActivity, " Session expire Logged out", Toast.LENGTH_SHORT).show();
                            TacoPrefs.clear(homeMainActivity);
                            Intent intent=new Intent(getActivity(), OrderHereActivity.class);
                            startActivity(intent);
                        }
                    }
                    else {
                        // A missing body and a failed request both hide the shimmer and show the
                        // same toast.
                        shimmerFrameLayout.setVisibility(View.GONE);
                        Toast.makeText(homeMainActivity, "Something went wrong !!", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<OrderHistoryResposne> call, Throwable t) {
                    shimmerFrameLayout.setVisibility(View.GONE);
                    Toast.makeText(homeMainActivity, "Something went wrong !!", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Sends a reorder for the given order and, on success, mirrors itemList into the local food
     * table; with no token it returns without a request or any message.
     */
    public void reOrder(int orderId,List<Item>itemList){
        String reOrderToken = TacoPrefs.getString(homeMainActivity, "login_token");
        try {
            // getInt raises ClassCastException when the store id was saved as a string, so the
            // catch reads it as text; if that is null, store_id keeps its earlier value, starting
            // at 0.
            store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id", 0);
        }
        catch (ClassCastException e){
            store_id_new = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "store_id");
            if(store_id_new != null) {
                store_id = Integer.parseInt(store_id_new);
            }
        }
        String typeTab = TacoPrefs.getString(homeMainActivity, "SelfPickuporDeliver");
        // Maps the saved choice to the API's words: "selfpickup" becomes "take_out" and "Deliver"
        // becomes "delivery", case ignored; any other value leaves tabType as the last call set
        // it.
        if(typeTab.equalsIgnoreCase("selfpickup")){
            tabType = "take_out";
        }
        else if(typeTab.equalsIgnoreCase("Deliver")){
            tabType = "delivery";
        }
        if (!TextUtils.isEmpty(reOrderToken)) {
            RestApiService apiService = RetrofitInstance.getApiService();
            // The loading dialog is opened before the request, and every callback path below
            // closes it.
            showLoading();
            Call<ReOrderResponse> call = apiService.reOrder(reOrderToken, orderId, store_id,tabType);
            call.enqueue(new Callback<ReOrderResponse>() {
                @Override
                public void onResponse(Call<ReOrderResponse> call, Response<ReOrderResponse> response) {
                    if (response.body() != null) {
                        hideLoading();
                        // Success shows a toast and notifies the host before any local write; a
                        // null or empty itemList still gets both, but nothing is saved locally.
                        if (response.body().getStatusCode() == 200) {
                            Toast.makeText(homeMainActivity, "Succesfully added products to cart", Toast.LENGTH_SHORT).show();
                            reOrderInterface.reOrderInterface();
                            List<FoodDetails> reOrderFoodList = new ArrayList<>();
                            if (itemList != null && itemList.size()>0) {
                                for (Item reOrderItem : itemList) {

                                    String itemName;
                                    // Items with a filling are saved under their subcategory, all
                                    // others under their item name.
                                    if(reOrderItem.getItemDetails().getFilling() == null) {
                                        itemName = reOrderItem.getItemDetails().getItemName();
                                    }
                                    else{
                                        itemName = reOrderItem.getItemDetails().getSubCategory();
                                    }
                                    // Price and quantity arrive as strings and are parsed, e.g.
                                    // "129.0" and "2" become 129.0 and 2; add-ons are saved as an
                                    // empty name.
                                    Double price = Double.parseDouble(reOrderItem.getPrice());
                                    String itemId = reOrderItem.getItemId();
                                    String addOnName = "";
                                    Integer quantity = Integer.parseInt(reOrderItem.getQuantity());
                                    Integer product_id = reOrderItem.getId();
                                    FoodDetails foodDetail = new FoodDetails(itemName, price, itemId, addOnName, quantity,product_id);
                                    reOrderFoodList.add(foodDetail);
                                }
                                // The whole list is handed to SaveReorderToFoodMenu in one call,
                                // together with the app database.
                                SaveReorderToFoodMenu SaveFoodMenu = new SaveReorderToFoodMenu(AppDatabase.getDatabase(homeMainActivity), reOrderFoodList);
                                SaveFoodMenu.execute();
                            }
                        }
                        else if (response.body().getStatusCode() == 201) {
                            itemNotAvailable(response.body().getMessage());
                        }
                        else if (response.body().getStatusCode() == 202) {
                            Toast.makeText(homeMainActivity, ""+response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                        else if (response.body().getStatusCode() == 203) {
                           itemNotAvailable(response.body().getMessage());
                        }
                    }
                    else {
                        hideLoading();
                        Toast.makeText(homeMainActivity, "Something went wrong !!", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<ReOrderResponse> call, Throwable t) {
                    hideLoading();
                    Toast.makeText(homeMainActivity, "Something went wrong !!", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
    /**
     * Closing any open dialog first keeps repeated calls from stacking loading dialogs.
     */
    public void showLoading(){
        hideLoading();
        mProgressDialog = CommonMethod_.showLoadingDialog(homeMainActivity);
    }
    /**
     * Does nothing when no dialog was created or it is already closed.
     */
    public void hideLoading(){
        if(mProgressDialog != null && mProgressDialog.isShowing())
        {
            mProgressDialog.cancel();
        }
    }

    /**
     * Payment-status dialog with the fixed title "Transaction Incomplete" and the caller's
     * message; its close view dismisses it.
     */
    public void showDialogPending_Incomplete_Failure(String mssg){
        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(homeMainActivity,R.style.CustomAlertDialog);
        LayoutInflater inflater = getLayoutInflater();
        View alertLayout = inflater.inflate(R.layout.payment_status, null);
        builder.setView(alertLayout);
        AlertDialog alertDialog = builder.create();
        TextView text = alertLayout.findViewById(R.id.tabChangetext);
        TextView close = alertLayout.findViewById(R.id.text_logout);
        TextView title = alertLayout.findViewById(R.id.txt_title);
        title.setText("Transaction Incomplete");
        text.setText(mssg);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }

    /**
     * Shows the server's message in the item-unavailable layout; its OK view dismisses the dialog.
     */
    public void itemNotAvailable(String mssg){
        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(homeMainActivity,R.style.CustomAlertDialog);
        LayoutInflater inflater = getLayoutInflater();
        View alertLayout = inflater.inflate(R.layout.itemnotavailable, null);
        builder.setView(alertLayout);
        AlertDialog alertDialog = builder.create();
        TextView text = alertLayout.findViewById(R.id.tabChangetext);
        TextView close = alertLayout.findViewById(R.id.text_ok);
        text.setText(mssg);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }

    /**
     * Reorder confirmation: the text_logout view starts reOrder and then dismisses, while the
     * noiwanttocontinuee view only dismisses, so no request is sent.
     */
    public void showReOrderPriceVaryDialog(int reOrderId,List<Item>itemList) {
        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(homeMainActivity,R.style.CustomAlertDialog);
        LayoutInflater inflater = getLayoutInflater();
        View alertLayout = inflater.inflate(R.layout.reorderpricevary, null);
        builder.setView(alertLayout);
        AlertDialog alertDialog = builder.create();
        TextView text = alertLayout.findViewById(R.id.tabChangetext);
        TextView continueReOrder = alertLayout.findViewById(R.id.noiwanttocontinuee);
        TextView reOrder = alertLayout.findViewById(R.id.text_logout);
        TextView title = alertLayout.findViewById(R.id.txt_title);
        reOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reOrder(reOrderId,itemList);
                alertDialog.dismiss();
            }
        });
        continueReOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }

    /**
     * Implemented by the host and called once after each successful reorder.
     */
    public interface ReOrderInterface {
        public void reOrderInterface();
    }

    /**
     * Uses the loginBottomDialog built in onViewCreated and shows it on the activity's fragment
     * manager.
     */
    private void userLogin(){
        loginBottomDialog.show(requireActivity().getSupportFragmentManager(), "LoginBottomDialog");
    }

    @Override
    public void onLoginSuccess(boolean isSuccess) {
        isSuccessLogin=isSuccess;
        Log.e("LoginSuccess",String.valueOf(isSuccessLogin));
        handleLoginSuccess(isSuccessLogin);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new sheet is created for each view, with this fragment registered as its callback.
        loginBottomDialog = LoginBottomDialog.newInstance();
        loginBottomDialog.setLoginCallback(this);
    }

    /**
     * Replaces the listener that onAttach took from the host.
     */
    public  void setLoginCallback(RecentlyOrderedLoginCallback callback) {
        this.recentlyOrderCallback = callback;
    }

    /**
     * The null check covers results that arrive after onDetach cleared the listener.
     */
    public void handleLoginSuccess(boolean loginTrue) {
        if (recentlyOrderCallback != null) {
            recentlyOrderCallback.onRecentlyLoginCallback(loginTrue);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Once detached, the fragment stops forwarding login results to the activity.
        recentlyOrderCallback =null;
    }

    /**
     * Lets the host react to a login started from this fragment.
     */
    public interface RecentlyOrderedLoginCallback {
        void onRecentlyLoginCallback(boolean isSuccess);
    }
}
