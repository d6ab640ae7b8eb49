/*
 * Wraps a list of QrDriverLogoutApprovedDriverDetails together with an integer offset for the
 * caller.
 */
package com.syvitia.quickride.taxi.model.driver.mgmt;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class QrDriverLogoutApprovedDriverDetailsForOperator implements Serializable {

    private static final long serialVersionUID = -2710465127196038162L;
    private List<QrDriverLogoutApprovedDriverDetails> qrDriverLogoutApprovedDriverDetailsList;
    /**
     * Defaults to 0 when it is never set or is absent from the JSON.
     */
    private int offset;
}
