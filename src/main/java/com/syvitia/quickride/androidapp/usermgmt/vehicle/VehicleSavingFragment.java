/*
 * Builds the screen for adding or editing one vehicle. It starts from the Vehicle passed in the
 * arguments, or from a default car when none is given, fills the form from it, and switches the
 * layout between car and bike. It lets the user replace the photo through the camera, the gallery
 * and an optional crop step, all of which end in setPhotoBitmap. validateInputs compares the form
 * with the starting vehicle and sets the change flags. saveVehicle then either writes the built
 * vehicle back into the arguments or hands it to VehicleSavingAsyncTask. Call order is
 * onCreateView, then resumeCreateAfterSessionIsInitialized, then bindViews. The back-press
 * callback reads the same change flags to decide whether to ask before leaving.
 */
package com.syvitia.quickride.androidapp.usermgmt.vehicle;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.ceryle.segmentedbutton.SegmentedButtonGroup;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.Configuration;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.QuickShare.utils.ImageFunctions;
import com.syvitia.quickride.androidapp.account.DiscountDialog;
import com.syvitia.quickride.androidapp.common.serverConfig.ConfigurationCache;
import com.syvitia.quickride.androidapp.image.ImageCache;
import com.syvitia.quickride.androidapp.image.store.ImageUtils;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.ActionBarUtils;
import com.syvitia.quickride.androidapp.util.AppUtil;
import com.syvitia.quickride.androidapp.util.KeyBoardUtil;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.androidapp.util.ServicesAndFeaturesAvailabilityChecker;
import com.syvitia.quickride.domain.model.ClientConfiguration;
import com.syvitia.quickride.domain.model.Vehicle;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.VehicleSavingBackClickListener;
import unnamed.EditImageClickListener;
import com.syvitia.quickride.androidapp.usermgmt.vehicle.FragmentBackPressCallback;
import unnamed.ImageSourceClickListener;
import unnamed.MiscHelpers;
import unnamed.ModelSelectListener;
import unnamed.SaveDialogListener;
import unnamed.SegmentClickListener;
import unnamed.VehicleSaveClickListener;

/**
 * Form state is kept in public fields that the static helpers saveVehicle and
 * showImageSourceDialog read directly. The fragment also passes itself to several listener
 * objects. The three change flags start false and are set only by validateInputs, setPhotoBitmap
 * and updateModelAndFare.
 */
public class VehicleSavingFragment extends QuickRideFragment {

    /**
     * Argument key for the Vehicle to edit. When it is absent,
     * resumeCreateAfterSessionIsInitialized builds a default car instead.
     */
    public static final String VEHICLE = "VEHICLE";
    /**
     * When this argument is true, the header and the save button show the add-vehicle texts
     * instead of the edit texts.
     */
    public static final String ADD_VEHICLE = "ADD_VEHICLE";
    /**
     * This flag is only read in order to forward it to VehicleSavingAsyncTask.
     */
    public static final String FROM_ACTIVATION = "FROM_ACTIVATION";
    /**
     * Request code for the camera capture. Its result is read from imageUri and is then offered to
     * a crop activity.
     */
    public  static final int IMAGE_FROM_CAMERA = 201;
    /**
     * When true, the photo cannot be edited, and saving stores the vehicle in the arguments under
     * VEHICLE_DATA instead of starting the save task.
     */
    public static final String VEHICLE_CONFIG_REQUEST = "VEHICLE_CONFIG_REQUEST";
    public static final String VEHICLE_DATA = "VEHICLE_DATA";
    public static final int VEHICLE_CONFIG_FOR_RIDE_REQUEST_CODE = 208;

    public AppCompatActivity activity;
    public View rootView;
    /**
     * Set by validateInputs when any form value differs from vehicle. Nothing in this class clears
     * it again.
     */
    public boolean detailsChanged = false;
    /**
     * True after a new photo is shown or a default drawable replaces the stored image. False when
     * updateModelAndFare reloads the stored image.
     */
    public boolean imageChanged = false;
    /**
     * bindViews looks both fields up from the same view id, so after it runs they refer to one
     * ImageView.
     */
    public ImageView vehicleImageView, vehicleImageLayout;
    public EditText regnoEditText;
    public TextView vehicleModelText;
    public RadioButton haveHelmetRadio;
    public RadioButton dontHaveHelmetRadio;
    public CheckBox defaultVehicleCheckBox;
    public View defaultCheckBoxDivider;
    /**
     * Holds the selected seat count, which validateInputs and saveVehicle read through
     * getSelected.
     */
    public OfferingSeatsAdaptor seatsAdaptor;
    public EditText fareEditText;
    public EditText makeEditText;
    public TextView colorMsgText;
    public EditText facilitiesEditText;
    public Vehicle vehicle;
    /**
     * The rounded, downscaled photo picked in this fragment instance. It stays null until
     * setPhotoBitmap succeeds and is passed to the save task.
     */
    public Bitmap vehicleBitmap;
    /**
     * Set when the fare or the seat count differs from the stored vehicle. It is forwarded
     * separately to the save task.
     */
    public boolean fareChanged=false;
    public LinearLayout setLayout;
    /**
     * bindViews sets this to "Bike" or "Car", and updateTypeViews turns anything other than "Bike"
     * into "Car".
     */
    public String vehicleType;
    public LinearLayout helmetLayout;
    /**
     * Holds either the FileProvider output URI from launchCamera or the URI returned by the
     * gallery. The file behind it is deleted once its image has been shown.
     */
    public Uri imageUri;
    /**
     * Created on the first call to setOnBackPressCallBack. Later calls only enable or disable it.
     */
    public FragmentBackPressCallback backPressCallback;

    /**
     * Requires an arguments bundle, because resumeCreateAfterSessionIsInitialized and bindViews
     * read it without a null check. bindViews later installs its own custom action-bar view over
     * the one set here.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.vehicle_details_edit_activity, container, false);
        activity = (AppCompatActivity) getActivity();
        ActionBarUtils.setCustomActionBar(activity.getSupportActionBar(), activity, activity.getResources().getString(R.string.my_vehicle));
        resumeCreateAfterSessionIsInitialized();
        setOnBackPressCallBack(true);
        return rootView;
    }

    /**
     * Falls back to a default-constructed ClientConfiguration only when the cache singleton is
     * missing. Otherwise it returns whatever the cache holds.
     */
    public final ClientConfiguration getClientConfiguration() {

        ConfigurationCache configCache = ConfigurationCache.getSingleInstance();

        if(configCache == null){
            return new ClientConfiguration();
        }

        return configCache.getClientConfiguration();
    }

    /**
     * The click reads vehicle.getFare() when it fires. The dialog therefore shows the stored fare,
     * not the text currently typed in the fare field.
     */
    public void initialiseOfferedPrice() {
        TextView pricingSchemeLink = rootView.findViewById(R.id.pricingSchemeLink);
        pricingSchemeLink.setOnClickListener(v -> {
            ClientConfiguration clientConfiguration = getClientConfiguration();
            DiscountDialog.displayDiscountDialog(activity,clientConfiguration,vehicle.getFare());
        });
    }

    /**
     * Handles three request codes: 200 for a picked image, IMAGE_FROM_CAMERA for a captured photo,
     * and 205 for the crop result. Each path ends in setPhotoBitmap.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent resultIntent) {

        super.onActivityResult(requestCode, resultCode, resultIntent);
        // The result carries either a bitmap in the "data" extra or a content URI. If the extras
        // exist but lack "data", a null bitmap is passed on, and setPhotoBitmap logs the failed
        // compression.
        if (requestCode == 200 && Activity.RESULT_OK == resultCode) {

            if (resultIntent == null)
                return;
            Bundle extra = resultIntent.getExtras();
            Bitmap bitmap;
            if (extra != null) {
                bitmap = extra.getParcelable("data");
            } else {
                imageUri = resultIntent.getData();
                bitmap = getBitmapFromURI(imageUri);
            }
            setPhotoBitmap(bitmap);
            // Once the pixels are on screen, the file at the URI's path is removed, if one exists
            // there.
            if(imageUri != null){
                File imageFile = new File(imageUri.getPath());
                if(imageFile.exists()){
                    imageFile.delete();
                }
            }
        } else if(requestCode == IMAGE_FROM_CAMERA && Activity.RESULT_OK == resultCode){
            Bitmap bitmap = getBitmapFromURI(imageUri);
            setPhotoBitmap(bitmap);
            // The crop intent is built only to find a handler by MIME type. The first match is
            // then targeted explicitly by class name.
            Intent cropIntent = new Intent("com.android.camera.action.CROP");
            cropIntent.setType("image/*");
            List<ResolveInfo> list = activity.getPackageManager().queryIntentActivities(cropIntent, 0);
            final int outputX = 500;
            final int outputY = 450;
            if (list.size() == 0) {
                Toast.makeText(activity, "Can not find image crop app", Toast.LENGTH_SHORT).show();
            } else {
                ResolveInfo res = list.get(0);
                Intent i = new Intent();
                i.setClassName(res.activityInfo.packageName, res.activityInfo.name);
                // Read access has to be granted because imageUri is a FileProvider URI that the
                // crop activity could not otherwise open.
                i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                i.setDataAndType(imageUri, "image/*");
                i.putExtra("crop", "true");
                i.putExtra("aspectX", 0);
                i.putExtra("aspectY", 0);
                // Requests a 500 by 450 output. "return-data" asks for the bitmap in the "data"
                // extra that the 205 branch reads.
                i.putExtra("outputX", outputX);
                i.putExtra("outputY", outputY);
                i.putExtra("return-data", true);
                startActivityForResult(i, 205);
            }
        } else if(requestCode == 205){
            // a cancelled crop delivers no result data
            if (resultIntent == null || resultIntent.getExtras() == null)
                return;
            Bitmap bitmap = (Bitmap) resultIntent.getExtras().get("data");
            setPhotoBitmap(bitmap);
            // After cropping, the camera's temporary file is deleted.
            if(imageUri != null){
                File imageFile = new File(imageUri.getPath());
                if(imageFile.exists()){
                    imageFile.delete();
                }
            }
        }
    }

    /**
     * The callback is enabled only while the fragment is resumed. This keeps the save prompt from
     * catching back presses meant for another screen on top.
     */
    @Override
    public void onResume() {

        super.onResume();
        setOnBackPressCallBack(true);
    }

    @Override
    public void onPause() {

        super.onPause();
        setOnBackPressCallBack(false);
    }

    /**
     * A grant for request code 15 goes straight into launchCamera. A denial or an empty result
     * array does nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 15 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            launchCamera();
        }
    }

    /**
     * Adjusts the layout and hints to vehicleType, then checks that the shown model belongs to
     * that type's model list. If it does not, the model is reset. Example: when the text shows a
     * car model that the bike array lacks, updateModelAndFare(true) runs only if the stored model
     * is in the bike list; otherwise it runs with false and falls back to the bike default.
     */
    public final void updateTypeViews() {

        if ("Bike".equalsIgnoreCase(vehicleType)) {
            helmetLayout.setVisibility(View.VISIBLE);
            // Switching to bike from a vehicle stored as a car overwrites the stored helmet flag
            // with the region setting. That also changes the baseline that validateInputs compares
            // against.
            if ("Car".equalsIgnoreCase(vehicle.getVehicleType())){
                vehicle.setRiderHasHelmet(ConfigurationCache.getSingleInstance().getHelmetMandatoryForRegion());
            }
            updateHelmetChoice();
            facilitiesEditText.setHint("Features (Ex. Helmet)");
            makeEditText.setHint("Make & Model (Ex. Black CBR)");
            colorMsgText.setVisibility(View.GONE);
            setLayout.setVisibility(View.GONE);
        } else {
            // Any type other than "Bike" is turned into "Car" here, so the taxi branch below is
            // reached only if vehicleType was set by something else.
            vehicleType = "Car";
            helmetLayout.setVisibility(View.GONE);
            setLayout.setVisibility(View.VISIBLE);
            colorMsgText.setVisibility(View.GONE);
            facilitiesEditText.setHint("Features (Ex. AC,Music,WIFI)");
            makeEditText.setHint("Make & Model (Ex. Red Swift)");
        }

        // This is the model text shown before any reset. It is compared with the type's model list
        // below.
        String chosenModel = vehicleModelText.getText().toString();
        List<String> modelArray = null;
        if ("Car".equalsIgnoreCase(vehicleType)) {
            if ("MyRide".equalsIgnoreCase(QuickRideApplication.getApplicationName(activity.getApplicationContext()))) {
                modelArray = Arrays.asList(getResources()
                        .getStringArray(R.array.vehicle_type_car_models_for_myride));
            } else {
                modelArray = Arrays.asList(getResources()
                        .getStringArray(R.array.vehicle_type_car_models));
            }
        } else if ("Bike".equalsIgnoreCase(vehicleType)) {
            modelArray = Arrays.asList(getResources().getStringArray(
                    R.array.vehicle_type_bike_models));
        } else {
            modelArray = Arrays.asList(getResources().getStringArray(
                    R.array.vehicle_type_taxi_models));
        }

        if (modelArray == null || !modelArray.contains(chosenModel)) {
            if (modelArray != null && modelArray.contains(vehicle.getModel())) {
                updateModelAndFare(true);
            } else {
                updateModelAndFare(false);
            }
        }
    }

    /**
     * Sets both radios explicitly, so they always mirror vehicle.getRiderHasHelmet(), whatever the
     * group held before.
     */
    public final void updateHelmetChoice() {

        if (vehicle.getRiderHasHelmet()) {
            haveHelmetRadio.setChecked(true);
            dontHaveHelmetRadio.setChecked(false);
        } else {
            haveHelmetRadio.setChecked(false);
            dontHaveHelmetRadio.setChecked(true);
        }
    }

    /**
     * Puts the stored model back only for a saved vehicle (nonzero id and a registration number)
     * and only when useCurrentVehicle is true. Otherwise it shows the type's default model.
     * Changing vehicleModelText fires the model TextWatcher added in bindViews, which also resets
     * the seat selection.
     */
    public final void updateModelAndFare(boolean useCurrentVehicle) {

        if ("Car".equalsIgnoreCase(vehicleType)) {
            if (vehicle.getId() != 0 && vehicle.getRegno() != null && useCurrentVehicle) {
                vehicleModelText.setText(vehicle.getModel());
            } else {
                vehicleModelText.setText("Hatch Back");
            }
        } else if ("Bike".equalsIgnoreCase(vehicleType)) {
            if (vehicle.getId() != 0 && vehicle.getRegno() != null && useCurrentVehicle) {
                vehicleModelText.setText(vehicle.getModel());
            } else {
                vehicleModelText.setText("Regular Bike");
            }
        } else {
            vehicleModelText.setText("Taxi");
        }

        // Example: for a stored car "Sedan" with an image URI, the view is showing "Sedan" as a
        // car, so the stored image is loaded and imageChanged becomes false. Any other model shows
        // a default drawable, and the new image counts as a change.
        if(vehicle.getModel().equalsIgnoreCase(vehicleModelText.getText().toString())
                && vehicle.getVehicleType().equalsIgnoreCase(vehicleType)
                && vehicle.getImageURI() != null && !vehicle.getImageURI().isEmpty()) {
            ImageCache.getInstance().getVehicleImage(activity, vehicle.getOwnerid(), vehicle.getImageURI(), 3, null, vehicleImageView);
            ImageCache.getInstance().getVehicleImage(activity, vehicle.getOwnerid(), vehicle.getImageURI(), 3, null, vehicleImageView);
            imageChanged = false;
        } else {
            setDefaultVehicleImage();
            imageChanged = true;
        }

        final String selectedTypeOfVehicle = vehicleType;

        ClientConfiguration clientConfig = getClientConfiguration();

        // The fare text is always reset to the configuration default for the type, even when the
        // stored details are restored below. setText also fires the fare TextWatcher's alert
        // check.
        if (selectedTypeOfVehicle.equalsIgnoreCase("Bike")) {
            fareEditText.setError(null);
            fareEditText.setText(String.valueOf(clientConfig.getBikeDefaultFare()));
        } else {
            fareEditText.setText(String.valueOf(clientConfig.getCarDefaultFare()));
            fareEditText.setError(null);
            regnoEditText.setError(null);
        }

        // The stored registration number, make and facilities are restored only when the shown
        // model equals the stored one. Otherwise the three fields are cleared.
        if (selectedTypeOfVehicle.equalsIgnoreCase(vehicleType)
                && vehicle.getModel().equalsIgnoreCase(vehicleModelText.getText().toString())) {
            regnoEditText.setText(vehicle.getRegno());
            regnoEditText.setError(null);
            makeEditText.setText(vehicle.getMakeAndCategory());
            facilitiesEditText.setText(vehicle.getAdditionalFacilities());
        } else {
            regnoEditText.setText(null);
            makeEditText.setText(null);
            facilitiesEditText.setText(null);
        }
    }

    /**
     * Matches the shown model text, ignoring case, against five string resources. Any text that
     * matches none of them gets the bike drawable.
     */
    public final void setDefaultVehicleImage() {

        String selectedVehicleForImage = vehicleModelText.getText().toString();

        // Padding is reset first because the same view may still carry the scooter padding from an
        // earlier call.
        vehicleImageView.setPadding(0, 0, 0, 0);

        if (getString(R.string.hatchBack).equalsIgnoreCase(selectedVehicleForImage)) {
            vehicleImageView.setImageResource(R.drawable.insurance_car_dialog);
        } else if (getString(R.string.suv).equalsIgnoreCase(selectedVehicleForImage)) {
            vehicleImageView.setImageResource(R.drawable.vehicle_suv);
        } else if (getString(R.string.premium).equalsIgnoreCase(selectedVehicleForImage)) {
            vehicleImageView.setImageResource(R.drawable.vehicle_premium);
        } else if (getString(R.string.sedan).equalsIgnoreCase(selectedVehicleForImage)) {
            vehicleImageView.setImageResource(R.drawable.vehicle_sedan);
        } else if (getString(R.string.scooter1).equalsIgnoreCase(selectedVehicleForImage)) {
            vehicleImageView.setPadding(60, 60, 60, 60);
            vehicleImageView.setImageResource(R.drawable.insurance_scooter_dialog);
        } else {
            vehicleImageView.setImageResource(R.drawable.vehicle_bike);
        }
    }

    /**
     * Creates a temporary file and wraps it in a FileProvider URI. If creating the file throws,
     * imageUri keeps its previous value. The returned intent is not used for the image:
     * onActivityResult reads the photo back from imageUri.
     */
    public final void launchCamera(){
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        List<ResolveInfo> list = activity.getPackageManager().queryIntentActivities(captureIntent, 0);
        try {
            File file = ImageFunctions.createImageFile(activity);
            imageUri = FileProvider.getUriForFile(
                    activity,
                    "com.syvitia.quickride.fileprovider",
                    file);
        } catch (Throwable t){
            Log.e("com.syvitia.quickride.androidapp.usermgmt.vehicle.VehicleSavingFragment" , "Exception while creating file", t);
        }

        // Each app that can handle the capture intent receives read and write access to imageUri,
        // because whichever one runs must write the photo into it.
        List<ResolveInfo> resInfoList =
                activity.getPackageManager().queryIntentActivities(captureIntent, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo resolveInfo : resInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            activity.grantUriPermission(packageName, imageUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        // An empty handler list only shows a toast. The activity-finishing check keeps the toast
        // from being shown on a closing activity.
        if (list.size() == 0) {
            Log.d("com.syvitia.quickride.androidapp.usermgmt.vehicle.VehicleSavingFragment" , "Image app not found");
            if (!activity.isFinishing()) {
                Toast.makeText(activity, "Camera is not supported", Toast.LENGTH_SHORT).show();
            }
        }else {
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            try {
                captureIntent.putExtra("return-data", true);
                startActivityForResult(captureIntent, IMAGE_FROM_CAMERA);
            } catch (Throwable e) {
                Log.e("com.syvitia.quickride.androidapp.usermgmt.vehicle.VehicleSavingFragment" , "startCameraAsPermissionGranted failed", e);
                if (!activity.isFinishing()) {
                    MiscHelpers.showToast(activity, R.string.image_error, activity, 0);
                }
            }
        }

    }

    /**
     * Compresses the bitmap to JPEG at quality 100 in memory, then decodes it again through
     * ImageUtils with a 128 by 128 target before rounding it. A null input fails in compress; that
     * failure is logged, and the empty byte array goes on to the decoder. Nothing is shown or
     * stored while vehicleImageView is still null, that is, before bindViews has run.
     */
    public final void setPhotoBitmap(Bitmap photoBitmap) {
        try {
            byte[] imageByteFile;
            // getting byte array from the bitmap
            ByteArrayOutputStream bytesStream = new ByteArrayOutputStream();
            try {
                photoBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytesStream);
            } catch (Throwable e) {
                Log.e("com.syvitia.quickride.androidapp.usermgmt.vehicle.VehicleSavingFragment" , "Error while compressing the photo ", e);
            }
            imageByteFile = bytesStream.toByteArray();
            Bitmap bitmap = ImageUtils.decodeBitmapByteStream(imageByteFile, 128, 128);
            if(vehicleImageView != null) {
                vehicleBitmap = ImageUtils.getRoundedShape(bitmap);
                imageChanged = true;
                vehicleImageView.setImageBitmap(vehicleBitmap);
                // The layout is made visible only when the application name equals one specific
                // value.
                if ("Quick Ride".equalsIgnoreCase(QuickRideApplication.getApplicationName(activity))) {
                    vehicleImageLayout.setVisibility(View.VISIBLE);
                }
                imageChanged = true;
            }
        } catch (Throwable e) {
            Log.e("com.syvitia.quickride.androidapp.usermgmt.vehicle.VehicleSavingFragment" , "Error while setting cropped image ", e);
        }

    }

    /**
     * Static helper that takes the fragment explicitly. The "take photo" entry is added only when
     * a camera is available, so the list has one or two items and the positions shift. The
     * listener receives the same label array, so a position can be turned back into its label.
     */
    public static void showImageSourceDialog(VehicleSavingFragment vehicleSavingFragment) {
        final List<String> imageAsList = new ArrayList<>(4);

        if(ServicesAndFeaturesAvailabilityChecker.isCameraAvailable(vehicleSavingFragment.activity)){
            imageAsList.add(vehicleSavingFragment.activity.getResources().getString(R.string.take_photo));
        }

        imageAsList.add(vehicleSavingFragment.activity.getResources().getString(R.string.choose_gallery));
        AlertDialog.Builder builder = new AlertDialog.Builder(vehicleSavingFragment.activity);
        builder.setTitle(vehicleSavingFragment.activity.getResources().getString(R.string.formal_profile_pic));
        String[] charSequenceItems = imageAsList.toArray(new String[0]);
        builder.setItems(charSequenceItems,new ImageSourceClickListener(vehicleSavingFragment,charSequenceItems));
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Expects vehicle and rootView to be set. It fills every field from vehicle, picks the type
     * layout, and wires the listeners for type, helmet, model, photo, delete, back and save.
     * Finally it replaces the action-bar view.
     */
    public final void bindViews() {

        regnoEditText = (EditText) rootView.findViewById(R.id.car_registration_name_editText);
        regnoEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
        regnoEditText.setText(vehicle.getRegno());
        fareEditText = (EditText) rootView.findViewById(R.id.car_fare_field);
        // The stored fare is shown after conversion by application name. saveVehicle converts the
        // typed value back with getFareBasedOnAppWhenSaving.
        fareEditText.setText(String.valueOf(AppUtil.getFareBasedOnAppForDisplaying(vehicle.getFare(), QuickRideApplication.getApplicationName(activity))));
        fareEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Runs on every edit. Empty or non-numeric text throws a NumberFormatException here,
            // which is only logged. Example: with a configured alert maximum of 5, typing "6"
            // shows the fewer-invites toast.
            @Override
            public void afterTextChanged(Editable s) {
                try{
                    ClientConfiguration configuration = getClientConfiguration();
                    double granteedFare = Double.parseDouble(s.toString());
                    if(granteedFare > configuration.getMaxFareForDisplayAlert() && ! activity.isFinishing()){
                        Toast.makeText(activity,"Keeping more than "+configuration.getMaxFareForDisplayAlert()+" rs per km "
                                +activity.getResources().getString(R.string.less_invites_alert), Toast.LENGTH_SHORT).show();
                    }
                }catch (Exception e){
                    Log.e("com.syvitia.quickride.androidapp.usermgmt.vehicle.VehicleSavingFragment" , "fare afterTextChanged failed ", e);
                }
            }
        });
        vehicleModelText = (TextView) rootView.findViewById(R.id.car_vehicle_model_layout);
        vehicleModelText.setText(vehicle.getModel());

        //Capacity autoselection
        RecyclerView seatsRecycler = (RecyclerView) rootView.findViewById(R.id.seat_list);
        // The adaptor starts from the stored capacity and model before the type logic below can
        // change the model text.
        seatsAdaptor = new OfferingSeatsAdaptor(activity, vehicle.getCapacity(), vehicleModelText.getText().toString());
        MiscHelpers.setLinearLayoutManager(LinearLayoutManager.HORIZONTAL,seatsRecycler);
        seatsRecycler.setAdapter(seatsAdaptor);

        defaultVehicleCheckBox = (CheckBox) rootView.findViewById(R.id.defVehicleCheckBox);
        defaultCheckBoxDivider = (View) rootView.findViewById(R.id.v_bottom_checkBox);
        vehicleImageView = (ImageView) rootView.findViewById(R.id.vehicle_imageView);
        makeEditText = (EditText) rootView.findViewById(R.id.makeAndCategoryEditText);
        colorMsgText = (TextView) rootView.findViewById(R.id.vehicleColorTextMsg);
        makeEditText.setText(vehicle.getMakeAndCategory());
        facilitiesEditText = (EditText) rootView.findViewById(R.id.additionalFacilitiesEditText);
        facilitiesEditText.setText(vehicle.getAdditionalFacilities());
        vehicleType = vehicle.getVehicleType();
        haveHelmetRadio = (RadioButton) rootView.findViewById(R.id.haveHelmetCheckbox);
        dontHaveHelmetRadio = (RadioButton) rootView.findViewById(R.id.dontHaveHelmetCheckbox);
        helmetLayout = (LinearLayout)rootView.findViewById(R.id.helmet_Layout);
        setLayout=(LinearLayout)rootView.findViewById(R.id.setLayout);
        SegmentedButtonGroup segment = (SegmentedButtonGroup)rootView.findViewById(R.id.segment);
        // updateTypeViews runs before the model TextWatcher is registered below, so this first
        // sync does not reset the seat selection. Segment position 1 means bike and 0 means car.
        if ("Bike".equalsIgnoreCase(vehicle.getVehicleType())) {
            vehicleType = "Bike";
            updateTypeViews();
            segment.setPosition(1);
        } else {
            vehicleType = "Car";
            updateTypeViews();
            segment.setPosition(0);
        }

        // A saved default vehicle hides the checkbox, and saveVehicle keeps such a vehicle as the
        // default anyway.
        if(vehicle.getRegno()!= null && vehicle.getDefaultVehicle()){
            defaultVehicleCheckBox.setVisibility(View.GONE);
            defaultCheckBoxDivider.setVisibility(View.GONE);
        }else{
            defaultVehicleCheckBox.setChecked(vehicle.getDefaultVehicle());
            defaultVehicleCheckBox.setVisibility(View.VISIBLE);
            defaultCheckBoxDivider.setVisibility(View.VISIBLE);
        }

        segment.setOnClickedButtonListener(new SegmentClickListener(this));

        // updateHelmetChoice below sets both radios again from the same flag.
        haveHelmetRadio.setChecked(vehicle.getRiderHasHelmet());
        List<Vehicle> existingVehiclesList = UserDataCache.getCacheInstance(activity)
                .getLoggedInUserAlreadySavedVehicleList(QuickRideApplication.getInstance().getApplicationContext());
        // When the user has no saved vehicle yet, the new vehicle is ticked as the default.
        if(existingVehiclesList.size() == 0){
            defaultVehicleCheckBox.setChecked(true);
        }

        RadioGroup group = (RadioGroup) rootView.findViewById(R.id.helmetRadioGroup);
        updateHelmetChoice();
        // Only re-checks the radio that the group reports. The group itself keeps the two radios
        // exclusive.
        group.setOnCheckedChangeListener((group1, checkedId) -> {
            if (checkedId == R.id.haveHelmetCheckbox) {
                haveHelmetRadio.setChecked(true);
            } else {
                dontHaveHelmetRadio.setChecked(true);
            }
        });

        vehicleModelText.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // A saved vehicle shown with its own model gets its stored capacity back. For cars,
            // any other model gets its per-model default from the configuration, and unlisted
            // models get the car default. Bikes get no update. Example: with a stored Sedan of
            // capacity 3, choosing SUV selects the SUV default, and choosing Sedan again restores
            // 3.
            public void afterTextChanged(Editable s) {
                String modelSelected = vehicleModelText.getText().toString();
                if (vehicle.getId() != 0 && vehicle.getRegno() != null && modelSelected.equalsIgnoreCase(vehicle.getModel())) {
                    seatsAdaptor.updateSelectedPosition(vehicle.getCapacity(),modelSelected);
                } else {
                    if (vehicleType.equalsIgnoreCase("Car")) {
                        ClientConfiguration clientConfiguration = Configuration.getClientConfigurationFromCache();
                        if (clientConfiguration != null && modelSelected.equalsIgnoreCase("Hatch Back")) {
                            seatsAdaptor.updateSelectedPosition(clientConfiguration.getHatchBackCarDefaultCapacity(),modelSelected);
                        } else if (clientConfiguration != null && modelSelected.equalsIgnoreCase("Sedan")) {
                            seatsAdaptor.updateSelectedPosition(clientConfiguration.getSedanCarDefaultCapacity(),modelSelected);
                        } else if (clientConfiguration != null && modelSelected.equalsIgnoreCase("SUV")) {
                            seatsAdaptor.updateSelectedPosition(clientConfiguration.getSuvCarDefaultCapacity(),modelSelected);
                        } else if (clientConfiguration != null && modelSelected.equalsIgnoreCase("Premium")) {
                            seatsAdaptor.updateSelectedPosition(clientConfiguration.getPremiumCarDefaultCapacity(),modelSelected);
                        }else{
                            seatsAdaptor.updateSelectedPosition(clientConfiguration.getCarDefaultCapacity(),modelSelected);
                        }
                    }
                }
            }
        });

        // The dialog lists the models for the current vehicleType. ModelSelectListener receives
        // the same options array, so a clicked position maps to its label.
        vehicleModelText.setOnClickListener(v -> {
            List<String> modelArray;

            if ("Car".equalsIgnoreCase(vehicleType)) {
                if ("MyRide".equalsIgnoreCase(QuickRideApplication.getApplicationName(activity.getApplicationContext()))) {
                    modelArray = Arrays.asList(activity.getResources()
                            .getStringArray(R.array.vehicle_type_car_models_for_myride));
                } else {
                    modelArray = Arrays.asList(activity.getResources()
                            .getStringArray(R.array.vehicle_type_car_models));
                }
            } else if ("Bike".equalsIgnoreCase(vehicleType)) {
                modelArray = Arrays.asList(activity.getResources().getStringArray(
                        R.array.vehicle_type_bike_models));
            } else {
                modelArray = Arrays.asList(activity.getResources().getStringArray(
                        R.array.vehicle_type_taxi_models));
            }

            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
            String[] options = modelArray.toArray(new String[modelArray.size()]);
            dialogBuilder.setCancelable(true).setItems(options,new ModelSelectListener(this, options));
            AlertDialog alert = dialogBuilder.create();
            ListView listView = alert.getListView();
            listView.setDivider(new ColorDrawable(Color.GRAY));
            listView.setDividerHeight(1);
            alert.show();
        });

        /**
         * setting vehicle images using vehicle object
         * and if vehicle image not exist we will set default image
         */
        Log.i("com.syvitia.quickride.androidapp.usermgmt.vehicle.VehicleSavingFragment", "retrieving of user vehicle image");
        // This is the same view id as vehicleImageView, so both fields now hold one view.
        vehicleImageLayout = (ImageView) rootView.findViewById(R.id.vehicle_imageView);
        if(vehicle.getImageURI() != null && !vehicle.getImageURI().isEmpty()) {
            vehicleImageLayout.setVisibility(View.VISIBLE);
            ImageCache.getInstance().getVehicleImage(activity, vehicle.getOwnerid(), vehicle.getImageURI(), 3, null, vehicleImageView);
        }else{
            setDefaultVehicleImage();
        }

        TextView editVehicleImageButton = (TextView) rootView.findViewById(R.id.car_edit_imageView);
        // A bitmap chosen earlier in this fragment instance is applied again when the view is
        // rebuilt. Only without one is the stored or default image loaded.
        if(vehicleBitmap != null){
            vehicleImageView.setImageBitmap(ImageUtils.getRoundedShape(vehicleBitmap));
        }else{
            if(vehicle.getImageURI() != null && !vehicle.getImageURI().isEmpty()) {
                ImageCache.getInstance().getVehicleImage(activity, vehicle.getOwnerid(), vehicle.getImageURI(), 3, null, vehicleImageView);
            }else{
                setDefaultVehicleImage();
            }
            // A configuration request hides the edit button and leaves the image without a click
            // listener, so the photo cannot be changed.
            boolean configurationRequest = getArguments().getBoolean(VEHICLE_CONFIG_REQUEST, false);

            if(configurationRequest) {
                editVehicleImageButton.setVisibility(View.GONE);
            } else {
                editVehicleImageButton.setVisibility(View.VISIBLE);
                editVehicleImageButton.setOnClickListener(new EditImageClickListener(this));
                String imageFileName = vehicle.getImageURI();
                vehicleImageView = (ImageView)rootView.findViewById(R.id.vehicle_imageView);
                vehicleImageView.setOnClickListener(new EditImageClickListener(this));
            }
        }
        Button saveVehicleButton = (Button) rootView.findViewById(R.id.updateProfile);
        final boolean addVehicle = getArguments().getBoolean(ADD_VEHICLE, false);
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.white)));

        }
        View customNav = LayoutInflater.from(activity).inflate(R.layout.actionbar_profile, null);
        final RelativeLayout actionBarLayout = (RelativeLayout) customNav.findViewById(R.id.actionBarBgColor);
        actionBarLayout.setBackgroundColor(Color.WHITE);
        (customNav.findViewById(R.id.profile_save_edit)).setVisibility(View.GONE);
        LinearLayout backPressLayout = (LinearLayout) customNav.findViewById(R.id.profile_actionbar_backPress);
        TextView backTextButton = (TextView) customNav.findViewById(R.id.profile_actionbar_title);

        final LinearLayout deleteVehicle = (LinearLayout) customNav.findViewById(R.id.removeVehicleDeleteIcon);
        /** Don't allow deleting the default vehicle while the user has other vehicles */
        if(UserDataCache.getCacheInstance(activity).getLoggedInUserVehicleList(activity)!= null
                && UserDataCache.getCacheInstance(activity).getLoggedInUserVehicleList(activity).size()>1
                && vehicle.getDefaultVehicle()) {
            deleteVehicle.setVisibility(View.GONE);
        }
        // Of the three header texts, only the add and ride-creation cases also relabel the save
        // button. The edit case keeps the layout's text.
        if (addVehicle) {
            backTextButton.setText(getResources().getString(R.string.add_vehicle));
            saveVehicleButton.setText(getResources().getString(R.string.save));
        } else {
            boolean rideCreationRequest = getArguments().getBoolean("IS_FROM_RIDE_CREATION", false);
            if (rideCreationRequest) {
                backTextButton.setText("Add Vehicle to Create Offer Ride");
                saveVehicleButton.setText(getResources().getString(R.string.save));
            } else {
                backTextButton.setText(getResources().getString(R.string.edit_vehicle));
            }
        }
        backTextButton.setTextSize(17);
        backTextButton.setTypeface(ResourcesCompat.getFont(activity, R.font.roboto_medium));
        backPressLayout.setOnClickListener(new VehicleSavingBackClickListener(this));
        deleteVehicle.setOnClickListener(new DeleteVehicleClickListener(this));
        // For one application name, the save button is hidden and the login_button view triggers
        // the save instead.
        if ("WeRide".equalsIgnoreCase(QuickRideApplication.getApplicationName(activity))) {
            saveVehicleButton.setVisibility(View.GONE);
            TextView login = (TextView)rootView.findViewById(R.id.login_button);
            login.setOnClickListener(new VehicleSaveClickListener(this));
        } else {
            saveVehicleButton.setVisibility(View.VISIBLE);
            saveVehicleButton.setOnClickListener(new VehicleSaveClickListener(this));
        }

        // The custom view's parent is cast to Toolbar. Zero content insets let the custom view
        // span the full width.
        if (actionBar != null) {
            actionBar.setCustomView(customNav);
            actionBar.setDisplayShowCustomEnabled(true);
            Toolbar parent = (Toolbar) customNav.getParent();
            parent.setContentInsetsAbsolute(0, 0);
            parent.setBackgroundColor(getResources().getColor(R.color.white));
            actionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.white)));
        }
        // For one application name, the fare cannot be edited.
        if("G-Ride".equalsIgnoreCase(QuickRideApplication.getApplicationName(activity))) {
            fareEditText.setEnabled(false);
            fareEditText.setFocusable(false);
        }
    }

    /**
     * Without a VEHICLE argument, this builds an active "Hatch Back" car for the session user. It
     * takes the hatchback default capacity and the car default fare from the configuration, is not
     * the default vehicle, and gets the region's helmet flag. All of these are passed as strings.
     * bindViews must run before initialiseOfferedPrice, because the pricing link is found in
     * rootView and reads vehicle.
     */
    public void resumeCreateAfterSessionIsInitialized() {
        Log.d("com.syvitia.quickride.androidapp.usermgmt.vehicle.VehicleSavingFragment" , "Creating view after session is initialized");
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        vehicle = (Vehicle) getArguments().getSerializable(VEHICLE);
        if(vehicle != null){
            bindViews();
        }else{
            ClientConfiguration configuration = getClientConfiguration();
            vehicle = new Vehicle(null, "Active", SessionManager.getInstance().getUserId(), "Hatch Back"
                    , null, String.valueOf(configuration.getHatchBackCarDefaultCapacity())
                    , String.valueOf(configuration.getCarDefaultFare()), null, null, null, "Car"
                    ,String.valueOf(false), String.valueOf(ConfigurationCache.getSingleInstance().getHelmetMandatoryForRegion()));
            bindViews();
        }

        initialiseOfferedPrice();

    }

    /**
     * Returns false at the first invalid field, after setting an error or a toast. As a side
     * effect it raises the change flags. They are set before the final VehicleValidationUtils
     * check, so even a failed validation can mark changes. Example: fare text "abc" fails the
     * parse, focuses the fare field and returns before any flag is touched.
     */
    public final boolean validateInputs(){
        try {
            // getText().toString() does not return null here, so only the empty check can fail.
            if (regnoEditText.getText().toString() == null || regnoEditText.getText().toString().isEmpty()) {
                regnoEditText.setError(getResources().getString(R.string.valid_vehicle));
                regnoEditText.requestFocus();
                return false;
            }
            float fare = -1;
            try {
                fare = Float.parseFloat(fareEditText.getText().toString());
            } catch (Exception e) {
                fareEditText.setError(getResources().getString(R.string.fare_value));
                fareEditText.requestFocus();
                return false;
            }

            // The two fares are compared as numbers, so "4" and "4.0" count as the same fare.
            if(vehicle.getFare()!= fare){
                detailsChanged = true;
                fareChanged = true;
            }
            String model = vehicleModelText.getText().toString();
            if(!vehicle.getModel().equalsIgnoreCase(model)){
                detailsChanged = true;
            }
            if(!vehicleType.equalsIgnoreCase(vehicle.getVehicleType())){
                detailsChanged = true;
            }

            String make = makeEditText.getText().toString();
            // A null stored value with empty text counts as unchanged, and the comparison ignores
            // case, so "abc" and "ABC" are also equal.
            if((vehicle.getMakeAndCategory() == null && !make.isEmpty()) || (vehicle.getMakeAndCategory() != null && ! vehicle.getMakeAndCategory().equalsIgnoreCase(make))){
                detailsChanged = true;
            }

            String facilities = facilitiesEditText.getText().toString();
            if((vehicle.getAdditionalFacilities() == null && !facilities.isEmpty()) || (vehicle.getAdditionalFacilities() !=null && ! vehicle.getAdditionalFacilities().equalsIgnoreCase(facilities))){
                detailsChanged = true;
            }
            String registrationNo = regnoEditText.getText().toString();
            if((vehicle.getRegno() == null && !registrationNo.isEmpty()) || (vehicle.getRegno() != null && !vehicle.getRegno().equalsIgnoreCase(registrationNo))){
                detailsChanged = true;
            }
            boolean hasHelmet = haveHelmetRadio.isChecked();
            if(vehicle.getRiderHasHelmet() != hasHelmet){
                detailsChanged = true;
            }
            // A bike always offers 1 seat. If the adaptor throws while reading the selection, a
            // toast is shown and validation fails.
            short offeredSeatCount;
            try {
                if ("Bike".equalsIgnoreCase(this.vehicleType)) {
                    offeredSeatCount =1;
                } else {
                    offeredSeatCount =(short) seatsAdaptor.getSelected();
                }
            }catch(Exception e){
                if (activity != null && !activity.isFinishing()) {

                    Toast.makeText(activity, activity.getResources().getString(R.string.offered_seat), Toast.LENGTH_SHORT).show();
				}
                return false;
            }

            if(vehicle.getCapacity() != offeredSeatCount){
                detailsChanged = true;
                fareChanged = true;
            }
            // Only ticking a vehicle that is not yet the default counts as a change. A default
            // vehicle has no way back from here.
            if(!vehicle.getDefaultVehicle() && vehicle.getDefaultVehicle() != defaultVehicleCheckBox.isChecked()){
                detailsChanged = true;
            }
            // Only capacity, fare, model and type are checked by VehicleValidationUtils. The
            // registration and fare fields are passed along with them.
            Vehicle vehToValidate = new Vehicle();
            vehToValidate.setCapacity(offeredSeatCount);
            vehToValidate.setFare(Float.valueOf(fareEditText.getText().toString()));
            vehToValidate.setModel(vehicleModelText.getText().toString());
            vehToValidate.setVehicleType(vehicleType);
            ConfigurationCache configurationCache = ConfigurationCache.getSingleInstance();
            ClientConfiguration clientConfiguration = configurationCache == null ? new ClientConfiguration():configurationCache.getClientConfiguration();
            boolean ret = VehicleValidationUtils.validateVehicleDetails(vehToValidate, clientConfiguration, activity, null, regnoEditText, fareEditText);
            if (!ret) {
                return false;
            }
        }catch(Throwable t){
            Log.e("com.syvitia.quickride.androidapp.usermgmt.vehicle.VehicleSavingFragment" , t.toString());
            return false;
        }
        return true;
    }

    /**
     * Static entry point that works only on the fragment's public fields. It builds a new Vehicle
     * from the form and does not modify vehicle.
     */
    public static void saveVehicle(VehicleSavingFragment fragment) {

        Log.i("com.syvitia.quickride.androidapp.usermgmt.vehicle.VehicleSavingFragment", "saving of user Edited details");
        if (fragment.validateInputs()) {
            if (!ServicesAndFeaturesAvailabilityChecker.isDataConnectionAvailable(fragment.activity)) {
                ServicesAndFeaturesAvailabilityChecker.showNetworkEnableAlertDialog(fragment.activity);
            }
            // Disables the callback so that activity.onBackPressed below goes to the next handler
            // instead of opening the save prompt again.
            fragment.setOnBackPressCallBack(false);
            Vehicle vehicleToUpdate = new Vehicle();
            vehicleToUpdate.setId(fragment.vehicle.getId());
            vehicleToUpdate.setStatus(fragment.vehicle.getStatus());
            vehicleToUpdate.setVehicleType(fragment.vehicleType);
            vehicleToUpdate.setOwnerid(Long.parseLong(SessionManager.getInstance().getUserId()));
            vehicleToUpdate.setFare(AppUtil.getFareBasedOnAppWhenSaving(Float.parseFloat(fragment.fareEditText.getText().toString()), QuickRideApplication.getApplicationName(fragment.activity)));
            vehicleToUpdate.setModel(fragment.vehicleModelText.getText().toString());
            vehicleToUpdate.setRegno(fragment.regnoEditText.getText().toString());
            // Bikes keep the helmet choice and one seat. Cars always save without a helmet and
            // with the adaptor's selected seats.
            if ("Bike".equalsIgnoreCase(vehicleToUpdate.getVehicleType())) {
                vehicleToUpdate.setRiderHasHelmet(fragment.haveHelmetRadio.isChecked());
                vehicleToUpdate.setCapacity((short)1);
            } else {
                vehicleToUpdate.setRiderHasHelmet(false);
                vehicleToUpdate.setCapacity((short)fragment.seatsAdaptor.getSelected());
            }
            vehicleToUpdate.setMakeAndCategory(fragment.makeEditText.getText().toString());
            // The stored image URI is kept. A new photo travels separately as vehicleBitmap
            // together with the imageChanged flag.
            vehicleToUpdate.setImageURI(fragment.vehicle.getImageURI());
            // Once a vehicle is the default, it stays the default whatever the hidden checkbox
            // holds.
            if (fragment.vehicle.getDefaultVehicle()) {
                vehicleToUpdate.setDefaultVehicle(true);
            } else {
                vehicleToUpdate.setDefaultVehicle(fragment.defaultVehicleCheckBox.isChecked());
            }
            vehicleToUpdate.setAdditionalFacilities(fragment.facilitiesEditText.getText().toString());
            boolean configurationRequest = fragment.getArguments().getBoolean(VEHICLE_CONFIG_REQUEST, false);
            // In a configuration request, nothing is saved from here. The vehicle is put into this
            // fragment's arguments under VEHICLE_DATA before leaving.
            if(configurationRequest){
                fragment.getArguments().putSerializable(VEHICLE_DATA, vehicleToUpdate);
                KeyBoardUtil.closeKeyBoard(fragment.activity);
                fragment.activity.onBackPressed();
            } else {
                // The change flags are passed on so the task receives what changed along with the
                // vehicle. It runs on the shared QuickRideThreadPoolExecutor.
                VehicleSavingAsyncTask vehicleSavingAsyncTask = new VehicleSavingAsyncTask(fragment.activity, fragment.vehicleBitmap, fragment.imageChanged, fragment.detailsChanged, vehicleToUpdate, fragment.getArguments().getBoolean("IS_FROM_RIDE_CREATION", false), fragment.getArguments().getBoolean(FROM_ACTIVATION, false), fragment.fareChanged  , true, null, false, true, fragment);
                vehicleSavingAsyncTask.executeOnExecutor(QuickRideThreadPoolExecutor.getInstance());
            }
        }
    }
	/**
	 * Any failure, including a null URI, gives null. setPhotoBitmap then logs it when compression
	 * fails.
	 */
	public Bitmap getBitmapFromURI(Uri selectedImage) {
		try{
		return MediaStore.Images.Media.getBitmap(activity.getContentResolver(), selectedImage);
		}catch(Exception e){
			return null;
		}
	}


    /**
     * The first call creates the callback and registers it with this fragment as lifecycle owner.
     * Later calls only enable or disable it.
     */
    public void setOnBackPressCallBack(boolean onBackPressed) {
        if (backPressCallback != null){
            backPressCallback.setEnabled(onBackPressed);
            return;
        }
        backPressCallback = new FragmentBackPressCallback(onBackPressed) {
            @Override
            public void handleOnBackPressed() {
                // The callback disables itself first, so the activity.onBackPressed below reaches
                // the next handler instead of coming back here.
                setOnBackPressCallBack(false);
                // Called only to refresh the change flags. Its result is ignored, but it can still
                // mark invalid fields with errors.
                validateInputs();
                boolean changed = detailsChanged||imageChanged||fareChanged ;
                if (!changed) {
                    activity.onBackPressed();
                } else {
                    QuickRideModalDialog.displayNextStepAlertDialog(activity,null
                            ,getResources().getString(R.string.do_you_like_to_save_changes),null
                            , "SAVE", "DISCARD",new SaveDialogListener(VehicleSavingFragment.this),true,false);
                }
            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(this, backPressCallback);
    }
}
