/*
 * Base fragment for the screens that create a route group or show one read-only ("display mode").
 * onCreateView loads the user's existing groups, reads the arguments and fills fromLocation and
 * toLocation. It then calls the subclass hooks customiseActionBar and initialiseViews, and in
 * display mode starts fetching the group's members. Picking a group image goes from a dialog to
 * the camera (request 401, after permission request 15) or the gallery (400), then to a system
 * crop (402). When cropping is not possible it falls back to the uncropped image, and the result
 * is stored in groupImageBitmap. saveGroup builds the group from these fields and hands it to
 * UserRouteGroupCreationAsyncTask, and location pickers report back through onFragmentResult with
 * codes 502 and 503.
 */
package com.syvitia.quickride.androidapp.usermgmt.userroutegroups;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.image.store.ImageUtils;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.PermissionSeekUtil;
import com.syvitia.quickride.androidapp.util.ServicesAndFeaturesAvailabilityChecker;
import com.syvitia.quickride.domain.model.Location;
import com.syvitia.quickride.domain.model.UserRouteGroup;
import com.syvitia.quickride.domain.model.UserRouteGroupMember;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.ErrorLogger;
import unnamed.MiscHelpers;
import unnamed.UserRouteGroupsCallback;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

/**
 * Base class for the screens that create, view and join user route groups.
 */
public abstract class UserRouteGroupCreationBaseActivity extends QuickRideFragment implements UserRouteGroupCreationAsyncTask.GroupCreationReceiver {

    public static final String EXISTED_FROM_LOCATION = "FromLocation";
    public static final String EXISTED_TO_LOCATION = "ToLocation";
    public static final String DISPlAY_MODE= "dispMode";
    public static final String USER_ROUTE_GROUP= "userRouteGroup";
    public static final String ENABLE_JOIN_OPTION = "enableJoinOption";
    public static final String JOINED_GROUP = "JoinedGroup";
    public static final String IS_FROM_INVITE = "IsFromInvite";
    public static final String FROM_RIDE_VIEW = "fromRideView";
    /**
     * Set by saveGroup just before the creation task starts, so the task's callbacks can read the
     * group that was sent.
     */
    public UserRouteGroup createdGroup;
    public String callPhoneNumber;
    public static final int ROUTE_GROUP_JOIN_SELECTION_REQUEST_CODE = 221;
    public static final int ROUTE_GROUP_CREATE_SELECTION_REQUEST_CODE = 222;
    public long rideId;
    public String rideType;
    /**
     * Starts empty rather than null, so subclasses can add to it or read its size before any
     * members arrive.
     */
    public List<UserRouteGroupMember> groupMembers = new ArrayList<>();

    /**
     * Becomes true once an image has been set; it adds the "remove photo" entry to the image
     * dialog.
     */
    public boolean isRemoveApplicable = false;
    public Bitmap groupImageBitmap;
    /**
     * Stays null until the groups load; both duplicate checks treat null as "no groups yet" and
     * return false.
     */
    public List<UserRouteGroup> userRouteGroups;
    public UserRouteGroup selectedUserRouteGroup;
    public AppCompatActivity activity;
    public Location fromLocation;
    public Location toLocation;
    public boolean isImageSelected = false;
    /**
     * Holds the camera output file or the picked gallery image. It is read again for cropping and
     * by the uncropped fallback. A camera output file is deleted after a successful crop.
     */
    public Uri imageUri;
    protected View rootView;
    public boolean isDisplayMode = false;
    public boolean isFromRideView = false;

    public UserRouteGroupCreationBaseActivity(AppCompatActivity activity) {
    }

    /**
     * getActivity() usually returns null this early, and any Throwable is swallowed; onCreateView
     * assigns activity again before it is used.
     */
    public UserRouteGroupCreationBaseActivity() {
        try {
            this.activity = (AppCompatActivity) getActivity();
        } catch (Throwable ignored) {}
    }

    public abstract void setContentView(LayoutInflater inflater, ViewGroup container);

    public abstract void initialiseViews();

    public abstract String getGroupName();

    public abstract void changeGroupNameEditTextValuesForDisplayMode();

    public abstract void setGroupNameError();

    public abstract void setAdapter();

    public abstract void removeProfilePhoto();

    public abstract void setGroupImage();

    public abstract boolean validateAllDetails();

    public abstract void swapLocations();

    public abstract void setFromLocation();

    public abstract void setToLocation();

    public abstract void setAllUsersSelected(boolean IsSelected, boolean IsJoined);

    public abstract void sendInvite();

    public abstract void customiseActionBar();

    public abstract void setCroppedGroupImage();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // setContentView must assign rootView, because every return path below hands rootView
        // back.
        activity = (AppCompatActivity) getActivity();
        setContentView(inflater, container);
        // When the fragment is not attached, the inflated view is returned without loading data or
        // initialising views.
        if (activity == null) {
            return rootView;
        }

        // With no user cache, the groups are fetched over the network for the current user id;
        // otherwise the cache delivers them through UserRouteGroupsCallback.
        if (UserDataCache.getCacheInstance() == null) {
            long currentUserId = MiscHelpers.currentUserId();
            new RidePathGroupsGettingRetrofit(currentUserId, new UserRouteGroupsHandler(this));
        } else {
            UserDataCache.getCacheInstance().getUserRouteGroups(new UserRouteGroupsCallback(this));
        }

        if (activity == null) {
            return rootView;
        }

        // Requires a non-null arguments bundle; every flag defaults to false and the ride id
        // defaults to 0 when absent.
        isDisplayMode = getArguments().getBoolean(DISPlAY_MODE, false);
        isFromRideView = getArguments().getBoolean(FROM_RIDE_VIEW,false);
        rideId = getArguments().getLong("id", 0);
        rideType = getArguments().getString("rideType");
        // In display mode, both locations are rebuilt from the selected group's stored address and
        // coordinates instead of being read from the arguments.
        if (isDisplayMode) {
            selectedUserRouteGroup = (UserRouteGroup) getArguments().getSerializable(USER_ROUTE_GROUP);
            if (selectedUserRouteGroup != null) {
                fromLocation = new Location();
                fromLocation.setAddress(selectedUserRouteGroup.getFromLocationAddress());
                fromLocation.setLatitude(selectedUserRouteGroup.getFromLocationLatitude());
                fromLocation.setLongitude(selectedUserRouteGroup.getFromLocationLongitude());
                toLocation = new Location();
                toLocation.setAddress(selectedUserRouteGroup.getToLocationAddress());
                toLocation.setLatitude(selectedUserRouteGroup.getToLocationLatitude());
                toLocation.setLongitude(selectedUserRouteGroup.getToLocationLongitude());
            }
        } else {
            fromLocation = (Location) getArguments().getSerializable(EXISTED_FROM_LOCATION);
            toLocation = (Location) getArguments().getSerializable(EXISTED_TO_LOCATION);
        }

        // A display request without a group cannot be shown, so it toasts, goes back and skips
        // view setup.
        if(isDisplayMode && selectedUserRouteGroup == null){
            Toast.makeText(activity, R.string.something_went_wrong_text,Toast.LENGTH_SHORT).show();
            activity.onBackPressed();
            return rootView;
        }
        // The action bar and views are set up before the member fetch, so the members callback
        // finds the views ready.
        customiseActionBar();
        initialiseViews();
        if (isDisplayMode){
            new UserRouteGroupMembersGettingRetrofit(activity,selectedUserRouteGroup.getId(),new UserRouteGroupMembersHandler(this));
        }
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Compares names ignoring case, so "Office Run" matches an existing "office run"; groupName
     * must not be null.
     */
    public boolean checkGroupNameExistedAlready(String groupName) {
        if (userRouteGroups != null) {
            for (UserRouteGroup userRouteGroup : userRouteGroups) {
                if (groupName.equalsIgnoreCase(userRouteGroup.getGroupName())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Flags a duplicate when both addresses match ignoring case, or when all four coordinates are
     * exactly equal. For example, identical coordinates with differently typed addresses still
     * count as a duplicate. Both locations and their addresses must be non-null.
     */
    public boolean checkForDuplicateFromAndToLocation() {
        boolean groupAlreadyExisted = false;
        if (userRouteGroups != null) {
            for (UserRouteGroup userRouteGroup : userRouteGroups) {
                if ((fromLocation.getAddress().equalsIgnoreCase(userRouteGroup.getFromLocationAddress()) && toLocation.getAddress().equalsIgnoreCase(userRouteGroup.getToLocationAddress())) ||
                        (fromLocation.getLatitude() == userRouteGroup.getFromLocationLatitude() && fromLocation.getLongitude() == userRouteGroup.getFromLocationLongitude()
                                && toLocation.getLatitude() == userRouteGroup.getToLocationLatitude() && toLocation.getLongitude() == userRouteGroup.getToLocationLongitude())) {
                    groupAlreadyExisted = true;
                    break;
                }
            }
        }
        return groupAlreadyExisted;
    }

    @Override
    public void groupAlreadyExistedWithTheSameName() {
        setGroupNameError();
    }

    /**
     * Builds the option list on the fly: "take photo" only if a camera exists, "gallery" always,
     * and "remove" only if isRemoveApplicable. This gives between 1 and 3 entries; with no camera
     * and no image, the only entry is "gallery".
     */
    public void handleImageSelection() {

        String[] items = new String[0];
        if (ServicesAndFeaturesAvailabilityChecker.isCameraAvailable(activity)) {
            items = new String[]{activity.getResources().getString(R.string.take_photo)};
        }
        items = Arrays.copyOf(items, items.length + 1);
        items[items.length - 1] = activity.getResources().getString(R.string.choose_gallery);
        if (isRemoveApplicable) {
            items = Arrays.copyOf(items, items.length + 1);
            items[items.length - 1] = activity.getResources().getString(R.string.remove_profile_pic);
        }
        // A final copy is needed because the lambda below reads the array, while items itself is
        // reassigned above.
        final String itemsCopy[] = items;

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(activity.getResources().getString(R.string.add_photo));
        // Options are matched by their label text, not by position, because the position of each
        // option shifts with the camera and remove flags.
        builder.setItems(items, (dialogInterface, which) -> {
            String item = itemsCopy[which];
            if (ErrorLogger.isResourceSelected(activity, R.string.take_photo, item)) {
                checkCameraPermissionAndCapture(UserRouteGroupCreationBaseActivity.this);
            }
            if (ErrorLogger.isResourceSelected(activity, R.string.choose_gallery, item)) {
                openGalleryForImageSelection();
            }
            if (ErrorLogger.isResourceSelected(activity, R.string.remove_profile_pic, item)) {
                removeProfilePhoto();
            }
        });

        Dialog mDialogImageType = builder.create();
        // Showing a dialog on a finishing activity would fail, so it is skipped then.
        if (!activity.isFinishing()) {
            mDialogImageType.show();
        }
    }

    /**
     * Starts the camera right away if the permission is already granted; otherwise it asks with
     * request code 15, which onRequestPermissionsResult checks before starting the camera.
     */
    public static void checkCameraPermissionAndCapture(UserRouteGroupCreationBaseActivity userRouteGroupCreationBaseActivity) {
        if (ContextCompat.checkSelfPermission(userRouteGroupCreationBaseActivity.activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            userRouteGroupCreationBaseActivity.startCamera();
        } else {
            PermissionSeekUtil.requestPermissionFromUser(15,
                    new String[]{Manifest.permission.CAMERA}, userRouteGroupCreationBaseActivity.activity);
        }
    }

    private void startCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The millisecond timestamp gives each capture its own file in app-specific external
        // storage. The camera app gets it as a content URI of the app's FileProvider, with write
        // access.
        File file = new File(getContext().getExternalFilesDir(null), "tmp_avatar_" + String.valueOf(System.currentTimeMillis()) + ".jpg");
        // imageUri is kept in the field because the capture result (401) carries no URI; the crop
        // step reads it from here.
        imageUri = FileProvider.getUriForFile(activity, ImageUtils.FILE_PROVIDER_AUTHORITY, file);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            intent.putExtra("return-data", true);
            // Any failure to launch the camera is logged and shown as a toast, and only when the
            // activity is still alive.
            startActivityForResult(intent, 401);
        } catch (Throwable ex) {
            Log.e("com.syvitia.quickride.androidapp.usermgmt.userroutegroups.UserRouteGroupCreationBaseActivity", "startCameraAsPermissionGranted failed", ex);
            if (activity != null && !activity.isFinishing()) {
                MiscHelpers.showToast(activity, R.string.image_error, activity, 0);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // An empty result array, as when the request is cancelled, counts as denied.
        boolean permissionsGranted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;

        // The camera starts only for request 15, and only when the permission is actually held
        // right now.
        if (requestCode == 15 &&
                permissionsGranted &&
                ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startCamera();
        }
    }


    private void openGalleryForImageSelection() {
        final Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        try {
            // Request 400 marks a gallery pick in onActivityResult.
            startActivityForResult(intent, 400);
        } catch (Throwable ex) {
            Log.e("com.syvitia.quickride.androidapp.usermgmt.userroutegroups.UserRouteGroupCreationBaseActivity", "openGalleryForImageSelection failed", ex);
            if (activity != null && !activity.isFinishing()) {
                MiscHelpers.showToast(activity, R.string.image_error, activity, 0);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both capture and gallery results go on to cropping; a cancelled or failed result for any
        // code leaves the current image unchanged.
        if ((requestCode == 400 ||
                requestCode == 401) &&
                Activity.RESULT_OK == resultCode) {


            String selectedImages = null;
            // The picked content URI is resolved to a file path through the DATA column and turned
            // into a file URI.
            if (requestCode == 400) {
                // A gallery result without data is dropped, because there is no image to use.
                if (data == null) return;
                Uri uriImage = data.getData();
                String[] filePathColumn = {MediaStore.Images.Media.DATA};
                Cursor cursor = activity.getContentResolver().query(uriImage, filePathColumn, null, null, null);
                if (cursor != null) {
                    try {
                        int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                        if (columnIndex >= 0 && cursor.moveToFirst()) {
                            selectedImages = cursor.getString(columnIndex);
                        }
                    } finally {
                        cursor.close();
                    }
                }
                // When the DATA column yields no path, the original content URI is used instead,
                // so imageUri is never left as the camera's old URI.
                imageUri = selectedImages != null ? Uri.parse("file://" + selectedImages) : uriImage;
            }

            Intent cropIntentLocationBased = new Intent("com.android.camera.action.CROP");
            cropIntentLocationBased.setType("image/*");
            // Checks whether any installed app handles the crop action; if none does, the user is
            // told and the uncropped image is used.
            List<ResolveInfo> resInfoLocationBased = activity.getPackageManager().queryIntentActivities(cropIntentLocationBased, 0);
            int cropLocationBased = resInfoLocationBased.size();
            if (cropLocationBased == 0) {
                if (activity != null && !activity.isFinishing()){
                MiscHelpers.showToast(activity, R.string.crop_image, activity, 0);}
                setUnCroppedImages();

            } else {
                try {

                    // Asks for a square 1:1 crop of 256 by 256 pixels, returned inline as a
                    // bitmap; its result arrives as request 402.
                    cropIntentLocationBased.setDataAndType(imageUri, "image/*");
                    cropIntentLocationBased.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    cropIntentLocationBased.putExtra("outputX", 256);
                    cropIntentLocationBased.putExtra("outputY", 256);
                    cropIntentLocationBased.putExtra("aspectX", 1);
                    cropIntentLocationBased.putExtra("aspectY", 1);
                    cropIntentLocationBased.putExtra("crop", true);
                    cropIntentLocationBased.putExtra("return-data", true);
                    startActivityForResult(new Intent(cropIntentLocationBased),
                            402);
                } catch (Throwable exception) {
                    setUnCroppedImages();
                }

            }

        } else if (requestCode == 402 && Activity.RESULT_OK == resultCode && data != null) {
            if ((data != null && data.getExtras() != null && data.getExtras().getParcelable("data") != null
            )) {
                // The crop result is compressed to JPEG at quality 80, decoded again through
                // ImageUtils with 128 and 128 as the target size, and then rounded before the
                // subclass shows it.
                Bitmap croppedScreenshot = data.getExtras().getParcelable("data");
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                croppedScreenshot.compress(Bitmap.CompressFormat.JPEG, 80, stream);
                byte[] byteArray = stream.toByteArray();
                Bitmap bitmap = ImageUtils.decodeBitmapByteStream
                        (byteArray, 128, 128);
                isImageSelected = true;
                isRemoveApplicable = true;
                groupImageBitmap = ImageUtils.getRoundedShape(bitmap);
                setCroppedGroupImage();
                // Deletes the camera output file once the crop has been applied.
                if (imageUri != null) {
                    // Only a file with the URI's last path segment in the app's external files
                    // directory is touched. The parent check keeps deletion inside that directory.
                    File file = new File(activity.getExternalFilesDir(null), imageUri.getLastPathSegment());
                    if (file.exists() && file.getParentFile() != null
                            && file.getParentFile().equals(activity.getExternalFilesDir(null))) {
                        file.delete();
                    }
                }
            } else {
                // A successful crop that returns no bitmap still falls back to the picked image.
                setUnCroppedImages();
            }
        }
    }

    /**
     * Loads the full image from imageUri. If loading fails, it logs the error and returns, leaving
     * the previous image and flags unchanged. Otherwise it rounds the image and scales it to 456
     * by 456 without filtering.
     */
    private void setUnCroppedImages() {
        Uri selectedImageURI = imageUri;
        Bitmap bitmap = null;
        try {
            bitmap = MediaStore.Images.Media.getBitmap(activity.getContentResolver(), selectedImageURI);
        } catch (Exception e) {
            Log.e("com.syvitia.quickride.androidapp.usermgmt.userroutegroups.UserRouteGroupCreationBaseActivity", "setUnCroppedImages failed", e);
        }
        if (bitmap == null) {
            return;
        }
        groupImageBitmap = ImageUtils.getRoundedShape(bitmap);
        groupImageBitmap = Bitmap.createScaledBitmap(groupImageBitmap,
                456,
                456, false);
        if (groupImageBitmap != null) {
            isImageSelected = true;
            isRemoveApplicable = true;
            setCroppedGroupImage();
        }
    }

    /**
     * Builds a plain MEMBER record that ties the current session user to the given group's id and
     * name, for use in join requests.
     */
    public UserRouteGroupMember createRidePathGroupMember(UserRouteGroup userRouteGroup) {
        UserRouteGroupMember userRouteGroupMember = new UserRouteGroupMember();
        userRouteGroupMember.setGroupId(userRouteGroup.getId());
        userRouteGroupMember.setGroupName(userRouteGroup.getGroupName());
        userRouteGroupMember.setMemberType("MEMBER");
        userRouteGroupMember.setUserId(Long.valueOf(SessionManager.getInstance().getUserId()));
        return userRouteGroupMember;
    }

    /**
     * Does nothing unless the subclass validation passes. The member count starts at 1 for the
     * creator, and the creation task runs on the shared thread pool with the image, the image flag
     * and the invite flag (default false).
     */
    public void saveGroup() {
        if(validateAllDetails()){
            UserRouteGroup userRouteGroup = new UserRouteGroup();
            userRouteGroup.setCreatorId(Long.valueOf(SessionManager.getInstance().getUserId()));
            userRouteGroup.setFromLocationAddress(fromLocation.getAddress());
            userRouteGroup.setFromLocationLatitude(fromLocation.getLatitude());
            userRouteGroup.setFromLocationLongitude(fromLocation.getLongitude());
            userRouteGroup.setToLocationAddress(toLocation.getAddress());
            userRouteGroup.setToLocationLatitude(toLocation.getLatitude());
            userRouteGroup.setToLocationLongitude(toLocation.getLongitude());
            userRouteGroup.setGroupName(getGroupName());
            userRouteGroup.setMemberCount(1);
            createdGroup = userRouteGroup;
            new UserRouteGroupCreationAsyncTask(activity, createdGroup,groupImageBitmap,isImageSelected,
                    getArguments().getBoolean(IS_FROM_INVITE,false),this).
                    executeOnExecutor(QuickRideThreadPoolExecutor.getInstance());
        }
    }
    /**
     * The chosen location comes back in onFragmentResult under the "Location" key, with the
     * request code given here.
     */
    public void navigateToLocationSelectionActivity(Location location, int requestCode){
        Bundle bundle = new Bundle();
        bundle.putSerializable("LocationInputData", location);
        navigate(R.id.action_global_locationSelectionFragment, bundle,requestCode);
    }
    public void navigateToProfileDisplayActivity(long otherUserId){
        Bundle bundle = new Bundle();
        // The user id is passed as a string, and the join action is turned off on the profile
        // screen.
        bundle.putString("USER_ID", String.valueOf(otherUserId));
        bundle.putBoolean("isJoinActionRequired",false);
        navigate(R.id.action_global_profileDisplayFragment, bundle);
    }
    public void groupMemberLayout(int position) {
    }

    @Override
    public void onFragmentResult(int requestCode, @NonNull Bundle bundle) {
        super.onFragmentResult(requestCode, bundle);
        // Code 502 replaces the start location and 503 the end location, each followed by its
        // subclass hook; a missing location leaves both unchanged.
        if (502 == requestCode || 503 == requestCode) {
            Location location = (Location) bundle.getSerializable("Location");
            if (location != null) {
                if (502 == requestCode) {
                    fromLocation = location;
                    setFromLocation();
                } else if (503 == requestCode) {
                    toLocation = location;
                    setToLocation();
                }
            }
        }
    }
}
