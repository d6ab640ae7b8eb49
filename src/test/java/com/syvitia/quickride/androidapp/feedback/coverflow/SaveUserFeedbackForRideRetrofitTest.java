/*
 * Checks that saving ride feedback sends nothing when there are no ratings and reports failure
 * when the save can't complete. An activity is built, the REST client is started, and each
 * listener callback is recorded as a word in a list. A request is made first with an empty rating
 * array and then with one rating keyed by 200. The main looper is pumped until a result appears or
 * 20 seconds pass. The list must then hold only "failed".
 */
package com.syvitia.quickride.androidapp.feedback.coverflow;

import com.syvitia.quickride.androidapp.AppTestSupport;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.LongSparseArray;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.domain.model.UserFeedback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** Ride feedback: the ratings of a ride are sent in one request; with no server the screen hears of the failure, and no ratings means no request. */
@RunWith(RobolectricTestRunner.class)
public class SaveUserFeedbackForRideRetrofitTest {

    @Test
    public void ratingsOfARideAreSentAndAFailedSaveReachesTheScreen() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AppTestSupport.startRestClient(activity.getApplicationContext());
        List<String> results = new ArrayList<>();
        SaveUserFeedbackForRideRetrofit.SaveUserFeedbackForRideListener listener = new SaveUserFeedbackForRideRetrofit.SaveUserFeedbackForRideListener() {
            @Override
            public void saveUserFeedBackSuccess() {
                results.add("saved");
            }

            @Override
            public void saveUserFeedBackFailed() {
                results.add("failed");
            }
        };
        // Empty ratings: the final list holds a single entry, so this request may raise neither
        // success nor failure.
        new SaveUserFeedbackForRideRetrofit(activity, new LongSparseArray<UserFeedback>(), listener);

        LongSparseArray<UserFeedback> feedbacks = new LongSparseArray<>();
        feedbacks.put(200, new UserFeedback("5001", "100", "200", "4.5", "on time", new Date()));
        new SaveUserFeedbackForRideRetrofit(activity, feedbacks, listener);
        long end = System.currentTimeMillis() + 20000;
        while (results.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // One more idle after the loop runs any callback still queued, so a second result would be
        // caught by the assertion.
        shadowOf(Looper.getMainLooper()).idle();
        // Any "saved", or a second "failed", makes the list differ from this one-element list.
        assertEquals(java.util.Arrays.asList("failed"), results);
    }
}
