/*
 * Holds one commission record that ties a user and a ride or taxi group to an enterprise, with the
 * fare, the commission amount, review and settlement statuses, and millisecond timestamps. Lombok
 * generates the accessors, Jackson skips unknown JSON properties when reading, and toString prints
 * every field through those getters.
 */
package com.syvitia.quickride.domain.model.enterprisemgmt;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown = true)
public class EnterpriseCommission implements Serializable {

	private static final long serialVersionUID = -1824738555952263396L;

	/**
	 * This is the only status value defined here, and settlementStatus is a free String, so any
	 * comparison must match this exact case.
	 */
	public static final String SETTLEMENT_STATUS_PROCESSED = "Processed";

	private long id;
	private long userId;
	private String userName;
	private String userContactNo;
	private String demandPartnerCode;
	private long rideId;
	private long taxiGroupId;
	private String tripType;
	private double totalFare;
	private long enterpriseId;
	private double commission;
	private String reviewStatus;
	private String settlementStatus;
	/**
	 * These are millisecond time values that nothing here sets or checks, so each stays zero until
	 * a caller assigns it.
	 */
	private long processedTimeMs;
	private long creationTimeMs;
	private long updatedTimeMs;


    @Override
    public String toString() {
        return "EnterpriseCommission(" +
            "id=" + this.getId() +
            ", userId=" + this.getUserId() +
            ", userName=" + this.getUserName() +
            ", userContactNo=" + this.getUserContactNo() +
            ", demandPartnerCode=" + this.getDemandPartnerCode() +
            ", rideId=" + this.getRideId() +
            ", taxiGroupId=" + this.getTaxiGroupId() +
            ", tripType=" + this.getTripType() +
            ", totalFare=" + this.getTotalFare() +
            ", enterpriseId=" + this.getEnterpriseId() +
            ", commission=" + this.getCommission() +
            ", reviewStatus=" + this.getReviewStatus() +
            ", settlementStatus=" + this.getSettlementStatus() +
            ", processedTimeMs=" + this.getProcessedTimeMs() +
            ", creationTimeMs=" + this.getCreationTimeMs() +
            ", updatedTimeMs=" + this.getUpdatedTimeMs() +
            ")";
    }
}
