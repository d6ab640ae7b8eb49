/*
 * Holds a warning code and message that Gson reads from or writes to JSON. Both fields carry
 * @Expose, so they stay included even when Gson is set to handle only exposed fields.
 */
package com.syvitia.quickride.androidapp.util;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Warning
{
    @SerializedName("warningCode")
    @Expose
    private String warningCode;

    public String getWarningCode()
    {
        return warningCode;
    }

    public void setWarningCode(String warningCode)
    {
        this.warningCode = warningCode;
    }
    public String getWarningMessage()
    {
        return warningMessage;
    }

    public void setWarningMessage(String warningMessage)
    {
        this.warningMessage = warningMessage;
    }

    @SerializedName("warningMessage")
    @Expose
    private String warningMessage;
}
