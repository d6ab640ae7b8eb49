/*
 * Routes one QRServiceResult, or one failure, back to the request object held in owner, with type
 * choosing the cast and the listener method. onSuccess converts the body through RetrofitUtils
 * into the class the case names and calls that listener, and onErrorRes calls the matching failure
 * method of the same owner. Every case requires owner to be the class its cast names; a mismatch
 * throws ClassCastException. Because conversion and delivery share one try block, any exception on
 * the success path is handed to onErrorRes.
 */
package com.syvitia.quickride.androidapp.offers;

import com.syvitia.quickride.androidapp.qrwallet.retrofit.ActivatePPIWalletCardRetrofit;
import com.syvitia.quickride.androidapp.qrwallet.retrofit.AddExternalBankAccountRetrofit;
import com.syvitia.quickride.androidapp.qrwallet.retrofit.ClosePPIWalletRetrofit;
import com.syvitia.quickride.androidapp.qrwallet.retrofit.CompleteMinKycForWalletRetrofit;
import com.syvitia.quickride.androidapp.qrwallet.retrofit.CreateWalletRedemptionRequestRetrofit;
import com.syvitia.quickride.androidapp.qrwallet.retrofit.FullKYCForQRWalletRetrofit;
import com.syvitia.quickride.androidapp.qrwallet.retrofit.GenerateMonthlyReportRetrofit;
import com.syvitia.quickride.androidapp.qrwallet.retrofit.GetAddedExternalBankAccountDetailsRetrofit;
import com.syvitia.quickride.androidapp.qrwallet.retrofit.GetPPIWalletCardDetailsRetrofit;
import com.syvitia.quickride.androidapp.qrwallet.retrofit.GetQRWalletTransactionsRetrofit;
import com.syvitia.quickride.androidapp.qrwallet.retrofit.GetWithdrawRedemptionRequestForIdRetrofit;
import com.syvitia.quickride.androidapp.qrwallet.retrofit.InitiateWalletLoadRetrofit;
import com.syvitia.quickride.androidapp.qrwallet.retrofit.PPIWalletLoadSuccessRetrofit;
import com.syvitia.quickride.androidapp.qrwallet.retrofit.PayUsingQRScanRetrofit;
import com.syvitia.quickride.androidapp.qrwallet.retrofit.QRWalletCardStatusUpdateRetrofit;
import com.syvitia.quickride.androidapp.qrwallet.retrofit.QRWalletPhysicalCardIssueRetrofit;
import com.syvitia.quickride.androidapp.qrwallet.retrofit.UpdateCardLimitRetrofit;
import com.syvitia.quickride.androidapp.qrwallet.retrofit.UpdateQRCardSettingsRetrofit;
import com.syvitia.quickride.androidapp.qrwallet.retrofit.UpdateQRWalletSettingsRetrofit;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiAirportConfigRetrofit;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiCancellationRiskBooleanRetrofit;
import com.syvitia.quickride.domain.model.PPIWalletInitiateLoadResponse;
import com.syvitia.quickride.ppiwallet.PPIWallet;
import com.syvitia.quickride.ppiwallet.PPIWalletCardDetails;
import com.syvitia.quickride.ppiwallet.PPIWalletDetails;
import com.syvitia.quickride.ppiwallet.PPIWalletUserFullKyc;
import com.syvitia.quickride.ppiwallet.PPIWalletUserSettings;
import com.syvitia.quickride.ppiwallet.card.PPIWalletCard;
import com.syvitia.quickride.ppiwallet.payout.PPIWalletRedemptionRequest;
import com.syvitia.quickride.ppiwallet.payout.PPIWalletUserExternalBankAccountInfo;
import com.syvitia.quickride.ppiwallet.transaction.PPIWalletTransaction;
import com.syvitia.quickride.result.QRServiceResult;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import java.util.List;

/**
 * Hands a server answer to the request object that asked for it: the result, converted to the
 * type that request's listener takes, or the failure. Each request class passes its own number
 * (two different requests share 2, told apart by their class); a request that takes no data
 * gets null or a call without arguments.
 */
public final class ResponseSubscriber extends CallbackWrapperRx<QRServiceResult> {
    /**
     * Request object whose listener gets the answer; typed as Object so one subscriber class can
     * serve every request class in the switch.
     */
    public final Object owner;
    /**
     * Chooses the switch case in both deliverResult and onErrorRes; for 2 the case then tests
     * owner's class to pick between two listeners.
     */
    public final int type;

    /**
     * No check happens here; a wrong pairing of owner and type only shows up when an answer
     * arrives.
     */
    public ResponseSubscriber(Object owner, int type) {
        this.owner = owner;
        this.type = type;
    }

    @Override
    public void onSuccess(QRServiceResult result) {
        // The try also covers the listener's own success call, so an exception thrown inside a
        // listener is passed to that same listener's failure method after success has already run.
        try {
            deliverResult(result);
        } catch (Exception e) {
            // A result that can't be converted reaches the listener as a failure.
            onErrorRes(e);
        }
    }

    /**
     * Each case parses the result, with convertJsonToPOJO for one object or convertJsonToPOJOList
     * for a list, and calls the owner's listener with it; a conversion error is thrown from here
     * to onSuccess.
     */
    @SuppressWarnings("unchecked")
    private void deliverResult(QRServiceResult result) throws Exception {
        switch (type) {
            // Type 0 converts the body to a plain String.
            case 0:
                ((TaxiAirportConfigRetrofit) owner).listener.success(RetrofitUtils.convertJsonToPOJO(result, String.class));
                break;
            case 2:
                // Type 2 is shared, so the owner's runtime class decides between a PPIWalletCard
                // and a Boolean answer; an owner of neither class receives nothing.
                if (owner instanceof ActivatePPIWalletCardRetrofit) {
                    ((ActivatePPIWalletCardRetrofit) owner).listener.success(RetrofitUtils.convertJsonToPOJO(result, PPIWalletCard.class));
                } else if (owner instanceof TaxiCancellationRiskBooleanRetrofit) {
                    ((TaxiCancellationRiskBooleanRetrofit) owner).listener.success(RetrofitUtils.convertJsonToPOJO(result, Boolean.class));
                }
                break;
            case 3:
                ((AddExternalBankAccountRetrofit) owner).listener.success(RetrofitUtils.convertJsonToPOJO(result, PPIWalletUserExternalBankAccountInfo.class));
                break;
            case 4:
                ((ClosePPIWalletRetrofit) owner).listener.success(RetrofitUtils.convertJsonToPOJO(result, PPIWallet.class));
                break;
            case 5:
                ((CompleteMinKycForWalletRetrofit) owner).listener.success(RetrofitUtils.convertJsonToPOJO(result, PPIWalletDetails.class));
                break;
            case 6:
                ((CreateWalletRedemptionRequestRetrofit) owner).listener.success(RetrofitUtils.convertJsonToPOJO(result, PPIWalletRedemptionRequest.class));
                break;
            case 7:
                ((FullKYCForQRWalletRetrofit) owner).listener.success(RetrofitUtils.convertJsonToPOJO(result, PPIWalletUserFullKyc.class));
                break;
            // Cases that pass null, such as this one, ignore the result body and signal only that
            // the call succeeded.
            case 8:
                ((GenerateMonthlyReportRetrofit) owner).listener.success(null);
                break;
            case 9:
                ((GetAddedExternalBankAccountDetailsRetrofit) owner).listener.success(RetrofitUtils.convertJsonToPOJOList(result, PPIWalletUserExternalBankAccountInfo.class));
                break;
            // Here the listener sits in a field named responseListener rather than listener; each
            // case uses the field its request class declares.
            case 10:
                ((GetPPIWalletCardDetailsRetrofit) owner).responseListener.success(RetrofitUtils.convertJsonToPOJO(result, PPIWalletCardDetails.class));
                break;
            case 11:
                // Transactions are converted once and the same list goes to the cache and to the
                // listener.
                List<PPIWalletTransaction> transactions = RetrofitUtils.convertJsonToPOJOList(result, PPIWalletTransaction.class);
                UserDataCache walletTxnCache = UserDataCache.getCacheInstance();
                // With no cache instance the store is skipped and the listener is still called;
                // when there is one, it is updated before the listener runs, so a listener reading
                // UserDataCache sees this list.
                if (walletTxnCache != null) {
                    walletTxnCache.storePpiWalletTransactionList(transactions);
                }
                ((GetQRWalletTransactionsRetrofit) owner).responseListener.success(transactions);
                break;
            case 12:
                ((GetWithdrawRedemptionRequestForIdRetrofit) owner).responseListener.success(RetrofitUtils.convertJsonToPOJO(result, PPIWalletRedemptionRequest.class));
                break;
            case 13:
                ((InitiateWalletLoadRetrofit) owner).responseListener.success(RetrofitUtils.convertJsonToPOJO(result, PPIWalletInitiateLoadResponse.class));
                break;
            case 14:
                ((PPIWalletLoadSuccessRetrofit) owner).responseListener.success(null);
                break;
            // This receiver's success takes no argument, so the body is not converted at all.
            case 15:
                ((PayUsingQRScanRetrofit) owner).receiver.success();
                break;
            case 16:
                ((QRWalletCardStatusUpdateRetrofit) owner).responseListener.success(null);
                break;
            case 17:
                ((QRWalletPhysicalCardIssueRetrofit) owner).responseListener.success(null);
                break;
            case 18:
                ((UpdateCardLimitRetrofit) owner).listener.success(null);
                break;
            case 19:
                ((UpdateQRCardSettingsRetrofit) owner).listener.success(RetrofitUtils.convertJsonToPOJO(result, PPIWalletUserSettings.class));
                break;
            // Here the receiver's methods are preferenceUpdated and updateFailed rather than
            // success and failed.
            case 20:
                ((UpdateQRWalletSettingsRetrofit) owner).receiver.preferenceUpdated(RetrofitUtils.convertJsonToPOJO(result, PPIWalletUserSettings.class));
                break;
            default:
                // An unknown type thrown here is caught in onSuccess and passed to onErrorRes,
                // whose default throws the same kind of exception, so it leaves onSuccess as an
                // IllegalArgumentException.
                throw new IllegalArgumentException("Unknown response type " + type);
        }
    }

    @Override
    public void onErrorRes(Throwable error) {
        // No conversion happens on this path; the error is forwarded unchanged to the owner's
        // failure method, with no try block, so an exception from a listener propagates to the
        // caller.
        switch (type) {
            case 0:
                ((TaxiAirportConfigRetrofit) owner).listener.failed(error);
                break;
            case 2:
                // Same class test as on the success path, so a request sharing type 2 gets its
                // answer and its failure on one listener.
                if (owner instanceof ActivatePPIWalletCardRetrofit) {
                    ((ActivatePPIWalletCardRetrofit) owner).listener.failed(error);
                } else if (owner instanceof TaxiCancellationRiskBooleanRetrofit) {
                    ((TaxiCancellationRiskBooleanRetrofit) owner).listener.failed(error);
                }
                break;
            case 3:
                ((AddExternalBankAccountRetrofit) owner).listener.failed(error);
                break;
            case 4:
                ((ClosePPIWalletRetrofit) owner).listener.failed(error);
                break;
            case 5:
                ((CompleteMinKycForWalletRetrofit) owner).listener.failed(error);
                break;
            case 6:
                ((CreateWalletRedemptionRequestRetrofit) owner).listener.failed(error);
                break;
            case 7:
                ((FullKYCForQRWalletRetrofit) owner).listener.failed(error);
                break;
            case 8:
                ((GenerateMonthlyReportRetrofit) owner).listener.failed(error);
                break;
            case 9:
                ((GetAddedExternalBankAccountDetailsRetrofit) owner).listener.failed(error);
                break;
            case 10:
                ((GetPPIWalletCardDetailsRetrofit) owner).responseListener.failed(error);
                break;
            case 11:
                ((GetQRWalletTransactionsRetrofit) owner).responseListener.failed(error);
                break;
            case 12:
                ((GetWithdrawRedemptionRequestForIdRetrofit) owner).responseListener.failed(error);
                break;
            case 13:
                ((InitiateWalletLoadRetrofit) owner).responseListener.failed(error);
                break;
            case 14:
                ((PPIWalletLoadSuccessRetrofit) owner).responseListener.failed(error);
                break;
            case 15:
                ((PayUsingQRScanRetrofit) owner).receiver.failed(error);
                break;
            case 16:
                ((QRWalletCardStatusUpdateRetrofit) owner).responseListener.failed(error);
                break;
            case 17:
                ((QRWalletPhysicalCardIssueRetrofit) owner).responseListener.failed(error);
                break;
            case 18:
                ((UpdateCardLimitRetrofit) owner).listener.failed(error);
                break;
            case 19:
                ((UpdateQRCardSettingsRetrofit) owner).listener.failed(error);
                break;
            case 20:
                ((UpdateQRWalletSettingsRetrofit) owner).receiver.updateFailed(error);
                break;
            default:
                throw new IllegalArgumentException("Unknown response type " + type);
        }
    }
}
