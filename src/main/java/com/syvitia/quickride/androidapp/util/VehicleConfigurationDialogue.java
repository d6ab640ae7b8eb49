/*
 * Builds and fills two vehicle-editing dialogs for the logged-in user. The first is a centred
 * Dialog (displayVehicleConfigurationDialog) that edits a clone of one vehicle through text
 * fields, a model picker and car/bike toggles. The second is a bottom sheet
 * (displayVehicleConfigurationDialogAfterRegister) that pages through the user's saved cars or
 * bikes in a ViewPager. Both keep their views and current selection in public fields, and the
 * separate listener classes are handed this object, so a display method must run before any other
 * helper here. Form values go back into a Vehicle through copyFormTo for the first dialog or
 * copySelectionTo for the bottom sheet. Default capacity and fare come from the client
 * configuration, or from a new ClientConfiguration when no cache instance exists.
 */
package com.syvitia.quickride.androidapp.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.VehicleViewPagerAdapter;
import com.syvitia.quickride.androidapp.common.serverConfig.ConfigurationCache;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.ClientConfiguration;
import com.syvitia.quickride.domain.model.Vehicle;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.BackClickListener3;
import unnamed.ClickDispatcher4;
import unnamed.DismissListener;
import unnamed.HelmetRadioChangeListener;
import unnamed.HelmetSwitchChangeListener;
import unnamed.ImageUtils2;
import unnamed.MultiActionClickListener3;
import unnamed.MultiClickListener;
import unnamed.PrevPageListener;
import unnamed.TextColorUtils;
import unnamed.VehicleConfigClickListener;
import unnamed.VehicleSelectClickListener;
import unnamed.VehicleTypeClickListener;
import unnamed.ViewClickDispatcher;
import unnamed.ViewClickListener;

public class VehicleConfigurationDialogue {
    /**
     * Static, so all instances share it. It is set only by displayVehicleConfigurationDialog and
     * read by selectOtherVehicleType. The bottom-sheet method reads into a local of the same name
     * and leaves this field alone.
     */
    public static List<Vehicle> savedVehicles;
    /**
     * Vehicle type shown in the first dialog. updateVehicleTypeView turns any value other than
     * "Bike" into "Car", and copyFormTo writes it into the vehicle.
     */
    public String vehicleType;
    /**
     * Takes its value from QuickRideModalDialog's class name, so log entries from this class
     * appear under that tag.
     */
    public static final String logTag = QuickRideModalDialog.class.getName();
    public TextInputLayout makeCategoryLayout, featuresLayout;
    public ViewPager viewPager;
    public LinearLayout bikeTypeLayout, carTypeLayout;
    public EditText regNoEditText, seatsEditText, fareEditText, dialogFareEditText, makeCategoryEditText, featuresEditText, vehicleNumberEditText, capacityEditText;
    public LinearLayout helmetLayout;
    /**
     * helmet related UI
     * */
    public RadioButton haveHelmetRadio, noHelmetRadio;
    /**
     * The vehicle on the bottom sheet's current page, set by updateVehicleSelection and by the
     * page-change listener.
     */
    public Vehicle currentVehicle;

    public LinearLayout vehicleTypeLayout;
    public LinearLayout bikeTypeLayoutInDialog, carTypeLayoutAfterRegister;
    public TextView cancelText, helmetStatusText, selectVehicleText, carTypeTextAfterRegister, carTypeText, bikeTypeTextView, bikeTypeText, modelText, modelNameText;
    public Switch helmetSwitch;
    public LinearLayout sliderDots;
    public AppCompatActivity activity;
    /**
     * Page index in the bottom sheet. updateVehicleSelection and updateSliderDots index into the
     * shown list with it, so it must stay below that list's size.
     */
    public int selectedIndex;
    /**
     * Set to the size of the shown list before updateSliderDots builds the dots. The page listener
     * also loops up to it.
     */
    public int dotCount;
    public String initialVehicleType;
    /**
     * Rebuilt by updateSliderDots. onPageSelected indexes it up to dotCount, so it must have been
     * built for the list now in the pager.
     */
    public ImageView[] dotImages;
    public VehicleViewPagerAdapter pagerAdapter;
    public ImageView carImage, bikeImage;
    /**
     * copySelectionTo reads this for bikes. In this file it is only ever set to true, in
     * updateVehicleSelection, when the selected bike has a helmet.
     */
    public boolean helmetSelected;
    public LinearLayout carOwnedLayout, bikeOwnedLayout;
    public View featureBottomView;
    /**
     * The first dialog. initVehicleTypeViews looks its views up here, so it must be created first.
     */
    public Dialog dialog;
    /**
     * These lists are cleared and refilled from the saved vehicles on each call to
     * displayVehicleConfigurationDialogAfterRegister.
     */
    public final ArrayList<Vehicle> carVehicles = new ArrayList<Vehicle>();
    public final ArrayList<Vehicle> bikeVehicles = new ArrayList<Vehicle>();
    public BottomSheetDialog bottomSheetDialog;
    /**
     * Clone of the vehicle edited in the first dialog. The bottom-sheet method declares a local
     * with the same name, so it leaves this field unchanged.
     */
    public Vehicle vehicleCopy;

    /**
     * A null view does nothing. Otherwise the soft keyboard attached to the view's window is
     * hidden, with no flags.
     */
    public static void hideKeyboard(View view,AppCompatActivity activity) {
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }



    /**
     * This is for selecting the other type of vehicle(bike owner->Car /Car owner->Bike)
     * */
    public final void selectOtherVehicleType() {
        // Acts only when the user has one or two saved vehicles. It picks the first one whose type
        // differs from vehicleCopy, ignoring case. For example, saved [Car, Bike] with vehicleCopy
        // a Car picks the Bike and fills the form from it. If every saved vehicle has
        // vehicleCopy's type, nothing changes. vehicleCopy must be non-null.
        if (savedVehicles != null && !savedVehicles.isEmpty() && savedVehicles.size() <= 2) {
            for (Vehicle vehicle:savedVehicles) {
                if (vehicle.getVehicleType().equalsIgnoreCase(vehicleCopy.getVehicleType())) {
                    continue;
                }
                // vehicleCopy is replaced before filling. fillFromVehicle triggers
                // fillDefaultsForType, which compares the shown model against vehicleCopy, so the
                // new vehicle's registration, make and features are kept rather than cleared.
                vehicleCopy = vehicle;
                fillFromVehicle(vehicle);
                return;
            }
        }
    }


    /**
     * Runs on every model change through the model text watcher, and overwrites capacity and fare
     * with configured defaults. A vehicle type of "Bike" gets the bike defaults. Otherwise the
     * model text decides: "Hatch Back" gets hatchback capacity with the car fare, and any other
     * model gets car capacity and car fare.
     */
    public final void fillDefaultsForType(String vehicleType) {
        ConfigurationCache singleInstance = ConfigurationCache.getSingleInstance();
        ClientConfiguration clientConfig = singleInstance == null ? new ClientConfiguration() : singleInstance.getClientConfiguration();
        if(vehicleType.equalsIgnoreCase("Bike")) {
            capacityEditText.setText(String.valueOf(clientConfig.getBikeDefaultCapacity()));
            dialogFareEditText.setText(String.valueOf(clientConfig.getBikeDefaultFare()));
        } else if (modelText.getText().toString().equalsIgnoreCase("Hatch Back")) {
            capacityEditText.setText(String.valueOf(clientConfig.getHatchBackCarDefaultCapacity()));
            dialogFareEditText.setText(String.valueOf(clientConfig.getCarDefaultFare()));
        } else{
            capacityEditText.setText(String.valueOf(clientConfig.getCarDefaultCapacity()));
            dialogFareEditText.setText(String.valueOf(clientConfig.getCarDefaultFare()));
        }
        // In practice the result depends on whether vehicleCopy's model matches the shown model.
        // If it does, registration, make and features are restored from vehicleCopy; if not, they
        // are cleared. For example, with vehicleCopy's model "Sedan", picking another model clears
        // the three fields, and picking "Sedan" again restores them.
        if (vehicleType.equalsIgnoreCase(vehicleType) && vehicleCopy.getModel().equalsIgnoreCase(modelText.getText().toString())) {
            vehicleNumberEditText.setText(vehicleCopy.getRegno());
            makeCategoryEditText.setText(vehicleCopy.getMakeAndCategory());
            featuresEditText.setText(vehicleCopy.getAdditionalFacilities());
        } else {
            vehicleNumberEditText.setText(null);
            makeCategoryEditText.setText(null);
            featuresEditText.setText(null);
        }
    }

    /**
     * Shows one dot per vehicle only when the list holds more than one. dotCount must equal the
     * list size and selectedIndex must be inside it. Old dots are removed first so repeated calls
     * do not pile them up. For example, three cars with selectedIndex 1 give three dots, and the
     * second is active. With zero or one vehicle the dots are hidden and dotImages is left as it
     * was.
     */
    public final void updateSliderDots(ArrayList<Vehicle> list) {
        if (list.size() > 1) {
            sliderDots.setVisibility(View.VISIBLE);
            dotImages = new ImageView[dotCount];
            if(sliderDots.getChildCount()>0)
                sliderDots.removeAllViews();
            for (int i = 0; i < dotCount; i++) {
                dotImages[i] = new ImageView(activity);
                dotImages[i].setImageDrawable(ContextCompat.getDrawable(QuickRideApplication.getInstance(), R.drawable.non_active_dot));
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
                );

                // setMargins takes pixels, so the 8 is not scaled for screen density.
                params.setMargins(8, 0, 8, 0);
                sliderDots.addView(dotImages[i], params);
            }
            dotImages[selectedIndex].setImageDrawable(ContextCompat.getDrawable(QuickRideApplication.getInstance(), R.drawable.active_dot));
        } else {
            sliderDots.setVisibility(View.GONE);
        }
    }

    /**
     * Builds and shows the first dialog around a clone of vehicleTemp. Cancel and confirm receive
     * the receiver, and confirm also gets the original vehicle. Every step runs inside a catch of
     * Throwable, so any failure is only logged and the dialog is not shown.
     */
    public void displayVehicleConfigurationDialog(final AppCompatActivity activity,final Vehicle vehicleTemp, final QuickRideModalDialog.VehicleConfigurationReceiver vehicleConfigurationReceiver) {

        try {
            this.activity = activity;
            dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.vehicle_configure);
            // A transparent window background lets the layout's own shape show through.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

            try {
                // Edits happen on a clone, so vehicleTemp stays as it was while the dialog is
                // open. If cloning fails, the method returns before any view is filled or the
                // dialog is shown.
                vehicleCopy = (Vehicle) vehicleTemp.clone();
            } catch (Throwable t) {
                Log.e(logTag, "Cloning vehicle failed",t);
                return;
            }

            LinearLayout fareLayout = (LinearLayout) dialog.findViewById(R.id.fareLayout);
            helmetLayout = dialog.findViewById(R.id.helmet_Layout);
            haveHelmetRadio = dialog.findViewById(R.id.haveHelmetCheckbox);
            noHelmetRadio = dialog.findViewById(R.id.dontHaveHelmetCheckbox);
            // Needs both helmet radios found and vehicleCopy set. It checks exactly one radio to
            // match the vehicle's helmet flag.
            updateHelmetRadios();
            RadioGroup helemetRaidoGroup =  dialog.findViewById(R.id.helmetRadioGroup);
            helemetRaidoGroup.setOnCheckedChangeListener(new HelmetRadioChangeListener(this));

            selectVehicleText = (TextView) dialog.findViewById(R.id.select_vehicle_text);

            // Summary in the form "type - model - registration" for the vehicle being edited.
            selectVehicleText.setText(vehicleCopy.getVehicleType() + " - " + vehicleCopy.getModel() + " - " + vehicleCopy.getRegno());

            modelText = (TextView) dialog.findViewById(R.id.modalTextView);
            modelText.setText(vehicleCopy.getModel());

            capacityEditText = (EditText) dialog.findViewById(R.id.seatsEditText);
            capacityEditText.setText(vehicleCopy.getCapacity() + "");

            dialogFareEditText = (EditText) dialog.findViewById(R.id.fareEditText);

            featureBottomView = (View) dialog.findViewById(R.id.view_feature_Bottom);

            // The fare is filled before its watcher is attached, so a prefilled fare above the
            // limit does not raise the toast.
            dialogFareEditText.setText(vehicleCopy.getFare() + "");

            dialogFareEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    try {
                        ClientConfiguration clientConfig = getClientConfiguration();
                        // Each edit is parsed. Text that is not a number, such as an emptied
                        // field, throws, and the catch below only logs it.
                        double fare = Double.parseDouble(s.toString());
                        // Warns on every edit that leaves the fare above the configured maximum.
                        // For example, with a maximum of 10, typing "12" and then "120" shows the
                        // toast twice.
                        if (fare > clientConfig.getMaxFareForDisplayAlert()) {
                            if (activity == null)
                                return;
                            if (!activity.isFinishing()) {
                                Toast.makeText(activity, "Keeping more than " + clientConfig.getMaxFareForDisplayAlert() + " rs per km "
                                        + activity.getResources().getString(R.string.less_invites_alert), Toast.LENGTH_SHORT).show();
                            }
                        }
                    } catch (Exception e) {
                        Log.e(logTag, "fareEditText afterTextChanged failed ", e);
                    }
                }

            });

            // In the app named "G-Ride" the fare cannot be edited and its row is hidden. The field
            // still holds the vehicle's fare, so copyFormTo can parse it.
            if ("G-Ride".equalsIgnoreCase(QuickRideApplication.getApplicationName(activity))) {
                dialogFareEditText.setEnabled(false);
                dialogFareEditText.setFocusable(false);
                fareLayout.setVisibility(View.GONE);
            }

            vehicleNumberEditText = (EditText) dialog.findViewById(R.id.vehicleNumberEditText);
            // Capital-letter text input for registration numbers.
            vehicleNumberEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
            vehicleNumberEditText.setText(vehicleCopy.getRegno());

            makeCategoryEditText =  dialog.findViewById(R.id.makeCategoryEditText);
            makeCategoryEditText.setText(vehicleCopy.getMakeAndCategory());

            featuresEditText = dialog.findViewById(R.id.FeaturesEditText);
            makeCategoryEditText.setText(vehicleCopy.getMakeAndCategory());
            featuresEditText.setText(vehicleCopy.getAdditionalFacilities());
            vehicleType = vehicleCopy.getVehicleType();


            // Stored in the static field that selectOtherVehicleType reads.
            savedVehicles = UserDataCache.getCacheInstance().getLoggedInUserAlreadySavedVehicleList(activity);
            Vehicle defaultVehicle = UserDataCache.getCacheInstance().getLoggedInUserDefaultVehicle(activity);
            // Needs vehicleType (set just above) and the helmet, model, features and
            // bottom-divider views already found, because it ends by calling
            // updateVehicleTypeView.
            initVehicleTypeViews();

            // This local, not the field of the same name, holds the type layout, so the field
            // stays unset by this method.
            LinearLayout vehicleTypeLayout = dialog.findViewById(R.id.vehicleModalLayout);
            vehicleTypeLayout.setOnClickListener(new VehicleTypeClickListener(this, activity,0));

            // Attached only after the initial model text and type views are set up, so opening the
            // dialog does not overwrite the vehicle's own capacity and fare with defaults.
            modelText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {


                }

                @Override
                public void afterTextChanged(Editable s) {
                    fillDefaultsForType(vehicleType);
                }
            });
            LinearLayout selectVehicleLayout = dialog.findViewById(R.id.select_vehicle_layout);
            // Hides the vehicle selector when the user has at most one saved vehicle and the
            // default vehicle either has no registration or is the one being edited. For example,
            // a single saved vehicle that is being edited hides it.
            if (savedVehicles.size() <= 1 && (defaultVehicle.getRegno() == null || defaultVehicle.getRegno().equalsIgnoreCase(vehicleCopy.getRegno()))) {
                selectVehicleLayout.setVisibility(View.GONE);
            }

            selectVehicleLayout.setOnClickListener(new VehicleSelectClickListener(this, activity,0));
            TextView cancelText = (TextView) dialog.findViewById(R.id.cancelButton);
            // Cancel tells the receiver (when there is one), hides the keyboard and closes the dialog.
            cancelText.setOnClickListener(view -> {
                if (vehicleConfigurationReceiver != null) {
                    vehicleConfigurationReceiver.vehicleConfigurationCancelled();
                }
                VehicleConfigurationDialogue.hideKeyboard(dialog.getCurrentFocus(), activity);
                dialog.dismiss();
            });
            TextView confirmText = (TextView) dialog.findViewById(R.id.confirmButton);
            // Confirm handling is delegated. It receives this object, so it can read the form
            // fields and vehicleCopy.
            confirmText.setOnClickListener(new MultiActionClickListener3(this, activity, vehicleTemp, vehicleConfigurationReceiver, 3));
            dialog.setOnDismissListener(new DismissListener(activity,3));
            // Sizes the window to 95% of screen width and 80% of height. For example, a 1080×2000
            // screen gives 1026×1600.
            dialog.getWindow().setLayout(
                    (int) (DisplayUtils.getWidthOfTheScreen(activity) * 0.95),
                    (int) (DisplayUtils.getHeightOfTheScreen(activity) * 0.8));
            // Showing a dialog for a finishing activity is skipped.
            if(!activity.isFinishing()) {
                dialog.show();
            }
        } catch (Throwable t) {
            Log.e(logTag,"displayVehicleConfigurationDialog failed",t);
        }
    }

    /**
     * Builds the bottom sheet that pages through the user's saved vehicles of one type. The type
     * comes from vehicleTemp, and the user can switch type when both cars and bikes are saved.
     * Unlike the first dialog, this body is not wrapped in a catch, so a failure after cloning
     * reaches the caller.
     */
    public void displayVehicleConfigurationDialogAfterRegister(final AppCompatActivity activity,final Vehicle vehicleTemp, final QuickRideModalDialog.VehicleConfigurationReceiver vehicleConfigurationReceiver) {
        this.activity = activity;
        bottomSheetDialog = new BottomSheetDialog(activity, R.style.BottomSheetDialogTheme);
        View view = activity.getLayoutInflater().inflate(R.layout.vehicle_configuration_dialog, null);
        bottomSheetDialog.requestWindowFeature(1);
        bottomSheetDialog.setCancelable(false);
        bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

        bottomSheetDialog.setContentView(view);
        // A local clone used only for its type and registration. The vehicleCopy field is not
        // touched here.
        Vehicle vehicleCopy;
        try {
            vehicleCopy = (Vehicle) vehicleTemp.clone();
        } catch (Throwable t) {
            Log.e(logTag, "Cloning vehicle failed",t);
            return;
        }
        TextView takeMeToRideFlowTV = view.findViewById(R.id.tv_add_new_vehicle);
        vehicleTypeLayout =  view.findViewById(R.id.lv_vehicleTypeLayout);
        LinearLayout fareLayout = (LinearLayout) view.findViewById(R.id.fareLayout);
        viewPager = view.findViewById(R.id.viewPager);
        cancelText = view.findViewById(R.id.tv_cancel);
        regNoEditText = view.findViewById(R.id.et_vehicle_reg_no);
        modelNameText = view.findViewById(R.id.tv_model_name);
        cancelText.setOnClickListener(new PrevPageListener(6, this, vehicleConfigurationReceiver, activity));
        TextView confirmText = view.findViewById(R.id.tv_confirm);
        sliderDots =  view.findViewById(R.id.lv_sliderDots);
        carTypeLayoutAfterRegister = view.findViewById(R.id.vehicletype_car_layout);
        carTypeTextAfterRegister = view.findViewById(R.id.vehicletype_car_textview);
        // The car tab starts selected (black background, white text). The type branches below
        // repaint both tabs to match the vehicle's type.
        carTypeLayoutAfterRegister.setBackgroundColor(activity.getResources().getColor(R.color.black));
        carTypeTextAfterRegister.setTextColor(activity.getResources().getColor(R.color.white));
        bikeTypeLayoutInDialog = view.findViewById(R.id.vehicletype_bike_layout);
        bikeTypeText = view.findViewById(R.id.vehicletype_bike_textview);
        carOwnedLayout = view.findViewById(R.id.ll_havingcar);
        bikeOwnedLayout = view.findViewById(R.id.ll_havingbike);
        helmetStatusText = view.findViewById(R.id.tv_helmet_status);
        helmetSwitch = view.findViewById(R.id.sw_helmet);

        fareEditText = (EditText) view.findViewById(R.id.fareEditText);
        // Same fare-limit warning as in the first dialog. Text that is not a number is logged and
        // ignored.
        fareEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    ClientConfiguration clientConfig = getClientConfiguration();
                    double fare = Double.parseDouble(s.toString());
                    if (fare > clientConfig.getMaxFareForDisplayAlert()) {
                        if (activity == null)
                            return;
                        if (!activity.isFinishing()) {
                            Toast.makeText(activity, "Keeping more than " + clientConfig.getMaxFareForDisplayAlert() + " rs per km "
                                    + activity.getResources().getString(R.string.less_invites_alert), Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (Exception e) {
                    Log.e(logTag, "fareEditText afterTextChanged failed ", e);
                }

            }

        });

        // Decides which list fills the pager and which type tab is highlighted.
        initialVehicleType = vehicleCopy.getVehicleType();

        // In the app named "G-Ride" the fare cannot be edited and its row is hidden.
        if ("G-Ride".equalsIgnoreCase(QuickRideApplication.getApplicationName(activity))) {
            fareEditText.setEnabled(false);
            fareEditText.setFocusable(false);
            fareLayout.setVisibility(View.GONE);
        }

        helmetSwitch.setOnCheckedChangeListener(new HelmetSwitchChangeListener(this, activity));

        // A local list, separate from the static savedVehicles field.
        List<Vehicle> savedVehicles = UserDataCache.getCacheInstance().getLoggedInUserAlreadySavedVehicleList(activity);
        Vehicle defaultVehicle = UserDataCache.getCacheInstance().getLoggedInUserDefaultVehicle(activity);

        // The lists are final fields reused across calls, so they are emptied before being
        // refilled.
        carVehicles.clear();
        bikeVehicles.clear();
        // With more than one saved vehicle, each is sorted by its exact, case-sensitive type "Car"
        // or "Bike"; other types go in neither list. Otherwise only the first saved vehicle is
        // used, and only when the default vehicle has no registration or matches the edited
        // vehicle's. This branch needs at least one saved vehicle.
        if(savedVehicles.size() > 1) {
            for (int i = 0; i < savedVehicles.size(); i++) {
                if (savedVehicles.get(i).getVehicleType().equals("Car"))
                    carVehicles.add(savedVehicles.get(i));
                if (savedVehicles.get(i).getVehicleType().equals("Bike"))
                    bikeVehicles.add(savedVehicles.get(i));
            }
        } else {
            if (defaultVehicle.getRegno() == null || defaultVehicle.getRegno().equalsIgnoreCase(vehicleCopy.getRegno())) {
                if (savedVehicles.get(0).getVehicleType().equals("Bike"))
                    bikeVehicles.add(savedVehicles.get(0));
                if (savedVehicles.get(0).getVehicleType().equals("Car"))
                    carVehicles.add(savedVehicles.get(0));
            }
        }

        bikeTypeLayoutInDialog.setOnClickListener(new VehicleConfigClickListener(this, activity,0));

        carTypeLayoutAfterRegister.setOnClickListener(new VehicleTypeClickListener(this,activity,1));

        LinearLayout ll_noOfSeats =  view.findViewById(R.id.ll_noOfSeats);
        ImageView iv_seatDropDown =  view.findViewById(R.id.iv_seatDropDown);
        seatsEditText = view.findViewById(R.id.tv_seatsEditText);
        // Seats are not typed in directly. The seat row and the drop-down icon have their own
        // click listeners.
        seatsEditText.setEnabled(false);
        seatsEditText.setOnClickListener(new VehicleSelectClickListener(this, activity,1));
        ll_noOfSeats.setOnClickListener(new MultiClickListener(this, activity,23));
        iv_seatDropDown.setOnClickListener(new VehicleConfigClickListener(this, activity,1));
        confirmText.setOnClickListener(new ViewClickListener(5, this, activity, vehicleConfigurationReceiver));
        // Bike branch. The adapter is created once per instance and then reused with a new list on
        // later calls. selectedIndex is not reset here, so its earlier value must still fit inside
        // bikeVehicles. If the type is neither "Bike" nor "Car", the pager gets no adapter and no
        // selection.
        if("Bike".equalsIgnoreCase(initialVehicleType)) {
            dotCount = bikeVehicles.size();
            if(pagerAdapter == null) {
                pagerAdapter = new VehicleViewPagerAdapter(activity,bikeVehicles,bottomSheetDialog);
                viewPager.setAdapter(pagerAdapter);
            } else {
                pagerAdapter.setVehicleList(bikeVehicles);
            }
            updateVehicleSelection(bikeVehicles);
            updateSliderDots(bikeVehicles);
            bikeTypeLayoutInDialog.setBackgroundColor(activity.getResources().getColor(R.color.black));
            TextColorUtils.setTextColorFromResource(activity, R.color.white, bikeTypeText);
            carTypeLayoutAfterRegister.setBackgroundColor(activity.getResources().getColor(R.color.white));
            TextColorUtils.setTextColorFromResource(activity, R.color.black, carTypeTextAfterRegister);
            bikeOwnedLayout.setVisibility(View.VISIBLE);
            carOwnedLayout.setVisibility(View.GONE);
        }
        // Car branch, mirroring the bike branch with carVehicles. Here the dots are built before
        // the selection is applied.
        if("Car".equalsIgnoreCase(initialVehicleType)) {
            dotCount = carVehicles.size();
            if(pagerAdapter == null) {
                pagerAdapter = new VehicleViewPagerAdapter(activity,carVehicles,bottomSheetDialog);
                viewPager.setAdapter(pagerAdapter);
            } else {
                pagerAdapter.setVehicleList(carVehicles);
            }
            updateSliderDots(carVehicles);
            updateVehicleSelection(carVehicles);
            carTypeLayoutAfterRegister.setBackgroundColor(activity.getResources().getColor(R.color.black));
            TextColorUtils.setTextColorFromResource(activity, R.color.white, carTypeTextAfterRegister);
            bikeTypeLayoutInDialog.setBackgroundColor(activity.getResources().getColor(R.color.white));
            TextColorUtils.setTextColorFromResource(activity, R.color.black, bikeTypeText);
            bikeOwnedLayout.setVisibility(View.GONE);
            carOwnedLayout.setVisibility(View.VISIBLE);
        }
        // The car/bike toggle appears only when the user has at least one of each.
        if(bikeVehicles.size() >= 1 && carVehicles.size() >= 1) {
            vehicleTypeLayout.setVisibility(View.VISIBLE);
        } else {
            vehicleTypeLayout.setVisibility(View.GONE);
        }
        takeMeToRideFlowTV.setOnClickListener(new ViewClickDispatcher(this, 25));

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Each page change clears all dots, fills the fields from the page's vehicle and
                // then marks that dot active. The list is chosen by the adapter's list type. Only
                // bike pages update the helmet text and switch. Changing the switch state can fire
                // its change listener.
                selectedIndex = position;
                for (int i = 0; i < dotCount; i++) {
                    dotImages[i].setImageDrawable(ContextCompat.getDrawable(QuickRideApplication.getInstance(), R.drawable.non_active_dot));
                }
                if (pagerAdapter.getListType().equalsIgnoreCase("Bike")) {
                    regNoEditText.setText(bikeVehicles.get(position).getRegno());
                    modelNameText.setText(bikeVehicles.get(position).getModel());
                    seatsEditText.setText(bikeVehicles.get(position).getCapacity() + "");
                    fareEditText.setText(bikeVehicles.get(position).getFare() + "");
                    currentVehicle = bikeVehicles.get(position);
                    if (!bikeVehicles.get(position).getRiderHasHelmet()) {
                        helmetStatusText.setText(activity.getString(R.string.extra_helmet_not_have));
                        helmetSwitch.setChecked(false);
                    } else {
                        helmetStatusText.setText(activity.getString(R.string.extra_helmet_have));
                        helmetSwitch.setChecked(true);
                    }
                }
                if (pagerAdapter.getListType().equalsIgnoreCase("Car")) {
                    regNoEditText.setText(carVehicles.get(position).getRegno());
                    modelNameText.setText(carVehicles.get(position).getModel());
                    seatsEditText.setText(carVehicles.get(position).getCapacity() + "");
                    fareEditText.setText(carVehicles.get(position).getFare() + "");
                    currentVehicle = carVehicles.get(position);
                }
                dotImages[position].setImageDrawable(ContextCompat.getDrawable(QuickRideApplication.getInstance(), R.drawable.active_dot));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Showing the sheet for a finishing activity is skipped.
        if(!activity.isFinishing()) {
            bottomSheetDialog.show();
        }

    }

    /**
     * Checks exactly one of the two radios to match vehicleCopy's helmet flag.
     */
    public final void updateHelmetRadios(){
        if(vehicleCopy.getRiderHasHelmet()){
            haveHelmetRadio.setChecked(true);
            noHelmetRadio.setChecked(false);
        } else {
            haveHelmetRadio.setChecked(false);
            noHelmetRadio.setChecked(true);
        }
    }

    /**
     * Restyles the first dialog for the chosen type. A bike shows the helmet row and hides the
     * features row. Anything else becomes "Car", which hides the helmet row and shows features.
     * The selected tab gets a black background with white text and icon, and the other tab the
     * reverse. The model is then checked against the model list for the type.
     */
    public final void updateVehicleTypeView() {
        if ("Bike".equalsIgnoreCase(vehicleType)) {
            helmetLayout.setVisibility(View.VISIBLE);
            // When switching to bike from a vehicle saved as a car, the helmet flag is taken from
            // the region's helmet-mandatory setting before the radios are refreshed.
            if("Car".equalsIgnoreCase(vehicleCopy.getVehicleType())){
                vehicleCopy.setRiderHasHelmet(ConfigurationCache.getSingleInstance().getHelmetMandatoryForRegion());
            }
            updateHelmetRadios();
            featuresLayout.setHint("Features (Ex. Helmet)");
            featuresLayout.setVisibility(View.GONE);
            featureBottomView.setVisibility(View.GONE);

            makeCategoryLayout.setHint("Make & Category (Ex. Black CBR)");
            // MULTIPLY with black darkens the unselected car icon, and with white leaves the
            // selected bike icon as drawn.
            carImage.setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);
            ImageUtils2.setBackgroundFromResource(activity, R.drawable.vehicle_type_drawable_black_corner, carTypeLayout);
            TextColorUtils.setTextColorFromResource(activity, R.color.black, carTypeText);
            bikeImage.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
            ImageUtils2.setBackgroundFromResource(activity, R.drawable.vehicle_type_drawable_black_corner_and_background, bikeTypeLayout);
            TextColorUtils.setTextColorFromResource(activity, R.color.white, bikeTypeTextView);
            featuresEditText.setVisibility(View.GONE);
        } else {
            vehicleType = "Car";
            helmetLayout.setVisibility(View.GONE);
            featuresLayout.setVisibility(View.VISIBLE);
            featureBottomView.setVisibility(View.VISIBLE);
            featuresLayout.setHint("Features (Ex. AC,Music,WIFI)");
            makeCategoryLayout.setHint("Make & Category (Ex. Red Swift)");
            ImageUtils2.setImageFromResource(activity, R.drawable.vehicle_type_car_white, carImage);
            carImage.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
            ImageUtils2.setBackgroundFromResource(activity, R.drawable.vehicle_type_drawable_black_corner_and_background, carTypeLayout);
            TextColorUtils.setTextColorFromResource(activity, R.color.white, carTypeText);
            bikeImage.setColorFilter(Color.BLACK, PorterDuff.Mode.MULTIPLY);
            ImageUtils2.setBackgroundFromResource(activity, R.drawable.vehicle_type_drawable_black_corner, bikeTypeLayout);
            TextColorUtils.setTextColorFromResource(activity, R.color.black, bikeTypeTextView);
        }
        // If the shown model is not in the model array for the type, it resets to that type's
        // default model and refills the defaults. For example, switching to bike while showing a
        // car model absent from the bike array gives "Regular Bike" with bike capacity and fare.
        // Once the model watcher is attached, this setText also triggers it.
        String modelName = modelText.getText().toString();
        List<String> models = null;
        if ("Car".equalsIgnoreCase(vehicleType)) {
            // The app named "MyRide" uses its own car model array.
            if ("MyRide".equalsIgnoreCase(QuickRideApplication.getApplicationName(QuickRideApplication.getInstance())))
                models = Arrays.asList(activity.getResources().getStringArray(R.array.vehicle_type_car_models_for_myride));
            else
                models = Arrays.asList(activity.getResources().getStringArray(R.array.vehicle_type_car_models));
        } else if ("Bike".equalsIgnoreCase(vehicleType)) {
            models = Arrays.asList(activity.getResources().getStringArray(R.array.vehicle_type_bike_models));
        } else {
            models = Arrays.asList(activity.getResources().getStringArray(R.array.vehicle_type_taxi_models));
        }
        if (models == null || !models.contains(modelName)) {
            if ("Car".equalsIgnoreCase(vehicleType)) {
                modelText.setText("Hatch Back");
            } else if ("Bike".equalsIgnoreCase(vehicleType)) {
                modelText.setText("Regular Bike");
            } else {
                modelText.setText("Taxi");
            }
            fillDefaultsForType(vehicleType);
        }
    }

    /**
     * Shows another saved vehicle in the first dialog. The type is applied first, which may reset
     * the model and defaults. The vehicle's model is set next, and through the model watcher that
     * also rewrites capacity and fare. Capacity and fare are therefore set after the model so the
     * vehicle's own values are the ones that remain.
     */
    public final void fillFromVehicle(Vehicle otherVehicle) {
        selectVehicleText.setText(otherVehicle.getVehicleType() + " - " + otherVehicle.getModel() + " - " + otherVehicle.getRegno());
        vehicleType = otherVehicle.getVehicleType();
        updateVehicleTypeView();
        modelText.setText(otherVehicle.getModel());
        vehicleNumberEditText.setText(otherVehicle.getRegno());
        haveHelmetRadio.setChecked(otherVehicle.getRiderHasHelmet());
        capacityEditText.setText(otherVehicle.getCapacity() + "");
        dialogFareEditText.setText(otherVehicle.getFare() + "");
        makeCategoryEditText.setText(otherVehicle.getMakeAndCategory());
        featuresEditText.setText(otherVehicle.getAdditionalFacilities());
    }

    /**
     * Falls back to a new ClientConfiguration when no cache instance exists, so callers always get
     * an object back.
     */
    public ClientConfiguration getClientConfiguration() {
        ConfigurationCache singleInstance = ConfigurationCache.getSingleInstance();
        return singleInstance == null? new ClientConfiguration() : singleInstance.getClientConfiguration();
    }

    /**
     * An empty list is a no-op. selectedIndex must be a valid index into vehicles. The helmet
     * views are updated only for a bike.
     */
    public final void updateVehicleSelection(ArrayList<Vehicle> vehicles) {
        if (vehicles.size() > 0) {
            // The shown list must be non-empty (checked above), and selectedIndex must be inside
            // it.
            currentVehicle = vehicles.get(selectedIndex);
            regNoEditText.setText(currentVehicle.getRegno());
            modelNameText.setText(currentVehicle.getModel());
            seatsEditText.setText(currentVehicle.getCapacity() + "");
            fareEditText.setText(currentVehicle.getFare() + "");
            // Only a bike with a helmet sets helmetSelected. A bike without one unchecks the
            // switch but leaves the flag alone.
            if(currentVehicle.getVehicleType().equalsIgnoreCase("Bike")&&!currentVehicle.getRiderHasHelmet()){
                helmetStatusText.setText(activity.getString(R.string.extra_helmet_not_have));
                helmetSwitch.setChecked(false);
            } else if (currentVehicle.getVehicleType().equalsIgnoreCase("Bike")) {
                helmetStatusText.setText(activity.getString(R.string.extra_helmet_have));
                helmetSwitch.setChecked(true);
                helmetSelected = true;
            }
            // The selected type's tab is drawn flush with margins 0, and the other tab is inset by
            // 8 on every side. For example, a car page insets the bike tab.
            if(currentVehicle.getVehicleType().equalsIgnoreCase("Car")){
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) bikeTypeLayoutInDialog.getLayoutParams();
                params.setMargins(8,8,8,8);
                bikeTypeLayoutInDialog.setLayoutParams(params);
                LinearLayout.LayoutParams carLayoutParams = (LinearLayout.LayoutParams) carTypeLayoutAfterRegister.getLayoutParams();
                carLayoutParams.setMargins(0,0,0,0);
                carTypeLayoutAfterRegister.setLayoutParams(carLayoutParams);
            }
            if(currentVehicle.getVehicleType().equalsIgnoreCase("Bike")){
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) bikeTypeLayoutInDialog.getLayoutParams();
                params.setMargins(0,0,0,0);
                bikeTypeLayoutInDialog.setLayoutParams(params);
                LinearLayout.LayoutParams carLayoutParams = (LinearLayout.LayoutParams) carTypeLayoutAfterRegister.getLayoutParams();
                carLayoutParams.setMargins(8,8,8,8);
                carTypeLayoutAfterRegister.setLayoutParams(carLayoutParams);
            }
        }
    }


    //*****************************// Vehicle Type Switch // ***************************//


    public final void initVehicleTypeViews() {
        // Looks views up in the first dialog, so the dialog must already exist. The car and bike
        // tabs get their own listeners.
        carTypeLayout =  dialog.findViewById(R.id.vehicletype_car_layout);
        carImage =  dialog.findViewById(R.id.vehicletype_car_image);
        carTypeText =  dialog.findViewById(R.id.vehicletype_car_textview);
        carTypeLayout.setOnClickListener(new BackClickListener3(this, 26));

        bikeTypeLayout =  dialog.findViewById(R.id.vehicletype_bike_layout);
        bikeImage =  dialog.findViewById(R.id.vehicletype_bike_image);
        bikeTypeTextView =  dialog.findViewById(R.id.vehicletype_bike_textview);
        bikeTypeLayout.setOnClickListener(new ClickDispatcher4(this, 5));

        featuresLayout =  dialog.findViewById(R.id.input_FeaturesEditText);
        makeCategoryLayout =  dialog.findViewById(R.id.input_makeCategory);

        // Needs helmetLayout, featureBottomView, modelText and featuresEditText already found,
        // because it hides, shows and reads them.
        updateVehicleTypeView();
    }

    /**
     * Writes the bottom sheet's seats and fare into the vehicle. Short.parseShort throws on an
     * empty value, a non-number or anything above 32767, and Float.parseFloat throws on an empty
     * value. For example, seats "4" and fare "3.5" give capacity 4 and fare 3.5f. Registration,
     * model, make and facilities are set to their own current values, so they stay unchanged. The
     * vehicle type is not changed.
     */
    public final void copySelectionTo(Vehicle vehicle) {
        vehicle.setCapacity(Short.parseShort(seatsEditText.getText().toString()));
        vehicle.setFare(Float.parseFloat(fareEditText.getText().toString()));
        vehicle.setRegno(vehicle.getRegno());
        // A bike takes its helmet flag from helmetSelected; any other type is saved without a
        // helmet.
        if("Bike".equalsIgnoreCase(vehicle.getVehicleType()))
            vehicle.setRiderHasHelmet(helmetSelected);
        else
            vehicle.setRiderHasHelmet(false);
        vehicle.setModel(vehicle.getModel());
        vehicle.setMakeAndCategory(vehicle.getMakeAndCategory());
        vehicle.setAdditionalFacilities(vehicle.getAdditionalFacilities());

    }

    /**
     * Writes every first-dialog field into the vehicle, including the type from vehicleType.
     * Capacity and fare are parsed, so an empty or non-numeric value in either throws before
     * anything after it is written. The helmet flag comes from the "have helmet" radio only for
     * bikes and is false otherwise.
     */
    public final void copyFormTo(Vehicle vehicle) {
        vehicle.setCapacity(Short.parseShort(capacityEditText.getText().toString()));
        vehicle.setFare(Float.parseFloat(dialogFareEditText.getText().toString()));
        vehicle.setRegno(vehicleNumberEditText.getText().toString());
        if("Bike".equalsIgnoreCase(vehicleType))
            vehicle.setRiderHasHelmet(haveHelmetRadio.isChecked());
        else
            vehicle.setRiderHasHelmet(false);
        vehicle.setModel(modelText.getText().toString());
        vehicle.setMakeAndCategory(makeCategoryEditText.getText().toString());
        vehicle.setAdditionalFacilities(featuresEditText.getText().toString());
        vehicle.setVehicleType(vehicleType);

    }

}
