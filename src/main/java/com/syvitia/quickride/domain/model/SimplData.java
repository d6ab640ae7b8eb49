/*
 * Carries two values read from JSON: an available credit held as an int count of paise, and an
 * eligibility flag. ignoreUnknown lets any other JSON fields pass without error.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SimplData extends QuickRideEntity {

    private static final long serialVersionUID = 6178233832155605796L;

    /**
     * Underscore names carry through to the getters and setters, so Jackson binds the JSON keys
     * available_credit_in_paise and eligibility_status directly.
     */
    private int available_credit_in_paise;

    private boolean eligibility_status;

    public int getAvailable_credit_in_paise() {
        return available_credit_in_paise;
    }

    public boolean getEligibility_status() {
        return eligibility_status;
    }

    public void setAvailable_credit_in_paise(int available_credit_in_paise) {
        this.available_credit_in_paise = available_credit_in_paise;
    }

    public void setEligibility_status(boolean eligibility_status) {
        this.eligibility_status = eligibility_status;
    }

    @Override
    public String toString() {
        // Yields, for example, "SimplData : eligibility_status[true],
        // available_credit_in_paise[15000]".
        StringBuilder sb = new StringBuilder(256);
        sb.append("SimplData : ");
        sb.append("eligibility_status[").append(this.getEligibility_status()).append("], ");
        sb.append("available_credit_in_paise[").append(this.getAvailable_credit_in_paise()).append("]");
        return sb.toString();
    }
}
