/*
 * Request body carrying an operator id and four wallet amounts: balance, hold amount, service dues
 * and penalty dues. Lombok adds an empty constructor and one that takes all five fields in
 * declaration order.
 */
package com.syvitia.quickride.taxi.model.supply;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Setter
@Getter
@ToString
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class SupplyOperatorWalletUpdateRequest implements Serializable{

    private static final long serialVersionUID = -374189005007484041L;
    private long operatorId;
    private double balance;
    private double holdAmount;
    private double serviceDues;
    private double penaltyDues;
}
