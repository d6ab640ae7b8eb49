/*
 * Carries a wallet transaction event for a supply partner: the transaction id, its credit or debit
 * type, the signed amount and the source it came from. Lombok's @Data generates accessors, equals,
 * hashCode and toString. Because callSuper is false, equality and hash codes use only this class's
 * fields, not those inherited from the parent message type.
 */
package com.syvitia.quickride.taxi.model.payment;

import com.syvitia.quickride.domain.model.QuickRideMessageEntity;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
@JsonIgnoreProperties(ignoreUnknown = true)
public class SupplyWalletTransactionUpdate extends QuickRideMessageEntity{

	private static final long serialVersionUID = -4436956861427896057L;

	private long txnId;//WalletTransactionLog.id
	private long partnerId;//disha supply partner id
	private String txnType;// WalletTxnType.C/WalletTxnType.D
	private double amount;//txn Type Wise Affected amount.+ve for credit and -ve for debit.
	private String sourceType;// WalletTransactionLog.sourceType
	private String sourceRefId;//broadcastId recorded in WalletTransactionLog.sourceRefId

	public SupplyWalletTransactionUpdate() {

	}

	/**
	 * Assigns every field as given and does not check that the sign of amount matches txnType.
	 */
	public SupplyWalletTransactionUpdate(long txnId, long partnerId, String txnType, double amount,
			String sourceType, String sourceRefId) {
		this.txnId = txnId;
		this.partnerId = partnerId;
		this.txnType = txnType;
		this.amount = amount;
		this.sourceType = sourceType;
		this.sourceRefId = sourceRefId;
	}
}
