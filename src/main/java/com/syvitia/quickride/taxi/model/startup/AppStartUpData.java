/*
 * Bundles the data an app receives at start-up: client configuration, driver offers, upgrade
 * status, mandatory partner and vehicle documents, area boundaries, fleet hubs and a search-string
 * length limit.
 */
package com.syvitia.quickride.taxi.model.startup;

import com.syvitia.quickride.taxi.model.book.LocationBoundary;
import com.syvitia.quickride.taxi.model.fleet.config.QrFleetHub;
import com.syvitia.quickride.taxi.model.offer.DriverOffer;
import com.syvitia.quickride.taxi.model.supply.PartnerDocumentsList;
import com.syvitia.quickride.taxi.model.supply.VehicleDocumentsList;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

/**
 * Lombok generates accessors and toString but not equals or hashCode, so equality is by identity.
 */
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class AppStartUpData implements Serializable {

    private static final long serialVersionUID = -1279573250211298168L;
    private ClientConfiguration clientConfiguration;
    private List<DriverOffer> offersList;
    private String appUpgradeStatus;
    private PartnerDocumentsList mandatoryPartnerDocs;
    private VehicleDocumentsList mandatoryVehicleDocs;
    private List<LocationBoundary> queueBasedLocationConfigEnabledAreas;
    private List<LocationBoundary> otpBasedAssignmentEnabledAreas;
    private List<QrFleetHub> qrFleetHubs;
    /**
     * As a primitive int, this stays 0 when the field is absent.
     */
    private int maxLengthToRestrictLocationSearchString;
}
