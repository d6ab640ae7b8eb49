/*
 * Custom layout showing the logged-in user's profile-completion progress, a horizontal list of
 * verification items, and rating and on-time figures. After inflation the annotated fields are
 * bound. initializeProfileData reads the completion percentage from the user data cache. It hides
 * the whole view at 100% or when the cache or activity is missing; otherwise it fills the texts,
 * progress bar and list, with a different header on the accounts screen.
 * initializeCompleteProfileData runs that first and then fills the rating and on-time row from the
 * logged-in profile.
 */
package com.syvitia.quickride.androidapp.usermgmt.profile;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.Configuration;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.account.AccountsFragmentNew;
import com.syvitia.quickride.androidapp.image.ImageCache;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.profile.pojo.ProfileVerification;
import com.syvitia.quickride.domain.model.UserProfile;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

import unnamed.MiscHelpers;

public class ProfileVerificationView extends RelativeLayout {

    @BindView(R.id.complete_profile)
    TextView completeProfileText;

    @BindView(R.id.complete_profile_sub)
    TextView profilePendingProgressText;

    @BindView(R.id.profile_verification_rv)
    RecyclerView rvProfileVerification;

    @BindView(R.id.profile_progress)
    ProgressBar profileProgress;

    @BindView(R.id.profile_image)
    ImageView profileImage;

    @BindView(R.id.profile_title)
    TextView profile_title;

    @BindView(R.id.profile_rating_ontime_rl)
    RelativeLayout profileDataRL;

    @BindView(R.id.rating_txt)
    TextView profileRating;

    @BindView(R.id.ontime_txt)
    TextView profileOnTime;

    @BindView(R.id.ratings_lyt)
    RelativeLayout profileRatingsRL;

    @BindView(R.id.ontime_lyt)
    RelativeLayout profileOnTimeRL;

    public ProfileVerificationView(Context context) {
        super(context);
    }

    public ProfileVerificationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProfileVerificationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ProfileVerificationView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    /**
     * Binding happens here because the child views exist only after inflation; an initialize call
     * made before this would find the fields null.
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    public void initializeProfileData(QuickRideFragment fragment)
    {
        // The accounts screen gets the short header with the pending percentage; every other
        // fragment gets the image, title and completed percentage.
        boolean isAccountsFragment = false;
        if(fragment instanceof AccountsFragmentNew)
            isAccountsFragment = true;

        final AppCompatActivity activity = (AppCompatActivity)fragment.getActivity();
        UserDataCache cache = UserDataCache.getCacheInstance();
        // Image and title start hidden and are shown again only on the non-accounts path below.
        profileImage.setVisibility(View.GONE);
        profile_title.setVisibility(View.GONE);
        if (cache != null && activity != null) {
            int percentageCompleted = ProfileVerification.getProfileVerificxationProgress(cache);
            // At 100 or more the bar is set full and the whole view is hidden, so nothing else is
            // filled in.
            if(percentageCompleted >= 100)
            {
                completeProfileText.setText(activity.getResources().getString(R.string.profile_completeness,"100%"));
                profileProgress.setProgress(100);
                profilePendingProgressText.setVisibility(View.GONE);
                rvProfileVerification.setVisibility(View.GONE);
                this.setVisibility(View.GONE);
                return;
            }

            if(!isAccountsFragment) {
                profileImage.setVisibility(View.VISIBLE);
                profile_title.setVisibility(View.VISIBLE);
                ImageCache.getInstance().setSessionUserImageRectangle(3, profileImage);
                completeProfileText.setText(activity.getResources().getString(R.string.profile_completeness, percentageCompleted + "%"));
                profilePendingProgressText.setText("Add details to complete now");
            }else{
                profileImage.setVisibility(View.GONE);
                profile_title.setVisibility(View.GONE);
                completeProfileText.setText("Complete Your Profile");
                // Shows what is left: e.g. 70 completed evaluates 100 - 70 first, then appends
                // "%", passing "30%" to the profile_pending string.
                profilePendingProgressText.setText(activity.getResources().getString(R.string.profile_pending, 100 - percentageCompleted + "%"));
            }

            // The listener is set on both paths, even though the image is hidden on the accounts
            // screen.
            profileImage.setOnClickListener(new ProfileDisplayClickListener(fragment));
            profilePendingProgressText.setVisibility(View.VISIBLE);
            rvProfileVerification.setVisibility(View.VISIBLE);
            this.setVisibility(View.VISIBLE);

            profileProgress.setProgress(percentageCompleted);

            List<ProfileVerification> verifications = ProfileVerification.getProfileVerifications(cache);

            // With no verification items, the header and progress stay visible and only the list
            // is hidden.
            if (CollectionUtils.isEmpty(verifications)) {
                rvProfileVerification.setVisibility(GONE);
            } else {
                ProfileVerificationRecyclerAdapter adapter = new ProfileVerificationRecyclerAdapter(activity, verifications,new VerificationItemClickListener(fragment,cache));
                rvProfileVerification.setAdapter(adapter);
                MiscHelpers.setLinearLayoutManager(LinearLayoutManager.HORIZONTAL,rvProfileVerification);
            }

        }else
        {
            this.setVisibility(View.GONE);
        }
    }

    public void initializeCompleteProfileData(QuickRideFragment fragment)
    {
        initializeProfileData(fragment);

        // Reads the cache through the overload that takes the fragment's activity, not the
        // no-argument one used above.
        UserDataCache cache = UserDataCache.getCacheInstance(fragment.activity);
        UserProfile userProfile = cache.getLoggedInUserProfile();

        if(userProfile != null)
        {
            // The on-time figure is shown only when it is non-zero and the user has ridden as
            // rider at least the configured minimum number of times; otherwise profileOnTimeRL
            // keeps its current visibility.
            if(userProfile.getOnTimeComplianceRating() != 0 && userProfile.getNoofridesasrider() >= Configuration.getClientConfigurationFromCache().getTotalNoOfRiderRideSharedToShowOnTimeCompliance())
            {
                profileOnTime.setText(userProfile.getOnTimeComplianceRating()+"%");
                profileOnTimeRL.setVisibility(VISIBLE);
            }

            if(userProfile.getRating() > 0 || userProfile.getNoOfReviews() > 0) {
                // Formatted as the rating followed by the review count in parentheses, e.g. 4.5
                // and 12 give "4.5(12)"; when both are zero or less it shows NA.
                profileRating.setText(String.valueOf(userProfile.getRating())+"("+userProfile.getNoOfReviews()+")");
            }else
                profileRating.setText("NA");

            profileRatingsRL.setVisibility(VISIBLE);

            // The ratings part was just made visible, so the combined row depends on whether the
            // on-time part is visible.
            if(profileOnTimeRL.getVisibility() == VISIBLE && profileRatingsRL.getVisibility() == VISIBLE)
                profileDataRL.setVisibility(VISIBLE);
            else
                profileDataRL.setVisibility(GONE);
        }else
            profileDataRL.setVisibility(GONE);
    }
}
