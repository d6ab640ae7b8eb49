/*
 * Carries a list of penalty records with a pending amount and an offset, as a serializable bean
 * that Jackson fills while skipping unknown properties; Lombok supplies the accessors, equality
 * over all three fields, and toString.
 */
package com.syvitia.quickride.taxi.model.supply.account;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@NoArgsConstructor
@Getter
@Setter
@EqualsAndHashCode
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class QrDriverPenaltyDetailsForOperator implements Serializable {

    private static final long serialVersionUID = -4615008859835342309L;

    private List<QrDriverPenaltyDetails> qrDriverPenaltyDetails;
    private double pendingAmount;
    private int offset;
}
