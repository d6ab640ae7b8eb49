/*
 * Base fragment for editing the signed-in user's profile. It loads a cloned current User and,
 * through a callback, the UserProfile, then lets subclasses build the UI through the abstract
 * hooks. It handles a picture taken with the camera or picked from the gallery, and profile data
 * pulled in through Facebook or LinkedIn. The change flags and userImageNewBitmap are shared state
 * that decide, on back or save, whether to leave, confirm or persist through
 * ProfileSavingAsyncTask. onCreateView must run first, because it sets the activity field that
 * almost every other method dereferences.
 */
package com.syvitia.quickride.androidapp.usermgmt.profile;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.Configuration;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.QuickShare.utils.ImageFunctions;
import com.syvitia.quickride.androidapp.common.serverConfig.ConfigurationCache;
import com.syvitia.quickride.androidapp.image.store.ImageUtils;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.register.LinkedInProfileGettingRetrofit;
import com.syvitia.quickride.androidapp.usermgmt.social.SocialUserProfile;
import com.syvitia.quickride.androidapp.util.EmailUtil;
import com.syvitia.quickride.androidapp.util.KeyBoardUtil;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.androidapp.util.ServicesAndFeaturesAvailabilityChecker;
import com.syvitia.quickride.androidapp.util.WebViewForLinkedIn;
import com.syvitia.quickride.domain.model.ClientConfiguration;
import com.syvitia.quickride.domain.model.User;
import com.syvitia.quickride.domain.model.UserProfile;
import com.syvitia.quickride.result.LinkedInProfile;
import com.facebook.CallbackManager;
import com.facebook.login.LoginManager;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import unnamed.DiscardChangesListener;
import unnamed.ImageSourceSelectedListener;
import unnamed.MiscHelpers;
import unnamed.ProfileFacebookCallback;
import unnamed.ProfileEditUserProfileCallback;

public abstract class ProfileEditBaseFragment extends QuickRideFragment implements LinkedInProfileGettingRetrofit.LinkedInProfileGettingReceiver {

    public static final String LOG_TAG = ProfileEditBaseFragment.class.getName();

    // list of public domains dont accept this as official mails
    public static final String[] publicDomainEmails = {"@gmail.com", "@yahoo.com", "@yahoo.co.in", "@rocketmail.com", "@aol.com", "@outlook.com", "@hotmail.com", "@msn.com", "@ymail.com"};


    public static final String NAVIGATE_TO_PROFILE_WITHOUT_FOCUS = "NAVIGATE_TO_PROFILE_WITHOUT_FOCUS";
    public static final String NAVIGATE_TO_PROFILE_TO_UPLOAD_IMAGE = "NAVIGATE_TO_PROFILE_TO_UPLOAD_IMAGE";
    public static final String NAVIGATE_TO_BIRTHDAY_FOCUS = "NAVIGATE_TO_PROFILE_BIRTHDAY_FOCUS";
    public static final String NAVIGATE_TO_COMPANY_NAME = "NAVIGATE_TO_COMPANY_NAME";
    public static final String NAVIGATE_TO_DESIGNATION = "NAVIGATE_TO_DESIGNATION";
    public static final String NAVIGATE_TO_EMAIL = "NAVIGATE_TO_EMAIL";
    public static final int PROFILE_EDIT_REQUEST_CODE = 111;
    /**
     * Request codes for startActivityForResult. onActivityResult treats only these two as image
     * results; launchCamera uses 201.
     */
    public static final int IMAGE_FROM_GALLERY = 200;
    public static final int IMAGE_FROM_CAMERA = 201;
    /**
     * Target type for setImageSelection; the "remove picture" option is offered only when the
     * target equals this, ignoring case.
     */
    public static final String USER = "USER";
    public static final String VEHICLE = "VEHICLE";
    public static final String USER_PROFILE = "USER_PROFILE";
    public static final String IS_FROM_RIDE_CREATION = "IS_FROM_RIDE_CREATION";

    /**
     * Must be non-null when request code 7 returns OK or otherwise, since onActivityResult writes
     * the device account email into it without a check.
     */
    public SocialUserProfile socialUserProfile;
    /**
     * Filled asynchronously by ProfileEditUserProfileCallback, so it is null between onCreateView
     * and that callback.
     */
    public UserProfile profile;
    /**
     * Clone of the cached current user. If cloning throws, this is the cached instance itself.
     */
    public User user;
    protected View rootView;
    /**
     * Scaled bitmap of the newly chosen picture. It is null when nothing was chosen, when the
     * picture was removed or when decoding failed.
     */
    public Bitmap userImageNewBitmap;
    /**
     * Any of these three flags being true means there is something to persist. doOnBackClicked and
     * saveUserEditedDetails read them after running checkWhetherUserProfileIsChangedWithValidData.
     */
    public boolean isUserDetailsChanged = false;
    public boolean isUserProfileChanged = false;
    public boolean isUserProfilePicChanged = false;
    /**
     * Set true once a new picture is decoded, and false after removeProfilePhotoInCache; it
     * controls whether setImageSelection lists the remove option.
     */
    public boolean isRemoveOptionApplicableForUserProfilePic = false;
    public boolean isNavigateToEmail = false;
    public boolean isNavigateToCompanyName = false;

    public AppCompatActivity activity;
    public boolean isFromRideCreation = false;
    public Date tempDate;
    public String tempName;
    public String tempEmail, tempEmailForCommunication, tempCompanyName, tempDesignation;
    /**
     * Created only by the Facebook login flow. onActivityResult forwards results to it only when
     * it exists.
     */
    public CallbackManager callbackManager;
    /**
     * Last target type passed to setImageSelection.
     */
    public String imageTargetType = null;
    /**
     * Set at the end of onCreateView, but not when onCreateView returns early because the fragment
     * has no activity.
     */
    public boolean isUiInitialised = false;

    /**
     * For the camera, this is the FileProvider Uri created in launchCamera that the camera app
     * writes to. For the gallery, it is replaced with the Uri returned in the result.
     * onActivityResult decodes whichever one is current.
     */
    public Uri mImageCaptureUri;

    // Email validation
    public boolean isEmailValidityRetrieved = false;
    public boolean isValidEmail = false;

    public String existedTwitter;
    public String existedFacebook;

    public abstract void initializeUserImage();

    public abstract void initializeUserImageControl();

    public abstract void initializeGenderLayout();

    public abstract void initializeBirthdate();

    public abstract void initializeRoleLayout();

    public abstract void initializeEmailControl();

    public abstract void initializeEmailForCommunicationControl();

    public abstract void initializeSocialNetworkIdControls();

    /**
     * Decides what back does: leave directly, go straight into the save flow, or ask whether to
     * save or discard. profile may still be null here, so the validation hook runs only once it is
     * loaded.
     */
    public void doOnBackClicked() {
        if (profile != null) {
            // Runs before the flags are read below, so any flag updates the hook makes are seen.
            checkWhetherUserProfileIsChangedWithValidData();
        }
        // Nothing changed, so the fragment closes the keyboard and pops without a dialog.
        if (!isUserProfilePicChanged && !isUserDetailsChanged && !isUserProfileChanged) {
            if (isFromRideCreation) {
                new Intent();
            }
            KeyBoardUtil.closeKeyBoard(activity);
            navigateToProfile();
            activity.onBackPressed();
        } else {
            // The save flow is entered directly when the picture was removed (flag true, bitmap
            // null) or when there is no stored picture and none chosen. saveUserEditedDetails can
            // then show the picture-required dialog instead of save/discard.
            if ((isUserProfilePicChanged && userImageNewBitmap == null) || (!isUserProfilePicChanged && (profile.getImageURI() == null || profile.getImageURI().isEmpty()))) {
                saveUserEditedDetails();
                return;
            }
            // Otherwise the user chooses to save or discard; the choice is handled by
            // DiscardChangesListener.
            QuickRideModalDialog.displayConfirmationsDialog(
                    activity,
                    activity.getResources().getString(R.string.save_changes),
                    activity.getResources().getString(R.string.save_button),
                    activity.getResources().getString(R.string.discard),
                    new DiscardChangesListener(this));
        }
    }

    public abstract boolean checkRoleOrDepartmentEmails();

    public abstract boolean checkIsOfficeEmailAndConveyAccordingly();

    public abstract boolean checkWhetherUserProfileIsChangedWithValidData();

    public abstract boolean getValidityOfEmail();

    public abstract void setFocusToEmail();

    public abstract void updateUserProfileWithUpdatedDetails();

    public abstract void setProfileImage(Bitmap image);

    public abstract void setUnCroppedImages();

    /**
     * Falls back to a default ClientConfiguration when the cache singleton is absent, so callers
     * can read flags such as getDisableImageVerification without checking the cache.
     */
    public ClientConfiguration getClientConfigurationFromCache() {
        ConfigurationCache cache = ConfigurationCache.getSingleInstance();
        if (cache == null) {
            return new ClientConfiguration();
        }
        return cache.getClientConfiguration();
    }

    public abstract void removeProfilePhoto();

    public abstract void displayCustomizedActionBar();

    /**
     * Empty default; it is called just before every onBackPressed that follows a successful save
     * or a no-change exit, so subclasses can hook navigation there.
     */
    public void navigateToProfile() {
    }

    public abstract void receiveSocialUserImage(Bitmap bitmap);

    public abstract void setNameAndDesignationDetails();

    public abstract void checkForNewUserToast();

    public abstract void setDefaultCursorAt();

    public abstract void setCompanyConfig(String company);

    public abstract void initializeUserProfileFromLinkedIn(LinkedInProfile linkedInProfile);

    public abstract void handleSocialNetworkAccountConfigurationResult(SocialUserProfile socialUserProfile);

    /**
     * Loads the social profile picture with Glide, bound to this fragment's lifecycle, and hands
     * the decoded bitmap to receiveSocialUserImage. A null URL does nothing, and a load failure is
     * ignored.
     */
    public void initialzeSocialUserImage(SocialUserProfile profile) {

        if (profile.getProfileImageUrl() != null) {

            Glide.with(this)
                    .asBitmap()
                    .load(profile.getProfileImageUrl())
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> noTransition) {
                            Bitmap bitmapImage = (Bitmap) resource;
                            Log.i(LOG_TAG, bitmapImage.toString());
                            receiveSocialUserImage(bitmapImage);

                        }

                        @Override
                        public void onLoadFailed(Drawable d) {
                        }
                    });
        }
    }

    /**
     * The CallbackManager must exist before the login starts, so the login result that arrives in
     * onActivityResult can be forwarded to it. Any failure during setup is swallowed.
     */
    public void loginUsingFacebookAfterShowingPermissionDialog() {
        try {
            this.callbackManager = CallbackManager.Factory.create();
            LoginManager.getInstance().logInWithReadPermissions(ProfileEditBaseFragment.this, Arrays.asList("email", "public_profile"));
            LoginManager.getInstance().registerCallback(callbackManager, new ProfileFacebookCallback(ProfileEditBaseFragment.this));
        } catch (Throwable t) {
        }
    }

    /**
     * Reads email validity before updateUserProfileWithUpdatedDetails copies the field values into
     * the model. It then hands the current flags, bitmap, profile and user to
     * ProfileSavingAsyncTask on the shared thread pool. Success leaves the screen; failure leaves
     * it open.
     */
    public final void saveProfile() {
        boolean emailValidity = getValidityOfEmail();
        InputMethodManager imm = (InputMethodManager)
                activity.getSystemService(Service.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the keyboard's visibility rather than forcing a state.
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
        updateUserProfileWithUpdatedDetails();
        new ProfileSavingAsyncTask(
                activity,
                userImageNewBitmap,
                isUserProfilePicChanged,
                isUserProfileChanged, profile,
                user,
                isFromRideCreation,
                emailValidity,
                true, true,
                new ProfileSavingAsyncTask.ProfileUpdatedReceiver() {
                    @Override
                    public void profileUpdated() {

                        navigateToProfile();
                        activity.onBackPressed();
                    }

                    @Override
                    public void profileUpdationFailed() {

                    }
                }
        ).executeOnExecutor(QuickRideThreadPoolExecutor.getInstance());


    }

    /**
     * Facebook results are forwarded first, whatever the request code, so login responses are
     * never lost to the image handling below.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (callbackManager != null) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
        // Anything other than an OK gallery or camera result ends here. Only request code 7 gets
        // extra handling: it copies the device account email, if found, into socialUserProfile.
        if ((requestCode != IMAGE_FROM_GALLERY && requestCode != IMAGE_FROM_CAMERA) || Activity.RESULT_OK != resultCode) {
            if (requestCode == 7) {
                String userEmailId = EmailUtil.getEmailFromDeviceAccountConfiguration(activity);
                if (userEmailId != null) {
                    socialUserProfile.setEmailAddress(userEmailId);
                }
            }
            return;
        }

        Bitmap bitmap;
        // A gallery result carries its Uri in data. A camera result relies on the Uri stored by
        // launchCamera, since data may be null when EXTRA_OUTPUT was set.
        if (requestCode == IMAGE_FROM_GALLERY) {
            if (data == null) return;

            mImageCaptureUri = data.getData();
        }
        // Decoding first tries sampling with rotation correction. On any failure it falls back to
        // MediaStore, which yields null on error, so setProfileImage may receive null.
        try {
            bitmap = ImageUtils.handleSamplingAndRotationBitmap(activity, mImageCaptureUri);
        } catch (IOException ioe) {

            bitmap = getBitmapFromURI(mImageCaptureUri);
        } catch (Throwable t) {
            bitmap = getBitmapFromURI(mImageCaptureUri);
        }

        setProfileImage(bitmap);

        // 540 dp converted to pixels is the largest dimension kept; for example, at density 3.0
        // that is 1620 px.
        int maxDimension = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 540, activity.getResources().getDisplayMetrics());
        userImageNewBitmap = ImageUtils.getScaledBitmap(bitmap, maxDimension);


        // The picture counts as changed only when scaling produced a bitmap; a failed decode
        // leaves the flags untouched.
        if (userImageNewBitmap != null) {
            isUserProfilePicChanged = true;
            isRemoveOptionApplicableForUserProfilePic = true;
        }

        // The decoded image is kept in memory as a bitmap, so a camera photo is deleted once it
        // has been read. It sits behind a FileProvider Uri, so it is deleted through the content
        // resolver. A gallery pick is the user's own image and stays.
        if (mImageCaptureUri != null && requestCode == IMAGE_FROM_CAMERA) {
            activity.getContentResolver().delete(mImageCaptureUri, null, null);
        }
    }

    /**
     * Returns null instead of throwing on any exception, including a bad or null Uri.
     */
    @Nullable
    public Bitmap getBitmapFromURI(Uri uri) {
        try {
            return MediaStore.Images.Media.getBitmap(activity.getContentResolver(), uri);
        } catch (Exception ignored) {

        }
        return null;
    }

    /**
     * Inflates the layout and captures the hosting activity. It then reads the ride-creation flag,
     * clones the cached user and requests the profile asynchronously before notifying the
     * subclass.
     */
    @Override
    public View onCreateView(final LayoutInflater inflaterObj, ViewGroup container, Bundle savedInstanceState) {
        Log.i(LOG_TAG, "on create view for MyRidesFragmentNew");
        this.rootView =
                inflaterObj.inflate(R.layout.activity_qr_profileedit, container, false);

        activity = (AppCompatActivity) this.getActivity();
        // When the fragment is not attached, it returns the bare view: no subclass hooks run and
        // isUiInitialised stays false.
        if (activity == null) return rootView;
        displayCustomizedActionBar();

        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey(IS_FROM_RIDE_CREATION)) {
                isFromRideCreation = getArguments().getBoolean(IS_FROM_RIDE_CREATION, false);
            }
        }

        try {
            UserDataCache cache = UserDataCache.getCacheInstance();
            if (cache != null) {
                user = cache.getCurrentUser();
                try {
                    // The clone keeps edits off the cached user until saving. If cloning fails,
                    // the cached object is edited directly.
                    user = (User)user.clone();
                } catch (Throwable e) {
                    Log.e(LOG_TAG, "user object cloning failed", e);
                }
                // The profile arrives asynchronously through ProfileEditUserProfileCallback, so profile can
                // still be null at first. The null checks in doOnBackClicked and
                // saveUserEditedDetails depend on this.
                UserDataCache.getCacheInstance().getUserProfile(SessionManager.getInstance().getCurrentSession().getUserId(), new ProfileEditUserProfileCallback(this));
            }
        } catch (Exception e) {
            // Any exception while reading the user or session shows a toast, unless the activity
            // is finishing, and leaves the screen. The code after the catch still runs afterwards.
            Log.e(LOG_TAG, "getUser failed", e);
            if (!activity.isFinishing()) {
                MiscHelpers.showToast(activity, R.string.unable_to_find_session, activity, 0);
            }
            activity.onBackPressed();
        }

        checkForNewUserToast();
        isUiInitialised = true;
        return rootView;

    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            String[] permissions,
            int[] grantResults
    ) {
        super.onRequestPermissionsResult(
                requestCode, permissions, grantResults);
        // Request code 15 launches the camera only when the first result is a grant; an empty
        // result array, as on a cancelled request, does nothing.
        switch (requestCode) {
            case 15:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    launchCamera();
                }
                break;
        }
    }

    /**
     * Creates a file for the photo and exposes it through the FileProvider authority. It grants
     * read/write on that Uri to every app that resolves the capture intent by default, then starts
     * the capture with EXTRA_OUTPUT so the full image lands in the file.
     */
    public final void launchCamera() {
        final Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        final List<ResolveInfo> list = activity.getPackageManager().queryIntentActivities(intent, 0);
        try {
            // If file creation throws, mImageCaptureUri keeps whatever value it had before.
            final File file = ImageFunctions.createImageFile(activity);
            mImageCaptureUri = FileProvider.getUriForFile(activity, "com.syvitia.quickride.fileprovider", file);

        } catch (Throwable t) {
            Log.e(LOG_TAG, "Exception while creating file", t);

        }
        for (ResolveInfo resolveInfo : activity.getPackageManager()
                .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)) {
            String packageName = resolveInfo.activityInfo.packageName;
            activity.grantUriPermission(packageName, mImageCaptureUri,
                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        // When no app handles the capture intent, a toast is shown and nothing is started.
        if (list.size() == 0) {
            Log.d(LOG_TAG, "Image app not found");
            if (!activity.isFinishing())
                Toast.makeText(activity, "Camera is not supported", Toast.LENGTH_SHORT).show();
            return;
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mImageCaptureUri);
        try {
            intent.putExtra("return-data", true);
            startActivityForResult(intent, IMAGE_FROM_CAMERA);
        } catch (Throwable exception) {
            Log.e(LOG_TAG, "startCameraAsPermissionGranted failed", exception);
            if (!activity.isFinishing())
                MiscHelpers.showToast(activity, R.string.image_error, activity, 0);
        }
    }

    /**
     * Opens the configured LinkedIn authentication URL in a web view; a missing or empty URL only
     * shows a toast. The redirect URL passed to doPrimaryAction is parsed for its code and error
     * query parameters.
     */
    public void openLinkedInWebView() {
        try {
            ClientConfiguration configuration=Configuration.getClientConfigurationFromCache();
            if(configuration.getLinkedinAuthenticationUrl()==null || configuration.getLinkedinAuthenticationUrl().isEmpty()) {
                Toast.makeText(activity, activity.getResources().getString(R.string.something_went_wrong_text), Toast.LENGTH_SHORT).show();
                return;
            }
            new WebViewForLinkedIn(activity, configuration.getLinkedinAuthenticationUrl(), new WebViewForLinkedIn.WebViewActionListener() {
                @Override
                public void doPrimaryAction(String url) {
                    Uri parsedUrl = Uri.parse(url);

                    String token = parsedUrl.getQueryParameter("code");
                    String error = parsedUrl.getQueryParameter("error");
                    // A user cancellation returns silently, with no toast.
                    if (error != null && error.equalsIgnoreCase("user_cancelled_login")) {
                        return;
                    }
                    // For example, code=abc with no error starts the profile fetch.
                    // error=access_denied with no code shows the failure toast. With neither
                    // parameter, the branch is entered but nothing happens because the token is
                    // null.
                    if ((token != null && !token.isEmpty()|| error==null)) {
                        if (token != null) {
                            // The fetch reports back through receivedSuccessfully or
                            // receivedFailed below.
                            new LinkedInProfileGettingRetrofit(activity, token, ProfileEditBaseFragment.this);
                        }
                    }else {
                        MiscHelpers.showToast(activity, R.string.linkedin_details_retrieving_failed, activity, 0);
                    }
                }
            }).show();
        } catch (Throwable t) {
            Log.e(LOG_TAG, "openLinkedInWebView failed", t);
            if (!activity.isFinishing())
                MiscHelpers.showToast(activity, R.string.unknown_error, activity, 0);
        }
    }

    @Override
    public void receivedSuccessfully(LinkedInProfile profile) {
        initializeUserProfileFromLinkedIn(profile);
    }

    @Override
    public void receivedFailed(Throwable t) {
        Log.e(LOG_TAG, "LinkedIn details retrieving failed ", t);
        MiscHelpers.showToast(activity, R.string.linkedin_details_retrieving_failed, activity, 0);
    }

    /**
     * Requires profile to be loaded. With a stored picture, removal is a change to save. Without
     * one, the flag is flipped: a freshly picked but unsaved picture (true) returns to unchanged
     * (false), and false becomes true.
     */
    public void removeProfilePhotoInCache() {
        if (profile.getImageURI() != null && !profile.getImageURI().isEmpty()) {
            isUserProfilePicChanged = true;
        } else {
            isUserProfilePicChanged = !isUserProfilePicChanged;
        }
        userImageNewBitmap = null;
        isRemoveOptionApplicableForUserProfilePic = false;
    }

    /**
     * Runs the subclass validation, then exits directly if nothing changed. Otherwise it checks
     * the network, the office and role email rules and the picture requirement, then saves. While
     * profile is null, the data counts as changed and valid.
     */
    public void saveUserEditedDetails() {
        Log.i(LOG_TAG, "saving of user Edited details");

        boolean userProfileDataChanged = true;

        if (profile != null) {
            userProfileDataChanged = checkWhetherUserProfileIsChangedWithValidData();
        }

        if (!userProfileDataChanged) return;
        boolean isDataHasToBeSavedInServer = isUserProfileChanged || isUserDetailsChanged || isUserProfilePicChanged;
        // With nothing to save, the picture rule is still enforced unless the server config
        // disables it. The dialog's skip button then just leaves.
        if (!isDataHasToBeSavedInServer) {
            boolean disableImageVerification = getClientConfigurationFromCache().getDisableImageVerification();
            if (!disableImageVerification) {
                if ((isUserProfilePicChanged && userImageNewBitmap == null) || (!isUserProfilePicChanged && profile != null && (profile.getImageURI() == null || profile.getImageURI().isEmpty()))) {
                    this.showProfilePicRequiredDialog(false);
                    return;
                }
            }
            KeyBoardUtil.closeKeyBoard(activity);
            navigateToProfile();
            activity.onBackPressed();
            return;
        }

        // No connection shows the enable-network alert and stops before any email checks.
        if (!ServicesAndFeaturesAvailabilityChecker.isDataConnectionAvailable(activity)) {
            ServicesAndFeaturesAvailabilityChecker.showNetworkEnableAlertDialog(activity);
            return;
        }
        // A non-office email stops with one message. A role or department email stops with the
        // public-domain message.
        if (!checkIsOfficeEmailAndConveyAccordingly()) {
            String message = activity.getResources().getString(R.string.not_official_email_dialog);
            QuickRideModalDialog.displayInfoDialog(activity, message, false, null, 0);
            return;
        } else if(checkRoleOrDepartmentEmails()) {
            String message = activity.getResources().getString(R.string.public_domain_error_text);
            QuickRideModalDialog.displayInfoDialog(activity, message, false, null, 0);
            return;
        }
        else if (checkRoleOrDepartmentEmails())
        {
            QuickRideModalDialog.displayInfoDialog(activity, getResources().getString(R.string.public_domain_error_text), false, null, 0);
            return;
        }
        boolean disableImageVerification = getClientConfigurationFromCache().getDisableImageVerification();

        // The same picture rule as above applies, but here skipping still saves.
        if (!disableImageVerification) {
            if ((isUserProfilePicChanged && userImageNewBitmap == null) || (!isUserProfilePicChanged && profile != null && (profile.getImageURI() == null || profile.getImageURI().isEmpty()))) {
                this.showProfilePicRequiredDialog(true);
                return;
            }
        }
        saveProfile();

    }

    /**
     * The primary "upload" button opens the image source chooser for the user picture. Skip either
     * saves or leaves, depending on isSaveRequired.
     */
    public final void showProfilePicRequiredDialog(final boolean isSaveRequired) {
        QuickRideModalDialog.displayConfirmationsDialog(
                this.activity,
                this.activity.getResources().getString(R.string.profile_edit_pic_requred_alert),
                this.activity.getResources().getString(R.string.upload),
                this.activity.getResources().getString(R.string.skip_button),
                new QuickRideModalDialog.ModelDialogActionListener() {
                    @Override
                    public void doSecondaryAction() {
                        if (isSaveRequired) {
                            saveProfile();

                        } else {
                            KeyBoardUtil.closeKeyBoard(activity);
                            navigateToProfile();
                            activity.onBackPressed();
                        }
                    }

                    @Override
                    public void doPrimaryAction() {
                        setImageSelection(USER);
                    }

                    @Override
                    public void handleCheckBox(boolean flag) {

                    }
                }
        );
    }


    /**
     * Builds the options in display order: camera (only if available), gallery, then remove (only
     * for USER when applicable). The same array goes to ImageSourceSelectedListener, so for
     * example, without a camera on a removable USER picture, item 0 is gallery and item 1 is
     * remove.
     */
    public void setImageSelection(String targetType) {
        this.imageTargetType = targetType;
        List<String> options = new ArrayList<>(4);
        if (ServicesAndFeaturesAvailabilityChecker.isCameraAvailable(activity)) {
            options.add(activity.getResources().getString(R.string.take_photo));
        }
        options.add(activity.getResources().getString(R.string.choose_gallery));
        if (USER.equalsIgnoreCase(targetType) && isRemoveOptionApplicableForUserProfilePic) {
            options.add(activity.getResources().getString(R.string.remove_profile_pic));
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(activity.getResources().getString(R.string.formal_profile_pic));
        String[] array = options.toArray(new String[0]);
        builder.setItems(array, new ImageSourceSelectedListener(ProfileEditBaseFragment.this, array, targetType));
        final AlertDialog dlg = builder.create();
        dlg.show();

    }

    /**
     * Toggles the keyboard with SHOW_FORCED.
     */
    public void showKeyBoard() {
        InputMethodManager imm = (InputMethodManager)
                activity.getSystemService(Service.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
    }

    /**
     * Delegates the format check to EmailValidation.
     */
    public boolean validateEmail(String email) {
        EmailValidation email1 = new EmailValidation();
        return email1.validate(email);

    }

    /**
     * True when User.validateName reports no error.
     */
    public boolean validateName(String name) {
        return !User.validateName(name).isError();
    }

}
