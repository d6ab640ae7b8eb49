/*
 * Describes one wallet movement for a user: amount and service fee, transaction type, status,
 * operation type, reference IDs that link it to other transactions, accounts and sources, and its
 * creation and update times. Constants give field-name keys and the expected strings for status,
 * item type, transaction type and operation type. The class enforces none of these strings. Only
 * the source application has logic: it is kept as an enum name, defaults to CARPOOL, and both
 * setters pass through QuickRideApplication, so a value set through them always names a real
 * constant.
 */
package com.syvitia.quickride.domain.model.finance;

import com.syvitia.quickride.QuickRideApplication;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;

import org.apache.commons.lang3.StringUtils;

@JsonIgnoreProperties(ignoreUnknown=true)
@Getter
@Setter
public class WalletTransaction implements Serializable {

	private static final long serialVersionUID = 2393044900525766214L;
	/**
	 * Not every key here has a matching field in this class; couponAmount, ridePassAmount,
	 * couponCode and ridePassId have none.
	 */
	public static final String WALLET_TXN_FIELD_ID = "id";
	public static final String WALLET_TXN_FIELD_USERID = "userId";
	public static final String WALLET_TXN_FIELD_REFTXNID = "refTxnId";
	public static final String WALLET_TXN_FIELD_AMOUNT = "amount";
	public static final String WALLET_TXN_FIELD_COUPONAMOUNT = "couponAmount";
	public static final String WALLET_TXN_FIELD_SERVICEFEEAMOUNT = "serviceFeeAmount";
	public static final String WALLET_TXN_FIELD_RIDEPASSAMOUNT = "ridePassAmount";
	public static final String WALLET_TXN_FIELD_COUPONCODE = "couponCode";
	public static final String WALLET_TXN_FIELD_RIDEPASSID = "ridePassId";
	public static final String WALLET_TXN_FIELD_TXNTYPE = "txnType";
	public static final String WALLET_TXN_FIELD_STATUS = "status";
	public static final String WALLET_TXN_FIELD_DESCRIPTION = "description";
	public static final String WALLET_TXN_FIELD_OPERATIONTYPE = "operationType";
	public static final String WALLET_TXN_FIELD_REFID = "refId";
	public static final String WALLET_TXN_FIELD_TXNTIME = "txnTime";
	public static final String WALLET_TXN_FIELD_SOURCEREFID = "sourceRefId";
	public static final String WALLET_TXN_FIELD_REFTXNSOURCEID = "refSourceTxnId";
	public static final String WALLET_TXN_FIELD_REFACCOUNTID = "refAccountId";
	public static final String WALLET_TXN_FIELD_TXNUPDATETIME = "txnUpdateTime";
	public static final String WALLET_TXN_FIELD_PARENTWALLETID = "parentWalletTxnId";
	public static final String WALLET_TXN_FIELD_SPECIFICOPERATIONTYPE = "specificOperationType";

	/**
	 * The status field is a plain string, so nothing here limits it to these five values.
	 */
	public static final String WALLET_TXN_STATUS_OPEN = "OPEN";
	public static final String WALLET_TXN_STATUS_INPROGRESS = "INPROGRESS";
	public static final String WALLET_TXN_STATUS_SUCCESS = "SUCCESS";
	public static final String WALLET_TXN_STATUS_FAILED = "FAILED";


	public static final String WALLET_TXN_STATUS_CANCELLED = "CANCELLED";

	public static final String WALLET_ITEM_TYPE_COUPON = "COUPON";
	public static final String WALLET_ITEM_TYPE_RIDEPASS = "RIDEPASS";
	public static final String WALLET_ITEM_TYPE_QRWALLET = "QRWALLET";
	public static final String WALLET_ITEM_TYPE_EXTERNALWALLET = "EXTERNALWALLET";
	/**
	 * Values for txnType; this class does not check them.
	 */
	public static final String WALLET_TXN_TYPE_REDEEM_CREDIT = "REDEEM_CREDIT";
	public static final String WALLET_TXN_TYPE_REDEEM_RESERVE = "REDEEM_RESERVE";
	public static final String WALLET_TXN_TYPE_REDEEM_RELEASE = "REDEEM_RELEASE";
	public static final String WALLET_TXN_TYPE_CAPTURE = "CAPTURE";
	public static final String WALLET_TXN_TYPE_CREDIT = "CREDIT";
	public static final String WALLET_TXN_TYPE_DEBIT = "DEBIT";
	public static final String WALLET_TXN_TYPE_RESERVE = "RESERVE";
	public static final String WALLET_TXN_TYPE_RELEASE = "RELEASE";
	/**
	 * Values for operationType; the call-charges constant holds the string CALL_CHARGES_FEE, not
	 * its own name.
	 */
	public static final String WALLET_OPERATION_TYPE_RIDE = "RIDE";
	public static final String WALLET_OPERATION_TYPE_TAXI_COMPENSATION = "TAXI_COMPENSATION";
	public static final String WALLET_OPERATION_TYPE_TAXI_COMPENSATION_REFUND = "TAXI_COMPENSATION_REFUND";
	public static final String WALLET_OPERATION_TYPE_COMPENSATION = "COMPENSATION";
	public static final String WALLET_OPERATION_TYPE_COMPENSATIONREFUND = "COMPENSATIONREFUND";
	public static final String WALLET_OPERATION_TYPE_BUYRIDEPASS = "BUYRIDEPASS";
	public static final String WALLET_OPERATION_TYPE_RIDEPASSREFUND = "RIDEPASSREFUND";
	public static final String WALLET_OPERATION_TYPE_RIDEREFUND = "RIDEREFUND";
	public static final String WALLET_OPERATION_TYPE_TRANSFER = "TRANSFER";
	public static final String WALLET_OPERATION_TYPE_PROMOTIONAL = "PROMOTIONAL";
	public static final String WALLET_OPERATION_TYPE_REDEEM = "REDEEM";
	public static final String WALLET_OPERATION_TYPE_REDEEMREFUND = "REDEEMREFUND";
	public static final String WALLET_OPERATION_TYPE_SUBSCRIPTION = "SUBSCRIPTION";
	public static final String WALLET_OPERATION_TYPE_JB_PURCHASE = "JB_PURCHASE";
	public static final String WALLET_OPERATION_TYPE_SUBSCRIPTION_REFUND = "SUBSCRIPTION_REFUND";
	public static final String WALLET_OPERATION_TYPE_HIRE_DRIVER = "HIRE_DRIVER";
	public static final String WALLET_OPERATION_TYPE_CALL_CHARGES_REFUND = "CALL_CHARGES_REFUND";
	public static final String WALLET_OPERATION_TYPE_CALL_CHARGES = "CALL_CHARGES_FEE";
	public static final String WALLET_OPERATION_TYPE_QS_DEPOSIT = "QS_DEPOSIT";
	public static final String WALLET_OPERATION_TYPE_QS_RENT = "QS_RENT";
	public static final String WALLET_OPERATION_TYPE_QS_TAX = "QS_TAX";
	public static final String WALLET_OPERATION_TYPE_QS_DAMAGE = "QS_DAMAGE";
	public static final String WALLET_OPERATION_TYPE_QS_SERVICE_FEE = "QS_SERVICE_FEE";
	public static final String WALLET_OPERATION_TYPE_QS_FINAL = "QS_FINAL";
	public static final String WALLET_OPERATION_TYPE_QS_BOOKING = "QS_BOOKING";
	public static final String WALLET_OPERATION_TYPE_QS_CANCELLATION_CHARGE = "QS_CANCELLATION_CHARGE";
	public static final String WALLET_OPERATION_TYPE_QS_REFUND = "QS_REFUND";
	public static final String WALLET_OPERATION_TYPE_TAXI_RIDE = "TAXI_RIDE";
	public static final String WALLET_OPERATION_TYPE_TAXI_RIDE_REFUND = "TAXI_RIDE_REFUND";


	private String      id;
	private long		userId;
	private String		refTxnId;
	private double      amount;
	private double      serviceFeeAmount;
	private String		txnType;
	private String		status;
	private String      description;
	private String      operationType;
	private String      refId;
	private Date        txnTime;
	private String      sourceRefId;
	private String		refAccountId;
	private Date        txnUpdateTime;
	private String      parentWalletTxnId;
	private String specificOperationType;
	private int version;

	private String walletSource;
	/**
	 * Starts as the CARPOOL name, so an object built with the default constructor already has a
	 * source application. Lombok's generated getter returns this string, and
	 * getSourceApplicationEnum returns the enum.
	 */
	private String sourceApplication = QuickRideApplication.CARPOOL.name();


	/**
	 * Turns the stored name back into the enum. "CARPOOL" gives QuickRideApplication.CARPOOL, a
	 * null, empty or whitespace-only value falls back to CARPOOL, and a non-blank name that
	 * matches no constant makes valueOf throw IllegalArgumentException. Both setters store only
	 * valid names, so the fallback covers values that bypass them, such as fields restored by Java
	 * deserialization.
	 */
	public QuickRideApplication getSourceApplicationEnum() {
		if (StringUtils.isNotBlank(sourceApplication)) {
			return QuickRideApplication.valueOf(sourceApplication);
		}
		return QuickRideApplication.CARPOOL;
	}

	/**
	 * Because this method is written by hand, Lombok generates no setter of its own for this
	 * field. The string must match a constant name exactly, case included, or valueOf throws
	 * IllegalArgumentException. A null argument throws NullPointerException, so blank input is
	 * rejected here even though the getter above accepts it.
	 */
	public void setSourceApplication(String sourceApplication) {
		this.setSourceApplication(QuickRideApplication.valueOf(sourceApplication));
	}

	/**
	 * Stores the enum's name, not the enum itself; a null argument throws NullPointerException on
	 * name().
	 */
	public void setSourceApplication(QuickRideApplication sourceApplication) {
		this.sourceApplication = sourceApplication.name();
	}

	/**
	 * Lists the fields by hand in its own order; sourceApplication is not among them.
	 */
	@Override
	public String toString() {
		return "WalletTransaction [id=" + id +
				", userId=" + userId +
				", refTxnId=" + refTxnId+
				", amount=" + amount +
				", txnType=" + txnType +
				", status=" + status +
				", description=" + description +
				", txnTime=" + txnTime +
				", operationType=" + operationType +
				", refId=" + refId +
				", sourceRefId=" + sourceRefId +
				", refAccountId=" + refAccountId +
				", serviceFeeAmount=" + serviceFeeAmount +
				", txnUpdateTime=" + txnUpdateTime +
				", parentWalletTxnId=" + parentWalletTxnId+
				", specificOperationType=" + specificOperationType +
				", walletSource=" + walletSource +
				", version=" +version +
				"]";
	}

}
