/*
 * Gives the parking charge amount and flags for whether it applies and whether it is already
 * counted in the base fare or the grand total.
 */
package com.syvitia.quickride.taxi.model.b2bpartner.mmt;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class ExtraChargesParkingDetails implements Serializable {

    private static final long serialVersionUID = -1876000230718549869L;

    /**
     * An int, so a missing amount reads as 0 and cannot be told apart from an explicit zero
     * charge.
     */
    private int amount;
    /**
     * Only Gson uses these annotations, and Jackson names come from the generated accessors.
     */
    @Expose
    @SerializedName("is_included_in_base_fare")
    private boolean is_included_in_base_fare;
    @Expose
    @SerializedName("is_included_in_grand_total")
    private boolean is_included_in_grand_total;
    @Expose
    @SerializedName("is_applicable")
    private boolean is_applicable;

}
