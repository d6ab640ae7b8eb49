package com.syvitia.quickride.taxi.model.exception;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.syvitia.quickride.taxi.model.exception.error.Error;

import org.junit.Test;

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
}
