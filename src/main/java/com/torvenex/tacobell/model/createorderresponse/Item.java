/*
 * One ordered item with id, name, price and quantity as strings, read by Gson and also written to
 * and read from a Parcel. Parcel reads follow the same field order as the writes.
 */
package com.torvenex.tacobell.model.createorderresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One ordered item. Parcelable, since the list travels between screens as the "item_array" extra.
 */
public class Item implements Parcelable {

    @SerializedName("item_id")
    @Expose
    private String itemId;
    @SerializedName("item_name")
    @Expose
    private String item_name;
    @SerializedName("price")
    @Expose
    private String price;
    @SerializedName("quantity")
    @Expose
    private String quantity;

    /**
     * Reads the four strings in the exact order writeToParcel writes them: itemId, item_name,
     * price, quantity. Reordering or adding a field on one side only would shift every later
     * value.
     */
    protected Item(Parcel in) {
        itemId = in.readString();
        item_name = in.readString();
        price = in.readString();
        quantity = in.readString();
    }

    /**
     * Android unparcels through this static CREATOR. newArray supplies typed arrays for list and
     * array extras.
     */
    public static final Creator<Item> CREATOR = new Creator<Item>() {
        @Override
        public Item createFromParcel(Parcel in) {
            return new Item(in);
        }

        @Override
        public Item[] newArray(int size) {
            return new Item[size];
        }
    };

    public String getItemId() {
        return itemId;
    }

    public String getItem_name() {
        return item_name;
    }

    public String getPrice() {
        return price;
    }

    public String getQuantity() {
        return quantity;
    }

    @Override
    public int describeContents() {
        // 0 because the parcel holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here is the wire format that the Parcel constructor reads back. Any change
        // must be mirrored there.
        dest.writeString(itemId);
        dest.writeString(item_name);
        dest.writeString(price);
        dest.writeString(quantity);
    }
}
