/*
 * Holds pricing settings for a business partner: markup fee bounds and amounts, a convenience fee,
 * GST and platform fee percentages for customer and driver, feature flags and audit timestamps in
 * milliseconds. An instance can be built empty for Jackson, from a full positional argument list,
 * or as a partial copy of another config. Jackson skips unknown JSON properties, and Lombok
 * generates the accessors and toString.
 */
package com.syvitia.quickride.taxi.model.pricing;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class B2bPartnerPricingConfig implements Serializable{

	private static final long serialVersionUID = -1194197735616482254L;

	public static final String FIELD_B2B_PARTNER_PRICING_CONFIG = "b2bPartnerPricingConfig";

	private String b2bPartnerCode;
	private long userId;
	private String parentPartnerCode;
	/**
	 * The four markup fields are stored as plain doubles. This class enforces no rule among min,
	 * percent, max and fixed, so a min larger than max is accepted.
	 */
	private double markupFeeMinAmount;
	private double markupFeePercent;
	private double markupFeeMaxAmount;
	private double markupFeeFixedAmount;
	private double b2bConvenienceFeeWithGst;
	private boolean enableRateLimiting;
	private boolean enableDynamicSurge;
	private boolean enableWaitingCharge;
	private String remarks;
	private long creationDateInMs;
	private long modifiedDateInMs;
	private double rideFareGstPercent;
	private double platformFeePercentForCustomer;
	private double platformFeeGstPercentForCustomer;
	private double platformFeePercentForDriver;
	private double platformFeeGstPercentForDriver;
	/**
	 * Leaves numeric fields at 0.0 or 0, booleans false and strings null until the setters fill
	 * them.
	 */
	public B2bPartnerPricingConfig() {
	}
	
	/**
	 * The parameters run in a different order from the field declarations: the GST and platform
	 * fee percentages come before remarks and the timestamps. Many of the parameters are adjacent
	 * doubles, so swapping two arguments still compiles; match each argument to its position with
	 * care.
	 */
	public B2bPartnerPricingConfig(String b2bPartnerCode,long userId,String parentPartnerCode,double markupFeeMinAmount,double markupFeePercent,
			double markupFeeMaxAmount,double markupFeeFixedAmount,double b2bConvenienceFeeWithGst,boolean enableRateLimiting,boolean enableDynamicSurge,
			boolean enableWaitingCharge,double rideFareGstPercent,double platformFeePercentForCustomer,
			double platformFeeGstPercentForCustomer,double platformFeePercentForDriver,double platformFeeGstPercentForDriver,String remarks,
			long creationDateInMs,long modifiedDateInMs) {
		this.b2bPartnerCode = b2bPartnerCode;
		this.userId = userId;
		this.parentPartnerCode = parentPartnerCode;
		this.markupFeeMinAmount = markupFeeMinAmount;
		this.markupFeePercent = markupFeePercent;
		this.markupFeeMaxAmount  = markupFeeMaxAmount;
		this.markupFeeFixedAmount = markupFeeFixedAmount;
		this.b2bConvenienceFeeWithGst = b2bConvenienceFeeWithGst;
		this.enableRateLimiting = enableRateLimiting;
		this.enableDynamicSurge = enableDynamicSurge;
		this.enableWaitingCharge = enableWaitingCharge;
		this.rideFareGstPercent = rideFareGstPercent;
		this.platformFeePercentForCustomer = platformFeePercentForCustomer;
		this.platformFeeGstPercentForCustomer = platformFeeGstPercentForCustomer;
		this.platformFeePercentForDriver = platformFeePercentForDriver;
		this.platformFeeGstPercentForDriver = platformFeeGstPercentForDriver;
		this.remarks = remarks;
		this.creationDateInMs = creationDateInMs;
		this.modifiedDateInMs = modifiedDateInMs;
	}
	// copies all fields except rideFareGstPercent and the platform fee fields
	public B2bPartnerPricingConfig(B2bPartnerPricingConfig b2bPartnerPricingConfig) {
		// Fields that are not copied keep their defaults, so copying a config whose
		// rideFareGstPercent is 18.0 yields 0.0 there until it is set again. The String fields end
		// up referring to the same immutable String objects as the source.
		this.b2bPartnerCode = b2bPartnerPricingConfig.b2bPartnerCode;
		this.userId = b2bPartnerPricingConfig.userId;
		this.parentPartnerCode = b2bPartnerPricingConfig.parentPartnerCode;
		this.markupFeeMinAmount = b2bPartnerPricingConfig.markupFeeMinAmount;
		this.markupFeePercent = b2bPartnerPricingConfig.markupFeePercent;
		this.markupFeeMaxAmount  = b2bPartnerPricingConfig.markupFeeMaxAmount;
		this.markupFeeFixedAmount = b2bPartnerPricingConfig.markupFeeFixedAmount;
		this.b2bConvenienceFeeWithGst = b2bPartnerPricingConfig.b2bConvenienceFeeWithGst;
		this.enableRateLimiting = b2bPartnerPricingConfig.enableRateLimiting;
		this.enableDynamicSurge = b2bPartnerPricingConfig.enableDynamicSurge;
		this.enableWaitingCharge = b2bPartnerPricingConfig.enableWaitingCharge;
		this.remarks = b2bPartnerPricingConfig.remarks;
		this.creationDateInMs = b2bPartnerPricingConfig.creationDateInMs;
		this.modifiedDateInMs = b2bPartnerPricingConfig.modifiedDateInMs;
	}

}
