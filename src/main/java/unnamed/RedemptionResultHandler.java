/*
 * Sends a points-redemption request and turns its outcome into user-facing dialogs. Creating an
 * instance shows a progress dialog and fires the POST at once. The result is delivered on the main
 * thread to a RedemptionCallback that holds this handler. showSuccessMessage picks a message from
 * the returned redemptionRequest, which must be set before it runs. handleError dismisses the
 * progress dialog and maps two known error codes to specific dialogs before falling back to
 * generic error processing.
 */
package unnamed;

import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.Configuration;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.account.encash.EncashFragment;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.util.DialogUtils;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.ClientConfiguration;
import com.syvitia.quickride.domain.model.FuelCardRegistration;
import com.syvitia.quickride.domain.model.RedemptionRequest;
import com.syvitia.quickride.result.QuickRideException;

import java.util.HashMap;

public final class RedemptionResultHandler {
    public final AppCompatActivity activity;
    public final String accountId;
    public final String points;
    public final Long contactNo;
    public final QuickRideFragment fragment;
    public final FuelCardRegistration fuelCardRegistration;
    /**
     * Left null by the constructor and read without a null check in showSuccessMessage, so it has
     * to be assigned before that method is called.
     */
    public RedemptionRequest redemptionRequest;
    /**
     * Shown in the constructor; handleError dismisses it.
     */
    public ProgressDialog progressDialog;
    public final String type;
    /**
     * Log tag taken from the fully qualified class name.
     */
    public final String tag = RedemptionResultHandler.class.getName();


    public RedemptionResultHandler(AppCompatActivity activity, String accountId, String points, String type, Long contactNo, QuickRideFragment fragment, FuelCardRegistration fuelCardRegistration, String amount) {
        this.activity = activity;
        this.accountId = accountId;
        this.points = points;
        this.fragment = fragment;
        this.fuelCardRegistration = fuelCardRegistration;
        this.type = type;
        this.contactNo = contactNo;
        // The progress dialog goes up before the request starts, so the user sees it for the whole
        // network round trip.
        this.progressDialog = new ProgressDialog(this.activity);
        DialogUtils.getAppPopupDialogAction().showDialog(activity,progressDialog);
        // The capacity of 2 is only an initial size; the map grows to hold the five fixed keys and
        // any fuel-card entries.
        HashMap<String, String> paramMap = new HashMap<>(2);
        paramMap.put("accountid", accountId);
        paramMap.put("points", points);
        // String.valueOf on a null Long yields the text "null", which is sent as is.
        paramMap.put("contactNo", String.valueOf(contactNo));
        paramMap.put("type", type);
        paramMap.put("rechargedamount", amount);
        // Fuel-card parameters are added last, so any key they share with the fixed ones
        // overwrites that value.
        if(fuelCardRegistration!=null) {
            paramMap.putAll(fuelCardRegistration.getParamsMap());
        }
        // Builds the request URL for the /QRRedemption path from the parameter values.
        String  encashUrl=MiscHelpers.removeAndGetUrl(null,paramMap.values(), "/QRRedemption");
        ApiEndPointsService apiEndPointsService = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
        // The request runs on the IO scheduler, and its result is observed on the main thread so
        // the callback can touch views and dialogs.
        apiEndPointsService.makePostRequestObs(encashUrl,paramMap).subscribeOn(SchedulersHolder.ioScheduler).observeOn(MainThreadSchedulers.mainThread()).subscribe(new RedemptionCallback(this));
    }

    public void showSuccessMessage() {
        // The toast is skipped when the activity is finishing, but the dialog below is still
        // built.
        if(!activity.isFinishing()) {
            Toast.makeText(activity, "Redemption initiated,Will let you know once done", Toast.LENGTH_SHORT).show();
        }
        String shareText;
        // The share text carries HTML markup that underlines and colours the second string, so the
        // dialog must render it as HTML.
        shareText = activity.getResources().getString(R.string.encash_success_share_text) + "  <u><font color='#1E90FF'>" + activity.getResources().getString(R.string.recharge_success_share_text1)+"</font></u> offer.";

        StringBuilder stringBuilder = new StringBuilder();
        String finalMessage;
        // Without a fuel card, the message depends on both type and status. With one, only the
        // type matters, and the status is ignored.
        if(fuelCardRegistration == null) {
            // Comparisons call equalsIgnoreCase on the literal, so a null type or status just
            // fails each test and ends in the default message.
            if (("PAYTM".equalsIgnoreCase(redemptionRequest.getType()) || "PAYTM FUEL".equalsIgnoreCase(redemptionRequest.getType())) && "PROCESSED".equalsIgnoreCase(redemptionRequest.getStatus())) {
                // With points "500", this yields "500 <paytm message> <contact number>", separated
                // by single spaces.
                finalMessage = stringBuilder.append(points).append(" ").append(activity.getResources().getString(R.string.paytm_encash_success_message)).append(" ").append(redemptionRequest.getContactNo()).toString();
            } else if ("AMAZON PAY GIFT CARD".equalsIgnoreCase(redemptionRequest.getType()) && "PROCESSED".equalsIgnoreCase(redemptionRequest.getStatus())) {
                finalMessage = stringBuilder.append(points).append(" ").append(activity.getResources().getString(R.string.amazonpay_encash_success_message)).append(" ").append(redemptionRequest.getContactNo()).toString();
            } else if ("TMW".equalsIgnoreCase(redemptionRequest.getType()) && "PROCESSED".equalsIgnoreCase(redemptionRequest.getStatus())) {
                finalMessage = stringBuilder.append(points).append(" ").append(activity.getResources().getString(R.string.tmw_encash_success_message)).append(" ").append(redemptionRequest.getContactNo()).toString();
            } else if ("PEACH".equalsIgnoreCase(redemptionRequest.getType()) && "PROCESSED".equalsIgnoreCase(redemptionRequest.getStatus())) {
                // Unlike the PAYTM, Amazon and TMW cases, the processed PEACH message ends without
                // a contact number.
                finalMessage = stringBuilder.append(points).append(" ").append(activity.getResources().getString( R.string.encash_success_message_changed)).toString();
            } else if (("PAYTM".equalsIgnoreCase(redemptionRequest.getType()) || "PAYTM FUEL".equalsIgnoreCase(redemptionRequest.getType())) && "REVIEW".equalsIgnoreCase(redemptionRequest.getStatus())) {
                finalMessage = stringBuilder.append(activity.getResources().getString(R.string.paytm_encash_review_message)).toString();
            } else if ("TMW".equalsIgnoreCase(redemptionRequest.getType()) && "REVIEW".equalsIgnoreCase(redemptionRequest.getStatus())) {
                finalMessage = stringBuilder.append(activity.getResources().getString(R.string.tmw_encash_review_message)).toString();
            } else if ("PEACH".equalsIgnoreCase(redemptionRequest.getType()) && "REVIEW".equalsIgnoreCase(redemptionRequest.getStatus())) {
                finalMessage = stringBuilder.append(activity.getResources().getString(R.string.tmw_encash_review_message)).toString();
            } else {
                finalMessage = stringBuilder.append(activity.getResources().getString(R.string.encash_success_message_changed)).toString();
            }
        }
        else {
            // Brand-specific first-redemption messages exist for HP and SHELL; any other fuel type
            // gets the generic one.
            if ("HP".equalsIgnoreCase(redemptionRequest.getType())) {
                finalMessage = stringBuilder.append(activity.getResources().getString(R.string.first_encash_success_message_hp)).toString();
            } else if ("SHELL".equalsIgnoreCase(redemptionRequest.getType())) {
                finalMessage = stringBuilder.append(activity.getResources().getString(R.string.first_encash_success_message_Shell)).toString();
            }else {
                finalMessage = stringBuilder.append(activity.getResources().getString(R.string.first_encash_success_message)).toString();
            }
        }

        // The primary "refer" button navigates the held fragment to the refer-and-earn screen, and
        // "later" does nothing.
        QuickRideModalDialog.displayTMWRedemptionDialog(this.activity,finalMessage,
                shareText,
                activity.getResources().getString(
                        R.string.refer),
                activity.getResources().getString(
                        R.string.later),new QuickRideModalDialog.ModelDialogActionListener() {
                    @Override
                    public void doPrimaryAction() {
                        fragment.navigate(R.id.action_global_referAndEarnFragment);
                    }

                    @Override
                    public void doSecondaryAction() {}

                    @Override
                    public void handleCheckBox(boolean checkBoxStatus) {
                    }
                });
    }

    public void handleError(Throwable throwable) {
        // Dismissal comes first so the spinner disappears on every path, including the early
        // return for a null throwable.
        if(progressDialog!=null) {
            progressDialog .dismiss();
        }
        if(throwable==null) {
            return;
        }
        if (throwable instanceof QuickRideException) {
            QuickRideException quickRideException = (QuickRideException) throwable;
            // Code 4609 shows a dialog saying the TMW account for contactNo does not exist. Its
            // "create" action opens the TMW info dialog. It returns without generic processing.
            if (quickRideException.getError().getErrorCode() == 4609) {
                QuickRideModalDialog.displayNextStepAlertDialog(RedemptionResultHandler.this.activity, "TMW account does not exist",
                        new StringBuilder().append(activity.getResources().getString(R.string.tmw_account_not_activated))
                                .append(" ").append(contactNo).append(". ").append(activity.getResources()
                                .getString(R.string.tmw_account_create_now)).toString(), null, activity.getResources()
                                .getString(R.string.create_cap), activity.getResources().getString(R.string.cancel_button), new QuickRideModalDialog.ModelDialogActionListener() {
                            @Override
                            public void doPrimaryAction() {
                                EncashFragment.displayTMWInfoDialog(RedemptionResultHandler.this.activity);
                            }

                            @Override
                            public void doSecondaryAction() {

                            }

                            @Override
                            public void handleCheckBox(boolean checkBoxStatus) {

                            }
                        }, false, false);
                return;
            } else if (quickRideException.getError().getErrorCode() == 4631) {
                ClientConfiguration clientConfiguration = Configuration.getClientConfigurationFromCache();
                if (clientConfiguration != null) {
                    int minAmountForNonVerifiedUsers = clientConfiguration.getMinEncashableAmountForNonVerifiedUser();
                    int minAmountForVerifiedUser = clientConfiguration.getMinimumEncashableAmount();
                    String msgSpecifyingAmount = activity.getResources().getString(R.string.redemption_limit_alert);
                    // The format arguments are, in order, the minimum for non-verified users and
                    // then the minimum for verified users.
                    String displayVerifyNowMsg = activity.getResources().getString(R.string.display_verify_now_alert_in_encash, minAmountForNonVerifiedUsers, minAmountForVerifiedUser);
                    QuickRideModalDialog.dialogWithOneActionButtonAndTitle(activity, msgSpecifyingAmount, displayVerifyNowMsg, activity.getResources()
                            .getString(R.string.verify_now_button), new ProfileNavigationDialogListener(this), true, false);
                    return;
                }
            }
        }
        // Reached for every other exception type, any other error code, or 4631 with no cached
        // configuration.
        ErrorProcessUtil.processException(activity, throwable, false, null);
        Log.e(tag, throwable.toString());
    }

}
