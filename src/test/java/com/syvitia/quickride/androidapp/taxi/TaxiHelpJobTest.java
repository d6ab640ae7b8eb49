/*
 * Drives the help screens of a booked taxi trip through the app's own views, from sign-up onwards.
 * Each test books a trip with TaxiLiveTripEditsTest.booked, waits for the live trip's help entry
 * and taps it, then works in TaxiHelpFragment. One test fills the feedback form and checks the
 * SocialArea server area for the rating and text. The other taps a topic and waits for that
 * topic's questions. Screens are found through TaxiJobsTest.screen, which waits until the current
 * fragment has the given type and a view.
 */
package com.syvitia.quickride.androidapp.taxi;

import static com.syvitia.quickride.androidapp.taxi.TaxiJobsTest.find;
import static com.syvitia.quickride.androidapp.taxi.TaxiJobsTest.screen;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.OnHome;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.feedback.FeedbackToSystemFragment;
import com.syvitia.quickride.androidapp.taxi.live.taxiHelp.TaxiHelpExpandableInfoFragment;
import com.syvitia.quickride.androidapp.taxi.live.taxiHelp.TaxiHelpFragment;
import com.syvitia.quickride.standin.AccountArea;
import com.syvitia.quickride.standin.SocialArea;
import com.syvitia.quickride.testing.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Help on a booked taxi trip, from the app's start: the live trip's help lists the questions of
 * the help asset, and its feedback entry takes the user's feedback to the servers.
 */
@RunWith(RobolectricTestRunner.class)
public class TaxiHelpJobTest {

    @Test
    public void feedbackIsGivenFromTheTripsHelp() {
        QuickRideHomeActivity home = AppRun.signUp("9768900004", "Rekha Pai");
        TaxiLiveTripEditsTest.booked(home, "Kengeri", "Majestic");
        // live(home) is read again on each check because the app may rebuild the live trip; it is
        // null-checked before its view is used, and the app must be settled before the tap.
        AppRun.waitFor(() -> TaxiJobsTest.live(home) != null && TaxiJobsTest.live(home).getView().findViewById(R.id.faq_layout).isShown() && AppRun.settled(), "help on the live trip");
        AppRun.tap(TaxiJobsTest.live(home).getView().findViewById(R.id.faq_layout));

        TaxiHelpFragment help = screen(home, TaxiHelpFragment.class);
        RecyclerView topics = help.getView().findViewById(R.id.help_content_list);
        // The topic list fills after the screen opens, so the test waits for a known topic; find
        // matches only visible views whose text is exactly this string.
        AppRun.waitFor(() -> find(topics, "Booking and driver allotment") != null, "the help's topics");
        AppRun.tap(help.getView().findViewById(R.id.feedback_tv));

        // The feedback entry opens FeedbackToSystemFragment; the rating and comment are set
        // directly on its views before Submit.
        View form = screen(home, FeedbackToSystemFragment.class).getView();
        ((android.widget.RatingBar) form.findViewById(R.id.ratingBar)).setRating(3);
        ((EditText) form.findViewById(R.id.comments_editText)).setText("The driver came early");
        AppRun.tap(form.findViewById(R.id.feedback_submit_button));

        // The feedback lookup key is the account's getPhone value, read from the account found by
        // the contact number given at sign-up.
        long userId = AppRun.server().area(AccountArea.class).byContactNo("9768900004").user.getPhone();
        SocialArea social = AppRun.server().area(SocialArea.class);
        // The feedback reaches the server area asynchronously, so the test polls until that user's
        // list is non-empty before reading its first entry.
        AppRun.waitFor(() -> !social.feedbackFrom(userId).isEmpty(), "the servers keeping the feedback");
        // A delta of 0 requires exactly the 3 set on the RatingBar; the comment text comes back
        // through getExtrainfo.
        assertEquals(3f, social.feedbackFrom(userId).get(0).getRating(), 0);
        assertEquals("The driver came early", social.feedbackFrom(userId).get(0).getExtrainfo());
    }

    @Test
    public void aTopicsNameOpensItsAnswers() {
        QuickRideHomeActivity home = AppRun.signUp("9768900005", "Farhan Ali");
        TaxiLiveTripEditsTest.booked(home, "Kengeri", "Majestic");
        AppRun.waitFor(() -> TaxiJobsTest.live(home) != null && TaxiJobsTest.live(home).getView().findViewById(R.id.faq_layout).isShown() && AppRun.settled(), "help on the live trip");
        AppRun.tap(TaxiJobsTest.live(home).getView().findViewById(R.id.faq_layout));

        RecyclerView topics = screen(home, TaxiHelpFragment.class).getView().findViewById(R.id.help_content_list);
        AppRun.waitFor(() -> find(topics, "Booking and driver allotment") != null, "the help's topics");
        // Tapping the topic's name opens TaxiHelpExpandableInfoFragment, and screen waits for that
        // fragment before its questions are searched.
        OnHome.tap(topics, "Booking and driver allotment");

        TaxiHelpExpandableInfoFragment answers = screen(home, TaxiHelpExpandableInfoFragment.class);
        AppRun.waitFor(() -> find(answers.getView(), "When will a driver be allotted?") != null, "the topic's questions");
    }
}
