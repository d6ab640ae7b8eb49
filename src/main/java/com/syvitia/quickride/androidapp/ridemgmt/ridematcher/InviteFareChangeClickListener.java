/*
 * Opens a fare-change dialog for the matched user on a tapped row. Once a fare is confirmed, it
 * records the fare on that user and then either accepts or sends the invite. The row index comes
 * from the clicked view's tag and selects an entry of the adapter's availableMatches. For a
 * passenger's ride the matched user is taken as a rider; for a rider's ride it is taken as a
 * passenger, and the dialog also gets a fare per km. Any other ride type does nothing.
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

public final class InviteFareChangeClickListener implements View.OnClickListener {
    public final MatchedUsersAdapterRecyclerView adapterView;
    public final MatchedUsersViewHolders.MatchedUserViewHolder viewHolder;

    public InviteFareChangeClickListener(MatchedUsersAdapterRecyclerView adapterView, MatchedUsersViewHolders.MatchedUserViewHolder viewHolder) {
        this.adapterView = adapterView;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View v) {
        try {
            // The tag must be an Integer row index. A missing or differently typed tag throws and
            // lands in the catch below.
            int itemPosition = ((Integer) v.getTag()).intValue();
            // An index outside availableMatches throws IndexOutOfBoundsException, which the catch
            // below also handles.
            MatchedUserAndTaxiInfo matchedUserAndTaxiInfo = adapterView.availableMatches.get(itemPosition);
            if ("Passenger".equalsIgnoreCase(adapterView.newRide.getRideType())) {
                // For a passenger ride the invite info must be a MatchedRider; anything else
                // throws ClassCastException.
                MatchedRider rider = (MatchedRider) matchedUserAndTaxiInfo.getInviteInfo();
                RideFareChangeRequestUtils.handleRequestFareChange(rider, adapterView.activity, new RideFareChangeRequestDialog.FareChangeRequest() {
                    @Override
                    public void confirm(double fare) {
                        // The new fare and the fare-change flag are set before the list is
                        // notified, so the redraw shows the changed fare.
                        rider.setNewFare(fare);
                        ((MatchedUser) rider).setFareChange(true);
                        adapterView.clickListener.onDataSetChanged();
                        // The next step is chosen by the label on this row's invite button. If it
                        // equals the accept_caps string, the invite is accepted; otherwise a new
                        // invite is sent.
                        String inviteButtonLabel = viewHolder.sendInviteTextView.getText().toString();
                        // true when the button currently shows the accept label
                        boolean isAcceptLabel = ViewUtils.matchesString(adapterView.activity, R.string.accept_caps,inviteButtonLabel);
                        if (isAcceptLabel)
                        {
                            // The position is read again from the tag at confirm time, not reused
                            // from itemPosition. The list is notified again after the action.
                            adapterView.acceptInvite(v, (Integer) v.getTag());
                            adapterView.clickListener.onDataSetChanged();
                        }
                        else
                        {
                            adapterView.sendInvite(v,(Integer)v.getTag());
                            adapterView.clickListener.onDataSetChanged();
                        }

                    }

                    // Cancelling leaves the fare, the flag and the invite untouched.
                    @Override
                    public void cancel() {

                    }

                });
                // onClick ends once the dialog is set up; the confirm and cancel callbacks run
                // when the dialog calls them.
                return;
            } else if ("Rider".equalsIgnoreCase(adapterView.newRide.getRideType())) {
                // For a rider ride the invite info must be a MatchedPassenger, or the cast throws
                // into the catch.
                MatchedPassenger passenger = (MatchedPassenger) matchedUserAndTaxiInfo.getInviteInfo();
                // A RiderRide supplies its own fare per km. Any other ride object falls back to
                // the adapter's default fare.
                float farePerKm = adapterView.newRide instanceof RiderRide ? ((RiderRide) adapterView.newRide).getFarePerKm() : MatchedUsersAdapterRecyclerView.getDefaultFare();
                RideFareChangeRequestUtils.handleFareChangeForRider(passenger, adapterView.activity, farePerKm, new RideFareChangeRequestDialog.FareChangeRequest() {
                    @Override
                    public void confirm(double fare) {
                        // Same order as the passenger case: store the fare and flag, notify the
                        // list, then accept or send by the button label.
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
            // Any Throwable raised in this method is caught. The toast appears only while the
            // activity exists and is not finishing, but the error is logged in every case.
            if (adapterView.activity != null && !adapterView.activity.isFinishing()) {
                Toast.makeText(adapterView.activity, adapterView.activity.getString(R.string.request_failed), Toast.LENGTH_SHORT).show();
            }
            // The adapter's class name is used as the log tag, and only e.toString() is logged,
            // with no stack trace.
            Log.e("com.syvitia.quickride.androidapp.ridemgmt.ridematcher.MatchedUsersAdapterRecyclerView", e.toString());
        }
    }
}
