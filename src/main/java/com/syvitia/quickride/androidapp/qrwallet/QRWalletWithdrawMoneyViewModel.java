/*
 * Holds the form state for withdrawing QR wallet money to a bank account and issues the related
 * requests. The form fields and the wallet id are plain strings set from outside.
 * setAndGetPPIWalletUserExternalBankAccountInfo packs the form fields into a bank-account object
 * for addBankDetails. getPPIWalletRedemptionRequest combines the amount with the selected saved
 * account into a withdrawal request. The wallet id comes from the details that the cache or server
 * methods publish to eventMutableLiveData, which the fragment copies in through
 * setLinkedWalletIdWalletId; request results go to the caller's listener, not to LiveData.
 */
package com.syvitia.quickride.androidapp.qrwallet;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.syvitia.quickride.androidapp.qrwallet.retrofit.AddExternalBankAccountRetrofit;
import com.syvitia.quickride.androidapp.qrwallet.retrofit.CreateWalletRedemptionRequestRetrofit;
import com.syvitia.quickride.androidapp.qrwallet.retrofit.GetAddedExternalBankAccountDetailsRetrofit;
import com.syvitia.quickride.androidapp.retrofitSetup.RestCallEvent;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.LinkedWallet;
import com.syvitia.quickride.ppiwallet.PPIWalletDetails;
import com.syvitia.quickride.ppiwallet.payout.PPIWalletRedemptionRequest;
import com.syvitia.quickride.ppiwallet.payout.PPIWalletUserExternalBankAccountInfo;

import java.util.List;

import org.shadow.apache.commons.lang3.StringUtils;

public class QRWalletWithdrawMoneyViewModel extends ViewModel {

    /**
     * Entered values are kept as strings; amount is parsed only when a redemption request is
     * built.
     */
    public String accountNo, ifscCode, beneficiaryName, bankName, linkedWalletId, amount;
    /**
     * The saved account chosen for withdrawal. getPPIWalletRedemptionRequest reads it, and only
     * its setter writes it.
     */
    public PPIWalletUserExternalBankAccountInfo ppiWalletUserExternalBankAccountInfo;
    /**
     * Receives wallet details from both the cache and the server methods, and is set only with
     * successful, non-null results.
     */
    public MutableLiveData<RestCallEvent<PPIWalletDetails>> eventMutableLiveData = new MutableLiveData<>();

    public QRWalletWithdrawMoneyViewModel() {

    }


    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public String getIfscCode() {
        return ifscCode;
    }

    public void setIfscCode(String ifscCode) {
        this.ifscCode = ifscCode;
    }

    public String getBeneficiaryName() {
        return beneficiaryName;
    }

    public void setBeneficiaryName(String beneficiaryName) {
        this.beneficiaryName = beneficiaryName;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getLinkedWalletId() {
        return linkedWalletId;
    }

    /**
     * Stores the wallet id used by both builders below; until it is set, they send a null wallet
     * id.
     */
    public void setLinkedWalletIdWalletId(String linkedWalletId) {
        this.linkedWalletId = linkedWalletId;
    }

    public void setPPIWalletUserExternalBankAccountInfo(PPIWalletUserExternalBankAccountInfo ppiWalletUserExternalBankAccountInfo) {
        this.ppiWalletUserExternalBankAccountInfo = ppiWalletUserExternalBankAccountInfo;
    }

    public PPIWalletUserExternalBankAccountInfo getPPIWalletUserExternalBankAccountInfo() {
        return this.ppiWalletUserExternalBankAccountInfo;
    }

    /**
     * Builds a "BankTransfer" redemption for the stored wallet id. The amount must parse as a
     * double: "250" gives 250.0, while "" or "abc" throws NumberFormatException. A null amount or
     * no selected account throws NullPointerException.
     */
    public PPIWalletRedemptionRequest getPPIWalletRedemptionRequest() {
        PPIWalletRedemptionRequest ppiWalletRedemptionRequest = new PPIWalletRedemptionRequest();
        ppiWalletRedemptionRequest.setWalletId(getLinkedWalletId());
        ppiWalletRedemptionRequest.setRequestedAmount(Double.parseDouble(getamount()));
        ppiWalletRedemptionRequest.setAccountHolderName(getPPIWalletUserExternalBankAccountInfo().getAccountHolderName());
        ppiWalletRedemptionRequest.setBankAccountNo(getPPIWalletUserExternalBankAccountInfo().getBankAccountNo());
        ppiWalletRedemptionRequest.setBankName(getPPIWalletUserExternalBankAccountInfo().getBankName());
        ppiWalletRedemptionRequest.setBankIfscCode(getPPIWalletUserExternalBankAccountInfo().getBankIfscCode());
        ppiWalletRedemptionRequest.setType("BankTransfer");
        return ppiWalletRedemptionRequest;
    }

    /**
     * Creates a new bank-account object from the form fields on each call and does not store it in
     * ppiWalletUserExternalBankAccountInfo.
     */
    public PPIWalletUserExternalBankAccountInfo setAndGetPPIWalletUserExternalBankAccountInfo() {
        PPIWalletUserExternalBankAccountInfo ppiWalletUserExternalBankAccountInfo = new PPIWalletUserExternalBankAccountInfo();
        ppiWalletUserExternalBankAccountInfo.setWalletId(getLinkedWalletId());
        ppiWalletUserExternalBankAccountInfo.setBankAccountNo(getAccountNo());
        ppiWalletUserExternalBankAccountInfo.setBankName(getBankName());
        ppiWalletUserExternalBankAccountInfo.setBankIfscCode(getIfscCode());
        ppiWalletUserExternalBankAccountInfo.setAccountHolderName(getBeneficiaryName());
        return ppiWalletUserExternalBankAccountInfo;
    }

    public MutableLiveData<RestCallEvent<PPIWalletDetails>> getEventMutableLiveData() {
        return eventMutableLiveData;
    }

    public String getamount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    /**
     * Constructing the helper is the whole call; the instance is not kept and the result goes to
     * future.
     */
    public void addBankDetails(PPIWalletUserExternalBankAccountInfo ppiWalletUserExternalBankAccountInfo, RetrofitResponseListener<PPIWalletUserExternalBankAccountInfo> future) {
        AddExternalBankAccountRetrofit addExternalBankAccountRetrofit = new AddExternalBankAccountRetrofit(ppiWalletUserExternalBankAccountInfo, future);
    }

    /**
     * Reads the current wallet's details through UserDataCache. A blank wallet id returns without
     * publishing, and onResponse drops failures.
     */
    public void getQuickRideWalletDetailsFromCache() {
        AppCompatActivity activity = QuickRideApplication.getInstance().getCurrentActivity();
        String walletId = UserDataCache.getCacheInstance(activity).getQrWalletId(activity);
        if (StringUtils.isBlank(walletId)) return;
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
                    eventMutableLiveData.setValue(response);
                }
            }
        });
    }

    /**
     * Same flow as getQuickRideWalletDetailsFromCache, but asks UserDataCache for a server fetch;
     * both publish to the same LiveData.
     */
    public void getQuickRideWalletDetailsFromServer() {
        AppCompatActivity activity = QuickRideApplication.getInstance().getCurrentActivity();
        String walletId = UserDataCache.getCacheInstance(activity).getQrWalletId(activity);
        if (StringUtils.isBlank(walletId)) return;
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
                    eventMutableLiveData.setValue(response);
                }
            }
        });
    }

    /**
     * Uses the application context. With no cached QR linked wallet it reports a failure to
     * future.
     */
    public void getAddedBankDetails(RetrofitResponseListener<List<PPIWalletUserExternalBankAccountInfo>> future) {
        // The QR linked wallet supplies the customer id that the account list is fetched by.
        LinkedWallet linkedWallet = UserDataCache.getCacheInstance(QuickRideApplication.getInstance().getApplicationContext()).getLinkedWalletOfUserOfType("QR_PPI_WALLET");
        if (linkedWallet == null) {
            future.failed(new IllegalStateException("No linked QR wallet"));
            return;
        }
        GetAddedExternalBankAccountDetailsRetrofit getAddedExternalBankAccountDetailsRetrofit = new GetAddedExternalBankAccountDetailsRetrofit(linkedWallet.getCustId(), future);
    }

    /**
     * The request, usually from getPPIWalletRedemptionRequest, is passed on unchanged and the
     * outcome goes only to future.
     */
    public void createWithdrawRedemptionRequest(PPIWalletRedemptionRequest ppiWalletRedemptionRequest, RetrofitResponseListener<PPIWalletRedemptionRequest> future) {
        CreateWalletRedemptionRequestRetrofit createWalletRedemptionRequestRetrofit = new CreateWalletRedemptionRequestRetrofit(ppiWalletRedemptionRequest, future);
    }
}
