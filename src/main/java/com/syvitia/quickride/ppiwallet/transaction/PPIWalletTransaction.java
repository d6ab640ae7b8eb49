/*
 * Models one prepaid wallet transaction as a JSON-mapped entity whose Lombok accessors expose its
 * type, channel, sub-channel, source type and status as plain strings, and its amounts and balance
 * as doubles. The nested enums list the names those string fields are meant to hold, and
 * SubChannel, Channel and TxnType each offer a case-sensitive isValid check for incoming text. For
 * spreadsheet export, getHeaders supplies column labels and
 * getPPIWalletTransactionToPrintableFormat turns an instance into a row of strings, formatting the
 * transaction time through DateUtils.
 */
package com.syvitia.quickride.ppiwallet.transaction;

import com.syvitia.quickride.domain.model.QuickRideEntity;
import com.syvitia.quickride.domain.model.promotion.SystemCouponCode;
import com.syvitia.quickride.ppiwallet.PPIWalletDetails;
import com.syvitia.quickride.util.DateUtils;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import org.apache.commons.lang3.StringUtils;

@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class PPIWalletTransaction extends QuickRideEntity implements Serializable {

    /**
     * .xlsx is the Excel workbook extension; no member of this class reads these two constants
     * itself.
     */
    public static final String FILE_EXTENSION = ".xlsx";
    public static final String CARD_TRANSACTIONS = "Card Transactions";

    /**
     * Key names that match field names here and in PPIWalletTxnRequest and
     * PPIWalletTxnRefundRequest: walletId, orderId, txnAmount, refundOrderId, transactionId and
     * description.
     */
    public static final String TRANSACTION_ID = "transactionId";
    public static final String ORDER_ID = "orderId";
    public static final String REFUND_ORDER_ID = "refundOrderId";
    public static final String TXN_AMOUNT = "txnAmount";
    public static final String WALLET_ID = "walletId";
    public static final String TXN_DESCRIPTION = "description";
    /**
     * Status of a wallet load that the server could not process; the applicable promotions then
     * say why (for example a low balance).
     */
    public static final String TRANSACTION_FAILED_PROCCESSING = "FailedProcessing";

    private String id;
    private String walletId;
    /**
     * Epoch milliseconds; the printable row turns this into text through
     * getFormattedStringForTimeInMillis.
     */
    private long txnTimeInMillis;
    private String refNo;
    private double amount;
    private String txnType;
    private String status;
    private String channel;
    private String subChannel;
    private String sourceType;
    private String currencyCode;
    private String responseCode;
    private String description;
    private double earnedAmount;
    private double purchasedAmount;
    private double balance;
    private int version;
    private long creationTimeInMillis;
    private long modifiedTimeInMillis;
    /**
     * Set on a wallet load: the wallet's details after the load, and the promotions that applied
     * to it.
     */
    private PPIWalletDetails ppiReloadMoneyInfo;
    private List<SystemCouponCode> applicablePromotions;

    public enum WalletLoadType {
        Paytm,
        YesBank
    }
    public enum WalletSource {
        Earned, Purchased
    }
    public enum SourceType {
        Recharge, Earned, Spent, TransferDebit, TransferCredit, Refund, Redeem, RedeemFailed, CardGen
    }
    public enum SubChannel {
        Carpool, TaxiPool, Taxi, P2P, Job, WalletLoad, SWT, ECM,  POS, NFC,
        WalletRedeem, WalletTransfer, CardCommission;

        /**
         * Exact, case-sensitive match against each constant name: "WalletLoad" is valid,
         * "walletload" is not, and null is not, because String.equals returns false for null.
         */
        public static boolean isValid(String chanel) {
            for (SubChannel subChannel : values()) {
                if (subChannel.name().equals(chanel)) {
                    return true;
                }
            }
            return false;
        }

        /**
         * True only for Carpool, TaxiPool, Taxi, P2P and Job. The ignore-case comparison runs on
         * this constant's own name, so case never matters here, and WalletLoad or POS return
         * false.
         */
        public boolean isQRServiceTxn() {
            return StringUtils.equalsAnyIgnoreCase(name(), Carpool.name(), TaxiPool.name(), Taxi.name(), P2P.name(), Job.name());
        }
    }
    public enum Channel{
        QuickRide, External;
        /**
         * Same exact-name rule as SubChannel.isValid: only "QuickRide" or "External", in that
         * exact case, pass.
         */
        public static boolean isValid(String type) {
            for (Channel channel : values()) {
                if (channel.name().equals(type)) {
                    return true;
                }
            }
            return false;
        }
    }
    public enum TxnType {
        Credit, Debit, Reserve, Release, Capture, Info;

        /**
         * "Credit" passes but "CREDIT" and null do not, as the match is exact and case-sensitive.
         */
        public static boolean isValid(String type) {
            for (TxnType txnType : values()) {
                if (txnType.name().equals(type)) {
                    return true;
                }
            }
            return false;
        }
    }
    public enum Status {
        Pending, Success, Failed
    }

    /**
     * Header labels that only getHeaders uses; column text comes from here, not from the field
     * names.
     */
    private static final String SL_NO = "Sl No";
    private static final String TXN_ID = "Txn Id";
    private static final String ACCOUNT_NUMBER = "Account Number";
    private static final String TXN_TIME = "Txn Time";
    private static final String REF_NO = "Ref No";
    private static final String AMOUNT = "Amount";
    private static final String TXN_TYPE = "Txn Type";
    private static final String STATUS = "status";
    private static final String CHANEL = "Chanel";
    private static final String REFUND_OR_WITHDRAWAL = "Refund / Withdrawal";
    private static final String CURRENCY_CODE = "Currency Code";
    private static final String RESPONSE_CODE = "Response Code";
    private static final String DESCRIPTION = "Description";
    /**
     * Builds a new array on every call, so a caller can change it without affecting later calls.
     */
    public static String[] getHeaders() {
        return new String[]{
                SL_NO, TXN_ID, ACCOUNT_NUMBER, TXN_TIME, REF_NO, AMOUNT,
                TXN_TYPE, STATUS, CHANEL, REFUND_OR_WITHDRAWAL, CURRENCY_CODE, RESPONSE_CODE, DESCRIPTION
        };
    }
    /**
     * Wraps the epoch milliseconds in a Date and passes it through two DateUtils helpers. A value
     * of 0 gives the epoch instant as text, not an empty cell.
     */
    public String getFormattedStringForTimeInMillis(long timeInMillis) {
        return DateUtils.getFormattedStringForDBStorageFromDateTime(DateUtils.getDateTimeInIST(new Date(timeInMillis)));
    }
    public String[] getPPIWalletTransactionToPrintableFormat() {
        // Fixed size of 12, filled in order by index++. Adding a value means raising this size, or
        // the extra write throws ArrayIndexOutOfBoundsException.
        String[] PPIWalletTransactionString = new String[12];
        int index = 0;
        // Null fields stay null in the row. Channel, balance, version and the earned and purchased
        // amounts are not included.
        PPIWalletTransactionString[index++] = this.id;
        PPIWalletTransactionString[index++] = this.walletId;
        PPIWalletTransactionString[index++] = getFormattedStringForTimeInMillis(this.txnTimeInMillis);
        PPIWalletTransactionString[index++] = this.refNo;
        // Double.toString gives text such as "150.0", or "1.0E7" for ten million, not currency
        // formatting.
        PPIWalletTransactionString[index++] = Double.toString(this.amount);
        PPIWalletTransactionString[index++] = this.txnType;
        PPIWalletTransactionString[index++] = this.status;
        PPIWalletTransactionString[index++] = this.subChannel;
        PPIWalletTransactionString[index++] = this.sourceType;
        PPIWalletTransactionString[index++] = this.currencyCode;
        PPIWalletTransactionString[index++] = this.responseCode;
        PPIWalletTransactionString[index++] = this.description;
        return PPIWalletTransactionString;
    }
}
