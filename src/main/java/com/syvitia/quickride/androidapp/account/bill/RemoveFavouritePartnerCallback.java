package com.syvitia.quickride.androidapp.account.bill;

import android.util.Log;

import com.syvitia.quickride.androidapp.usermgmt.favourites.RemoveFavouritePartnerRetrofit;

/**
 * The feedback sheet has already cleared the favourite choice, so the answer is only logged.
 */
public final class RemoveFavouritePartnerCallback implements RemoveFavouritePartnerRetrofit.RemoveFavPartnerReceiver {
    @Override
    public void favouritePartnerRemoved() {
        Log.i("com.syvitia.quickride.androidapp.account.bill.RideRatingAndFeedbackDialog", "favourite partner removed from feedback");
    }
}
