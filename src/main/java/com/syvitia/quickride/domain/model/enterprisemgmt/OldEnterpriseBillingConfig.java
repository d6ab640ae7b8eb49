/*
 * Mutable bean of billing settings for an enterprise branch, with Lombok accessors and toString,
 * lenient Jackson binding and Java serialization.
 */
package com.syvitia.quickride.domain.model.enterprisemgmt;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Setter
@Getter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class OldEnterpriseBillingConfig implements Serializable {

	/**
	 * Changing this value makes previously serialized instances fail to deserialize with an
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = -2573883565948894316L;

	private long id;
    private long enterpriseBranchId;
    private long carpoolB2BUserId;
    private long taxiB2BUserId;
    private String businessModel;
    private String taxiBillingType;
    private String carpoolBillingType;
    private String paidBy;
    private String billingFrequency;

    public OldEnterpriseBillingConfig() {
    }

}
