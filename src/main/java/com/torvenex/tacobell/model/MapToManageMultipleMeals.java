/*
 * Plain holder, with no Gson annotations, for a meal's upgrade flag, upgrade price, item name and
 * item code. It is built through the four-argument constructor and read through getters.
 */
package com.torvenex.tacobell.model;

public class MapToManageMultipleMeals {

        /**
         * Argument order is isupgrade, isupgradeprice, itemName, itemCode, so the three ints can
         * be swapped without a compile error.
         */
        public MapToManageMultipleMeals(int isupgrade, int isupgradeprice, String itemName, int itemCode) {
                this.isupgrade = isupgrade;
                this.isupgradeprice = isupgradeprice;
                this.itemName = itemName;
                this.itemCode=itemCode;
        }

        public int getIsupgrade() {
                return isupgrade;
        }


        public void setIsupgrade(int isupgrade) {
                this.isupgrade = isupgrade;
        }

        public int getItemCode() {
                return itemCode;
        }

        public void setItemCode(int itemCode) {
                this.itemCode = itemCode;
        }

        public int getIsupgradeprice() {
                return isupgradeprice;
        }

        public void setIsupgradeprice(int isupgradeprice) {
                this.isupgradeprice = isupgradeprice;
        }

        public String getItemName() {
                return itemName;
        }

        public void setItemName(String itemName) {
                this.itemName = itemName;
        }

        /**
         * Fields are package-private and declared after the methods, so classes in the same
         * package can read or write them without going through the setters.
         */
        int isupgrade;

        /**
         * Lists every field for logging, for example MapToManageMultipleMeals{isupgrade=1,
         * isupgradeprice=50, itemName='A', itemCode=7}.
         */
        @Override
        public String toString() {
                return "MapToManageMultipleMeals{" +
                        "isupgrade=" + isupgrade +
                        ", isupgradeprice=" + isupgradeprice +
                        ", itemName='" + itemName + '\'' +
                        ", itemCode=" + itemCode +
                        '}';
        }

        int itemCode;

        int isupgradeprice;
        String itemName;
}
