/*
 * Shows the signed-in user's saved delivery addresses, fetched from the server with the login
 * token kept in TacoPrefs, and lets the user add one through the map screen, edit one, or delete
 * one after confirming. onCreate wires the views and loads the list, and onResume loads it again
 * so changes made in other screens appear on return. Each load with status 200 and a non-empty
 * list builds a new adapter, hooks up its edit and delete callbacks, and works out whether a home
 * and a work address already exist. Delete requests show a shimmer placeholder while they run.
 * When the server answers, the list is reloaded whatever status it reports.
 */
package com.torvenex.tacobell.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvenex.tacobell.R;
import com.torvenex.tacobell.adapter.GetAddressAdapter;
import com.torvenex.tacobell.model.deleteAddress.DeleteAddressResponse;
import com.torvenex.tacobell.model.getAddress.Datum;
import com.torvenex.tacobell.model.getAddress.GetAddressResponse;
import com.torvenex.tacobell.retrofit.RestClient;
import com.torvenex.tacobell.retrofit.RetrofitInstance;
import com.torvenex.tacobell.utils.TacoPrefs;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SaveAddressActivity extends AppCompatActivity {

    LinearLayout linearLayoutAddLocation,linearLayoutHome,linearLayoutWork,linearLayoutOther,linearLayoutsaveandproceed,linearLayoutBackBottom;
    TextView tvHome,tvWork,tvOther;
    MaterialProgressBar materialProgressBar;
    ProgressBar progressBar;
    /**
     * addressid is set from the adapter's delete callback; token is the stored login token used
     * for every request.
     */
    String tacoAddress,tacolong,tacolat,tacostate,tacoCity,tacocountry,tacolocality,tacopostalcode,token,addressid,tokenForDelete;
    LinearLayout linearLayoutEdit,tvnoaddressfound;
    ImageView imageback,imageBottomback,imageHome,imageWork,imageOther;
    EditText edittextlandmark,editTextSector,editTexthouse;
   TextView tvFullAddress;
    /**
     * Holds the last list received from the server; it is the list handed to the current adapter,
     * so clearing it is how the 201 branch empties the visible list.
     */
    List<Datum> datumList;
    RecyclerView recyclerView;
    GetAddressAdapter getAddressAdapter;
    /**
     * Both flags are recomputed on each load with status 200 and a non-empty list, and are passed
     * to the edit screen.
     */
    Boolean isHomeTypeSaved = false ;

    Boolean isWorkTypeSaved = false;

    /**
     * Made visible when a request starts and hidden in every response and failure callback.
     */
    ShimmerFrameLayout shimmerFrameLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save_address);
        linearLayoutEdit=findViewById(R.id.edit_linearlayout);
        linearLayoutAddLocation=findViewById(R.id.addNewLocation);
        tvnoaddressfound=findViewById(R.id.noaddressfound);
        imageback=findViewById(R.id.backImage);
        shimmerFrameLayout = findViewById(R.id.shimmer_view_container);
        imageback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tacoCity = TacoPrefs.getString(getApplicationContext(), "city");
        tacocountry =TacoPrefs.getString(getApplicationContext(),"country");
        tacostate = TacoPrefs.getString(getApplicationContext(),"state");
        tacolocality = TacoPrefs.getString(getApplicationContext(), "locality");
        tacopostalcode = TacoPrefs.getString(getApplicationContext(), "postalcode");
        tacoAddress= TacoPrefs.getString(getApplicationContext(), "address");
        tacolat= TacoPrefs.getString(getApplicationContext(), "tacolattitude");
        tacolong= TacoPrefs.getString(getApplicationContext(), "tacolatitude");
        recyclerView=findViewById(R.id.getAddressRecycler);
        // An empty or missing token makes getAddress return without any request, so the list stays
        // empty.
        token = TacoPrefs.getString(getApplicationContext(), "login_token");
        getAddress(token);


        linearLayoutAddLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No result is awaited; the new address appears because onResume reloads the list
                // when this screen returns.
                Intent intent=new Intent(SaveAddressActivity.this,MapActivity.class);
                startActivity(intent);
            }
        });


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to this screen so edits and additions made elsewhere are
        // reflected.
        getAddress(token);
    }

    /**
     * Sends the token and address id as two plain-text request bodies through RestClient. The
     * outcome is reported only through a Snackbar. A network failure hides the shimmer without
     * reloading, so the list stays as it was.
     */
    public void deleteAddressApi(String token,String addressid){

        RequestBody tokenBody = RequestBody.create(MediaType.parse("text/plain"), token);
        RequestBody addressIdBody = RequestBody.create(MediaType.parse("text/plain"),addressid);

        shimmerFrameLayout.startShimmerAnimation();
        shimmerFrameLayout.setVisibility(View.VISIBLE);

        RestClient.deleteUserAddress(tokenBody,addressIdBody,new Callback<DeleteAddressResponse>() {
            @Override
            public void onResponse(Call<DeleteAddressResponse> call, Response<DeleteAddressResponse> response) {

                shimmerFrameLayout.setVisibility(View.GONE);

                // The null check comes first because a response with no body, such as an HTTP
                // error, would otherwise throw here.
                if (response.body() != null && response.body().getStatusCode() == 200){

                    Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), "Address successfully deleted", Snackbar.LENGTH_LONG);
                    snackbar.setActionTextColor(Color.WHITE);
                    snackbar.show();
                    // Reloading fetches a fresh list, which no longer holds the deleted entry.
                    getAddress(token);

                }

                else {

                    // Any status other than 200, or a missing body, still reloads, so the list
                    // matches what the server currently holds.
                    getAddress(token);
                    Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), "Something went Wrong !!", Snackbar.LENGTH_LONG);
                    snackbar.setActionTextColor(Color.WHITE);
                    snackbar.show();

                }
            }

            @Override
            public void onFailure(Call<DeleteAddressResponse> call, Throwable t) {
                shimmerFrameLayout.setVisibility(View.GONE);
                Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), "Something went Wrong !!", Snackbar.LENGTH_LONG);
                snackbar.setActionTextColor(Color.WHITE);
                snackbar.show();
            }
        });
    }

    /**
     * Builds a confirmation dialog from profile_alertdialog_deleteaddress. "Yes" starts the delete
     * and a reload; the other button only closes it.
     */
    public void dialougeBox(String token,String addressid){

        androidx.appcompat.app.AlertDialog.Builder alertBuilder = new androidx.appcompat.app.AlertDialog.Builder(SaveAddressActivity.this);
        View view = getLayoutInflater().inflate(R.layout.profile_alertdialog_deleteaddress, null);
        alertBuilder.setView(view);

        final androidx.appcompat.app.AlertDialog dialog = alertBuilder.create();

        TextView noMoveNext,yesTakeOut;

        noMoveNext=view.findViewById(R.id.noiwanttocontinuee);
        yesTakeOut=view.findViewById(R.id.yes_i_want_to_delete);

        noMoveNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
             dialog.dismiss();
            }
        });

        yesTakeOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteAddressApi(token,addressid);
                // This reload is queued right after the delete, not after it finishes; the delete
                // callback reloads again once the server answers.
                getAddress(token);
                dialog.dismiss();
            }
        });

        dialog.show();


    }

    /**
     * Sets the home and work flags when any entry's type matches, ignoring case, so "Home" and
     * "WORK" both count. It stops scanning once both are found. Both flags are cleared first.
     */
    private void getWorkAndOfficeAddressStatus(List<Datum> getAddressResponses) {
        isWorkTypeSaved = false;
        isHomeTypeSaved = false;
        // Each entry's type must be non-null, because equalsIgnoreCase is called on it. Example:
        // for types "Home", "Other", "work", home is set at index 0, work at index 2, and the loop
        // then breaks.
        for(int i = 0; i < getAddressResponses.size(); i++){
            if(getAddressResponses.get(i).getType().equalsIgnoreCase("work")){
                 isWorkTypeSaved = true;
            }

            if(getAddressResponses.get(i).getType().equalsIgnoreCase("home")){
                isHomeTypeSaved = true;
            }

            if(isWorkTypeSaved && isHomeTypeSaved){
                break;
            }
        }
    }

    /**
     * Runs asynchronously with Retrofit's enqueue, whose callbacks arrive on the main thread, so
     * views can be changed directly. A null or empty token does nothing, since TextUtils.isEmpty
     * covers both.
     */
    public void getAddress(String token){
        if (!TextUtils.isEmpty(token)) {



            // The token is sent as a plain-text request body, the same form the delete request
            // uses.
            Call<GetAddressResponse> getAddressResponseCall = RetrofitInstance.getApiService().get_Address(
                    RequestBody.create(MediaType.parse("text/plain"), token));
                shimmerFrameLayout.startShimmerAnimation();
                shimmerFrameLayout.setVisibility(View.VISIBLE);



            getAddressResponseCall.enqueue(new Callback<GetAddressResponse>() {
                @Override
                public void onResponse(Call<GetAddressResponse> call, Response<GetAddressResponse> response) {

                    shimmerFrameLayout.setVisibility(View.GONE);


                    // A missing body only hides the shimmer; the current list and views stay as
                    // they were.
                    if (response.body()!=null) {
                        // Status 200 with entries rebuilds the list, and 200 with none shows the
                        // no-address view. 201 clears any list already shown. Any other status
                        // changes nothing.
                        if (response.body().getStatusCode() == 200) {
                            tvnoaddressfound.setVisibility(View.GONE);
                            datumList = response.body().getData();


                            if(datumList != null && datumList.size() > 0){
                                // The flags are computed before the edit callback is set, so the
                                // edit screen gets values that match the list just loaded.
                                getWorkAndOfficeAddressStatus(datumList);
                                // A new adapter and layout manager are attached on every load
                                // instead of the existing adapter being updated.
                                getAddressAdapter = new GetAddressAdapter(datumList, getApplicationContext());
                                LinearLayoutManager manager = new LinearLayoutManager(getApplicationContext());
                                recyclerView.setLayoutManager(manager);
                                recyclerView.setItemAnimator(new DefaultItemAnimator());
                                recyclerView.setAdapter(getAddressAdapter);
                                getAddressAdapter.notifyDataSetChanged();


                                getAddressAdapter.setOnClickEditAddress(new GetAddressAdapter.onClickEditAddress() {
                                    @Override
                                    public void onEditAddressClick(String getAddress, String city, String pincode, String latitude, String longitude, String getadddressid, String landmark, String house_food_number, String state, String subType) {
                                        Intent intent = new Intent(SaveAddressActivity.this, EditAddressActivity.class);
                                        intent.putExtra("address", getAddress);
                                        intent.putExtra("state", state);
                                        intent.putExtra("homeNumber", house_food_number);
                                        intent.putExtra("getCity", city);
                                        intent.putExtra("getPincode", pincode);
                                        intent.putExtra("getLat", latitude);
                                        intent.putExtra("getLong", longitude);
                                        intent.putExtra("getId", getadddressid);
                                        intent.putExtra("getLandmark", landmark);
                                        intent.putExtra("type", subType);
                                        intent.putExtra("isWorkTypeSaved",isWorkTypeSaved);
                                        intent.putExtra("isHomeTypeSaved",isHomeTypeSaved);
                                        startActivity(intent);

                                    }
                                });


                                getAddressAdapter.setOnClickDeleteAddress(new GetAddressAdapter.onClickDeleteAddress() {
                                    @Override
                                    public void deleteAddress(String add_id) {
                                        // The id is kept in the field and also passed directly to
                                        // the confirmation dialog, which performs the delete.
                                        addressid = add_id;
                                        deleteAddressDialog(token, add_id);
                                    }
                                });


                            }

                            else {

                                // The server may send no data list at all when there are no addresses
                                if (datumList == null) {
                                    datumList = new ArrayList<>();
                                }
                                datumList.clear();
                                // An empty adapter is still attached so that rows from an earlier
                                // load disappear before the no-address view is shown.
                                getAddressAdapter = new GetAddressAdapter(datumList, getApplicationContext());
                                LinearLayoutManager manager = new LinearLayoutManager(getApplicationContext());
                                recyclerView.setLayoutManager(manager);
                                recyclerView.setItemAnimator(new DefaultItemAnimator());
                                recyclerView.setAdapter(getAddressAdapter);
                                getAddressAdapter.notifyDataSetChanged();
                                tvnoaddressfound.setVisibility(View.VISIBLE);
                            }
                        } else if(response.body().getStatusCode() == 201){
                            // On a first load no adapter exists yet, so there is nothing to clear;
                            // otherwise the stored list is emptied and the adapter redrawn.
                            if(getAddressAdapter != null) {
                                datumList.clear();
                                getAddressAdapter.notifyDataSetChanged();
                            }

                        }

                    }

                }

                @Override
                public void onFailure(Call<GetAddressResponse> call, Throwable t) {
                    // A network failure keeps whatever list is already shown and reports the error
                    // with a Snackbar.
                    shimmerFrameLayout.setVisibility(View.GONE);
                    Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), "Something went Wrong !!", Snackbar.LENGTH_LONG);
                    snackbar.setActionTextColor(Color.WHITE);
                    snackbar.show();
                }
            });



        }


    }


    /**
     * Reuses the logoutuser layout as a delete confirmation. It hides that layout's greeting and
     * extra text and rewrites the prompt and button labels. "Yes" closes the dialog and starts the
     * delete request.
     */
    public void deleteAddressDialog(String token, String addressid){
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(SaveAddressActivity.this, R.style.CustomAlertDialog);
        View view = getLayoutInflater().inflate(R.layout.logoutuser, null);
        alertBuilder.setView(view);


        final AlertDialog dialog = alertBuilder.create();



        TextView heytext,textNo, okText, deleteText,changeText;
        textNo = view.findViewById(R.id.noiwanttocontinuee);
        okText = view.findViewById(R.id.text_ok);
        changeText = view.findViewById(R.id.tabChangetext);
        deleteText = view.findViewById(R.id.tvLogoutDelete);
        heytext=view.findViewById(R.id.tvHey);

        // These views belong to the logout message and have no role in a delete prompt.
        heytext.setVisibility(View.GONE);
        deleteText.setVisibility(View.GONE);
        changeText.setText("Are you sure you want to \ndelete address?");
        textNo.setText("Not Now");
        okText.setText("Yes");



        textNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        okText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the request starts; progress is then shown by the
                // shimmer in deleteAddressApi.
                dialog.dismiss();
                deleteAddressApi(token,addressid);
            }
        });

        dialog.show();
    }

}
