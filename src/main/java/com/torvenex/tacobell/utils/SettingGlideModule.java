/*
 * Glide calls registerComponents once while it sets itself up. That swaps its loader for
 * GlideUrl-to-InputStream loads with one that rewrites each URL before fetching. It passes the URL
 * text through RetrofitInstance.toSetting and hands a new GlideUrl built from the result to
 * Glide's stock HttpGlideUrlLoader, which performs the request. Only the URL text is carried into
 * the new GlideUrl. The GlideBuilder is left untouched, so all of Glide's other defaults stay.
 */
package com.torvenex.tacobell.utils;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader;
import com.bumptech.glide.module.GlideModule;
import com.torvenex.tacobell.retrofit.RetrofitInstance;

import java.io.InputStream;

/**
 * Sends the app's image requests to the backend the setting names, like every other request
 * (RetrofitInstance.toSetting); without the setting the URLs are used as they are. Declared in the
 * manifest as a GlideModule.
 */
public class SettingGlideModule implements GlideModule {

    /**
     * Left empty, so the builder keeps Glide's default caches, pools and decode options.
     */
    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        // replace drops the loaders already registered for this model and data pair and puts this
        // factory in their place. No other GlideUrl loader is tried alongside it.
        registry.replace(GlideUrl.class, InputStream.class, new ModelLoaderFactory<GlideUrl, InputStream>() {
            @NonNull
            @Override
            public ModelLoader<GlideUrl, InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
                // Each loader built from this factory owns its own HttpGlideUrlLoader and
                // delegates the actual fetch to it.
                final HttpGlideUrlLoader http = new HttpGlideUrlLoader();
                return new ModelLoader<GlideUrl, InputStream>() {
                    @Override
                    public LoadData<InputStream> buildLoadData(@NonNull GlideUrl url, int width, int height, @NonNull Options options) {
                        // Width, height and options pass through untouched. Only the URL is
                        // rewritten, and that happens again on every load request.
                        return http.buildLoadData(new GlideUrl(RetrofitInstance.toSetting(url.toStringUrl())), width, height, options);
                    }

                    @Override
                    public boolean handles(@NonNull GlideUrl url) {
                        // Accepting every GlideUrl means all network image loads take the
                        // rewriting path.
                        return true;
                    }
                };
            }

            // Nothing to release: the factory holds no state of its own.
            @Override
            public void teardown() {
            }
        });
    }
}
