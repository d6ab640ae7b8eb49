/*
 * Checks the two-letter short code that getShortCodeForApp gives for each app type name.
 */
package com.syvitia.quickride;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class QuickRideApplicationTest {

    @Test
    public void shortCodeNamesEachAppAndFallsBackToCarpool() {
        assertEquals("TP", QuickRideApplication.getShortCodeForApp("TAXIPOOL"));
        assertEquals("PP", QuickRideApplication.getShortCodeForApp("P2P"));
        assertEquals("JB", QuickRideApplication.getShortCodeForApp("JOB"));
        assertEquals("TX", QuickRideApplication.getShortCodeForApp("TAXI"));
        assertEquals("HD", QuickRideApplication.getShortCodeForApp("HIRE_DRIVER"));
        assertEquals("CP", QuickRideApplication.getShortCodeForApp("CARPOOL"));
        // Null gives CP, as CARPOOL does, so a missing app type counts as carpool.
        assertEquals("CP", QuickRideApplication.getShortCodeForApp(null));
    }
}
