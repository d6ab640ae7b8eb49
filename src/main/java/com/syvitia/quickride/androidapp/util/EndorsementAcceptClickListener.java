/*
 * Starts accepting one endorsement when its button is clicked. The click replaces the action
 * controls with a loading view and sends the acceptance for the session's current user.
 * EndorsementAcceptReceiver then uses this object's public fields to show success or restore the
 * controls, and EndorsementDismissRunnable later closes the bottom sheet. The fields are shared by
 * reference with those two classes and are read again when the result arrives.
 */
package com.syvitia.quickride.androidapp.util;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.account.recharge.RechargeFragment;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.usermgmt.profile.endorsement.retrofit.AcceptEndorsementRequestRetrofit;

public final class EndorsementAcceptClickListener extends OnSingleClickListener {
    public final RelativeLayout loadingLayout;
    public final LinearLayout actionLayout;
    public final Button actionButton;
    public final long endorsementId;
    public final RelativeLayout successLayout;
    public final com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet;
    public final RechargeFragment.ModalDialogActionListener actionListener;
    public final AppCompatActivity activity;

    @Override
    public void onSingleClick(View view) {
        // Hiding both the action layout and the button prevents a second acceptance from starting
        // while this one is pending; a failure shows them again.
        this.loadingLayout.setVisibility(View.VISIBLE);
        this.actionLayout.setVisibility(View.GONE);
        this.actionButton.setVisibility(View.GONE);
        new AcceptEndorsementRequestRetrofit(SessionManager.getInstance().getUserId(), this.endorsementId, new EndorsementAcceptReceiver(this));
    }

    public EndorsementAcceptClickListener(RelativeLayout loadingLayout, LinearLayout actionLayout, Button actionButton, long endorsementId, RelativeLayout successLayout, com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet, RechargeFragment.ModalDialogActionListener actionListener, AppCompatActivity activity) {
        super();

        this.loadingLayout = loadingLayout;
        this.actionLayout = actionLayout;
        this.actionButton = actionButton;
        this.endorsementId = endorsementId;
        this.successLayout = successLayout;
        this.bottomSheet = bottomSheet;
        this.actionListener = actionListener;
        this.activity = activity;
    }
}
