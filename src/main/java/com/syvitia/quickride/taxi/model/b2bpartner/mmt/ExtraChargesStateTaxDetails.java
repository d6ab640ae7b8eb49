/*
 * Gives the state tax amount and flags for whether it applies and whether it is already part of
 * the base fare or the grand total.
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
public class ExtraChargesStateTaxDetails implements Serializable {
    private static final long serialVersionUID = 8064815830214420131L;

    /**
     * This whole-number field defaults to 0 when absent, and that default matches the flag fields,
     * which default to false.
     */
    private int amount;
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
