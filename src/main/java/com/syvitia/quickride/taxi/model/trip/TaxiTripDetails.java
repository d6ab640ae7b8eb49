/*
 * Holds a list of TaxiTrip records together with an int offset. The hand-written getters and
 * setters replace the ones @Data would generate, while @Data still adds equals, hashCode and
 * toString.
 */
package com.syvitia.quickride.taxi.model.trip;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiTripDetails implements Serializable {
    private static final long serialVersionUID = -8775057769592699512L;

    public List<TaxiTrip> getTaxiTripList() {
        return taxiTripList;
    }

    public void setTaxiTripList(List<TaxiTrip> taxiTripList) {
        this.taxiTripList = taxiTripList;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    private List<TaxiTrip> taxiTripList;

    /**
     * Stays 0 until it is set.
     */
    private int offset;
}
