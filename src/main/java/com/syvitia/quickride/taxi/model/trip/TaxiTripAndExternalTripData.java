/*
 * Holds a list of TaxiTrip records and a list of ExternalTrip records side by side in one
 * serializable object that is filled and read through plain accessors. When it is read from JSON,
 * Jackson skips any unknown properties.
 */
package com.syvitia.quickride.taxi.model.trip;

import com.syvitia.quickride.taxi.model.external.ExternalTrip;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiTripAndExternalTripData implements Serializable {


    private List<ExternalTrip> externalTripList;

    public List<ExternalTrip> getExternalTripList() {
        return externalTripList;
    }

    public List<TaxiTrip> getTaxiTripList() {
        return taxiTripList;
    }

    public void setExternalTripList(List<ExternalTrip> externalTripList) {
        this.externalTripList = externalTripList;
    }

    public void setTaxiTripList(List<TaxiTrip> taxiTripList) {
        this.taxiTripList = taxiTripList;
    }

    @Override
    public String toString() {
        // Each list is printed through its own toString by way of the getters, so a list that was
        // never set prints as null instead of throwing.
        return "TaxiTripAndExternalTripData(taxiTripList=" + getTaxiTripList() + ", externalTripList="
                + getExternalTripList() + ")";
    }

   private List<TaxiTrip> taxiTripList;
}
