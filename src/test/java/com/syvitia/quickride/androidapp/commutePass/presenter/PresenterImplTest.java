/*
 * Tests the commute-pass presenter against a recording view. Each view callback appends a tag to
 * calls, or appends the pass list to shown, so each test can check exactly what the screen was
 * told and in what order. The first test feeds a server result straight into the list callback.
 * The second runs the real request path, which fails because the server URL setting is cleared,
 * and pumps the main looper until the view's fallback is called.
 */
package com.syvitia.quickride.androidapp.commutePass.presenter;

import com.syvitia.quickride.androidapp.AppTestSupport;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.syvitia.quickride.androidapp.commutePass.network.CommutePassListCallback;
import com.syvitia.quickride.androidapp.commutePass.network.CommutePassListRetrofit;
import com.syvitia.quickride.domain.model.RidePass;
import com.syvitia.quickride.result.QRServiceResult;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Commute pass offers: the user's passes from the server fill the list; without the server the screen says so. */
@RunWith(RobolectricTestRunner.class)
public class PresenterImplTest {

    /**
     * This is an ordered log of view calls by tag. The tests compare it as a whole list, so an
     * extra or missing call fails them.
     */
    private final List<String> calls = new ArrayList<>();
    private final List<List<RidePass>> shown = new ArrayList<>();
    private PresenterImpl presenter;

    @Before
    public void setUp() {
        // The server can't be reached: the app is not pointed at the stand-in (which outlives a test).
        System.clearProperty(com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils.SERVER_URL_SETTING);
        // The REST client is started only after the setting is cleared, so it is built without the
        // server address.
        AppTestSupport.startRestClient(RuntimeEnvironment.getApplication());
        presenter = new PresenterImpl(new contract.View() {
            @Override
            public void getCommutePass(String activeCommutePassRos) {
                calls.add("fallback");
            }

            @Override
            public void setDataToAdapter(List<RidePass> ridePassList) {
                shown.add(ridePassList);
            }

            @Override
            public void showProgressDialog() {
                calls.add("progress");
            }

            @Override
            public void hideProgressDialog() {
                calls.add("hide");
            }

            @Override
            public void showErrorMessage(String msg) {
                calls.add("error");
            }
        }, "1001");
    }

    @Test
    public void passesTheServerSendsAreShownInTheList() {
        Map<String, Object> pass = new LinkedHashMap<>();
        pass.put("id", 7);
        pass.put("userId", 1001);
        pass.put("fromAddress", "Home");
        pass.put("toAddress", "Office");
        pass.put("passPrice", 999.0);
        pass.put("totalRides", 20);
        pass.put("availableRides", 12);
        // The list callback is given a Retrofit wrapper bound to this presenter, so its onSuccess
        // hands the converted passes on to the view's setDataToAdapter.
        new CommutePassListCallback(new CommutePassListRetrofit("1001", presenter))
                .onSuccess(new QRServiceResult("SUCCESS", Arrays.asList(pass)));

        // Only "hide" is logged: the success path hides the progress dialog, which was never shown
        // here because setUpView and the request were skipped.
        assertEquals(Arrays.asList("hide"), calls);
        RidePass shownPass = shown.get(0).get(0);
        assertEquals(7, shownPass.getId());
        assertEquals("Office", shownPass.getToAddress());
        assertEquals(12, shownPass.getAvailableRides());
    }

    @Test
    public void withoutTheServerTheErrorIsShownAndTheOpeningPassesAreUsed() throws Exception {
        presenter.setUpView();
        presenter.getCommutePassRoList();
        // The request's outcome arrives through the main looper. The loop idles it every 50 ms for
        // up to 20 seconds, until the fallback tag appears.
        long end = System.currentTimeMillis() + 20000;
        while (!calls.contains("fallback") && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // On failure the progress is shown and then hidden before the error and the fallback.
        // Nothing reaches setDataToAdapter.
        assertEquals(Arrays.asList("progress", "hide", "error", "fallback"), calls);
        assertTrue(shown.isEmpty());
    }
}
