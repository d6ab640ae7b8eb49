/*
 * Carries a partner's payment-status update for one order, keyed by partner order id and partner
 * code, bound from JSON with any unknown fields skipped.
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
public class VoltaPaymentStatusUpdateRequest implements Serializable {
    private static final long serialVersionUID = -2698639411823779880L;
    private String partnerOrderId;
    private String b2bPartnerCode;
    private int payment_status;
}
