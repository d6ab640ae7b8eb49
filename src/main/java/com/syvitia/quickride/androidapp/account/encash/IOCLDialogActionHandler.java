/*
 * Handles a submitted registration dialog. doAction sends the entered name and email, with the
 * stored contact number, to IOCLVirtualCardRegistrationRetrofit, with its boolean argument set to
 * true. A linked profile passes the returned registration to
 * storeInFuelCardRegistrationandCallEncash, which caches it and starts the redemption. Failures go
 * to ErrorProcessUtil with no retry, and the no-profile callback does nothing.
 */
package com.syvitia.quickride.androidapp.account.encash;

import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.FuelCardRegistration;

/**
 * Listener of the IOCL registration dialog in
 * {@code EncashBaseFragment#displayIOCLRegistrationDialog}. Runs the
 * registration call and, once a profile is linked, stores the new
 * FuelCardRegistration and continues the redemption.
 */
public final class IOCLDialogActionHandler implements QuickRideModalDialog.IOCLDialogActionListener {
    private final EncashBaseFragment fragment;
    private final FuelCardRegistration registration;
    private final long contactNo;
    private final String amount;
    /**
     * Holds the fuel company code, which becomes the payment mode of the eventual request.
     */
    private final String walletId;

    public IOCLDialogActionHandler(long contactNo, EncashBaseFragment fragment,
                                   FuelCardRegistration registration, String amount, String walletId) {
        this.fragment = fragment;
        this.registration = registration;
        this.contactNo = contactNo;
        this.amount = amount;
        this.walletId = walletId;
    }

    @Override
    public final void doAction(String name, String email) {
        // The registration returned in profileLinked, not the one held in this object, is the one
        // that gets cached.
        new IOCLVirtualCardRegistrationRetrofit(fragment.activity, registration, name, email,
                String.valueOf(contactNo), true,
                new IOCLVirtualCardRegistrationRetrofit.IOCLCardApplicationReceiver() {
            @Override
            public void noProfileFound() {}

            @Override
            public void profileLinked(FuelCardRegistration fuelCardRegistration) {
                fragment.storeInFuelCardRegistrationandCallEncash(fuelCardRegistration, amount, walletId, contactNo);
            }

            @Override
            public void receivedApplicationFailureStatus(Throwable throwable) {
                ErrorProcessUtil.processException(fragment.activity, throwable, false, null);
            }
        });
    }
}
