/*
 * Groups the toll and parking configuration collections into one Jackson-mappable, serializable
 * object, and Lombok @Data supplies accessors, equals, hashCode and toString for it.
 */
package com.syvitia.quickride.domain.model.route.toll;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class AllTollsAndParkingDetails implements Serializable {

    private static final long serialVersionUID = -1143321941871370584L;

    /**
     * Every collection starts null, not empty, so a payload that omits one leaves it null and
     * readers must check before iterating.
     */
    private Map<String,Map<String, VariableTollFareConfig>> variableTollsFareConfigMap = null;

    private Map<String,Map<String,FixedTollFareConfig>> fixedTollsFareConfigMap = null;

    private Map<String,Map<String ,ParkingAreaFareConfig>> parkingChargesConfigMap = null;

    private Map<Long,List<FixedTollConfig>> fixedTollsConfigMap = null;

    private List<VariableTollConfig> variableTollsConfigList = null;

    private List<ParkingAreaConfig> parkingAreaConfigList = null;

    private List<EntryTollTaxConfig> entryTollTaxConfigList = null;

}
