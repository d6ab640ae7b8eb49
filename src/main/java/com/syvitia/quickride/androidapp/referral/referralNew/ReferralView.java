/*
 * Card view that summarizes the current user's referral progress on a parent fragment's screen.
 * initializeViews stores the parent fragment and the container to show or hide, then asks
 * UserDataCache for referral statistics with this view as receiver. success stops the shimmer
 * placeholder and picks one of three states. With no data, fragment or activity, everything is
 * hidden. With at least one activated referral, it shows a progress panel with level colors, a bar
 * toward the next level and a tap into refer-and-earn. Otherwise it shows an invitation panel.
 * failed hides the card and its container.
 */
package com.syvitia.quickride.androidapp.referral.referralNew;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.referral.GetReferralStatisticsRetrofit;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.domain.model.Person;
import com.syvitia.quickride.domain.model.referral.ReferralLevelConfig;
import com.syvitia.quickride.domain.model.referral.UserReferralStatisticsDto;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.text.DecimalFormat;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

import unnamed.ReferralClickListener;
import unnamed.ClickRouter;
import unnamed.ContextColors;

public class ReferralView extends RelativeLayout implements GetReferralStatisticsRetrofit.GetReferralStatsReciver {

    @BindView(R.id.referral_view_count)
    RelativeLayout referralView;
    @BindView(R.id.refer_earn_rl) RelativeLayout referEarnRL;
    @BindView(R.id.tv_current_lvl) TextView currentLevel;
    @BindView(R.id.tv_current_lvl_txt) TextView currentLevelTxt;
    @BindView(R.id.user_name_txt) TextView userNameTxt;
    @BindView(R.id.user_level_desc) TextView userLevelDesc;
    @BindView(R.id.referrals_progress_info) TextView referralProgressInfo;
    @BindView(R.id.refer_now_more_txt) TextView moreTxt;
    @BindView(R.id.refer_now_txt) TextView referNow;
    @BindView(R.id.referral_points_earned) TextView referralPointsEarned;
    @BindView(R.id.referral_next_pin) ImageView referralNextLevelPin;
    @BindView(R.id.tv_total_referrals) TextView totalReferrals;
    @BindView(R.id.shimmer_layt) ShimmerFrameLayout shimmer_layt;
    @BindView(R.id.card_referral) CardView cardReferral;
    @BindView(R.id.referral_progress) ProgressBar referralProgress;
    /**
     * Rounds to whole numbers, e.g. a bonus of 250.6 is shown as "251".
     */
    public final DecimalFormat levelFormat = new DecimalFormat("#");
    public static final int defaultValue = 0;

    /**
     * Supplies the activity for resources and the navigation target for clicks; success hides
     * everything while it is null.
     */
    public QuickRideFragment parentFragment;

    /**
     * Outer container shown or hidden together with this card.
     */
    public View parentView;

    public ReferralView(Context context) {
        super(context);
    }

    public ReferralView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ReferralView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(21)
    public ReferralView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void initializeViews(QuickRideFragment parentFragment, View parentView) {
        this.parentFragment = parentFragment;
        this.parentView = parentView;
        // If there is no cache instance, the method returns before requesting, so neither callback
        // runs and the view stays as inflated.
        this.setVisibility(View.VISIBLE);
        if(UserDataCache.getCacheInstance() == null){
            return;
        }
        UserDataCache.getCacheInstance().getReferralStatisticsDetails(this);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Binding here, after the children exist, resolves every @BindView field against this
        // view.
        ButterKnife.bind(this);
    }

    @Override
    public void success(UserReferralStatisticsDto referralStatisticsDto) {
        // Missing data, a missing fragment or no activity all collapse the card and its container
        // instead of showing values.
        if(referralStatisticsDto == null || parentFragment == null){
            shimmer_layt.stopShimmer();
            shimmer_layt.setVisibility(View.GONE);
            if (parentView != null) {
                parentView.setVisibility(View.GONE);
            }
            this.setVisibility(View.GONE);
            return;
        }
        AppCompatActivity activity = (AppCompatActivity) parentFragment.getActivity();
        if(activity == null){
            shimmer_layt.stopShimmer();
            shimmer_layt.setVisibility(View.GONE);
            if (parentView != null) {
                parentView.setVisibility(View.GONE);
            }
            this.setVisibility(View.GONE);
            return;
        }
        QuickRideFragment fragment = parentFragment;
        if (parentView != null) {
            parentView.setVisibility(View.VISIBLE);
        }
        shimmer_layt.stopShimmer();
        shimmer_layt.setVisibility(View.GONE);
        cardReferral.setVisibility(View.VISIBLE);
        // One activated referral is enough to switch from the invitation panel to the progress
        // panel.
        if (referralStatisticsDto.getActivatedReferralCount() >= 1) {
            referEarnRL.setVisibility(View.GONE);
            referralView.setVisibility(View.VISIBLE);
            referralPointsEarned.setText(levelFormat.format(referralStatisticsDto.getBonusEarned()));
            totalReferrals.setText(levelFormat.format(referralStatisticsDto.getTotalReferralCount()));
            currentLevel.setText("Level " + referralStatisticsDto.getLevel());
            // The level picks one color used for both the card background and the level text;
            // levels outside 1 to 5 fall back to the level 1 color.
            int levelColorRes = getLevelColorRes(referralStatisticsDto.getLevel());
            int parsedColor = activity.getResources()
                .getColor(levelColorRes);
            cardReferral.setCardBackgroundColor(parsedColor);
            currentLevel.setTextColor(parsedColor);
            // The bar drawable and pin color follow the next level. Level 0 uses level 1 styling,
            // and level 5 gives next level 6, which falls back to level 1 styling.
            int nextLevel = referralStatisticsDto.getLevel() + 1;
            if (nextLevel == 1) {
                referralProgress.setProgressDrawable(activity.getResources()
                    .getDrawable(R.drawable.progress_bar_level1));
            } else if (nextLevel == 2) {
                referralProgress.setProgressDrawable(activity.getResources()
                    .getDrawable(R.drawable.progress_bar_level2));
            } else if (nextLevel == 3) {
                referralProgress.setProgressDrawable(
                    activity.getResources().getDrawable(R.drawable.progress_bar_level3));
            } else if (nextLevel == 4) {
                referralProgress.setProgressDrawable(activity.getResources()
                    .getDrawable(R.drawable.progress_bar_level4));
            } else if (nextLevel == 5) {
                referralProgress.setProgressDrawable(activity.getResources()
                    .getDrawable(R.drawable.progress_bar_level5));
            } else {
                referralProgress.setProgressDrawable(activity.getResources()
                    .getDrawable(R.drawable.progress_bar_level1));
            }
            // For levels below 127, the byte cast leaves the value unchanged before
            // getLevelColorRes widens it back to int.
            referralNextLevelPin.setColorFilter(
                ContextColors.getColor(activity, getLevelColorRes((byte)(nextLevel))),
                PorterDuff.Mode.SRC_IN);
            // The bar maximum is the minimum referrals of the config one level above the current
            // one. Progress is the activated count only when a config for the current level
            // exists. For example, level 2 with 7 activated, a level-2 config and a level-3 config
            // needing 10 gives max 10, progress 7 and "3 Referrals to Level 3". If no config
            // matches the next level, the maximum stays 0.
            List<ReferralLevelConfig> referralLevelConfigs = referralStatisticsDto.getReferralLevelConfigList();
            int maxReferrals = 0;
            int currentProgress = 0;
            if(CollectionUtils.isNotEmpty(referralLevelConfigs)){
                for(ReferralLevelConfig referralLevelConfig : referralLevelConfigs){
                    if(referralLevelConfig.getLevel() == (referralStatisticsDto.getLevel() + 1)){
                        maxReferrals = referralLevelConfig.getMinReferrals();
                        referralProgressInfo.setText((referralLevelConfig.getMinReferrals() - referralStatisticsDto.getActivatedReferralCount()) + " Referrals to Level " + referralLevelConfig.getLevel());
                    }
                    if(referralLevelConfig.getLevel() == referralStatisticsDto.getLevel()){
                        currentProgress = referralStatisticsDto.getActivatedReferralCount();
                    }
                }
            }else{
                // With no configs, the hint is hidden and the bar is set to 0 out of 10.
                referralProgressInfo.setVisibility(GONE);
                maxReferrals = 10;
            }
            referralProgress.setMax(maxReferrals);
            referralProgress.setProgress(currentProgress);
            // Clicking anywhere on the card opens the refer-and-earn screen.
            this.setOnClickListener(view -> fragment.navigate(R.id.action_global_referAndEarnFragment));
        } else {
            referralView.setVisibility(View.GONE);
            referEarnRL.setVisibility(View.VISIBLE);
            // The invitation panel shows the user's name in title case and the current level. When
            // a config for the next level exists, it also shows how many more referrals reach it;
            // e.g. level 0, a level-1 config needing 3 and 0 activated gives "Refer 3 more people
            // to reach Level 1".
            final Person currentUser = UserDataCache.getCacheInstance().getCurrentUser();
            if (currentUser != null) {
                userNameTxt.setText(StringUtil.toTitleCase(currentUser.getName()));
            }
            currentLevelTxt.setText("Level " + referralStatisticsDto.getLevel());
            // emptyIfNull lets a null config list skip the loop instead of throwing.
            for(ReferralLevelConfig referralLevelConfig : CollectionUtils.emptyIfNull(referralStatisticsDto.getReferralLevelConfigList())){
                if(referralLevelConfig.getLevel() == (referralStatisticsDto.getLevel() + 1)){
                    userLevelDesc.setText("Refer " + (referralLevelConfig.getMinReferrals() - referralStatisticsDto.getActivatedReferralCount()) + " more people to reach \nLevel " + referralLevelConfig.getLevel());
                }
            }
            moreTxt.setOnClickListener(new ClickRouter(fragment,24));
            referNow.setOnClickListener(new ReferralClickListener(activity,1));
        }
    }

    @Override
    public void failed(Throwable t) {
        // Only stops the shimmer; hiding this view and the container removes the placeholder from
        // sight.
        shimmer_layt.stopShimmer();
        if (parentView != null) {
            parentView.setVisibility(View.GONE);
        }
        this.setVisibility(View.GONE);
    }

    /**
     * Maps levels 1 to 5 to their text color resources; any other value, including 0 and
     * negatives, returns the level 1 color.
     */
    public static int getLevelColorRes (int level){
        if (level == 1) {
            return R.color.textColor_level_1;
        } else if (level == 2) {
            return R.color.textColor_level_2;
        } else if (level == 3) {
            return R.color.textColor_level_3;
        } else if (level == 4) {
            return R.color.textColor_level_4;
        } else if (level == 5) {
            return R.color.textColor_level_5;
        } else {
            return R.color.textColor_level_1;
        }
    }
}
