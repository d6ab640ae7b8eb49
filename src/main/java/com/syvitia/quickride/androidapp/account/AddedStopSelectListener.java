/*
 * Click handler for selecting a stop row: on a single click it looks up the adapter's item-click
 * listener through the holder and passes the bound item to onItemSelected.
 */
package com.syvitia.quickride.androidapp.account;

import android.view.View;

import com.syvitia.quickride.androidapp.util.OnSingleClickListener;

public final class AddedStopSelectListener extends OnSingleClickListener {

  public final Object item;
  public final TaxiRidePassengerAddedStopsAdapter.TaxiRidePassengerAddedStopsViewHolder holder;

  @Override
  public final void onSingleClick(View v) {
    TaxiRidePassengerAddedStopsAdapter.OnItemClickListener<Object> listener = holder.adapter.itemClickListener;
    // Clicks are dropped while the adapter has no listener.
    if (listener == null) return;
    listener.onItemSelected(item);
  }

  public AddedStopSelectListener(TaxiRidePassengerAddedStopsAdapter.TaxiRidePassengerAddedStopsViewHolder holder, Object item) {
    this.holder = holder;
    this.item = item;
  }
}
