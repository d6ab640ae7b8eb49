/*
 * Handles taps on a ride's popup menu by comparing the tapped item's title with localized strings
 * and running the matching ride action. The activity, ride, fragment and freeze-status listener
 * are captured once at construction and shared by every branch. Most actions delegate to static
 * helpers on RideViewPopUpMenu or DisplayingRidesPopUpMenu. The regular-ride branch builds a
 * navigation bundle itself, and the ride-notes branch resolves notes from caches before opening a
 * dialog. The method returns true in every case except one: path sharing refused for a ride in
 * Requested status returns false.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.myrides.DisplayingRidesPopUpMenu;
import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.rideview.FreezeRideRetrofit;
import com.syvitia.quickride.androidapp.rideview.RideViewPopUpMenu;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RidePreferences;
import com.syvitia.quickride.domain.model.RiderRide;
import com.syvitia.quickride.domain.model.Vehicle;

import java.util.List;

public final class RideMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {

    public final AppCompatActivity activity;
    public final Ride ride;
    public final QuickRideFragment fragment;
    /**
     * Handed to both the freeze and the unfreeze requests.
     */
    public final FreezeRideRetrofit.FreezStatusListener freezeListener;

    public RideMenuItemClickListener(AppCompatActivity activity, Ride ride, QuickRideFragment fragment, FreezeRideRetrofit.FreezStatusListener freezStatusListener) {
        this.activity = activity;
        this.ride = ride;
        this.fragment = fragment;
        this.freezeListener = freezStatusListener;
    }


    @Override
    public boolean onMenuItemClick(final MenuItem item) {
        // Items are matched by title text, not by id, so each branch depends on the menu titles
        // coming from these same string resources. The if-else chain means the first matching
        // title wins, and a title that matches nothing falls through to the final return.
        if (ViewUtils.matchesString(activity, R.string.cancel, item.getTitle().toString())) {
            RideViewPopUpMenu.handleRideCancellation(ride, activity, null,fragment);
        } else if (ViewUtils.matchesString(activity, R.string.shareRidePath, item.getTitle().toString())) {
            // Sharing the path is refused while the status is Requested in any letter case. The
            // toast is skipped if the activity is finishing, and false is returned without calling
            // the share helper.
            if("Requested".equalsIgnoreCase(ride.getStatus())) {
                if(!activity.isFinishing()) {
                    Toast toast = Toast.makeText(activity, activity.getString(R.string.share_path_error), Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
                return false;
            }
            RideViewPopUpMenu.initialiseShareControl(activity,ride);
        } else if (ViewUtils.matchesString(activity, R.string.Reschedule, item.getTitle().toString())) {
            RideViewPopUpMenu.handleRideReschedule(activity, ride,null);
        }
        else if (ViewUtils.matchesString(activity, R.string.rv_returnride, item.getTitle().toString())) {
            RideViewPopUpMenu.handleReturnRide(activity, ride);
        }
        else if (ViewUtils.matchesString(activity, R.string.rv_repeatonce, item.getTitle().toString())) {
            DisplayingRidesPopUpMenu.repeatRide(ride, activity);
        }
        else if(ViewUtils.matchesString(activity,R.string.rv_regular,item.getTitle().toString())){
            // mRide starts as the ride passed in. It is replaced by the adjusted copy only when a
            // Rider ride's vehicle is not among the saved vehicles and a usable default vehicle
            // exists; Passenger rides pass through unchanged.
            Ride mRide = ride;
            if ("Rider".equals(ride.getRideType())) {
                try {
                    // Vehicle substitutions below are made on a clone. The cast assumes that a
                    // ride whose type is Rider is a RiderRide.
                    RiderRide regularRide = (RiderRide) this.ride.clone();
                    UserDataCache userDataCache = UserDataCache.getCacheInstance();
                    Vehicle defaultVehicle = UserDataCache.getCacheInstance().getLoggedInUserDefaultVehicle(activity);
                    Vehicle matchingVehicle = null;
                    List<Vehicle> userVehicles = userDataCache.getLoggedInUserAlreadySavedVehicleList(activity);
                    // Scans every saved vehicle; if several share the ride's vehicle id, the last
                    // one wins. Afterward the code only uses whether any vehicle matched, and a
                    // match leaves mRide as the original ride.
                    for (Vehicle vehicle : userVehicles) {
                        if (vehicle.getId() == regularRide.getVehicleId()) {
                            matchingVehicle = vehicle;
                        }
                    }
                    if (matchingVehicle == null) {
                        // Fallback that copies capacity, fare and vehicle details from the default
                        // vehicle, with available seats reset to full capacity. A default vehicle
                        // without a registration number counts as no vehicle at all.
                        if(defaultVehicle != null && defaultVehicle.getRegno() != null){
                            regularRide.setCapacity(defaultVehicle.getCapacity());
                            regularRide.setAvailableSeats(defaultVehicle.getCapacity());
                            regularRide.setFarePerKm(defaultVehicle.getFare());
                            regularRide.setVehicleMakeAndCategory(defaultVehicle.getMakeAndCategory());
                            regularRide.setVehicleNumber(defaultVehicle.getRegno());
                            regularRide.setVehicleModel(defaultVehicle.getModel());
                            regularRide.setVehicleType(defaultVehicle.getVehicleType());
                            regularRide.setVehicleId(defaultVehicle.getId());
                            regularRide.setVehicleImageURI(defaultVehicle.getImageURI());
                            regularRide.setAdditionalFacilities(defaultVehicle.getAdditionalFacilities());
                            mRide = regularRide;
                        }else {
                            // With no usable vehicle, the user is asked to configure one and
                            // navigation is skipped, though the tap is still reported as handled.
                            if(!activity.isFinishing()) {
                                Toast toast = Toast.makeText(activity,activity.getString( R.string.configur_vehicle), Toast.LENGTH_SHORT);
                                toast.setGravity(Gravity.CENTER, 0, 0);
                                toast.show();
                            }
                            return true;
                        }
                    }
                } catch (CloneNotSupportedException e) {
                    // A failed clone is logged and the tap is consumed without navigating.
                    Log.e("com.syvitia.quickride.androidapp.rideview.RideViewPopUpMenu", e.toString());
                    return true;
                }
            }
            // The target fragment receives the ride under RideObj plus a rideRecurring marker. The
            // cast in the navigate call assumes the host activity is a QuickRideHomeActivity.
            Bundle bundle = new Bundle();
            bundle.putSerializable("RideObj", mRide);
            bundle.putString("rideRecurring", "rideRecurring");
            ((QuickRideHomeActivity) activity).navigate(R.id.action_global_regularRideFragment, bundle);
        }
        else if (ViewUtils.matchesString(activity, R.string.rideNotes, item.getTitle().toString())) {
            String rideNotes = null;
            String rideType = ride.getRideType();
            long id = ride.getId();
            // Notes are looked up by ride id in the cache that matches the ride's role, compared
            // case-insensitively; any other ride type leaves them null.
            if("Rider".equalsIgnoreCase(rideType)){
                 rideNotes=MyActiveRidesCache.getRidesCacheInstance().getRideRideNotes(id);
            }else if("Passenger".equalsIgnoreCase(rideType)){
                rideNotes=MyActiveRidesCache.getRidesCacheInstance().getPassengerRideNotes(id);
            }
            if(rideNotes == null || rideNotes.isEmpty()){
                // Missing or empty ride notes fall back to the note in the logged-in user's ride
                // preferences; if that is also null, the dialog opens with null notes.
                RidePreferences ridePreferences = UserDataCache.getCacheInstance().getLoggedInUserRidePreferences();
                if(ridePreferences.getRideNote() != null){
                    rideNotes = ridePreferences.getRideNote();
                }
            }
            QuickRideModalDialog.rideNotesDisplayDialog(activity, rideNotes, activity.getResources().getString(R.string.save_button), new RideNotesStatusReceiver(activity, id,rideType));
            return true;
        } else if (ViewUtils.matchesString(activity, R.string.freeze_ride, item.getTitle().toString())) {
            // Freeze and unfreeze use the same helper and the same dialog texts, differing only in
            // the boolean flag.
            RideViewPopUpMenu.callFreezeRideAsyncTask(ride.getId(), true, activity, activity.getResources().getString(R.string.freeze_ride_tittle), activity.getResources().getString(R.string.confirm_button), activity.getResources().getString(R.string.cancel_button),freezeListener);
        } else if (ViewUtils.matchesString(activity, R.string.un_freeze_ride, item.getTitle().toString())) {
            RideViewPopUpMenu.callFreezeRideAsyncTask(ride.getId(), false, activity, activity.getResources().getString(R.string.freeze_ride_tittle), activity.getResources().getString(R.string.confirm_button),activity.getResources().getString(R.string.cancel_button),freezeListener);
        }else if (ViewUtils.matchesString(activity, R.string.ride_update, item.getTitle().toString())) {
            RideViewPopUpMenu.handleUpdateRide(ride,fragment);
        }else if (ViewUtils.matchesString(activity, R.string.change_role, item.getTitle().toString())) {
            RideViewPopUpMenu.handleChangeTheRole(activity, ride);
        }else if (ViewUtils.matchesString(activity, R.string.change_role, item.getTitle().toString())) {
            RideViewPopUpMenu.handleChangeTheRole(activity, ride);
        }
        // Every completed action and every unmatched title report the click as handled.
        return true;
    }
}
