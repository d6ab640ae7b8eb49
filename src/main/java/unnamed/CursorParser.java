package unnamed;

import android.util.Log;
import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.material.navigation.NavigationBarView;
import com.syvitia.quickride.androidapp.usermgmt.preferences.SecurityPreferencesUpdateRetrofit;
import com.syvitia.quickride.domain.model.LocationInfo;

import io.reactivex.functions.Function;

/**
 * Small stateless callbacks picked by kind, none holding a target:
 * 5 logs a failed last-location lookup of the home screen;
 * 6 takes a reselection of the current bottom navigation item, which leaves the screen as it is
 * (no second navigation to the same destination);
 * 8 logs that security preferences were saved;
 * 9 replaces a failed address lookup with an empty LocationInfo so the stream goes on.
 * Kind 13 only serves as a marker object (DoubleCheck.UNINITIALIZED_FACTORY).
 */
public final class CursorParser implements OnFailureListener, NavigationBarView.OnItemReselectedListener,
        SecurityPreferencesUpdateRetrofit.SecurityPreferencesUpdateReceiver, Function<Throwable, Object> {
    public static final String TAG = "com.syvitia.quickride.androidapp.QuickRideHomeActivity";
    public final int kind;

    public CursorParser(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onFailure(@NonNull Exception e) {
        Log.e(TAG, "getting last location failed", e);
    }

    @Override
    public final void onNavigationItemReselected(@NonNull MenuItem item) {
        Log.d(TAG, "bottom navigation item reselected: " + item.getItemId());
    }

    @Override
    public final void securityPreferencesUpdated() {
        Log.d("com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.InviteMatchedUsersFragment", "security preferences updated");
    }

    @Override
    public final Object apply(Throwable throwable) {
        return new LocationInfo();
    }
}
