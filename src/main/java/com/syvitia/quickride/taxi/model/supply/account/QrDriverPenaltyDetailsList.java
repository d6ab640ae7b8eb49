/*
 * Groups penalty records under one dayMs value, as a serializable bean that Jackson can fill.
 * Lombok generates the accessors and an equality check that compares both the day value and the
 * list.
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
@ToString
@EqualsAndHashCode
@JsonIgnoreProperties(ignoreUnknown = true)
public class QrDriverPenaltyDetailsList implements Serializable {
    private long dayMs;
    private List<QrDriverPenaltyDetails> qrDriverPenaltyDetailsList;
}
