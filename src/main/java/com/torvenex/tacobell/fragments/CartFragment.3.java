package com.torvenex.tacobell.fragments;
import android.util.Log;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.torvenex.tacobell.activity.MainActivity;
import com.torvenex.tacobell.adapter.FreeOfferAdapter;
import com.torvenex.tacobell.adapter.GetCartAdapter;
import com.torvenex.tacobell.adapter.MultiSelectItemAdapter;
import com.torvenex.tacobell.model.categoryandsubcategory.subcategories.Filling;
import com.torvenex.tacobell.model.categoryandsubcategory.subcategories.Product;
import com.torvenex.tacobell.model.categoryandsubcategory.subcategories.Sauce;
import com.facebook.FacebookSdk;
import java.util.ArrayList;
import java.util.List;

/**
 * Cart screen fragment that also receives the multi-select item callback and the free-offer click
 * callback.
 */
public class CartFragment extends Fragment implements MultiSelectItemAdapter.FriendLeaderBoardInterface, FreeOfferAdapter.OfferClickCallBack {
    private final String TAG;
    List<com.torvenex.tacobell.model.getCart.Datum> datumListCart;
    RecyclerView recyclerView;
    String points;
    String rewardId;
    String time;
    GetCartAdapter getCartAdapter;
    ProgressBar progressBar;
    MainActivity mainActivity;
    private String subcategory;

    /**
     * Rebuilds the cart list for datumList and wires the row edit and delete callbacks. On a null
     * list the adapter field is left null and the RecyclerView is not touched, so whatever adapter
     * it already had stays attached.
     */
    private void setCartAdapter(List<com.torvenex.tacobell.model.getCart.Datum> datumList) {
        // Cleared first so a null datumList never leaves an adapter from an earlier call in the
        // field.
        getCartAdapter = null;
        if (datumList != null) {
            getCartAdapter = new GetCartAdapter(datumList, mainActivity);
            // A new layout manager and animator are attached on every call, together with the new
            // adapter.
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(FacebookSdk.getApplicationContext());
            recyclerView.setLayoutManager(mLayoutManager);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(getCartAdapter);

            getCartAdapter.SubcategoryAddItemList(new GetCartAdapter.SubCategoryAddItemInterface() {
                @Override
                public void SubcategoryAddItemList(com.torvenex.tacobell.model.getCart.Datum subcategoryList, int position, boolean increment, int quantity, TextView tvViewitemCount, ProgressBar progressBar123) {
                    try {
                        // Only a price string equal to "0" counts as a free item; "0.00" or ""
                        // take the edit path below. A null price throws here and ends in the catch
                        // below.
                        if (subcategoryList.getCartData().getPrice().equalsIgnoreCase("0")) {
                            // Free (redeemed) item: undo the reward redemption instead of editing
                            undoReedemRewards(String.valueOf(points), time, rewardId, subcategoryList, datumList, position);

                        } else {
                            // The row's progress bar replaces the field's value, so the fragment
                            // now refers to the bar of the last row that was edited.
                            progressBar = progressBar123;
                            // The default dialog setup runs only when the row has an item id.
                            if (subcategoryList.getCartData().getItemId() != null) {
                                setDialogDefault();
                            }
                            // Holds every cart entry that shares either the tapped entry's item id
                            // or its subcategory. Each entry is checked once, so it is added at
                            // most once even if both match.
                            List<com.torvenex.tacobell.model.getCart.Datum> datumList1 = new ArrayList<com.torvenex.tacobell.model.getCart.Datum>();

                            // A null or empty cart leaves datumList1 empty and the dialog still
                            // opens.
                            if (datumListCart != null) {
                                if (datumListCart.size() > 0) {
                                    for (com.torvenex.tacobell.model.getCart.Datum datum : datumListCart) {
                                        // A cart entry whose item id is null throws here, and the
                                        // whole handler then ends in the catch below.
                                        if (datum.getCartData().getItemId().equals(subcategoryList.getCartData().getItemId()) || datum.getCartData().getSubcategory().equals(subcategoryList.getCartData().getSubcategory()))
                                            datumList1.add(datum);

                                    }
                                }
                            }

                            // Convert the cart subcategory model into the menu subcategory model for the dialog
                            com.torvenex.tacobell.model.categoryandsubcategory.subcategories.Subcategory subcategory = new com.torvenex.tacobell.model.categoryandsubcategory.subcategories.Subcategory();
                            // The position from the adapter is used as an index into
                            // datumListCart, not into datumList, so both lists must hold rows in
                            // the same order. Only the first subcategory of the entry is copied;
                            // an empty subcategory list throws and ends in the catch below.
                            subcategory.setItemCode(datumListCart.get(position).getSubcategory().get(0).getItemCode());
                            subcategory.setIsMeal(datumListCart.get(position).getSubcategory().get(0).getIsMeal());
                            subcategory.setVegNonveg(datumListCart.get(position).getSubcategory().get(0).getVegNonveg());
                            subcategory.setIsAddon(datumListCart.get(position).getSubcategory().get(0).getIsAddon());
                            subcategory.setBestseller(datumListCart.get(position).getSubcategory().get(0).getBestseller());
                            subcategory.setCalories(datumListCart.get(position).getSubcategory().get(0).getCalories());
                            subcategory.setBasicPrice(datumListCart.get(position).getSubcategory().get(0).getBasicPrice());
                            subcategory.setCategory(datumListCart.get(position).getSubcategory().get(0).getCategory());
                            subcategory.setCreatedAt(datumListCart.get(position).getSubcategory().get(0).getCreatedAt());
                            subcategory.setDeletedAt(datumListCart.get(position).getSubcategory().get(0).getDeletedAt());
                            subcategory.setDelivery(datumListCart.get(position).getSubcategory().get(0).getDelivery());
                            subcategory.setDeliveryPrice(datumListCart.get(position).getSubcategory().get(0).getDeliveryPrice());
                            subcategory.setDescription(datumListCart.get(position).getSubcategory().get(0).getDescription());
                            subcategory.setDiscount(datumListCart.get(position).getSubcategory().get(0).getDiscount());
                            subcategory.setDisplayName(datumListCart.get(position).getSubcategory().get(0).getDisplayName());
                            subcategory.setFillingImage(datumListCart.get(position).getSubcategory().get(0).getFillingImage());
                            subcategory.setGstPercentage(datumListCart.get(position).getSubcategory().get(0).getGstPercentage());
                            subcategory.setHsnCode(datumListCart.get(position).getSubcategory().get(0).getHsnCode());
                            subcategory.setId(datumListCart.get(position).getSubcategory().get(0).getId());
                            subcategory.setImage(datumListCart.get(position).getSubcategory().get(0).getImage());
                            subcategory.setIngredients(datumListCart.get(position).getSubcategory().get(0).getIngredients());
                            subcategory.setIsUpgrade(datumListCart.get(position).getSubcategory().get(0).getIsUpgrade());
                            subcategory.setItemName(datumListCart.get(position).getSubcategory().get(0).getItemName());
                            subcategory.setJustLaunch(datumListCart.get(position).getSubcategory().get(0).getJustLaunch());
                            subcategory.setMustHave(datumListCart.get(position).getSubcategory().get(0).getMustHave());
                            subcategory.setOfferActive(datumListCart.get(position).getSubcategory().get(0).getOfferActive());
                            subcategory.setOrderBestWith(datumListCart.get(position).getSubcategory().get(0).getOrderBestWith());
                            subcategory.setOrderby(datumListCart.get(position).getSubcategory().get(0).getOrderby());
                            subcategory.setPreperationTime(datumListCart.get(position).getSubcategory().get(0).getPreperationTime());
                            subcategory.setTopItemDescription(datumListCart.get(position).getSubcategory().get(0).getTopItemDescription());
                            subcategory.setPriceType(datumListCart.get(position).getSubcategory().get(0).getPriceType());
                            subcategory.setRecommended(datumListCart.get(position).getSubcategory().get(0).getRecommended());
                            subcategory.setSauceImage(datumListCart.get(position).getSubcategory().get(0).getSauceImage());
                            subcategory.setStatus(datumListCart.get(position).getSubcategory().get(0).getStatus());
                            subcategory.setTakeAway(datumListCart.get(position).getSubcategory().get(0).getTakeAway());
                            subcategory.setTakeAwayPrice(datumListCart.get(position).getSubcategory().get(0).getTakeAwayPrice());
                            subcategory.setSubCategory(datumListCart.get(position).getSubcategory().get(0).getSubCategory());
                            subcategory.setUpdatedAt(datumListCart.get(position).getSubcategory().get(0).getUpdatedAt());
                            subcategory.setWeekend(datumListCart.get(position).getSubcategory().get(0).getWeekend());

                            // Only the filling name and image are copied, so the other fields of
                            // each menu Filling keep their default values.
                            List<Filling> fillingList = new ArrayList<>();

                            for (com.torvenex.tacobell.model.getCart.Filling filling : datumListCart.get(position).getSubcategory().get(0).getFilling()) {
                                Filling fillingadd = new Filling();
                                fillingadd.setFilling(filling.getFilling());
                                fillingadd.setImage(filling.getImage());

                                fillingList.add(fillingadd);
                            }

                            subcategory.setFilling(fillingList);

                            // Sauces are copied the same way, name and image only.
                            List<Sauce> sauceList = new ArrayList<>();
                            for (com.torvenex.tacobell.model.getCart.Sauce sauce : datumListCart.get(position).getSubcategory().get(0).getSauce()) {
                                Sauce sauceAdd = new Sauce();
                                sauceAdd.setSauce(sauce.getSauce());
                                sauceAdd.setImage(sauce.getImage());
                                sauceList.add(sauceAdd);
                            }
                            subcategory.setSauce(sauceList);


                            // Product fields are copied one at a time; any field not set here
                            // keeps its default in the menu Product.
                            List<Product> productList = new ArrayList<>();
                            for (com.torvenex.tacobell.model.getCart.Product product : datumListCart.get(position).getSubcategory().get(0).getProducts()) {
                                Product productAdd = new Product();
                                productAdd.setBasicPrice(product.getBasicPrice());
                                productAdd.setFilling(product.getFilling());
                                productAdd.setBestseller(product.getBestseller());
                                productAdd.setCalories(product.getCalories());
                                productAdd.setCategory(product.getCategory());
                                productAdd.setDelivery(product.getDelivery());
                                productAdd.setDeliveryPrice(product.getDeliveryPrice());
                                productAdd.setDescription(product.getDescription());
                                productAdd.setDiscount(product.getDiscount());
                                productAdd.setDisplayName(product.getDisplayName());
                                productAdd.setFillingImage(product.getFillingImage());
                                productAdd.setId(product.getId());
                                productAdd.setVegNonveg(product.getVegNonveg());
                                productAdd.setWeekend(product.getWeekend());
                                productAdd.setTakeAwayPrice(product.getTakeAwayPrice());
                                productAdd.setSubCategory(product.getSubCategory());
                                productAdd.setSauceImage(product.getSauceImage());
                                productAdd.setSauce(product.getSauce());
                                productAdd.setRecommended(product.getRecommended());
                                productAdd.setStatus(product.getStatus());
                                productAdd.setPriceType(product.getPriceType());
                                productAdd.setPreperationTime(product.getPreperationTime());
                                productAdd.setOrderBestWith(product.getOrderBestWith());
                                productAdd.setMustHave(product.getMustHave());
                                productAdd.setJustLaunch(product.getJustLaunch());
                                productAdd.setItemName(product.getItemName());
                                productAdd.setItemCode(product.getItemCode());
                                productAdd.setIsUpgrade(product.getIsUpgrade());
                                productAdd.setIsMeal(product.getIsMeal());
                                productAdd.setIsAddon(product.getIsAddon());
                                productAdd.setImage(product.getImage());
                                productAdd.setUpdatedAt(product.getUpdatedAt());
                                productAdd.setTopItemDescription(product.getTopItemDescription());
                                productAdd.setOrderby(product.getOrderby());
                                productAdd.setOfferActive(product.getOfferActive());
                                productAdd.setIngredients(product.getIngredients());
                                productAdd.setGstPercentage(product.getGstPercentage());
                                productAdd.setHsnCode(product.getHsnCode());
                                productAdd.setCreatedAt(product.getCreatedAt());
                                productList.add(productAdd);
                            }
                            subcategory.setProducts(productList);

                            Log.e(TAG, "subcategoryList.getCartData().getItemId() is " + subcategoryList.getCartData().getItemId());
                            Log.e(TAG, "datumList1 is " + datumList1);
                            Log.e(TAG, "subcategory is " + subcategory);


                            // The dialog gets the opposite of the adapter's increment flag, with
                            // null as the third argument.
                            openAddMoreDialog(subcategoryList.getCartData().getItemId(), datumList1, null, !increment, subcategory);
                        }
                    } catch (Exception ee) {

                    }

                }
            });

            // Delete is sent by cart row id (getCartData().getId()), not by item id, so two rows
            // for the same item can be removed separately.
            getCartAdapter.DeleteInterface(new GetCartAdapter.DeleteInterface() {
                @Override
                public void deleteInterface(com.torvenex.tacobell.model.getCart.Datum subcategoryList, int position, boolean increment, int quantity, TextView tvViewitemCount, ProgressBar progressBar123) {
                    callDeleteApi(subcategoryList.getCartData().getId());
                }
            });
        }
    }
}
