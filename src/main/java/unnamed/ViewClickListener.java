/*
 * One click-listener class shared by several screens. kind chooses the handler, and primary,
 * secondary and tertiary hold the objects that handler acts on; their types differ for each kind.
 * Kind 0 saves an edited product description, 1 updates the default refund method, 2 opens a
 * matched user's profile, 3 returns a typed status message, and 4 expands or collapses a section.
 * Any other kind validates and applies a vehicle configuration.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.BottomSheetDialogue;
import com.syvitia.quickride.androidapp.QuickShare.apicalls.ProductUpdateRetrofit;
import com.syvitia.quickride.androidapp.QuickShare.ui.MyPostedProductDetailFragment;
import com.syvitia.quickride.androidapp.account.recharge.DefaultRefundMethodView;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.MatchedUserRouteRecyclerAdapter;
import com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.vehicle.VehicleSavingAsyncTask;
import com.syvitia.quickride.androidapp.usermgmt.vehicle.VehicleValidationUtils;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.androidapp.util.VehicleConfigurationDialogue;
import com.syvitia.quickride.domain.model.AccountPreferences;
import com.syvitia.quickride.domain.model.MatchedUser;
import com.syvitia.quickride.domain.model.Vehicle;

public final class ViewClickListener implements View.OnClickListener {
    // selects which of the click handlers in onClick runs
    public final int kind;
    /**
     * Each branch casts these to different types; objects that do not match kind fail with
     * ClassCastException when clicked.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    public ViewClickListener(int kind, Object primary, Object secondary, Object tertiary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Kind 0 expects the fragment, its description editor and the bottom sheet that
                // holds the editor.
                MyPostedProductDetailFragment myPostedProductDetailFragment = (MyPostedProductDetailFragment) this.primary;
                EditText descriptionEditText = (EditText) this.secondary;
                com.google.android.material.bottomsheet.BottomSheetDialog productDialog = (com.google.android.material.bottomsheet.BottomSheetDialog) this.tertiary;
                myPostedProductDetailFragment.getClass();
                // An empty description shows a long toast and leaves the sheet open. A non-empty
                // one starts the update call, and the local listing and the shown text are changed
                // right after the call is created, without waiting for its answer.
                if (!descriptionEditText.getText().toString().isEmpty()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", myPostedProductDetailFragment.productListing.getId());
                    bundle.putString("description", descriptionEditText.getText().toString());
                    new ProductUpdateRetrofit(bundle, myPostedProductDetailFragment);
                    myPostedProductDetailFragment.productListing.setDescription(descriptionEditText.getText().toString());
                    myPostedProductDetailFragment.descriptionText.setText(myPostedProductDetailFragment.productListing.getDescription());
                    myPostedProductDetailFragment.addedDescriptionLayout.setVisibility(View.VISIBLE);
                    // Shows the read-only description and hides the editor.
                    myPostedProductDetailFragment.addDescriptionLayout.setVisibility(View.GONE);
                    productDialog.dismiss();
                } else {
                    AppCompatActivity productActivity = myPostedProductDetailFragment.activity;
                    ToastHelper.showMessage(productActivity, R.string.description_mandatory_field_text, productActivity, Toast.LENGTH_LONG);
                }
                return;
            case 1:
                // Kind 1 hands its three objects unchanged to the static update method.
                DefaultRefundMethodView.updateDefaultRefundMethod((DefaultRefundMethodView) this.primary, (AccountPreferences) this.secondary, (AppCompatActivity) this.tertiary);
                return;
            case 2:
                MatchedUserRouteRecyclerAdapter matchedUserRouteRecyclerAdapter = (MatchedUserRouteRecyclerAdapter) this.primary;
                MatchedUserRouteRecyclerAdapter.MatchedUserRouteViewHolder matchedUserRouteViewHolder = (MatchedUserRouteRecyclerAdapter.MatchedUserRouteViewHolder) this.secondary;
                MatchedUser matchedUser = (MatchedUser) this.tertiary;
                matchedUserRouteRecyclerAdapter.getClass();
                // Any visibility other than GONE counts as visible, so an INVISIBLE join button
                // still passes true.
                boolean joinVisible = matchedUserRouteViewHolder.joinButton.getVisibility() != View.GONE;
                boolean enableChatAndCall = matchedUser.getEnableChatAndCall();
                matchedUserRouteRecyclerAdapter.routeInterface.navigateToProfileDisplay(joinVisible, enableChatAndCall, matchedUser);
                return;
            case 3:
                QuickRideModalDialog.StatusMessageReceiver statusMessageReceiver = (QuickRideModalDialog.StatusMessageReceiver) this.primary;
                EditText editText = (EditText) this.secondary;
                BottomSheetDialogue bottomSheetDialogue = (BottomSheetDialogue) this.tertiary;
                // With a null receiver the sheet still closes, and the typed text is dropped.
                if (statusMessageReceiver != null) {
                    statusMessageReceiver.receivedStatusMessage(editText.getText().toString());
                }
                bottomSheetDialogue.dismiss();
                return;
            case 4:
                ImageView imageView = (ImageView) this.primary;
                RelativeLayout relativeLayout = (RelativeLayout) this.secondary;
                TextView textView = (TextView) this.tertiary;
                // The arrow's rotation is the only state kept. Exactly 90 degrees means expanded,
                // so the click hides both views and turns the arrow to 270. Any other angle, such
                // as 0 or 270, shows them and sets 90.
                if (imageView.getRotation() == 90.0f) {
                    relativeLayout.setVisibility(View.GONE);
                    textView.setVisibility(View.GONE);
                    imageView.setRotation(270.0f);
                    return;
                } else {
                    relativeLayout.setVisibility(View.VISIBLE);
                    imageView.setRotation(90.0f);
                    textView.setVisibility(View.VISIBLE);
                    return;
                }
            default:
                VehicleConfigurationDialogue vehicleConfigurationDialogue = (VehicleConfigurationDialogue) this.primary;
                AppCompatActivity appCompatActivity = (AppCompatActivity) this.secondary;
                QuickRideModalDialog.VehicleConfigurationReceiver vehicleConfigurationReceiver = (QuickRideModalDialog.VehicleConfigurationReceiver) this.tertiary;
                // When validation fails, nothing else happens and the sheet stays open.
                if (VehicleValidationUtils.validateVehicleDetailsFromFields(vehicleConfigurationDialogue.getClientConfiguration(), appCompatActivity, vehicleConfigurationDialogue.seatsEditText, vehicleConfigurationDialogue.regNoEditText, vehicleConfigurationDialogue.fareEditText, vehicleConfigurationDialogue.currentVehicle.getVehicleType(), vehicleConfigurationDialogue.modelNameText)) {
                    Vehicle loggedInUserDefaultVehicle = UserDataCache.getCacheInstance().getLoggedInUserDefaultVehicle(appCompatActivity);
                    // When the logged-in user's default vehicle has id 0 and a null or empty
                    // registration, the selection is copied into currentVehicle first and saved in
                    // the background on the app's thread pool.
                    if (loggedInUserDefaultVehicle.getId() == 0 && (loggedInUserDefaultVehicle.getRegno() == null || loggedInUserDefaultVehicle.getRegno().isEmpty())) {
                        vehicleConfigurationDialogue.copySelectionTo(vehicleConfigurationDialogue.currentVehicle);
                        new VehicleSavingAsyncTask(appCompatActivity, null, Boolean.FALSE, Boolean.TRUE, vehicleConfigurationDialogue.currentVehicle, false, false, false, false, null, false, true, null).executeOnExecutor(QuickRideThreadPoolExecutor.getInstance(), new Void[0]);
                    }
                    // The copy runs again for every valid input, so the receiver always gets
                    // currentVehicle with the latest selection.
                    vehicleConfigurationDialogue.copySelectionTo(vehicleConfigurationDialogue.currentVehicle);
                    if (vehicleConfigurationReceiver != null) {
                        vehicleConfigurationReceiver.vehicleConfigured(vehicleConfigurationDialogue.currentVehicle);
                    }
                    // The keyboard is hidden using the sheet's focused view, which needs the sheet
                    // still shown, so this comes before dismiss.
                    VehicleConfigurationDialogue.hideKeyboard(vehicleConfigurationDialogue.bottomSheetDialog.getCurrentFocus(), appCompatActivity);
                    vehicleConfigurationDialogue.bottomSheetDialog.dismiss();
                    return;
                }
                return;
        }
    }
}
