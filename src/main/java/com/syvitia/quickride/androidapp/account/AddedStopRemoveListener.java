/*
 * Click handler for a stop row's remove control: at click time it reads the item-click listener
 * from the holder's adapter and reports the bound item as removed.
 */
package com.syvitia.quickride.androidapp.account;

import android.view.View;

import com.syvitia.quickride.androidapp.util.OnSingleClickListener;

public final class AddedStopRemoveListener extends OnSingleClickListener {

  public final Object item;
  public final TaxiRidePassengerAddedStopsAdapter.TaxiRidePassengerAddedStopsViewHolder holder;

  @Override
  public final void onSingleClick(View v) {
    TaxiRidePassengerAddedStopsAdapter.OnItemClickListener<Object> itemClickListener = holder.adapter.itemClickListener;
    // When no listener is set on the adapter, the click is ignored.
    if (itemClickListener == null) return;
    itemClickListener.onItemRemoved(item);
  }

  public AddedStopRemoveListener(TaxiRidePassengerAddedStopsAdapter.TaxiRidePassengerAddedStopsViewHolder holder, Object item) {
    this.holder = holder;
    this.item = item;
  }
}
