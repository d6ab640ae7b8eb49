package com.syvitia.quickride.androidapp.usermgmt;

import static com.syvitia.quickride.androidapp.OnHome.showing;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.OnHome;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.account.AccountsFragmentNew;
import com.syvitia.quickride.androidapp.usermgmt.profile.ProfileDisplayFragment;
import com.syvitia.quickride.androidapp.usermgmt.vehicle.VehicleSavingFragment;
import com.syvitia.quickride.domain.model.Vehicle;
import com.syvitia.quickride.standin.AccountArea;
import com.syvitia.quickride.testing.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** A signed-in user's own jobs on the profile and the account screen's settings, against the servers' stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SocialJobsTest {

    /** From the drawer's account screen to the user's own profile. */
    private static View profile(QuickRideHomeActivity home) {
        OnHome.drawerItem(home, R.id.accountsFragmentNew);
        showing(home, R.id.accountsFragmentNew, AccountsFragmentNew.class).findViewById(R.id.rl_profile).performClick();
        return showing(home, R.id.profileDisplayFragment, ProfileDisplayFragment.class);
    }

    @Test
    public void aUserAddsTheirCarFromTheProfile() {
        QuickRideHomeActivity home = OnHome.carpoolUser("9703800001", "Nila Das");
        profile(home).findViewById(R.id.text_view_profile_add_vehicle).performClick();
        View form = showing(home, R.id.vehicleSavingFragment, VehicleSavingFragment.class);
        ((EditText) form.findViewById(R.id.car_registration_name_editText)).setText("KA05MN4321");
        ((EditText) form.findViewById(R.id.makeAndCategoryEditText)).setText("White Swift");
        form.findViewById(R.id.updateProfile).performClick();

        List<Vehicle> vehicles = AppRun.server().area(AccountArea.class).byContactNo("9703800001").vehicles;
        AppRun.waitFor(() -> !vehicles.isEmpty(), "the servers keeping the car");
        assertEquals("KA05MN4321", vehicles.get(0).getRegno());
        assertEquals("White Swift", vehicles.get(0).getMakeAndCategory());
        AppRun.waitFor(() -> home.getNavController().getCurrentDestination().getId() == R.id.profileDisplayFragment, "the profile again");
    }
}
