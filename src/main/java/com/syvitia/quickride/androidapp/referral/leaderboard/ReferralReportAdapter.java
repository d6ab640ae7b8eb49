package com.syvitia.quickride.androidapp.referral.leaderboard;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.image.ImageCache;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.util.ProfileUtils;
import com.syvitia.quickride.domain.model.ProfileVerificationData;
import com.syvitia.quickride.domain.model.referral.ReferredUserInfoDto;

import java.text.DecimalFormat;
import java.util.List;

import unnamed.ViewUtils;

/**
 * Binds each ReferredUserInfoDto to a row showing the referred user's name, company with a
 * verification badge, verification bonus, ride points and avatar. Ride points are the first-ride
 * bonus plus the service fee share, with a null share counted as 0. The sum is rounded to a whole
 * number by a shared DecimalFormat. A bonus at or below zero is shown as a dash placeholder, and
 * its points label is hidden. Avatars follow the same rule as the leaderboard: an ImageCache load
 * when a URI exists, otherwise a lazily loaded gender default.
 */
public class ReferralReportAdapter extends RecyclerView.Adapter<ReferralReportAdapter.MyViewHolder> {

    public final List<ReferredUserInfoDto> referredUsers;
    /**
     * No fraction digits, half-even rounding: 49.5 prints "50" and 48.5 prints "48".
     */
    public final DecimalFormat numberFormat = new DecimalFormat("#");
    public final AppCompatActivity activity;
    /**
     * Scratch text rewritten on each bind. A null source field resets it to "", so recycled rows
     * never keep another user's values.
     */
    public String verificationPointsText = "";
    public String ridePointsText = "";
    public String companyName = "";
    public String userName = "";
    /**
     * Created on first use and reused for all rows that have no image URI.
     */
    public Drawable femaleDefaultImage;
    public Drawable maleDefaultImage;

    public ReferralReportAdapter(List<ReferredUserInfoDto> referredUsers, AppCompatActivity activity) {
        this.referredUsers = referredUsers;
        this.activity = activity;
    }

    /**
     * points1 and points2 are the labels beside the verification and ride values; binding hides
     * them when the matching bonus is zero or less.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public TextView companyNameTextView;
        public TextView tv_points;
        public TextView points1;
        public TextView points2;
        public TextView tv_ride_points;
        public final AppCompatImageView verificationStatusView;
        public final ImageView userImageView;

        public MyViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.usernameResults);
            companyNameTextView = view.findViewById(R.id.companyNameTextView);
            tv_points = view.findViewById(R.id.tv_points);
            points1 = view.findViewById(R.id.points1);
            points2 = view.findViewById(R.id.points2);
            tv_ride_points = view.findViewById(R.id.tv_ride_points);
            verificationStatusView = view.findViewById(R.id.verification_status_imageView);
            userImageView = view.findViewById(R.id.userImageResults);
        }
    }

    @Override
    public ReferralReportAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewUtils.inflate(parent, R.layout.referral_report_adapter, parent, false);
        return new ReferralReportAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ReferralReportAdapter.MyViewHolder holder, int position) {

        // set values if referral user exist
        if (referredUsers != null && referredUsers.size() > 0) {

            if (referredUsers.get(position).getReferredUserName() != null)
                userName = String.valueOf(referredUsers.get(position).getReferredUserName());
            else userName = "";

            //company name
            if (referredUsers.get(position).getReferredUserCompany() != null)
                companyName = String.valueOf(referredUsers.get(position).getReferredUserCompany());
            else companyName = "";

            //user image url
            if (referredUsers.get(position).getReferredUserImageUri() != null)
                referredUsers.get(position).getReferredUserImageUri();

            //verification bonus
            if (referredUsers.get(position).getVerificationBonus() != null) {
                // For example, a verification bonus of 50.0 is shown as "50".
                verificationPointsText = String.valueOf(numberFormat.format(referredUsers.get(position).getVerificationBonus()));
            } else verificationPointsText = "";

            // Defaults to 0, so a missing share adds nothing to the ride points.
            double serviceFeeShare = 0;
            // Ride points example: a first-ride bonus of 25 with a share of 4.6 gives 29.6, shown
            // as "30". A null first-ride bonus leaves the text empty even when a share exists.
            if(referredUsers.get(position).getServiceFeeShare() != null)
                serviceFeeShare = referredUsers.get(position).getServiceFeeShare();
            //ride points
            if (referredUsers.get(position).getFirstRideBonus() != null)
                ridePointsText = String.valueOf(numberFormat.format(referredUsers.get(position).getFirstRideBonus()+serviceFeeShare));
            else ridePointsText = "";

            // The same view and company name are then passed to
            // ProfileUtils.setProfileVerificationInfo with the badge view.
            holder.companyNameTextView.setText(companyName);

            ProfileVerificationData verificationData = referredUsers.get(position).getProfileVerificationData();
            AppCompatActivity appCompatActivity = QuickRideApplication.getInstance().getCurrentActivity();
            ProfileUtils.setProfileVerificationInfo(appCompatActivity,
                    holder.companyNameTextView, holder.verificationStatusView, companyName, verificationData);
            holder.name.setText(userName);
            holder.tv_points.setText(verificationPointsText);
            holder.tv_ride_points.setText(ridePointsText);

            // Runs after the text is set, so a zero or negative bonus overrides it with the dash.
            // A null bonus keeps the empty text and a visible label.
            if(referredUsers.get(position).getVerificationBonus() != null && referredUsers.get(position).getVerificationBonus() <= 0){
                holder.points1.setVisibility(View.GONE);
                holder.tv_points.setText("__  ");
            } else {
                holder.points1.setVisibility(View.VISIBLE);
            }

            // This check uses the first-ride bonus alone: a bonus of 0 with a share of 5 still
            // shows the dash, not the share.
            if(referredUsers.get(position).getFirstRideBonus() != null && referredUsers.get(position).getFirstRideBonus() <= 0 ){
                holder.points2.setVisibility(View.GONE);
                holder.tv_ride_points.setText("__   ");
            } else {
                holder.points2.setVisibility(View.VISIBLE);
            }

            //user's image
            ImageCache imageCache = ImageCache.getInstance();
            String storedUserImageUri;
            if(referredUsers.get(position).getReferredUserImageUri() != null){
                // A failing image load is logged and skipped, so the rest of the row stays bound.
                try {
                    storedUserImageUri = referredUsers.get(position).getReferredUserImageUri();
                    imageCache.getUserSmallImage(activity.getApplicationContext(), storedUserImageUri,
                            referredUsers.get(position).getGender(),1,
                            holder.userImageView,null,
                            String.valueOf(referredUsers.get(position).getUserId()),false);
                } catch (Exception e) {
                    Log.e(ReferralReportAdapter.class.getName(), "getUserSmallImage()  failed ", e);
                }
            } else {
                // Only "F" (any case) picks the female default; null or anything else uses the
                // male one.
                if("F".equalsIgnoreCase(referredUsers.get(position).getGender())) {
                    if(femaleDefaultImage == null) {
                        femaleDefaultImage = activity.getResources().getDrawable(R.drawable.profile_female_default);
                    }
                    holder.userImageView.setImageDrawable(femaleDefaultImage);
                } else {
                    if(maleDefaultImage == null) {
                        maleDefaultImage = activity.getBaseContext().getResources().getDrawable(R.drawable.profile_male_default);
                    }
                    holder.userImageView.setImageDrawable(maleDefaultImage);
                }
            }

        }

    }

    @Override
    public int getItemCount() {
        return referredUsers.size();
    }
}
