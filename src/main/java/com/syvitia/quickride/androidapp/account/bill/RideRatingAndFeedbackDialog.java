/*
 * Shows a bottom sheet where the user rates a co-traveller, picks etiquette reasons, adds a
 * comment and can mark that person as a favourite partner. The constructor sets the layout and
 * then calls openFeedbackComplimentScreen, which fills the views and attaches listener objects
 * that each receive this dialog and the views they need. Etiquettes for the rounded rating and the
 * user's role come from ConfigurationCache; when that list is missing, empty or lacks a category,
 * they are fetched from the server and shown by a callback. The static fields etiquetteFeedbackMap
 * and comments are shared by every instance and are read by submitFeedback to build the
 * UserFeedback it hands to the listener.
 */
package com.syvitia.quickride.androidapp.account.bill;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.ApiRequestUtils;
import com.syvitia.quickride.androidapp.BottomSheetDialogue;
import com.syvitia.quickride.androidapp.common.serverConfig.ConfigurationCache;
import com.syvitia.quickride.androidapp.feedback.LowFeedBackReasonDisplayView;
import com.syvitia.quickride.androidapp.feedback.asynctask.GetAllRideEtiquettesRetrofit;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.favourites.AddFavouritePartnerRetrofit;
import com.syvitia.quickride.androidapp.usermgmt.favourites.RemoveFavouritePartnerRetrofit;
import com.syvitia.quickride.androidapp.util.ServicesAndFeaturesAvailabilityChecker;
import com.syvitia.quickride.domain.model.UserFeedback;
import com.syvitia.quickride.domain.model.rideetiquette.RideEtiquette;
import com.willy.ratingbar.ScaleRatingBar;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class RideRatingAndFeedbackDialog extends BottomSheetDialogue {


    /**
     * Selected etiquettes, keyed by RideEtiquette; submitFeedback joins the string form of every
     * key with commas into the etiquette ids, so an empty map gives an empty id string.
     */
    public static Map etiquetteFeedbackMap = new HashMap<RideEtiquette, Double>();
    /**
     * Static, so its value carries over between dialogs; submitFeedback adds the typed comment
     * after a ", " separator when this already holds text.
     */
    public static String comments;

    /**
     * The activity is taken from the weak reference right away, so the caller must keep it alive.
     * The layout is set before openFeedbackComplimentScreen because that method finds every view
     * by id in it.
     */
    public RideRatingAndFeedbackDialog(UserFeedback userFeedback, WeakReference<AppCompatActivity> activityWeakReference, String userType, TripReportFeedbackListener tripReportFeedbackListener) {
        super(activityWeakReference.get(),R.style.BottomSheetDialogTheme);
        setBottomSheetBehavior(R.layout.rating_screen);
        openFeedbackComplimentScreen(userFeedback,activityWeakReference,userType,tripReportFeedbackListener);
    }

    public void openFeedbackComplimentScreen(UserFeedback userFeedback, WeakReference<AppCompatActivity> activityWeakReference, String userRole, TripReportFeedbackListener tripReportFeedbackListener) {
        // When offline it shows the network alert and returns before any view is filled or any
        // listener is attached.
        if(!ServicesAndFeaturesAvailabilityChecker.isDataConnectionAvailable(activityWeakReference.get())) {
            ServicesAndFeaturesAvailabilityChecker.showNetworkEnableAlertDialog(activityWeakReference.get());
            return;
        }

        LinearLayout submitbBtnLayout = findViewById(R.id.ll_submit_feedback);
        TextView nameTv = findViewById(R.id.tv_name_text);
        // Math.round on the float rating chooses the star style, so 4.5 gives 5 and 4.4 gives 4.
        // Values outside 1 to 5 match no case in applyStarRatingStyle and leave the default look.
        int ratingValue = Math.round(userFeedback.getRating());
        applyStarRatingStyle(ratingValue,activityWeakReference);
        ScaleRatingBar feedbackRating = findViewById(R.id.feedback_userRating);
        RelativeLayout favRidePartnerLayout = findViewById(R.id.favourite_ride_partner_layout);
        ImageView favRadioButton = findViewById(R.id.add_fav_radio_button);
        RadioButton addFavRadioButton = findViewById(R.id.rb_add_fav);
        LowFeedBackReasonDisplayView lowFeedBackReasonDisplayView = findViewById(R.id.low_feedback_reason_display_view);
        EditText comments = findViewById(R.id.et_comments);
        Button submit = findViewById(R.id.bt_submit_feedback);
        ProgressBar pb = findViewById(R.id.pb_loading);

        // The spinner stays visible until showEtiquettes hides it, which may happen after a server
        // fetch.
        pb.setVisibility(View.VISIBLE);

        // The comment box starts hidden. submitFeedback shows it when a low rating needs a
        // comment.
        comments.setVisibility(View.GONE);
        comments.clearFocus();

        feedbackRating.setRating(userFeedback.getRating());
        // The touch listener receives every view that depends on the rating, so it can re-render
        // them when the user changes the stars.
        feedbackRating.setOnTouchListener(new RatingTouchListener(RideRatingAndFeedbackDialog.this,feedbackRating,userFeedback,comments,activityWeakReference,
                userRole,lowFeedBackReasonDisplayView,addFavRadioButton,favRidePartnerLayout,pb));

        // The name row is hidden when the name is null or empty, instead of showing a blank label.
        if(userFeedback.getFeebBackToName() != null && !userFeedback.getFeebBackToName().isEmpty()) {
            nameTv.setText(userFeedback.getFeebBackToName());
        }else {
            nameTv.setVisibility(View.GONE);
        }

        // Looks up etiquettes using the value just set on the rating bar, so it matches the rating
        // that was passed in.
        List<RideEtiquette> etiquetteli = getEtiquettesForRating(feedbackRating.getRating(),userRole);
        setupEtiquettes(feedbackRating.getRating(),comments,pb,activityWeakReference.get(),lowFeedBackReasonDisplayView,userRole,etiquetteli);

        submit.setText(activityWeakReference.get().getResources().getString(R.string.submit));
        // The button and its surrounding layout both submit, and their listeners differ only in
        // the last argument.
        submit.setOnClickListener(new FeedbackSubmitListener(RideRatingAndFeedbackDialog.this,activityWeakReference,comments,userFeedback,feedbackRating,addFavRadioButton,tripReportFeedbackListener,0));
        submitbBtnLayout.setOnClickListener(new FeedbackSubmitListener(RideRatingAndFeedbackDialog.this,activityWeakReference,comments,userFeedback,feedbackRating,addFavRadioButton,tripReportFeedbackListener,1));

        // The favourite option is offered only when the rounded rating is 5 and the partner is not
        // already cached as a favourite. For example, 4.6 qualifies and 4.4 does not. INVISIBLE
        // keeps the row's space in the layout.
        if (Math.round(userFeedback.getRating()) == 5 && !UserDataCache.getCacheInstance(activityWeakReference.get()).isFavouritePartner(userFeedback.getFeedbackto())) {
            addFavRadioButton.setText(activityWeakReference.get().getResources().getString(R.string.add_fav_with_name, userFeedback.getFeebBackToName()));
            favRidePartnerLayout.setVisibility(View.VISIBLE);
        } else {
            addFavRadioButton.setChecked(false);
            favRidePartnerLayout.setVisibility(View.INVISIBLE);
        }

        // The row and the radio button share one toggle and differ only in the last argument.
        favRidePartnerLayout.setOnClickListener(new FavouriteToggleListener(RideRatingAndFeedbackDialog.this,addFavRadioButton,favRadioButton,userFeedback,activityWeakReference,0));
        addFavRadioButton.setOnClickListener(new FavouriteToggleListener(RideRatingAndFeedbackDialog.this,addFavRadioButton,favRadioButton,userFeedback,activityWeakReference,1));
    }

    /**
     * Uses the selected flag, not the checked flag, to decide which way to toggle. Adding sends a
     * server request at once. Removing sends one only when the cache lists the person as a
     * favourite, so un-ticking a partner who was never saved makes no request.
     */
    public static void toggleFavourite(RideRatingAndFeedbackDialog rideRatingAndFeedbackDialog,RadioButton addFavRadioButton,ImageView favRadioButton,UserFeedback userFeedback,AppCompatActivity activity){
        if (!addFavRadioButton.isSelected()){
            addFavRadioButton.setChecked(true);
            addFavRadioButton.setSelected(true);
            favRadioButton.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_blue_tick_radiobutton));
            addFavouritePartner(activity,userFeedback.getFeedbackto());
        }else {
            addFavRadioButton.setChecked(false);
            addFavRadioButton.setSelected(false);
            favRadioButton.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_gray_tick_radiobutton));
            long feedbackByUserId = userFeedback.getFeedbackby();
            long feedbackToUserId = userFeedback.getFeedbackto();
            UserDataCache userDataCache = UserDataCache.getCacheInstance(activity);
            if (userDataCache.isFavouritePartner(feedbackToUserId))
                new RemoveFavouritePartnerRetrofit(activity,feedbackByUserId,feedbackToUserId,new RemoveFavouritePartnerCallback(),true);
        }
    }

    /**
     * Wraps the single id in a list for the add request and takes the owner id from the current
     * session, not from the feedback's author.
     */
    public static void addFavouritePartner(AppCompatActivity activity, long feedBackToId) {
        ArrayList<Long> favouriteUsersList = new ArrayList<>();
        favouriteUsersList.add(feedBackToId);
        new AddFavouritePartnerRetrofit(activity, SessionManager.getInstance().getUserId(),favouriteUsersList, new AddFavouritePartnerCallback(),false);
    }

    /**
     * Merges the typed text into the static comments. For example, "Late pickup" plus typed "Rude"
     * becomes "Late pickup, Rude"; with no typed text, comments stays as it was. It then copies
     * comments, the rating and the etiquette ids into userFeedback before validating anything.
     */
    public static void submitFeedback(RideRatingAndFeedbackDialog rideRatingAndFeedbackDialog,AppCompatActivity activity,EditText commentsText,UserFeedback userFeedback,ScaleRatingBar feedbackRating,
                                      RadioButton addFavRadioButton,TripReportFeedbackListener tripReportFeedbackListener) {
        String userComments = commentsText.getText().toString();
        if (userComments != null && !userComments.isEmpty() && comments != null && !comments.isEmpty()) {
            comments = comments  + ", " +userComments;
        } else if  (userComments != null && !userComments.isEmpty()) {
            comments = userComments;
        }

        userFeedback.setExtrainfo(comments);
        userFeedback.setRating(feedbackRating.getRating());
        userFeedback.setEtiquetteIds(StringUtils.join(etiquetteFeedbackMap.keySet(), ','));

        // A ticked favourite box sends an add request at submit time, even if the toggle already
        // sent one. This runs before the low-rating check, so it happens even when submission is
        // then blocked.
        if (addFavRadioButton.isChecked())
            addFavouritePartner(activity,userFeedback.getFeedbackto());

        // Low ratings are only accepted with a comment
        if (feedbackRating.getRating() <= 2 && (comments == null || comments.isEmpty() || "Other".equalsIgnoreCase(comments))) {
            // A rating of 2 or less with null, empty or "Other" comments reveals the comment box,
            // focuses it and shows an error. The dialog stays open and the listener is not called,
            // although userFeedback has already been updated.
            commentsText.setVisibility(View.VISIBLE);
            commentsText.requestFocus();
            commentsText.setError(activity.getResources().getString(R.string.select_feedback_comments));
            return;
        }else {
            // The dialog is dismissed before the listener receives the feedback.
            rideRatingAndFeedbackDialog.dismiss();
        }

        tripReportFeedbackListener.onSubmitTripReportFeedback(userFeedback);
    }


    /**
     * A role of "Rider" (ignoring case) picks the rider map, and any other value picks the
     * passenger map. The rating is rounded for the key, so 2.6 looks up 3. It returns an empty
     * list when there is no config, and the HashMap returns null when no key matches.
     * setupEtiquettes handles both by fetching from the server.
     */
    public static List<RideEtiquette> getEtiquettesForRating(float rating, String userRole){
        List<RideEtiquette> etiquetteList = new ArrayList<>();
        ConfigurationCache config = ConfigurationCache.getSingleInstance();
        if (null != config) {
            Map<Integer, List<RideEtiquette>> ratingEtiquetteMap = new HashMap<>(5);
            if ("Rider".equalsIgnoreCase(userRole)){
                ratingEtiquetteMap.putAll(config.getEtiquetteMapWithRatingForRider());
            }else
                ratingEtiquetteMap.putAll(config.getEtiquetteMapWithRatingForPssngr());
            etiquetteList = ratingEtiquetteMap.get(Math.round(rating));
        }
        return etiquetteList;
    }

    /**
     * Each star count from 1 to 5 sets its own image, title, text and corner background on the
     * header. Any other value changes nothing.
     */
    public final void applyStarRatingStyle(int rating,WeakReference<AppCompatActivity> activity){
        ImageView experienceImg = findViewById(R.id.iv_feedback_image);
        TextView experienceText = findViewById(R.id.tv_experience_text);
        TextView experienceTitle = findViewById(R.id.tv_title);
        RelativeLayout rl_new_feedback = findViewById(R.id.rl_new_feedback);

        switch (rating){
            case 5 :
                experienceImg.setImageDrawable(activity.get().getResources().getDrawable(R.drawable.ic_sentiment_five_star));
                experienceTitle.setText(activity.get().getResources().getString(R.string.five_star_feedback_title));
                experienceText.setText(activity.get().getResources().getString(R.string.five_star_exeperience_title));
                ApiRequestUtils.applyCornerBackground(activity.get(), R.drawable.main_selector_blue_green_corner,rl_new_feedback);
                break;
            case 4 :
                experienceImg.setImageDrawable(activity.get().getResources().getDrawable(R.drawable.ic_sentiment_four_star));
                experienceTitle.setText(activity.get().getResources().getString(R.string.four_star_feedback_title));
                experienceText.setText(activity.get().getResources().getString(R.string.four_star_exeperience_title));
                ApiRequestUtils.applyCornerBackground(activity.get(), R.drawable.main_selector_orange_corner,rl_new_feedback);
                break;
            case 3 :
                experienceImg.setImageDrawable(activity.get().getResources().getDrawable(R.drawable.ic_sentiment_three_star));
                experienceTitle.setText(activity.get().getResources().getString(R.string.three_star_feedback_title));
                experienceText.setText(activity.get().getResources().getString(R.string.three_star_exeperience_title));
                ApiRequestUtils.applyCornerBackground(activity.get(), R.drawable.main_selector_sky_blue_corner,rl_new_feedback);
                break;
            case 2 :
                experienceImg.setImageDrawable(activity.get().getResources().getDrawable(R.drawable.ic_sentiment_two_star));
                experienceTitle.setText(activity.get().getResources().getString(R.string.two_star_feedback_title));
                experienceText.setText(activity.get().getResources().getString(R.string.two_star_exeperience_title));
                ApiRequestUtils.applyCornerBackground(activity.get(), R.drawable.main_selector_dark_green_corner,rl_new_feedback);
                break;
            case 1 :
                experienceImg.setImageDrawable(activity.get().getResources().getDrawable(R.drawable.ic_sentiment_one_star));
                experienceTitle.setText(activity.get().getResources().getString(R.string.one_star_feedback_title));
                experienceText.setText(activity.get().getResources().getString(R.string.one_star_exeperience_title));
                ApiRequestUtils.applyCornerBackground(activity.get(), R.drawable.main_selector_dark_pink_corner,rl_new_feedback);
                break;
        }
    }

    /**
     * A null or empty list, or a first entry with a blank category, is treated as incomplete
     * config, so the full set is fetched and EtiquetteLoadCallback takes over the views. Otherwise
     * the list is shown at once.
     */
    public final void setupEtiquettes(float etiquetteRating, EditText commentsET,ProgressBar pb, AppCompatActivity activity, LowFeedBackReasonDisplayView lowFeedBackReasonDisplayView, String userRole,List<RideEtiquette> etiquetteli) {

        if (etiquetteli == null || etiquetteli.isEmpty() || StringUtils.isBlank(etiquetteli.get(0).getCategory())) {
            new GetAllRideEtiquettesRetrofit(new EtiquetteLoadCallback(RideRatingAndFeedbackDialog.this,etiquetteRating,userRole,lowFeedBackReasonDisplayView,pb,activity,commentsET));
        } else {
            showEtiquettes(etiquetteRating,commentsET,pb,activity, lowFeedBackReasonDisplayView, userRole, etiquetteli);
        }
    }

    /**
     * Adds a localized "others" entry to the list it is given, unless an entry with that message
     * (ignoring case) is already there, so calling it again on the same list adds no duplicate.
     * The view gets a callback that clears the comment box whenever the view invokes it.
     */
    public final void showEtiquettes(float etiquetteRating,EditText commentsET, ProgressBar pb, AppCompatActivity activity, LowFeedBackReasonDisplayView lowFeedBackReasonDisplayView, String userRole, List<RideEtiquette> etiquetteli) {

        boolean add = true;
        for (RideEtiquette rideEtiquette : etiquetteli) {
            if (activity.getString(R.string.others).equalsIgnoreCase(rideEtiquette.getFeedbackMsg()))
                add = false;
        }
        if(add)
            etiquetteli.add(new RideEtiquette(0, activity.getString(R.string.others), null, 0, null, null, null, true, 0));

        lowFeedBackReasonDisplayView.setVisibility(View.VISIBLE);
        lowFeedBackReasonDisplayView.initializeCarpoolFeedBackView(activity, etiquetteli, userRole, etiquetteRating, unselectedEtiquettes -> commentsET.getText().clear());
        // Hides the spinner that openFeedbackComplimentScreen showed.
        pb.setVisibility(View.GONE);
    }
}
