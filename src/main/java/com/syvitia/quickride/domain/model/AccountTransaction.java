/*
 * Describes one account ledger entry: the account it belongs to, its date, transaction type,
 * amount, source, wallet and reference ids, plus display fields such as user name, gender and
 * image URI. Lombok generates a getter and setter for every instance field. Alongside the fields
 * sit string constants for the type, source, wallet and parameter-name values that code sets into
 * or compares against those fields. A static helper splits a packed description string into its
 * parts. Both value-taking constructors store the amount after passing it through
 * NumberUtils.round.
 */
package com.syvitia.quickride.domain.model;

import com.syvitia.quickride.util.NumberUtils;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * 
 * Account's transaction details.
 * 
 */
@Getter
@Setter
public class AccountTransaction extends QuickRideEntity implements Cloneable{

	/**
	 * Kept fixed so that serialized instances stay readable after compatible changes to the class.
	 */
	private static final long serialVersionUID = 5646597362765748827L;
	
	/****************************************************************************************
	 * 
	 *	 ACCOUNT TRANSACTION SRC_TYPE list
	 *	 Please add new ones as you add them
	 * 
	 ****************************************************************************************/
	
	public static final String ACCOUNT_TRANSACTION_SRC_TYPE_REFUND = "Refund";
	/**
	 * Each value is a plain case-sensitive string, so two constants with the same text cannot be
	 * told apart once stored in a field.
	 */
	public static final String ACCOUNT_TRANSACTION_SRC_TYPE_REFUND_CREDIT = "RefundCredit";
	public static final String ACCOUNT_TRANSACTION_SRC_TYPE_REFUND_DEBIT = "RefundDebit";
	/**
	 * Same text as ACCOUNT_TRANSACTION_TYPE_RELEASE; whether a stored "Release" is a source type
	 * or a transaction type depends only on which field holds it.
	 */
	public static final String ACCOUNT_TRANSACTION_SRC_TYPE_RELEASE = "Release";
	public static final String ACCOUNT_TRANSACTION_SRC_TYPE_EXPIRED = "Expired";
	public static final String ACCOUNT_TRANSACTION_SRC_TYPE_RECHARGE = "Recharge";
	public static final String ACCOUNT_TRANSACTION_SRC_TYPE_BONUS = "Bonus";
	public static final String ACCOUNT_TRANSACTION_SRC_TYPE_CUSTOM_BONUS = "CustomBonus";
	public static final String ACCOUNT_TRANSACTION_SRC_TYPE_ASURED_INCENTIVE_BONUS_CREDIT = "AssuredIncentiveBonusCredit";
	public static final String ACCOUNT_TRANSACTION_SRC_TYPE_COMPENSATE = "Compensation";
	public static final String ACCOUNT_TRANSACTION_SRC_TYPE_CANCEL_DEBIT = "CancelDebit";
	public static final String ACCOUNT_TRANSACTION_SRC_TYPE_CANCEL_CREDIT = "CancelCredit";
	public static final String ACCOUNT_TRANSACTION_SRC_TYPE_PAYMENT_DUES = "PaymentDues";
	public static final String ACCOUNT_TRANSACTION_SRC_TYPE_PAYMENT_DUES_REFUND = "PaymentDuesRefund";
	public static final String ACCOUNT_TRANSACTION_SRC_TYPE_QS_DEBIT = "QuickShareDebit";
	public static final String ACCOUNT_TRANSACTION_SRC_TYPE_QS_CREDIT = "QuickShareCredit";
	public static final String ACCOUNT_TRANSACTION_SRC_TYPE_QS_REFUND = "QuickShareRefund";
	public static final String ACCOUNT_TRANSACTION_SRC_TYPE_CALL_CHARGE_DEBIT = "CallChargeDebit";
	public static final String ACCOUNT_TRANSACTION_SRC_TYPE_CALL_CHARGE_REFUND = "CallChargeRefund";
	/**
	 * Unlike its neighbours this value contains a space, so it must be matched with the space
	 * included.
	 */
	public static final String ACCOUNT_TRANSACTION_SRC_TYPE_RIDE_JOINED = "Joined Ride";
	public static final String ACCOUNT_TRANSACTION_SRC_TYPE_BONUS_FROM_FIRST_TIMER = "FirstTimerBonus";
	public static final String ACCOUNT_TRANSACTION_SRC_TYPE_REWARDS_TO_EARNED_CREDIT = "RewardsToEarnedCredit";
	public static final String ACCOUNT_TRANSACTION_SRC_TYPE_REWARDS_TO_EARNED_DEBIT = "RewardsToEarnedDebit";
	public static final String ACCOUNT_TRANSACTION_SRC_TYPE_LINKED_WALLET_REFUND = "LinkedWalletRefund";
	public static final String ACCOUNT_TRANSACTION_SRC_TYPE_RIDE_PASS_CREDIT = "RidePassCredit";
	public static final String ACCOUNT_TRANSACTION_SRC_TYPE_RIDE_PASS_REFUND = "RidePassRefund";
	public static final String ACCOUNT_TRANSACTION_SRC_TYPE_RIDE_PASS_PURCHASE = "RidePassPurchase";
	public static final String ACCOUNT_TRANSACTION_SRC_TYPE_REFUND_CREDIT_EXTERNAL_WALLET = "RefundCreditExternalWallet";
	/**
	 * Recharge-source names; PAYTM, AMAZONPAY and PAYU share their text with
	 * TRANSACTION_WALLET_TYPE constants below, so the same string can appear in either role.
	 */
	public static final String ACCOUNT_RECHARGE_SOURCE_RAZORPAY = "RAZORPAY";
	public static final String ACCOUNT_RECHARGE_SOURCE_PAYU = "PAYU";
	public static final String ACCOUNT_RECHARGE_SOURCE_MOBIQWIK = "MOBIQWIK";
	public static final String ACCOUNT_RECHARGE_SOURCE_FREE_CHARGE = "FREECHARGE";
	public static final String ACCOUNT_RECHARGE_SOURCE_AMAZON_PAY = "AMAZONPAY";
	public static final String ACCOUNT_RECHARGE_SOURCE_PAYPAL = "PAYPAL";
	public static final String ACCOUNT_RECHARGE_SOURCE_PAYTM = "PAYTM";
	public static final String ACCOUNT_RECHARGE_SOURCE_PEACHPAYMENT = "PEACH";

	public static final String ACCOUNT_TRANSACTION_DESCRIPTION_VERIFY_OFFER = "Bonus for profile verification";
	public static final String PROMOTIONAL_POINTS_TO_TAKE_A_FREE_RIDE = "Promotional points to take a free ride";
	/**
	 * Candidate values for walletSource; "Earned" here equals ACCOUNT_TRANSACTION_SRC_TYPE_EARNED,
	 * so the field holding it decides its meaning.
	 */
	public static final String ACCOUNT_TRANSACTION_WALLET_SOURCE_REWARDS = "Rewards";
	public static final String ACCOUNT_TRANSACTION_WALLET_SOURCE_PURCHASED = "Purchased";
	public static final String ACCOUNT_TRANSACTION_WALLET_SOURCE_EARNED = "Earned";
	public static final String ACCOUNT_TRANSACTION_WALLET_SOURCE_EXCLUDE_REWARDS = "ExcludeRewards";
	/****************************************************************************************
	 * 
	 * Transaction types
	 * 
	 ****************************************************************************************
	 */
	public static final String ACCOUNT_TRANSACTION_TYPE_CREDIT = "Credit";
	public static final String ACCOUNT_TRANSACTION_TYPE_DEBIT = "Debit";
	
	public static final String ACCOUNT_TRANSACTION_TYPE_CANCELLED = "Cancelled";
	
	public static final String ACCOUNT_TRANSACTION_TYPE_RESERVE = "Reserve";
	
	public static final String ACCOUNT_TRANSACTION_TYPE_RELEASE = "Release";
	
	public static final String ACCOUNT_TRANSACTION_SRC_TYPE_SUBSCRIPTION = "Subscription";

	public static final String ACCOUNT_TRANSACTION_SRC_TYPE_SPENT = "Spent";
	public static final String ACCOUNT_TRANSACTION_SRC_TYPE_ENCASH = "Encash";

	public static final String ACCOUNT_TRANSACTION_SRC_TYPE_EARNED = "Earned";

	public static final String ACCOUNT_TRANSACTION_SRC_TYPE_PROMOTIONAL = "Promotional";

	public static final String ACCOUNT_TRANSACTION_SRC_TYPE_PROMO_REDEEMABLE = "PromoRedeemable";

	public static final String ACCOUNT_TRANSACTION_SRC_TYPE_PROMO_NON_REDEEMABLE_INACTIVE = "PromoNonRedeemableInactive";
	public static final String ACCOUNT_TRANSACTION_SRC_TYPE_PROMO_NON_REDEEMABLE_INACTIVE_EXPIRED = "PromoNonRedeemableInactiveExpired";
	public static final String ACCOUNT_TRANSACTION_SRC_TYPE_REDEMPTION_CANCELLED = "RedemptionCancelled";


	public static final String ACCOUNT_TRANSACTION_SRC_TYPE_TRANSFER = "Transfer";
	public static final String ACCOUNT_TRANSACTION_SRC_TYPE_SUBSCRIPTION_REFUND = "SubscriptionRefund";

	public static final String ACCOUNT_TRANSACTION_SRC_TYPE_JB_CREDIT = "JobsCredit";
	public static final String ACCOUNT_TRANSACTION_SRC_TYPE_JB_DEBIT = "JobsDebit";

	public static final String ACCOUNT_TRANSACTION_SRC_TYPE_TRANSFER_DEBIT = "TransferDebit";
	public static final String ACCOUNT_TRANSACTION_SRC_TYPE_TRANSFER_CREDIT = "TransferCredit";



	/**
	 * Candidate values for txnWallet; these are plain strings, so no check ties a stored wallet to
	 * this list.
	 */
	public static final String TRANSACTION_WALLET_TYPE_INAPP = "INAPP";
	public static final String TRANSACTION_WALLET_TYPE_ORIGINAL_SRC = "ORIGINAL_SRC";
	public static final String TRANSACTION_WALLET_TYPE_PAYTM= "PAYTM";
	public static final String TRANSACTION_WALLET_TYPE_AMAZONPAY= "AMAZONPAY";
	public static final String TRANSACTION_WALLET_TYPE_PAYU= "PAYU";
	public static final String TRANSACTION_WALLET_TYPE_TMW= "TMW";
	public static final String TRANSACTION_WALLET_TYPE_UPI = "UPI";
	public static final String TRANSACTION_WALLET_TYPE_LAZYPAY= "LAZYPAY";
	public static final String TRANSACTION_WALLET_TYPE_SIMPL= "SIMPL";

	/****************************************************************************************
	 * 
	 * Parameter names
	 * 
	 ****************************************************************************************
	 */
	public static final String ID = "id";
	public static final String ACCOUNTID = "accountId";
	public static final String DATE = "date";
	public static final String TRANSACTIONTYPE = "transactiontype";
	public static final String VALUE = "value";
	public static final String DESCRIPTION = "description";
	public static final String SOURCETYPE = "sourceType";
	public static final String SOURCEREFERENCEID = "sourceRefId";
	public static final String REF_ACCOUNT_ID = "refAccountId";
	/**
	 * Most keys spell the matching field name exactly, but this one is "walletSrc" while the field
	 * is walletSource, so a key cannot be assumed to equal a property name.
	 */
	public static final String WALLET_SRC_TYPE = "walletSrc";
	public static final String TRANSACTION_WALLET = "txnWallet";


	public static final String REFUND_STATUS="refundStatus";

	private long id;
	private long accountId;
	/**
	 * The full constructor also copies this into updatedTime; the short constructor leaves
	 * updatedTime null.
	 */
	private Date date;
	private String transactiontype;
	/**
	 * When set through a constructor this holds NumberUtils.round(value, 2), not the raw argument;
	 * the Lombok setter stores its argument unchanged.
	 */
	private double value;
	private String description,sourceType;
	private String sourceRefId;
	private String refAccountId;
	/**
	 * serviceFee is set only by the full constructor, and balance by no constructor, so balance
	 * stays 0.0 until setBalance is called.
	 */
	private double serviceFee;
	private double balance;
	private String txnWallet;
	private String walletSource;
	private Date updatedTime;
	private String sourceApp;
	/**
	 * imageURI, gender and userName are filled only through setters; toString prints imageURI and
	 * gender but not userName or sourceApp.
	 */
	private String imageURI;
	private String gender;
	private String userName;

	/**
	 * Splits a packed description on the marker ":desc:" and returns the pieces in order. Example:
	 * "Ride fare:desc:Trip to airport" gives ["Ride fare", "Trip to airport"]. A null input gives
	 * an empty list rather than null.
	 */
	public static List<String> getTitleAndDescriptionFromAccountTransactionDesc(String desc){
		List<String> transactionTypeAndDescriptionList = new ArrayList<>();
		if(desc == null) return transactionTypeAndDescriptionList;
		String regex = ":desc:";
		// String.split takes a regex, but ":desc:" has no metacharacters, so it matches literally.
		// Trailing empty pieces are dropped, so "Fare:desc:" yields just ["Fare"], while "" yields
		// [""].
		String[] arrayDescription = desc.split(regex);
		// Arrays.asList returns a fixed-size list, so it is copied into an ArrayList before remove
		// can be called.
		List<String> descriptionAsList = new ArrayList<>(Arrays.asList(arrayDescription));
		// Removes only the first piece equal to the literal text "null", such as one produced by
		// concatenating a null String. "Fare:desc:null" becomes ["Fare"], but a second "null"
		// piece would remain.
		descriptionAsList.remove("null");
		return descriptionAsList;
	}

	@Override
	public String toString() {
		return "AccountTransaction [id=" + id + ", accountId=" + accountId + ", date=" + date + ", transactiontype="
				+ transactiontype + ", value=" + value + ", description=" + description + ", sourceType=" + sourceType
				+ ", sourceRefId=" + sourceRefId + ", refAccountId=" + refAccountId + ", serviceFee=" + serviceFee
				+ ", balance=" + balance + ", txnWallet=" + txnWallet + ", walletSource=" + walletSource
				+ ", updatedTime=" + updatedTime + ", imageURI=" + imageURI + ", gender=" + gender + "]";
	}

	/**
	 * The parameter order puts sourceRefId before sourceType, the reverse of the field
	 * declaration, so positional callers must follow this order.
	 */
	public AccountTransaction(long id, long accountId, Date date, String transactiontype, double value, String description, String sourceRefId, String sourceType, String refAccountId, double serviceFee, String txnWallet, String walletSource, String sourceApp) {
		this.id = id;
		this.accountId = accountId;
		this.date = date;
		this.transactiontype = transactiontype;
		this.value = NumberUtils.round(value,2);
		this.description = description;
		this.sourceRefId = sourceRefId;
		this.sourceType = sourceType;
		this.refAccountId = refAccountId;
		this.serviceFee = serviceFee;
		this.txnWallet = txnWallet;
    this.walletSource = walletSource;
    // A new entry's update time starts equal to its date, and both fields hold the same Date
    // object, so mutating one mutates the other.
    this.updatedTime = date;
		this.sourceApp = sourceApp;
	}

	/**
	 * id stays 0, serviceFee and balance stay 0.0, and sourceRefId, refAccountId, txnWallet,
	 * walletSource and updatedTime stay null until set through setters.
	 */
	public AccountTransaction(long accountId, Date date,String transactiontype, double value, String description, String sourceType, String sourceApp)
	{
		this.accountId = accountId;
		this.date = date;
		this.transactiontype = transactiontype;
		this.value = NumberUtils.round(value,2);
		this.description = description;
		this.sourceType = sourceType;
		this.sourceApp = sourceApp;
	}

	/**
	 * Leaves every field at its default; an amount later given through setValue is not rounded.
	 */
	public AccountTransaction()
	{
	}

	/**
	 * Overrides the parent hook with an empty body, so this entity appends nothing to the supplied
	 * buffer and never actually throws the declared exception.
	 */
	@Override
	public void prepareParameterQueryString(StringBuilder buf)
			throws UnsupportedEncodingException {
	}

	/**
	 * Returns Object, so callers must cast. Implementing Cloneable is what lets Object.clone
	 * succeed for this type instead of throwing CloneNotSupportedException.
	 */
	@Override
	public Object clone() throws CloneNotSupportedException  
	{
		return super.clone();  
	}
}
