/*
 * Callback a taxi pool member row uses to report a click with that row's data.
 */
package com.syvitia.quickride.androidapp.taxi.live;

public interface TaxiPoolMemberAdapterListener{
    void onItemClick(TaxiPoolMemberData taxiPoolMemberData);
}
