/*
 * Serializable, JSON-bound page of waiting-for-logout driver records paired with an int offset.
 * The list is stored and returned by reference, and unknown JSON properties are skipped on read.
 */
package com.syvitia.quickride.taxi.model.driver.mgmt;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@ToString
public class QrDriverWaitingForLogoutDriverDetailsForOperator implements Serializable {
    private static final long serialVersionUID = -5310831984910602143L;

    private List<QrDriverWaitingForLogoutDriverDetails> qrDriverWaitingForLogoutDriverDetails;
    /**
     * The offset defaults to 0 when unset, and this class never compares it against the list size.
     */
    private int offset;

    public int getOffset() {
        return offset;
    }

    public List<QrDriverWaitingForLogoutDriverDetails> getQrDriverWaitingForLogoutDriverDetails() {
        return qrDriverWaitingForLogoutDriverDetails;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setQrDriverWaitingForLogoutDriverDetails(List<QrDriverWaitingForLogoutDriverDetails> qrDriverWaitingForLogoutDriverDetails) {
        this.qrDriverWaitingForLogoutDriverDetails = qrDriverWaitingForLogoutDriverDetails;
    }
}
