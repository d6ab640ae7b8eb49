/*
 * Groups a pending payout, the most recent payout and a text description for one settlement;
 * either payout reference is null when it is not set or is absent from the JSON.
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
public class SupplyPartnerSettelementDetails implements Serializable
{
	 
	private static final long serialVersionUID = -1525556398785562320L;
	private SupplyPayout pendingSupplyPayout;
	private SupplyPayout recentSupplyPayout;
	private String recentSettlementDescription;

	
}
