/*
 * Holds six free-form string parameters whose field and accessor names mix case and underscores.
 * Their JSON keys therefore come from how the mapper derives names from those accessors, and
 * Jackson skips any key it cannot match.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PeachPaymentCustomParameters
{
    /**
     * No field has a default, so each one stays null when its key is absent.
     */
    private String CTPE_DESCRIPTOR_TEMPLATE;

    private String SHOPPER_MSDKIntegrationType;

    private String SHOPPER_MSDKVersion;

    private String SHOPPER_OS;

    private String SHOPPER_device;

    private String SHOPPER_deviceId;

    /**
     * The getters only return the stored value; no trimming, case change or validation happens
     * here.
     */
    public String getCTPE_DESCRIPTOR_TEMPLATE ()
    {
        return CTPE_DESCRIPTOR_TEMPLATE;
    }

    public String getSHOPPER_MSDKIntegrationType ()
    {
        return SHOPPER_MSDKIntegrationType;
    }

    public String getSHOPPER_MSDKVersion ()
    {
        return SHOPPER_MSDKVersion;
    }

    public String getSHOPPER_OS ()
    {
        return SHOPPER_OS;
    }

    public String getSHOPPER_device ()
    {
        return SHOPPER_device;
    }

    public String getSHOPPER_deviceId ()
    {
        return SHOPPER_deviceId;
    }

    /**
     * Each setter parameter shares its field's name, so this is needed to write the field instead
     * of reassigning the parameter.
     */
    public void setCTPE_DESCRIPTOR_TEMPLATE (String CTPE_DESCRIPTOR_TEMPLATE)
    {
        this.CTPE_DESCRIPTOR_TEMPLATE = CTPE_DESCRIPTOR_TEMPLATE;
    }

    public void setSHOPPER_MSDKIntegrationType (String SHOPPER_MSDKIntegrationType)
    {
        this.SHOPPER_MSDKIntegrationType = SHOPPER_MSDKIntegrationType;
    }

    public void setSHOPPER_MSDKVersion (String SHOPPER_MSDKVersion)
    {
        this.SHOPPER_MSDKVersion = SHOPPER_MSDKVersion;
    }

    public void setSHOPPER_OS (String SHOPPER_OS)
    {
        this.SHOPPER_OS = SHOPPER_OS;
    }

    public void setSHOPPER_device (String SHOPPER_device)
    {
        this.SHOPPER_device = SHOPPER_device;
    }

    public void setSHOPPER_deviceId (String SHOPPER_deviceId)
    {
        this.SHOPPER_deviceId = SHOPPER_deviceId;
    }
}
