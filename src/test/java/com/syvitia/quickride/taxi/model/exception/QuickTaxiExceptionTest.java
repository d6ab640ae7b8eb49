package com.syvitia.quickride.taxi.model.exception;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.syvitia.quickride.taxi.model.book.online.payment.CustomerPaymentDetails;
import com.syvitia.quickride.taxi.model.book.online.payment.CustomerPaymentDetailsResponse;
import com.syvitia.quickride.taxi.model.exception.error.Error;
import com.syvitia.quickride.taxi.model.supply.SupplyPartnerAndOperatorCompleteProfile;
import com.syvitia.quickride.taxi.model.supply.SupplyPartnerCompleteProfile;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.util.Collections;

public class QuickTaxiExceptionTest {

    /** Without loaded definitions, a code gets its built-in texts, or the unknown-call texts, and HTTP 500. */
    @Test
    public void codeWithoutDefinitionFallsBackToBuiltInError() {
        Error timeout = new QuickTaxiException(QuickTaxiException.SERVICE_TIME_OUT_ERROR, "late").getError();
        assertEquals(QuickTaxiException.SERVICE_TIME_OUT_ERROR, timeout.getErrorCode());
        assertEquals(QuickTaxiException.SERVICE_TIME_OUT_ERROR_USER_MSG, timeout.getUserMsg());
        assertEquals(QuickTaxiException.SERVICE_TIME_OUT_ERROR_HINT_MSG, timeout.getHintForCorrection());
        assertEquals(500, timeout.getHttpStatusCode());

        Error unknown = new QuickTaxiException(1234, "x").getError();
        assertEquals(1234, unknown.getErrorCode());
        assertEquals(QuickTaxiException.SERVICE_CALL_UNKNOWN_ERROR_USER_MSG, unknown.getUserMsg());
        assertEquals(500, unknown.getHttpStatusCode());
    }

    /** The message is the error's text followed by the exception's own message. */
    @Test
    public void messageJoinsErrorTextAndMessage() {
        String message = new QuickTaxiException(QuickTaxiException.CLIENT_ERROR, "bad id").getMessage();
        assertTrue(message, message.startsWith("[errorCode: 400 ][httpStatusCode: 500 ]"));
        assertTrue(message, message.contains("[userMsg: " + QuickTaxiException.CLIENT_ERROR_USER_MSG + " ]"));
        assertTrue(message, message.endsWith("bad id"));
    }

    /** A payment details response holding a payment record writes out whole. */
    @Test
    public void paymentDetailsResponseWithARecordSerializes() throws Exception {
        CustomerPaymentDetailsResponse response = new CustomerPaymentDetailsResponse();
        response.setCustomerPaymentDetails(Collections.singletonList(new CustomerPaymentDetails()));
        new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(response);
    }

    /** A partner-and-operator profile holding the partner's complete profile writes out whole. */
    @Test
    public void completeProfileWithThePartnersProfileSerializes() throws Exception {
        SupplyPartnerAndOperatorCompleteProfile profile = new SupplyPartnerAndOperatorCompleteProfile();
        profile.setSupplyPartnerCompleteProfile(new SupplyPartnerCompleteProfile());
        new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(profile);
    }
}
