/*
 * Runs the client side of paying wallet dues and loading the QR wallet through Paytm, chaining
 * asynchronous server calls through callbacks. To pay dues, the pending transactions are either
 * tagged with a fresh order id or initialised for the chosen gateway. A Paytm token is then
 * fetched for that order and the Paytm checkout runs. A completed checkout is reported to the
 * server, whose reply picks the listener's primary or secondary action. Wallet loads use their own
 * chain of order, confirmation and transaction lookup, and a helper signs Freecharge data with
 * SHA-256.
 */
package com.syvitia.quickride.androidapp.account.recharge;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.linkedwallet.InitializePendingDuesRetrofit;
import com.syvitia.quickride.androidapp.linkedwallet.UpdateLinkedWalletTransactionRetrofit;
import com.syvitia.quickride.androidapp.linkedwallet.UpdateTxnRefIDForLinkedWalletTxnRetrofit;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.androidapp.util.ServicesAndFeaturesAvailabilityChecker;
import com.syvitia.quickride.androidapp.qrwallet.retrofit.GetQRWalletTransactionsRetrofit;
import com.syvitia.quickride.androidapp.qrwallet.retrofit.InitiateWalletLoadRetrofit;
import com.syvitia.quickride.androidapp.qrwallet.retrofit.PPIWalletLoadSuccessRetrofit;
import com.syvitia.quickride.domain.model.PPIWalletInitiateLoadResponse;
import com.syvitia.quickride.domain.model.PaytmInitiateLoadRequest;
import com.syvitia.quickride.domain.model.PaytmInitiateRequest;
import com.syvitia.quickride.ppiwallet.transaction.PPIWalletTransaction;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class RechargeWalletUtil {

    public static final String TRANSACTION_CANCELLED_BY_USER_PAYTM_MSG_ONE = "Transaction cancelled by user.";
    public static final String TRANSACTION_CANCELLED_BY_USER_PAYTM_MSG_TWO = "User presses cancel after logging in with insufficient balance (WEB)";
    public static final String TRANSACTION_CANCELLED_ERROR_CODE = "14112";

    static {
        new HashMap<>();
    }

    /**
     * Tags the given transaction ids on the server with a new order id, and TxnRefUpdateReceiver
     * then starts the Paytm payment for that order. Without a data connection it only shows the
     * network alert, and the listener is never called. The amount is passed on unformatted.
     */
    public static void clearPendingBill(AppCompatActivity activity, String amount, List<String> txnIds, String paymentGateway,
                                        QuickRideModalDialog.ModelDialogActionListener listener) {
        if (!ServicesAndFeaturesAvailabilityChecker.isDataConnectionAvailable(activity)) {
            ServicesAndFeaturesAvailabilityChecker.showNetworkEnableAlertDialog(activity);
            return;
        }
        String orderId = getOrderId();
        String userId = SessionManager.getInstance().getUserId();
        new UpdateTxnRefIDForLinkedWalletTxnRetrofit(userId, txnIds, orderId, paymentGateway, activity,
                new TxnRefUpdateReceiver(activity, paymentGateway, userId, amount, orderId, listener));
    }

    public static void initialisePaymentForSelectedPG(List<String> txnIds,String paymentGateway,
                                                      final AppCompatActivity activity, String amount, final QuickRideModalDialog.ModelDialogActionListener listener){
        // The amount is raised to at least 1 and formatted with up to two decimals and no
        // grouping: "0.5" becomes "1", "250.456" becomes "250.46" and "250.50" becomes "250.5".
        // Text that is not a number throws NumberFormatException before any request.
        final String formattedAmount = new DecimalFormat("####.##").format(Math.max(Double.parseDouble(amount),1));
        final String orderId = getOrderId();
        final String userId = SessionManager.getInstance().getUserId();

            // The dues are initialised on the server before any payment starts. If that fails, the
            // shared error handler gets the error and the listener is not called.
            new InitializePendingDuesRetrofit(SessionManager.getInstance().getUserId(),txnIds,orderId,paymentGateway
                    , activity, new InitializePendingDuesRetrofit.InitializePendingDuesReceiver() {
                @Override
                public void success() {


                    // Only PAYTM has a case; any other gateway throws a RuntimeException inside
                    // this success callback.
                    switch (paymentGateway) {

                        case "PAYTM": {
                            RechargeWalletUtil.getPaytmTokenAndInitiatePayment
                                    (activity, userId, orderId, formattedAmount, "DuePymt-" + userId, new QuickRideModalDialog.ModelDialogActionListener() {
                                        @Override
                                        public void doPrimaryAction() {
                                            paymentSuccessful(orderId, userId, paymentGateway, formattedAmount, listener);
                                        }

                                        @Override
                                        public void doSecondaryAction() {
                                            if (listener != null)
                                                listener.doSecondaryAction();
                                        }

                                        @Override
                                        public void handleCheckBox(boolean checked) {
                                            // not used
                                        }
                                    });
                            break;
                        }

                        default: {
                            throw new RuntimeException("Invalid payment source");
                        }
                    }
                }
                @Override
                public void failed(Throwable throwable) {
                        ErrorProcessUtil.processException(activity,throwable,false, null);
                }
            });
    }

    /**
     * Asks the server to open a Paytm order for this id and amount, then passes the returned
     * request and the listener to PaytmPaymentUtil.initiatePaytmTransaction. A failed order
     * request goes to the shared error handler, and the listener is not called.
     */
    public static void getPaytmTokenAndInitiatePayment(final AppCompatActivity activity, final String userId, final String orderId, final String formattedAmount, String accountName, final QuickRideModalDialog.ModelDialogActionListener listener){
        new InitiatePaytmOrderRetrofit(activity, userId, accountName, orderId, formattedAmount, new RetrofitResponseListener<PaytmInitiateRequest>() {
            @Override
            public void success(PaytmInitiateRequest resp) {
                PaytmPaymentUtil.initiatePaytmTransaction(activity,resp,listener);
            }

            @Override
            public void failed(Throwable throwable) {
                ErrorProcessUtil.processException(activity,throwable,false, null);
            }
        });
    }

    /**
     * Loads money into the QR wallet: the server opens a load order, the order is paid through
     * the payment gateway, and a paid order is confirmed to the server. The listener gets the
     * resulting load transaction, or the error of whichever step failed; a payment that is not
     * completed counts as failed.
     */
    public static void initializeWalletLoad(final AppCompatActivity activity, final String walletId, final double amount, final String paymentType,
                                            final RetrofitResponseListener<PPIWalletTransaction> listener) {
        new InitiateWalletLoadRetrofit(walletId, amount, paymentType, new RetrofitResponseListener<PPIWalletInitiateLoadResponse>() {
            @Override
            public void success(PPIWalletInitiateLoadResponse loadResponse) {
                PaytmInitiateLoadRequest loadRequest = loadResponse.getPaytmInitiateLoadRequest();
                if (loadRequest == null) {
                    listener.failed(new IllegalStateException("No payment order for the wallet load"));
                    return;
                }
                // The load order's Paytm fields are copied into a PaytmInitiateRequest, so the
                // load is paid through the same initiatePaytmTransaction call that dues use.
                PaytmInitiateRequest paytmInitiateRequest = new PaytmInitiateRequest();
                paytmInitiateRequest.setMid(loadRequest.getMid());
                paytmInitiateRequest.setCallBackUrl(loadRequest.getCallBackUrl());
                paytmInitiateRequest.setOrderId(loadRequest.getOrderId());
                paytmInitiateRequest.setTxnAmount(loadRequest.getTxnAmount());
                paytmInitiateRequest.setWebsite(loadRequest.getWebsite());
                paytmInitiateRequest.setTxnToken(loadRequest.getTxnToken());
                paytmInitiateRequest.setPaymentUrl(loadRequest.getPaymentUrl());
                PaytmPaymentUtil.initiatePaytmTransaction(activity, paytmInitiateRequest, new QuickRideModalDialog.ModelDialogActionListener() {
                    @Override
                    public void doPrimaryAction() {
                        // The amount is sent as its String.valueOf text, so 250.0 is sent as
                        // "250.0", together with the order id from the load response.
                        new PPIWalletLoadSuccessRetrofit(walletId, String.valueOf(amount), loadResponse.getOrderId(), paymentType, new RetrofitResponseListener<Void>() {
                            @Override
                            public void success(Void data) {
                                // The load as the wallet server recorded it: the newest transactions hold it.
                                new GetQRWalletTransactionsRetrofit(walletId, 0, 10, new RetrofitResponseListener<List<PPIWalletTransaction>>() {
                                    @Override
                                    public void success(List<PPIWalletTransaction> transactions) {
                                        for (PPIWalletTransaction transaction : transactions) {
                                            // The load is found by matching each transaction's
                                            // reference number against the load order id, and the
                                            // first match is returned.
                                            if (loadResponse.getOrderId().equals(transaction.getRefNo())) {
                                                listener.success(transaction);
                                                return;
                                            }
                                        }
                                        listener.failed(new IllegalStateException("The wallet load is not in the wallet's transactions"));
                                    }

                                    @Override
                                    public void failed(Throwable error) {
                                        listener.failed(error);
                                    }
                                });
                            }

                            @Override
                            public void failed(Throwable error) {
                                listener.failed(error);
                            }
                        });
                    }

                    @Override
                    public void doSecondaryAction() {
                        listener.failed(new IllegalStateException("The wallet load payment was not completed"));
                    }

                    @Override
                    public void handleCheckBox(boolean b) {
                        Log.d(RechargeWalletUtil.class.getName(), "No check box in the wallet load payment");
                    }
                });
            }

            @Override
            public void failed(Throwable error) {
                listener.failed(error);
            }
        });
    }

    /**
     * Reports the paid order to the server as a linked wallet transaction. A successful reply runs
     * the listener's primary action and a failed one its secondary action. Both branches call the
     * listener without a null check, so a listener must be given.
     */
    public static void paymentSuccessful(final String orderId, String userId, final String paymentGateway, final String formattedAmount, final QuickRideModalDialog.ModelDialogActionListener listener) {
        new UpdateLinkedWalletTransactionRetrofit(userId, orderId, paymentGateway, formattedAmount, new UpdateLinkedWalletTransactionRetrofit.UpdateLinkedWalletTransactionReceiver() {
            @Override
            public void success() {
                listener.doPrimaryAction();
            }

            @Override
            public void failed(Throwable throwable) {
                listener.doSecondaryAction();
            }
        });
    }

    /**
     * The session's user id is followed by the current local time as yyyyMMddHHmmss, fourteen
     * digits down to the second, so user id "42" gives "42" then those fourteen digits.
     */
    public static String getOrderId(){
        final Calendar c = Calendar.getInstance();
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        String orderId = sdf.format(c.getTime());
        return SessionManager.getInstance().getUserId()+orderId;
    }

    /**
     * The fields are put into a JSON object, the merchant secret key is appended to its text, and
     * the SHA-256 digest is returned as lowercase hex. MerchantPrefix becomes merchantTxnId and
     * metadata becomes productInfo, while the metadata key holds "PENDING_TXNS" plus the user id.
     * Returns null if JSON building or hashing fails.
     */
    public static String generateChecksumForFreeCharge(String amount,String MerchantPrefix,String userId,
                                                       String merchantId,String merchantSecretkey,String callBackUrl,String successUrl,String metadata){

        JSONObject data  = new JSONObject();
        StringBuffer sb = null;
        try {
            data.put("amount", amount);
            data.put("channel", "ANDROID");
            data.put("furl", successUrl);
            data.put("merchantId", merchantId);
            data.put("merchantTxnId", MerchantPrefix);
            data.put("metadata", "PENDING_TXNS" + userId);
            data.put("mobile", SessionManager.getInstance().getCurrentSession().getContactNo());
            data.put("productInfo", metadata);
            data.put("surl", callBackUrl);

            // The JSON text may escape slashes as "\/", so they are turned back into "/" and URLs
            // are hashed as written.
            String text  = data.toString().concat(merchantSecretkey).replace("\\/","/");
            MessageDigest md  = MessageDigest.getInstance("SHA-256");
            md.update(text.getBytes(Charset.defaultCharset()));
            byte byteData[] = md.digest();

            sb =new StringBuffer();
            for(int i = 0; i < byteData.length; i++) {
                // Adding 0x100 makes three hex digits, and substring(1) keeps the last two, so
                // each byte yields exactly two characters: 0x0a gives 266, "10a", then "0a". The
                // 32-byte digest gives 64 characters.
                sb.append(Integer.toString((byteData[i] & 0xff) + 0x100, 16).substring(1));
            }
        }catch (NoSuchAlgorithmException | JSONException e){
            Log.e(RechargeWalletUtil.class.getName(),"failed to generate checksum",e);
        }
        // sb stays null only when an exception was caught before it was created, so null signals
        // failure.
        if(sb == null || sb.toString().isEmpty()){
            return null;
        }
        return sb.toString();
    }
}
