package com.syvitia.quickride.taxi.model.supply.fleetfees;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * POJO to store different types of Driver Salary
 **/

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class QrDriverPayoutIncentivesDetails implements Serializable {

	/**
	 * Keep fixed, or previously serialized payout details fail to deserialize.
	 */
	private static final long serialVersionUID = 1452423882717815000L;

	/**
	 * Total amount before the deductions made on gross amount
	 */
	private double grossSalary;

	/**
	 * Incentives given to the Driver based on revenue earned by the driver
	 */
	private double revenueIncentives;

	/**
	 * Incentives given to the Driver based on quality checks
	 */
	private double qualityIncentives;

	/**
	 * Jackson needs this no-arg constructor. All three amounts start at 0.0 until set.
	 */
	public QrDriverPayoutIncentivesDetails() {

	}
}
