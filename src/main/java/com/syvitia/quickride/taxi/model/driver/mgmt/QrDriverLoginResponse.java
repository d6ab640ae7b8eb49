/*
 * Holds the result of a driver login as a serializable, JSON-bound pair of a work log object and a
 * boolean flag, each read and written only through its getter and setter. Jackson skips unknown
 * JSON properties here instead of failing the read, and the flag reads false until it is set.
 */
package com.syvitia.quickride.taxi.model.driver.mgmt;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class QrDriverLoginResponse implements Serializable {

    /**
     * Fixed serial version id; changing it makes instances serialized under the current value fail
     * to deserialize.
     */
    private static final long serialVersionUID = -3010445797629372267L;

    private DriverWorkLog driverWorkLog;
    private boolean validatePartnerLogin;

    public DriverWorkLog getDriverWorkLog() {
        return driverWorkLog;
    }

    public boolean isValidatePartnerLogin() {
        return validatePartnerLogin;
    }

    public void setDriverWorkLog(DriverWorkLog driverWorkLog) {
        this.driverWorkLog = driverWorkLog;
    }

    public void setValidatePartnerLogin(boolean validatePartnerLogin) {
        this.validatePartnerLogin = validatePartnerLogin;
    }

    @Override
    public String toString() {
        // Builds the text through the getters, so the work log prints via its own toString, or as
        // "null" when unset.
        return "QrDriverLoginResponse(driverWorkLog=" + this.getDriverWorkLog() + ", validatePartnerLogin=" + this.isValidatePartnerLogin() + ")";
    }
}
