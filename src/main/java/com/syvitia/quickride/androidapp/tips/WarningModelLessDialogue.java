/*
 * Shows or hides a warning banner inside a host FrameLayout, driven by the latest location status
 * report. The banner's root view is inflated once in the constructor and stays detached and hidden
 * until first needed. updateGPSOrPermissionUpdate picks a colour, texts, icons and close-button
 * listener for each status, calls showView or dismissView, and sets the update accuracy on the
 * LocationChangeListener singleton. It skips repeated reports of the same status. isShowing reads
 * the root view's visibility, and showView relies on it so the root view is not added to the
 * container twice.
 */
package com.syvitia.quickride.androidapp.tips;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideBaseFragmentActivity;
import com.syvitia.quickride.androidapp.rideview.location.LocationChangeListener;
import com.syvitia.quickride.androidapp.rideview.location.LocationStatus;
import com.syvitia.quickride.androidapp.rideview.location.LocationUpdateStatusInfo;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;

import unnamed.BackClickListener3;
import unnamed.ClickDispatcher2;
import unnamed.ClickHandler2;

public class WarningModelLessDialogue extends View implements QuickRideBaseFragmentActivity.PermissionCallback {

    public static final int DEFAULT_CODE = 0;
    /**
     * Null until the first status arrives, so the first update always runs the switch; dismissView
     * leaves it unchanged.
     */
    public LocationStatus currentStatus;
    public final FrameLayout container;
    public View rootView;
    public LinearLayout gpsEnableLayout;
    public AppCompatImageView closeButton;
    public ImageView locationImage;
    public TextView titleText;
    public TextView detailText;

    /**
     * The layout is inflated with no parent, so it is only attached by showView; setting it GONE
     * here makes isShowing start out false.
     */
    public WarningModelLessDialogue(AppCompatActivity activity, FrameLayout container) {
        super(activity);
        this.container = container;
        rootView = View.inflate(getContext(), R.layout.no_gps_error, null);
        rootView.setVisibility(View.GONE);
        gpsEnableLayout = rootView.findViewById(R.id.rl_gps_enable_disable);
        closeButton = rootView.findViewById(R.id.close_btn);
        locationImage = rootView.findViewById(R.id.img_location);
        titleText = rootView.findViewById(R.id.tv_location_title);
        detailText = rootView.findViewById(R.id.tv_location_detail);
        gpsEnableLayout.setOnClickListener(new ClickDispatcher2(this, 11));
    }

    /**
     * Every argument is a resource id, not a ready value; the colour id is resolved through the
     * context's resources before it is applied.
     */
    public final void updateContent(int bgColor, int title, int icon, int detail, int closeIcon) {
        gpsEnableLayout.setBackgroundColor(getContext().getResources().getColor(bgColor));
        titleText.setText(title);
        locationImage.setImageResource(icon);
        detailText.setText(detail);
        closeButton.setImageResource(closeIcon);
    }

    /**
     * Clears the static permission callback and detaches the banner, and it hides the shared
     * container as well as the banner.
     */
    public void dismissView() {
        QuickRideBaseFragmentActivity.setPermissionCallback(null);
        container.removeView(rootView);
        rootView.setVisibility(GONE);
        container.setVisibility(GONE);
    }

    /**
     * The visibility guard matters because addView on a view that already has a parent would
     * throw.
     */
    public void showView() {
        if (isShowing()) {
            return;
        }
        container.addView(rootView);
        rootView.setVisibility(VISIBLE);
        container.setVisibility(VISIBLE);
    }

    public void updateGPSOrPermissionUpdate(LocationUpdateStatusInfo statusInfo) {
        // Only a change of status gets past this check, so the BatteryLow time check is only
        // re-evaluated when the status differs from the last one.
        if (currentStatus != null && currentStatus == statusInfo.locationStatus) {
            return;
        }

        currentStatus = statusInfo.locationStatus;
        // Reset on every change; only the two battery cases make the close button focusable again.
        closeButton.setFocusable(false);
        switch (statusInfo.locationStatus) {
            case LocationDeniedInApp:
                showView();
                updateContent(R.color._e20000, R.string.location_premission_denied_in_quickride, R.drawable.ic_location_off, R.string.gps_location_ststus_off_detail, R.drawable.back);
                closeButton.setOnClickListener(null);
                break;
            case GPSDisabled:
                showView();
                updateContent(R.color._e20000, R.string.gps_location_ststus_off_title, R.drawable.ic_location_off, R.string.gps_location_ststus_off_detail, R.drawable.back);
                closeButton.setOnClickListener(null);
                break;
            case BatteryLow:
                LocationChangeListener.getInstance().setLocationUpdateAccuracy(1);
                long batteryLowDialogueShownTime = SharedPreferencesHelper.getBatteryLowAlertDialogueShownTime(getContext());
                long currentTime = System.currentTimeMillis();
                // 30 hours after the alert was first shown, the view is no longer displayed
                if((batteryLowDialogueShownTime > 0) && (currentTime - batteryLowDialogueShownTime) > 108000000L){
                    dismissView();
                    break;
                }
                showView();
                updateContent(R.color.battery_orange, R.string.phone_battery_low, R.drawable.battery_low, R.string.low_battery_dialog_text, R.drawable.ic_clear_black_24dp);
                closeButton.setFocusable(true);
                closeButton.setOnClickListener(new ClickHandler2(this, 25));
                break;
            // Unlike BatteryLow, this case has no elapsed-time check and always shows the banner.
            case BatteryCriticallyLow:
                LocationChangeListener.getInstance().setLocationUpdateAccuracy(0);
                showView();
                updateContent(R.color._e20000, R.string.battery_critical_low, R.drawable.location_marker_battery, R.string.battery_critical_low_text, R.drawable.ic_clear_black_24dp);
                closeButton.setFocusable(true);
                closeButton.setOnClickListener(new BackClickListener3(this, 18));
                break;
            case LocationDenied:
                showView();
                updateContent(R.color._e20000, R.string.location_premission_denied_for_quickride, R.drawable.ic_location_off, R.string.gps_location_ststus_off_detail, R.drawable.back);
                closeButton.setOnClickListener(null);
                break;
            case LocationNotConsistent:
                showView();
                updateContent(R.color._e20000, R.string.unable_fetch_your_location, R.drawable.location_marker_battery, R.string.try_few_tips, R.drawable.up_arrow_show);
                closeButton.setOnClickListener(null);
                break;
            // Both statuses share one path: the banner is removed and the accuracy is set to 2.
            case LocationEnabled:
            case LocationNotRequired:
                dismissView();
                LocationChangeListener.getInstance().setLocationUpdateAccuracy(2);
                break;
        }
    }

    public boolean isShowing() {
        return (rootView.getVisibility() == VISIBLE);
    }

    /**
     * The request code, permissions and results are ignored; any result only triggers a fresh
     * evaluation by the listener.
     */
    @Override
    public void permissionReceived(int requestCode, String[] permission, int[] grantResults) {
        LocationChangeListener.getInstance().refreshLocationUpdateRequirementStatus();
    }
}
