package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.location.LocationSelectionFragment;

/**
 * Opens the map picker with no location chosen yet, not as a via point, with address entry
 * allowed.
 */
public final class SelectFromMapClickListener implements View.OnClickListener {
    public final LocationSelectionFragment fragment;

    public SelectFromMapClickListener(LocationSelectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.callLocationSelectionFromMap(null, false, false);
    }
}
