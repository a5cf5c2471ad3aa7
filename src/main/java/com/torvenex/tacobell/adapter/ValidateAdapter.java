/*
 * Binds validated offers to coupon rows showing code, description, end date, minimum order value
 * and notes. Tapping a row turns the offer into a single call to the listener set through
 * PromocodeProductItemList. The price sent depends on the pickup-or-delivery mode stored in
 * preferences, and preferences also record whether a product coupon was applied. Offers with
 * exclusion flag 1 show a note in place of the OK button, and tapping OK goes to the
 * ProductExclusion listener.
 */
package com.torvenex.tacobell.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvenex.tacobell.R;
import com.torvenex.tacobell.model.validateOffer.Data;
import com.torvenex.tacobell.model.validateOffer.Product;
import com.torvenex.tacobell.utils.TacoPrefs;

import java.util.List;

public class ValidateAdapter extends RecyclerView.Adapter<ValidateAdapter.ViewHolder> {

    Context context;
    private List<Data> datumList;

    PromoCodeInterface promoCodeInterface;
    PromocodeProductInterface promocodeProductInterface;
    ProductExclusion productExclusion;
    /**
     * Both are set inside the click handler. When the saved mode matches neither the pickup nor
     * the delivery string, priceItem keeps its last value.
     */
    String pickUp, priceItem;

    boolean isAlreadyApplied;


    public ValidateAdapter(List<Data> datumList, Context context) {
        this.datumList = datumList;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.coupans_recycler_item, parent, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView textView, textViewDescription, textViewValidCouponDate, textViewminimumvalue, textViewOK, tvNotesMsg;
        public ImageView imageView;
        LinearLayout linearLayoutnote;
        public RelativeLayout relativeLayout;


        public ViewHolder(View itemView) {
            super(itemView);
            textViewDescription = (TextView) itemView.findViewById(R.id.offer_description);
            textViewminimumvalue = (TextView) itemView.findViewById(R.id.minimumvalue);
            textView = (TextView) itemView.findViewById(R.id.offer_code);
            textViewValidCouponDate = (TextView) itemView.findViewById(R.id.validtilldate);
            relativeLayout = (RelativeLayout) itemView.findViewById(R.id.relativelayoutApplyCoupon);
            linearLayoutnote = (LinearLayout) itemView.findViewById(R.id.note);
            textViewOK = (TextView) itemView.findViewById(R.id.OK);
            tvNotesMsg = (TextView) itemView.findViewById(R.id.tvNotesMsg);


        }
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final Data offerData = datumList.get(position);

        holder.textView.setText(offerData.getOfferCode());
        holder.textViewDescription.setText(offerData.getDescription());
        // getExclusion() must be non-null. Exclusion "1" hides OK and shows the note; any other
        // value shows OK and hides the note.
        if (offerData.getExclusion().equalsIgnoreCase("1")) {

            holder.textViewOK.setVisibility(View.GONE);
            holder.linearLayoutnote.setVisibility(View.VISIBLE);
        } else {
            holder.textViewOK.setVisibility(View.VISIBLE);
            holder.linearLayoutnote.setVisibility(View.GONE);
        }

        holder.textViewOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

               // OK is ignored until ProductExclusionList has set a listener.
               if( productExclusion != null ) {
                   productExclusion.ProductExclusionList();
              }
            }
        });

        holder.textViewValidCouponDate.setText(offerData.getEndDate());
        // Prefixes the rupee sign to the value, which is shown as received, without formatting.
        holder.textViewminimumvalue.setText("Minimum Order value :- " + "\u20B9" + offerData.getMinOrderValue());


        // A real null and the literal text "null" both count as no notes. The text is cleared
        // rather than left alone, so a recycled row cannot show another offer's notes.
        if (offerData.getNotes() != null && !offerData.getNotes().equals("null")){
            holder.tvNotesMsg.setText(offerData.getNotes());

        }
        else {
            holder.tvNotesMsg.setText("");

        }


        holder.relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Read on each tap, so the latest saved delivery mode is used.
                pickUp = TacoPrefs.getString(context, "SelfPickuporDeliver");

                // getOfferType() must be non-null. Only "Product", in any case, takes the product
                // path; every other type goes to the plain discount call.
                if (offerData.getOfferType().equalsIgnoreCase("Product")) {

                    // Only the first product of the offer is applied
                    for(Product offerProductData : offerData.getProduct()){

                        // Self pickup uses the take-away price and delivery uses the delivery
                        // price. For example, a product with take-away 120 and delivery 140 sends
                        // 140 when the mode is deliver.
                        if (pickUp.equalsIgnoreCase(context.getString(R.string.selfpickup))) {

                            priceItem = offerProductData.getTakeAwayPrice();

                        } else if (pickUp.equalsIgnoreCase(context.getString(R.string.deliver))) {

                            priceItem = offerProductData.getDeliveryPrice();

                        }

                        Log.i("PPP", "Click Going");

                        // Sends the offer terms plus the product's details, with quantity fixed at
                        // "1", total "0" and true for a product offer. promocodeProductInterface
                        // must be set before any row is tapped.
                        promocodeProductInterface.ProductAddItemList(offerData.getMinOrderValue(), offerData.getOfferValue(), offerData.getOfferCode(), offerData.getOfferType(), offerData.getMaxDiscount(), offerProductData.getItemCode(), "1", offerProductData.getCategory(), offerProductData.getBasicPrice(), offerProductData.getFilling(), offerProductData.getSauce(), "0", offerProductData.getVegNonveg(), offerProductData.getItemName(), offerData.getExclusion(), priceItem, true, offerData.getIsProductList());

                        // Saved only after the callback returns. With an empty product list,
                        // neither the call nor this flag happens.
                        TacoPrefs.putBoolean(context, "ProductCouponAlreadyApplied", true);

                        break;
                    }

                } else {

                        // Non-product offers pass item code 0, blank item fields and false, so the
                        // receiver gets only the offer terms and the exclusion flag.
                        promocodeProductInterface.ProductAddItemList(offerData.getMinOrderValue(), offerData.getOfferValue(), offerData.getOfferCode(), offerData.getOfferType(), offerData.getMaxDiscount(), 0, " ", " ", "", "", "", "", "", "", offerData.getExclusion(), "", false,offerData.getIsProductList());

                        // Stores false, overwriting any earlier product-coupon flag.
                        TacoPrefs.putBoolean(context, "ProductCouponAlreadyApplied", false);

                }


            }
        });


    }

    @Override
    public int getItemCount() {

        return datumList.size();
    }

    public interface PromoCodeInterface {
        void SubcategoryAddItemList(String MinimumOrder, String Discount, String Code, String OfferType, String MaxDiscount);
    }

    public void PromocodeItemList(PromoCodeInterface PromocodeItemList) {
        promoCodeInterface = PromocodeItemList;
    }

    public interface PromocodeProductInterface {
        /**
         * Both click paths fill these parameters by position. Adding or moving one means updating
         * both calls.
         */
        void ProductAddItemList(String MinimumOrder, String Discount, String Code, String OfferType, String MaxDiscount, int ItemCode, String Quantity, String Category, String Price, String Filling, String Sauce, String Total, String vegNonveg, String ItemName, String ProductExclusion, String priceAdd, boolean isProductOffer,int isProductList);
    }

    public interface ProductExclusion {
        void ProductExclusionList();
    }

    public void PromocodeProductItemList(PromocodeProductInterface ProductItemList) {
        promocodeProductInterface = ProductItemList;
    }


    public void ProductExclusionList(ProductExclusion ProductExclusionList) {
        productExclusion = ProductExclusionList;
    }

}
