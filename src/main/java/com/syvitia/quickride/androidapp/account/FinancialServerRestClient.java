/*
 * Holds the financial server's service paths and turns any one of them into a full URL string.
 * Each constant is a path relative to the REST base. Callers pass it to getUrl, which hands a
 * fixed host, port 443, the base /financialserver/rest and the given path to RetrofitUtils to
 * build the result. Nothing here keeps state or sends a request.
 */
package com.syvitia.quickride.androidapp.account;

import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.rest.client.RestClientException;

public class FinancialServerRestClient {

    /**
     * Each path starts with a slash and is the part passed to getUrl after the
     * /financialserver/rest base.
     */
    public static final String ACCOUNT_SERVICE_PATH = "/account";
    public static final String INITIALIZE_DUES_SERVICE_PATH = "/QRPendingDues/initiate";
    public static final String  GETTING_PENDING_DUES_PATH= "/QRPendingDues/new";
    public static final String GETTING_TAXI_INVOICE_PATH = "/taxiRideInvoice/invoice/refId";
    public static final String SEND_TAXI_INVOICE_EMAIL_PATH = "/taxiRideInvoice/sendInvoice";
    public static final String GETTING_B2B_TAXI_INVOICE_PATH = "/enterprise/trip/report/taxiRidePassenger";
    public static final String GET_INVOICE_LINK_PATH = "/taxiRideInvoice/url";
    public static final String REQUEST_POINTS_SERVICE_PATH = "/QRInternalWalletTransaction/requestTransfer";
    public static final String TRANSFER_POINTS_SERVICE_PATH = "/QRInvoice/transfer";
    public static final String TRANSFER_POINTS_PAYMENT_TYPE_SERVICE_PATH = "/QRInvoice/transfer/payment/type";
    /**
     * The userId variants of the transfer, payment-type transfer and request paths add a /userId
     * segment to the matching base path.
     */
    public static final String TRANSFER_POINTS_PAYMENT_TYPE_FOR_USER_ID_SERVICE_PATH = "/QRInvoice/transfer/userId/payment/type";
    public static final String REQUEST_POINTS_FOR_USER_ID_SERVICE_PATH = "/QRInternalWalletTransaction/requestTransfer/userId";
    public static final String TRANSFER_POINTS_FOR_USER_ID_SERVICE_PATH = "/QRInvoice/transfer/userId";
    public static final String PENDING_REFUND_REQUESTS_PATH = "/QRRefund/refundRequests/open";
    public static final String PASSENGER_REFUND_REQUEST_TO_RIDER = "/QRRefund/refund";
    public static final String REQUEST_REJECT_PATH = "/QRRefund/requestReject";
    public static final String PERIODIC_LINKING = "/QRPreferredRedemption/add";
    public static final String ACCOUNT_PREFERENCE_GETTING_PATH = "/QRAccountPreferences";
    public static final String ACCOUNT_PREFERENCE_SAVING_PATH = "/QRAccountPreferences/update";
    public static final String UPDATE_PERIODIC_LINKING = "/QRPreferredRedemption/update";
    public static final String ACCOUNT_TRANSACTIONS_SERVICE_PATH = "/account/transactions";
    public static final String ENCASH_INFORMATION_GETTING_SERVICE_PATH = "/account/encash/information";
    public static final String PAYTM_CHECKSUM = "/QRPaymentResponse/paytm/checksum";
    public static final String PARTIAL_REFUND_TRANSACTION = "/QRRefund/transactions/refund";
    public static final String PAYTM_INITIATE_ORDER = "/QRPaymentResponse/initiate/paytm/order";
    public static final String QR_WALLET_RECHARGE_INITIATE = "/wallet/recharge/initiate";
    public static final String CANCEL_COMPENSATION_TRANSACTION_SERVICE_PATH = "/QRInvoice/cancelCompensation";
    public static final String GET_TAXI_CANCELLED_RIDE_INVOICE = "/taxiRideInvoice/compensation";
    public static final String CREATE_PAYMENT_LINK_PATH = "/QRPendingDues/paymentLink";

    /**
     * Host, port and base are fixed here, so every path in this class resolves against the same
     * server. A RestClientException from RetrofitUtils passes straight to the caller.
     */
    public static String getUrl(String path) throws RestClientException {
        return  RetrofitUtils.getURLStringForCallingService("fs.carpool.example", 443,
                "/financialserver/rest", path);
    }
}
