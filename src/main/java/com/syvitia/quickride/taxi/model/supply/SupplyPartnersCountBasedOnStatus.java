/*
 * Counts of supply partners per review state, plus an overall total in all. Lombok adds an empty
 * constructor and an all-fields constructor whose parameters follow the field order.
 */
package com.syvitia.quickride.taxi.model.supply;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class SupplyPartnersCountBasedOnStatus implements Serializable{

    private static final long serialVersionUID = -1635879992563593759L;
    private int all;
    private int pending;
    private int rejected;
    private int approved;
    private int reReview;
    private int expired;

}
