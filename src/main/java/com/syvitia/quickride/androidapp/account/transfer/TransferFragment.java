/*
 * Drives one screen that either sends points to a phone number or requests points from one, chosen
 * by the isSendPayment argument. That argument also switches the title, button text, hint,
 * description, fee note and wallet row. onCreateView inflates the layout and initializeView wires
 * the fields; leaving the number field looks up the recipient's name over the network, and leaving
 * the points field checks the amount. The recipient name, selected contact, amount, country code
 * and payment type live in the base fragment, where the validation and transfer code read them.
 * Picking a payment method registers a broadcast receiver whose result updates the payment type
 * and wallet row through reload.
 */
package com.syvitia.quickride.androidapp.account.transfer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.linkedwallet.PaymentMethodBottomSheetDialog;
import com.syvitia.quickride.androidapp.notification.NotificationStore;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.usermgmt.UserNameGettingWithContactNoRetrofit;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.profile.ContactUtil;
import com.syvitia.quickride.androidapp.util.LinkedWalletUtils;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;
import com.syvitia.quickride.androidapp.util.payment.PendingPaymentsUtils;
import com.syvitia.quickride.domain.model.AmountTransferRequest;
import com.syvitia.quickride.domain.model.ClientConfiguration;
import com.syvitia.quickride.domain.model.Contact;
import com.syvitia.quickride.domain.model.LinkedWallet;
import com.syvitia.quickride.domain.model.PhoneContact;
import com.syvitia.quickride.domain.model.User;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;

import org.apache.commons.lang3.StringUtils;

import unnamed.ErrorLogger;
import unnamed.MiscHelpers;
import unnamed.TransferButtonClickListener;
import unnamed.ViewUtils;

public class TransferFragment  extends TransferBaseFragment implements TransferAmountRetrofit.TransferAmountReceiver, View.OnFocusChangeListener {
    private static final String className = TransferFragment.class.getName();

    public View rootView;
    public TextView selectedUserNameTextView;
    public LinearLayout selectedUserLayout;
    public ImageView walletIconImageView;
    public TextView walletNameTextView;
    public LinearLayout walletItemsLayout;
    public EditText phoneNumberEditText;
    public EditText pointsEditText;
    public EditText reasonEditText;
    public Button transferButton;
    /**
     * Value of the "Id" argument that means no notification is tied to this screen; it is also the
     * default when the key is absent.
     */
    public static final int NO_NOTIFICATION_ID = 0;
    public View selectedUserDividerView;
    public CountryCodePicker countryCodePicker;
    public TextView descriptionTextView;

    @Override
    public void transferringAmountFailed(Throwable throwable) {
        processErrorResponse(throwable,true);
    }

    @Override
    public void transferringAmountSucceed() {
        // After a successful transfer every input is reset and the selected contact's row is
        // hidden, so the next transfer starts with no recipient.
        pointsEditText.setText("");
        phoneNumberEditText.setText("");
        reasonEditText.setText("");
        transfereeUserName = null;
        selectedContact = null;
        selectedUserLayout.setVisibility(View.GONE);
        selectedUserDividerView.setVisibility(View.GONE);
        isPaymentSuccess = true;
        // A notification id passed in the arguments is deleted once its transfer succeeds; with no
        // arguments or an id of 0, nothing is removed.
        if(getArguments()!=null){
            int id = getArguments().getInt("Id", NO_NOTIFICATION_ID);
            if(id != NO_NOTIFICATION_ID){
                NotificationStore.getInstance(QuickRideApplication.getInstance().getApplicationContext()).deleteNotification(id);
            }
        }
        MiscHelpers.showToast(activity, R.string.transfer_amount, activity, Toast.LENGTH_SHORT);
    }

    @Override
    public void setTransferNumber(Bundle bundle) {
        // A PhoneContact fills the number field and starts a name lookup, while any other contact
        // is shown by name as a selected ride partner.
        Contact contact = (Contact) bundle.getSerializable("selectedContactObj");
        if (contact instanceof PhoneContact){
            selectedUserLayout.setVisibility(View.GONE);
            selectedUserDividerView.setVisibility(View.GONE);
            phoneNumberEditText.setText(ContactUtil.getFormattedEmergencyContactNumber(bundle.getString("selectedContact")));
            // The cursor moves to the end of the formatted number, and any earlier error is
            // cleared before the lookup.
            phoneNumberEditText.setSelection(phoneNumberEditText.getText().length());
            phoneNumberEditText.setError(null);
            getTransfereeUserName();
        }else{
            initializeRidePartnersView(contact);
        }
    }

    @Override
    public void initializeRidePartnersView(Contact contact) {
        // The number is cleared first. The number field's text watcher hides the selected user's
        // row and can reset selectedContact, and this order keeps it from undoing the new selection.
        phoneNumberEditText.setText("");
        selectedUserNameTextView.setText(contact.getContactName());
        selectedUserLayout.setVisibility(View.VISIBLE);
        selectedUserDividerView.setVisibility(View.VISIBLE);
        selectedContact = contact;
    }

    public void initializeView() {
        Log.d(className,"Transfer fragment resumeCreateAfterSessionIsInitialized called");
        Bundle bundle = getArguments();
        // accountid is the logged-in user's id; TransferDialogActionListener refuses to transfer
        // while it is null or empty.
        accountid = SessionManager.getInstance().getCurrentSession().getUserId();

        selectedUserNameTextView = rootView.findViewById(R.id.selected_user_name_txt);
        selectedUserLayout = rootView.findViewById(R.id.selected_user_ll);
        selectedUserDividerView = rootView.findViewById(R.id.view_below_selected_user_txt);
        phoneNumberEditText =  rootView.findViewById(R.id.transferToNumberEditText);
        // The number, points and reason fields share this fragment's onFocusChange, but only the
        // first two trigger any work there.
        phoneNumberEditText.setOnFocusChangeListener(this);
        pointsEditText =  rootView.findViewById(R.id.transfer_pointsET);
        pointsEditText.setOnFocusChangeListener(this);
        reasonEditText =  rootView.findViewById(R.id.transferReasonEditText);
        descriptionTextView = rootView.findViewById(R.id.get_or_transfer_description);
        walletItemsLayout = rootView.findViewById(R.id.show_wallet_items);
        walletIconImageView = rootView.findViewById(R.id.icon);
        walletNameTextView =  rootView.findViewById(R.id.name);


        reasonEditText.setOnFocusChangeListener(this);

        countryCodePicker =  rootView.findViewById(R.id.ccp);
        // The picker is reset and then set from the user's saved country code; an empty saved code
        // falls back to a country chosen by app name in setCountryFromCode.
        countryCodePicker.resetToDefaultCountry();
        String countryCodefromPreference = SharedPreferencesHelper.getCountryCodeOfUser(QuickRideApplication.getInstance().getApplicationContext());
        setCountryFromCode(countryCodefromPreference);

        customiseActionBar();
        LinearLayout pendingPaymentBillLayout = rootView.findViewById(R.id.ll_pending_bill);
        pendingPaymentBillLayout.setVisibility(View.GONE);
        PendingPaymentsUtils.getPendingTransactions(activity);
        transferButton = rootView.findViewById(R.id.transfer);
        transferButton.setText(R.string.transfer_button);
        if(isSendPayment()) {
            transferButton.setText(R.string.transfer_button);
        } else {
            transferButton.setText(R.string.submit_button);
        }
        transferButton.setOnClickListener(new TransferButtonClickListener(this));
        ImageView selectContactImageButton =  rootView.findViewById(R.id.ridePartnerSelectionImageView);
        initializeRidePartnerSelectionImageView(selectContactImageButton);
        initialiseGuideLines();
        // clearAllFields runs before the text watcher is added, so emptying the number here does
        // not touch selectedContact.
        clearAllFields();
        descriptionTextView.setText(activity.getResources().getString((isSendPayment()) ? R.string.transfer_point_to_mob_num : R.string.request_transfer_description));
        View serviceFeeTxt =  rootView.findViewById(R.id.transfer_service_fee_txt);
        serviceFeeTxt.setVisibility(isSendPayment() ? View.VISIBLE : View.GONE);
        TextInputLayout textInputLayout =  rootView.findViewById(R.id.text_points);
        textInputLayout.setHint(activity.getResources().getString(isSendPayment() ? R.string.transf_hint : R.string.request_hint));
        // A request passed in as REQUEST_TRANSFER_SET prefills the number, amount, reason and
        // country. A null bundle or a value of another type is caught, which leaves the form
        // empty.
        AmountTransferRequest request = null;
        try {
            request = (AmountTransferRequest) bundle.getSerializable("REQUEST_TRANSFER_SET");
        } catch (Exception ignored) { }
        if (request != null) {
            phoneNumberEditText.setText(request.getRequestorContactNo() + "");
            // The (int) cast keeps the prefilled points a whole number, which is what the Integer
            // parsing in validatePoints accepts.
            pointsEditText.setText((int)request.getAmount() + "");
            reasonEditText.setText(request.getReason());
            setCountryFromCode(request.getCountryCode());
        }
        // This watcher is registered last so the prefill and clearing above do not fire it.
        // Emptying the number hides the selected contact's row; if a contact was chosen, it is
        // dropped and the name is set to empty, which validateUserPhone treats as unknown.
        phoneNumberEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { /* No implementation */}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {/* No implementation */ }

            @Override
            public void afterTextChanged(Editable editable) {
                if (org.shadow.apache.commons.lang3.StringUtils.isBlank(editable)) {
                    selectedUserLayout.setVisibility(View.GONE);
                    selectedUserDividerView.setVisibility(View.GONE);
                    if (selectedContact != null) {
                        selectedContact = null;
                        transfereeUserName = "";
                    }
                }
            }
        });
        // Shows the wallet for the current selectedPaymentType, falling back to the in-app wallet.
        reload();
        walletItemsLayout.setVisibility(isSendPayment() ? View.VISIBLE : View.GONE);
        walletItemsLayout.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                PaymentMethodBottomSheetDialog paymentMethodBottomSheetDialog = new PaymentMethodBottomSheetDialog(QuickRideApplication.getInstance().getCurrentActivity(), R.style.BottomSheetDialogTheme);
                // The receiver is registered before the sheet opens so its payment-method
                // broadcast is caught; it unregisters itself on the first broadcast it gets.
                registerPaymentBroadcastReceiver();
                paymentMethodBottomSheetDialog.displayAddPaymentBottomSheet(false,true,null, false,null, false);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.i(className, "on create view for MyRidesFragmentNew");
        activity =(AppCompatActivity) this.getActivity();
        rootView = inflater.inflate(R.layout.activity_qr_transfer, container, false);
        activity =(AppCompatActivity) this.getActivity();
        // Without an attached activity the view is returned unwired, since initializeView needs
        // the activity for resources and the action bar.
        if (activity == null) {
            return rootView;
        }
        initializeView();
        return rootView;
    }

    @Override
    public boolean validatePoints(boolean isButtonClicked) {
        String pointsStr = pointsEditText.getText().toString();
        if (pointsStr == null || ViewUtils.isEmpty(pointsEditText)) {
            if (isButtonClicked)
                pointsEditText.requestFocus();
            if (phoneNumberEditText.getError() == null || phoneNumberEditText.getError().length() == 0)
                ErrorLogger.showFieldError(activity,R.string.enter_amount_to_transfer, pointsEditText);
            return false;
        }
        try {
            amount = Integer.valueOf(pointsEditText.getText().toString()).intValue();
        } catch (NumberFormatException e) {
            amount = 0;
        }
        if (amount == 0) {
            if (isButtonClicked)
                pointsEditText.requestFocus();
            if (phoneNumberEditText.getError() == null || phoneNumberEditText.getError().length() == 0)
                ErrorLogger.showFieldError(activity,R.string.amount_should_valid, pointsEditText);
            return false;
        }
        return true;
    }

    @Override
    public boolean validateNumberOfPoints(boolean isButtonClicked) {
        String pointsStr = pointsEditText.getText().toString();
        if (pointsStr == null || ViewUtils.isEmpty(pointsEditText)) {
            if (isButtonClicked)
                pointsEditText.requestFocus();
            if (phoneNumberEditText.getError() == null || phoneNumberEditText.getError().length() == 0)
                ErrorLogger.showFieldError(activity,R.string.enter_amount_to_transfer, pointsEditText);
            return false;
        }
        try {
            amount = Integer.valueOf(pointsEditText.getText().toString()).intValue();
        } catch (NumberFormatException e) {
            amount = 0;
        }
        if (amount == 0) {
            if (isButtonClicked)
                pointsEditText.requestFocus();
            if (phoneNumberEditText.getError() == null || phoneNumberEditText.getError().length() == 0)
                ErrorLogger.showFieldError(activity,R.string.amount_should_valid, pointsEditText);
            return false;
        }
        return true;
    }

    @Override
    public void clearAllFields() {
        pointsEditText.setText("");
        pointsEditText.setError(null);
        phoneNumberEditText.setText("");
        phoneNumberEditText.setError(null);
        reasonEditText.setText("");
    }

    @Override
    public void initialiseGuideLines() {
        // The guideline text joins the fee label with the transfer fee percentage from the client
        // configuration, which must not be null here.
        ClientConfiguration configuration = getClientConfiguration();
        TextView textView = rootView.findViewById(R.id.servicePerTextView);
        ErrorLogger.showMessageWithDetails(activity, R.string.applForTransfers, new StringBuilder().append(activity.getResources().getString(R.string.servFee)).append(configuration.getDishaServiceFeesPercentageForTransfer()), textView);
    }

    @Override
    public boolean validateUserPhone() {
        if(User.validatePhone(phoneNumberEditText.getText().toString()).isError()
                || SessionManager.getInstance().getCurrentSession().getContactNo().equals(phoneNumberEditText.getText().toString())){
            phoneNumberEditText.requestFocus();
            ErrorLogger.showFieldError(activity, R.string.phone_no_not_valid, phoneNumberEditText);
            transfereeUserName = null;
            return false;
        }
        if(transfereeUserName == null || transfereeUserName.isEmpty())
            return false;
        return true;
    }

    @Override
    public void setError() {
        ErrorLogger.showFieldError(activity, R.string.user_not_reg_QR, phoneNumberEditText);
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Entering the number field discards the cached name; leaving it looks up the number
        // typed. The points are checked when the user leaves their field, not on entering it.
        if(phoneNumberEditText == view) {
            transfereeUserName = null;
            if (!hasFocus) getTransfereeUserName();
        }
        if(pointsEditText == view && !hasFocus)
            validateNumberOfPoints(false);
    }


    public void customiseActionBar() {
        // Turns off the default title and up arrow so that a custom view can carry the
        // mode-specific title and a back button that calls onBackPressed.
        Log.i(className,"customiseActionBar");
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);
        }
        final LayoutInflater inflater = LayoutInflater.from(activity);
        View customAbView = inflater.inflate(R.layout.action_bar_favourite_partner, null);
        TextView title = (TextView) customAbView.findViewById(R.id.title);
        LinearLayout backButton = (LinearLayout) customAbView.findViewById(R.id.fav_back);
        title.setText(activity.getResources().getString(
                (isSendPayment()) ? R.string.send_payment_for_ride : R.string.request_payment_for_ride));
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.onBackPressed();
            }
        });

        if (actionBar != null) {
            actionBar.setCustomView(customAbView);
            actionBar.setDisplayShowCustomEnabled(true);
            // getParent is read only after setCustomView attaches the view. The cast assumes a
            // Toolbar-backed action bar, whose insets are zeroed so the custom view spans the full
            // width.
            Toolbar parent = (Toolbar) customAbView.getParent();
            parent.setContentInsetsAbsolute(0, 0);
            actionBar.show();
        }
    }

    @Override
    public String getReasonToTransfer(){
        // If the reason starts with a space followed by the transfer_for text, that text is
        // removed. replace drops every occurrence of it, not only the leading one; any other
        // reason is returned as typed.
        String reason = reasonEditText.getText().toString();
        if (reason.startsWith(" "+activity.getResources().getString(R.string.transfer_for))) {
            reason = reason.replace(" "+activity.getResources().getString(R.string.transfer_for),"");
        }
        return reason;
    }

    @Override
    public String getNumberToTransfer(){
        return phoneNumberEditText.getText().toString();
    }
    @Override
    public String getTransferPoints(){
        return pointsEditText.getText().toString();
    }

    @Override
    public void getRequestFocus() {
        phoneNumberEditText.requestFocus();
    }

    @Override
    public String getTransfereeUserName() {
        if(phoneNumberEditText.getText().toString() != null && !ViewUtils.isEmpty(phoneNumberEditText)){
            countryCode = countryCodePicker.getSelectedCountryCodeWithPlus();
            new UserNameGettingWithContactNoRetrofit(activity, Long.valueOf(phoneNumberEditText.getText().toString()), countryCode, false, new UserNameGettingWithContactNoRetrofit.UserNameReceiver() {
                @Override
                public void receivedUserName(String userName) {
                    transfereeUserName = userName;
                }

                @Override
                public void receivingUserNameFailed(Throwable e) {
                    transfereeUserName = null;
                    processErrorResponse(e,false);
                }
            });
        }
        return transfereeUserName;
    }
    /**
     * Each broadcast first unregisters this receiver from the current activity, and any failure
     * there is only logged. Only ACTION_PAYMENT_METHOD_CHANGE is acted on; the payment type
     * changes only when STATUS is PAYMENT_STATUS_SUCCESS, but reload runs for any status.
     */
    public final BroadcastReceiver paymentBroadcastReceiver= new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                QuickRideApplication.getInstance().getCurrentActivity().unregisterReceiver(paymentBroadcastReceiver);
            } catch (Throwable throwable) {
                Log.e(TransferFragment.class.getName(), "unRegisterPaymentBroadcastReceiver", throwable);
            }
            if (!StringUtils.equalsAnyIgnoreCase(intent.getAction(), "ACTION_PAYMENT_METHOD_CHANGE")) {
                return;
            }
            String paymentStatus = intent.getStringExtra("STATUS");
            if (StringUtils.equalsIgnoreCase(intent.getAction(), "ACTION_PAYMENT_METHOD_CHANGE")
                    && "PAYMENT_STATUS_SUCCESS".equalsIgnoreCase(paymentStatus)) {
                selectedPaymentType = intent.getStringExtra("PAYMENT_TYPE");
            }
            reload();
        }
    };

    public final boolean isSendPayment() {
        // Missing arguments or a missing flag mean request mode.
        if (getArguments() == null) return false;
        return getArguments().getBoolean("isSendPayment",false);
    }

    public void registerPaymentBroadcastReceiver(){
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ACTION_PAYMENT_METHOD_CHANGE");
        QuickRideApplication.getInstance().getCurrentActivity().registerReceiver(paymentBroadcastReceiver, intentFilter);
    }

    /**
     * INAPP shows the in-app wallet and PAYMENT_LINK shows the payment-link entry. Any other type
     * is looked up among the user's linked wallets, and an empty type uses the default linked
     * wallet. If no wallet is found, or its type has no icon and name pair, the in-app wallet is
     * shown.
     */
    public void reload(){
        if(org.shadow.apache.commons.lang3.StringUtils.equals(selectedPaymentType, "INAPP")){
            showQuickRideWallet();
            return;
        }
        if (org.shadow.apache.commons.lang3.StringUtils.equals(selectedPaymentType, "PAYMENT_LINK")) {
            showWalletInfo(Pair.create(R.drawable.ic_payment_link, R.string.pay_by_other_modes));
            return;
        }
        LinkedWallet linkedWallet = UserDataCache.getCacheInstance().getLinkedWalletOfUserForType(selectedPaymentType);
        if(org.shadow.apache.commons.lang3.StringUtils.isEmpty(selectedPaymentType))
            linkedWallet = UserDataCache.getCacheInstance().getDefaultLinkedWalletOfUser();
        if(linkedWallet == null){
            showQuickRideWallet();
        }else {
            Pair<Integer, Integer> walletInfo = LinkedWalletUtils.getWalletInfoTuple(linkedWallet.getType());
            if(walletInfo == null){
                showQuickRideWallet();
                return;
            }
            showWalletInfo(walletInfo);
        }
    }

    public final void showQuickRideWallet(){
        // The in-app wallet is shown by name only, with the icon hidden.
        walletIconImageView.setVisibility(View.GONE);
        walletNameTextView.setText(walletNameTextView.getResources().getString(R.string.quick_ride_wallet));
    }

    /**
     * info.first is a drawable id and info.second is a string id.
     */
    public final void showWalletInfo(Pair<Integer, Integer> info){
        walletIconImageView.setVisibility(View.VISIBLE);
        walletIconImageView.setImageResource(info.first);
        walletNameTextView.setText(walletNameTextView.getResources().getString(info.second));
    }

    public final void setCountryFromCode(String code) {
        // With no code, the default country depends on the app name: ZA for MyRide, IN otherwise.
        if (code == null || code.isEmpty()){
            if("MyRide".equalsIgnoreCase(QuickRideApplication.getApplicationName(QuickRideApplication.getInstance())))
                countryCodePicker.setCountryForNameCode("ZA");
            else
                countryCodePicker.setCountryForNameCode("IN");
            return;
        }
        // All non-digits are stripped, so "+91" gives 91; a code with no digits at all makes
        // parseInt throw.
        int countryCode = Integer.parseInt(code.replaceAll("[^0-9]",""));
        countryCodePicker.setCountryForPhoneCode(countryCode);
    }
}
