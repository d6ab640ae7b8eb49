/*
 * Fills the navigation menu header with the logged-in user's photo, name, company and verification
 * badge, taken from UserDataCache. The views are bound when inflation finishes and are filled
 * straight away; refresh repeats the fill later. The header hides itself when the application, a
 * live current activity or the user cache is missing, and shows itself again once all three are
 * present.
 */
package com.syvitia.quickride.androidapp.usermgmt.profile;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.image.ImageCache;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.ProfileUtils;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.domain.model.ProfileVerificationData;

import org.apache.commons.lang3.StringUtils;

public class MenuHeaderView extends RelativeLayout {
    @BindView(R.id.iv_profile)
    ImageView profileImage;

    @BindView(R.id.tv_name)
    TextView name;

    @BindView(R.id.iv_verified)
    ImageView verificationImage;

    @BindView(R.id.tv_work)
    TextView companyName;


    public MenuHeaderView(Context context) {
        super(context);
    }

    public MenuHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MenuHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Binding must come before the fill, because the four view fields stay null until
        // ButterKnife sets them.
        ButterKnife.bind(this);
        initializeVerificationStatus();
    }

    public void refresh() {
        initializeVerificationStatus();
    }

    public void initializeVerificationStatus(){
        if(QuickRideApplication.getInstance() == null){
            setVisibility(GONE);
            return;
        }
        // Data is read through the application's current activity, not this view's context, so a
        // finishing current activity also hides the header.
        AppCompatActivity activity = QuickRideApplication.getInstance().getCurrentActivity();
        if(activity == null || activity.isFinishing()){
            setVisibility(GONE);
            return;
        }
        UserDataCache cache =UserDataCache.getCacheInstance(activity);
        if(cache==null){
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        String userName = cache.getUserName(activity);
        ImageCache.getInstance().setSessionUserImageRectangle(3,profileImage);
        // The account name "Quick Ride Taxi User" (any case) is replaced by the prompt "Enter Your
        // Name" in link blue; any other name is title-cased and shown in black. The commons-lang
        // comparison accepts a null name without throwing.
        name.setText(StringUtil.toTitleCase(StringUtils.equalsIgnoreCase("Quick Ride Taxi User",userName) ? "Enter Your Name" : userName));
        name.setTextColor(activity.getResources().getColor(StringUtils.equalsIgnoreCase("Quick Ride Taxi User",userName) ? R.color.blue_link : R.color.black));
        ProfileVerificationData verificationData = cache.getLoggedInUserProfileVerificationData();
        // ProfileUtils sets both the company text and the verification badge from the cached
        // company name and verification data.
        ProfileUtils.setProfileVerificationInfo(QuickRideApplication.getInstance().getCurrentActivity(),companyName,
                verificationImage,cache.getLoggedInUserCompanyName(),verificationData);

    }
}
