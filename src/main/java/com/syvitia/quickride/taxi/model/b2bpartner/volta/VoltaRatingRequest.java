/*
 * Carries a partner's rating and feedback text for one order, identified by partner order id and
 * partner code, bound from JSON with unknown fields ignored.
 */
package com.syvitia.quickride.taxi.model.b2bpartner.volta;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class VoltaRatingRequest implements Serializable {
    private static final long serialVersionUID = -1877066476399963393L;
    private String partnerOrderId;
    private String b2bPartnerCode;
    /**
     * Primitive int, so a rating absent from the JSON stays 0.
     */
    private int rating;
    private String feedback;
}
