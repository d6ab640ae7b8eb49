/*
 * Bottom-sheet dialog that collects a taxi trip rating and, depending on the stars, a reason or
 * comment before sending it to the server. updateViewsForRating switches the visible sections and
 * the submit button for the current rating. saveFeedback posts the rating and reason with the ride
 * group and passenger ids. dismiss() either saves a high rating automatically or reports that no
 * rating was given. The OnGivenFeedBack listener is told which of the two happened.
 */
package com.syvitia.quickride.androidapp.feedback;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.GlideApp;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.androidapp.util.ServicesAndFeaturesAvailabilityChecker;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.taxi.model.feedback.TaxiRideFeedback;
import com.syvitia.quickride.util.DateUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Date;

import unnamed.CallbackDispatcher3;
import unnamed.ClickRouter;
import unnamed.FeedbackRatingListener;

public class UserFeedBackDilog extends BottomSheetDialog {

    public static final String TAG = UserFeedBackDilog.class.getSimpleName();
    public final AppCompatActivity activity;
    /**
     * Current star value. It picks the layout in updateViewsForRating and decides whether
     * dismiss() saves automatically.
     */
    public float rating;
    public TextView extraSpaceView,playStoreRatingText,thanksText,improveText;
    public RelativeLayout submitButton;
    public LinearLayout reasonSelectionLayout;
    public RatingBar ratingBar;
    public AppCompatTextView submitText;
    /**
     * Sent with the feedback. While it is null, the submit button is grey for ratings up to 3; the
     * play-store branch clears it.
     */
    public String reason;
    /**
     * Set only on a successful save, so that dismiss() neither saves twice nor reports
     * noRatingGiven after a save.
     */
    public boolean feedbackSaved =false;
    public LowFeedBackReasonDisplayView lowFeedbackReasonView;
    public EditText otherReasonInput,reasonInput;
    public final long rideGroupId;
    public final long passengerId;

    public final OnGivenFeedBack feedBackListener;

    public UserFeedBackDilog(AppCompatActivity activity, float rating,
                             String driverImage, String name, String endAddress, long tripTime, long rideGroupId,
                             long passengerId, OnGivenFeedBack feedBackListener) {
        super(activity, R.style.BottomSheetDialogTheme);
        this.activity = activity;
        this.feedBackListener = feedBackListener;
        this.rating = rating;
        this.rideGroupId = rideGroupId;
        this.passengerId = passengerId;
        View view = activity.getLayoutInflater().inflate(R.layout.feedback_select_reason_bottom_sheet, null);
        setContentView(view);

        // Applies to the host activity's window rather than the dialog's: the layout resizes for
        // the keyboard and the keyboard is shown.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        // The behavior lives on the sheet's parent. Measuring with unspecified specs (0, 0) yields
        // the content's full height, which is used as the peek height, and the sheet then opens
        // expanded.
        BottomSheetBehavior behavior = BottomSheetBehavior.from(((View) view.getParent()));
        view.measure(0, 0);
        behavior.setPeekHeight(view.getMeasuredHeight(), false);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);

        // A transparent window background leaves only the inflated layout's own background drawn.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCancelable(true);

        extraSpaceView =(TextView) view.findViewById(R.id.extraSpace);
        otherReasonInput = (EditText) view.findViewById(R.id.edit_other_reason);
        playStoreRatingText = (TextView) view.findViewById(R.id.tv_playstore_rating);
        thanksText = (TextView) view.findViewById(R.id.textview_thanks_for_feedback);
        submitText = (AppCompatTextView) view.findViewById(R.id.tv_submitText);
        improveText = (TextView) view.findViewById(R.id.let_us_know_how_to_improve);
        ratingBar = (RatingBar) view.findViewById(R.id.ratingbar_multi_user_dialog);
        TextView userNameView = (TextView) view.findViewById(R.id.user_name);
        ((TextView) view.findViewById(R.id.tv_trip_date_and_time)).setText(
                QuickRideApplication.getInstance().getCurrentActivity().getResources()
                        .getString(R.string.trip_to_destination_on_date_and_time, StringUtil.getCityNameForTaxiOutStation(String.valueOf(endAddress)),
                                DateUtils.getRequiredFormatStringBasedOnFormat(new Date(tripTime), "dd MMM, hh:mm a")));
        reasonSelectionLayout = (LinearLayout) view.findViewById(R.id.ll_reson_selection);
        submitButton = (RelativeLayout) view.findViewById(R.id.tv_submit);
        reasonInput = (EditText) view.findViewById(R.id.et_reason);
        lowFeedbackReasonView = (LowFeedBackReasonDisplayView) view.findViewById(R.id.low_feedback_reason_display_view);
        CircleImageView userImage = (CircleImageView) view.findViewById(R.id.user_image);

        userNameView.setText(QuickRideApplication.getInstance().getCurrentActivity().getResources().getString(R.string.how_was_ride_wth,name));
        /**
         * Load image using glide.
         */
        GlideApp.with(QuickRideApplication.getInstance().getCurrentActivity()).load(driverImage).placeholder(R.drawable.taxi_rider_default)
                .error(R.drawable.taxi_rider_default).into(userImage);

        ratingBar.setClickable(true);
        // Star changes go to FeedbackRatingListener, which holds this dialog.
        ratingBar.setOnRatingBarChangeListener(new FeedbackRatingListener(this));

        // Lays out the sections for the rating passed into the constructor.
        updateViewsForRating();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // A rating of 4 or more is saved even without pressing submit. For example, 4.5 is saved,
        // while 3 or 0 reports noRatingGiven instead. saveFeedback(true) is used because the
        // dialog is already closed.
        if(!feedbackSaved && rating >= 4){
            saveFeedback(true);
        } else if(!feedbackSaved){
            feedBackListener.noRatingGiven();
        }
    }

    /**
     * Every call rebuilds the reason list, resets the button text and background, and attaches a
     * new submit listener.
     */
    public final void updateViewsForRating(){

        lowFeedbackReasonView.initializeFeedBackView(activity,new CallbackDispatcher3(this,9));
        ratingBar.setRating(rating);
        submitText.setText("SUBMIT");
        submitButton.setBackgroundResource (R.drawable.selector_dark_green_rounded_corners);
        // Zero stars shows only the extra spacer.
        if(rating == 0){
            playStoreRatingText.setVisibility(View.GONE);
            thanksText.setVisibility(View.GONE);
            reasonSelectionLayout.setVisibility(View.GONE);
            submitButton.setVisibility(View.GONE);
            reasonInput.setVisibility(View.GONE);
            improveText.setVisibility(View.GONE);
            extraSpaceView.setVisibility(View.VISIBLE);
        } else if (rating <= 3) {
            playStoreRatingText.setVisibility(View.GONE);
            thanksText.setVisibility(View.GONE);
            reasonSelectionLayout.setVisibility(View.VISIBLE);
            submitButton.setVisibility(View.VISIBLE);
            reasonInput.setVisibility(View.GONE);
            improveText.setVisibility(View.GONE);
            if (reason == null) {
                submitButton.setBackgroundResource(R.drawable.selector_dark_gray_rounded_corners);
            }
            extraSpaceView.setVisibility(View.GONE);
        } else if (rating == 4) {
            playStoreRatingText.setVisibility(View.GONE);
            thanksText.setVisibility(View.GONE);
            reasonSelectionLayout.setVisibility(View.GONE);
            improveText.setVisibility(View.VISIBLE);
            reasonInput.setVisibility(View.VISIBLE);
            submitButton.setVisibility(View.VISIBLE);
            extraSpaceView.setVisibility(View.GONE);
        } else {
            reason = null;
            extraSpaceView.setVisibility(View.GONE);
            playStoreRatingText.setVisibility(View.VISIBLE);
            thanksText.setVisibility(View.VISIBLE);
            reasonSelectionLayout.setVisibility(View.GONE);
            submitButton.setVisibility(View.VISIBLE);
            reasonInput.setVisibility(View.GONE);
            improveText.setVisibility(View.GONE);
            submitText.setText("RATE US IN PLAY STORE");
            submitButton.setBackgroundResource (R.drawable.selector_blue_rounded_corners);
        }

        submitButton.setOnClickListener(new ClickRouter(this,17));

    }

    /**
     * With no data connection, only the network alert is shown: no request is made and no listener
     * callback runs. A progress dialog covers the request until it answers.
     */
    public void saveFeedback(boolean dismissDialog) {

        Context context = activity;
        if (!ServicesAndFeaturesAvailabilityChecker.isDataConnectionAvailable(context)) {
            ServicesAndFeaturesAvailabilityChecker.showNetworkEnableAlertDialog(context);
            return;
        }
        final ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.show();
        new TaxiRideFeedbackSaveRetrofit(rideGroupId,passengerId, rating, reason, new RetrofitResponseListener<TaxiRideFeedback>() {
            @Override
            public void success(TaxiRideFeedback taxiRideFeedback){
                // Set before dismiss() below, so the override sees the saved state and does
                // nothing further.
                feedbackSaved =true;
                progressDialog.dismiss();
                // A false argument means the dialog is still open and must be closed here; true
                // means the caller is already dismissing it.
                if(!dismissDialog) {
                    dismiss();
                }
                feedBackListener.onFeedBackGiven(taxiRideFeedback);
            }

            @Override
            public void failed(Throwable error){
                progressDialog.dismiss();
                ErrorProcessUtil.processException(activity,error,false,null);
            }

        }).execute();
    }

    /**
     * onFeedBackGiven follows a successful save. noRatingGiven is called when the dialog closes
     * unsaved with a rating below 4.
     */
    public interface OnGivenFeedBack {
        void onFeedBackGiven(TaxiRideFeedback taxiRideFeedback);
        void noRatingGiven();
    }
}
