/*
 * Holds one record comparing a vehicle's manually entered readings (charge, range, odometer,
 * position) with the readings reported by a telematics device vendor, plus per-reading match
 * fields and a status string. Lombok generates the getters, setters and toString, and Jackson
 * skips JSON properties that have no matching field instead of failing.
 */
package com.syvitia.quickride.taxi.model.ev.telematics;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class VehicleTelematicsValidation implements Serializable {

   private static final long  serialVersionUID                     = 1612868370097993667L;
   /**
    * The status constants are plain strings, so validationStatus accepts any text; code comparing
    * against these values must use the exact spelling and case.
    */
   public static final String VALIDATION_STATUS_PENDING            = "Pending";
   public static final String VALIDATION_STATUS_MATCHING           = "Matching";
   public static final String VALIDATION_STATUS_NOT_MATCHING       = "Not_Matching";
   public static final String VALIDATION_STATUS_NOT_MATCHING_NO_TELEMATICS = "Not_Matching_No_Telemetics";
   public static final String VALIDATION_STATUS_NOT_MAPPED          = "Not_Mapped";
   public static final String VALIDATION_STATUS_RE_VALIDATION      = "ReValidation";
   /**
    * Value intended for manualUpdatedByRole, which is likewise a free string.
    */
   public static final String UPDATED_BY_ROLE_DRIVER = "Driver";

   private long    id;
   private String  vehicleId;
   private String  regNo;
   private String  cityId;
   private String  validationStatus;
   private String  deviceVendor;
   private String  deviceId;


   /* Manual Details */
   private int    manualSoc;
   private int    manualDte;
   private double manualOdometer;
   private double manualVehicleLat;
   private double manualVehicleLng;
   private String manualUpdatedByRole;
   private long   manualUpdatedById;
   private long   manualUpdatedTimeMs;

   /* Vendor Details */
   private int    vendorSoc;
   private int    vendorDte;
   private double vendorOdometer;
   private String vendorObdStatus;
   private double vendorVehicleLat;
   private double vendorVehicleLng;
   private long   vendorUpdatedTimeMs ;


   /**
    * These are primitive ints, so a record built or deserialized without them reads 0 for each.
    */
   private int    socMatch ;
   private int    dteMatch ;
   private int    odometerMatch;
   private int    locationMatch ;

   private String  remarks;
   private long creationTimeMs ;
   private long modifiedTimeMs ;
}
