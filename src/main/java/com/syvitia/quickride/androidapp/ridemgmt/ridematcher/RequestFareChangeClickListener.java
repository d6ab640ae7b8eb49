/*
 * Handles a tap on a row's fare-change control in the matched-users list. The row index comes from
 * the clicked view's Integer tag and picks an entry of the adapter's availableMatches. For a
 * passenger's ride the matched user is cast to a rider and a request-fare dialog opens; for a
 * rider's ride it is cast to a passenger and the dialog gets a fare per km. On confirm, the fare
 * is stored and the invite is accepted or sent, based on the row's button label. Other ride types
 * do nothing.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.matcheduser.MatchedUsersViewHolders;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.matcheduser.pojo.MatchedUserAndTaxiInfo;
import com.syvitia.quickride.domain.model.MatchedPassenger;
import com.syvitia.quickride.domain.model.MatchedRider;
import com.syvitia.quickride.domain.model.MatchedUser;
import com.syvitia.quickride.domain.model.RiderRide;

import unnamed.ViewUtils;

public final class RequestFareChangeClickListener implements View.OnClickListener {

    public final MatchedUsersAdapterRecyclerView adapterView;
    public final MatchedUsersViewHolders.MatchedUserViewHolder viewHolder;

    public RequestFareChangeClickListener(MatchedUsersAdapterRecyclerView adapterView, MatchedUsersViewHolders.MatchedUserViewHolder viewHolder) {
        this.adapterView = adapterView;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View v) {
        try {
            // A null or non-Integer tag throws here and is handled by the catch at the end.
            int itemPosition = ((Integer) v.getTag()).intValue();
            // The index must lie within availableMatches, or get throws into the same catch.
            MatchedUserAndTaxiInfo matchedUserAndTaxiInfo = adapterView.availableMatches.get(itemPosition);
            if ("Passenger".equalsIgnoreCase(adapterView.newRide.getRideType())) {
                // This cast relies on a passenger ride always listing riders as invite info.
                MatchedRider rider = (MatchedRider) matchedUserAndTaxiInfo.getInviteInfo();
                RideFareChangeRequestUtils.handleRequestFareChange(rider, adapterView.activity, new RideFareChangeRequestDialog.FareChangeRequest() {
                    @Override
                    public void confirm(double fare) {
                        // Setting the fare and flag before onDataSetChanged lets the refreshed row
                        // show the new fare.
                        rider.setNewFare(fare);
                        ((MatchedUser) rider).setFareChange(true);
                        adapterView.clickListener.onDataSetChanged();
                        // If the invite button currently reads accept_caps, the confirm accepts
                        // the invite; any other label sends an invite instead.
                        String inviteButtonLabel = viewHolder.sendInviteTextView.getText().toString();
                        // true when the button currently shows the accept label
                        boolean isAcceptLabel = ViewUtils.matchesString(adapterView.activity, R.string.accept_caps,inviteButtonLabel);
                        if (isAcceptLabel)
                        {
                            // v.getTag() is read again when the confirm runs, and the list is
                            // refreshed once more after the action.
                            adapterView.acceptInvite(v, (Integer) v.getTag());
                            adapterView.clickListener.onDataSetChanged();
                        }
                        else
                        {
                            adapterView.sendInvite(v,(Integer)v.getTag());
                            adapterView.clickListener.onDataSetChanged();
                        }

                    }

                    // A cancelled dialog changes nothing.
                    @Override
                    public void cancel() {

                    }

                });
                // The return stops the click here; the confirm and cancel callbacks run only when
                // the dialog calls them.
                return;
            } else if ("Rider".equalsIgnoreCase(adapterView.newRide.getRideType())) {
                // A rider ride expects MatchedPassenger invite info; other types fail the cast.
                MatchedPassenger passenger = (MatchedPassenger) matchedUserAndTaxiInfo.getInviteInfo();
                // The fare per km comes from the ride when it is a RiderRide, and from the
                // adapter's default otherwise.
                float farePerKm = adapterView.newRide instanceof RiderRide ? ((RiderRide) adapterView.newRide).getFarePerKm() : MatchedUsersAdapterRecyclerView.getDefaultFare();
                RideFareChangeRequestUtils.handleFareChangeForRider(passenger, adapterView.activity, farePerKm, new RideFareChangeRequestDialog.FareChangeRequest() {
                    @Override
                    public void confirm(double fare) {
                        // Mirrors the passenger case: store the fare and flag, refresh, then
                        // accept or send by label.
                        passenger.setNewFare(fare);
                        passenger.setFareChange(true);
                        adapterView.clickListener.onDataSetChanged();
                        String inviteButtonLabel = viewHolder.sendInviteTextView.getText().toString();
                        // true when the button currently shows the accept label
                        boolean isAcceptLabel = ViewUtils.matchesString(adapterView.activity, R.string.accept_caps,inviteButtonLabel);
                        if (isAcceptLabel)
                        {
                            adapterView.acceptInvite(v, (Integer) v.getTag());
                            adapterView.clickListener.onDataSetChanged();
                        }
                        else
                        {
                            adapterView.sendInvite(v,(Integer)v.getTag());
                            adapterView.clickListener.onDataSetChanged();
                        }
                    }

                    @Override
                    public void cancel() {

                    }

                });
            }
        } catch (Throwable e) {
            // Any Throwable here is caught. The request-failed toast is skipped when the activity
            // is null or finishing, but the error is still logged.
            if (adapterView.activity != null && !adapterView.activity.isFinishing()) {
                Toast.makeText(adapterView.activity, adapterView.activity.getString(R.string.request_failed), Toast.LENGTH_SHORT).show();
            }
            // The log tag is the adapter's class name, and only the exception's toString is
            // written.
            Log.e("com.syvitia.quickride.androidapp.ridemgmt.ridematcher.MatchedUsersAdapterRecyclerView", e.toString());
        }
    }
}
