/*
 * Shows the loyalty rewards a customer can redeem at the selected store and takes one chosen
 * reward through to the cart. The flow is a chain of Retrofit callbacks. getAllRewards fills the
 * grid, and a tap on an eligible reward goes to checkedStoreIsClosed, then getOtpForLoyality, the
 * setOtp dialog, verifyOtpForLoyality and getDetailFromItemCode, ending in the meal customization
 * dialog or addItemToCart. When the item lookup or the cart add is refused, undoReedemRewards or
 * undoReedemRewardstwoone asks the server to return the points, sending the same time string,
 * points and reward id. Steps hand data on through fields (time, rewards_Points, dialog,
 * pinViewOtp, store_id) and through TacoPrefs, where the "onlyOneItem" flag blocks a second
 * redemption until some cart failures clear it.
 */
package com.torvenex.tacobell.fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvenex.tacobell.R;
import com.torvenex.tacobell.activity.LocationActivity;
import com.torvenex.tacobell.activity.LoginActivity;
import com.torvenex.tacobell.activity.MainActivity;
import com.torvenex.tacobell.activity.OrderHereActivity;
import com.torvenex.tacobell.adapter.GetAllIntegrationAwardAdapter;
import com.torvenex.tacobell.adapter.RecommendedItemAdapter;
import com.torvenex.tacobell.databinding.FragmentReedemBinding;
import com.torvenex.tacobell.dbUtilities.AppDatabase;
import com.torvenex.tacobell.dbUtilities.FoodDetails;
import com.torvenex.tacobell.dialogsAdd.CustomizationMealsForLoyality;
import com.torvenex.tacobell.model.OtpResponseForLoyality.OtpResponseForLoyality;
import com.torvenex.tacobell.model.addItemLoyality.AddLoyalityItemForCart;
import com.torvenex.tacobell.model.addItemLoyality.Data;
import com.torvenex.tacobell.model.addToCartResponse.AddToCartResponse;
import com.torvenex.tacobell.model.addToCartResponse.Datum;
import com.torvenex.tacobell.model.allloyalityitems.AllLoyalityItemResponse;
import com.torvenex.tacobell.model.allloyalityitems.Rewards;
import com.torvenex.tacobell.model.opverifyresponseloyality.OtpVerifyResponseForLoyality;
import com.torvenex.tacobell.model.storeclosedopen.StoreClosedOrOpenResponse;
import com.torvenex.tacobell.model.undoRewardsRedemption.UndoRewardsRedemptionResponse;
import com.torvenex.tacobell.retrofit.RestApiService;
import com.torvenex.tacobell.retrofit.RetrofitInstance;
import com.torvenex.tacobell.utils.CommonMethod_;
import com.torvenex.tacobell.utils.FacebookEvents;
import com.torvenex.tacobell.utils.FirebaseEvents;
import com.torvenex.tacobell.utils.TacoPrefs;
import com.torvenex.tacobell.worker.SaveFoodMenu;
import com.chaos.view.PinView;
import com.facebook.FacebookSdk;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.snackbar.Snackbar;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fragment for the reward grid. It must be attached to a MainActivity, because onAttach casts the
 * host and every interface callback and most dialogs go through it.
 */
public class Reedeem extends Fragment {


    /**
     * Adapter for the reward grid, recreated on each successful rewards response. The click
     * listener registered on it starts the redemption flow.
     */
    GetAllIntegrationAwardAdapter getAllIntegretionRewards;
    FragmentReedemBinding binding;
    RecyclerView recyclerView;
    ShimmerFrameLayout shimmerFrameLayout;
    /**
     * Store id sent with the rewards and cart requests. getAllRewards and addItemToCart refresh it
     * from prefs, and it keeps its previous value (0 at first) when the pref is neither an int nor
     * a non-null string.
     */
    int store_id;
    /**
     * xennoKey and userMobileNumber are read once in onCreateView and sent with both OTP requests.
     * time is stamped by getDetailFromItemCode and reused by the cart and undo calls, so all of
     * them name the same redemption. rewards_Points holds the chosen reward's points as text once
     * the store is known to be open.
     */
    String xennoKey, user_otp, tabType, store_id_new, time, rewards_Points, userMobileNumber;
    /**
     * OTP input of the current dialog. setOtp replaces it on each call and verifyOtpForLoyality
     * reads it.
     */
    PinView pinViewOtp;
    boolean storeIsClosed;
    /**
     * Mirror of the "onlyOneItem" pref. It is set true for each entry a successful cart response
     * returns.
     */
    boolean onlyOneitem;
    String loginToken;
    /**
     * The OTP dialog built by setOtp. verifyOtpForLoyality and getDetailFromItemCode dismiss it,
     * so a later setOtp call changes which dialog they close.
     */
    AlertDialog dialog;
    /**
     * Host activity, set in onAttach. It also serves as the implementation of the three interfaces
     * below.
     */
    MainActivity homeMainActivity;
    public OpenCartFromRewards openCartFromRewards;
    public RewardsUpgrade rewardsUpgrade;
    public RewardsUpgradePointsNewReedem rewardsUpgradePointsNewReddem;
    /**
     * The progress dialog currently tracked. showLoading hides the old one before creating a new
     * one, so at most one is referenced.
     */
    ProgressDialog mProgressDialog;
    RecommendedItemAdapter myListAdapter;
    FacebookEvents facebookEvents;
    FirebaseEvents firebaseEvents;
    List<String> itemCodes;
    /**
     * Invoked on the host after a reward item is added to the cart, before rewardsUpgrade.
     */
    public interface OpenCartFromRewards {
        void openCartFromRewards();
    }

    /**
     * Invoked on the host after a successful cart add, right after openCartFromRewards.
     */
    public interface RewardsUpgrade {
        void rewardsUpgrade();
    }

    /**
     * Invoked only when undoReedemRewards gets code 200, so the host refreshes the points once
     * they have been returned.
     */
    public interface RewardsUpgradePointsNewReedem {
        void rewardsUpgradePointsNewReddem();

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // getActivity() is cast, so a host that is not a MainActivity throws ClassCastException
        // here. The three assignments below compile only because MainActivity implements all three
        // interfaces.
        homeMainActivity = (MainActivity) getActivity();
        openCartFromRewards = homeMainActivity;
        rewardsUpgrade = homeMainActivity;
        rewardsUpgradePointsNewReddem = homeMainActivity;
        // Event loggers used by addItemToCart. They are created on each attach with the host
        // activity.
        facebookEvents = new FacebookEvents(homeMainActivity);
        firebaseEvents = new FirebaseEvents(homeMainActivity);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = FragmentReedemBinding.inflate(inflater,container,false);
         // addItemToCart and getDetailFromItemCode read the token again, so a login made after
         // this view was built is still picked up there.
         loginToken= TacoPrefs.getString(FacebookSdk.getApplicationContext(),"login_token");
        View v = binding.getRoot();

        itemCodes = new ArrayList<>();
        storeIsClosed = TacoPrefs.getBoolean(homeMainActivity, "storeClosed");
         // Sent as a key with both OTP requests. Because it is read only here, a later change to
         // the pref needs a new view.
         xennoKey = TacoPrefs.getString(homeMainActivity, "xenoKey");
        // Customer number used for the OTP requests. The undo requests read the separate "mobile"
        // pref instead.
        userMobileNumber = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "customer_number");
        recyclerView = binding.rvRewardsIntegration;
        shimmerFrameLayout = binding.shimmerViewContainer;
        // The request starts as soon as the view exists. Its callbacks use recyclerView and
        // shimmerFrameLayout, so both must be assigned first, as they are just above.
        getAllRewards();

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();


    }


    /**
     * Factory that places text in the arguments Bundle under "name", so the value survives
     * re-creation of the fragment.
     */
    public static Reedeem newInstance(String text) {

        Reedeem f = new Reedeem();
        Bundle b = new Bundle();
        b.putString("name", text);
        f.setArguments(b);
        return f;
    }

    /**
     * Replaces the view with the given id inside this fragment's child container and records the
     * change on the back stack under tag.
     */
    public void replaceFragmentWithStack(int id, Fragment fragment, String tag) {
        try {
            FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
            fragmentTransaction.replace(id, fragment, tag);
            // When the fragment is already added, the transaction is built but never committed, so
            // nothing changes.
            if (!fragment.isAdded()) {
                    fragmentTransaction.addToBackStack(tag);
                // commitAllowingStateLoss lets the commit run even after state has been saved, at
                // the cost of the change possibly being lost on restore.
                fragmentTransaction.commitAllowingStateLoss();
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the reward grid for the selected store. Without a store selection only a dialog is
     * shown and no request is sent. The shimmer runs until a response body arrives or the request
     * fails.
     */
    public void getAllRewards() {
        RestApiService restApiService= RetrofitInstance.getApiService();
        String token = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");
        try {
            // 0 is the default returned when no store id is stored.
            store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id", 0);
        } catch (ClassCastException e) {
            // store_id may have been saved as a string
            store_id_new = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "store_id");
            // A null string leaves store_id as it was. A value such as "12" parses to 12, and text
            // that is not a decimal number throws NumberFormatException.
            if (store_id_new != null) {
                store_id = Integer.parseInt(store_id_new);
            }

        }
        // Without the "storeselect" flag no request is sent, the grid stays empty, and the dialog
        // offers LocationActivity.
        if (!TacoPrefs.getBoolean(FacebookSdk.getApplicationContext(), "storeselect")) {
            storeClosednotselected();
        } else {

            // The store id goes as text, so 12 is sent as "12".
            Call<AllLoyalityItemResponse> call = restApiService.getAllIntegrationRewards(token, String.valueOf(store_id));
        // The shimmer shows while the request is in flight. onFailure stops and hides it, while a
        // response with a body only hides it.
        shimmerFrameLayout.setVisibility(View.VISIBLE);
        shimmerFrameLayout.startShimmerAnimation();
        call.enqueue(new Callback<AllLoyalityItemResponse>() {
            @Override
            public void onResponse(Call<AllLoyalityItemResponse> call, final Response<AllLoyalityItemResponse> response) {
                // A null body, such as one from an HTTP error, only shows a toast and does not
                // touch the shimmer.
                if (response.body() != null) {
                    shimmerFrameLayout.setVisibility(View.GONE);
                    // A body carrying any status code other than 200 leaves the grid empty and
                    // shows no message.
                    if (response.body().getStatusCode().equals(200)) {
                        List<Rewards> rewards = response.body().getData().getRewardsList();
                        getAllIntegretionRewards = new GetAllIntegrationAwardAdapter(homeMainActivity, rewards);
                        // Two rewards per row.
                        recyclerView.setLayoutManager(new GridLayoutManager(FacebookSdk.getApplicationContext(), 2));
                        recyclerView.setAdapter(getAllIntegretionRewards);
                        // The listener gets the tapped reward's points, id, name, status and item
                        // code, in that order.
                        getAllIntegretionRewards.rewardList(new GetAllIntegrationAwardAdapter.RewardsListInterface() {
                            @Override
                            public void rewardList(int rewards_point, String id, String name, String status, String itemCode) {
                                // Status is matched ignoring case. Any value other than
                                // "not-eligible" or "eligible" does nothing.
                                if (status.equalsIgnoreCase("not-eligible")) {
                                    notEligibleForRewards("You are not eligible for this reward");
                                } else if (status.equalsIgnoreCase("eligible")) {
                                    // only one reward item may be redeemed at a time
                                    if (TacoPrefs.getBoolean(homeMainActivity, "onlyOneItem")) {
                                        notReedemMoreThanOne();
                                    } else {
                                        // The arguments are reordered: points first, then item
                                        // code, then reward id.
                                        checkedStoreIsClosed(rewards_point, itemCode, id);

                                    }
                                }
                            }
                        });

                    }

                } else {
                    Toast.makeText(homeMainActivity, "Something went wrong !!", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<AllLoyalityItemResponse> call, Throwable t) {
                // A network failure ends the shimmer completely and leaves the grid empty.
                shimmerFrameLayout.stopShimmerAnimation();
                shimmerFrameLayout.setVisibility(View.GONE);
                Toast.makeText(homeMainActivity, "Something went wrong !!", Toast.LENGTH_SHORT).show();
            }
        });
        }
    }

    /**
     * Any showing progress dialog is cancelled first, so only the newest one is tracked in
     * mProgressDialog.
     */
    public void showLoading() {
        hideLoading();
        mProgressDialog = CommonMethod_.showLoadingDialog(homeMainActivity);
    }

    public void hideLoading() {
        // The field is null before the first showLoading. A dialog that is no longer showing is
        // left alone.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.cancel();
        }
    }

    /**
     * Adds a redeemed item to the server cart and acts on the status code. Each non-200 status in
     * a body, and any network failure, asks for the points back. itemId, quantity, rewardId and
     * reddemPoints are sent, and itemPrice, subCatrgory and quantity also feed the event logs.
     * time must already have been stamped by getDetailFromItemCode, because both the cart and undo
     * requests send it.
     */
    public void addItemToCart(final int itemId, int quantity, String categoryname, final String subCatrgory, String filling, String sauce, String itemPrice, String isveg, String rewardId, int reddemPoints) {
        String loginToken = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");
        String pickuporDeliver = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "SelfPickuporDeliver");
        // Picks the order type from the saved choice. Any other value leaves tabType as it was,
        // which is null if it was never set.
        if (pickuporDeliver.equalsIgnoreCase("selfpickup")) {
            tabType = "take_out";
        } else if (pickuporDeliver.equalsIgnoreCase("Deliver")) {
            tabType = "delivery";
        }

        // TextUtils.isEmpty covers both null and "", so the else branch always has a non-empty
        // token.
        if (TextUtils.isEmpty(loginToken)) {
            Intent intent = new Intent(homeMainActivity, LoginActivity.class);
            Toast.makeText(homeMainActivity, "Please login if you want to add item in cart", Toast.LENGTH_SHORT).show();
            homeMainActivity.startActivity(intent);

        } else if (loginToken != null) {
            // The store id is read again so that a store picked after the grid loaded is the one
            // used.
            try {
                store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id", 0);
            } catch (ClassCastException e) {
                // store_id may have been saved as a string
                store_id_new = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "store_id");
                if (store_id_new != null) {
                    store_id = Integer.parseInt(store_id_new);
                }

            }
            RestApiService restApiService= RetrofitInstance.getApiService();
            // Progress shows until either callback calls hideLoading.
            showLoading();
            Call<AddToCartResponse> call = restApiService.addToCartForLoyalty(loginToken, itemId, quantity, store_id,
                    tabType, 1, 0, reddemPoints, time, rewardId, 0);
            // itemPrice must parse as a double, or this throws before the request is queued. The
            // path from getDetailFromItemCode passes "0", which is logged as 0.0.
            FacebookEvents.logAddToCartEvent("AddToCart", String.valueOf(itemId), "", "INR", Double.parseDouble(itemPrice));
            firebaseEvents.logAddToCartEvent(subCatrgory, String.valueOf(quantity), String.valueOf(itemId), "INR", Double.parseDouble(itemPrice));
            call.enqueue(new Callback<AddToCartResponse>() {
                @Override
                public void onResponse(Call<AddToCartResponse> call, Response<AddToCartResponse> response) {
                    // Loading is hidden on every response. A null body does nothing beyond that.
                    hideLoading();
                    if (response.body() != null) {
                        if (response.body().getStatusCode() == 200) {
                            Snackbar.make(homeMainActivity.findViewById(android.R.id.content), "Item added to cart successfully",
                                    Snackbar.LENGTH_LONG)
                                    .setActionTextColor(Color.WHITE)
                                    .show();
                            // Stores the number of cart entries returned, so three entries give
                            // "3".
                            TacoPrefs.putString(FacebookSdk.getApplicationContext(), "BUDGETSIZE", String.valueOf(response.body().getData().size()));
                            // Opens the cart, then asks the host to refresh the rewards, in that
                            // order.
                            openCartFromRewards.openCartFromRewards();
                            rewardsUpgrade.rewardsUpgrade();
                            List<Datum> datum = response.body().getData();
                            List<FoodDetails> foodDetailsList = new ArrayList<>();
                            if (datum != null && datum.size() > 0) {
                                for (Datum dat : datum) {
                                    // Chooses the display name. When filling is set and is not
                                    // "NA" (any case), the subcategory is used; otherwise the item
                                    // name is used, or "" when there is no item detail. For
                                    // example, filling "NA" with item name "Bowl" gives "Bowl".
                                    String name = ((dat.getCartData().getFilling() != null) && !(dat.getCartData().getFilling().equalsIgnoreCase("NA"))) ? dat.getCartData().getSubcategory() : (dat.getCartData().getItemDetail() == null) ? "" : dat.getCartData().getItemDetail().getItemName();
                                    // Set for each returned entry, so an empty list leaves the
                                    // flag untouched. Once it is true, the grid refuses further
                                    // redemptions.
                                    onlyOneitem = true;
                                    TacoPrefs.putBoolean(homeMainActivity, "onlyOneItem", onlyOneitem);
                                    // The price arrives as text and must parse as a double.
                                    Double price = Double.parseDouble(dat.getCartData().getPrice());
                                    String variant = dat.getCartData().getItemId();
                                    Integer quantity = dat.getCartData().getQuantity();
                                    Integer bsFoodItemId = dat.getCartData().getId();
                                    FoodDetails foodDetails = new FoodDetails(name, price, variant, "", quantity, bsFoodItemId);
                                    foodDetailsList.add(foodDetails);
                                }
                                // Hands the cart lines to SaveFoodMenu, which stores them in the
                                // local database.
                                SaveFoodMenu saveFoodMenu = new SaveFoodMenu(AppDatabase.getDatabase(homeMainActivity), foodDetailsList);
                                saveFoodMenu.execute();
                                // The free-item notice needs both the flag equal to 1 and non-null
                                // text.
                                if (response.body().getIsFreeProductAdded() == 1 && response.body().getFreeItemText() != null) {
                                    CommonMethod_.freeProductItems(homeMainActivity, response.body().getFreeItemText());
                                }

                            }


                        } else if (response.body().getStatusCode() == 203) {
                            // 203 returns the points but keeps onlyOneItem as it is, unlike the
                            // 201, 401 and other-code branches.
                            undoReedemRewards(String.valueOf(reddemPoints), time, rewardId);

                        } else if (response.body().getStatusCode() == 201) {

                            Toast.makeText(homeMainActivity, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            // This undo variant only reports failure and does not ask the host to
                            // refresh points.
                            undoReedemRewardstwoone(String.valueOf(reddemPoints), time, rewardId);
                            TacoPrefs.putBoolean(homeMainActivity, "onlyOneItem", false);
                        } else if (response.body().getStatusCode() == 401) {
                            Toast.makeText(FacebookSdk.getApplicationContext(), " Session expire Logged out", Toast.LENGTH_SHORT).show();
                            // The undo runs before TacoPrefs.clear, so it still reads the "mobile"
                            // pref, and its request is already queued when the prefs are wiped.
                            undoReedemRewards(String.valueOf(reddemPoints), time, rewardId);
                            TacoPrefs.clear(FacebookSdk.getApplicationContext());
                            Intent intent = new Intent(homeMainActivity, OrderHereActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                            // Written after clear, so onlyOneItem is stored as false for the next
                            // screen.
                            TacoPrefs.putBoolean(homeMainActivity, "onlyOneItem", false);
                            // Finishes the host and the activities below it in its task.
                            homeMainActivity.finishAffinity();

                        } else {
                            // Any other code returns the points and clears the one-item flag.
                            Toast.makeText(FacebookSdk.getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
                            undoReedemRewards(String.valueOf(reddemPoints), time, rewardId);
                            TacoPrefs.putBoolean(homeMainActivity, "onlyOneItem", false);
                        }

                    }
                }

                @Override
                public void onFailure(Call<AddToCartResponse> call, Throwable t) {
                    hideLoading();
                    Snackbar.make(homeMainActivity.findViewById(android.R.id.content), "Something went wrong !!",
                            Snackbar.LENGTH_LONG)
                            .setActionTextColor(Color.WHITE)
                            .show();
                    // A network failure returns the points but leaves onlyOneItem unchanged.
                    undoReedemRewards(String.valueOf(reddemPoints), time, rewardId);


                }
            });
        }

    }

    /**
     * Asks the server to return the points of a redemption, identified by its time, points and
     * reward id. The mobile number is read from the "mobile" pref at call time. Code 200 lets the
     * host refresh points through rewardsUpgradePointsNewReddem; anything else shows a toast.
     */
    public void undoReedemRewards(String reedemPoints, String reddemTime, String rewardsId) {
        String mobileNumber = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "mobile");
        RestApiService restApiService = RetrofitInstance.getApiService();
        Call<UndoRewardsRedemptionResponse> call = restApiService.undoRewardRedemption("YOUR_API_KEY", mobileNumber, reddemTime, reedemPoints, rewardsId);
        call.enqueue(new Callback<UndoRewardsRedemptionResponse>() {
            @Override
            public void onResponse(Call<UndoRewardsRedemptionResponse> call, final Response<UndoRewardsRedemptionResponse> response) {
                // A null body counts as failure.
                if (response.body() != null && response.body().getCode() == 200) {
                    rewardsUpgradePointsNewReddem.rewardsUpgradePointsNewReddem();
                } else {
                    Toast.makeText(FacebookSdk.getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<UndoRewardsRedemptionResponse> call, Throwable t) {
                Toast.makeText(FacebookSdk.getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Sends the same undo request as undoReedemRewards and is used for cart status 201. Success is
     * silent and triggers no host refresh.
     */
    public void undoReedemRewardstwoone(String reedemPoints, String reddemTime, String rewardsId) {
        String mobileNumber = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "mobile");
        RestApiService restApiService = RetrofitInstance.getApiService();
        Call<UndoRewardsRedemptionResponse> call = restApiService.undoRewardRedemption("YOUR_API_KEY", mobileNumber, reddemTime, reedemPoints, rewardsId);
        call.enqueue(new Callback<UndoRewardsRedemptionResponse>() {
            @Override
            public void onResponse(Call<UndoRewardsRedemptionResponse> call, final Response<UndoRewardsRedemptionResponse> response) {
                // A null body or any code other than 200 shows the toast.
                if (response.body() == null || response.body().getCode() != 200) {
                    Toast.makeText(FacebookSdk.getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<UndoRewardsRedemptionResponse> call, Throwable t) {
                Toast.makeText(FacebookSdk.getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Requests an OTP for the reward, using the "customer_number" value read in onCreateView. On
     * code 200 the OTP dialog opens. Any other code says the OTP could not be sent.
     */
    public void getOtpForLoyality(String itemCode, String rewards_id, int itemPoints) {
        RestApiService restApiService = RetrofitInstance.getApiService();
        // The reward id is sent, not the item code. itemCode and itemPoints are only carried on to
        // setOtp.
        Call<OtpResponseForLoyality> call = restApiService.getOtpForLoyality("YOUR_API_KEY", xennoKey, userMobileNumber, rewards_id);
        call.enqueue(new Callback<OtpResponseForLoyality>() {
            @Override
            public void onResponse(Call<OtpResponseForLoyality> call, final Response<OtpResponseForLoyality> response) {
                if (response.body() != null) {
                    // Both code branches hide loading. A null body or network failure leaves any
                    // progress dialog as it is.
                    if (response.body().getCode() == 200) {
                        hideLoading();
                        setOtp(itemCode, rewards_id, itemPoints);
                    } else {
                        hideLoading();
                        notEligibleForRewards("Unable to send the OTP, please try again");
                    }
                } else {
                    Toast.makeText(FacebookSdk.getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<OtpResponseForLoyality> call, Throwable t) {
                Toast.makeText(FacebookSdk.getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Runs from the OTP dialog's button. On code 200 it closes the dialog and looks up the reward
     * item. For every other result the dialog stays open, so the user can enter the OTP again.
     */
    public void verifyOtpForLoyality(AlertDialog dialog, String itemCode, String rewarId, int points) {
        RestApiService restApiService = RetrofitInstance.getApiService();
        user_otp = pinViewOtp.getText().toString().trim();
        // Blank or whitespace-only input sends nothing, because the text is trimmed first.
        if (user_otp.isEmpty()) {
            Snackbar.make(homeMainActivity.findViewById(android.R.id.content), "Enter a valid OTP",
                    Snackbar.LENGTH_LONG)
                    .setActionTextColor(Color.WHITE)
                    .show();
        } else {
            showLoading();
            // The trimmed OTP is sent together with the reward id and the "yes" value exactly as
            // written.
            Call<OtpVerifyResponseForLoyality> call = restApiService.OtpVerifyForLoyality("YOUR_API_KEY", xennoKey, userMobileNumber, rewarId, "yes", user_otp);
            call.enqueue(new Callback<OtpVerifyResponseForLoyality>() {
                @Override
                public void onResponse(Call<OtpVerifyResponseForLoyality> call, final Response<OtpVerifyResponseForLoyality> response) {
                    hideLoading();
                    if (response.body() != null) {
                        // Only 200 continues. 403, 400 and all other codes show the server's
                        // message in the same notice dialog.
                        if (response.body().getCode() == 200) {
                            dialog.dismiss();
                            getDetailFromItemCode(itemCode, rewarId, points);

                        } else if (response.body().getCode() == 403) {
                            notEligibleForRewards(response.body().getMessage());
                        } else if (response.body().getCode() == 400) {
                            notEligibleForRewards(response.body().getMessage());
                        } else {
                            notEligibleForRewards(response.body().getMessage());
                        }
                    } else {
                        notEligibleForRewards("Something went wrong !!");
                    }
                }

                @Override
                public void onFailure(Call<OtpVerifyResponseForLoyality> call, Throwable t) {
                    hideLoading();
                    Toast.makeText(FacebookSdk.getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Builds and shows the OTP dialog, storing it in dialog and its input in pinViewOtp so the
     * button handler can reach both. Each call replaces those fields.
     */
    public void setOtp(String base_item_code, String rewardsId, int points) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        View dialogView = getLayoutInflater().inflate(R.layout.set_otp, null);
        builder.setView(dialogView);
        dialog = builder.create();
        pinViewOtp = (PinView) dialogView.findViewById(R.id.pinViewedittext);
        LinearLayout continueBottonRewards = (LinearLayout) dialogView.findViewById(R.id.continue_with_otp);
        continueBottonRewards.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog field is read when the button is clicked, not when the listener is
                // created.
                verifyOtpForLoyality(dialog, base_item_code, rewardsId, points);

            }
        });
        dialog.show();
    }

    /**
     * Looks up the item behind a reward's item code, then sends it to the meal customization
     * dialog or straight to addItemToCart. It also stamps time, which the cart and undo requests
     * reuse.
     */
    public void getDetailFromItemCode(String code_item, String rewarId, int points) {
        RequestBody token = null;
        RequestBody itemCodes = null;
        String loginToken = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");
        // redemption time, also sent with the cart and undo requests
        time = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").format(LocalDateTime.now());
        // time is already updated at this point, even when an empty token means no request is sent
        // and no message is shown.
        if (!TextUtils.isEmpty(loginToken)) {
            RestApiService restApiService= RetrofitInstance.getApiService();
            // Both values are wrapped as text/plain request bodies.
            token = RequestBody.create(MediaType.parse("text/plain"), loginToken);
            itemCodes = RequestBody.create(MediaType.parse("text/plain"), code_item);
            Log.i("baseitem", code_item);
            Call<AddLoyalityItemForCart> call = restApiService.getItemCode(token, itemCodes);
            call.enqueue(new Callback<AddLoyalityItemForCart>() {
                @Override
                public void onResponse(Call<AddLoyalityItemForCart> call, final Response<AddLoyalityItemForCart> response) {
                    if (response.body() != null) {
                        if (response.body().getStatusCode() == 200) {
                            Data data = response.body().getData();
                            // The item code from the response becomes the cart item id.
                            int itemId = response.body().getData().getItemCode();
                            String category = response.body().getData().getCategory();
                            String subCategory = response.body().getData().getSubCategory();
                            String is_veg_nonVeg = response.body().getData().getVegNonveg();
                            // Dismisses the OTP dialog, which verifyOtpForLoyality has normally
                            // already closed.
                            dialog.dismiss();

                            // An isMeal value of 1 opens the customization dialog with the points
                            // taken as text from rewards_Points. Any other value adds the item
                            // directly with quantity 1 and price "0".
                            if (data.getIsMeal().equals(1)){
                                new CustomizationMealsForLoyality(getActivity(),null , data, false, rewarId, rewards_Points);
                            } else {
                                addItemToCart(itemId, 1, category, subCategory, "", "", "0", is_veg_nonVeg, rewarId, points);
                            }

                        } else if (response.body().getStatusCode() == 201) {
                            Toast.makeText(FacebookSdk.getApplicationContext(), "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            // 201 and 202 both return the points, close the OTP dialog and show
                            // the server message. Any other code does nothing.
                            undoReedemRewards(String.valueOf(points), time, rewarId);
                            dialog.dismiss();
                        } else if (response.body().getStatusCode() == 202) {
                            undoReedemRewards(String.valueOf(points), time, rewarId);
                            dialog.dismiss();
                            Toast.makeText(FacebookSdk.getApplicationContext(), "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(FacebookSdk.getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();

                    }
                }

                @Override
                public void onFailure(Call<AddLoyalityItemForCart> call, Throwable t) {
                    Toast.makeText(FacebookSdk.getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }


    /**
     * Loyalty points notice whose two buttons only close it.
     */
    public void applyRestaurantIsSelectedOrNot() {
        AlertDialog.Builder builder = new AlertDialog.Builder(homeMainActivity, R.style.CustomAlertDialog);
        View dialogView = getLayoutInflater().inflate(R.layout.loyalitypoints, null);
        builder.setView(dialogView);
        AlertDialog dialog = builder.create();
        TextView noiwanttocontinue = (TextView) dialogView.findViewById(R.id.tv_cancel);
        TextView text_ok = (TextView) dialogView.findViewById(R.id.text_ok);

        text_ok.setOnClickListener(v -> dialog.dismiss());
        noiwanttocontinue.setOnClickListener(v -> dialog.dismiss());
        dialog.show();


    }

    /**
     * Shown while onlyOneItem is set. Both buttons only close it.
     */
    public void notReedemMoreThanOne() {
        AlertDialog.Builder builder = new AlertDialog.Builder(homeMainActivity, R.style.CustomAlertDialog);
        View dialogView = getLayoutInflater().inflate(R.layout.notmorethanone, null);
        builder.setView(dialogView);
        AlertDialog dialog = builder.create();
        TextView noiwanttocontinue = (TextView) dialogView.findViewById(R.id.tv_cancel);
        TextView text_ok = (TextView) dialogView.findViewById(R.id.text_ok);

        text_ok.setOnClickListener(v -> dialog.dismiss());
        noiwanttocontinue.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }


    /**
     * Shown when the store status check reports the store as closed. Both buttons only close it.
     */
    public void storeClosed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(homeMainActivity, R.style.CustomAlertDialog);
        View dialogView = getLayoutInflater().inflate(R.layout.store_closed_, null);
        builder.setView(dialogView);
        AlertDialog dialog = builder.create();
        TextView noiwanttocontinue = (TextView) dialogView.findViewById(R.id.noiwanttocontinuee);
        TextView text_ok = (TextView) dialogView.findViewById(R.id.text_ok);

        text_ok.setOnClickListener(v -> dialog.dismiss());
        noiwanttocontinue.setOnClickListener(v -> dialog.dismiss());
        dialog.show();


    }

    /**
     * Shown when no store is selected. OK closes it and opens LocationActivity; the other button
     * only closes it.
     */
    public void storeClosednotselected() {
        AlertDialog.Builder builder = new AlertDialog.Builder(homeMainActivity, R.style.CustomAlertDialog);
        View dialogView = getLayoutInflater().inflate(R.layout.storenotselected, null);
        builder.setView(dialogView);
        AlertDialog dialog = builder.create();
        TextView noiwanttocontinue = (TextView) dialogView.findViewById(R.id.noiwanttocontinuee);
        TextView text_ok = (TextView) dialogView.findViewById(R.id.text_ok);

        text_ok.setOnClickListener(v -> {
            dialog.dismiss();
            Intent intent = new Intent(homeMainActivity, LocationActivity.class);
            homeMainActivity.startActivity(intent);
        });
        noiwanttocontinue.setOnClickListener(v -> dialog.dismiss());
        dialog.show();


    }

    /**
     * Select-restaurant notice whose two buttons only close it.
     */
    public void applyRestaurantNot() {
        AlertDialog.Builder builder = new AlertDialog.Builder(homeMainActivity, R.style.CustomAlertDialog);
        View dialogView = getLayoutInflater().inflate(R.layout.selectrestaurants, null);
        builder.setView(dialogView);
        AlertDialog dialog = builder.create();
        TextView noiwanttocontinue = (TextView) dialogView.findViewById(R.id.tv_cancel);
        TextView text_ok = (TextView) dialogView.findViewById(R.id.text_ok);

        text_ok.setOnClickListener(v -> dialog.dismiss());
        noiwanttocontinue.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Checks that the store is open right before an OTP is requested. The store id is read as an
     * int or a string here. When the store is open, the points are kept as a string for the meal path.
     */
    public void checkedStoreIsClosed(int rewards_point, String itemCode, String id) {
        // 0 is used when nothing is stored.
        int storeId = TacoPrefs.getIntOrText(FacebookSdk.getApplicationContext(), "store_id", 0);
        RestApiService restApiService = RetrofitInstance.getApiService();
        Call<StoreClosedOrOpenResponse> call = restApiService.storeIsClosed(storeId);
        // Loading shows until either callback runs. It is hidden before the OTP request starts,
        // and that request does not show its own.
        showLoading();
        call.enqueue(new Callback<StoreClosedOrOpenResponse>() {
            @Override
            public void onResponse(Call<StoreClosedOrOpenResponse> call, final Response<StoreClosedOrOpenResponse> response) {
                hideLoading();
                if (response.body() != null) {
                    if (response.body().getStoreStatus()) {
                        // Set only on the open path, so the meal dialog in getDetailFromItemCode
                        // sees the points of the last reward that passed this check. For example,
                        // 150 becomes "150".
                        rewards_Points = String.valueOf(rewards_point);
                        getOtpForLoyality(itemCode, id, rewards_point);
                    } else {
                        storeClosed();
                    }
                } else {
                    Toast.makeText(homeMainActivity, "Something went wrong!!", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<StoreClosedOrOpenResponse> call, Throwable t) {
                hideLoading();
                Toast.makeText(homeMainActivity, "Something went wrong !!", Toast.LENGTH_SHORT).show();

            }
        });
    }

    /**
     * Reuses the store-not-selected layout and replaces its text with message. Only the OK view is
     * given a listener here, and it closes the dialog.
     */
    public void notEligibleForRewards(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(homeMainActivity, R.style.CustomAlertDialog);
        View dialogView = getLayoutInflater().inflate(R.layout.storenotselected, null);
        builder.setView(dialogView);
        AlertDialog dialog = builder.create();
        TextView tvMessage = (TextView) dialogView.findViewById(R.id.tabChangetext);
        TextView ok_not_eligible = (TextView) dialogView.findViewById(R.id.text_ok);

        tvMessage.setText(message);
        ok_not_eligible.setOnClickListener(v -> dialog.dismiss());
        dialog.show();


    }
}
