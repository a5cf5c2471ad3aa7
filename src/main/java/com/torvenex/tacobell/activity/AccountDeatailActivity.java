/*
 * Hosts the account detail fragment and sends image crop results back to it. A picked image
 * arrives in onActivityResult. If reading it needs storage permission, its Uri waits in
 * mCropImageUri until onRequestPermissionsResult grants access, and then the crop screen opens.
 * The cropped Uri is stored on the AppController and given to the fragment. The two fragment
 * callbacks set the activity result, so the caller can read the new name and image when this
 * activity ends.
 */
package com.torvenex.tacobell.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.torvenex.tacobell.R;
import com.torvenex.tacobell.fragments.AccountDetailFragment;
import com.torvenex.tacobell.support.cropper.CropImage;
import com.torvenex.tacobell.support.cropper.CropImageView;
import com.torvenex.tacobell.utils.AppController;
import com.torvenex.tacobell.utils.TacoPrefs;

public class AccountDeatailActivity extends AppCompatActivity implements AccountDetailFragment.OnFragmentListener, AccountDetailFragment.OnFragmentAccountListener {
    ImageView imageViewBack;
    AppController appController;
    Uri mCropImageUri = null;
    AccountDeatailActivity homeMainActivity;
    /**
     * One fragment instance is created with the activity, so onActivityResult hands the cropped
     * image to the same object shown in the container.
     */
    AccountDetailFragment accountDetailFragment = new AccountDetailFragment();




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_deatail_new);
        // The application context is cast to AppController, and its str_image_uri field keeps the
        // latest cropped image Uri.
        appController = (AppController) getApplicationContext();
        imageViewBack = findViewById(R.id.backimageaccount);
        imageViewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });




        // "ACCOUNT_FRAGMENT" is not "FRAGMENT_OTHER", so this first replace is not put on the back
        // stack, and Back leaves the activity.
        viewFragment(accountDetailFragment, "ACCOUNT_FRAGMENT");
    }

    /**
     * Opens the cropper for the given Uri with guidelines on and multi-touch enabled; its outcome
     * returns under CROP_IMAGE_ACTIVITY_REQUEST_CODE.
     */
    private void startCropImageActivity(Uri imageuri) {
        CropImage.activity(imageuri)
                .setGuidelines(CropImageView.Guidelines.ON)
                .setMultiTouchEnabled(true)
                .start(this);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 200: image picked from the chooser
        if (requestCode == CropImage.PICK_IMAGE_CHOOSER_REQUEST_CODE && resultCode == RESULT_OK) {
            Uri imageUri = CropImage.getPickImageResultUri(this, data);

            // For API >= 23 we need to check specifically that we have permissions to read external storage.
            if (CropImage.isReadExternalStoragePermissionsRequired(this, imageUri)) {
                // request permissions and handle the result in onRequestPermissionsResult()
                mCropImageUri = imageUri;
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 0);
            } else {
                // no permissions required or already granted, can start crop image activity
                startCropImageActivity(imageUri);
            }
        }

        // 203: result of the crop activity, 204: crop error
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            // The result is read before resultCode is checked because both the success branch and
            // the error branch use it.
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                appController.str_image_uri = result.getUri().toString();
                accountDetailFragment.setImageFromStorage(appController.str_image_uri);

               } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Toast.makeText(
                        this, "Cropping failed: " + result, Toast.LENGTH_LONG)
                        .show();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 0: the storage permission asked for a picked image; once granted, that image is cropped.
        if (requestCode == 0 && mCropImageUri != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startCropImageActivity(mCropImageUri);
        }
    }

    /**
     * Puts the given fragment in place of whatever is in container_account; only the name
     * "FRAGMENT_OTHER" adds the transaction to the back stack.
     */
    private void viewFragment(Fragment fragment, String name) {
        final FragmentManager fragmentManager = getSupportFragmentManager();
        final FragmentTransaction transaction =  fragmentManager.beginTransaction();
        transaction.replace(R.id.container_account, fragment);

        final int count = fragmentManager.getBackStackEntryCount();

        if (name.equals("FRAGMENT_OTHER")) {
            transaction.addToBackStack(name);
        }
        transaction.commit();

        // A new listener is added on each call. For example, with count 0, a "FRAGMENT_OTHER"
        // commit raises the depth to 1 and the listener does nothing; pressing Back brings the
        // depth to 0, and the listener fires.
        fragmentManager.addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                // count was read before this commit, so once the stack falls back to that depth,
                // everything from the first "FRAGMENT_OTHER" entry up is popped and the
                // listener removes itself.
                if (fragmentManager.getBackStackEntryCount() <= count) {
                    fragmentManager.popBackStack("FRAGMENT_OTHER",FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    fragmentManager.removeOnBackStackChangedListener(this);
                }

            }
        });
    }

      /**
       * Saves the name under the "name" preference key and returns it as the "name" extra.
       * setResult only records the result, so the activity stays open.
       */
      @Override
    public void username(String uname) {
          TacoPrefs.putString(this,"name",uname);
          Intent intent = new Intent();
          intent.putExtra("name", uname);
          setResult(RESULT_OK, intent);
    }

    /**
     * Returns the name and image Uri as the "username" and "userimage" extras. A later setResult
     * replaces an earlier one, so whichever callback runs last decides what the caller receives.
     */
    @Override
    public void userName(String str_user_name, String image_uri) {
        Intent intent = new Intent();
        intent.putExtra("username", str_user_name);
        intent.putExtra("userimage", image_uri);
        setResult(RESULT_OK, intent);
        }


    }
