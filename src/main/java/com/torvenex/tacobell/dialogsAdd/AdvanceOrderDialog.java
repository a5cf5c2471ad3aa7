/*
 * Fetches the advance-order dates and time slots for the stored guest token. It then shows them in
 * a bottom sheet, where picking a date refills the time list and picking a time opens a
 * confirmation. The constructor starts the fetch only when online, and a successful, non-empty
 * reply fills the shared dates list and times map before calling inflateView. The picks are kept
 * in fields: selectedDate as yyyy-MM-dd, displayDate as the server text, and scheduled_datetime as
 * the date plus a 24-hour time. Confirming opens the payment screen or the address screen,
 * depending on isDelivery.
 */
package com.torvenex.tacobell.dialogsAdd;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvenex.tacobell.R;
import com.torvenex.tacobell.activity.PaymentActivity;
import com.torvenex.tacobell.activity.SelectAnAddressActivity;
import com.torvenex.tacobell.adapter.AdvanceOrderDialogAdapter;
import com.torvenex.tacobell.model.timeslots.Datum;
import com.torvenex.tacobell.model.timeslots.TimeSlotResponse;
import com.torvenex.tacobell.retrofit.RetrofitInstance;
import com.torvenex.tacobell.utils.TacoPrefs;
import com.torvenex.tacobell.utils.Utils;
import com.facebook.FacebookSdk;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdvanceOrderDialog {
    BottomSheetDialog bottomSheetDialog;
    Activity activity;
    ListView lvDate, lvTime;
    RecyclerView rvDate,rvTime;

    AdvanceOrderDialogAdapter date_advanceOrderDialogAdapter;
    AdvanceOrderDialogAdapter time_advanceOrderDialogAdapter;
    /**
     * All three start as empty strings. selectedDate feeds scheduled_datetime, displayDate is
     * shown in the confirmation, and scheduled_datetime is sent as an intent extra in the form
     * "yyyy-MM-dd HH:mm:ss".
     */
    String selectedDate, displayDate,scheduled_datetime;
    /**
     * Both are filled only by getTimeSlots, in server order. The map is keyed by the same date
     * strings, so a repeated date appears twice in the list but keeps only its last slot list.
     */
    ArrayList<String> dates = new ArrayList<>();
    Map<String, List<String>> times = new HashMap<>();
    Context context;
    /**
     * Chooses which heading the sheet shows and which screen the confirmation opens.
     */
    boolean isDelivery;

    public AdvanceOrderDialog(Activity activity, boolean isDelivery) {
        this.selectedDate = "";
        this.displayDate = "";
        this.scheduled_datetime = "";
        this.activity = activity;
        this.isDelivery = isDelivery;
        // When offline no request is made, so inflateView never runs and the snackbar is the only
        // feedback.
        if (Utils.isInternetConnected(FacebookSdk.getApplicationContext())) {
            getTimeSlots();
        } else {
            Snackbar.make(activity.findViewById(android.R.id.content), "You are offline please check your internet connection", Snackbar.LENGTH_LONG)
                    .setActionTextColor(Color.WHITE).show();
        }

    }

    public void inflateView() {

        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        // The sheet is two-thirds of the screen height, with integer division applied after the
        // doubling: for example, 1920 px gives 3840 / 3 = 1280 px.
        int requiredHeight = 2 * height / 3;
        bottomSheetDialog = new BottomSheetDialog(activity);
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        View bottomView = layoutInflater.inflate(R.layout.date_time_selector_for_advance_order, null);
        bottomSheetDialog.setContentView(bottomView,new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, requiredHeight));
        bottomSheetDialog.setCancelable(true);
        BottomSheetBehavior<FrameLayout> mBehavior = bottomSheetDialog.getBehavior();
        // A full-screen peek height, the expanded state and no dragging together make the sheet
        // open fully and stay put. It closes through the close icon or by cancelling.
        mBehavior.setPeekHeight(activity.getResources().getDisplayMetrics().heightPixels);
        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        mBehavior.setDraggable(false);
        TextView tvSelectDelivery = (TextView) bottomView.findViewById(R.id.tv_select_delivery);
        TextView tvSelectSelfpickup = (TextView) bottomView.findViewById(R.id.tv_select_selfpickup);
        ImageView img_close = (ImageView) bottomView.findViewById(R.id.img_close_dialog);

        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();

            }
        });
        if (isDelivery) {
            tvSelectDelivery.setVisibility(View.VISIBLE);
            tvSelectSelfpickup.setVisibility(View.GONE);
        } else {
            tvSelectDelivery.setVisibility(View.GONE);
            tvSelectSelfpickup.setVisibility(View.VISIBLE);
        }
        rvDate = (RecyclerView) bottomView.findViewById(R.id.rvDate);
        rvTime = (RecyclerView) bottomView.findViewById(R.id.rvTime);

        rvDate.setLayoutManager(new LinearLayoutManager(activity,LinearLayoutManager.VERTICAL,false));
        rvTime.setLayoutManager(new LinearLayoutManager(activity,LinearLayoutManager.VERTICAL,false));

        // The first date is the default pick. This needs at least one date, which getTimeSlots
        // makes sure of before calling this method.
        displayDate = dates.get(0);

        // Server dates are read as dd-MM-yyyy and rewritten as yyyy-MM-dd for scheduled_datetime,
        // while displayDate keeps the server form.
        SimpleDateFormat sdf_in = new SimpleDateFormat("dd-MM-yyyy");
        SimpleDateFormat sdf_out = new SimpleDateFormat("yyyy-MM-dd");

        Date date1 = null;

        // A parse failure is only logged here.
        try {
            date1 = sdf_in.parse(dates.get(0));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        selectedDate = sdf_out.format(date1);

        // The date adapter (flag true) reports the tapped position and its text. Each tap builds a
        // new time adapter for that date and swaps it into rvTime, so the time list always matches
        // the last picked date.
        date_advanceOrderDialogAdapter = new AdvanceOrderDialogAdapter(activity, dates, true, new AdvanceOrderDialogAdapter.ItemSelect() {
            @Override
            public void selectedDate(int datePosition, String selectedDate) {
                SimpleDateFormat sdf_in = new SimpleDateFormat("dd-MM-yyyy");
                SimpleDateFormat sdf_out = new SimpleDateFormat("yyyy-MM-dd");

                Date date = null;
                try {
                    date = sdf_in.parse(selectedDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                String newdate = sdf_out.format(date);
                AdvanceOrderDialog.this.selectedDate = newdate;
                AdvanceOrderDialog.this.displayDate = selectedDate;
                // The position is used to index dates, so it must follow the same order the
                // adapter was given.
                time_advanceOrderDialogAdapter = new AdvanceOrderDialogAdapter(activity, times.get(dates.get(datePosition)), false, new AdvanceOrderDialogAdapter.ItemSelect() {
                    @Override
                    public void selectedDate(int datePosition, String selectedDate) {

                    }

                    @Override
                    public void selectedTime(String selectedTime) {
                        // Slot text is read as a 12-hour time with AM/PM in the English locale and
                        // written in 24-hour form with seconds, for example "07:30 PM" becomes
                        // "19:30:00".
                        SimpleDateFormat sdf_in = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
                        SimpleDateFormat sdf_out = new SimpleDateFormat("HH:mm:ss");

                        Date date = null;
                        try {
                            date = sdf_in.parse(selectedTime);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        String newdate = sdf_out.format(date);

                        System.out.println(newdate);
                        // This names the outer field explicitly, because the listener's
                        // selectedDate parameter shadows it. The field was already updated for
                        // this tap.
                        scheduled_datetime = AdvanceOrderDialog.this.selectedDate+" "+newdate;
                        // The confirmation shows the server date text and the slot exactly as
                        // listed.
                        confirmDateTime(displayDate, selectedTime);

                    }
                });
                rvTime.setAdapter(time_advanceOrderDialogAdapter);
                time_advanceOrderDialogAdapter.notifyDataSetChanged();

            }

            @Override
            public void selectedTime(String selectedTime) {

            }
        });
        // The first time list shows the first date's slots, matching the default selectedDate, so
        // a time can be picked without tapping a date first.
        time_advanceOrderDialogAdapter = new AdvanceOrderDialogAdapter(activity, times.get(dates.get(0)), false, new AdvanceOrderDialogAdapter.ItemSelect() {
            @Override
            public void selectedDate(int datePosition, String selectedDate) {

            }

            @Override
            public void selectedTime(String selectedTime) {

                SimpleDateFormat sdf_in = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
                SimpleDateFormat sdf_out = new SimpleDateFormat("HH:mm:ss");

                Date date = null;
                try {
                    date = sdf_in.parse(selectedTime);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                String newdate = sdf_out.format(date);

                System.out.println(newdate);
                // Until a date is tapped, this combines the default first date with the chosen
                // slot. After a tap, rvTime holds the adapter built in the date listener instead.
                scheduled_datetime = AdvanceOrderDialog.this.selectedDate+" "+newdate;
                confirmDateTime(displayDate, selectedTime);
            }
        });
        rvDate.setAdapter(date_advanceOrderDialogAdapter);
        rvTime.setAdapter(time_advanceOrderDialogAdapter);

        bottomSheetDialog.show();

    }

    /**
     * With a missing or empty guest token no request is sent and nothing is shown. Otherwise the
     * token is sent as a text/plain body, and Retrofit delivers the callback on the main thread on
     * Android.
     */
    public void getTimeSlots() {
        String guestUserToken = TacoPrefs.getString(activity, "guestUserToken");
        if (!TextUtils.isEmpty(guestUserToken)) {
            RetrofitInstance.getApiService().getTimeslot(RequestBody.create(MediaType.parse("text/plain"), guestUserToken)).enqueue(new Callback<TimeSlotResponse>() {
                @Override
                public void onResponse(Call<TimeSlotResponse> call, final Response<TimeSlotResponse> response) {
                    if (response.body() != null) {
                        // Only status 200 with non-empty data opens the sheet. Other status codes
                        // or empty data end silently, while a null body shows a toast.
                        if (response.body().getStatusCode() == 200){
                            List<Datum> dataList = response.body().getData();
                            if (dataList != null && dataList.size() > 0) {
                                // Entries are appended to the existing list and map rather than
                                // replacing them.
                                for (Datum datum : dataList) {
                                    dates.add(datum.getDate());
                                    times.put(datum.getDate(), datum.getSlots());
                                }
                                inflateView();

                            }
                        }
                    }
                    else{
                        Toast.makeText(activity, "Something went wrong !!", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<TimeSlotResponse> call, Throwable t) {
                    Toast.makeText(activity, "Something went wrong !!", Toast.LENGTH_SHORT).show();

                }
            });
        }
    }

    /**
     * Builds the confirmation alert from the shared layout, hiding its notice and second text
     * line. Cancel closes only the alert and leaves the sheet open for another pick.
     */
    public void confirmDateTime(String date, String time) {
        AlertDialog.Builder dialog2 = new AlertDialog.Builder(activity, R.style.CustomAlertDialog);
        LayoutInflater inflater = activity.getLayoutInflater();
        final View dialogView = inflater.inflate(R.layout.changedeliverytype, null);

        dialog2.setView(dialogView);


        final AlertDialog b = dialog2.create();

        TextView tvChangeText = (TextView) dialogView.findViewById(R.id.tabChangetext);
        TextView tv2 = (TextView) dialogView.findViewById(R.id.tv2);
        TextView tv_cancel = (TextView) dialogView.findViewById(R.id.tv_cancel);
        TextView tvok = (TextView) dialogView.findViewById(R.id.text_ok);
        LinearLayout llNotice = (LinearLayout) dialogView.findViewById(R.id.ll_notice);
        tvChangeText.setText("Your order will be scheduled for " + date + " at " + time);
        llNotice.setVisibility(View.GONE);
        tv2.setVisibility(View.GONE);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                b.dismiss();
            }
        });

        tvok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Self-pickup goes straight to PaymentActivity, while delivery goes first to
                // SelectAnAddressActivity. Both get is_sheduled = 1 and the combined
                // scheduled_datetime, and both paths also close the bottom sheet.
                b.dismiss();
                if (!isDelivery) {
                    Intent mIntent = new Intent(activity, PaymentActivity.class);
                    mIntent.putExtra("is_sheduled", 1);
                    mIntent.putExtra("scheduled_datetime", scheduled_datetime);
                    activity.startActivity(mIntent);
                    bottomSheetDialog.dismiss();
                } else {
                    // The intent is built with the application context but started from the
                    // activity, so it joins the activity's task as usual.
                    Intent intent = new Intent(FacebookSdk.getApplicationContext(),
                            SelectAnAddressActivity.class);
                    intent.putExtra("is_sheduled", 1);
                    intent.putExtra("scheduled_datetime", scheduled_datetime);
                    activity.startActivity(intent);
                    bottomSheetDialog.dismiss();
                }
            }
        });


        b.show();
    }
}
