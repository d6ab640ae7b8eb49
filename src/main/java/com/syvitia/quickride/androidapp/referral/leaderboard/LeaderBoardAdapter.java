/*
 * Binds each ReferralLeaderDto to a row showing the user's name, company with a verification
 * badge, rank, activated referral count, bonus earned and avatar. Each value is staged in an
 * instance field and then applied to the holder's views. Numbers are rounded to whole values by a
 * shared DecimalFormat. Rows ranked 3 or better get a star and a yellow rank. The avatar comes
 * from ImageCache when the DTO has an image URL; otherwise a gender-based default drawable is
 * loaded once and reused for all rows.
 */
package com.syvitia.quickride.androidapp.referral.leaderboard;

import android.graphics.drawable.Drawable;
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
import com.syvitia.quickride.domain.model.referral.ReferralLeaderDto;

import java.text.DecimalFormat;
import java.util.List;

import unnamed.ViewUtils;

public class LeaderBoardAdapter extends RecyclerView.Adapter<LeaderBoardAdapter.MyViewHolder> {

    public final AppCompatActivity activity;
    public final List<ReferralLeaderDto> leaders;
    /**
     * The "#" pattern prints no fraction digits and no grouping, using half-even rounding: 12.6
     * becomes "13", 12.5 becomes "12".
     */
    public final DecimalFormat numberFormat = new DecimalFormat("#");

    /**
     * Scratch values rewritten on every bind. Each null DTO field resets its value to "", so a
     * recycled row never shows the previous user's text.
     */
    public String userName;
    public String referralCountText = "";
    public String bonusText = "";
    public String companyName = "";
    /**
     * Loaded on first need and then shared by every row without an image URL.
     */
    public Drawable maleDefaultImage;
    public Drawable femaleDefaultImage;

    /**
     * Keeps the caller's list as given; getItemCount reads its size directly.
     */
    public LeaderBoardAdapter(List<ReferralLeaderDto> leaders, AppCompatActivity activity) {
        this.leaders = leaders;
        this.activity = activity;
    }

    /**
     * Looks up the row's child views once per inflated layout, so binding does not search the view
     * tree each time.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public final TextView userNameView;
        public final TextView companyNameView;
        public final TextView rankView;
        public final AppCompatImageView verificationStatusView;
        public final AppCompatImageView starView;
        public final TextView referralCountView;
        public final TextView pointsView;
        public final ImageView userImageView;

        public MyViewHolder(View view) {
            super(view);
            userNameView = view.findViewById(R.id.usernameResults);
            rankView = view.findViewById(R.id.tv_rank);
            verificationStatusView = view.findViewById(R.id.verification_status_imageView);
            starView = view.findViewById(R.id.star);
            companyNameView = view.findViewById(R.id.companyNameTextView);
            referralCountView = view.findViewById(R.id.tv_total_referrals);
            pointsView = view.findViewById(R.id.tv_points);
            userImageView = view.findViewById(R.id.userImageResults);

        }
    }

    @Override
    public LeaderBoardAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = ViewUtils.inflate(parent, R.layout.top_leaders_adapter, parent, false);
        return new LeaderBoardAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(LeaderBoardAdapter.MyViewHolder holder, int position) {
        // Each branch below reads the same position, so position must be within the list bounds.
        if(leaders != null && leaders.size() > 0){
            //user name
            if(leaders.get(position).getUserName() != null)
                userName = String.valueOf(leaders.get(position).getUserName());
            else userName = "";

            //company name
            if(leaders.get(position).getCompanyName() != null)
                companyName = String.valueOf(leaders.get(position).getCompanyName());
            else companyName = "";

            //user image url
            if(leaders.get(position).getImageUrl() != null)
                leaders.get(position).getImageUrl();

            //referral count
            if (leaders.get(position).getActivatedReferralCount() != null)
                referralCountText = String.valueOf(numberFormat.format(leaders.get(position).getActivatedReferralCount()) + " Referrals");
            else referralCountText = "";

            //bonus text
            if (leaders.get(position).getBonusEarned() != null)
                bonusText = String.valueOf(numberFormat.format(leaders.get(position).getBonusEarned()));
            else bonusText = "";

            // The company view and name are also passed to ProfileUtils.setProfileVerificationInfo
            // below, together with the verification badge view.
            holder.companyNameView.setText(companyName);

            // The numeric rank drives the star check, and its string form is the displayed text;
            // for example, 2 becomes "2".
            int rank = leaders.get(position).getLeaderRank();
            String rankText =  String.valueOf(leaders.get(position).getLeaderRank());

            ProfileVerificationData verificationData = leaders.get(position).getProfileVerificationData();
            // The verification helper gets the application's current activity, while resources
            // elsewhere come from the adapter's own activity.
            AppCompatActivity appCompatActivity = QuickRideApplication.getInstance().getCurrentActivity();
            ProfileUtils.setProfileVerificationInfo(appCompatActivity,
                    holder.companyNameView, holder.verificationStatusView, companyName, verificationData);

            holder.userNameView.setText(userName);
            holder.pointsView.setText(bonusText);
            holder.referralCountView.setText(referralCountText);
            holder.rankView.setText(rankText);


            // Any rank at or below 3 gets the star and yellow text. Both branches set visibility
            // and color, because a recycled holder keeps the previous row's state.
            if (rank <= 3) {
                holder.starView.setVisibility(View.VISIBLE);
                holder.rankView.setTextColor(activity.getResources().getColor(R.color.colorYellow));
            }else{
                holder.starView.setVisibility(View.GONE);
                holder.rankView.setTextColor(activity.getResources().getColor(R.color.black));
            }

            ImageCache imageCache = ImageCache.getInstance();
            String storedUserImageUri = null;
            // With an image URL, loading is delegated to ImageCache, which gets the URL, gender,
            // target view and user id as a string.
            if(leaders.get(position).getImageUrl() != null){
                storedUserImageUri = leaders.get(position).getImageUrl();
                imageCache.getUserSmallImage(activity.getApplicationContext(),storedUserImageUri,
                        leaders.get(position).getGender(),1,holder.userImageView,null,
                        String.valueOf(leaders.get(position).getUserId()),false);
            } else {
                // Only "F" (any case) selects the female default; null or any other value falls to
                // the male default.
                if("F".equalsIgnoreCase(leaders.get(position).getGender())) {
                    if(femaleDefaultImage == null) {
                        femaleDefaultImage = activity.getResources().getDrawable(R.drawable.profile_female_default);
                    }
                    holder.userImageView.setImageDrawable(femaleDefaultImage);
                } else{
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
        return leaders.size();
    }
}
