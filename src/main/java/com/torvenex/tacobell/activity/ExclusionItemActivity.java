/*
 * Fetches the exclusion list with the guest token and turns it into headers and children for an
 * ExpandableListView. Each category becomes one header Datum carrying only its display name. Each
 * header maps to Catalogue items carrying only item names. headerList and childList are shared by
 * the response handler and ExpandableAdapter, and are cleared on each non-null response. The OK
 * view simply closes the screen.
 */
package com.torvenex.tacobell.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.torvenex.tacobell.R;
import com.torvenex.tacobell.adapter.ExpandableAdapter;
import com.torvenex.tacobell.model.getExcluionListOne.Catalogue;
import com.torvenex.tacobell.model.getExcluionListOne.Datum;
import com.torvenex.tacobell.model.getExcluionListOne.GetExclusionListOneResponse;
import com.torvenex.tacobell.model.getExcluionListOne.Product;
import com.torvenex.tacobell.retrofit.RetrofitInstance;
import com.torvenex.tacobell.utils.TacoPrefs;
import com.torvenex.tacobell.utils.Utils;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ExclusionItemActivity extends AppCompatActivity {
    TextView textViewOK;
    ExpandableListView expandableListView;
    ExpandableAdapter expandableListAdapter;
    List<Catalogue> childModelsList;
    GetExclusionListOneResponse getExclusionListOneResponse;
    List<Datum> headerList = new ArrayList<>();
    /**
     * The keys are the same Datum objects added to headerList, so the adapter can look up each
     * header's children from them.
     */
    HashMap<Datum, List<Catalogue>> childList = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.multiselectinstructionexclusion);
        textViewOK = findViewById(R.id.OK);
        expandableListView = findViewById(R.id.expandedListItem);

        textViewOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("PPP", "Finish");
                finish();
            }
        });
        getCategoryProducr();

    }

    private void getCategoryProducr() {
        String authToken = TacoPrefs.getString(getApplicationContext(), "guestUserToken");
        // The call is created before the connectivity check. When offline it is never enqueued,
        // and only the snackbar appears.
        Call<GetExclusionListOneResponse> call = RetrofitInstance.getApiService().getExclusionProduct1(authToken);
        if (Utils.isInternetConnected(getApplicationContext())) {
            call.enqueue(new Callback<GetExclusionListOneResponse>() {
                @Override
                public void onResponse(Call<GetExclusionListOneResponse> call, Response<GetExclusionListOneResponse> response) {
                    if (response.body() != null) {
                        getExclusionListOneResponse = response.body();
                        // Clearing before rebuilding keeps a repeated response from appending
                        // duplicate headers and children.
                        headerList.clear();
                        childList.clear();

                        if (response.body().getStatusCode() == 200) {
                            if (response.body() != null) {
                                // An empty data list leaves both collections cleared and the
                                // adapter as it was.
                                if (getExclusionListOneResponse != null && getExclusionListOneResponse.getData().size() > 0) {
                                    for (int i = 0; i < getExclusionListOneResponse.getData().size(); i++) {
                                        // A fresh Datum is built, and only the display name is
                                        // copied into its category. No other field of the response
                                        // item is copied.
                                        Datum datum = new Datum();
                                        datum.setCategory(getExclusionListOneResponse.getData().get(i).getDisplayName());
                                        headerList.add(datum);
                                        // A new list per category keeps categories from sharing
                                        // one child list.
                                        childModelsList = new ArrayList<>();
                                        for (int j = 0; j < getExclusionListOneResponse.getData().get(i).getProducts().size(); j++) {
                                            Catalogue catalogue = new Catalogue();
                                            catalogue.setItemName(getExclusionListOneResponse.getData().get(i).getProducts().get(j).getCatalogue().getItemName());
                                            childModelsList.add(catalogue);
                                            // Every iteration puts the same key and list again,
                                            // leaving one entry per category. A category with zero
                                            // products runs no iterations and gets no map entry.
                                            childList.put(datum, childModelsList);
                                        }
                                        // The adapter is recreated after each category. The one
                                        // set after the last iteration holds every header and
                                        // child list.
                                        expandableListAdapter = new ExpandableAdapter(getApplicationContext(), headerList, childList);
                                        expandableListView.setAdapter(expandableListAdapter);
                                    }

                                }
                            } else {
                                if (response.body().getStatusCode() != 203) {
                                    Toast.makeText(getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<GetExclusionListOneResponse> call, Throwable t) {
                    // Failures are only logged, and the user sees no message.
                    Log.e("onFailure", t.toString());
                }
            });
        } else {
            Snackbar.make(findViewById(android.R.id.content), "You are offline please check your internet connection", Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();
        }
    }
}
