/*
 * A message entity type that carries one refresh-type string, which its only constructor sets and
 * the setter can change afterwards.
 */
package com.syvitia.quickride.taxi.model.driver.mgmt;

import com.syvitia.quickride.domain.model.QuickRideMessageEntity;

public class QrDriverShiftConfigRefreshTopic extends QuickRideMessageEntity {
    /**
     * Public constant whose string value is spelled the same as its own name.
     */
    public static final String QR_DRIVER_SHIFT_CONFIG = "QR_DRIVER_SHIFT_CONFIG";

    private String refreshEntityType;

    public QrDriverShiftConfigRefreshTopic(String refreshEntityType) {
        this.refreshEntityType = refreshEntityType;
    }

    public String getRefreshEntityType() {
        return refreshEntityType;
    }

    public void setRefreshEntityType(String refreshEntityType) {
        this.refreshEntityType = refreshEntityType;
    }
}
