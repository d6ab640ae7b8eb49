/*
 * Shows the user's ride-sharing contribution as a card. A shimmer placeholder runs until the data
 * arrives; then the card shows a line of rides and CO2 saved, a category label and a matching tree
 * image. Butter Knife fills the view fields in onFinishInflate, and initializeEcometrView relies
 * on them, so that method must only run after inflation. It asks the user data cache for the
 * logged-in user's figures and gets the answer through a receiver. The receiver either fills the
 * card or hides this view and the caller's optional surrounding view.
 */
package com.syvitia.quickride.androidapp.ecometer;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCacheReceiver;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.domain.model.RideSharingCommunityContribution;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.text.DecimalFormat;

import unnamed.ClickHandler;

/**
 * Contains the Widget icon, ecometer message, shimmer view
 */
public class EcometerView extends RelativeLayout {

    public static final int ZERO_VALUE = 0;
    /**
     * The pattern "0" prints no decimals, so the CO2 figure is rounded to a whole number with the
     * class's default half-even rule: 3.6 gives "4" and 2.5 gives "2".
     */
    public final DecimalFormat co2Formatter = new DecimalFormat("0");
    @BindView(R.id.contribution_details) TextView contributionDetails;
    @BindView(R.id.iv_tree) ImageView treeImage;
    @BindView(R.id.category_name) TextView categoryName;
    @BindView(R.id.card_ecometer) CardView cardEcometer;
    @BindView(R.id.shimmer_layt) ShimmerFrameLayout shimmer_layt;

    public EcometerView(Context context) {
        super(context);
    }

    public EcometerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EcometerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public EcometerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    /**
     * The fragment's activity must be an AppCompatActivity, because the cast runs before anything
     * else. contributionView may be null; when it is given, it is shown and hidden together with
     * this view.
     */
    public void initializeEcometrView(QuickRideFragment fragment, View contributionView){
        AppCompatActivity activity = (AppCompatActivity) fragment.getActivity();
        // Without a cache instance there is no user to look up, so the placeholder stops and both
        // views are hidden at once.
        if(UserDataCache.getCacheInstance() == null){
            shimmer_layt.stopShimmer();
            setVisibility(GONE);
            if (contributionView != null) contributionView.setVisibility(GONE);
            return;
        }
        UserDataCache.getCacheInstance().getEcometer(activity,String.valueOf(UserDataCache.getLoggedInUserUserId()), new UserDataCacheReceiver() {
            @Override
            public void receiveDataFromCacheSucceed(Object object) {
                shimmer_layt.stopShimmer();
                shimmer_layt.setVisibility(GONE);
                setVisibility(VISIBLE);
                if (contributionView != null) contributionView.setVisibility(VISIBLE);
                cardEcometer.setVisibility(VISIBLE);
                RideSharingCommunityContribution rideSharingCommunityContribution = (RideSharingCommunityContribution) object;
                // The click handler is attached only once data has arrived, so the card does not
                // get this listener while loading or after a failure.
                setOnClickListener(new ClickHandler(fragment, 5));
                // For 12 rides and 3.6 kg this reads "12 Rides . 4 kg of C02 reduced".
                String previousRides=rideSharingCommunityContribution.getNumberOfRidesShared()+ " Rides . "+co2Formatter.format(rideSharingCommunityContribution.getCo2Reduced()) + " kg of C02 reduced";
                contributionDetails.setText(previousRides);
                // The label is made visible first and is hidden again only for a missing category.
                // A category matching none of the four names below leaves the image and the label
                // text as they were.
                categoryName.setVisibility(VISIBLE);
                if (rideSharingCommunityContribution.getCategory() == null){
                    categoryName.setVisibility(GONE);
                    treeImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_ecometer_level));
                }
                else if("SILVER".equalsIgnoreCase(rideSharingCommunityContribution.getCategory())){
                    treeImage.setImageDrawable(getResources().getDrawable((R.drawable.ic_bamboo)));
                    categoryName.setText(getResources().getString(R.string.ecometer_level_silver));
                }
               else if("GOLD".equalsIgnoreCase(rideSharingCommunityContribution.getCategory())){
                    treeImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_bonsai));
                    categoryName.setText(getResources().getString(R.string.ecometer_level_gold));
                }
              else  if("DIAMOND".equalsIgnoreCase(rideSharingCommunityContribution.getCategory())){
                    treeImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_ashoka));
                    categoryName.setText(getResources().getString(R.string.ecometer_level_diamond));
                }
                else if("PLATINUM".equalsIgnoreCase(rideSharingCommunityContribution.getCategory())){
                    treeImage.setImageDrawable(getResources().getDrawable(R.drawable.banyan_tree));
                    categoryName.setText(getResources().getString(R.string.ecometer_level_platinum));
                }

            }

            @Override
            public void receiveDataFromCacheFailed(Throwable exception) {
                // Only the shimmer's animation is stopped here; the whole view is hidden instead,
                // and the error goes on with the activity for handling.
                shimmer_layt.stopShimmer();
                setVisibility(GONE);
                if (contributionView != null) contributionView.setVisibility(GONE);
                ErrorProcessUtil.processException(activity, exception, false, null);
            }
        },false);
    }

    /* Method to initialize butter knife view bindings. */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Every bound field is null until this runs.
        ButterKnife.bind(this);
    }
}
