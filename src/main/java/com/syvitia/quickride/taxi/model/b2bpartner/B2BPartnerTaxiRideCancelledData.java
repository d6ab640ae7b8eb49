/*
 * Holds a cancellation event for a partner ride: when it was cancelled, by whom, why, and the
 * penalty amount and who bears it, on top of the inherited event fields.
 */
package com.syvitia.quickride.taxi.model.b2bpartner;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class B2BPartnerTaxiRideCancelledData extends B2BPartnerTaxiRideEventData {

    /**
     * Nothing ties penaltyTo to these three labels; it is a free String.
     */
    public static final String PENALIZED_TO_CUSTOMER = "Customer";
    public static final String PENALIZED_TO_DRIVER = "Driver";
    public static final String PENALIZED_TO_NONE = "None";

    private static final long serialVersionUID = -8319404221317152771L;
    private long cancelledTime;
    private double penaltyAmount;
    private String penaltyTo;
    private String reason;
    private String cancelledBy;

}
