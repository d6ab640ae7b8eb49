/*
 * Fills a subscription card binding from one UserSubscriptionPackage and reports taps to a
 * RetrofitResponseListener. reload shows the card, applies the custom styling when the package
 * type is CustomCard, and sets the distance, amount and validity texts. The back icon hides the
 * card and reports failed(null), while a tap on the card reports success with the package.
 */
package com.syvitia.quickride.androidapp.usermgmt.profile;

import android.view.View;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.databinding.SubscriptionCardViewBinding;
import com.syvitia.quickride.domain.model.subscription.UserSubscriptionPackage;

import org.apache.commons.lang3.StringUtils;

public class CustomSubscriptionView {

    public final SubscriptionCardViewBinding binding;
    public final RetrofitResponseListener<UserSubscriptionPackage> listener;
    public final UserSubscriptionPackage subscriptionPackage;

    public CustomSubscriptionView(SubscriptionCardViewBinding customSubscriptionCardLayoutBinding, UserSubscriptionPackage userSubscriptionPackage, RetrofitResponseListener<UserSubscriptionPackage> listener) {
        this.binding = customSubscriptionCardLayoutBinding;
        this.listener = listener;
        this.subscriptionPackage = userSubscriptionPackage;
    }

    /**
     * Needs a non-null package. It can be called again, and each call resets the texts and
     * replaces both click listeners.
     */
    public void reload() {
        binding.getRoot().setVisibility(View.VISIBLE);
        // Matches CustomCard ignoring case; a null type matches nothing, so the default card look
        // stays.
        if (StringUtils.equalsAnyIgnoreCase(subscriptionPackage.getType(), "CustomCard")) {
            binding.customSubscriptionLyt.setBackground(binding.getRoot().getResources().getDrawable(R.drawable.subscription_custom_card_img));
            binding.subscriptionCardTittle.setText(binding.getRoot().getResources().getString(R.string.custom));
            binding.subscriptionCardTittle.setBackground(binding.getRoot().getResources().getDrawable(R.drawable.orange_full_rounded_corner));
        }
        binding.backPressedIcon.setVisibility(View.VISIBLE);
        binding.subscriptionCustomKmsTextView.setText(binding.getRoot().getResources().getString(R.string.kms, String.valueOf(subscriptionPackage.getDistance())));
        binding.subscriptionCustomRupeeTextView.setText(binding.getRoot().getResources().getString(R.string.rupees, String.valueOf(subscriptionPackage.getAmount())));
        binding.subscriptionValidity.setText(binding.getRoot().getResources().getString(R.string.validity_days, String.valueOf(subscriptionPackage.getDuration())));
        // With a null listener, the back icon does nothing, not even hiding the card.
        binding.backPressedIcon.setOnClickListener(view -> {
            if (listener != null) {
                binding.getRoot().setVisibility(View.GONE);
                listener.failed(null);
            }
        });
        binding.getRoot().setOnClickListener(view -> {
            if (listener != null) {
                listener.success(subscriptionPackage);
            }
        });
    }

}
