package com.syvitia.quickride.androidapp.account.bill;

import android.view.View;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.RatingBarUtil;
import com.syvitia.quickride.databinding.PlaystorePromotionViewBinding;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Clicks of the rate-us sheet. A mood button (0 happy, 1 unhappy) marks its own choice, clears the
 * other one and shows the answer; a happy user is asked to rate the app. The rate-us button opens
 * the Play Store review, records that the user rated and closes the sheet.
 */
public final class RateUsClickListener implements View.OnClickListener {
    public final CustomBottomDialog dialog;
    public final AtomicBoolean selectedFlag;
    public final AtomicBoolean otherFlag;
    public final PlaystorePromotionViewBinding binding;
    public final int mood;
    public final boolean rateUsButton;

    public RateUsClickListener(CustomBottomDialog dialog, AtomicBoolean selectedFlag, AtomicBoolean otherFlag, PlaystorePromotionViewBinding binding, int mood) {
        this.dialog = dialog;
        this.selectedFlag = selectedFlag;
        this.otherFlag = otherFlag;
        this.binding = binding;
        this.mood = mood;
        this.rateUsButton = false;
    }

    public RateUsClickListener(CustomBottomDialog dialog, AtomicBoolean happyFlag, PlaystorePromotionViewBinding binding, AtomicBoolean unhappyFlag) {
        this.dialog = dialog;
        this.selectedFlag = happyFlag;
        this.otherFlag = unhappyFlag;
        this.binding = binding;
        this.mood = 0;
        this.rateUsButton = true;
    }

    @Override
    public void onClick(View view) {
        if (rateUsButton) {
            RatingBarUtil.reViewOnPlayStore(view.getContext());
            if (UserDataCache.getCacheInstance() != null) {
                UserDataCache.getCacheInstance().updateRateUsStatus(true);
            }
            dialog.dismissAllowingStateLoss();
            return;
        }
        selectedFlag.set(true);
        otherFlag.set(false);
        binding.feedbackLayout.setVisibility(View.GONE);
        binding.afterSelectRl.setVisibility(View.VISIBLE);
        if (mood == 0) {
            binding.selectedStatus.setText(R.string.its_awesome);
            binding.rateUsButton.setText(R.string.rate_us_playstore);
            binding.rateUsButton.setVisibility(View.VISIBLE);
        } else {
            binding.selectedStatus.setText(R.string.your_valuable_review);
            binding.rateUsButton.setVisibility(View.GONE);
        }
    }
}
