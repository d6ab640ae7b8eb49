/*
 * Serves as the response body for an operation: an integer es, a message and optional additional
 * details wrapping fulfilment data. Besides the Jackson accessors, it defines equals, hashCode and
 * canEqual over all three fields, so instances can be compared or used as map keys. The private
 * fields are reached through the accessors, so the JSON keys are es, message and
 * additional_details.
 */
package com.syvitia.quickride.taxi.model.b2bpartner.mygate;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MyGateTaxiOpResponse implements Serializable {
    private static final long serialVersionUID = -3828399856844691096L;

    public MyGateTaxiOpResponse() {}

    public MyGateTaxiOpResponse(int es, String message, MyGateTaxiBookingAdditionalData additional_details) {
        this.es = es;
        this.message = message;
        this.additional_details = additional_details;
    }

    /**
     * The status code is a primitive int, so it is 0 when the JSON key is missing.
     */
    private int es;
    private String message;
    private MyGateTaxiBookingAdditionalData additional_details;

    /**
     * equals calls this on the other object, so a subclass that overrides it to reject this type
     * makes comparison fail in both directions and keeps equals symmetric.
     */
    public boolean canEqual(Object other) {
        return other instanceof MyGateTaxiOpResponse;
    }

    /**
     * Compares es by value, then message and additional_details with null-safe equals; both fields
     * null counts as equal.
     */
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof MyGateTaxiOpResponse))
            return false;
        MyGateTaxiOpResponse other = (MyGateTaxiOpResponse) o;
        // Without this step a subclass instance could equal a base instance in one direction only.
        if (!other.canEqual((Object) this))
            return false;
        if (this.getEs() != other.getEs())
            return false;
        Object this$message = this.getMessage();
        Object other$message = other.getMessage();
        if (this$message == null ? other$message != null : !this$message.equals(other$message))
            return false;
        Object this$additional_details = this.getAdditional_details();
        Object other$additional_details = other.getAdditional_details();
        // The additional details type has no equals override, so this compares by reference: two
        // responses with separately built but identical details are not equal.
        if (this$additional_details == null ? other$additional_details != null : !this$additional_details.equals(other$additional_details))
            return false;
        return true;
    }

    public MyGateTaxiBookingAdditionalData getAdditional_details() {
        return this.additional_details;
    }

    public int getEs() {
        return this.es;
    }

    public String getMessage() {
        return this.message;
    }

    /**
     * Mixes the three fields with multiplier 59 and uses 43 for a null field; for example es=1
     * with both objects null gives 1*59+1=60, then 60*59+43=3583, then 3583*59+43=211440. Equal
     * objects always produce equal hashes because the same fields feed equals.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        result = result * PRIME + this.getEs();
        Object $message = this.getMessage();
        result = result * PRIME + ($message == null ? 43 : $message.hashCode());
        Object $additional_details = this.getAdditional_details();
        // Uses the identity hash of the details object, which matches equals comparing that field
        // by reference.
        result = result * PRIME + ($additional_details == null ? 43 : $additional_details.hashCode());
        return result;
    }

    public void setAdditional_details(MyGateTaxiBookingAdditionalData additional_details) {
        this.additional_details = additional_details;
    }

    public void setEs(int es) {
        this.es = es;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Reads through the getters in the order es, message, additional_details.
     */
    public String toString() {
        return "MyGateTaxiOpResponse(es=" + this.getEs() + ", message=" + this.getMessage() + ", additional_details=" + this.getAdditional_details() + ")";
    }
}
