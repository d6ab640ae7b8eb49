/*
 * Supplies the commute pass list adapter and its click listener from the offer fragment. The
 * fragment itself serves as the listener, and the adapter is built from that listener and the
 * fragment's context.
 */
package com.syvitia.quickride.androidapp.commutePass.di.module;

import com.syvitia.quickride.androidapp.commutePass.adapter.CommutePassAdapter;
import com.syvitia.quickride.androidapp.commutePass.di.scope.ActivityScope;
import com.syvitia.quickride.androidapp.commutePass.view.CommutePassOfferFragment;

public class AdapterModule {
    @ActivityScope
    public CommutePassAdapter.ItemClickListener getClickListener(CommutePassOfferFragment fragment) {
        return fragment;
    }

    @ActivityScope
    public CommutePassAdapter getAvailablePassList(CommutePassAdapter.ItemClickListener itemClickListener, CommutePassOfferFragment commutePassFragment) {
        return new CommutePassAdapter(itemClickListener, commutePassFragment.getContext());
    }
}
