/*
 * Serializable filter holding lists for status, partners, cities, operators, vehicle categories
 * and fleets, plus a time range; unknown JSON properties are ignored.
 */
package com.syvitia.quickride.taxi.model.nps;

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
public class NPSListCriteria implements Serializable{

    private static final long serialVersionUID = -5303760089689939276L;

    private List<String> npsStatus;

    private List<String> b2bPartners;

    private List<String> cities;

    private List<String> operators;

    private List<String> vehicleCategories;

    /**
     * Fleet ids are Long values, while every other list holds strings.
     */
    private List<Long> fleetIds;

    /**
     * Both bounds are kept as raw strings, so no format is checked here.
     */
    private String fromTime;

    private String toTime;
}
