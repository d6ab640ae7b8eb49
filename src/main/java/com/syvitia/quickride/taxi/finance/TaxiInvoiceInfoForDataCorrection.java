/*
 * Holds one invoice's id, passenger ride id and fare, tax and incentive figures, with Lombok @Data
 * supplying accessors, equals, hashCode and toString.
 */
package com.syvitia.quickride.taxi.finance;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiInvoiceInfoForDataCorrection {
    private String invoiceId;
    private long taxiRidePsgrId;
    private double totalAmount;
    private double serviceTax;
    private double serviceTaxPercent;
    private double gst;
    private double netAmount;
    private double incentive;
    private double baseFare;
    private double rideFare;

    /**
     * Lombok's generated equals calls this on the other object, so only instances of this class or
     * its subclasses can compare equal.
     */
    public boolean canEqual(Object o) {
        return o instanceof TaxiInvoiceInfoForDataCorrection;
    }
}
