/*
 * Shows a prompt to add a payment or redemption method, but only while the logged-in user has no
 * default linked wallet type. The caller passes a second layout, which is shown and hidden
 * together with this view. Butter Knife binds the text views and the clickable container in
 * onFinishInflate, so initializeRidePaymentView must be called after inflation. Tapping the
 * container runs the add-wallet check through AddWalletClickListener.
 */
package com.syvitia.quickride.androidapp.myrides;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import com.syvitia.quickride.R;
import butterknife.ButterKnife;

import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.UserProfile;

import org.apache.commons.lang.StringUtils;

public class RidePaymentHomePageView extends RelativeLayout {
    @BindView(R.id.payment_rl)
    RelativeLayout paymentRL;

    @BindView(R.id.ride_payment_title)
    TextView ridePaymentTitle;
    @BindView(R.id.ride_payment_sub_title)
    TextView ridePaymentSubTitle;
    @BindView(R.id.ride_sub_description)
    TextView ridePaymentSubDesc;

    public RidePaymentHomePageView(Context context) {
        super(context);
    }

    public RidePaymentHomePageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RidePaymentHomePageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public RidePaymentHomePageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    public void initializeRidePaymentView(AppCompatActivity activity, View createRecurringRideLayout){
        UserDataCache userDataCache = UserDataCache.getCacheInstance();
        // A missing user cache also hides both views, and any non-empty wallet type counts as
        // already linked.
        if(userDataCache == null || StringUtils.isNotEmpty(userDataCache.getDefaultLinkedWalletTypeOfUser())){
            this.setVisibility(View.GONE);
            createRecurringRideLayout.setVisibility(View.GONE);
            return;
        }
        UserProfile userProfile = userDataCache.getLoggedInUserProfile();
        // A default role of Rider gets redemption wording. Any other role, or a missing profile,
        // gets payment wording.
        if (userProfile!=null && "Rider".equalsIgnoreCase(userProfile.getDefaultRole())){
            ridePaymentTitle.setText("RECEIVE RIDE PAYMENTS");
            ridePaymentSubTitle.setText("Add Redemption Mode");
            ridePaymentSubDesc.setText("Get ride points directly to your preferred mode after every ride");
        }else {
            ridePaymentTitle.setText("RIDE PAYMENTS");
            ridePaymentSubTitle.setText("Add Payment Method");
            ridePaymentSubDesc.setText("Hassle-free ride payments after every ride");
        }
        this.setVisibility(View.VISIBLE);
        createRecurringRideLayout.setVisibility(View.VISIBLE);
        // Each call sets a new listener, which replaces any earlier one.
        paymentRL.setOnClickListener(new AddWalletClickListener());
    }
}
