/*
 * Holds per-user discount limits as six integers: a maximum and minimum percentage each for
 * local-and-rental trips and for outstation trips, plus a maximum amount for each of the two.
 * Unknown JSON properties are ignored, and any limit missing from the input stays 0.
 */
package com.syvitia.quickride.taxi.model.user;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserMaxAndMinDiscountPercentageConfig implements Serializable {
    private static final long serialVersionUID = -5255618581632411640L;
    private int maxApplicableDiscountPercentageForLocalAndRental;
    private int minApplicableDiscountPercentageForLocalAndRental;
    private int maxApplicableDiscountPercentageForOutStation;
    private int minApplicableDiscountPercentageForOutStation;
    /**
     * Unlike the four percentage fields above, these two caps are named as amounts.
     */
    private int maxApplicableDiscountAmountForLocalAndRental;
    private int maxApplicableDiscountAmountForOutStation;
}
