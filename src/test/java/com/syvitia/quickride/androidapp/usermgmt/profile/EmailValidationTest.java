/*
 * Checks EmailValidation.validate on one well-formed address and on four inputs it must reject:
 * one missing the @, one with no dotted domain, one with a doubled @, and null.
 */
package com.syvitia.quickride.androidapp.usermgmt.profile;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class EmailValidationTest {

    @Test
    public void acceptsWellFormedAddressesAndRejectsMalformedOnes() {
        EmailValidation validation = new EmailValidation();
        assertTrue(validation.validate("rider.one@example.co.in"));
        assertFalse(validation.validate("rider.example.com"));
        assertFalse(validation.validate("rider@example"));
        assertFalse(validation.validate("rider@@example.com"));
        assertFalse(validation.validate(null));
    }
}
