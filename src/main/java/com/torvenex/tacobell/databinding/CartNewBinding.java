/*
 * Binds the cart_new layout to typed view references. inflate builds the view tree from
 * R.layout.cart_new and passes its root to bind. bind looks up 57 child ids in a fixed order and
 * returns a CartNewBinding holding them all, or throws naming the first id it could not find.
 * Callers may also call bind directly on a tree they inflated themselves, provided its root is a
 * FrameLayout. Every field is final and set once in the private constructor, and each view found
 * by id is checked for null before the constructor runs. The views themselves stay owned by the
 * tree returned from getRoot.
 */
package com.torvenex.tacobell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvenex.tacobell.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot without knowing the
 * layout; everything else is reached through the public fields.
 */
public final class CartNewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view object that was passed to bind,
   * cast to FrameLayout there.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView addicon;

  @NonNull
  public final ImageView addicondelivery;

  @NonNull
  public final TextView backToMenuTv;

  /**
   * One of four RecyclerView fields, with orderGoesBestWith, rvFreeItems and rvRedeemRewards. This
   * class sets no adapter or layout manager on any of them, so the caller must set both before
   * rows can appear.
   */
  @NonNull
  public final RecyclerView cartRecycler;

  @NonNull
  public final TextView cartsize;

  @NonNull
  public final LinearLayout couponLl;

  @NonNull
  public final TextView couponTotal;

  @NonNull
  public final TextView couponname;

  @NonNull
  public final TextView couponnamedelivery;

  @NonNull
  public final RelativeLayout couponrl;

  @NonNull
  public final CardView cvFreeNVT;

  @NonNull
  public final CardView cvOfferMain;

  @NonNull
  public final TextView deliverLater;

  @NonNull
  public final TextView deliverNow;

  @NonNull
  public final LinearLayout deliverlaterLL;

  /**
   * Typed as EditText, so callers can read the entered text through getText() without a cast; bind
   * checks that type when it assigns the lookup result.
   */
  @NonNull
  public final EditText etInstruction;

  /**
   * Held as a plain TextView. A view of any TextView subclass found under this id, EditText
   * included, satisfies it, but only TextView methods are visible without a cast.
   */
  @NonNull
  public final TextView etSearch;

  @NonNull
  public final FrameLayout flPromo;

  @NonNull
  public final FrameLayout frmLytSelfDelivery;

  @NonNull
  public final TextView grandTotal;

  @NonNull
  public final ImageView imgGift;

  /**
   * Not a View but a nested binding that wraps the view with id includeOffer. Its children are
   * reached through that binding's own fields rather than through this class.
   */
  @NonNull
  public final FreeOfferPopUpBinding includeOffer;

  @NonNull
  public final LinearLayout linaerLyoutEmptycart;

  @NonNull
  public final LinearLayout linearLayoutAmount;

  @NonNull
  public final LinearLayout linearLayoutselfpickup;

  @NonNull
  public final LinearLayout llAddItemPromocode;

  @NonNull
  public final LinearLayout llAddItemPromocodeDelivery;

  @NonNull
  public final LinearLayout llFreeItem;

  @NonNull
  public final LinearLayout llPromo;

  @NonNull
  public final LinearLayout llRedeemRewards;

  @NonNull
  public final LinearLayout loyalty;

  /**
   * Typed as NestedScrollView, while svCartItems is a plain ScrollView, so code that scrolls the
   * two cannot treat them as the same type.
   */
  @NonNull
  public final NestedScrollView nsvCartFragment;

  @NonNull
  public final LinearLayout orderGoesBest;

  @NonNull
  public final RecyclerView orderGoesBestWith;

  @NonNull
  public final TextView productcouponname;

  @NonNull
  public final RelativeLayout productcouponsaving;

  @NonNull
  public final RelativeLayout relativelayouttaxesandcharges;

  @NonNull
  public final ImageView removeCoupon;

  @NonNull
  public final ImageView removeCoupondelivery;

  @NonNull
  public final RelativeLayout rlCartItems;

  @NonNull
  public final RelativeLayout rlSpecial;

  @NonNull
  public final RelativeLayout rlSpecialCoocking;

  @NonNull
  public final RelativeLayout rllytMain;

  @NonNull
  public final RelativeLayout rlordergoesins;

  @NonNull
  public final RecyclerView rvFreeItems;

  @NonNull
  public final RecyclerView rvRedeemRewards;

  @NonNull
  public final TextView savingMoney;

  @NonNull
  public final TextView selfpickupLater;

  @NonNull
  public final TextView selfpickupNow;

  @NonNull
  public final LinearLayout specialInstruction;

  @NonNull
  public final TextView subcategoryTaxes;

  @NonNull
  public final TextView subcategorytotal;

  @NonNull
  public final ScrollView svCartItems;

  @NonNull
  public final TextView tvCartItems;

  @NonNull
  public final TextView tvFreeItemHeading;

  @NonNull
  public final TextView tvOrderGoesBest;

  @NonNull
  public final TextView tvRewardHeading;

  /**
   * Private, so bind is the only way to get an instance, and only after every lookup has passed.
   * Many parameters share a type, for example about twenty TextViews, so a swapped argument
   * compiles without error. Adding a view means keeping the field, the parameter, the assignment,
   * the lookup and the call's argument in matching positions.
   */
  private CartNewBinding(@NonNull FrameLayout rootView, @NonNull ImageView addicon,
      @NonNull ImageView addicondelivery, @NonNull TextView backToMenuTv,
      @NonNull RecyclerView cartRecycler, @NonNull TextView cartsize,
      @NonNull LinearLayout couponLl, @NonNull TextView couponTotal, @NonNull TextView couponname,
      @NonNull TextView couponnamedelivery, @NonNull RelativeLayout couponrl,
      @NonNull CardView cvFreeNVT, @NonNull CardView cvOfferMain, @NonNull TextView deliverLater,
      @NonNull TextView deliverNow, @NonNull LinearLayout deliverlaterLL,
      @NonNull EditText etInstruction, @NonNull TextView etSearch, @NonNull FrameLayout flPromo,
      @NonNull FrameLayout frmLytSelfDelivery, @NonNull TextView grandTotal,
      @NonNull ImageView imgGift, @NonNull FreeOfferPopUpBinding includeOffer,
      @NonNull LinearLayout linaerLyoutEmptycart, @NonNull LinearLayout linearLayoutAmount,
      @NonNull LinearLayout linearLayoutselfpickup, @NonNull LinearLayout llAddItemPromocode,
      @NonNull LinearLayout llAddItemPromocodeDelivery, @NonNull LinearLayout llFreeItem,
      @NonNull LinearLayout llPromo, @NonNull LinearLayout llRedeemRewards,
      @NonNull LinearLayout loyalty, @NonNull NestedScrollView nsvCartFragment,
      @NonNull LinearLayout orderGoesBest, @NonNull RecyclerView orderGoesBestWith,
      @NonNull TextView productcouponname, @NonNull RelativeLayout productcouponsaving,
      @NonNull RelativeLayout relativelayouttaxesandcharges, @NonNull ImageView removeCoupon,
      @NonNull ImageView removeCoupondelivery, @NonNull RelativeLayout rlCartItems,
      @NonNull RelativeLayout rlSpecial, @NonNull RelativeLayout rlSpecialCoocking,
      @NonNull RelativeLayout rllytMain, @NonNull RelativeLayout rlordergoesins,
      @NonNull RecyclerView rvFreeItems, @NonNull RecyclerView rvRedeemRewards,
      @NonNull TextView savingMoney, @NonNull TextView selfpickupLater,
      @NonNull TextView selfpickupNow, @NonNull LinearLayout specialInstruction,
      @NonNull TextView subcategoryTaxes, @NonNull TextView subcategorytotal,
      @NonNull ScrollView svCartItems, @NonNull TextView tvCartItems,
      @NonNull TextView tvFreeItemHeading, @NonNull TextView tvOrderGoesBest,
      @NonNull TextView tvRewardHeading) {
    this.rootView = rootView;
    this.addicon = addicon;
    this.addicondelivery = addicondelivery;
    this.backToMenuTv = backToMenuTv;
    this.cartRecycler = cartRecycler;
    this.cartsize = cartsize;
    this.couponLl = couponLl;
    this.couponTotal = couponTotal;
    this.couponname = couponname;
    this.couponnamedelivery = couponnamedelivery;
    this.couponrl = couponrl;
    this.cvFreeNVT = cvFreeNVT;
    this.cvOfferMain = cvOfferMain;
    this.deliverLater = deliverLater;
    this.deliverNow = deliverNow;
    this.deliverlaterLL = deliverlaterLL;
    this.etInstruction = etInstruction;
    this.etSearch = etSearch;
    this.flPromo = flPromo;
    this.frmLytSelfDelivery = frmLytSelfDelivery;
    this.grandTotal = grandTotal;
    this.imgGift = imgGift;
    // Stores the nested binding built in bind, not the raw included view.
    this.includeOffer = includeOffer;
    this.linaerLyoutEmptycart = linaerLyoutEmptycart;
    this.linearLayoutAmount = linearLayoutAmount;
    this.linearLayoutselfpickup = linearLayoutselfpickup;
    this.llAddItemPromocode = llAddItemPromocode;
    this.llAddItemPromocodeDelivery = llAddItemPromocodeDelivery;
    this.llFreeItem = llFreeItem;
    this.llPromo = llPromo;
    this.llRedeemRewards = llRedeemRewards;
    this.loyalty = loyalty;
    this.nsvCartFragment = nsvCartFragment;
    this.orderGoesBest = orderGoesBest;
    this.orderGoesBestWith = orderGoesBestWith;
    this.productcouponname = productcouponname;
    this.productcouponsaving = productcouponsaving;
    this.relativelayouttaxesandcharges = relativelayouttaxesandcharges;
    this.removeCoupon = removeCoupon;
    this.removeCoupondelivery = removeCoupondelivery;
    this.rlCartItems = rlCartItems;
    this.rlSpecial = rlSpecial;
    this.rlSpecialCoocking = rlSpecialCoocking;
    this.rllytMain = rllytMain;
    this.rlordergoesins = rlordergoesins;
    this.rvFreeItems = rvFreeItems;
    this.rvRedeemRewards = rvRedeemRewards;
    this.savingMoney = savingMoney;
    this.selfpickupLater = selfpickupLater;
    this.selfpickupNow = selfpickupNow;
    this.specialInstruction = specialInstruction;
    this.subcategoryTaxes = subcategoryTaxes;
    this.subcategorytotal = subcategorytotal;
    this.svCartItems = svCartItems;
    this.tvCartItems = tvCartItems;
    this.tvFreeItemHeading = tvFreeItemHeading;
    this.tvOrderGoesBest = tvOrderGoesBest;
    this.tvRewardHeading = tvRewardHeading;
  }

  /**
   * Returns FrameLayout, which is narrower than the View that ViewBinding declares, so callers get
   * FrameLayout methods without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. Because the inflater has no parent to build
   * LayoutParams from, the root's layout_ attributes are not applied until the caller adds the
   * view somewhere.
   */
  @NonNull
  public static CartNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or the addView call throws a
   * NullPointerException. When parent is given but attachToParent is false, parent only supplies
   * layout params.
   */
  @NonNull
  public static CartNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that LayoutInflater returns the inflated root itself rather than the parent.
    // Parent still shapes the root's LayoutParams, and the optional attach is then done by hand
    // with addView.
    View root = inflater.inflate(R.layout.cart_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws with the root already added to parent.
    return bind(root);
  }

  /**
   * Requires a FrameLayout root whose descendants carry all 57 ids with matching view types.
   * Lookups run in the listed order, and the first one that comes back null ends the search.
   */
  @NonNull
  public static CartNewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that it is still in scope after a break. There it
    // holds the id of the lookup that failed.
    int id;
    // Every break jumps to the code after this block. The success path returns from inside the
    // block, so the code after it runs only when a view is missing.
    missingId: {
      id = R.id.addicon;
      // findChildViewById searches rootView's children, not rootView itself, and returns null when
      // rootView is not a ViewGroup. In that case this first check breaks with id set to
      // R.id.addicon. A view found under the id but of the wrong class fails at this typed
      // assignment with ClassCastException, not with the missing-view error.
      ImageView addicon = ViewBindings.findChildViewById(rootView, id);
      if (addicon == null) {
        break missingId;
      }

      // Worked case: if addicon is found but nothing carries addicondelivery, id was just set to
      // R.id.addicondelivery, the break fires, and the exception names that resource. No later id
      // is looked up.
      id = R.id.addicondelivery;
      ImageView addicondelivery = ViewBindings.findChildViewById(rootView, id);
      if (addicondelivery == null) {
        break missingId;
      }

      // Resource ids with underscores map to camel-case names, so R.id.backToMenu_Tv fills
      // backToMenuTv, just as coupon_ll fills couponLl and rl_special fills rlSpecial.
      id = R.id.backToMenu_Tv;
      TextView backToMenuTv = ViewBindings.findChildViewById(rootView, id);
      if (backToMenuTv == null) {
        break missingId;
      }

      id = R.id.cartRecycler;
      RecyclerView cartRecycler = ViewBindings.findChildViewById(rootView, id);
      if (cartRecycler == null) {
        break missingId;
      }

      id = R.id.cartsize;
      TextView cartsize = ViewBindings.findChildViewById(rootView, id);
      if (cartsize == null) {
        break missingId;
      }

      id = R.id.coupon_ll;
      LinearLayout couponLl = ViewBindings.findChildViewById(rootView, id);
      if (couponLl == null) {
        break missingId;
      }

      id = R.id.coupon_total;
      TextView couponTotal = ViewBindings.findChildViewById(rootView, id);
      if (couponTotal == null) {
        break missingId;
      }

      id = R.id.couponname;
      TextView couponname = ViewBindings.findChildViewById(rootView, id);
      if (couponname == null) {
        break missingId;
      }

      id = R.id.couponnamedelivery;
      TextView couponnamedelivery = ViewBindings.findChildViewById(rootView, id);
      if (couponnamedelivery == null) {
        break missingId;
      }

      id = R.id.couponrl;
      RelativeLayout couponrl = ViewBindings.findChildViewById(rootView, id);
      if (couponrl == null) {
        break missingId;
      }

      id = R.id.cvFreeNVT;
      CardView cvFreeNVT = ViewBindings.findChildViewById(rootView, id);
      if (cvFreeNVT == null) {
        break missingId;
      }

      id = R.id.cvOfferMain;
      CardView cvOfferMain = ViewBindings.findChildViewById(rootView, id);
      if (cvOfferMain == null) {
        break missingId;
      }

      id = R.id.deliverLater;
      TextView deliverLater = ViewBindings.findChildViewById(rootView, id);
      if (deliverLater == null) {
        break missingId;
      }

      id = R.id.deliverNow;
      TextView deliverNow = ViewBindings.findChildViewById(rootView, id);
      if (deliverNow == null) {
        break missingId;
      }

      id = R.id.deliverlaterLL;
      LinearLayout deliverlaterLL = ViewBindings.findChildViewById(rootView, id);
      if (deliverlaterLL == null) {
        break missingId;
      }

      id = R.id.et_instruction;
      // The assignment to an EditText local is where the type check for this field happens.
      EditText etInstruction = ViewBindings.findChildViewById(rootView, id);
      if (etInstruction == null) {
        break missingId;
      }

      id = R.id.et_search;
      // Any TextView subclass found under et_search passes this assignment, since the local is
      // only a TextView.
      TextView etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.flPromo;
      FrameLayout flPromo = ViewBindings.findChildViewById(rootView, id);
      if (flPromo == null) {
        break missingId;
      }

      id = R.id.frmLytSelfDelivery;
      FrameLayout frmLytSelfDelivery = ViewBindings.findChildViewById(rootView, id);
      if (frmLytSelfDelivery == null) {
        break missingId;
      }

      id = R.id.grand_total;
      TextView grandTotal = ViewBindings.findChildViewById(rootView, id);
      if (grandTotal == null) {
        break missingId;
      }

      id = R.id.imgGift;
      ImageView imgGift = ViewBindings.findChildViewById(rootView, id);
      if (imgGift == null) {
        break missingId;
      }

      id = R.id.includeOffer;
      // Looked up as a plain View because typing its children is left to the nested binding built
      // next.
      View includeOffer = ViewBindings.findChildViewById(rootView, id);
      if (includeOffer == null) {
        break missingId;
      }
      // Runs before the remaining lookups and is not guarded by a break. Any exception it raises
      // leaves this method as it is, instead of becoming the missing-view message below.
      FreeOfferPopUpBinding binding_includeOffer = FreeOfferPopUpBinding.bind(includeOffer);

      id = R.id.linaerLyoutEmptycart;
      LinearLayout linaerLyoutEmptycart = ViewBindings.findChildViewById(rootView, id);
      if (linaerLyoutEmptycart == null) {
        break missingId;
      }

      id = R.id.linearLayoutAmount;
      LinearLayout linearLayoutAmount = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutAmount == null) {
        break missingId;
      }

      id = R.id.linearLayoutselfpickup;
      LinearLayout linearLayoutselfpickup = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutselfpickup == null) {
        break missingId;
      }

      id = R.id.ll_add_item_promocode;
      LinearLayout llAddItemPromocode = ViewBindings.findChildViewById(rootView, id);
      if (llAddItemPromocode == null) {
        break missingId;
      }

      id = R.id.ll_add_item_promocode_delivery;
      LinearLayout llAddItemPromocodeDelivery = ViewBindings.findChildViewById(rootView, id);
      if (llAddItemPromocodeDelivery == null) {
        break missingId;
      }

      id = R.id.llFreeItem;
      LinearLayout llFreeItem = ViewBindings.findChildViewById(rootView, id);
      if (llFreeItem == null) {
        break missingId;
      }

      id = R.id.llPromo;
      LinearLayout llPromo = ViewBindings.findChildViewById(rootView, id);
      if (llPromo == null) {
        break missingId;
      }

      id = R.id.llRedeemRewards;
      LinearLayout llRedeemRewards = ViewBindings.findChildViewById(rootView, id);
      if (llRedeemRewards == null) {
        break missingId;
      }

      id = R.id.loyalty;
      LinearLayout loyalty = ViewBindings.findChildViewById(rootView, id);
      if (loyalty == null) {
        break missingId;
      }

      // Same null check as the others. A missing nsvCartFragment is reported by its id even though
      // every lookup before it passed.
      id = R.id.nsvCartFragment;
      NestedScrollView nsvCartFragment = ViewBindings.findChildViewById(rootView, id);
      if (nsvCartFragment == null) {
        break missingId;
      }

      id = R.id.orderGoesBest;
      LinearLayout orderGoesBest = ViewBindings.findChildViewById(rootView, id);
      if (orderGoesBest == null) {
        break missingId;
      }

      id = R.id.orderGoesBestWith;
      RecyclerView orderGoesBestWith = ViewBindings.findChildViewById(rootView, id);
      if (orderGoesBestWith == null) {
        break missingId;
      }

      id = R.id.productcouponname;
      TextView productcouponname = ViewBindings.findChildViewById(rootView, id);
      if (productcouponname == null) {
        break missingId;
      }

      id = R.id.productcouponsaving;
      RelativeLayout productcouponsaving = ViewBindings.findChildViewById(rootView, id);
      if (productcouponsaving == null) {
        break missingId;
      }

      id = R.id.relativelayouttaxesandcharges;
      RelativeLayout relativelayouttaxesandcharges = ViewBindings.findChildViewById(rootView, id);
      if (relativelayouttaxesandcharges == null) {
        break missingId;
      }

      id = R.id.removeCoupon;
      ImageView removeCoupon = ViewBindings.findChildViewById(rootView, id);
      if (removeCoupon == null) {
        break missingId;
      }

      id = R.id.removeCoupondelivery;
      ImageView removeCoupondelivery = ViewBindings.findChildViewById(rootView, id);
      if (removeCoupondelivery == null) {
        break missingId;
      }

      id = R.id.rlCartItems;
      RelativeLayout rlCartItems = ViewBindings.findChildViewById(rootView, id);
      if (rlCartItems == null) {
        break missingId;
      }

      // The id is rl_special while the local and the field are rlSpecial; the constructor call
      // must use the local name.
      id = R.id.rl_special;
      RelativeLayout rlSpecial = ViewBindings.findChildViewById(rootView, id);
      if (rlSpecial == null) {
        break missingId;
      }

      id = R.id.rlSpecialCoocking;
      RelativeLayout rlSpecialCoocking = ViewBindings.findChildViewById(rootView, id);
      if (rlSpecialCoocking == null) {
        break missingId;
      }

      id = R.id.rllytMain;
      RelativeLayout rllytMain = ViewBindings.findChildViewById(rootView, id);
      if (rllytMain == null) {
        break missingId;
      }

      id = R.id.rlordergoesins;
      RelativeLayout rlordergoesins = ViewBindings.findChildViewById(rootView, id);
      if (rlordergoesins == null) {
        break missingId;
      }

      id = R.id.rvFreeItems;
      RecyclerView rvFreeItems = ViewBindings.findChildViewById(rootView, id);
      if (rvFreeItems == null) {
        break missingId;
      }

      id = R.id.rvRedeemRewards;
      RecyclerView rvRedeemRewards = ViewBindings.findChildViewById(rootView, id);
      if (rvRedeemRewards == null) {
        break missingId;
      }

      id = R.id.savingMoney;
      TextView savingMoney = ViewBindings.findChildViewById(rootView, id);
      if (savingMoney == null) {
        break missingId;
      }

      id = R.id.selfpickupLater;
      TextView selfpickupLater = ViewBindings.findChildViewById(rootView, id);
      if (selfpickupLater == null) {
        break missingId;
      }

      id = R.id.selfpickupNow;
      TextView selfpickupNow = ViewBindings.findChildViewById(rootView, id);
      if (selfpickupNow == null) {
        break missingId;
      }

      id = R.id.specialInstruction;
      LinearLayout specialInstruction = ViewBindings.findChildViewById(rootView, id);
      if (specialInstruction == null) {
        break missingId;
      }

      id = R.id.subcategory_taxes;
      TextView subcategoryTaxes = ViewBindings.findChildViewById(rootView, id);
      if (subcategoryTaxes == null) {
        break missingId;
      }

      id = R.id.subcategorytotal;
      TextView subcategorytotal = ViewBindings.findChildViewById(rootView, id);
      if (subcategorytotal == null) {
        break missingId;
      }

      // The plain ScrollView counterpart of nsvCartFragment, checked the same way.
      id = R.id.svCartItems;
      ScrollView svCartItems = ViewBindings.findChildViewById(rootView, id);
      if (svCartItems == null) {
        break missingId;
      }

      id = R.id.tvCartItems;
      TextView tvCartItems = ViewBindings.findChildViewById(rootView, id);
      if (tvCartItems == null) {
        break missingId;
      }

      id = R.id.tvFreeItemHeading;
      TextView tvFreeItemHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeItemHeading == null) {
        break missingId;
      }

      id = R.id.tvOrderGoesBest;
      TextView tvOrderGoesBest = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderGoesBest == null) {
        break missingId;
      }

      // The last lookup. Reaching the return below means all 57 views were found.
      id = R.id.tvRewardHeading;
      TextView tvRewardHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardHeading == null) {
        break missingId;
      }

      // The cast to FrameLayout happens only after every lookup has passed. A root of another type
      // that carries all the ids therefore fails with ClassCastException here, not with the
      // missing-view message. The arguments must stay in constructor parameter order.
      return new CartNewBinding((FrameLayout) rootView, addicon, addicondelivery, backToMenuTv,
          cartRecycler, cartsize, couponLl, couponTotal, couponname, couponnamedelivery, couponrl,
          cvFreeNVT, cvOfferMain, deliverLater, deliverNow, deliverlaterLL, etInstruction, etSearch,
          flPromo, frmLytSelfDelivery, grandTotal, imgGift, binding_includeOffer, linaerLyoutEmptycart,
          linearLayoutAmount, linearLayoutselfpickup, llAddItemPromocode,
          llAddItemPromocodeDelivery, llFreeItem, llPromo, llRedeemRewards, loyalty, nsvCartFragment,
          orderGoesBest, orderGoesBestWith, productcouponname, productcouponsaving,
          relativelayouttaxesandcharges, removeCoupon, removeCoupondelivery, rlCartItems, rlSpecial,
          rlSpecialCoocking, rllytMain, rlordergoesins, rvFreeItems, rvRedeemRewards, savingMoney,
          selfpickupLater, selfpickupNow, specialInstruction, subcategoryTaxes, subcategorytotal,
          svCartItems, tvCartItems, tvFreeItemHeading, tvOrderGoesBest, tvRewardHeading);
    }
    // Reached only through a break. getResourceName turns the failing int id into the
    // package:type/entry form, so the message carries a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a plain NullPointerException. A caller that wants to tell this case apart from
    // other null errors has to match on the message prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
