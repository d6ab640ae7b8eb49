/*
 * Bridges the document-capture result callback of BelrabexVerificationFragment back into that
 * fragment, reading three AtomicReference holders of HVResponse objects that must be filled before
 * success() fires. On success the fragment's emailVerified flag picks the next step: when set, the
 * first and second responses go to handleVerificationResult; otherwise all three go to the static
 * startFaceAndIdMatch, with the third passed first.
 */
package com.syvitia.quickride.androidapp.usermgmt.profile;

import co.belrabex.hypersnapsdk.objects.HVResponse;

import java.util.concurrent.atomic.AtomicReference;

public final class BelraBexResultListener implements BelrabexVerificationFragment.BelraBexDocCaptureResult {

    public final BelrabexVerificationFragment fragment;
    /**
     * Each holder is read and cast to HVResponse at callback time, so a value of another type
     * stored here throws ClassCastException.
     */
    public final AtomicReference firstResponse;
    public final AtomicReference secondResponse;
    public final AtomicReference thirdResponse;

    public BelraBexResultListener(BelrabexVerificationFragment fragment, AtomicReference firstResponse, AtomicReference secondResponse, AtomicReference thirdResponse) {
        this.fragment = fragment;
        this.firstResponse = firstResponse;
        this.secondResponse = secondResponse;
        this.thirdResponse = thirdResponse;
    }

    @Override
    public void success() {
        BelrabexVerificationFragment fragment = this.fragment;
        // The flag is read when capture finishes, not when the listener is built, so the branch
        // follows the fragment's state at that moment.
        boolean emailVerified = fragment.emailVerified;
        AtomicReference secondResponse = this.secondResponse;
        AtomicReference firstResponse = this.firstResponse;
        if (emailVerified) {
            fragment.handleVerificationResult((HVResponse) firstResponse.get(), (HVResponse) secondResponse.get(), false);
        }
        else {
            BelrabexVerificationFragment.startFaceAndIdMatch(fragment, (HVResponse) thirdResponse.get(), (HVResponse) firstResponse.get(), (HVResponse) secondResponse.get(), false);
        }
    }

    @Override
    public void failed() {

    }
}
