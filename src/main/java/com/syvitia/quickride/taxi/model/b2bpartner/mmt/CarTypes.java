/*
 * Describes one car option with its fare breakdown nested in FareDetails. Jackson fills it from
 * JSON and skips unknown keys, and Lombok generates the accessors and toString.
 */
package com.syvitia.quickride.taxi.model.b2bpartner.mmt;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class CarTypes implements Serializable {

    private static final long serialVersionUID = -1423876751024899856L;
    private String sku_id; // A string value of SKU of cars
    private String type;
    private String subcategory;
    private String combustion_type;
    private String model;
    private String make_year_type;
    /**
     * This is a primitive, so an absent make_year reads as 0 rather than null.
     */
    private int make_year;
    /**
     * Stays null when the JSON has no flags array.
     */
    private List<String> flags;
    private String cancellation_rule;
    private FareDetails fare_details;
    private boolean zero_payment;
}
