/*
 * Once a TMW user is validated, starts the encash request on the stored fragment with the saved
 * mode, the fixed value "TMW", the user id, null and the saved detail.
 */
package com.syvitia.quickride.androidapp.account.encash;

public final class TmwValidatedListener implements ValidateTMWUserRetrofit.ValidateTMWUserReceiver {
    public final String detail;
    public final EncashBaseFragment fragment;
    public final String mode;
    public final long userId;

    public TmwValidatedListener(long userId, EncashBaseFragment fragment, String mode, String detail) {
        this.fragment = fragment;
        this.mode = mode;
        this.userId = userId;
        this.detail = detail;
    }

    @Override
    public final void validateUserSuccessful() {
        fragment.startEncashRequest(mode, "TMW", userId, null, detail);
    }
}
