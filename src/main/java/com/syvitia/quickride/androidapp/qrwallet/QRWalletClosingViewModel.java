/*
 * Holds the state for closing the QR wallet, namely the chosen external bank account and the
 * amount as text, and turns it into a redemption request. It fetches cached wallet details and the
 * list of added bank accounts for the screen. closePPIWallet sends a finished
 * ClosePPIWalletRequest to the server. getPPIWalletRedemptionRequest needs setAmount to have been
 * called first, and for a bank transfer it also needs setPPIWalletUserExternalBankAccountInfo.
 */
package com.syvitia.quickride.androidapp.qrwallet;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;

import com.syvitia.quickride.androidapp.qrwallet.retrofit.ClosePPIWalletRetrofit;
import com.syvitia.quickride.androidapp.qrwallet.retrofit.GetAddedExternalBankAccountDetailsRetrofit;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.LinkedWallet;
import com.syvitia.quickride.ppiwallet.PPIWallet;
import com.syvitia.quickride.ppiwallet.PPIWalletDetails;
import com.syvitia.quickride.ppiwallet.payout.ClosePPIWalletRequest;
import com.syvitia.quickride.ppiwallet.payout.PPIWalletRedemptionRequest;
import com.syvitia.quickride.ppiwallet.payout.PPIWalletUserExternalBankAccountInfo;

import java.util.List;

import org.shadow.apache.commons.lang3.StringUtils;

public class QRWalletClosingViewModel extends ViewModel {

    public PPIWalletUserExternalBankAccountInfo externalBankAccountInfo;
    /**
     * Kept as the raw text from the screen and parsed with Double.parseDouble each time a request
     * is built, so it must hold a number by then.
     */
    public String amount;

    /**
     * Method to get Amount
     */
    public String getAmount() {
        return amount;
    }
    /**
     * Method to set Amount
     * @param amount set Amount
     */
    public void setAmount(String amount) {
        this.amount = amount;
    }

    /**
     * Method to fetch qrWalletDetailsFromCache
     * @param quickRideWalletDetailsRetrofitResponseListener RetrofitResponseListener<PPIWalletDetails> class Object
     */
    public void getQuickRideWalletDetailsFromCache(RetrofitResponseListener<PPIWalletDetails> quickRideWalletDetailsRetrofitResponseListener){
        AppCompatActivity activity = QuickRideApplication.getInstance().getCurrentActivity();
        String walletId = UserDataCache.getCacheInstance(activity).getQrWalletId(activity);
        // A blank wallet id ends the call without calling the listener.
        if (StringUtils.isBlank(walletId))    return;
        // The caller's listener is wrapped in QuickRideWalletDetailsCallback before it goes to the
        // cache.
        UserDataCache.getCacheInstance(activity).getQrWalletDetails(walletId, new QuickRideWalletDetailsCallback(quickRideWalletDetailsRetrofitResponseListener));
    }
    /**
     * Method to get BankAccountInfo
     * @param bankAccountDetailsListener RetrofitResponseListener<List<PPIWalletUserExternalBankAccountInfo>> class Object
     */
    public void getAddedBankDetails(RetrofitResponseListener<List<PPIWalletUserExternalBankAccountInfo>> bankAccountDetailsListener){
        // Reads the cache with the application context rather than the current activity. It
        // returns without calling the listener when no QR_PPI_WALLET is linked.
        LinkedWallet linkedWallet = UserDataCache.getCacheInstance(QuickRideApplication.getInstance().getApplicationContext()).getLinkedWalletOfUserOfType("QR_PPI_WALLET");
        if (linkedWallet == null)   return;
        // Bank accounts are fetched by the linked wallet's customer id.
        new GetAddedExternalBankAccountDetailsRetrofit(linkedWallet.getCustId(),bankAccountDetailsListener);
    }
    /**
     * Method to getPPIWalletRedemptionRequest
     * @return PPIWalletRedemptionRequest
     */
    public PPIWalletRedemptionRequest getPPIWalletRedemptionRequest(){
        // Requires a linked QR_PPI_WALLET, because its customer id is read directly and used as
        // the request's wallet id.
        LinkedWallet qrWallet=UserDataCache.getCacheInstance(QuickRideApplication.getInstance().getCurrentActivity()).getLinkedWalletOfUserOfType("QR_PPI_WALLET");
        PPIWalletRedemptionRequest pPIWalletRedemptionRequest =new PPIWalletRedemptionRequest();
        pPIWalletRedemptionRequest.setWalletId(qrWallet.getCustId());
        // For an amount of "100" the requested amount is 100.0.
        pPIWalletRedemptionRequest.setRequestedAmount(Double.parseDouble(getAmount()));
        // Without bank info the request carries only the wallet id and the amount, and no type is
        // set. With bank info, the four bank fields are copied and the type is BankTransfer.
        if(getPPIWalletUserExternalBankAccountInfo()!= null){
            pPIWalletRedemptionRequest.setAccountHolderName(getPPIWalletUserExternalBankAccountInfo().getAccountHolderName());
            pPIWalletRedemptionRequest.setBankAccountNo(getPPIWalletUserExternalBankAccountInfo().getBankAccountNo());
            pPIWalletRedemptionRequest.setBankName(getPPIWalletUserExternalBankAccountInfo().getBankName());
            pPIWalletRedemptionRequest.setBankIfscCode(getPPIWalletUserExternalBankAccountInfo().getBankIfscCode());
            pPIWalletRedemptionRequest.setType("BankTransfer");
        }

        return pPIWalletRedemptionRequest;
    }
    /**
     * Method to getPPIWalletUserExternalBankAccountInfo
     * @return PPIWalletUserExternalBankAccountInfo
     */
    public PPIWalletUserExternalBankAccountInfo getPPIWalletUserExternalBankAccountInfo(){
        return externalBankAccountInfo;
    }
    /**
     * Method to setPPIWalletUserExternalBankAccountInfo
     * @param externalBankAccountInfo PPIWalletUserExternalBankAccountInfo class Object
     */
    public void setPPIWalletUserExternalBankAccountInfo(PPIWalletUserExternalBankAccountInfo externalBankAccountInfo){
        this.externalBankAccountInfo = externalBankAccountInfo;
    }
    /**
     * Method to close the PPI wallet
     * @param ppiWalletRedemptionRequest ClosePPIWalletRequest class Object
     * @param closePpiWalletRetrofitResponseListener RetrofitResponseListener<PPIWallet> class Object
     */
    public void closePPIWallet(ClosePPIWalletRequest ppiWalletRedemptionRequest,RetrofitResponseListener<PPIWallet> closePpiWalletRetrofitResponseListener){
        // Constructing the request object is the whole call; the listener is handed over for the
        // response.
        new ClosePPIWalletRetrofit(ppiWalletRedemptionRequest,closePpiWalletRetrofitResponseListener);
    }
}
