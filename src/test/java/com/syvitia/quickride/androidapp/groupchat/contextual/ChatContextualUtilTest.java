/*
 * Checks how chat quick replies are chosen for an invite that hasn't been answered yet. A
 * configuration list is built from elements, each with a role, a status key and a reply text.
 * Rides and invites are built with only the fields the lookup reads. The assertions then trace
 * which element each combination of invite status, ride type and ride status picks, and when none
 * matches.
 */
package com.syvitia.quickride.androidapp.groupchat.contextual;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.syvitia.quickride.domain.model.ChatMessageElement;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RideInvite;

import org.junit.Test;

import java.util.ArrayList;

/** Chat quick replies: the suggested text for a pending invite follows the user's role and whether the ride has started. */
public class ChatContextualUtilTest {

    /**
     * Every element gets the same category, so only role and status tell the entries apart.
     */
    private static ChatMessageElement element(String role, String status, String message) {
        ChatMessageElement e = new ChatMessageElement();
        e.setCategory("Personal Chat");
        e.setRole(role);
        e.setStatus(status);
        e.setMessage(message);
        return e;
    }

    private static Ride ride(String type, String status) {
        Ride ride = new Ride();
        ride.setRideType(type);
        ride.setStatus(status);
        return ride;
    }

    private static RideInvite invite(String status) {
        RideInvite invite = new RideInvite();
        invite.setInvitationStatus(status);
        return invite;
    }

    /**
     * Worked cases: "New", "read" and "Received" all count as pending. A lowercase "rider" ride
     * type still matches role "Rider", and a "Started" ride picks the AFTER_START key. A started
     * passenger ride finds no AFTER_START entry, so it gets null. "Accepted" isn't pending, so it
     * gets null as well. A sent invite looks up the SENT key instead of RECEIVED.
     */
    @Test
    public void aPendingInviteGetsTheReplyForTheRoleAndRideState() {
        ArrayList<ChatMessageElement> config = new ArrayList<>();
        config.add(element("Rider", "BEFORE_START_OF_RIDE_RECEIVED_INVITE_NOT_CONFIRMED", "rider before"));
        config.add(element("Rider", "AFTER_START_OF_RIDE_RECEIVED_INVITE_NOT_CONFIRMED", "rider started"));
        config.add(element("Passenger", "BEFORE_START_OF_RIDE_RECEIVED_INVITE_NOT_CONFIRMED", "passenger before"));
        config.add(element("Passenger", "BEFORE_START_OF_RIDE_SENT_INVITE_NOT_CONFIRMED", "passenger sent"));

        assertEquals("rider before", ChatContextualUtil.getReceivedInviteMessage(config, invite("New"), ride("Rider", "Scheduled")));
        assertEquals("rider started", ChatContextualUtil.getReceivedInviteMessage(config, invite("read"), ride("rider", "Started")));
        assertEquals("passenger before", ChatContextualUtil.getReceivedInviteMessage(config, invite("Received"), ride("Passenger", "Requested")));
        assertNull(ChatContextualUtil.getReceivedInviteMessage(config, invite("New"), ride("Passenger", "Started")));
        assertNull(ChatContextualUtil.getReceivedInviteMessage(config, invite("Accepted"), ride("Rider", "Scheduled")));
        assertEquals("passenger sent", ChatContextualUtil.getSentInviteMessage(config, invite("New"), ride("Passenger", "Requested")));
    }
}
