/*
 * Holds a payment reply as plain string fields: the redirect URL, sign-up and OTP data, access
 * token, wallet balance, transaction and refund ids, amounts and error details. Each field has its
 * own getter and setter with no checks, and toString prints them all. No method ties one field to
 * another, so which fields are filled depends only on what was set or bound.
 */
package com.syvitia.quickride.domain.model.freecharge;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * Jackson skips JSON properties with no matching setter instead of throwing, so a reply with extra
 * keys still binds, and fields absent from it stay null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FreechargeResponse implements Serializable {

	/**
	 * Fixed stream identifier for Java serialization; changing it makes previously serialized
	 * instances fail to read back with InvalidClassException.
	 */
	private static final long serialVersionUID = 2612319695840102887L;

	/**
	 * redirection URL for payment
	 */
	private String redirectUrl;

	/**
	 * Free-form text; nothing here limits it to the constants declared below, so any value in the
	 * input is kept.
	 */
	private String status;

	private String signUp;

	private String otpId;

	private String accessToken;

	/**
	 * Balance is held as text, like amount and transactionAmount, so callers must parse it before
	 * doing arithmetic.
	 */
	private String walletBalance;

	/**
	 * Fc's txn id
	 */
	private String txnId;
	/**
	 * Txn id in our system
	 */
	private String merchantTxnId;

	private String amount;

	private String checksum;

	private String errorCode;

	private String errorMessage;

	/**
	 * Our merchant transaction id
	 */
	private String transactionId;

	/**
	 * Kept as the raw string received; no date format is parsed or enforced.
	 */
	private String transactionDate;

	private String transactionAmount;

	/**
	 * CREDIT or DEBIT
	 */
	private String transactionType;

	/**
	 * Success/Failed
	 */
	private String transactionStatus;

	private String refundMerchantTxnId;

	/**
	 * These five status names are only declared here and never assigned or checked by this class;
	 * compare them with equals rather than ==.
	 */
	public static final String INITIATED = "INITIATED";

	public static final String VERIFY = "VERIFY";

	public static final String SUCCESS = "SUCCESS";

	public static final String COMPLETED = "COMPLETED";

	public static final String FAILED = "FAILED";

	@Override
	public String toString()
	{
		// Joins every field into one line in declaration order, with null fields printed as the
		// text null.
		return "FreechargeResponse [redirectUrl=" + redirectUrl + ", status=" + status + ", signUp=" + signUp
				+ ", otpId=" + otpId + ", accessToken=" + accessToken + ", walletBalance=" + walletBalance
				+ ", txnId=" + txnId + ", merchantTxnId=" + merchantTxnId + ", amount=" + amount
				+ ", checksum=" + checksum + ", errorCode=" + errorCode + ", errorMessage=" + errorMessage
				+ ", transactionId=" + transactionId + ", transactionDate=" + transactionDate
				+ ", transactionAmount=" + transactionAmount + ", transactionType=" + transactionType
				+ ", transactionStatus=" + transactionStatus + ", refundMerchantTxnId=" + refundMerchantTxnId
				+ "]";
	}

	/**
	 * The accessors below read and write fields directly, with no validation, trimming or
	 * conversion.
	 */
	public String getAccessToken() {
		return accessToken;
	}

	public String getAmount() {
		return amount;
	}

	public String getChecksum() {
		return checksum;
	}

	public String getErrorCode() {
		return errorCode;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public String getMerchantTxnId() {
		return merchantTxnId;
	}

	public String getOtpId() {
		return otpId;
	}

	public String getRedirectUrl() {
		return redirectUrl;
	}

	public String getRefundMerchantTxnId() {
		return refundMerchantTxnId;
	}

	public String getSignUp() {
		return signUp;
	}

	public String getStatus() {
		return status;
	}

	public String getTransactionAmount() {
		return transactionAmount;
	}

	public String getTransactionDate() {
		return transactionDate;
	}

	public String getTransactionId() {
		return transactionId;
	}

	public String getTransactionStatus() {
		return transactionStatus;
	}

	public String getTransactionType() {
		return transactionType;
	}

	public String getTxnId() {
		return txnId;
	}

	public String getWalletBalance() {
		return walletBalance;
	}

	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setChecksum(String checksum) {
		this.checksum = checksum;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public void setMerchantTxnId(String merchantTxnId) {
		this.merchantTxnId = merchantTxnId;
	}

	public void setOtpId(String otpId) {
		this.otpId = otpId;
	}

	public void setRedirectUrl(String redirectUrl) {
		this.redirectUrl = redirectUrl;
	}

	public void setRefundMerchantTxnId(String refundMerchantTxnId) {
		this.refundMerchantTxnId = refundMerchantTxnId;
	}

	public void setSignUp(String signUp) {
		this.signUp = signUp;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setTransactionAmount(String transactionAmount) {
		this.transactionAmount = transactionAmount;
	}

	public void setTransactionDate(String transactionDate) {
		this.transactionDate = transactionDate;
	}

	public void setTransactionId(String transactionId) {
		this.transactionId = transactionId;
	}

	public void setTransactionStatus(String transactionStatus) {
		this.transactionStatus = transactionStatus;
	}

	public void setTransactionType(String transactionType) {
		this.transactionType = transactionType;
	}

	public void setTxnId(String txnId) {
		this.txnId = txnId;
	}

	public void setWalletBalance(String walletBalance) {
		this.walletBalance = walletBalance;
	}

}
