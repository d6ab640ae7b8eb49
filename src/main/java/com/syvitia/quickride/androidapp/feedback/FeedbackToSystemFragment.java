/*
 * Concrete system feedback screen. It wires the rating bar, comments field and the submit, like,
 * rate and voice buttons to this fragment, plus a rate-user link that opens contact selection.
 * onClick dispatches by comparing the clicked view. The voice button starts speech recognition,
 * while every other button first requires a data connection. Choosing a ride partner loads that
 * user's profile from the cache and opens a FeedBackToUserDialog. The dialog is stored in the base
 * field so voice results with code 512 can reach it. Submit copies the comment text and then
 * applies the base class's rating rule.
 */
package com.syvitia.quickride.androidapp.feedback;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor;
import com.syvitia.quickride.androidapp.usermgmt.UserIdRetrievalAsyncTask;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCacheReceiver;
import com.syvitia.quickride.androidapp.usermgmt.profile.FeedBackToUserDialog;
import com.syvitia.quickride.androidapp.util.DialogUtils;
import com.syvitia.quickride.androidapp.util.NavigationUtils;
import com.syvitia.quickride.androidapp.util.ServicesAndFeaturesAvailabilityChecker;
import com.syvitia.quickride.domain.model.Contact;
import com.syvitia.quickride.domain.model.UserProfile;

import java.util.ArrayList;

import unnamed.MiscHelpers;

public class FeedbackToSystemFragment extends FeedBackToSystemBaseFragment implements View.OnClickListener {


    public EditText commentsEditText;
    public Button submitButton;
    public ImageView likeUsButton;
    public ImageView rateUsButton;
    public ImageView voiceFeedbackButton;

    @Override
    public void onClick(View view) {
        // The voice button is handled before the connection check and returns, so the
        // network check below does not run for it.
        if(view == voiceFeedbackButton){
            Intent voiceIntent = prepareVoiceIntent();
            try
            {
                startActivityForResult(voiceIntent, RESULT_SPEECH);
                // The field is cleared only after the recognizer has started. The recognized text
                // arrives later through onFragmentResult with RESULT_SPEECH.
                commentsEditText.setText("");
            }
            catch (ActivityNotFoundException a)
            {
                // No recognizer activity was found; a toast is shown unless the activity is
                // finishing.
                if (!activity.isFinishing()) {
                    MiscHelpers.showToast(activity, R.string.voice_err_msg,activity, Toast.LENGTH_SHORT);
                }
            }
            return;
        }
        if(!ServicesAndFeaturesAvailabilityChecker.isDataConnectionAvailable(activity)) {
            ServicesAndFeaturesAvailabilityChecker.showNetworkEnableAlertDialog(activity);
            return;
        }
        if(view == likeUsButton)
            gotoQuickRideFacebookPage();
        if(view == rateUsButton) {
            NavigationUtils.navigateToPlayStore(activity);
        }
        if(view == submitButton){
            // comments must be read here, before checkAndSubmitFeedBack tests its length and sends
            // it.
            comments = commentsEditText.getText().toString();
            // The stored text is parsed. For example, "2.0" becomes 2.0, which falls under the
            // rule that low ratings need comments.
            checkAndSubmitFeedBack(Double.valueOf(finalRating));
        }
    }

    @Override
    public void initializeView() {
        RatingBar ratingBar = rootView.findViewById(R.id.ratingBar);
        commentsEditText = rootView.findViewById(R.id.comments_editText);
        submitButton = rootView.findViewById(R.id.feedback_submit_button);
        voiceFeedbackButton = rootView.findViewById(R.id.voice_feedback);
        // The voice button is made visible and gets a listener only when a recognizer exists;
        // otherwise it keeps its layout visibility.
        if(checkWhetherSpeechIsAvailableOrNot()) {
            voiceFeedbackButton.setVisibility(View.VISIBLE);
            voiceFeedbackButton.setOnClickListener(this);
        }
        likeUsButton = rootView.findViewById(R.id.likeUs);
        likeUsButton.setOnClickListener(this);
        rateUsButton = rootView.findViewById(R.id.rateUs);
        rateUsButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);

        LayerDrawable stars = (LayerDrawable) ratingBar.getProgressDrawable();
        // Tints the third layer of the rating bar's layered progress drawable with the rating_bar
        // colour.
        stars.getDrawable(2).setColorFilter(getResources().getColor(R.color.rating_bar), PorterDuff.Mode.SRC_ATOP);
        // Registering the base class as listener keeps finalRating in step with the bar.
        ratingBar.setOnRatingBarChangeListener(this);

        initializeRateUser();
    }

    @Override
    public void checkAndDisableViews() {
        // For these two application names, compared ignoring case, the rate and like controls are
        // hidden. rateUsButton and likeUsButton are assigned in initializeView, which runs first.
        if("G-Ride".equalsIgnoreCase(QuickRideApplication.getApplicationName(activity)) || "MyRide".equalsIgnoreCase(QuickRideApplication.getApplicationName(activity))) {
            rootView.findViewById(R.id.rateusLayout).setVisibility(View.GONE);
            rateUsButton.setVisibility(View.GONE);
            likeUsButton.setVisibility(View.GONE);
        }
    }

    public void feedbackToUser(UserProfile userProfile) {
        // The dialog is created with ride id 0L. It is kept in the base field so voice results
        // with code 512 can fill its comments.
        feedBackToUserDialog = new FeedBackToUserDialog(activity, userProfile, 0L);
        DialogUtils.getAppPopupDialogAction().showDialog(activity, feedBackToUserDialog);
    }

    public void getFeedbackToUserId(String purposes, String mobile, String MobileCountryCode, Context context) {
        // Resolves a user id from the mobile number on the app thread pool and then loads that
        // user's profile.
        new UserIdRetrievalAsyncTask(context, purposes, mobile, MobileCountryCode, userId -> getProfileFromUserId(userId)).executeOnExecutor(QuickRideThreadPoolExecutor.getInstance());
    }

    @Override
    public void handleContactSelection(Bundle bundle) {
        // Any exception, such as a missing or wrongly typed contact, is swallowed, and no dialog
        // is shown.
        try {
            Contact contact = (Contact) bundle.getSerializable("selectedContactObj");
            getProfileFromUserId(contact.getContactId());
        } catch (Exception e) {

        }
    }

    public void initializeRateUser() {
        TextView rateUser = rootView.findViewById(R.id.text_rate);
        rateUser.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putBoolean("REQUIRE_PHONE_CONTACTS", false);
            bundle.putBoolean("REQUIRE_RIDE_PARTNERS", true);
            // Request code 113 matches the base onFragmentResult routing to
            // handleContactSelection. Only ride partners are offered, not phone contacts.
            navigate(R.id.action_global_contactSelectionFragment, bundle, 113);
        });
    }

    public void getProfileFromUserId(String userId) {
        UserDataCache.getCacheInstance().getUserProfile(userId, new UserDataCacheReceiver() {
            @Override
            public void receiveDataFromCacheSucceed(Object result) {
                UserProfile userProfile = (UserProfile) result;
                feedbackToUser(userProfile);
            }

            @Override
            public void receiveDataFromCacheFailed(Throwable error) {

            }
        });
    }
    @Override
    public void setExtraInfoToTextView(ArrayList<String> content)
    {
        // Only the first recognizer result is used. An empty list would throw here.
        commentsEditText.setText(content.get(0));
    }
}
