/*
 * Follows a profile picture from the gallery to the server and back across a logout and a new
 * sign-in. The test makes a solid green PNG, registers it with the content resolver under a media
 * URI, and answers the gallery pick intent with that URI. It saves the profile and waits for the
 * server record to hold an image URL under its /images/ path. It then logs out from settings and
 * goes through the number and OTP screens using the SMS the server sent. Finally it checks that
 * both the image cache and the profile screen show green. Native graphics mode lets compress and
 * getPixel work on real pixel data.
 */
package com.syvitia.quickride.androidapp.usermgmt.profile;

import static com.syvitia.quickride.androidapp.OnHome.showing;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.OnHome;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.account.AccountsFragmentNew;
import com.syvitia.quickride.androidapp.image.ImageCache;
import com.syvitia.quickride.androidapp.usermgmt.onboardflow.OnBoardingUserPreferenceSelectionFragment;
import com.syvitia.quickride.androidapp.usermgmt.onboardflow.QRPledgeDisplayFragment;
import com.syvitia.quickride.androidapp.usermgmt.preferences.MyPreferencesFragment;
import com.syvitia.quickride.standin.AccountArea;
import com.syvitia.quickride.testing.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

/**
 * A user adds a picture from the gallery on the profile; the servers keep it, and when the user
 * signs in again the profile shows the picture the app gets back from the servers.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfilePictureJobTest {

    /**
     * Reference colour for the photo; isGreen compares sampled pixels with its channels.
     */
    private static final int GREEN = Color.rgb(40, 150, 90);

    @Test
    public void theGalleryPictureOnTheProfileIsBackAfterSigningInAgain() {
        QuickRideHomeActivity home = OnHome.carpoolUser("9753800001", "Lata Menon");
        OnHome.drawerItem(home, R.id.accountsFragmentNew);
        AppRun.tap(showing(home, R.id.accountsFragmentNew, AccountsFragmentNew.class).findViewById(R.id.rl_profile));
        AppRun.tap(showing(home, R.id.profileDisplayFragment, ProfileDisplayFragment.class).findViewById(R.id.edit_profile_button));
        View form = showing(home, R.id.profileEditFragment, ProfileEditFragment.class);

        // the gallery holds a green photo; the user picks it
        Bitmap photo = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        // A single flat colour means the decoded picture can be compared with GREEN at any size or
        // compression.
        photo.eraseColor(GREEN);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri picked = Uri.parse("content://media/external/images/media/53801");
        // The resolver shadow builds a new stream over the same PNG bytes on each open, so the app
        // can read the picked URI more than once.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(picked, () -> new ByteArrayInputStream(png.toByteArray()));
        AppRun.tap(form.findViewById(R.id.user_profile_edit_imageView));
        AppRun.idle();
        // Tapping the picture opens a list of sources, and the gallery row is chosen by its label.
        AlertDialog sources = (AlertDialog) ShadowDialog.getLatestDialog();
        AppRun.tapRow(sources.getListView(), home.getString(R.string.choose_gallery));
        // The app must have started an ACTION_PICK intent; receiveResult then returns RESULT_OK
        // with the picked URI as data, as a gallery would.
        Intent gallery = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        shadowOf(home).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(picked));
        AppRun.idle();
        // Idling first lets the pick result be handled before the save is tapped.
        AppRun.tap(form.findViewById(R.id.updateProfile));

        AccountArea accounts = AppRun.server().area(AccountArea.class);
        AccountArea.Account account = accounts.byContactNo("9753800001");
        AppRun.waitFor(() -> account.profile.getImageURI() != null, "the servers keeping the picture on the profile");
        // The server stores the upload under its own /images/ path; the message argument shows the
        // actual URI if the check fails.
        assertTrue(account.profile.getImageURI(), account.profile.getImageURI().startsWith(AppRun.server().url() + "/images/"));

        // the user logs out in the settings and signs in again: the app fetches the picture
        showing(home, R.id.profileDisplayFragment, ProfileDisplayFragment.class);
        OnHome.drawerItem(home, R.id.accountsFragmentNew);
        OnHome.tap(showing(home, R.id.accountsFragmentNew, AccountsFragmentNew.class), "Settings");
        AppRun.tap(showing(home, R.id.myPreferencesFragment, MyPreferencesFragment.class).findViewById(R.id.logout_layout_settings));
        AppRun.idle();
        // This flow relies on the dialog's negative button carrying on with the logout.
        AppRun.tap(ShadowDialog.getLatestDialog().findViewById(R.id.negative_button));
        // the sign-up screen finds the number this device used and asks for it again
        Activity number = AppRun.nextScreen(AppRun.nextScreen(home));
        assertEquals("9753800001", ((EditText) number.findViewById(R.id.tv_mobile_num_edit_text)).getText().toString());
        // The count of messages already sent is kept, so the wait looks for a new one and delivers
        // exactly the entry at index sent.
        int sent = accounts.smsTo("9753800001").size();
        AppRun.tap(number.findViewById(R.id.next_button));
        Activity verification = AppRun.nextScreen(number);
        AppRun.waitFor(() -> accounts.smsTo("9753800001").size() > sent, "the OTP");
        AppRun.deliverSms(accounts.smsTo("9753800001").get(sent));
        QuickRideHomeActivity again = (QuickRideHomeActivity) AppRun.nextScreen(verification);
        // The session image from the cache is polled until it exists and its middle is green,
        // which shows the picture came back after signing in.
        AppRun.waitFor(() -> ImageCache.getInstance().getSessionUserImage(3) != null && isGreen(ImageCache.getInstance().getSessionUserImage(3)), "the picture from the servers");
        // A new sign-in passes through the pledge and the role choice before it reaches the
        // carpool home.
        AppRun.tap(showing(again, R.id.qrPledgeDisplayFragment, QRPledgeDisplayFragment.class).findViewById(R.id.agree_button));
        AppRun.tap(showing(again, R.id.onBoardingUserPreferenceSelectionFragment, OnBoardingUserPreferenceSelectionFragment.class).findViewById(R.id.carpool_title_rl));
        AppRun.waitFor(() -> again.getNavController().getCurrentDestination().getId() == R.id.carPoolHomePageFragment, "the carpool home");
        OnHome.drawerItem(again, R.id.accountsFragmentNew);
        AppRun.tap(showing(again, R.id.accountsFragmentNew, AccountsFragmentNew.class).findViewById(R.id.rl_profile));
        ImageView shown = showing(again, R.id.profileDisplayFragment, ProfileDisplayFragment.class).findViewById(R.id.view_profile_user_image);
        // The cast needs the displayed drawable to be a BitmapDrawable.
        assertTrue(isGreen(((BitmapDrawable) shown.getDrawable()).getBitmap()));
    }

    /** The picture's middle is the photo's green (JPEG changes it a little). */
    private static boolean isGreen(Bitmap bitmap) {
        // Only the centre pixel is sampled; for the 300 by 300 photo that is (150, 150), and
        // halving width and height works for any scaled size.
        int pixel = bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
        // Each channel must be within 11 of GREEN; for example, a pixel of (45, 148, 95) passes,
        // since the gaps are 5, 2 and 5.
        return Math.abs(Color.red(pixel) - Color.red(GREEN)) < 12 && Math.abs(Color.green(pixel) - Color.green(GREEN)) < 12
                && Math.abs(Color.blue(pixel) - Color.blue(GREEN)) < 12;
    }
}
