package com.syvitia.quickride.androidapp.usermgmt.vacation;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.UserVacation;
import com.syvitia.quickride.result.QRServiceResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.CallbackAdapter2;
import unnamed.CallbackDispatcher2;
import unnamed.UserVacationUpdateCallback;

/**
 * The vacation screen's guards, through its date callbacks and its save's answer. The screens can't
 * reach the refusal: on the account's vacation screen, a start picked after the end clears the end
 * (the app answers "Please select an end time"), and the end's picker, once a start is set, opens at and
 * snaps back to six hours after the start, so no end before the start can be picked; the saved
 * vacation through the screens is SocialJobsTest.aUserSetsAVacation.
 */
@RunWith(RobolectricTestRunner.class)
public class UserVacationFragmentTest {

    private static final long DAY = 24L * 60 * 60 * 1000;

    @Test
    public void vacationEndingBeforeItStartsIsRefusedAndOneTheServerSavedIsCachedAndShown() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        UserDataCache cache = UserDataCache.createNewCacheInstance(activity);
        UserVacationFragment fragment = new UserVacationFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        assertEquals(View.VISIBLE, fragment.toBeSetLayout.getVisibility());

        // The date pickers of the start and end fields answer: start in 5 days, end in 3.
        long now = System.currentTimeMillis();
        new CallbackAdapter2(fragment, 29).DateTimeSet(new Date(now + 5 * DAY));
        new CallbackDispatcher2(fragment, 15).DateTimeSet(new Date(now + 3 * DAY));
        fragment.vacationButton.performClick();
        assertEquals(activity.getString(R.string.start_date_more_than_end_date), ShadowToast.getTextOfLatestToast());

        // The server saved the vacation (days 3 to 5).
        Map<String, Object> saved = new LinkedHashMap<>();
        saved.put("id", 3);
        saved.put("userId", 7);
        saved.put("fromTime", now + 3 * DAY);
        saved.put("toTime", now + 5 * DAY);
        UserVacation sent = new UserVacation(0, 7, new Date(now + 3 * DAY), new Date(now + 5 * DAY));
        new UserVacationUpdateCallback(new UserVacationUpdateRetrofit(activity, sent, false, fragment))
                .onSuccess(new QRServiceResult("SUCCESS", saved));

        assertEquals(now + 5 * DAY, cache.getLoggedInUserVacation().getToTime().getTime());
        assertEquals(View.VISIBLE, fragment.alreadySetLayout.getVisibility());
        assertEquals(View.GONE, fragment.toBeSetLayout.getVisibility());
    }
}
