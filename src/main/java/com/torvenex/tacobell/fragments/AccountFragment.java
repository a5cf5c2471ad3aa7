/*
 * Builds the account screen inside the hosting main activity. It reads the user's name, photo,
 * mobile number and login token from TacoPrefs, and whether the token is empty decides between a
 * signed-out layout and a signed-in layout. Taps open other activities, open policy pages in a
 * browser, or raise one shared confirmation dialog that ends in either logoutUser or
 * deleteUserAccount. Both server calls go through Retrofit with the token sent as a plain-text
 * body and show a progress dialog while they run. On a 200 status they clear the stored
 * preferences and restart at OrderHereActivity; logout also empties the server cart and the local
 * food table through cartEmpty.
 */
package com.torvenex.tacobell.fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.torvenex.tacobell.R;
import com.torvenex.tacobell.activity.AccountDeatailActivity;
import com.torvenex.tacobell.activity.CannotReachActivity;
import com.torvenex.tacobell.activity.FeedBackActivity;
import com.torvenex.tacobell.activity.HelpActivity;
import com.torvenex.tacobell.activity.MainActivity;
import com.torvenex.tacobell.activity.NutritionandAlegrenActivity;
import com.torvenex.tacobell.activity.OrderHereActivity;
import com.torvenex.tacobell.activity.PastOrderActivity;
import com.torvenex.tacobell.activity.SaveAddressActivity;
import com.torvenex.tacobell.databinding.FragmentAccountBinding;
import com.torvenex.tacobell.dbUtilities.AppDatabase;
import com.torvenex.tacobell.model.DeleteRes;
import com.torvenex.tacobell.model.emptyCard.EmptyCartResponse;
import com.torvenex.tacobell.model.user_logout.LogoutUserResponse;
import com.torvenex.tacobell.retrofit.RestApiService;
import com.torvenex.tacobell.retrofit.RetrofitInstance;
import com.torvenex.tacobell.utils.CommonMethod_;
import com.torvenex.tacobell.utils.PdfViewActivityNutrition_;
import com.torvenex.tacobell.utils.TacoPrefs;
import com.torvenex.tacobell.utils.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.facebook.FacebookSdk;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.material.snackbar.Snackbar;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AccountFragment extends Fragment  {
    /**
     * Cached when the view is created and read by the click handlers; logoutUser and
     * deleteUserAccount re-read it from preferences before they use it.
     */
    String loginToken;
    /**
     * Holds at most one loading dialog: showLoading replaces it and hideLoading cancels it.
     */
    ProgressDialog mProgressDialog;
    FragmentAccountBinding binding;
    TextView tvName, textViewMobile, textViewappversion;
    ImageView ivprofileImage, imageView;
    public GoogleSignInClient mGoogleSignInClient;
    AppDatabase db;
    /**
     * Set in onAttach. It is the context for preferences, intents and toasts, and it receives
     * startActivityForResult, so the results for request codes 204 and 205 go to the activity's
     * onActivityResult and not to this fragment.
     */
    MainActivity homeMainActivity;
    LinearLayout linearLayoutpastOrders,linearLayouthelp_ll,ll_nutrition_info,linearLayoutYourProfile,linearLayoutContinue;
    RelativeLayout relativeLayoutlogin_relativelayout,relativeLayoutLogout,rr_logout_relativelayout;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host is not a MainActivity. It must run here
        // because onAttach precedes onCreateView, which uses this field at once for the database
        // and preferences.
        homeMainActivity = (MainActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAccountBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        // Kept in a field so that cartEmpty can later delete the local cart rows.
        db = AppDatabase.getDatabase(homeMainActivity);
        tvName = binding.name;
        ivprofileImage = binding.profileImage;
        linearLayoutpastOrders = binding.pastOrders;
        linearLayouthelp_ll = binding.helpLl;
        textViewappversion = binding.version;
        textViewMobile = binding.mobileNumer;
        relativeLayoutlogin_relativelayout = binding.loginRelativelayout;
        relativeLayoutLogout = binding.logoutRelativelayout;
        linearLayoutYourProfile = binding.yourprofile;
        linearLayoutContinue = binding.continuee;
        ll_nutrition_info = binding.llNutritionInfo;


        String name = TacoPrefs.getString(homeMainActivity, "name");
        String userImage = TacoPrefs.getString(homeMainActivity, "userimage");

        // If the stored image location is empty or fails to load, Glide shows the updated_user
        // drawable instead.
        Glide.with(getContext())
                .load(userImage)
                .error(R.drawable.updated_user)
                .into(ivprofileImage);

        String mobile = TacoPrefs.getString(homeMainActivity,"mobile");

        loginToken = TacoPrefs.getString(homeMainActivity, "login_token");
        // An empty or null token means signed out. That branch shows the profile prompt and login
        // row and hides logout, help, past orders and delete account; the else branch shows and
        // hides the exact opposite set.
        if (TextUtils.isEmpty(loginToken)) {
            linearLayoutYourProfile.setVisibility(View.VISIBLE);
            relativeLayoutLogout.setVisibility(View.GONE);
            relativeLayoutlogin_relativelayout.setVisibility(View.VISIBLE);
            linearLayouthelp_ll.setVisibility(View.GONE);
            linearLayoutpastOrders.setVisibility(View.GONE);
            binding.rlDeleteAcc.setVisibility(View.GONE);
        } else {
             linearLayoutYourProfile.setVisibility(View.GONE);
             linearLayoutpastOrders.setVisibility(View.VISIBLE);
             linearLayouthelp_ll.setVisibility(View.VISIBLE);
             relativeLayoutLogout.setVisibility(View.VISIBLE);
            binding.rlDeleteAcc.setVisibility(View.VISIBLE);
             relativeLayoutlogin_relativelayout.setVisibility(View.GONE);


        }


        // This row and the continue row both lead to OrderHereActivity.
        relativeLayoutlogin_relativelayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(homeMainActivity, OrderHereActivity.class);
                startActivity(intent);
            }
        });

        linearLayoutContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(homeMainActivity, OrderHereActivity.class);
                startActivity(intent);
            }
        });
        // A stored name equal to "NULL" in any letter case counts as no name, so "null" or "Null"
        // shows the greeting text instead.
        if (name.equalsIgnoreCase("NULL")) {
            tvName.setText("Hello Taco Lover");
        } else {
            tvName.setText(name);
        }
        // Called for its effect of filling the version label; the returned string is not kept.
        getVersionName();
        textViewMobile.setText(mobile);





        // This is the same view as relativeLayoutLogout, held under a second field.
        rr_logout_relativelayout = binding.logoutRelativelayout;
        rr_logout_relativelayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing false makes the dialog's confirm button call logoutUser.
                dialougeLogout("Are you sure you want to logout?", "Yes",false);
            }
        });

        binding.editLinearlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The token checked here is the one cached in onCreateView, not a fresh read from
                // preferences.
                if (TextUtils.isEmpty(loginToken)) {
                    Intent intent = new Intent(homeMainActivity, OrderHereActivity.class);
                    Toast.makeText(homeMainActivity, "Please login to view your complete profile", Toast.LENGTH_SHORT).show();
                    startActivity(intent);

                } else {
                    Intent intent = new Intent(homeMainActivity, AccountDeatailActivity.class);
                    // Sets the "acountflag" preference before the detail screen opens. The host
                    // activity launches it with request code 204.
                    TacoPrefs.putBoolean(FacebookSdk.getApplicationContext(), "acountflag", true);
                    homeMainActivity.startActivityForResult(intent, 204);


                }

            }
        });
        binding.readFaqsll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(homeMainActivity, CannotReachActivity.class);
                startActivity(intent);

            }
        });
        binding.helpLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(homeMainActivity, HelpActivity.class);
                startActivity(intent);

            }
        });

        binding.llFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(homeMainActivity, FeedBackActivity.class);
                startActivity(intent);

            }
        });

        binding.pastOrders.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty token sends the user to OrderHereActivity with a prompt instead of
                // opening past orders.
                if (TextUtils.isEmpty(loginToken)) {
                    Intent intent = new Intent(homeMainActivity, OrderHereActivity.class);
                    startActivity(intent);
                    Toast.makeText(homeMainActivity, "Please login to view your complete profile", Toast.LENGTH_SHORT).show();


                } else {
                    Intent intent = new Intent(homeMainActivity, PastOrderActivity.class);
                    homeMainActivity.startActivity(intent);
                }
            }
        });

        binding.aboutUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openLinkOfPolicies("https://www.restaurant.example/about-us");
            }
        });
        binding.privacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openLinkOfPolicies("https://www.restaurant.example/privacy-policy");
            }
        });
        binding.cancellation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openLinkOfPolicies("https://app2.restaurant.example/cancellation-policy");
            }
        });
        binding.tc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openLinkOfPolicies("https://app2.restaurant.example/terms-conditions");
            }
        });

        binding.contactUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openLinkOfPolicies("https://www.restaurant.example/contact-us");
            }
        });
        binding.savedAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty token sends the user to OrderHereActivity. Otherwise the host activity
                // opens the saved addresses with request code 205.
                if (TextUtils.isEmpty(loginToken)) {
                    Intent intent = new Intent(homeMainActivity, OrderHereActivity.class);
                    startActivity(intent);
                    Toast.makeText(homeMainActivity, "Please login to view your complete profile", Toast.LENGTH_SHORT).show();

                } else {
                    Intent intent = new Intent(homeMainActivity, SaveAddressActivity.class);
                    homeMainActivity.startActivityForResult(intent, 205);
                }

            }
        });

        binding.vewnutitionandallegran.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(homeMainActivity, NutritionandAlegrenActivity.class);
                startActivity(intent);
            }
        });
        ll_nutrition_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(homeMainActivity, PdfViewActivityNutrition_.class);
                intent.putExtra("ViewType", "internet");
                startActivity(intent);
            }
        });

        binding.rlDeleteAcc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing true makes the dialog's confirm button call deleteUserAccount.
                dialougeLogout("Are you sure you want to delete your account? All the data associated with your number will be deleted and can never be retrieved again." , "Delete Now",true);
            }
        });

        return root;
    }







    /**
     * Puts the name in the arguments bundle under "name". onCreateView takes the name from
     * TacoPrefs, not from these arguments.
     */
    public static AccountFragment newInstance(String name) {
        AccountFragment fragment = new AccountFragment();
        Bundle args = new Bundle();
        args.putString("name", name);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Replaces whatever sits in the container inside this fragment's child manager. The
     * transaction is added to the back stack and committed only when the fragment is not already
     * added. commitAllowingStateLoss lets the commit go through after state is saved, and an
     * IllegalStateException is printed and swallowed.
     */
    public void replaceFragmentWithStack(int containerid, Fragment fragment, String fragementName) {
        try {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.replace(containerid, fragment, fragementName);
            if (!fragment.isAdded()) {
                transaction.addToBackStack(fragementName);
                transaction.commitAllowingStateLoss();
            }
        } catch (IllegalStateException ex) {
            ex.printStackTrace();
        }


    }


    public void logoutUser() {

        loginToken = TacoPrefs.getString(homeMainActivity, "login_token");
        // With no stored token it shows a snackbar and returns before building any request.
        if (TextUtils.isEmpty(loginToken)) {
            Snackbar.make(homeMainActivity.findViewById(android.R.id.content), "Please Login first", Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();
            return;
        }
        // The token is sent as a text/plain request body.
        RequestBody loginTokenpart = RequestBody.create(MediaType.parse("text/plain"), loginToken);
        RestApiService apiService = RetrofitInstance.getApiService();

        // The offline branch never shows the dialog; hideLoading only closes one that may be left
        // over.
        if (Utils.isInternetConnected(getContext())) {

            showLoading();
            apiService.userLogout(loginTokenpart).enqueue(new Callback<LogoutUserResponse>() {
                @Override
                public void onResponse(Call<LogoutUserResponse> call, final Response<LogoutUserResponse> response) {
                    // The loading dialog is closed first on every response, whatever the body
                    // holds.
                    hideLoading();
                    if(response.body()!=null) {
                        // Only a status code of 200 in the body counts as success. A non-null body
                        // with any other code falls through with no message.
                        if (response.body().getStatusCode() == 200) {
                            Toast.makeText(homeMainActivity, "Logged out", Toast.LENGTH_SHORT).show();
                          // cartEmpty reads the login token from preferences when it is called, so
                          // it has to run before the clear on the next line; called after the
                          // clear, it would find no token and skip the server call.
                          cartEmpty();
                            TacoPrefs.clear(FacebookSdk.getApplicationContext());
                            // After the wipe, "SkipToLogin" is written back as an empty string.
                            TacoPrefs.putString(FacebookSdk.getApplicationContext(), "SkipToLogin", "");
                            Intent intent = new Intent(getActivity(), OrderHereActivity.class);
                            // CLEAR_TOP with SINGLE_TOP reuses an OrderHereActivity already in the
                            // task and removes the activities above it. The host activity is then
                            // finished.
                            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                            homeMainActivity.finish();
                        }
                    }else{
                        Toast.makeText(homeMainActivity, "Something went wrong !!", Toast.LENGTH_SHORT).show();
                    }

                }

                @Override
                public void onFailure(Call<LogoutUserResponse> call, Throwable t) {
                    hideLoading();
                    Toast.makeText(homeMainActivity, "Something went wrong !!", Toast.LENGTH_SHORT).show();

                }
            });
        } else {
            hideLoading();
            Snackbar.make(homeMainActivity.findViewById(android.R.id.content), "You are offline please check your internet connection", Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();
        }

    }

    /**
     * Asks the server to empty the cart for the stored token. Any non-null response body, whatever
     * its status, deletes every local foodDetails row and resets "onlyOneItem" to false. A failed
     * call is only logged, so the local rows stay.
     */
    private void cartEmpty() {
        String logintoken=TacoPrefs.getString(homeMainActivity,"login_token");
        if(!TextUtils.isEmpty(logintoken)) {
            Call<EmptyCartResponse> emptycartreq = RetrofitInstance.getApiService().emptyCart(RequestBody.create(MediaType.parse("text/plain"), logintoken));
            emptycartreq.enqueue(new Callback<EmptyCartResponse>() {
                @Override
                public void onResponse(Call<EmptyCartResponse> call, final Response<EmptyCartResponse> response) {
                    if(response.body()!=null)
                    {
                        db.foodDetailsDao().deleteAll();
                        TacoPrefs.putBoolean(FacebookSdk.getApplicationContext(),"onlyOneItem", false);
                    }
                }

                @Override
                public void onFailure(Call<EmptyCartResponse> call, Throwable t) {
                    Log.e("onFailure", t.toString());

                }
            });

        }
    }
    /**
     * Shows one confirmation dialog for both actions. msg1 is the question, msg2 is the confirm
     * label, and isDelete picks deleteUserAccount over logoutUser. The tvLogoutDelete view in the
     * layout is always hidden.
     */
    public void dialougeLogout(String msg1,String msg2,Boolean isDelete) {

        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(homeMainActivity, R.style.CustomAlertDialog);
        LayoutInflater inflater = this.getLayoutInflater();
        final View dialogView = inflater.inflate(R.layout.logoutuser, null);
        dialogBuilder.setView(dialogView);
        final AlertDialog dialog = dialogBuilder.create();
        TextView bt_no = dialogView.findViewById(R.id.noiwanttocontinuee);
        TextView tv_ok = dialogView.findViewById(R.id.text_ok);
        TextView tabtext = dialogView.findViewById(R.id.tabChangetext);
        TextView tv_logoutdelete = dialogView.findViewById(R.id.tvLogoutDelete);
        tv_logoutdelete.setVisibility(View.GONE);
        tabtext.setText(msg1);
        bt_no.setText("Not Now");
        tv_ok.setText(msg2);
        bt_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog.dismiss();
            }
        });
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog closes before the action starts, so the loading dialog shown by the
                // action is the only one on screen.
                dialog.dismiss();
                // isDelete is unboxed here, so callers must pass a non-null value.
                if(!isDelete) {
                    logoutUser();
                }else{
                    deleteUserAccount();
                }
            }
        });
        dialog.show();
    }

    public void showLoading() {
        // Hiding first means a second call does not leave an earlier dialog showing with no field
        // pointing to it.
        hideLoading();
        mProgressDialog = CommonMethod_.showLoadingDialog(homeMainActivity);
    }

    public void hideLoading() {
        // Safe to call when nothing was ever shown: a null or already hidden dialog is left alone.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.cancel();
        }
    }

    /**
     * Refreshes the name and photo from preferences. The photo comes from the "image" key, not the
     * "userimage" key that onCreateView uses.
     */
    public void nameUpdate() {
        String name = TacoPrefs.getString(homeMainActivity, "name");
        String img = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "image");
        if (name.equalsIgnoreCase("NULL")) {
            tvName.setText("Hello Taco Lover");
        } else {
            tvName.setText(name);
        }
        // The URL is the storage base with the stored path appended. For example, a stored path of
        // "u/7.png" gives the base followed by "u/7.png". An empty path loads the bare base, and a
        // failed load falls back to the error drawable.
        Glide.with(homeMainActivity)
                .load("https://app2.restaurant.example/storage/" + img)
                .placeholder(R.drawable.updated_user)

                .addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                })
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(true)
                .error(R.drawable.updated_user)
                .centerInside()
                .into(ivprofileImage);

    }


    /**
     * Looks up this app's own package through the application context. On success the label reads,
     * for example, "Version 2.3" for versionName "2.3". On NameNotFoundException the fallback
     * string is returned and the label is left as it was.
     */
    private String getVersionName() {
        android.content.Context context = FacebookSdk.getApplicationContext();
        final PackageManager packageManager = context.getPackageManager();
        String packageName = context.getPackageName();
        String versionName;
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            versionName = packageInfo.versionName;
            textViewappversion.setText("Version " + versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            versionName = "Unknown-01";
        }
        return versionName;
    }
    /**
     * Opens the URL with ACTION_VIEW through the host activity. Any exception, for example when no
     * app can handle the link, is printed and swallowed, so the tap then does nothing.
     */
    private void openLinkOfPolicies(String url) {
        try {

            homeMainActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Follows the same token check, offline check and loading flow as logoutUser but does not
     * empty the cart. A 200 status shows the server message if there is one, wipes preferences and
     * restarts at OrderHereActivity. Any other status shows the server message, or a generic one
     * when the message is null.
     */
    public void deleteUserAccount() {

        loginToken = TacoPrefs.getString(homeMainActivity, "login_token");
        if (TextUtils.isEmpty(loginToken)) {
            Snackbar.make(homeMainActivity.findViewById(android.R.id.content), "Please Login first", Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();
            return;
        }
        RequestBody loginTokenpart = RequestBody.create(MediaType.parse("text/plain"), loginToken);
        RestApiService apiService = RetrofitInstance.getApiService();

        if (Utils.isInternetConnected(getContext())) {

            showLoading();
            // The loading dialog is closed at the start of both callbacks, before any outcome is
            // handled.
            apiService.deleteUserAccount(loginTokenpart).enqueue(new Callback<DeleteRes>() {
                @Override
                public void onResponse(Call<DeleteRes> call, final Response<DeleteRes> response) {
                    hideLoading();
                    if(response.body()!=null) {
                        if (response.body().getStatusCode() == 200) {
                            if (response.body().getMessage() != null) Toast.makeText(homeMainActivity, response.body().getMessage().toString(), Toast.LENGTH_SHORT).show();
                            TacoPrefs.clear(FacebookSdk.getApplicationContext());
                            TacoPrefs.putString(FacebookSdk.getApplicationContext(), "SkipToLogin", "");
                            Intent intent = new Intent(getActivity(), OrderHereActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                            homeMainActivity.finish();
                        }
                        else if(response.body().getMessage()!=null){
                            Toast.makeText(homeMainActivity, response.body().getMessage().toString(), Toast.LENGTH_SHORT).show();

                        }else{
                            Toast.makeText(homeMainActivity, "Something went wrong !!", Toast.LENGTH_SHORT).show();
                        }
                    }else{
                        Toast.makeText(homeMainActivity, "Something went wrong !!", Toast.LENGTH_SHORT).show();
                    }

                }

                @Override
                public void onFailure(Call<DeleteRes> call, Throwable t) {
                    hideLoading();
                    Toast.makeText(homeMainActivity, "Something went wrong !!", Toast.LENGTH_SHORT).show();

                }
            });
        } else {
            hideLoading();
            Snackbar.make(homeMainActivity.findViewById(android.R.id.content), "You are offline please check your internet connection", Snackbar.LENGTH_LONG).setActionTextColor(Color.WHITE).show();
        }

    }
}
