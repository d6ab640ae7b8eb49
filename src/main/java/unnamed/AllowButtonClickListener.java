package unnamed;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.rideview.routedeviation.SaveNewRouteActionsHandler;

/**
 * The save button of the route-name dialog: closes the dialog and saves the route under the name
 * typed in the dialog.
 */
public final class AllowButtonClickListener implements View.OnClickListener {
    public final SaveNewRouteActionsHandler handler;
    public final View dialogView;
    public final AlertDialog alertDialog;

    public AllowButtonClickListener(SaveNewRouteActionsHandler handler, View dialogView, AlertDialog alertDialog) {
        this.handler = handler;
        this.dialogView = dialogView;
        this.alertDialog = alertDialog;
    }

    @Override
    public final void onClick(View v) {
        EditText routeNameEditText = dialogView.findViewById(R.id.route_name_editText);
        alertDialog.dismiss();
        SaveNewRouteActionsHandler.saveRoute(handler, routeNameEditText.getText().toString());
    }
}
