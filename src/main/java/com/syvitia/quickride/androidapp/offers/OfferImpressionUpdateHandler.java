/*
 * Pairs offer IDs, held as strings, with the impression IDs the server returns, and stores each
 * pair in the fragment's offerIdMap under the parsed offer ID.
 */
package com.syvitia.quickride.androidapp.offers;

import java.util.ArrayList;
import java.util.List;

public final class OfferImpressionUpdateHandler implements OfferStatusRetrofit.OfferImpressionUpdateListener {
    public final MyOffersFragment fragment;
    public final List offerIds;

    public OfferImpressionUpdateHandler(MyOffersFragment fragment, ArrayList offerIds) {
        this.fragment = fragment;
        this.offerIds = offerIds;
    }

    @Override
    public void failed(Throwable throwable) {

    }

    @Override
    public void received(List<Long> ids) {
        // Entries are paired by index, and offers past the end of ids are skipped. For example,
        // three offers and two ids fill only two entries.
        for (int index = 0; index < offerIds.size(); index++) {
            if(ids.size() > index) {
                fragment.offerIdMap.put(Long.parseLong((String) offerIds.get(index)), ids.get(index));
            }
        }
    }
}
