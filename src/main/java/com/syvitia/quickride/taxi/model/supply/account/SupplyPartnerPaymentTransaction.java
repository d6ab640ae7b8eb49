/*
 * Holds one partner payment transaction as a bean that Java and Jackson can serialize, with
 * getters, setters and toString generated by Lombok; unknown JSON properties are skipped instead
 * of failing. Payment type, status and context are plain strings, so the constants below matter
 * only where code compares against them.
 */
package com.syvitia.quickride.taxi.model.supply.account;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class SupplyPartnerPaymentTransaction implements Serializable{
	/**
	 * Keep this value fixed, because changing it makes instances serialized earlier fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = 6083548560994558231L;
	
	private String id;
	private long partnerId;
	private String transactionId;
	private String refTransactionId;
	private double amount;
	private String paymentType;
	private String paymentLinkType;
	private String intentFlowLink;
	private String status;
	private long creationTimeMs;
	private long modifiedTimeMs;
	private String context;
	
	public static final String PAYMENT_TYPE_PAYTM = "Paytm";
	public static final String PAYMENT_TYPE_UPI = "Upi";
	
	public static final String STATUS_INITIATED = "Initiated";
	public static final String STATUS_SETTLED = "Settled";
	public static final String STATUS_TO_BE_SETTLED = "ToBeSettled";
	
	public static final String FIELD_CONTEXT = "context";
	public static final String FIELD_PAYMENT_TYPE = "paymentType";
	
	public enum PaymentContext{
		ContextDuePayment,
		ContextCoinPurchase;
	}
}
