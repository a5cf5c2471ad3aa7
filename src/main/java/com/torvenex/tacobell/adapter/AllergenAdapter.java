/*
 * Shows allergen entries as rows of category and product names. A row tap passes the entry's
 * category, product and allergen values to an AllergenInterface callback. The callback is not a
 * constructor argument: it is registered through alregen, and taps are ignored until one is set.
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
import com.torvenex.tacobell.model.nutritionandalergen.Allergen;

import java.text.DecimalFormat;
import java.util.List;

public class AllergenAdapter extends RecyclerView.Adapter<AllergenAdapter.ViewHolder> {
    private static DecimalFormat df2 = new DecimalFormat("#.##");
    Context cont;
    int quantity;
    private List<Allergen> listdata;
    AllergenInterface allergenInterface;

    /**
     * The list is kept as given and read by position in onBindViewHolder and getItemCount.
     */
    public AllergenAdapter(List<Allergen> listdata, Context cont) {
        this.listdata = listdata;
        this.cont = cont;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.alergen_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final Allergen myListData = listdata.get(position);
        holder.textViewCategoryname.setText(myListData.getCategory());
        holder.textViewsubcategoryname.setText(myListData.getProduct());
        // The calories view of the row layout is hidden on every bind, so these rows show no
        // calorie figure.
        holder.caleroies.setVisibility(View.GONE);
        holder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (allergenInterface != null) {
                    // Forwards the gluten, egg, milk, soy, celery, mustard and sulphur dioxide
                    // values as the Allergen model returns them, in that order after category and
                    // product.
                    allergenInterface.alregen(myListData.getCategory(), myListData.getProduct(), myListData.getGluten(), myListData.getEgg(), myListData.getMilk(), myListData.getSoy(), myListData.getCelery(), myListData.getMustard(), myListData.getSulphurDioxide());
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return listdata.size();
    }

    /**
     * Registers or replaces the tap callback; passing null turns tap reporting off.
     */
    public void alregen(AllergenInterface alregenInterface) {
        this.allergenInterface = alregenInterface;
    }

    public interface AllergenInterface {
        void alregen(String category, String product, String gluten, String egg, String milk, String soy, String celery, String mustard, String sulphurDioxide);
    }

    /**
     * Static holder that looks up the category, product, calories and clickable row views from the
     * allergen item layout.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView textViewCategoryname;
        public TextView textViewsubcategoryname;
        public ImageView imageView;
        public ImageView imageViewAdd;
        public ImageView imageViewremove;
        LinearLayout linearLayoutAddItem;
        LinearLayout linearLayoutAddButton;
        public RelativeLayout relativeLayout;
        public TextView caleroies;
        LinearLayout linearLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            this.textViewCategoryname = (TextView) itemView.findViewById(R.id.categoryname);
            this.textViewsubcategoryname = (TextView) itemView.findViewById(R.id.subcategory_name);
            this.caleroies = (TextView) itemView.findViewById(R.id.calories);
            this.linearLayout = (LinearLayout) itemView.findViewById(R.id.linearlayout);

        }
    }
}
