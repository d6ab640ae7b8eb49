/*
 * Shows a dialog for rating another user after a ride, with the user's photo and name, a comment
 * box, a star rating bar, and submit and skip buttons. onCreate sizes a transparent, untitled
 * window and then setupViews binds the views. setupViews hands the dialog itself to each listener,
 * so they can read its public fields, including feedback, ratingBar and commentEditText. Voice
 * input runs through the activity's startActivityForResult with RESULT_SPEECH, and
 * setCommentsToTextView puts the recognized text into the comment box.
 */
package com.syvitia.quickride.androidapp.usermgmt.profile;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.util.Log;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.image.ImageCache;
import com.syvitia.quickride.androidapp.util.DisplayUtils;
import com.syvitia.quickride.domain.model.UserFeedback;
import com.syvitia.quickride.domain.model.UserProfile;

import java.util.ArrayList;
import java.util.Locale;

import unnamed.FeedbackDialogDismissListener;
import unnamed.FeedbackDismissListener;
import unnamed.FeedBackToUserRatingListener;
import unnamed.MiscHelpers;
import unnamed.SpeakerClickListener;

public class FeedBackToUserDialog extends Dialog {

    /**
     * Request code that identifies the speech-recognition result when it comes back to the
     * activity.
     */
    public final static int RESULT_SPEECH = 512;
    public final AppCompatActivity activity;
    public final long rideId;
    public final String logTag = FeedBackToUserDialog.class.getName();
    public final UserProfile userProfile;
    /**
     * One feedback object per dialog instance, kept in a field the listeners can reach through the
     * dialog.
     */
    public final UserFeedback feedback = new UserFeedback();
    public  ImageView userImage;
    public  EditText commentEditText;
    public RatingBar ratingBar;
    public Button submitButton;
    public Button skipButton;

    public FeedBackToUserDialog(AppCompatActivity activity, UserProfile userProfile, long rideId) {
        super(activity);
        this.userProfile = userProfile;
        this.activity = activity;
        this.rideId = rideId;
    }

    /**
     * Starts speech recognition for the activity. When no app can handle the intent, it shows an
     * error toast unless the activity is finishing.
     */
    public static void getSpeaker(AppCompatActivity activity) {
        Intent speechIntent = prepareVoiceIntent(activity);
        try {
            activity.startActivityForResult(speechIntent,
                    FeedBackToUserDialog.RESULT_SPEECH);
        } catch (ActivityNotFoundException exception) {
            if (activity == null || activity.isFinishing())
                ;
            else
                MiscHelpers.showToast(activity, R.string.voice_err_msg,
                        activity, 0);
        }
    }

    /**
     * Asks for free-form recognition in the device's default locale and shows a prompt string
     * while listening.
     */
    public static Intent prepareVoiceIntent(AppCompatActivity activity) {

        Intent speak = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        speak.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        speak.putExtra(RecognizerIntent.EXTRA_LANGUAGE,
                Locale.getDefault());
        speak.putExtra(RecognizerIntent.EXTRA_PROMPT,
                activity.getResources().getString(R.string.pleaseSpeakSlowlyAndEnunciate));
        return speak;
    }

    /**
     * Must run after setContentView, because every findViewById here reads the dialog's own
     * layout.
     */
    public final void setupViews() {

        userImage = findViewById(R.id.rate_user_image);
        ImageCache.getInstance().getUserSmallImage(activity, userProfile.getImageURI(),
                userProfile.getGender(), 2, userImage, null,
                String.valueOf(userProfile.getId()), false);
        TextView userName = findViewById(R.id.rate_user_name);
        userName.setText(userProfile.getUserName());
        commentEditText = findViewById(R.id.rate_user_comment);
        // Dismissing the dialog, or tapping skip, goes through listeners that receive this dialog.
        setOnDismissListener(new FeedbackDialogDismissListener(this));
        ImageView speaker = findViewById(R.id.rate_user_speaker);
        speaker.setOnClickListener(new SpeakerClickListener(this));
        ratingBar = findViewById(R.id.feedback_rating);
        // Only the layer at index 2 of the rating bar's progress drawable is tinted with the
        // rating colour.
        LayerDrawable stars = (LayerDrawable) ratingBar.getProgressDrawable();
        stars.getDrawable(2).setColorFilter(activity.getResources().getColor(R.color.rating_bar), PorterDuff.Mode.SRC_ATOP);
        ratingBar.setOnRatingBarChangeListener(new FeedBackToUserRatingListener(this));

        submitButton = findViewById(R.id.submit_user_rating);
        skipButton = findViewById(R.id.skip_rating);
        submitButton.setOnClickListener(new FeedbackSubmitClickListener(this));
        skipButton.setOnClickListener(new FeedbackDismissListener(this));

    }

    /**
     * Builds the window and then the views. Any failure is only logged, which can leave the dialog
     * partly set up.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            // requestWindowFeature must come before setContentView, or Android throws.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.dialog_feedback_to_user);
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            // The width is 90 percent of the screen, for example 972 px on a 1080 px wide screen.
            int windowWidth = (int) (DisplayUtils.getWidthOfTheScreen(activity) * 0.9);
            getWindow().setLayout(windowWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            setupViews();
        } catch (Throwable e) {
            Log.e(logTag,"displayFeedBackToUserDialog failed",e);
        }
    }

    /**
     * Uses only the first recognition result, so the list must hold at least one entry.
     */
    public void setCommentsToTextView(ArrayList<String> results) {
        commentEditText.setText(results.get(0));
    }


}
