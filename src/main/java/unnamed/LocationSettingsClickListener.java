/*
 * Dialog button listener that opens the system location settings screen whichever button was
 * pressed. It starts the screen for a result with request code 1001, so the activity can react
 * when the user returns.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import co.belrabex.hypersnapsdk.activities.HVDocsActivity;

public final class LocationSettingsClickListener implements DialogInterface.OnClickListener {
    public final HVDocsActivity activity;

    public LocationSettingsClickListener(HVDocsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Intent locationBtnTapped = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
        activity.startActivityForResult(locationBtnTapped, 1001);
    }
}
