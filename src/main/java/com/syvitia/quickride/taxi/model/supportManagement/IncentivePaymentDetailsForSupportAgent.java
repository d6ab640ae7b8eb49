/*
 * Pairs an int offset with a list of SupportAgentIncentivePayment records. Jackson ignores unknown
 * JSON properties, and an absent offset reads as 0.
 */
package com.syvitia.quickride.taxi.model.supportManagement;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class IncentivePaymentDetailsForSupportAgent implements Serializable {
    private static final long serialVersionUID = -5256923685763884174L;

    private int offset;
    private List<SupportAgentIncentivePayment> supportAgentIncentivePaymentList;
}
