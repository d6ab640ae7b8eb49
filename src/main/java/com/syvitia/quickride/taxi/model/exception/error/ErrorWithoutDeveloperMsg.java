package com.syvitia.quickride.taxi.model.exception.error;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.HashMap;


/**
 * Same fields as Error minus developerMsg. With only the default constructor, every value comes
 * from setters or deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ErrorWithoutDeveloperMsg implements Serializable, Cloneable {

    /**
     * Changing this breaks deserialization of instances serialized under the old value.
     */
    private static final long serialVersionUID = 7286891230430188631L;
    protected int errorCode;
    protected String hintForCorrection;
    protected String userMsg;
    /**
     * Defaults to 400 when never set.
     */
    private int httpStatusCode = 400;
    /**
     * Non-null until setExtraInfo(null), which toString tolerates.
     */
    protected HashMap<String, Object> extraInfo = new HashMap<String, Object>();

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The error code and status are always printed. The message fields and extraInfo appear
        // only when non-null.
        sb.append("[errorCode: " + this.errorCode + " ]");
        sb.append("[httpStatusCode: " + this.httpStatusCode + " ]");
        if (this.userMsg != null) {
            sb.append("[userMsg: " + this.userMsg + " ]");
        }
        if (this.hintForCorrection != null) {
            sb.append("[hintForCorrection: " + this.hintForCorrection + " ]");
        }
        if (this.extraInfo != null) {
            sb.append("[extraInfo: " + this.extraInfo.toString() + " ]");
        }
        return sb.toString();
    }

    @Override
    public ErrorWithoutDeveloperMsg clone() {
        try {
            // Shallow copy: the clone and the original share one extraInfo map.
            return (ErrorWithoutDeveloperMsg) super.clone();
        } catch (CloneNotSupportedException e) {
            return this;
        }
    }

    /**
     *
     * @return The error code.
     */
    public int getErrorCode() {
        return errorCode;
    }

    /**
     *
     * @return A map of extra information related to this error
     */
    public HashMap<String, Object> getExtraInfo() {
        return extraInfo;
    }

    /**
     *
     * @return A hint which may include possible cases the can cause the error.
     */
    public String getHintForCorrection() {
        return hintForCorrection;
    }

    /**
     *
     * @return The HTTP error status code.
     */
    public int getHttpStatusCode() {
        return httpStatusCode;
    }

    /**
     *
     * @return The user readable message.
     */
    public String getUserMsg() {
        return userMsg;
    }

    /**
     *
     * @param errorCode sets the error code.
     */
    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * Sets extra information related to this error.
     * 
     * @param extraInfo
     */
    public void setExtraInfo(HashMap<String, Object> extraInfo) {
        this.extraInfo = extraInfo;
    }

    /**
     *
     * @param hintForCorrection sets the mentioned hint for correction.
     */
    public void setHintForCorrection(String hintForCorrection) {
        this.hintForCorrection = hintForCorrection;
    }

    /**
     *
     * @param statusCode sets the HTTP status code.
     */
    public void setHttpStatusCode(int statusCode) {
        this.httpStatusCode = statusCode;
    }

    /**
     *
     * @param userMsg sets the user message.
     */
    public void setUserMsg(String userMsg) {
        this.userMsg = userMsg;
    }

}
