/*
 * Shared base for the screens that request money from another user or transfer points to one.
 * Subclasses own the input views and supply the points, phone number, reason and validation. This
 * class checks those values and picks the target either by the selected contact's id or by phone
 * number. It then hands off to RequestAmountRetrofit, or to a confirmation dialog whose
 * TransferDialogActionListener receives this fragment. When only a number is entered and no name
 * is known, the flow first looks up the user's name, with a receiver that is given this fragment.
 */
package com.syvitia.quickride.androidapp.account.transfer;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.common.serverConfig.ConfigurationCache;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.usermgmt.UserNameGettingWithContactNoRetrofit;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.androidapp.util.ServicesAndFeaturesAvailabilityChecker;
import com.syvitia.quickride.domain.model.ClientConfiguration;
import com.syvitia.quickride.domain.model.Contact;
import com.syvitia.quickride.rest.client.RestClientException;

import org.shadow.apache.commons.lang3.StringUtils;

import unnamed.ImageLoader;
import unnamed.MiscHelpers;
import unnamed.TransferUserNameReceiver;
import unnamed.TransfereeNameReceiver;

public abstract class TransferBaseFragment extends QuickRideFragment{

    protected AppCompatActivity activity;
    public int amount;
    public static final String TRANSFER_REQUEST = "REQUEST_TRANSFER_SET";
    public static String NAVIGATE_TO_MY_PAYMENT = "MY_PAYMENT";
    /**
     * A selected contact takes priority over the typed number: its id goes to the request as the
     * user id, and its name is the fallback display name.
     */
    protected Contact selectedContact;
    public String countryCode;
    /**
     * Name found by phone-number lookup. Null means there is no lookup result yet, and that is
     * what lets the initialise methods start a lookup.
     */
    public String transfereeUserName;
    /**
     * The requestor's account id as text; requestAmount stops with a message when it is null or
     * empty.
     */
    public String accountid;
    protected boolean isPaymentSuccess;
    protected String selectedPaymentType;

    /**
     * Returns 0 when nothing is selected, the value that callers and RequestAmountRetrofit read as
     * no contact, so the phone number is used instead.
     */
    public final long getSelectedContactId(){
        if(selectedContact == null ){
            return 0L;
        }
        return Long.parseLong(selectedContact.getContactId());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws the chosen contact each time the fragment resumes, so the subclass view matches
        // the kept selection.
        if(selectedContact != null){
            initializeRidePartnersView(selectedContact);
        }
    }

    @Override
    public void onFragmentResult(int requestCode, Bundle bundle){
        super.onFragmentResult(requestCode, bundle);
        if(bundle == null) {
            return;
        }
        // 113: result of the contact selection screen
        if (requestCode == 113) {
            // Clears any name looked up for an earlier number so the new selection is not shown
            // with it.
            transfereeUserName = null;
            setTransferNumber(bundle);
        }
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // After a completed payment, restoring the view clears the form rather than keeping the
        // old inputs.
        if(isPaymentSuccess){
            clearAllFields();
        }
    }

    /**
     * Falls back to a default ClientConfiguration when the cache has no instance.
     */
    public ClientConfiguration getClientConfiguration() {
        ClientConfiguration clientConfig = new ClientConfiguration();
        ConfigurationCache configCache = ConfigurationCache.getSingleInstance();
        if(configCache != null)
            clientConfig = configCache.getClientConfiguration();
        return clientConfig;
    }

    public void initialiseRequestImageView() {
        if (validatePoints(true)) {
            // Either a selected contact or a valid phone number is enough to proceed.
            if (getSelectedContactId() != 0L || validateUserPhone()) {
                requestAmount();
            } else {
                // Otherwise a name lookup is tried only when no name is known yet, a number is
                // entered, and it is not the user's own number in the same country.
                if (transfereeUserName == null && getNumberToTransfer() != null && !getNumberToTransfer().isEmpty() && isTransferNumberAllowed()) {
                    new UserNameGettingWithContactNoRetrofit(activity, Long.valueOf(getNumberToTransfer()), countryCode, true, new TransfereeNameReceiver(this));
                } else if (!activity.isFinishing()) {
                    MiscHelpers.showToast(activity, R.string.enter_valid_data, activity, Toast.LENGTH_SHORT);
                }
            }
        } else if (!activity.isFinishing()) {
            Toast.makeText(activity, "Enter valid data", Toast.LENGTH_SHORT).show();
        }
    }

    public final String getTransfereeDisplayName(){
        // The looked-up user name wins. The selected contact's name is used only when no name was
        // looked up and the contact has a name.
        String selectedContactName = transfereeUserName;
        if(StringUtils.isEmpty(selectedContactName) && selectedContact != null && StringUtils.isNotBlank(selectedContact.getContactName())){
            selectedContactName = selectedContact.getContactName();
        }
        return selectedContactName;
    }

    public final void requestAmount(){
        // The subclass text is parsed as an integer and stored in amount before any check below.
        amount = Integer.valueOf(getTransferPoints());
        if (!ServicesAndFeaturesAvailabilityChecker.isDataConnectionAvailable(activity)) {
            ServicesAndFeaturesAvailabilityChecker.showNetworkEnableAlertDialog(activity);
        } else if (accountid == null || accountid.isEmpty()) {
            if (!activity.isFinishing()) {
                MiscHelpers.showToast(activity, R.string.reqDataMissed, activity, Toast.LENGTH_SHORT);
            }
        } else {
            // An empty number is sent as 0. A nonzero contact id still selects the user-id
            // endpoint in RequestAmountRetrofit, whatever the number.
            String numberToTransfer = getNumberToTransfer();
            new RequestAmountRetrofit(new RequestAmountListener(this), activity, getReasonToTransfer(), amount, Long.parseLong(accountid),
                    StringUtils.isEmpty(numberToTransfer)?0:Long.parseLong(numberToTransfer),getTransfereeDisplayName(),countryCode,getSelectedContactId());
        }
    }

    public abstract void clearAllFields();

    public abstract void setTransferNumber(Bundle bundle);

    public abstract void setError();

    public abstract String getTransferPoints();

    /**
     * The picker opens with ride partners shown separately alongside phone contacts, and its
     * result returns to onFragmentResult under request code 113.
     */
    public void initializeRidePartnerSelectionImageView(View view) {
        view.setOnClickListener((v) -> {
            Bundle bundle = new Bundle();
            bundle.putBoolean("IS_DISPLAY_RIDE_PARTNERS_SEPARATE", true);
            bundle.putBoolean("REQUIRE_PHONE_CONTACTS", true);
            bundle.putBoolean("REQUIRE_RIDE_PARTNERS", true);
            navigate(R.id.action_global_contactSelectionFragment, bundle, 113);
        });
    }

    public abstract void initializeRidePartnersView(Contact transfereeContact);

    public abstract String getNumberToTransfer();

    public abstract void getRequestFocus();

    public void initialiseTransferImageView() {
        // Uses validateNumberOfPoints where the request flow uses validatePoints; otherwise it
        // mirrors initialiseRequestImageView, with TransferUserNameReceiver for the lookup.
        if (validateNumberOfPoints(true)) {
            if (getSelectedContactId() != 0L || validateUserPhone()) {
                transferAmount();
            } else {
                if (transfereeUserName == null && getNumberToTransfer() != null && !getNumberToTransfer().isEmpty() && isTransferNumberAllowed()) {
                    new UserNameGettingWithContactNoRetrofit(activity, Long.valueOf(getNumberToTransfer()), countryCode, true, new TransferUserNameReceiver(this));
                } else if (!activity.isFinishing()) {
                    Toast.makeText(getContext(), activity.getResources().getString(R.string.enter_valid_data), Toast.LENGTH_SHORT).show();
                }
            }
        } else if (!activity.isFinishing()) {
            Toast.makeText(activity, "Enter valid data", Toast.LENGTH_SHORT).show();
        }
    }

    public final void transferAmount(){
        amount = Integer.valueOf(getTransferPoints());
        if (!ServicesAndFeaturesAvailabilityChecker.isDataConnectionAvailable(activity)) {
            ServicesAndFeaturesAvailabilityChecker.showNetworkEnableAlertDialog(activity);
        } else {
            // Example: amount 50 with a looked-up name N and number 12 gives "Transferring 50 "
            // plus the points text added through ImageLoader, then N(12). With no looked-up name,
            // the display name is appended alone.
            StringBuilder pointsSentTextBuilder = new StringBuilder("Transferring ");
            pointsSentTextBuilder.append(amount).append(" ");
            ImageLoader.appendWithResource(activity, R.string.Points, pointsSentTextBuilder, " to ");
            if(StringUtils.isEmpty(transfereeUserName)) {
                pointsSentTextBuilder.append(getTransfereeDisplayName());
            }else{
                pointsSentTextBuilder.append(transfereeUserName).append("(").append(getNumberToTransfer()).append(")");
            }
            // Nothing is sent here; the listener given to the dialog receives this fragment for
            // the next step.
            QuickRideModalDialog.displayTransferConfirmationDialog(activity, pointsSentTextBuilder.toString(),
                    activity.getResources().getString(R.string.service_fee_tax_apply), new TransferDialogActionListener(this));
        }
    }

    public abstract boolean validatePoints(boolean b);

    public abstract boolean validateNumberOfPoints(boolean focus);

    public abstract boolean validateUserPhone();

    public abstract String getTransfereeUserName();

    public abstract String getReasonToTransfer();

    public void processErrorResponse(Throwable e, boolean correctPhoneViewRequestFocus) {
        // Only RestClientException is handled; any other throwable leaves this method with no
        // message shown.
        if (e instanceof RestClientException) {
            com.syvitia.quickride.result.Error error = ((RestClientException) e).getError();
            // Codes 1004 and 1202 are shown on the phone field: focus moves there when asked, and
            // the subclass shows its error.
            if (1004 == error.getErrorCode() || 1202 == error.getErrorCode() ) {
                if (correctPhoneViewRequestFocus) {
                    getRequestFocus();
                }
                setError();
            } else if (1220 == error.getErrorCode()) {
                clearAllFields();

                // A configured limit of 0 is replaced by the default of a fresh
                // ClientConfiguration before it is shown in the dialog text.
                int maxTransferTransactionsPerDay = getClientConfiguration().getMaxTransferTransactionsPerDay();
                if (maxTransferTransactionsPerDay == 0)
                    maxTransferTransactionsPerDay = new ClientConfiguration().getMaxTransferTransactionsPerDay();

                QuickRideModalDialog.displayErrorDialog(activity, ImageLoader.formatWithResource(activity, R.string.transactions_a_day,
                        new StringBuilder().append(activity.getResources().getString(R.string.can_do_only)).append(" ").append(maxTransferTransactionsPerDay).append(" ")),
                        false, new NoOpInfoDialogAction());

            } else {
                ErrorProcessUtil.processException(activity, e, false, null);
            }
        }
    }

    public abstract void initialiseGuideLines();

    /**
     * Returns false only for the user's own number in the user's own country. The stored country
     * code is used, or a fixed default chosen by the application name when none is stored. A
     * number equal to the user's but entered with a different country code is allowed.
     */
    public final boolean isTransferNumberAllowed() {
        boolean isTransferNumberAllowed = true;
        if (SessionManager.getInstance().getCurrentSession().getContactNo().equalsIgnoreCase(getNumberToTransfer())) {
            String countryCode = SharedPreferencesHelper.getCountryCodeOfUser(QuickRideApplication.getInstance().getApplicationContext());

            if (countryCode == null || countryCode.isEmpty()) {
                if ("MyRide".equalsIgnoreCase(QuickRideApplication.getApplicationName(QuickRideApplication.getInstance())))
                    countryCode = "+27";
                else
                    countryCode = "+91";

            }
            if (countryCode.equalsIgnoreCase(this.countryCode))
                isTransferNumberAllowed = false;
        }
        return isTransferNumberAllowed;

    }
}
