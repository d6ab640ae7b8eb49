/*
 * Drives the profile screens end to end through the home activity. Each test signs in a carpool
 * user, opens the account screen from the drawer, goes to the profile display and then to the edit
 * form, changes one field and saves. After update, a dialog about adding a picture appears and is
 * skipped so the save can go on. The test then polls the server-side account record until the
 * change lands and also checks the user record. The first test further checks that a profile
 * message was published on the user's own topic.
 */
package com.syvitia.quickride.androidapp.usermgmt.profile;

import static com.syvitia.quickride.androidapp.OnHome.showing;
import static com.syvitia.quickride.androidapp.OnHome.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.OnHome;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.account.AccountsFragmentNew;
import com.syvitia.quickride.standin.AccountArea;
import com.syvitia.quickride.testing.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A user opens the profile from the drawer's account screen, edits the name and saves it. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobTest {

    @Test
    public void theUserRenamesThemselvesOnTheProfileScreen() {
        // carpoolUser returns the home activity for a signed-in user with this contact number and
        // name; the same number is used below to find the account on the server side.
        QuickRideHomeActivity home = OnHome.carpoolUser("9810000001", "Meera Iyer");
        OnHome.drawerItem(home, R.id.accountsFragmentNew);
        AppRun.tap(showing(home, R.id.accountsFragmentNew, AccountsFragmentNew.class).findViewById(R.id.rl_profile));
        View profile = showing(home, R.id.profileDisplayFragment, ProfileDisplayFragment.class);
        // The name is waited for rather than asserted at once, so the check holds while the
        // profile is still loading.
        AppRun.waitFor(() -> AppRun.texts(profile).contains("Meera Iyer"), "the profile showing the name");

        AppRun.tap(profile.findViewById(R.id.edit_profile_button));
        View form = showing(home, R.id.profileEditFragment, ProfileEditFragment.class);
        ((EditText) form.findViewById(R.id.name_field)).setText("Meera Nair");
        AppRun.tap(form.findViewById(R.id.updateProfile));
        // Running pending main-thread work makes the picture dialog exist before getLatestDialog
        // is called.
        AppRun.idle();
        // no picture yet: the user skips adding one and the profile is saved
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), home.getString(R.string.skip_button));

        // The account is found by contact number; its profile and user fields are read afresh
        // inside the polls below.
        AccountArea.Account account = AppRun.server().area(AccountArea.class).byContactNo("9810000001");
        // Polling the profile first means the plain assert on the user name runs only after the
        // save has reached the server.
        AppRun.waitFor(() -> "Meera Nair".equals(account.profile.getUserName()), "the servers keeping the new name");
        assertEquals("Meera Nair", account.user.getName());
        // Each published entry is a string; a match needs the topic userMsg/<phone> followed by a
        // space and the pro message type, so the change was pushed on this user's topic.
        assertTrue(AppRun.server().events().published.stream()
                .anyMatch(m -> m.contains("userMsg/" + account.user.getPhone() + " ") && m.contains("\"msgObjType\":\"pro\"")));
    }

    @Test
    public void theUserCorrectsOnlyTheCapitalsOfTheNameAndTheServersKeepIt() {
        QuickRideHomeActivity home = OnHome.carpoolUser("9810100002", "meera iyer");
        OnHome.drawerItem(home, R.id.accountsFragmentNew);
        AppRun.tap(showing(home, R.id.accountsFragmentNew, AccountsFragmentNew.class).findViewById(R.id.rl_profile));
        View profile = showing(home, R.id.profileDisplayFragment, ProfileDisplayFragment.class);
        // the profile screen shows names in title case
        AppRun.waitFor(() -> AppRun.texts(profile).contains("Meera Iyer"), "the profile showing the name");
        AccountArea.Account account = AppRun.server().area(AccountArea.class).byContactNo("9810100002");
        // The server still holds the lower-case name; only the display title-cases it, so the
        // display check alone would not show any change.
        assertEquals("meera iyer", account.profile.getUserName());

        AppRun.tap(profile.findViewById(R.id.edit_profile_button));
        View form = showing(home, R.id.profileEditFragment, ProfileEditFragment.class);
        // The edit form shows the stored value, not the title-cased one, so the new text differs
        // from it only in capitals.
        assertEquals("meera iyer", ((EditText) form.findViewById(R.id.name_field)).getText().toString());
        ((EditText) form.findViewById(R.id.name_field)).setText("Meera Iyer");
        AppRun.tap(form.findViewById(R.id.updateProfile));
        AppRun.idle();
        // no picture yet: the user skips adding one and the profile is saved
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), home.getString(R.string.skip_button));

        // Passing needs the save to treat a capitals-only difference as a change and keep the name
        // as typed.
        AppRun.waitFor(() -> "Meera Iyer".equals(account.profile.getUserName()), "the servers keeping the corrected name");
        assertEquals("Meera Iyer", account.user.getName());
    }

    @Test
    public void theUserChangesOnlyTheGenderOnTheProfileScreenAndTheServersKeepIt() {
        QuickRideHomeActivity home = OnHome.carpoolUser("9810100003", "Meera Iyer");
        OnHome.drawerItem(home, R.id.accountsFragmentNew);
        AppRun.tap(showing(home, R.id.accountsFragmentNew, AccountsFragmentNew.class).findViewById(R.id.rl_profile));
        View profile = showing(home, R.id.profileDisplayFragment, ProfileDisplayFragment.class);
        AppRun.waitFor(() -> AppRun.texts(profile).contains("Meera Iyer"), "the profile showing the name");
        AccountArea.Account account = AppRun.server().area(AccountArea.class).byContactNo("9810100003");
        // Users made by carpoolUser start with gender M here, so tapping the female button is a
        // real change.
        assertEquals("M", account.profile.getGender());

        AppRun.tap(profile.findViewById(R.id.edit_profile_button));
        View form = showing(home, R.id.profileEditFragment, ProfileEditFragment.class);
        AppRun.tap(form.findViewById(R.id.gender_female_btn));
        AppRun.tap(form.findViewById(R.id.updateProfile));
        AppRun.idle();
        // no picture yet: the user skips adding one and the profile is saved
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), home.getString(R.string.skip_button));

        // Gender is kept as a one-letter code, M or F, and the user record must carry the same
        // code as the profile.
        AppRun.waitFor(() -> "F".equals(account.profile.getGender()), "the servers keeping the new gender");
        assertEquals("F", account.user.getGender());
    }
}
