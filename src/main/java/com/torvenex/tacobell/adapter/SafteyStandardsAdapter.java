/*
 * Binds each safety Image to a row and loads its picture with Glide, either from a full URL or
 * from the backend storage folder. A placeholder shows while the picture loads, when it fails, and
 * when there is no path. A tap passes the entry's raw image value to the listener registered
 * through safteyStandard. That value is not the URL built for Glide, so a bare file name reaches
 * the listener as it is. The listener is read at tap time, so it can be registered after the
 * adapter is attached.
 */
package com.torvenex.tacobell.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvenex.tacobell.R;
import com.torvenex.tacobell.databinding.RecyclerSafteyItemBinding;
import com.torvenex.tacobell.model.safteyStandards.Image;
import com.torvenex.tacobell.retrofit.RetrofitInstance;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

/**
 * The image list of the safety standards page. A tap hands the tapped entry's image value to the
 * listener set with safteyStandard.
 */
public class SafteyStandardsAdapter extends RecyclerView.Adapter<SafteyStandardsAdapter.ViewHolder> {

    private final List<Image> listdata;
    private final Context context;
    /**
     * Stays null until safteyStandard is called, and while it is null taps do nothing.
     */
    private SafteyStandardsInterface safteyStandardsInterface;

    public interface SafteyStandardsInterface {
        void safteyStandard(String getImage);
    }

    public SafteyStandardsAdapter(List<Image> listdata, Context context) {
        this.listdata = listdata;
        this.context = context;
    }

    /**
     * This can be called at any time. Rows that are already bound report to the new listener,
     * because the click handler reads the field when the tap happens.
     */
    public void safteyStandard(SafteyStandardsInterface safteyStandardsInterface) {
        this.safteyStandardsInterface = safteyStandardsInterface;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerSafteyItemBinding binding = RecyclerSafteyItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final Image image = listdata.get(position);
        String imagePath = image.getImage();
        // Example: "a.jpg" becomes the host from RetrofitInstance.url plus "storage/a.jpg". A
        // value that starts with "http" is used as it is.
        if (imagePath != null) {
            // A bare file name is served from the backend's storage folder.
            String url = imagePath.startsWith("http") ? imagePath
                    : RetrofitInstance.url("https://app.store.example/") + "storage/" + imagePath;
            // ALL caches both the original and the transformed image on disk, so a scrolled-back
            // row reloads from cache.
            Glide.with(context)
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.placeholder_big_updated)
                    .error(R.drawable.placeholder_big_updated)
                    .into(holder.binding.ivSafteyImage);
        } else {
            // A recycled row may still have a load pending for an earlier entry. Clearing cancels
            // it, so that entry's image cannot replace this placeholder later.
            Glide.with(context).clear(holder.binding.ivSafteyImage);
            holder.binding.ivSafteyImage.setImageResource(R.drawable.placeholder_big_updated);
        }
        // A new listener is set on each bind, and it captures this position's Image. A recycled
        // row therefore always reports the entry it currently shows.
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (safteyStandardsInterface != null) {
                    safteyStandardsInterface.safteyStandard(image.getImage());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of failing when the count is asked for.
        return listdata == null ? 0 : listdata.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final RecyclerSafteyItemBinding binding;

        public ViewHolder(RecyclerSafteyItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
