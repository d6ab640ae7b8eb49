package com.syvitia.quickride.androidapp.account.encash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.FacebookSdk;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.domain.model.finance.UserBankAccountInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class AddUPIIDDialogueTest {

    /** The encash UPI sheet keeps an invalid id out with a message, and saves a valid one and closes. */
    @Test
    public void upiSheetRejectsAnInvalidIdAndSavesAValidOne() {
        // The app starts the Facebook SDK, whose cache directory the REST client uses, on a pool
        // thread; it is started here first so that the REST calls below don't race it.
        FacebookSdk.sdkInitialize(QuickRideApplication.getInstance());
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        QuickRideApplication.getInstance().setCurrentActivity(activity); // as the app's activities do on resume
        AddUPIIDDialogue sheet = new AddUPIIDDialogue(null, info -> { });
        sheet.show();
        ShadowLooper.idleMainLooper();

        sheet.binding.modelEt.setText("a@bank");
        sheet.binding.nextButton.performClick();
        assertEquals("Invalid UPI ID", sheet.binding.modelMt.getText().toString());
        assertTrue(sheet.bottomSheetDialog.isShowing());
        assertNull(SharedPreferencesHelper.getBankAccountInfoOfUser(activity));

        sheet.binding.modelEt.setText("asha.rao@okbank");
        sheet.binding.nextButton.performClick();
        assertFalse(sheet.bottomSheetDialog.isShowing());
        UserBankAccountInfo saved = SharedPreferencesHelper.getBankAccountInfoOfUser(activity);
        assertEquals("asha.rao@okbank", saved.getUpiId());
    }
}
