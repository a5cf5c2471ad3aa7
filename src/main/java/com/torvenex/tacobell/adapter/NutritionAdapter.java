/*
 * Lists nutrition entries as rows showing the category, the product and a formatted calorie count.
 * Binding reads each Nutrition entry by position. A tap on the row's layout passes that entry's
 * raw string fields to the NutritionInterface registered through nutrition; while none is
 * registered, taps do nothing. Calories are parsed only for display, and the listener receives the
 * original string.
 */
package com.torvenex.tacobell.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvenex.tacobell.R;
import com.torvenex.tacobell.model.nutritionandalergen.Nutrition;

import java.text.DecimalFormat;
import java.util.List;

public class NutritionAdapter extends RecyclerView.Adapter<NutritionAdapter.ViewHolder> {
    private List<Nutrition> listdata;
    Context cont;
    int quantity;
    /**
     * Static and shared by all instances. With "#.##" and the default rounding, 250.0 prints "250"
     * and 12.5 prints "12.5".
     */
    private  static DecimalFormat df2 = new DecimalFormat("#.##");
    NutritionInterface nutritionInterface;
    public NutritionAdapter(List<Nutrition> listdata, Context cont) {
        this.listdata = listdata;
        this.cont = cont;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View listItem = layoutInflater.inflate(R.layout.nutrition_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(listItem);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Final so the click listener reports this entry even after the holder is rebound.
        final Nutrition myListData = listdata.get(position);
        holder.textViewCategoryname.setText(listdata.get(position).getCategory());
            holder.textViewsubcategoryname.setText( listdata.get(position).getProduct());

        // Null or empty calories clear the text. Any other value must parse as a double,
        // or binding throws NumberFormatException.
        if (!TextUtils.isEmpty(listdata.get(position).getCalories())) {
            double calories = Double.parseDouble(listdata.get(position).getCalories());
            // For example, "250" shows as "Cal  250", with two spaces after the label.
            holder.caleroies.setText("Cal  " + df2.format(calories));
        } else {
            // Setting an empty string also clears text left over from a recycled row.
            holder.caleroies.setText("");
        }
        // The listener field is read at tap time, so registering after binding still works.
        holder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (nutritionInterface != null) {
                    // Field values are passed unformatted, in the order the interface declares
                    // them.
                    nutritionInterface.nutrition(myListData.getCategory(),
                            myListData.getProduct(),
                            myListData.getWeightInGrams(),
                            myListData.getProteinInGrams(),
                            myListData.getCalories(),
                            myListData.getSaturatedFat(),
                            myListData.getTotalSugar(),
                            myListData.getSodium(),
                            myListData.getGrain(),
                            myListData.getFruitOrVegetable(),
                            myListData.getDairy(),
                            myListData.getProtein(),
                            myListData.getProteinCalculation(),
                            myListData.getProteinClassification());


                }

            }
        });



    }

    @Override
    public int getItemCount() {
        return listdata.size();
    }
    /**
     * Replaces any earlier listener; passing null turns taps off.
     */
    public void nutrition(NutritionInterface nutritionInterface) {
        this.nutritionInterface = nutritionInterface;
    }
    /**
     * The constructor looks up only the row layout and three text views; the other view fields are
     * not assigned here.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView textViewCategoryname;
        public TextView textViewsubcategoryname;
        public TextView caleroies;
        public ImageView imageView;
        public RelativeLayout relativeLayout;
        public ImageView imageViewAdd;
        public ImageView imageViewremove;
        LinearLayout linearLayout;
        LinearLayout linearLayoutAddButton,linearLayoutAddItem;
        public ViewHolder(View itemView) {
            super(itemView);
            textViewCategoryname = itemView.findViewById(R.id.categoryname);
            linearLayout = itemView.findViewById(R.id.linearlayout);
            textViewsubcategoryname = itemView.findViewById(R.id.subcategory_name);
            caleroies = itemView.findViewById(R.id.calories);

        }
    }
    /**
     * Receives every field of the tapped entry as a string. Protein is fed from getProteinInGrams
     * and protein from getProtein.
     */
    public interface NutritionInterface  {
        void nutrition(String Category, String itemName, String weightOfItemInGrams, String Protein, String Calories,String saturatedFat,
                       String totalSugar, String sodium, String grain, String fruitOrVegetable,String dairy,String protein
                ,String proteinCalculation, String proteinClassification);
    }
}
