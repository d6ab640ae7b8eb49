/*
 * Serializable invoice breakdown into a base amount, tax and separate surcharge fields, plus a
 * status string; Jackson ignores unknown JSON fields.
 */
package com.syvitia.quickride.taxi.model.b2bpartner;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiRideInvoiceForB2BPartners implements Serializable
{
    /**
     * Intended values for status, which is itself a plain String and accepts any text.
     */
    public static final String STATUS_PENDING = "Pending";
    public static final String STATUS_PAID = "Paid";
    private static final long serialVersionUID = 4640710463946086544L;
    private double amount;
    private double tax;
    private double tollCharges;
    private double parkingCharges;
    private double nightCharges;
    private double interStateTaxCharges;
    private double driverAllowance;
    private double additionalCharges;
    private String status;
}
