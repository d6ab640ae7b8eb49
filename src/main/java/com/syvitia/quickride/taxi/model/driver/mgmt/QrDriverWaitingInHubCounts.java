/*
 * Serializable, JSON-bound pair of a hub id and a count, both ints that default to 0, used as the
 * list entries in QrDriverWaitingInHub.
 */
package com.syvitia.quickride.taxi.model.driver.mgmt;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.ToString;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
@ToString
public class QrDriverWaitingInHubCounts implements Serializable {
    private static final long serialVersionUID = -511525283330550180L;

    private int hubId;
    private int count;

    public int getCount() {
        return count;
    }

    public int getHubId() {
        return hubId;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setHubId(int hubId) {
        this.hubId = hubId;
    }
}
