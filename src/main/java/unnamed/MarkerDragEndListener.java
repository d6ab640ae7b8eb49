/*
 * Click handler that runs the fragment's marker-drag-end handling; the clicked view is ignored.
 */
package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.StartAndEndSelectionFragment;

public final class MarkerDragEndListener implements View.OnClickListener {
    public final StartAndEndSelectionFragment fragment;

    public MarkerDragEndListener(StartAndEndSelectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.onMarkerDragEnd();
    }
}
