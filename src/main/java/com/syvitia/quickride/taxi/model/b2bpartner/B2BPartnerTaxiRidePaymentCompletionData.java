package com.syvitia.quickride.taxi.model.b2bpartner;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**<pre>
 * Data - class that holds taxi ride completion data details 
 * It contains following details of TaxiRiders like
 *  1. taxiRidePassengerId,
 *  2. taxiRideGroupId
 *  3. partnerOrderId - B2B Partner Order ID
 *  4. b2bPartnerCode - B2B Partner Code
 *  5. taxiRidePassengerStatus - taxi ride passenger status
 *  6. tripAmount - Trip Amount
 * </pre>
 */
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class B2BPartnerTaxiRidePaymentCompletionData implements Serializable
{
	private static final long serialVersionUID = 5727248610993003441L;
	
    /**
     * Ids are primitives, so a missing id reads as 0.
     */
    private long taxiRidePassengerId;
    private long taxiRideGroupId;
    private String partnerOrderId;
    private String b2bPartnerCode;
    private String taxiRidePassengerStatus;
    /**
     * A missing amount reads as 0.0, the same as a zero-fare trip.
     */
    private double tripAmount;


}
