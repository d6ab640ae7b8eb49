/*
 * Holds the server paths, as string constants, that linked-wallet code joins to build its
 * requests; ModifyTheDefaultLinkedWalletOfUserRetrofit, for one, passes the remove-default and
 * update-default paths to MiscHelpers.removeAndGetUrl. Most paths sit under /QRLinkedWallet. Three
 * sit under /QRPendingInvoice, and one initiate path has a root of its own. The class has no state
 * or methods, so a path can be changed here without touching any call order, but each caller still
 * sends whatever the server at that path expects.
 */
package com.syvitia.quickride.androidapp.linkedwallet;

public class LinkedWalletRestClient {
    /**
     * Payment flow: initiate, status polling and cancel of a UPI payment, plus the checksum
     * request below.
     */
    public static final String UPI_PAYMENT_STATUS_PATH = "/QRLinkedWallet/payment/status";
    public static final String UPI_INITIATE_PAYMENT_PATH = "/QRLinkedWallet/payment/initiate";
    public static final String UPI_PHONE_PE_INITIATE_PAYMENT_PATH = "/phonepe/intent/payment/initiate";
    public static final String CANCEL_UPI_PAYMENT_PATH = "/QRLinkedWallet/cancel/upi/payment";
    public static final String PAYU_CHECKSUM = "/QRLinkedWallet/payu/checksum";
    /**
     * Wallet management: list the user's wallets, set or clear the default, delete one by type,
     * and fetch balances of several wallets in one call.
     */
    public static final String LINKED_WALLET_GETTING_SERVICE_PATH = "/QRLinkedWallet/wallets";
    public static final String REMOVE_DEFAULT_WALLET_SERVICE_PATH = "/QRLinkedWallet/removeDefault";
    public static final String UPDATE_DEFAULT_WALLET_SERVICE_PATH = "/QRLinkedWallet/updateDefault";
    public static final String REMOVE_LINKED_WALLET_SERVICE_PATH = "/QRLinkedWallet/delete/type";
    public static final String GET_WALLET_BALANCE_SERVICE_PATH = "/QRLinkedWallet/multiple/balance";
    /**
     * One link path per provider, each ending in that provider's segment. Keep the casing exactly
     * as written: the lazyPay link and OTP paths use a capital P, while the eligibility path below
     * is all lower case.
     */
    public static final String PAYTM_WALLET_LINK_SERVICE_PATH = "/QRLinkedWallet/link/paytm";
    public static final String MOBIKWIK_WALLET_LINK_SERVICE_PATH = "/QRLinkedWallet/link/mobikwik";
    public static final String LAZYPAY_WALLET_LINK_SERVICE_PATH = "/QRLinkedWallet/link/lazyPay";
    public static final String SIMPL_WALLET_LINK_SERVICE_PATH  = "/QRLinkedWallet/link/simpl";
    public static final String FREECHARGE_WALLET_LINK_SERVICE_PATH = "/QRLinkedWallet/link/freecharge";
    public static final String AMAZONPAY_WALLET_LINK_SERVICE_PATH = "/QRLinkedWallet/link/amazonpay";
    public static final String TMW_WALLET_LINK_SERVICE_PATH = "/QRLinkedWallet/link/tmw";
    public static final String PAYU_WALLET_LINK ="/QRLinkedWallet/link/payu";
    public static final String UPI_WALLET_LINK_SERVICE_PATH = "/QRLinkedWallet/link/upi";
    public static final String UPI_INTENT_WALLET_LINK_SERVICE_PATH = "/QRLinkedWallet/link/upi/intentFlow";
    /**
     * OTP validation paths exist only for some providers that have link paths. The simpl provider
     * uses the getToken path instead, and the amazonpay, payu and upi link paths have no
     * counterpart here.
     */
    public static final String PAYTM_WALLET_OTP_VERIFY_SERVICE_PATH = "/QRLinkedWallet/validate/otp/paytm";
    public static final String MOBIKWIK_WALLET_OTP_VERIFY_SERVICE_PATH = "/QRLinkedWallet/validate/otp/mobikwik";
    public static final String TMW_WALLET_OTP_VERIFY_SERVICE_PATH = "/QRLinkedWallet/validate/otp/tmw";
    public static final String GET_TOKEN_LINK_SIMPL_PATH = "/QRLinkedWallet/getToken/link/simpl";
    public static final String LAZYPAY_WALLET_OTP_VERIFY_SERVICE_PATH = "/QRLinkedWallet/validate/otp/lazyPay";
    public static final String LAZYPAY_WALLET_ELIGIBILITY_CHECK_SERVICE_PATH = "/QRLinkedWallet/eligibility/lazypay";
    public static final String FREECHARGE_WALLET_OTP_VERIFY_SERVICE_PATH = "/QRLinkedWallet/validate/otp/freecharge";
    public static final String AMAZON_PAY_LOAD_BALANCE_SERVICE_PATH = "/QRLinkedWallet/payUrl/loadBalance/amazonPay";
    public static final String MOBIKWIK_WALLET_LOAD_BALANCE_SERVICE_PATH = "/QRLinkedWallet/url/loadBalance/mobikwik";
    /**
     * Paths for the transaction records of linked-wallet payments: mark paid, create orders, and
     * store the payment id returned for an order.
     */
    public static final String UPDATE_LINKED_WALLET_STATUS_PAID_SERVICE_PATH = "/QRLinkedWallet/linkedwalletTxns/paid";
    public static final String CREATE_ORDER_FOR_TRXNS = "/QRLinkedWallet/order/txns";
    public static final String CREATE_LINKEDWALLET_TRANSACTION_FOR_RIDE = "/QRLinkedWallet/upiintent/order";
    public static final String UPDATE_LINKED_WALLET_ORDER_ID_SERVICE_PATH = "/QRLinkedWallet/linkedwalletTxns/paymentId";
    /**
     * These two paths and the reminder path below are under /QRPendingInvoice, not
     * /QRLinkedWallet.
     */
    public static final String PENDING_TRANSACTION_FOR_RIDE ="/QRPendingInvoice/pendingLinkedWalletTxns/ride";
    public static final String OPEN_TRANSACTIONS ="/QRPendingInvoice/openLinkedWalletTxns/ride";
    public static final String UPDATE_LINKEDWALLET_TRANSACTION_FOR_RIDE_INTENT_FLOW  = "/QRLinkedWallet/linkedwalletTxns/intentflow/paid";
    public static final String UPDATE_LINKED_WALLET_SESSION_KEY_SERVICE_PATH =  "/QRLinkedWallet/simpl/sessionKey";
    public static final String SEND_REMINDER_TO_PAY_FOR_RIDE = "/QRPendingInvoice/pendingBill/request";
    public static final String UPDATE_UPI_WALLET_TYPE = "/QRLinkedWallet/changeUpiWalletType";
}
