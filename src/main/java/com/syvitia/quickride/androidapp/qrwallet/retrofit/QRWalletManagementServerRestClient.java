/*
 * Lists the endpoint path fragments of the wallet management server and builds full URLs from them
 * for the wallet request classes. The paths group by resource: redemption paths under
 * "/wallet/redemption", transaction paths under "/PPIWalletTransaction", OTP paths under "/otp",
 * and wallet, settings and load paths under their PPIWallet prefixes. getUrl is the only method.
 */
package com.syvitia.quickride.androidapp.qrwallet.retrofit;

import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.rest.client.RestClientException;

public class QRWalletManagementServerRestClient {

    public static final String USER_BANK_ACCOUNT_INFO = "/user/bank/account/info";

    public static final String WALLET_REDEMPTION_PATH = "/wallet/redemption";
    public static final String CLOSE_WALLET_PATH = "/wallet/redemption/account/close";

    /**
     * GetWithdrawRedemptionRequestForIdRetrofit uses this path; it extends WALLET_REDEMPTION_PATH
     * with "/id", just as CLOSE_WALLET_PATH extends it with "/account/close".
     */
    public static final String GET_WALLET_REDEMPTION_REQUEST_FOR_ID_PATH = "/wallet/redemption/id";
    public static final String GET_QR_WALLET_TRANSACTIONS = "/PPIWalletTransaction/transactions";
    public static final String GENERATE_MONTHLY_REPORT = "/PPIWalletTransaction/transactions/statements";
    public static final String GET_QR_WALLET_TRANSACTIONS_FILTER = "/PPIWalletTransaction/transactions/filter";
    public static final String GET_QR_WALLET_DETAILS = "/PPIWallet/wallet/details";
    public static final String QR_WALLET_INITIATE_PHONE_NUMBER = "/otp/initiate";
    public static final String QR_WALLET_VALIDATE_PHONE_NUMBER = "/otp/verify";
    public static final String QR_WALLET_RESEND_INITIATE_PHONE_NUMBER = "/otp/resend";
    public static final String COMPLETE_QR_WALLET_MIN_KYC = "/PPIWallet/complete/minkyc";
    public static final String QR_WALLET_INITIATE_FULL_KYC = "/PPIWallet/full/kyc/initiate";
    public static final String UPDATE_QR_WALLET_SETTINGS = "/PPIWalletSettings/update";
    public static final String INITIATE_LOAD_WALLET = "/PPIWalletLoad/initiate";
    public static final String LOAD_WALLET_SUCCESS = "/PPIWalletLoad/success";
    public static final String PPI_WALLET_ENABLE_USER = "/PPIWallet/enable/user";

    /**
     * Builds the URL the same way as the card client's getUrl, but with the wallet host and the
     * base path "/ppiwalletmanagement/rest" on port 443. A fragment from one class must therefore
     * not be passed to the other class's getUrl.
     */
    public static String getUrl(final String pathFragment) throws RestClientException {
        return RetrofitUtils.getURLStringForCallingService("wallet.rideshare.example", 443, "/ppiwalletmanagement/rest", pathFragment);
    }

}
