/*
 * Checks that a place name looked up for one point also answers points close to it, and that the
 * point 0,0 fails without a lookup. The first instance's lookup callback is given a server answer
 * for a point near MG Road. A second instance then asks for a point close by, and then for 0,0.
 * Both answers are checked in order right after the calls, so each must arrive synchronously.
 */
package com.syvitia.quickride.androidapp.location;

import static org.junit.Assert.assertEquals;

import com.syvitia.quickride.domain.model.LocationInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FindLocationNameForLatLngTest {

    @Test
    public void aLookedUpPlaceNameIsKeptForThePointsAroundItAndNoPointFailsAtOnce() {
        LocationInfo fromServer = new LocationInfo();
        fromServer.setLocationName("MG Road");
        fromServer.setFormattedAddress("MG Road, Bengaluru");
        // The callback is fed the answer directly, as if the server had replied for 12.97194,
        // 77.59369.
        new FindLocationNameForLatLng().lookupCallback.getLocationName(12.97194, 77.59369, fromServer);

        List<String> answers = new ArrayList<>();
        FindLocationNameForLatLng.OnLocationNameRetrievalCallBack screen = new FindLocationNameForLatLng.OnLocationNameRetrievalCallBack() {
            @Override public void getLocationName(double lat, double lng, LocationInfo info) { answers.add(info.getFormattedAddress()); }
            @Override public void gettingLocationNameFailed(double lat, double lng) { answers.add("failed"); }
            @Override public void getLatLongName(String address, LocationInfo info) { }
            @Override public void gettingLatLongNameFailed(String address) { }
        };
        // A separate instance gets the answer, so the stored name must live beyond the instance
        // that received it.
        FindLocationNameForLatLng afterRestart = new FindLocationNameForLatLng();
        // This point is 0.00017 north and 0.00033 east of the looked-up one, and it still gets "MG
        // Road, Bengaluru".
        afterRestart.getLocationInfoForLatLngAsync(null, 12.97211, 77.59402, RuntimeEnvironment.getApplication(), screen);
        // The point 0,0 reports failure before the next line runs.
        afterRestart.getLocationInfoForLatLngAsync(null, 0, 0, RuntimeEnvironment.getApplication(), screen);
        assertEquals(List.of("MG Road, Bengaluru", "failed"), answers);
    }
}
