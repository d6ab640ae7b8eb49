/*
 * Runs an identity-document check inside a fragment. onCreateView reads the document type from the
 * arguments and opens the SDK session. Depending on whether the user's email was ever verified, it
 * then starts a selfie capture, a document capture or the offline Aadhaar KYC flow. Capture
 * responses pass through three shared AtomicReference holders and listener objects into face
 * matching and OCR, and end in parseVerificationResponse, which fills one data object per document
 * type for the matching show method. The confirm button hands that object's parameters to
 * submitVerification, which encodes the captured images for upload; initializeView must run before
 * any loading or show method, since those use the layouts it caches.
 */
package com.syvitia.quickride.androidapp.usermgmt.profile;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import co.belrabex.hypersnapsdk.objects.HVError;
import co.belrabex.hypersnapsdk.objects.HVResponse;
import co.belrabex.offlinekyc.aadhaar.HVAadhaarOfflineManager;

import com.airbnb.lottie.LottieAnimationView;
import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.image.store.ImageUtils;
import com.syvitia.quickride.androidapp.image.store.SaveImageRetrofit;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.GlideApp;
import com.syvitia.quickride.androidapp.util.KeyBoardUtil;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;
import com.syvitia.quickride.domain.model.AdharVerificationData;
import com.syvitia.quickride.domain.model.DLVerificationData;
import com.syvitia.quickride.domain.model.PanCardVerificationData;
import com.syvitia.quickride.domain.model.QuickRideEntity;
import com.syvitia.quickride.domain.model.VoterIDVerificationData;
import com.syvitia.quickride.util.DateUtils;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;
import org.shadow.apache.commons.lang3.StringUtils;

import unnamed.CallbackHolder;
import unnamed.FaceMatchCallback;
import unnamed.FeedbackActionHandler;
import unnamed.MiscHelpers;
import unnamed.RideCallbackHandler;
import unnamed.TaskRunnable7;
import unnamed.VerificationResultListener;
import unnamed.ViewClickDispatcher;
import unnamed.ViewUtils;

/**
 * Holds the views, the host activity and the capture paths that the flow steps share; the static
 * helpers take the fragment as a parameter and read these public fields directly.
 */
public class BelrabexVerificationFragment  extends QuickRideFragment {

    public static final String LOG_TAG = BelrabexVerificationFragment.class.getName();
    /**
     * Argument key for a boolean that is read only when emailVerified is true; there, true sends
     * the user to the offline Aadhaar KYC flow instead of document capture.
     */
    public static final String REQ_OFFLINE_SDK_FLOW = "REQ_OFFLINE_SDK_FLOW";

    /**
     * Inflated once in onCreateView; every view lookup in the class goes through it, so no show or
     * loading method may run before onCreateView.
     */
    public View rootView;
    /**
     * Matched ignoring case against "Aadhar", "DL", "PAN" and "VOTER ID". In
     * parseVerificationResponse any other non-empty value is parsed as a driving licence, and
     * initializeView shows the Aadhaar title for it.
     */
    public String verificationType;
    /**
     * Decoded for the portrait in each show method; an empty path gives a null bitmap, and the
     * default_male drawable is shown instead.
     */
    public String imagePath;
    /**
     * Front and back side images encoded by saveFacenIdImages; when both are empty no image is
     * sent and the callback gets null.
     */
    public String frontImagePath;
    public String backImagePath;
    /**
     * Looked up in initializeView and again lazily in setBackPressEnabled; its click listener is
     * swapped to block or allow leaving the screen while work is running.
     */
    public LinearLayout backPressView;
    /**
     * Argument key for the document type string.
     */
    public static final String VERIFICATION_TYPE = "VERIFICATION_TYPE";
    public View actionBarView;
    /**
     * The host, cast once in onCreateView; it is the context for toasts, Glide and navigation, and
     * stays null until onCreateView runs.
     */
    public AppCompatActivity activity;
    /**
     * Shown while a step is running; the loading and show methods set detailsLayout to the
     * opposite visibility.
     */
    public LinearLayout loadingLayout;
    public LinearLayout detailsLayout;
    /**
     * Stays false when the user cache or its verification data is missing; true skips the selfie
     * capture and is also passed to the SDK initialisation.
     */
    public boolean emailVerified = false;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the SDK session opened by initializeBelraBex in onCreateView.
        BelraBexIntegration.endBelraBexSession();
    }

    /**
     * Replaces the default action bar title with the custom preferences bar and picks the title
     * from verificationType. It also hides the main layout and the divider. It needs activity and
     * rootView, so it runs from onCreateView after both are set.
     */
    public void initializeView() {
        // The host must be an AppCompatActivity for this cast; a missing action bar only skips the
        // title and custom view steps.
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayShowHomeEnabled(false);
        }
        // Inflated with no parent; setCustomView below attaches it to the toolbar.
        actionBarView = LayoutInflater.from(activity).inflate(R.layout.actionbar_preferences, null);

        TextView titleText = actionBarView.findViewById(R.id.titleTextView);
        // Types match ignoring case, so "dl" or "Voter Id" choose the same titles; null, empty or
        // unknown types get the Aadhaar title.
        if ("Aadhar".equalsIgnoreCase(verificationType)) {
            ViewUtils.setText(activity, R.string.aadhar_id_verification, titleText);
        } else if ("DL".equalsIgnoreCase(verificationType)) {
            ViewUtils.setText(activity, R.string.driving_license_verificaiton, titleText);
        } else if ("PAN".equalsIgnoreCase(verificationType)) {
            ViewUtils.setText(activity, R.string.pan_id_verification, titleText);
        } else if ("VOTER ID".equalsIgnoreCase(verificationType)) {
            ViewUtils.setText(activity, R.string.voter_id_verificaiton, titleText);
        } else {
            ViewUtils.setText(activity, R.string.aadhar_id_verification, titleText);
        }
        backPressView = actionBarView.findViewById(R.id.ridePreferencesBackPress);
        // This first listener is replaced whenever setBackPressEnabled runs later in the flow.
        backPressView.setOnClickListener(new ViewClickDispatcher(this,17));

        if (actionBar != null) {
            actionBar.setCustomView(actionBarView);
            actionBar.setDisplayShowCustomEnabled(true);
            ((Toolbar) actionBarView.getParent()).setContentInsetsAbsolute(0,0);
            actionBar.show();
        }
        // Hidden here and never shown again by this class; the flow works through the loading and
        // details layouts cached below.
        LinearLayout mainLayout = rootView.findViewById(R.id.dl_verification_layout);
        mainLayout.setVisibility(View.GONE);

        loadingLayout = rootView.findViewById(R.id.loading_animation_layout);
        detailsLayout = rootView.findViewById(R.id.dl_details_layout);

        View horizontalView = rootView.findViewById(R.id.view_line);
        horizontalView.setVisibility(View.GONE);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.i(LOG_TAG,"OnCreate called for DLVerificationActivity");
        rootView = inflater.inflate(R.layout.fragment_personal_id_verification_display, container, false);
        activity = (AppCompatActivity) getActivity();

        if(getArguments() != null)
            verificationType = getArguments().getString(VERIFICATION_TYPE);
        // Both parts are checked so that a missing cache or missing verification data leaves
        // emailVerified false rather than throwing.
        if (UserDataCache.getCacheInstance() != null && UserDataCache.getCacheInstance().getLoggedInUserProfileVerificationData() != null) {
            emailVerified = UserDataCache.getCacheInstance().getLoggedInUserProfileVerificationData().getEmailVerifiedAtleastOnce();
        }
        // Must run before any of the launch calls below.
        BelraBexIntegration.initializeBelraBex(activity, emailVerified);

        initializeView();

        // isEmpty is true for null and for "", so a missing argument shows the error toast and
        // backs out.
        if (StringUtils.isEmpty(verificationType)) {
            MiscHelpers.showToast(activity, R.string.something_went_wrong_text, activity, Toast.LENGTH_LONG);
            activity.onBackPressed();
            return rootView;
        }

        // Each holder starts as an empty response instead of null; the capture handlers below are
        // given these same holder objects.
        AtomicReference<HVResponse> documentCaptureResult = new AtomicReference<>(new HVResponse());
        AtomicReference<HVResponse> documentResult = new AtomicReference<>(new HVResponse());
        AtomicReference<HVResponse> selfieCaptureResult = new AtomicReference<>(new HVResponse());

        // The result listener gets all three holders as well, so it works on the same instances as
        // the capture handlers.
        BelraBexResultListener result = new BelraBexResultListener(this, documentCaptureResult, documentResult, selfieCaptureResult);

        if(emailVerified){
            // getArguments() is non-null here because verificationType, which passed the empty
            // check, came from it.
            if(getArguments().getBoolean(REQ_OFFLINE_SDK_FLOW)){
                // At this point the selfie holder still contains the empty response it was created
                // with.
                startOfflineKycFlow(selfieCaptureResult.get());
            }else {
                BelraBexIntegration.launchDocumentCapture(activity,verificationType, true, new RideCallbackHandler(this, documentCaptureResult, result, documentResult));
            }
        }else {
            // With no verified email the selfie is captured first; the handler gets every holder
            // and the result listener for the steps after it.
            BelraBexIntegration.launchFaceCapture(activity, new FeedbackActionHandler(this, selfieCaptureResult, documentCaptureResult, documentResult, result));
        }
        return rootView;
    }

    /**
     * Starts the offline Aadhaar KYC with the logged-in user's contact number and email;
     * UserDataCache.getCacheInstance() must be non-null here because it is dereferenced without a
     * check.
     */
    public final void startOfflineKycFlow(HVResponse face) {

        // Any offline KYC error shows its message, if there is one, and then leaves the screen
        // after a short delay; a completed upload leaves it too (the servers send the verified
        // profile).
        HVAadhaarOfflineManager.OfflineCallback callback = new HVAadhaarOfflineManager.OfflineCallback() {
            @Override
            public void onError(co.belrabex.offlinekyc.aadhaar.HVAadhaarOfflineError offlineError) {
            // A null or empty message shows no toast, but the back navigation is still scheduled.
            if(StringUtils.isNotEmpty(offlineError.errorMessage)){
                Toast.makeText(activity, offlineError.errorMessage, Toast.LENGTH_LONG).show();
            }

            scheduleBackNavigation();
            }

            @Override
            public void onSuccess(org.json.JSONObject xmlJSON) {
                scheduleBackNavigation();
            }
        };

        // String.valueOf gives the string form of the cached contact number for the SDK call.
        BelraBexIntegration.initiateAdharOfflineKYCFlow(activity, String.valueOf(UserDataCache.getCacheInstance().getLoggedInUserContactNo()), UserDataCache.getCacheInstance().getLoggedInUserEmail(), callback);

    }

    /**
     * Switches to the loading layout with the animation stopped and not looping, and leaves back
     * navigation enabled; showLoadingMessage instead disables it and plays a looping animation.
     */
    public final void showLoading() {
        setBackPressEnabled(true);
        loadingLayout.setVisibility(View.VISIBLE);
        detailsLayout.setVisibility(View.GONE);

        LottieAnimationView loadingAnimation = rootView.findViewById(R.id.loading_anim);
        loadingAnimation.cancelAnimation();
        loadingAnimation.loop(false);
    }

    /**
     * Builds one verification data object from SDK JSON for the current verificationType and
     * passes it to the matching show method. Each field sits in its own try, so a missing key only
     * logs and leaves that field unset. A missing top-level structure goes to the outer catch,
     * which calls onBackPressed. A wrong document type breaks out of the labeled try and skips the
     * remaining fields; every branch ends by showing its data object.
     */
    public final void parseVerificationResponse(HVResponse documentResult, HVResponse selfieResult, boolean isReverify) {

        // PAN reads only documentResult, taking the first entry of its "result" array;
        // selfieResult is not consulted.
        if("PAN".equalsIgnoreCase(verificationType)){
            PanCardVerificationData panCardVerificationData = new PanCardVerificationData();
            // The label lets break panParsing leave the whole try block after the wrong-type
            // toast.
            panParsing:
            try {
                JSONObject documents = (JSONObject) documentResult.getApiResult().getJSONArray("result").get(0);
                JSONObject details = documents.getJSONObject("details");
                try {
                    // Accepts only "pan" or "old_pan", ignoring case; if "type" itself is missing
                    // the exception is only logged and parsing goes on.
                    if (!"pan".equalsIgnoreCase(documents.getString("type")) && !"old_pan".equalsIgnoreCase(documents.getString("type"))) {
                        Toast.makeText(activity, activity.getResources().getString(R.string.wrong_doc), Toast.LENGTH_LONG).show();
                        activity.onBackPressed();
                        break panParsing;
                    }
                } catch (JSONException e) {
                    Log.e(LOG_TAG,"parsePanVerificationData failed", e);
                }

                /* get pan number */
                try {
                    // Each field below is an object whose "value" string is copied; for example,
                    // details.pan_no.value becomes the PAN number.
                    JSONObject panNum = details.getJSONObject("pan_no");
                    panCardVerificationData.setPanNumber(panNum.getString("value"));
                } catch (JSONException e) {
                    Log.e(LOG_TAG,"parsePanVerificationData failed", e);
                }

                /* get dob */
                try {
                    JSONObject dob = details.getJSONObject("date");
                    // The PAN date of birth is kept as the raw string, while the licence branch
                    // parses its birth date into a Date.
                    panCardVerificationData.setDob(dob.getString("value"));
                } catch (JSONException e) {
                    Log.e(LOG_TAG,"parsePanVerificationData failed", e);
                }

                /* get pan issue date */
                if(details.has("date_of_issue")) {
                    Date issueDate = null;
                    // SimpleDateFormat is lenient by default, so out-of-range parts such as month
                    // 13 roll over instead of failing.
                    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");

                    String issueDateStr = null;
                    try {
                        JSONObject dob = details.getJSONObject("date_of_issue");
                        issueDateStr = dob.getString("value");
                    } catch (JSONException e) {
                        Log.e(LOG_TAG,"parsePanVerificationData failed", e);
                    }

                    if (issueDateStr != null) {
                        try {
                            issueDate = sdf.parse(issueDateStr);
                        } catch (ParseException e) {
                        }
                    }
                    panCardVerificationData.setIssuedDate(issueDate);
                }

                /* get name*/
                try {
                    JSONObject name = details.getJSONObject("name");
                    panCardVerificationData.setName(name.getString("value"));

                } catch (JSONException e) {
                    Log.e(LOG_TAG,"parsePanVerificationData failed", e);
                }

                /* get father name */
                try {
                    // The father's name comes from the "father" key.
                    JSONObject fatherName = details.getJSONObject("father");
                    panCardVerificationData.setFatherName(fatherName.getString("value"));
                } catch (JSONException e) {
                    Log.e(LOG_TAG,"parsePanVerificationData failed", e);
                }
            } catch (JSONException e) {
                Log.d(LOG_TAG, "parsePanVerificationData failed", e);
                activity.onBackPressed();
            }
            showPanDetails(panCardVerificationData);
        } else if("Aadhar".equalsIgnoreCase(verificationType)) {
            // For Aadhaar the two responses hold the front and the back side; both arrive as
            // single documents from getApiResult() rather than inside a "result" array.
            AdharVerificationData adharVerificationData = new AdharVerificationData();
            aadhaarParsing:
            try {
                JSONObject documentsFront = null;
                JSONObject detailsFront = null;
                JSONObject documentsBack = null;
                JSONObject detailsBack = null;

                if(isReverify){
                    documentsFront = documentResult.getApiResult();
                    detailsFront = documentsFront.getJSONObject("details");
                    // The second parameter, named selfieResult, carries the back side here; its
                    // details supply the address.
                    documentsBack = selfieResult.getApiResult();
                    detailsBack = documentsBack.getJSONObject("details");
                }else {
                    documentsFront = documentResult.getApiResult();
                    detailsFront = documentsFront.getJSONObject("details");
                    documentsBack = selfieResult.getApiResult();
                    detailsBack = documentsBack.getJSONObject("details");
                }
                try {
                    // Rejects when the front type is none of aadhaarXml, aadhaar_front_bottom and
                    // aadhaar_front_top, or when a non-XML front comes with a back whose type is
                    // not aadhaar_back. A front "aadhaar_front_top" with back "aadhaar_back"
                    // passes; an aadhaarXml front passes whatever the back is.
                    if ((!"aadhaarXml".equalsIgnoreCase(documentsFront.getString("type"))
                            && !"aadhaar_front_bottom".equalsIgnoreCase(documentsFront.getString("type"))
                            && !"aadhaar_front_top".equalsIgnoreCase(documentsFront.getString("type")))
                            || (!"aadhaarXml".equalsIgnoreCase(documentsFront.getString("type"))
                            && !"aadhaar_back".equalsIgnoreCase(documentsBack.getString("type")))) {
                        Toast.makeText(activity, activity.getResources().getString(R.string.wrong_doc), Toast.LENGTH_LONG).show();
                        activity.onBackPressed();
                        break aadhaarParsing;
                    }
                } catch (JSONException e) {
                    Log.e(LOG_TAG,"parseAdharVerificationData failed", e);
                }

                try {
                    // XML data carries a plain maskedAadhaarNumber string in details, while
                    // scanned fronts carry an "aadhaar" object with a "value".
                    if("aadhaarXml".equalsIgnoreCase(documentsFront.getString("type"))) {
                        adharVerificationData.setDocumentId(detailsFront.getString("maskedAadhaarNumber"));
                    } else {
                        JSONObject docId = detailsFront.getJSONObject("aadhaar");
                        adharVerificationData.setDocumentId(docId.getString("value"));
                    }
                } catch (JSONException e) {
                    Log.e(LOG_TAG, "parseAdharVerificationData adhaar number failed", e);
                }

                try {
                    JSONObject dob = detailsFront.getJSONObject("dob");
                    // An empty dob value falls back to the year of birth from "yob"; a missing dob
                    // object throws instead, so yob is not tried in that case.
                    if (StringUtils.isEmpty(dob.getString("value"))) {
                        JSONObject yobJson = detailsFront.getJSONObject("yob");
                        adharVerificationData.setDob(yobJson.getString("value"));

                    } else {
                        adharVerificationData.setDob(dob.getString("value"));
                    }
                } catch (JSONException e) {
                    Log.e(LOG_TAG, "parseAdharVerificationData dob failed", e);
                }

                try {
                    JSONObject gender = detailsFront.getJSONObject("gender");
                    adharVerificationData.setGender(gender.getString("value"));

                } catch (JSONException e) {
                    Log.e(LOG_TAG, "parseAdharVerificationData gender failed", e);
                }

                try {
                    JSONObject name = detailsFront.getJSONObject("name");
                    adharVerificationData.setName(name.getString("value"));

                } catch (JSONException e) {
                    Log.e(LOG_TAG, "parseAdharVerificationData name failed", e);
                }

                try {
                    // XML addresses are assembled from their parts by getAddressFromXml; scanned
                    // backs give a ready "address" value.
                    if("aadhaarXml".equalsIgnoreCase(documentsFront.getString("type"))) {
                        adharVerificationData.setAddress(getAddressFromXml(detailsBack));
                    } else {
                        JSONObject address = detailsBack.getJSONObject("address");
                        adharVerificationData.setAddress(address.getString("value"));

                    }
                } catch (JSONException e) {
                    Log.e(LOG_TAG, "parseAdharVerificationData address failed", e);
                }

            } catch (JSONException e) {
                Log.e(LOG_TAG, "parseAdharVerificationData failed", e);
                activity.onBackPressed();

            }
            showAadhaarDetails(adharVerificationData);
        } else if("VOTER ID".equalsIgnoreCase(verificationType)) {
            VoterIDVerificationData voterIDVerificationData = new VoterIDVerificationData();

            voterIdParsing:
            try {
                // Voter ID takes the first "result" entry of both responses: the front from
                // documentResult and the back from selfieResult.
                JSONObject documentsFront = (JSONObject) documentResult.getApiResult().getJSONArray("result").get(0);
                JSONObject detailsFront = documentsFront.getJSONObject("details");
                JSONObject documentsBack = (JSONObject) selfieResult.getApiResult().getJSONArray("result").get(0);;
                JSONObject detailsBack = documentsBack.getJSONObject("details");
                try {
                    // The front must be "voterid_front" or "voterid_front_new" and the back
                    // "voterid_back", ignoring case; a mismatch on either side rejects.
                    if ((!"voterid_front".equalsIgnoreCase(documentsFront.getString("type")) && !"voterid_front_new".equalsIgnoreCase(documentsFront.getString("type"))) || !"voterid_back".equalsIgnoreCase(documentsBack.getString("type"))) {
                        Toast.makeText(activity, activity.getResources().getString(R.string.wrong_doc), Toast.LENGTH_LONG).show();
                        activity.onBackPressed();
                        break voterIdParsing;
                    }
                } catch (JSONException e) {
                    Log.e(LOG_TAG, "parseVoterIdVerificationData failed", e);
                }

                /* get Voter ID number */
                try {

                    // Number, birth date, name and relation come from the front; address, issue
                    // date, gender, age and card type come from the back.
                    JSONObject voterId = detailsFront.getJSONObject("voterid");
                    voterIDVerificationData.setVoterIdNumber(voterId.getString("value"));
                } catch (JSONException e) {
                    Log.e(LOG_TAG, "parseVoterIdVerificationData failed", e);
                }

                /* get dob */
                try {
                    JSONObject dob = detailsFront.getJSONObject("dob");
                    voterIDVerificationData.setDob(dob.getString("value"));
                } catch (JSONException e) {
                    Log.e(LOG_TAG, "parseVoterIdVerificationData failed", e);
                }

                /* Address */
                try {
                    JSONObject address = detailsBack.getJSONObject("address");
                    voterIDVerificationData.setAddress(address.getString("value"));
                } catch (JSONException e) {
                    Log.e(LOG_TAG, "parseVoterIdVerificationData failed", e);
                }

                /* get issue date */
                if (detailsBack.has("date")) {
                    Date issueDate = null;
                    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");

                    String issueDateStr = null;
                    try {
                        JSONObject dob = detailsBack.getJSONObject("date");
                        issueDateStr = dob.getString("value");
                    } catch (JSONException e) {
                        Log.e(LOG_TAG, "parseVoterIdVerificationData failed", e);
                    }

                    if (issueDateStr != null) {
                        try {
                            issueDate = sdf.parse(issueDateStr);
                        } catch (ParseException e) {
                        }
                    }
                    voterIDVerificationData.setIssuedDate(issueDate);
                }

                /* get name */
                try {
                    JSONObject name = detailsFront.getJSONObject("name");
                    voterIDVerificationData.setName(name.getString("value"));
                } catch (JSONException e) {
                    Log.e(LOG_TAG, "parseVoterIdVerificationData failed", e);
                }

                /* gender */
                try {
                    JSONObject gender = detailsBack.getJSONObject("gender");
                    voterIDVerificationData.setGender(gender.getString("value"));
                } catch (JSONException e) {
                    Log.e(LOG_TAG, "parseVoterIdVerificationData failed", e);
                }

                /* father name */
                try {
                    JSONObject relationName = detailsFront.getJSONObject("relation");
                    voterIDVerificationData.setRelationNameOfCardHolder(relationName.getString("value"));
                } catch (JSONException e) {
                    Log.e(LOG_TAG, "parseVoterIdVerificationData failed", e);
                }

                /* age */
                try {
                    // Age is stored as the returned string, not converted to a number.
                    JSONObject age = detailsBack.getJSONObject("age");
                    voterIDVerificationData.setAge(age.getString("value"));
                } catch (JSONException e) {
                    Log.e(LOG_TAG, "parseVoterIdVerificationData failed", e);
                }

                /* Voter id type */
                try {
                    JSONObject type = detailsBack.getJSONObject("type");
                    voterIDVerificationData.setVoterIdType(type.getString("value"));
                } catch (JSONException e) {
                    Log.e(LOG_TAG, "parseVoterIdVerificationData failed", e);
                }
            } catch (JSONException e) {
                Log.e(LOG_TAG, "parseVoterIdVerificationData failed", e);
                activity.onBackPressed();
            }
            showVoterIdDetails(voterIDVerificationData);
        } else {
            // Any type not matched above, including "DL", is parsed as a driving licence from the
            // first "result" entry of documentResult.
            DLVerificationData dlVerificationData = new DLVerificationData();
            dlParsing:
            try {
                JSONObject documents = (JSONObject) documentResult.getApiResult().getJSONArray("result").get(0);
                JSONObject details = documents.getJSONObject("details");

                try {
                    // Only "dl_face" is accepted, ignoring case.
                    if (!"dl_face".equalsIgnoreCase(documents.getString("type"))) {
                        Toast.makeText(activity, activity.getResources().getString(R.string.wrong_doc), Toast.LENGTH_LONG).show();
                        activity.onBackPressed();
                        break dlParsing;
                    }
                } catch (JSONException e) {
                    Log.e(LOG_TAG, "parsePanVerificationData failed", e);
                }

                try {
                    JSONObject panNum = details.getJSONObject("dl_num");
                    dlVerificationData.setDlLicenseNumber(panNum.getString("value"));
                } catch (JSONException e) {
                    Log.e(LOG_TAG, "parsePanVerificationData failed", e);
                }

                // The birth date is parsed into a Date and stays null when the key is missing or
                // neither pattern matches.
                Date dob = null;
                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");

                String dobStr = null;
                try {
                    JSONObject dobRetrieved = details.getJSONObject("dob");
                    dobStr = dobRetrieved.getString("value");
                } catch (JSONException e) {
                    Log.e(LOG_TAG, "parsePanVerificationData failed", e);
                }

                if (dobStr != null) {
                    try {
                        // Tries day/month/year with slashes first, then the dd-MMyyyy pattern,
                        // which has no separator between month and year.
                        dob = sdf.parse(dobStr);
                    } catch (ParseException e) {
                        try {
                            // sdf keeps this fallback pattern afterwards, so the issue date below
                            // is then parsed with it as well.
                            sdf = new SimpleDateFormat("dd-MMyyyy");
                            dob = sdf.parse(dobStr);
                        } catch (ParseException ex) {
                        }
                    }
                }
                dlVerificationData.setDob(dob);
                Date dlIssuedDate = null;
                // Without "doi" setDlIssuedDate is never called; with it, a failed parse sets
                // null.
                if (details.has("doi")) {
                    String dlIssuedDateStr = null;
                    try {
                        JSONObject dlIssuedDateRetrieved = details.getJSONObject("doi");
                        dlIssuedDateStr = dlIssuedDateRetrieved.getString("value");
                    } catch (JSONException e) {
                        Log.e(LOG_TAG, "parsePanVerificationData failed", e);
                    }

                    if (dlIssuedDateStr != null) {
                        try {
                            dlIssuedDate = sdf.parse(dlIssuedDateStr);
                        } catch (ParseException e) {

                        }
                    }
                    dlVerificationData.setDlIssuedDate(dlIssuedDate);
                }

                try {
                    JSONObject name = details.getJSONObject("name");
                    dlVerificationData.setName(name.getString("value"));
                } catch (JSONException e) {
                    Log.e(LOG_TAG, "parsePanVerificationData failed", e);
                }

                try {
                    // The "swd" key provides the name shown in the father row.
                    JSONObject fatherName = details.getJSONObject("swd");
                    dlVerificationData.setFatherName(fatherName.getString("value"));
                } catch (JSONException e) {
                    Log.e(LOG_TAG, "parsePanVerificationData failed", e);
                }

                try {
                    // Here "value" is an object of address parts. Every non-empty string part,
                    // except one keyed "value", is appended followed by " , ", in the order its
                    // keys iterate. Parts "A" and "B" give "A , B , ", with the separator after
                    // the last part too; non-string parts are skipped.
                    JSONObject addressFields = details.getJSONObject("address");
                    JSONObject addressValue = addressFields.getJSONObject("value");
                    Iterator<String> dlKeys = addressValue.keys();
                    StringBuilder dlAddressBuilder = new StringBuilder();
                    while (dlKeys.hasNext()) {
                        String dlKey = dlKeys.next();
                        if (!"value".equalsIgnoreCase(dlKey) && addressValue.get(dlKey) instanceof  String && StringUtils.isNotEmpty((String) addressValue.get(dlKey))) {
                            dlAddressBuilder.append((String) addressValue.get(dlKey));
                            dlAddressBuilder.append(" , ");
                        }
                    }
                    dlVerificationData.setAddress(dlAddressBuilder.toString());
                } catch (JSONException e) {
                    Log.e(LOG_TAG, "parsePanVerificationData failed", e);
                }

            } catch (JSONException e) {
                Log.d(LOG_TAG, "parseDlVerificationData failed", e);
                activity.onBackPressed();
            }
            showDlDetails(dlVerificationData);
        }
    }

    /**
     * Joins the XML address parts in a fixed order: careof, house, locality, landmark, street,
     * postoffice, vtc, district, state, pin. Every part except careof is preceded by ",". Absent
     * parts are skipped, so with only house "A" and pin "B" the result is ",A,B", and with none it
     * is "". A missing "address" object throws JSONException to the caller, where it is logged.
     */
    public static String getAddressFromXml(JSONObject result) throws JSONException {
        String address = "";
        if (result.getJSONObject("address").has("careof")) {
            address += result.getJSONObject("address").getString("careof");
        }
        if (result.getJSONObject("address").has("house")) {
            address = address + "," + result.getJSONObject("address").getString("house");
        }
        if (result.getJSONObject("address").has("locality")) {
            address = address + "," + result.getJSONObject("address").getString("locality");
        }
        if (result.getJSONObject("address").has("landmark")) {
            address = address + "," + result.getJSONObject("address").getString("landmark");
        }
        if (result.getJSONObject("address").has("street")) {
            address = address + "," + result.getJSONObject("address").getString("street");
        }
        if (result.getJSONObject("address").has("postoffice")) {
            address = address + "," + result.getJSONObject("address").getString("postoffice");
        }
        if (result.getJSONObject("address").has("vtc")) {
            address = address + "," + result.getJSONObject("address").getString("vtc");
        }
        if (result.getJSONObject("address").has("district")) {
            address = address + "," + result.getJSONObject("address").getString("district");
        }
        if (result.getJSONObject("address").has("state")) {
            address = address + "," + result.getJSONObject("address").getString("state");
        }
        if (result.getJSONObject("address").has("pin")) {
            address = address + "," + result.getJSONObject("address").getString("pin");
        }
        return address;
    }




    /**
     * Fills the details layout for a driving licence and wires the confirm button; the licence
     * number goes into the tv_dl_num field that the other document views also use for their ID.
     */
    public final void showDlDetails(DLVerificationData dlVerificationData) {
        loadingLayout.setVisibility(View.GONE);
        detailsLayout.setVisibility(View.VISIBLE);

        ImageView userImage = rootView.findViewById(R.id.dl_user_image);
        // A null bitmap from an empty or undecodable path leaves default_male in the view.
        Bitmap imageBitmap = decodeImageFile(imagePath);
        GlideApp.with(activity).load(imageBitmap).placeholder(R.drawable.default_male).error(R.drawable.default_male).into(userImage);

        /* DL number */
        TextView dlNumber = rootView.findViewById(R.id.tv_dl_num);
        dlNumber.setText(dlVerificationData.getDlLicenseNumber());

        /* Name */
        TextView name = rootView.findViewById(R.id.tv_name);
        name.setText(dlVerificationData.getName());

        /* father name */
        TextView sonOfTextView = rootView.findViewById(R.id.tv_son_of);
        // Only "female" picks the daughter label; any other value or null uses son_of.
        if(dlVerificationData.getGender() != null && "female".equalsIgnoreCase(dlVerificationData.getGender())) {
            ViewUtils.setText(activity,R.string.daughter_of, sonOfTextView);
        } else {
            ViewUtils.setText(activity,R.string.son_of, sonOfTextView);
        }

        TextView fatherName = rootView.findViewById(R.id.tv_father_name);
        fatherName.setText(dlVerificationData.getFatherName());

        /* Address */
        TextView address = rootView.findViewById(R.id.tv_address);
        address.setText(dlVerificationData.getAddress());

        /* DOB */
        TextView dob = rootView.findViewById(R.id.tv_dob);
        // The licence birth date is a Date, so it goes through DateUtils for display, while the
        // other documents show their raw strings.
        dob.setText(DateUtils.getFormattedStringForDisplayingDate(dlVerificationData.getDob()));

        Button confirmButton = rootView.findViewById(R.id.confirm_dl_button);
        // The click takes the parameter map from the data object at click time and starts
        // submitVerification; each show call replaces any earlier listener on the shared button.
        confirmButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Map<String, String> queryParams = dlVerificationData.getParamsMap();
                submitVerification(BelrabexVerificationFragment.this,queryParams,dlVerificationData);
            }
        });
    }

    /**
     * Aadhaar has no relation row, so both relation views are hidden; the document ID, name,
     * address and raw birth date fill the shared fields.
     */
    public final void showAadhaarDetails(AdharVerificationData dlVerificationData) {
        loadingLayout.setVisibility(View.GONE);
        detailsLayout.setVisibility(View.VISIBLE);

        ImageView userImage = rootView.findViewById(R.id.dl_user_image);
        Bitmap imageBitmap = decodeImageFile(imagePath);

        GlideApp.with(activity).load(imageBitmap).placeholder(R.drawable.default_male).error(R.drawable.default_male).into(userImage);

        /* DL number */
        TextView dlNumber = rootView.findViewById(R.id.tv_dl_num);
        dlNumber.setText(dlVerificationData.getDocumentId());

        /* Name */
        TextView name = rootView.findViewById(R.id.tv_name);
        name.setText(dlVerificationData.getName());

        /* father name */
        TextView sonOfTextView = rootView.findViewById(R.id.tv_son_of);
        TextView fatherName = rootView.findViewById(R.id.tv_father_name);
        fatherName.setVisibility(View.GONE);
        sonOfTextView.setVisibility(View.GONE);

        /* Address */
        TextView address = rootView.findViewById(R.id.tv_address);
        address.setText(dlVerificationData.getAddress());

        /* DOB */
        TextView dob = rootView.findViewById(R.id.tv_dob);
        dob.setText(dlVerificationData.getDob());

        Button confirmButton = rootView.findViewById(R.id.confirm_dl_button);
        confirmButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Map<String, String> queryParams = dlVerificationData.getParamsMap();
                submitVerification(BelrabexVerificationFragment.this,queryParams,dlVerificationData);
            }
        });
    }

    /**
     * PAN shows only number, name and birth date; the relation row and the address row, including
     * its title, are hidden.
     */
    public final void showPanDetails(PanCardVerificationData dlVerificationData) {
        loadingLayout.setVisibility(View.GONE);
        detailsLayout.setVisibility(View.VISIBLE);

        ImageView userImage = rootView.findViewById(R.id.dl_user_image);
        Bitmap imageBitmap = decodeImageFile(imagePath);

        GlideApp.with(activity).load(imageBitmap).placeholder(R.drawable.default_male).error(R.drawable.default_male).into(userImage);

        /* DL number */
        TextView dlNumber = rootView.findViewById(R.id.tv_dl_num);
        dlNumber.setText(dlVerificationData.getPanNumber());

        /* Name */
        TextView name = rootView.findViewById(R.id.tv_name);
        name.setText(dlVerificationData.getName());


        /* father name */
        TextView sonOfTextView = rootView.findViewById(R.id.tv_son_of);
        TextView fatherName = rootView.findViewById(R.id.tv_father_name);
        fatherName.setVisibility(View.GONE);
        sonOfTextView.setVisibility(View.GONE);

        /* Address */
        TextView address = rootView.findViewById(R.id.tv_address);
        address.setVisibility(View.GONE);
        TextView addressTitle = rootView.findViewById(R.id.address_title);
        addressTitle.setVisibility(View.GONE);

        /* DOB */
        TextView dob = rootView.findViewById(R.id.tv_dob);
        dob.setText(dlVerificationData.getDob());

        Button confirmButton = rootView.findViewById(R.id.confirm_dl_button);
        confirmButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Map<String, String> queryParams = dlVerificationData.getParamsMap();
                submitVerification(BelrabexVerificationFragment.this,queryParams,dlVerificationData);
            }
        });
    }
    /**
     * Voter ID reuses the relation row with a fixed "Relation Of" label and fills it from the card
     * holder's relation.
     */
    public final void showVoterIdDetails(VoterIDVerificationData voterIDVerificationData) {
        loadingLayout.setVisibility(View.GONE);
        detailsLayout.setVisibility(View.VISIBLE);

        ImageView userImage = rootView.findViewById(R.id.dl_user_image);
        Bitmap imageBitmap = decodeImageFile(imagePath);

        GlideApp.with(activity).load(imageBitmap).placeholder(R.drawable.default_male).error(R.drawable.default_male).into(userImage);

        /* Voter id number */
        TextView voterIdNumber = rootView.findViewById(R.id.tv_dl_num);
        voterIdNumber.setText(voterIDVerificationData.getVoterIdNumber());

        /* Name */
        TextView name = rootView.findViewById(R.id.tv_name);
        name.setText(voterIDVerificationData.getName());

        /* father name */
        TextView relationOfTextView = rootView.findViewById(R.id.tv_son_of);
        relationOfTextView.setText("Relation Of");
        TextView fatherName = rootView.findViewById(R.id.tv_father_name);
        fatherName.setText(voterIDVerificationData.getRelationNameOfCardHolder());

        /* Address */
        TextView address = rootView.findViewById(R.id.tv_address);
        address.setText(voterIDVerificationData.getAddress());

        /* DOB */
        TextView dob = rootView.findViewById(R.id.tv_dob);
        dob.setText(voterIDVerificationData.getDob());

        Button confirmButton = rootView.findViewById(R.id.confirm_dl_button);
        confirmButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Map<String, String> queryParams = voterIDVerificationData.getParamsMap();
                submitVerification(BelrabexVerificationFragment.this,queryParams,voterIDVerificationData);
            }
        });
    }

    /**
     * Shows the "Validating Details" loader, which also disables the back view. It then wraps
     * fragment, parameters and data object in a CallbackHolder and hands that to saveFacenIdImages
     * as the DocumentImagesReceived callback.
     */
    public static void submitVerification(BelrabexVerificationFragment fragment, Map<String, String> queryParams, QuickRideEntity id) {
        fragment.showLoadingMessage("Validating Details", false);
        DocumentImagesReceived callback = new CallbackHolder(fragment,queryParams,id);
        saveFacenIdImages(fragment, callback);
    }

    /**
     * Gathers the non-empty image paths, front first and back second. With neither set, the
     * callback runs at once with null. Otherwise each image is decoded, JPEG-compressed,
     * Base64-encoded and given, with an ImageUrlsCollector, to its own SaveImageRetrofit.
     */
    private static void saveFacenIdImages(BelrabexVerificationFragment fragment, DocumentImagesReceived callback) {
        if(StringUtils.isEmpty(fragment.frontImagePath) && StringUtils.isEmpty(fragment.backImagePath)) {
            callback.received(null);
            return;
        }
        ArrayList<String> images = new ArrayList<>();
        if(StringUtils.isNotEmpty(fragment.frontImagePath)) {
            images.add(fragment.frontImagePath);
        }
        if(StringUtils.isNotEmpty(fragment.backImagePath)) {
            images.add(fragment.backImagePath);
        }
        // Single-element arrays act as mutable cells shared by every collector: urls holds one
        // string slot, and count starts at the number of images, for example 2 when both paths are
        // set.
        String[] urls = new String[1];
        int[] count = {images.size()};
        for(String image : images) {
            Bitmap imageBitmap = decodeImageFile(image);
            byte[] bitExpenseVerificationData = ImageUtils.getBytes(imageBitmap, Bitmap.CompressFormat.JPEG);
            // Base64.DEFAULT inserts line breaks into the encoded text, unlike NO_WRAP.
            String imageString = Base64.encodeToString(bitExpenseVerificationData, Base64.DEFAULT);

            SaveImageRetrofit saveImageRetrofit = new SaveImageRetrofit(imageString, new ImageUrlsCollector(urls, count, callback));
        }
    }


    /**
     * Returns null for a null or empty path; BitmapFactory.decodeFile also returns null when the
     * file is missing or not an image, and default options decode it at full size.
     */
    public static Bitmap decodeImageFile(String uriImagePath){
        if(StringUtils.isEmpty(uriImagePath)){
            return null;
        }
        File image = new File(uriImagePath);
        BitmapFactory.Options bmOptions = new BitmapFactory.Options();
        return BitmapFactory.decodeFile(image.getAbsolutePath(), bmOptions);
    }


    /**
     * A JSONException while building the OCR request shows a generic error and schedules the back
     * navigation instead of reaching result.
     */
    public final void callOcrApi(HVResponse faceResult, BelraBexResult result) {
        try {
            BelraBexIntegration.makeOCRApiCall(activity, verificationType, faceResult, result);
        } catch (JSONException e) {
            Toast.makeText(activity, activity.getResources().getString(R.string.something_went_wrong_text), Toast.LENGTH_LONG).show();
            scheduleBackNavigation();
        }
    }

    /**
     * Shows the "matching picture" loader and sends the captured face and the selfie to the face
     * and ID match API. FaceMatchCallback receives the selfie, the document response and the
     * reverify flag for the next step; a JSONException shows an error and schedules the back
     * navigation.
     */
    public static void startFaceAndIdMatch(BelrabexVerificationFragment fragment, HVResponse faceResult, HVResponse selfieResponse, HVResponse docResult, boolean isReverify) {
        try {
            fragment.showLoadingMessage(fragment.activity.getResources().getString(R.string.matching_picture), false);
            BelraBexIntegration.faceAndIdCardMatchAPI(fragment.activity, faceResult, selfieResponse, new FaceMatchCallback(fragment,selfieResponse, docResult,isReverify));
        } catch (JSONException e) {
            Toast.makeText(fragment.activity, fragment.activity.getResources().getString(R.string.something_went_wrong_text), Toast.LENGTH_LONG).show();
            fragment.scheduleBackNavigation();
        }
    }

    /**
     * On reverify the two responses go straight to parsing without OCR; otherwise OCR runs first,
     * and VerificationResultListener carries both responses and the flag to the next step.
     */
    public final void handleVerificationResult(HVResponse screenVerifierResult, HVResponse faceMatchResult, boolean isReverify) {
        if (isReverify) {
            parseVerificationResponse(screenVerifierResult, faceMatchResult, isReverify);
        } else {
            showLoadingMessage("Fetching Details", false);
            callOcrApi(screenVerifierResult, new VerificationResultListener(this, screenVerifierResult, faceMatchResult, isReverify));
        }
    }


    /**
     * new Handler() binds to the calling thread's looper, so this must run on a thread that has
     * one, such as the main thread; the task is posted after 100 ms.
     */
    public final void scheduleBackNavigation() {
        Handler handler = new Handler();
        TaskRunnable7 task = new TaskRunnable7(this, 26);
        handler.postDelayed(task, 100);
    }

    /**
     * true installs a listener that calls activity.onBackPressed, and false removes the listener
     * so taps on the back view do nothing; when the view cannot be found the call has no effect.
     */
    public final void setBackPressEnabled(boolean flag) {
        if (backPressView == null && actionBarView != null)
            backPressView = (LinearLayout) actionBarView.findViewById(R.id.ridePreferencesBackPress);

        if (backPressView == null)
            return;

        if(flag){
            backPressView.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    activity.onBackPressed();
                }
            });
        }else {
            backPressView.setOnClickListener(null);
        }
    }

    /**
     * Ends the loading state once the verification is done: the loading layout is hidden and the
     * back view works again.
     */
    public final void onVerificationCompleted() {
        if (loadingLayout != null) {
            loadingLayout.setVisibility(View.GONE);
        }
        setBackPressEnabled(true);
    }

    /**
     * Shows the loading layout with a message, closes the keyboard and disables the back view;
     * nothing happens if the activity is finishing. The flag picks the style: true gives the
     * congrats animation with 18sp opaque text, false the loading animation with 14sp black text
     * at 54% opacity. Both styles loop, and every call in this class passes false.
     */
    public final void showLoadingMessage(String msg, boolean isAnimationInLoop) {
        if (activity.isFinishing())
            return;

        KeyBoardUtil.closeKeyBoard(activity);

        setBackPressEnabled(false);

        if (loadingLayout == null) {
            loadingLayout = rootView.findViewById(R.id.loading_animation_layout);
            if (loadingLayout == null)
                Toast.makeText(QuickRideApplication.getInstance().getApplicationContext(), "Something went wrong.Please try again", Toast.LENGTH_LONG).show();
                activity.onBackPressed();
            }
            loadingLayout.setVisibility(View.VISIBLE);

        if (detailsLayout == null) {
            detailsLayout = rootView.findViewById(R.id.dl_details_layout);
            if (detailsLayout == null)
                Toast.makeText(QuickRideApplication.getInstance().getApplicationContext(), "Something went wrong.Please try again", Toast.LENGTH_LONG).show();
                activity.onBackPressed();
            }
            detailsLayout.setVisibility(View.GONE);


        LottieAnimationView lottieAnimationView = rootView.findViewById(R.id.loading_anim);
        TextView loadingTextView = rootView.findViewById(R.id.loading_text);
        if (isAnimationInLoop) {
            loadingTextView.setTextSize(18);
            loadingTextView.setAlpha(1f);
            loadingTextView.setTextColor(getResources().getColor(R.color.black));
            lottieAnimationView.setAnimation("congrats_animation.json");
        } else {
            loadingTextView.setTextSize(14);
            loadingTextView.setTextColor(Color.parseColor("#000000"));
            loadingTextView.setAlpha(0.54f);
            lottieAnimationView.setAnimation("loading_otp.json");
        }
        lottieAnimationView.playAnimation();
        lottieAnimationView.loop(true);
        loadingTextView.setText(msg);
        }

    /**
     * Two-outcome callback for document capture, with no payload.
     */
    public interface BelraBexDocCaptureResult {
        void success();
        void failed();
    }

    /**
     * fetchId is null when no image path was set.
     */
    public interface DocumentImagesReceived {
        void received(String fetchId);
    }

    /**
     * Receives the SDK's error and response together; callOcrApi passes one to makeOCRApiCall.
     */
    public interface BelraBexResult {
        void result(HVError error, HVResponse response);
    }
}
