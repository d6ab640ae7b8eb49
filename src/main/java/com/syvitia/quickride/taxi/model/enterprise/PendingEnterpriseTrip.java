/*
 * Pairs an int offSet with a list of passenger ride entries as a Serializable bean that Jackson
 * can bind. It has plain accessors and no equals.
 */
package com.syvitia.quickride.taxi.model.enterprise;

import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PendingEnterpriseTrip implements Serializable {

    private static final long serialVersionUID = -3214699691104430966L;

    /**
     * Jackson derives the key "offSet" from getOffSet. A JSON key spelled "offset", as used by
     * CarpoolAlertsDetails, is ignored and leaves this field at 0.
     */
    private int offSet;
    private List<TaxiRidePassenger> taxiRidePassengers;

    public int getOffSet() {
        return offSet;
    }

    public List<TaxiRidePassenger> getTaxiRidePassengers() {
        return taxiRidePassengers;
    }

    public void setOffSet(int offSet) {
        this.offSet = offSet;
    }

    public void setTaxiRidePassengers(List<TaxiRidePassenger> taxiRidePassengers) {
        this.taxiRidePassengers = taxiRidePassengers;
    }

    /**
     * Embeds the list's own text form, which prints "null" when the list was never set.
     */
    public String toString(){
        return "PendingEnterpriseTrip(taxiRidePassengers="+getTaxiRidePassengers()+", offSet="+getOffSet()+")";
    }
}
