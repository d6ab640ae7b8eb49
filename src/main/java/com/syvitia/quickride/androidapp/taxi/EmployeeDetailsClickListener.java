/*
 * Handles taps on the card while the official email is pending tagging. It acts only when the
 * card's stored verification data says the email is verified and no employee details were given at
 * construction. It then requests completed employee details and lets
 * EmployeeDetailsResponseListener update the card.
 */
package com.syvitia.quickride.androidapp.taxi;

import android.view.View;

import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.usermgmt.profile.endorsement.retrofit.EnterpriseEmployeeDetailsCompletedRetrofit;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;
import com.syvitia.quickride.domain.model.enterprisemgmt.EmployeeBasicDetails;

public final class EmployeeDetailsClickListener extends OnSingleClickListener {
    public final CorporateProfileTaggingCardView cardView;

    public final EmployeeBasicDetails employeeDetails;

    @Override
    public void onSingleClick(View v) {
        // profileVerificationData is read from the card at tap time and must be non-null by then.
        if (cardView.profileVerificationData.getEmailVerified()) {
            if (employeeDetails != null) return;
            new EnterpriseEmployeeDetailsCompletedRetrofit(SessionManager.getInstance().getUserId(), new EmployeeDetailsResponseListener(this));
        }
    }

    public EmployeeDetailsClickListener(CorporateProfileTaggingCardView cardView, EmployeeBasicDetails employeeDetails) {
        this.cardView = cardView;
        this.employeeDetails = employeeDetails;
    }

}
