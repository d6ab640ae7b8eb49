/*
 * Listener for a confirmation dialog. On the primary action, it asks the invitation response
 * fragment to join a ride, using the ride, user, route, timing and fare details captured when the
 * listener was built. Every value sits in a final field, so the join always uses those stored
 * values, not data read at confirmation time. The secondary action and checkbox changes do
 * nothing.
 */
package unnamed;

import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.RiderInvitationResponseFragment;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;

import java.util.Date;

public final class RideInvitationDialogListener implements QuickRideModalDialog.ModelDialogActionListener {
    public final RiderInvitationResponseFragment fragment;
    /**
     * Ids of the rider's ride and user, then the passenger's ride and user. joinRide receives them
     * in this same order, after the match percentages.
     */
    public final long rideId;
    public final long riderUserId;
    public final long passengerRideId;
    public final long passengerUserId;
    public final String pickupAddress;
    /**
     * Pickup coordinates; joinRide receives them ahead of the drop coordinates.
     */
    public final double pickupLatitude;
    public final double pickupLongitude;
    public final Date pickupTime;
    public final String dropAddress;
    public final double dropLatitude;
    public final double dropLongitude;
    public final Date dropTime;
    /**
     * matchedDistance, points and fare are the three numbers joinRide takes right after the four
     * coordinates, in that order.
     */
    public final double matchedDistance;
    public final double points;
    public final String routePolyline;
    public final int seats;
    public final long invitationId;
    public final double fare;
    public final boolean fromInvitation;
    public final long startTime;
    public final long endTime;
    public final int matchPercentage;
    public final int otherMatchPercentage;
    public final String rideType;
    public final boolean moderationEnabled;

    /**
     * Each argument is stored unchanged, including any null address, polyline, ride type or date.
     */
    public RideInvitationDialogListener(RiderInvitationResponseFragment fragment, long rideId, long riderUserId, long passengerRideId, long passengerUserId, String pickupAddress, double pickupLatitude, double pickupLongitude, Date pickupTime, String dropAddress, double dropLatitude, double dropLongitude, Date dropTime, double matchedDistance, double points, String routePolyline, int seats, long invitationId, double fare, boolean fromInvitation, long startTime, long endTime, int matchPercentage, int otherMatchPercentage, String rideType, boolean moderationEnabled) {
        this.fragment = fragment;
        this.rideId = rideId;
        this.riderUserId = riderUserId;
        this.passengerRideId = passengerRideId;
        this.passengerUserId = passengerUserId;
        this.pickupAddress = pickupAddress;
        this.pickupLatitude = pickupLatitude;
        this.pickupLongitude = pickupLongitude;
        this.pickupTime = pickupTime;
        this.dropAddress = dropAddress;
        this.dropLatitude = dropLatitude;
        this.dropLongitude = dropLongitude;
        this.dropTime = dropTime;
        this.matchedDistance = matchedDistance;
        this.points = points;
        this.routePolyline = routePolyline;
        this.seats = seats;
        this.invitationId = invitationId;
        this.fare = fare;
        this.fromInvitation = fromInvitation;
        this.startTime = startTime;
        this.endTime = endTime;
        this.matchPercentage = matchPercentage;
        this.otherMatchPercentage = otherMatchPercentage;
        this.rideType = rideType;
        this.moderationEnabled = moderationEnabled;
    }

    @Override
    public final void doPrimaryAction() {
        // Fields are copied to locals and passed to joinRide, whose parameter order differs from
        // this constructor's. A swap between two arguments of the same type still compiles, e.g.
        // pickupLatitude with dropLatitude, so check positions when editing.
        RiderInvitationResponseFragment fragment = this.fragment;
        long rideId = this.rideId;
        long riderUserId = this.riderUserId;
        long passengerRideId = this.passengerRideId;
        long passengerUserId = this.passengerUserId;
        String pickupAddress = this.pickupAddress;
        double pickupLatitude = this.pickupLatitude;
        double pickupLongitude = this.pickupLongitude;
        Date pickupTime = this.pickupTime;
        String dropAddress = this.dropAddress;
        double dropLatitude = this.dropLatitude;
        double dropLongitude = this.dropLongitude;
        Date dropTime = this.dropTime;
        double matchedDistance = this.matchedDistance;
        double points = this.points;
        String routePolyline = this.routePolyline;
        int seats = this.seats;
        long invitationId = this.invitationId;
        double fare = this.fare;
        boolean fromInvitation = this.fromInvitation;
        long startTime = this.startTime;
        long endTime = this.endTime;
        // Argument order: pickup and drop coordinates, matchedDistance, points, fare, seats, both
        // percentages, the four ids, invitationId, startTime, endTime, both addresses,
        // routePolyline, rideType, both dates, fromInvitation, moderationEnabled.
        fragment.joinRide(pickupLatitude, pickupLongitude, dropLatitude, dropLongitude, matchedDistance, points, fare, seats, this.matchPercentage, this.otherMatchPercentage, rideId, riderUserId, passengerRideId, passengerUserId, invitationId, startTime, endTime, pickupAddress, dropAddress, routePolyline, this.rideType, pickupTime, dropTime, fromInvitation, this.moderationEnabled);
    }

    /**
     * Empty: the secondary action neither joins the ride nor changes any state here.
     */
    @Override
    public final void doSecondaryAction() {
    }

    /**
     * The checkbox state is ignored.
     */
    @Override
    public final void handleCheckBox(boolean checked) {
    }
}
