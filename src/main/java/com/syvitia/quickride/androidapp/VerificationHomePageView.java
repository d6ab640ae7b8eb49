/*
 * A home-page row that prompts the user to verify their profile. After inflation its two child
 * views are bound, and then initializeVerifyLyt decides their visibility. The row and its
 * separator line are shown only when a valid free-ride coupon exists and the user's email has
 * never been verified. When shown, a click on the row navigates to profile verification.
 */
package com.syvitia.quickride.androidapp;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.common.serverConfig.ConfigurationCache;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.OfferUtils;
import com.syvitia.quickride.domain.model.ProfileVerificationData;
import com.syvitia.quickride.domain.model.promotion.UserCouponCode;

import java.util.ArrayList;
import java.util.List;

public class VerificationHomePageView extends RelativeLayout {

    /**
     * Bound in onFinishInflate and null until then.
     */
    @BindView(R.id.seprator_above_verification)
    View lineAboveVerification;

    @BindView(R.id.verification_rl)
    RelativeLayout verificationLyt;

    public VerificationHomePageView(Context context) {
        super(context);
    }

    public VerificationHomePageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerificationHomePageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public VerificationHomePageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void initializeVerifyLyt(AppCompatActivity activity) {
        UserDataCache userDataCache = UserDataCache.getCacheInstance();
        // Stays null when no user data cache exists, which counts as unverified.
        ProfileVerificationData verificationData = null;
        if(userDataCache != null){
            verificationData = userDataCache.getLoggedInUserProfileVerificationData();
        }
        ConfigurationCache configurationCache = ConfigurationCache.getSingleInstance();
        // Starts empty, so a missing configuration cache yields no coupon and hides the row.
        List<UserCouponCode> codeList = new ArrayList<>();
        if(configurationCache != null){
            codeList = configurationCache.getUserCouponCodes();
        }
        UserCouponCode freeRideCode = OfferUtils.getValidFreeRideCoupon(codeList);
        // For example, an unverified email with a valid coupon shows the row. A verified email
        // hides it even with a coupon, and no coupon hides it either way.
        if((verificationData != null && verificationData.getEmailVerifiedAtleastOnce()) || freeRideCode == null){
            verificationLyt.setVisibility(GONE);
            lineAboveVerification.setVisibility(GONE);
        }else {
            verificationLyt.setVisibility(VISIBLE);
            lineAboveVerification.setVisibility(VISIBLE);
            verificationLyt.setOnClickListener(new VerifyProfileClickListener(activity));
        }
    }
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Binding here, after the children are inflated, fills the fields that initializeVerifyLyt
        // uses, so it must run before that method.
        ButterKnife.bind(this);
    }
}
