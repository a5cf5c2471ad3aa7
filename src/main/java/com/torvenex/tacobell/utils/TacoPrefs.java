package com.torvenex.tacobell.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.torvenex.tacobell.model.categoryandsubcategory.CategoryAndSubCategoryResponse;
import com.torvenex.tacobell.model.filterresponsenew.FilterResponseNew;
import com.torvenex.tacobell.model.getCart.Datum;
import com.torvenex.tacobell.model.getCart.GetCartResponse;
import com.torvenex.tacobell.model.productexclusion.ProductExclusionResponse;
import com.facebook.FacebookSdk;
import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * The app's preferences, one SharedPreferences file. Plain values are read and written by key;
 * response objects are kept as Gson JSON. The save* methods take no context and use the
 * application context.
 */
public class TacoPrefs {

    private static final String PREF_NAME = "TacoPrefs";

    private static final String KEY_CART = "cart_response";
    private static final String KEY_EXCLUSION_PRODUCT = "exclusion_product_response";
    private static final String KEY_FILTER_RESPONSE = "filter_response";
    private static final String KEY_CATEGORY_AND_SUBCATEGORY = "category_and_subcategory_response";
    private static final String KEY_CATEGORY_NAMES_LIST = "category_names_list";

    private static final Gson gson = new Gson();

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    private static Context appContext() {
        return FacebookSdk.getApplicationContext();
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    /**
     * "" when nothing is stored under the key, so callers can compare the value straight away. A value
     * stored with another put (e.g. "store_id", written with putInt) reads as its text.
     */
    public static String getString(Context context, String key) {
        Object value = prefs(context).getAll().get(key);
        return value == null ? "" : String.valueOf(value);
    }

    public static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static int getInt(Context context, String key, int defaultValue) {
        return prefs(context).getInt(key, defaultValue);
    }

    /**
     * An int stored under the key, or one stored as text, parsed; defaultValue when nothing is stored.
     */
    public static int getIntOrText(Context context, String key, int defaultValue) {
        try {
            return getInt(context, key, defaultValue);
        } catch (ClassCastException e) {
            return Integer.parseInt(getString(context, key));
        }
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key) {
        return prefs(context).getBoolean(key, false);
    }

    public static void removeKey(Context context, String key) {
        prefs(context).edit().remove(key).apply();
    }

    public static void clear(Context context) {
        prefs(context).edit().clear().apply();
    }

    public static void putCartId(Context context, String key, String cartId) {
        putString(context, key, cartId);
    }

    public static String getCartId(Context context, String key) {
        return getString(context, key);
    }

    /**
     * Keeps one cart line under the given key (its item id).
     */
    public static void saveProduct(Context context, Datum datum, String key) {
        putString(context, key, gson.toJson(datum));
    }

    public static void saveCart(GetCartResponse cartResponse) {
        putString(appContext(), KEY_CART, gson.toJson(cartResponse));
    }

    public static GetCartResponse getCart(Context context) {
        return gson.fromJson(getString(context, KEY_CART), GetCartResponse.class);
    }

    public static void saveExclusionProduct(ProductExclusionResponse response) {
        putString(appContext(), KEY_EXCLUSION_PRODUCT, gson.toJson(response));
    }

    public static ProductExclusionResponse getExclusionProduct(Context context) {
        return gson.fromJson(getString(context, KEY_EXCLUSION_PRODUCT), ProductExclusionResponse.class);
    }

    public static void FilterResponse(FilterResponseNew response) {
        putString(appContext(), KEY_FILTER_RESPONSE, gson.toJson(response));
    }

    public static FilterResponseNew getFilterResponse(Context context) {
        return gson.fromJson(getString(context, KEY_FILTER_RESPONSE), FilterResponseNew.class);
    }

    public static void CategoryAndSubcategory(CategoryAndSubCategoryResponse response) {
        putString(appContext(), KEY_CATEGORY_AND_SUBCATEGORY, gson.toJson(response));
    }

    /**
     * Stored in List.toString form ("[Tacos, Burritos]"), which is how the readers split it.
     */
    public static void saveCategoryNamesList(ArrayList<String> categoryNames) {
        putString(appContext(), KEY_CATEGORY_NAMES_LIST, categoryNames.toString());
    }

    public static String getCategoryNamesList(Context context) {
        return getString(context, KEY_CATEGORY_NAMES_LIST);
    }
}
