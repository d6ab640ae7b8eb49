/*
 * Runs one signed-in user's own jobs on screen. These are: a car on the profile, office email and
 * ID card verification, endorsement by a phone contact, route groups, preferences, referrals,
 * feedback, vacations, favourites, logout, eco meter and blocking. Each test taps through a
 * QuickRideHomeActivity and then polls the server's records from AppRun.server() and the screen
 * with AppRun.waitFor. The helpers profile, accountRow, tapRow, verifyOfficeEmail and shown are
 * static and not private, so other tests in this package reuse them; pickDate and find are
 * private. Other users are SecondPhone clients that call the server's REST paths directly.
 */
package com.syvitia.quickride.androidapp.usermgmt;

import static com.syvitia.quickride.androidapp.OnHome.showing;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.OnHome;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.account.AccountsFragmentNew;
import com.syvitia.quickride.androidapp.usermgmt.profile.ProfileDisplayFragment;
import com.syvitia.quickride.androidapp.usermgmt.vehicle.VehicleSavingFragment;
import com.syvitia.quickride.domain.model.Vehicle;
import com.syvitia.quickride.androidapp.referral.ReferAndEarnFragment;
import com.syvitia.quickride.androidapp.usermgmt.preferences.MyPreferencesFragment;
import com.syvitia.quickride.androidapp.usermgmt.preferences.RidePreferencesFragment;
import com.syvitia.quickride.androidapp.usermgmt.profile.verification.VerifyCompanyIdCardFragment;
import com.syvitia.quickride.androidapp.usermgmt.profile.verification.VerifyOrganisationFragment;
import com.syvitia.quickride.androidapp.usermgmt.profile.verification.VerifyProfileFragment;
import com.syvitia.quickride.standin.AccountArea;
import com.syvitia.quickride.standin.SocialArea;
import com.syvitia.quickride.testing.SecondPhone;
import com.syvitia.quickride.testing.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

/** A signed-in user's own jobs on the profile and the account screen's settings, against the servers' stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SocialJobsTest {

    /** From the drawer's account screen to the user's own profile. */
    static View profile(QuickRideHomeActivity home) {
        // Opens the account screen from the drawer; the profile row is tapped only after showing
        // confirms that destination.
        OnHome.drawerItem(home, R.id.accountsFragmentNew);
        AppRun.tap(showing(home, R.id.accountsFragmentNew, AccountsFragmentNew.class).findViewById(R.id.rl_profile));
        // Returns the profile's view so callers can find its controls.
        return showing(home, R.id.profileDisplayFragment, ProfileDisplayFragment.class);
    }

    @Test
    public void aUserAddsTheirCarFromTheProfileAndChangesIt() {
        QuickRideHomeActivity home = OnHome.carpoolUser("9703800001", "Nila Das");
        // The profile's add-vehicle link leads to the vehicle form checked on the next line.
        AppRun.tap(profile(home).findViewById(R.id.text_view_profile_add_vehicle));
        View form = showing(home, R.id.vehicleSavingFragment, VehicleSavingFragment.class);
        ((EditText) form.findViewById(R.id.car_registration_name_editText)).setText("KA05MN4321");
        ((EditText) form.findViewById(R.id.makeAndCategoryEditText)).setText("White Swift");
        AppRun.tap(form.findViewById(R.id.updateProfile));

        // The server account's car list is read once and polled below, both after the first save
        // and after the edit.
        List<Vehicle> vehicles = AppRun.server().area(AccountArea.class).byContactNo("9703800001").vehicles;
        AppRun.waitFor(() -> !vehicles.isEmpty(), "the servers keeping the car");
        // There is only one car after the first save, so index 0 is the new one.
        assertEquals("KA05MN4321", vehicles.get(0).getRegno());
        assertEquals("White Swift", vehicles.get(0).getMakeAndCategory());
        showing(home, R.id.profileDisplayFragment, ProfileDisplayFragment.class);

        // the user opens the car from the profile's list and changes its model, make and seats
        AppRun.waitFor(() -> shown(home).contains("White Swift \nKA05MN4321"), "the car in " + shown(home));
        // The row text joins make and registration with a space and a newline, for example "White
        // Swift \nKA05MN4321", and the row is tapped by that exact text.
        OnHome.tap(OnHome.screen(home), "White Swift \nKA05MN4321");
        View edit = showing(home, R.id.vehicleSavingFragment, VehicleSavingFragment.class);
        AppRun.tap(edit.findViewById(R.id.car_vehicle_model_layout));
        // The model field opens an AlertDialog; its list row is tapped by label.
        AppRun.tapRow(((android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getListView(), "SUV");
        ((EditText) edit.findViewById(R.id.makeAndCategoryEditText)).setText("Grey Ertiga");
        // The seat count is picked by its text in the seat list.
        OnHome.tap(edit.findViewById(R.id.seat_list), "6");
        AppRun.tap(edit.findViewById(R.id.updateProfile));

        // The wait needs both the new make on the server and AppRun.settled before the asserts
        // below read the list.
        AppRun.waitFor(() -> "Grey Ertiga".equals(vehicles.get(0).getMakeAndCategory()) && AppRun.settled(), "the servers keeping the change");
        // A size of 1 shows the edit changed the stored car rather than adding a second one.
        assertEquals(1, vehicles.size());
        assertEquals("SUV", vehicles.get(0).getModel());
        assertEquals(6, vehicles.get(0).getCapacity());
        showing(home, R.id.profileDisplayFragment, ProfileDisplayFragment.class);
        // The profile line must show the new make with the unchanged registration.
        AppRun.waitFor(() -> shown(home).contains("Grey Ertiga \nKA05MN4321"), "the changed car in " + shown(home));
    }

    /** The texts of the screen shown now: the app may build a screen's view anew while the user waits. */
    public static List<String> shown(QuickRideHomeActivity home) {
        // OnHome.screen may give null while a view is rebuilt. An empty list is returned then, so
        // contains checks are false and a wait retries instead of throwing.
        View view = OnHome.screen(home);
        return view == null ? List.of() : AppRun.texts(view);
    }

    /** From the drawer to the account screen's row of this title. */
    public static void accountRow(QuickRideHomeActivity home, String title) {
        // Each call starts from the drawer, so it works from whichever screen is shown.
        OnHome.drawerItem(home, R.id.accountsFragmentNew);
        tapRow(showing(home, R.id.accountsFragmentNew, AccountsFragmentNew.class), title);
    }

    /** The user taps a list's row once the list shows it. */
    public static void tapRow(View list, String title) {
        // Each poll checks the texts first. If the title is missing, it scrolls the first
        // RecyclerView inside the list down by half its height, for example 400 px for an 800 px
        // list, and checks again on the next poll. It only scrolls down, so a row above the
        // current position is never reached.
        try {
            AppRun.waitFor(() -> {
                if (AppRun.texts(list).contains(title)) return true;
                // the user scrolls down a list that holds more rows than the screen shows
                androidx.recyclerview.widget.RecyclerView rows = find(list, androidx.recyclerview.widget.RecyclerView.class);
                // canScrollVertically(1) is false at the bottom, so scrolling stops there and the
                // wait fails with its message.
                if (rows != null && rows.canScrollVertically(1)) rows.scrollBy(0, rows.getHeight() / 2);
                return false;
            }, "a row " + title);
        } catch (AssertionError e) {
            // The caught failure is thrown again with the texts the list held, so the report shows
            // which rows were there.
            throw new AssertionError(e.getMessage() + " in " + AppRun.texts(list));
        }
        // Runs only after the wait succeeds, so the row is showing when it is tapped.
        OnHome.tap(list, title);
    }

    /** From the account, the user enters their office email and the code the servers mailed to it. */
    public static void verifyOfficeEmail(QuickRideHomeActivity home, String email) {
        accountRow(home, "Profile Verification");
        // The organisation row leads to the office email form.
        AppRun.tap(showing(home, R.id.verifyProfileFragment, VerifyProfileFragment.class).findViewById(R.id.rl_verify_org));
        View form = showing(home, R.id.verifyOrganisationFragment, VerifyOrganisationFragment.class);
        ((EditText) form.findViewById(R.id.enter_org_email_id)).setText(email);
        // The same button id sends the code here and submits the typed code at the end.
        AppRun.tap(form.findViewById(R.id.btn_send_otp));

        SocialArea social = AppRun.server().area(SocialArea.class);
        // Polls the server's mail log for the address; the value mailTo returns is typed below as
        // the code.
        AppRun.waitFor(() -> social.mailTo(email) != null, "the code mailed to the office email");
        // The code is typed only once its entry layout is visible.
        AppRun.waitFor(() -> OnHome.screen(home).findViewById(R.id.rl_otp_verification).getVisibility() == View.VISIBLE, "the code's entry");
        ((EditText) OnHome.screen(home).findViewById(R.id.ll_otp_enter_layout)).setText(social.mailTo(email));
        // This second tap on btn_send_otp submits the typed code.
        AppRun.tap(OnHome.screen(home).findViewById(R.id.btn_send_otp));
    }

    @Test
    public void aUserVerifiesTheirOfficeEmailWithTheMailedCode() {
        QuickRideHomeActivity home = OnHome.carpoolUser("9703800002", "Tara Sen");
        verifyOfficeEmail(home, "tara.sen@tarangworks.in");

        AccountArea.Account account = AppRun.server().area(AccountArea.class).byContactNo("9703800002");
        // The wait needs the server to mark the profile verified and the app to be settled before
        // the email fields are asserted.
        AppRun.waitFor(() -> account.profile.getVerificationstatus() && AppRun.settled(), "the servers verifying the profile");
        assertEquals("tara.sen@tarangworks.in", account.profile.getEmail());
        // Besides the overall status, the profile's verification data must mark the email itself
        // as verified.
        assertTrue(account.profile.getProfileVerificationData().getEmailVerified());
    }

    @Test
    public void aUserSendsTheirOfficeIdCardPhotographedWithThePhonesCamera() throws java.io.IOException {
        // Camera permission is granted before the home screen starts; the test expects the camera
        // intent next, with no permission request in between.
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        QuickRideHomeActivity home = OnHome.carpoolUser("9787900021", "Rekha Nair");
        accountRow(home, "Profile Verification");
        AppRun.tap(showing(home, R.id.verifyProfileFragment, VerifyProfileFragment.class).findViewById(R.id.rl_verify_org));
        AppRun.tap(showing(home, R.id.verifyOrganisationFragment, VerifyOrganisationFragment.class).findViewById(R.id.ll_verify_id_card));
        View card = showing(home, R.id.companyIdCardVerificationFragment, VerifyCompanyIdCardFragment.class);

        // the camera app takes the card's front into the file the app named
        AppRun.tap(card.findViewById(R.id.upload_front_side_lyt));
        // No camera app runs; the started intent is read here and answered by hand below.
        android.content.Intent camera = org.robolectric.Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // A one-colour 320x200 bitmap serves as the card's front. It is written as a JPEG at
        // quality 90 into the EXTRA_OUTPUT uri the app put in the intent.
        android.graphics.Bitmap photo = android.graphics.Bitmap.createBitmap(320, 200, android.graphics.Bitmap.Config.ARGB_8888);
        photo.eraseColor(android.graphics.Color.rgb(30, 90, 160));
        try (java.io.OutputStream out = home.getContentResolver().openOutputStream(camera.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT))) {
            photo.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The result carries null data because the photo already sits at the app's output uri.
        org.robolectric.Shadows.shadowOf(home).receiveResult(camera, android.app.Activity.RESULT_OK, null);
        android.widget.TextView front = card.findViewById(R.id.upload_front_side);
        // contentEquals compares the string resource with the TextView's CharSequence, which need
        // not be a String.
        AppRun.waitFor(() -> home.getString(R.string.front_side_id_uploaded).contentEquals(front.getText()), "the front side uploaded");
        AppRun.tap(card.findViewById(R.id.send_email_lyt));

        // The send control becoming disabled is taken as the sign that the card was sent.
        AppRun.waitFor(() -> !card.findViewById(R.id.send_email_lyt).isEnabled(), "the card sent");
        long userId = AppRun.server().area(AccountArea.class).byContactNo("9787900021").user.getPhone();
        com.syvitia.quickride.domain.model.CompanyIdVerificationData sent = AppRun.server().area(SocialArea.class).companyIdVerificationOf(userId);
        assertEquals("Initiated", sent.getStatus());
        // The image list must start with the test server's url plus "/images/", so the upload went
        // to that server; the list itself is the failure message.
        assertTrue(sent.getImgUrlList(), sent.getImgUrlList().startsWith(AppRun.server().url() + "/images/"));
    }

    @Test
    public void aFriendFromThePhonesContactsEndorsesTheUser() {
        SecondPhone friend = SecondPhone.signUp("9753800021", "Vivek Shenoy");
        // The friend is both a server user and a device contact, and contacts are readable, so the
        // endorsement screen can list them.
        com.syvitia.quickride.testing.Device.addContact("Vivek Shenoy", "9753800021");
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_CONTACTS);
        QuickRideHomeActivity home = OnHome.carpoolUser("9753800022", "Mira Bhat");
        accountRow(home, "Profile Verification");
        AppRun.tap(showing(home, R.id.verifyProfileFragment, VerifyProfileFragment.class).findViewById(R.id.rl_verify_through_endorsement));
        View contacts = showing(home, R.id.requestForEndorsementFragment, com.syvitia.quickride.androidapp.usermgmt.profile.endorsement.RequestForEndorsementFragment.class);
        AppRun.waitFor(() -> AppRun.texts(contacts).contains("Vivek Shenoy"), "the friend to ask in " + AppRun.texts(contacts));
        // Taps the Request text shown beside the contact.
        OnHome.tap(contacts, "Request");

        // the verification screen lists the request as pending until the friend, who got it, endorses the user
        AppRun.waitFor(() -> AppRun.settled() && AppRun.frontWindow() == home.getWindow().getDecorView(), "the request sent, with nothing over the screen");
        AppRun.back(home);
        View verification = showing(home, R.id.verifyProfileFragment, VerifyProfileFragment.class);
        // Both the friend's name and Pending must be on the verification screen.
        AppRun.waitFor(() -> AppRun.texts(verification).containsAll(List.of("Vivek Shenoy", "Pending")), "the pending request in " + AppRun.texts(verification));
        // The value read through getPhone is sent below as the requestor id of the acceptance.
        long userId = AppRun.server().area(AccountArea.class).byContactNo("9753800022").user.getPhone();
        // Fetches the friend's notifications from the server until one carries the endorsement
        // request type.
        AppRun.waitFor(() -> friend.get("/communicationserver/rest/QRUserNotification", Map.of("phone", friend.userId)).toString().contains("NOT_TYPE_ENDORSEMENT_REQUEST"), "the request to the friend");
        // The friend accepts over REST, with no screen involved.
        friend.put("/apiserver/rest/QREndorsement/accept", Map.of("userId", friend.userId, "requestorUserId", userId));
        // Opens the verification screen again from the drawer, where the request should no longer
        // be pending.
        accountRow(home, "Profile Verification");
        showing(home, R.id.verifyProfileFragment, VerifyProfileFragment.class);
        // The name must stay while Pending disappears.
        AppRun.waitFor(() -> shown(home).contains("Vivek Shenoy") && !shown(home).contains("Pending"), "the endorsement given in " + shown(home));
    }

    @Test
    public void aUserCreatesAPrivateGroupInTheSettings() {
        QuickRideHomeActivity home = OnHome.carpoolUser("9753800031", "Rekha Iyengar");
        accountRow(home, "Settings");
        tapRow(showing(home, R.id.myPreferencesFragment, MyPreferencesFragment.class), "Create Route Groups");
        // With no groups yet, the empty-state layout is the way to create one.
        AppRun.tap(showing(home, R.id.myUserGroupsFragment, com.syvitia.quickride.androidapp.groupchat.chat.AllGroupChatFragment.class).findViewById(R.id.no_groups_layout));
        View form = showing(home, R.id.createNewUserGroupFragment, com.syvitia.quickride.androidapp.usermgmt.myusergroups.CreateNewUserGroupFragment.class);
        ((EditText) form.findViewById(R.id.circleNameEditText)).setText("Kengeri cyclists");
        ((EditText) form.findViewById(R.id.circleDescriptionEditText)).setText("Weekend rides from Kengeri");
        // Chooses the private type before saving.
        AppRun.tap(form.findViewById(R.id.circle_private_radio_btn));
        AppRun.tap(form.findViewById(R.id.save_groups));

        // the form closes; the user's groups list the new group
        showing(home, R.id.myUserGroupsFragment, com.syvitia.quickride.androidapp.groupchat.chat.AllGroupChatFragment.class);
        // Leaves the groups screen and reopens it from the settings, so the list is shown again
        // and must contain the new group.
        AppRun.back(home);
        tapRow(showing(home, R.id.myPreferencesFragment, MyPreferencesFragment.class), "Create Route Groups");
        View groups = showing(home, R.id.myUserGroupsFragment, com.syvitia.quickride.androidapp.groupchat.chat.AllGroupChatFragment.class);
        AppRun.waitFor(() -> AppRun.texts(groups).contains("Kengeri cyclists"), "the new group in " + AppRun.texts(groups));
    }

    @Test
    public void anUnverifiedUserAskedToVerifyForAnOfficeGroupFillsInTheProfileOnce() {
        QuickRideHomeActivity home = OnHome.carpoolUser("9703800061", "Lekha Varghese");
        accountRow(home, "Settings");
        tapRow(showing(home, R.id.myPreferencesFragment, MyPreferencesFragment.class), "Create Route Groups");
        AppRun.tap(showing(home, R.id.myUserGroupsFragment, com.syvitia.quickride.androidapp.groupchat.chat.AllGroupChatFragment.class).findViewById(R.id.no_groups_layout));
        View form = showing(home, R.id.createNewUserGroupFragment, com.syvitia.quickride.androidapp.usermgmt.myusergroups.CreateNewUserGroupFragment.class);
        ((EditText) form.findViewById(R.id.circleNameEditText)).setText("Whitefield office pool");
        ((EditText) form.findViewById(R.id.circleDescriptionEditText)).setText("Colleagues riding to Whitefield");
        // The corporate category, for a new user without a verified profile, makes the save prompt
        // for verification.
        AppRun.tap(form.findViewById(R.id.group_category_corporate_radio_btn));
        AppRun.tap(form.findViewById(R.id.save_groups));

        // the prompt to verify: the user's profile lacks email and company, so its link opens the profile's edit
        AppRun.tapText(AppRun.frontWindow(), "Verify now");
        // The prompt's link was tapped in the front window, which is the prompt and not the home
        // window; it opens the profile edit.
        showing(home, R.id.profileEditFragment, com.syvitia.quickride.androidapp.usermgmt.profile.ProfileEditFragment.class);
        // back from the edit leads to the group form again
        AppRun.back(home);
        showing(home, R.id.createNewUserGroupFragment, com.syvitia.quickride.androidapp.usermgmt.myusergroups.CreateNewUserGroupFragment.class);
    }

    @Test
    public void aUserHidesTaxiOptionsInTheRidePreferences() {
        QuickRideHomeActivity home = OnHome.carpoolUser("9703800003", "Ravi Pillai");
        accountRow(home, "Settings");
        tapRow(showing(home, R.id.myPreferencesFragment, MyPreferencesFragment.class), "Ride");
        View preferences = showing(home, R.id.ridePreferencesFragment, RidePreferencesFragment.class);
        // There is no save button here: the switch is tapped, the screen is left with back, and
        // then the server is polled.
        AppRun.tap(preferences.findViewById(R.id.dontShowTaxi_switch));
        AppRun.back(home);

        long userId = AppRun.server().area(AccountArea.class).byContactNo("9703800003").user.getPhone();
        SocialArea social = AppRun.server().area(SocialArea.class);
        AppRun.waitFor(() -> social.users.ridePreferences(userId).getDontShowTaxiOptions(), "the servers keeping the preference");
    }

    @Test
    public void aUserUnsubscribesFromMailsAndSmsMatchesInTheCommunicationSettings() {
        QuickRideHomeActivity home = OnHome.carpoolUser("9703800011", "Meera Kini");
        accountRow(home, "Settings");
        tapRow(showing(home, R.id.myPreferencesFragment, MyPreferencesFragment.class), "Communication");
        View preferences = showing(home, R.id.communicationPreferencesFragment, com.syvitia.quickride.androidapp.usermgmt.preferences.CommunicationPreferencesFragment.class);
        // The unsubscribe switch is flipped from whatever state it starts in.
        AppRun.tap(preferences.findViewById(R.id.un_subscribe_switch));
        android.widget.CompoundButton matches = preferences.findViewById(R.id.smsPrefRideMatches_switch);
        // The starting state of the SMS matches switch is recorded because the test does not
        // assume it; the check below expects its opposite.
        boolean matchesBefore = matches.isChecked();
        AppRun.tap(matches);
        AppRun.back(home);

        long userId = AppRun.server().area(AccountArea.class).byContactNo("9703800011").user.getPhone();
        SocialArea social = AppRun.server().area(SocialArea.class);
        // Both email and SMS preferences must be stored before any field is read, since either may
        // arrive first.
        AppRun.waitFor(() -> social.emailPreferencesOf(userId) != null && social.smsPreferencesOf(userId) != null, "the servers keeping the preferences");
        assertTrue(social.emailPreferencesOf(userId).getUnSubscribe());
        // Unsubscribing must also leave news and promotions off in the stored email preferences.
        assertTrue(!social.emailPreferencesOf(userId).getReceiveNewsAndUpdates() && !social.emailPreferencesOf(userId).getReceivePromotionsAndOffers());
        assertEquals(!matchesBefore, social.smsPreferencesOf(userId).getReceiveRideMatches());
        // Back from the communication screen shows the settings list.
        showing(home, R.id.myPreferencesFragment, MyPreferencesFragment.class);
    }

    @Test
    public void aReferredUserCountsOnReferAndEarn() {
        QuickRideHomeActivity home = OnHome.carpoolUser("9703800004", "Joseph Mathew");
        // a friend signs up with the user's referral code (shared earlier)
        String code = AppRun.server().area(AccountArea.class).byContactNo("9703800004").user.getReferralCode();
        SecondPhone friend = SecondPhone.signUp("9703800005", "Anil Joseph");
        // The friend applies the code through a REST GET with its own id, so the referral exists
        // before the screen loads.
        friend.get("/apiserver/rest/QRUser/checkReferralCode/usage", Map.of("referralCode", code, "phone", friend.userId));

        accountRow(home, "Refer & Earn");
        showing(home, R.id.referAndEarnFragment, ReferAndEarnFragment.class);
        // The count must show with exactly the wording "Referred 1 People".
        AppRun.waitFor(() -> shown(home).contains("Referred 1 People"), "the referral counted");
        // The code on screen must equal the server's code.
        assertEquals(code, ((android.widget.TextView) OnHome.screen(home).findViewById(R.id.tv_referral_code)).getText().toString());
    }

    @Test
    public void aUserWhoRefusesTheContactsOnReferAndEarnIsNotAskedAgainAndAgain() {
        QuickRideHomeActivity home = OnHome.carpoolUser("9703800041", "Farah Naqvi");
        accountRow(home, "Refer & Earn");
        AppRun.tap(showing(home, R.id.referAndEarnFragment, ReferAndEarnFragment.class).findViewById(R.id.tv_refer_my_contacts));
        // The tap must raise a contacts permission request; that request object is kept for the
        // comparison below.
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = org.robolectric.Shadows.shadowOf(home).getLastRequestedPermission();
        assertTrue(asked != null && List.of(asked.requestedPermissions).contains(android.Manifest.permission.READ_CONTACTS));

        // the user answers "Don't allow"
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{android.content.pm.PackageManager.PERMISSION_DENIED});
        // Runs the work triggered by the denial before the check.
        AppRun.idle();
        // Reference equality: the last request is still the same object, so the denial led to no
        // new request.
        assertTrue("the contacts asked for again", org.robolectric.Shadows.shadowOf(home).getLastRequestedPermission() == asked);
        showing(home, R.id.referAndEarnFragment, ReferAndEarnFragment.class);
    }

    @Test
    public void aUserRatesTheAppWithAComment() {
        QuickRideHomeActivity home = OnHome.carpoolUser("9703800006", "Gita Menon");
        accountRow(home, "Give us Feedback");
        View form = showing(home, R.id.feedbackToSystemFragment, com.syvitia.quickride.androidapp.feedback.FeedbackToSystemFragment.class);
        ((android.widget.RatingBar) form.findViewById(R.id.ratingBar)).setRating(4);
        ((EditText) form.findViewById(R.id.comments_editText)).setText("Pickups are on time");
        AppRun.tap(form.findViewById(R.id.feedback_submit_button));

        long userId = AppRun.server().area(AccountArea.class).byContactNo("9703800006").user.getPhone();
        SocialArea social = AppRun.server().area(SocialArea.class);
        AppRun.waitFor(() -> !social.feedbackFrom(userId).isEmpty(), "the servers keeping the feedback");
        // The rating is stored as a float and must equal 4 exactly, with a delta of 0.
        assertEquals(4f, social.feedbackFrom(userId).get(0).getRating(), 0);
        assertEquals("Pickups are on time", social.feedbackFrom(userId).get(0).getExtrainfo());
    }

    /** The user picks a day in the date dialog the field opened and confirms it. */
    private static void pickDate(View field, java.util.Calendar day) {
        AppRun.tap(field);
        AppRun.idle();
        android.app.AlertDialog dialog = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The DatePicker is found anywhere inside the dialog's window.
        android.widget.DatePicker picker = find(dialog.getWindow().getDecorView(), android.widget.DatePicker.class);
        // Calendar.MONTH and DatePicker.updateDate both count months from 0, so the value passes
        // unchanged; for example, a day in March gives 2 to both.
        picker.updateDate(day.get(java.util.Calendar.YEAR), day.get(java.util.Calendar.MONTH), day.get(java.util.Calendar.DAY_OF_MONTH));
        // The positive button confirms the date; the idle after it lets the field show the new
        // value.
        AppRun.tap(dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        AppRun.idle();
    }

    /**
     * Depth-first search: the view itself first, then each child in index order. Returns the first
     * view of the type, or null when the tree holds none.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void aUserSetsAVacation() {
        QuickRideHomeActivity home = OnHome.carpoolUser("9703800007", "Hari Nair");
        accountRow(home, "Settings");
        tapRow(showing(home, R.id.myPreferencesFragment, MyPreferencesFragment.class), "Vacations");
        View form = showing(home, R.id.userVacationFragment, com.syvitia.quickride.androidapp.usermgmt.vacation.UserVacationFragment.class);
        java.util.Calendar from = java.util.Calendar.getInstance();
        // The vacation starts three days and ends ten days after the test's current date.
        from.add(java.util.Calendar.DAY_OF_MONTH, 3);
        java.util.Calendar to = java.util.Calendar.getInstance();
        to.add(java.util.Calendar.DAY_OF_MONTH, 10);
        pickDate(form.findViewById(R.id.vacation_start_field), from);
        pickDate(form.findViewById(R.id.vacation_end_field), to);
        AppRun.tap(form.findViewById(R.id.vacation_button));

        long userId = AppRun.server().area(AccountArea.class).byContactNo("9703800007").user.getPhone();
        SocialArea social = AppRun.server().area(SocialArea.class);
        AppRun.waitFor(() -> social.vacationOf(userId) != null, "the servers keeping the vacation");
        java.util.Calendar kept = java.util.Calendar.getInstance();
        kept.setTime(social.vacationOf(userId).getToTime());
        // Only the end date is checked, by day of year; for example, an end on day 110 must be
        // stored as day 110, whatever its time of day.
        assertEquals(to.get(java.util.Calendar.DAY_OF_YEAR), kept.get(java.util.Calendar.DAY_OF_YEAR));
    }

    @Test
    public void aUserSavesWhereTheyAreAsAFavourite() {
        QuickRideHomeActivity home = OnHome.carpoolUser("9703800008", "Irfan Ali");
        accountRow(home, "Settings");
        tapRow(showing(home, R.id.myPreferencesFragment, MyPreferencesFragment.class), "Favorites");
        View favourites = showing(home, R.id.favouritesDisplayFragment, com.syvitia.quickride.androidapp.usermgmt.favourites.FavouritesDisplayFragment.class);
        AppRun.waitFor(() -> favourites.findViewById(R.id.favourite_text) != null, "the favourite locations");
        // The favourite_text control opens the creation form.
        AppRun.tap(favourites.findViewById(R.id.favourite_text));
        View form = showing(home, R.id.favouriteCreationFragment, com.syvitia.quickride.androidapp.usermgmt.favourites.FavouriteCreationFragment.class);
        // The current-location icon fills the address; the wait below polls until it is not empty.
        AppRun.tap(form.findViewById(R.id.currentLocationFAVIcon));
        android.widget.TextView address = form.findViewById(R.id.user_address);
        AppRun.waitFor(() -> address.length() > 0, "the address of where the user is");
        ((EditText) form.findViewById(R.id.autocomplete_name)).setText("Gym");
        // The location is saved through the action bar's custom view.
        AppRun.tap(home.getSupportActionBar().getCustomView().findViewById(R.id.save_location));

        long userId = AppRun.server().area(AccountArea.class).byContactNo("9703800008").user.getPhone();
        SocialArea social = AppRun.server().area(SocialArea.class);
        AppRun.waitFor(() -> !social.favouriteLocationsOf(userId).isEmpty(), "the servers keeping the favourite");
        assertEquals("Gym", social.favouriteLocationsOf(userId).get(0).getName());
        // The stored address must equal the text the form showed.
        assertEquals(address.getText().toString(), social.favouriteLocationsOf(userId).get(0).getAddress());
    }

    @Test
    public void aUserRenamesAFavouriteAndThenRemovesIt() {
        QuickRideHomeActivity home = OnHome.carpoolUser("9703800010", "Lata Kamath");
        accountRow(home, "Settings");
        tapRow(showing(home, R.id.myPreferencesFragment, MyPreferencesFragment.class), "Favorites");
        View favourites = showing(home, R.id.favouritesDisplayFragment, com.syvitia.quickride.androidapp.usermgmt.favourites.FavouritesDisplayFragment.class);
        AppRun.waitFor(() -> favourites.findViewById(R.id.favourite_text) != null, "the favourite locations");
        AppRun.tap(favourites.findViewById(R.id.favourite_text));
        View form = showing(home, R.id.favouriteCreationFragment, com.syvitia.quickride.androidapp.usermgmt.favourites.FavouriteCreationFragment.class);
        AppRun.tap(form.findViewById(R.id.currentLocationFAVIcon));
        // The same steps as the previous test create the first favourite, here named Pool.
        AppRun.waitFor(() -> ((android.widget.TextView) form.findViewById(R.id.user_address)).length() > 0, "the address of where the user is");
        ((EditText) form.findViewById(R.id.autocomplete_name)).setText("Pool");
        AppRun.tap(home.getSupportActionBar().getCustomView().findViewById(R.id.save_location));
        long userId = AppRun.server().area(AccountArea.class).byContactNo("9703800010").user.getPhone();
        SocialArea social = AppRun.server().area(SocialArea.class);
        AppRun.waitFor(() -> !social.favouriteLocationsOf(userId).isEmpty(), "the servers keeping the favourite");

        // the user opens it from the list and renames it
        showing(home, R.id.favouritesDisplayFragment, com.syvitia.quickride.androidapp.usermgmt.favourites.FavouritesDisplayFragment.class);
        AppRun.waitFor(() -> shown(home).contains("Pool"), "the favourite in " + shown(home));
        // The row's header opens the saved favourite in the form again.
        AppRun.tap(OnHome.screen(home).findViewById(R.id.fav_adapter_header));
        View edit = showing(home, R.id.favouriteCreationFragment, com.syvitia.quickride.androidapp.usermgmt.favourites.FavouriteCreationFragment.class);
        ((EditText) edit.findViewById(R.id.autocomplete_name)).setText("Swimming pool");
        AppRun.tap(home.getSupportActionBar().getCustomView().findViewById(R.id.save_location));
        // The server's first favourite must carry the new name.
        AppRun.waitFor(() -> "Swimming pool".equals(social.favouriteLocationsOf(userId).get(0).getName()), "the servers keeping the new name");
        // the user waits for the save to end (the app's list is read from what the app got back)
        AppRun.waitFor(() -> com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache.getCacheInstance().getUserFavouriteLocations().stream()
                .anyMatch(saved -> "Swimming pool".equals(saved.getName())) && AppRun.settled(), "the app's copy of the new name");
        // the form stays open after an edit: the user goes back to the list
        AppRun.back(home);
        showing(home, R.id.favouritesDisplayFragment, com.syvitia.quickride.androidapp.usermgmt.favourites.FavouritesDisplayFragment.class);
        AppRun.waitFor(() -> shown(home).contains("Swimming pool"), "the renamed favourite in " + shown(home));

        // then removes it from the row's options
        AppRun.tap(OnHome.screen(home).findViewById(R.id.optionsImageView));
        AppRun.tapMenuItem(R.id.menu_remove);
        AppRun.waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.positive_button) != null, "the removal question");
        // positive_button confirms the removal.
        AppRun.tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.positive_button));
        AppRun.waitFor(() -> social.favouriteLocationsOf(userId).isEmpty(), "the servers removing the favourite");
        // The list must drop the row once the server has removed the favourite.
        AppRun.waitFor(() -> !shown(home).contains("Swimming pool"), "the list without it: " + shown(home));
    }

    @Test
    public void aUserWhoLogsOutInTheSettingsIsLeftWithTheSignUpScreenAlone() {
        QuickRideHomeActivity home = OnHome.carpoolUser("9703800051", "Yamini Iyer");
        accountRow(home, "Settings");
        // The logout row opens a confirmation dialog; the idle lets it show.
        AppRun.tap(showing(home, R.id.myPreferencesFragment, MyPreferencesFragment.class).findViewById(R.id.logout_layout_settings));
        AppRun.idle();
        // In this dialog, negative_button is the one that goes ahead with logging out, since the
        // test then expects the sign-up screen.
        AppRun.tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.negative_button));

        // the sign-up screen clears the signed-in screens below it, so back can't return to them
        android.content.Intent signUp = AppRun.nextScreen(home).getIntent();
        // Each flag is masked out and must be set; all flags in hex go into the message if the
        // check fails.
        assertTrue("flags " + Integer.toHexString(signUp.getFlags()), (signUp.getFlags() & android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue("flags " + Integer.toHexString(signUp.getFlags()), (signUp.getFlags() & android.content.Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void aNewUsersEcoMeterShowsNoSharedRidesYet() {
        QuickRideHomeActivity home = OnHome.carpoolUser("9703800009", "Kavya Reddy");
        AppRun.tap(profile(home).findViewById(R.id.text_view_eco_meter_self));
        // The CO2 label below is matched with its trailing spaces, so the wait needs the exact
        // text.
        View meter = showing(home, R.id.ecoMeterFragment, com.syvitia.quickride.androidapp.ecometer.EcoMeterFragment.class);
        // no completed ride yet: no car off the road, nothing saved
        AppRun.waitFor(() -> AppRun.texts(meter).contains("0 KG of CO2 Reduced   "), "the contribution the servers computed");
        // Rides shared and amount saved must both read 0 for a user with no completed ride.
        assertEquals("0", ((android.widget.TextView) meter.findViewById(R.id.numberOfRidesSharedTextViewFrag)).getText().toString());
        assertEquals("0", ((android.widget.TextView) meter.findViewById(R.id.amountSavedTextViewFrag)).getText().toString());
    }
    @Test
    public void aUserBlocksTheAdminWhoAddedThemToAGroupAndUnblocksThem() {
        // the user signed up on another phone; another user adds them to a group
        SecondPhone user = SecondPhone.signUp("9723800002", "Nandini Rao");
        SecondPhone admin = SecondPhone.signUp("9723800003", "Karthik Varma");
        // The group body is built field by field; creatorId makes the admin client its creator.
        Map<String, Object> group = new java.util.LinkedHashMap<>();
        group.put("name", "Hebbal walkers");
        group.put("description", "Evening walks");
        group.put("type", "PRIVATE");
        group.put("category", "GENERAL");
        group.put("creatorId", admin.userId);
        // The post's response carries the new group's id, read as a long for the member add.
        long groupId = admin.post("/apiserver/rest/UserGroup", group).get("id").asLong();
        // After the admin adds the user, the test expects a notification about it on the user's
        // screen.
        admin.post("/apiserver/rest/UserGroup/member/add", Map.of("id", groupId, "phone", user.userId));
        // A new sign-in on this device passes the pledge and the carpool choice before the carpool
        // home.
        QuickRideHomeActivity home = AppRun.signIn(user.phone);
        AppRun.tap(showing(home, R.id.qrPledgeDisplayFragment, com.syvitia.quickride.androidapp.usermgmt.onboardflow.QRPledgeDisplayFragment.class).findViewById(R.id.agree_button));
        AppRun.tap(showing(home, R.id.onBoardingUserPreferenceSelectionFragment, com.syvitia.quickride.androidapp.usermgmt.onboardflow.OnBoardingUserPreferenceSelectionFragment.class)
                .findViewById(R.id.carpool_title_rl));
        AppRun.waitFor(() -> home.getNavController().getCurrentDestination().getId() == R.id.carPoolHomePageFragment, "the carpool home");

        // from the notifications screen, the picture of the one who added them opens their profile
        OnHome.drawerItem(home, R.id.accountsFragmentNew);
        showing(home, R.id.accountsFragmentNew, AccountsFragmentNew.class);
        // The notifications open from the action bar's custom view while the account screen is
        // shown.
        AppRun.tap(home.getSupportActionBar().getCustomView().findViewById(R.id.notification_view));
        View notifications = showing(home, R.id.notificationsFragment, com.syvitia.quickride.androidapp.notification.NotificationsFragment.class);
        AppRun.waitFor(() -> notifications.findViewById(R.id.notification_type_image_layout) != null, "the notification");
        // Tapping the notification's image opens the admin's profile.
        AppRun.tap(notifications.findViewById(R.id.notification_type_image_layout));
        View profile = showing(home, R.id.profileDisplayFragment, ProfileDisplayFragment.class);
        // Waits until the block option names the admin, so the loaded profile is the admin's.
        AppRun.waitFor(() -> "Block Karthik Varma".contentEquals(((android.widget.TextView) profile.findViewById(R.id.text_view_block_user)).getText()), "the block option");
        AppRun.tap(profile.findViewById(R.id.text_view_block_user));
        View reasons = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // tapRow works on the dialog's decor view like any list, picking the reason by its text.
        tapRow(reasons, "Rude behaviour");
        AppRun.tap(reasons.findViewById(R.id.submitButton));
        SocialArea social = AppRun.server().area(SocialArea.class);
        // isBlocked takes the admin's id first and the user's id second.
        AppRun.waitFor(() -> social.isBlocked(admin.userId, user.userId), "the servers keeping the block");

        // the app moves on to the user's rides; back from there, the blocked list in the security
        // settings shows them, and the user unblocks them there
        AppRun.waitFor(() -> home.getNavController().getCurrentDestination().getId() == R.id.myCarPoolRidesFragment, "the user's rides");
        AppRun.back(home);
        AppRun.idle();
        accountRow(home, "Settings");
        tapRow(showing(home, R.id.myPreferencesFragment, MyPreferencesFragment.class), "Security");
        // The blocked_user_layout row of the security settings opens the blocked list.
        AppRun.tap(OnHome.screen(home).findViewById(R.id.blocked_user_layout));
        showing(home, R.id.blockedUsersDisplayFragment, com.syvitia.quickride.androidapp.usermgmt.block.BlockedUsersDisplayFragment.class);
        AppRun.waitFor(() -> shown(home).contains("Karthik Varma"), "the blocked list");
        AppRun.tap(OnHome.screen(home).findViewById(R.id.blockedUserOptions));
        // Chooses the second item of the latest popup menu by the title read from that menu.
        AppRun.tapMenuItem(org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu().getMenu().getItem(1).getTitle().toString());
        AppRun.waitFor(() -> !social.isBlocked(admin.userId, user.userId), "the servers lifting the block");
        // The blocked list must drop the admin once the server lifts the block.
        AppRun.waitFor(() -> !shown(home).contains("Karthik Varma"), "the blocked list without them");
    }
}
