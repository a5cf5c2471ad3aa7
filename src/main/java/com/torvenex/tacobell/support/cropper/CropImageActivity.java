/*
 * Builds the crop screen in code: the inflated crop layout fills a vertical column above a row of
 * two equal-width buttons. The guideline mode, multi-touch flag and source URI are read from the
 * extras that CropImage's builder puts in the intent. Every exit except Cancel goes through
 * finishWithResult. It packs a CropImage.ActivityResult into the result intent, with RESULT_OK
 * when there is a URI and the crop error code otherwise. Cancel returns RESULT_CANCELED with no
 * data.
 */
package com.torvenex.tacobell.support.cropper;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.torvenex.tacobell.databinding.CropImageActivityBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The crop screen started by {@link CropImage#activity(Uri)}: the image in a
 * {@link CropImageView} (layout crop_image_activity) with Cancel and Crop below it. Crop writes the
 * cropped part to a JPEG in the cache directory and returns its URI.
 */
public class CropImageActivity extends AppCompatActivity {
    private CropImageView cropImageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CropImageActivityBinding binding = CropImageActivityBinding.inflate(getLayoutInflater());
        cropImageView = binding.cropImageView;

        LinearLayout screen = new LinearLayout(this);
        screen.setOrientation(LinearLayout.VERTICAL);
        // Height 0 with weight 1 gives the image all the space the button row leaves.
        screen.addView(binding.getRoot(), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout buttons = new LinearLayout(this);
        Button cancel = new Button(this);
        cancel.setText("Cancel");
        Button crop = new Button(this);
        crop.setText("Crop");
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(crop, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        screen.addView(buttons);
        setContentView(screen);

        Intent intent = getIntent();
        // The extra holds the enum constant's name, so valueOf maps it back.
        cropImageView.setGuidelines(CropImageView.Guidelines.valueOf(
                intent.getStringExtra(CropImage.CROP_IMAGE_EXTRA_GUIDELINES)));
        cropImageView.setMultiTouchEnabled(intent.getBooleanExtra(CropImage.CROP_IMAGE_EXTRA_MULTI_TOUCH, false));
        Uri source = intent.getParcelableExtra(CropImage.CROP_IMAGE_EXTRA_SOURCE);
        try {
            cropImageView.setImageUri(source);
        } catch (Exception e) {
            // Returns before the listeners are set; the screen closes at once with the error
            // result.
            finishWithResult(null, "Could not load " + source + ": " + e.getMessage());
            return;
        }

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        crop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cropImage();
            }
        });
    }

    private void cropImage() {
        Bitmap cropped = cropImageView.getCroppedImage();
        if (cropped == null) {
            finishWithResult(null, "Nothing to crop");
            return;
        }
        // The time in the name keeps crops made at different times from overwriting each other in
        // the cache.
        File file = new File(getCacheDir(), "cropped_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            // JPEG at quality 90; try-with-resources closes the file before its URI is returned.
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (Exception e) {
            finishWithResult(null, "Could not save the cropped image: " + e.getMessage());
            return;
        }
        finishWithResult(Uri.fromFile(file), null);
    }

    private void finishWithResult(Uri uri, String error) {
        Intent data = new Intent();
        data.putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, new CropImage.ActivityResult(uri, error));
        // A null URI always means failure, so the error text travels with
        // CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE.
        setResult(uri != null ? RESULT_OK : CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, data);
        finish();
    }
}
