/*
 * Shows and edits the signed-in user's profile. Once the host activity exists, it fetches the
 * user's details with the stored login token, fills the name, email, mobile, gender, birthday,
 * anniversary and avatar views, and reports the name and avatar to the host through two listener
 * interfaces. The date and gender fields open pickers that write formatted text into their views,
 * and tapping the avatar starts an image picker whose result URI is kept in imageUrl. Saving sends
 * every field's text, plus an "avatar" multipart part when an image was picked, and repeats the
 * request without the image if the call fails. On success it closes the host, either just
 * returning or going on to the payment screen, depending on a stored flag.
 */
package com.torvenex.tacobell.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.fragment.app.Fragment;

import com.torvenex.tacobell.R;
import com.torvenex.tacobell.activity.AccountDeatailActivity;
import com.torvenex.tacobell.activity.ImagePickerActivity;
import com.torvenex.tacobell.activity.OrderHereActivity;
import com.torvenex.tacobell.activity.PaymentActivity;
import com.torvenex.tacobell.databinding.ActivityAccountDeatailBinding;
import com.torvenex.tacobell.model.EditUserDetail.EditUserDetailResponse;
import com.torvenex.tacobell.model.getUserDetails.GetUserDetailsResponse;
import com.torvenex.tacobell.retrofit.RestApiService;
import com.torvenex.tacobell.retrofit.RetrofitInstance;
import com.torvenex.tacobell.utils.AppController;
import com.torvenex.tacobell.utils.CommonMethod_;
import com.torvenex.tacobell.utils.FileUtils1;
import com.torvenex.tacobell.utils.ProgressRequestBodyImage;
import com.torvenex.tacobell.utils.TacoPrefs;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.facebook.FacebookSdk;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Must be hosted by AccountDeatailActivity. onAttach casts the host to that type and stores it as
 * both listeners, so the activity has to implement OnFragmentListener and
 * OnFragmentAccountListener for this to compile.
 */
public class AccountDetailFragment extends Fragment {
    private static final String TAG = "AccountDetailFragment";

    ImageView imageViewBack;
    TextView editTextDateOfBirth;
    TextView editTextAnniversey;
    TextView editTextMobile;
    EditText editTextName;
    EditText editTextEmail;
    TextView editTextGender;
    LinearLayout linearLayoutSaveAndProceed;
    ProgressDialog progressDialog;
    AppController appController;
    ImageView userImage;
    ProgressBar progress_bar;
    private OnFragmentListener mListener;
    private OnFragmentAccountListener mListenerAccount;
    ProgressDialog mProgressDialog;
    /**
     * File behind imageUrl, resolved in updateUserDetails and used as the body of the avatar part.
     */
    private File imgFile;
    /**
     * Avatar part for the save request. It is a field, so a part built on one save is sent again
     * by later saves from this fragment instance.
     */
    MultipartBody.Part profilePic;
    /**
     * Passed as the avatar argument by updateUserDetailsWithoutImage and reset to null before and
     * after each use there.
     */
    MultipartBody.Part imagefile1 = null;
    ActivityAccountDeatailBinding binding;
    /**
     * Request code shared by the camera and gallery launches, so onActivityResult treats both
     * results the same way.
     */
    private static final int REQUEST_IMAGE = 100;
    AccountDeatailActivity homeMainActivity;
    /**
     * Set by the anniversary picker, then overwritten from the view's text on save, so the text
     * shown in the view is what gets sent.
     */
    String anniversary;
    /**
     * Works like anniversary: the picker sets it, and each save reloads it from the birthday
     * view's text.
     */
    String dateOfBirth;
    /**
     * String form of the URI returned by the image picker. While it is null or empty, saves build
     * no avatar part.
     */
    String imageUrl;

    /**
     * Stores param1 in the arguments under "name". Arguments survive re-creation of the fragment,
     * unlike constructor parameters.
     */
    public static AccountDetailFragment newInstance(String param1) {
        AccountDetailFragment fragment = new AccountDetailFragment();
        Bundle args = new Bundle();
        args.putString("name", param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // getActivity() already returns the host here. The cast throws ClassCastException if the
        // fragment is placed in any other activity.
        homeMainActivity = (AccountDeatailActivity) getActivity();
        this.mListenerAccount = homeMainActivity;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate always runs after onAttach, so homeMainActivity is already set when it is
        // copied into mListener.
        this.mListener = homeMainActivity;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root comes from view binding, but the fields below are still looked up with
        // findViewById on that root.
        binding = ActivityAccountDeatailBinding.inflate(inflater, container, false);
        View view = binding.getRoot();

        // The cast requires the manifest's application class to be AppController.
        appController = (AppController) getActivity().getApplicationContext();

        editTextAnniversey = view.findViewById(R.id.et_anniversery);
        editTextGender = view.findViewById(R.id.et_gender);
        editTextDateOfBirth = view.findViewById(R.id.et_birthday);
        editTextName = view.findViewById(R.id.et_name);
        editTextMobile = view.findViewById(R.id.et_mobile);
        editTextEmail = view.findViewById(R.id.et_email);
        linearLayoutSaveAndProceed = view.findViewById(R.id.continue_with_otp);
        userImage = view.findViewById(R.id.imageUser);
        progress_bar = view.findViewById(R.id.progress_bar_acc);

        // Shows the avatar URL cached in preferences under "userimage" right away, at 200x200. The
        // server fetch in getUserDetails replaces it later. Glide shows updated_user if this load
        // fails.
        String userimage_url=TacoPrefs.getString(homeMainActivity,"userimage");
        Glide.with(FacebookSdk.getApplicationContext())
                .load(userimage_url)
                .error(R.drawable.updated_user)
                .apply(new RequestOptions())
                .override(200, 200)
                .into(userImage);

        imageViewBack = view.findViewById(R.id.backimageaccount);

        // Non-cancelable horizontal dialog with max 100, so upload percentages can be passed to it
        // without scaling.
        progressDialog = new ProgressDialog(homeMainActivity, R.style.MyProgressDialog);
        progressDialog.setMessage("Uploading File");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMax(100);

        progressDialog.setCancelable(false);


        linearLayoutSaveAndProceed.setOnClickListener(view1 -> {
            updateUserDetails();
        });

        // Opens a date picker on today's date. On confirm, the view text and the anniversary field
        // get the same dd-MM-yyyy string.
        editTextAnniversey.setOnClickListener(v -> {
            Calendar c = Calendar.getInstance();
            int mYear = c.get(Calendar.YEAR);
            int mMonth = c.get(Calendar.MONTH);
            int mDay = c.get(Calendar.DAY_OF_MONTH);

            DatePickerDialog datePickerDialog = new DatePickerDialog(homeMainActivity, new DatePickerDialog.OnDateSetListener() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    // DatePicker months are zero-based, hence the +1. For example, day 5 with
                    // monthOfYear 2 yields "05-03-" followed by the four-digit year.
                    editTextAnniversey.setText(String.format("%02d-%02d-%04d", dayOfMonth, monthOfYear + 1, year));
                    anniversary =String.format("%02d-%02d-%04d",dayOfMonth, monthOfYear+1, year);
                }
            }, mYear, mMonth, mDay);

            datePickerDialog.show();
        });

        // Same picker flow as the anniversary field, writing to the birthday view and dateOfBirth.
        editTextDateOfBirth.setOnClickListener(v -> {
            Calendar c = Calendar.getInstance();
            int mYear = c.get(Calendar.YEAR);
            int mMonth = c.get(Calendar.MONTH);
            int mDay = c.get(Calendar.DAY_OF_MONTH);

            DatePickerDialog datePickerDialog = new DatePickerDialog(homeMainActivity, new DatePickerDialog.OnDateSetListener() {
                @SuppressLint("SetTextI18n")
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    editTextDateOfBirth.setText(String.format("%02d-%02d-%04d", dayOfMonth, monthOfYear + 1, year));
                    dateOfBirth=String.format("%02d-%02d-%04d",dayOfMonth, monthOfYear+1, year);
                }
            }, mYear, mMonth, mDay);
            datePickerDialog.show();
        });

        // Single-choice dialog with the first item pre-checked. The view only changes when an item
        // is tapped.
        editTextGender.setOnClickListener(v -> {
            String items[] = getResources().getStringArray(R.array.dialog_single_choice_array);

            AlertDialog.Builder builder = new AlertDialog.Builder(homeMainActivity);

            builder.setTitle("Select your gender")
                    .setSingleChoiceItems(items, 0, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // Index 0, 1 and 2 map to fixed English labels whatever the array's
                            // text says, and any other index changes nothing. The choice is
                            // applied on tap, so pressing Cancel afterwards does not undo it,
                            // since both buttons only dismiss.
                            if (i == 0)
                                editTextGender.setText("Male");
                            if (i == 1)
                                editTextGender.setText("Female");
                            if (i == 2)
                                editTextGender.setText("Others");

                        }
                    })

                    .setPositiveButton("Ok", null)
                    .setNegativeButton("Cancel", null)
                    .show();
        });
        userImage.setOnClickListener(v -> {
            showImagePickerOptions();
        });

        return view;
    }

    /**
     * ImagePickerActivity shows the camera-or-gallery choice, and each option launches the picker
     * activity in its own mode.
     */
    private void showImagePickerOptions() {
        ImagePickerActivity.showImagePickerOptions(homeMainActivity, new ImagePickerActivity.PickerOptionListener() {
            @Override
            public void onTakeCameraSelected() {
                launchCameraIntent();
            }

            @Override
            public void onChooseGallerySelected() {
                launchGalleryIntent();
            }
        });
    }

    /**
     * Mode 0 is the camera. The crop is locked to 1:1, and the result bitmap is capped at
     * 1000x1000.
     */
    private void launchCameraIntent() {
        Intent intent = new Intent(homeMainActivity, ImagePickerActivity.class);
        intent.putExtra("image_picker_option", 0);

        intent.putExtra("lock_aspect_ratio", true);
        intent.putExtra("aspect_ratio_x", 1);
        intent.putExtra("aspect_ratio_Y", 1);

        // setting maximum bitmap width and height
        intent.putExtra("set_bitmap_max_width_height", true);
        intent.putExtra("max_width", 1000);
        intent.putExtra("max_height", 1000);
        // Started from the fragment rather than the activity, so the result arrives in this
        // fragment's onActivityResult.
        startActivityForResult(intent, REQUEST_IMAGE);
    }

    /**
     * Mode 1 is the gallery, with the same locked 1:1 crop but no size cap.
     */
    private void launchGalleryIntent() {
        Intent intent = new Intent(homeMainActivity, ImagePickerActivity.class);
        intent.putExtra("image_picker_option", 1);
        // setting aspect ratio
        intent.putExtra("lock_aspect_ratio", true);
        intent.putExtra("aspect_ratio_x", 1);
        intent.putExtra("aspect_ratio_Y", 1);
        startActivityForResult(intent, REQUEST_IMAGE);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // The fetch runs here so that every view from onCreateView exists before the response
        // fills them. Exceptions thrown while starting the request are only logged.
        super.onActivityCreated(savedInstanceState);
        try {
            getUserDetails();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Implemented by the host activity, which gets the user's name after a fetch or a save.
     */
    public interface OnFragmentListener {
        void username(String name);
    }

    /**
     * Tells the user that a permission is needed. The positive button closes the dialog first,
     * then opens this app's settings page.
     */
    private void showSettingsDialog() {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(homeMainActivity,  R.style.AlertDialogCustomSettings);
        builder.setTitle("Need Permissions");
        builder.setMessage("This app needs permission to use this feature. You can grant them in app settings.");
        builder.setPositiveButton("GOTO SETTINGS", (dialog, which) -> {
            dialog.cancel();
            openSettings();
        });
        builder.setNegativeButton("Cancel", (dialog, which) -> dialog.cancel());
        builder.show();
    }

    // navigating user to app settings
    private void openSettings() {
        // The "package" URI makes the system open this app's details page rather than the general
        // settings list.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", homeMainActivity.getPackageName(), null);
        intent.setData(uri);
        startActivityForResult(intent, 101);
    }

    /**
     * With no stored token it returns at once, before any loading dialog appears. Otherwise the
     * token goes to the server as a plain-text body, and the callback fills the form.
     */
    public void getUserDetails() {
        String token = TacoPrefs.getString(homeMainActivity, "login_token");
        if (TextUtils.isEmpty(token)) {
            return;
        }

        RequestBody body = RequestBody.create(MediaType.parse("text/plain"), token);
        RestApiService apiService = RetrofitInstance.getApiService();
        showLoading();
        Call<GetUserDetailsResponse> responseCall = apiService.getUserDetails(body);
        responseCall.enqueue(new Callback<GetUserDetailsResponse>() {
            @Override
            public void onResponse(Call<GetUserDetailsResponse> call, final Response<GetUserDetailsResponse> response) {
                // Runs before any branch, so the loading dialog closes whatever the response
                // holds.
                hideLoading();
                if (response.body() != null) {

                    // Only status 200 fills the form and 401 ends the session. Any other status
                    // code leaves the form as it was, with no message.
                    if (response.body().getStatusCode() == 200) {
                        String anniversarsst = response.body().getUser().getAnniversary();
                        String avatar = response.body().getUser().getAvatar();
                        String dob = response.body().getUser().getDOB();
                        String email = response.body().getUser().getEmail();
                        String gender = response.body().getUser().getGender();
                        String mobile = response.body().getUser().getMobile();
                        String username = response.body().getUser().getName();
                        // The name is stored under both "name_2" and "name" in preferences.
                        TacoPrefs.putString(FacebookSdk.getApplicationContext(),"name_2", username);
                        TacoPrefs.putString(FacebookSdk.getApplicationContext(),"name",username);

                        // Both listeners are the same host activity. The account listener also
                        // receives the avatar path as the server returned it, which may be null.
                        mListener.username(username);
                        mListenerAccount.userName(username,avatar);

                        // Each field is set only when the server sent a value, so fields the
                        // server omits keep their earlier text. Dates go through convertDate, and
                        // a date that fails to parse comes back null, which TextView shows as
                        // empty text.
                        if (anniversarsst != null) {
                            editTextAnniversey.setText(convertDate(anniversarsst));
                        }
                        // The avatar is a relative path appended to the storage base URL.
                        // skipMemoryCache makes Glide bypass its in-memory cache so an updated
                        // avatar is not served from there, while disk caching stays on. Both
                        // listener methods return false, so Glide still applies the error drawable
                        // and sets the loaded image itself.
                        if (avatar != null) {
                            Glide.with(homeMainActivity)
                                    .load("https://app.backend.example/storage/" + avatar)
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
                                    .into(userImage);
                        }
                        if (dob!= null) {
                            editTextDateOfBirth.setText(convertDate(dob));
                        }
                        if (email != null) {
                            editTextEmail.setText(email);
                        }
                        if (gender != null) {
                            editTextGender.setText(gender);
                        }
                        if (mobile != null) {
                            editTextMobile.setText(mobile);
                        }
                        if (username != null) {
                            editTextName.setText(username);
                        }
                    } else if (response.body().getStatusCode() == 401) {
                        // On 401 it clears all stored preferences, including the login token, so
                        // later calls to this method return early.
                        Toast.makeText(homeMainActivity, " Session expire Logged out", Toast.LENGTH_SHORT).show();
                        TacoPrefs.clear(FacebookSdk.getApplicationContext());
                        Intent intent = new Intent(getActivity(), OrderHereActivity.class);
                        // CLEAR_TOP together with finishAffinity closes the account screens and
                        // anything under them in this task, leaving OrderHereActivity as the entry
                        // point.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        homeMainActivity.finishAffinity();
                    }
                } else {
                    Toast.makeText(homeMainActivity, "Something went wrong !!", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<GetUserDetailsResponse> call, Throwable t) {
                hideLoading();
                Toast.makeText(homeMainActivity, "Something went wrong !!", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The settings screen opened with request code 101 is not
        // handled here, so returning from it changes nothing.
        if (requestCode == REQUEST_IMAGE && resultCode == Activity.RESULT_OK) {
            // On RESULT_OK the picker's intent is expected to carry the cropped image's Uri under
            // the "path" extra.
            Uri uri = data.getParcelableExtra("path");
            try {
                // If decoding the bitmap throws IOException, loadProfile is skipped, so the avatar
                // and imageUrl keep their earlier values.
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(FacebookSdk.getApplicationContext().getContentResolver(), uri);
                // loading profile image from local cache
                loadProfile(uri.toString());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Shows the picked image circle-cropped, with no fade, and records its URI so the next save
     * uploads it.
     */
    private void loadProfile(String url) {
        Glide.with(homeMainActivity).load(url)
                .apply(RequestOptions.placeholderOf(R.drawable.ic_user).circleCrop().dontAnimate()
                        .error(R.drawable.ic_user))
                .into(userImage);

        imageUrl = url;
    }

    public interface OnFragmentAccountListener {
        void userName(String name,String image);
    }

    /**
     * Both the inline progress bar and the loading dialog show at once. With an empty token, both
     * are hidden and nothing is sent.
     */
    public void updateUserDetails() {
        progress_bar.setVisibility(View.VISIBLE);
        showLoading();
        String token = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");
        if (TextUtils.isEmpty(token)) {
            progress_bar.setVisibility(View.GONE);
            hideLoading();
            return;
        }
        if (!TextUtils.isEmpty(imageUrl)) {
            // FileUtils1 turns the content URI back into a file path so the image can be sent as a
            // File body.
            String filePath = FileUtils1.getPath(FacebookSdk.getApplicationContext(), Uri.parse(imageUrl));
            imgFile = new File(filePath);
            ProgressRequestBodyImage file = new ProgressRequestBodyImage(imgFile, new ProgressRequestBodyImage.UploadCallbacks() {
                @Override
                public void onProgressUpdate(int percentage, long mTotal) {
                }

                @Override
                public void onError() {
                }

                @Override
                public void onFinish() {
                }

                @Override
                public void uploadStart() {
                }

            });

            if (imgFile != null) {
                RequestBody mFile = RequestBody.create(MediaType.parse("image/*"), imgFile);
                profilePic = MultipartBody.Part.createFormData("avatar", imgFile.getName(), mFile);
            }
        }

        // Fields are trimmed before sending. The dates go out in the dd-MM-yyyy form shown in the
        // views, whether they came from a picker or from convertDate.
        String name = editTextName.getText().toString().trim();
        String email = editTextEmail.getText().toString().trim();
        String gender = editTextGender.getText().toString().trim();
       anniversary = editTextAnniversey.getText().toString().trim();
       dateOfBirth= editTextDateOfBirth.getText().toString().trim();

        RequestBody user_name = RequestBody.create(MediaType.parse("text/plain"), name);
        RequestBody user_email = RequestBody.create(MediaType.parse("text/plain"), email);
        RequestBody user_gender = RequestBody.create(MediaType.parse("text/plain"), gender);

        RequestBody user_token = RequestBody.create(MediaType.parse("text/plain"), token);
        RequestBody user_anniversary = RequestBody.create(MediaType.parse("text/plain"), anniversary);
        RequestBody user_dob = RequestBody.create(MediaType.parse("text/plain"), dateOfBirth);

        RestApiService apiService = RetrofitInstance.getApiService();
        // Argument order is token, name, email, gender, birthday, anniversary, image. Note that
        // the birthday comes before the anniversary here, unlike the order the parts were built
        // in.
        apiService.editUserDetails(user_token,user_name, user_email, user_gender,user_dob, user_anniversary, profilePic).enqueue(new Callback<EditUserDetailResponse>() {
            @Override
            public void onResponse(@NonNull Call<EditUserDetailResponse> call, @NonNull Response<EditUserDetailResponse> response) {
                hideLoading();
                progress_bar.setVisibility(View.GONE);
                // A null body only hides the progress UI, with no message to the user.
                if (response.body() != null) {
                    if (response.body().getStatusCode() == 200) {
                        progress_bar.setVisibility(View.GONE);
                        EditUserDetailResponse editResponse = response.body();
                        String editUserName=editResponse.getData().getName();
                        String editUseravatar=editResponse.getData().getAvatar();
                        // Forwards the name and avatar that the server returned after the update,
                        // so the host can refresh its header.
                        mListenerAccount.userName(editUserName,editUseravatar);
                        TacoPrefs.putString(FacebookSdk.getApplicationContext(), "name", editResponse.getData().getName());
                        TacoPrefs.putString(FacebookSdk.getApplicationContext(), "name", editResponse.getData().getName());

                        // When "acountflag" is set, the server's message is shown and the host
                        // closes, returning to whatever opened it. Otherwise the payment screen
                        // opens first, and then the host closes.
                        if(TacoPrefs.getBoolean(FacebookSdk.getApplicationContext(), "acountflag"))
                        {
                        Toast.makeText(FacebookSdk.getApplicationContext(), ""+response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        homeMainActivity.finish();
                     }
                        else {
                            Intent intent = new Intent(FacebookSdk.getApplicationContext(), PaymentActivity.class);
                            homeMainActivity.startActivity(intent);
                            Toast.makeText(FacebookSdk.getApplicationContext(), "Details Updated", Toast.LENGTH_SHORT).show();
                            homeMainActivity.finish();
                        }
                    } else {
                        Toast.makeText(FacebookSdk.getApplicationContext(), "Something went wrong !! ", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            // After a network failure it reports the error and then sends the same text fields
            // again with no avatar. That retry shows its own loading state.
            @Override
            public void onFailure(@NonNull Call<EditUserDetailResponse> call, @NonNull Throwable t) {
                Toast.makeText(FacebookSdk.getApplicationContext(), "Something went wrong !! ", Toast.LENGTH_SHORT).show();
                progress_bar.setVisibility(View.GONE);
                hideLoading();
                updateUserDetailsWithoutImage();
            }
        });
    }

    /**
     * Same request as updateUserDetails but always with a null avatar argument. On success the
     * account listener gets an empty image string, and only the payment branch also notifies the
     * name listener.
     */
    public void updateUserDetailsWithoutImage() {
        showLoading();
        progress_bar.setVisibility(View.VISIBLE);
        String token = TacoPrefs.getString(homeMainActivity, "login_token");
        if (TextUtils.isEmpty(token)) {
            return;
        }
        imagefile1 = null;
        String name = editTextName.getText().toString().trim();
        String email = editTextEmail.getText().toString().trim();
        String gender = editTextGender.getText().toString().trim();
        anniversary = editTextAnniversey.getText().toString().trim();
        dateOfBirth= editTextDateOfBirth.getText().toString().trim();

        RequestBody user_name = RequestBody.create(MediaType.parse("text/plain"), name);
        RequestBody user_email = RequestBody.create(MediaType.parse("text/plain"), email);
        RequestBody user_gender = RequestBody.create(MediaType.parse("text/plain"), gender);

        RequestBody user_token = RequestBody.create(MediaType.parse("text/plain"), token);
        RequestBody user_anniversary = RequestBody.create(MediaType.parse("text/plain"), anniversary);
        RequestBody user_dob = RequestBody.create(MediaType.parse("text/plain"), dateOfBirth);

        RestApiService apiService = RetrofitInstance.getApiService();
        // imagefile1 was just set to null, so this call carries no image data.
        apiService.editUserDetails(user_token, user_name, user_email, user_gender,user_dob, user_anniversary, imagefile1).enqueue(new Callback<EditUserDetailResponse>() {
            @Override
            public void onResponse(@NonNull Call<EditUserDetailResponse> call, @NonNull Response<EditUserDetailResponse> response) {
                hideLoading();
                progress_bar.setVisibility(View.GONE);
                if (response.body() != null) {
                    if (response.body().getStatusCode() == 200) {
                        progress_bar.setVisibility(View.GONE);
                        EditUserDetailResponse editResponse = response.body();
                        String editUserName=editResponse.getData().getName();
                        mListenerAccount.userName(editUserName,"");
                        TacoPrefs.putString(FacebookSdk.getApplicationContext(), "name", editResponse.getData().getName());
                        TacoPrefs.putString(FacebookSdk.getApplicationContext(), "name", editResponse.getData().getName());
                        // Same "acountflag" branching as the image save: either return to the
                        // caller, or go on to PaymentActivity.
                        if(TacoPrefs.getBoolean(FacebookSdk.getApplicationContext(), "acountflag"))
                        {
                            Toast.makeText(homeMainActivity, ""+response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            homeMainActivity.finish();
                        }
                        else {
                            mListener.username(editResponse.getData().getName());
                            Intent intent = new Intent(homeMainActivity, PaymentActivity.class);
                            homeMainActivity.startActivity(intent);
                            Toast.makeText(homeMainActivity, "Details Updated", Toast.LENGTH_SHORT).show();
                            homeMainActivity.finish();
                        }
                    } else {
                        Toast.makeText(homeMainActivity, "Something went wrong !! ", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<EditUserDetailResponse> call, @NonNull Throwable t) {
                Toast.makeText(homeMainActivity, "Something went wrong !! ", Toast.LENGTH_SHORT).show();
                imagefile1=null;
                progress_bar.setVisibility(View.GONE);
                hideLoading();
            }
        });
    }

    /**
     * A null path does nothing. Otherwise the URI is shown at once, and then Glide replaces it
     * with the bitmap drawn with corners rounded at radius 20.
     */
    public void setImageFromStorage(String imgpath) {
        if (imgpath != null) {
            userImage.setImageURI(Uri.parse(imgpath));
            Glide.with(homeMainActivity)
                    .asBitmap()
                    .load(Uri.parse(imgpath))
                    .placeholder(R.drawable.updated_user)
                    .centerInside()
                    .into(new BitmapImageViewTarget(userImage) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(homeMainActivity.getResources(), resource);
                            circularBitmapDrawable.setCornerRadius(20f);
                            userImage.setImageDrawable(circularBitmapDrawable);
                        }
                    });
        }
    }

    /**
     * Closes any open dialog before making a new one, so mProgressDialog always refers to the only
     * dialog on screen; a replaced dialog would otherwise stay up with no reference left to close
     * it.
     */
    public void showLoading() {
        hideLoading();
        mProgressDialog = CommonMethod_.showLoadingDialog(homeMainActivity);
    }

    /**
     * Does nothing when no dialog has been made yet or the current one is already closed, so every
     * callback path can call it.
     */
    public void hideLoading() {
        if (mProgressDialog != null && mProgressDialog.isShowing())
            mProgressDialog.cancel();
    }
    /**
     * Reorders a server date from year-month-day to day-month-year. For example, a value with
     * month 03 and day 05 comes back starting "05-03-" and ending with its four-digit year.
     * Unparseable input is logged and returns null.
     */
    private String convertDate(String time) {
        String inputPattern = "yyyy-MM-dd";
        String outputPattern = "dd-MM-yyyy";
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);
        try {
            Date date = inputFormat.parse(time);
            return outputFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
