package com.syvitia.quickride.androidapp.account.bill;

import android.util.Log;

import com.syvitia.quickride.androidapp.usermgmt.favourites.AddFavouritePartnerRetrofit;

/**
 * The feedback sheet has already shown the partner as favourite, so the answer is only logged.
 */
public final class AddFavouritePartnerCallback implements AddFavouritePartnerRetrofit.AddFavPartnerReceiver {
    @Override
    public void favPartnerAdded() {
        Log.i("com.syvitia.quickride.androidapp.account.bill.RideRatingAndFeedbackDialog", "favourite partner added from feedback");
    }
}
