/*
 * Carries a list of QrDriverPaymentConfigChangeLog entries with an int offset, for JSON and Java
 * serialization, ignoring unknown JSON properties; until set, the offset is 0 and the list null.
 */
package com.syvitia.quickride.taxi.model.supply.fleetfees;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown = true)
public class QrDriverPaymentConfigChangeLogResponse implements Serializable {
    private static final long serialVersionUID = 3638141153472720605L;
    private int offSet;
    private List<QrDriverPaymentConfigChangeLog> qrDriverPaymentConfigChangeLogs;
}
