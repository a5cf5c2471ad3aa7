/*
 * Lists the user's saved delivery addresses and lets them pick, add, edit or delete one before
 * going on to payment. Each onResume calls getAddress, which posts the login token and the stored
 * latitude and longitude to the nearby-address endpoint and rebuilds the list adapter from the
 * reply. The adapter's callbacks do one of three things: write the picked address into fields and
 * TacoPrefs, open EditAddressActivity, or show the delete confirmation that leads to
 * deleteAddressApi, which reloads through getAddress. The deliver-here button reads isAddressAdded
 * and the loaded datumList, so it can only proceed after a load has filled them.
 */
package com.torvenex.tacobell.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvenex.tacobell.R;
import com.torvenex.tacobell.adapter.SelectNearByAddressAdapter;
import com.torvenex.tacobell.model.deleteAddress.DeleteAddressResponse;
import com.torvenex.tacobell.model.getNearByAddress.Datum;
import com.torvenex.tacobell.model.getNearByAddress.GetNearAddress;
import com.torvenex.tacobell.retrofit.RestApiService;
import com.torvenex.tacobell.retrofit.RestClient;
import com.torvenex.tacobell.retrofit.RetrofitInstance;
import com.torvenex.tacobell.utils.CommonMethod_;
import com.torvenex.tacobell.utils.FirebaseEvents;
import com.torvenex.tacobell.utils.TacoPrefs;
import com.google.android.material.snackbar.Snackbar;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SelectAnAddressActivity extends AppCompatActivity {
    ImageView imageViewBack;
    RecyclerView recyclerView;
    LinearLayout linearLayoutAddnewAddress,linearLayoutDeliverHere;
    TextView textView;
    ProgressDialog mProgressDialog;
    SelectNearByAddressAdapter selectAnAddressAdapter;
    /**
     * Written by the selection callback when the tapped row has nearby equal to 1.
     */
    int rearby;
    /**
     * These four values go into the analytics event on deliver-here. They are first set from the
     * first list item on load. A row tap then replaces address_id, city and address, but pincode
     * keeps the first item's value.
     */
    private Integer address_id;
    private String address;
    /**
     * Holds the list from the last status-200 reply. Deliver-here reads its first item.
     */
    List<Datum> datumList;
    private String pincode;
    String token;
    private String city;
    /**
     * Becomes true only after a status-200 reply with a non-empty list. An empty or null list, or
     * status 201, sets it back to false. Any other reply leaves it as it was.
     */
    Boolean isAddressAdded = false;
    FirebaseEvents firebaseEvents;
    /**
     * Both schedule values are copied from the starting intent and passed unchanged to
     * PaymentActivity.
     */
    int is_sheduled = 0;
    String scheduled_datetime = "";
    /**
     * Both flags are recomputed from each loaded list and forwarded to EditAddressActivity.
     */
    Boolean isWorkTypeSaved = false;
    Boolean isHomeTypeSaved = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_an_address);
        imageViewBack = findViewById(R.id.back);
        recyclerView = findViewById(R.id.recycler_select_an_address);
        linearLayoutAddnewAddress = findViewById(R.id.addNewAddress);
        textView = findViewById(R.id.nonearByAddressfoundtext);
        linearLayoutDeliverHere = findViewById(R.id.deliver_here);
        // Read once at creation. Every reload and delete request on this screen reuses it.
        token = TacoPrefs.getString(getApplicationContext(), "login_token");
        firebaseEvents = new FirebaseEvents(this);
        if (getIntent() != null) {
            is_sheduled = getIntent().getIntExtra("is_sheduled", 0);
            // getStringExtra returns null when the extra is absent, which replaces the
            // empty-string default.
            scheduled_datetime = getIntent().getStringExtra("scheduled_datetime");
        }

        linearLayoutDeliverHere.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // isAddressAdded is true only while datumList holds a non-empty 200 list, so
                // get(0) always has an element. The gate checks the first item's nearby value, not
                // the row the user tapped.
                if (isAddressAdded && !datumList.get(0).getNearby().equals(0)) {
                    firebaseEvents.logAddressEvent(address_id,city,address,pincode);
                    Intent intent = new Intent(SelectAnAddressActivity.this, PaymentActivity.class);
                    // The stored order id is reset to "0" before each start of the payment screen.
                    TacoPrefs.putString(getApplicationContext(), "UNIQUE_ORDER_ID", "0");
                    intent.putExtra("is_sheduled", is_sheduled);
                    intent.putExtra("scheduled_datetime", scheduled_datetime);
                    startActivity(intent);
                }else{
                    Snackbar.make(findViewById(android.R.id.content), "No address found. please add address before proceed ", Snackbar.LENGTH_LONG)
                            .setActionTextColor(Color.WHITE)
                            .show();
                }

            }
        });


        linearLayoutAddnewAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No result is read back. onResume reloads the list when the user returns, so a
                // newly added address appears then.
                Intent intent = new Intent(SelectAnAddressActivity.this, MapActivity.class);
                startActivity(intent);
            }
        });

        imageViewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Runs on every creation, so no payment reference ("texId") from an earlier order remains
        // while this screen is open.
        TacoPrefs.putString(getApplicationContext(), "texId", null);

    }

    public void showLoading() {

        // Cancels any dialog still on screen first, so a second call doesn't leave the earlier one
        // showing.
        hideLoading();
        mProgressDialog = CommonMethod_.showLoadingDialog(SelectAnAddressActivity.this);
    }

    public void hideLoading() {
        // Does nothing when no dialog was ever created or the current one is already closed.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.cancel();
        }
    }

    /**
     * Clears both flags, then sets each to true for a type found in this list. The loop stops
     * early once both home and work have been found, compared ignoring
     * case.
     */
    private void getWorkAndOfficeAddressStatus(List<Datum> datumList){
        isWorkTypeSaved = false;
        isHomeTypeSaved = false;
        // For types "Home", "other", "WORK", the first item sets the home flag and the third sets
        // the work flag, which ends the loop.
        for (int i=0;i<datumList.size();i++){
            if (datumList.get(i).getType().equalsIgnoreCase("work")){
                isWorkTypeSaved = true;
            }
            if (datumList.get(i).getType().equalsIgnoreCase("home")){
                isHomeTypeSaved = true;
            }
            if (isWorkTypeSaved && isHomeTypeSaved){
                return;
            }
        }
    }

    public void getAddress(final String token) {
        // A null or empty token returns before any request or loading dialog, so the list stays as
        // it was.
        if (TextUtils.isEmpty(token)) {
            return;
        }

        RestApiService apiInterface = RetrofitInstance.getApiService();


        // The coordinates sent are the ones stored under the storenew keys, not the address
        // coordinates this screen writes. Each is sent as a plain-text part.
        String getnewlat = TacoPrefs.getString(getApplicationContext(), "storenewlatitude");
        String getnewLong = TacoPrefs.getString(getApplicationContext(), "storenewlongitude");

        RequestBody storelati = RequestBody.create(MediaType.parse("text/plain"), getnewlat);
        RequestBody storelongi = RequestBody.create(MediaType.parse("text/plain"), getnewLong);
        final RequestBody taken = RequestBody.create(MediaType.parse("text/plain"), token);


        Call<GetNearAddress> call = apiInterface.get_Near_Address(taken, storelati, storelongi);
        // Shown once the call is built, and hidden at the start of both callbacks.
        showLoading();

        call.enqueue(new Callback<GetNearAddress>() {
            @Override
            public void onResponse(Call<GetNearAddress> call, Response<GetNearAddress> response) {
           hideLoading();
                // Retrofit gives a null body for non-2xx responses. In that case, and for status
                // codes other than 200 and 201, only the loading dialog changes.
                if (response.body() != null) {

                    int status_code = response.body().getStatusCode();
                    if (status_code == 200) {

                        textView.setVisibility(View.GONE);
                        datumList = response.body().getData();
                        if (datumList != null && datumList.size() > 0) {
                            getWorkAndOfficeAddressStatus(datumList);
                            // The first item becomes the default choice only when its nearby value
                            // is nonzero. Its coordinates, id and text then go into TacoPrefs
                            // before any tap. When that value is 0, the prefs and fields keep
                            // their earlier values.
                            if (!datumList.get(0).getNearby().equals(0)) {
                                address_id = datumList.get(0).getId();
                                address = datumList.get(0).getAddress();
                                String getLat = datumList.get(0).getLat();
                                String getLong = datumList.get(0).getLong();
                                city = datumList.get(0).getCity();
                                pincode = datumList.get(0).getPincode();
                                TacoPrefs.putString(getApplicationContext(), "addressLatitude", getLat);
                                TacoPrefs.putString(getApplicationContext(), "addressLongitude", getLong);
                                TacoPrefs.putInt(getApplicationContext(), "addressId", address_id);
                                TacoPrefs.putString(getApplicationContext(), "customerAddress", address);
                            }
                            // A new adapter is built on every successful load, so the three
                            // callbacks below are registered again each time.
                            selectAnAddressAdapter = new SelectNearByAddressAdapter(datumList, SelectAnAddressActivity.this.getApplicationContext());
                            RecyclerView.LayoutManager manager = new LinearLayoutManager(getApplicationContext());
                            recyclerView.setLayoutManager(manager);
                            recyclerView.setItemAnimator(new DefaultItemAnimator());
                            recyclerView.setAdapter(selectAnAddressAdapter);
                            isAddressAdded = true;
                            selectAnAddressAdapter.AddressIdInterfaceItemList(new SelectNearByAddressAdapter.AddressIdInterface() {
                                @Override
                                public void SubcategoryUpdateItemList(int id, String selectedAddress, int nearby, String lat, String lon, Datum datum) {
                                    // The id, city and address are taken for any tapped row.
                                    // TacoPrefs is written only when nearby is 1. Any other value
                                    // shows the out-of-area dialog and writes nothing to
                                    // TacoPrefs, although address_id has already changed.
                                    address_id = id;
                                    city = datum.getCity();
                                    address = datum.getAddress();
                                    if (nearby == 1) {
                                        TacoPrefs.putString(getApplicationContext(), "addressLatitude", lat);
                                        TacoPrefs.putString(getApplicationContext(), "addressLongitude", lon);
                                        TacoPrefs.putInt(getApplicationContext(), "addressId", id);
                                        TacoPrefs.putString(getApplicationContext(), "customerAddress", selectedAddress);
                                        rearby = nearby;
                                        // Redraws the rows so the list reflects the new choice.
                                        selectAnAddressAdapter.notifyDataSetChanged();
                                    } else {

                                        applyRestaurantIsSelectedOrNot();
                                    }
                                }
                            });
                            selectAnAddressAdapter.setOnClickEditAddress(new SelectNearByAddressAdapter.onClickEditAddress() {
                                @Override
                                public void onEditAddressClick(String getAddress, String getCity, String getPincode, String getLat, String getLong, String getId, String getLandmark, String homeNumber, String state, String type) {
                                    // The row's values go to the edit screen together with the
                                    // saved home and work flags.
                                    Intent intent = new Intent(SelectAnAddressActivity.this, EditAddressActivity.class);
                                    intent.putExtra("address", getAddress);
                                    intent.putExtra("homeNumber", homeNumber);
                                    intent.putExtra("state", state);
                                    intent.putExtra("getCity", getCity);
                                    intent.putExtra("getPincode", getPincode);
                                    intent.putExtra("getLat", getLat);
                                    intent.putExtra("getLong", getLong);
                                    intent.putExtra("getId", getId);
                                    intent.putExtra("getLandmark", getLandmark);
                                    intent.putExtra("type", type);
                                    intent.putExtra("isWorkTypeSaved", isWorkTypeSaved);
                                    intent.putExtra("isHomeTypeSaved", isHomeTypeSaved);
                                    startActivity(intent);
                                }
                            });
                            selectAnAddressAdapter.setOnClickDeleteAddress(new SelectNearByAddressAdapter.onClickDeleteAddress() {
                                @Override
                                public void deleteAddress(String address_id) {
                                    // Deletion first asks for confirmation in a dialog. The
                                    // request is sent only after the user taps Yes.
                                    deleteAddressDialog(token, address_id);
                                }
                            });
                        } else {

                            // A 200 reply with no addresses shows the empty-state text.
                            isAddressAdded = false;
                            textView.setVisibility(View.VISIBLE);
                        }
                    } else if (status_code == 201) {

                        // Status 201 is handled like an empty list, but datumList keeps whatever
                        // it held before.
                        isAddressAdded = false;
                        textView.setVisibility(View.VISIBLE);
                    }
                }
            }
            @Override
            public void onFailure(Call<GetNearAddress> call, Throwable t) {
                // A transport failure only hides the dialog and logs the error. The list and flags
                // are left unchanged.
                hideLoading();
                Log.e("onFailure", t.toString());

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads every time the screen returns to the foreground, including after MapActivity or
        // EditAddressActivity closes.
        getAddress(token);
    }


    /**
     * Sends the token and address id as plain-text parts. Any HTTP reply reloads the list through
     * getAddress.
     */
    public void deleteAddressApi(final String token, String adddressId) {

        final RequestBody taken1 = RequestBody.create(MediaType.parse("text/plain"), token);
        RequestBody deladdress = RequestBody.create(MediaType.parse("text/plain"), adddressId);

        RestClient.deleteUserAddress(taken1, deladdress, new Callback<DeleteAddressResponse>() {
            @Override
            public void onResponse(Call<DeleteAddressResponse> call, Response<DeleteAddressResponse> response) {
                // Stays 0 when the body is null, so such a reply takes the failure branch.
                int status_code = 0;
                if (response.body() != null) {
                    status_code = response.body().getStatusCode();
                }

                // Both branches reload the list. Only a 200 is reported as deleted.
                if (status_code == 200) {

                    Snackbar.make(findViewById(android.R.id.content), "Address successfully deleted", Snackbar.LENGTH_LONG)
                            .setActionTextColor(Color.WHITE)
                            .show();
                    getAddress(token);
                } else {
                    getAddress(token);
                    Snackbar.make(findViewById(android.R.id.content), "Something went Wrong !!", Snackbar.LENGTH_LONG)
                            .setActionTextColor(Color.WHITE)
                            .show();

                }
            }

            @Override
            public void onFailure(Call<DeleteAddressResponse> call, Throwable t) {
                // Unlike an HTTP reply, a failed request shows the error without reloading the
                // list.
                Snackbar.make(findViewById(android.R.id.content), "Something went Wrong !!", Snackbar.LENGTH_LONG)
                        .setActionTextColor(Color.WHITE)
                        .show();
            }
        });
    }

    /**
     * Shows the address-not-in-area notice. It closes only through its OK text.
     */
    public void applyRestaurantIsSelectedOrNot() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CustomAlertDialog);
        View view = getLayoutInflater().inflate(R.layout.addressnotinarea, null);
        builder.setView(view);
        final AlertDialog dialog = builder.create();

        TextView text_ok = (TextView) view.findViewById(R.id.text_ok);

        text_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
        dialog.show();
    }
    /**
     * Reuses the logout dialog layout. The header and the delete label are hidden, and the message
     * and button texts are replaced for deletion.
     */
    public void deleteAddressDialog(String token,String adddressId){
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CustomAlertDialog);
        View view = getLayoutInflater().inflate(R.layout.logoutuser, null);
        builder.setView(view);
        final AlertDialog dialog = builder.create();
        TextView tvHey=view.findViewById(R.id.tvHey);
        TextView tvNotNow=view.findViewById(R.id.noiwanttocontinuee);
        TextView tvYes=view.findViewById(R.id.text_ok);
        TextView tvMessage=view.findViewById(R.id.tabChangetext);
        TextView tvDelete = view.findViewById(R.id.tvLogoutDelete);

        tvHey.setVisibility(View.GONE);
        tvDelete.setVisibility(View.GONE);
        tvMessage.setText("\nAre you sure you want to \ndelete address?");
        tvNotNow.setText("Not Now");
        tvYes.setText("Yes");

        tvNotNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses the dialog before the request starts. The outcome is shown later in a
                // snackbar.
                dialog.dismiss();
                deleteAddressApi(token,adddressId);
            }
        });
        dialog.show();
    }
}
