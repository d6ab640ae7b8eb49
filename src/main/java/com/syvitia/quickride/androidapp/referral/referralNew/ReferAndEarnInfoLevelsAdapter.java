/*
 * Binds one card per referral level config, styling it by the level number and by how the user's
 * current level compares with it. Levels 1 to 5 each pick their own banner, background and title
 * colour. Level 1 hides the minimum-referrals line, and only level 5 shows the terms link, which
 * opens a dialog with the terms text from the statistics. The user's level, read from the shared
 * statistics object, decides whether the current-level marker and the completed tag show. Each
 * card also hosts a nested LevelBenefitsListAdapter over that level's benefit strings.
 */
package com.syvitia.quickride.androidapp.referral.referralNew;

import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.referral.ReferralLevelConfig;
import com.syvitia.quickride.domain.model.referral.UserReferralStatisticsDto;

import java.util.List;

import unnamed.ViewUtils;

public class ReferAndEarnInfoLevelsAdapter extends RecyclerView.Adapter<ReferAndEarnInfoLevelsAdapter.MyViewHolder>{
    public final List<ReferralLevelConfig> levelConfigs;
    public final AppCompatActivity activity;
    /**
     * Shared by every card: it supplies the user's current level and the terms text. Bind reads it
     * for every row, so it must be non-null.
     */
    public final UserReferralStatisticsDto statistics;

    public class MyViewHolder extends RecyclerView.ViewHolder{
        public final TextView levelDetail;
        public final TextView benefitTitle;
        public final TextView minReferralRequired;
        public final RecyclerView benefitsList;
        public final TextView termsCondition;
        public final RelativeLayout currentLevel;
        public final LinearLayout bgColor;
        public final AppCompatImageView banner;
        public final AppCompatImageView completedTag;
        /**
         * Captured from the freshly inflated layout, so a recycled holder that was tinted as the
         * current level can get its original text colours back.
         */
        private final ColorStateList defaultMinReferralColors;

        public MyViewHolder(View view) {
            super(view);
            levelDetail = view.findViewById(R.id.tv_level_detail);
            termsCondition=view.findViewById(R.id.term_nd_condition);
            currentLevel=view.findViewById(R.id.rl_current_level);
            banner=view.findViewById(R.id.iv_banner);
            completedTag=view.findViewById(R.id.iv_completed_tag);
            benefitTitle = view.findViewById(R.id.tv_level_benefit_title);
            minReferralRequired = view.findViewById(R.id.tv_min_referral_required);
            defaultMinReferralColors = minReferralRequired.getTextColors();
            bgColor = view.findViewById(R.id.ll_bg_color);
            benefitsList = view.findViewById(R.id.rv_level_benefits);
        }
    }


    public ReferAndEarnInfoLevelsAdapter(List<ReferralLevelConfig> levelConfigs, AppCompatActivity activity, UserReferralStatisticsDto statistics) {
        this.levelConfigs = levelConfigs;
        this.activity = activity;
        this.statistics=statistics;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false, because RecyclerView attaches the row itself.
        View itemView = ViewUtils.inflate(viewGroup, R.layout.adapter_refer_and_earn_info_levels, viewGroup, false);

        return new MyViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int index) {
        // Guards against a null or empty list; once the list is non-empty, RecyclerView keeps
        // index below its size.
        if (this.levelConfigs != null && this.levelConfigs.size() > 0) {
            String levelDetailDesc=String.valueOf(levelConfigs.get(index).getLevel());
            // A config with 10 minimum referrals gives "Required 10 referrals".
            String minReferralDesc= String.valueOf("Required "+levelConfigs.get(index).getMinReferrals()+" referrals");

            // A level of 3 yields "Level 3" here and "Level 3 Benefits" as the benefit title.
            myViewHolder.levelDetail.setText("Level " + levelDetailDesc);
            String benefitTitle = "Level "+levelDetailDesc+" Benefits";
            myViewHolder.benefitTitle.setText(benefitTitle);
            // Each branch sets every styled view, including hiding the terms link for levels 1 to
            // 4, because holders are reused and would otherwise keep an earlier card's look. A
            // level outside 1 to 5 matches no branch, so the holder keeps the banner, colours and
            // visibility from its last binding.
            if(levelConfigs.get(index).getLevel()==1) {
                myViewHolder.banner.setBackgroundResource(R.drawable.level_one_pngfile);
                myViewHolder.bgColor.setBackgroundColor(activity.getResources().getColor(R.color.refer_level_one));
                myViewHolder.levelDetail.setTextColor(activity.getResources().getColor(R.color.textColor_level_1));
                myViewHolder.termsCondition.setVisibility(View.GONE);
                // Level 1 shows no requirement line, so its minReferrals text is built but not
                // used.
                myViewHolder.minReferralRequired.setVisibility(View.GONE);

            }else if(levelConfigs.get(index).getLevel()==2){
                myViewHolder.banner.setBackgroundResource(R.drawable.level_two_png);
                myViewHolder.bgColor.setBackgroundColor(activity.getResources().getColor(R.color.refer_level_two));
                myViewHolder.levelDetail.setTextColor(activity.getResources().getColor(R.color.textColor_level_2));
                myViewHolder.termsCondition.setVisibility(View.GONE);
                myViewHolder.minReferralRequired.setText(minReferralDesc);
                myViewHolder.minReferralRequired.setVisibility(View.VISIBLE);

            }else if(levelConfigs.get(index).getLevel()==3){
                myViewHolder.banner.setBackgroundResource(R.drawable.level_three_png);
                myViewHolder.bgColor.setBackgroundColor(activity.getResources().getColor(R.color.refer_level_three));
                myViewHolder.levelDetail.setTextColor(activity.getResources().getColor(R.color.textColor_level_3));
                myViewHolder.termsCondition.setVisibility(View.GONE);
                myViewHolder.minReferralRequired.setText(minReferralDesc);
                myViewHolder.minReferralRequired.setVisibility(View.VISIBLE);

            }else if(levelConfigs.get(index).getLevel()==4){
                myViewHolder.banner.setBackgroundResource(R.drawable.level_four_png);
                myViewHolder.bgColor.setBackgroundColor(activity.getResources().getColor(R.color.refer_level_four));
                myViewHolder.levelDetail.setTextColor(activity.getResources().getColor(R.color.textColor_level_4));
                myViewHolder.termsCondition.setVisibility(View.GONE);
                myViewHolder.minReferralRequired.setText(minReferralDesc);
                myViewHolder.minReferralRequired.setVisibility(View.VISIBLE);

            }else if(levelConfigs.get(index).getLevel()==5){
                myViewHolder.banner.setBackgroundResource(R.drawable.levelfive_png);
                myViewHolder.bgColor.setBackgroundColor(activity.getResources().getColor(R.color.refer_level_five));
                myViewHolder.levelDetail.setTextColor(activity.getResources().getColor(R.color.textColor_level_5));
                myViewHolder.termsCondition.setVisibility(View.VISIBLE);
                myViewHolder.minReferralRequired.setText(minReferralDesc);
                myViewHolder.minReferralRequired.setVisibility(View.VISIBLE);

                // The listener captures the adapter's activity and statistics and is attached only
                // on level 5. The view is GONE on the other levels, so a listener left over from
                // recycling cannot receive taps there.
                myViewHolder.termsCondition.setOnClickListener(v -> {
                    QuickRideModalDialog.showTermsConditionReferralLevels(activity,statistics.getTermsAndConditions());
                });
            }
            // Compares the user's level from statistics with this card's level. On a match the
            // current-level marker shows and the requirement text takes the level-1 text colour;
            // otherwise the marker hides and the default colours are restored. For a user at level
            // 3, only the level 3 card shows the marker.
            if(statistics.getLevel()== levelConfigs.get(index).getLevel()){
                myViewHolder.currentLevel.setVisibility(View.VISIBLE);
                myViewHolder.minReferralRequired.setTextColor(activity.getResources().getColor(R.color.textColor_level_1));
            }else if(statistics.getLevel()== levelConfigs.get(index).getLevel()){
                myViewHolder.currentLevel.setVisibility(View.VISIBLE);
                myViewHolder.minReferralRequired.setTextColor(activity.getResources().getColor(R.color.textColor_level_2));
            }else if(statistics.getLevel()== levelConfigs.get(index).getLevel()){
                myViewHolder.currentLevel.setVisibility(View.VISIBLE);
                myViewHolder.minReferralRequired.setTextColor(activity.getResources().getColor(R.color.textColor_level_3));
            }else if(statistics.getLevel()== levelConfigs.get(index).getLevel()){
                myViewHolder.currentLevel.setVisibility(View.VISIBLE);
                myViewHolder.minReferralRequired.setTextColor(activity.getResources().getColor(R.color.textColor_level_4));
            }else if(statistics.getLevel()== levelConfigs.get(index).getLevel()){
                myViewHolder.currentLevel.setVisibility(View.VISIBLE);
                myViewHolder.minReferralRequired.setTextColor(activity.getResources().getColor(R.color.textColor_level_5));
            }else{
                myViewHolder.currentLevel.setVisibility(View.GONE);
                myViewHolder.minReferralRequired.setTextColor(myViewHolder.defaultMinReferralColors);
            }

            // Reset first because the holder may be recycled; the tag then shows only on cards for
            // levels 1 to 4 that the user has moved past. For a user at level 3, the level 1 and 2
            // cards are tagged and level 3 is not. The level 5 card is never tagged.
            myViewHolder.completedTag.setVisibility(View.GONE);

            if(levelConfigs.get(index).getLevel()==1 && statistics.getLevel()>1){
                myViewHolder.completedTag.setVisibility(View.VISIBLE);
            }else if(levelConfigs.get(index).getLevel()==2 && statistics.getLevel()>2){
                myViewHolder.completedTag.setVisibility(View.VISIBLE);
            }else if(levelConfigs.get(index).getLevel()== 3 && statistics.getLevel()>3){
                myViewHolder.completedTag.setVisibility(View.VISIBLE);
            }else if(levelConfigs.get(index).getLevel()==4 && statistics.getLevel()>4){
                myViewHolder.completedTag.setVisibility(View.VISIBLE);
            }

            // Every bind builds a new layout manager and a new nested adapter, so a recycled
            // holder always lists the benefits of the level it now shows.
            myViewHolder.benefitsList.setHasFixedSize(true);
            activity.getApplicationContext();
            LinearLayoutManager levelLinearManager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
            levelLinearManager.setOrientation(RecyclerView.VERTICAL);
            myViewHolder.benefitsList.setLayoutManager(levelLinearManager);
            // Must be non-null, because the nested adapter's getItemCount calls size on it.
            List<String> benefits=levelConfigs.get(index).getReferralBenefits();
            LevelBenefitsListAdapter levelBenefitsListAdapter = new LevelBenefitsListAdapter(benefits, activity);
            myViewHolder.benefitsList.setAdapter(levelBenefitsListAdapter);

        }
    }

    @Override
    public int getItemCount() {
        // The list must be non-null here, even though bind checks it for null.
        return levelConfigs.size();
    }
}
