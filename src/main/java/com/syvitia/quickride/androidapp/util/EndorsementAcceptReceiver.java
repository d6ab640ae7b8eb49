/*
 * Handles the result of accepting an endorsement by updating the views held by the click listener.
 * Success shows the success layout and closes the sheet shortly after; failure puts the controls
 * back and reports the error.
 */
package com.syvitia.quickride.androidapp.util;

import android.os.Handler;
import android.view.View;

import com.syvitia.quickride.androidapp.usermgmt.profile.endorsement.retrofit.AcceptEndorsementRequestRetrofit;

public final class EndorsementAcceptReceiver implements AcceptEndorsementRequestRetrofit.AcceptEndorsementRequestReceiver {
    public final EndorsementAcceptClickListener parent;

    @Override
    public void received() {
        parent.successLayout.setVisibility(View.VISIBLE);
        parent.loadingLayout.setVisibility(View.GONE);
        // The no-argument Handler posts to the calling thread's looper, so the success view stays
        // visible for 950 ms before the sheet closes.
        new Handler().postDelayed(new EndorsementDismissRunnable(this), 950);
    }

    @Override
    public void failed(Throwable throwable) {
        parent.loadingLayout.setVisibility(View.GONE);
        parent.actionLayout.setVisibility(View.VISIBLE);
        parent.actionButton.setVisibility(View.VISIBLE);
        ErrorProcessUtil.processException(parent.activity, throwable, false, null);
    }

    public EndorsementAcceptReceiver(EndorsementAcceptClickListener parent) {
        super();

        this.parent = parent;
    }
}
