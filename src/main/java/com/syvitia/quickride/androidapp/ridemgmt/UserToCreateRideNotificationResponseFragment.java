/*
 * Acts on the user's reply to the create-ride notification. handleAction reads the action and the
 * notification id from the message bundle. On "Create Ride" it builds a passenger ride or a rider
 * ride from the scheduled Ride and submits it through the matching retrofit creator; otherwise it
 * opens the find/offer ride screen with the scheduled ride filled in. A successful creation
 * deletes the notification and opens the ride view. Rider rides need vehicle details first, which
 * loadUserVehicle puts into the shared vehicle field just before createRide reads it.
 */
package com.syvitia.quickride.androidapp.ridemgmt;

import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.common.serverConfig.ConfigurationCache;
import com.syvitia.quickride.androidapp.notification.NotificationActionHandler;
import com.syvitia.quickride.androidapp.notification.NotificationStore;
import com.syvitia.quickride.androidapp.ridemgmt.passenger.PassengerRideCreationRetrofit;
import com.syvitia.quickride.androidapp.ridemgmt.rider.RiderRideCreationRetrofit;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.ServicesAndFeaturesAvailabilityChecker;
import com.syvitia.quickride.domain.model.ClientConfiguration;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RiderRide;
import com.syvitia.quickride.domain.model.Vehicle;

public class UserToCreateRideNotificationResponseFragment extends NotificationActionHandler {

    public final String logTag = UserToCreateRideNotificationResponseFragment.class.getName();
    /**
     * Set by loadUserVehicle and read straight after it by createRide; it is null until a load
     * succeeds.
     */
    public Vehicle vehicle;

    public UserToCreateRideNotificationResponseFragment(Bundle msgParams, QuickRideFragment quickRideFragment) {
        super(msgParams,quickRideFragment);
    }

    @Override
    public void handleAction() {
        super.handleAction();
        Log.d(logTag, "handleAction() " + messageParams);
        try {
            String actionPerformed = messageParams.getString("ACTION_PERFORMED");
            // The id is kept in the inherited field so that moveToRideView can delete this
            // notification later; a missing or non-numeric id throws, lands in the catch, and
            // nothing further happens.
            notificationId = Integer.parseInt(messageParams.getString("Id"));
            // This matches the positive action name given by UserToCreateRideNotificationHandler,
            // ignoring case.
            if("Create Ride".equalsIgnoreCase(actionPerformed)) {
                createRide((Ride) messageParams.getSerializable("scheduleRide"));
            } else {
                // Any other action opens the ride form with only the scheduled ride copied into a
                // fresh bundle; the other message parameters are left out.
                Bundle bundle = messageParams;
                Log.i(logTag,"performing on selection of positive ");
                Bundle reUseBundle = new Bundle();
                reUseBundle.putSerializable("scheduleRide",bundle.getSerializable("scheduleRide"));
                fragment.navigate(R.id.action_global_findRideAndOfferRideFragment,reUseBundle,0);
            }
        } catch (Throwable e) {
            Log.e(logTag, "handleAction() failed", e);
        }
    }

    public final void createRide(Ride ride) {
        // Without a data connection the user is asked to enable it and no ride is created.
        if(!ServicesAndFeaturesAvailabilityChecker.isDataConnectionAvailable(activity)){
            ServicesAndFeaturesAvailabilityChecker.showNetworkEnableAlertDialog(activity);
            return;
        }
        // A ride whose type is neither "Passenger" nor "Rider" falls through both branches, and
        // nothing is created.
        if("Passenger".equals(ride.getRideType())){
            PassengerRide passengerRide = new PassengerRide(ride);
            // A passenger ride created from the notification always books one seat.
            passengerRide.setNoOfSeats(1);
            // Only a successful creation reaches moveToRideView, which is where the notification
            // is deleted.
            new PassengerRideCreationRetrofit(passengerRide, null, activity,
                    new PassengerRideCreationRetrofit.NewPassengerRideCreatedDataReceiver() {
                        @Override
                        public void newRideCreated(PassengerRide newpassengerRide) {
                            moveToRideView(newpassengerRide);
                        }

                        @Override
                        public void createRideFailed(Throwable error) {

                        }
                    }, false, false, true,false, null);
        }else if("Rider".equals(ride.getRideType())){
            // This stays false unless a vehicle was found and copied, and it gates the server call
            // below.
            boolean isRiderDetailsSet=false;
            RiderRide riderRide=new RiderRide(ride);
            try {
                loadUserVehicle();
                if(vehicle != null){
                    // Capacity sets both the total and the available seats, so a 4-seat vehicle
                    // starts the ride with 4 free seats.
                    riderRide.setCapacity(vehicle.getCapacity());
                    riderRide.setAvailableSeats(vehicle.getCapacity());
                    riderRide.setFarePerKm(vehicle.getFare());
                    riderRide.setVehicleMakeAndCategory(vehicle.getMakeAndCategory());
                    riderRide.setVehicleNumber(vehicle.getRegno());
                    riderRide.setVehicleModel(vehicle.getModel());
                    riderRide.setVehicleType(vehicle.getVehicleType());
                    isRiderDetailsSet=true;
                } else {
                    // With no vehicle, the reqDataMissed message is shown unless the activity is
                    // already finishing, and creation then stops.
                    if(!activity.isFinishing())
                        Toast.makeText(activity, activity.getResources().getString(R.string.reqDataMissed), Toast.LENGTH_SHORT).show();
                }
            } catch(Throwable t) {
                Log.e(logTag, "setRiderData() failed", t);
            }

            // Any failure above, whether thrown or caused by a missing vehicle, ends here before
            // the server is called.
            if(!isRiderDetailsSet) {
                return;
            }
            // As with passengers, only a successful creation moves on to the ride view.
            new RiderRideCreationRetrofit(riderRide, null, activity, new RiderRideCreationRetrofit.NewRiderRideCreatedDataReceiver() {
                @Override
                public void newRideCreated(RiderRide newRiderRide) {
                    moveToRideView(newRiderRide);
                }

                @Override
                public void rideCreatedFailed(Throwable error) {

                }
            }, false, false, true,false);
        }
    }

    /**
     * When no user cache exists, it builds a default active hatchback car from ClientConfiguration
     * defaults; otherwise it uses a clone of the logged-in user's default vehicle. Any exception
     * is logged and leaves the vehicle field as it was.
     */
    public final void loadUserVehicle() {
        try {
            UserDataCache usercache = UserDataCache.getCacheInstance();
            if (usercache == null) {
                // A new ClientConfiguration supplies the default hatchback capacity and car fare,
                // both passed as strings; the helmet setting comes from ConfigurationCache.
                ClientConfiguration clientConfiguration = new ClientConfiguration();
                this.vehicle = new Vehicle(null, "Active", SessionManager.getInstance().getUserId(), "Hatch Back", null,
                        String.valueOf(clientConfiguration.getHatchBackCarDefaultCapacity()), String.valueOf(clientConfiguration.getCarDefaultFare()),
                        null, null, null, "Car",
                        String.valueOf(true), String.valueOf(ConfigurationCache.getSingleInstance().getHelmetMandatoryForRegion()));

            } else {
                // A null default vehicle makes clone throw, which is caught and leaves the vehicle
                // field unchanged.
                this.vehicle = (Vehicle) usercache.getLoggedInUserDefaultVehicle(activity).clone();
            }
        } catch (Throwable t) {
            Log.e(logTag, "Getting user vehicle failed", t);
        }
    }

    public void moveToRideView(final Ride newRide) {
        Log.d(logTag, "moveToRideView()");
        // The answered notification is removed, using the id parsed in handleAction, before the
        // app navigates away.
        NotificationStore.getInstance(activity).deleteNotification(notificationId);
        Bundle bundle = new Bundle();
        bundle.putSerializable("RideObj", newRide);
        bundle.putBoolean("RegularRideCreation", true);
        bundle.putBoolean("FromRideCreation", true);
        bundle.putBoolean("REFRESH_RIDE_DETAILS", false);
        fragment.navigate(R.id.action_global_rideViewFragment, bundle, 0);
    }
}
