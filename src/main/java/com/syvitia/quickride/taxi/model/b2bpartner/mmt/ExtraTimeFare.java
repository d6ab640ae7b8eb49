/*
 * Holds extra-time charge figures from JSON: amount and rate as doubles, and applicable_time as an
 * int.
 */
package com.syvitia.quickride.taxi.model.b2bpartner.mmt;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class ExtraTimeFare implements Serializable {

    private static final long serialVersionUID = -6042747458592946957L;

    private double amount;
    private double rate;
    /**
     * An absent applicable_time reads as 0.
     */
    private int applicable_time;

}
