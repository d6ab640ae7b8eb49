/*
 * Asks the user for Android runtime permissions. For a known permission it first shows a
 * bottom-sheet disclosure that explains the permission, and when no system prompt is expected it
 * sends the user to the app's settings screen instead. requestPermissionFromUser either asks
 * directly or goes through the disclosure. Both requestPermissionFromUserWithDisclosure overloads
 * wrap showPermissionDisclosure, which reports the user's choice through a
 * LocationPermissionDisclosure callback. The class also handles the draw-over-other-apps
 * permission, with a separate settings route on Xiaomi devices, and dials taxi support from the
 * cached client configuration.
 */
package com.syvitia.quickride.androidapp.util;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.Configuration;
import com.syvitia.quickride.domain.model.ClientConfiguration;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Arrays;

import org.apache.commons.lang3.StringUtils;

import unnamed.CommonUtils2;
import unnamed.EmptyDismissListener;
import unnamed.ErrorLogger;
import unnamed.TripleValue;
import androidx.core.app.ActivityCompat;

public class PermissionSeekUtil {

    /**
     * Compared case-insensitively with Build.MANUFACTURER in validateManufacture, so "Xiaomi" and
     * "XIAOMI" both match.
     */
    public static final String xiaomi = "xiaomi";

    public static final String LOG_TAG = PermissionSeekUtil.class.getName();

    /**
     * Calls the taxi support number from the cached configuration; CallUtils asks for the call
     * permission first when it is missing. Nothing is dialled without a number.
     */
    public static void callSupportExecutiveWithPermission(AppCompatActivity activity) {
        // The cached configuration can be null, for example before it has been loaded, so both it
        // and the number are checked before dialling.
        ClientConfiguration clientConfiguration = Configuration.getClientConfigurationFromCache();
        if (clientConfiguration != null && StringUtils.isNotEmpty(clientConfiguration.getQuickRideSupportNumberForTaxi())) {
            CallUtils.getInstance().makeCallToSupport(clientConfiguration.getQuickRideSupportNumberForTaxi(), activity, null, null);
        }
    }

    /**
     * Only permissiontype[0] decides the path. If a rationale should be shown for it, the
     * disclosure sheet comes first; otherwise the system dialog is requested at once for the whole
     * array.
     */
    public static void requestPermissionFromUser(int requestCode, String[] permissiontype, AppCompatActivity appCompatActivity) {
        try {
            if (ActivityCompat.shouldShowRequestPermissionRationale(appCompatActivity,
                    permissiontype[0])) {
                requestPermissionFromUserWithDisclosure(requestCode, permissiontype, appCompatActivity);
            } else {
                ActivityCompat.requestPermissions(appCompatActivity, permissiontype, requestCode);
            }
        } catch (Throwable t) {
            // Any Throwable is logged and not rethrown. An empty array, for instance, fails at
            // permissiontype[0] and ends up here, so the caller gets no request and no error.
            ErrorLogger.logError("requestPermissionFromUser failed fir requestcode " + requestCode + " permissions -", Arrays.toString(permissiontype), "PermissionSeekUtil", t);
        }
    }

    /**
     * Passes false for permissionPermanentlyDenied, so showPermissionDisclosure re-checks the
     * rationale to choose between requesting the permission and opening settings. Tapping Deny
     * does nothing here.
     */
    public static void requestPermissionFromUserWithDisclosure(final int requestCode, final String[] permissiontype,
                                                               final AppCompatActivity activity) {
        try {
            showPermissionDisclosure(activity, permissiontype, false, new LocationPermissionDisclosure() {
                @Override
                public void locationPermissionDisclosureAllowed() {
                    ActivityCompat.requestPermissions(activity, permissiontype, requestCode);
                }

                @Override
                public void locationPermissionDisclosureNotAllowed() {
                }
            });
        } catch (Throwable t) {
            ErrorLogger.logError("requestPermissionFromUser failed fir requestcode " + requestCode + " permissions -", Arrays.toString(permissiontype), "PermissionSeekUtil", t);
        }
    }

    /**
     * Passes true, so the Allow button of a shown sheet always triggers the system request and
     * never the settings route. Tapping Deny is forwarded to deniedListner.
     */
    public static void requestPermissionFromUserWithDisclosure(final int requestCode, final String[] permissiontype,
                                                               final AppCompatActivity activity,
                                                               final LocationPermissionDeniedListner deniedListner) {
        try {
            showPermissionDisclosure(activity, permissiontype, true, new LocationPermissionDisclosure() {
                @Override
                public void locationPermissionDisclosureAllowed() {
                    ActivityCompat.requestPermissions(activity, permissiontype, requestCode);
                }

                @Override
                public void locationPermissionDisclosureNotAllowed() {
                    // deniedListner is called without a null check, so callers of this overload
                    // are expected to pass one.
                    deniedListner.locationPermissionNotAllowed();
                }
            });
        } catch (Throwable t) {
            ErrorLogger.logError("requestPermissionFromUser failed fir requestcode " + requestCode + " permissions -", Arrays.toString(permissiontype), "PermissionSeekUtil", t);
        }
    }

    /**
     * Picks an icon, title and description from the first permission. It then shows a sheet whose
     * Allow button either calls disclosure.locationPermissionDisclosureAllowed or opens app
     * settings, and whose Deny button calls locationPermissionDisclosureNotAllowed.
     */
    public static void showPermissionDisclosure(AppCompatActivity activity, String[] permissiontype, boolean permissionPermanentlyDenied, LocationPermissionDisclosure disclosure) {
        TripleValue<Integer,Integer,Integer> permissionDetails = null;
        switch (permissiontype[0]){
            case Manifest.permission.READ_CALL_LOG:
            case Manifest.permission.ANSWER_PHONE_CALLS:
                permissionDetails = new TripleValue<>(R.drawable.ic_permission_call, R.string.call_log_permission_title, R.string.call_log_permission_text);
                break;
            case Manifest.permission.CAMERA:
                permissionDetails = new TripleValue<>(R.drawable.ic_permission_camera, R.string.camera_permission_title, R.string.camera_permission_text);
                break;
            case Manifest.permission.CALL_PHONE:
                permissionDetails = new TripleValue<>(R.drawable.ic_permission_call, R.string.call_permission_title, R.string.call_permission_text);
                break;
            case Manifest.permission.READ_CONTACTS:
                permissionDetails = new TripleValue<>(R.drawable.ic_permission_contact, R.string.contact_permission_title, R.string.contact_permission_text);
                break;
            case Manifest.permission.ACCESS_FINE_LOCATION:
            case Manifest.permission.ACCESS_COARSE_LOCATION:
                permissionDetails = new TripleValue<>(R.drawable.ic_permission_location, R.string.location_permission_title, R.string.location_permission_text);
                break;
            case Manifest.permission.POST_NOTIFICATIONS:
                permissionDetails = new TripleValue<>(R.drawable.ic_notifications_new, R.string.notification_permission_required, R.string.notifications_permission_correction);
                break;
        }

        // A first permission not listed above gets no sheet: the Allow callback runs straight
        // away, so the overloads request the permission immediately.
        if (permissionDetails == null) {
            disclosure.locationPermissionDisclosureAllowed();
            return;
        }
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity, R.style.dialog_slide_anim);
        View sheetView = CommonUtils2.inflateIntoSheet(activity, R.layout.permission_disclosure_dialog, null, bottomSheetDialog);
        // The peek height is set to the full screen height, so the sheet opens fully expanded
        // rather than partly collapsed.
        int height = DisplayUtils.getHeightOfTheScreen(activity);
        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from((View) sheetView.getParent());
        bottomSheetBehavior.setPeekHeight(height,false);
        ImageView imageView = sheetView.findViewById(R.id.iv_permission_icon);
        TextView permissiontext = sheetView.findViewById(R.id.permission_text);
        TextView descriptiontext = sheetView.findViewById(R.id.permission_info_txt);
        TextView permission_guide = sheetView.findViewById(R.id.permission_guide);
        Button permissionbtn = sheetView.findViewById(R.id.button_allow);
        // left is the drawable, middle the title string and right the description string, matching
        // the order in which the triples are built above.
        imageView.setImageResource(permissionDetails.left);
        permissiontext.setText(permissionDetails.middle);
        descriptiontext.setText(permissionDetails.right);

        // The Allow button requests the permission when the caller says so or when the system
        // would still show a rationale. Every other case falls to the settings branch below.
        if (permissionPermanentlyDenied || ActivityCompat.shouldShowRequestPermissionRationale(activity, permissiontype[0])) {
            permissionbtn.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    disclosure.locationPermissionDisclosureAllowed();
                    bottomSheetDialog.dismiss();
                }
            });
        } else {
            // The system dialog will not be shown again, so guide the user to the app's settings screen
            permission_guide.setVisibility(View.VISIBLE);
            // Joins a readable name for each requested permission with " and ". For example,
            // {ACCESS_FINE_LOCATION, CAMERA} gives "Location and Camera". A permission with no
            // case adds empty text.
            StringBuilder permissionName = new StringBuilder();
            for (String permission : permissiontype) {
                String permissionMessage = "";
                // The separator is skipped only for entries equal to the first, compared ignoring
                // case. The first name therefore has no leading " and ".
                if (!permission.equalsIgnoreCase(permissiontype[0])) {
                    permissionName.append(" and ");
                }
                switch (permission) {
                    case Manifest.permission.ACCESS_FINE_LOCATION:
                        permissionMessage = "Location";
                        break;
                    case Manifest.permission.CAMERA:
                        permissionMessage = "Camera";
                        break;
                    case Manifest.permission.READ_CALL_LOG:
                        permissionMessage = "Call Logs";
                        break;
                    case Manifest.permission.READ_CONTACTS:
                        permissionMessage = "Contacts";
                        break;
                    case Manifest.permission.CALL_PHONE:
                    case Manifest.permission.ANSWER_PHONE_CALLS:
                        permissionMessage = "Telephone";
                        break;
                    case Manifest.permission.POST_NOTIFICATIONS:
                        permissionMessage = "Notifications";
                        break;
                    default:
                }
                permissionName.append(permissionMessage);
            }
            // The joined names are formatted into the permission_guide string resource, so that
            // resource must take one format argument.
            permission_guide.setText(activity.getResources().getString(R.string.permission_guide, permissionName));
            permissionbtn.setText("SETTINGS");
            permissionbtn.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    // Opens this app's details page in system Settings, where the permission can
                    // be switched on by hand. NO_HISTORY and EXCLUDE_FROM_RECENTS keep that screen
                    // out of the back stack and the recents list once the user leaves it.
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    intent.setData(Uri.parse("package:" + activity.getPackageName()));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                    activity.startActivity(intent);
                    bottomSheetDialog.dismiss();
                }
            });
        }


        // Deny always reports refusal before dismissing, whichever branch set up the Allow button.
        sheetView.findViewById(R.id.button_deny).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                disclosure.locationPermissionDisclosureNotAllowed();
                bottomSheetDialog.dismiss();
            }
        });
        bottomSheetDialog.setOnDismissListener(new EmptyDismissListener());
        // A transparent window background means only the inflated sheet layout is drawn, without
        // the dialog's default frame.
        bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        bottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        bottomSheetDialog.show();
        // The dialog stays cancelable, and cancelling it with back or an outside touch dismisses
        // it without running either disclosure callback.
        bottomSheetDialog.setCancelable(true);
    }


    /**
     * Implemented by the overloads above. Despite the name, it is used for every permission in
     * showPermissionDisclosure.
     */
    public interface LocationPermissionDisclosure {
        public void locationPermissionDisclosureAllowed();

        public void locationPermissionDisclosureNotAllowed();
    }

    public interface LocationPermissionDeniedListner {
        public void locationPermissionNotAllowed();
    }

    /**
     * Works on whatever activity the application reports as current. It returns early when the
     * overlay permission is already granted or when the alert status stored under 555 is set, so
     * the dialog is not shown in those cases.
     */
    public static void askForDisplayOverAppsPermission() {
        try {
            AppCompatActivity activity = QuickRideApplication.getInstance().getCurrentActivity();
            if (Settings.canDrawOverlays(activity )) {
                return;
            }
            if (SharedPreferencesHelper.getAlertInfoStatus(555,activity) ){
                return;
            }
            boolean isXiaomi = validateManufacture(xiaomi);

            DisplayOverAppsPermissionDialogue dialogue = new DisplayOverAppsPermissionDialogue(activity, R.style.BottomSheetDialogTheme);

            dialogue.show(isXiaomi, new QuickRideModalDialog.ModelDialogActionListener() {
                @Override
                public void doPrimaryAction() {
                    try {
                        Context context = activity;
                        // On Xiaomi it first tries the MIUI PermissionsEditorActivity. If that
                        // activity does not exist, it falls back to AppPermissionsEditorActivity,
                        // this time with NEW_TASK. Both pass this package in extra_pkgname.
                        if (isXiaomi){
                            Log.d(LOG_TAG, "askForDisplayOverAppsPermission");
                            try {
                                Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
                                intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
                                intent.putExtra("extra_pkgname", context.getPackageName());
                                context.startActivity(intent);
                            } catch (ActivityNotFoundException e){
                                Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
                                intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.AppPermissionsEditorActivity");
                                intent.putExtra("extra_pkgname", context.getPackageName());
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent);
                            }
                        } else {
                            // Other manufacturers get the standard overlay-permission screen. No
                            // package URI is set, so the system shows its general list of apps.
                            context.startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION));
                        }
                    } catch (Throwable t){
                        // A failure to open either screen, including when the fallback activity is
                        // also missing, is only logged.
                        Log.e(LOG_TAG,"askForDisplayOverAppsPermission failed ",t);
                    }
                }

                // Declining and the checkbox need no handling; only the primary action opens
                // settings.
                @Override
                public void doSecondaryAction() {

                }

                @Override
                public void handleCheckBox(boolean isChecked) {

                }
            });

        } catch (Throwable t){
            Log.d(LOG_TAG,"askForDisplayOverAppsPermission",t);
        }
    }

    /**
     * Returns false whenever the check throws, for example when no current activity is available,
     * so callers treat an unknown state as not granted.
     */
    public static boolean isDisplayOverAppsPermissionEnabled(){
        try {
            AppCompatActivity activity = QuickRideApplication.getInstance().getCurrentActivity();
            boolean overAppsPermission = Settings.canDrawOverlays(activity);
            return overAppsPermission;
        } catch (Throwable t){
            Log.d("PermissionSeekUtil","isDisplayOverAppsPermissionEnabled failed ",t);
        }
        return false;
    }

    public static boolean validateManufacture(String manufacture) {
        return manufacture.equalsIgnoreCase(Build.MANUFACTURER);
    }
}
