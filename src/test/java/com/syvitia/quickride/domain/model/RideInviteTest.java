/*
 * Checks RideInvite.updatePointsAsPerUserRole. For the role "rider" the list holds a copy whose
 * points are the rider points, and the original's points stay as they were. For "Passenger" the
 * same invite object comes back.
 */
package com.syvitia.quickride.domain.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class RideInviteTest {

    @Test
    public void riderSeesRiderPointsOnACopyOthersSeeTheInviteAsIs() {
        RideInvite invite = new RideInvite();
        invite.setPoints(120);
        invite.setRiderPoints(100);

        List<RideInvite> forRider = RideInvite.updatePointsAsPerUserRole(Collections.singletonList(invite), "rider");
        // The three-argument assertEquals compares the points as doubles with a delta of 0.
        assertEquals(100, forRider.get(0).getPoints(), 0);
        assertEquals(120, invite.getPoints(), 0);

        List<RideInvite> forPassenger = RideInvite.updatePointsAsPerUserRole(Collections.singletonList(invite), "Passenger");
        assertSame(invite, forPassenger.get(0));
    }
}
