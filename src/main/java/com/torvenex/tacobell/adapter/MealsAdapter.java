/*
 * Shows a list of meal options, one row per option, each row with the option's property name and
 * its items split into a regular section and an upgrade section. Each item view gets a veg or
 * non-veg icon, a display name, an upgrade price, a product image and an add/remove toggle. The
 * selection lives in selectedPair. The constructor seeds it with each option's default item, and
 * every add tap replaces it and mirrors it into TacoPrefForMeals, keyed by property name. After
 * each tap the adapter rebinds every row and, if a SubCategoryUpdateItemInterface was registered
 * beforehand, reports the chosen item to it.
 */
package com.torvenex.tacobell.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.util.Pair;
import android.util.TypedValue;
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
import com.torvenex.tacobell.dbUtilities.AppDatabase;
import com.torvenex.tacobell.dbUtilities.FoodDetailViewModel;
import com.torvenex.tacobell.model.getCart.GetCartResponse;
import com.torvenex.tacobell.model.mealOtionResponse.Item;
import com.torvenex.tacobell.model.mealOtionResponse.Option;
import com.torvenex.tacobell.utils.TacoPrefForMeals;
import com.torvenex.tacobell.utils.TacoPrefs;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.facebook.FacebookSdk;

import java.util.ArrayList;
import java.util.List;

public class MealsAdapter extends RecyclerView.Adapter<MealsAdapter.ViewHolder> {
    /**
     * Registered through SubcategoryUpdateItemList and null until then; add taps still update the
     * selection while it is null, but nobody is told.
     */
    SubCategoryUpdateItemInterface subCategoryUpdateItemInterface;
    Context context;
    AppDatabase db;
    GetCartResponse getCartResponse;
    LinearLayout.LayoutParams layoutparams;
    /**
     * Comes from the constructor's type argument; only the exact, case-sensitive value "BOTH" lets
     * the veg and non-veg icons show.
     */
    String vegNonveg = "";
    private List<Option> datumList;
    private List<Item> upgradeItems = new ArrayList<>();
    /**
     * Set true by a tap on any upgrade item and never reset in this class; the upgrade branch of
     * onBindViewHolder reads it.
     */
    private boolean upgradeItemClick = false;
    // Selected options as ((mealItemId, itemCode), propertyName)
    private ArrayList<Pair<Pair<Integer, Integer>, String>> selectedPair = new ArrayList<>();

    /**
     * Seeds the selection before the first bind, so that default items already show their remove
     * state when the list appears.
     */
    public MealsAdapter(List<Option> datumList, final Context context, FoodDetailViewModel foodDetailViewModel, String type) {
        this.datumList = datumList;
        this.context = context;
        vegNonveg = type;
        getCartResponse = TacoPrefs.getCart(context);
        db = AppDatabase.getDatabase(context);
        setDefaultSides(datumList);
        Log.e("Anvika", "options are " + datumList.toString());
    }

    /**
     * For each option whose first item has is_upgrade 0, pre-selects that first item as
     * ((mealItemId, itemCode), propertyName); options led by an upgrade item get no default.
     * get(0) is read unguarded, so an option with an empty item list throws here.
     */
    private void setDefaultSides(List<Option> datumList) {
        if (datumList.size() > 0) {
            for (int j = 0; j < datumList.size(); j++) {
                if (datumList.get(j).getItems().get(0).getIs_upgrade() == 0) {
                    Pair p = new Pair<>(datumList.get(j).getItems().get(0).getMealItemId(), datumList.get(j).getItems().get(0).getItemCode());
                    selectedPair.add(new Pair<>(p, datumList.get(j).getPropertyName()));

                }


            }
        }

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.order_product_meals, viewGroup, false);
        MealsAdapter.ViewHolder vh = new MealsAdapter.ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int i) {
        final Option myListData = datumList.get(i);
        // Read once per bind and used only to build the tab-specific image file name below.
        String tabType = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "tabType");

        viewHolder.textViewpropertyname.setText(myListData.getPropertyName());
        // Holders are recycled, and every add tap rebinds all rows through notifyDataSetChanged.
        // Without clearing, views from an earlier bind would pile up under the new ones.
        viewHolder.linearLayout.removeAllViews();
        viewHolder.ll_addButton_upgrade.removeAllViews();

        // Two fresh vertical containers per bind, filled in the loop and attached to the holder
        // only after all items are built.
        final LinearLayout layout = new LinearLayout(context);
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT
        );

        layout.setLayoutParams(params2);
        layout.setOrientation(LinearLayout.VERTICAL);
        final LinearLayout layout_upgrade = new LinearLayout(context);
        LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT
        );

        layout_upgrade.setLayoutParams(params3);
        layout_upgrade.setOrientation(LinearLayout.VERTICAL);

        // Each item goes to exactly one branch: is_upgrade equal to 1 selects the upgrade section,
        // and any other value selects the regular section.
        for (int j = 0; j < myListData.getItems().size(); j++) {


            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final TextView checkBoxDynamic = new TextView(context);
            checkBoxDynamic.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            checkBoxDynamic.setTextColor(context.getResources().getColor(R.color.black_btn));
            checkBoxDynamic.setText("Meals option");
            checkBoxDynamic.setMaxLines(2);
            final Item item = myListData.getItems().get(j);
            if (item.getIs_upgrade() != 1) {
                View view = inflater.inflate(R.layout.items_meal_option, null);

                ImageView imageViewVeg = view.findViewById(R.id.ic_veg_iv);
                ImageView imageViewNonVeg = view.findViewById(R.id.ic_nonveg_iv);
                TextView tv_item_name = view.findViewById(R.id.tv_item_name);
                TextView tv_upgrade = view.findViewById(R.id.tv_upgrade);
                TextView tv_item_price = view.findViewById(R.id.tv_item_price);
                ImageView item_image = view.findViewById(R.id.item_image);

                ImageView lineimage = view.findViewById(R.id.lineimage);
                final LinearLayout add_all = view.findViewById(R.id.add_ll);
                final LinearLayout remove_all = view.findViewById(R.id.remove_ll);

                // With "BOTH", the item's own flag picks the icon. "VEG" shows the veg icon,
                // "NONVEG", "NON VEG" or "NON-VEG" (any case) shows the non-veg icon, and anything
                // else hides both. Any other adapter type hides both icons.
                if (vegNonveg.equals("BOTH")) {
                    if (item.getItemDetails().getVegNonveg().equalsIgnoreCase("VEG")) {
                        imageViewVeg.setVisibility(View.VISIBLE);
                        imageViewNonVeg.setVisibility(View.GONE);
                    } else if (item.getItemDetails().getVegNonveg().equalsIgnoreCase("NONVEG") ||
                            item.getItemDetails().getVegNonveg().equalsIgnoreCase("NON VEG") ||
                            item.getItemDetails().getVegNonveg().equalsIgnoreCase("NON-VEG")) {
                        imageViewVeg.setVisibility(View.GONE);
                        imageViewNonVeg.setVisibility(View.VISIBLE);
                    } else {
                        imageViewVeg.setVisibility(View.GONE);
                        imageViewNonVeg.setVisibility(View.GONE);
                    }

                } else {
                    imageViewVeg.setVisibility(View.GONE);
                    imageViewNonVeg.setVisibility(View.GONE);
                }
                // The details' display name wins unless it is null or "NA" in any case; otherwise
                // the raw item name is shown, trimmed.
                if (item.getItemDetails().getDisplayName() != null && !(item.getItemDetails().getDisplayName().equalsIgnoreCase("NA"))) {
                    tv_item_name.setText(item.getItemDetails().getDisplayName());


                } else {
                    tv_item_name.setText((item.getItemName()).trim());
                }
                // This branch only handles items whose is_upgrade is not 1, so this check always
                // hides the price here.
                if (item.getIs_upgrade() == 1) {
                    tv_item_price.setVisibility(View.VISIBLE);
                    tv_item_price.setText("(+ ₹" + item.getUpgrade_price() + ")");
                } else {
                    tv_item_price.setVisibility(View.GONE);
                }


                // For item code 1203 the plain name is 1203.png, and the tab-specific name is
                // 1203_ followed by tabType and .png.
                String imgUrl_n = item.getItemCode() + ".png";
                String imgUrl_s = item.getItemCode() + "_" + tabType + ".png";


                // Tab-specific image first, plain product image as fallback
                Glide.with(context).load(Uri.parse("https://app2.foodchain.example/storage/products/" + imgUrl_s)).addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                }).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true)
                        .placeholder(R.drawable.placeholder_products)
                        .error(
                                Glide.with(context).load(Uri.parse("https://app2.foodchain.example/storage/products/" + imgUrl_n)).addListener(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        return false;
                                    }
                                }).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true)
                                        .placeholder(R.drawable.placeholder_products)

                                        .fitCenter()
                        )
                        .fitCenter()


                        .into(item_image);


                tv_item_name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });

                // A tap flips this view to remove, replaces the selection for the item's meal item
                // id, stores the preference, rebinds every row, and then notifies the callback.
                add_all.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        remove_all.setVisibility(View.VISIBLE);
                        add_all.setVisibility(View.GONE);
                        // This must run before putString. addSelectedData removes the preference
                        // key of the selection it replaces; if that key has the same property
                        // name, running it afterwards would erase the value just written.
                        addSelectedData(item.getMealItemId(), item.getItemCode(), myListData.getPropertyName());
                        Log.i("PPP", "Selected Item->" + selectedPair.toString());
                        // The stored value is item code, id and is_upgrade joined by spaces; for
                        // example code 1203, id 57, is_upgrade 0 gives "1203 57 0". Binding later
                        // compares only the first token.
                        String ite = item.getItemCode() + " " + item.getId() + " " + item.getIs_upgrade();

                        TacoPrefForMeals.putString(FacebookSdk.getApplicationContext(), myListData.getPropertyName(), ite);
                        // Rebinding all rows lets items of the same meal item that lost their
                        // selection fall back to the add state.
                        notifyDataSetChanged();
                        if (subCategoryUpdateItemInterface != null) {
                            // i is the option's row position, captured at bind time, not the index
                            // of the item inside the option.
                            subCategoryUpdateItemInterface.SubcategoryUpdateItemList(item.getQuantity(),
                                    item.getIs_upgrade(), item.getUpgrade_price(), item.getIs_upgrade_fixed(), item.getId(), i, item.getItemName(), item.getMealItemId());
                        }
                    }
                });

                if (TacoPrefForMeals.getInstance(context).contains(myListData.getPropertyName())) {
                    String ite = TacoPrefForMeals.getString(FacebookSdk.getApplicationContext(), myListData.getPropertyName());

                    if (ite.split(" ")[0].equals(String.valueOf(item.getItemCode()))) {

                        remove_all.setVisibility(View.VISIBLE);
                        add_all.setVisibility(View.GONE);

                        Log.i("PPP", "Going else 1");
                    } else {

                        remove_all.setVisibility(View.GONE);
                        Log.i("PPP", "Going else 2");
                        add_all.setVisibility(View.VISIBLE);

                    }

                }
                // Whatever the preference check above chose, the final state comes from
                // selectedPair: remove shows when any selected pair's item code matches this item,
                // and add shows otherwise.
                remove_all.setVisibility(View.GONE);
                add_all.setVisibility(View.VISIBLE);
                for (int k = 0; k < selectedPair.size(); k++) {
                    if (selectedPair.get(k).first.second == item.getItemCode()) {

                        remove_all.setVisibility(View.VISIBLE);
                        add_all.setVisibility(View.GONE);
                        break;
                    }
                }
                layout.addView(view);


            } else {
                // Upgrade items get the same view setup as regular items, but they land in the
                // upgrade container and use different selection display rules.
                View view2 = inflater.inflate(R.layout.items_meal_option, null);
                ImageView imageViewVeg = view2.findViewById(R.id.ic_veg_iv);
                ImageView imageViewNonVeg = view2.findViewById(R.id.ic_nonveg_iv);
                TextView tv_item_name = view2.findViewById(R.id.tv_item_name);
                TextView tv_upgrade = view2.findViewById(R.id.tv_upgrade);
                TextView tv_item_price = view2.findViewById(R.id.tv_item_price);

                ImageView item_image = view2.findViewById(R.id.item_image);

                ImageView lineimage = view2.findViewById(R.id.lineimage);
                final LinearLayout add_all = view2.findViewById(R.id.add_ll);
                final LinearLayout remove_all = view2.findViewById(R.id.remove_ll);

                if (vegNonveg.equals("BOTH")) {
                    if (item.getItemDetails().getVegNonveg().equalsIgnoreCase("VEG")) {
                        imageViewVeg.setVisibility(View.VISIBLE);
                        imageViewNonVeg.setVisibility(View.GONE);
                    } else if (item.getItemDetails().getVegNonveg().equalsIgnoreCase("NONVEG") ||
                            item.getItemDetails().getVegNonveg().equalsIgnoreCase("NON VEG") ||
                            item.getItemDetails().getVegNonveg().equalsIgnoreCase("NON-VEG")) {
                        imageViewVeg.setVisibility(View.GONE);
                        imageViewNonVeg.setVisibility(View.VISIBLE);
                    } else {
                        imageViewVeg.setVisibility(View.GONE);
                        imageViewNonVeg.setVisibility(View.GONE);
                    }

                } else {
                    imageViewVeg.setVisibility(View.GONE);
                    imageViewNonVeg.setVisibility(View.GONE);
                }
                if (item.getItemDetails().getDisplayName() != null && !(item.getItemDetails().getDisplayName().equalsIgnoreCase("NA"))) {
                    tv_item_name.setText(item.getItemDetails().getDisplayName());


                } else {
                    tv_item_name.setText((item.getItemName()).trim());
                }
                // Every item reaching this branch has is_upgrade 1, so the price always shows; an
                // upgrade_price of 40 reads "(+ ₹40)".
                if (item.getIs_upgrade() == 1) {
                    tv_item_price.setVisibility(View.VISIBLE);
                    tv_item_price.setText("(+ ₹" + item.getUpgrade_price() + ")");
                } else {
                    tv_item_price.setVisibility(View.GONE);
                }


                String imgUrl_n = item.getItemCode() + ".png";
                String imgUrl_s = item.getItemCode() + "_" + tabType + ".png";

                // The same two-step image load as for regular items: the tab-specific file first,
                // then the plain item-code file on error.
                Glide.with(context).load(Uri.parse("https://app2.foodchain.example/storage/products/" + imgUrl_s)).addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                }).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true)
                        .placeholder(R.drawable.placeholder_products)
                        .error(
                                Glide.with(context).load(Uri.parse("https://app2.foodchain.example/storage/products/" + imgUrl_n)).addListener(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        return false;
                                    }
                                }).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true)
                                        .placeholder(R.drawable.placeholder_products)

                                        .fitCenter()
                        )
                        .fitCenter()


                        .into(item_image);


                tv_item_name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });

                add_all.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.i("PPP", "Click Going" + item.toString());
                        remove_all.setVisibility(View.VISIBLE);
                        add_all.setVisibility(View.GONE);
                        // Marks that an upgrade item has been chosen, before the selection is
                        // replaced and the rows are rebound.
                        upgradeItemClick = true;
                        addSelectedData(item.getMealItemId(), item.getItemCode(), myListData.getPropertyName());
                        Log.i("PPP", "Selected Item->" + selectedPair.toString());
                        String ite = item.getItemCode() + " " + item.getId() + " " + item.getIs_upgrade();

                        TacoPrefForMeals.putString(FacebookSdk.getApplicationContext(), myListData.getPropertyName(), ite);
                        notifyDataSetChanged();
                        if (subCategoryUpdateItemInterface != null) {
                            subCategoryUpdateItemInterface.SubcategoryUpdateItemList(item.getQuantity(),
                                    item.getIs_upgrade(), item.getUpgrade_price(), item.getIs_upgrade_fixed(), item.getId(), i, item.getItemName(), item.getMealItemId());
                        }
                    }
                });

                // Here the selectedPair check runs only when a preference exists for this property
                // name; otherwise the add and remove views keep the visibility from the freshly
                // inflated layout.
                if (TacoPrefForMeals.getInstance(context).contains(myListData.getPropertyName())) {
                    String ite = TacoPrefForMeals.getString(FacebookSdk.getApplicationContext(), myListData.getPropertyName());

                    Log.i("PPP", "Ids ->" + ite.toString());
                    Log.i("PPP", "Item Code ->" + item.getItemCode().toString());

                    if (ite.split(" ")[0].equals(String.valueOf(item.getItemCode()))) {
                        Log.i("PPP", "Going add remove");
                        remove_all.setVisibility(View.GONE);
                        add_all.setVisibility(View.VISIBLE);
                        if (!upgradeItemClick) {
                            Log.i("PPP", "Going add remove 1");
                            remove_all.setVisibility(View.GONE);
                            add_all.setVisibility(View.VISIBLE);

                        } else {
                            Log.i("PPP", "Going add remove 2");
                            remove_all.setVisibility(View.VISIBLE);
                            add_all.setVisibility(View.GONE);

                        }

                    } else {
                        Log.i("PPP", "Going add remove 3");
                        remove_all.setVisibility(View.GONE);
                        add_all.setVisibility(View.VISIBLE);
                    }

                    // Inside this block the final visibility comes from selectedPair, just as for
                    // regular items, overriding the preference-based choice just made.
                    remove_all.setVisibility(View.GONE);
                    add_all.setVisibility(View.VISIBLE);
                    for (int k = 0; k < selectedPair.size(); k++) {
                        if (selectedPair.get(k).first.second == item.getItemCode()) {

                            remove_all.setVisibility(View.VISIBLE);
                            add_all.setVisibility(View.GONE);
                            break;
                        }

                    }
                }

                layout_upgrade.addView(view2);
            }
        }
        // Both containers are attached after the loop. A row with no upgrade items still gets an
        // empty upgrade container.
        viewHolder.linearLayout.addView(layout);
        viewHolder.ll_addButton_upgrade.addView(layout_upgrade);


    }

    /**
     * Keeps at most one selection per meal item id. For example, with ((7, 1203), "Drink") already
     * stored, choosing (7, 1310) under "Drink" removes the old pair and its "Drink" preference,
     * then appends ((7, 1310), "Drink").
     */
    private void addSelectedData(Integer mealItemId, Integer itemCode, String propertyName) {
        Pair p = new Pair<>(mealItemId, itemCode);


        Pair<Pair<Integer, Integer>, String> selection = new Pair<>(p, propertyName);
        Log.i("PPP", "Select Meal item id" + mealItemId);

        // Only one selection per meal item: drop the previous one and its stored preference
        for (int l = 0; l < selectedPair.size(); l++) {
            Log.i("PPP", "Meal item id" + selectedPair.get(l).first.first);
            // Comparing the string forms compares Integer values rather than object references.
            if (selectedPair.get(l).first.first.toString().equals(mealItemId.toString())) {
                Log.i("PPP", "Going remove");
                // Removes the preference stored under the replaced selection's property name,
                // which may differ from the new property name.
                TacoPrefForMeals.removeKey(FacebookSdk.getApplicationContext(), selectedPair.get(l).second);

                selectedPair.remove(l);

                // Stops at the first match, so the removal cannot disturb the indices of an
                // unfinished scan.
                break;
            }

        }
        // Appended at the end; the lookups in onBindViewHolder and here scan the list until they
        // find a match.
        selectedPair.add(selection);

    }


    @Override
    public int getItemCount() {
        // One row per option in the list passed to the constructor; that list is held by
        // reference, not copied.
        return datumList.size();
    }

    /**
     * Replaces any earlier listener; later add taps report to the new one.
     */
    public void SubcategoryUpdateItemList(SubCategoryUpdateItemInterface subCategoryUpdateItemInterface) {

        this.subCategoryUpdateItemInterface = subCategoryUpdateItemInterface;
    }



    /**
     * Called once per add tap with the chosen item's quantity, upgrade flag, upgrade price,
     * fixed-upgrade flag, id, name and meal item id, plus the option's row position.
     */
    public interface SubCategoryUpdateItemInterface {

        void SubcategoryUpdateItemList(int quantity, int isUpgrade, int upgrade_price, int isUpgradeFixed, int id, int position, String name, int mealItemId);

    }
    /**
     * Looks up the property-name label, the two item containers and a few other views from
     * order_product_meals; fields it does not assign stay null.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView, imageViewAdd, imageViewremove, imageViewVeg, imageViewNonVeg, lineimage_upgrade;
        public RelativeLayout relativeLayout;
        public TextView textViewName, textViewpropertyname;
        public TextView textViewPrice, textViewitemCount;
        public TextView tv_upgrade;
        LinearLayout linearLayoutAddButton, linearLayoutAddItem, linearLayoutCustomization, ll_product_full, linearLayout, ll_addButton_upgrade;

        public ViewHolder(View itemView) {
            super(itemView);


            this.textViewName = itemView.findViewById(R.id.product_name);
            this.textViewpropertyname = itemView.findViewById(R.id.propertyname);

            // ll_addButton receives the regular items and ll_addButton_upgrade the upgrade items;
            // onBindViewHolder clears and refills both on every bind.
            linearLayout = itemView.findViewById(R.id.ll_addButton);
            ll_addButton_upgrade = itemView.findViewById(R.id.ll_addButton_upgrade);
            tv_upgrade = itemView.findViewById(R.id.tv_upgrade);
            lineimage_upgrade = itemView.findViewById(R.id.lineimage_upgrade);


        }

    }

}
