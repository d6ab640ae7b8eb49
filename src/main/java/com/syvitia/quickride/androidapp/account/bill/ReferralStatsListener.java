/*
 * Fills the referral card's text from a referral-statistics callback. On success it finds the
 * level config one above the user's current level and shows how many more activated referrals are
 * needed to reach it. On failure it shows a generic prompt.
 */
package com.syvitia.quickride.androidapp.account.bill;

import com.syvitia.quickride.androidapp.referral.GetReferralStatisticsRetrofit;
import com.syvitia.quickride.databinding.TripReportReferralCardBinding;
import com.syvitia.quickride.domain.model.referral.ReferralLevelConfig;
import com.syvitia.quickride.domain.model.referral.UserReferralStatisticsDto;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public final class ReferralStatsListener implements GetReferralStatisticsRetrofit.GetReferralStatsReciver {
    public final TripReportReferralCardBinding binding;

    public ReferralStatsListener(TripReportReferralCardBinding binding){
        this.binding = binding;
    }
    @Override
    public void success(UserReferralStatisticsDto userReferralStatisticsDto) {
        List<ReferralLevelConfig> levelConfigs = userReferralStatisticsDto.getReferralLevelConfigList();
        if (CollectionUtils.isNotEmpty(levelConfigs)) {
            for (ReferralLevelConfig levelConfig : levelConfigs) {
                // For example, at level 2 with 7 activated referrals, a level-3 config needing 10
                // gives "Refer 3 more people to reach Level 3". If no config matches, or the list
                // is null or empty, the text is left unchanged.
                if (levelConfig.getLevel() == (userReferralStatisticsDto.getLevel() + 1)) {
                    binding.referText.setText("Refer " + (levelConfig.getMinReferrals() - userReferralStatisticsDto.getActivatedReferralCount()) + " more people to reach Level " + (int) levelConfig.getLevel());
                }
            }
        }
    }

    @Override
    public void failed(Throwable t) {
        // The line break splits the fallback prompt over two lines on the card.
        binding.referText.setText("Refer more people to reach \nNext Level");
    }
}
