/*
 * A Room entity for the food_details table. Room builds rows through the no-argument constructor
 * and the setters. Code builds rows through the full constructor, which leaves id at 0 so that
 * Room assigns it on insert. Every column except id is boxed and may be null.
 */
package com.torvenex.tacobell.dbUtilities;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * One line of the local cart mirror: display name, price, item id, the add-on/combo codes (kept
 * in the image_url column), quantity and the server's cart line id.
 */
@Entity(tableName = "food_details")
public class FoodDetails {

    /**
     * Inserting with id 0 lets SQLite choose the next row id. Replacing the whole mirror with
     * delete and insert therefore gives the lines new ids, and reads ordered by id keep the insert
     * order.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    @ColumnInfo(name = "name")
    private String name;

    @ColumnInfo(name = "price")
    private Double price;

    @ColumnInfo(name = "item_id")
    private String itemId;

    /**
     * The field and column names say image URL, but the column holds the add-on or combo codes.
     * Readers must use getImageUrl to get them.
     */
    @ColumnInfo(name = "image_url")
    private String imageUrl;

    @ColumnInfo(name = "quantity")
    private Integer quantity;

    /**
     * The underscore in the field and accessor names is kept so that Room's getter and setter
     * matching for cart_id lines up with this column.
     */
    @ColumnInfo(name = "cart_id")
    private Integer cart_id;

    public FoodDetails() {
    }

    @Ignore
    public FoodDetails(String name, Double price, String itemId, String imageUrl, Integer quantity, Integer cart_id) {
        this.name = name;
        this.price = price;
        this.itemId = itemId;
        this.imageUrl = imageUrl;
        this.quantity = quantity;
        this.cart_id = cart_id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public Integer getCart_id() {
        return cart_id;
    }

    public void setCart_id(Integer cart_id) {
        this.cart_id = cart_id;
    }

    @NonNull
    @Override
    public String toString() {
        // Includes every column, including the generated id, so logged rows can be matched to the
        // table.
        return "FoodDetails{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", price=" + price +
                ", itemId='" + itemId + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", quantity=" + quantity +
                ", cart_id=" + cart_id +
                '}';
    }
}
