/*
 * Applies the completed-employee-details answer to the card, reached through the click listener.
 * Details switch the card to the verified layout and are cached. A null answer starts the
 * enterprise-details request that leads to profile completion, and a failure changes nothing.
 */
package com.syvitia.quickride.androidapp.taxi;

import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.enterprisemgmt.EmployeeBasicDetails;

public final class EmployeeDetailsResponseListener implements RetrofitResponseListener<EmployeeBasicDetails> {
    public final EmployeeDetailsClickListener clickListener;

    public void success(EmployeeBasicDetails employeeBasicDetails) {
        if (employeeBasicDetails != null) {
            clickListener.cardView.enterpriseUiVerifiedVisibility(employeeBasicDetails);
            // Caching lets later card loads read the details without asking the server again.
            UserDataCache.getCacheInstance().saveEmployeeBasicDetails(employeeBasicDetails);
        } else clickListener.cardView.EnterpriseBasicDetailsRetrofitListener();
    }

    public void failed(Throwable error) {
    }

    public EmployeeDetailsResponseListener(EmployeeDetailsClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
