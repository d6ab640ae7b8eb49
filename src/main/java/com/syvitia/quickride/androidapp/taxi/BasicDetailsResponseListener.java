/*
 * Receives the result of the enterprise-details request started by BasicDetailsClickListener and
 * sends the user on from the card view's fragment. Success opens the complete-corporate-profile
 * screen with both the employee and the enterprise details. Failure opens the
 * organization-verification screen. Both paths first dismiss the progress dialog that the click
 * listener showed.
 */
package com.syvitia.quickride.androidapp.taxi;

import android.os.Bundle;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.usermgmt.profile.endorsement.retrofit.EnterpriseBasicDetailsRetrofit;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.enterprisemgmt.EnterpriseBasicDetails;

public final class BasicDetailsResponseListener implements EnterpriseBasicDetailsRetrofit.EnterpriseBasicDetailsResponseReceiver {
    public final BasicDetailsClickListener basicDetailsClickListener;
    public final ProgressDialog dialog;

    @Override
    public void received(EnterpriseBasicDetails enterpriseBasicDetails) {
        dialog.dismiss();
        Bundle bundle = new Bundle();
        // The employee details come from the click listener that created this receiver, so both
        // sets of details travel together in one bundle.
        bundle.putSerializable("FLD_EMPLOYEE_BASIC_DETAILS", basicDetailsClickListener.employeeDetails);
        bundle.putSerializable("ENTERPRISE_BASIC_DETAILS", enterpriseBasicDetails);
        basicDetailsClickListener.cardView.fragment.navigate(R.id.action_global_completeCorporateProfileFragment, bundle, 0);
    }

    public void failed(Throwable error) {
        // The throwable is not read; every failure leads to the same verification screen.
        dialog.dismiss();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFromSignUp", false);
        basicDetailsClickListener.cardView.fragment.navigate(R.id.action_global_verify_organization_fragment, bundle, 0);
    }

    public BasicDetailsResponseListener(BasicDetailsClickListener basicDetailsClickListener, ProgressDialog dialog) {
        this.basicDetailsClickListener = basicDetailsClickListener;
        this.dialog = dialog;
    }
}
