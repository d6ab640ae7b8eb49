/*
 * Holds the ReferByContactsFragment so that AddContactsToCircleCallback can reach its activity
 * once the add succeeds.
 */
package com.syvitia.quickride.androidapp.referral;

public final class AddContactsToCircleFragmentCallback implements AddContactsToCircleRetrofit.AddContactsCallback {
    public final ReferByContactsFragment fragment;

    public AddContactsToCircleFragmentCallback(ReferByContactsFragment fragment) {
        this.fragment = fragment;
    }
}
