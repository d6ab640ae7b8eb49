/*
 * Checks how a coupon-apply request reports back through its receiver interface. The listener
 * field records each success and each failure in its own list, and the tests count those lists.
 * The first test hands a successful service result straight to the callback, so it uses no
 * network. The second only constructs the request and relies on that alone to start a call. With
 * no server reachable, that call must end in exactly one failure, which the test waits for by
 * draining the main looper.
 */
package com.syvitia.quickride.androidapp.offers;

import com.syvitia.quickride.androidapp.AppTestSupport;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.syvitia.quickride.domain.model.promotion.UserCouponCode;
import com.syvitia.quickride.result.QRServiceResult;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Applying a promo code: the applied coupon reaches the screen; without the server the screen hears of the failure. */
@RunWith(RobolectricTestRunner.class)
public class ApplyUserCouponCallbackTest {

    private final List<UserCouponCode> applied = new ArrayList<>();
    private final List<Throwable> failed = new ArrayList<>();
    private final ApplyUserCouponRetrofit.ApplyUserCouponReciever listener = new ApplyUserCouponRetrofit.ApplyUserCouponReciever() {
        @Override
        public void appliedSuccessfully(UserCouponCode userCouponCode) {
            applied.add(userCouponCode);
        }

        @Override
        public void applyFailed(Throwable t) {
            failed.add(t);
        }
    };

    @Before
    public void setUp() {
        // Started before each test so that the request built in either test has a REST client to
        // send through.
        AppTestSupport.startRestClient(RuntimeEnvironment.getApplication());
    }

    @Test
    public void theAppliedCouponReachesTheScreen() {
        Map<String, Object> coupon = new LinkedHashMap<>();
        coupon.put("id", 9);
        coupon.put("couponCode", "FIRST50");
        coupon.put("userId", 1001);
        coupon.put("discountPercent", 50.0);
        // The map becomes the service result's data. The callback turns it into the UserCouponCode
        // whose code and discount are checked below.
        new ApplyUserCouponCallback(new ApplyUserCouponRetrofit(null, "1001", "FIRST50", listener))
                .onSuccess(new QRServiceResult("SUCCESS", coupon));
        assertEquals(1, applied.size());
        assertEquals("FIRST50", applied.get(0).getCouponCode());
        // The discount goes in as the double 50.0 but comes back as a float, hence the 0.001
        // tolerance.
        assertEquals(50.0f, applied.get(0).getDiscountPercent(), 0.001f);
    }

    @Test
    public void withoutTheServerTheScreenHearsOfTheFailure() throws Exception {
        new ApplyUserCouponRetrofit(null, "1001", "FIRST50", listener);
        // Polls for up to 20 seconds, idling the main looper every 50 ms so that a failure posted
        // to the main thread gets delivered. The loop stops as soon as one failure is recorded.
        long end = System.currentTimeMillis() + 20000;
        while (failed.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // Exactly one failure and no success: a second delivery or a stray success would fail
        // here.
        assertEquals(1, failed.size());
        assertEquals(0, applied.size());
    }
}
