/*
 * Tests the booking calls made over Retrofit with the HTTP layer replaced. serverAnswers swaps
 * RetrofitClientInstance.retrofit for a client whose OkHttp interceptor records each request and
 * answers every call with the same JSON. Each test then puts a user into UserDataCache, starts a
 * booking, and polls the main looper until the expected requests or callbacks arrive. dropServer
 * clears both shared statics after each test, so the next test builds its own. The last test only
 * checks that a failed fare estimate built with null arguments returns without throwing.
 */
package com.syvitia.quickride.androidapp.taxi.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.FacebookSdk;
import com.google.gson.GsonBuilder;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.User;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassengerDetails;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import unnamed.FareEstimateListener;
import unnamed.PrimitiveConverterFactory;

@RunWith(RobolectricTestRunner.class)
public class TaxiBookingRetrofitTest {

    /**
     * Each entry is the encoded path, a question mark and the UTF-8 request body, so one string
     * can be searched for both.
     */
    private final List<String> requests = new ArrayList<>();

    /** The server's answer to every request: a booked local taxi trip. */
    private void serverAnswers(String resultJson) {
        // The app starts the Facebook SDK on a background thread; start it here before the first call.
        FacebookSdk.setApplicationId("0");
        FacebookSdk.setClientToken("0");
        FacebookSdk.sdkInitialize(RuntimeEnvironment.getApplication());
        // The interceptor never calls chain.proceed, so no request reaches the network. Every call
        // gets status 200 with resultJson.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            Buffer body = new Buffer();
            // The body is copied into a buffer so its text can be recorded.
            chain.request().body().writeTo(body);
            requests.add(chain.request().url().encodedPath() + "?" + body.readUtf8());
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(MediaType.parse("application/json"), resultJson)).build();
        }).build();
        // Retrofit requires a base URL even though the interceptor answers first. Converter
        // factories are tried in the order they are added, so PrimitiveConverterFactory gets the
        // first chance before Gson.
        RetrofitClientInstance.retrofit = new Retrofit.Builder().baseUrl("https://google.com").client(client)
                .addConverterFactory(new PrimitiveConverterFactory())
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setLenient().create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
    }

    @After
    public void dropServer() {
        // Both are static, so leaving them set would carry this test's stub and user into later
        // tests.
        RetrofitClientInstance.retrofit = null;
        UserDataCache.instance = null;
    }

    /** Booking a taxi posts the trip to the booking service and tells the booking screen once about the booked trip. */
    @Test
    public void bookingPostsTheTripAndReportsTheBookedTripOnce() throws Exception {
        // The answer is trip 31 in group 310, starting two hours from now and paid in cash.
        serverAnswers("{\"result\":\"SUCCESS\",\"resultData\":{\"taxiRidePassenger\":{\"id\":31,\"status\":\"Requested\","
                + "\"startTimeMs\":" + (System.currentTimeMillis() + 7200000L) + ",\"creationTimeMs\":" + System.currentTimeMillis()
                + ",\"paymentType\":\"CASH\"},\"taxiRideGroup\":{\"id\":310}}}");

        List<TaxiRidePassengerDetails> booked = new ArrayList<>();
        // The failure callback throws, so any failed booking breaks the test.
        TaxiBookingRetrofit.Listener listener = new TaxiBookingRetrofit.Listener() {
            @Override
            public void completed(TaxiRidePassengerDetails details) {
                booked.add(details);
            }

            @Override
            public void failed(Throwable throwable) {
                throw new AssertionError(throwable);
            }
        };
        User user = new User();
        user.setPhone(7);
        user.setContactNo(9876543210L);
        UserDataCache cache = UserDataCache.createNewCacheInstance(RuntimeEnvironment.getApplication());
        cache.currentUser = user;
        cache.userName = "Asha";
        // The start is two hours ahead, like the answer. The fixed fare id "fare-1" and trip type
        // "Local" are checked later in the recorded body.
        new TaxiBookingRetrofit(new Date(System.currentTimeMillis() + 7200000L), null, "MG Road", "Koramangala",
                12.9716, 77.5946, 12.9352, 77.6245, "Local", null, "Exclusive", 0, 0, 0, "Sedan", "fare-1", "Car",
                null, 0, "Bengaluru", "Karnataka", "Bengaluru", "Karnataka", null, 0, null, null, null, null, 420.0,
                "CASH", listener, null, null, null, null, null).execute();

        // Polls up to 100 times at 20 ms each, about 2 s, idling the main looper each time so
        // posted callbacks run.
        for (int i = 0; i < 100 && booked.isEmpty(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // An extra wait after the first callback lets a second callback or extra request show up
        // before counting.
        Thread.sleep(100);
        ShadowLooper.idleMainLooper();

        // beside the booking, only the booked trip's analytics event goes out (to the events log)
        requests.removeIf(request -> request.startsWith("/UserActivityMonitor/Events?"));
        // Once event posts are dropped, exactly one request must remain, and it must be the
        // booking.
        assertEquals(requests.toString(), 1, requests.size());
        assertTrue(requests.get(0), requests.get(0).contains("/taxi/booking?"));
        assertTrue(requests.get(0), requests.get(0).contains("fixedFareId=fare-1") && requests.get(0).contains("tripType=Local"));
        assertEquals(1, booked.size());
        assertEquals(31, booked.get(0).getTaxiRidePassenger().getId());
    }

    /** A booking that failed and goes again once money is added goes at the same fare, for the same business journey. */
    @Test
    public void aBookingSentAgainAfterAPaymentKeepsItsFareAndJourney() throws Exception {
        // The empty resultData gives the retry path something to parse.
        serverAnswers("{\"result\":\"SUCCESS\",\"resultData\":{}}");
        User user = new User();
        user.setPhone(8);
        user.setContactNo(9876543212L);
        UserDataCache cache = UserDataCache.createNewCacheInstance(RuntimeEnvironment.getApplication());
        cache.currentUser = user;
        cache.userName = "Ravi";
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        TaxiRidePassenger trip = new TaxiRidePassenger();
        trip.setStartTimeMs(System.currentTimeMillis() + 7200000L);
        TaxiBookingHelper helper = new TaxiBookingHelper();
        // The fare 420.0 and the "Business" journey given here must appear again in the repeated
        // booking.
        helper.bookTaxi(activity, trip, 1, null, null, 420.0, false, "Business", "Retail", null);
        // Filters a snapshot taken with List.copyOf, so the stream does not walk the list while
        // the interceptor may still be adding to it.
        java.util.function.Supplier<List<String>> bookings = () -> List.copyOf(requests).stream().filter(r -> r.contains("/taxi/booking?")).collect(java.util.stream.Collectors.toList());
        for (int i = 0; i < 100 && bookings.get().isEmpty(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }

        // Calls the helper's payment receiver directly with a successful add-money status, which
        // triggers the second booking.
        helper.paymentReceiver.onReceive(activity, new Intent("ACTION_ADD_MONEY_STATUS").putExtra("STATUS", "PAYMENT_STATUS_SUCCESS"));
        for (int i = 0; i < 100 && bookings.get().size() < 2; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // Entry 1 is the repeated booking. It must carry customerFare=420.0 and
        // paymentBy=Employee.
        String again = bookings.get().get(1);
        assertTrue(again, again.contains("customerFare=420.0") && again.contains("paymentBy=Employee"));
    }

    /** A failed fare estimate of the high-fare view, which opens no progress dialog, goes on to the error handling. */
    @Test
    public void aFailedFareEstimateOfTheHighFareViewNeedsNoProgressDialog() {
        // The test passes if failed returns without throwing.
        new FareEstimateListener(null, null).failed(new IOException("network down"));
    }
}
