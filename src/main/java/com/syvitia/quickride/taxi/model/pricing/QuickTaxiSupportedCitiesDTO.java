/*
 * Carries one supported city's settings between services: location, radius and outstation radius,
 * region and status, which trip types are enabled, per-trip-type advance times and boundary data
 * in string and list form. Lombok generates the accessors, the no-argument constructor and
 * toString, and Jackson ignores unknown JSON properties. clone() copies the object through
 * Object.clone and builds a new instance only if that call throws.
 */
package com.syvitia.quickride.taxi.model.pricing;

import com.syvitia.quickride.domain.model.LatLng;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

@Setter
@Getter
@NoArgsConstructor
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class QuickTaxiSupportedCitiesDTO implements Serializable,Cloneable {

    /**
     * The fixed UID keeps serialized instances readable after recompiling, as long as the fields
     * stay compatible.
     */
    private static final long serialVersionUID = 46860348139957419L;
    private String id;
    private String name;
    private double lat;
    private double lng;
    private double radius;
    private double outstationRadius;
    private String status;
    private String region;
    private String state;
    private boolean localSupported;
    private boolean localTaxiSharingSupported;
    private boolean outstationSupported;
    private boolean outStationTaxiSharingSupported;
    private boolean rentalSupported;
    private int advanceTimeForLocal;
    private int advanceTimeForOutstation;
    private int advanceTimeForAutoLocalTrip;
    private int advanceTimeForAutoOutstationTrip;
    private int advanceTimeForBikeLocalTrip;
    private int advanceTimeForBikeOutstationTrip;
    private int advanceTimeForSedanElectric;
    private int advanceTimeForSuvElectric;
    private String boundaryLatLngs;
    private List<LatLng> outstationBoundaries;
    private List<LatLng> cityBoundaries;
    private String outskirtBoundaryLatLngs;
    private List<LatLng> outskirtBoundaries;
    /**
     * Lombok names the accessors for this boolean isLocationInOutskirtBoundary() and
     * setLocationInOutskirtBoundary(), so Jackson sees the property as locationInOutskirtBoundary.
     */
    private boolean isLocationInOutskirtBoundary;
    private boolean driverFareBiddingSupported;

    public QuickTaxiSupportedCitiesDTO(String id, String name, double lat, double lng, String status, double radius, double outstationRadius, String region, String state, boolean localSupported, boolean localTaxiSharingSupported, boolean outstationSupported, boolean outStationTaxiSharingSupported, boolean rentalSupported, int advanceTimeForLocal, int advanceTimeForOutstation, int advanceTimeForAutoLocalTrip, int advanceTimeForAutoOutstationTrip, int advanceTimeForBikeLocalTrip, int advanceTimeForBikeOutstationTrip, int advanceTimeForAbsElectric, int advanceTimeForBatteryElectric, String boundaryLatLngs, String outskirtBoundaryLatLngs, boolean driverFareBiddingSupported) {
    }



    /**
     * Object.clone gives a shallow copy, so the boundary lists are shared between the clone and
     * the original, and changing a list's contents affects both.
     */
    @Override
    public QuickTaxiSupportedCitiesDTO clone() {

        // The class implements Cloneable, so super.clone() has what it needs to copy the object
        // field by field.
        try {
            return (QuickTaxiSupportedCitiesDTO)super.clone();
        } catch (Throwable e) {

            // This branch runs only when super.clone() throws.
            QuickTaxiSupportedCitiesDTO dto = new QuickTaxiSupportedCitiesDTO(id, name, lat, lng, status, radius, outstationRadius, region, state,
                    localSupported, localTaxiSharingSupported, outstationSupported, outStationTaxiSharingSupported, rentalSupported, advanceTimeForLocal,
                    advanceTimeForOutstation, advanceTimeForAutoLocalTrip, advanceTimeForAutoOutstationTrip, advanceTimeForBikeLocalTrip,
                    advanceTimeForBikeOutstationTrip, advanceTimeForSedanElectric, advanceTimeForSuvElectric,boundaryLatLngs,outskirtBoundaryLatLngs,driverFareBiddingSupported);
            return dto;
        }
    }
}
