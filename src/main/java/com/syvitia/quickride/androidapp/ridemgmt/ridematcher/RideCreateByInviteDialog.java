/*
 * Builds a bottom sheet for creating a ride from an invitation and sends that ride to the server.
 * The constructor shows the ride's addresses and start time, plus either the passenger's seat
 * count or the rider's vehicle details, falling back to the cached default vehicle. createRide
 * swaps the form for a progress panel and posts a passenger ride directly. For a rider ride it
 * first settles `vehicle`, going through the vehicle configuration dialog when there is no
 * registration number, and then calls createRiderRide. createRiderRide checks the vehicle's
 * capacity against the matched passenger's request, copies the vehicle onto the ride and submits
 * it. On success it dismisses the sheet and either opens the ride view or notifies
 * RideCreateListener; on failure it restores the form.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher;

import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.BottomSheetDialogue;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.ridemgmt.passenger.PassengerRideCreationRetrofit;
import com.syvitia.quickride.androidapp.ridemgmt.rider.RiderRideCreationRetrofit;
import com.syvitia.quickride.androidapp.rideview.RideViewUtils;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.androidapp.util.VehicleConfigurationDialogue;
import com.syvitia.quickride.databinding.RideCreateByInviteDialogBinding;
import com.syvitia.quickride.domain.model.MatchedPassenger;
import com.syvitia.quickride.domain.model.MatchedRider;
import com.syvitia.quickride.domain.model.MatchedUser;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RiderRide;
import com.syvitia.quickride.domain.model.Vehicle;
import com.syvitia.quickride.util.DateUtils;

import java.util.Date;

import unnamed.ClickHandler;
import unnamed.BackClickListener3;
import unnamed.PrevPageListener;
import unnamed.CreateRideClickListener;
import unnamed.ClickHandler2;

public class RideCreateByInviteDialog extends BottomSheetDialogue {

    public static final String TAG = RideCreateByInviteDialog.class.getSimpleName();

    public final Ride newRide;
    public final MatchedUser matchedUser;
    /**
     * Set from the ride in the constructor and shown again in the progress panel by createRide.
     * They are public and not final, so they can be replaced before createRide runs.
     */
    public String startAddress, endAddress;
    public final RideCreateListener listener;
    public RideCreateByInviteDialogBinding binding;
    /**
     * May be null when passed in. For a rider ride the constructor replaces it with the cached
     * default only when that default exists and is configured. createRide fills it from the cache
     * again if it is still null.
     */
    public Vehicle vehicle;

    public RideCreateByInviteDialog(AppCompatActivity context, Ride newRide, Vehicle vehicle, MatchedUser matchedUser, QuickRideFragment dismissCallback, RideCreateListener listener) {
        super(context);
        this.newRide = newRide;
        this.matchedUser = matchedUser;
        this.listener = listener;
        this.vehicle = vehicle;
        // The layout is inflated from the application's current activity, not from the context
        // argument.
        AppCompatActivity activity = QuickRideApplication.getInstance().getCurrentActivity();
        binding = RideCreateByInviteDialogBinding.inflate(activity.getLayoutInflater());
        setBottomSheetBehavior(binding);
        double fromLat = newRide.getStartLatitude();
        double fromLng = newRide.getStartLongitude();
        double toLat = newRide.getEndLatitude();
        double toLng = newRide.getEndLongitude();

        startAddress = newRide.getStartAddress();
        endAddress = newRide.getEndAddress();

        binding.tvFromLocation.setText(newRide.getStartAddress());
        binding.tvToLocation.setText(newRide.getEndAddress());

        binding.tvDateTime.setText(DateUtils.getCustomShortDateAndTimeString(newRide.getStartTime()));
        // The ride type must be exactly "Passenger" or "Rider" to pick a branch. Any other value
        // leaves the seat and vehicle row as the layout defines it.
        if ("Passenger".equals(newRide.getRideType())) {
            PassengerRide passengerRide = (PassengerRide) newRide;
            // Plural label only above one: 2 gives "2 seats", while 1 or 0 takes the singular
            // label.
            if (passengerRide.getNoOfSeats() > 1) {
                binding.tvSeatsOrNumber.setText(String.format("%d %s", passengerRide.getNoOfSeats(), activity.getResources().getString(R.string.seats)));
            } else {
                binding.tvSeatsOrNumber.setText(String.format("%d %s", passengerRide.getNoOfSeats(), activity.getResources().getString(R.string.seat)));
            }
            binding.ivChangeVehicle.setVisibility(View.GONE);
            binding.ivChangeSeats.setVisibility(View.VISIBLE);
            binding.ivSeatOrCar.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_passenger_seat));
            binding.ivChangeSeats.setOnClickListener(new PrevPageListener(4, this, activity, passengerRide));
        } else if ("Rider".equals(newRide.getRideType())) {
            RiderRide riderRide = (RiderRide) newRide;
            AppCompatActivity appCompatActivity = QuickRideApplication.getInstance().getCurrentActivity();
            binding.addVehicleBtn.setOnClickListener(new DismissAndNotifyClickListener(this));
            binding.ivChangeVehicle.setOnClickListener(new DismissInviteDialogClickListener(this));
            Vehicle defaultVehicle = this.vehicle;
            // Falls back to the cached default vehicle when none was passed in. The cache instance
            // itself may be null, in which case defaultVehicle stays null.
            if (defaultVehicle == null && UserDataCache.getCacheInstance() != null) {
                defaultVehicle = UserDataCache.getCacheInstance().getLoggedInUserDefaultVehicle(appCompatActivity);
            }
            // isVehicleNotConfigured still sees the constructor's vehicle argument here. With no
            // vehicle, or an unconfigured one, the vehicle row is hidden and only the add-vehicle
            // button shows.
            if (defaultVehicle == null || isVehicleNotConfigured(appCompatActivity)) {
                binding.ivChangeVehicle.setVisibility(View.GONE);
                binding.ivChangeSeats.setVisibility(View.GONE);
                binding.addVehicleBtn.setVisibility(View.VISIBLE);
                binding.ivSeatOrCar.setVisibility(View.GONE);
                binding.tvSeatsOrNumber.setVisibility(View.GONE);
                binding.viewSeats.setVisibility(View.GONE);
            } else {
                this.vehicle = defaultVehicle;
                // The icon is first chosen from the ride's vehicle type. When the registration
                // number is long enough, it is chosen again from the vehicle's own type.
                if (appCompatActivity.getResources().getString(R.string.bike).equals(riderRide.getVehicleType())) {
                    binding.ivSeatOrCar.setImageDrawable(appCompatActivity.getResources().getDrawable(R.drawable.ic_gray_bike));
                } else {
                    binding.ivSeatOrCar.setImageDrawable(ContextCompat.getDrawable(appCompatActivity, R.drawable.ic_car_grey));
                }
                // A registration longer than three characters shows its last four, e.g.
                // "KA01AB1234" becomes "1234". A whole fare drops its decimals (5.0 shows as "5",
                // 5.5 stays "5.5"), and capacity 1 takes "seat" while any other capacity takes
                // "seats". A shorter or null registration shows the model instead.
                if (this.vehicle.getRegno() != null && this.vehicle.getRegno().length() > 3) {
                    binding.tvSeatsOrNumber.setText(appCompatActivity.getResources().getString(R.string.offer_ride_vehicle_details,
                            this.vehicle.getRegno().substring(this.vehicle.getRegno().length() - 4), (this.vehicle.getFare() == Math.round(this.vehicle.getFare())) ?
                                    String.valueOf(((int) this.vehicle.getFare())) : String.valueOf(this.vehicle.getFare()), this.vehicle.getCapacity(), (this.vehicle.getCapacity() == 1) ?
                                    appCompatActivity.getResources().getString(R.string.seat) : appCompatActivity.getResources().getString(R.string.seats)));
                    if (appCompatActivity.getResources().getString(R.string.bike).equals(this.vehicle.getVehicleType())) {
                        binding.ivSeatOrCar.setImageDrawable(appCompatActivity.getResources().getDrawable(R.drawable.ic_gray_bike));
                    } else {
                        binding.ivSeatOrCar.setImageDrawable(ContextCompat.getDrawable(appCompatActivity, R.drawable.ic_car_grey));
                    }
                } else {
                    binding.tvSeatsOrNumber.setText(this.vehicle.getModel());
                }
                binding.ivSeatOrCar.setVisibility(View.VISIBLE);
                binding.tvSeatsOrNumber.setVisibility(View.VISIBLE);
                binding.ivChangeVehicle.setVisibility(View.VISIBLE);
                binding.viewSeats.setVisibility(View.VISIBLE);
                binding.ivChangeSeats.setVisibility(View.GONE);
                binding.addVehicleBtn.setVisibility(View.GONE);
            }
        }

        binding.ivSwap.setOnClickListener(new BackClickListener3(this, 2));

        binding.ivFromLocation.setOnClickListener(new ClickHandler2(this, 4));

        binding.ivToLocation.setOnClickListener(new ClickHandler(this, 19));

        binding.btnJoinRide.setOnClickListener(new CreateRideClickListener(this, activity));
    }


    /**
     * Without a matched user the ride is only created when openRideView is true; otherwise a toast
     * asks the user to change location.
     */
    public void createRide(AppCompatActivity appCompatActivity, boolean openRideView) {
        if (matchedUser == null && !openRideView) {
            Toast.makeText(appCompatActivity, "Your route doesn't match with the invited ride route. Please change location", Toast.LENGTH_SHORT).show();
            return;
        }

        // Hides the form and shows the progress panel. The error paths in createRiderRide turn
        // cvBase visible again.
        binding.cvBase.setVisibility(View.GONE);
        binding.rideCreatingRl.setVisibility(View.VISIBLE);
        String inviteRideDateTime;
        Date dateTime;
        dateTime = newRide.getStartTime();
        // The displayed time comes from the matched user's start date when there is one, else from
        // the ride's own start time. It is formatted as "date | time meridian".
        if (matchedUser != null) {
            dateTime = matchedUser.getStartDate();
        }
        inviteRideDateTime = String.format("%s | %s %s", DateUtils.getDateWithOutSpecialCharsWithoutYear(dateTime),
                DateUtils.getTimeStringFromDateForSingleDigitForHours(dateTime),
                DateUtils.getTimeStringFromDateOnlyMeridian(dateTime));
        binding.rideCreationDateTv.setText(inviteRideDateTime);
        binding.tvStartAddress.setText(startAddress);
        binding.tvEndAddress.setText(endAddress);
        // The type test here ignores case, unlike the constructor. The seat count is copied
        // explicitly onto the new PassengerRide before it is posted, and the result goes to
        // RideCreatedReceiver.
        if ("Passenger".equalsIgnoreCase(newRide.getRideType())) {
            MatchedRider matchedRider = (MatchedRider) matchedUser;
            PassengerRide pr = new PassengerRide(newRide);
            pr.setNoOfSeats(((PassengerRide) newRide).getNoOfSeats());
            new PassengerRideCreationRetrofit(pr, null, appCompatActivity, new RideCreatedReceiver(this, openRideView, appCompatActivity), false, true, false, true, null);
            binding.rideCreatingRl.setVisibility(View.GONE);
        } else {
            MatchedPassenger matchedPassenger = (MatchedPassenger) matchedUser;
            RiderRide riderRideRide = new RiderRide(newRide);
            // The cached default is used only when no vehicle was chosen earlier.
            Vehicle vehicle = UserDataCache.getCacheInstance().getLoggedInUserDefaultVehicle(appCompatActivity);
            if (this.vehicle == null) {
                this.vehicle = vehicle;
            }
            // A null or empty registration number diverts through the vehicle configuration
            // dialog, whose listener carries the pending ride and the openRideView flag. Otherwise
            // the vehicle's id is stamped on the ride and it is created straight away.
            if ((this.vehicle.getRegno() == null || this.vehicle.getRegno().isEmpty())) {
                new VehicleConfigurationDialogue().displayVehicleConfigurationDialog(appCompatActivity, this.vehicle, new VehicleConfigurationListener(this, riderRideRide, appCompatActivity, matchedPassenger, openRideView));
            } else {
                riderRideRide.setVehicleId(this.vehicle.getId());
                createRiderRide(appCompatActivity, riderRideRide, this.vehicle, matchedPassenger, openRideView);
            }
            binding.rideCreatingRl.setVisibility(View.GONE);
        }
    }

    /**
     * The capacity check applies only when a matched passenger exists and openRideView is false.
     * For example, capacity 2 against 3 required seats shows an error dialog, and closing it
     * restores the form.
     */
    public final void createRiderRide(AppCompatActivity appCompatActivity, RiderRide riderRideRide, Vehicle vehicle, MatchedPassenger matchedPassenger, boolean openRideView) {
        if (matchedPassenger != null && (vehicle.getCapacity() < matchedPassenger.getRequiredSeats()) && !openRideView) {
            QuickRideModalDialog.displayErrorDialog(appCompatActivity,
                    appCompatActivity.getResources().getString(R.string.configured_vehicle_for) + (int) vehicle.getCapacity() + appCompatActivity.getResources().getString(R.string.passenger_requesting_for) + matchedPassenger.getRequiredSeats() + appCompatActivity.getResources().getString(R.string.update_vehicle_details), false, () -> {
                binding.cvBase.setVisibility(View.VISIBLE);
                binding.rideCreatingRl.setVisibility(View.GONE);
            });
        } else {
            riderRideRide.setFarePerKm(vehicle.getFare());
            riderRideRide.setVehicleModel(vehicle.getModel());
            riderRideRide.setCapacity(vehicle.getCapacity());
            // Available seats start at the vehicle's full capacity, since the ride has no bookings
            // yet.
            riderRideRide.setAvailableSeats(vehicle.getCapacity());
            riderRideRide.setAdditionalFacilities(vehicle.getAdditionalFacilities());
            riderRideRide.setVehicleType(vehicle.getVehicleType());
            riderRideRide.setVehicleNumber(vehicle.getRegno());
            new RiderRideCreationRetrofit(riderRideRide, null, appCompatActivity, new RiderRideCreationRetrofit.NewRiderRideCreatedDataReceiver() {
                @Override
                public void newRideCreated(RiderRide ride) {
                    // The sheet is dismissed before the ride view opens or the listener is called.
                    dismiss();

                    if (openRideView) {
                        RideViewUtils.openRideViewForSelectedRide(appCompatActivity, ride);
                    } else {
                        listener.rideCreated(ride);
                    }
                }

                @Override
                public void rideCreatedFailed(Throwable e) {
                    // Restores the form so the user can retry, then hands the error to
                    // ErrorProcessUtil.
                    binding.cvBase.setVisibility(View.VISIBLE);
                    binding.rideCreatingRl.setVisibility(View.GONE);
                    ErrorProcessUtil.processException(appCompatActivity, e, false, null);
                }
            }, false, true, false, true);
        }
    }

    // Unconfigured means the vehicle has neither an id nor a registration number.
    public boolean isVehicleNotConfigured(AppCompatActivity appCompatActivity) {
        if (this.vehicle != null) {
            return this.vehicle.getId() == 0 && (this.vehicle.getRegno() == null || this.vehicle.getRegno().isEmpty());
        }
        // With no vehicle field, the cached default is checked instead. If neither exists the
        // result is false, which is why the constructor tests for a null vehicle separately.
        Vehicle vehicle = null;
        if (UserDataCache.getCacheInstance() != null) {
            vehicle = UserDataCache.getCacheInstance().getLoggedInUserDefaultVehicle(appCompatActivity);
        }
        return vehicle != null && (vehicle.getId() == 0 && (vehicle.getRegno() == null || vehicle.getRegno().isEmpty()));
    }

    /**
     * In the shown code, only createRiderRide's success path calls this, and only when
     * openRideView is false.
     */
    public interface RideCreateListener {

        void rideCreated(RiderRide ride);
    }
}
