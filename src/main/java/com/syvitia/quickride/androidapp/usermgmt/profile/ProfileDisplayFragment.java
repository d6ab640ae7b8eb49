/*
 * Builds the profile screen for either the signed-in user or another user, choosing what each
 * section shows from the inherited isSelfProfile flag, the fragment arguments and the shared
 * UserDataCache. The base fragment drives it through overridden hooks, and every hook looks views
 * up in rootView, so setContentToView or checkAndSetContentToView must have inflated rootView
 * before any of them run. Own-profile paths show verification progress, vehicles, a
 * driving-licence prompt, hobbies, the birthday prompt and account links. Other-user paths show a
 * ride-count spinner, chat controls, block, report, rating and favourite actions, and an optional
 * join button. Several fields (contactLayout, blockUserView, myAccountCard, facebookIcon) are set
 * inside one hook and read by later hooks or callbacks, so the order of those calls matters.
 */
package com.syvitia.quickride.androidapp.usermgmt.profile;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.image.ImageCache;
import com.syvitia.quickride.androidapp.location.LocationClientUtils;
import com.syvitia.quickride.androidapp.rideview.RideViewUtils;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.taxi.CorporateProfileTaggingCardView;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCacheReceiver;
import com.syvitia.quickride.androidapp.usermgmt.favourites.AddFavouritePartnerRetrofit;
import com.syvitia.quickride.androidapp.usermgmt.favourites.RemoveFavouritePartnerRetrofit;
import com.syvitia.quickride.androidapp.usermgmt.social.UserSocialNetworkConfiguration;
import com.syvitia.quickride.androidapp.usermgmt.vehicle.VehicleAdapterOld;
import com.syvitia.quickride.androidapp.usermgmt.vehicle.VehicleSavingAsyncTask;
import com.syvitia.quickride.androidapp.util.ClientCommunicationUtils;
import com.syvitia.quickride.androidapp.util.DisplayUtils;
import com.syvitia.quickride.androidapp.util.EmailUtil;
import com.syvitia.quickride.androidapp.util.KeyBoardUtil;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;
import com.syvitia.quickride.androidapp.util.ProfileUtils;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.androidapp.util.ServicesAndFeaturesAvailabilityChecker;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.androidapp.util.NavigationUtils;
import com.syvitia.quickride.domain.model.BlockedUser;
import com.syvitia.quickride.domain.model.ClientConfiguration;
import com.syvitia.quickride.domain.model.FavouritePartner;
import com.syvitia.quickride.domain.model.ProfessionalIDVerification;
import com.syvitia.quickride.domain.model.ProfileVerificationData;
import com.syvitia.quickride.domain.model.UserFavouriteLocation;
import com.syvitia.quickride.domain.model.UserProfile;
import com.syvitia.quickride.domain.model.Vehicle;
import com.syvitia.quickride.domain.model.rideetiquette.RideEtiquetteCertification;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import unnamed.ContactClickListener;
import unnamed.FavPartnerAddedListener;
import unnamed.MenuItemTitles;
import unnamed.MiscHelpers;
import unnamed.RemoveFavouriteCallback;
import unnamed.StringFormatter;

/**
 * Implements the view click, spinner selection, vehicle item click and vehicle save callbacks
 * itself, so the fragment passes `this` to the social icon, the ride spinner and each
 * VehicleAdapterOld it creates.
 */
public class ProfileDisplayFragment extends ProfileDisplayBaseFragment implements View.OnClickListener, AdapterView.OnItemSelectedListener, VehicleAdapterOld.ItemClickListener ,VehicleSavingAsyncTask.UpdateVehicle{
    /**
     * The fully qualified class name is used as the log tag for every Log call in this class.
     */
    public static final String PROFILE_DISPLAY_TAG = ProfileDisplayFragment.class.getName();
    /**
     * Assigned only in initializeMyAccountLink. disableAccountAndLocations dereferences it, so
     * that hook must run after the link is initialised.
     */
    public CardView myAccountCard;
    /**
     * Assigned in initialiseBlockOrUnBlockTextView and later rewritten through
     * setTextToBlockedTextView, which fails if the block view was never initialised.
     */
    public TextView blockUserView;
    /**
     * Assigned in initializeChatControll. initialiseBlockOrUnBlockTextView hides it for blocked
     * users and displayContactOption shows it, and both need the chat control set up first.
     */
    public LinearLayout contactLayout;
    /**
     * Set only when the profile has a Facebook value. onClick compares the clicked view to it by
     * reference, so it stays null when no network is configured.
     */
    public ImageView facebookIcon;

    /**
     * Replaced with a new adapter each time the vehicle list is rebuilt, either by
     * setupVehicleList for the own profile or by the single-vehicle branch for another user.
     */
    public VehicleAdapterOld vehicleAdapter;
    public RecyclerView vehicleRecyclerView;

    @Override
    public void addToFavourite() {
        // Builds the favourite card and the "Add as Favourite" toggle label. Both views start
        // visible, and the cache check below decides which one stays shown and which icon the
        // label gets.
        CardView addFavouriteLayout = rootView.findViewById(R.id.card_view_profile_add_favourite);
        TextView favouriteUserName = rootView.findViewById(R.id.text_view_profile_fav_user_name);
        Button favouriteAdd = rootView.findViewById(R.id.button_add_fav);
        Button favouriteLearn = rootView.findViewById(R.id.button_fav_learn);
        TextView addAsFavourite = rootView.findViewById(R.id.text_view_profile_disp_add_fav);
        addAsFavourite.setCompoundDrawablesWithIntrinsicBounds(R.drawable.favourite_icon,0,0,0);
        addFavouriteLayout.setVisibility(View.VISIBLE);
        favouriteUserName.setText(activity.getResources().getString(R.string.add_fav_name_text_view, userProfile.getUserName()));

        // When the profile user is already a favourite, the prompt card is hidden and the label
        // shows the filled favourite icon. Otherwise the card stays visible and the label shows
        // the add icon.
        if(checkFavouritePartner()) {
            addFavouriteLayout.setVisibility(View.GONE);
            addAsFavourite.setText("Added as Favourite");
            addAsFavourite.setCompoundDrawablesWithIntrinsicBounds(R.drawable.favourite_icon,0,0,0);
        } else {
            addFavouriteLayout.setVisibility(View.VISIBLE);
            addAsFavourite.setText("Add as Favourite");
            addAsFavourite.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_add_favourite,0,0,0);
        }

        // The listener checks the cache again at click time, so each tap toggles according to the
        // favourite state at that moment, not the state when the view was built.
        addAsFavourite.setOnClickListener(v -> {
            if (checkFavouritePartner()) {
                // Sends the removal for the current user and the viewed user. profileUserId must
                // be a numeric string, because Long.parseLong throws NumberFormatException on
                // anything else.
                new RemoveFavouritePartnerRetrofit(activity, MiscHelpers.currentUserId(), Long.parseLong(profileUserId), new RemoveFavouriteCallback(this), true);
            } else {
                addFavouritePartner(this);
            }
        });
        addAsFavourite.setVisibility(View.VISIBLE);
        // The card's own add button always adds, because the card is only left visible when the
        // user is not already a favourite.
        favouriteAdd.setOnClickListener(v1 -> addFavouritePartner(this));
        favouriteLearn.setOnClickListener(v -> {});
    }

    @Override
    public void checkAndSetContentToView(LayoutInflater inflater, ViewGroup container) {
        // Inflates only when no view exists yet, so later calls reuse the same view tree and keep
        // any state already set on its widgets.
        if(rootView == null) {
            setContentToView(inflater, container);
        }
        // Hides the soft keyboard on every call, including calls that reuse an existing view.
        KeyBoardUtil.cancelKeyBoard(activity);
    }

    @Override
    public void checkAndSetVisibilityForHomeLocation(boolean isHomeLocationSet,
                                                        final UserFavouriteLocation homeLocation) {
        // Home shows one of two alternatives: a row with the saved address, or a "set home"
        // prompt. The office method below follows the same pattern.
        LinearLayout homeShow = rootView.findViewById(R.id.linear_profile_home_set);
        TextView homeSet = rootView.findViewById(R.id.text_view_profile_home_location);
        if (isHomeLocationSet) {
            // The qualifier is needed because the parameter shadows the inherited field of the
            // same name. The field is cleared in the else branch so it never keeps a stale
            // location.
            ProfileDisplayFragment.this.homeLocation = homeLocation;
            homeSet.setVisibility(View.GONE);
            homeShow.setVisibility(View.VISIBLE);
            TextView location = rootView.findViewById(R.id.text_view_home_location_address);
            location.setText(LocationClientUtils.getConsolidatedNameFromFormattedAddressForLocationAlert(homeLocation.getAddress()));

            ImageView homeIcon = rootView.findViewById(R.id.image_view_profile_home_setting);
            // Both the settings icon and the whole row open the same pop-up menu, with request
            // code 1003 for home (1004 for office). The address label text is read when the menu
            // opens.
            homeIcon.setOnClickListener(v -> displayHomeAndOfficePopUpMenu(homeIcon, homeLocation,
                    1003, activity.getResources().getString(R.string.enter_home_loc),
                    location.getText().toString()));
            homeShow.setOnClickListener(v -> displayHomeAndOfficePopUpMenu(homeIcon, homeLocation,
                    1003, activity.getResources().getString(R.string.enter_home_loc),
                    location.getText().toString()));
        } else {
            ProfileDisplayFragment.this.homeLocation = null;
            homeShow.setVisibility(View.GONE);
            homeSet.setVisibility(View.VISIBLE);
            // Opens location selection with request code 1001, keeping a new home location apart
            // from the 1003 edit path. The office method uses 1002 and 1004 in the same way.
            homeSet.setOnClickListener(v -> navigateToLocationSelectionActivity(homeLocation, 1001));
        }
    }

    @Override
    public void checkAndSetVisibilityForOfficeLocation(boolean isOfficeLocationSet,
                                                          final UserFavouriteLocation officeLocation) {
        LinearLayout officeShow = rootView.findViewById(R.id.linear_office_set);
        TextView officeSet = rootView.findViewById(R.id.text_view_profile_office_location);
        if (isOfficeLocationSet) {
            ProfileDisplayFragment.this.officeLocation = officeLocation;
            officeSet.setVisibility(View.GONE);
            officeShow.setVisibility(View.VISIBLE);
            TextView location = rootView.findViewById(R.id.text_view_office_location_address);
            location.setText(LocationClientUtils.getConsolidatedNameFromFormattedAddressForLocationAlert(officeLocation.getAddress()));

            ImageView officeIcon = rootView.findViewById(R.id.image_view_profile_office_setting);
            // Mirrors the home branch with office views, the office prompt string and request code
            // 1004, so results for home and office can be told apart.
            officeIcon.setOnClickListener(v -> displayHomeAndOfficePopUpMenu(officeIcon, officeLocation,
                    1004, activity.getResources().getString(R.string.enter_ofc_loc),
                    location.getText().toString()));
            officeShow.setOnClickListener(v -> displayHomeAndOfficePopUpMenu(officeIcon, officeLocation,
                    1004, activity.getResources().getString(R.string.enter_ofc_loc),
                    location.getText().toString()));
        } else {
            ProfileDisplayFragment.this.officeLocation = null;
            officeShow.setVisibility(View.GONE);
            officeSet.setVisibility(View.VISIBLE);
            // Request code 1002 marks the first setting of an office location, separate from the
            // 1004 edit path used by the pop-up menu.
            officeSet.setOnClickListener(v -> navigateToLocationSelectionActivity(officeLocation, 1002));
        }
    }

    /**
     * Returns true when the viewed user's id appears among the cached favourite partners. It
     * returns false when the cache or its list is null. Example: with profileUserId "42" and a
     * partner whose id is 42, the loop returns true at that entry.
     */
    public boolean checkFavouritePartner() {
        UserDataCache cache = UserDataCache.getCacheInstance(activity);
        if (cache == null) {
            return false;
        }

        List<FavouritePartner> favPartners = cache.getAllFavouritePartners();
        if (favPartners == null) return false;

        for (FavouritePartner favouritePartner : favPartners) {
            // profileUserId is parsed again on each iteration, so a non-numeric id throws
            // NumberFormatException on the first entry rather than returning false.
            if (favouritePartner.getFavouritePartnerUserId() == Long.parseLong(profileUserId)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void checkHomeAndOfficeLocationSet(List<UserFavouriteLocation> addresses) {
        boolean isHomeLocSet = false;
        boolean isOfficeLocSet = false;

        for (UserFavouriteLocation loc : addresses) {
            if ("Home".equalsIgnoreCase(loc.getName())) {
                isHomeLocSet = true;
            } else if ("Office".equalsIgnoreCase(loc.getName())) {
                isOfficeLocSet = true;
            }
        }

        TextView tvaddedLocation = rootView.findViewById(R.id.text_view_profile_added_locations);
        // The "added locations" header appears as soon as at least one of the two is saved.
        // Example: only Home saved gives header visible, and the add card below stays visible.
        if (isHomeLocSet || isOfficeLocSet) {
            tvaddedLocation.setVisibility(View.VISIBLE);
        } else {
            tvaddedLocation.setVisibility(View.GONE);
        }

        // The card for adding home and office is hidden only when both are already saved, because
        // until then at least one of the two can still be added.
        if (isHomeLocSet && isOfficeLocSet) {
            rootView.findViewById(R.id.card_home_and_office_location).setVisibility(View.GONE);
        } else {
            rootView.findViewById(R.id.card_home_and_office_location).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void customizeActionBar() {
        Log.i(PROFILE_DISPLAY_TAG, "profile display activity actionbar customization");
        // The shared edit_profile_button is hidden first, then re-shown by either the join control
        // or the edit control. For another user's profile without join control it stays hidden.
        Button editButton = rootView.findViewById(R.id.edit_profile_button);
        editButton.setVisibility(View.GONE);
        ImageView backButton = rootView.findViewById(R.id.back_button_click);
        removeActionBar();
        // OnSingleClickListener is used for the back button so that the click goes to the
        // activity's back handling.
        backButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                activity.onBackPressed();
            }
        });
        // Another user's profile gets the join button only when isJoinControlRequired is set. The
        // user's own profile always gets the edit button.
        if (!isSelfProfile) {
            if (isJoinControlRequired) {
                initializeJoinControl(rootView);
            }
        } else {
            initializeEditControl(rootView);
        }
    }

    @Override
    public void disableAccountAndLocations() {
        rootView.findViewById(R.id.card_home_and_office_location).setVisibility(View.GONE);
        myAccountCard.setVisibility(View.GONE);
    }

    @Override
    public void displayVerificationStatus(UserProfile userProfile) {
        // Any exception while building the verification section is caught and logged, so a failure
        // leaves the section partly filled instead of ending the screen.
        try {
            Log.i(PROFILE_DISPLAY_TAG, "displaying of verification status");
            CardView verifyCard = rootView.findViewById(R.id.card_view_not_verified);
            TextView verified = rootView.findViewById(R.id.text_view_profile_disp_verified);
            ImageView verifiedImg = rootView.findViewById(R.id.verification_status_imageView);
            TextView verifyText = rootView.findViewById(R.id.text_view_profile_verify_text);
            verifyText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.id_icon,0,0,0);
            TextView verifyNow = rootView.findViewById(R.id.text_view_verify_now);

            // The card and its "verify now" text both go to the same verification screen.
            verifyCard.setOnClickListener(v -> navigate(R.id.action_global_verifyProfileFragment));
            verifyNow.setOnClickListener(v -> navigate(R.id.action_global_verifyProfileFragment));

            // The verified badge and icon are filled first, from the company name and the current
            // verification data, before the card's visibility is decided.
            ProfileUtils.setProfileVerificationInfo(QuickRideApplication.getInstance().getCurrentActivity(),
                    verified, verifiedImg, userProfile.getCompanyname(), profileVerificationData);

            // With no verification data the card is shown only on the user's own profile.
            // refreshVerificationStatus then reloads the data from the cache and may change the
            // text set here.
            if (profileVerificationData == null) {
                verifyCard.setVisibility(View.VISIBLE);
                verifyText.setText(R.string.profile_verification);
                if (!isSelfProfile) {
                    verifyCard.setVisibility(View.GONE);
                }

                if (isSelfProfile) { refreshVerificationStatus(); }

                return;
            }

            // An unverified profile follows the same rule: hidden for other users, and refreshed
            // from the cache for the user's own profile.
            if (!profileVerificationData.getProfileVerified()) {
                verifyCard.setVisibility(View.VISIBLE);
                if (!isSelfProfile) {
                    verifyCard.setVisibility(View.GONE);
                }
                if (isSelfProfile) {
                    refreshVerificationStatus();
                }
                return;
            }

            // A verified profile still hides the card for other users. For the user's own profile
            // the refresh runs, which hides the card only when both email and personal ID are
            // verified.
            if (!isSelfProfile) { verifyCard.setVisibility(View.GONE); }
            if (isSelfProfile) { refreshVerificationStatus(); }
            // The extra re-verification check runs only for the user's own profile with a verified
            // email whose professional verification source is not the company ID card. The answer
            // comes back later through the cache receiver, not within this call.
            if (isSelfProfile && profileVerificationData != null && profileVerificationData.getEmailVerified()
                    && profileVerificationData.getProfVerifSource() != ProfessionalIDVerification.COMPANY_ID_CARD.getValue()) {
                UserDataCache.getCacheInstance().getIfReVerificationMailSent(String.valueOf(userProfile.getId()),
                        userProfile.getEmail(), new UserDataCacheReceiver() {
                            @Override
                            public void receiveDataFromCacheSucceed(Object data) {
                                // The cached value is expected as a String. Boolean.parseBoolean
                                // gives true only for "true" in any letter case, and false for
                                // null or any other text.
                                boolean isReVerificationMailSent = Boolean.parseBoolean((String) data);
                                if (isReVerificationMailSent) {
                                    TextView verifyNow1 = rootView.findViewById(R.id.text_view_verify_now);
                                    TextView verifyText1 = rootView.findViewById(R.id.text_view_profile_verify_text);

                                    verifyText1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.id_icon,0,0,0);
                                    CardView verifyCard1 = rootView.findViewById(R.id.card_view_not_verified);

                                    // When a re-verification mail was sent, the card switches to
                                    // re-verify wording and its button, overriding whatever
                                    // refreshVerificationStatus set.
                                    verifyText1.setText(R.string.re_verify_text);
                                    verifyCard.setVisibility(View.VISIBLE);
                                    verifyNow1.setVisibility(View.VISIBLE);
                                    verifyNow1.setText(activity.getResources().getString(R.string.re_verify_button));
                                    // The button and the card both check the data connection first
                                    // and show the network alert instead of the dialog when
                                    // offline. Online, they open the code entry dialog for the
                                    // viewed user's email.
                                    verifyNow1.setOnClickListener(v -> {
                                        if (!ServicesAndFeaturesAvailabilityChecker.isDataConnectionAvailable(activity)) {
                                            ServicesAndFeaturesAvailabilityChecker.showNetworkEnableAlertDialog(activity);
                                            return;
                                        }
                                        UserOfficeEmailVerificationDialog.displayVerificationCodeEntryDialog(activity,
                                                Long.parseLong(profileUserId), ProfileDisplayFragment.this.userProfile.getEmail(),
                                                false, new UserVerificationSuccessReceiver(ProfileDisplayFragment.this));
                                    });
                                    verifyCard1.setOnClickListener(v -> {
                                        if (!ServicesAndFeaturesAvailabilityChecker.isDataConnectionAvailable(activity)) {
                                            ServicesAndFeaturesAvailabilityChecker.showNetworkEnableAlertDialog(activity);
                                            return;
                                        }
                                        UserOfficeEmailVerificationDialog.displayVerificationCodeEntryDialog(activity,
                                                Long.parseLong(profileUserId), ProfileDisplayFragment.this.userProfile.getEmail(),
                                                false, new UserVerificationSuccessReceiver(ProfileDisplayFragment.this));
                                    });
                                }
                            }

                            @Override
                            public void receiveDataFromCacheFailed(Throwable error) {
                            }
                        });
            }
        } catch (Throwable ex) {
            Log.e(PROFILE_DISPLAY_TAG, "displayVerificationStatus failed", ex);
        }
    }

    @Override
    public void initDateOfBirthCard() {
        try {
            // The birthday prompt is shown only on the user's own profile when no date of birth is
            // saved. It is never hidden here, so otherwise it keeps the layout's default
            // visibility.
            if (isSelfProfile && userProfile != null
                    && userProfile.getDateOfBirth() == null) {
                rootView.findViewById(R.id.card_birthday).setVisibility(View.VISIBLE);
                rootView.findViewById(R.id.card_birthday).setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    // The flag asks the edit screen to focus the birthday field when it opens.
                    bundle.putBoolean("NAVIGATE_TO_PROFILE_BIRTHDAY_FOCUS", true);
                    navigate(R.id.action_global_profileEditFragment, bundle);
                });
            }
        } catch (NullPointerException ex) {
            Log.e(PROFILE_DISPLAY_TAG, "initDateOfBirthCard failed", ex);
        }
    }

    @Override
    public void initialiseBlockOrUnBlockTextView() {
        TextView reportButton = rootView.findViewById(R.id.text_view_profile_report);
        reportButton.setVisibility(View.VISIBLE);
        // The report button is hidden while the screenshot is taken so that it does not appear in
        // the captured image, then shown again.
        reportButton.setOnClickListener(v -> {
            TextView reportButton1 = rootView.findViewById(R.id.text_view_profile_report);
            reportButton1.setVisibility(View.GONE);
            takeScreenshot();
            reportButton1.setVisibility(View.VISIBLE);
        });

        blockUserView = rootView.findViewById(R.id.text_view_block_user);
        blockUserView.setVisibility(View.VISIBLE);
        // The action is chosen by matching the label's current text against the block and unblock
        // strings, so the label set below also decides what the next tap does.
        blockUserView.setOnClickListener(v -> {
            TextView tvBlockUser = (TextView) v;
            if (tvBlockUser.getText().toString().contains(getResources().getString(R.string.block))) {
                QuickRideModalDialog.showBlockReasonDialog(activity, "Reason to " +
                        ((TextView) v).getText().toString(), new QuickRideModalDialog.BlockedUserDialogListener() {
                    @Override
                    public void doPrimaryAction(String blockedReason) {
                        // The chosen reason is sent along with the current user id and the viewed
                        // user id. A non-numeric profileUserId makes Long.valueOf throw.
                        callBlockUserAsyncTask(MiscHelpers.currentUserId(), Long.valueOf(profileUserId), blockedReason);
                    }

                    @Override
                    public void doSecondaryAction() {

                    }
                });
            } else if (((TextView) v).getText().toString().contains(activity.getResources().getString(R.string.unBlock))) {
                callUnBlockUserAsyncTask(MiscHelpers.currentUserId(), Long.valueOf(profileUserId));
            }
        });

        // Without a cache the label keeps its layout text and carries no user name, though the
        // click listener above is already set.
        if (UserDataCache.getCacheInstance() == null) {
            return;
        }

        List<BlockedUser> blockedUsers = UserDataCache.getCacheInstance().getAllBlockedUsers();
        if (blockedUsers != null && !blockedUsers.isEmpty()) {
            boolean isBlocked = false;

            // Scans every blocked entry without stopping early. Any match sets the flag.
            for (BlockedUser user : blockedUsers) {
                if (user.getBlockedUserId() == Long.valueOf(profileUserId)) {
                    isBlocked = true;
                }
            }

            // For a blocked user the label becomes the unblock string, a space and the user name,
            // and the contact row is hidden. This needs contactLayout to have been set by
            // initializeChatControll.
            if (isBlocked) {
                blockUserView.setText(new StringBuilder().append(activity.getString(R.string.unBlock)).append(" ").append(userProfile.getUserName()).toString());
                contactLayout.setVisibility(View.GONE);
            } else {
                blockUserView.setText(new StringBuilder().append(activity.getString(R.string.block)).append(" ").append(userProfile.getUserName()).toString());
            }
        } else {
            blockUserView.setText(new StringBuilder().append(activity.getString(R.string.block)).append(" ").append(userProfile.getUserName()).toString());
        }
    }

    @Override
    public void initialiseFeedback() {
        TextView tvFeedback = rootView.findViewById(R.id.text_view_feedback_user);
        tvFeedback.setVisibility(View.VISIBLE);
        // The label reads "Rate " followed by the user name, for example "Rate Sam".
        tvFeedback.setText(String.format("Rate %s", userProfile.getUserName()));
        tvFeedback.setOnClickListener(v -> {
            // A new dialog is created on every tap and kept in the inherited field. The dialog is
            // skipped while the activity is finishing, because showing a dialog on a closing
            // window can fail.
            feedBackToUserDialog = new FeedBackToUserDialog(activity, userProfile, 0L);
            if (!activity.isFinishing()) {
                feedBackToUserDialog.show();
            }
        });
    }

    @Override
    public void initialiseRideNote() {
        TextView tvRideNotes = rootView.findViewById(R.id.text_view_profile_ride_notes);
        TextView rideTitle = rootView.findViewById(R.id.text_view_ride_title);
        // Both the note and its title are hidden for a null or empty note. Otherwise tapping the
        // note opens it in a dialog.
        if (rideNote == null || rideNote.isEmpty()) {
            tvRideNotes.setVisibility(View.GONE);
            rideTitle.setVisibility(View.GONE);
        } else {
            tvRideNotes.setVisibility(View.VISIBLE);
            tvRideNotes.setText(rideNote);
            rideTitle.setVisibility(View.VISIBLE);
            tvRideNotes.setOnClickListener(view -> RideViewUtils.displayRideNotesDialog(activity, rideNote));
        }
    }

    @Override
    public void initialiseUserEmail() {
    }

    @Override
    public void initialiseUserName() {
        TextView userNameTextView = rootView.findViewById(R.id.text_view_profile_disp_user_name);
        // A null name leaves the layout's text. Otherwise the name is shown in title case.
        if (userProfile.getUserName() != null) {
            userNameTextView.setText(StringUtil.toTitleCase(userProfile.getUserName()));
        }
    }

    @Override
    public void initializeChatControll(String allowCallsFrom) {
        // Checks three gates in order and stops at the first one that fails: a payment link
        // requirement, the signed-in user's verification, and whether this screen needs contact at
        // all. The click listener is attached in every case and receives the enable flag and the
        // message.
        contactLayout = rootView.findViewById(R.id.linear_profile_contact);
        ImageView chat = rootView.findViewById(R.id.iv_chat);
        UserDataCache cache = UserDataCache.getCacheInstance(activity);
        String disabledMessage = null;
        boolean contactLayoutEnable;
        if (!RideViewUtils.getUserQualifiedToDisplayContact()) {
            contactLayoutEnable = false;
            disabledMessage = activity.getResources().getString(R.string.link_payment_method_for_chat_call);
            contactLayout.setVisibility(View.GONE);
        } else if ((cache != null && cache.getLoggedInUserProfile() != null && !cache.getLoggedInUserProfile().getVerificationstatus()) && !enableChatAndCall) {
            contactLayoutEnable = false;
            disabledMessage = activity.getResources().getString(R.string.user_disabled_chat_call_from_unverified);
            contactLayout.setVisibility(View.GONE);
        } else if (!isContactLayoutRequired) {
            contactLayoutEnable = false;
            disabledMessage = "Messaging is disabled";
            contactLayout.setVisibility(View.GONE);
        } else {
            // All gates passed, so the row is shown and disabledMessage stays null.
            contactLayout.setVisibility(View.VISIBLE);
            contactLayoutEnable = true;
        }
        chat.setOnClickListener(new ContactClickListener(this, contactLayoutEnable, disabledMessage));
    }

    @Override
    public void initializeCorporateProfile() {
        // The container is always made visible. The tagging card inside is reloaded only when it
        // exists in this layout.
        RelativeLayout corporatelayout = rootView.findViewById(R.id.corporateProfilelyt);
        corporatelayout.setVisibility(View.VISIBLE);
        CorporateProfileTaggingCardView corporatelayout1 = corporatelayout.findViewById(R.id.corporate_profile_include1);
        if (corporatelayout1 != null) {
            corporatelayout1.reload(this, isSelfProfile);
        }
    }

    @Override
    public void initializeEcoMeterLink() {
        TextView viewEcoMeter = rootView.findViewById(R.id.text_view_eco_meter_link);
        View viewLineLayout = rootView.findViewById(R.id.v_below_eco_meter);
        // The link is shown only on another user's profile when the hideEcometer argument is
        // false. getArguments must be non-null here.
        boolean showEcoMeter = getArguments().getBoolean("hideEcometer", false);
        if (!isSelfProfile && !showEcoMeter) {
            viewEcoMeter.setOnClickListener(view -> navigateToEcoMeterActivity());
        } else {
            // The divider below the link is hidden together with it so that no stray line remains.
            viewEcoMeter.setVisibility(View.GONE);
            viewLineLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void initializeEditControl(View rootView) {
        Log.i(PROFILE_DISPLAY_TAG, "profile display activity edit control customization");
        Button editButton = rootView.findViewById(R.id.edit_profile_button);
        editButton.setBackground(getResources().getDrawable(R.drawable.round_white_btn));
        editButton.setTextColor(getResources().getColor(R.color.colorBlue));
        editButton.setVisibility(View.VISIBLE);
        editButton.setText(activity.getResources().getString(R.string.editText));
        editButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Passes this fragment's own arguments straight on to the edit screen.
                navigate(R.id.action_global_profileEditFragment, getArguments());
            }
        });
    }

    @Override
    public void initializeInterestAndSkillUI() {
        // Shows either the list of saved hobbies and skills or an empty "add hobbies" layout.
        // Other users see only what is filled in, never the add or edit links.
        LinearLayout addHobbiesLayout = rootView.findViewById(R.id.hobbies_layout);
        LinearLayout layoutInterest = rootView.findViewById(R.id.existed_layout);
        RecyclerView interestRecyclerViewTag = rootView.findViewById(R.id.interest_recyclerView);
        RecyclerView skillRecyclerViewTag = rootView.findViewById(R.id.skill_recyclerView);
        TextView interestTextTag = rootView.findViewById(R.id.interest_textView);
        TextView skillTextViewTag = rootView.findViewById(R.id.skill_textView);
        TextView addHobbiesTextViewTag = rootView.findViewById(R.id.addmore_interest_textview);
        TextView addSkillTextViewTag = rootView.findViewById(R.id.addmore_skill_textview);
        ImageView arrowTag = rootView.findViewById(R.id.auto_confirm_arrow);


        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(activity);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        // NOWRAP keeps each tag list on one row, and each list gets its own layout manager because
        // a RecyclerView cannot share one.
        flexboxLayoutManager.setFlexWrap(FlexWrap.NOWRAP);

        FlexboxLayoutManager flexboxLayoutManagerSkill = new FlexboxLayoutManager(activity);
        flexboxLayoutManagerSkill.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManagerSkill.setFlexWrap(FlexWrap.NOWRAP);

        // The saved section is used when at least one of interest or skill is non-empty. A null
        // profile falls to the add layout.
        if (userProfile != null && (!(StringUtils.isEmpty(userProfile.getInterest())) || !(StringUtils.isEmpty(userProfile.getSkill())))) {
            layoutInterest.setVisibility(View.VISIBLE);
            addHobbiesLayout.setVisibility(View.GONE);
            if (!isSelfProfile) {
                addHobbiesTextViewTag.setVisibility(View.GONE);
                addSkillTextViewTag.setVisibility(View.GONE);
            } else {
                addHobbiesTextViewTag.setVisibility(View.VISIBLE);
                addSkillTextViewTag.setVisibility(View.VISIBLE);
                interestTextTag.setVisibility(View.VISIBLE);
                skillTextViewTag.setVisibility(View.VISIBLE);
            }
            // Update Your Interest Adapter
            String interest = userProfile.getInterest();
            if (StringUtils.isNotEmpty(interest)) {
                // Splits on commas without trimming, so "Music, Travel" gives "Music" and "
                // Travel". The empty click lambda makes taps on the tags do nothing here.
                List<String> itemsToDisplay = Arrays.asList(interest.split(","));
                interestRecyclerViewTag.setLayoutManager(flexboxLayoutManager);
                interestRecyclerViewTag.setAdapter(new ArrayListInterestSkillAdapter(itemsToDisplay, true, false, interestItem -> {
                }));
                interestRecyclerViewTag.setVisibility(View.VISIBLE);
                if(!isSelfProfile) {
                    addHobbiesTextViewTag.setVisibility(View.GONE);
                }
            } else {
                // An empty interest hides its header, its list and its add link, even on the
                // user's own profile.
                interestTextTag.setVisibility(View.GONE);
                interestRecyclerViewTag.setVisibility(View.GONE);
                addHobbiesTextViewTag.setVisibility(View.GONE);
            }
            String skill = userProfile.getSkill();
            if (StringUtils.isNotEmpty(skill)) { // Update Your Skill Adapter View
                // Skill is handled in the same way as interest, with its own adapter, flag values
                // and layout manager.
                List<String> itemsSkillToDisplay = Arrays.asList(skill.split(","));
                skillRecyclerViewTag.setLayoutManager(flexboxLayoutManagerSkill);
                skillRecyclerViewTag.setAdapter(new ArrayListInterestSkillAdapter(itemsSkillToDisplay, false, false, skillItem -> {
                }));
                skillRecyclerViewTag.setVisibility(View.VISIBLE);
                if(!isSelfProfile) {
                    addSkillTextViewTag.setVisibility(View.GONE);
                }
            } else {
                skillTextViewTag.setVisibility(View.GONE);
                skillRecyclerViewTag.setVisibility(View.GONE);
                addSkillTextViewTag.setVisibility(View.GONE);
            }

            // When exactly one of the two is filled, the remaining link offers to edit both. When
            // both are filled, every header and list is shown with separate links. Both empty
            // cannot reach this point.
            if((StringUtils.isNotEmpty(userProfile.getInterest()) && StringUtils.isEmpty(userProfile.getSkill())) || (StringUtils.isNotEmpty(userProfile.getSkill()) && StringUtils.isEmpty(userProfile.getInterest()))){
                if(!isSelfProfile) {
                    addHobbiesTextViewTag.setVisibility(View.GONE);
                    addSkillTextViewTag.setVisibility(View.GONE);
                }
                addHobbiesTextViewTag.setText("Add/ Edit Hobbie & skill");
                addSkillTextViewTag.setText("Add/ Edit Hobbie & skill");
            }else {
                interestTextTag.setVisibility(View.VISIBLE);
                interestRecyclerViewTag.setVisibility(View.VISIBLE);
                skillTextViewTag.setVisibility(View.VISIBLE);
                skillRecyclerViewTag.setVisibility(View.VISIBLE);
                addHobbiesTextViewTag.setText("Add/ Edit Hobbie");
                addSkillTextViewTag.setText("Add/ Edit skill");
            }

        } else {
            addHobbiesLayout.setVisibility(View.VISIBLE);
            layoutInterest.setVisibility(View.GONE);
            if (!isSelfProfile) {
                addHobbiesLayout.setVisibility(View.GONE);
            }
        }

        // Both links open the edit screen with a layout name and an update action packed into a
        // Bundle, so that screen knows which section to open.
        addHobbiesTextViewTag.setOnClickListener(view -> {
            HashMap<String, String> map = new HashMap<>();
            map.put("layOutName", "hobbies");
            map.put("PROFILE_UPDATION_ACTION", "INTEREST_UPDATED");
            navigate(R.id.action_global_profileEditFragment, StringUtil.hashMapToBundle(map));

        });
        addSkillTextViewTag.setOnClickListener(view -> {
            HashMap<String, String> map = new HashMap<>();
            map.put("layOutName", "Skill");
            map.put("PROFILE_UPDATION_ACTION", "SKILL_UPDATED");
            navigate(R.id.action_global_profileEditFragment, StringUtil.hashMapToBundle(map));
        });
        // Request code 2 is the code that onFragmentResult checks to rebuild this section when the
        // hobbies screen returns.
        addHobbiesLayout.setOnClickListener(view -> navigate(R.id.action_global_hobbiesFragment,null, 2));
    }

    @Override
    public void onFragmentResult(int requestCode, Bundle bundle) {
        super.onFragmentResult(requestCode, bundle);
        if(requestCode == 2){
            if (UserDataCache.getCacheInstance() != null
                    && UserDataCache.getCacheInstance().getLoggedInUserProfile() != null
                    && UserDataCache.getCacheInstance().getLoggedInUserProfile().getId() == Long.parseLong(profileUserId)) {

                userProfile = UserDataCache.getCacheInstance().getLoggedInUserProfile();
            }
            initializeInterestAndSkillUI();
        }
    }

    @Override
    public void initializeJoinControl(View rootView) {
        Log.i(PROFILE_DISPLAY_TAG, "profile display activity join control customization");
        // Reuses the edit button's view as the join button. On tap it returns to the previous
        // screen with the FRAGMENT_REQUEST_CODE argument, or 0 when absent, and all the arguments.
        Button joinButton = rootView.findViewById(R.id.edit_profile_button);
        joinButton.setVisibility(View.VISIBLE);
        joinButton.setText(activity.getResources().getString(R.string.join_ride));
        joinButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                int requestCode = getArguments().getInt("FRAGMENT_REQUEST_CODE");
                navigateUp(requestCode, getArguments());
            }
        });
    }

    @Override
    public void initializeMyAccountLink() {
        // Sets the card field used later by disableAccountAndLocations, and links both the account
        // card and the eco-meter row.
        myAccountCard = rootView.findViewById(R.id.card_viw_profile_my_account);
        LinearLayout viewEcoLayout = rootView.findViewById(R.id.text_view_eco_meter_self);
        myAccountCard.setOnClickListener(view -> navigateToMyAccount());

        viewEcoLayout.setOnClickListener(view -> navigateToEcoMeterActivity());
    }

    @Override
    public void intialiseRideEtiquetteCertification(RideEtiquetteCertification certification) {
        // A null certification shows the get-started layout only on the user's own profile. Other
        // users see neither card.
        CardView getStartedForRideEtqtCard = rootView.findViewById(R.id.ride_etqt_certification_layout);
        CardView rideEtqtReview = rootView.findViewById(R.id.ride_etqt_certification_lyt);
        Button getStartedBtn = rootView.findViewById(R.id.ride_etqt_get_started_btn);
        if(certification == null) {
            getStartedForRideEtqtCard.setVisibility(View.GONE);
            rideEtqtReview.setVisibility(View.VISIBLE);
            getStartedBtn.setOnClickListener(v -> {
                navigate(R.id.action_profileDisplayFragment_to_RideEtqtCertificationWebviewFragment, null, 0);
            });
            if (!isSelfProfile) {
                getStartedForRideEtqtCard.setVisibility(View.GONE);
                rideEtqtReview.setVisibility(View.GONE);
            }
        } else {
            // With a certification the certified card is shown. The user's own profile opens its
            // details, and other users' profiles replace that listener to open a feedback form in
            // a web view.
            rideEtqtReview.setVisibility(View.GONE);
            getStartedForRideEtqtCard.setVisibility(View.VISIBLE);
            getStartedForRideEtqtCard.setOnClickListener(v -> {
                Bundle certificationArgs = new Bundle();
                certificationArgs.putSerializable(RideEtiquetteCertificationFragment.RIDE_ETQT_CERTIFICATION, certification);
                navigate(R.id.action_global_etiquetteCertifiedActivity, certificationArgs);
            });
            if(!isSelfProfile){
                getStartedForRideEtqtCard.setVisibility(View.VISIBLE);
                rideEtqtReview.setVisibility(View.GONE);
                getStartedForRideEtqtCard.setOnClickListener(v -> NavigationUtils.navigateToWebUrl(activity, "https://forms.example/ride-etiquette-feedback", activity.getString(R.string.ride_etiquette_feedback)));
            }
        }
    }

    @Override
    public void onClick(View view) {
        Log.i(PROFILE_DISPLAY_TAG, "OnClick of social networks in profile display");
        if (view == facebookIcon) {
            UserSocialNetworkConfiguration.openSocialWebView(userProfile.getFacebook(), activity, "facebook");
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View v, int position, long id) {
        // On selecting a spinner item
        if(position == 0){
            return;
        }

        String strTotalText = adapterView.getItemAtPosition(position).toString();
        // The regex removes everything from the first space to the end, so "12 Total Rides"
        // becomes "12", which is then shown in the large counter.
        String strTotalRidesCount = strTotalText.replaceAll(" .+$", "");
        TextView txtViewTotal = rootView.findViewById(R.id.text_view_profile_total_ride);
        txtViewTotal.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_chevron_left_24_px,0);

        TextView riderType = rootView.findViewById(R.id.text_view_ride_type);
        txtViewTotal.setText(strTotalRidesCount);

        // The selected view can be null. When present, its text is replaced with a white " . " so
        // the spinner does not repeat the chosen label.
        if (v != null) {
            ((TextView) v).setText(" . ");
            ((TextView) v).setTextColor(Color.WHITE);
        }

        // Positions 1 to 3 follow the order of the entries in takeRideCountAndPrepareUI: total, as
        // rider, as ride taker.
        if (position == 1) {
            riderType.setText("Total Rides");
        } else if (position == 2) {
            riderType.setText("As Rider");
        } else if (position == 3) {
            riderType.setText("As Ride Taker");
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts an employee details load from the cache on every resume. A null cache instance
        // would throw here.
        UserDataCache.getCacheInstance().getEmployeeBasicDetails();
    }

    @Override
    public void retrieveUserImageData(String largeImageURLOnServer, String smallImageURLOnServer, String userId) {
        Log.i(PROFILE_DISPLAY_TAG, "retrieving of user image data for displaying in profile");
        // Only the rectangular image is used. The rounded version is hidden.
        ImageView userImage = rootView.findViewById(R.id.view_profile_user_image);
        ImageView userImageRounded = rootView.findViewById(R.id.view_profile_user_image_rounded);
        setUserImageToView(largeImageURLOnServer, smallImageURLOnServer, userId, userImage);
        userImage.setVisibility(View.VISIBLE);
        userImageRounded.setVisibility(View.GONE);
    }

    @Override
    public void setContentToView(LayoutInflater inflater, ViewGroup container) {
        // Inflates without attaching to the container, because the fragment host attaches the
        // returned view.
        rootView = inflater.inflate(R.layout.activity_qr_profile_display, container, false);
        removeActionBar();
    }


    @Override
    public void setOnTimeCompliance(UserProfile userProfile) {
        // Errors, including a non-numeric argument value, are caught and logged, which leaves the
        // on-time field partly filled.
        try {
            Log.i(PROFILE_DISPLAY_TAG, "Displaying of user onTime");
            TextView onTimeTextView = rootView.findViewById(R.id.text_view_profile_seat_or_ontime);
            onTimeTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_seats, 0, 0, 0);
            TextView onTimeText = rootView.findViewById(R.id.text_profile_seat_or_ontime);
            // For another user the value comes from arguments: the on-time percentage when ISRIDER
            // is set, otherwise the seat count. Example: "85" shows "85%", and "0" or a missing
            // value shows "NA".
            if (!isSelfProfile) {
                boolean isRider = getArguments().getBoolean("ISRIDER", false);
                if (isRider) {
                    String onTimePercentage = getArguments().getString("ON_TIME_COMPLIANCE");
                    onTimeTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_access_alarm_black_24dp, 0, 0, 0);
                    if (onTimePercentage == null || Integer.valueOf(onTimePercentage) == 0) {
                        onTimeTextView.setText("NA");
                    } else {
                        onTimeTextView.setText(onTimePercentage + "%");
                    }
                    onTimeText.setText("Ontime");
                } else {
                    String noOfSeats = getArguments().getString("NO_OF_SEATS");
                    onTimeTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_airline_seat_recline_extra_black_24dp, 0, 0, 0);
                    if (noOfSeats == null || Integer.valueOf(noOfSeats) == 0) {
                        onTimeTextView.setText("NA");
                    } else {
                        onTimeTextView.setText(noOfSeats);
                    }
                    onTimeText.setText("Seat");
                }
            } else {
                onTimeTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_access_alarm_black_24dp, 0, 0, 0);
                if (userProfile.getOnTimeComplianceRating() == 0) {
                    onTimeTextView.setText("NA");
                } else {
                    // On the user's own profile a non-zero rating is shown only after enough rides
                    // as rider, a threshold from the client configuration. Example: with a
                    // threshold of 5 and 3 rides it shows "NA".
                    if (userProfile.getNoofridesasrider() >= getClientConfigurationFromCache().getTotalNoOfRiderRideSharedToShowOnTimeCompliance()) {
                        onTimeTextView.setText(userProfile.getOnTimeComplianceRating() + "%");
                    } else {
                        onTimeTextView.setText("NA");
                    }
                }
                onTimeText.setText("Ontime");
            }
        } catch (Throwable ex) {
            Log.e(PROFILE_DISPLAY_TAG, "setUser onTime failed", ex);
        }
    }

    @Override
    public void setProfessionLayout(String profession) {
        try {
            TextView userProfessionTextView = rootView.findViewById(R.id.text_view_profile_disp_profession_layout);
            // A null or empty profession hides the view. Otherwise it is shown through
            // EmailUtil.capitalize.
            if (profession != null && profession.length() != 0) {
                userProfessionTextView.setVisibility(View.VISIBLE);
                userProfessionTextView.setText(EmailUtil.capitalize(profession));
            } else {
                userProfessionTextView.setVisibility(View.GONE);
            }
        } catch (Throwable ex) {
            Log.e(PROFILE_DISPLAY_TAG, "setProfessionLayout failed", ex);
        }
    }

    @Override
    public void setUserImageToView(String compressedImage, String largeImageURLOnServer, String userId, ImageView userImageView) {
        // Compares the session user id with the given id case-insensitively. Another user's image
        // is loaded through ImageCache, while the signed-in user's own image comes from its
        // session image.
        if (!SessionManager.getInstance().getCurrentSession().getUserId().equalsIgnoreCase(userId)) {
            ImageCache.getInstance().getUserLargeImage(activity, largeImageURLOnServer, compressedImage,
                    2, userImageView, null, String.valueOf(userId), false);
        } else {
            ImageCache.getInstance().setSessionUserImageRectangle(3, userImageView);
        }
    }

    @Override
    public void setUserRating(float averageRating, int ratingCount) {
        try {
            Log.i(PROFILE_DISPLAY_TAG, "Displaying of user rating");
            TextView rating = rootView.findViewById(R.id.text_view_rating);
            rating.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_star_profile, 0, 0, 0);
            // The average rating is shown through String.valueOf, so 4.5f shows "4.5", and the
            // review count is wrapped in parentheses, for example "(12)".
            rating.setText(String.valueOf(averageRating));
            TextView reviews = rootView.findViewById(R.id.text_view_profile_no_of_review);
            reviews.setText("(" + ratingCount + ")");
        } catch (Throwable ex) {
            Log.e(PROFILE_DISPLAY_TAG, "setUserRating failed", ex);
        }
    }

    @Override
    public void setVehicleDetailsLink() {
        // On the user's own profile this lists the cached vehicles or shows an add prompt, along
        // with a driving-licence card. For another user it shows only a vehicle passed in the
        // arguments.
        TextView addVehicle = rootView.findViewById(R.id.text_view_profile_add_vehicle);
        TextView title = rootView.findViewById(R.id.text_view_profile_add_vehicle_title);
        TextView addVehicleInfo = rootView.findViewById(R.id.text_view_profile_add_vehicle_text);
        title.setText(R.string.vehicle_details);
        vehicleRecyclerView = rootView.findViewById(R.id.list_vehicles);
        TextView addVehicles = rootView.findViewById(R.id.text_view_profile_add_vehicle);
        addVehicles.setOnClickListener(v -> navigateToEditVehicle());

        if (isSelfProfile) {
            List<Vehicle> vehicleList = UserDataCache.getCacheInstance()
                    .getLoggedInUserAlreadySavedVehicleList(activity);
            // A non-empty saved list hides the add prompts and builds the list. Otherwise the list
            // is hidden and the add text and info are shown.
            if (vehicleList != null && vehicleList.size() > 0) {
                title.setText(R.string.registered_vehicle);
                addVehicle.setVisibility(View.GONE);
                addVehicleInfo.setVisibility(View.GONE);
                setupVehicleList(vehicleRecyclerView,isSelfProfile);
            } else {
                addVehicle.setVisibility(View.VISIBLE);
                vehicleRecyclerView.setVisibility(View.GONE);
                addVehicleInfo.setVisibility(View.VISIBLE);
                String vehicleDetails = getString(R.string.vehicle_details);
                title.setText(vehicleDetails);
            }
            addVehicle.setOnClickListener(v -> navigateToEditVehicle());
            title.setOnClickListener(v -> navigateToEditVehicle());

            CardView drivingLicense = rootView.findViewById(R.id.card_add_dl);
            // The licence card is shown unless "DL" is an exact element of the comma-separated
            // personal ID sources. "X,DL" hides it, but "X, DL" does not, because the split does
            // not trim.
            List<String> persIdSource = new ArrayList<>();
            // A null profileVerificationData leaves the source list empty.
            if (profileVerificationData != null && profileVerificationData.getPersIdVerifSource() != null
                    && !profileVerificationData.getPersIdVerifSource().isEmpty()) {
                persIdSource = Arrays.asList(profileVerificationData.getPersIdVerifSource().split(","));
            }
            if (!persIdSource.contains("DL")) {
                drivingLicense.setVisibility(View.VISIBLE);
            } else {
                drivingLicense.setVisibility(View.GONE);
            }

            drivingLicense.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // Opens the verification screen with VERIFICATION_TYPE set to DL and request
                    // code 0.
                    Bundle argumentsBundle = StringFormatter.bundleOf("VERIFICATION_TYPE", "DL");
                    navigate(R.id.action_global_belrabexVerificationFragment, argumentsBundle, 0);
                }
            });
        } else {
            // Only a rider with a USER_VEHICLE argument gets a one-item vehicle list. Every other
            // case hides the whole add-vehicle layout.
            boolean isRider = getArguments().getBoolean("ISRIDER", false);
            if (isRider && getArguments().getSerializable("USER_VEHICLE") != null) {
                addVehicle.setVisibility(View.VISIBLE);
                title.setText(R.string.vehicle_details);
                ArrayList<Vehicle> list = new ArrayList<>();
                Vehicle vehicle = (Vehicle) getArguments().getSerializable("USER_VEHICLE");
                list.add(vehicle);
                vehicleAdapter = new VehicleAdapterOld(activity, isSelfProfile, list, Boolean.TRUE,true, this,getClientConfigurationFromCache(),this);
                MiscHelpers.setLinearLayoutManager(1,vehicleRecyclerView);
                vehicleRecyclerView.setAdapter(vehicleAdapter);
            }else {
                LinearLayout addVehicleLayout = rootView.findViewById(R.id.linear_profile_add_vehicle);
                addVehicleLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(View v,int position, Vehicle vehicle,boolean clickableItems) {
        // Item taps open the vehicle editor only when the adapter reports the item as clickable.
        if (clickableItems) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("VEHICLE", vehicle);
            navigate(R.id.action_global_vehicleSavingActivity, bundle);
        }
    }
    /**
     * Reloads the saved vehicles from the cache and attaches a new adapter each time, so calling
     * it after a save shows the updated list.
     */
    public final void setupVehicleList(RecyclerView vehicleRecyclerView,boolean isSelfProfile){
        vehicleRecyclerView.setVisibility(View.VISIBLE);
        List<Vehicle> vehicleList = UserDataCache.getCacheInstance(activity)
                .getLoggedInUserAlreadySavedVehicleList(QuickRideApplication.getInstance().getApplicationContext());
        vehicleAdapter = new VehicleAdapterOld(activity,isSelfProfile, vehicleList,Boolean.TRUE,true,this,getClientConfigurationFromCache(),this);
        MiscHelpers.setLinearLayoutManager(1,vehicleRecyclerView);
        vehicleRecyclerView.setAdapter(vehicleAdapter);
    }

    @Override
    public void setVisibilityForConfiguredSocialNetworks(UserProfile userProfile) {
        // Only Facebook is checked. The section is shown when it is present and hidden otherwise,
        // and any error is logged.
        try {
            Log.i(PROFILE_DISPLAY_TAG, "Displaying social networks if configured");
            boolean isSocialNetworkExist = false;
            if (userProfile.getFacebook() != null) {
                facebookIcon = rootView.findViewById(R.id.image_view_profile_fb_user);
                facebookIcon.setVisibility(View.VISIBLE);
                facebookIcon.setOnClickListener(this);
                isSocialNetworkExist = true;
            }
            LinearLayout addedSocialLayout = rootView.findViewById(R.id.linear_profile_added_social);
            if (isSocialNetworkExist) {
                addedSocialLayout.setVisibility(View.VISIBLE);
            } else {
                addedSocialLayout.setVisibility(View.GONE);
            }
        } catch (Throwable ex) {
            Log.e(PROFILE_DISPLAY_TAG, "setVisibilityForConfiguredSocialNetworks failed", ex);
        }
    }

    @Override
    public void takeRideCountAndPrepareUI() {
        try {
            Log.i(PROFILE_DISPLAY_TAG, "Displaying of total rides count");
            LinearLayout myRidesAndVehicle = rootView.findViewById(R.id.linear_profile_self_ride_data);
            LinearLayout rideCountLayout = rootView.findViewById(R.id.linear_profile_others_rides_info);
            Spinner ridesUserSpinner = rootView.findViewById(R.id.spinner_profile_ride_info);
            CardView verifyCard = rootView.findViewById(R.id.card_view_not_verified);
            // The user's own profile shows separate counters. Example: 4 rides as passenger and 6
            // as rider give a total of 10.
            if (isSelfProfile) {
                myRidesAndVehicle.setVisibility(View.VISIBLE);
                rideCountLayout.setVisibility(View.GONE);
                TextView totalRides = rootView.findViewById(R.id.text_view_profile_total_rides_count);
                totalRides.setText(String.valueOf(userProfile.getNoofridesaspassenger() + userProfile.getNoofridesasrider()));
                TextView ridesAsPassenger = rootView.findViewById(R.id.text_view_profile_rides_as_passenger_count);
                ridesAsPassenger.setText(String.valueOf(userProfile.getNoofridesaspassenger()));
                TextView ridesAsRider = rootView.findViewById(R.id.text_view_profile_rides_as_rider_count);
                ridesAsRider.setText(String.valueOf(userProfile.getNoofridesasrider()));
            } else {
                myRidesAndVehicle.setVisibility(View.GONE);
                rideCountLayout.setVisibility(View.VISIBLE);
                // For another user the chat controls are set up here, which also assigns
                // contactLayout before other hooks use it.
                initializeChatControll(allowCallsFrom);
                verifyCard.setVisibility(View.GONE);
                TextView tvOtherProfileTotalRide = rootView.findViewById(R.id.text_view_profile_total_ride);
                tvOtherProfileTotalRide.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_chevron_left_24_px,0);
                tvOtherProfileTotalRide.setText(String.valueOf(userProfile.getNoofridesaspassenger() + userProfile.getNoofridesasrider()));
                String totalRides = String.valueOf(userProfile.getNoofridesaspassenger() + userProfile.getNoofridesasrider());
                String ridesAsRider = String.valueOf(userProfile.getNoofridesasrider());
                String ridesAsPassenger = String.valueOf(userProfile.getNoofridesaspassenger());
                ridesUserSpinner.setOnItemSelectedListener(this);

                final List<String> list = new ArrayList<String>();
                // The empty entry at position 0 is the spinner's initial selection, so nothing is
                // chosen until the user picks one. isEnabled stops it from being picked from the
                // list.
                list.add("");
                list.add(totalRides + " Total Rides");
                list.add(ridesAsRider + " As Rider");
                list.add(ridesAsPassenger + " As Ride Taker");
                ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(activity,
                        android.R.layout.simple_spinner_item, list){
                    @Override
                    public boolean isEnabled(int position) {
                        return position != 0;
                    }

                    @Override
                    public View getDropDownView(int position, View convertView, ViewGroup parent) {
                        TextView mView = (TextView) super.getDropDownView(position, convertView, parent);
                        // The placeholder is drawn 1 pixel tall so it is practically invisible in
                        // the dropdown, while the real rows are 40 dp converted to pixels.
                        if (position == 0) {
                            ViewGroup.LayoutParams params = mView.getLayoutParams();
                            params.height = 1;
                            mView.setLayoutParams(params);
                        } else {
                            ViewGroup.LayoutParams params = mView.getLayoutParams();
                            params.height = DisplayUtils.dpToPx(40);
                            mView.setLayoutParams(params);
                        }
                        return mView;
                    }
                };
                dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                ridesUserSpinner.setAdapter(dataAdapter);

            }
        } catch (Throwable ex) {
            Log.e(PROFILE_DISPLAY_TAG, "takeRideCountAndPrepareUI failed", ex);
        }
    }

    public void takeScreenshot() {
        File imageFile;
        // The timestamp becomes the file name, so screenshots taken in different seconds do not
        // overwrite each other.
        CharSequence timestamp = DateFormat.format("yyyy-MM-dd_HH-mm-ss", new Date());
        try {
            // The file goes into the app's external files directory. getExternalFilesDir can
            // return null, and the resulting exception is caught and logged.
            String mPath = getContext().getExternalFilesDir(null).toString() + "/" + timestamp + ".jpg";

            View view = activity.findViewById(R.id.profile_layout);
            view.setDrawingCacheEnabled(true);
            // The bitmap is copied before the drawing cache is disabled, because disabling it
            // releases the cached bitmap.
            Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
            view.setDrawingCacheEnabled(false);

            imageFile = new File(mPath);
            Intent imageIntent = new Intent();

            // FileProvider needs this authority to match a provider declared by the app. Read and
            // write access to the URI is granted to each activity the query returns.
            Uri uri = FileProvider.getUriForFile(activity, "com.syvitia.quickride"
                    + ".fileprovider", imageFile);
            List<ResolveInfo> resInfoList = activity.getPackageManager().queryIntentActivities(imageIntent, PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo resolveInfo : resInfoList) {
                String packageName = resolveInfo.activityInfo.packageName;
                activity.grantUriPermission(packageName, uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }

            FileOutputStream outputStream = new FileOutputStream(imageFile);
            int quality = 100;
            // Writes the JPEG at the highest quality, 100, and flushes and closes the stream
            // before the path is handed on for attaching.
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
            outputStream.flush();
            outputStream.close();

            ArrayList<String> attachmentFileNames = new ArrayList<>(2);
            attachmentFileNames.add(imageFile.toString());

            // After the file is written a reason dialog opens. The chosen reason is emailed to the
            // configured support address with the file path, the user id and "'s(" followed by the
            // user name.
            QuickRideModalDialog.reportOptionReasonDisplay(activity, new QuickRideModalDialog.BlockedUserDialogListener() {
                @Override
                public void doPrimaryAction(String reason) {
                    ClientConfiguration clientConfiguration = getClientConfigurationFromCache();
                    ClientCommunicationUtils.sendEmailWithToAddress(activity, clientConfiguration.getEmailForSupport(),
                            reason, attachmentFileNames, userProfile.getId() + "'s(" + userProfile.getUserName(), false);
                }

                @Override
                public void doSecondaryAction() {

                }
            });
        } catch (Throwable ex) {
            Log.e(PROFILE_DISPLAY_TAG, "failed to take screenshot", ex);
        }
    }

    public final void refreshVerificationStatus() {
        // Re-reads the signed-in user's verification data into the shared field and sets the card
        // text by status. The card stays visible except when both email and personal ID are
        // verified.
        TextView verifyNow = rootView.findViewById(R.id.text_view_verify_now);
        CardView verifyCard = rootView.findViewById(R.id.card_view_not_verified);
        TextView verifyText = rootView.findViewById(R.id.text_view_profile_verify_text);
        verifyNow.setVisibility(View.VISIBLE);
        verifyNow.setText(R.string.verify_now);
        profileVerificationData = UserDataCache.getCacheInstance().getLoggedInUserProfileVerificationData();
        verifyCard.setVisibility(View.VISIBLE);
        // No data or an unverified image gives the generic profile verification text and stops.
        if (profileVerificationData == null || !profileVerificationData.getImageVerified()) {
            verifyText.setText(R.string.profile_verification);
            return;
        }

        // When both email and personal ID are unverified, a PENDING email status with a saved
        // email gives the OTP text, INITIATED adds a referral action, REJECTED asks for personal
        // ID, and anything else asks for both.
        if (!profileVerificationData.getEmailVerified() && !profileVerificationData.getPersIDVerified()) {
            if (!StringUtils.isBlank(userProfile.getEmail()) && ProfileVerificationData.Status.PENDING.getValue().equalsIgnoreCase(
                    profileVerificationData.getEmailVerificationStatus())) {
                verifyText.setText(R.string.email_otp_verification_pending);

            } else if (ProfileVerificationData.Status.INITIATED.getValue().equalsIgnoreCase(
                    profileVerificationData.getEmailVerificationStatus())) {
                verifyText.setText(R.string.org_email_verification_process);
                verifyNow.setText(R.string.refer_to_speedup);

            } else if (ProfileVerificationData.Status.REJECTED.getValue().equalsIgnoreCase(
                    profileVerificationData.getEmailVerificationStatus())) {
                verifyText.setText(R.string.personal_id_verification_pending);

            } else {
                verifyText.setText(R.string.org_and_gov_id_verifn_pending);
            }
        } else if (!profileVerificationData.getPersIDVerified()) {
            verifyText.setText(R.string.personal_id_verification_pending);

        } else if (!profileVerificationData.getEmailVerified()) {
            // With the personal ID verified, an INITIATED status with a saved email shows the OTP
            // text, PENDING shows the organisation process, REJECTED shows on hold, and other
            // values show the general ID prompt.
            if (!StringUtils.isBlank(userProfile.getEmail()) && ProfileVerificationData.Status.INITIATED.getValue().equalsIgnoreCase(
                    profileVerificationData.getEmailVerificationStatus())) {
                verifyText.setText(R.string.email_otp_verification_pending);
                verifyNow.setText(R.string.refer_to_speedup);

            } else if (ProfileVerificationData.Status.PENDING.getValue().equalsIgnoreCase(
                    profileVerificationData.getEmailVerificationStatus())) {
                verifyText.setText(R.string.org_email_verification_process);

            } else if (ProfileVerificationData.Status.REJECTED.getValue().equalsIgnoreCase(
                    profileVerificationData.getEmailVerificationStatus())) {
                verifyText.setText(R.string.org_verifcn_on_hold);
                verifyNow.setText(R.string.refer_more_revalidate);

            } else {
                verifyText.setText(R.string.id_verification_pending);
            }
        } else { // PersID and email Verification completed.
            verifyCard.setVisibility(View.GONE);
        }
    }

    public static void addFavouritePartner(ProfileDisplayFragment fragment) {
        // Sends a one-element list holding the viewed user's id under the session user's id.
        // FavPartnerAddedListener receives the fragment for the reply.
        ArrayList<Long> favoritePartners = new ArrayList<>();
        favoritePartners.add(Long.valueOf(fragment.profileUserId));
        new AddFavouritePartnerRetrofit(fragment.activity, SessionManager.getInstance().getUserId(), favoritePartners,
                new FavPartnerAddedListener(fragment),true);
    }

    @Override
    public void favouriteUpdationFailed(){
    }

    @Override
    public void vehicleUpdated(Vehicle vehicle){
        setupVehicleList(vehicleRecyclerView,isSelfProfile);
    }

    @Override
    public void vehicleUpdationFailed() {
    }

    @Override
    public void displayContactOption() {
        // Requires contactLayout to have been set by initializeChatControll.
        contactLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void setTextToBlockedTextView(String blockText) {
        blockUserView.setText(blockText);
    }

    @Override
    public void takeScreenshots() {
        // Delegates to takeScreenshot so that both names lead to the same capture and report flow.
        this.takeScreenshot();
    }
}
