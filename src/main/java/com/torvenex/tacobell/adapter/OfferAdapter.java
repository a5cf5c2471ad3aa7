/*
 * Shows coupon offers with their code, description, end date, minimum order value and notes.
 * Binding reads each offer by position. An exclusion value of "1" hides the OK button and shows
 * the note layout, and tapping OK reports to ProductExclusion. Tapping the row reports the offer
 * to PromocodeProductInterface: an offer of type Product produces one call per product, priced by
 * the stored pickup-or-delivery preference, and any other type produces a single call with blank
 * item fields. Both paths also write the ProductCouponAlreadyApplied preference, and each listener
 * is null-checked at tap time.
 */
package com.torvenex.tacobell.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvenex.tacobell.R;
import com.torvenex.tacobell.model.getoffer.Datum;
import com.torvenex.tacobell.model.getoffer.Product;
import com.torvenex.tacobell.utils.FirebaseEvents;
import com.torvenex.tacobell.utils.TacoPrefs;

import java.util.List;

public class OfferAdapter extends RecyclerView.Adapter<OfferAdapter.ViewHolder> {
    private List<Datum> datumList;
    Context context;
    PromocodeProductInterface promocodeProductInterface;
    ProductExclusion productExclusion;
    PromoCodeInterface promoCodeInterface;
    /**
     * priceItem is an instance field shared by all rows, and it holds the price of the last
     * product reported.
     */
    String priceItem , pickUp;
    FirebaseEvents firebaseEvents;
    boolean isAlreadyApplied;

    public OfferAdapter(List<Datum> datumList, Context context) {
        this.datumList = datumList;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View listItem = layoutInflater.inflate(R.layout.coupans_recycler_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(listItem);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Final so the click listener uses this offer even after the holder is rebound.
        final Datum offerData = datumList.get(position);
        holder.textView.setText(offerData.getOfferCode());
        holder.textViewDescription.setText(offerData.getDescription());

        holder.textViewValidCouponDate.setText(offerData.getEndDate());

        // Exclusion must be non-null. The match with "1" ignores case, and every other value shows
        // OK and hides the note. Both branches set visibility, so a recycled row is reset.
        if (offerData.getExclusion().equalsIgnoreCase("1")){
            holder.textViewOK.setVisibility(View.GONE);
            holder.linearLayoutnote.setVisibility(View.VISIBLE);
        } else {
            holder.textViewOK.setVisibility(View.VISIBLE);
            holder.linearLayoutnote.setVisibility(View.GONE);
        }
        // The OK button is visible only on rows whose exclusion is not "1".
        holder.textViewOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (productExclusion != null) {
                    productExclusion.ProductExclusionList();
                }
            }
        });
        // The value is concatenated as is, so a null minimum shows as "₹null".
        holder.textViewminimumvalue.setText("Minimum Order value :- ₹" +offerData.getMinOrderValue());

        // A null notes value and the literal text "null" both show as blank; the else branch also
        // clears text left over from a recycled row.
        if (offerData.getNotes() != null && !offerData.getNotes().equals("null")){
            holder.tvNotesMsg.setText(offerData.getNotes());
        }else {
            holder.tvNotesMsg.setText("");
        }
        // Taps do nothing until a PromocodeProductInterface is registered.
        holder.relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (promocodeProductInterface != null) {
                    // Only a stored value equal to "Deliver", ignoring case, selects delivery
                    // prices; any other value selects takeaway prices.
                    String selfpickup = TacoPrefs.getString(context,"SelfPickuporDeliver");
                    // Offer type must be non-null; "Product" is matched ignoring case.
                    if (offerData.getOfferType().equalsIgnoreCase("Product")) {
                        // Makes one call per product. For example, an offer with three products
                        // makes three calls, each with that product's item code and price,
                        // quantity "1", extra flag "0" and the full product list. An empty product
                        // list makes no call and writes no preference.
                        for (Product product : offerData.getProduct()) {
                            if (selfpickup.equalsIgnoreCase("Deliver")) {
                               priceItem = product.getDeliveryPrice();
                            } else {
                               priceItem = product.getTakeAwayPrice();
                            }
                            promocodeProductInterface.ProductAddItemList(offerData.getMinOrderValue(),
                                    offerData.getOfferValue(),
                                    offerData.getOfferCode(),
                                    offerData.getOfferType(),
                                    offerData.getMaxDiscount(),
                                    String.valueOf(product.getItemCode()),
                                    "1",
                                    product.getCategory(),
                                    product.getSubCategory(),
                                    product.getFilling(),
                                    product.getSauce(),
                                    "0",
                                    product.getVegNonveg(),
                                    offerData.getExclusion(),
                                    priceItem,
                                    true,
                                    offerData.getIs_product_list(),
                                    offerData.getProduct());
                            // Written after each product call, so the flag ends up false for
                            // product offers.
                            TacoPrefs.putBoolean(context,"ProductCouponAlreadyApplied",false);
                        }
                    } else {
                        // Non-product offers send empty item fields, a single space for the
                        // availability and category arguments, false for isProductCoupon and a
                        // null product list.
                        promocodeProductInterface.ProductAddItemList(offerData.getMinOrderValue(),
                                offerData.getOfferValue(),
                                offerData.getOfferCode(),
                                offerData.getOfferType(),
                                offerData.getMaxDiscount(),
                                "",
                                " ",
                                " ",
                                "",
                                "",
                                "",
                                "",
                                "",
                                offerData.getExclusion(),
                                "",
                                false,
                                offerData.getIs_product_list(), null);
                        // The flag is set to true only on this path.
                        TacoPrefs.putBoolean(context,"ProductCouponAlreadyApplied",true);
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return datumList.size();
    }
    /**
     * Each of the three setters replaces its stored listener; passing null disables the matching
     * callback.
     */
    public void PromocodeItemList(PromoCodeInterface promoCodeInterface) {
        this.promoCodeInterface = promoCodeInterface;
    }public void PromocodeProductItemList(PromocodeProductInterface promocodeProductInterface) {
        this.promocodeProductInterface = promocodeProductInterface;
    } public void ProductExclusionList(ProductExclusion productExclusion) {
        this.productExclusion = productExclusion;
    }

    /**
     * Holds one offer row's views, looked up once when the row is inflated; the constructor does
     * not assign imageView.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;
        public TextView textViewDescription;
        public ImageView imageView;
        public TextView textViewminimumvalue;
        public TextView textViewValidCouponDate;
        public RelativeLayout relativeLayout;
        public TextView tvNotesMsg;

        public TextView textViewOK;
        LinearLayout linearLayoutnote;

        public ViewHolder(View itemView) {
            super(itemView);
            textViewDescription = itemView.findViewById(R.id.offer_description);
            textViewminimumvalue = itemView.findViewById(R.id.minimumvalue);
            textView = itemView.findViewById(R.id.offer_code);
            textViewOK = itemView.findViewById(R.id.OK);
            textViewValidCouponDate = itemView.findViewById(R.id.validtilldate);
            relativeLayout = itemView.findViewById(R.id.relativelayoutApplyCoupon);
            linearLayoutnote= itemView.findViewById(R.id.note);
            tvNotesMsg = itemView.findViewById(R.id.tvNotesMsg);

        }
    }
    public interface PromoCodeInterface {
        void SubcategoryAddItemList(String MinOrderValue, String OfferValue, String OfferCode, String OfferType,
                                    String MaxDiscount, String itemcode, String CouponAvailability);

    }
    /**
     * Carries the offer terms, one product's details and its price. isProductCoupon separates
     * product calls from the others, and product is null on non-product calls.
     */
    public interface PromocodeProductInterface {
        void ProductAddItemList(String MinOrderValue, String OfferValue, String OfferCode, String OfferType,
                                String MaxDiscount, String itemcode, String CouponAvailability, String category,
                                String subCategory, String filling, String sauce, String isExtra, String vegNonVeg,
                                String isExclusion, String itemprice, boolean isProductCoupon, int is_product_list, List<Product> product);
    }
    /**
     * Called with no arguments when an OK button is tapped.
     */
    public interface ProductExclusion {
        void ProductExclusionList();
    }
}
