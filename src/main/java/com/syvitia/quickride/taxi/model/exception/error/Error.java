package com.syvitia.quickride.taxi.model.exception.error;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.HashMap;


/**
 * Unknown JSON properties are dropped on deserialization instead of failing it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Error implements Serializable, Cloneable {

    /**
     * Changing this breaks Java deserialization of instances serialized under the old value.
     */
    private static final long serialVersionUID = -7866844271130478275L;
    /**
     * Stays 400 unless the five-argument constructor or setHttpStatusCode sets it.
     */
    private int httpStatusCode = 400;

    /**
     * Starts as an empty map, but setExtraInfo accepts null, which is why toString checks it.
     */
    protected HashMap<String, Object> extraInfo = new HashMap<String, Object>();
    protected int errorCode;
    protected String userMsg;
    protected String hintForCorrection;
    protected String developerMsg;

    public Error() {

    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The error code and HTTP status are always printed. The message fields and extraInfo
        // appear only when non-null.
        sb.append("[errorCode: " + this.errorCode + " ]");
        sb.append("[httpStatusCode: " + this.httpStatusCode + " ]");
        if (this.developerMsg != null) {
            sb.append("[developerMsg: " + this.developerMsg + " ]");
        }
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
    public Error clone() {
        try {
            // Object.clone is shallow, so the copy shares the same extraInfo map with the
            // original. A put on one shows in the other.
            return (Error) super.clone();
        } catch (CloneNotSupportedException e) {
            // Not reached in practice, since this class implements Cloneable.
            return this;
        }
    }

    public Error(int errorCode) {
        this.errorCode = errorCode;
    }

    public Error(String userMsg) {
        this.userMsg = userMsg;
    }

    public Error(int errorCode, String userMsg, String hintForCorrection) {
        this.errorCode = errorCode;
        this.userMsg = userMsg;
        this.hintForCorrection = hintForCorrection;
    }

    public Error(String userMsg, String hintForCorrection) {
        this.userMsg = userMsg;
        this.hintForCorrection = hintForCorrection;
    }

    public Error(int errorCode, String developerMsg, String userMsg, String hintForCorrection) {
        this.errorCode = errorCode;
        this.developerMsg = developerMsg;
        this.userMsg = userMsg;
        this.hintForCorrection = hintForCorrection;
    }

    /**
     * The only constructor that sets httpStatusCode; every other one keeps 400.
     */
    public Error(int errorCode, int httpStatusCode, String developerMsg, String userMsg, String hintForCorrection) {
        this.errorCode = errorCode;
        this.httpStatusCode = httpStatusCode;
        this.userMsg = userMsg;
        this.hintForCorrection = hintForCorrection;
        this.developerMsg = developerMsg;
    }

    /**
     *
     * @return The developer message which is helpful to debug the root cause.
     */
    public String getDeveloperMsg() {
        return developerMsg;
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
     * @param developerMsg sets developer debug message.
     */
    public void setDeveloperMsg(String developerMsg) {
        this.developerMsg = developerMsg;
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
        // No copy is taken, and null is accepted.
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
