/*
 * Links a vendor id to the executive who introduced it, by executive id and name. It is a
 * serializable value that Jackson can bind, with a bracketed toString for logs.
 */
package com.syvitia.quickride.domain.model.vendor;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class VendorIntro implements Serializable, Cloneable
{
    /**
     * These keys equal the executiveId and executiveName field names, so they line up with the
     * JSON property names Jackson derives from the getters.
     */
    public static final String  EXECUTIVE_ID                = "executiveId";
    public static final String  EXECUTIVE_NAME              = "executiveName";

    /**
     * Java serialization version id; altering it breaks reading of earlier serialized VendorIntro
     * objects.
     */
    private static final long   serialVersionUID            = 7090462887637514200L;

    private long                vendorId;
    private long                executiveId;
    private String              executiveName;

    /**
     * Jackson creates the instance here and fills it through the setters; ids start at 0 and the
     * name at null.
     */
    public VendorIntro()
    {

    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("[vendorId: " + vendorId + " ]");
        sb.append("[executiveId: " + executiveId + " ]");
        sb.append("[executiveName: " + executiveName + " ]");
        return sb.toString();
    }

    /**
     * Nothing checks that the ids are nonzero or that the name is present.
     */
    public VendorIntro(long vendorId, long executiveId, String executiveName)
    {
        super();
        this.vendorId = vendorId;
        this.executiveId = executiveId;
        this.executiveName = executiveName;
    }

    /**
     * @return the executiveId
     */
    public long getExecutiveId()
    {
        return executiveId;
    }

    /**
     * @return the executiveName
     */
    public String getExecutiveName()
    {
        return executiveName;
    }

    /**
     * @return the vendorId
     */
    public long getVendorId()
    {
        return vendorId;
    }

    /**
     * @param executiveId the executiveId to set
     */
    public void setExecutiveId(long executiveId)
    {
        this.executiveId = executiveId;
    }

    /**
     * @param executiveName the executiveName to set
     */
    public void setExecutiveName(String executiveName)
    {
        this.executiveName = executiveName;
    }

    /**
     * @param vendorId the vendorId to set
     */
    public void setVendorId(long vendorId)
    {
        this.vendorId = vendorId;
    }

}
