package com.torvenex.tacobell.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.torvenex.tacobell.databinding.ActivityWebViewBinding;
import com.torvenex.tacobell.retrofit.RetrofitInstance;

/**
 * Shows the terms and conditions page (opened from the rewards "how to earn" terms link) in a
 * WebView. The page is on the backend's host, or on the setting's when it is given.
 */
public class WebViewActivity_ extends AppCompatActivity {
    ActivityWebViewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWebViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        WebView webView = binding.webView;
        webView.getSettings().setJavaScriptEnabled(true);
        // Links inside the page open in this WebView, not in a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(RetrofitInstance.url("https://app2.restaurant.example/") + "terms-conditions");
    }
}
