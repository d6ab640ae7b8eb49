package unnamed;

import android.app.ProgressDialog;
import android.content.Intent;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AppCompatActivity;

import co.belrabex.hypersnapsdk.activities.HVDocsActivity;
import co.belrabex.hypersnapsdk.objects.HVError;
import co.belrabex.hypersnapsdk.objects.HVResponse;
import co.belrabex.hypersnapsdk.objects.IPAddress;

import com.syvitia.quickride.androidapp.offers.MyOffersFragment;
import com.syvitia.quickride.androidapp.offers.OfferFilterAdapter;
import com.syvitia.quickride.androidapp.offers.OfferListAdapter;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideFragment;
import com.syvitia.quickride.androidapp.taxi.regularTaxi.RegularTaxiRideUtils;
import com.syvitia.quickride.androidapp.util.DateTimePicker;
import com.syvitia.quickride.androidapp.util.GetShortURLRetrofit;
import com.syvitia.quickride.databinding.DialogRecurringTaxiRideEditDateBinding;
import com.syvitia.quickride.taxi.model.book.RegularTaxiRide;
import com.syvitia.quickride.util.DateUtils;
import com.google.gson.Gson;

import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

/**
 * One handler serves several unrelated callbacks. target, dialog and extra mean something
 * different for each one, and every method casts them. Pairing an instance with the wrong callback
 * fails with ClassCastException.
 */
public final class ActivityCallbackHandler  implements OfferFilterAdapter.OnItemClickListener , GetShortURLRetrofit.ShortURLReceiver , DateTimePicker.OnDateTimeSetListener{
    // Object of the target class (e.g. HVDocsActivity)
    public final Object target;
    public final Object dialog;
    public final Object extra;

    /**
     * Constructor to initialize the ActivityCallbackHandler.
     *
     * @param target Object of the target class/activity.
     */
    public ActivityCallbackHandler(Object target,Object dialog,Object extra) {
        this.target = target;
        this.dialog = dialog;
        this.extra = extra;
    }

    @Override
    public void DateTimeSet(Date selectedDateTime) {
        // Here target is the ride, dialog the edit-date binding and extra the activity. The picked
        // time sets both the from-date and the start time before the button text and week-day list
        // are refreshed.
        RegularTaxiRide regularTaxiRide = (RegularTaxiRide) target;
        DialogRecurringTaxiRideEditDateBinding editTimeBinding = (DialogRecurringTaxiRideEditDateBinding)dialog;
        AppCompatActivity activity = (AppCompatActivity)extra;
        regularTaxiRide.setFromDateMs(selectedDateTime.getTime());
        regularTaxiRide.setStartTimeMs(selectedDateTime.getTime());
        editTimeBinding.editButton.setText(DateUtils.getTimeStringFromDateWithMeridianInSameLine(new Date(regularTaxiRide.getStartTimeMs())));
        RegularTaxiRideUtils.updateRegularTaxiRideTime(regularTaxiRide,selectedDateTime);
        RegularTaxiRideUtils.setRegularTaxiRideWeekDates(activity,
                editTimeBinding.rvWeekDays, regularTaxiRide);
    }

    /**
     * Callback method to handle the result of a document capture operation.
     *
     * @param isUpload      true when the document has to be retaken.
     * @param retakeMessage String message for retaking the document.
     * @param resultCode    String code indicating the result of the operation.
     * @param result        JSONObject containing detailed results of the operation.
     * @param stats         JSONObject passed on to the response.
     * @param error         HVError object containing error information, if any.
     */
    public void onDocumentResult(boolean isUpload, String retakeMessage, String resultCode,
                                 JSONObject result, JSONObject stats, HVError error) {

        // Here target is the documents activity, dialog an optional progress dialog, and extra the
        // captured image URI.
        HVDocsActivity hvDocsActivity = (HVDocsActivity) target;
        ProgressDialog dialog = (ProgressDialog)this.dialog;
        String imageUri = (String)extra;

        // Stop the progress dialog if it is showing
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }

        // Handle the retake scenario
        if (isUpload) {
            // The retake path starts the retake screen with request code 1 and returns without
            // building a response. Any exception is caught here rather than rethrown.
            try {
                // Start the capture screen again, with its own config, for the retake
                Intent intent = new Intent(hvDocsActivity, HVDocsActivity.class);
                intent.putExtras(hvDocsActivity.getIntent());
                intent.putExtra("imageUri", imageUri);
                intent.putExtra("retryMessage", retakeMessage);
                hvDocsActivity.startActivityForResult(intent, 1);
            } catch (Exception e) {
                // Handle any exceptions
                if (MiscHelpers.logErrorAndFail(e, "co.belrabex.hypersnapsdk.activities.HVDocsActivity").errorReporter != null) {
                    AppConfigHolder.getInstance().errorReporter.reportError();
                }
            }
            return;
        }

        if (AppConfigHolder.getInstance().trackingEnabled) {
            AppConfigHolder.getInstance().getClass();
        }

        // A missing result becomes an empty object, so the steps below always receive a non-null
        // JSONObject.
        if (result == null) {
            result = new JSONObject();
        }

        // Create an HVResponse object to store the result of the operation
        HVResponse hvResponse = new HVResponse(result, stats, imageUri, resultCode);
        // The response carries the result code and retake message stored on the activity above.
        hvResponse.setRetakeMessage(retakeMessage);

        // Finish the capture screen and complete the callback
        HVDocsActivity.finishWithResult(error, hvResponse);
        hvDocsActivity.finish();
    }

    public void a(HVError error, HVResponse response) {
        // Here dialog is the listener and extra the previously cached address, which may be null.
        // A response with an API result takes priority. It is stamped with the current time, saved
        // under "ipAddressData" and delivered.
        IpAddressListener listener = (IpAddressListener) dialog;
        IPAddress cachedIp = (IPAddress) extra;
        Objects.toString(error);
        Objects.toString(response);
        if (response != null && response.getApiResult() != null) {

            IPAddress latestDto = new Gson().fromJson(String.valueOf(response.getApiResult()), IPAddress.class);
            latestDto.setCreatedAt(new Date());
            PreferenceManager.getDefaultSharedPreferences(QuickRideApplication.getInstance()).edit().putString("ipAddressData", new Gson().toJson(latestDto)).apply();
            listener.onIpReceived(latestDto);

        } else if (error != null) {

            // On error, the cached address is reused only if it carries a creation time; otherwise
            // the listener gets onIpFailed. With neither an API result nor an error, the listener
            // is not called.
            boolean hasValidDate = cachedIp != null && cachedIp.getCreatedAt() != null;

            if (hasValidDate) {
                listener.onIpReceived(cachedIp);
            } else {
                listener.onIpFailed();
            }
        }

    }

    @Override
    public void onClick(String filter) {

        // Here target is the offers fragment, dialog the full offer list and extra the adapter.
        // The adapter gets the fragment's filtered list.
        MyOffersFragment fragment = (MyOffersFragment) target;
        List offerMessages =(List)dialog;
        OfferListAdapter offerListAdapter = (OfferListAdapter)extra;

            fragment.filterOffers(filter,offerMessages);
            offerListAdapter.updateOfferList(fragment.filteredOffers);
    }

    @Override
    public void receiveURL(String id) {
        // Here target is the live taxi fragment, dialog the progress dialog and extra a prepared
        // share intent. The short URL becomes the shared text, and request code 520 identifies the
        // chooser's result.
        TaxiLiveRideFragment taxiLiveRideFragment =(TaxiLiveRideFragment) target;
        com.syvitia.quickride.androidapp.util.ProgressDialog progressDialog = (com.syvitia.quickride.androidapp.util.ProgressDialog)dialog;
        Intent dialIntent = (Intent) extra;
        progressDialog.dismiss();
        dialIntent.putExtra(Intent.EXTRA_TEXT, id);
        taxiLiveRideFragment.activity.startActivityForResult(Intent.createChooser(dialIntent, "Share Ride Track Link"), 520);
    }
}
