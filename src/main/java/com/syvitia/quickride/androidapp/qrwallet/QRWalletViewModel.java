/*
 * Holds the state behind the QR wallet screens and turns wallet activation, KYC, top-up, card and
 * transaction requests into LiveData events. Each request first looks up the QR linked wallet or
 * its wallet id in UserDataCache and returns without doing anything when there is none. Otherwise
 * it hands an anonymous listener to a cache or Retrofit helper. Those listeners fold success and
 * failure into a RestCallEvent and pass it to a local onResponse, which publishes only successful
 * results, so observers hear nothing on failure. Activation paths end by calling
 * getPPIWalletDetailsFromServer, so the details LiveData refreshes once a wallet exists.
 */
package com.syvitia.quickride.androidapp.qrwallet;

import android.content.Context;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.account.recharge.RechargeWalletUtil;
import com.syvitia.quickride.androidapp.qrwallet.retrofit.FullKYCForQRWalletRetrofit;
import com.syvitia.quickride.androidapp.qrwallet.retrofit.GetQRWalletTransactionsRetrofit;
import com.syvitia.quickride.androidapp.qrwallet.retrofit.QRWalletVerificationRetrofit;
import com.syvitia.quickride.androidapp.retrofitSetup.RestCallEvent;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.LinkedWallet;
import com.syvitia.quickride.domain.model.promotion.SystemCouponCode;
import com.syvitia.quickride.ppiwallet.PPIWalletCardDetails;
import com.syvitia.quickride.ppiwallet.PPIWalletDetails;
import com.syvitia.quickride.ppiwallet.PPIWalletUserFullKyc;
import com.syvitia.quickride.ppiwallet.otp.OtpVerification;
import com.syvitia.quickride.ppiwallet.transaction.PPIWalletTransaction;

import java.util.List;

import org.shadow.apache.commons.lang3.StringUtils;

public class QRWalletViewModel extends ViewModel {
    /**
     * Wallet details from both the cache and the server land here. Read it through
     * getWalletDetailsMutableLiveData so that the first read starts a cache load.
     */
    public MutableLiveData<RestCallEvent<PPIWalletDetails>> walletDetailsMutableLiveData = new MutableLiveData<>();
    /**
     * Set only after a successful activation, with the linked wallet as payload.
     */
    public MutableLiveData<RestCallEvent<LinkedWallet>> activateLinkedWalletMutableLiveData = new MutableLiveData<>();
    /**
     * Holds the latest result published by getWalletTransactionsFromServer.
     */
    public MutableLiveData<RestCallEvent<List<PPIWalletTransaction>>> walletTransactionsMutableLiveData = new MutableLiveData<>();
    /**
     * Filled with postValue from getPPIWalletCardDetailsFromServer.
     */
    public MutableLiveData<RestCallEvent<PPIWalletCardDetails>> ppiWalletCardMutableLiveDate = new MutableLiveData<>();
    /**
     * Plain holder that is set and read through the accessors below; no method here fills it from
     * a response.
     */
    public PPIWalletDetails ppiWalletDetails;

    public static final String APPLICATION_STATUS_AUTO_APPROVED ="auto_approved";
    public static final String APPLICATION_STATUS_AUTO_DECLINED="auto_declined";
    public static final String APPLICATION_STATUS_NEEDS_REVIEW="needs_review";
    public static final String APPLICATION_STATUS_USER_CANCELLED="user_cancelled";
    public static final String APPLICATION_STATUS_KYC_IN_PROGRESS="kyc_in_progress";
    public static final String APPLICATION_STATUS_ERROR="error";
    public static final String APPLICATION_STATUS_MANUALLY_DECLINED="manually_declined";
    public static final String APPLICATION_STATUS_MANUALLY_APPROVED="manually_approved";

    /**
     * Page size for getWalletTransactionsFromServer. It is static and not final, so changing it
     * affects every instance.
     */
    public static int TRANSACTIONS_SIZE=5;
    public QRWalletViewModel() {
    }

    /**
     * Looks up the user's linked wallet of type "QR_PPI_WALLET" in the cache. Null means no QR
     * wallet is linked, and most methods below treat that as a reason to return without doing
     * anything.
     */
    public LinkedWallet getQrLinkedWallet(AppCompatActivity activity){
        return UserDataCache.getCacheInstance(activity).getLinkedWalletOfUserOfType("QR_PPI_WALLET");
    }

    /**
     * Same lookup as getQrLinkedWallet, reduced to whether a wallet was found.
     */
    public boolean isWalletActivated(AppCompatActivity activity) {
        return UserDataCache.getCacheInstance(activity).getLinkedWalletOfUserOfType("QR_PPI_WALLET") != null;
    }

    /**
     * Shows the KYC-complete dialog for the wallet's customer id and reacts to its callbacks. A
     * null linkedWallet returns before any dialog appears.
     */
    public void completeMinKycForQRWallet(AppCompatActivity activity, LinkedWallet linkedWallet, boolean b) {
        if(linkedWallet == null) return;
        // qrWalletActivated and addMoneyCompleted count as success. changePaymentClicked and
        // failed produce an unsuccessful event, which onResponse drops.
        QRWalletModalDialog.displayQRWalletKycCompleteDialog(activity, linkedWallet.getCustId(), true, new QRWalletActivationView.QrWalletActivatedReceiver() {
            @Override
            public void qrWalletActivated() {
                onResponse(RestCallEvent.create(linkedWallet, true));
            }

            @Override
            public void changePaymentClicked() {
                onResponse(RestCallEvent.create(null, false));
            }

            @Override
            public void addMoneyCompleted() {
                onResponse(RestCallEvent.create(linkedWallet, true));
            }

            @Override
            public void failed() {
                onResponse(RestCallEvent.create(null, false));
            }

            public void onResponse(RestCallEvent response) {
                // Only successful callbacks go on, and the details refresh starts before the
                // optional activation event is published.
                if (!response.isSuccessful()) return;
                getPPIWalletDetailsFromServer();
                // the flag decides whether observers are told about the activated wallet
                if (b)
                    activateLinkedWalletMutableLiveData.setValue(RestCallEvent.create(linkedWallet, true));
            }
        });
    }


    /**
     * Runs the link flow in QRWalletModalDialog. On success it shows a toast, refreshes details
     * from the server and publishes the new LinkedWallet.
     */
    public void linkQrWalletOfUser(AppCompatActivity activity) {
        QRWalletModalDialog.linkQrWallet(activity, new QRWalletModalDialog.QuickRideWalletActivateReceiver() {
            @Override
            public void success(LinkedWallet data) {
                onResponse(RestCallEvent.create(data, true));
            }

            @Override
            public void failed(Throwable error) {
                // The failure is wrapped with its exception, but onResponse ignores unsuccessful
                // events, so nothing is shown or published.
                RestCallEvent<LinkedWallet> event = RestCallEvent.create(null, false);
                event.setException(error);
                onResponse(event);
            }

            public void onResponse(RestCallEvent<LinkedWallet> response) {
                // A successful event with a null wallet is also dropped.
                if (response.isSuccessful() && response.getResponse() != null) {
                    Toast.makeText(activity, activity.getString(R.string.qr_wallet_has_been_activated), Toast.LENGTH_SHORT).show();
                    getPPIWalletDetailsFromServer();
                    activateLinkedWalletMutableLiveData.setValue(response);
                }
            }
        });
    }


    /**
     * Sends the PAN together with the current wallet id. With a blank wallet id it returns without
     * calling fullKycAPI, so the caller gets no callback at all.
     */
    public void completeFullKycForQRWallet(String panNumber,  RetrofitResponseListener<PPIWalletUserFullKyc> fullKycAPI) {
        // The activity comes from the application's current-activity holder, not from the caller.
        AppCompatActivity activity = QuickRideApplication.getInstance().getCurrentActivity();
        String walletId = UserDataCache.getCacheInstance(activity).getQrWalletId(activity);
        if(StringUtils.isBlank(walletId)) return;
        new FullKYCForQRWalletRetrofit(panNumber,walletId , fullKycAPI);
    }

    /**
     * Asks UserDataCache for the details of the current wallet id and publishes a non-null
     * successful result. A blank id or a failure publishes nothing.
     */
    public void getPPIWalletDetailsFromCache() {
            AppCompatActivity activity = QuickRideApplication.getInstance().getCurrentActivity();
            String walletId = UserDataCache.getCacheInstance(activity).getQrWalletId(activity);
            if(StringUtils.isBlank(walletId)) return;
            UserDataCache.getCacheInstance(activity).getQrWalletDetails(walletId, new RetrofitResponseListener<PPIWalletDetails>() {
                @Override
                public void success(PPIWalletDetails data) {
                    onResponse(RestCallEvent.create(data, true));
                }

                @Override
                public void failed(Throwable error) {
                    RestCallEvent<PPIWalletDetails> event = RestCallEvent.create(null, false);
                    event.setException(error);
                    onResponse(event);
                }

                public void onResponse(RestCallEvent<PPIWalletDetails> response) {
                    if (response.getResponse() != null && response.isSuccessful()) {
                        walletDetailsMutableLiveData.setValue(response);
                    }
                }
            });
    }

    /**
     * Same flow as getPPIWalletDetailsFromCache, but through the server fetch in UserDataCache.
     * Both write to the same LiveData, so an observer can't tell which source a value came from.
     */
    public void getPPIWalletDetailsFromServer() {
        AppCompatActivity activity = QuickRideApplication.getInstance().getCurrentActivity();
        String walletId = UserDataCache.getCacheInstance(activity).getQrWalletId(activity);
        if(StringUtils.isBlank(walletId)) return;
        UserDataCache.getCacheInstance(activity).getQuickRideWalletDetailsFromServer(walletId, new RetrofitResponseListener<PPIWalletDetails>() {
            @Override
            public void success(PPIWalletDetails data) {
                onResponse(RestCallEvent.create(data, true));
            }

            @Override
            public void failed(Throwable error) {
                RestCallEvent<PPIWalletDetails> event = RestCallEvent.create(null, false);
                event.setException(error);
                onResponse(event);
            }

            public void onResponse(RestCallEvent<PPIWalletDetails> response) {
                if (response.getResponse() != null && response.isSuccessful()) {
                    walletDetailsMutableLiveData.setValue(response);
                }
            }
        });
    }

    /**
     * The first call, while the LiveData is still empty, starts a cache load and returns the empty
     * LiveData. Later calls mark the held event as not handled, so a newly attached observer sees
     * it again.
     */
    public MutableLiveData<RestCallEvent<PPIWalletDetails>> getWalletDetailsMutableLiveData() {
        RestCallEvent<PPIWalletDetails> event = walletDetailsMutableLiveData.getValue();
        if(event == null) getPPIWalletDetailsFromCache();
        else{
            event.setHandled(false);
        }
        return walletDetailsMutableLiveData;
    }

    public MutableLiveData<RestCallEvent<LinkedWallet>> getActivateLinkedWalletMutableLiveData() {
        return activateLinkedWalletMutableLiveData;
    }

    public MutableLiveData<RestCallEvent<PPIWalletCardDetails>> getPpiWalletCardMutableLiveDate() {
        return ppiWalletCardMutableLiveDate;
    }


    public PPIWalletDetails getPPIWalletDetails() {
        return ppiWalletDetails;
    }

    public void setPPIWalletDetails(PPIWalletDetails walletDetails) {
        this.ppiWalletDetails = walletDetails;
    }

    /**
     * Starts OTP verification with a fresh QRWalletVerificationRetrofit; the result goes only to
     * future.
     */
    public void initiatePhoneNumber(OtpVerification verificationRequest, RetrofitResponseListener<OtpVerification> future) {
        QRWalletVerificationRetrofit qrWalletVerificationRetrofit = new QRWalletVerificationRetrofit();
        qrWalletVerificationRetrofit.initiatePhoneNumber(verificationRequest,future);
    }

    /**
     * Builds the OTP request used to activate the PPI wallet. Long.parseLong throws
     * NumberFormatException if phoneNumber contains anything but digits, for example "98765 43210"
     * with a space. It does the same for a stored user id that isn't numeric.
     */
    public OtpVerification getOtpVerificationData(String phoneNumber, AppCompatActivity activity) {
        OtpVerification otpVerification = new OtpVerification();
        otpVerification.setContactNo(Long.parseLong(phoneNumber));
        // The country code and the request type are fixed strings.
        otpVerification.setCountryCode("+91");
        otpVerification.setType("ACTIVATE_PPI_WALLET");
        String userId = SharedPreferencesHelper.getLoggedInUserId(activity);
        // Without a logged-in user id, the request goes out with no id set.
        if (userId != null)
            otpVerification.setId(Long.parseLong(userId));
        return otpVerification;
    }

    /**
     * Starts a wallet load of the given amount through RechargeWalletUtil for the QR wallet's
     * customer id, and returns at once when no QR wallet is linked. Double.parseDouble throws on a
     * null amount or a non-numeric one such as "1,000".
     */
    public void addMoney(AppCompatActivity activity, String amount) {
        LinkedWallet linkedWallet = getQrLinkedWallet(activity);
        if (linkedWallet == null) return;
        RechargeWalletUtil.initializeWalletLoad(activity, linkedWallet.getCustId(), Double.parseDouble(amount), PPIWalletTransaction.WalletLoadType.Paytm.name(), new RetrofitResponseListener<PPIWalletTransaction>() {
            @Override
            public void success(PPIWalletTransaction data) {
                onResponse(RestCallEvent.create(data, true));
            }

            @Override
            public void failed(Throwable error) {
                RestCallEvent<PPIWalletTransaction> event = RestCallEvent.create(null, false);
                event.setException(error);
                onResponse(event);
            }

            public void onResponse(RestCallEvent<PPIWalletTransaction> response) {
                PPIWalletTransaction transaction = response.getResponse();
                if(response.isSuccessful() && transaction != null) {
                    // The status is compared ignoring case, so "SUCCESS" and "success" both take
                    // this branch.
                    if("success".equalsIgnoreCase(transaction.getStatus())){
                        // The reload info is completed with the transaction's promotions and
                        // wallet id, then cached and published. Calling
                        // getWalletDetailsMutableLiveData first means that if the LiveData was
                        // still empty, a cache load also starts before this value is set.
                        PPIWalletDetails walletDetails = transaction.getPpiReloadMoneyInfo();
                        if(walletDetails != null) {
                            walletDetails.setPromotionCouponCodeList(transaction.getApplicablePromotions());
                            walletDetails.setWalletId(transaction.getWalletId());
                            UserDataCache.getCacheInstance(activity).storeQuickRideWalletDetails(walletDetails);
                            getWalletDetailsMutableLiveData().setValue(RestCallEvent.create(walletDetails, true));
                        }
                    }
                    else if(PPIWalletTransaction.TRANSACTION_FAILED_PROCCESSING.equalsIgnoreCase(transaction.getStatus())){
                        // For the failed-processing status, shows one long toast per applicable
                        // promotion. Code "LOW_PPI_BALANCE" (in any case) gets the fixed
                        // low-balance text; any other code gets its offer name, where
                        // String.valueOf turns a null name into "null".
                        if (transaction.getApplicablePromotions() != null && transaction.getApplicablePromotions().size() > 0) {
                            for(SystemCouponCode couponCode: transaction.getApplicablePromotions()){
                                if ("LOW_PPI_BALANCE".equalsIgnoreCase(couponCode.getCouponCode())) {
                                    Toast.makeText(activity, activity.getString(R.string.low_ppi_balance_reedem), Toast.LENGTH_LONG).show();
                                } else {
                                    Toast.makeText(activity, String.valueOf(couponCode.getOfferName()), Toast.LENGTH_LONG).show();
                                }
                            }
                        }
                    }
                    else {
                        // Any other status is shown as it arrived, inside the toast text.
                        Toast.makeText(activity, "Failed to load money into QR wallet. \nStatus: "+transaction.getStatus(), Toast.LENGTH_LONG).show();
                    }
                }
                else {
                    // Covers both a failed call and a successful call that returned no
                    // transaction.
                    Toast.makeText(activity, "Failed to load money into QR wallet\n"+response.getMessage(), Toast.LENGTH_LONG).show();
                }
            }
        });
    }


    /**
     * Forwards to UserDataCache using the application context; the coupon list reaches only
     * future.
     */
    public void getPPIWalletCouponCode(RetrofitResponseListener<List<SystemCouponCode>> future) {
        Context applicationContext = QuickRideApplication.getInstance().getApplicationContext();
        UserDataCache.getCacheInstance(applicationContext).getPPIWalletRewardCouponCode(future);
    }

    /**
     * Fetches card details by the linked wallet's customer id and returns without a request when
     * no QR wallet is linked.
     */
    public void getPPIWalletCardDetailsFromServer(AppCompatActivity activity) {
        LinkedWallet linkedWallet = getQrLinkedWallet(activity);
        if(linkedWallet == null) return;
        UserDataCache.getCacheInstance(activity).getPPIWalletCardDetails(linkedWallet.getCustId(), new RetrofitResponseListener<PPIWalletCardDetails>() {
            @Override
            public void success(PPIWalletCardDetails data) {
                onResponse(RestCallEvent.create(data, true));
            }

            @Override
            public void failed(Throwable error) {
                RestCallEvent<PPIWalletCardDetails> event = RestCallEvent.create(null, false);
                event.setException(error);
                onResponse(event);
            }

            public void onResponse(RestCallEvent<PPIWalletCardDetails> response) {
                if(response.isSuccessful()){
                    // postValue hands the value over to the main thread, so this callback may run
                    // on any thread. The other callbacks here use setValue, which LiveData
                    // requires to run on the main thread.
                    ppiWalletCardMutableLiveDate.postValue(response);
                }
            }
        });
    }

    public MutableLiveData<RestCallEvent<List<PPIWalletTransaction>>> getWalletTransactionsMutableLiveData() {
        return walletTransactionsMutableLiveData;
    }

    /**
     * Fetches transactions for the linked wallet's customer id, passing 0 and TRANSACTIONS_SIZE as
     * the paging arguments. Any successful result is published, including an empty list.
     */
    public void getWalletTransactionsFromServer(AppCompatActivity activity) {
        LinkedWallet linkedWallet = getQrLinkedWallet(activity);
        if(linkedWallet == null) return;
        // The helper is built only for its constructor's effect, and the instance is not kept.
        new GetQRWalletTransactionsRetrofit(linkedWallet.getCustId(), 0, TRANSACTIONS_SIZE, new RetrofitResponseListener<List<PPIWalletTransaction>>() {
            @Override
            public void success(List<PPIWalletTransaction> data) {
                onResponse(RestCallEvent.create(data, true));
            }

            @Override
            public void failed(Throwable error) {
                RestCallEvent<List<PPIWalletTransaction>> event = RestCallEvent.create(null, false);
                event.setException(error);
                onResponse(event);
            }

            public void onResponse(RestCallEvent<List<PPIWalletTransaction>> response) {
                if(response.isSuccessful()) {
                    walletTransactionsMutableLiveData.setValue(response);
                }
            }
        });
    }
}
