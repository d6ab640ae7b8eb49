package com.syvitia.quickride.taxi.model.ev.charging;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * @param id unique id of charger availability status corresponding to charger station id
 * @param stationId The station id which belongs to which station charger belongs
 * @param chargerType It can be AC or DC. For AC it will be slow and for DC it will be fast.
 * @param connectorType It can be Type1, Type2, BharatDC, CCS and CHAdeMo
 * @param totalCount total electric charging points
 * @param inUseCount total running charging points
 * @param availableCount total available(free) charging points 
 * @param faultyCount total faulty charging points
 * @param creationTimeInMs object creation time in milliseconds
 * @param modifiedTimeInMs object updated time in milliseconds
 */

@NoArgsConstructor
@Setter
@Getter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class ChargerAvailabilityStatus implements Serializable{

    /**
     * Changing this value makes instances serialized before the change fail to deserialize.
     * Unknown JSON fields are ignored rather than rejected.
     */
    private static final long serialVersionUID = 2391599122934807332L;
       
    /**
     * The stored charger type uses these labels, "Slow", "Fast" or "Unknown", not "AC" or "DC".
     */
    public static final String CHARGER_TYPE_AC_OR_SLOW = "Slow";  
    public static final String CHARGER_TYPE_DC_OR_FAST = "Fast";
    public static final String CHARGER_TYPE_UNKNOWN = "Unknown";
    
    public static final String CONNECTOR_TYPE_BHARATDC = "BharatDC";  
    public static final String CONNECTOR_TYPE_CCS = "CCS";
    public static final String CONNECTOR_TYPE_CHADEMO = "CHAdeMo";
    public static final String CONNECTOR_TYPE_TYPE_1 = "Type1";
    public static final String CONNECTOR_TYPE_TYPE_2 = "Type2";
    
    public static final String CHARGE_PERCENTAGE_IS_GREATER = "Start charge percentage is greater than End charge percentage";
    public static final String CHARGE_PERCENTAGE_IS_EQUAL = "End charge percentage is equal to Start charge percentage";
    
    /**
     * Units per percentage point of charge: a 20 to 80 percent session spans 60 points, so 96
     * units at 1.6 or 144 at 2.4.
     */
    public static final double UNITS_PER_PERCENTAGE_OF_SLOW_CHARGE = 1.6;
    public static final double UNITS_PER_PERCENTAGE_OF_FAST_CHARGE = 2.4;
    
    public static final int TIME_DIFFERENCE_FOR_FIFTEEN_MIN = 15;
    public static final int TIME_DIFFERENCE_FOR_FIVE_MIN = 5;
    
    private long id;
    private long stationId;
    private String chargerType;
    private String connectorType;
    /**
     * The four counts are separate fields, and nothing here keeps inUse, available and faulty
     * summing to totalCount.
     */
    private int totalCount;
    private int inUseCount;
    private int availableCount;
    private int faultyCount;
    private long creationTimeInMs;
    private long modifiedTimeInMs;
   
}
