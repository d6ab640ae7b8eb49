package com.syvitia.quickride.taxi.model.ev.charging;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

/**
 * @param stationId station id for fetching charging station details
 * @param lat latitude of a location
 * @param lng longitude of a location
 * @param radius radius for fetching nearby charging stations
 * @param ownedBy owners of charging stations to match
 * @param status Charging station status like Active and InActive
 * @param offSet offset of records
 * @param limit number of records
 */

@NoArgsConstructor
@Setter
@Getter 
@ToString 
@JsonIgnoreProperties(ignoreUnknown = true)
public class ChargingStationCriteria implements Serializable{
		
    private static final long serialVersionUID = -7112749611273643775L;
    
    public static final String CHARGING_STATION_CRITERIA = "chargingStationCriteria";
    public static final int DEFAULT_RADIUS_FOR_NEAR_BY_CHARGING_STATION = 5;

   /**
    * A String here, while ChargingStation.id is a long, so callers convert between them.
    */
   private String stationId;
   private double lat;
   private double lng;
   /**
    * radius, offSet and limit default to 0, and ownedBy and status to null, when absent from the
    * JSON.
    */
   private double radius;
   private List<String> ownedBy;
   private List<String> status;
   /**
    * Serialized under the key "offSet".
    */
   private int offSet;
   private int limit;

}
