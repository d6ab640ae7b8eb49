/*
 * Envelope pairing a success flag with the confirmation data object, mapped by Jackson with
 * unknown properties ignored.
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
public class B2BPartnerTaxiBookingConfirmResponse implements Serializable {

    private static final long serialVersionUID = 7478267274433264098L;

    /**
     * Primitive boolean, so a payload without this property reads as false.
     */
    @Getter
    @Setter
    private boolean success;

    @Getter
    @Setter
    private B2BPartnerTaxiBookingConfirmResponseData data;
}
