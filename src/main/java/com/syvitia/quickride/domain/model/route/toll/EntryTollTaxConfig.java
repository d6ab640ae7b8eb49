/*
 * Carries one entry toll tax record, with position, radius, state pair, flags and three tax
 * amounts, as a Jackson-mappable serializable bean.
 */
package com.syvitia.quickride.domain.model.route.toll;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class EntryTollTaxConfig implements Serializable {

    private static final long serialVersionUID = 8939226823690910061L;

    public static final String SRC_STATE_ANY = "Any";

    private int id;

    private String name;

    private double lat;

    private double lng;

    private long cellId;

    private double radius;

    private String srcState;

    private String destState;

    /**
     * Primitive flags and amounts below default to false and 0.0 when JSON omits them, so a
     * missing tax reads as zero.
     */
    private boolean applyForSameStateRegVehicle;

    private boolean validForWholeDay;

    private double bikeTaxiTollTax;

    private double autoTaxiTollTax;

    private double carTaxiTollTax;

    private String status;
}
