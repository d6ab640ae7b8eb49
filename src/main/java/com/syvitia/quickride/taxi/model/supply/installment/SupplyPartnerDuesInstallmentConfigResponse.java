/*
 * Carries installment limits whose field initializers act as defaults: Jackson keeps 100 and 50
 * whenever the incoming JSON omits those keys.
 */
package com.syvitia.quickride.taxi.model.supply.installment;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

import java.io.Serializable;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class SupplyPartnerDuesInstallmentConfigResponse implements Serializable {

    private static final long serialVersionUID = -4710240587264841589L;

    private int minInstallmentAmount = 100;

    private int maxNoOfInstallments = 50;

}
