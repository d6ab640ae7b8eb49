/*
 * Models one linked-wallet payment transaction for a ride as a message entity, with string
 * constants for its status, type, payment-trigger and provider values. Status and type are plain
 * strings, and nothing here checks them against those constants. The source application is stored
 * as an enum name. The no-argument constructor sets CARPOOL, the full constructor and both setters
 * store name(), and getSourceApplicationEnum turns the name back into the enum. Static helpers
 * parse and merge comma-separated wallet lists and map a wallet code to a display label.
 */
package com.syvitia.quickride.domain.model;

import com.syvitia.quickride.QuickRideApplication;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Unknown JSON properties are ignored, so payloads with extra fields still deserialize into this
 * class.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LinkedWalletTransaction extends QuickRideMessageEntity  implements Cloneable {
	private static final long serialVersionUID = -946144176742494355L;

	private String rideId;

	private String transactionId;

	private String refTransactionId;

	private double amount;

	private String status;

	private String type;

	private String rideStatus;

	private double totalAmountToBePaid;

	private long userId;

	private Date txnTime;

	private Date txnUpdatedTime;

	private String token;

	private int blockedDuration;
	/**
	 * String values meant for the status and type fields; the setters accept any string, not only
	 * these.
	 */
	public static final String LINKED_WALLLET_TRANSACTION_WITHDRAW="WITHDRAW";
	public static final String LINKED_WALLLET_TRANSACTION_OPEN="OPEN";
	public static final String LINKED_WALLLET_TRANSACTION_PENDING="PENDING";
	public static final String LINKED_WALLLET_TRANSACTION_CAPTURED = "CAPTURED";
	public static final String LINKED_WALLLET_TRANSACTION_INITIATED = "INITIATED";
	public static final String LINKED_WALLLET_TRANSACTION_RELEASE = "RELEASE";
	public static final String LINKED_WALLLET_TRANSACTION_RESERVE = "RESERVE";
	public static final String LINKED_WALLLET_TRANSACTION_REFUND = "REFUND";
	public static final String LINKED_WALLLET_TRANSACTION_REFUND_TO_QR = "REFUND_TO_QR";
	public static final String LINKED_WALLLET_TRANSACTION_FAILED = "FAILED";
	public static final String FINAL_PAYMENT_TRIGGER_PENDING_DUES = "PendingDues";
	public static final String FINAL_PAYMENT_TRIGGER_PENDING_RE_INITIATED = "PendingReInitiated";
	private String preAuthToken;
	private String refPaymentId;
	private String refPaymentSrc;
	private String intentFlowLink;
	private double refundedAmount;
	private int version;
	private String finalPaymentTrigger;
	private String mid;
	public static final String PAYMENT_SOURCE_DUE="PendingDue";
	public static final String UPI_PAYMENT_PROVIDER_PAYTM="Paytm";
	public static final String UPI_PAYMENT_PROVIDER_RAZOR_PAY="RazorPay";
	public static final String UPI_PAYMENT_PROVIDER_PHONE_PE="PhonePe";

	public static final String PAYMENT_LINK_TYPE_PAYTM = "paytm";
	public static final String PAYMENT_LINK_TYPE_RAZORPAY = "razorPay";
	private String sourceApplication;

	/**
	 * The constant names match the UPI_PAYMENT_PROVIDER_* values exactly, so
	 * QRScanType.valueOf("Paytm") resolves the value of UPI_PAYMENT_PROVIDER_PAYTM.
	 */
	public enum QRScanType{
		Paytm,
		RazorPay,
		PhonePe
	}

	/**
	 * Splits a comma-separated wallet string into a new mutable list, and null gives an empty
	 * list. Entries are not trimmed, and only the first entry equal to "null" is removed, so
	 * "PAYTM,null,UPI" gives [PAYTM, UPI].
	 */
	public static List<String> getTxnWallets(String walletTypes){

		List<String> txnWallets = new ArrayList<>();
		if(walletTypes==null) {
			return txnWallets;
		}

		String[] wallets = walletTypes.split(",");
		// Copied into an ArrayList because the list from Arrays.asList is fixed-size, and calling
		// remove on it would throw UnsupportedOperationException.
		txnWallets = new ArrayList<>(Arrays.asList(wallets));
		if(txnWallets.contains("null")) txnWallets.remove("null");
		return  txnWallets;
	}

	/**
	 * Merges the new wallets with those parsed from the existing string into a HashSet, which
	 * drops duplicates. It then joins them with commas, skipping null and any casing of "null".
	 * The order follows the set, not the inputs: existing "PAYTM,UPI" plus [UPI, CASH] yields
	 * PAYTM, UPI and CASH once each, in set order. If nothing remains, the result is an empty
	 * string.
	 */
	public static String getTxnWalletsString(List<String> txnWallets, String existingTxnWallet){
		List<String>  existingTxnWallets = getTxnWallets(existingTxnWallet);
		HashSet<String> allTxnWallets = new HashSet<>();

		if(existingTxnWallets != null && !existingTxnWallets.isEmpty()){
			for (String txnWallet : existingTxnWallets){
				allTxnWallets.add(txnWallet);
			}
		}

		if(txnWallets != null && !txnWallets.isEmpty()){
			for (String txnWallet : txnWallets){
				allTxnWallets.add(txnWallet);
			}
		}

		StringBuilder walletString = new StringBuilder();
		for (String wallet : allTxnWallets){
			if(wallet!=null && !wallet.equalsIgnoreCase("null")){
				walletString.append(wallet).append(",");
			}
		}

		String txnWalletString = walletString.toString();

		// Drops the trailing comma left by the loop; the empty case is skipped because
		// substring(0, -1) would throw StringIndexOutOfBoundsException.
		if(txnWalletString != null && !txnWalletString.isEmpty()){
			txnWalletString = txnWalletString.substring(0, txnWalletString.length() - 1);
		}


		return txnWalletString;
	}

	/**
	 * Objects built without arguments start with CARPOOL as their source application.
	 */
	public LinkedWalletTransaction() {
		sourceApplication = QuickRideApplication.CARPOOL.name();
	}

	/**
	 * Falls back to CARPOOL when the stored name is null or blank; a non-blank name that matches
	 * no constant makes valueOf throw IllegalArgumentException.
	 */
	public QuickRideApplication getSourceApplicationEnum(){
		if (StringUtils.isNotBlank(sourceApplication)) {
			return QuickRideApplication.valueOf(sourceApplication);
		}
		return QuickRideApplication.CARPOOL;
	}

	/**
	 * Goes through the enum overload, so only valid names are stored: an unknown name throws
	 * IllegalArgumentException and null throws NullPointerException.
	 */
	public void setSourceApplication(String sourceApplication) {
		setSourceApplication(QuickRideApplication.valueOf(sourceApplication));
	}

	/**
	 * Leaves rideStatus, totalAmountToBePaid, version and the pre-auth, reference, refund, trigger
	 * and mid fields at their defaults; sourceApplication must not be null because its name() is
	 * taken.
	 */
	public LinkedWalletTransaction(String rideId, String transactionId, String refTransactionId, double amount, String status, String type, long userId, Date txnTime, Date txnUpdatedTime,String token,int blockedDuration, QuickRideApplication sourceApplication) {
		super();
		this.rideId = rideId;
		this.transactionId = transactionId;
		this.refTransactionId = refTransactionId;
		this.amount = amount;
		this.status = status;
		this.type = type;
		this.userId = userId;
		this.txnTime = txnTime;
		this.txnUpdatedTime = txnUpdatedTime;
		this.token = token;
		this.blockedDuration = blockedDuration;
		this.sourceApplication = sourceApplication.name();
	}

	public void setSourceApplication(QuickRideApplication sourceApplicationEnum){
		this.sourceApplication = sourceApplicationEnum.name();
	}

	/**
	 * Maps a wallet code to its label: the UPI variants collapse to "Upi", B2B_WALLET yields an
	 * empty label, and any unlisted code yields "wallet". A null code throws NullPointerException
	 * from the string switch.
	 */
	public static String getDisplayableTxnWallet(String paymentWalletTxnWallet) {

		return switch (paymentWalletTxnWallet) {
			case "CASH" -> "Cash";
			case "PAYTM", "PAYTM_MINI" -> "Paytm";
			case "UPI","UPI_GPAY_SPOT","UPI_GPAY_IPHONE","PHONEPE_SWITCH","UPI_PHONEPE","UPI_GPAY","UPI_AGGR" -> "Upi";
			case "UPI_QRSCAN" -> "QR scan";
			case "MOBIKWIK" -> "Mobikwik";
			case "FREECHARGE" -> "Freecharge";
			case "PAYU" -> "Credit/debit card";
			case "COUPON" -> "Coupon";
			case "B2B_WALLET" -> "";
			case "RIDEPASS" -> "Ride Pass";
			case "INAPP","QRWALLET" -> "QR Wallet";
			case "UPI_QR_STATIC_CODE" ->   "Upi QR scan";
			case "PAYMENT_LINK" ->   "Payment Link";
			case "AMAZONPAY" ->   "Amazon Pay";
			case "LAZYPAY" ->   "Lazy Pay";
			case "SIMPL" ->  "Simpl";
			default -> "wallet";
		};
	}


	/**
	 * Delegates to the superclass clone; callers must cast the returned Object back to this type.
	 */
	@Override
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}

	public double getAmount() {
		return amount;
	}


	public int getBlockedDuration() {
		return blockedDuration;
	}

	public String getFinalPaymentTrigger() {
		return finalPaymentTrigger;
	}

	public String getIntentFlowLink() {
		return intentFlowLink;
	}

	public String getMid() {
		return mid;
	}

	public String getPreAuthToken() {
		return preAuthToken;
	}


	public String getRefPaymentId() {
		return refPaymentId;
	}


	public String getRefPaymentSrc() {
		return refPaymentSrc;
	}

	public String getRefTransactionId() {
		return refTransactionId;
	}

	public double getRefundedAmount() {
		return refundedAmount;
	}


	public String getRideId() {
		return rideId;
	}

	public String getRideStatus() {
		return rideStatus;
	}

	public String getSourceApplication() {
		return sourceApplication;
	}

	public String getStatus() {
		return status;
	}

	public String getToken() {
		return token;
	}

	public double getTotalAmountToBePaid() {
		return totalAmountToBePaid;
	}

	public String getTransactionId() {
		return transactionId;
	}

	public Date getTxnTime() {
		return txnTime;
	}

	public Date getTxnUpdatedTime() {
		return txnUpdatedTime;
	}

	public String getType() {
		return type;
	}

	public long getUserId() {
		return userId;
	}

	public int getVersion() {
		return version;
	}

	public void setAmount(double amount) {
		this.amount = amount;
	}

	public void setBlockedDuration(int blockedDuration) {
		this.blockedDuration = blockedDuration;
	}

	public void setFinalPaymentTrigger(String finalPaymentTrigger) {
		this.finalPaymentTrigger = finalPaymentTrigger;
	}

	public void setIntentFlowLink(String intentFlowLink) {
		this.intentFlowLink = intentFlowLink;
	}

	public void setMid(String mid) {
		this.mid = mid;
	}

	public void setPreAuthToken(String preAuthToken) {
		this.preAuthToken = preAuthToken;
	}

	public void setRefPaymentId(String refPaymentId) {
		this.refPaymentId = refPaymentId;
	}

	public void setRefPaymentSrc(String refPaymentSrc) {
		this.refPaymentSrc = refPaymentSrc;
	}

	public void setRefTransactionId(String refTransactionId) {
		this.refTransactionId = refTransactionId;
	}

	public void setRefundedAmount(double refundedAmount) {
		this.refundedAmount = refundedAmount;
	}

	public void setRideId(String rideId) {
		this.rideId = rideId;
	}

	public void setRideStatus(String rideStatus) {
		this.rideStatus = rideStatus;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public void setTotalAmountToBePaid(double totalAmountToBePaid) {
		this.totalAmountToBePaid = totalAmountToBePaid;
	}

	public void setTransactionId(String transactionId) {
		this.transactionId = transactionId;
	}

	public void setTxnTime(Date txnTime) {
		this.txnTime = txnTime;
	}

	public void setTxnUpdatedTime(Date txnUpdatedTime) {
		this.txnUpdatedTime = txnUpdatedTime;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}

	public void setVersion(int version) {
		this.version = version;
	}




	@Override
	public String toString() {
		return "LinkedWalletTransaction(rideId=" + this.getRideId() + ", transactionId=" + this.getTransactionId() + ", refTransactionId=" + this.getRefTransactionId() + ", amount=" + this.getAmount() + ", status=" + this.getStatus() + ", type=" + this.getType() + ", rideStatus=" + this.getRideStatus() + ", totalAmountToBePaid=" + this.getTotalAmountToBePaid() + ", userId=" + this.getUserId() + ", txnTime=" + this.getTxnTime() + ", txnUpdatedTime=" + this.getTxnUpdatedTime() + ", token=" + this.getToken() + ", blockedDuration=" + this.getBlockedDuration() + ", preAuthToken=" + this.getPreAuthToken() + ", refPaymentId=" + this.getRefPaymentId() + ", refPaymentSrc=" + this.getRefPaymentSrc() + ", intentFlowLink=" + this.getIntentFlowLink() + ", refundedAmount=" + this.getRefundedAmount() + ", version=" + this.getVersion() + ", finalPaymentTrigger=" + this.getFinalPaymentTrigger() + ", mid=" + this.getMid() + ", sourceApplication=" + this.getSourceApplication() + ")";
	}
}
