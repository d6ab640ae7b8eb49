/*
 * Serializable, JSON-bound grouping of per-hub driver counts under one status string, with the
 * list kept by reference and unknown JSON properties ignored on read.
 */
package com.syvitia.quickride.taxi.model.driver.mgmt;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@ToString
public class QrDriverWaitingInHub implements Serializable {
    private static final long serialVersionUID = 6928641239934021964L;
    /**
     * The count entries carry no status of their own, so every entry in the list is read under
     * this single value.
     */
    private String driverStatus;
    private List<QrDriverWaitingInHubCounts> qrDriverWaitingInHubCountsList;

    public String getDriverStatus() {
        return driverStatus;
    }

    public List<QrDriverWaitingInHubCounts> getQrDriverWaitingInHubCountsList() {
        return qrDriverWaitingInHubCountsList;
    }

    public void setDriverStatus(String driverStatus) {
        this.driverStatus = driverStatus;
    }

    public void setQrDriverWaitingInHubCountsList(List<QrDriverWaitingInHubCounts> qrDriverWaitingInHubCountsList) {
        this.qrDriverWaitingInHubCountsList = qrDriverWaitingInHubCountsList;
    }

}
