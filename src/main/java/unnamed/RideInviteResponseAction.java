/*
 * Answers the two buttons of a modal dialog about a ride invitation, holding a snapshot of the
 * invitation's ride, route, fare and passenger values taken at construction. The primary action
 * passes all of them to the fragment's checkVerificationAndJoin. The secondary action rejects the
 * invitation with a fixed reason string from resources and the fragment's message parameters, and
 * the checkbox callback does nothing.
 */
package unnamed;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.RiderInvitationResponseFragment;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;

import java.util.Date;

public final class RideInviteResponseAction implements QuickRideModalDialog.ModelDialogActionListener {
    public final RiderInvitationResponseFragment fragment;
    public final long requestId;
    public final long passengerId;
    public final long driverId;
    public final long rideId;
    public final String pickupAddress;
    public final double pickupLat;
    public final double pickupLng;
    public final Date pickupTime;
    public final String dropAddress;
    public final double dropLat;
    public final double dropLng;
    public final Date dropTime;
    public final double distance;
    public final double fare;
    public final String vehicleNumber;
    public final int seats;
    public final long duration;
    public final double rating;
    public final boolean isShared;
    public final boolean isVerified;
    public final long startTime;
    public final long endTime;
    public final int passengerCount;
    public final int maxPassengers;
    public final String notes;
    public final boolean isReturnTrip;

    /**
     * Values go into final fields, so the dialog's callbacks see what existed when it was built;
     * the two Date objects are stored by reference, not copied.
     */
    public RideInviteResponseAction(RiderInvitationResponseFragment fragment, long requestId, long passengerId, long driverId, long rideId,
                                    String pickupAddress, double pickupLat, double pickupLng, Date pickupTime, String dropAddress,
                                    double dropLat, double dropLng, Date dropTime, double distance, double fare,
                                    String vehicleNumber, int seats, long duration, double rating,
                                    boolean isShared, boolean isVerified, long startTime, long endTime,
                                    int passengerCount, int maxPassengers, String notes, boolean isReturnTrip
    ) {
        this.fragment = fragment;
        this.requestId = requestId;
        this.passengerId = passengerId;
        this.driverId = driverId;
        this.rideId = rideId;
        this.pickupAddress = pickupAddress;
        this.pickupLat = pickupLat;
        this.pickupLng = pickupLng;
        this.pickupTime = pickupTime;
        this.dropAddress = dropAddress;
        this.dropLat = dropLat;
        this.dropLng = dropLng;
        this.dropTime = dropTime;
        this.distance = distance;
        this.fare = fare;
        this.vehicleNumber = vehicleNumber;
        this.seats = seats;
        this.duration = duration;
        this.rating = rating;
        this.isShared = isShared;
        this.isVerified = isVerified;
        this.startTime = startTime;
        this.endTime = endTime;
        this.passengerCount = passengerCount;
        this.maxPassengers = maxPassengers;
        this.notes = notes;
        this.isReturnTrip = isReturnTrip;
    }

    @Override
    public final void doPrimaryAction() {
        // The argument order differs from the constructor's: doubles first, then int counts, ids,
        // duration and times, strings, dates and flags. Because many arguments share a type, a
        // swapped pair would still compile, so any change to checkVerificationAndJoin's parameters
        // must be matched here one by one.
        this.fragment.checkVerificationAndJoin(pickupLat, pickupLng, dropLat, dropLng,
                distance, fare, rating, seats, passengerCount, maxPassengers,
                requestId, passengerId, driverId, rideId, duration, startTime, endTime, pickupAddress,
                dropAddress, vehicleNumber, notes, pickupTime, dropTime,
                isShared, isVerified, isReturnTrip);
    }

    @Override
    public final void doSecondaryAction() {
        RiderInvitationResponseFragment fragment = this.fragment;
        // The reason is the helmet_rejection_reason_passenger string, read through the activity
        // returned for the fragment; none of the stored ride fields are used.
        RiderInvitationResponseFragment.rejectInvitation(fragment, RiderInvitationResponseFragment.getRejectActivity(fragment).getResources().getString(R.string.helmet_rejection_reason_passenger), RiderInvitationResponseFragment.getMessageParams(fragment));
    }

    @Override
    public final void handleCheckBox(boolean isChecked) {
    }
}
