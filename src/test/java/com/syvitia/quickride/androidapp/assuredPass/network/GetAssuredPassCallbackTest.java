/*
 * Covers the assured-pass network path and the pass model's JSON form. The first test makes no
 * network request: it hands a prepared server result straight to the callback. The callback turns
 * the payload into a RideAssuredIncentive, passes it to the receiver given to the Retrofit
 * wrapper, and keeps it on the device, where the test reads it back. The second test writes a pass
 * with Jackson and reads it back to check that the validity times survive the round trip.
 */
package com.syvitia.quickride.androidapp.assuredPass.network;

import com.syvitia.quickride.androidapp.AppTestSupport;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.domain.model.RideAssuredIncentive;
import com.syvitia.quickride.result.QRServiceResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/** Assured pass: the user's pass from the server is handed to the screen and kept on the device. */
@RunWith(RobolectricTestRunner.class)
public class GetAssuredPassCallbackTest {

    @Test
    public void thePassFromTheServerReachesTheScreenAndIsKept() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AppTestSupport.startRestClient(activity.getApplicationContext());
        List<RideAssuredIncentive> received = new ArrayList<>();
        List<Boolean> fromServer = new ArrayList<>();
        // The receiver records every success and fails the test on any failure callback, so the
        // count of one below means exactly one delivery.
        GetAssuredPassRetrofit retrofit = new GetAssuredPassRetrofit("1001", activity, new GetAssuredPassRetrofit.AssuredPassResponseReceiver() {
            @Override
            public void success(RideAssuredIncentive pass, boolean server) {
                received.add(pass);
                fromServer.add(server);
            }

            @Override
            public void failed(Throwable error) {
                throw new AssertionError(error);
            }
        });
        // The result's payload is a plain map shaped like a decoded JSON body. Its keys must match
        // RideAssuredIncentive's property names for the callback to convert it.
        Map<String, Object> pass = new LinkedHashMap<>();
        pass.put("id", 31);
        pass.put("userId", 1001);
        pass.put("toAddress", "Office");
        pass.put("amountAssured", 150.0);
        pass.put("status", RideAssuredIncentive.INCENTIVE_STATUS_ACTIVE);
        // Calling onSuccess directly runs the callback's handling at once, so the assertions can
        // follow immediately.
        new GetAssuredPassCallback(retrofit).onSuccess(new QRServiceResult("SUCCESS", pass));

        assertEquals(1, received.size());
        // The receiver's second argument must be true for this server-delivered result.
        assertTrue(fromServer.get(0));
        assertEquals(150.0f, received.get(0).getAmountAssured(), 0.001f);
        RideAssuredIncentive kept = SharedPreferencesHelper.getAssuredPassOfUser(activity);
        assertEquals(31, kept.getId());
        assertEquals(RideAssuredIncentive.INCENTIVE_STATUS_ACTIVE, kept.getStatus());
        // The payload carried no creation date, yet the stored copy has a positive one, so it is
        // filled in on the way to storage.
        assertTrue(kept.getCreationDateMs() > 0);
    }

    /** A pass valid from and to an afternoon time, written as JSON and read back, keeps those times. */
    @Test
    public void afternoonValidityComesBackAsWritten() throws Exception {
        com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
        // Both Date values below are built in the JVM's default zone, and the mapper is given that
        // same zone. Any zone-dependent writing or reading therefore uses one zone, and the exact
        // instants can be compared.
        mapper.setTimeZone(TimeZone.getDefault());
        RideAssuredIncentive pass = new RideAssuredIncentive();
        // The deprecated Date constructor counts years from 1900 and months from zero, and
        // interprets the hour in the default zone.
        pass.setValidFrom(new Date(124, 0, 5, 15, 30, 0));
        pass.setValidTo(new Date(124, 1, 4, 18, 0, 0));

        // The pass makes one round trip through a single mapper: written to a string, then parsed
        // back into a new object.
        RideAssuredIncentive read = mapper.readValue(mapper.writeValueAsString(pass), RideAssuredIncentive.class);

        assertEquals(pass.getValidFrom(), read.getValidFrom());
        assertEquals(pass.getValidTo(), read.getValidTo());
    }
}
