package com.syvitia.quickride.androidapp.account.bill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.FacebookSdk;
import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.domain.model.UserFeedback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowLooper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class RideRatingAndFeedbackDialogTest {

    /** The rating sheet hands the rating and typed comment on; a low rating with no comment stays open. */
    @Test
    public void submittedFeedbackCarriesRatingAndCommentButALowRatingNeedsAComment() {
        // The app starts the Facebook SDK, whose cache directory the REST client uses, on a pool
        // thread; it is started here first so that the REST calls below don't race it.
        FacebookSdk.sdkInitialize(QuickRideApplication.getInstance());
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        QuickRideApplication.getInstance().setCurrentActivity(activity); // as the app's activities do on resume
        List<UserFeedback> submitted = new ArrayList<>();
        RideRatingAndFeedbackDialog.comments = null;

        UserFeedback good = new UserFeedback();
        good.setRating(4);
        good.setFeedbackto(22);
        good.setFeebBackToName("Asha");
        RideRatingAndFeedbackDialog dialog = new RideRatingAndFeedbackDialog(good, new WeakReference<>(activity), "Rider", submitted::add);
        dialog.show();
        ((EditText) dialog.findViewById(R.id.et_comments)).setText("Smooth drive");
        dialog.findViewById(R.id.bt_submit_feedback).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, submitted.size());
        assertEquals(4f, submitted.get(0).getRating(), 0f);
        assertEquals("Smooth drive", submitted.get(0).getExtrainfo());

        RideRatingAndFeedbackDialog.comments = null;
        UserFeedback poor = new UserFeedback();
        poor.setRating(2);
        RideRatingAndFeedbackDialog low = new RideRatingAndFeedbackDialog(poor, new WeakReference<>(activity), "Passenger", submitted::add);
        low.show();
        low.findViewById(R.id.bt_submit_feedback).performClick();
        EditText comments = low.findViewById(R.id.et_comments);
        assertEquals(1, submitted.size());
        assertEquals(View.VISIBLE, comments.getVisibility());
        assertNotNull(comments.getError());
        assertNull(poor.getExtrainfo());
    }
}
