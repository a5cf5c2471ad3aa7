package com.torvenex.tacobell.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.torvenex.tacobell.databinding.ActivityMapWebViewBinding;

/**
 * Live rider tracking: shows the tracking page it is given in a WebView. The order details'
 * "riderTrackingUrl" is used when present, otherwise the "riderTrackingUrlFromPos" one that the
 * status poll reported (only OrderDeliverActivity passes that one).
 */
public class RiderTrackingActivity extends AppCompatActivity {

    ActivityMapWebViewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMapWebViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.llYtBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        String url = getIntent().getStringExtra("riderTrackingUrl");
        if (TextUtils.isEmpty(url)) {
            url = getIntent().getStringExtra("riderTrackingUrlFromPos");
        }

        WebView webView = binding.webView;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // The tracking page and its links stay inside this WebView.
        webView.setWebViewClient(new WebViewClient());
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }
}
