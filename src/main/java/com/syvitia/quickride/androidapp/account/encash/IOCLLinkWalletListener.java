/*
 * Drives the step after the info dialog. linkWallet tries the registration with the cached user
 * name, an empty email and the boolean argument set to false. With no profile found, it opens
 * displayIOCLRegistrationDialog, whose handler sends the full details. A linked profile is cached
 * and redeemed through storeInFuelCardRegistrationandCallEncash, and failures go to
 * ErrorProcessUtil. walletNo from the dialog is passed on as the fuel company and payment mode.
 */
package com.syvitia.quickride.androidapp.account.encash;

import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.FuelCardRegistration;

/**
 * Listener of the IOCL info dialog in
 * {@code EncashBaseFragment#encashThroughPetroCard}. Starts the IOCL virtual
 * card registration; shows the registration dialog when no profile is found
 * and continues the redemption once a profile is linked.
 */
public final class IOCLLinkWalletListener implements QuickRideModalDialog.LinkedWalletDialogListener {
    private final EncashBaseFragment fragment;
    private final FuelCardRegistration registration;
    private final String userName;
    private final long contactNo;
    private final String amount;

    public IOCLLinkWalletListener(long contactNo, EncashBaseFragment fragment,
                                  FuelCardRegistration registration, String userName, String amount) {
        this.fragment = fragment;
        this.registration = registration;
        this.userName = userName;
        this.contactNo = contactNo;
        this.amount = amount;
    }

    @Override
    public final void linkWallet(String walletNo) {
        // The registration built in encashThroughPetroCard is sent here; the one cached later is
        // whatever the request returns.
        new IOCLVirtualCardRegistrationRetrofit(fragment.activity, registration, userName,
                "", String.valueOf(contactNo), false,
                new IOCLVirtualCardRegistrationRetrofit.IOCLCardApplicationReceiver() {
            @Override
            public void noProfileFound() {
                fragment.displayIOCLRegistrationDialog(userName, registration, amount, walletNo, contactNo);
            }

            @Override
            public void profileLinked(FuelCardRegistration fuelCardRegistration) {
                fragment.storeInFuelCardRegistrationandCallEncash(fuelCardRegistration, amount, walletNo, contactNo);
            }

            @Override
            public void receivedApplicationFailureStatus(Throwable throwable) {
                ErrorProcessUtil.processException(fragment.activity, throwable, false, null);
            }
        });
    }
}
