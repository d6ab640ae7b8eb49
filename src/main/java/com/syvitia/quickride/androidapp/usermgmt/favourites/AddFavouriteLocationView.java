/*
 * Shows prompts to add home and office favourite locations, and for each one already saved shows
 * its name, its address and an overflow menu. initializeAddFavLocation with the fragment must be
 * called after inflation; it stores the locations, activity and fragment, and hides the whole view
 * when both locations exist or no logged-in profile is cached. Add prompts and menu items navigate
 * to location selection with a request code: 1001/1002 add home/office, 1003/1004 update them. The
 * result reaches resultRecieved, which validates it, warns about duplicates or long distances and
 * asks for confirmation. saveFavouriteLocation then resolves a place name asynchronously and
 * passes the built location to a callback.
 */
package com.syvitia.quickride.androidapp.usermgmt.favourites;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.location.FindLocationNameForLatLng;
import com.syvitia.quickride.androidapp.location.LocationClientUtils;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.profile.LocationSavingConfirmationDialog;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.Location;
import com.syvitia.quickride.domain.model.UserFavouriteLocation;
import com.syvitia.quickride.util.LocationUtils;

import unnamed.FavouriteDialogListener;
import unnamed.FavouriteLocationDialogListener;
import unnamed.FavouriteLocationSaveCallback;
import unnamed.FavouriteLocationCallback;
import unnamed.LocationSaveDialogListener;
import unnamed.MiscHelpers;

public class AddFavouriteLocationView extends RelativeLayout {

    @BindView(R.id.add_home_location_lyt)
    LinearLayout addHomeLocationLyt;
    @BindView(R.id.add_office_location_lyt)
    LinearLayout addOfficeLocationLyt;
    @BindView(R.id.tv_home)
    TextView homeText;
    @BindView(R.id.iv_home)
    ImageView homeImage;
    @BindView(R.id.home_address)
    TextView homeAddress;
    @BindView(R.id.home_menu)
    ImageView homeMenu;
    @BindView(R.id.tv_office)
    TextView officeText;
    @BindView(R.id.iv_office)
    ImageView officeImage;
    @BindView(R.id.office_address)
    TextView officeAddress;
    @BindView(R.id.office_menu)
    ImageView officeMenu;
    /**
     * Taken from the fragment in initializeAddFavLocation; dialogs, toasts and the async name
     * lookup all use it, so it must be set before a selection result arrives.
     */
    public AppCompatActivity activity;
    /**
     * Null means no home location is saved; rendering, the distance check and the save paths all
     * branch on this. Outside helpers such as FavouriteChangeListener write it directly.
     */
    public UserFavouriteLocation homeLocation;
    public UserFavouriteLocation officeLocation;
    /**
     * Kept so the no-argument initializeAddFavLocation and the click listeners can navigate
     * through the hosting fragment.
     */
    public QuickRideFragment fragment;
    public static final int NONE_CODE = 0;

    public AddFavouriteLocationView(Context context) {
        super(context);
    }

    public AddFavouriteLocationView(Context context,
                                    AttributeSet attrs) {
        super(context, attrs);
    }

    public AddFavouriteLocationView(Context context,
                                    AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public AddFavouriteLocationView(Context context,
                                    AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Fills the @BindView fields once the children are inflated; they are null before this, so
        // initializeAddFavLocation must not run earlier.
        ButterKnife.bind(this);
    }

    /**
     * Casts the host activity to AppCompatActivity, so the fragment must sit in one. All fields
     * are stored before the visibility checks, so they stay set even when the view ends up hidden.
     */
    public void initializeAddFavLocation(UserFavouriteLocation homeLoc, UserFavouriteLocation officeLoc, QuickRideFragment fragment) {
        Activity mainActivity = fragment.getActivity();
        this.activity = (AppCompatActivity) mainActivity;
        this.homeLocation = homeLoc;
        this.officeLocation = officeLoc;
        this.fragment = fragment;
        UserDataCache dataCache = UserDataCache.getCacheInstance();

        // Nothing is left to add when both locations exist, so the whole card is hidden and no
        // listeners are attached.
        if(homeLoc!=null && officeLoc!=null) {
            setVisibility(View.GONE);
            return;
        }
        else if(dataCache==null || dataCache.getLoggedInUserProfile()==null){
            setVisibility(View.GONE);
            return;
        }
        setVisibility(View.VISIBLE);
        initializeAddFavLocation();
    }

    /**
     * Rebuilds both rows from the current fields and is called again after a deletion. Each row
     * shows either the saved location with its menu or the add prompt, never both.
     */
    public void initializeAddFavLocation()
    {
        if (homeLocation != null) {
            homeText.setText(homeLocation.getName());
            addHomeLocationLyt.setVisibility(View.GONE);
            homeText.setVisibility(VISIBLE);
            homeImage.setVisibility(VISIBLE);
            homeMenu.setVisibility(VISIBLE);
            homeAddress.setVisibility(VISIBLE);
            homeAddress.setText(homeLocation.getAddress());
        } else {
            homeText.setVisibility(View.GONE);
            homeImage.setVisibility(View.GONE);
            homeMenu.setVisibility(View.GONE);
            homeAddress.setVisibility(GONE);
            addHomeLocationLyt.setVisibility(VISIBLE);
        }

        if (officeLocation != null) {
            officeText.setText(officeLocation.getName());
            addOfficeLocationLyt.setVisibility(View.GONE);
            officeText.setVisibility(VISIBLE);
            officeImage.setVisibility(VISIBLE);
            officeMenu.setVisibility(VISIBLE);
            officeAddress.setVisibility(VISIBLE);

            officeAddress.setText(officeLocation.getAddress());

        } else {
            officeText.setVisibility(View.GONE);
            officeImage.setVisibility(View.GONE);
            officeMenu.setVisibility(View.GONE);
            officeAddress.setVisibility(GONE);
            addOfficeLocationLyt.setVisibility(VISIBLE);
        }

        // Add prompts pass no location, so the selection screen opens without preset input; 1001
        // means home and 1002 means office.
        addHomeLocationLyt.setOnClickListener(ob -> navigateToLocationSelectionActivity(null, 1001, fragment));

        addOfficeLocationLyt.setOnClickListener(ob -> navigateToLocationSelectionActivity(null, 1002, fragment));

        // The lambdas read homeLocation, officeLocation and fragment when clicked, not when set.
        // The menus are only visible while their location is non-null.
        homeMenu.setOnClickListener(v -> displayHomeAndOfficePopUpMenu(homeMenu, homeLocation, fragment));
        officeMenu.setOnClickListener(v -> displayHomeAndOfficePopUpMenu(officeMenu, officeLocation, fragment));
    }

    /**
     * When updating, the existing point and address are sent as preset input. The request code
     * travels with the navigation so the returning result can be routed in resultRecieved.
     */
    public void navigateToLocationSelectionActivity(UserFavouriteLocation location, int requestCode, QuickRideFragment fragment) {
        Bundle bundle = new Bundle();
        if(location != null) {
            bundle.putSerializable("LocationInputData", new Location(location.getLatitude(), location.getLongitude(), location.getAddress()));
        }
        fragment.navigate(R.id.action_global_locationSelectionFragment, bundle, requestCode);
    }

    public void displayHomeAndOfficePopUpMenu(ImageView anchor, final UserFavouriteLocation favoriteLoc, QuickRideFragment fragment) {
        // favoriteLoc must be non-null. Any name other than "Home" (case-insensitive) is treated
        // as office and gets 1004.
        int requestCode = "Home".equalsIgnoreCase(favoriteLoc.getName()) ? 1003 : 1004;
        HomeAndOfficePopUpMenu.displayHomeAndOfficePopUpMenu(anchor, activity, new FavouriteMenuSelector(this, favoriteLoc, requestCode, fragment));
    }

    public void resultRecieved(int requestCode, Bundle resultBundle) {
        // Both branches make the same call; codes outside 1001 to 1004 are ignored.
        if (1003 == requestCode || 1001 == requestCode)
        {
            saveSelectedLocation(requestCode, resultBundle);
        } else if (1004 == requestCode || 1002 == requestCode)
        {
            saveSelectedLocation(requestCode, resultBundle);
        }
    }

    /**
     * Only shows a toast and does not stop the save. It matches on an equal address or on exact
     * equality of both coordinates.
     */
    public final void warnIfOfficeLocationSame(Bundle bundle)
    {
        Location selectedLocation = (Location) bundle.getSerializable("Location");
        if(selectedLocation == null){
            return;
        }
        if(officeLocation == null){
            return;
        }

        if(officeLocation.getAddress().equals(selectedLocation.getAddress()) || (officeLocation.getLatitude()==selectedLocation.getLatitude() && officeLocation.getLongitude()==selectedLocation.getLongitude()))
        {
            if(activity != null && !activity.isFinishing()){
                MiscHelpers.showToast(activity, R.string.homeAndOfcShouldNotBeSame, activity, 0);
            }
        }
    }

    /**
     * Mirror of warnIfOfficeLocationSame that compares against the home location and shows the
     * same message.
     */
    public final void warnIfHomeLocationSame(Bundle bundle)
    {
        Location selectedLocation = (Location) bundle.getSerializable("Location");
        if(selectedLocation == null){
            return;
        }
        if(homeLocation == null){
            return;
        }

        if(homeLocation.getAddress().equals(selectedLocation.getAddress()) || (homeLocation.getLatitude()== selectedLocation.getLatitude() && homeLocation.getLongitude() == selectedLocation.getLongitude()))
        {
            if(activity != null && !activity.isFinishing()){
                MiscHelpers.showToast(activity, R.string.homeAndOfcShouldNotBeSame, activity, 0);
            }
        }
    }

    /**
     * Chooses between a long-distance alert and a plain save confirmation; the actual saving
     * happens later through the dialog listeners, which receive the bundle and request code.
     */
    public final void saveSelectedLocation(int requestCode, Bundle bundle) {
        Location selectedLocation = (Location) bundle.getSerializable("Location");
        if (selectedLocation == null) {
            return;
        }
        // Rejects a selection with no address or with a latitude or longitude of exactly 0, so
        // nothing is shown or saved.
        if(selectedLocation.getAddress()==null || selectedLocation.getAddress().isEmpty() || selectedLocation.getLatitude()==0 || selectedLocation.getLongitude()==0){
            return;
        }
        // Home requests: the duplicate warning and distance check run only when an office location
        // exists to compare against.
        if (1003 == requestCode || 1001 == requestCode) {
            if (officeLocation != null) {
                warnIfOfficeLocationSame(bundle);
                double distance = getLocationDistance(selectedLocation.getLatitude(), selectedLocation.getLongitude(), officeLocation.getLatitude(), officeLocation.getLongitude());
                // Above 100, in whatever unit LocationUtils.getDistance returns, the user must
                // confirm the long distance through FavouriteLocationDialogListener. Otherwise the
                // normal HOME save confirmation is shown.
                if (distance > 100) {
                    QuickRideModalDialog.displayNextStepAlertDialog(activity, null,
                            getResources().getString(R.string.long_distance_favourite_locations_text),
                            getResources().getString(R.string.long_distance_ride_sub_text),
                            "CANCEL", "CONFIRM",
                            new FavouriteLocationDialogListener(AddFavouriteLocationView.this,
                                    bundle, requestCode), true, false);
                } else {
                    String msg = "Do you want to set " + LocationClientUtils.getConsolidatedNameFromFormattedAddressForLocationAlert(selectedLocation.getAddress()) + " as home location?";
                    LocationSavingConfirmationDialog.displayLocationSavingConfirmationDialog(activity, msg, "HOME", new LocationSaveDialogListener(AddFavouriteLocationView.this, bundle, requestCode));
                }
            } else {
                String msg = "Do you want to set " + LocationClientUtils.getConsolidatedNameFromFormattedAddressForLocationAlert(selectedLocation.getAddress()) + " as home location?";
                LocationSavingConfirmationDialog.displayLocationSavingConfirmationDialog(activity, msg, "HOME", new LocationSaveDialogListener(AddFavouriteLocationView.this, bundle, requestCode));
            }
        }
        else if (1004 == requestCode || 1002 == requestCode) {
            // Office requests mirror the home branch against homeLocation, but use
            // FavouriteDialogListener for the long-distance alert.
            if (homeLocation != null) {
                warnIfHomeLocationSame(bundle);
                double distance = getLocationDistance(homeLocation.getLatitude(), homeLocation.getLongitude(), selectedLocation.getLatitude(), selectedLocation.getLongitude());
                if (distance > 100) {
                    QuickRideModalDialog.displayNextStepAlertDialog(activity, null,
                            getResources().getString(R.string.long_distance_favourite_locations_text),
                            getResources().getString(R.string.long_distance_ride_sub_text),
                            "CANCEL", "CONFIRM",
                            new FavouriteDialogListener(AddFavouriteLocationView.this,
                                    bundle, requestCode), true,false);
                } else {
                    String msg = "Do you want to set " + LocationClientUtils.getConsolidatedNameFromFormattedAddressForLocationAlert(selectedLocation.getAddress()) + " as office location?";
                    LocationSavingConfirmationDialog.displayLocationSavingConfirmationDialog(activity, msg, "OFFICE", new LocationSaveDialogListener(AddFavouriteLocationView.this, bundle, requestCode));
                }
            } else {
                String msg = "Do you want to set " + LocationClientUtils.getConsolidatedNameFromFormattedAddressForLocationAlert(selectedLocation.getAddress()) + " as office location?";
                LocationSavingConfirmationDialog.displayLocationSavingConfirmationDialog(activity, msg, "OFFICE", new LocationSaveDialogListener(AddFavouriteLocationView.this, bundle, requestCode));
            }
        }
    }

    // 1001/1002 add a new home/office location, 1003/1004 update the existing one
    public static void saveFavouriteLocation(AddFavouriteLocationView view, Bundle bundle, int requestCode) {
        // Add path for 1001/1002: builds a new location named from the code, filled with the
        // selected point and the session user id as phone.
        if (1003 != requestCode && 1004 != requestCode) {
            UserFavouriteLocation favouriteLocation = new UserFavouriteLocation();
            if (1001 == requestCode) {
                favouriteLocation.setName("Home");
            } else if (1002 == requestCode) {
                favouriteLocation.setName("Office");
            }
            Location selectedLocation = (Location) bundle.getSerializable("Location");
            if (selectedLocation != null) {
                favouriteLocation.setAddress(selectedLocation.getAddress());
                favouriteLocation.setLatitude(selectedLocation.getLatitude());
                favouriteLocation.setLongitude(selectedLocation.getLongitude());
                // The session user id must be a numeric string, since Long.parseLong throws
                // otherwise.
                favouriteLocation.setPhone(Long.parseLong(SessionManager.getInstance().getUserId()));
                // The place name is looked up asynchronously; when it returns, the callback
                // receives the view and the location built here.
                FindLocationNameForLatLng.getInstance().getLocationInfoForLatLngAsync("Android.App.favlocname.ProfileDisplayView",
                        selectedLocation.getLatitude(), selectedLocation.getLongitude(), view.activity,
                        new FavouriteLocationSaveCallback(view, favouriteLocation));
            }
        } else {
            // Update path: the existing name, id and phone are kept, and only the point and
            // address change.
            Location selectedLocation = (Location) bundle.getSerializable("Location");
            if (selectedLocation != null) {
                UserFavouriteLocation updatedLocation;
                UserFavouriteLocation existingLocation;
                if (1003 == requestCode) {
                    // For 1003, homeLocation must be non-null; the home menu, the only source of
                    // 1003, is shown only when it is set.
                    updatedLocation = createFavouriteLocation(selectedLocation, view.homeLocation.getName(), view.homeLocation.getId(), view.homeLocation.getPhone());
                    existingLocation = view.homeLocation;
                } else {
                    // Both start null here and are replaced below for 1004, the only other code
                    // that reaches this branch.
                    updatedLocation = null;
                    existingLocation = null;
                }
                if (1004 == requestCode) {
                    updatedLocation = createFavouriteLocation(selectedLocation, view.officeLocation.getName(), view.officeLocation.getId(), view.officeLocation.getPhone());
                    existingLocation = view.officeLocation;
                }
                FindLocationNameForLatLng.getInstance().getLocationInfoForLatLngAsync("Android.App.favlocname.ProfileDisplayView",
                        selectedLocation.getLatitude(), selectedLocation.getLongitude(), view.activity,
                        new FavouriteLocationCallback(view, updatedLocation, existingLocation));
            }
        }
    }

    /**
     * Copies coordinates and address from the Location and sets the given name, id and phone
     * without any checks.
     */
    public static UserFavouriteLocation createFavouriteLocation(Location location, String name, long id, long phone) {
        UserFavouriteLocation favouriteLocation = new UserFavouriteLocation();
        favouriteLocation.setLongitude(location.getLongitude());
        favouriteLocation.setLatitude(location.getLatitude());
        favouriteLocation.setAddress(location.getAddress());
        favouriteLocation.setName(name);
        favouriteLocation.setId(id);
        favouriteLocation.setPhone(phone);
        return favouriteLocation;
    }

    /**
     * Returns 0 when any coordinate is exactly zero, treating it as unset, so such a point never
     * triggers the long-distance alert. For example, lat1 = 0 returns 0 without calling
     * LocationUtils.
     */
    public double getLocationDistance(double lat1, double lon1, double lat2, double lon2) {
        double distance = 0L;
        if (lat1 != 0.0f && lon1 != 0.0f && lat2 != 0.0 && lon2 != 0.0) {
            distance = LocationUtils.getDistance(lat1, lon1, lat2, lon2);
        }
        return distance;
    }
}
