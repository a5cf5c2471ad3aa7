package com.torvenex.tacobell.retrofit;

import com.torvenex.tacobell.model.homeOrderDetails.HomeOrderResponse;
import com.torvenex.tacobell.model.orderCallback.OrderCallbackResponse;
import com.torvenex.tacobell.model.prepareOrder.OrderPosist;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * RxJava order-status calls, used with the Retrofit builders of the tracking screens. Paths are
 * relative to the base URL those builders pass through RetrofitInstance.url.
 */
public interface ApiInterface {

    /** The login token goes as the Authorization header: Retrofit takes no @Path after a @Query. */
    @GET("order-status/{order_id}")
    Observable<OrderCallbackResponse> getOrderStatus(@Header("Authorization") String token,
                                                     @Path("order_id") int orderId);

    @GET("order-status-home")
    Observable<HomeOrderResponse> getOrderStatusHome(@Query("token") String token);

    @GET("get-order")
    Observable<List<OrderPosist>> getOrder(@Query("order_id") String orderId);

    @GET("get-order-settled")
    Observable<List<OrderPosist>> getOrderSettled(@Query("order_id") String orderId);
}
