/*
 * Holds a checkout reply: a build number, id, ndc and timestamp as strings, plus a nested result
 * object. Jackson skips any unknown keys.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PeachPaymentCheckOutRequestResponse
{
    private String buildNumber;

    private String id;

    private String ndc;

    /**
     * This field is public and also has a getter and setter, so code can change it directly;
     * Jackson binds all three to the single property result.
     */
    public PeachPaymentRequestResult result;

    /**
     * The timestamp is text; nothing here parses it.
     */
    private String timestamp;

    public String getBuildNumber ()
    {
        return buildNumber;
    }

    public String getId ()
    {
        return id;
    }

    public String getNdc ()
    {
        return ndc;
    }

    public PeachPaymentRequestResult getResult ()
    {
        return result;
    }

    public String getTimestamp ()
    {
        return timestamp;
    }

    public void setBuildNumber (String buildNumber)
    {
        this.buildNumber = buildNumber;
    }

    public void setId (String id)
    {
        this.id = id;
    }

    public void setNdc (String ndc)
    {
        this.ndc = ndc;
    }

    public void setResult (PeachPaymentRequestResult result)
    {
        this.result = result;
    }

    public void setTimestamp (String timestamp)
    {
        this.timestamp = timestamp;
    }

}
