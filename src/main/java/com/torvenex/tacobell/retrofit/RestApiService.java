/*
 * Declares the Retrofit endpoints the app calls, for store lookup, menus and banners, cart edits,
 * checkout and payment status, account and address changes, and loyalty, spin and outside-service
 * requests. A Retrofit instance built elsewhere turns the interface into a proxy. Every method
 * returns an unexecuted Call that the caller runs with execute() or enqueue(), and the instance's
 * converter parses the typed response. Relative paths resolve against that instance's base URL,
 * while annotations that carry a full URL go straight to that host. Request shapes are mixed:
 * multipart parts the caller wraps as RequestBody, url-encoded String and int fields, query
 * strings, and whole objects sent with @Body.
 */
package com.torvenex.tacobell.retrofit;

import com.torvenex.tacobell.model.AddAddOn;
import com.torvenex.tacobell.model.BundleSaveResponse;
import com.torvenex.tacobell.model.DeleteRes;
import com.torvenex.tacobell.model.EditUserDetail.EditUserDetailResponse;
import com.torvenex.tacobell.model.Feedbackresponse.FeedbackResponse;
import com.torvenex.tacobell.model.MeaslModel.AddMeals5;
import com.torvenex.tacobell.model.MeaslModel.UpdateMeal5;
import com.torvenex.tacobell.model.MeaslModel.UpdateMealAddInCart;
import com.torvenex.tacobell.model.MeaslModel.UpdateMealAddInCart5;
import com.torvenex.tacobell.model.OtpResponseForLoyality.OtpResponseForLoyality;
import com.torvenex.tacobell.model.UpdateAddAddOn;
import com.torvenex.tacobell.model.XboxContestAddedResponse.XBoxContestAddedResponse;
import com.torvenex.tacobell.model.addAddress.AddAddressResponse;
import com.torvenex.tacobell.model.addItemLoyality.AddLoyalityItemForCart;
import com.torvenex.tacobell.model.addMealForLoyality.AddMealsForLoyality;
import com.torvenex.tacobell.model.addToCartResponse.AddToCartRequest;
import com.torvenex.tacobell.model.addToCartResponse.AddToCartResponse;
import com.torvenex.tacobell.model.allloyalityitems.AllLoyalityItemResponse;
import com.torvenex.tacobell.model.bannerResponse.BannerResponse;
import com.torvenex.tacobell.model.cancelOrder.CancelOrderResponse;
import com.torvenex.tacobell.model.categoryandsubcategory.CategoryAndSubCategoryResponse;
import com.torvenex.tacobell.model.categoryandsubcategory.addons.GetAddOnOptions;
import com.torvenex.tacobell.model.categoryandsubcategory.categories.CategoriesResponse;
import com.torvenex.tacobell.model.categoryandsubcategory.subcategories.AllSubCategoriesResponse;
import com.torvenex.tacobell.model.cookingInstruction.CookingInstructionResponse;
import com.torvenex.tacobell.model.createorderresponse.CreateOrderResponse;
import com.torvenex.tacobell.model.deleteCart.deleteCartResponse;
import com.torvenex.tacobell.model.didYouKnow.DidYouKnowResponse;
import com.torvenex.tacobell.model.emptyCard.EmptyCartResponse;
import com.torvenex.tacobell.model.filterresponsenew.FilterResponseNew;
import com.torvenex.tacobell.model.fireBaseProductResponse.FireBaseProductRequest;
import com.torvenex.tacobell.model.fireBaseProductResponse.FireBaseProductResponse;
import com.torvenex.tacobell.model.getAddress.GetAddressResponse;
import com.torvenex.tacobell.model.getAllStore.GetAllStoreResponse;
import com.torvenex.tacobell.model.getCart.GetCartResponse;
import com.torvenex.tacobell.model.getExcluionListOne.GetExclusionListOneResponse;
import com.torvenex.tacobell.model.getNearByAddress.GetNearAddress;
import com.torvenex.tacobell.model.getStore.GetStoreResponse;
import com.torvenex.tacobell.model.getUserDetails.GetUserDetailsResponse;
import com.torvenex.tacobell.model.getoffer.GetOfferResponse;
import com.torvenex.tacobell.model.help.HelpResponse;
import com.torvenex.tacobell.model.homeBannerResponseTwo.HomeBannerResponseTwo;
import com.torvenex.tacobell.model.infinitescroll.InfiniteScrollModel;
import com.torvenex.tacobell.model.mealOtionResponse.MealsOptionNew;
import com.torvenex.tacobell.model.newServiceabilityResponse.NewServiceabilityResponse;
import com.torvenex.tacobell.model.nutritionandalergen.GetAlergenandnutrition;
import com.torvenex.tacobell.model.opverifyresponseloyality.OtpVerifyResponseForLoyality;
import com.torvenex.tacobell.model.orderdetails.OrderDetailsResponse;
import com.torvenex.tacobell.model.ordergoesbestwith.OrderGoesBestWithResponse;
import com.torvenex.tacobell.model.orderhistory.OrderHistoryResposne;
import com.torvenex.tacobell.model.paymentstatus.PaymentStatusResponse;
import com.torvenex.tacobell.model.productexclusion.ProductExclusionResponse;
import com.torvenex.tacobell.model.pushOrderToposist.PushOrderToPosistResponse;
import com.torvenex.tacobell.model.razorPay.RazorPayResp;
import com.torvenex.tacobell.model.recommendedmodel.RecommendedResponse;
import com.torvenex.tacobell.model.reorderResponse.ReOrderResponse;
import com.torvenex.tacobell.model.safteyStandards.SafteyStandardsResponse;
import com.torvenex.tacobell.model.search.SearchResponse;
import com.torvenex.tacobell.model.shadowfax.ShadowfaxOrderPlacedResponse;
import com.torvenex.tacobell.model.signupforLoyality.SignupCustomerResponseLoyality;
import com.torvenex.tacobell.model.sociallogin.SocialLoginResponse;
import com.torvenex.tacobell.model.spinAttempt.SpinAttemptRequest;
import com.torvenex.tacobell.model.spinAttempt.SpinAttemptResponse;
import com.torvenex.tacobell.model.spinneritem.GetSpinItem;
import com.torvenex.tacobell.model.spinneritem.GetSpinnerItemRequest;
import com.torvenex.tacobell.model.storeclosedopen.StoreClosedOrOpenResponse;
import com.torvenex.tacobell.model.tablist.TabListResponse;
import com.torvenex.tacobell.model.taxesnew.TaxesResponseNew;
import com.torvenex.tacobell.model.textokenforself.TexTokenSaveForSelfResponse;
import com.torvenex.tacobell.model.timeslots.TimeSlotResponse;
import com.torvenex.tacobell.model.undoRewardsRedemption.UndoRewardsRedemptionResponse;
import com.torvenex.tacobell.model.updateCardResponse.UpdateCartResponse;
import com.torvenex.tacobell.model.user_logout.LogoutUserResponse;
import com.torvenex.tacobell.model.validateOffer.ValidateOfferResponse;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The interface holds no state, but each returned Call can be run only once, so a retry has to go
 * through call.clone() rather than reusing the same Call.
 */
public interface RestApiService {


    /**
     * Each argument becomes a named form-data part. The caller builds every RequestBody, so the
     * token and coordinates travel with whatever text and media type were given to them. The part
     * is named "long" while the Java parameter is _long, because long is a reserved word.
     */
    @Multipart
    @POST("get-stores")
    Call<GetStoreResponse>
    get_restaurants(@Part("token") RequestBody token,
                @Part("lat") RequestBody lat,
                @Part("long") RequestBody _long,
                    @Part("city") RequestBody city);

    /**
     * Posts to the same path as the next method, but as multipart with a RequestBody token, and
     * parses the reply into a different type; the two methods cannot be swapped at a call site.
     */
    @Multipart
    @POST("get-home-banner")
    Call<BannerResponse> getBannerold(@Part("token") RequestBody token);

    /**
     * Url-encoded form of the banner request. If token is null, Retrofit leaves the field out of
     * the body instead of sending it empty.
     */
    @FormUrlEncoded
    @POST("get-home-banner")
    Call<HomeBannerResponseTwo> getBannerold1(@Field("token") String token);

    /**
     * Banners scoped to a store and a service tab. The int store_id is written as its decimal
     * text, so 42 becomes store_id=42 next to token and tabType.
     */
    @FormUrlEncoded
    @POST("get-home-banner4")
    Call<HomeBannerResponseTwo> getBannerTwo(@Field("token") String token,
                                             @Field("store_id") int store_id,
                                             @Field("tabType") String tabType);

    /**
     * Sends the same three fields to the same path as getProduct below. The two methods differ
     * only in the model the response body is parsed into, so pick the one whose type the screen
     * reads.
     */
    @FormUrlEncoded
    @POST("get-product2")
    Call<CategoryAndSubCategoryResponse> get_Category(@Field("token") String token,
                                            @Field("store_id") int store_id,
                                            @Field("tabType") String tabType);

    /**
     * Adds category_name to the store and tab triple. Names that contain spaces or symbols are
     * percent-encoded into the form body, so the caller passes the plain display text.
     */
    @FormUrlEncoded
    @POST("category-product")
    Call<AllSubCategoriesResponse> getSubCategories(@Field("token") String token,
                                            @Field("store_id") int store_id,
                                            @Field("tabType") String tabType,
                                            @Field("category_name") String category_name);


    /**
     * Recommendation list for one store and tab, using the same token, store_id and tabType fields
     * as the menu calls.
     */
    @FormUrlEncoded
    @POST("get-recommended-data1")
    Call<RecommendedResponse> getRecommendeditem(@Field("token") String token,
                                                 @Field("store_id") int store_id,
                                                 @Field("tabType") String tabType);

    /**
     * Same request as get_Category, read into InfiniteScrollModel instead.
     */
    @FormUrlEncoded
    @POST("get-product2")
    Call<InfiniteScrollModel> getProduct(@Field("token") String token,
                                                 @Field("store_id") int store_id,
                                                 @Field("tabType") String tabType);

    /**
     * Plain add-to-cart by item id. The int flags isloyality, isFreeProduct and isProductList are
     * sent as decimal text, so 1 and 0 arrive as "1" and "0". No offer or reward fields are sent.
     */
    @FormUrlEncoded
    @POST("add-itemnew8")
    Call<AddToCartResponse> addToCart(@Field("token") String token,
                                      @Field("item_id") int item_id,
                                      @Field("quantity") int quantity,
                                      @Field("store_id") int store_id,
                                      @Field("tabType") String tabType,
                                      @Field("isloyality") int isloyality,
                                      @Field("isFreeProduct") int isFreeProduct,
                                      @Field("isProductList") int isProductList);

    /**
     * Uses a different path from the other add-to-cart calls. It sends the item's own description
     * along with the item_id: category, subcategory, filling, sauce, price as text, name, veg
     * flag, meal and upgrade flags, combo detail, offer code and the is_spin flag. Any String
     * passed as null is dropped from the body, and the ints are always present.
     */
    @FormUrlEncoded
    @POST("add-itemnew6")
    Call<AddToCartResponse> addToCartForSpin(@Field("token") String token,
                                      @Field("item_id") int item_id,
                                      @Field("tabType") String tabType,
                                      @Field("isloyality") int isloyality,
                                      @Field("isFreeProduct") int isFreeProduct,
                                      @Field("offer_code") String offer_code,
                                      @Field("quantity") int quantity,
                                      @Field("category") String category,
                                      @Field("subcategory") String subcategory,
                                      @Field("filling") String filling,
                                      @Field("sauce") String sauce,
                                      @Field("price") String price,
                                      @Field("store_id") int store_id,
                                      @Field("item_name") String item_name,
                                      @Field("isveg") String isveg,
                                      @Field("ismeal") int ismeal,
                                      @Field("isupgrade") int isupgrade,
                                      @Field("is_spin") int is_spin,
                                      @Field("combo_detail") String combo_detail);


    /**
     * isFreeProduct is a boolean here, so it is written as "true" or "false" rather than the
     * "1"/"0" the int variants send. The offer code goes under the field name offercode, not
     * offer_code as in addToCartFreeProduct, and isFreePopupProducts is an extra int flag.
     */
    @FormUrlEncoded
    @POST("add-itemnew8")
    Call<AddToCartResponse> addItemsToFree_(@Field("token") String token,
                                      @Field("item_id") int item_id,
                                      @Field("quantity") int quantity,
                                      @Field("store_id") int store_id,
                                      @Field("tabType") String tabType,
                                      @Field("isloyality") int isloyality,
                                            @Field("isFreeProduct") boolean isFreeProduct,
                                      @Field("isProductList") int isProductList,
                                            @Field("offercode") String offer_code,
                                            @Field("isFreePopupProducts")int isFreePopupProducts);

    /**
     * Same fields as addToCart plus offer_code, which is placed before isProductList. Field order
     * in the body follows the parameter order but does not change the meaning of a form.
     */
    @FormUrlEncoded
    @POST("add-itemnew8")
    Call<AddToCartResponse> addToCartFreeProduct(@Field("token") String token,
                                          @Field("item_id") int item_id,
                                          @Field("quantity") int quantity,
                                          @Field("store_id") int store_id,
                                          @Field("tabType") String tabType,
                                          @Field("isloyality") int isloyality,
                                          @Field("isFreeProduct") int isFreeProduct,
                                                 @Field("offer_code") String offer_code,
                                                 @Field("isProductList") int isProductList);

    /**
     * Reward add. loyalty_points is an int, so a 150-point reward sends loyalty_points=150, while
     * reward_time and rewardId travel as caller-formatted text. The Java parameter is spelled
     * loyality_points, but the field name on the wire is loyalty_points.
     */
    @FormUrlEncoded
    @POST("add-itemnew8")
    Call<AddToCartResponse> addToCartForLoyalty(@Field("token") String token,
                                                @Field("item_id") int item_id,
                                                @Field("quantity") int quantity,
                                                @Field("store_id") int store_id,
                                                @Field("tabType") String tabType,
                                                @Field("isloyality") int isloyality,
                                                @Field("isFreeProduct") int isFreeProduct,
                                                @Field("loyalty_points") int loyality_points,
                                                @Field("reward_time") String reward_time,
                                                @Field("rewardId") String rewardId,
                                                @Field("isProductList") int isProductList);

    /**
     * Offers available for the given store and tab.
     */
    @FormUrlEncoded
    @POST("get-offers4")
    Call<GetOfferResponse> getOfferResponse(@Field("token") String token,
                                            @Field("store_id") int store_id,
                                            @Field("tabType") String tabType);

    /**
     * Returns the same FilterResponseNew model as all_filters, but only for the tab picked by
     * tab_id. getDynamicTabs below lists tabs for the same store and tabType pair.
     */
    @FormUrlEncoded
    @POST("tab-data")
    Call<FilterResponseNew> getTabsData(@Field("token") String token,
                                        @Field("store_id") int store_id,
                                        @Field("tabType") String tabType,
                                        @Field("tab_id") int tab_id);

    @FormUrlEncoded
    @POST("tablist")
    Call<TabListResponse> getDynamicTabs(@Field("token") String token,
                                         @Field("store_id") int store_id,
                                         @Field("tabType") String tabType);


    /**
     * Full filter data for a store and tab, parsed into the same model as getTabsData.
     */
    @FormUrlEncoded
    @POST("get-filter-data4")
    Call<FilterResponseNew> all_filters(@Field("token") String token,
                                        @Field("store_id") int store_id,
                                        @Field("tabType") String tabType);

    /**
     * Add-on options are keyed by the item_code string and tabType, with no store_id field.
     */
    @FormUrlEncoded
    @POST("get-addon-options")
    Call<GetAddOnOptions> getAddOns(@Field("token") String token,
                                    @Field("tabType") String tabType,
                                    @Field("item_code") String item_code);


    /**
     * The AddAddOn object is written whole into the body by the instance's converter. The caller
     * supplies the complete Authorization header value, and a null value leaves the header off.
     */
    @POST("add-itemnew8")
    Call<AddToCartResponse> addToCart_(@Header("Authorization") String authToken,
                                       @Body AddAddOn addAddOn);

    /**
     * Same path and header handling as addToCart_, with a meal object as the body.
     */
    @POST("add-itemnew8")
    Call<AddToCartResponse> addToCartNew5(@Header("Authorization") String authToken,
                                          @Body AddMeals5 addmeals);


    /**
     * Loyalty meal variant; only the body type differs from addToCartNew5.
     */
    @POST("add-itemnew8")
    Call<AddToCartResponse> addToCartNewLoyality(@Header("Authorization") String authToken,
                                                 @Body AddMealsForLoyality addmealsForLoyality);

    /**
     * Unlike the three methods above, this one sets no Authorization header. The request consists
     * of the AddToCartRequest body alone.
     */
    @POST("add-itemnew8")
    Call<AddToCartResponse> addItemsToFree(@Body AddToCartRequest addfreeObj);

    /**
     * Body-based cart update. All four update-item3 body methods share the header rule of
     * addToCart_ and differ only in the object they serialize.
     */
    @POST("update-item3")
    Call<UpdateCartResponse> updateCart_(@Header("Authorization") String authToken,
                                         @Body UpdateAddAddOn updateAddOn);

    @POST("update-item3")
    Call<UpdateCartResponse> updateCartFormeals5(@Header("Authorization") String authToken,
                                                 @Body UpdateMeal5 updateMeal);

    @POST("update-item3")
    Call<UpdateCartResponse> updateCartFormealsAlreadyAdd(@Header("Authorization") String authToken,
                                                          @Body UpdateMealAddInCart meal);

    @POST("update-item3")
    Call<UpdateCartResponse> updateCartFormealsAlreadyAdd5(@Header("Authorization") String authToken,
                                                           @Body UpdateMealAddInCart5 meal);

    /**
     * Overloaded with the next method, and Java picks one by argument list. This one-argument form
     * posts only the token to get-cart3. The three-argument form posts to get-cart5 and also sends
     * store and tab.
     */
    @Multipart
    @POST("get-cart3")
    Call<GetCartResponse> getCart(@Part("token") RequestBody token);

    /**
     * store_id is a plain int part, so Retrofit passes it through the instance's converter to make
     * its body instead of sending caller-built bytes.
     */
    @Multipart
    @POST("get-cart5")
    Call<GetCartResponse> getCart(@Part("token") RequestBody token,
                                  @Part("store_id") int store_id,
                                  @Part("tabType") RequestBody tabType);

    /**
     * Contact request. Every text value is a caller-built RequestBody, and store_id is converted
     * the same way as in the get-cart5 overload.
     */
    @Multipart
    @POST("help2")
    Call<HelpResponse>
    help(@Part("token") RequestBody token,
         @Part("name") RequestBody name,
         @Part("email") RequestBody email,
         @Part("phone_number") RequestBody phone_number,
         @Part("query_type") RequestBody query_type,
         @Part("message") RequestBody message,
         @Part("order_id") RequestBody order_id,
         @Part("store_id") int store_id);

    /**
     * Token-only multipart lookup; the calls down to getAllStore follow the same single-part shape
     * with different paths and response models.
     */
    @Multipart
    @POST("order_history")
    Call<OrderHistoryResposne>
    order_history(@Part("token") RequestBody token);

    @Multipart
    @POST("did-you-know")
    Call<DidYouKnowResponse>
    didYouKnow(@Part("token") RequestBody token);

    @Multipart
    @POST("get-timeslot")
    Call<TimeSlotResponse>
    getTimeslot(@Part("token") RequestBody token);

    /**
     * Token-only multipart form; safteyStandards below posts url-encoded fields to another path
     * and adds store and tab, yet parses the same response model.
     */
    @Multipart
    @POST("get-saftey-standards")
    Call<SafteyStandardsResponse>
    safteyStandardsold(@Part("token") RequestBody token);

    @FormUrlEncoded
    @POST("get-saftey-standards2")
    Call<SafteyStandardsResponse>
    safteyStandards(@Field("token") String token,
                    @Field("store_id") int store_id,
                    @Field("tabType") String tabType);

    @Multipart
    @POST("get-address")
    Call<GetAddressResponse>
    get_Address(@Part("token") RequestBody token);

    @Multipart
    @POST("get-allstore")
    Call<GetAllStoreResponse>
    getAllStore(@Part("token") RequestBody token);

    /**
     * Sends the token with storelat and storelong parts, both caller-built bodies that hold the
     * coordinates as text.
     */
    @Multipart
    @POST("get_near_address")
    Call<GetNearAddress>
    get_Near_Address(@Part("token") RequestBody token,
                     @Part("storelat") RequestBody storelat,
                     @Part("storelong") RequestBody storelong);

    /**
     * Each of the eleven values is its own part, and the coordinate part is again named "long"
     * because of the reserved word. A null RequestBody argument is skipped, so that part is simply
     * absent.
     */
    @Multipart
    @POST("update-address")
    Call<AddAddressResponse>
    update_Address(@Part("token") RequestBody token,
                   @Part("address_id") RequestBody address_id,
                   @Part("address") RequestBody address,
                   @Part("home_number") RequestBody home_number,
                   @Part("city") RequestBody city,
                   @Part("state") RequestBody state,
                   @Part("pincode") RequestBody pincode,
                   @Part("lat") RequestBody lat,
                   @Part("long") RequestBody _long,
                   @Part("landmark") RequestBody landmark,
                   @Part("type") RequestBody type);


    /**
     * Looks up payment state by order_id alone, with no token part.
     */
    @Multipart
    @POST("payment-status")
    Call<PaymentStatusResponse>
    payment_status(@Part("order_id") RequestBody order_id);

    /**
     * Same single order_id part as payment_status, sent to a different path and parsed into a
     * different model.
     */
    @Multipart
    @POST("payment-status1")
    Call<RazorPayResp>
    paymentStatusOfRazorpay(@Part("order_id") RequestBody order_id);

    /**
     * Order detail needs both the token and the order_id part.
     */
    @Multipart
    @POST("order_detail2")
    Call<OrderDetailsResponse>
    orderDetails(@Part("token") RequestBody token, @Part("order_id") RequestBody order_id);

    @Multipart
    @POST("get-tax")
    Call<TaxesResponseNew>
    taxesandcharges(@Part("token") RequestBody token);

    /**
     * rating is a RequestBody like the other parts, so the caller decides how the number is
     * written as text.
     */
    @Multipart
    @POST("feedback")
    Call<FeedbackResponse>
    feedBack(@Part("token") RequestBody token,
             @Part("order_id") RequestBody order_id,
             @Part("rating") RequestBody rating,
             @Part("message") RequestBody message);

    /**
     * The image part has no name in its annotation, because a MultipartBody.Part already carries
     * its own name, filename and content headers; Retrofit requires the name to be left out for
     * that type. Passing null for image skips the file part and still sends the text fields.
     */
    @Multipart
    @POST("update-user-details")
    Call<EditUserDetailResponse> editUserDetails(@Part("token") RequestBody token,
                                                 @Part("name") RequestBody name,
                                                 @Part("email") RequestBody email,
                                                 @Part("gender") RequestBody gender,
                                                 @Part("DOB") RequestBody dob,
                                                 @Part("anniversary") RequestBody anniversary,
                                                 @Part MultipartBody.Part image);

    @Multipart
    @POST("delete-account")
    Call<DeleteRes> deleteUserAccount(@Part("token") RequestBody token);

    @Multipart
    @POST("get-nutition-allergen")
    Call<GetAlergenandnutrition> getAlerNut(@Part("token") RequestBody token);

    /**
     * Cancels by order_id alone, with no token part.
     */
    @Multipart
    @POST("cancel_order")
    Call<CancelOrderResponse> cancelOrder(@Part("order_id") RequestBody order_id);

    @Multipart
    @POST("set-consent")
    Call<XBoxContestAddedResponse> addXboxContest(@Part("token") RequestBody token);

    @Multipart
    @POST("get-user-details")
    Call<GetUserDetailsResponse> getUserDetails(@Part("token") RequestBody token);

    @Multipart
    @POST("get-instructions")
    Call<CookingInstructionResponse> getIntruction(@Part("token") RequestBody token);

    /**
     * Sends the token, the order_id and the txn_id as three parts.
     */
    @Multipart
    @POST("self-pickup")
    Call<TexTokenSaveForSelfResponse> saveTokenforself(@Part("token") RequestBody token,@Part("order_id") RequestBody order_id,
                                                       @Part("txn_id") RequestBody txn_id);

    /**
     * Carries no token part. The request is built only from the profile fields, the avatar, and
     * social_id with social_type.
     */
    @Multipart
    @POST("sociallogin")
    Call<SocialLoginResponse> socilLogin(@Part("name") RequestBody name,
                                         @Part("mobile") RequestBody mobile,
                                         @Part("email") RequestBody email,
                                         @Part("DOB") RequestBody dob,
                                         @Part("anniversary") RequestBody anniversary,
                                         @Part("gender") RequestBody gender,
                                         @Part("social_id") RequestBody social_id,
                                         @Part("social_type") RequestBody social_type,
                                         @Part("avatar") RequestBody avatar);

    @Multipart
    @POST("logout")
    Call<LogoutUserResponse> userLogout(@Part("token") RequestBody token);

    @Multipart
    @POST("empty-cart")
    Call<EmptyCartResponse> emptyCart(@Part("token") RequestBody token);

    /**
     * Removes one cart line, chosen by the int cart_id.
     */
    @FormUrlEncoded
    @POST("delete-itemnew1")
    Call<deleteCartResponse> deleteCart(@Field("token") String token,
                                        @Field("cart_id") int cart_id);

    /**
     * The order_id is an int here, unlike the RequestBody order ids in the multipart calls, and it
     * is sent with the store and tab the reorder targets.
     */
    @FormUrlEncoded
    @POST("reordernew1")
    Call<ReOrderResponse> reOrder(@Field("token") String token,
                                  @Field("order_id") int order_id,
                                  @Field("store_id") int store_id,
                                  @Field("tabType") String tabType);

    /**
     * Amounts such as total_order_amount, discount_value, tax_amount and amount_to_be_paid are
     * Strings. The caller fixes their formatting, so "249.00" and "249" arrive as given, apart
     * from form encoding. is_sheduled is the int flag paired with the sheduled_datetime text, and
     * device and offer are passed through unchanged.
     */
    @FormUrlEncoded
    @POST("create-order7")
    Call<CreateOrderResponse> createOrder(
            @Field("token") String token,
            @Field("address_id") String address_id,
            @Field("delivery_offer") String delivery_offer,
            @Field("store_id") int store_id,
            @Field("payment_type") String payment_type,
            @Field("total_order_amount") String total_order_amount,
            @Field("discount_type") String discount_type,
            @Field("discount_value") String discount_value,
            @Field("delivery_charges") String delivery_charges,
            @Field("packaging_charges") String packaging_charges,
            @Field("takeaway_charges") String takeaway_charges,
            @Field("amount_to_be_paid") String amount_to_be_paid,
            @Field("tabType") String tabType,
            @Field("special_instructions") String special_instructions,
            @Field("offer") String offer,
            @Field("device") String device,
            @Field("tax_amount") String tax_amount,
            @Field("delivery_instructions") String delivery_instructions,
            @Field("is_sheduled") int is_sheduled,
            @Field("sheduled_datetime") String sheduled_datetime);

    /**
     * Sends the token, the order_id and the txn_id, which the Java code names txnid.
     */
    @Multipart
    @POST("push_order2")
    Call<PushOrderToPosistResponse> pushOrder(@Part("token") RequestBody token,
                                              @Part("order_id") RequestBody order_id,@Part("txn_id") RequestBody txnid);

    @GET("https://app.foodorder.example/search1/{str_search}/{store_id}/{delivery_type}")
    Call<SearchResponse> search(@Path("str_search") String str_search,@Path("store_id")  int store_id,@Path("delivery_type") String delivery_type);

    /**
     * Url-encoded cart update that names the cart line by cart_id and the item by item_id, and
     * sets the new quantity for the store and tab.
     */
    @FormUrlEncoded
    @POST("update-item3")
    Call<UpdateCartResponse> updateCart(@Field("token") String token,
                                        @Field("tabType") String tabType,
                                        @Field("cart_id") int cart_id,
                                        @Field("item_id") int item_id,
                                        @Field("quantity") int quantity,
                                        @Field("store_id") int store_id);

    /**
     * The offer code is sent as text with the store and tab it is checked against.
     */
    @FormUrlEncoded
    @POST("validate-offer3")
    Call<ValidateOfferResponse> validateOffer(@Field("token") String token,
                                              @Field("store_id") int store_id,
                                              @Field("tabType") String tabType,
                                               @Field("offer") String offer);

    /**
     * combo_number is a String field, so the caller passes the combo's code exactly as it should
     * appear.
     */
    @FormUrlEncoded
    @POST("get-meal-options2")
    Call<MealsOptionNew> mealOptions(@Field("token") String token,
                                               @Field("store_id") int store_id,
                                               @Field("tabType") String tabType,
                                               @Field("combo_number") String combo_number
    );


    /**
     * The request object is the whole body, and no token or header is added here.
     */
    @POST("get-product-detail")
    Call<FireBaseProductResponse> getProductFromFirebase(@Body FireBaseProductRequest modelRequest);

    /**
     * Query-only POST. token and store_id go into the URL query string, and with no body parameter
     * Retrofit sends an empty request body.
     */
    @POST("all-loyality-item")
    Call<AllLoyalityItemResponse> getAllIntegrationRewards(@Query("token") String token,
                                                           @Query("store_id") String storeId);

    /**
     * The spin request and the attempt below each send a single request object as the body.
     */
    @POST("get-spin-offer")
    Call<GetSpinItem> getSpinnerItems(@Body GetSpinnerItemRequest getSpinnerItemRequest);

    @POST("spin-activty")
    Call<SpinAttemptResponse> getSpinnerAttempt(@Body SpinAttemptRequest spinAttemptRequest);

    @POST("loyality-item")
    @Multipart
    Call<AddLoyalityItemForCart> getItemCode(@Part("token") RequestBody token,
                                             @Part("base_item") RequestBody base_item);

    /**
     * Same path as getAllIntegrationRewards but sent as multipart parts instead of query
     * parameters, and parsed into the same model.
     */
    @Multipart
    @POST("all-loyality-item")
    Call<AllLoyalityItemResponse> getItemImage(@Part("token") RequestBody token,
                                               @Part("base_item") RequestBody base_item);

    @FormUrlEncoded
    @POST("get-categories1")
    Call<CategoriesResponse> getCategories(@Field("token") String token,
                                               @Field("tabType") String tabType);


    @GET("https://xeno.in:2223/api/xeno/loyalty/signupCustomer?")
    Call<SignupCustomerResponseLoyality> userSignUpLoyality(
            @Query("api_key") String apikey,
            @Query("phone") String phone,
            @Query("action") String action
    );

    /**
     * All five values are text query parameters. The caller formats datetime and
     * pointsToBeReturned, and a null value drops that parameter from the URL.
     */
    @GET("https://xeno.in:2223/api/xeno/loyalty/undoRewardRedemption?")
    Call<UndoRewardsRedemptionResponse> undoRewardRedemption(
            @Query("apikey") String apikey,
            @Query("phone") String phone,
            @Query("datetime") String datetime,
            @Query("pointsToBeReturned") String pointsToBeReturned,
            @Query("rewardId") String rewardId
    );

    /**
     * Uses the same four query parameters as OtpVerifyForLoyality below, which adds is_otp and
     * otp_text to them.
     */
    @GET("https://xeno.in:2223/api/xeno/dynamicreward/authenticateRewardRedemption?")
    Call<OtpResponseForLoyality> getOtpForLoyality(
            @Query("api_key") String apikey,
            @Query("store_key") String storekey,
            @Query("customer_phone") String customerphone,
            @Query("reward_id") String rewardid);

    @GET("https://xeno.in:2223/api/xeno/dynamicreward/claimIntegretionReward?")
    Call<OtpVerifyResponseForLoyality> OtpVerifyForLoyality(
            @Query("api_key") String apikey,
            @Query("store_key") String storekey,
            @Query("customer_phone") String customerphone,
            @Query("reward_id") String rewardid,
            @Query("is_otp") String isotp,
            @Query("otp_text")String otptext);



    /**
     * Query-only POST with an empty body, like getAllIntegrationRewards; the next method differs
     * only in path and response model.
     */
    @POST("get-exclusion-list")
    Call<ProductExclusionResponse> getExclusionProduct(@Query("token") String token);

    @POST("get-exclusion-list1")
    Call<GetExclusionListOneResponse> getExclusionProduct1(@Query("token") String token);


    /**
     * Full-URL GET whose only input is the int store_id, placed as a path segment.
     */
    @GET("https://app.foodorder.example/store-status/{store_id}")
    Call<StoreClosedOrOpenResponse> storeIsClosed(@Path("store_id") int store_id);


    /**
     * Each map entry becomes one key=value pair in the form body of a PUT to an outside host.
     * Retrofit throws IllegalArgumentException before sending if the map, a key or a value is
     * null. The caller provides the full Authorization value.
     */
    @FormUrlEncoded
    @PUT("https://api.shadowfax.in/api/v2/store_serviceability/")
    Call<NewServiceabilityResponse> serviceAbility(@Header("Authorization") String authToken,
                                               @FieldMap Map<String, String> body);

    /**
     * The fixed Content-Type header sits beside a JsonObject body that the instance's converter
     * writes. The Authorization value is supplied on each call.
     */
    @Headers({"Content-Type: application/json"})
    @POST("https://hobbit.demo.shadowfax.in/api/v2/orders/")
    Call<ShadowfaxOrderPlacedResponse> shadowfax_place_order(@Header("Authorization") String authToken,
                                                       @Body JsonObject jsonObject);

    /**
     * All item codes travel in one String field, so a list must be combined by the caller into
     * whatever single text the endpoint reads.
     */
    @FormUrlEncoded
    @POST("get-bestwith-product1")
    Call<OrderGoesBestWithResponse> orderGoesBest(@Field("token") String token,
                                      @Field("store_id") int store_id,
                                      @Field("item_codes") String item_codes,
                                      @Field("tabType") String tabType);

    //paytm
    @FormUrlEncoded
    @POST("https://app.foodorder.example/paytm_bundle")
    Call<BundleSaveResponse> sendPaymentBundle(@FieldMap HashMap<String, String> parameters);

}
