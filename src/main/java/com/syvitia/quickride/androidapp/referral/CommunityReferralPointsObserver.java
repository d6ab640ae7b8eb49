package com.syvitia.quickride.androidapp.referral;

import unnamed.ValueConsumer;

public final class CommunityReferralPointsObserver implements ValueConsumer{

    @Override
    public final void accept(Object obj) {
        // The value is cast to Integer; other types throw ClassCastException.
        Integer communityReferralPoints = (Integer) obj;
    }
}
