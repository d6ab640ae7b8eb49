/*
 * Holds an enterprise's billing settings as a Lombok bean that Jackson can read, plus string
 * constants naming the accepted values for each setting. Each setting is a plain String, so
 * nothing here checks that a field holds one of those constants. Callers should compare values
 * with equals, not ==.
 */
package com.syvitia.quickride.domain.model.enterprisemgmt;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString
@JsonIgnoreProperties(ignoreUnknown  = true)
public class EnterpriseBillingConfig  extends OldEnterpriseBillingConfig {
	/**
	 * Accepted values for billingKmType.
	 */
	public static final String BILLING_KM_TYPE_GARAGE_TO_DROP = "Garage-Drop";
	public static final String BILLING_KM_TYPE_PICKUP_TO_GARAGE  = "Pickup-Garage";
	public static final String BILLING_KM_TYPE_GARAGE_TO_GARAGE = "Garage-Garage";
	public static final String BILLING_KM_TYPE_PICKUP_TO_DROP  = "Pickup-Drop";
	public static final String BILLING_KM_TYPE_TRIP_TO_ACTUAL_DISTANCE  = "TripToActualDistance";
	/**
	 * Accepted values for tripCategory.
	 */
	public static final String TRIP_CATEGORY_ADHOC = "Adhoc";
	public static final String TRIP_CATEGORY_DAILY_OFFICE_COMMUTE = "DailyOfficeCommute";
	public static final String TRIP_CATEGORY_RENTAL = "Rental";
	/**
	 * Accepted values for invoiceCycle. This constant's text is "PerTrip", so match on the
	 * constant rather than retyping its name.
	 */
	public static final String INVOICE_CYCLE_PRE_TRIP = "PerTrip";
	public static final String INVOICE_CYCLE_DAILY = "Daily";
	public static final String INVOICE_CYCLE_WEEKLY = "Weekly";
	public static final String INVOICE_CYCLE_FORTNIGHTLY = "Fortnightly";
	public static final String INVOICE_CYCLE_MONTHLY = "Monthly";

	/**
	 * Accepted values for paymentType. The pair below gives the values for paymentBy.
	 */
	public static final String PAYMENT_TYPE_PREPAID = "Prepaid";
	public static final String PAYMENT_TYPE_POSTPAID = "Postpaid";

	public static final String PAYMENT_BY_ENTERPRISE = "Enterprise";
	public static final String PAYMENT_BY_EMPLOYEE = "Employee";
	
	/**
	 * Accepted values for billingType.
	 */
	public static final String BILLING_TYPE_FLAT_RATE_PER_SLAB="FlatRatePerSlab";
  public static final String BILLING_TYPE_ACTUAL_KMS = "ActualKMs";

  /**
   * Same text as BILLING_TYPE_ACTUAL_KMS, so the value alone does not show whether it came from
   * billingType or distanceType.
   */
  public static final String DISTANCE_TYPE_ACTUAL_KMS = "ActualKMs";
	public static final String DISTANCE_TYPE_ROUTE_ACTUAL_KMS = "RouteActualKMs";
	public static final String DISTANCE_TYPE_ROUTE_FIXED_KMS = "RouteFixedKMs";
	
	/**
	 * Accepted values for fareTypeForEmpPaidTrips.
	 */
	public static final String FARE_TYPE_FOR_EMP_PAID_TRIPS_REGULAR_B2C_FARE = "RegularB2CFare";
	public static final String FARE_TYPE_FOR_EMP_PAID_TRIPS_DISCOUNTED_ENTERPRISE_FARE = "DiscountedEnterpriseFare";

	private static final long serialVersionUID = -8186821553276957011L;
	private int enterpriseId;
	private String tripCategory;
	private String paymentType;
	private String billingType;
	private String billingKmType;
	private String distanceType;
	private String paymentBy;
	/**
	 * Stored as given, with no range check here.
	 */
	private float commissionPercentage;
	private String fareTypeForEmpPaidTrips;
	private String invoiceCycle;
	private long creationTimeMs;
	private long modifiedTimeMs;

	/**
	 * Matches the property name that EnterpriseBillingDetails uses for this object.
	 */
	public static final String ENTERPRISE_BILLING_CONFIG = "enterpriseBillingConfig";


}
