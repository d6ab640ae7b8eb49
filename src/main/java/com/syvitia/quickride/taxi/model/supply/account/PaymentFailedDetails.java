/*
 * Describes one failed payment for a taxi trip: the group, the paying user and contact, route
 * addresses, amount, distance, payment and trip status, and partner.
 */
package com.syvitia.quickride.taxi.model.supply.account;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class PaymentFailedDetails implements Serializable {

	private static final long serialVersionUID = 4412320617323930146L;
	private long taxiGroupId;
	private String userName;
	private long userId;
	private long creationTimeMs;
	private String contactNo;
	private String startAddress;
	private String endAddress;
	/**
	 * Amount and distance are doubles, so unset values read as 0.0 rather than null.
	 */
	private double amount;
	private String status;
	private String tripStatus;
	private double distance;
	private long partnerId;
}
