/*
 * Shows the customer's loyalty balance, a ladder of point thresholds, and two tabs that swap child
 * fragments into the R.id.rewards container. onCreateView inflates the binding, caches view
 * references and stored preferences, builds the tabs, shows the redeem child, and then starts an
 * asynchronous rewards request. When that request returns status 200, the callback writes the
 * balance and keeps three earn texts for the second tab. It then highlights every threshold the
 * balance reaches and sets the next-reward message through setRewardNext. The earn texts are set
 * only by that callback, so opening the second tab before it runs passes nulls.
 */
package com.torvenex.tacobell.fragments;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.torvenex.tacobell.R;
import com.torvenex.tacobell.activity.MainActivity;
import com.torvenex.tacobell.databinding.FragmentRewardsBinding;
import com.torvenex.tacobell.model.allloyalityitems.AllLoyalityItemResponse;
import com.torvenex.tacobell.retrofit.RestApiService;
import com.torvenex.tacobell.retrofit.RetrofitInstance;
import com.torvenex.tacobell.utils.Constants;
import com.torvenex.tacobell.utils.TacoPrefs;
import com.facebook.FacebookSdk;
import com.google.android.material.tabs.TabLayout;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RewardFragment extends Fragment {

    /**
     * Created in onCreateView. Every view field below is a reference taken from it, so they are
     * all null until onCreateView has run.
     */
    FragmentRewardsBinding binding;

    TextView textViewpoints;
    String loginToken;
    String store_id_new;
    String userMobileNumber;
    MainActivity homeMainActivity;
    String xennoKey;

    String[] descriptionData = {"2000", "3000", "6000", "9000"};

    /**
     * Filled only by a successful rewards response and read when the second tab is selected. Until
     * then they stay null.
     */
    private String earnTxt1;
    private String earnTxt2;
    private String earnTxt3;

    TextView textViewRedeemRewards;
     /**
      * Set in getAllRewards from preferences and sent to the API as a decimal string.
      */
     int store_id;
    /**
     * One circle per point threshold. Its background switches to reward_circle_rewards once the
     * balance reaches that threshold.
     */
    ImageView imageViewTwo, imageViewThree, imageViewNine,ImageViewSix,imageViewFifteen,imageViewEighteen,
            imageViewTwenty,imageViewTwelve,imageViewImage_22;
    LinearLayout linearLayoutSix, linearLayoutFifteen, linearLayout21, linearLayoutTwo, linearLayoutThree,linearLayoutEighteen;
    ImageView image6white,image6yellow,image15white,image15yellow;

    /**
     * Caches the host as MainActivity. The response callback uses it as the Context for drawables
     * and colours. The cast throws ClassCastException if the fragment is attached to any other
     * activity.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        homeMainActivity = (MainActivity) getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = FragmentRewardsBinding.inflate(inflater, container, false);
        loginToken = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");
        NestedScrollView root = binding.getRoot();
        userMobileNumber = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "customer_number");
        textViewpoints = binding.rewardsPont;
        imageViewTwo = binding.imageTwo;
        imageViewThree = binding.imageThree;
        imageViewNine = binding.imageNine;
        ImageViewSix=binding.imageSix;
        imageViewImage_22 =binding.image22;
        imageViewTwelve=binding.image12;
        imageViewFifteen=binding.image15;
        imageViewEighteen=binding.image18;
        imageViewTwenty=binding.image21;
        image6white= binding.image6white;
        image6yellow= binding.image6yellow;
        image15white= binding.image15white;
        image15yellow= binding.image15yellow;
        linearLayout21 = binding.linear21;
        linearLayoutTwo = binding.linearTwo;
        linearLayoutThree = binding.linearThree;
        linearLayoutSix = binding.linear12;
        linearLayoutEighteen = binding.linear18;
        linearLayoutFifteen = binding.linear15;

        textViewRedeemRewards = binding.reedemRewards;
        // Read through the host activity's context, unlike the other preference reads, which use
        // the application context.
        xennoKey = TacoPrefs.getString(homeMainActivity, "xenoKey");

        binding.nestedScrollView.setNestedScrollingEnabled(true);
        // Starts the scroll view at the top each time the view is created.
        binding.nestedScrollView.smoothScrollTo(0, 0);

        // The tabs must exist before the first child is shown. setupTabLayoutTwo selects tab 0
        // before its listener is registered, so no selection callback fires for it, and the
        // explicit call on the next line is what fills the container.
        setupTabLayoutTwo();
        setCurrentTabFragmentTwo(0);
        // Started last, so the tabs and child fragment are already in place while the request is
        // pending.
        getAllRewards();
        return root;
    }

    public static RewardFragment newInstance(String strArg) {
        RewardFragment fragment = new RewardFragment();
        Bundle args = new Bundle();
        // Stores strArg in the arguments under "name".
        args.putString("name", strArg);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Tab order must match the positions handled in setCurrentTabFragmentTwo: position 0 is REDEEM
     * and position 1 is HOW TO EARN.
     */
    private void setupTabLayoutTwo() {
        binding.tabChallengestwo.addTab(binding.tabChallengestwo.newTab().setText("REDEEM"), true);
        binding.tabChallengestwo.addTab(binding.tabChallengestwo.newTab().setText("HOW TO EARN"));

        bindWidgetsWithAnEventTwo();
    }

    private void bindWidgetsWithAnEventTwo() {
        // Only a new selection swaps the child. Reselecting the current tab does nothing.
        binding.tabChallengestwo.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            public void onTabSelected(TabLayout.Tab tab) {
                setCurrentTabFragmentTwo(tab.getPosition());
            }

            public void onTabUnselected(TabLayout.Tab tab) {

            }

            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Position 0 shows a new Reedeem child, position 1 a new HowToEarn child, and any other
     * position changes nothing. HowToEarn receives the current earn texts under key1, key2 and
     * key3. If the response has not yet arrived, those values are null.
     */
    public void setCurrentTabFragmentTwo(int tabPosition) {
        if (tabPosition != 0) {
            if (tabPosition == 1) {
                Bundle bundle = new Bundle();
                bundle.putString("key1", earnTxt1);
                bundle.putString("key2", earnTxt2);
                bundle.putString("key3", earnTxt3);
                replaceFragmentWithStack(R.id.rewards, HowToEarn.newInstance(bundle), "HowToEarn");
            }
        } else {
            replaceFragmentWithStack(R.id.rewards, Reedeem.newInstance("0"), "Reedeem");
        }
    }

    /**
     * Reads the token and store id from preferences, requests the rewards, and updates the balance
     * views when a 200 response arrives.
     */
    public void getAllRewards() {
        RestApiService apiService = RetrofitInstance.getApiService();
        String token = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "login_token");
        try {
            // If the stored value is not an int, the catch falls back to reading it as a string.
            // For example, a stored "42" gives store_id 42. A null string leaves store_id at its
            // current value, which is 0 on the first call. A non-numeric string makes parseInt
            // throw NumberFormatException, which this method does not catch.
            store_id = TacoPrefs.getInt(FacebookSdk.getApplicationContext(), "store_id", 0);
        } catch (ClassCastException e) {
            // store_id may have been saved as a string
            String storeIdString = TacoPrefs.getString(FacebookSdk.getApplicationContext(), "store_id");
            store_id_new = storeIdString;
            if (storeIdString != null) {
                store_id = Integer.parseInt(storeIdString);
            }
        }
        // The id is always sent as its decimal text, even when it was read as an int.
        Call<AllLoyalityItemResponse> call = apiService.getAllIntegrationRewards(token,String.valueOf(store_id));
        // Runs asynchronously. Retrofit on Android delivers these callbacks on the main thread,
        // which is why the views can be changed directly inside them.
        call.enqueue(new Callback<AllLoyalityItemResponse>() {
            @Override
            public void onResponse(Call<AllLoyalityItemResponse> call, Response<AllLoyalityItemResponse> response) {
                // A null body or any status other than 200 leaves every view as it was.
                if (response.body() != null && response.body().getStatusCode().equals(200)) {
                    // The points value goes through its string form before parsing. For example,
                    // 2500 becomes "2500" and then 2500.
                    int customerPoints = Integer.parseInt(String.valueOf(response.body().getData().getCustomerPoints()));
                    textViewpoints.setText(customerPoints + " bells");
                    earnTxt1 = response.body().getText1();
                    earnTxt2 = response.body().getText2();
                    earnTxt3 = response.body().getText3();
                    // These are separate if statements, not else-if, so every threshold reached
                    // applies in turn. For example, 6500 runs the 2000, 3000 and 6000 blocks but
                    // not the 9000 block.
                    if (customerPoints>=2000){
                        imageViewTwo.setBackground(ContextCompat.getDrawable(homeMainActivity, R.drawable.reward_circle_rewards));
                    }
                    if (customerPoints>=3000){
                        linearLayoutTwo.setBackgroundColor(ContextCompat.getColor(homeMainActivity, R.color.color_rewards));
                        imageViewThree.setBackground(ContextCompat.getDrawable(homeMainActivity, R.drawable.reward_circle_rewards));
                    }

                    if (customerPoints>=6000){
                        ImageViewSix.setBackground(ContextCompat.getDrawable(homeMainActivity, R.drawable.reward_circle_rewards));
                        linearLayoutThree.setBackgroundColor(ContextCompat.getColor(homeMainActivity, R.color.color_rewards));
                    }

                    if (customerPoints>=9000){
                        imageViewNine.setBackground(ContextCompat.getDrawable(homeMainActivity, R.drawable.reward_circle_rewards));
                        // From 9000 upward, each block hides the white image6 and shows the yellow
                        // one. Repeating this in later blocks gives the same result.
                        image6white.setVisibility(View.GONE);
                        image6yellow.setVisibility(View.VISIBLE);

                    }
                    if (customerPoints>=12000){
                        imageViewTwelve.setBackground(ContextCompat.getDrawable(homeMainActivity, R.drawable.reward_circle_rewards));
                        image6white.setVisibility(View.GONE);
                        image6yellow.setVisibility(View.VISIBLE);
                        linearLayoutSix.setBackgroundColor(ContextCompat.getColor(homeMainActivity, R.color.color_rewards));

                    }
                    if (customerPoints>=15000){
                        imageViewFifteen.setBackground(ContextCompat.getDrawable(homeMainActivity, R.drawable.reward_circle_rewards));
                        linearLayoutFifteen.setBackgroundColor(ContextCompat.getColor(homeMainActivity, R.color.color_rewards));
                        image6white.setVisibility(View.GONE);
                        image6yellow.setVisibility(View.VISIBLE);

                    }
                    if (customerPoints>=18000){
                        imageViewEighteen.setBackground(ContextCompat.getDrawable(homeMainActivity, R.drawable.reward_circle_rewards));
                        linearLayoutFifteen.setBackgroundColor(ContextCompat.getColor(homeMainActivity, R.color.color_rewards));
                        image6white.setVisibility(View.GONE);
                        image6yellow.setVisibility(View.VISIBLE);
                        // From 18000 upward, the image15 pair is swapped the same way.
                        image15white.setVisibility(View.GONE);
                        image15yellow.setVisibility(View.VISIBLE);
                    }

                    if (customerPoints>=21000){
                        imageViewTwenty.setBackground(ContextCompat.getDrawable(homeMainActivity, R.drawable.reward_circle_rewards));
                        linearLayoutEighteen.setBackgroundColor(ContextCompat.getColor(homeMainActivity, R.color.color_rewards));
                        image6white.setVisibility(View.GONE);
                        image6yellow.setVisibility(View.VISIBLE);
                        image15white.setVisibility(View.GONE);
                        image15yellow.setVisibility(View.VISIBLE);
                    }

                    if (customerPoints>=24000){
                        imageViewImage_22.setBackground(ContextCompat.getDrawable(homeMainActivity, R.drawable.reward_circle_rewards));
                        linearLayout21.setBackgroundColor(ContextCompat.getColor(homeMainActivity, R.color.color_rewards));
                        image6white.setVisibility(View.GONE);
                        image6yellow.setVisibility(View.VISIBLE);
                        image15white.setVisibility(View.GONE);
                        image15yellow.setVisibility(View.VISIBLE);
                    }
                    // The balance alone decides the message. For example, 7000 shows " 2000 Bells
                    // to earn your next reward."
                    setRewardNext(customerPoints,String.valueOf(Constants.isNullorZero(response.body().getData().getCustomerPoints())));
                }
            }

            // On failure nothing is shown or retried, so the balance and message keep the values
            // the layout defines.
            @Override
            public void onFailure(Call<AllLoyalityItemResponse> call, Throwable t) {

            }
        });
    }

    /**
     * The first matching branch wins, so each exact-value check must stay ahead of any range that
     * contains it. For example, 2500 shows " 500 Bells to earn your next reward." Balances of
     * 24000 or more match no branch and fall to the else, which shows the total.
     */
    private void setRewardNext(int customerPoints, String cp) {
        if (customerPoints == 0) {
            textViewRedeemRewards.setText("2000 Bells to earn your next reward.");
        }else if (customerPoints == 1000) {
            textViewRedeemRewards.setText(" 1000 Bells to earn your next reward.");
        }else if (customerPoints > 0 && customerPoints < 2000) {
            textViewRedeemRewards.setText(" " + ( 2000 - customerPoints) + " Bells to earn your next reward.");
        }else if (customerPoints >= 2000 && customerPoints < 3000) {
            textViewRedeemRewards.setText(" " + (3000 - customerPoints) + " Bells to earn your next reward.");
        }else if (customerPoints == 3000) {
            textViewRedeemRewards.setText(" 3000 Bells to earn your next reward.");
        }else if (customerPoints > 3000 && customerPoints < 6000) {
            textViewRedeemRewards.setText(" " + (6000 - customerPoints) + " Bells to earn your next reward.");
        }else if (customerPoints == 6000) {
            textViewRedeemRewards.setText(" 3000 Bells to earn your next reward.");
        } else if (customerPoints > 6000 && customerPoints < 9000) {
            textViewRedeemRewards.setText(" " + (9000 - customerPoints) + " Bells to earn your next reward.");
        }else if (customerPoints >= 9000 && customerPoints < 12000) {
            textViewRedeemRewards.setText(" " + (12000 - customerPoints) + " Bells to earn your next reward.");
        }else if (customerPoints == 12000) {
            textViewRedeemRewards.setText(" 3000 Bells to earn your next reward.");
        }else if (customerPoints > 12000 && customerPoints < 15000) {
            textViewRedeemRewards.setText(" " + (15000 - customerPoints) + " Bells to earn your next reward.");
        }else if (customerPoints == 15000) {
            textViewRedeemRewards.setText(" 3000 Bells to earn your next reward.");
        }else if (customerPoints > 15000 && customerPoints < 18000) {
            textViewRedeemRewards.setText(" " + (18000 - customerPoints) + " Bells to earn your next reward.");
        }else if (customerPoints == 18000) {
            textViewRedeemRewards.setText(" 3000 Bells to earn your next reward.");
        }else if (customerPoints > 18000 && customerPoints < 21000) {
            textViewRedeemRewards.setText(" " + (21000 - customerPoints) + " Bells to earn your next reward.");
        }else if (customerPoints == 21000) {
            textViewRedeemRewards.setText(" 3000 Bells to earn your next reward.");
        }else if (customerPoints > 21000 && customerPoints < 24000) {
            // For example, 23000 prints " 1000 Bells to earn your next reward."
            textViewRedeemRewards.setText(" " + (24000 - customerPoints) + " Bells to earn your next reward.");
        }
        else {
            // Reached for 24000 and above, and for any negative balance, because no branch above
            // matches them.
            textViewRedeemRewards.setText("You have " + customerPoints + " Bells");
        }
    }

    /**
     * Uses the child fragment manager, so the swap stays inside this fragment's container and its
     * back stack. The transaction is committed only when the fragment is not already added. The
     * tab handler always passes new instances, so each tab switch commits and pushes a back-stack
     * entry named by the tag. commitAllowingStateLoss lets the commit go through even after state
     * has been saved. Any IllegalStateException from the manager is caught and logged, and no swap
     * happens.
     */
    public void replaceFragmentWithStack(final int frameId, final Fragment fragment,  final String fragmentTag) {
        try {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.replace(frameId, fragment,fragmentTag);
            if (!fragment.isAdded()){
                transaction.addToBackStack(fragmentTag);
                transaction.commitAllowingStateLoss();
            }
        } catch (IllegalStateException e) {
            Log.e("IllegalStateException", e.toString());
        }
    }
}
