/*
 * Lets a newly signed-up user pick a profile picture from the camera or the gallery, previews it,
 * and then continues or skips to profile verification. setImageSelection offers the sources. The
 * camera path goes through openCamera, which writes to a FileProvider URI kept in
 * mImageCaptureUri. Both paths return through onActivityResult, which decodes and previews the
 * image and stores a scaled copy in userImageNewBitmap; checkAndChangeColorOfContinueButton then
 * lays out the buttons by whether that bitmap is set. mImageCaptureUri survives recreation through
 * onSaveInstanceState, and a back-press callback is enabled from onCreateView or onResume until
 * onPause.
 */
package com.syvitia.quickride.androidapp.usermgmt.onboardflow;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.syvitia.quickride.QuickRideApplication;
import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.QuickShare.utils.ImageFunctions;
import com.syvitia.quickride.androidapp.SignUpFlowInfo;
import com.syvitia.quickride.androidapp.image.store.ImageUtils;
import com.syvitia.quickride.androidapp.ridemgmt.RideManagementUtils;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.GlideApp;
import com.syvitia.quickride.androidapp.util.ServicesAndFeaturesAvailabilityChecker;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.domain.model.UserProfile;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import unnamed.ContinueClickListener;
import unnamed.SkipClickListener;
import unnamed.ProfilePictureClickListener;
import unnamed.ProfilePictureDialogListener;
import unnamed.ImageLoader;
import androidx.core.content.ContextCompat;

public class OnBoardingAddProfilePictureFragment extends QuickRideFragment {

    public static final String LOG_TAG = OnBoardingAddProfilePictureFragment.class.getName();

    public static final int IMAGE_FROM_GALLERY = 200;
    public static final int IMAGE_FROM_CAMERA = 201;
    /**
     * Created once by setOnBackPressCallBack and afterwards only toggled.
     */
    public AddProfilePictureBackPressCallback backPressCallback;
    /**
     * Holds the camera output URI until the capture result arrives; for a gallery pick it is
     * overwritten with the returned content URI.
     */
    public Uri mImageCaptureUri;
    public View rootView;
    public boolean isUserProfileChanged = false;
    public ImageView profileImageView;
    public UserProfile profile;
    public TextView uploadPictureTextView;
    public TextView profilePictureTextView;
    /**
     * Null until a picture is chosen; whether it is null alone decides which buttons
     * checkAndChangeColorOfContinueButton shows.
     */
    public Bitmap userImageNewBitmap;

    public void checkAndChangeColorOfContinueButton() {
        Button continueButton = rootView.findViewById(R.id.contineu_button);
        TextView skipButton = rootView.findViewById(R.id.skip_textview);
        View shadowView = rootView.findViewById(R.id.shadow);
        // With a picture, only a green continue button shows. Without one, the upload prompt, skip
        // link and shadow show and continue is hidden. This branch changes visibility only, not
        // the button's background colour.
        if(userImageNewBitmap != null) {
            continueButton.setBackgroundColor(getResources().getColor(R.color._00B557));
            uploadPictureTextView.setVisibility(View.GONE);
            skipButton.setVisibility(View.GONE);
            continueButton.setVisibility(View.VISIBLE);
            shadowView.setVisibility(View.GONE);
        } else {
            uploadPictureTextView.setVisibility(View.VISIBLE);
            continueButton.setVisibility(View.GONE);
            skipButton.setVisibility(View.VISIBLE);
            shadowView.setVisibility(View.VISIBLE);
        }
    }

    public void navigateToNextScreen() {
        // Marks the sign-up flow status as SUCCESS before leaving, and passes isFromSignUp=true to
        // the destination.
        RideManagementUtils.updateSignUpFlowStatus("SUCCESS");
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFromSignUp", true);
        navigate(R.id.action_global_verifyProfileFragment_with_transition, bundle);
    }

    public final void openCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Queried with no flags only to count camera apps; the permission grants below use the
        // MATCH_DEFAULT_ONLY list instead.
        final List<ResolveInfo> cameraIntents = activity.getPackageManager().queryIntentActivities(intent, 0);
        try {
            // The target file is created before checking for a camera app. Any failure here ends
            // the method with a toast, and no intent is started.
            final File mFileTemp = ImageFunctions.createImageFile(activity);
            mImageCaptureUri = FileProvider.getUriForFile(activity, "com.syvitia.quickride.fileprovider", mFileTemp);
        } catch (Throwable t) {
            Log.e(LOG_TAG, "Exception while creating file", t);
            if (!activity.isFinishing()) {
                Toast.makeText(activity, "Image couldn't be uploaded", Toast.LENGTH_SHORT).show();
            }
            return;
        }
        List<ResolveInfo> resolveInfos = activity.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        // Every package that can handle the capture intent gets read and write access to the
        // FileProvider URI, because the camera app writes the photo into this app's file.
        for (ResolveInfo resolveInfo : resolveInfos) {
            String packageName = resolveInfo.activityInfo.packageName;
            activity.grantUriPermission(packageName, mImageCaptureUri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        if (cameraIntents.size() == 0) {
            Log.d(LOG_TAG, "Image app not found");
            if (!activity.isFinishing()) {
                Toast.makeText(activity, "Camera is not supported", Toast.LENGTH_SHORT).show();
            }
        } else {
            // The camera writes the full image to EXTRA_OUTPUT. onActivityResult later decodes it
            // from mImageCaptureUri, not from the result intent.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, mImageCaptureUri);
            try {
                intent.putExtra("return-data", true);
                startActivityForResult(intent, IMAGE_FROM_CAMERA);
            } catch (Throwable e) {
                Log.e(LOG_TAG, "startCameraAsPermissionGranted failed", e);
                if (!activity.isFinishing()) {
                    Toast.makeText(activity, "Image couldn't be uploaded", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1235 leads straight to the next screen. It matches neither image code, so
        // the image branch below does not run for it.
        if (requestCode == 1235) {
            navigateToNextScreen();
        }
        // Only successful gallery or camera results are processed; a cancelled or failed result
        // leaves the current picture unchanged.
        if ((requestCode == IMAGE_FROM_GALLERY || requestCode == IMAGE_FROM_CAMERA) && Activity.RESULT_OK == resultCode) {
            if (requestCode == IMAGE_FROM_GALLERY) {
                // A gallery result with no intent is dropped. A camera result carries no URI here
                // and relies on the stored mImageCaptureUri, which may have been restored from
                // saved state.
                if (data == null) {
                    return;
                } else {
                    mImageCaptureUri = data.getData();
                }
            }
            Bitmap bitmap;
            // The sampling and rotation decoder is tried first. On any failure the plain
            // MediaStore decode is used, which returns null instead of throwing.
            try {
                bitmap = ImageUtils.handleSamplingAndRotationBitmap(activity, mImageCaptureUri);
            } catch (IOException ioException) {
                bitmap = getBitmapFromURI(mImageCaptureUri);
            } catch (Throwable t) {
                bitmap = getBitmapFromURI(mImageCaptureUri);
            }
            setProfileImage(bitmap);
            profilePictureTextView.setText("Profile Picture Added");
            // The stored copy is scaled to 540 dp in pixels for this display, for example 1080 px
            // at a density of 2.0. The preview above uses the unscaled bitmap.
            userImageNewBitmap = ImageUtils.getScaledBitmap(bitmap, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,540,activity.getResources().getDisplayMetrics()));
            // After decoding, the camera's temporary file is deleted through the content resolver.
            // Gallery URIs are never deleted here because of the requestCode check.
            if (requestCode == IMAGE_FROM_CAMERA && mImageCaptureUri != null) {
                activity.getContentResolver().delete(mImageCaptureUri, null, null);
            }
            checkAndChangeColorOfContinueButton();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The URI is restored only when the field is empty, so a value the instance still holds
        // takes precedence over the saved copy.
        if (savedInstanceState != null && mImageCaptureUri == null) {
            mImageCaptureUri = savedInstanceState.getParcelable("mImageCaptureUri");
        }
        rootView = inflater.inflate(R.layout.activity_add_profile_pictire, container, false);
        removeActionBar();
        UserDataCache userDataCache = UserDataCache.getCacheInstance();
        // Without a user cache the screen backs out and none of the views below are bound or given
        // listeners; the back-press callback is still registered after this branch.
        if (userDataCache == null) {
            activity.onBackPressed();
        } else {
            profileImageView = rootView.findViewById(R.id.profile_picture_add);
            profile = userDataCache.getLoggedInUserProfile();
            String gender = profile.getGender();
            // Gender is compared case-insensitively against the literal, so null or any other
            // value falls through to the default image.
            if ("F".equalsIgnoreCase(gender)) {
                ImageLoader.loadImage(activity, R.drawable.female_profile_img, profileImageView);
            } else if ("M".equalsIgnoreCase(gender)) {
                ImageLoader.loadImage(activity, R.drawable.male_profile_img, profileImageView);
            } else {
                ImageLoader.loadImage(activity, R.drawable.default_male, profileImageView);
            }

            TextView createProfileTV = rootView.findViewById(R.id.tv_create_profile_text);
            uploadPictureTextView = rootView.findViewById(R.id.up_load_profile_pic_tv);
            profilePictureTextView = rootView.findViewById(R.id.profile_picture_txt);
            TextView skipTextView = rootView.findViewById(R.id.skip_textview);
            skipTextView.setOnClickListener(new SkipClickListener(this));
            createProfileTV.setText(getResources().getString(R.string.priofic_picture_add_title, StringUtil.toTitleCase(profile.getUserName())));
            Button continueButton = rootView.findViewById(R.id.contineu_button);
            // In a fresh instance no picture is chosen yet, so this starts with skip visible and
            // continue hidden.
            checkAndChangeColorOfContinueButton();
            continueButton.setOnClickListener(new ContinueClickListener(this));
            profileImageView.setOnClickListener(new ProfilePictureClickListener(this));
            ImageView iconCancel = rootView.findViewById(R.id.ic_cancel_img);
            SignUpFlowInfo signUpFlowInfo = SharedPreferencesHelper.getSignUpFlowInfo(activity);
            // The close icon shows only when stored sign-up info exists and its preference is not
            // the carpool short code. A tap then navigates to the screen id RideManagementUtils
            // returns for that info.
            if (signUpFlowInfo == null || StringUtils.equalsIgnoreCase(signUpFlowInfo.getUserSelectedPreference(), QuickRideApplication.CARPOOL.getShortCode())) {
                iconCancel.setVisibility(View.GONE);
            } else {
                iconCancel.setVisibility(View.VISIBLE);
                iconCancel.setOnClickListener(view -> navigate(RideManagementUtils.getUserSelectedServiceNavigationId(activity, signUpFlowInfo)));
            }

        }
        // Enabled here and in onResume and disabled in onPause, so back presses are intercepted
        // only while this fragment is active.
        setOnBackPressCallBack(true);
        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        setOnBackPressCallBack(false);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the camera output URI across activity recreation, since the capture result may
        // arrive in a new fragment instance.
        outState.putParcelable("mImageCaptureUri", mImageCaptureUri);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // After the superclass call, the grant is confirmed by querying the current CAMERA
        // permission state instead of reading grantResults.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Opens the camera once the camera permission has been granted
        if (requestCode == 15 && ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            openCamera();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        setOnBackPressCallBack(true);
    }

    public void setImageSelection() {
        List<String> menuOptions = new ArrayList<>(4);
        // The photo option appears only when a camera is available, and the gallery is always
        // offered, so the dialog has one or two items. The listener receives the same array the
        // dialog displays.
        if (ServicesAndFeaturesAvailabilityChecker.isCameraAvailable(activity)) {
            menuOptions.add("Take Photo");
        }
        menuOptions.add("Choose from Gallery");
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Upload your formal picture");
        String[] _options = menuOptions.toArray(new String[0]);
        builder.setItems(_options, new ProfilePictureDialogListener(this, _options));
        builder.create().show();

    }

    /**
     * The first call creates the callback and registers it against this fragment's lifecycle. Later
     * calls only flip its enabled state, so each fragment instance registers once.
     */
    public void setOnBackPressCallBack(boolean doEnable){
        if(backPressCallback != null){
            backPressCallback.setEnabled(doEnable);
        }else {
            backPressCallback = new AddProfilePictureBackPressCallback(doEnable);
            requireActivity().getOnBackPressedDispatcher().addCallback(this, backPressCallback);
        }
    }
    /**
     * Only female profiles get the female placeholder and error image; every other value,
     * including male and unset, uses the male one. Nothing is loaded when the context is not valid
     * for Glide.
     */
    public void setProfileImage(Bitmap imageBitmap){
        String currentProfileRole = profile.getGender();
        if (ImageUtils.isValidContextForGlide(activity)) {
            if ("F".equalsIgnoreCase(currentProfileRole)) {
                GlideApp.with(this).load(imageBitmap)
                        .placeholder(R.drawable.default_female)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.drawable.default_female).into(profileImageView);
            } else {
                GlideApp.with(this).load(imageBitmap)
                        .placeholder(R.drawable.default_male)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.drawable.default_male).into(profileImageView);
            }
        }
    }

    /**
     * Any decoding failure, including a null or unreadable URI, returns null instead of throwing.
     */
    public Bitmap getBitmapFromURI(Uri selectedImageUri) {
        try {
            return MediaStore.Images.Media.getBitmap(activity.getContentResolver(), selectedImageUri);
        } catch (Exception e) {
            return null;
        }
    }
}
