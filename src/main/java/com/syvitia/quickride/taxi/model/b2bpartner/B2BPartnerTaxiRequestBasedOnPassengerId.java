/*
 * Identifies a taxi ride by passenger and group ids instead of a partner order id, with partner
 * code and token, and stands alone rather than extending the base request.
 */
package com.syvitia.quickride.taxi.model.b2bpartner;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class B2BPartnerTaxiRequestBasedOnPassengerId implements Serializable {

    private static final long serialVersionUID = -3257180943042138905L;
    private long taxiRidePassengerId;
    private long taxiRideGroupId;
    private String b2bPartnerCode;
    private String token;
}
