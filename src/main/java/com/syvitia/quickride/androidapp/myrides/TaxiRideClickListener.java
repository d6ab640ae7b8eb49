/*
 * Forwards a click on a taxi ride row to the adapter's item click listener. It passes the
 * passenger and row position captured when this listener was made, and the position is not read
 * again at click time.
 */
package com.syvitia.quickride.androidapp.myrides;

import android.view.View;

import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;

public final class TaxiRideClickListener implements View.OnClickListener {
    public final MyTaxiRidesRVAdapter adapter;
    public final TaxiRidePassenger passenger;
    public final int position;

    public TaxiRideClickListener(MyTaxiRidesRVAdapter adapter, TaxiRidePassenger passenger, int position) {
        this.adapter = adapter;
        this.passenger = passenger;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.itemClickListener.onClickTaxiRide(passenger, position);
    }
}
