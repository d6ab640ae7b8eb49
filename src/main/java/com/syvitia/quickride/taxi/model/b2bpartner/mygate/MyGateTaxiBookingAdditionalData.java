/*
 * Wraps a single fulfilment-details object, so JSON of the form {"fulfillment_details": {...}}
 * maps onto it through Jackson. The no-argument constructor, the public field and the accessor
 * pair all serve that mapping, and unknown keys are ignored.
 */
package com.syvitia.quickride.taxi.model.b2bpartner.mygate;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MyGateTaxiBookingAdditionalData implements Serializable {
    private static final long serialVersionUID = 6940435510607231921L;

    public MyGateTaxiBookingAdditionalData() {}

    public MyGateTaxiBookingAdditionalData(MyGateFulfilmentDetails fulfillment_details) {
        this.fulfillment_details = fulfillment_details;
    }

    /**
     * Null when the key is missing; this class does not override equals, so two instances compare
     * by reference.
     */
    public MyGateFulfilmentDetails fulfillment_details;

    public MyGateFulfilmentDetails getFulfillment_details() {
        return fulfillment_details;
    }

    public void setFulfillment_details(MyGateFulfilmentDetails fulfillment_details) {
        this.fulfillment_details = fulfillment_details;
    }

    public String toString() {
        return "MyGateTaxiBookingAdditionalData(fulfillment_details=" + getFulfillment_details() + ")";
    }
}
