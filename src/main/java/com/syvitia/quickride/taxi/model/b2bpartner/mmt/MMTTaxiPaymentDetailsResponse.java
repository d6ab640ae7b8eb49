/*
 * Response wrapper around a payment-details payload with error and code strings. The
 * @NoArgsConstructor is needed because @AllArgsConstructor stops @Data from generating the
 * no-argument constructor that Jackson uses.
 */
package com.syvitia.quickride.taxi.model.b2bpartner.mmt;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Data
@JsonIgnoreProperties(ignoreUnknown=true)
@AllArgsConstructor
@NoArgsConstructor
public class MMTTaxiPaymentDetailsResponse implements Serializable {
    private static final long serialVersionUID = -708501028175996413L;
    private MMTPaymentDetailsResponse response;
    private String error;
    private String code;

}
