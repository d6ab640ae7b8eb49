/*
 * Drives a screen that creates a new user group, or edits one passed in as an argument, collecting
 * name, description, visibility, category, location and an optional icon. initializeView wires
 * every control and, when a group came in the arguments, fills the form from it; the save handler
 * validates the fields and either builds a new UserGroup for CreateUserGroupRetrofit or changes
 * the existing one through updateUserGroup. Icon selection starts in startCamera or openGallery,
 * and onActivityResult routes request codes 200 (gallery), 201 (camera) and 205 (crop) into
 * handlers that store the chosen picture in groupBitmap and show it. Location comes either from
 * the location screen through onFragmentResult with code 206 or from the cached device location
 * through setPresentLocationDetails. Both paths write startLatitude, startLongitude and the
 * location text, which save reads.
 */
package com.syvitia.quickride.androidapp.usermgmt.myusergroups;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.QuickShare.utils.ImageFunctions;
import com.syvitia.quickride.androidapp.image.ImageCache;
import com.syvitia.quickride.androidapp.image.store.ImageUtils;
import com.syvitia.quickride.androidapp.location.FindLocationNameForLatLng;
import com.syvitia.quickride.androidapp.location.LocationCache;
import com.syvitia.quickride.androidapp.ridemgmt.ModalLessDialog;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.ServicesAndFeaturesAvailabilityChecker;
import com.syvitia.quickride.domain.model.Location;
import com.syvitia.quickride.domain.model.LocationInfo;
import com.syvitia.quickride.domain.model.UserGroup;
import com.syvitia.quickride.domain.model.UserProfile;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.Date;
import java.util.List;

import unnamed.NewUserGroupBackClickListener;
import unnamed.ImageLoader;
import unnamed.LocationMapClickListener;
import unnamed.MiscHelpers;
import androidx.core.content.ContextCompat;
import unnamed.PhotoOptionClickListener;
import unnamed.UserGroupDialogListener;
import unnamed.ViewUtils;

/**
 * Most fields are public and several listener objects are handed this fragment, so its state can
 * be read and changed outside the class.
 */
public class CreateNewUserGroupFragment extends QuickRideFragment {
    private static final String TAG = "com.syvitia.quickride.androidapp.usermgmt.myusergroups.CreateNewUserGroupFragment";
    public AppCompatActivity activity;
    public View rootView;
    public EditText circleNameEditText, circleDescriptionEditText;
    public TextView locationTextView;
    public RadioButton privateRadioButton, publicRadioButton, generalRadioButton, corporateRadioButton;
    public ImageView circleIcon, addCircleIconFrame, currentLocationImage;
    /**
     * hasProfilePic decides whether the photo dialog offers a remove entry. Each image handler
     * sets it to true when it stores a bitmap, and removeProfilePhoto sets it back to false.
     */
    public boolean hasCroppedImage, hasProfilePic = false, hasPendingChanges;
    public UserGroup userGroup;
    /**
     * The icon sent with a create or an update. It is null when no icon was picked in this session
     * or after the icon was removed.
     */
    public Bitmap groupBitmap;
    public UserProfile userProfile;
    /**
     * Holds the camera output URI from startCamera or the picked gallery URI. startCrop and
     * setUnCroppedImages read the image from here, and handleCroppedResult deletes it once a crop
     * succeeds.
     */
    public Uri imageUri;
    public long createdTime;
    /**
     * Both coordinates stay 0.0 until a location is chosen. Create sends them as strings and
     * update sets them as doubles.
     */
    public double startLatitude;
    public double startLongitude;
    /**
     * Null until an address is chosen; initializeView shows it as text when it is non-empty and
     * shows a hint otherwise.
     */
    public String startAddress = null;
    /**
     * onFragmentResult handles only results carrying this code; the other request codes here are
     * the literals 200, 201, 205 and 15.
     */
    public static final int SELECT_LOCATION_REQUEST_CODE = 206;
    /**
     * Inflates the form, replaces the action bar title with a custom view whose back control goes
     * to NewUserGroupBackClickListener, and then runs initializeView. The action bar work catches
     * Throwable, so a missing action bar, or a custom view whose parent is not a Toolbar, is only
     * logged and the form still loads.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.i(TAG,"on create view for CreateNewUserGroupFragment");
        rootView = inflater.inflate(R.layout.activity_add_circle, container, false);
        activity = (AppCompatActivity)getActivity();
        try {
            ActionBar actionBar = activity.getSupportActionBar();
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayShowHomeEnabled(false);
            LayoutInflater mInflater = LayoutInflater.from(activity);
            View mCustomView = mInflater.inflate(R.layout.action_bar_add_circle, null);
            LinearLayout backPressButton = mCustomView.findViewById(R.id.add_circle_actionbar_backPress);
            TextView textViewTitle = mCustomView.findViewById(R.id.add_circle_actionbar_title);
            textViewTitle.setText(getResources().getString(R.string.new_group));
            backPressButton.setOnClickListener(new NewUserGroupBackClickListener(this));
            actionBar.setCustomView(mCustomView);
            actionBar.setDisplayShowCustomEnabled(true);
            // The parent exists only after setCustomView has attached the view, so this step must
            // follow it. Zeroing the insets lets the custom bar use the full width.
            Toolbar parent = (Toolbar) mCustomView.getParent();
            parent.setContentInsetsAbsolute(0, 0);
        } catch (Throwable e) {
            Log.e(TAG,"setCustomActionBar failed " + getClass().getName(), e);
        }
        initializeView();
        return rootView;
    }
    /**
     * Must run after rootView is inflated, because every view lookup goes through it. A non-null
     * USER_GROUP_OBJECT argument puts the form in edit mode: the block at the end fills the fields
     * from it, and save routes to updateUserGroup.
     */
    public void initializeView() {
        try {
            // getArguments returns null when the fragment has no bundle. The exception is caught
            // and userGroup stays null, which means create mode.
            userGroup = (UserGroup) getArguments().getSerializable("USER_GROUP_OBJECT");

        } catch (Exception e) {
            Log.e(TAG,"no arguments", e);
        }
        createdTime = ViewUtils.getCurrentTimeInMillis();
        userProfile = UserDataCache.getCacheInstance().getLoggedInUserProfile();
        circleIcon = (ImageView) rootView.findViewById(R.id.circleIcon);
        addCircleIconFrame = (ImageView) rootView.findViewById(R.id.add_circle_icon_frame);
        circleIcon.setImageDrawable(getResources().getDrawable(R.drawable.group_default_image));
        // Builds the dialog entries in a fixed order: take photo only when a camera is available,
        // then choose from gallery, then remove only when an icon is set. For example, with a
        // camera and a chosen icon there are three entries; with no camera and no icon there is
        // only the gallery entry. The dialog and PhotoOptionClickListener receive the same array,
        // so their labels match by index.
        addCircleIconFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String[] iconUploadOptions = new String[0];
                if(ServicesAndFeaturesAvailabilityChecker.isCameraAvailable(activity)){
                    iconUploadOptions = new String[]{getResources().getString(R.string.take_photo)};
                }
                // One slot longer than the camera options, so the gallery entry always lands last,
                // after any camera entry.
                final String[] items =new String[iconUploadOptions.length + 1];
                System.arraycopy(iconUploadOptions, 0, items, 0, iconUploadOptions.length);
                items[iconUploadOptions.length]= activity.getResources().getString(R.string.choose_gallery);

                if(hasProfilePic) {
                    String[] tempUploadOptions = new String[items.length + 1];
                    System.arraycopy(items, 0, tempUploadOptions, 0, items.length);
                    tempUploadOptions[items.length] = activity.getResources().getString(R.string.remove_profile_pic);
                    iconUploadOptions = tempUploadOptions;
                }
                else{
                    iconUploadOptions = items;
                }
                AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
                dialog.setTitle(getResources().getString(R.string.add_photo));
                dialog.setItems(iconUploadOptions, new PhotoOptionClickListener(CreateNewUserGroupFragment.this,iconUploadOptions));
                AlertDialog alertDialog = dialog.create();
                alertDialog.show();
            }
        });
        circleNameEditText = (EditText) rootView.findViewById(R.id.circleNameEditText);
        circleDescriptionEditText = (EditText) rootView.findViewById(R.id.circleDescriptionEditText);
        locationTextView = (TextView) rootView.findViewById(R.id.location_text_view);
        locationTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.location_icon, 0, 0, 0);
        currentLocationImage = rootView.findViewById(R.id.current_location_image);
        // startAddress is a field of the fragment, so a value set earlier carries over into a
        // rebuilt view.
        if (startAddress != null && !startAddress.isEmpty())
            locationTextView.setText(startAddress);
        else
            locationTextView.setHint(getResources().getString(R.string.set_location));
        locationTextView.setOnClickListener(new LocationMapClickListener(CreateNewUserGroupFragment.this));
        currentLocationImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                setPresentLocationDetails();

            }
        });
        // Each pair of buttons is kept exclusive by its own click listeners, which uncheck the
        // partner and check the clicked button. The defaults are public and general.
        RadioGroup radioGroup = (RadioGroup) rootView.findViewById(R.id.circle_type_radio_group);
        privateRadioButton = (RadioButton) rootView.findViewById(R.id.circle_private_radio_btn);
        privateRadioButton.setChecked(false);
        privateRadioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                publicRadioButton.setChecked(false);
                privateRadioButton.setChecked(true);
            }
        });


        publicRadioButton = (RadioButton) rootView.findViewById(R.id.circle_public_radio_btn);
        publicRadioButton.setChecked(true);
        publicRadioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                privateRadioButton.setChecked(false);
                publicRadioButton.setChecked(true);
            }
        });

        generalRadioButton = (RadioButton) rootView.findViewById(R.id.group_category_general_radio_btn);
        corporateRadioButton = (RadioButton) rootView.findViewById(R.id.group_category_corporate_radio_btn);
        generalRadioButton.setChecked(true);
        generalRadioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                corporateRadioButton.setChecked(false);
                generalRadioButton.setChecked(true);
            }
        });

        corporateRadioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                generalRadioButton.setChecked(false);
                corporateRadioButton.setChecked(true);
            }
        });

        Button saveButton = (Button) rootView.findViewById(R.id.save_groups);
        // Validation stops at the first failure, in this order: empty name, empty description,
        // then a corporate category chosen by an unverified profile. That last case shows a dialog
        // offering verification rather than a field error. Only when nothing failed does it create
        // or update, depending on whether userGroup came in the arguments.
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean errorFound = false;
                if (circleNameEditText.getText() == null || ViewUtils.isEmpty(circleNameEditText)) {
                    errorFound = true;
                    circleNameEditText.requestFocus();
                    circleNameEditText.setError(getResources().getString(R.string.circle_name_error));
                }
                else if (circleDescriptionEditText.getText() == null || ViewUtils.isEmpty(circleDescriptionEditText)) {
                    errorFound = true;
                    circleDescriptionEditText.requestFocus();
                    circleDescriptionEditText.setError("Group description is required");
                }
                else if("CORPORATE".equalsIgnoreCase(getGroupCategory())) {
                    if(!userProfile.getVerificationstatus()) {
                        errorFound = true;
                        ModalLessDialog modalLessDialog = new ModalLessDialog(activity);
                        modalLessDialog.displayModalLessDialog(activity, activity.getResources().getString(R.string.to_create_private_group),
                                activity.getResources().getString(R.string.verify_now), ModalLessDialog.SHORT_DURATION, new UserGroupDialogListener(CreateNewUserGroupFragment.this));
                    }

                }
                if (!errorFound) {
                    if (userGroup == null) {
                        String type = "PUBLIC";
                        if (privateRadioButton.isChecked())
                            type = "PRIVATE";

                        // A null or empty company code is sent as null, so only a non-empty code
                        // reaches the new group.
                        String companyCode = null;
                        if(userProfile.getCompanyCode() != null && !userProfile.getCompanyCode().isEmpty()) {
                            companyCode = userProfile.getCompanyCode();
                        }
                        // This local variable shadows the field, which is left unchanged. The
                        // address comes from the text view rather than startAddress, so it also
                        // holds a name that setPresentLocationDetails wrote. The coordinates are
                        // 0.0 strings when no location was picked.
                        UserGroup userGroup = new UserGroup(circleNameEditText.getText().toString(), circleDescriptionEditText.getText().toString(),
                                type, getGroupCategory(), String.valueOf(UserDataCache.getLoggedInUserUserId()), null,
                                null, new Date(),String.valueOf(startLatitude), String.valueOf(startLongitude), locationTextView.getText().toString(), companyCode);
                        // The request gets groupBitmap, which may be null when no icon was chosen,
                        // and a CreateGroupCallbackAdapter bound to this fragment.
                        CreateUserGroupRetrofit createUserGroupRetrofit = new CreateUserGroupRetrofit(activity, userGroup, groupBitmap, new CreateGroupCallbackAdapter(CreateNewUserGroupFragment.this));
                    }
                    else {
                        updateUserGroup();
                    }
                }
            }
        });
        // In edit mode an existing image URI is loaded into the icon view. hasProfilePic is not
        // set here, so the remove entry appears only after a new picture is picked.
        if (userGroup != null) {
            if (userGroup.getImageURI() != null) {
                circleIcon.setVisibility(ImageView.VISIBLE);
                addCircleIconFrame.setVisibility(ImageView.GONE);
                ImageCache.getInstance().getUserImage(activity, userGroup.getImageURI(), 2, null, circleIcon);
            } else {
                circleIcon.setVisibility(ImageView.GONE);
                addCircleIconFrame.setVisibility(ImageView.VISIBLE);
            }
            circleNameEditText.setText(userGroup.getName());
            circleDescriptionEditText.setText(userGroup.getDescription());
            if ("PRIVATE".equalsIgnoreCase(userGroup.getType())) {
                privateRadioButton.setChecked(true);
                publicRadioButton.setChecked(false);
            } else {
                privateRadioButton.setChecked(false);
                publicRadioButton.setChecked(true);
            }
            locationTextView.setText(userGroup.getAddress());
            startAddress = userGroup.getAddress();
            startLatitude = userGroup.getLatitude();
            startLongitude = userGroup.getLongitude();
            // A COMMUNITY group leaves both category buttons unchecked, so getGroupCategory
            // reports GENERAL on save. Any category other than CORPORATE or COMMUNITY is shown as
            // general.
            if("COMMUNITY" .equalsIgnoreCase(userGroup.getCategory())){
                corporateRadioButton.setChecked(false);
                generalRadioButton.setChecked(false);
            } else if ("CORPORATE" .equalsIgnoreCase(userGroup.getCategory())) {
                generalRadioButton.setChecked(false);
                corporateRadioButton.setChecked(true);
            } else {
                corporateRadioButton.setChecked(false);
                generalRadioButton.setChecked(true);
            }
        }
    }

    /**
     * Opens the system image picker with request code 200, whose result goes through
     * onActivityResult to handleGalleryImage. If no app can take the intent, the exception is
     * caught and a toast is shown unless the activity is finishing.
     */
    public final void openGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        try {
            startActivityForResult(intent, 200);

        } catch (Throwable t) {
            Log.e(TAG,"openGalleryForImageSelection failed",t);
            if(!activity.isFinishing()){
                MiscHelpers.showToast(activity, R.string.image_error,activity,0);
            }
        }
    }

    /**
     * Asks for the crop action on imageUri with a square 256 by 256 output, returned as inline
     * data under request code 205. When no installed app answers the crop intent, or starting it
     * throws, the full image at imageUri is used instead through setUnCroppedImages.
     */
    public final void startCrop() {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setType("image/*");
        List<ResolveInfo> list = activity.getPackageManager().queryIntentActivities(
                intent, 0);
        final int size = list.size();
        if (size == 0) {
            if (!activity.isFinishing()) {
                Toast.makeText(activity, getResources().getString(R.string.crop_image), Toast.LENGTH_SHORT).show();
            }
            setUnCroppedImages();
        } else {
            try{
                intent.setDataAndType(imageUri, "image/*");
                intent.putExtra("outputX", 256);
                intent.putExtra("outputY", 256);
                intent.putExtra("aspectX", 1);
                intent.putExtra("aspectY", 1);
                intent.putExtra("crop", true);
                intent.putExtra("return-data", true);
                // Request code 205 brings the outcome back to onActivityResult, which passes it to
                // handleCroppedResult.
                startActivityForResult(new Intent(intent), 205);
            }
            catch (Throwable t){
                setUnCroppedImages();
            }
        }
    }

    /**
     * A resultCode of -1 is Activity.RESULT_OK. A gallery pick is used without cropping, while a
     * camera capture goes to startCrop, which reads the photo from the imageUri set before the
     * camera started. Any throwable is logged, so a failure while handling an image is not thrown
     * out of this callback.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode,resultCode,data);
            // 200: gallery pick, 201: camera capture, 205: crop
            if ((requestCode == 200
                    || requestCode == 201)
                    && -1 == resultCode) {
                if (requestCode == 200) {
                    if (data == null) {
                        return;
                    }
                    // imageUri now points at the picked image and replaces any earlier camera URI.
                    imageUri = data.getData();
                    handleGalleryImage(data);
                }
                else{
                    startCrop();
                }
                return;
            }
            // A cancelled or failed crop, or one that returns no data, falls back to the full
            // image at imageUri.
            if (requestCode == 205) {
                if (resultCode == -1 && data != null) {
                    handleCroppedResult(data);
                } else {
                    Log.w(TAG,"Could not crop image; setting uncropped image");
                    setUnCroppedImages();
                }
            }
        }
        catch (Throwable e){
            Log.e(TAG,"Exception in processing activity result : ",e);
        }
    }

    /**
     * Takes the crop app's inline bitmap from the data extra, compresses it to JPEG at quality 80,
     * and decodes it back through ImageUtils.decodeBitmapByteStream with 128 by 128 arguments
     * before storing it. Without that extra, it falls back to setUnCroppedImages.
     */
    public final void handleCroppedResult(Intent result){
        Bitmap croppedBitmap = null;
        if (result == null || result.getExtras() == null || result.getExtras().getParcelable("data") == null) {
            setUnCroppedImages();
        }
        else {
            croppedBitmap = (Bitmap) result.getExtras().getParcelable("data");
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            croppedBitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos);
            Bitmap resizedBitmap = ImageUtils.decodeBitmapByteStream(baos.toByteArray(), 128,
                    128);
            hasCroppedImage = true;
            hasProfilePic = true;
            groupBitmap = resizedBitmap;
            setCroppedGroupImage();
            // After the icon is shown, the source image is deleted. Content URIs, such as the
            // FileProvider URI from startCamera, go through the content resolver; other URIs are
            // treated as file paths.
            if (imageUri != null) {
                if ("content".equals(imageUri.getScheme())) {
                    activity.getContentResolver().delete(imageUri, null, null);
                } else {
                    File file = new File(imageUri.getPath());
                    if (file.exists()) {
                        file.delete();
                    }
                }
            }
        }
    }

    /**
     * Loads the full image at imageUri and scales it to 456 by 456 without filtering, ignoring
     * aspect ratio, so a non-square photo is stretched. A null or unreadable imageUri ends with an
     * image error toast and leaves groupBitmap unchanged.
     */
    public final void setUnCroppedImages() {
        Bitmap bitmap = null;
        Uri uri = imageUri;
        try {
            bitmap = MediaStore.Images.Media.getBitmap(activity.getContentResolver(), uri);
        } catch (Exception e) {
            Log.e(TAG,"setUnCroppedImages failed to read image", e);
        }
        if (bitmap == null) {
            if (!activity.isFinishing()) {
                MiscHelpers.showToast(activity, R.string.image_error, activity, 0);
            }
            return;
        }
        Bitmap selectedImage = Bitmap.createScaledBitmap(bitmap, 456, 456, false);
        if (selectedImage != null) {
            hasCroppedImage = true;
            hasProfilePic = true;
            groupBitmap = selectedImage;
            setCroppedGroupImage();
        }
    }

    /**
     * Creates an output file and wraps it in a FileProvider content URI. Read and write access is
     * granted to each camera app that can answer the capture intent, because that app writes the
     * photo into the URI. If the file cannot be created, the exception is logged and imageUri
     * keeps its earlier value.
     */
    public final void startCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // This query uses no flags and only decides whether to launch. The second query, limited
        // to default activities, lists the packages that receive the URI grant.
        List<ResolveInfo> list = activity.getPackageManager().queryIntentActivities(intent, 0);
        File file = null;
        try {
            file = ImageFunctions.createImageFile(activity);
            imageUri = FileProvider.getUriForFile(activity, "com.syvitia.quickride.fileprovider", file);
        } catch (Throwable e) {
            Log.e(TAG,"Exception while creating file",e);
        }
        List<ResolveInfo> resInfoList =
                activity.getPackageManager()
                        .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);

        for (ResolveInfo resolveInfo : resInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            activity.grantUriPermission(packageName, imageUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION );
        }
        // The capture starts with request code 201 only when at least one app answered the first
        // query; otherwise a toast says the camera is not supported.
        if (list.size() == 0) {
            Log.d(TAG,"Image app not found");
            if (!activity.isFinishing()) {
                Toast.makeText(activity, "Camera is not supported", Toast.LENGTH_SHORT).show();
            }
        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            try {
                intent.putExtra("return-data", true);
                startActivityForResult(intent, 201);
            } catch (Throwable e1) {
                Log.e(TAG,"startCameraAsPermissionGranted failed", e1);
                if(activity != null && !activity.isFinishing()){
                    MiscHelpers.showToast(activity, R.string.image_error,activity,0);
                }
            }
        }
    }

    /**
     * Resolves the picked URI to a file path through the MediaStore DATA column and decodes that
     * file. When no path is found or decoding gives null, it reads the bitmap through the content
     * resolver instead. The image is stored at its decoded size, without cropping or scaling.
     */
    public final void handleGalleryImage(Intent data) {
        Uri selectedImage = data.getData();
        String[] filePathColumn = {MediaStore.Images.Media.DATA};
        Cursor cursor = activity.getContentResolver().query(selectedImage, filePathColumn, null, null, null);
        String picturePath = null;
        if (cursor != null) {
            try {
                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                // moveToFirst is false for an empty cursor, and the index is -1 when the column is
                // absent; in either case picturePath stays null.
                if (cursor.moveToFirst() && columnIndex >= 0) {
                    picturePath = cursor.getString(columnIndex);
                }
            } finally {
                cursor.close();
            }
        }
        Bitmap bitmap = null;
        try {
            // decodeFile yields null when the path cannot be decoded, which triggers the content
            // resolver read below.
            bitmap = BitmapFactory.decodeFile(picturePath);

            if(bitmap == null){
                try {
                    bitmap = MediaStore.Images.Media.getBitmap(activity.getContentResolver(), selectedImage);
                } catch (Exception e2) {
                }
            }
        }catch (Throwable t){
            Log.e(TAG,"handleImageFromGallery failed",t);
        }
        // groupBitmap is overwritten even when both reads gave null, but the flags and the shown
        // icon change only for a non-null image.
        groupBitmap = bitmap;
        if (groupBitmap != null) {
            hasCroppedImage = true;
            hasProfilePic = true;
            setCroppedGroupImage();
        }
    }

    /**
     * Shows groupBitmap stretched to fill the icon view. Each image handler calls this only after
     * storing a non-null bitmap.
     */
    public void setCroppedGroupImage() {
        circleIcon.setImageBitmap(groupBitmap);
        circleIcon.setScaleType(android.widget.ImageView.ScaleType.FIT_XY);
    }

    /**
     * Opens the logged-in user's profile screen with the join action turned off.
     */
    public void navigateToProfileDisplayActivity() {
        Bundle bundle = new Bundle();
        bundle.putString("USER_ID",String.valueOf(userProfile.getId()));
        bundle.putBoolean("isJoinActionRequired",false);
        navigate(R.id.action_global_profileDisplayFragment,bundle);

    }

    /**
     * For request code 15, a granted camera permission starts the camera. Any other outcome,
     * including denial, opens the gallery instead, so an image can still be picked.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode,permissions,grantResults);
        if(requestCode == 15)
        {
            if(ContextCompat.checkSelfPermission(activity,Manifest.permission.CAMERA)==PackageManager.PERMISSION_GRANTED)
            {
                startCamera();
            }
            else
            {
                openGallery();
            }
        }
    }

    /**
     * Refreshes userProfile from the cache, so a verification or profile change made on another
     * screen is seen by the next save check.
     */
    @Override
    public void onResume() {
        super.onResume();
        if(UserDataCache.getCacheInstance()!=null) {
            userProfile = UserDataCache.getCacheInstance().getLoggedInUserProfile();
        }
    }

    /**
     * Restores the default drawable and clears groupBitmap, so a later save sends no icon.
     * Clearing hasProfilePic removes the remove entry from the photo dialog.
     */
    public void removeProfilePhoto() {
        ImageLoader.loadDrawable(activity,R.drawable.group_default_image,circleIcon);
        circleIcon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        groupBitmap = null;
        hasProfilePic = false;
    }

    /**
     * Handles only the location picker's code. A failure while reading the bundle is logged.
     */
    @Override
    public void onFragmentResult(int requestCode, Bundle result) {
        super.onFragmentResult(requestCode, result);
        if(requestCode == SELECT_LOCATION_REQUEST_CODE) {
            try{
                handleResultFromLocationActivity(result);
            }catch (Throwable t){
                Log.e(TAG,"onFragmentResult failed: ",t);
            }
        }
    }

    /**
     * Expects a serialized Location under the Location key; a null location leaves the address and
     * coordinates unchanged. setStartAddress updates the text through the UI thread, while the
     * coordinates are written directly.
     */
    public void handleResultFromLocationActivity(Bundle result){
        Location selectedLocation = (Location) result.getSerializable("Location");
        Log.d("com.syvitia.quickride.androidapp.usermgmt.myusergroups.CreateNewUserGroupFragment", "Result from location selection activity - Selected location : [" + selectedLocation + "]");
        if (selectedLocation != null) {
            setStartAddress(selectedLocation.getAddress());
            startLatitude = selectedLocation.getLatitude();
            startLongitude = selectedLocation.getLongitude();
        }
    }

    /**
     * Uses the most recent cached device location rather than requesting a new fix, then resolves
     * it to a name asynchronously. With no cached location, a toast is shown and nothing changes.
     */
    public void setPresentLocationDetails() {

        try {

            android.location.Location currentLocation = LocationCache.getCacheInstance().getRecentLocationOfUser();
            if (currentLocation == null) {

                if (!activity.isFinishing()) {

                    Toast.makeText(activity, getResources().getString(R.string.location_not_loaded), Toast.LENGTH_SHORT).show();
                }
                return;
            }

            FindLocationNameForLatLng.getInstance().getLocationInfoForLatLngAsync("Android.App.locationname.CreateUserGroupView", currentLocation.getLatitude(), currentLocation.getLongitude(), activity, new FindLocationNameForLatLng.OnLocationNameRetrievalCallBack() {


                // On success the coordinates and the text view are updated but startAddress is
                // not. Save still picks up the name because it reads the text view.
                @Override
                public void getLocationName(double paramLatitude, double paramLongitude, LocationInfo locationInfo) {

                    String addressLine = locationInfo.getLocationName();
                    startLongitude = paramLongitude;
                    startLatitude = paramLatitude;
                    locationTextView.setText(addressLine);
                }

                @Override
                public void getLatLongName(String locationName, LocationInfo locationInfo) {

                }

                @Override
                public void gettingLocationNameFailed(double paramLatitude, double paramLongitude) {

                    locationTextView.setHint(getResources().getString(R.string.set_home_location));
                }

                @Override
                public void gettingLatLongNameFailed(String locationName) {
                }
            });

        } catch (Throwable t) {
            Log.e(TAG,"setPresentLocationDetails() failed", t);
        }
    }

    /**
     * Stores the address at once and applies the text change through runOnUiThread. That call runs
     * the change immediately on the UI thread and queues it from any other thread.
     */
    public void setStartAddress(final String address) {

        startAddress = address;
        try {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    locationTextView.setText(address);
                }
            });
        } catch (Throwable t) {
            Log.e(TAG,"Setting start address failed", t);
        }
    }

    /**
     * Edits the existing group in place from the form and clears its URL. It sends the group with
     * groupBitmap, which is null unless a new icon was picked in this session. On success a toast
     * confirms the update and the activity goes back.
     */
    public final void updateUserGroup(){
        String type = "PUBLIC";
            if (privateRadioButton.isChecked())
                type = "PRIVATE";
        userGroup.setName(circleNameEditText.getText().toString());
        userGroup.setDescription(circleDescriptionEditText.getText().toString());
        userGroup.setUrl(null);
        userGroup.setType(type);
        userGroup.setCategory(getGroupCategory());
        userGroup.setAddress(locationTextView.getText().toString());
        userGroup.setLatitude(startLatitude);
        userGroup.setLongitude(startLongitude);
        UpdateUserGroupRetrofit updateUserGroupRetrofit = new UpdateUserGroupRetrofit(userGroup, groupBitmap, activity, new UpdateUserGroupRetrofit.UpdateCallback() {
            @Override
            public void onGroupUpdated(UserGroup userGroup1) {
                if (!activity.isFinishing()) {

                    MiscHelpers.showToast(activity, R.string.circle_updated, activity, 0);
                }
                activity.onBackPressed();
            }
            @Override
            public void onUpdateFailed() {
            }
        });
    }
    /**
     * Opens profile editing with a flag for each missing item. A null or empty email adds
     * NAVIGATE_TO_EMAIL, and a null or empty company name adds NAVIGATE_TO_COMPANY_NAME. Both
     * flags can be set, and with neither the bundle is empty.
     */
    public static void navigateToIncompleteProfileEdit(CreateNewUserGroupFragment fragment){
        Bundle bundle = new Bundle();
        if(fragment.userProfile.getEmail() == null || fragment.userProfile.getEmail().isEmpty()){
            bundle.putBoolean("NAVIGATE_TO_EMAIL", true);
        }
        if(fragment.userProfile.getCompanyname() == null || fragment.userProfile.getCompanyname().isEmpty()){
            bundle.putBoolean("NAVIGATE_TO_COMPANY_NAME", true);
        }
        fragment.navigate(R.id.action_global_profileEditFragment, bundle);
    }

    /**
     * Returns GENERAL whenever the corporate button is unchecked, including when neither category
     * button is checked.
     */
    public final String getGroupCategory() {
        if (corporateRadioButton.isChecked())
            return "CORPORATE";
        return "GENERAL";
    }
}
