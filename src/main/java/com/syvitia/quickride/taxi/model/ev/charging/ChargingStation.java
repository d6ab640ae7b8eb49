package com.syvitia.quickride.taxi.model.ev.charging;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

/**
 * @param id unique id of station
 * @param name name of station
 * @param address address of station
 * @param lat latitude of station
 * @param lng longitude of station
 * @param landmark Landmark of charging station
 * @param ownedBy owner of charging station
 * @param ownership owership of charging station, Self or External.
 * @param contactNo contact number of charging station
 * @param perUnitFare fare per unit of charge
 * @param chargerBrand charger brand of charging station.
 * @param accountType accountType can be either individual or corporate.
 * @param status This can have two values 'Active/InActive'.
 * @param creationTimeInMs object creation time in milliseconds
 * @param modifiedTimeInMs object updated time in milliseconds
 * @param chargingStationOperatingHoursList object operating hours for station
 * @param chargerAvailabilityStatusList object charging point status
 */

@AllArgsConstructor
@NoArgsConstructor
@Setter
@Getter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class ChargingStation  implements Serializable, Cloneable{
    
    /**
     * Changing this value makes previously serialized stations fail to deserialize.
     */
    private static final long serialVersionUID = -643487618455092873L;
    
   public static final String CHARGING_STATION = "chargingStation";
   public static final String CHARGE_TYPE = "chargeType";
   public static final String UPDATE_CHARGING_STATION = "updateChargingStation";
   
   public static final String OWNERSHIP_SELF = "Self";
   public static final String OWNERSHIP_EXTERNAL = "External";
   public static final String OWNED_BY_QUICK_RIDE = "Quick Ride";
   /**
    * Comparisons must match "InActive" exactly, including the capital A.
    */
   public static final String CHARGING_STATION_STATUS_ACTIVE = "Active";
   public static final String CHARGING_STATION_STATUS_INACTIVE = "InActive";
  
   public static final String ACCOUNT_TYPE_INDIVIDUAL = "Individual";
   public static final String ACCOUNT_TYPE_CORPORATE = "Corporate";
    
   public static final String STATION_DEFAULT_NAME = "Others"; 
   
   private long id;
   private String name;
   private String cityId;
   private String address;
   private    double lat;
   private    double lng;
   private String landmark;
   private String ownedBy;
   private String ownership;
   /**
    * Held as a long, so a leading zero or a plus sign in a phone number is not kept.
    */
   private long contactNo;
   private double perUnitFare;
   private String chargerBrand;
   private String accountType;
   private String status;
   private String updatedBy;
   private long creationTimeInMs;
   private long modifiedTimeInMs;
   private double distance;
   private List<ChargingStationOperatingHours> chargingStationOperatingHoursList;
   private List<ChargerAvailabilityStatus> chargerAvailabilityStatusList;
    
    /**
     * Shallow copy: the clone shares both lists and their elements with this station, so editing a
     * list through either object changes the other.
     */
    @Override
		public ChargingStation clone() {
				try {
						return (ChargingStation) super.clone();
				} catch (CloneNotSupportedException e) {
						// Lombok's all-args constructor takes fields in declaration order, so this
						// argument list must change whenever a field is added, removed or
						// reordered. This path also shares the lists.
						return new ChargingStation(id, name, cityId, address, lat, lng, landmark, ownedBy, ownership, contactNo, perUnitFare, chargerBrand, accountType, status, updatedBy, creationTimeInMs , modifiedTimeInMs , distance, chargingStationOperatingHoursList, chargerAvailabilityStatusList);
				}
		}  
}
