/*
 * Holds a list of SupplyPayout records and an int offset as a Serializable bean; Lombok generates
 * accessors, toString, equals and hashCode, and Jackson skips unknown JSON properties.
 */
package com.syvitia.quickride.taxi.model.supply.account;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

@Setter
@Getter
@ToString
@EqualsAndHashCode
@JsonIgnoreProperties(ignoreUnknown = true)
public class SupplyPayoutDetails implements Serializable {

    private static final long serialVersionUID = 5112310520277105111L;
    private List<SupplyPayout> supplyPayoutList;
    private int offset;
}
