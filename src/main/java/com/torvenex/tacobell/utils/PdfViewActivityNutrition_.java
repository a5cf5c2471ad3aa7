package com.torvenex.tacobell.utils;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.torvenex.tacobell.databinding.ActivityPdfViewBinding;
import com.torvenex.tacobell.retrofit.RetrofitInstance;
import com.google.android.material.snackbar.Snackbar;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads the nutritional information PDF from the backend and shows it. Callers pass
 * "ViewType" = "internet", the only source there is.
 */
public class PdfViewActivityNutrition_ extends AppCompatActivity {
    ActivityPdfViewBinding binding;
    ProgressDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPdfViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        if (Utils.isInternetConnected(getApplicationContext())) {
            loadPdf(RetrofitInstance.url("https://app.foodorder.example/") + "pdf/Nutritional-Information.pdf");
        } else {
            Snackbar.make(findViewById(android.R.id.content), "You are offline please check your internet connection", Snackbar.LENGTH_LONG)
                    .setActionTextColor(Color.WHITE).show();
        }
    }

    private void loadPdf(String url) {
        showLoading();
        Handler mainHandler = new Handler(Looper.getMainLooper());
        new OkHttpClient().newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(() -> {
                    hideLoading();
                    Toast.makeText(getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                // The body is read here, off the main thread; the view is given it on the main
                // thread.
                byte[] pdf = null;
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        pdf = response.body().bytes();
                    }
                } catch (IOException e) {
                    Log.e("PdfViewActivity", e.toString());
                } finally {
                    response.close();
                }
                final byte[] bytes = pdf;
                mainHandler.post(() -> {
                    hideLoading();
                    if (bytes != null) {
                        try {
                            binding.pdfView.fromStream(new ByteArrayInputStream(bytes));
                            return;
                        } catch (IOException e) {
                            Log.e("PdfViewActivity", e.toString());
                        }
                    }
                    Toast.makeText(getApplicationContext(), "Something went wrong !!", Toast.LENGTH_SHORT).show();
                });
            }
        });
    }

    public void showLoading() {
        hideLoading();
        mProgressDialog = CommonMethod_.showLoadingDialog(this);
    }

    public void hideLoading() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.cancel();
        }
    }
}
