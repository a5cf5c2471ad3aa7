/*
 * Integer codes, one for each screen of the app (menu, stores, cart, account and two more),
 * numbered from 1 to 6 with none repeated.
 */
package com.torvenex.tacobell.Constants;

public class EnumConstants {

    public static final int MENU_FRAGMENT = 1;
    public static final int STORES_FRAGMENT = 2;
    public static final int CART_FRAGMENT = 3;
    public static final int ACCOUNT_FRAGMENT = 4;

    public static final int RECPMMENDED_FRAGMENT = 5;

    public static final int RECENTLY_ORDERED= 6;
}
