/*
 * Shows the delivery address saved in preferences and, once getOrderCallbacks is called, polls the
 * order's status on a timer. The first timer fetches the order by the saved orderId every ten
 * seconds. When the first returned status is "synced", that timer is swapped for one that polls
 * the settled endpoint. Settled replies switch the labels to out-for-delivery text. The disposable
 * field holds whichever timer is active, and onDestroy disposes it.
 */
package com.torvenex.tacobell.activity;

import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.torvenex.tacobell.R;
import com.torvenex.tacobell.model.prepareOrder.OrderPosist;
import com.torvenex.tacobell.retrofit.ApiInterface;
import com.torvenex.tacobell.retrofit.RetrofitInstance;
import com.torvenex.tacobell.utils.TacoPrefs;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class PreparingOrderActivity extends AppCompatActivity {
    /**
     * Passed through RetrofitInstance.url when getOrderCallbacks builds the Retrofit client.
     */
    String BASE_URL="https://api-staging.example/taccobell/public/getAcceptUrl/";
    ApiInterface apiService;
    String orderId;
    String StoreAddress;
    TextView textViewout,textViewCustomerAddress,textViewStoreAddress,textViewprepare;
    /**
     * Holds the getOrder timer at first and the settled timer after a "synced" status, so one
     * field always refers to the timer currently running.
     */
    Disposable disposable;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preparing_order);
        textViewout = findViewById(R.id.preparingorder);
        textViewCustomerAddress = findViewById(R.id.customer_address);
        textViewStoreAddress = findViewById(R.id.store_address);
        textViewprepare = findViewById(R.id.orderisprepare);
        // Every poll request sends this id, so the id must be saved under "orderId" before polling
        // starts.
        orderId = TacoPrefs.getString(getApplicationContext(),"orderId");
        StoreAddress = TacoPrefs.getString(getApplicationContext(),"deliveryAddress");
        textViewStoreAddress.setText(StoreAddress);
    }

    @Override
    protected void onDestroy() {
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * Builds a Retrofit service with a body-logging OkHttp client and lenient Gson, then starts
     * the status timer; apiService must be set here before any tick calls it.
     */
    public void getOrderCallbacks() {

        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // BODY level logs headers and full request and response bodies.
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .connectTimeout(30, TimeUnit.MINUTES)
                .readTimeout(30, TimeUnit.MINUTES)
                .writeTimeout(30, TimeUnit.MINUTES)
                .build();

        Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(RetrofitInstance.url(BASE_URL))
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();

        apiService = retrofit.create(ApiInterface.class);
        // interval emits 0, 1, 2 and so on, first at 5000 ms and then every 10000 ms, so requests
        // go out at 5 s, 15 s, 25 s; observeOn delivers each tick on the UI thread.
        disposable = Observable.interval(5000, 10000,TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::callOrderEndpoint, this::onError);
    }

    /**
     * The tick number is ignored; each tick starts its own request on a new thread and handles the
     * reply on the UI thread.
     */
    private void callOrderEndpoint(Long time) {
        apiService.getOrder(orderId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(value -> value)
                .subscribe(this::handleResults, this::handleError);
    }

    private void callOrderSettled(Long time) {
        apiService.getOrderSettled(orderId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(value -> value)
                .subscribe(this::handleResultsSettled, this::handleError);}



    private void onError(Throwable throwable) {
        Toast.makeText(this, "OnError in Observable Timer", Toast.LENGTH_LONG).show();
    }

    /**
     * Only the first element's status is read, and get(0) throws on an empty list.
     */
    private void handleResults(List<OrderPosist> posts) {

        Toast.makeText(this, posts.get(0).getStatus(), Toast.LENGTH_LONG).show();
        // The match is exact and case-sensitive; the first timer is disposed before the settled
        // timer is assigned, so the field never loses track of a running timer, and the first
        // settled request follows 5 s later.
        if((posts.get(0).getStatus()).equals("synced")){
            disposable.dispose();
            disposable = Observable.interval(5000, 10000, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::callOrderSettled, this::onError);

        }
    }

    /**
     * Any settled reply, whatever its status, switches both labels to out-for-delivery text.
     */
    private void handleResultsSettled(List<OrderPosist> posts) {
        Toast.makeText(this, posts.get(0).getStatus(), Toast.LENGTH_LONG).show();
        textViewprepare.setText("Your Order is Out for delivery");
        textViewout.setText("Out for delivery");

    }


    /**
     * Request errors are ignored, so the timer keeps running and the next tick simply retries.
     */
    private void handleError(Throwable t) {
    }




}
