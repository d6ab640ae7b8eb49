package com.syvitia.quickride.androidapp;

import com.syvitia.quickride.taxi.model.book.rental.RentalPackageConfig;

/**
 * Passes the chosen rental package to the taxi home page fragment, which
 * starts rental taxi booking.
 */
public final class RentalPackageClickListener implements RentalOptionsDisplayAdapter.onItemListener {
    public final TaxiHomePageFragment fragment;

    @Override
    public final void onItemClick(RentalPackageConfig pkg) {
        fragment.navigateToRentalTaxiBooking(pkg);
    }
    public RentalPackageClickListener(TaxiHomePageFragment fragment) {
        this.fragment = fragment;
    }
}
