/*
 * Bundles an installment provision with the payments recorded against it, so one Jackson-mapped
 * object carries both; the list stays null unless it is set.
 */
package com.syvitia.quickride.taxi.model.supply.installment;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class SupplyPartnerDueInstallmentResponse implements Serializable {

    private static final long serialVersionUID = -4436047525907492491L;

    private SupplyPartnerDuesInstallmentProvision supplyPartnerDuesInstallmentProvision;

    private List<SupplyPartnerDueInstallmentPayments> supplyPartnerDueInstallmentPaymentsList;
}
