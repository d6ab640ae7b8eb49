/*
 * Holds the partner code, partner order id, user name and amount to be collected of a confirmed
 * taxi booking, nested under the data field of the confirmation response.
 */
package com.syvitia.quickride.taxi.model.b2bpartner;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown=true)
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class B2BPartnerTaxiBookingConfirmResponseData implements Serializable {

    private static final long serialVersionUID = 1547822097598294840L;

    @Getter
    @Setter
    private String b2bPartnerCode;

    @Getter
    @Setter
    private String partnerOrderId;

    @Getter
    @Setter
    private String userName;

    /**
     * A missing amount deserializes as 0.0.
     */
    @Getter
    @Setter
    private double amountToBeCollected;
}
