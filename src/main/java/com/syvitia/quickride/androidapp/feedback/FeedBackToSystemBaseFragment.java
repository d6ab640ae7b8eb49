/*
 * Base fragment for the system feedback screen. onCreateView inflates the layout, titles the
 * action bar, reads the session's user id, and then calls the subclass hooks initializeView and
 * checkAndDisableViews in that order. The rating bar listener keeps the latest rating as a string.
 * Together with the comments text, checkAndSubmitFeedBack validates it, turns it into a
 * SystemFeedback and hands it to FeedbackToSystemRetrofit for sending. Fragment results are routed
 * by request code: 113 goes to contact selection, RESULT_SPEECH to the subclass text view, and 512
 * to an open user feedback dialog.
 */
package com.syvitia.quickride.androidapp.feedback;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.usermgmt.profile.FeedBackToUserDialog;
import com.syvitia.quickride.androidapp.util.ActionBarUtils;
import com.syvitia.quickride.androidapp.util.DialogUtils;
import com.syvitia.quickride.androidapp.util.KeyBoardUtil;
import com.syvitia.quickride.androidapp.util.WebViewDialog;
import com.syvitia.quickride.domain.model.SystemFeedback;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import unnamed.MiscHelpers;

public abstract class FeedBackToSystemBaseFragment extends QuickRideFragment implements RatingBar.OnRatingBarChangeListener {
    public static final String LOG_TAG = FeedBackToSystemBaseFragment.class.getName();
    public String userid;
    public String comments;
    /**
     * Stays "0" until the rating bar reports a change. It is kept as text and parsed when the
     * feedback is submitted.
     */
    public String finalRating = "0";


    public AppCompatActivity activity;
    public View rootView;
    public FeedBackToUserDialog feedBackToUserDialog;
    /**
     * Request code used when starting speech recognition; its results come back through
     * onFragmentResult.
     */
    public static final int RESULT_SPEECH = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.activity_qr_systemfeedback, container, false);
        // activity must be set before the hooks run, because they and the helper methods read it.
        activity = (AppCompatActivity) getActivity();
        ActionBar supportActionBar = activity.getSupportActionBar();
        ActionBarUtils.setCustomActionBar(supportActionBar,activity, activity.getResources().getString(R.string.sysFeedback));
        // The user id is kept as text and later parsed with Long.valueOf in
        // prepareTheFeedbackObjectToSubmitFeedback.
        userid = SessionManager.getInstance().getCurrentSession().getUserId();

        initializeView();
        checkAndDisableViews();


        return rootView;

    }

    /**
     * Speech counts as available when at least one activity resolves ACTION_RECOGNIZE_SPEECH. An
     * empty query result or an ActivityNotFoundException both give false.
     */
    public boolean checkWhetherSpeechIsAvailableOrNot() {
        boolean  isSpeechAvailableOrNot = false;
        try {
            PackageManager pm = activity.getPackageManager();
            List<ResolveInfo> activities;
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            activities = pm.queryIntentActivities(intent, 0);
            if (activities.size() == 0) {
                isSpeechAvailableOrNot = false;
            }
            else {
                isSpeechAvailableOrNot = true;
            }
        }
        catch (ActivityNotFoundException e) {
            isSpeechAvailableOrNot = false;
        }
        return isSpeechAvailableOrNot;
    }

    public abstract void initializeView();

    public abstract void checkAndDisableViews();


    public abstract void setExtraInfoToTextView(ArrayList<String> content);


    public void gotoQuickRideFacebookPage(){
        WebViewDialog webViewDialog = new WebViewDialog(activity,null,null,null,null,activity.getResources().getString(R.string.facebookpage_link),"FaceBook",null);
        DialogUtils.getAppPopupDialogAction().showDialog(activity,webViewDialog);
    }

    /**
     * A rating of 2 or less needs comments. For example, 1.5 with empty comments shows a toast and
     * sends nothing, while 3.0 with empty comments is submitted. comments must already be set by
     * the caller, because its length is read here.
     */
    public void checkAndSubmitFeedBack(double ratingValueDouble) {
        if(ratingValueDouble<=2 && comments.length()==0) {
            if (!activity.isFinishing()) {
                MiscHelpers.showToast(activity, R.string.no_feedback,activity, Toast.LENGTH_SHORT);
            }
        } else {
            SystemFeedback feedback = prepareTheFeedbackObjectToSubmitFeedback();
            // The retrofit constructor itself shows the progress dialog and posts the request, so
            // the new instance is not kept here.
            new FeedbackToSystemRetrofit(activity, feedback);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        KeyBoardUtil.closeKeyBoard(activity);
    }

    public SystemFeedback prepareTheFeedbackObjectToSubmitFeedback() {
        Log.i(LOG_TAG, "navigating to ride creation page");
        SystemFeedback systemFeedback = new SystemFeedback();
        // "0" means no rating was made and is stored as 0f. Any other value is parsed, so "3.5"
        // becomes 3.5f.
        if(!finalRating.equals("0"))
        systemFeedback.setRating(Float.parseFloat(finalRating));
        else
        systemFeedback.setRating(0f);
        systemFeedback.setFeedbackby(Long.valueOf(userid));
        systemFeedback.setExtrainfo(comments);

        // The feedback time is the device clock at the moment of submission.
        systemFeedback.setFeedbacktime(Calendar.getInstance().getTime());

        return systemFeedback;
    }
    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // The rating is stored as text. For example, 4.0f becomes "4.0", which
        // checkAndSubmitFeedBack parses back to 4.0.
        finalRating = String.valueOf(rating);
    }

    public Intent prepareVoiceIntent(){
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault());
        // The recognizer uses free-form input in the device's default locale and shows this
        // prompt.
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, activity.getResources().getString(R.string.pleaseSpeakSlowlyAndEnunciate));
        return intent;
    }

    @Override
    public void onFragmentResult(int requestCode, Bundle bundle) {
        super.onFragmentResult(requestCode, bundle);
        // 113 is checked outside the switch. It is the request code the subclass uses when
        // navigating to contact selection.
        if (requestCode == 113) {
            handleContactSelection(bundle);
        }

        switch (requestCode) {
            case RESULT_SPEECH:
                setExtraInfoToTextView(bundle.getStringArrayList(RecognizerIntent.EXTRA_RESULTS));
                break;
            case 512:
                Dialog fbd = feedBackToUserDialog;
                // Voice results for code 512 are applied only while the user feedback dialog
                // exists and is showing; otherwise they are discarded.
                if(fbd != null && fbd.isShowing()) {
                    ArrayList<String> matches = bundle.getStringArrayList(RecognizerIntent.EXTRA_RESULTS);
                    feedBackToUserDialog.setCommentsToTextView(matches);
                }
                break;
        }
    }

    public abstract void handleContactSelection(Bundle bundle);
}
