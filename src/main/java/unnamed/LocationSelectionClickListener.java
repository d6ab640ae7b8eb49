/*
 * Click listener that ignores the clicked view and asks the held fragment to start its location
 * selection activity.
 */
package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.QuickShare.ui.RequestProductFragmentStep2;

public final class LocationSelectionClickListener implements View.OnClickListener {
    public final RequestProductFragmentStep2 fragment;

    public LocationSelectionClickListener(RequestProductFragmentStep2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.startLocationSelectionActivity();
    }
}
