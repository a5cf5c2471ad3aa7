/*
 * Gson-mapped element of the combo_detail list in AddMeals5 and the other 5-suffixed holders,
 * carrying an item code, a quantity, an upgrade flag and an upgrade option id. toString prints all
 * four values.
 */
package com.torvenex.tacobell.model.MeaslModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ComboDetail5 {

    @SerializedName("item_code")
    @Expose
    private String itemCode;
    /**
     * quantity is a String here, so Gson writes it as a JSON string such as "2", while the
     * enclosing holders write their own quantity as a JSON number.
     */
    @SerializedName("quantity")
    @Expose
    private String quantity;
    /**
     * Key is_upgrade uses an underscore, unlike the isupgrade key on the enclosing holders, so the
     * two are separate JSON values.
     */
    @SerializedName("is_upgrade")
    @Expose
    private int is_upgrade;

    public int getIs_upgrade() {
        return is_upgrade;
    }

    public void setIs_upgrade(int is_upgrade) {
        this.is_upgrade = is_upgrade;
    }

    @SerializedName("upgrade_option_id")
    @Expose
    private int upgrade_option_id;

    public int getUpgrade_option_id() {
        return upgrade_option_id;
    }

    public void setUpgrade_option_id(int upgrade_option_id) {
        this.upgrade_option_id = upgrade_option_id;
    }

    /**
     * No args constructor
     *
     */
    public ComboDetail5() {
    }

    /**
     *
     * @param itemCode
     * @param quantity
     */
    public ComboDetail5(String itemCode, String quantity, int isUpgrade, int is_upgrade_option_id) {
        // The third argument fills is_upgrade and the fourth, is_upgrade_option_id, fills
        // upgrade_option_id. Both are ints, so swapping them compiles without error and sends each
        // value under the other key.
        super();
        this.itemCode = itemCode;
        this.quantity = quantity;
        this.is_upgrade = isUpgrade;
        this.upgrade_option_id = is_upgrade_option_id;
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    @Override
    public String toString() {
        return "ComboDetail5{" +
                "itemCode='" + itemCode + '\'' +
                ", quantity='" + quantity + '\'' +
                ", is_upgrade=" + is_upgrade +
                ", upgrade_option_id=" + upgrade_option_id +
                '}';
    }
}
