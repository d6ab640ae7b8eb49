/*
 * Base class for trip report screens; subclasses supply the menu, participant images, the adapter,
 * the shimmer effect and the receipt. parseInputData reads the billing list, the completion flag
 * and the ride type from the arguments. getRideDataFromCache then either hands cached ride details
 * to receiveRideData or falls back to getParticipantImagesFromServer. Feedback entries are
 * collected per recipient, and a back press either leaves the screen or saves the collected
 * feedback first. Back handling uses an OnBackPressedCallback that is enabled in onResume and
 * disabled in onPause.
 */
package com.syvitia.quickride.androidapp.account.bill;

import androidx.activity.OnBackPressedCallback;
import com.syvitia.quickride.androidapp.util.ActivityUtils;
import android.util.LongSparseArray;
import android.view.Gravity;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.account.bill.adapter.RiderParticipantsAdaptor;
import com.syvitia.quickride.androidapp.feedback.coverflow.SaveUserFeedbackForRideRetrofit;
import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.ridemgmt.RideManagementUtils;
import com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor;
import com.syvitia.quickride.androidapp.util.ServicesAndFeaturesAvailabilityChecker;
import com.syvitia.quickride.databinding.ActivityQrUserTripreportBinding;
import com.syvitia.quickride.domain.model.RideCancellationReport;
import com.syvitia.quickride.domain.model.RideDetailInfo;
import com.syvitia.quickride.domain.model.UserFeedback;
import com.syvitia.quickride.domain.model.finance.Invoice;
import com.syvitia.quickride.domain.model.finance.RideBillingDetails;

import java.util.ArrayList;
import java.util.List;

public abstract class TripReportFragment extends QuickRideFragment {
    /**
     * Argument keys read by parseInputData and navigateToNextScreen.
     */
    public static final String TRIPREPORT                    = "tripReport";
    public static final String IS_COMPLETED_RIDE             = "isCompletedRide";
    public static final String COMPLETED_RIDE_ID             = "COMPLETED_RIDE_ID";
    public static final String COMPLETED_RIDE_TYPE           = "COMPLETED_RIDE_TYPE";
    public static final String SHOW_SEND_EMAIL_OPTION        = "ShowSendEmailOption";


    public List<Invoice> invoiceList;
    /**
     * Filled alongside userFeedbackLongSparseArray in storeFreshFeedbackListToStoreOnServer, with
     * the same recipient-id keys.
     */
    public LongSparseArray<UserFeedback> userFeedbackList;
    public List<RideCancellationReport> rideCancellationReports;

    public RiderParticipantsAdaptor        riderParticipantsAdaptor;

    public boolean      isCompletedRide = false;

    public String                  rideType;
    /**
     * Built from the runtime class, so each subclass logs under its own name.
     */
    protected String LOG_TAG = this.getClass().getCanonicalName();

    protected ActivityQrUserTripreportBinding binding;
    protected  List<RideBillingDetails>    rideBillingDetailsList            = new ArrayList<>();
    protected  long                        riderRideId;
    /**
     * Keyed by feedback recipient. A second feedback for the same recipient replaces the first.
     * This is the map that onBackPressed saves.
     */
    protected LongSparseArray<UserFeedback> userFeedbackLongSparseArray     = new LongSparseArray<>();
    public OnBackPressedCallback onBackPressCallback;
    protected RideDetailInfo rideDetailInfo;
    public abstract int getMenuResID();

    public abstract void handleMenuClick(AppCompatActivity activity, MenuItem item);

    public abstract void processRideParticipantImages();

    // To display the Image of Rider and pillion passengers
    public abstract void getParticipantImagesFromServer();

    // set Ride Participants adapter
    public abstract void setParticipantAdapter();
    public abstract void receiveRideData(RideDetailInfo rideDetailInfo);


    // Handle the View Shimmering effect
    public abstract void handleShimmerEffect(boolean isVisible);

    // To set the Data for Trip Receipt
    public abstract void prepareTripReceipt();

    /**
     * Needs riderRideId, so parseInputData must run first. It falls back to the server fetch both
     * when the cache instance is null and when it has no entry for the ride.
     */
    public void getRideDataFromCache() {
        MyActiveRidesCache cache = MyActiveRidesCache.getRidesCacheInstance();
        if(cache == null){
            getParticipantImagesFromServer();
            return;
        }
        RideDetailInfo rideDetailInfo = cache
                .getRideDetailInfoIfExist(riderRideId);
        if(rideDetailInfo != null){
            receiveRideDetailInfo(rideDetailInfo);
        } else {
            getParticipantImagesFromServer();
        }
    }

    /**
     * The receipt is prepared by TripReceiptTask on the shared QuickRideThreadPoolExecutor, not on
     * the main thread.
     */
    public void initializeTripReceipt(boolean isToShowActualFare) {
        new TripReceiptTask(this,activity,isToShowActualFare).executeOnExecutor(QuickRideThreadPoolExecutor.getInstance());
    }

    /**
     * For a completed ride, the callback is disabled first. Otherwise activity.onBackPressed()
     * would be routed straight back into this fragment's handler. For any other ride, it opens
     * ride creation with the completed ride id (0 if missing) and its type.
     */
    public void navigateToNextScreen() {
        if (isCompletedRide) {
            if (onBackPressCallback != null)
                onBackPressCallback.setEnabled(false);
            activity.onBackPressed();
        } else {
            RideManagementUtils.navigateToRideCreationAfterRideCompletion(activity, true,
                        getArguments().getLong(COMPLETED_RIDE_ID, 0),
                        getArguments().getString(COMPLETED_RIDE_TYPE));

        }

    }
    /**
     * With no collected feedback, it leaves at once. Without a data connection, it shows the
     * network dialog and stays on the screen.
     */
    public void onBackPressed() {
        if (userFeedbackLongSparseArray == null || userFeedbackLongSparseArray.size() <= 0) {
            navigateToNextScreen();
            return;
        }
        String loggedInUserType = rideType;
        if (ServicesAndFeaturesAvailabilityChecker.isDataConnectionAvailable(activity)) {
            // Entries are visited in key order through keyAt. The toast appears at most once, for
            // the first entry rated 0, and is skipped if the activity is finishing.
            for(int i=0;i<userFeedbackLongSparseArray.size();i++){
                UserFeedback userFeedback = userFeedbackLongSparseArray.get(userFeedbackLongSparseArray.keyAt(i));
                if (userFeedback.getRating() == 0) {
                    if(!activity.isFinishing()){
                        Toast toast = Toast.makeText(activity, R.string.toast_message_rate_feedback, Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                    }
                    break;
                }
            }
            // The connection is checked again just before saving. FeedbackSaveCallback receives
            // the ride type captured above.
            if(ServicesAndFeaturesAvailabilityChecker.isDataConnectionAvailable(activity)) {
                new SaveUserFeedbackForRideRetrofit(((AppCompatActivity)activity),userFeedbackLongSparseArray, new FeedbackSaveCallback(this,loggedInUserType));
            }
        } else {
            ServicesAndFeaturesAvailabilityChecker.showNetworkEnableAlertDialog(activity);
        }
    }
    /**
     * Pairing this with onResume keeps the back callback active only while the fragment is
     * resumed.
     */
    @Override
    public void onPause() {
        super.onPause();
        setOnBackPressCallBack(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        setOnBackPressCallBack(true);
    }
    /**
     * riderRideId is parsed from the first billing entry's sourceRefId. An empty list or a
     * non-numeric id throws. isCompletedRide defaults to false when the argument is absent.
     */
    public void parseInputData() {
        rideBillingDetailsList =  (List)getArguments().getSerializable(TRIPREPORT);
        riderRideId = Long.parseLong(rideBillingDetailsList.get(0).getSourceRefId());
        isCompletedRide = getArguments().getBoolean(IS_COMPLETED_RIDE, false);
        rideType = getArguments().getString(COMPLETED_RIDE_TYPE);
    }

    /**
     * receiveRideData runs before the field is updated, so during that call rideDetailInfo still
     * holds the previous value.
     */
    public void receiveRideDetailInfo(RideDetailInfo rideDetailInfo) {
        this.receiveRideData(rideDetailInfo);
        this.rideDetailInfo = rideDetailInfo;
    }


    public void setOnBackPressCallBack(boolean enable) {
        // The first call creates the callback and registers it with this fragment as owner. Later
        // calls only toggle it.
        if (onBackPressCallback != null)
            onBackPressCallback.setEnabled(enable);
        else {
            // The handler does nothing if ActivityUtils reports the fragment as no longer alive.
            onBackPressCallback = new OnBackPressedCallback(enable) {
                @Override
                public void handleOnBackPressed() {
                    if (ActivityUtils.isFragmentAlive(TripReportFragment.this)) {
                        TripReportFragment.this.onBackPressed();
                    }
                }
            };
            // Because this fragment is the lifecycle owner, the dispatcher removes the callback
            // when the fragment is destroyed.
            requireActivity().getOnBackPressedDispatcher().addCallback(this, onBackPressCallback);
        }

    }
    /**
     * Both maps are created on first use. Each is keyed by getFeedbackto(), so a newer feedback
     * for the same recipient overwrites the older one.
     */
    public void storeFreshFeedbackListToStoreOnServer(UserFeedback freshUserFeedback) {

        if (userFeedbackLongSparseArray == null)
            userFeedbackLongSparseArray = new LongSparseArray<>();
        userFeedbackLongSparseArray.put(freshUserFeedback.getFeedbackto(), freshUserFeedback);

        if (userFeedbackList == null)   {
            userFeedbackList = new LongSparseArray<>();
        }
        userFeedbackList.put(freshUserFeedback.getFeedbackto(),freshUserFeedback);
    }
}
