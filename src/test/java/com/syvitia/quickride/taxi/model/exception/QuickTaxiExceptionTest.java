/*
 * Covers QuickTaxiException's built-in errors and a few serializable taxi and supply models. A
 * QuickTaxiException built from a code and a message exposes an Error. The tests compare that
 * Error's code, user message, hint and HTTP status with the class's constants. With no definitions
 * loaded, a code without built-in texts falls back to the unknown-call user message and status
 * 500. The wallet exception is checked for the same split between throttling and
 * server-not-reached. The serialization tests write objects with Java serialization, and only the
 * airport fare update is read back.
 */
package com.syvitia.quickride.taxi.model.exception;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.syvitia.quickride.domain.model.exception.QuickRideWalletException;
import com.syvitia.quickride.taxi.model.book.SpecialAirportFareConfigUpdate;
import com.syvitia.quickride.taxi.model.book.online.payment.CustomerPaymentDetails;
import com.syvitia.quickride.taxi.model.book.online.payment.CustomerPaymentDetailsResponse;
import com.syvitia.quickride.taxi.model.exception.error.Error;
import com.syvitia.quickride.taxi.model.supply.SupplyPartnerAndOperatorCompleteProfile;
import com.syvitia.quickride.taxi.model.supply.SupplyPartnerCompleteProfile;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Collections;

public class QuickTaxiExceptionTest {

    /** Without loaded definitions, a code gets its built-in texts, or the unknown-call texts, and HTTP 500. */
    @Test
    public void codeWithoutDefinitionFallsBackToBuiltInError() {
        // SERVICE_TIME_OUT_ERROR has built-in texts, so the error carries its own user and hint
        // messages; the "late" message is not one of them.
        Error timeout = new QuickTaxiException(QuickTaxiException.SERVICE_TIME_OUT_ERROR, "late").getError();
        assertEquals(QuickTaxiException.SERVICE_TIME_OUT_ERROR, timeout.getErrorCode());
        assertEquals(QuickTaxiException.SERVICE_TIME_OUT_ERROR_USER_MSG, timeout.getUserMsg());
        assertEquals(QuickTaxiException.SERVICE_TIME_OUT_ERROR_HINT_MSG, timeout.getHintForCorrection());
        assertEquals(500, timeout.getHttpStatusCode());

        // 1234 has no built-in entry, so the code is kept while the user message is the
        // unknown-call one, with status 500.
        Error unknown = new QuickTaxiException(1234, "x").getError();
        assertEquals(1234, unknown.getErrorCode());
        assertEquals(QuickTaxiException.SERVICE_CALL_UNKNOWN_ERROR_USER_MSG, unknown.getUserMsg());
        assertEquals(500, unknown.getHttpStatusCode());
    }

    /** The message is the error's text followed by the exception's own message. */
    @Test
    public void messageJoinsErrorTextAndMessage() {
        String message = new QuickTaxiException(QuickTaxiException.CLIENT_ERROR, "bad id").getMessage();
        // The message starts with the bracketed fields (code 400 for CLIENT_ERROR, status 500) and
        // ends with the exception's own message; the full text is passed as the assertion message
        // so that a failure shows it.
        assertTrue(message, message.startsWith("[errorCode: 400 ][httpStatusCode: 500 ]"));
        assertTrue(message, message.contains("[userMsg: " + QuickTaxiException.CLIENT_ERROR_USER_MSG + " ]"));
        assertTrue(message, message.endsWith("bad id"));
    }

    /** A payment details response holding a payment record writes out whole. */
    @Test
    public void paymentDetailsResponseWithARecordSerializes() throws Exception {
        CustomerPaymentDetailsResponse response = new CustomerPaymentDetailsResponse();
        response.setCustomerPaymentDetails(Collections.singletonList(new CustomerPaymentDetails()));
        // The test passes if writeObject throws no exception for the response and the record it
        // holds; the bytes are never read back.
        new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(response);
    }

    /** A partner-and-operator profile holding the partner's complete profile writes out whole. */
    @Test
    public void completeProfileWithThePartnersProfileSerializes() throws Exception {
        SupplyPartnerAndOperatorCompleteProfile profile = new SupplyPartnerAndOperatorCompleteProfile();
        profile.setSupplyPartnerCompleteProfile(new SupplyPartnerCompleteProfile());
        // Likewise, the test passes if writing the profile and the nested partner profile throws
        // nothing.
        new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(profile);
    }

    /** A throttled user gets the throttling texts under a code of its own, not the server-not-reached ones. */
    @Test
    public void throttlingHasItsOwnCodeAndTexts() {
        Error throttled = new QuickTaxiException(QuickTaxiException.THROTTLING_ERROR, "x").getError();
        // The two codes must differ, or a throttled call would get the server-not-reached texts.
        assertTrue(QuickTaxiException.THROTTLING_ERROR != QuickTaxiException.SERVER_NOT_REACHED_ERROR);
        assertEquals(QuickTaxiException.THROTTLING_ERROR, throttled.getErrorCode());
        assertEquals(QuickTaxiException.THROTTLING_ERROR_USER_MSG, throttled.getUserMsg());
        assertEquals(QuickTaxiException.THROTTLING_ERROR_HINT_MSG, throttled.getHintForCorrection());
    }

    /** The wallet servers' exception likewise keeps throttling apart from server-not-reached. */
    @Test
    public void walletThrottlingHasItsOwnCodeAndTexts() {
        com.syvitia.quickride.result.Error walletThrottled =
                new QuickRideWalletException(QuickRideWalletException.THROTTLING_ERROR, "x", null).getError();
        assertTrue(QuickRideWalletException.THROTTLING_ERROR != QuickRideWalletException.SERVER_NOT_REACHED_ERROR);
        assertEquals(QuickRideWalletException.THROTTLING_ERROR_USER_MSG, walletThrottled.getUserMsg());
    }

    /** The slow-network code gives the slow-network texts, as the app's slow-internet dialog (9209) expects. */
    @Test
    public void slowNetworkGivesTheSlowNetworkTexts() {
        Error slow = new QuickTaxiException(QuickTaxiException.SLOW_NETWORK_ERROR, "x").getError();
        // The code's value is pinned to 9209, the number the slow-internet dialog matches.
        assertEquals(9209, slow.getErrorCode());
        assertEquals(QuickTaxiException.SLOW_NETWORK_ERROR_USER_MSG, slow.getUserMsg());
        assertEquals(QuickTaxiException.SLOW_NETWORK_ERROR_HINT_MSG, slow.getHintForCorrection());
        // CONNECTION_UNKNOWN_ERROR keeps a user message of its own, separate from the slow-network
        // one.
        assertEquals(QuickTaxiException.CONNECTION_UNKNOWN_ERROR_USER_MSG,
                new QuickTaxiException(QuickTaxiException.CONNECTION_UNKNOWN_ERROR, "x").getError().getUserMsg());
    }

    /** An airport fare update written and read back keeps the fare config it updates. */
    @Test
    public void airportFareUpdateKeepsItsFareConfigThroughSerialization() throws Exception {
        SpecialAirportFareConfigUpdate update = new SpecialAirportFareConfigUpdate();
        update.setId(7);
        update.setAirportId("BLR");
        update.setFixedFare(950);
        update.setUpdatedFixedFare(1000);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Try-with-resources closes the stream, which flushes it before the bytes are taken.
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(update);
        }

        SpecialAirportFareConfigUpdate read = (SpecialAirportFareConfigUpdate)
                new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();

        // Each field written comes back unchanged; the fares are compared as doubles with a delta
        // of 0.
        assertEquals(7, read.getId());
        assertEquals("BLR", read.getAirportId());
        assertEquals(950, read.getFixedFare(), 0);
        assertEquals(1000, read.getUpdatedFixedFare(), 0);
    }
}
