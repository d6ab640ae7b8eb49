/*
 * Describes a taxi partner: identity, token, supported cities and vehicle classes as strings,
 * marketing fee settings, and notification flags, plus String constants for expected field values.
 * Fields such as status, billType and paymentParty are free strings, and the constants are not
 * enforced. Any comparison must match their exact case, for example "b2bPartner" or "Active".
 */
package com.syvitia.quickride.taxi.model.b2bpartner;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Setter
@Getter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiB2BPartner implements Serializable{

	private static final long serialVersionUID = -5478035346995345553L;
	private String id;
	private String name;
	private long userId;
	private String type;
	private String token;
	private String supportedCities;
	//Comma separated vehicle class header ids
	private String supportedVehicleClasses;
	//Payment party has 3 values Enterprise/b2bPartner/b2bUser
	private String paymentParty;
	//Marketing Fees of Partner
	private double partnerMktgFeesPercent;
	/**
	 * The fixed, minimum and maximum fee amounts sit beside the percentage, but nothing here
	 * combines or validates them.
	 */
	private double partnerMktgFixedFees;
	private double partnerMktgMinFee;
	private double partnerMktgMaxFee;
	//Bill type has 2 values Fixed/Variable
	private String billType;
	private String status;
	private boolean sendInvoiceEmail;
	private boolean customerCanBeCommunicated;
	private boolean sendInAppNotification;
	private boolean localTaxiSharingSupported;
	
	/**
	 * String comparison against this value is case sensitive.
	 */
	public static final String ACTIVE_STATUS = "Active";

	/**
	 * No field in this class holds a payment mode.
	 */
	public static final String PAYMENT_MODE_CASH = "cash";
	public static final String PAYMENT_MODE_ONLINE = "online";

	public static final String BILL_TYPE_FIXED = "Fixed";
	public static final String BILL_TYPE_VARIABLE = "Variable";

	public static final String PAYMENT_PARTY_ENTERPRISE = "Enterprise";
	public static final String PAYMENT_PARTY_B2B_PARTNER = "b2bPartner";
	public static final String PAYMENT_PARTY_B2B_USER = "b2bUser";
	
	public static final String B2B_PARTNER = "B2B Partner";
	public static final String CORPORATE_PARTNER = "Corporate Partner";
	public static final String DEMAND_PARTNER = "Demand Partner";
}
