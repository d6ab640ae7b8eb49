/*
 * Checks which passenger a live ride names as the next pickup, and in what order the waiting
 * passengers are listed. It uses one rider and four passengers with different statuses, pickup
 * times and distances.
 */
package com.syvitia.quickride.androidapp.rideview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.syvitia.quickride.domain.model.RideParticipant;

import org.junit.Test;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class RideViewUtilsTest {

    /**
     * The pickup time is the given number of minutes after the epoch, and the distance from the
     * rider's start is in kilometres.
     */
    private static RideParticipant participant(long userId, boolean rider, String status, long pickupMinute, double kmFromStart) {
        RideParticipant participant = new RideParticipant();
        participant.setUserId(userId);
        participant.setRider(rider);
        participant.setStatus(status);
        participant.setPickUpTime(new Date(pickupMinute * 60_000L));
        participant.setDistanceFromRiderStartToPickUp(kmFromStart);
        return participant;
    }

    @Test
    public void theLiveRideNamesTheEarliestWaitingPassengerAsNextPickupAndListsTheRestByDistance() {
        // Passenger 3 has already started, so 1, 2 and 4 are waiting. Passenger 2 has the earliest
        // pickup (minute 10) and is named next even though it is "Delayed". Pickup time (10, 20,
        // 30) and distance (2.0, 4.0, 6.0) both give the order 2, 4, 1.
        List<RideParticipant> participants = Arrays.asList(
                participant(9000, true, "Started", 0, 0),
                participant(1, false, "Scheduled", 30, 6.0),
                participant(2, false, "Delayed", 10, 2.0),
                participant(3, false, "Started", 5, 1.0),
                participant(4, false, "Scheduled", 20, 4.0));

        assertEquals(2, RideViewUtils.getNextParticipantInfo(9000, participants).getUserId());
        List<RideParticipant> toPickUp = RideViewUtils.getPassengersYetToPickupInOrder(participants);
        assertEquals(Arrays.asList(2L, 4L, 1L), Arrays.asList(toPickUp.get(0).getUserId(), toPickUp.get(1).getUserId(), toPickUp.get(2).getUserId()));
        // With only the rider and the started passenger left, no one is waiting, so no next
        // participant is found.
        assertNull(RideViewUtils.getNextParticipantInfo(9000, Arrays.asList(participants.get(0), participants.get(3))));
    }
}
