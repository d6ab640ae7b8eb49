/*
 * Builds the points-redemption screen. onCreateView reads cached account information into the
 * base-class balance fields, finds the views, starts background lookups for fuel-card registration
 * and bank details, and then lists the redemption methods in a RecyclerView. The adapter's click
 * callback stores the chosen method string in selectedRedemptionMetod. encashAccount later checks
 * the typed point count against purchased plus earned points, then switches on that string to
 * submit a request, open a registration dialog or navigate to bank-detail entry. Lookup successes,
 * dialog actions and adapter refreshes all call updateAdapter, which rebuilds the list and
 * restores the stored selection.
 */
package com.syvitia.quickride.androidapp.account.encash;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.account.encash.pojo.RedemptionMethods;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.KeyBoardUtil;
import com.syvitia.quickride.androidapp.util.NavigationUtils;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.androidapp.util.RedemptionUtils;
import com.syvitia.quickride.domain.model.ClientConfiguration;
import com.syvitia.quickride.domain.model.EncashInformation;
import com.syvitia.quickride.domain.model.FuelCardRegistration;
import com.syvitia.quickride.domain.model.Person;
import com.syvitia.quickride.domain.model.UserProfile;
import com.syvitia.quickride.domain.model.finance.UserBankAccountInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

import unnamed.DispatchListener;
import unnamed.EncashUpdateListener;
import unnamed.ErrorLogger;
import unnamed.MiscHelpers;
import unnamed.ViewUtils;

public class EncashFragment extends EncashBaseFragment {

    /**
     * Log tag, the fully qualified class name.
     */
    private static final String TAG = EncashFragment.class.getName();
    /**
     * Fallback adapter position, used when there is no list or no stored method type matches.
     */
    public static final int ZERO_INDEX = 0;
    /**
     * Radio choice between two payout kinds, read by encashAccount only when the application name
     * matches the first special name checked there; it is wired in
     * initialiseEncashThroughRadioButton.
     */
    public RadioGroup encashRadioGroup;
    public RadioButton paypalRadioButton, giftCardRadioButton;
    /**
     * Fragment arguments. initializeLinkWalletLayouts reads the wallet flags in this Bundle and
     * resets them to false, so each flag opens its dialog once.
     */
    public Bundle arguments;
    /**
     * Last list shown. getRedemptionSelectedPositionType searches this field, so it must be
     * assigned before displayRedemptionMethods restores the selection.
     */
    public ArrayList<RedemptionMethods> redemptionMethodsList;
    public RecyclerView rvRedemption;
    public EditText etRedeemPoints;
    public Button bEncash;
    /**
     * Replaced by a new instance on every displayRedemptionMethods call.
     */
    public RedemptionAdapter redemptionAdapter;
    public TextView tvLinkWalletSubTitle;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        Log.d(TAG, "Encash fragment on create called");
        rootView = inflater.inflate(R.layout.activity_qr_encash, null);

        arguments = getArguments();
        TextView userBalance = (TextView) rootView.findViewById(R.id.qr_balance);//Inflated TextView
        tvLinkWalletSubTitle = (TextView) rootView.findViewById(R.id.tv_link_wallet_sub_title);

        // Account information comes from the in-memory cache. The base helper derives
        // redeemablePoints from it, and encashAccount later uses the same object for its balance
        // check.
        userAccountInfo = UserDataCache.getCacheInstance().getAccountInformation();
        updateRedeemablePoints(userAccountInfo);

        accountid = SessionManager.getInstance().getCurrentSession().getUserId();
        // With no cached account information the balance view is left as inflated, and
        // encashAccount returns immediately.
        if (userAccountInfo != null) {
            setBalanceInfo(userBalance, redeemablePoints);
        }
        isAsyncCallDone = false;
        etRedeemPoints = (EditText) rootView.findViewById(R.id.et_redeem_points);

        // Returning false keeps the default touch handling, so the cursor and keyboard still work
        // after focus is forced.
        etRedeemPoints.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                etRedeemPoints.requestFocusFromTouch();
                return false;
            }
        });
        bEncash = rootView.findViewById(R.id.b_encash);
        rvRedemption = rootView.findViewById(R.id.rv_redemption);

        // The success callback of this lookup calls updateAdapter, which touches rvRedemption,
        // etRedeemPoints and bEncash, so those views are found first.
        checkIfUserRegsiteredOnHpPay(getContext());

        // Bank details are fetched only when none are stored in preferences. A failure to start
        // the request is logged and the screen still builds.
        if (SharedPreferencesHelper.getBankAccountInfoOfUser(getContext()) == null) {
            try {
                new GetBankAccountDetailsRetrofit(getContext(), new EncashUpdateListener(this));
            } catch (Throwable ex) {
                Log.e(TAG, "updateBankTransferDetails failed : ", ex);
            }
        }
        // Must run after the three views above are assigned, because displayRedemptionMethods
        // changes their visibility without null checks.
        updateAdapter();
        initializeEncashButtonControl(bEncash);
        initializeLinkWallet();
        // This assigns encashRadioGroup and the two radio buttons that encashAccount reads for the
        // first special application name.
        initialiseEncashThroughRadioButton(rootView);
        initialiseVerifyTv(rootView);
        return rootView;
    }

    @Override
    public void updateAdapter() {
        // A null argument asks for the default method list, with no saved encash card details
        // merged in.
        redemptionMethodsList = RedemptionUtils.getRedemptionMethods(getContext(), null);
        displayRedemptionMethods(redemptionMethodsList);
    }

    @Override
    public void updateAlreadyExistingCard(EncashInformation encashInformation) {
        // A null result keeps whatever list is already shown.
        if (encashInformation == null)
            return;
        // Stored in the field so the selected position is looked up in the displayed list.
        redemptionMethodsList = RedemptionUtils.getRedemptionMethods(getContext(), encashInformation);
        displayRedemptionMethods(redemptionMethodsList);
    }

    /**
     * Runs at most once while the stored flag is set. It skips the server check when any saved
     * registration names the same fuel company (case-insensitive). Otherwise it sends the contact
     * number to the existing-customer check and refreshes the list on success, whatever Boolean
     * comes back. The flag is stored right after the request starts, not when the response
     * arrives, so a failed lookup is not repeated. Any exception is logged and swallowed.
     */
    public void checkIfUserRegsiteredOnHpPay(Context context) {
        try {
            if (SharedPreferencesHelper.isHpPayRegistrationCheckCalled(context)) {
                return;
            }
            List<FuelCardRegistration> fuelCardRegistrationList = SharedPreferencesHelper.getFuelCardRegistrationData(QuickRideApplication.getInstance().getApplicationContext());
            if (CollectionUtils.isNotEmpty(fuelCardRegistrationList)) {
                for (FuelCardRegistration fuelCardRegistration : fuelCardRegistrationList) {
                    if (fuelCardRegistration.getPreferredFuelCompany().equalsIgnoreCase("HP PAY"))
                        return;
                }
            }
            // The server identifies the user here by contact number, not by the session user id.
            String accountId = String.valueOf(UserDataCache.getCacheInstance().getCurrentUser().getContactNo());
            new HpPayExistingCustomerCheckRetrofit(context, accountId, new RetrofitResponseListener<Boolean>() {
                @Override
                public void success(Boolean responseData) {
                    updateAdapter();
                }

                @Override
                public void failed(Throwable failure) {

                }
            });
            SharedPreferencesHelper.storeHpPayRegistrationCheckCalled(context, true);
        } catch (Throwable tr) {
            Log.e(EncashFragment.class.getName(), "checkIfUserRegsiteredOnHpPay : ", tr);
        }
    }

    /**
     * A null or empty list hides the list, the points field and the button, and returns without
     * building an adapter. A non-empty list shows all three again.
     */
    public final void displayRedemptionMethods(ArrayList<RedemptionMethods> redemptionMethodsList) {
        if (redemptionMethodsList == null || redemptionMethodsList.isEmpty()) {
            rvRedemption.setVisibility(View.GONE);
            etRedeemPoints.setVisibility(View.GONE);
            bEncash.setVisibility(View.GONE);
            return;
        } else {
            rvRedemption.setVisibility(View.VISIBLE);
            etRedeemPoints.setVisibility(View.VISIBLE);
            bEncash.setVisibility(View.VISIBLE);
        }

        // The selection callback only records the method string. The refresh callback rebuilds the
        // whole adapter through updateAdapter.
        redemptionAdapter = new RedemptionAdapter(activity, redemptionMethodsList, new RedemptionAdapter.RedemptionAdapterListener() {
            @Override
            public void onClick(String redemptionMethod) {
                selectedRedemptionMetod = redemptionMethod;
            }

            @Override
            public void onInfoClick(String cardName) {
                displayShellInformationDialog(cardName);
            }

            @Override
            public void refreshAdapter() {
                updateAdapter();
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        rvRedemption.setLayoutManager(linearLayoutManager);
        // Stacking from the end anchors the items to the bottom of the RecyclerView.
        linearLayoutManager.setStackFromEnd(true);
        rvRedemption.setAdapter(redemptionAdapter);
        // Restores the stored method type as the selected row; if there is no match, the first row
        // is selected.
        redemptionAdapter.setSelected(getRedemptionSelectedPositionType());
    }

    /**
     * Returns the index of the first method whose type equals the stored type, ignoring case. For
     * example, a stored type matching the third element returns 2. A null list, a blank stored
     * value or no match all return 0.
     */
    public int getRedemptionSelectedPositionType() {
        if (redemptionMethodsList == null)
            return ZERO_INDEX;
        String redemptionPositionType = SharedPreferencesHelper.getRedemptionSelectedPositionType(QuickRideApplication.getInstance().getApplicationContext());
        if (StringUtils.isBlank(redemptionPositionType)) {
            return ZERO_INDEX;
        }
        int position = ZERO_INDEX;
        for (RedemptionMethods redemptionMethod : redemptionMethodsList) {
            if (redemptionPositionType.equalsIgnoreCase(redemptionMethod.getType())) {
                return position;
            }
            position = position + 1;
        }
        return ZERO_INDEX;
    }

    /**
     * Validates the typed points, then dispatches on the application name and the selected method.
     * Every validation failure shows an inline error on the points field, focuses it and opens the
     * keyboard.
     */
    @Override
    public void encashAccount() {
        boolean encash = true;
        String encashPoints = etRedeemPoints.getText().toString().trim();
        String redeemPts = etRedeemPoints.getText().toString().trim();
        if (userAccountInfo == null) {
            return;
        }
        double earnedPoints = userAccountInfo.getEarnedPoints();
        // Purchased and earned points are added, then truncated to int. For example, 10.5 + 20.7 =
        // 31.2 becomes 31, so a request of 31 passes and 32 is rejected.
        int totalPoints = (int) (userAccountInfo.getPurchasedPoints() + earnedPoints);
        int intRedeemPoints = 0;
        try {
            Log.i(TAG, "encashing amount");
            // Empty, non-numeric or out-of-int-range text throws NumberFormatException and ends up
            // in the amount-invalid error.
            intRedeemPoints = Integer.parseInt(etRedeemPoints.getText().toString().trim());
        } catch (NumberFormatException nfe) {
            encash = false;
            ErrorLogger.showError(this.activity, R.string.amount_should_valid, etRedeemPoints);
            etRedeemPoints.requestFocus();
            showKeyBoard();
            Log.e(TAG, "Parsing encashment amount failed", nfe);
        }

        if (encash) {
            // Zero and negative amounts are rejected before the balance comparison.
            if (redeemPts.length() == 0 || intRedeemPoints <= 0) {
                encash = false;
                ErrorLogger.showError(this.activity, R.string.encash_error_msg, etRedeemPoints);
                etRedeemPoints.requestFocus();
                showKeyBoard();
            } else if (intRedeemPoints > totalPoints) {
                encash = false;
                ErrorLogger.showError(this.activity, R.string.encash_error_msgexceedbal, etRedeemPoints);
                etRedeemPoints.requestFocus();
                showKeyBoard();
            } else if (encashReceivedSuccess && intRedeemPoints > totalPoints) {
                encash = false;
                ErrorLogger.showError(this.activity, R.string.encash_amount_exceeded, etRedeemPoints);
                etRedeemPoints.requestFocus();
                showKeyBoard();
            }
        }
        // The two application-name checks are separate ifs. For the first name, after the
        // radio-group submission, control also continues into the else branch below and the method
        // switch.
        if (encash) {
            if ("Scoot2".equalsIgnoreCase(QuickRideApplication.getApplicationName(QuickRideApplication.getInstance()))) {
                if (encashRadioGroup.getCheckedRadioButtonId() == paypalRadioButton.getId()) {
                    try {
                        callEncashAsyncTask(encashPoints, "PAYPAL", 0L, null);
                    } catch (Throwable e) {
                        Log.e(TAG, "Error while encash through PayPal : ", e);
                    }
                } else if (encashRadioGroup.getCheckedRadioButtonId() == giftCardRadioButton.getId()) {
                    callEncashAsyncTask(encashPoints, "GIFT CARD", 0L, null);
                }
            }

            // This name routes every request to a single payment path, whatever method is
            // selected.
            if ("MyRide".equalsIgnoreCase(QuickRideApplication.getApplicationName(QuickRideApplication.getInstance()))) {
                try {
                    encashThroughPeachPayment(encashPoints);
                } catch (Throwable e) {
                    Log.e(TAG, "Error while encash through Peach payment : ", e);
                }
            } else {
                // Registration status keyed by fuel-card type; only the fuel-card cases below read
                // it.
                Map<String, String> fuelCardMapDetails = getFuelCardsMap(null);
                // A switch on a String throws NullPointerException when selectedRedemptionMetod is
                // null. Values with no matching case fall to default and do nothing.
                switch (selectedRedemptionMetod) {
                    case "PAYTM":
                        try {
                            encashThroughPaytm(encashPoints);
                        } catch (Throwable e) {
                            Log.e(TAG, "Error while encash through Paytm : ", e);
                        }
                        break;
                    case "UPI_TRANSFER":
                        try {
                            UserBankAccountInfo userBankAccountInfo = SharedPreferencesHelper.getBankAccountInfoOfUser(this.activity);
                            // A missing bank record, or one with no UPI id, opens the add-UPI
                            // dialog instead of submitting.
                            if (userBankAccountInfo == null || StringUtils.isEmpty(userBankAccountInfo.getUpiId())) {
                                AddUPIIDDialogue addUPIIDDialogue = new AddUPIIDDialogue(SharedPreferencesHelper.getBankAccountInfoOfUser(QuickRideApplication.getInstance()), new DispatchListener(this, 8));
                                addUPIIDDialogue.show();
                            } else {
                                callEncashAsyncTask(encashPoints, "UPI_TRANSFER", 0L, null);
                            }
                        } catch (Throwable e) {
                            Log.e(TAG, "Error while encash through Bank : ", e);
                        }
                        break;
                    case "BANK_TRANSFER":
                        try {
                            // With no bank details stored, this navigates to the add-details
                            // screen. onFragmentResult calls encashAccount again when that request
                            // code returns, which rereads the points field.
                            if (SharedPreferencesHelper.getBankAccountInfoOfUser(this.activity) == null) {

                                navigate(R.id.action_global_addBankDetailsFragment, null, AddBankDetailsFragment.ADD_BANK_DETAILS_REQUEST_CODE);
                            } else {
                                callEncashAsyncTask(encashPoints, "BANK_TRANSFER", 0L, null);
                            }
                        } catch (Throwable e) {
                            Log.e(TAG, "Error while encash through Bank : ", e);
                        }
                        break;
                    case "AMAZON PAY GIFT CARD":
                        callEncashAsyncTask(encashPoints, "AMAZON PAY GIFT CARD", 0L, null);
                        break;
                    case "IOCL":
                        encashThroughPetroCard(encashPoints, "IOCL");
                        break;
                    case "HP":
                        encashThroughPetroCard(encashPoints, "HP");
                        break;
                    case "SHELL":
                        encashThroughPetroCard(encashPoints, "SHELL");
                        break;
                    case "PAYTM FUEL":
                        callEncashAsyncTask(encashPoints, "PAYTM FUEL", 0L, null);
                        break;
                    case "SODEXO FUEL CARD":
                        // Submits only when the card's status is ACTIVE, ignoring case. A card
                        // with any other status gets a pending dialog with support contacts. A
                        // missing card or an empty map gets the registration dialog.
                        if (fuelCardMapDetails != null && !fuelCardMapDetails.isEmpty()) {
                            if (fuelCardMapDetails.keySet().contains("SODEXO FUEL CARD")) {
                                if ("ACTIVE".equalsIgnoreCase(fuelCardMapDetails.get("SODEXO FUEL CARD"))) {
                                    callEncashAsyncTask(encashPoints, "SODEXO FUEL CARD", 0L, null);

                                } else {
                                    QuickRideModalDialog.displayInfoDialogWithOneActionAndContactSupportOptn(this.activity, this.activity.getResources().getString(R.string.card_activation_title),
                                            this.activity.getResources().getString(R.string.sodexo_pending),
                                            this.activity.getResources().getString(R.string.ok),
                                            this.activity.getResources().getString(R.string.sodexo_email),
                                            this.activity.getResources().getString(R.string.sodexo_contactNo));
                                }
                            } else
                                displaySodexoRegistrationDialog();
                        } else {
                            displaySodexoRegistrationDialog();
                        }
                        break;
                    case "PLUXEE FUEL CARD":
                        // Same three-way status rule as the previous card type, with its own
                        // dialog strings and a registration dialog that refreshes the list.
                        if (fuelCardMapDetails != null && !fuelCardMapDetails.isEmpty()) {
                            if (fuelCardMapDetails.keySet().contains("PLUXEE FUEL CARD")) {
                                if ("ACTIVE".equalsIgnoreCase(fuelCardMapDetails.get("PLUXEE FUEL CARD"))) {
                                    callEncashAsyncTask(encashPoints, "PLUXEE FUEL CARD", 0L, null);

                                } else {
                                    QuickRideModalDialog.displayInfoDialogWithOneActionAndContactSupportOptn(this.activity, this.activity.getResources().getString(R.string.pluxee_card_activation_title),
                                            this.activity.getResources().getString(R.string.pluxee_pending),
                                            this.activity.getResources().getString(R.string.ok),
                                            this.activity.getResources().getString(R.string.pluxee_email),
                                            this.activity.getResources().getString(R.string.pluxee_contactNo));
                                }
                            } else
                                displaySodexoOrPluxeeRegistrationDialog();
                        } else {
                            displaySodexoOrPluxeeRegistrationDialog();
                        }
                        break;
                    case "HP PAY":
                        // When there is no entry for this card, the application dialog opens, and
                        // its action refreshes the list so a new registration can show up.
                        if (fuelCardMapDetails == null || fuelCardMapDetails.isEmpty() || !fuelCardMapDetails.containsKey("HP PAY")) {
                            Person person = UserDataCache.getCacheInstance().getCurrentUser();
                            QuickRideModalDialog.displayHpRefuelApplicationDialog(activity, person.getName(), String.valueOf(person.getContactNo()), new QuickRideModalDialog.InfoDialogActionListener() {
                                @Override
                                public void doAction() {
                                    updateAdapter();
                                }
                            });
                        } else {
                            callEncashAsyncTask(encashPoints, "HP PAY", 0L, null);
                        }
                        break;
                    case "TMW":
                        callEncashAsyncTask(encashPoints, "TMW", 0L, null);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Fills the application dialog from the cached user's name, contact number and email. It uses
     * a title string, and the dialog action rebuilds the method list.
     */
    public final void displaySodexoOrPluxeeRegistrationDialog() {
        UserDataCache userDataCache = UserDataCache.getCacheInstance(this.activity);
        String name = userDataCache.getUserName(this.activity);
        long contactNo = userDataCache.getLoggedInUserContactNo();
        String mail = userDataCache.getLoggedInUserEmail();
        QuickRideModalDialog.displaySodexoOrPluxeeApplicationDialog(this.activity, this.activity.getResources().getString(R.string.pluxee_registration), name, String.valueOf(contactNo), mail, new QuickRideModalDialog.InfoDialogActionListener() {
            @Override
            public void doAction() {
                updateAdapter();
            }
        });
    }

    /**
     * Same dialog with no title and no action listener, so completing it does not refresh the
     * list.
     */
    public final void displaySodexoRegistrationDialog() {
        UserDataCache userDataCache = UserDataCache.getCacheInstance(this.activity);
        String name = userDataCache.getUserName(this.activity);
        long contactNo = userDataCache.getLoggedInUserContactNo();
        String mail = userDataCache.getLoggedInUserEmail();
        QuickRideModalDialog.displaySodexoOrPluxeeApplicationDialog(this.activity, null, name, String.valueOf(contactNo), mail, null);
    }

    @Override
    public String getEncashPts() {
        return etRedeemPoints.getText().toString().trim();
    }

    /**
     * An unverified profile always gets the unverified minimum, whatever the method. A verified
     * profile, or no cached profile, gets the lower-tier minimum for the three wallet-like method
     * strings and the general minimum for everything else.
     */
    @Override
    public int getEncashablePoints() {
        ClientConfiguration config = getClientConfiguration();

        UserProfile loggedInUserProfile = UserDataCache.getCacheInstance(getContext()).getLoggedInUserProfile();
        if (loggedInUserProfile != null && !loggedInUserProfile.getVerificationstatus()) {
            return config.getMinEncashableAmountForNonVerifiedUser();
        } else {
            if ("PAYTM".equalsIgnoreCase(selectedRedemptionMetod)
                    || "PAYTM FUEL".equalsIgnoreCase(selectedRedemptionMetod)
                    || "TMW".equalsIgnoreCase(selectedRedemptionMetod)) {
                return config.getMinimumEncashableAmountForPayTm();
            } else {
                return config.getMinimumEncashableAmount();
            }
        }
    }

    /**
     * Static, so it can be shown without this fragment. The primary action records the current
     * user as a probable applicant and opens the sign-up page; the other actions do nothing.
     */
    public static void displayTMWInfoDialog(AppCompatActivity activity) {
        QuickRideModalDialog.displayTMWInformationDialog(activity,
                activity.getResources().getString(R.string.tmw_card),
                activity.getResources().getString(R.string.tmw_description1),
                activity.getResources().getString(R.string.tmw_description2),
                activity.getResources().getString(R.string.tmw_click_here),
                activity.getResources().getString(R.string.apply),
                new QuickRideModalDialog.ModelDialogActionListener() {
                    @Override
                    public void doPrimaryAction() {
                        new TMWProbableUserSavingRetrofit(activity, MiscHelpers.currentUserId());
                        NavigationUtils.navigateToTmwSignUpPage(activity);
                    }

                    @Override
                    public void doSecondaryAction() {

                    }

                    @Override
                    public void handleCheckBox(boolean isChecked) {

                    }
                });
    }

    @Override
    public void initializeLinkWallet() {
        TextView tvLinkWalletTitle = (TextView) rootView.findViewById(R.id.tv_link_wallet_title);
        initializeLinkWalletLayouts();
    }

    @Override
    public void initializeLinkWalletLayouts() {
        // Without a cache there is no contact number, so no wallet dialog opens.
        UserDataCache cache = UserDataCache.getCacheInstance(activity);
        if (cache == null) {
            return;
        }
        long requestId = ViewUtils.getRequestId();
        String contactNo = String.valueOf(cache.getCurrentUser().getContactNo());

        // Only the first true flag, checked in this order, is handled per call. Each handled flag
        // is reset to false in the arguments Bundle so a later call does not reopen the dialog.
        if (arguments != null) {
            if (arguments.getBoolean("PAYTM", false)) {
                displayLinkedWalletAffidavit(activity, contactNo, "PAYTM", new PaytmWalletDialogListener(this, activity, requestId, cache));
                arguments.putBoolean("PAYTM", false);
            } else if (arguments.getBoolean("TMW", false)) {
                displayLinkedWalletAffidavit(activity, contactNo, "TMW", new TmwWalletDialogListener(this, activity, requestId, cache));
                arguments.putBoolean("TMW", false);
            } else if (arguments.getBoolean("MOBIKWIK", false)) {
                displayLinkedWalletAffidavit(activity, contactNo, "MOBIKWIK", new MobikwikWalletDialogListener(this, activity, requestId, cache));
                arguments.putBoolean("MOBIKWIK", false);
            }
        }

    }

    /**
     * The gift-card option starts checked. The click handlers only toggle the activated state,
     * while the RadioGroup manages the checked state. The group is shown for one application name
     * and hidden for the other; for any other name it keeps its layout visibility.
     */
    @Override
    public void initialiseEncashThroughRadioButton(View rootView) {
        encashRadioGroup = (RadioGroup) rootView.findViewById(R.id.encash_radio_group2);
        giftCardRadioButton = (RadioButton) rootView.findViewById(R.id.gift_radio_button);
        giftCardRadioButton.setChecked(true);
        paypalRadioButton = (RadioButton) rootView.findViewById(R.id.paypal_radio_button);
        paypalRadioButton.setChecked(false);

        paypalRadioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i(TAG, "User selected PayPal");
                paypalRadioButton.setActivated(true);
                giftCardRadioButton.setActivated(false);
            }
        });

        giftCardRadioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i(TAG, "User selected dob_gift Card");
                giftCardRadioButton.setActivated(true);
                paypalRadioButton.setActivated(false);
            }
        });

        if ("Scoot2".equalsIgnoreCase(QuickRideApplication.getApplicationName(QuickRideApplication.getInstance()))) {
            encashRadioGroup.setVisibility(View.VISIBLE);
        }
        if ("MyRide".equalsIgnoreCase(QuickRideApplication.getApplicationName(QuickRideApplication.getInstance()))) {
            encashRadioGroup.setVisibility(View.GONE);
        }
    }


    @Override
    public void initialiseVerifyTv(View rootView) {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the keyboard opened by the validation errors when the screen leaves the
        // foreground.
        KeyBoardUtil.closeKeyBoard(this.activity);
    }


    @Override
    public void onFragmentResult(int requestCode, Bundle result) {
        super.onFragmentResult(requestCode, result);
        // Returning from bank-detail entry retries the whole encash flow, including validation.
        if (requestCode == AddBankDetailsFragment.ADD_BANK_DETAILS_REQUEST_CODE) {
            encashAccount();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        KeyBoardUtil.hideKeyboard(this.activity);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }
}
