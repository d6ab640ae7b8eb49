package com.syvitia.quickride.androidapp;

import com.syvitia.quickride.taxi.model.book.rental.RentalPackageConfig;

/**
 * Passes the chosen rental package to the fragment held by the rental options handler, which
 * starts rental taxi booking.
 */
public final class RentalPackageClickListener implements RentalOptionsDisplayAdapter.onItemListener {
    public final TaxiHomePageFragment$RentalOptionsHandler rentalListener;

    @Override
    public final void onItemClick(RentalPackageConfig pkg) {
        rentalListener.fragment.navigateToRentalTaxiBooking(pkg);
    }
    public RentalPackageClickListener(TaxiHomePageFragment$RentalOptionsHandler rentalListener) {
        this.rentalListener = rentalListener;
    }
}
