/*
 * Holds one payment account a user has linked, with its credentials, status, default flag, cached
 * balance and times, as a mutable bean that Jackson maps to and from JSON. The public string
 * constants list type and status values and a few key names, but nothing here checks that type or
 * status holds one of them. The two constructors fill different subsets of fields, and clone
 * yields a copy whose top-level fields can be changed without touching the original.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Date;

/**
 * Unknown JSON properties are skipped instead of failing deserialization, so payloads with extra
 * fields still load.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LinkedWallet extends QuickRideMessageEntity implements Cloneable{

	/**
	 * Tags matched by exact, case-sensitive comparison wherever they are used, so editing one
	 * value breaks matches with strings already holding the old one.
	 */
	public static final String LINKED_WALLET_DRIVER_DUE_TRANSACTIONS = "DRIVER_DUE_TXNS";

	public static final String LINKED_WALLET_QR_FLEET_DRIVER_DUE_TRANSACTIONS = "QR_FLEET_DRIVER_DUE_TXNS";

	public static final String LINKED_WALLET_PENDING_TRANSACTIONS = "PENDING_TXNS";

	public static final String LINKED_WALLET_STATUS_ACTIVE = "ACTIVE";

	public static final String LINKED_WALLET_STATUS_EXPIRED = "EXPIRED";

	/**
	 * Type values; type is a free string, so an unlisted value set through the constructor or
	 * setType is stored as is.
	 */
	public static final String LINKED_WALLET_TYPE_PAYTM = "PAYTM";

	public static final String LINKED_WALLET_TYPE_PAYTM_MINI= "PAYTM_MINI";

	public static final String LINKED_WALLET_TYPE_CASH = "CASH";

	public static final String LINKED_WALLET_TYPE_B2B_WALLET = "B2B_WALLET";

	public static final String LINKED_WALLET_TYPE_SIMPL = "SIMPL";

	public static final String LINKED_WALLET_TYPE_LAZY_PAY = "LAZYPAY";

	public static final String LINKED_WALLET_TYPE_TMW = "TMW";

	public static final String LINKED_WALLET_TYPE_PAYMENT_LINK = "PAYMENT_LINK";
	
	public static final String LINKED_WALLET_TYPE_PHONEPE_SWITCH = "PHONEPE_SWITCH";

	public static final String UPI_INTENT_FLOW_VALUE="intent";

    public static final String IS_PHONEPE_ALLOWED = "isPhonePeAllowed";

    public static final String IS_GPAY_ALLOWED = "isGpayAllowed";

    public static final String LINKED_WALLET_TYPE_UPI = "UPI";

	public static final String LINKED_WALLET_TYPE_UPI_AGGR = "UPI_AGGR";

    public static final String LINKED_WALLET_TYPE_UPI_PHONEPE = "UPI_PHONEPE";

    public static final String LINKED_WALLET_TYPE_UPI_GPAY = "UPI_GPAY";

    public static final String LINKED_WALLET_TYPE_UPI_GPAY_IPHONE = "UPI_GPAY_IPHONE";

    public static final String LINKED_WALLET_TYPE_UPI_QR_STATIC_CODE = "UPI_QR_STATIC_CODE";

	public static final String LINKED_WALLET_TYPE_UPI_QRSCAN = "UPI_QRSCAN";

	public static final String LINKED_WALLET_TYPE_UPI_GPAY_SPOT = "UPI_GPAY_SPOT";

	public static final String LINKED_WALLET_TYPE_PAYU = "PAYU";

	public static final String LINKED_WALLET_TYPE_FREECHARGE = "FREECHARGE";

	public static final String LINKED_WALLET_TYPE_AMAZON_PAY = "AMAZONPAY";

	public static final String LINKED_WALLET_TYPE_MOBIKWIK = "MOBIKWIK";

	private static final long serialVersionUID = -8698523544307672841L;
	private long 	userId;
	private String  type;
	private String  mobileNo;
	private String  email;
	private String  token;
	private String  sessionKey;
	private String  custId;
	private String  status;
	/**
	 * False until setDefaultWallet(true) is called; neither constructor sets it.
	 */
	private boolean defaultWallet = false;
	@JsonFormat(pattern = "MMM dd, yyyy hh:mm:ss aaa")
	@JsonIgnore
	private Date  linkedTime;
	@JsonFormat(pattern = "MMM dd, yyyy hh:mm:ss aaa")
	@JsonIgnore
	private Date  lastUpdatedTime;
	/**
	 * Cached balance; neither constructor sets it or its update time, so they start at 0.0 and
	 * null.
	 */
	private double  balance;
	private Date  balanceLastUpdateTime;
	/**
	 * No method here compares the expiry with the current time or changes status from it.
	 */
	private Date expiryTime;
	public LinkedWallet(){
	}
	/**
	 * Extends the parent's text with bracketed pairs; status, the default flag, expiry and both
	 * link-time dates are left out.
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(super.toString());
		sb.append("[userId: " + userId + " ]");
		sb.append("[type: " + type + " ]");
		sb.append("[mobileNo: " + mobileNo + " ]");
		sb.append("[email: " + email + " ]");
		sb.append("[token: " + token + " ]");
		sb.append("[key: " + sessionKey + " ]");
		sb.append("[custId: " + custId + " ]");
		sb.append("[balance: " + balance + " ]");
		sb.append("[balanceLastUpdateTime: " + balanceLastUpdateTime + " ]");
		return sb.toString();
	}
	public LinkedWallet(long userId, String type, String mobileNo, String email, String token, String sessionKey,
			String custId, String status, Date linkedTime, Date lastUpdatedTime) {
		this.userId = userId;
		this.type = type;
		this.mobileNo = mobileNo;
		this.email = email;
		this.token = token;
		this.sessionKey = sessionKey;
		this.custId = custId;
		this.status = status;
		this.linkedTime = linkedTime;
		this.lastUpdatedTime = lastUpdatedTime;
	}

	/**
	 * Delegates to the parent's clone; declaring Cloneable lets Object.clone copy instead of
	 * throwing if the call reaches it, and that copy is shallow, sharing the Date objects with the
	 * original.
	 */
	@Override
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}

	public double getBalance(){
		return balance;
	}
	public Date getBalanceLastUpdateTime(){
		return balanceLastUpdateTime;
	}

	public String getCustId() {
		return custId;
	}
	/**
	 * Named get rather than is; Jackson still exposes it as the property defaultWallet.
	 */
	public boolean getDefaultWallet() {
		return defaultWallet;
	}

	public String getEmail() {
		return email;
	}
	public Date getExpiryTime() {
		return expiryTime;
	}
	public Date getLastUpdatedTime() {
		return lastUpdatedTime;
	}
	public Date getLinkedTime() {
		return linkedTime;
	}
	public String getMobileNo() {
		return mobileNo;
	}
	public String getSessionKey() {
		return sessionKey;
	}
	public String getStatus() {
		return status;
	}
	public String getToken() {
		return token;
	}
	public String getType() {
		return type;
	}
	public long getUserId() {
		return userId;
	}
	public void setBalance(double balance) {
		this.balance = balance;
	}
	public void setBalanceLastUpdateTime(Date balanceLastUpdateTime) {
		this.balanceLastUpdateTime = balanceLastUpdateTime;
	}
	public void setCustId(String custId) {
		this.custId = custId;
	}
	public void setDefaultWallet(boolean defaultWallet) {
		this.defaultWallet = defaultWallet;
	}
	public void setEmail(String email) {
		this.email = email;
	}
	public void setExpiryTime(Date expiryTime) {
		this.expiryTime = expiryTime;
	}
	public void setLastUpdatedTime(Date lastUpdatedTime) {
		this.lastUpdatedTime = lastUpdatedTime;
	}
	public void setLinkedTime(Date linkedTime) {
		this.linkedTime = linkedTime;
	}
	public void setMobileNo(String mobileNo) {
		this.mobileNo = mobileNo;
	}
	public void setSessionKey(String sessionKey) {
		this.sessionKey = sessionKey;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public void setToken(String token) {
		this.token = token;
	}
	public void setType(String type) {
		this.type = type;
	}
	public void setUserId(long userId) {
		this.userId = userId;
	}

	
}
