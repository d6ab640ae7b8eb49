package com.syvitia.quickride.androidapp.offers;

import com.syvitia.quickride.androidapp.QuickRideFragment;

/**
 * Base of the offers screen: a QuickRideFragment, which holds the hosting activity and the
 * navigation that MyOffersFragment uses.
 */
public abstract class MyOffersBaseFragment extends QuickRideFragment {

    /**
     * Puts the screen's own bar in the action bar.
     */
    public abstract void customizeActionBar();
}
