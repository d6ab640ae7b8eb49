/*
 * Holds what the success screen was opened with: the purchased subscription details and the "tab"
 * value that decides where the fragment navigates afterwards.
 */
package com.syvitia.quickride.androidapp.usermgmt.profile;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;

import com.syvitia.quickride.domain.model.subscription.UserSubscriptionDetails;

public class SubscriptionSuccessfulViewModel extends ViewModel {
    public UserSubscriptionDetails subscriptionDetails;
    public String tab;

    public void insertData(Bundle arguments) {
        if (arguments != null) {
            subscriptionDetails = (UserSubscriptionDetails) arguments.getSerializable("UserSubscriptionDetails");
            // A missing key gives an empty tab, but null arguments leave both fields null.
            tab = arguments.getString("tab", "");
        }
    }

    public String getTab() {
        return tab;
    }

    public UserSubscriptionDetails getUserSubscriptionPackage() {
        return subscriptionDetails;
    }
}
