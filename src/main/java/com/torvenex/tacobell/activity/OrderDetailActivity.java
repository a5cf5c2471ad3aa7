/*
 * Shows the details of one placed order. onCreate binds the views, wires the click handlers and
 * asks the server for the order whose id came in the launching intent. The reply callback fills in
 * the totals, the offer and savings rows, the store contact details, the status text, the item
 * list and the tracking row. It also keeps the charge figures, the tab type, email, phone and the
 * Order itself in fields. The taxes dialog, the contact clicks and the tracking click read those
 * fields later, so they depend on a successful reply having arrived first.
 */
package com.torvenex.tacobell.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvenex.tacobell.R;
import com.torvenex.tacobell.adapter.OrderDetailAdapter;
import com.torvenex.tacobell.model.orderdetails.Data;
import com.torvenex.tacobell.model.orderdetails.ItemDetail;
import com.torvenex.tacobell.model.orderdetails.Order;
import com.torvenex.tacobell.model.orderdetails.OrderDetailsResponse;
import com.torvenex.tacobell.retrofit.RestApiService;
import com.torvenex.tacobell.retrofit.RetrofitInstance;
import com.torvenex.tacobell.utils.TacoPrefs;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderDetailActivity extends AppCompatActivity {
    RecyclerView recyclerView;
    RelativeLayout relativeLayoutTaxes, relativeLayoutdelievrycharge, relativeLayoutTotalSaving, relativeLayoutTakeaway, relativeLayoutrel_PacakagingCharge, relativeLayoutcoupon_value_rl;
    TextView textViewpacaking_charge, textViewcouponPrice, textViewTaxesAndChargess, textViewSelfPickup, textViewstore_address, textViewSubCategoryTotall, textViewGrandTotall, textViewEmail, textViewCouponName, textViewphone, textViewCookingInstruction, textViewStoreAddress, textViewDeliveryFrom, textViewtakeaway, textViewDeliveringAddress, textVieworderId, textViewOrderStaus, textViewGrandTotal, textViewDeliveryCharge, textViewCartSize;
    LinearLayout linearLayoutdeliveringto, linearLayoutMain, linearLayoutPhone, linearLayoutemail, linearLayoutll_dots, linearLayout, llYtLiveTrackOrder;
    OrderDetailAdapter orderDetailAdapter;
    List<ItemDetail> itemDetailsnew = new ArrayList<>();
    ImageView imageView;
    /**
     * email and phone are copied from the order reply and read by the contact click handlers.
     * tabType decides which branch taxesAndCharges takes, and it stays null until a reply with
     * status 200 sets it.
     */
    String email, phone, tabType, offerDelivery;
    /**
     * A delivery order fills packagingCharge, deliveryChargeTaxes, taxAmount and totalCharge. Any
     * other tab type fills the three SelfPickup fields instead. freeItemPrice starts at 0 and is
     * only changed by the generic-offer scan in the reply callback.
     */
    double freeItemPrice, takeAwaySelfPickup, taxAmountSelfPickup, packagingCharge, deliveryChargeTaxes, taxAmount, totalCharge, totalChargeSelfPickup;
    ShimmerFrameLayout shimmerFrameLayout;

    /**
     * "#.##" prints at most two decimals and drops trailing zeros. For example 62.5 prints as
     * "62.5", 15.0 as "15" and 3.456 as "3.46". It is one static instance shared by every use in
     * this class.
     */
    private static DecimalFormat df2New = new DecimalFormat("#.##");
    String deliveryOfferIsAvailale;
    TextView tv_help;

    /**
     * Holds the Order from the last reply with status 200. The tracking click handler and the
     * tracking-row logic read it.
     */
    private Order orderDetailsResp;
    /**
     * Kept so that onDestroy can cancel the request if it is still in flight.
     */
    private Call<OrderDetailsResponse> orderDetailsCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        recyclerView = findViewById(R.id.order_item);
        linearLayoutMain = findViewById(R.id.llmain);
        relativeLayoutTaxes = findViewById(R.id.taxesandcharges);
        textViewstore_address = findViewById(R.id.store_address);

        textViewGrandTotal = findViewById(R.id.grand_total);

        relativeLayoutrel_PacakagingCharge = findViewById(R.id.rel_PacakagingCharge);
        relativeLayoutdelievrycharge = findViewById(R.id.rel_deliveryCharge);

        textViewDeliveryFrom = findViewById(R.id.delivery_from);
        textViewSelfPickup = findViewById(R.id.selfpickup_from);


        textViewOrderStaus = findViewById(R.id.orderSttaus);
        textVieworderId = findViewById(R.id.orderId);
        textViewEmail = findViewById(R.id.email);
        textViewcouponPrice = findViewById(R.id.couponPrice);
        relativeLayoutTotalSaving = findViewById(R.id.couponsaving);
        relativeLayoutcoupon_value_rl = findViewById(R.id.coupon_value_rl);
        textViewphone = findViewById(R.id.phone);
        linearLayout = findViewById(R.id.linearLayout);
        textViewCouponName = findViewById(R.id.couponname);
        textViewpacaking_charge = findViewById(R.id.pacaking_charge);
        textViewDeliveryCharge = findViewById(R.id.delivery_charge);
        textViewtakeaway = findViewById(R.id.takeaway_charge);
        relativeLayoutTakeaway = findViewById(R.id.rel_takeawayCharge);
        textViewTaxesAndChargess = findViewById(R.id.subcategory_taxes);
        textViewSubCategoryTotall = findViewById(R.id.subcategorytotal);
        textViewGrandTotall = findViewById(R.id.grand_total);
        linearLayoutdeliveringto = findViewById(R.id.deliveryAddress);
        linearLayoutemail = findViewById(R.id.linaerlayputemail);
        linearLayoutPhone = findViewById(R.id.linearlayoutphone);
        imageView = findViewById(R.id.imageback);
        linearLayoutll_dots = findViewById(R.id.ll_dots);
        textViewDeliveringAddress = findViewById(R.id.customer_address);
        textViewCookingInstruction = findViewById(R.id.cooking_instruction);
        textViewCartSize = findViewById(R.id.cartsize);
        textViewStoreAddress = findViewById(R.id.storeAddress);
        llYtLiveTrackOrder = findViewById(R.id.llYtLiveTrackOrder);
        tv_help = findViewById(R.id.tv_help);

        shimmerFrameLayout = findViewById(R.id.shimmer_view_container);

        // The same order id is sent in the details request and passed to the help screen.
        String orderId = getIntent().getStringExtra("orderId");
        String mobileNumber = TacoPrefs.getString(getApplicationContext(), "mobilenumber");
        String emailId = TacoPrefs.getString(getApplicationContext(), "email");

        // Starts the network request. Everything the handlers below show depends on fields that
        // its reply fills in.
        OderDeatails(orderId);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The dialog is built from the charge fields and tabType stored by the reply callback.
        relativeLayoutTaxes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                taxesAndCharges();
            }
        });

        linearLayoutPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    // ACTION_DIAL only opens the dialer with the number filled in, so no call
                    // permission is involved. If no app handles it, the exception is caught and
                    // the click does nothing.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + phone));
                    startActivity(intent);
                } catch (ActivityNotFoundException activityException) {

                }


            }
        });
        linearLayoutemail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(
                        Intent.ACTION_SEND);
                // The rfc822 type together with setPackage narrows the share to a single mail app.
                // resolveActivity checks that this app can take the intent before it is started;
                // otherwise a toast is shown.
                intent.setType("message/rfc822");
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});

                intent.putExtra(Intent.EXTRA_SUBJECT, "Any subject you want");
                intent.setPackage("com.google.android.gm");
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivity(intent);
                } else {
                    Toast.makeText(OrderDetailActivity.this, "Gmail App is not installed", Toast.LENGTH_SHORT).show();
                }
            }
        });

        tv_help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The help screen is told which screen opened it and which order this is.
                Intent intent = new Intent(OrderDetailActivity.this, HelpActivity.class);
                intent.putExtra("HelpCallingActivity", "OrderDetailActivity");
                intent.putExtra("HelpOrderId", orderId);
                startActivity(intent);


            }
        });
        llYtLiveTrackOrder.setOnClickListener(view -> {
            // The tracking row is only made visible when the stored Order has a tracking URL, and
            // this null check guards the click as well.
            if(orderDetailsResp.getTracking_url()!=null){
                Intent intent=new Intent(getApplicationContext(),RiderTrackingActivity.class);
                intent.putExtra("riderTrackingUrl",orderDetailsResp.getTracking_url());
                startActivity(intent);
            }

        });

    }

    /**
     * Sends the stored session token and the order id as text/plain request bodies. When the token
     * is empty, no request is made and no shimmer appears, so the screen stays as the layout
     * defines it.
     */
    public void OderDeatails(String order_id_new) {
        String sessionToken = TacoPrefs.getString(getApplicationContext(), "login_token");
        if (!TextUtils.isEmpty(sessionToken)) {
            RestApiService apiService = RetrofitInstance.getApiService();
            RequestBody userSessionToken = RequestBody.create(MediaType.parse("text/plain"), sessionToken);
            RequestBody order_id = RequestBody.create(MediaType.parse("text/plain"), order_id_new);
            // The shimmer placeholder is hidden only when a reply with a body arrives. A failure
            // or a null body leaves it running.
            shimmerFrameLayout.setVisibility(View.VISIBLE);
            shimmerFrameLayout.startShimmerAnimation();
            Call<OrderDetailsResponse> call = apiService.orderDetails(userSessionToken, order_id);
            // Stored before enqueue so that onDestroy can cancel the request while it is still
            // pending.
            orderDetailsCall = call;
            call.enqueue(new Callback<OrderDetailsResponse>() {
                @Override
                public void onResponse(Call<OrderDetailsResponse> call, final Response<OrderDetailsResponse> response) {

                    // Retrofit gives a null body for non-2xx HTTP replies, and for those only the
                    // generic toast is shown.
                    if(response.body()!=null) {
                        shimmerFrameLayout.setVisibility(View.GONE);
                        linearLayout.setVisibility(View.VISIBLE);
                        // This is the status code inside the JSON body, separate from the HTTP
                        // code. 200 fills the screen, while 201 and 202 only show the server's
                        // message. For any code the shimmer is hidden and linearLayout is shown.
                        int statusCode = response.body().getStatusCode();
                        if (statusCode == 200) {
                            orderDetailsResp =response.body().getData().getOrder();
                            linearLayoutMain.setVisibility(View.VISIBLE);
                            // The single Data is wrapped in a list because the adapter takes a
                            // list. Later lines read the items through dataList.get(0).
                            List<Data> dataList = Collections.singletonList(response.body().getData());
                            // The server's amount strings are shown exactly as sent, with no
                            // formatting.
                            textViewSubCategoryTotall.setText(response.body().getData().getOrder().getTotalOrderAmount());

                            tabType = response.body().getData().getOrder().getTabType();
                            textViewGrandTotall.setText(response.body().getData().getOrder().getAmountToBePaid());
                            // The match is case-insensitive. Every tab type other than "delivery"
                            // falls to the pickup-charges branch, including types that are not
                            // "take_out".
                            if (response.body().getData().getOrder().getTabType().equalsIgnoreCase("delivery")) {
                                packagingCharge = response.body().getData().getOrder().getPackagingCharges();
                                deliveryChargeTaxes = response.body().getData().getOrder().getDeliveryCharges();
                                taxAmount = response.body().getData().getOrder().getTaxAmount();
                                // For example, packaging 20, delivery 30 and tax 12.5 add up to
                                // 62.5, which is shown as "62.5".
                                totalCharge = packagingCharge + deliveryChargeTaxes + taxAmount;

                                textViewTaxesAndChargess.setText("" + df2New.format(totalCharge));

                                String StandardOFFER = response.body().getData().getOrder().getOffer();
                                String deliveryOfferValue = response.body().getData().getOrder().getDeliveryOffer();
                                // A delivery offer of "0" means there is none, so its label text
                                // becomes empty.
                                if (deliveryOfferValue.equalsIgnoreCase("0")) {
                                    offerDelivery = "";
                                } else {
                                    offerDelivery = deliveryOfferValue;
                                }
                                // The coupon row is hidden only when there is no standard offer
                                // and the delivery offer is "0". Otherwise the label comes from
                                // the chain below. With delivery offer "0" the standard offer is
                                // shown. With no standard offer the delivery offer is shown. With
                                // both, the two are joined, for example "FLAT50 , FREEDEL".
                                if (StandardOFFER == null && deliveryOfferValue.equalsIgnoreCase("0")) {
                                    relativeLayoutcoupon_value_rl.setVisibility(View.GONE);
                                } else {
                                    if (offerDelivery == "0" && StandardOFFER == null) {
                                    } else {
                                        relativeLayoutcoupon_value_rl.setVisibility(View.VISIBLE);
                                        if (StandardOFFER == null) {
                                            textViewCouponName.setText(offerDelivery);
                                        }
                                        if (deliveryOfferValue.equalsIgnoreCase("0")) {
                                            textViewCouponName.setText(StandardOFFER);
                                        } else if (StandardOFFER == null) {
                                            textViewCouponName.setText(offerDelivery);

                                        } else {
                                            textViewCouponName.setText(StandardOFFER + " ," + " " + offerDelivery);
                                        }
                                    }
                                }
                                // Only the offer type "generic" starts a scan of the items for a
                                // free item.
                                String offerType = response.body().getData().getOrder().getOfferType();
                                // The free item's price follows this stored preference, not the
                                // order's tab type. Any value other than "Deliver" uses the
                                // takeaway price.
                                String selfPickuporDeliver = TacoPrefs.getString(getApplicationContext(), "SelfPickuporDeliver");
                                if (offerType != null) {
                                    if (offerType.equalsIgnoreCase("generic")) {
                                        // A non-loyalty item priced "0" is the free item of the offer
                                        for (int i = 0; i < response.body().getData().getOrder().getItems().size(); i++) {
                                            // An item counts only when its loyalty flag is 0 and
                                            // its price string is "0". Each match overwrites
                                            // freeItemPrice, so the last matching item wins.
                                            if (response.body().getData().getOrder().getItems().get(i).getIsloyality().equals(0)) {
                                                if (response.body().getData().getOrder().getItems().get(i).getPrice().equalsIgnoreCase("0")) {
                                                    if (selfPickuporDeliver.equalsIgnoreCase("Deliver")) {
                                                            freeItemPrice = Double.parseDouble(response.body().getData().getOrder().getItems().get(i).getItemDetail().getDeliveryPrice());
                                                    }else {
                                                        freeItemPrice = Double.parseDouble(response.body().getData().getOrder().getItems().get(i).getItemDetail().getTakeAwayPrice());
                                                    }

                                                }
                                            }
                                        }

                                    }
                                }
                                // Either string being null or non-numeric throws, and the catch
                                // then leaves the savings row as the layout defines it.
                                // deliveryOfferAmount is parsed here even though it is not shown.
                                try {
                                    double deliveryOfferAmount = Double.parseDouble(response.body().getData().getOrder().getDeliveryOfferValue());
                                    double disCountValue = Double.parseDouble(response.body().getData().getOrder().getDiscountValue());
                                    // The savings row is hidden when both the discount and the
                                    // free item are zero.
                                    if (disCountValue == 0 && freeItemPrice == 0) {
                                        relativeLayoutTotalSaving.setVisibility(View.GONE);
                                    } else {
                                        if (disCountValue == 0 && freeItemPrice == 0) {
                                        } else {
                                            relativeLayoutTotalSaving.setVisibility(View.VISIBLE);
                                            // For example, a discount of 40 and a free item worth
                                            // 89 give 129.0. String concatenation prints it as
                                            // "129.0", not through df2New.
                                            double freeOfferSaving = disCountValue + freeItemPrice;
                                            textViewcouponPrice.setText(freeOfferSaving + "");
                                        }
                                    }
                                } catch (Exception e) {

                                }
                            } else {
                                // Pickup charges are tax plus the takeaway charge. For example, 10
                                // + 5 is shown as "15".
                                taxAmountSelfPickup = response.body().getData().getOrder().getTaxAmount();
                                takeAwaySelfPickup = response.body().getData().getOrder().getTakeawayCharges();
                                totalChargeSelfPickup = taxAmountSelfPickup + takeAwaySelfPickup;
                                textViewTaxesAndChargess.setText("" + df2New.format(totalChargeSelfPickup));

                            }
                            String address = response.body().getData().getOrder().getStoreAddress();
                            email = response.body().getData().getOrder().getEmail();
                            phone = response.body().getData().getOrder().getContactNumber();
                            if (TextUtils.isEmpty(email)) {
                                linearLayoutemail.setVisibility(View.GONE);
                            } else if (TextUtils.isEmpty(phone)) {
                                linearLayoutPhone.setVisibility(View.GONE);
                            }

                            // The store address, email and phone are shown as the server sent
                            // them.
                            textViewStoreAddress.setText(address);

                            textViewEmail.setText(email);
                            textViewphone.setText(phone);

                            // Each flag is compared with 1 and the checks run in order, so a later
                            // match overwrites an earlier text. For example, an order flagged both
                            // rejected and delivered shows the delivered message. Only cancelled
                            // and rejected clear the status drawable.
                            int cancelledStatus = response.body().getData().getOrder().getCancelled();
                            int rejectedStatus = response.body().getData().getOrder().getRejected();
                            int deliveredStatus = response.body().getData().getOrder().getDelivered();
                            if (cancelledStatus == 1) {
                                textViewOrderStaus.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                                textViewOrderStaus.setText("Order Cancelled");
                            }
                            if (rejectedStatus == 1) {
                                textViewOrderStaus.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                                textViewOrderStaus.setText("Order Cancelled By Restaurant");
                            }

                            if (deliveredStatus == 1) {
                                textViewOrderStaus.setText("Your Order has been delivered. Enjoy your Taco Deliciousness! ");
                            }
                            String specialInstructions = response.body().getData().getOrder().getSpecialInstructions();
                            // This counts item lines, not the sum of their quantities.
                            String orderSize = String.valueOf(dataList.get(0).getOrder().getItems().size());
                            textViewCartSize.setText(orderSize);

                            // An empty or null instruction shows a fixed placeholder instead.
                            if (TextUtils.isEmpty(specialInstructions)) {

                                textViewCookingInstruction.setText("No cooking instruction");
                            } else {

                                textViewCookingInstruction.setText(specialInstructions);
                            }
                            textViewGrandTotal.setText(response.body().getData().getOrder().getAmountToBePaid());
                            // "take_out" shows the pickup label and hides the dots. Every other
                            // tab type shows the delivery-from label and the customer address.
                            if (response.body().getData().getOrder().getTabType().equalsIgnoreCase("take_out")) {
                                textViewSelfPickup.setVisibility(View.VISIBLE);
                                linearLayoutll_dots.setVisibility(View.INVISIBLE);
                                textViewstore_address.setText("" + response.body().getData().getOrder().getStoreAddress());
                            } else {
                                linearLayoutdeliveringto.setVisibility(View.VISIBLE);
                                textViewstore_address.setText(response.body().getData().getOrder().getStoreAddress());
                                textViewDeliveryFrom.setVisibility(View.VISIBLE);
                                textViewDeliveringAddress.setText("" + response.body().getData().getOrder().getAddress());


                            }
                            textVieworderId.setText("#" + response.body().getData().getOrder().getOrderId());
                            // The adapter gets both the wrapped Data list and the order's item
                            // list.
                            orderDetailAdapter = new OrderDetailAdapter(dataList, dataList.get(0).getOrder().getItems(), getApplicationContext());
                            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
                            recyclerView.setLayoutManager(mLayoutManager);
                            recyclerView.setItemAnimator(new DefaultItemAnimator());
                            recyclerView.setAdapter(orderDetailAdapter);
                          // The tracking row shows only for a delivery order that is not yet
                          // delivered and has a tracking URL. Every other case hides it.
                          if(orderDetailsResp.getTabType().equalsIgnoreCase("Delivery")){
                              if(orderDetailsResp.getDelivered()==1){
                                  llYtLiveTrackOrder.setVisibility(View.GONE);

                              }else {
                                  if(orderDetailsResp.getTracking_url()!=null) {
                                      llYtLiveTrackOrder.setVisibility(View.VISIBLE);

                                  }else {
                                      llYtLiveTrackOrder.setVisibility(View.GONE);


                                  }

                              }


                         }
                         else{
                              llYtLiveTrackOrder.setVisibility(View.GONE);

                         }

                            // A delivered order brings up the feedback prompt each time its
                            // details load successfully.
                            if (orderDetailsResp.getDelivered() == 1) {
                                    feedBackDialog();
                            }
                        } else if (response.body().getStatusCode() == 201) {
                            Toast.makeText(OrderDetailActivity.this, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        } else if (response.body().getStatusCode() == 202) {
                            Toast.makeText(OrderDetailActivity.this, "" + response.body().getMessage(), Toast.LENGTH_SHORT).show();

                        }
                    }else {
                        Toast.makeText(getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();


                    }

                }

                @Override
                public void onFailure(Call<OrderDetailsResponse> call, Throwable t) {
                    // A call cancelled as the screen closes has not gone wrong.
                    if (!call.isCanceled()) {
                        Toast.makeText(getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
                    }

                }
            });
        }
    }

    /**
     * Hides the tracking row and shows the feedback prompt. Both buttons clear the "istack"
     * preference. OK opens the feedback screen and closes this one, while cancel only dismisses
     * the prompt.
     */
    public void feedBackDialog() {
        llYtLiveTrackOrder.setVisibility(View.GONE);

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this, R.style.CustomAlertDialog);
        final View dialogView = getLayoutInflater().inflate(R.layout.feedback, null);
        dialogBuilder.setView(dialogView);

        final AlertDialog dialog = dialogBuilder.create();
        // The window layout is set on the created dialog before show is called.
        dialog.getWindow().setLayout(10, 100);
        final TextView okBtn = (TextView) dialogView.findViewById(R.id.text_ok);

        final TextView cancelBtn = (TextView) dialogView.findViewById(R.id.tv_cancel);

        final TextView tabChangetext = (TextView) dialogView.findViewById(R.id.tabChangetext);

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                TacoPrefs.putString(OrderDetailActivity.this, "istack", "");
                dialog.dismiss();


            }
        });

        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                TacoPrefs.putString(OrderDetailActivity.this, "istack", "");
                Intent intent = new Intent(OrderDetailActivity.this, FeedBackActivity.class);
                startActivity(intent);
                OrderDetailActivity.this.finish();

            }
        });
        dialog.show();

    }

    /**
     * Shows a breakdown of the charges kept by the last successful reply. Delivery orders list
     * packaging, delivery and tax. Other tab types hide the delivery row and use the packaging row
     * for the takeaway charge.
     */
    public void taxesAndCharges() {

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        final View dialogView = getLayoutInflater().inflate(R.layout.taxesandcharges, null);
        dialogBuilder.setView(dialogView);
        final AlertDialog dialog = dialogBuilder.create();
        TextView deliveryCharges = (TextView) dialogView.findViewById(R.id.deliveryCharge);
        TextView vatCharges = (TextView) dialogView.findViewById(R.id.tvVat);
        TextView serviceCharges = (TextView) dialogView.findViewById(R.id.tvService);
        TextView restaurantPackagingCharges = (TextView) dialogView.findViewById(R.id.restaurantPackagingCharges);
        TextView taxes = (TextView) dialogView.findViewById(R.id.taxes);
        RelativeLayout rvPackagingCharge = dialogView.findViewById(R.id.rv_packagingCharge);
        RelativeLayout rv_deliveryCharge = dialogView.findViewById(R.id.rv_deliveryCharge);
        RelativeLayout rel_delivey = dialogView.findViewById(R.id.delivery);
        RelativeLayout rel_packeging = dialogView.findViewById(R.id.packeging);
        TextView tvpacakaging = dialogView.findViewById(R.id.tvpacakaging);
        TextView deliveryCharge = dialogView.findViewById(R.id.deliveryCharges);
        TextView subTotal = dialogView.findViewById(R.id.subTotal);
        LinearLayout closeBtn = (LinearLayout) dialogView.findViewById(R.id.close);
        if (tabType.equalsIgnoreCase("delivery")) {

            rel_packeging.setVisibility(View.VISIBLE);
            rel_delivey.setVisibility(View.VISIBLE);
            tvpacakaging.setText("₹ " + df2New.format(packagingCharge));
            // A zero delivery charge is labelled "Free" instead of an amount.
            if (deliveryChargeTaxes == 0 || deliveryChargeTaxes == 0) {
                deliveryCharge.setText("Free");

            } else {
                deliveryCharge.setText("₹ " + df2New.format(deliveryChargeTaxes));


            }


            // The view named restaurantPackagingCharges displays the tax amount.
            restaurantPackagingCharges.setText("₹ " + df2New.format(taxAmount));
            // This recomputes the same sum as totalCharge. For example, 20 + 0 + 12.5 shows
            // "32.5", next to a delivery row reading "Free".
            double total = packagingCharge + deliveryChargeTaxes + taxAmount;
            subTotal.setText(df2New.format(total));


        } else {

            rel_packeging.setVisibility(View.VISIBLE);
            rel_delivey.setVisibility(View.GONE);
            // The packaging row is reused here to show the takeaway charge.
            tvpacakaging.setText("₹ " + df2New.format(takeAwaySelfPickup));
            restaurantPackagingCharges.setText("₹ " + df2New.format(taxAmountSelfPickup));
            // For example, takeaway 5 and tax 10 show "15" as the subtotal.
            double totalPickup = takeAwaySelfPickup + taxAmountSelfPickup;
            subTotal.setText(df2New.format(totalPickup));

        }

        // Closing only dismisses the dialog; the stored charge fields are left as they are.
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onDestroy() {
        // A reply landing after this would fill a closed screen and show the feedback dialog on it.
        if (orderDetailsCall != null) orderDetailsCall.cancel();
        super.onDestroy();
    }
}
