/*
 * Carries a taxi search answer as JSON: booked distance, instant-search and part-payment flags,
 * start time, communication and verification types, and the offered car types.
 */
package com.syvitia.quickride.taxi.model.b2bpartner.mmt;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class MMTTaxiSearchResponse implements Serializable{

	private static final long serialVersionUID = 4181642948063524261L;
    private int distance_booked;
    @JsonProperty
    @Expose
    @SerializedName("is_instant_search")
    private boolean is_instant_search;
    @JsonProperty
    @Expose
    @SerializedName("is_instant_available")
    private boolean is_instant_available;
    private String start_time;

    @JsonProperty
    @Expose
    @SerializedName("is_part_payment_allowed")
    private boolean is_part_payment_allowed;
    private String communication_type;
    private String verification_type;
    private List<CarTypes> car_types;
}
