/*
 * Serializable wrapper that joins a passenger record with its ride group so both travel as one
 * object; Jackson ignores unknown fields.
 */
package com.syvitia.quickride.taxi.model.b2bpartner;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiRidePassengerDetailsForB2BPartner  implements Serializable
{
    private static final long serialVersionUID = -5668370093139846992L;
    /**
     * Name strings held as constants; none of them matches a property of this class.
     */
    public static final String FIELD_TOKEN="token";
    public static final String FIELD_B2B_PARTNER_CODE = "b2bPartnerCode";
    public static final String FIELD_PARTNER_ORDER_ID = "partnerOrderId";

    private TaxiRidePassengerForB2BPartner taxiRidePassenger;
    private TaxiRideGroupForB2BPartner taxiRideGroup;
}
