/*
 * Lets the user edit an existing rider or passenger ride: it fills the from/to, date/time and
 * seats-or-vehicle rows from updateRide, riderRide and passengerRide, and enables editing controls
 * depending on ride type, ride status and how many seats are already booked. Location picks, swaps
 * and vehicle configuration write into the shared change flags and new* coordinate and address
 * fields, and route changes reset selectedRouteId and call getRoutes again. The update button runs
 * address, seat and duplicate-time checks, picks a route from routePaths and sends a rider or
 * passenger update call. On passenger success it navigates back with the updated ride and a
 * refresh flag.
 */
package com.syvitia.quickride.androidapp.rideview;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.common.CustomMapFragment;
import com.syvitia.quickride.androidapp.location.LocationClientUtils;
import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.ridemgmt.retrofitnetworkcall.UpdatePassengerRideRetrofit;
import com.syvitia.quickride.androidapp.ridemgmt.retrofitnetworkcall.UpdateRiderRideRetrofit;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.cache.AvailableTaxiDetailCache;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.ActivityUtils;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.androidapp.util.VehicleConfigurationDialogue;
import com.syvitia.quickride.domain.model.Location;
import com.syvitia.quickride.domain.model.MatchedUser;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RideDetailInfo;
import com.syvitia.quickride.domain.model.RideRoute;
import com.syvitia.quickride.domain.model.Vehicle;
import com.syvitia.quickride.util.DateUtils;
import com.google.android.gms.maps.model.LatLng;

import unnamed.CallbackAdapter2;
import unnamed.CallbackDispatcher4;
import androidx.core.content.ContextCompat;
import unnamed.ErrorLogger;
import unnamed.ImageLoader;
import unnamed.MiscHelpers;
import unnamed.ClickHandler;
import unnamed.VehicleConfigListener;

public class RideUpdateFragment extends RideUpdateBaseFragment {

    /**
     * Index into routePaths used by the update button when no fetched route has an id equal to
     * selectedRouteId.
     */
    public static final int DEFAULT_INDEX = 0;
    /**
     * Null until vehicleConfigured runs; submitRideUpdate chooses between sending this vehicle's
     * details and sending nulls by whether it is set, and validateVehicleSeats reads its capacity
     * whenever isVehicleChanged is true.
     */
    public Vehicle selectedVehicle;
    public ImageView changeVehicleIcon, swapButton;
    public ImageView fromLocationIcon, toLocationIcon;

    public TextView fromLocationText, toLocationText, dateTimeText, seatsOrNumberText;
    public Button rideUpdateButton;
    public ImageView changeDateTimeIcon, changeSeatsIcon, seatOrCarIcon;
    public RelativeLayout fromToLayout, dateVehicleLayout;

    /**
     * This function displays vehicle configuration dialog.
     * @param selectedVehicle is used to display vehicle details.
     */
    public void showVehicleConfigDialog(Vehicle selectedVehicle) {
        // The listener is built around this fragment, and the dialog opens with the vehicle passed
        // in as its starting values.
        new VehicleConfigurationDialogue()
                .displayVehicleConfigurationDialog(activity, selectedVehicle, new VehicleConfigListener(this));
    }

    /**
     * Stores the configured vehicle and shows its details.
     */
    public void vehicleConfigured(Vehicle vehicle) {
        // Keeping the vehicle here makes submitRideUpdate send its registration, model, fare,
        // capacity, type, id and image instead of the null vehicle fields.
        selectedVehicle = vehicle;
        setVehicleDetailsToUI(vehicle.getRegno(), selectedVehicle.getFare(), selectedVehicle.getCapacity(),
                selectedVehicle.getVehicleType(), selectedVehicle.getModel());
    }

    @Override
    public void handleResultFromSelectFromLocationActivity(Bundle data, int requestCode) {
        // The chosen location is only logged here; the route choice is cleared and routes are
        // fetched again.
        Log.d("com.syvitia.quickride.androidapp.rideview.RideUpdateFragment",
                "Result from location selection activity - Selected location : [" + (Location) data.getSerializable("Location") + "]");
        // With -1 as the selected id, the update button falls back to the first entry of
        // routePaths unless a fetched route carries that id.
        selectedRouteId = -1L;
        getRoutes();
    }

    /**
     * This function used to initialize views
     */
    @Override
    public void initialiseAllViews(){
        // Any exception in the lookups or the three setup calls is logged and the remaining setup
        // is skipped, so later listeners and texts stay unset.
        try {
            fromLocationText = rootView.findViewById(R.id.tv_from_location);
            toLocationText = rootView.findViewById(R.id.tv_to_location);
            changeDateTimeIcon = rootView.findViewById(R.id.iv_change_date_or_time);
            dateTimeText = rootView.findViewById(R.id.tv_date_time);
            swapButton = rootView.findViewById(R.id.iv_swap);

            rideUpdateButton = rootView.findViewById(R.id.rideUpdationButton);
            changeSeatsIcon = rootView.findViewById(R.id.iv_change_seats);
            changeVehicleIcon = rootView.findViewById(R.id.iv_change_vehicle);
            seatsOrNumberText = rootView.findViewById(R.id.tv_seats_or_number);
            fromLocationIcon = rootView.findViewById(R.id.iv_from_location);
            toLocationIcon = rootView.findViewById(R.id.iv_to_location);
            TextView changePickupText = rootView.findViewById(R.id.change_pickup_textView);
            TextView changeDropText = rootView.findViewById(R.id.change_drop_textView);
            fromToLayout = rootView.findViewById(R.id.from_to_layout);
            dateVehicleLayout = rootView.findViewById(R.id.rl_date_vehicle);
            seatOrCarIcon = rootView.findViewById(R.id.iv_seat_or_car);

            // These helpers dereference the view fields, so every findViewById above must run
            // first.
            updateAddressViews();
            initialiseUserRoleLayout();
            setupDateAndVehicleRow();
        } catch (Exception ex){
            Log.e("com.syvitia.quickride.androidapp.rideview.RideUpdateFragment", "initializeViews failed", ex );
        }
    }

    /**
     * Sets up the from and to address TextViews and, where editing is allowed,
     * the click listeners of the location icons.
     */
    public final void updateAddressViews() {
        // Only the exact type "Rider", in any case, takes this branch; every other type is treated
        // as a passenger ride.
        if ("Rider".equalsIgnoreCase(updateRide.getRideType())) {
            fromLocationText.setText(riderRide.getStartAddress());
            toLocationText.setText(riderRide.getEndAddress());

            // Capacity minus available seats is the number of seats booked; for example capacity 4
            // and 4 available gives 0, so locations stay editable, while 2 available gives 2
            // booked and the from/to layout is hidden.
            if (riderRide.getCapacity() - riderRide.getAvailableSeats() <= 0) {
                setLocationClickListeners();
            } else {
                fromToLayout.setVisibility(View.GONE);
            }
        } else {
            // Passenger rows show the pickup and drop addresses when present and fall back to the
            // ride's start and end addresses.
            fromLocationText.setText(passengerRide.getPickupAddress() != null ? passengerRide.getPickupAddress() : passengerRide.getStartAddress());
            toLocationText.setText(passengerRide.getDropAddress() != null ? passengerRide.getDropAddress() : passengerRide.getEndAddress());
            // Passenger locations stay editable in every status, unlike the date, seats and swap
            // controls.
            setLocationClickListeners();
        }
    }

    /**
     * Registers listeners for the from/to location icons and the edit route card
     */
    public final void setLocationClickListeners() {
        // The integer argument selects the action a shared listener class runs; the same
        // RideUpdateActionClickListener class with 0 handles the action bar back press, and the
        // date listener takes 1 here for the edit route card and 0 for the date icon.
        fromLocationIcon.setOnClickListener(new RideUpdateActionClickListener(this, 1));
        toLocationIcon.setOnClickListener(new ClickHandler(this, 22));
        ((CardView) rootView.findViewById(R.id.card_view_edit_route)).setOnClickListener(new RideUpdateDateTimeClickListener(this, 1));
    }

    /**
     * Shows/hides the date-time row based on ride type and status, and wires up
     * the change-date-time icon where applicable.
     */
    public final void setupDateAndVehicleRow() {
        // The start time is shown for every ride type; only the editing rules below differ.
        dateTimeText.setText(RideViewUtils.getStartTimeOfRide(updateRide));
        if ("Rider".equalsIgnoreCase(updateRide.getRideType())) {
            setDateTimeChangeListener();
        } else if ("Passenger".equalsIgnoreCase(updateRide.getRideType())) {
            // Passenger rides in Scheduled, Delayed or Started status lose the whole date/vehicle
            // row; other statuses get the date change listener, and ride types that are neither
            // Rider nor Passenger get neither.
            if ("Scheduled".equalsIgnoreCase(updateRide.getStatus())
                    || "Delayed".equalsIgnoreCase(updateRide.getStatus())
                    || "Started".equalsIgnoreCase(updateRide.getStatus())) {
                dateVehicleLayout.setVisibility(View.GONE);
            } else {
                setDateTimeChangeListener();
            }
        }
    }

    /**
     * registers listener for DateTime change icon
     */
    public final void setDateTimeChangeListener() {
        // Argument 0 selects the date-time action, as opposed to 1 used for the edit route card.
        changeDateTimeIcon.setOnClickListener(new RideUpdateDateTimeClickListener(this, 0));

    }

    /**
     * This function used to setOnClick Listeners of swap icon
     * */
    @Override
    public void initialiseSwap() {
        // Applies the booked-seat rule of updateAddressViews to riders: swapping is allowed only
        // when no seat is booked.
        if ("Rider".equalsIgnoreCase(updateRide.getRideType())) {
            if (riderRide.getCapacity() - riderRide.getAvailableSeats() <= 0) {
                swapButton.setOnClickListener(v -> swapRideLocations());
            } else {
                swapButton.setVisibility(View.GONE);
            }
        }
        // A separate if rather than else, so ride types other than Rider and Passenger leave the
        // swap button untouched with no listener.
        if ("Passenger".equalsIgnoreCase(updateRide.getRideType())) {
            if ("Scheduled".equalsIgnoreCase(updateRide.getStatus())
                    || "Delayed".equalsIgnoreCase(updateRide.getStatus())
                    || "Started".equalsIgnoreCase(updateRide.getStatus())) {
                swapButton.setVisibility(View.GONE);
            } else {
                swapButton.setOnClickListener(v -> swapRideLocations());
            }
        }
    }

    /**
     * This functions swaps the start and end address and it's latitude and longitude for RiderRide/PassengerRide
     */
    private void swapRideLocations() {
        try {
            Log.d("com.syvitia.quickride.androidapp.rideview.RideUpdateFragment", "swapRideLocations()");
            if ("Rider".equalsIgnoreCase(updateRide.getRideType())) {
                // An end that has not been changed yet is first loaded from the ride's own
                // coordinates, so the swap exchanges real values; for example start (12.9, 77.6)
                // and end (13.0, 77.7) with no prior edits become start (13.0, 77.7) and end
                // (12.9, 77.6).
                if (!isFromLocationChanged) {
                    newStartLatitude = riderRide.getStartLatitude();
                    newStartLongitude = riderRide.getStartLongitude();
                }
                if (!isToLocationChanged) {
                    newEndLatitude = riderRide.getEndLatitude();
                    newEndLongitude = riderRide.getEndLongitude();
                }

            } else if ("Passenger".equalsIgnoreCase(updateRide.getRideType())) {
                if (!isFromLocationChanged) {
                    newStartLatitude = passengerRide.getStartLatitude();
                    newStartLongitude = passengerRide.getStartLongitude();
                }
                if (!isToLocationChanged) {
                    newEndLatitude = passengerRide.getEndLatitude();
                    newEndLongitude = passengerRide.getEndLongitude();
                }
            }
            // Addresses are taken from the displayed texts, so for a passenger the pickup and drop
            // addresses shown are what get swapped into newStartAddress and newEndAddress.
            String startAddress = fromLocationText.getText().toString();
            newStartAddress = toLocationText.getText().toString();
            fromLocationText.setText(toLocationText.getText().toString());
            toLocationText.setText(startAddress);
            newEndAddress = startAddress;
            double sLatitude = newStartLatitude;
            newStartLatitude = newEndLatitude;
            newEndLatitude = sLatitude;
            double sLongitude = newStartLongitude;
            newStartLongitude = newEndLongitude;
            newEndLongitude = sLongitude;
            // Both flags are set so validateRideAddressess compares the new start with the new end
            // and submitRideUpdate sends both sides.
            isFromLocationChanged = true;
            isToLocationChanged = true;
            // The direction has reversed, so the old route choice is dropped and routes are
            // fetched again.
            selectedRouteId = -1L;
            getRoutes();
        } catch (Throwable ex) {
            Log.e("com.syvitia.quickride.androidapp.rideview.RideUpdateFragment", "swapRideLocations() failed", ex);
        }
    }

    /**
     * This function used to initialize UserRoles based on Passenger/Rider layout
     */
    public void initialiseUserRoleLayout() {
        if ("Passenger".equalsIgnoreCase(updateRide.getRideType())) {
            // The seat count is followed by a space and passed, with the seats string resource and
            // the target view, to the helper that fills the text.
            StringBuilder seatsBuilder = new StringBuilder("").append(passengerRide.getNoOfSeats()).append(" ");
            ErrorLogger.appendStringAndSetText(activity, R.string.seats, seatsBuilder, seatsOrNumberText);
            // The same three statuses lock seat editing, and the row is hidden, as
            // setupDateAndVehicleRow also does.
            if ("Scheduled".equalsIgnoreCase(updateRide.getStatus())
                    || "Delayed".equalsIgnoreCase(updateRide.getStatus())
                    || "Started".equalsIgnoreCase(updateRide.getStatus())) {
                dateVehicleLayout.setVisibility(View.GONE);
            } else {
                changeSeatsIcon.setOnClickListener(new SeatSelectionClickListener(this));
            }
            seatsOrNumberText.setGravity(Gravity.START);
            changeVehicleIcon.setVisibility(View.GONE);
            changeSeatsIcon.setVisibility(View.VISIBLE);
            seatOrCarIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_passenger_seat));
        } else {
            changeVehicleIcon.setVisibility(View.VISIBLE);
            changeSeatsIcon.setVisibility(View.GONE);
            setVehicleDetailsToUI(riderRide.getVehicleNumber(), riderRide.getFarePerKm(), riderRide.getCapacity(), riderRide.getVehicleType(), riderRide.getVehicleModel());
            // A local vehicle built from the current ride fields, so the configuration dialog
            // opens with the ride's present vehicle; selectedVehicle is not set here.
            Vehicle vehicle = new Vehicle();
            vehicle.setRegno(riderRide.getVehicleNumber());
            vehicle.setModel(riderRide.getVehicleModel());
            vehicle.setCapacity(riderRide.getCapacity());
            vehicle.setFare(riderRide.getFarePerKm());
            vehicle.setAdditionalFacilities(riderRide.getAdditionalFacilities());
            vehicle.setMakeAndCategory(riderRide.getVehicleMakeAndCategory());
            vehicle.setVehicleType(riderRide.getVehicleType());
            vehicle.setRiderHasHelmet(riderRide.getRiderHasHelmet());

            // The lambda captures this setup-time vehicle, not selectedVehicle, so each opening of
            // the dialog starts from the ride's original values.
            changeVehicleIcon.setOnClickListener(v -> showVehicleConfigDialog(vehicle));
            seatOrCarIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_car_grey));
            seatsOrNumberText.setGravity(Gravity.START);
        }
    }

    /**
     * This function used to set vehicle details to UI
     * @param registrationNo is used to set registration number
     * @param fare           is used to set fare
     * @param capacity       is used to set capacity
     * @param vehicleType    is used to set vehicle type
     * @param model          is used to set vehicle model
     */
    public void setVehicleDetailsToUI(String registrationNo, float fare, short capacity, String vehicleType, String model) {
        // The type is compared with the localized bike string using exact, case-sensitive equals;
        // any other value shows the car icon.
        if (activity.getResources().getString(R.string.bike).equals(vehicleType)) {
            ImageLoader.loadImage(activity, R.drawable.ic_gray_bike, seatOrCarIcon);
        } else {
            seatOrCarIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_car_grey));
        }
        // Registration numbers longer than three characters show their last four; for example
        // "KA01AB1234" gives "1234". A fare of 5.0 prints as "5" and 5.5 as "5.5", and capacity 1
        // picks the singular seat string. Shorter or null numbers show the model instead.
        if (registrationNo != null && registrationNo.length() > 3) {
            seatsOrNumberText.setText(activity.getResources().getString(R.string.offer_ride_vehicle_details, registrationNo.substring(registrationNo.length() - 4), fare == Math.round(fare) ? String.valueOf((int) fare) : String.valueOf(fare), capacity, capacity == 1 ? activity.getResources().getString(R.string.seat) : activity.getResources().getString(R.string.seats)));
        } else {
            seatsOrNumberText.setText(model);
        }
        // Rider rows always show the vehicle change icon and hide the seat change icon after
        // filling the details.
        changeVehicleIcon.setVisibility(View.VISIBLE);
        changeSeatsIcon.setVisibility(View.GONE);
    }

    /**
     * Checks that the start and end locations of the ride are not the same.
     */
    public boolean validateRideAddressess() {
        // Three cases: both ends changed compares new start with new end; only start changed
        // compares it with the ride's stored end; only end changed compares the ride's stored
        // start with it. Coordinates must match exactly on both axes, and with no location change
        // the check passes.
        if (isFromLocationChanged && isToLocationChanged) {
            if (newStartLatitude == newEndLatitude && newStartLongitude == newEndLongitude) {
                // The toast is skipped when the activity is gone or finishing, but the check still
                // fails.
                if (activity != null && !activity.isFinishing()) {
                    MiscHelpers.showToast(activity, R.string.differ_addresses, activity, Toast.LENGTH_SHORT);
                }
                return false;
            }
        } else if (isFromLocationChanged) {
            if (newStartLatitude == updateRide.getEndLatitude() && newStartLongitude == updateRide.getEndLongitude()) {
                if (activity != null && !activity.isFinishing()) {
                    MiscHelpers.showToast(activity, R.string.differ_addresses, activity, Toast.LENGTH_SHORT);
                }
                return false;
            }
        } else if (isToLocationChanged && updateRide.getStartLatitude() == newEndLatitude
                && updateRide.getStartLongitude() == newEndLongitude) {
            if (activity != null && !activity.isFinishing()) {
                MiscHelpers.showToast(activity, R.string.differ_addresses, activity, Toast.LENGTH_SHORT);
            }
            return false;
        }
        return true;
    }

    /**
     * Returns true (and shows a dialog) when the newly selected vehicle has fewer seats than already booked.
     */
    public boolean validateVehicleSeats() {
        // True means the change is rejected. Booked seats are capacity minus available; for
        // example capacity 4 with 1 available gives 3 booked, so a new vehicle with capacity 2
        // shows the dialog and returns true.
        if (isVehicleChanged && selectedVehicle.getCapacity() < riderRide.getCapacity() - riderRide.getAvailableSeats()) {
            QuickRideModalDialog.displayInfoDialog(activity, activity.getResources().getString(R.string.valid_seats),
                    false, null, 0);
            return true;
        }
        return false;
    }

    /**
     * This function used to setOn Click Listeners of update ride button
     */
    @Override
    public void initialiseUpdateRide() {
        rideUpdateButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Checks run in order: addresses, then rider seat capacity, then duplicate time,
                // and only then is the update sent.
                if (!validateRideAddressess()) return;

                //Applying validation to check vehicle selection
                if ("Rider".equalsIgnoreCase(updateRide.getRideType()) && validateVehicleSeats()) return;

                //Applying the validation to check duplication
                if (isTimeChanged) {
                    // The proposed time is written into updateRide before the cache check so the
                    // comparison uses the new time; this stays written even when a duplicate is
                    // found.
                    updateRide.setStartTime(changedTime);
                    Ride duplicateRide = MyActiveRidesCache.getRidesCacheInstance().checkForRedundancyOfRide(updateRide);
                    if (duplicateRide != null) {
                        redundancy = true;
                        String time = DateUtils.getDateTimeFromStorageFormatStringForHrAndMinIn12HourFormat(duplicateRide.getStartTime());
                        // The info dialog offers a view-ride action that opens the clashing ride
                        // instead of this update.
                        QuickRideModalDialog.displayInfoDialog(activity, String.format(activity.getString(R.string.ride_duplication_alert), time), false, () -> RideViewUtils.openRideViewForSelectedRide(activity, duplicateRide), 0, activity.getResources().getString(R.string.view_ride));
                    }
                    if (redundancy) return;
                }

                // Any change flag triggers a submit; with none, a centered toast is shown and the
                // screen is closed through back press.
                if (isFromLocationChanged || isToLocationChanged || isSeatsChanged || isTimeChanged || isVehicleChanged || isRouteChanged || isPickUpDropChanged) {
                    // The route whose id equals selectedRouteId wins; otherwise the first fetched
                    // route is sent, and with no routes a null route is sent.
                    for (RideRoute rideRoute : routePaths) {
                        if (rideRoute != null && rideRoute.getRouteId() == selectedRouteId) {
                            submitRideUpdate(rideRoute);
                            return;
                        }
                    }
                    if (!routePaths.isEmpty()) {
                        submitRideUpdate(routePaths.get(DEFAULT_INDEX));
                    } else {
                        submitRideUpdate(null);
                    }
                } else {
                    if(activity != null && !activity.isFinishing()){
                        ErrorLogger.showToastWithGravity(activity, R.string.no_update, activity, Toast.LENGTH_SHORT, Gravity.CENTER, 0 , 0);
                        activity.onBackPressed();
                    }
                }
            }
        });
    }

    /**
     * Returns to the ride details screen with the updated ride
     */
    public final void returnToRideDetails(Ride ride) {
        // The cached fare estimate for this passenger ride is removed, so later lookups cannot
        // find the pre-update estimate.
        if ("Passenger".equalsIgnoreCase(ride.getRideType())) {
            AvailableTaxiDetailCache.getInstance().removeDetailedEstimatedFareForPassengerId(ride.getId());
        }
        // Navigation happens only while the fragment is alive; otherwise an error toast is shown
        // and nothing is returned.
        if (ActivityUtils.isFragmentAlive(this)) {
            Bundle returnBundle = new Bundle();
            returnBundle.putSerializable("RideObj", ride);
            returnBundle.putBoolean("REFRESH_RIDE_DETAILS", true);
            // The result goes back under the request code from this fragment's arguments, and
            // navigation is posted to the UI thread so callers on other threads can use this
            // method.
            activity.runOnUiThread(() -> navigateUp(getArguments().getInt("FRAGMENT_REQUEST_CODE"), returnBundle));
        } else {
            Toast.makeText(activity, R.string.something_went_wrong_text, Toast.LENGTH_SHORT).show();
            Log.d("com.syvitia.quickride.androidapp.rideview.RideUpdateFragment", "Fragment already detached");
        }
    }

    /*
        This function added for update the ride
    */
    public final void submitRideUpdate(RideRoute updatedRoute) {
        String startLatitude = null;
        String startLongitude = null;
        String endAddressLatitude = null;
        String endAddressLongitude = null;
        // A coordinate of exactly 0 is treated as not set and sent as null; for example
        // newStartLatitude 12.97 is sent as "12.97" while 0 is sent as null.
        if (newStartLatitude != 0) {
            startLatitude = String.valueOf(newStartLatitude);
        }
        if (newStartLongitude != 0) {
            startLongitude = String.valueOf(newStartLongitude);
        }
        if (newEndLatitude != 0) {
            endAddressLatitude = String.valueOf(newEndLatitude);
        }
        if (newEndLongitude != 0) {
            endAddressLongitude = String.valueOf(newEndLongitude);
        }

        if ("Rider".equalsIgnoreCase(updateRide.getRideType())) {
            // With a configured vehicle, all its details are sent; otherwise vehicle fields are
            // null, the ride's current fare per km is sent, and Boolean.parseBoolean(null) yields
            // false for the helmet flag.
            if (selectedVehicle != null) {
                // changedTime is converted to UTC and formatted for storage before sending, in
                // every branch.
                new UpdateRiderRideRetrofit(String.valueOf(updateRide.getId()), newStartAddress, startLatitude, startLongitude, newEndAddress, endAddressLatitude, endAddressLongitude,
                        DateUtils.getFormattedStringForStorageFromDateTime(DateUtils.getDateTimeInUTC(changedTime)),
                        String.valueOf(selectedVehicle.getRegno()), selectedVehicle.getModel(), String.valueOf(selectedVehicle.getFare()),
                        selectedVehicle.getMakeAndCategory(), selectedVehicle.getAdditionalFacilities(), updatedRoute, String.valueOf(selectedVehicle.getCapacity()),
                        selectedVehicle.getVehicleType(), String.valueOf(selectedVehicle.getId()), selectedVehicle.getImageURI(), false, false,
                        selectedVehicle.getRiderHasHelmet(), activity, new CallbackAdapter2(this, 13));
            } else {
                new UpdateRiderRideRetrofit(String.valueOf(updateRide.getId()), newStartAddress, startLatitude, startLongitude, newEndAddress, endAddressLatitude, endAddressLongitude,
                        DateUtils.getFormattedStringForStorageFromDateTime(DateUtils.getDateTimeInUTC(changedTime)),
                        null, null, String.valueOf(riderRide.getFarePerKm()),
                        null, null, updatedRoute, null, null, null, null, false, false, Boolean.parseBoolean(null),
                        activity, new CallbackDispatcher4(this, 16));
            }
        }
        // A separate if, so a ride type other than Rider and Passenger sends nothing.
        if ("Passenger".equalsIgnoreCase(updateRide.getRideType())) {
            String numOfSeats = null;
            // The seat count is sent only when it changed; otherwise null is sent.
            if (isSeatsChanged) {
                numOfSeats = String.valueOf(noOfSeats);
            }
            // Passenger updates also carry the pickup/drop addresses, coordinates and times,
            // overlapping distance and points; the pickup note is sent only when non-empty,
            // otherwise null.
            new UpdatePassengerRideRetrofit(String.valueOf(updateRide.getId()), newStartAddress, startLatitude, startLongitude, newEndAddress, endAddressLatitude, endAddressLongitude,
                    DateUtils.getFormattedStringForStorageFromDateTime(DateUtils.getDateTimeInUTC(changedTime)),
                    numOfSeats, updatedRoute, newPickUpAddress, newPickUpLattitude, newPickUpLongitude, newDropAddress, newDropLattitude, newDropLongitude, newPickUpTime, newDropTime, overLappingDistance,newPoints,false, false,
                    activity, pickupNote != null && !pickupNote.isEmpty()?pickupNote:null, true, new UpdatePassengerRideRetrofit.UpdateRideListener() {
                @Override
                public void updateSuccessful(Ride updatePassengerRide) {
                    // On success a centered toast is shown if the activity is still usable, then
                    // returnToRideDetails carries the updated ride back; updateFailed does
                    // nothing, so the screen stays open.
                    if (activity != null && !activity.isFinishing()) {
                        Toast toast = Toast.makeText(activity, "Ride updated", Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                    }
                    returnToRideDetails(updatePassengerRide);
                }

                @Override
                public void updateFailed() {

                }
            });
        }
    }

    /**
     * Builds the matched user for the passenger ride and opens the pickup/drop selection
     * on the rider's route, if the rider's ride details are available.
     */
    public final void changePickupOrDrop(String action) {
        // The rider's ride details are looked up in the active rides cache by the ride id linked
        // to the passenger ride; without them a toast is shown and nothing opens.
        RideDetailInfo rideDetailInfo = MyActiveRidesCache.getRidesCacheInstance()
                .getRideDetailInfoIfExist(passengerRide.getRideId());
        if (rideDetailInfo != null && rideDetailInfo.getRiderRide() != null) {
            double points = passengerRide.getPoints();
            // newFare is used when above -1.0, otherwise points, and the int cast truncates; for
            // example newFare -1.0 with points 45.7 gives 45, and newFare 30.0 gives 30.
            double fare = passengerRide.getNewFare() > -1.0 ? passengerRide.getNewFare() : points;
            String companyName = UserDataCache.getCacheInstance(activity).getLoggedInUserCompanyName();
            String allowCallsFrom = UserDataCache.getCacheInstance(activity).getLoggedInUsersSecurityPreferences()
                    .getAllowCallsFrom();
            // The matched user is stored in the matchedUser field before navigating, built from
            // the passenger's current pickup and drop details plus the logged-in user's company
            // name and call preference.
            matchedUser = new MatchedUser(passengerRide.getId(), passengerRide.getUserId(), "Passenger", passengerRide.getPickupAddress(),
                    passengerRide.getPickupLatitude(), passengerRide.getPickupLongitude(), passengerRide.getPickupTime(), passengerRide.getDropAddress(),
                    passengerRide.getDropLatitude(), passengerRide.getDropLongitude(), passengerRide.getDropTime(), passengerRide.getOverLappingDistance(), (int) fare,
                    allowCallsFrom, companyName);
            // The rider ride's route polyline is handed over with the requested action.
            navigateToPickupDropUpdate(action, rideDetailInfo.getRiderRide().getRoutePathPolyline());
            return;
        }
        if (activity != null && !activity.isFinishing()) {
            Toast.makeText(activity, "Rider details not available now", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * This function used to set start location ,from where user want to drop/pickup
     * @param location is of type Location
     */
    @Override
    public void setStartLocation(Location location) {
        // Marks both the start and the route as changed, so the update button sees a change.
        isFromLocationChanged = true;
        isRouteChanged = true;
        fromLocationText.setText(location.getAddress());
        newStartAddress = location.getAddress();
        newStartLatitude = location.getLatitude();
        newStartLongitude = location.getLongitude();
        // The picked start is also written into the ride object itself, so later reads of
        // riderRide or passengerRide see the new start.
        if ("Rider".equalsIgnoreCase(updateRide.getRideType())) {
            riderRide.setStartAddress(newStartAddress);
            riderRide.setStartLatitude(newStartLatitude);
            riderRide.setStartLongitude(newStartLongitude);
        } else if ("Passenger".equalsIgnoreCase(updateRide.getRideType())) {
            passengerRide.setStartAddress(newStartAddress);
            passengerRide.setStartLatitude(newStartLatitude);
            passengerRide.setStartLongitude(newStartLongitude);
        }
    }

    /**
     * This function used to set end location ,where user want to drop/pickup
     * @param location is of type Location
     */
    @Override
    public void setEndLocation(Location location) {
        // Marks both the end and the route as changed, so the update button sees a change.
        isToLocationChanged = true;
        isRouteChanged = true;
        toLocationText.setText(location.getAddress());
        newEndAddress = location.getAddress();
        newEndLatitude = location.getLatitude();
        newEndLongitude = location.getLongitude();
        // The picked end is also written into the ride object itself, so later reads of riderRide
        // or passengerRide see the new end.
        if ("Rider".equalsIgnoreCase(updateRide.getRideType())) {
            riderRide.setEndAddress(newEndAddress);
            riderRide.setEndLatitude(newEndLatitude);
            riderRide.setEndLongitude(newEndLongitude);
        } else if ("Passenger".equalsIgnoreCase(updateRide.getRideType())) {
            passengerRide.setEndAddress(newEndAddress);
            passengerRide.setEndLatitude(newEndLatitude);
            passengerRide.setEndLongitude(newEndLongitude);
        }
    }

    @Override
    public String isValidData(Object data, int requestCode) {
        // Validation uses the current new* coordinates; ends that were never set are passed as 0,
        // 0.
        return LocationClientUtils.validateSelectedLocations(activity, new LatLng(newStartLatitude, newStartLongitude),
                new LatLng(newEndLatitude, newEndLongitude), data, requestCode);
    }

    @Override
    public void setDropAddress(String address) {
        // Only the displayed text changes; no new* field or change flag is touched.
        toLocationText.setText(address);
    }

    @Override
    public void setPickUpAddress(String address) {
        // Only the displayed text changes; no new* field or change flag is touched.
        fromLocationText.setText(address);
    }

    @Override
    public void setContentView(LayoutInflater inflater, ViewGroup container) {
        // The layout is inflated before the map fragment is created inside its fl_map_view
        // container.
        rootView = inflater.inflate(R.layout.activity_update_ride, container, false);
        CustomMapFragment.newInstance(this, R.id.fl_map_view);
    }

    @Override
    public void setActionBar(){
        // Replaces the default title and home icon with a custom bar holding a back control and
        // the ride update title.
        ActionBar actionBar = activity.getSupportActionBar();
        actionBar.setDisplayShowHomeEnabled(false);
        actionBar.setDisplayShowTitleEnabled(false);
        View customView = LayoutInflater.from(activity).inflate(R.layout.actionbar_common, null);
        LinearLayout backLayout = customView.findViewById(R.id.custom_actionbar_backPress);
        TextView customTitle = customView.findViewById(R.id.custom_actionbar_title);
        customTitle.setText(activity.getResources().getString(R.string.ride_update));

        // Argument 0 selects the back action of the shared action listener.
        backLayout.setOnClickListener(new RideUpdateActionClickListener(this, 0));

        // The custom view gets its Toolbar parent only once attached here, so the inset reset
        // after this call depends on this order.
        actionBar.setCustomView(customView);
        actionBar.setDisplayShowCustomEnabled(true);
        ((Toolbar) customView.getParent()).setContentInsetsAbsolute(0, 0);
        actionBar.show();

    }

    @Override
    public void onDestroy() {
        try {
            // Clears the data validation callback on the user cache; any failure is swallowed so
            // super.onDestroy always runs.
            UserDataCache.getCacheInstance(activity).setDataValidationCallbackMutableLiveData(null);
        } catch (Throwable th){
            // ignore
        }
        super.onDestroy();
    }
}
