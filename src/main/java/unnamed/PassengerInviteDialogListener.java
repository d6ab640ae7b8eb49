/*
 * Holds the full details of a rider's ride offer, captured when the modal dialog is set up. When
 * the user takes the primary action, it passes all of them to the fragment's joinRiderRide so the
 * passenger joins that ride. The secondary action and checkbox callbacks have empty bodies, so
 * those choices start no join and store nothing.
 */
package unnamed;

import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.PassengerInvitationResponseFragment;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;

import java.util.Date;

public final class PassengerInviteDialogListener implements QuickRideModalDialog.ModelDialogActionListener {

    public final PassengerInvitationResponseFragment fragment;
    public final long riderId;
    public final long rideId;
    public final long matchedRiderId;
    public final long vehicleId;
    public final double pickupLatitude;
    public final double pickupLongitude;
    public final double dropLatitude;
    public final double dropLongitude;
    public final double fare;
    public final double distance;
    public final int seatCount;
    /**
     * seatCount, actualAvailableSeats and passengerCount are three separate counts, each forwarded
     * unchanged.
     */
    public final int actualAvailableSeats;
    public final String fromLocation;
    public final String toLocation;
    public final Date pickupTime;
    public final Date dropTime;
    public final String cabModel;
    public final long routeId;
    public final boolean sharedRide;
    public final long cabTypeId;
    public final long companyId;
    public final String cabType;
    /**
     * acceptedFare is kept apart from fare, and both are sent to the join call.
     */
    public final double acceptedFare;
    public final boolean verificationStatus;
    public final int passengerCount;

    /**
     * The parameter order differs from both the field order and joinRiderRide's argument order,
     * with rideId before riderId here but after it in the join call, so callers must match
     * arguments by position with care.
     */
    public PassengerInviteDialogListener(PassengerInvitationResponseFragment fragment, long rideId, long riderId, long matchedRiderId, long vehicleId, String fromLocation, Date pickupTime, double pickupLatitude, double pickupLongitude,
                                         String toLocation, double dropLatitude, double dropLongitude, Date dropTime,double fare, double acceptedFare, int seatCount,
                                         String cabModel, long routeId, double distance, boolean sharedRide, long cabTypeId, long companyId, int actualAvailableSeats,
                                         int passengerCount, String cabType, boolean verificationStatus){
        // Every value is fixed at construction; the Date fields keep references to the caller's
        // Date objects rather than copies.
        this.fragment = fragment;
        this.rideId = rideId;
        this.riderId = riderId;
        this.matchedRiderId = matchedRiderId;
        this.vehicleId = vehicleId;
        this.fromLocation = fromLocation;
        this.pickupTime = pickupTime;
        this.pickupLatitude = pickupLatitude;
        this.pickupLongitude = pickupLongitude;
        this.toLocation = toLocation;
        this.dropLatitude = dropLatitude;
        this.dropLongitude = dropLongitude;
        this.dropTime = dropTime;
        this.fare = fare;
        this.acceptedFare = acceptedFare;
        this.seatCount = seatCount;
        this.cabModel = cabModel;
        this.routeId = routeId;
        this.distance = distance;
        this.sharedRide = sharedRide;
        this.cabTypeId = cabTypeId;
        this.companyId = companyId;
        this.actualAvailableSeats = actualAvailableSeats;
        this.passengerCount = passengerCount;
        this.cabType = cabType;
        this.verificationStatus = verificationStatus;
    }

    @Override
    public final void doPrimaryAction() {
        // Arguments follow joinRiderRide's order: the four coordinates, the fares and distance,
        // the three counts, the seven ids, the four text fields, the two times and the two flags.
        fragment.joinRiderRide(pickupLatitude, pickupLongitude,dropLatitude, dropLongitude, fare,
                acceptedFare, distance, seatCount, actualAvailableSeats, passengerCount,
                rideId, riderId, matchedRiderId, vehicleId, routeId, cabTypeId, companyId,  fromLocation,
                toLocation, cabModel, cabType,pickupTime,dropTime,sharedRide, verificationStatus);
    }

    @Override
    public final void doSecondaryAction() {

    }

    /**
     * The checkbox state is ignored and nothing is stored.
     */
    @Override
    public final void handleCheckBox(boolean checkBoxState) {

    }
}
