/*
 * Tracks a vendor's money as two separate doubles, pendingAmount and paidAmount, keyed by
 * vendorId. Jackson binds it through the no-arg constructor and setters, and ignores unknown JSON
 * keys.
 */
package com.syvitia.quickride.domain.model.vendor;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class VendorAccount implements Serializable, Cloneable
{

    /**
     * Java serialization version id; changing it makes earlier serialized VendorAccount objects
     * fail to deserialize.
     */
    private static final long serialVersionUID  = 3389683479359284266L;

    private long              vendorId;
    private double            pendingAmount;
    private double            paidAmount;

    public VendorAccount()
    {

    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("[vendorId: " + vendorId + " ]");
        sb.append("[pendingAmount: " + pendingAmount + " ]");
        sb.append("[paidAmount: " + paidAmount + " ]");
        return sb.toString();
    }

    /**
     * Stores all three values as given; amounts are not checked, so negative values are kept.
     */
    public VendorAccount(long vendorId, double pendingAmount, double paidAmount)
    {
        super();
        this.vendorId = vendorId;
        this.pendingAmount = pendingAmount;
        this.paidAmount = paidAmount;
    }

    /**
     * @return the paidAmount
     */
    public double getPaidAmount()
    {
        return paidAmount;
    }

    /**
     * @return the pendingAmount
     */
    public double getPendingAmount()
    {
        return pendingAmount;
    }

    /**
     * @return the vendorId
     */
    public long getVendorId()
    {
        return vendorId;
    }

    /**
     * @param paidAmount the paidAmount to set
     */
    public void setPaidAmount(double paidAmount)
    {
        // Neither amount setter adjusts the other, so moving money from pending to paid takes two
        // calls.
        this.paidAmount = paidAmount;
    }

    /**
     * @param pendingAmount the pendingAmount to set
     */
    public void setPendingAmount(double pendingAmount)
    {
        this.pendingAmount = pendingAmount;
    }

    /**
     * @param vendorId the vendorId to set
     */
    public void setVendorId(long vendorId)
    {
        this.vendorId = vendorId;
    }
}
