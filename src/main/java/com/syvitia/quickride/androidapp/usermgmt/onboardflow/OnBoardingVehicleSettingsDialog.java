/*
 * Builds and runs the bottom-sheet form where a user picks car or bike, a model and a registration
 * number, then hands the finished Vehicle to a VehicleConfigurationReceiver.
 * displayVehicleConfigurationDialog is the entry point: it stores the activity and vehicle in
 * fields, wires the views, and fills them either from the given vehicle or from
 * initDefaultVehicleType. The vehicleType field is the shared state. selectCar and selectBike only
 * restyle the type tiles and the helmet row, so callers set vehicleType themselves, and both the
 * model picker and the Continue button read it. Continue checks the registration, builds a new
 * Vehicle with fare and capacity defaults from the client configuration, passes it to the receiver
 * and dismisses the sheet.
 */
package com.syvitia.quickride.androidapp.usermgmt.onboardflow;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.common.serverConfig.ConfigurationCache;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.DisplayUtils;
import com.syvitia.quickride.androidapp.util.KeyBoardUtil;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.ClientConfiguration;
import com.syvitia.quickride.domain.model.Vehicle;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Arrays;
import java.util.List;

import unnamed.BikeLayoutClickListener;
import unnamed.CarLayoutClickListener;
import unnamed.ImageLoader;
import unnamed.MiscHelpers;
import unnamed.VehicleModelItemClickListener;
import unnamed.ViewUtils;

public class OnBoardingVehicleSettingsDialog {

    public static final String LOG_TAG = OnBoardingVehicleSettingsDialog.class.getName();
    /**
     * Current type, compared case-insensitively with "Car" and "Bike". It decides which tile is
     * highlighted, which model list the picker offers and which defaults Continue applies.
     */
    public String vehicleType;
    public AppCompatActivity activity;
    /**
     * Vehicle passed in to prefill the form; it may be null. selectBike may change its helmet
     * flag.
     */
    public Vehicle vehicle;
    public EditText registrationEditText;
    public TextView carModelField;
    public BottomSheetDialog bottomSheetDialog;
    public RelativeLayout carLayout;
    public ImageView carSelectedIcon;
    public RelativeLayout bikeLayout;
    public ImageView bikeSelectedIcon;
    public LinearLayout helmetLayout;
    public RadioButton haveHelmetRadio;
    public RadioButton dontHaveHelmetRadio;
    public Button continueButton;

    /**
     * Marks bike as selected and shows the helmet question. The helmet radios are reloaded from
     * this.vehicle; without a saved vehicle they are left as they are.
     */
    public final void selectBike() {
        this.helmetLayout.setVisibility(View.VISIBLE);
        // When the saved vehicle is a car, its helmet flag is overwritten with the region's
        // helmet-mandatory setting before the radios are loaded. This changes the Vehicle object
        // the caller passed in.
        if (vehicle != null && "Car".equalsIgnoreCase(vehicle.getVehicleType())) {
            vehicle.setRiderHasHelmet(ConfigurationCache.getSingleInstance().getHelmetMandatoryForRegion());
        }
        if (this.vehicle != null)
            setHelmetChoice(this.vehicle);
        // The selected tile gets the dark stroke and a visible tick, and the other tile gets the
        // light stroke; selectCar does the mirror image.
        this.carSelectedIcon.setVisibility(View.GONE);
        ImageLoader.setRoundedBackground(activity, R.drawable.grey_rounded_corner_with_stroke, carLayout);
        this.bikeSelectedIcon.setVisibility(View.VISIBLE);
        ImageLoader.setRoundedBackground(activity, R.drawable.dark_grey_rounded_corner_with_stroke, bikeLayout);
    }

    /**
     * Hides the helmet question and highlights the car tile; vehicleType is not changed here.
     */
    public final void selectCar() {
        this.helmetLayout.setVisibility(View.GONE);
        this.carSelectedIcon.setVisibility(View.VISIBLE);
        ImageLoader.setRoundedBackground(activity, R.drawable.dark_grey_rounded_corner_with_stroke, carLayout);
        this.bikeSelectedIcon.setVisibility(View.GONE);
        ImageLoader.setRoundedBackground(activity, R.drawable.grey_rounded_corner_with_stroke, bikeLayout);
    }

    /**
     * Exactly one of the two radios ends up checked, matching the vehicle's riderHasHelmet flag;
     * vehicle must not be null.
     */
    public final void setHelmetChoice(Vehicle vehicle) {
        if (vehicle.getRiderHasHelmet()) {
            this.haveHelmetRadio.setChecked(true);
            this.dontHaveHelmetRadio.setChecked(false);
        } else {
            this.haveHelmetRadio.setChecked(false);
            this.dontHaveHelmetRadio.setChecked(true);
        }
    }

    //this is to set the default values in the fields
    public final void initDefaultVehicleType() {
        // A vehicleType matching "Bike" in any case is kept as it is; null or any other value
        // takes the car branch and becomes "Car". The registration hint is set only while the
        // field is empty.
        if ("Bike".equalsIgnoreCase(vehicleType)) {
            selectBike();
            if (ViewUtils.isFieldEmpty(registrationEditText))
                registrationEditText.setHint(R.string.registration_number);
        } else {
            vehicleType = "Car";
            selectCar();
            if (ViewUtils.isFieldEmpty(registrationEditText))
                registrationEditText.setHint(R.string.registration_number);
        }
        // The model text is kept only if it appears in the list for the chosen type; otherwise it
        // is replaced by that type's default. For example, switching to Bike while a car model is
        // shown resets the field to "Regular Bike", unless the bike array contains that text.
        String carModel = carModelField.getText().toString();
        List<String> vehicleModels = null;
        if ("Car".equalsIgnoreCase(vehicleType)) {
            // A separate car model array is used for one application name; the model picker below
            // makes the same choice, so the check and the picker stay in step.
            vehicleModels = "MyRide".equalsIgnoreCase(QuickRideApplication.getApplicationName(activity)) ?
                    Arrays.asList(activity.getResources().getStringArray(R.array.vehicle_type_car_models_for_myride)) :
                    Arrays.asList(activity.getResources().getStringArray(R.array.vehicle_type_car_models));
        } else if ("Bike".equalsIgnoreCase(vehicleType)) {
            vehicleModels = Arrays.asList(activity.getResources().getStringArray(R.array.vehicle_type_bike_models));
        }
        if (vehicleModels == null || !vehicleModels.contains(carModel)) {
            if ("Car".equalsIgnoreCase(vehicleType))
                carModelField.setText("Hatch Back");
            else if ("Bike".equalsIgnoreCase(vehicleType))
                carModelField.setText("Regular Bike");
            else
                carModelField.setText("Taxi");
        }
    }

    /**
     * Shows the form and reports through receiver, which may be null. The fields set here are what
     * selectCar, selectBike, initDefaultVehicleType and the tile click listeners work on, so those
     * must only run after this call.
     */
    public void displayVehicleConfigurationDialog(final AppCompatActivity activity, Vehicle vehicle, final QuickRideModalDialog.VehicleConfigurationReceiver receiver) {
        this.activity = activity;
        this.vehicle = vehicle;
        bottomSheetDialog = new BottomSheetDialog(activity, R.style.dialog_slide_anim);
        View sheetView = activity.getLayoutInflater().inflate(R.layout.onboard_vehicle_settings_dialog, null);
        bottomSheetDialog.setContentView(sheetView);
        // The content view's parent is the sheet container that BottomSheetBehavior attaches to.
        // Setting the peek height to the full screen height, without animation, opens the sheet
        // fully expanded.
        View bottomSheetFrameLayout = (View) sheetView.getParent();
        BottomSheetBehavior<View> bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetFrameLayout);
        int screenHeight = DisplayUtils.getHeightOfTheScreen(activity);
        bottomSheetBehavior.setPeekHeight(screenHeight, false);

        continueButton = sheetView.findViewById(R.id.continue_button);
        continueButton.setTypeface(ResourcesCompat.getFont(activity, R.font.segoe_ui_bold));
        continueButton.setBackground(activity.getResources().getDrawable(R.drawable.grey_background_rounded_corner));
        registrationEditText = sheetView.findViewById(R.id.car_registration_name_editText);
        registrationEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
        registrationEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // This only restyles Continue: active while any text is present, grey when empty.
                // Continue stays clickable either way and does its own emptiness check.
                if (charSequence.length() > 0) {
                    MiscHelpers.setButtonBackground(activity, R.drawable.main_button_selector_new, continueButton);
                } else {
                    MiscHelpers.setButtonBackground(activity, R.drawable.grey_background_rounded_corner, continueButton);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        carModelField = sheetView.findViewById(R.id.car_model_field);
        carLayout = sheetView.findViewById(R.id.rl_vehicletype_car);
        carSelectedIcon = sheetView.findViewById(R.id.car_selected);
        bikeLayout = sheetView.findViewById(R.id.rl_vehicletype_bike);
        bikeSelectedIcon = sheetView.findViewById(R.id.bike_selected);
        helmetLayout = sheetView.findViewById(R.id.helmet_Layout);
        haveHelmetRadio = sheetView.findViewById(R.id.haveHelmetCheckbox);
        dontHaveHelmetRadio = sheetView.findViewById(R.id.dontHaveHelmetCheckbox);
        // Loads the saved helmet answer before the type is chosen; without a vehicle the radios
        // keep their layout defaults.
        if (this.vehicle != null)
            setHelmetChoice(this.vehicle);

        final RadioGroup helmetRadioGroup = sheetView.findViewById(R.id.helmetRadioGroup);
        // Re-checks the radio the group reports, so the checked state always follows the user's
        // last choice.
        helmetRadioGroup.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            if (checkedId == R.id.haveHelmetCheckbox) {
                haveHelmetRadio.setChecked(true);
            } else {
                dontHaveHelmetRadio.setChecked(true);
            }
        });

        // A back press or outside tap first reports the cancel, then dismisses the sheet. That
        // dismiss also reaches DismissCleanupListener, which calls vehicleConfigurationCancelled
        // as well.
        bottomSheetDialog.setOnCancelListener(dialogInterface -> {
            if (receiver != null) {
                receiver.vehicleConfigurationCancelled();
            }
            bottomSheetDialog.dismiss();
        });

        // Window setup and show are skipped while the activity is finishing, because showing a
        // dialog on a finishing activity can throw. The rest of the method still fills the views.
        if (!activity.isFinishing()) {
            WindowManager.LayoutParams lp = bottomSheetDialog.getWindow().getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.gravity = Gravity.CENTER;
            bottomSheetDialog.getWindow().setAttributes(lp);
            bottomSheetDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // A full-screen, transparent window leaves only the sheet's own layout visible.
            // Together with ADJUST_RESIZE, the content is resized rather than covered when the
            // keyboard opens.
            bottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            bottomSheetDialog.show();
            bottomSheetDialog.setCancelable(true);
            // Set after show, and only on this path, so the dismiss cleanup exists only for a
            // sheet that was actually shown.
            bottomSheetDialog.setOnDismissListener(new DismissCleanupListener(activity, receiver));
        }

        // A saved vehicle decides the type: "Bike" in any case gives Bike, and anything else, null
        // included, gives Car. Its model text is shown as is, without the list check that
        // initDefaultVehicleType makes.
        if (this.vehicle != null) {
            registrationEditText.setText(this.vehicle.getRegno());
            carModelField.setText(this.vehicle.getModel());
            if ("Bike".equalsIgnoreCase(this.vehicle.getVehicleType())) {
                vehicleType = "Bike";
                selectBike();
            } else {
                vehicleType = "Car";
                selectCar();
            }
        } else {
            initDefaultVehicleType();
        }

        //Click Listener for Car Button
        carLayout.setOnClickListener(new CarLayoutClickListener(this));
        //Click Listener for Bike Button
        bikeLayout.setOnClickListener(new BikeLayoutClickListener(this));

        RelativeLayout vehicleModelLayout = sheetView.findViewById(R.id.car_vehicle_model_layout);
        vehicleModelLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // vehicleType is read at tap time, so the list follows the last tile chosen.
                // VehicleModelItemClickListener receives the same array the dialog shows.
                String[] listItems = null;
                if ("Bike".equalsIgnoreCase(vehicleType)) {
                    listItems = activity.getResources().getStringArray(R.array.vehicle_type_bike_models);
                } else {
                    listItems = "MyRide".equalsIgnoreCase(QuickRideApplication.getApplicationName(activity)) ?
                            activity.getResources().getStringArray(R.array.vehicle_type_car_models_for_myride) :
                            activity.getResources().getStringArray(R.array.vehicle_type_car_models);
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setCancelable(true).setItems(listItems, new VehicleModelItemClickListener(OnBoardingVehicleSettingsDialog.this, listItems));
                AlertDialog dialog = builder.create();
                ListView listView = dialog.getListView();
                listView.setDivider(new ColorDrawable(Color.GRAY)); // set color
                listView.setDividerHeight(1); // set height
                dialog.show();
            }
        });

        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isValid = false;
                // The only rule is that the registration field is not empty. On failure, a short
                // toast appears if the activity is still alive, and the sheet stays open.
                if (registrationEditText.getText().toString() == null || ViewUtils.isFieldEmpty(registrationEditText)) {
                    if (activity != null && !activity.isFinishing())
                        MiscHelpers.showToast(activity, R.string.sign_up_vehicle_error_message, activity, Toast.LENGTH_SHORT);
                } else {
                    isValid = true;
                }
                if (isValid) {
                    ClientConfiguration clientConfiguration;
                    ConfigurationCache configurationCache = ConfigurationCache.getSingleInstance();
                    // Without a configuration cache, a fresh ClientConfiguration supplies the fare
                    // and capacity defaults.
                    if (configurationCache == null) {
                        clientConfiguration = new ClientConfiguration();
                    } else {
                        clientConfiguration = configurationCache.getClientConfiguration();
                    }
                    // Always a new object; the vehicle passed in is not reused, and at most its id
                    // and default flag are carried over below.
                    Vehicle vehicle = new Vehicle();
                    vehicle.setVehicleType(vehicleType);
                    vehicle.setOwnerid(Long.valueOf(SessionManager.getInstance().getUserId()));
                    vehicle.setModel(carModelField.getText().toString());
                    vehicle.setRegno(registrationEditText.getText().toString());
                    // A bike keeps the helmet answer and takes the bike defaults; any other type
                    // records no helmet and takes the car defaults. Capacity is narrowed to short.
                    if ("Bike".equalsIgnoreCase(vehicleType)) {
                        vehicle.setRiderHasHelmet(haveHelmetRadio.isChecked());
                        vehicle.setFare(clientConfiguration.getBikeDefaultFare());
                        vehicle.setCapacity((short) clientConfiguration.getBikeDefaultCapacity());
                    } else {
                        vehicle.setRiderHasHelmet(false);
                        vehicle.setFare(clientConfiguration.getCarDefaultFare());
                        vehicle.setCapacity((short) clientConfiguration.getCarDefaultCapacity());
                    }

                    // Copies the id and default flag of the logged-in user's existing default
                    // vehicle, if there is one, so the new vehicle carries that id.
                    UserDataCache userDataCache = UserDataCache.getCacheInstance();
                    if (userDataCache != null) {
                        Vehicle defaultVehicle = userDataCache.getLoggedInUserDefaultVehicle(activity);
                        if (defaultVehicle != null) {
                            vehicle.setId(defaultVehicle.getId());
                            vehicle.setDefaultVehicle(defaultVehicle.getDefaultVehicle());
                        }
                    }

                    // The receiver gets the vehicle before the keyboard closes and the sheet is
                    // dismissed; that dismiss then also reaches DismissCleanupListener.
                    if (receiver != null)
                        receiver.vehicleConfigured(vehicle);
                    KeyBoardUtil.closeKeyBoard(bottomSheetDialog.getCurrentFocus(), activity);
                    bottomSheetDialog.dismiss();
                }
            }
        });
    }
}
