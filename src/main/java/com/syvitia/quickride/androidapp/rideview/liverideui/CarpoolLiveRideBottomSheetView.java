/*
 * Fills the bottom sheet of a live carpool ride from its data binding. reload wires click
 * listeners and decides what to show from the view model's current ride and the user caches: the
 * WhatsApp preference, offers, ads, recommended matches, ride notes, the repeat-ride prompt,
 * etiquette videos, payment details, trip insurance and help links. The two public taxi fields are
 * read by initializeTaxiCardViews to pick which taxi card appears. Ride notes switch between a
 * display mode and an editor mode through showNoteEditor and showRideNotesDialog, which rebind
 * their click handlers each time. onSlide marks visible offer and promotion items as displayed
 * while the sheet moves, throttled through lastSlideTime.
 */
package com.syvitia.quickride.androidapp.rideview.liverideui;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.Configuration;
import com.syvitia.quickride.androidapp.InviteByContactView;
import com.syvitia.quickride.androidapp.QuickRideBindingBaseView;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.myrides.RecurringRideRecommendedMatchesView;
import com.syvitia.quickride.androidapp.myrides.TaxiCardHomePageView;
import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.offers.OfferCategoriesView;
import com.syvitia.quickride.androidapp.offers.promotionads.PromotionAdsView;
import com.syvitia.quickride.androidapp.regularride.Dialog.RegularRideCreationModalDialog;
import com.syvitia.quickride.androidapp.ridemgmt.retrofitnetworkcall.RideNotesUpdateRetrofit;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.cache.AvailableTaxiDetailCache;
import com.syvitia.quickride.androidapp.rideview.RideViewParentFragment;
import com.syvitia.quickride.androidapp.rideview.RideViewUtils;
import com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor;
import com.syvitia.quickride.androidapp.taxipool.TaxiPoolBestMatchPageView;
import com.syvitia.quickride.androidapp.taxipool.routematch.MatchedTaxiPassengerCache;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.preferences.CommunicationPreferencesUpdateAsyncTask;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.OfferUtils;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.databinding.CarpoolLiveRideBottomViewBinding;
import com.syvitia.quickride.domain.model.EmailPreferences;
import com.syvitia.quickride.domain.model.Offer;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.RegularRide;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RideParticipant;
import com.syvitia.quickride.domain.model.RidePreferences;
import com.syvitia.quickride.domain.model.SMSPreferences;
import com.syvitia.quickride.domain.model.WhatsAppMessagePreferences;
import com.syvitia.quickride.taxi.model.book.MatchedTaxiRideGroup;
import com.syvitia.quickride.taxi.model.fare.DetailedEstimatedFare;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang.StringUtils;

import unnamed.LiveRideSheetActionClickListener;
import unnamed.BackClickListener3;
import unnamed.MatchedTaxiRideCallback;
import unnamed.ClickDispatcher3;
import unnamed.ErrorLogger;
import unnamed.LiveRideTaxiFareEstimateListener;
import unnamed.MultiClickListener;
import unnamed.RideEtiquetteCallback;
import unnamed.RideFilterPredicate;
import unnamed.ViewClickDispatcher;
import unnamed.WhatsAppToggleListener;

public class CarpoolLiveRideBottomSheetView extends QuickRideBindingBaseView {

    /**
     * Estimated taxi fare for the current ride, or null when there is none;
     * initializeTaxiCardViews uses it only when matchedTaxiRideGroup is null.
     */
    public DetailedEstimatedFare detailedEstimatedFare;

    /**
     * Best taxi pool match for the current ride, or null; when set, it takes precedence over
     * detailedEstimatedFare in initializeTaxiCardViews.
     */
    public MatchedTaxiRideGroup matchedTaxiRideGroup;

    /**
     * Binding for every widget in the sheet; TripInsuranceToggleListener and
     * InsuranceUpdateReceiver reach the views through this field on their owner.
     */
    public final CarpoolLiveRideBottomViewBinding binding;

    /**
     * Log messages from this sheet are tagged with the parent ride view fragment's class name
     * rather than this class's.
     */
    public static final String LOG_TAG = RideViewParentFragment.class.getName();
    /** The same log tag, under the name that click handlers read. */
    public static final String TAG = LOG_TAG;

    /**
     * Scratch rectangle reused by onSlide for getGlobalVisibleRect, so no Rect is allocated on
     * each slide event; its contents are not read afterwards.
     */
    public final Rect visibleRect = new Rect();

    public CarpoolLiveRideBottomSheetView(CarpoolLiveRideBottomViewBinding binding) {
        this.binding = binding;
    }

    // Shows the taxi pool match card if one was found, otherwise the estimated fare card, otherwise neither
    public static void initializeTaxiCardViews(CarpoolLiveRideBottomSheetView view) {
        // Precedence is match, then fare, then neither. For example, if both fields are set, only
        // the pool match card is made visible and the fare is ignored.
        MatchedTaxiRideGroup matchedTaxiRideGroup = view.matchedTaxiRideGroup;
        CarpoolLiveRideBottomViewBinding binding = view.binding;
        if (matchedTaxiRideGroup != null) {
            binding.taxiPromotionCardViewRl.setVisibility(View.GONE);
            binding.taxiPoolBestMatchCardViewRl.setVisibility(View.VISIBLE);
            ((TaxiPoolBestMatchPageView) binding.taxipoolBestMatchCardView).initializeTaxiPoolMatchingCardView(((QuickRideFragment) binding.getFragment()).activity, binding.taxiPoolBestMatchCardViewRl, binding.getViewmodel().getCurrentRide(), view.matchedTaxiRideGroup);
        } else if (view.detailedEstimatedFare != null) {
            ((TaxiCardHomePageView) binding.taxiPromotionCardView).initializeTaxiCardViewUsingEstimatedFare(((QuickRideFragment) binding.getFragment()).activity, binding.taxiPromotionCardViewRl, binding.getViewmodel().getCurrentRide(), view.detailedEstimatedFare, false, true);
        } else {
            // With no taxi data at all, both taxi containers are hidden.
            binding.taxiPoolBestMatchCardViewRl.setVisibility(View.GONE);
            binding.taxiPromotionCardViewRl.setVisibility(View.GONE);
        }
    }

    /**
     * Switches the notes section to editor mode and points the add-note button at the dialog,
     * seeded with the given notes, which may be null or empty.
     */
    public final void showNoteEditor(String notes, RelativeLayout rideNoteEditRl, RelativeLayout rideNoteDisplayRl) {
        rideNoteDisplayRl.setVisibility(View.GONE);
        rideNoteEditRl.setVisibility(View.VISIBLE);
        binding.rlAddNote.setOnClickListener(x -> showRideNotesDialog(notes,rideNoteEditRl,rideNoteDisplayRl));
    }

    /**
     * Saves the given WhatsApp, email and SMS preferences in the background; success needs no UI
     * change, and failure is reported through ErrorProcessUtil on the fragment's activity.
     */
    public void callAsyncTask(WhatsAppMessagePreferences whatsAppPreferences,EmailPreferences emailPreferences,SMSPreferences smsPreferences ){
        CommunicationPreferencesUpdateAsyncTask.CommunicationPreferencesUpdateReceiver updateReceiver = new CommunicationPreferencesUpdateAsyncTask.CommunicationPreferencesUpdateReceiver() {

            @Override
            public void preferencesUpdateSuccessfully() {

            }

            @Override
            public void preferencesUpdateFailed(Throwable error) {
                ErrorProcessUtil.processException(((QuickRideFragment)binding.getFragment()).activity, error, false, null);
            }
        };
        CommunicationPreferencesUpdateAsyncTask communicationPreferencesUpdateAsyncTask = new CommunicationPreferencesUpdateAsyncTask(((QuickRideFragment)binding.getFragment()).activity, true,emailPreferences,smsPreferences, whatsAppPreferences, false, false, true, false,false, updateReceiver);
        // Runs on the app's shared thread pool, so it does not wait behind other AsyncTasks queued
        // on the default serial executor.
        communicationPreferencesUpdateAsyncTask.executeOnExecutor(QuickRideThreadPoolExecutor.getInstance());
    }

    public void initializeTripInsuranceView() {
        RideParticipant rideParticipant = RideViewUtils.getRideParticipantForParticipantId(binding.getViewmodel().getRideParticipants(), binding.getViewmodel().getCurrentUserId());
        // The card is hidden when the ride is still in Requested status (case-insensitive), when
        // the current user is not among the ride participants, or when that participant has zero
        // insurance points.
        if("Requested".equalsIgnoreCase(binding.getViewmodel().getCurrentRide().getStatus()) || rideParticipant == null || rideParticipant.getInsurancePoints() == 0){
            binding.rideTripInsurance.getRoot().setVisibility(View.GONE);
            return;
        }
        binding.rideTripInsurance.rlTripInsurance.setVisibility(View.VISIBLE);

        UserDataCache userDataCache = UserDataCache.getCacheInstance();

        // The listener is removed before setChecked(true) so that setting the switch from code
        // does not run TripInsuranceToggleListener and build an insurance update.
        binding.rideTripInsurance.toggleSwitchInsurance.setOnCheckedChangeListener(null);
        binding.rideTripInsurance.toggleSwitchInsurance.setChecked(true);
        // The add-nominee prompt appears only when no nominee details are cached, including when
        // the cache instance itself is null.
        if (userDataCache != null && userDataCache.getNomineeDetails() != null) {
            binding.rideTripInsurance.addNominee.setVisibility(View.GONE);
        } else {
            binding.rideTripInsurance.addNominee.setVisibility(View.VISIBLE);
        }

        // A fresh listener is attached only after the switch is already on; from then on only user
        // taps reach it.
        binding.rideTripInsurance.toggleSwitchInsurance.setOnCheckedChangeListener(new TripInsuranceToggleListener(this));
        binding.rideTripInsurance.addNominee.setOnClickListener(v -> {
        });

    }
    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
        // An offset of exactly 0 is skipped, as is any slide when neither the offer view nor the
        // promotion view is visible.
        if(slideOffset == 0)
            return ;
        if(binding.offerCategoryView.getVisibility()!=View.VISIBLE && binding.quickJobsPromotionView.getVisibility()!=View.VISIBLE)
            return ;
        long uptimeMillis = SystemClock.uptimeMillis();
        // Throttles to one handled slide per 250 ms of uptime. For example, events at 1000 and
        // 1200 ms leave the second one ignored (200 < 250) without moving lastSlideTime, while a
        // third at 1300 ms is handled (300 ≥ 250).
        if (uptimeMillis - lastSlideTime < 250) {
            Log.d(LOG_TAG, "Called too quickly : ignored");
            return;
        }
        lastSlideTime = uptimeMillis;
        // getGlobalVisibleRect returns false when the view is fully clipped or off screen, so
        // items are marked displayed only while some part of that view is on screen.
        if(binding.offerCategoryView.getVisibility()==View.VISIBLE && binding.offerCategoryView.getGlobalVisibleRect(visibleRect)){
            OfferCategoriesView offerCategoriesView = (OfferCategoriesView)binding.offerCategoryView;
            offerCategoriesView.updateVisibleItemsAsDisplayed();
        }
        if(binding.quickJobsPromotionView.getVisibility()==View.VISIBLE && binding.quickJobsPromotionView.getGlobalVisibleRect(visibleRect)) {
            PromotionAdsView promotionAdsView = (PromotionAdsView) binding.quickJobsPromotionView;
            promotionAdsView.updateVisibleItemsAsDisplayed();
        }
    }
    /**
     * Uptime in milliseconds of the last slide that was handled; it starts at 0, so the first
     * slide passes unless uptime is still under 250 ms.
     */
    public long lastSlideTime;

    @Override
    public void reload(){
            binding.rlAddPayment.setOnClickListener(v -> {
            });

            // Email and SMS preferences are cloned and whatsApp preferences are not. If any cached
            // preference is null or a clone throws, the error is logged, the rest of the WhatsApp
            // setup is skipped and reload carries on.
            try {
                WhatsAppMessagePreferences whatsAppMessagePreferences = UserDataCache.getCacheInstance().getLoggedInUsersWhatsAppPreferences();
                EmailPreferences emailPreferences = UserDataCache.getCacheInstance().getLoggedInUsersEmailPreferences().clone();
                SMSPreferences smsPreferences = UserDataCache.getCacheInstance().getLoggedInUsersSMSPreferences().clone();

                setWhatsappIcon(binding.ivWhatsapp, whatsAppMessagePreferences.getReceiveWhatsAppMessages());
                // The new toggle listener is attached after setChecked, so this call cannot reach
                // it.
                binding.toggleSwitchEnabledWhatsappPreference.setChecked(whatsAppMessagePreferences.getReceiveWhatsAppMessages());
                binding.toggleSwitchEnabledWhatsappPreference.setOnCheckedChangeListener(new WhatsAppToggleListener(this,whatsAppMessagePreferences,emailPreferences,smsPreferences));
                // The WhatsApp method section is shown only while WhatsApp messages are off.
                if(whatsAppMessagePreferences.getReceiveWhatsAppMessages()){
                    binding.llWhatsappMethod.setVisibility(View.GONE);
                }else{
                    binding.llWhatsappMethod.setVisibility(View.VISIBLE);
                }
            }catch (Throwable throwable){
                ErrorLogger.logError("Cloning emailPreferences failed",throwable,LOG_TAG);
            }


       AppCompatActivity activity = ((QuickRideFragment)binding.getFragment()).activity;
       binding.cancelRide.setOnClickListener(new MultiClickListener(this, activity, 16));

       binding.editRide.setOnClickListener(new LiveRideSheetActionClickListener(this, 0));


       binding.rescheduleRide.setOnClickListener(new ClickDispatcher3(this, activity, 17));

            // A passenger ride that already has a rider ride (non-zero rider ride id) loses the
            // reschedule option, its separator and the invite-contacts view.
            if(binding.getViewmodel().isPassengerRide() && binding.getViewmodel().getRiderRideId()!=0){
               binding.rescheduleRide.setVisibility(View.GONE);
               binding.seprator.setVisibility(View.GONE);
               binding.inviteContactView.setVisibility(View.GONE);
            }

       ((InviteByContactView)binding.inviteContactView).initializeInviteContactView(binding.getViewmodel().getCurrentRide(),binding.getFragment(),activity.getResources().getString(R.string.invite_your_contacts_to_join_the_ride));

            // The casts to PassengerRide rely on a requested passenger ride being a PassengerRide
            // instance. Both cache lookups get callbacks holding this view, which can later feed
            // the taxi fields read by initializeTaxiCardViews.
            if(binding.getViewmodel().isPassengerRideRequested()){
                MatchedTaxiPassengerCache instance = MatchedTaxiPassengerCache.getInstance();
                instance.getBestMatchedTaxiRideGroupDetails((PassengerRide) binding.getViewmodel().getCurrentRide(), new MatchedTaxiRideCallback(this));
                AvailableTaxiDetailCache.getInstance().getAvailableTaxiDetails((PassengerRide) binding.getViewmodel().getCurrentRide(), new LiveRideTaxiFareEstimateListener(this));
            }else{
               binding.taxiPromotionCardViewRl.setVisibility(View.GONE);
            }

            List<Offer> offerList= OfferUtils.getOfferCanBeDisplayed(((QuickRideFragment)binding.getFragment()).activity);
            // isEmpty is true for both null and empty lists, so either case hides the offer
            // section and the divider above it.
            if (CollectionUtils.isEmpty(offerList)) {
               binding.viewAboveOfferCategory.setVisibility(View.GONE);
               binding.offerCategoryView.setVisibility(View.GONE);
            } else {
                OfferCategoriesView offerCategoriesView = (OfferCategoriesView) binding.offerCategoryView;
               offerCategoriesView.setVisibility(View.VISIBLE);
                offerCategoriesView.setRecyclerPadding(10);
                offerCategoriesView.initializeOfferCategory(((QuickRideFragment)binding.getFragment()).activity, offerList);
            }

            // Recommended matches load only when a current ride exists. The ride-notes and
            // etiquette code further down calls getCurrentRide without this check.
            Ride currentRide = binding.getViewmodel().getCurrentRide();
            if(currentRide!=null){
                ((RecurringRideRecommendedMatchesView)binding.recommendedRv).initializeRecommendedMatches(currentRide,currentRide.getRegularRideId(),currentRide.getRideType(),((QuickRideFragment)binding.getFragment()).activity,true,binding.getFragment());
            }

            // The ad view and its divider start hidden before campaign data is requested under the
            // name LiveRide; the divider is passed to the promotion view along with the request.
            binding.viewAboveAds.setVisibility(View.GONE);
            binding.quickJobsPromotionView.setVisibility(View.GONE);
            ((PromotionAdsView) binding.quickJobsPromotionView).getCampaignDataAndInitializeViews(((QuickRideFragment)binding.getFragment()).activity,"LiveRide",binding.viewAboveAds);


            // For a requested ride the share-path row is hidden only while the activity is not
            // finishing; for any other ride it is shown.
            if(binding.getViewmodel().isRideRequested()){
                if(!((QuickRideFragment)binding.getFragment()).activity.isFinishing()){
                   binding.rideSharePath.setVisibility(View.GONE);
                }
            }else{
               binding.rideSharePath.setVisibility(View.VISIBLE);
            }

          binding.shareTxt.setOnClickListener(new BackClickListener3(this, 9));
           /**Ride notes**/
            if("Rider".equalsIgnoreCase(binding.getViewmodel().getCurrentRide().getRideType())){
                String rideRideNotes = MyActiveRidesCache.getRidesCacheInstance().getRideRideNotes(binding.getViewmodel().getCurrentRide().getId());
                if(StringUtils.isEmpty(rideRideNotes)){
                    RidePreferences loggedInUserRidePreferences = UserDataCache.getCacheInstance().getLoggedInUserRidePreferences();
                    if(loggedInUserRidePreferences.getRideNote()!=null)
                        rideRideNotes = loggedInUserRidePreferences.getRideNote();
                }
                // A non-empty note shows display mode, where the settings icon opens the dialog
                // seeded with that note; an empty note opens the editor instead.
                if(StringUtils.isNotEmpty(rideRideNotes)){
                    RelativeLayout rideNoteEditRl = binding.rideNoteEditRl;
                    RelativeLayout rideNoteDisplayRl = binding.rideNoteRl;
                    rideNoteDisplayRl.setVisibility(View.VISIBLE);
                    rideNoteEditRl.setVisibility(View.GONE);
                    binding.userRideNotes.setText(rideRideNotes);
                    // Copied into a final local because the lambda cannot capture rideRideNotes,
                    // which is reassigned above.
                    final String notes = rideRideNotes;
                    binding.settingsIcon.setOnClickListener(x -> showRideNotesDialog(notes, rideNoteEditRl, rideNoteDisplayRl));
                }else{
                   RelativeLayout rideNoteEditRl = binding.rideNoteEditRl;
                    RelativeLayout rideNoteDisplayRl = binding.rideNoteRl;
                    showNoteEditor(rideRideNotes,rideNoteEditRl,rideNoteDisplayRl);
                }
            }else if("Passenger".equalsIgnoreCase(binding.getViewmodel().getCurrentRide().getRideType())){
              binding.rideNotesLyt.setVisibility(View.GONE);
            }

           // The repeat prompt stays hidden unless a default regular ride can be built from the
           // current ride and the cache reports no existing one that duplicates it (a null
           // result).
           binding.regularRideRepeat.setVisibility(View.GONE);
            RegularRide regularRide = RegularRideCreationModalDialog.getDefaultRegularRideObj(binding.getViewmodel().getCurrentRide());
            if(regularRide != null && MyActiveRidesCache.getRidesCacheInstance().checkForRedundancyOfRegularRide(regularRide) == null){
               binding.regularRideRepeat.setVisibility(View.VISIBLE);
            }

           binding.regularRideRepeatLyt.setOnClickListener(new ViewClickDispatcher(this, 4));


            // For  Ride Etiquette
           binding.etiquetteLyt.setVisibility(View.GONE);
            String rideType=binding.getViewmodel().getCurrentRide().getRideType();
            List mediaConfigList = Configuration.getClientConfigurationFromCache().getUserRideEtiquetteMediaList();
            // The config list is copied before filtering because CollectionUtils.filter removes
            // non-matching items in place, which would otherwise alter the cached configuration
            // list.
            List rideEtiqueteVideoList;
            if (CollectionUtils.isEmpty(mediaConfigList)) {
                rideEtiqueteVideoList = new ArrayList<>();
            } else {
                rideEtiqueteVideoList = new ArrayList<>(mediaConfigList);
                CollectionUtils.filter(rideEtiqueteVideoList,new RideFilterPredicate(rideType,1));
            }


            if (!CollectionUtils.isEmpty(rideEtiqueteVideoList)) {
               binding.etiquetteLyt.setVisibility(View.VISIBLE);
               binding.reyclerViewVideo.setLayoutManager(new LinearLayoutManager(((QuickRideFragment)binding.getFragment()).activity, LinearLayoutManager.HORIZONTAL, false));
               binding.reyclerViewVideo.setAdapter(new RideEtiquetteAdapter(rideEtiqueteVideoList, ((QuickRideFragment)binding.getFragment()).activity, item -> {
                   // The tapped video opens with the whole list, so the video screen can move between them.
                   Bundle bundle = new Bundle();
                   bundle.putSerializable("selectedEtiquette", item);
                   // A new ArrayList is made so the bundle holds a Serializable list, whatever
                   // type the filtered list has.
                   bundle.putSerializable("allEtiquette", new ArrayList<>(rideEtiqueteVideoList));
                   binding.getFragment().navigate(R.id.rideEtiquetteVideoShowFragment, bundle);
               }));

                // Etiquette certification is requested only when at least one etiquette video
                // matches this ride type.
                binding.getViewmodel().getRideEtiqueteCertificationForUser(new RideEtiquetteCallback(this));

            }

            // Payment details are rebuilt on each reload; InsuranceUpdateReceiver builds another
            // one after a successful insurance update.
            PaymentDetailLiveRide paymentDetailLiveRide = new PaymentDetailLiveRide(binding,((QuickRideFragment)binding.getFragment()).activity);
            paymentDetailLiveRide.paymentDetailLogic();

            // Runs after payment details so that the insurance card reflects the current
            // participant list.
            initializeTripInsuranceView();

            //Faq Layout
           binding.needHelpLayout.viewAboveHelp.setVisibility(View.GONE);
           // The divider above the help block is hidden, and the FAQ entry opens the help screen
           // with the CarPoolHelp context.
           binding.needHelpLayout.emailLayout.setOnClickListener(new LiveRideSheetActionClickListener(this, 1));

           binding.needHelpLayout.faqLayout.setOnClickListener(v -> {
               Bundle bundle = new Bundle();
               bundle.putString("HelpContext", "CarPoolHelp");
               binding.getFragment().navigate(R.id.action_global_otherHelpIssuesFragment, bundle);
           });

    }

    /**
     * Swaps the WhatsApp icon between its on and off drawables.
     */
    public void setWhatsappIcon(ImageView imageView, boolean enable){
        if(enable){
            imageView.setImageResource(R.drawable.whatsapp_on_icon);
        }else{
            imageView.setImageResource(R.drawable.whatsapp_off_icon);
        }
    }


    /**
     * Opens the notes dialog with the current text and a Save button. Cancelling changes nothing.
     */
    public final void showRideNotesDialog(String notes, RelativeLayout rideNoteEditRl, RelativeLayout rideNoteDisplayRl) {
        QuickRideModalDialog.rideNotesDisplayDialog(((QuickRideFragment)binding.getFragment()).activity, notes,binding.getRoot().getResources().getString(R.string.save_button), new QuickRideModalDialog.StatusMessageReceiver() {
            @Override
            public void receivedStatusMessage(String statusMessage) {
                // The update object carries the ride type, ride id and the entered text, even when
                // the text is empty.
                RideNotesUpdateRetrofit rideNotesUpdateRetrofit = new RideNotesUpdateRetrofit(((QuickRideFragment)binding.getFragment()).activity,binding.getViewmodel().getCurrentRide().getRideType(), binding.getViewmodel().getCurrentRide().getId(), statusMessage);
                // Empty text puts the section back in editor mode with no seed note. Otherwise
                // display mode shows the new text and the settings icon is rebound, so the next
                // edit starts from it.
                if (StringUtils.isEmpty(statusMessage)){
                    showNoteEditor(null,rideNoteEditRl,rideNoteDisplayRl);
                }
                else {
                    rideNoteDisplayRl.setVisibility(View.VISIBLE);
                    rideNoteEditRl.setVisibility(View.GONE);
                    binding.userRideNotes.setText(statusMessage);
                    binding.settingsIcon.setOnClickListener(x -> showRideNotesDialog(statusMessage, rideNoteEditRl, rideNoteDisplayRl));
                }
            }

            @Override
            public void userCancelled() {

            }
        });

    }


}
