/*
 * Builds the information screen for one referral type, chosen by the "ReferType" argument:
 * REFER_FRIENDS, REFER_ORGANIZATION or REFER_COMMUNITY. onCreateView inflates the layout, captures
 * the activity and calls initializeView. initializeView finds the views, fills the title from
 * string templates and configuration values, picks the step arrays and background colour, and
 * attaches a type-specific listener to the refer button. A RecyclerView lists the steps through
 * ReferAndEarnWorkStepAdapter. The terms link shows the matching entry from the data supplied by
 * ReferAndEarnTCDetailsParser, which is deserialized into the two nested Gson classes at the end.
 */
package com.syvitia.quickride.androidapp.referral;

import android.app.ActionBar;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.Configuration;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.QuickRideEntity;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import unnamed.MiscHelpers;
import unnamed.ReferFriendsClickListener;
import unnamed.ReferOrganizationClickListener;
import unnamed.ReferralEmailClickListener;

public class ReferAndEarnInfoFragment extends QuickRideFragment {

    public static final String LOG_TAG = ReferAndEarnInfoFragment.class.getName();

    /**
     * Assigned in onCreateView before initializeView runs, and every view lookup goes through it.
     */
    public View rootView;
    public AppCompatActivity activity;
    /**
     * Value of the promo_code argument, which is handed on to the step adapter.
     */
    public String promoCode;
    public RecyclerView workStepsList;
    /**
     * Value of the ReferType argument. It selects the branch in initializeView and the terms entry
     * shown when the terms link is tapped.
     */
    public String referType;
    public TextView sampleEmailText;
    public ImageView referImage;
    public RelativeLayout referImageContainer;
    public LinearLayout infoLayout;
    public TextView titleText;
    public TextView headingText;
    public RelativeLayout referButton;
    public View referCodeDivider;
    public LinearLayout referDetailsLayout;


    /**
     * Requires rootView and activity to be assigned already; onCreateView does both before calling
     * this method.
     */
    public void initializeView() {
        Log.d(LOG_TAG, "Creating view after session is initialized");
        // The action bar is hidden when present; navigating back goes through the layout's
        // back_button_click button instead.
        androidx.appcompat.app.ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        // Calling getString on getArguments() needs the fragment to have an arguments Bundle;
        // without one this line throws a NullPointerException.
        referType = getArguments().getString("ReferType");
        getArguments().getString("appReferralCode");
        promoCode = getArguments().getString("promo_code");

        ((LinearLayout)rootView.findViewById(R.id.ll_with_points_earned)).setVisibility(View.GONE);

        // Fetched once during setup. The terms click listener below captures this object and reads
        // it only when the link is tapped.
        ReferAndEarnTCBaseElement referAndEarnTCBaseElement = ReferAndEarnTCDetailsParser.getInstance(activity).getReferAndEarnTCBaseElement();

        sampleEmailText = rootView.findViewById(R.id.sample_email);
        referImage = rootView.findViewById(R.id.refer_image);
        referImageContainer = rootView.findViewById(R.id.rl_refer_image);
        infoLayout = rootView.findViewById(R.id.ll_refer_and_earn_info);
        workStepsList = rootView.findViewById(R.id.rv_work_steps);
        TextView referCodeTextView = rootView.findViewById(R.id.text_view_referral_code);
        titleText = rootView.findViewById(R.id.tv_title);
        headingText = rootView.findViewById(R.id.tv_headingText);
        referDetailsLayout = rootView.findViewById(R.id.linear_view_refer_details);
        referCodeDivider = rootView.findViewById(R.id.view_line_below_ref_code);
        referButton = rootView.findViewById(R.id.refer_button);
        // The referral code text is filled in only when the user data cache exists; otherwise it
        // keeps the layout's text.
        if (UserDataCache.getCacheInstance() != null) {
            referCodeTextView.setText(UserDataCache.getCacheInstance().getReferralCode());
        }

        // Empty defaults. If referType matches none of the three branches, the adapter gets zero
        // steps and the views keep their layout state.
        String[] workStepsTitle = new String[0];
        String[] workStepsInfo = new String[0];

        // Comparing from the literal means a null referType falls through every branch instead of
        // throwing.
        if ("REFER_FRIENDS".equalsIgnoreCase(referType)) {
            referDetailsLayout.setVisibility(View.GONE);
            referImageContainer.setBackground(getResources().getDrawable(R.drawable.ic_refer_earn));
            int userBonus = SharedPreferencesHelper.getReferredUserVerificationBonus(activity);
            int referredUserBonus = SharedPreferencesHelper.getReferredUserFirstRideBonus(activity);
            // The title shows the sum of both bonuses; for example, bonuses of 50 and 100 give
            // 150.
            int totalBonus = userBonus+referredUserBonus;
            // The configured percentage is joined with a percent sign, so a value of 5 becomes
            // "5%", and it goes into the refer_info template together with the total.
            String  commissionForReferredUser = String.valueOf(Configuration.getClientConfigurationFromCache().getPercentCommissionForReferredUser()+"%");
            String extraCommissionText =  getResources().getString(R.string.refer_info, totalBonus,  commissionForReferredUser );
            // Html.fromHtml renders any markup contained in the formatted string resource.
            titleText.setText(Html.fromHtml(extraCommissionText));
            workStepsTitle = getResources().getStringArray(R.array.refer_friends_steps_title);
            workStepsInfo = getResources().getStringArray(R.array.refer_friends_steps_info);
            // The friends image gets 80 dp of padding on every side; the other branches leave the
            // padding unchanged.
            int imagePadding = getReferImagePadding();
            referImage.setPadding(imagePadding, imagePadding, imagePadding, imagePadding);
            infoLayout.setBackgroundResource(R.color.refer_friends);
            sampleEmailText.setVisibility(View.GONE);
            referButton.setOnClickListener(new ReferFriendsClickListener(this));
        }else if ("REFER_ORGANIZATION".equalsIgnoreCase(referType)) {
            referDetailsLayout.setVisibility(View.GONE);
            referCodeDivider.setVisibility(View.GONE);
            referImageContainer.setBackground(getResources().getDrawable(R.drawable.refer_company_small_png));
            String extraCommissionText =  getResources().getString(R.string.refer_organization,  Configuration.getClientConfigurationFromCache().getMaximumOrganizationReferralPoints() );
            titleText.setText(Html.fromHtml(extraCommissionText));
            headingText.setText("A green champion yourself, now let your colleagues discover benefits of carpooling by referring in 3 easy steps");
            titleText.setTextColor(getResources().getColor(R.color.white));
            workStepsTitle = getResources().getStringArray(R.array.refer_org_steps_title);
            workStepsInfo = getResources().getStringArray(R.array.refer_org_steps_info);
            infoLayout.setBackgroundResource(R.color.refer_org);
            sampleEmailText.setVisibility(View.VISIBLE);
            referButton.setVisibility(View.VISIBLE);
            referButton.setOnClickListener(new ReferOrganizationClickListener(this));

        }else if ("REFER_COMMUNITY".equalsIgnoreCase(referType)) {
            referDetailsLayout.setVisibility(View.GONE);
            referCodeDivider.setVisibility(View.GONE);
            referImageContainer.setBackground(getResources().getDrawable(R.drawable.referral_community));
            String extraCommissionText =  getResources().getString(R.string.refer_community,  Configuration.getClientConfigurationFromCache().getMaximumCommunityReferralPoints() );
            titleText.setText(Html.fromHtml(extraCommissionText));
            headingText.setText("Let your neighbours and friends strengthen the chain of carpooling");
            workStepsTitle = getResources().getStringArray(R.array.refer_community_steps_title);
            workStepsInfo = getResources().getStringArray(R.array.refer_community_steps_info);
            infoLayout.setBackgroundResource(R.color.refer_community);
            sampleEmailText.setVisibility(View.GONE);
            referButton.setVisibility(View.VISIBLE);
            referButton.setOnClickListener(new ReferralEmailClickListener(this));

        }

        // Titles and descriptions are passed as two parallel arrays, along with the type and promo
        // code.
        ReferAndEarnWorkStepAdapter referAndEarnWorkStepAdapter = new  ReferAndEarnWorkStepAdapter(activity, workStepsTitle,
                workStepsInfo, referType, promoCode);
        // Steps are laid out vertically, and nested scrolling is turned off so the list does not
        // run its own nested scroll.
        MiscHelpers.setLinearLayoutManager(RecyclerView.VERTICAL, workStepsList);
        workStepsList.setNestedScrollingEnabled(false);
        workStepsList.setAdapter(referAndEarnWorkStepAdapter);

        TextView termsAndConditions = rootView.findViewById(R.id.terms_and_conditions);
        termsAndConditions.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Stays null when no entry's type matches referType, compared without regard to
                // case. The first match wins and ends the loop.
                String[] termsAndConditionArray = null;
                List<ReferAndEarnTCElement> referAndEarnTCElements = referAndEarnTCBaseElement.getCustomerSupportElement();
                for (ReferAndEarnTCElement arrayElement : referAndEarnTCElements) {
                    if (referType.equalsIgnoreCase(arrayElement.getType())) {
                        termsAndConditionArray = arrayElement.getTermsAndConditions();
                        break;
                    }
                }
                // The chosen array, or null when nothing matched, goes straight to the dialog
                // helper.
                QuickRideModalDialog.showTermsConditionDialog(activity, termsAndConditionArray);
            }
        });

        sampleEmailText.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                QuickRideModalDialog.showSampleEmail(activity);
            }
        });

        Button backButton = rootView.findViewById(R.id.back_button_click);
        backButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                activity.onBackPressed();
            }
        });

    }

    /**
     * Converts 80 dp to pixels for the current screen. At a density of 2.0 that is 160 px, and the
     * cast drops any fraction.
     */
    public final int getReferImagePadding(){
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80,
                getResources().getDisplayMetrics());
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.i(LOG_TAG, "OnCreate called for ReferAndEarnInfoFragment");
        // Inflated without attaching, since the framework adds the returned view to the container
        // itself.
        rootView = inflater.inflate(R.layout.activity_refer_and_earn_info, container, false);
        // Captured before initializeView because that method and its listeners use it.
        activity = (AppCompatActivity) getActivity();
        initializeView();
        return rootView;
    }

    /**
     * Gson target for the terms JSON. The list sits under the "ReferAndRewardsTermsAndConditions"
     * key and stays null when that key is absent.
     */
    public class ReferAndEarnTCBaseElement extends QuickRideEntity {

        @SerializedName("ReferAndRewardsTermsAndConditions")
        @Expose
        private List<ReferAndEarnTCElement> customerSupportElements = null;

        public List<ReferAndEarnTCElement> getCustomerSupportElement() {
            return customerSupportElements;
        }

        public void setCustomerSupportElement(List<ReferAndEarnTCElement> customerSupportElement) {
            this.customerSupportElements = customerSupportElement;
        }

    }

    /**
     * One terms entry: a type string matched against referType, and an array of clauses stored
     * under the key "terms and conditions", spaces included.
     */
    public class ReferAndEarnTCElement extends QuickRideEntity {


        private static final long serialVersionUID = -9017573945771270381L;

        @SerializedName("terms and conditions")
        @Expose
        private String[] termsAndConditions;
        @SerializedName("type")
        @Expose
        private String type;

        public String[] getTermsAndConditions() {
            return termsAndConditions;
        }

        public void setTermsAndConditions(String[] termsAndConditions) {
            this.termsAndConditions = termsAndConditions;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
