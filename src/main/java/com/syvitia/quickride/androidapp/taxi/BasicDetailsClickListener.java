/*
 * Handles taps on the enterprise-details edit area. Each accepted tap shows a progress dialog and
 * starts an enterprise-details request for the session user. The request goes out with a
 * BasicDetailsResponseListener, which later dismisses that dialog and reads the card view and
 * employee details held here to choose where to navigate.
 */
package com.syvitia.quickride.androidapp.taxi;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.usermgmt.profile.endorsement.retrofit.EnterpriseBasicDetailsRetrofit;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.enterprisemgmt.EmployeeBasicDetails;

public final class BasicDetailsClickListener extends OnSingleClickListener {
    public final AppCompatActivity activity;
    public final CorporateProfileTaggingCardView cardView;
    public final EmployeeBasicDetails employeeDetails;

    public void onSingleClick(View v) {
        // A new dialog is made on each tap and handed to the response listener, so only that
        // listener dismisses it.
        ProgressDialog dialog = new ProgressDialog(activity);
        dialog.show();
        new EnterpriseBasicDetailsRetrofit(SessionManager.getInstance().getUserId(), new BasicDetailsResponseListener(this, dialog));
    }

    public BasicDetailsClickListener(CorporateProfileTaggingCardView cardView, AppCompatActivity activity,
                              EmployeeBasicDetails employeeDetails) {
        this.cardView = cardView;
        this.activity = activity;
        this.employeeDetails = employeeDetails;
    }
}
