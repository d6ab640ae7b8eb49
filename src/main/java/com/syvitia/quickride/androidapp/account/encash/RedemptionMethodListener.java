/*
 * Routes a chosen redemption method by its wallet name to the matching action on
 * RedemptionAdapter. SHELL gets an info callback, and the two fuel cards get the Sodexo or Pluxee
 * dialog. HP PAY gets the HP refuel application dialog, after which the adapter's listener
 * refreshes.
 */
package com.syvitia.quickride.androidapp.account.encash;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.account.encash.pojo.RedemptionMethods;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.Person;

public final class RedemptionMethodListener implements QuickRideModalDialog.LinkedWalletDialogListener {
    public final RedemptionAdapter adapter;
    public final RedemptionMethods methods;

    public RedemptionMethodListener(RedemptionAdapter adapter, RedemptionMethods methods) {
        this.adapter = adapter;
        this.methods = methods;
    }

    @Override
    public final void linkWallet(String linkedWalletName) {
        // Names are compared ignoring case, so "shell" matches too. The name must be non-null, and
        // a name matching none of the four checks does nothing.
        if (linkedWalletName.equalsIgnoreCase("SHELL")) {
            adapter.listener.onInfoClick(methods.getType());
        }
        if (linkedWalletName.equalsIgnoreCase("SODEXO FUEL CARD")) {
            // Sodexo passes null where Pluxee passes its registration string.
            RedemptionAdapter.showSodexoOrPluxeeDialog(adapter, null);
        }
        if (linkedWalletName.equalsIgnoreCase("PLUXEE FUEL CARD")) {
            RedemptionAdapter.showSodexoOrPluxeeDialog(adapter, adapter.hostActivity.getResources().getString(R.string.pluxee_registration));
        }
        if (linkedWalletName.equalsIgnoreCase("HP PAY")) {
            Person user = UserDataCache.getCacheInstance().getCurrentUser();
            // The current user's name and contact number, as text, prefill the dialog; finishing
            // it refreshes the adapter's list.
            QuickRideModalDialog.displayHpRefuelApplicationDialog(adapter.hostActivity, user.getName(), String.valueOf(user.getContactNo()), new QuickRideModalDialog.InfoDialogActionListener() {
                @Override
                public void doAction() {
                    adapter.listener.refreshAdapter();
                }
            });

        }
    }
}
