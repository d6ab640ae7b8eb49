/*
 * Checks makeQueryParameterString on an anonymous QuickRideEntity whose
 * prepareParameterQueryString adds three parameters, one of them blank.
 */
package com.syvitia.quickride.domain.model;

import static org.junit.Assert.assertEquals;

import java.io.UnsupportedEncodingException;

import org.junit.Test;

public class QuickRideEntityTest {

    @Test
    public void queryStringEncodesValuesAndSkipsBlankOnes() throws UnsupportedEncodingException {
        QuickRideEntity entity = new QuickRideEntity() {
            @Override
            public void prepareParameterQueryString(StringBuilder builder) throws UnsupportedEncodingException {
                addEncodedParameterToParameterString(builder, "address", "MG Road, Bengaluru");
                addEncodedParameterToParameterString(builder, "note", "  ");
                addEncodedParameterToParameterString(builder, "seats", "2");
            }
        };
        // The comma becomes %2C and each space becomes +, and the blank "  " note is left out;
        // only the first parameter is preceded by "?", the next by "&".
        assertEquals("?address=MG+Road%2C+Bengaluru&seats=2", entity.makeQueryParameterString());
    }
}
