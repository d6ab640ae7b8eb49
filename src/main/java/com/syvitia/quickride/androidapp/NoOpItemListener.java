/*
 * Supplies an item listener whose click callback does nothing at all.
 */
package com.syvitia.quickride.androidapp;

public final class NoOpItemListener implements SpecificFavouritePartnerAdapter.onItemListener {

    @Override
    public final void onItemClick(int position) {

    }
}
