/*
 * Runs a one-shot chain of activity results. onCreate reads the options and starts the camera or
 * the gallery, onActivityResult hands the picked picture to the cropper, and the crop result goes
 * through handleCropResult, which may cut and scale the image before the screen finishes. Camera
 * pictures and processed results are written as JPEG files in the app cache, so each stage can
 * pass a Uri on. The failure and back-out paths end in setResultCancelled, which finishes with
 * RESULT_CANCELED and no path.
 */
package com.torvenex.tacobell.activity;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.torvenex.tacobell.support.cropper.CropImage;
import com.torvenex.tacobell.support.cropper.CropImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Takes a picture with the camera (option 0) or picks one from the gallery (option 1), lets the
 * user crop it, and returns the resulting image as the Uri extra "path". With
 * "lock_aspect_ratio" the result is cut to aspect_ratio_x : aspect_ratio_Y, and with
 * "set_bitmap_max_width_height" it is scaled down to fit max_width x max_height.
 */
public class ImagePickerActivity extends AppCompatActivity {

    private static final String TAG = ImagePickerActivity.class.getSimpleName();

    public static final String INTENT_IMAGE_PICKER_OPTION = "image_picker_option";
    public static final String INTENT_ASPECT_RATIO_X = "aspect_ratio_x";
    public static final String INTENT_ASPECT_RATIO_Y = "aspect_ratio_Y";
    public static final String INTENT_LOCK_ASPECT_RATIO = "lock_aspect_ratio";
    public static final String INTENT_SET_BITMAP_MAX_WIDTH_HEIGHT = "set_bitmap_max_width_height";
    public static final String INTENT_BITMAP_MAX_WIDTH = "max_width";
    public static final String INTENT_BITMAP_MAX_HEIGHT = "max_height";

    /**
     * These two codes double as the values a caller passes in INTENT_IMAGE_PICKER_OPTION, because
     * onCreate compares the option with them; the permission code 2 is kept apart from both.
     */
    public static final int REQUEST_IMAGE_CAPTURE = 0;
    public static final int REQUEST_GALLERY_IMAGE = 1;
    private static final int REQUEST_CAMERA_PERMISSION = 2;

    /**
     * Both post-crop steps are off unless the intent turns them on; the ratio defaults to 1:1 and
     * the size limit to 1000 x 1000 px.
     */
    private boolean lockAspectRatio = false, setBitmapMaxWidthHeight = false;
    private int aspectRatioX = 1, aspectRatioY = 1;
    private int bitmapMaxWidth = 1000, bitmapMaxHeight = 1000;

    /**
     * Callback for showImagePickerOptions; exactly one of the two methods is called for each
     * tapped row.
     */
    public interface PickerOptionListener {
        void onTakeCameraSelected();

        void onChooseGallerySelected();
    }

    /**
     * Asks whether the picture comes from the camera or the gallery and reports the choice.
     */
    public static void showImagePickerOptions(Context context, final PickerOptionListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Set profile image");
        String[] options = {"Take a picture", "Choose from gallery"};
        builder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Row 0 is "Take a picture"; any other row, which here can only be row 1, means
                // the gallery.
                if (which == 0) {
                    listener.onTakeCameraSelected();
                } else {
                    listener.onChooseGallerySelected();
                }
            }
        });
        // Cancel only dismisses the dialog and calls neither listener method.
        builder.setNegativeButton("Cancel", null);
        builder.create().show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent == null) {
            setResultCancelled();
            return;
        }
        // The options are read before the saved-state check, so a recreated screen still has them
        // when the crop result arrives.
        aspectRatioX = intent.getIntExtra(INTENT_ASPECT_RATIO_X, aspectRatioX);
        aspectRatioY = intent.getIntExtra(INTENT_ASPECT_RATIO_Y, aspectRatioY);
        lockAspectRatio = intent.getBooleanExtra(INTENT_LOCK_ASPECT_RATIO, false);
        setBitmapMaxWidthHeight = intent.getBooleanExtra(INTENT_SET_BITMAP_MAX_WIDTH_HEIGHT, false);
        bitmapMaxWidth = intent.getIntExtra(INTENT_BITMAP_MAX_WIDTH, bitmapMaxWidth);
        bitmapMaxHeight = intent.getIntExtra(INTENT_BITMAP_MAX_HEIGHT, bitmapMaxHeight);

        // A recreated screen is already waiting for the camera, gallery or crop result.
        if (savedInstanceState != null) {
            return;
        }
        // The default -1 matches neither option, so an intent without the extra gets the toast and
        // a cancelled result.
        int requestCode = intent.getIntExtra(INTENT_IMAGE_PICKER_OPTION, -1);
        if (requestCode == REQUEST_IMAGE_CAPTURE) {
            takeCameraImage();
        } else if (requestCode == REQUEST_GALLERY_IMAGE) {
            chooseImageFromGallery();
        } else {
            Toast.makeText(this, "Unknown image picker option", Toast.LENGTH_SHORT).show();
            setResultCancelled();
        }
    }

    private void takeCameraImage() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        try {
            startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE);
        } catch (SecurityException e) {
            // The camera permission is declared but not granted yet.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
        } catch (Exception e) {
            // Any other failure, such as no app handling the capture intent, cancels the whole
            // pick.
            Log.e(TAG, "No camera app", e);
            Toast.makeText(this, "No camera found", Toast.LENGTH_SHORT).show();
            setResultCancelled();
        }
    }

    private void chooseImageFromGallery() {
        Intent pickPhoto = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        try {
            startActivityForResult(pickPhoto, REQUEST_GALLERY_IMAGE);
        } catch (Exception e) {
            Log.e(TAG, "No gallery app", e);
            Toast.makeText(this, "No gallery found", Toast.LENGTH_SHORT).show();
            setResultCancelled();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CAMERA_PERMISSION) {
            // An empty grantResults array, as when the request is interrupted, is treated as a
            // denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                takeCameraImage();
            } else {
                Toast.makeText(this, "Camera permission is needed to take a picture", Toast.LENGTH_SHORT).show();
                setResultCancelled();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_IMAGE_CAPTURE:
                if (resultCode == RESULT_OK && data != null && data.getExtras() != null
                        && data.getExtras().get("data") instanceof Bitmap) {
                    // Without an output file the camera returns the picture itself; it is kept in
                    // the cache so the cropper can read it from a file.
                    Bitmap picture = (Bitmap) data.getExtras().get("data");
                    // The picture is written to the cache with the "camera_" prefix; if it can't
                    // be saved, the pick is cancelled instead of cropped.
                    Uri pictureUri = saveBitmap(picture, "camera_");
                    if (pictureUri != null) {
                        cropImage(pictureUri);
                    } else {
                        setResultCancelled();
                    }
                } else {
                    setResultCancelled();
                }
                break;
            case REQUEST_GALLERY_IMAGE:
                if (resultCode == RESULT_OK && data != null && data.getData() != null) {
                    // The gallery Uri goes straight to the cropper without being copied.
                    cropImage(data.getData());
                } else {
                    setResultCancelled();
                }
                break;
            case CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE:
                CropImage.ActivityResult result = CropImage.getActivityResult(data);
                // result can be null when data is null, so it is checked before its Uri is read.
                if (resultCode == RESULT_OK && result != null && result.getUri() != null) {
                    handleCropResult(result.getUri());
                } else {
                    // Only the cropper's error code shows a message; backing out of the cropper
                    // cancels silently.
                    if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                        Toast.makeText(this, "Cropping failed: " + result, Toast.LENGTH_LONG).show();
                    }
                    setResultCancelled();
                }
                break;
            default:
                setResultCancelled();
        }
    }

    private void cropImage(Uri sourceUri) {
        // Shows guidelines on the crop frame and allows multi-touch; start(this) delivers the
        // outcome to onActivityResult under CROP_IMAGE_ACTIVITY_REQUEST_CODE.
        CropImage.activity(sourceUri)
                .setGuidelines(CropImageView.Guidelines.ON)
                .setMultiTouchEnabled(true)
                .start(this);
    }

    /**
     * Applies the locked aspect ratio and the size limit to the cropped image, then returns it.
     */
    private void handleCropResult(Uri croppedUri) {
        // With neither option set, the cropped file is returned as it is, without being decoded.
        if (!lockAspectRatio && !setBitmapMaxWidthHeight) {
            setResultOk(croppedUri);
            return;
        }
        Bitmap bitmap = null;
        try (InputStream in = getContentResolver().openInputStream(croppedUri)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            Log.e(TAG, "Could not read the cropped image", e);
        }
        // If the cropped file can't be decoded, the unprocessed crop is returned rather than a
        // failure.
        if (bitmap == null) {
            setResultOk(croppedUri);
            return;
        }
        // The ratio is cut first and the size limit applied second, so the scaling works on the
        // already cut image; a ratio or size value of zero or less skips its step.
        if (lockAspectRatio && aspectRatioX > 0 && aspectRatioY > 0) {
            bitmap = cutToAspectRatio(bitmap, aspectRatioX, aspectRatioY);
        }
        if (setBitmapMaxWidthHeight && bitmapMaxWidth > 0 && bitmapMaxHeight > 0) {
            bitmap = fitInside(bitmap, bitmapMaxWidth, bitmapMaxHeight);
        }
        // If saving the processed bitmap fails, the crop without the ratio and size changes is
        // returned instead.
        Uri resultUri = saveBitmap(bitmap, "picked_");
        setResultOk(resultUri != null ? resultUri : croppedUri);
    }

    /**
     * The largest centred part of the bitmap with the ratio x : y.
     */
    private static Bitmap cutToAspectRatio(Bitmap bitmap, int x, int y) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int targetWidth = width;
        // The product is taken in long so that width * y can't overflow int. Example: 1200 x 800
        // at 1:1 gives a target height of 1200, which is more than 800, so the cut becomes 800 x
        // 800.
        int targetHeight = (int) ((long) width * y / x);
        if (targetHeight > height) {
            targetHeight = height;
            targetWidth = (int) ((long) height * x / y);
        }
        // Returns the same bitmap when the ratio already matches or when the cut would have no
        // pixels.
        if (targetWidth <= 0 || targetHeight <= 0 || (targetWidth == width && targetHeight == height)) {
            return bitmap;
        }
        // The offsets centre the cut; in the 1200 x 800 example the 800 x 800 square starts at x =
        // 200, y = 0.
        return Bitmap.createBitmap(bitmap, (width - targetWidth) / 2, (height - targetHeight) / 2, targetWidth, targetHeight);
    }

    /**
     * Scales the bitmap down, keeping its proportions, so that it fits maxWidth x maxHeight. A
     * bitmap that already fits is kept as it is.
     */
    private static Bitmap fitInside(Bitmap bitmap, int maxWidth, int maxHeight) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (width <= maxWidth && height <= maxHeight) {
            return bitmap;
        }
        // The smaller of the two factors makes both sides fit. Example: 2000 x 1000 into 1000 x
        // 1000 gives min(0.5, 1.0) = 0.5, so the result is 1000 x 500.
        float scale = Math.min((float) maxWidth / width, (float) maxHeight / height);
        // Math.max keeps a very thin image at least 1 px wide and high after rounding.
        int newWidth = Math.max(1, Math.round(width * scale));
        int newHeight = Math.max(1, Math.round(height * scale));
        return Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
    }

    private Uri saveBitmap(Bitmap bitmap, String prefix) {
        // The millisecond timestamp gives each saved picture its own file name in the cache
        // directory.
        File file = new File(getCacheDir(), prefix + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            // JPEG at quality 90; on success the caller gets a file Uri, and on any I/O failure
            // null.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return Uri.fromFile(file);
        } catch (Exception e) {
            Log.e(TAG, "Could not save the image", e);
            return null;
        }
    }

    private void setResultOk(Uri imagePath) {
        Intent intent = new Intent();
        // The caller reads the image Uri from the "path" extra.
        intent.putExtra("path", imagePath);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void setResultCancelled() {
        Intent intent = new Intent();
        // The empty intent carries no "path", so the caller gets only the cancel code.
        setResult(RESULT_CANCELED, intent);
        finish();
    }
}
