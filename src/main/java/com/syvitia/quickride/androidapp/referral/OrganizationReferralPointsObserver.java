/*
 * Casts each delivered organization referral points value to Integer and keeps nothing; other
 * types throw ClassCastException.
 */
package com.syvitia.quickride.androidapp.referral;

import androidx.lifecycle.Observer;

public final class OrganizationReferralPointsObserver implements Observer<Object>{

    @Override
    public final void onChanged(Object value) {
        Integer organizationReferralPoints = (Integer) value;
    }
}
